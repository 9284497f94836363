/*
 * Binds a CoordinatorLayout-rooted tree with next and skip buttons, one EditText, a FrameLayout, a
 * LinearLayout container, a scroll view, a TextView and a nested toolbar binding. inflate loads
 * R.layout.q0 and calls bind on the root. bind resolves eight ids in a fixed order and stops at
 * the first missing one, reporting its resource name in a NullPointerException. All references are
 * final and set together, so a binding exists only when every view was found.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityOnboardingStepThreeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button nextButton;

  /**
   * Looked up under R.id.H2, right after R.id.U1, so a layout missing both reports R.id.U1 first.
   */
  @NonNull
  public final Button skipButton;

  /**
   * A nested binding made from the view under R.id.h4, which gives access to that subtree's own
   * fields.
   */
  @NonNull
  public final ToolbarDefaultProgressTransbgBinding toolbar;

  @NonNull
  public final EditText input;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView;

  private ActivityOnboardingStepThreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button nextButton, @NonNull Button skipButton,
      @NonNull ToolbarDefaultProgressTransbgBinding toolbar, @NonNull EditText input,
      @NonNull FrameLayout frame, @NonNull LinearLayout container,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
    this.input = input;
    this.frame = frame;
    this.container = container;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attach false gives the root parent's layout params; addView then
   * attaches it, so attachToParent true with a null parent fails there.
   */
  @NonNull
  public static ActivityOnboardingStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.q0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingStepThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Each step stores the id before looking it up, so the value at a break is the id that failed.
    missingId: {
      id = R.id.U1;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.H2;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDefaultProgressTransbgBinding binding_toolbar = ToolbarDefaultProgressTransbgBinding.bind(toolbar);

      id = R.id.q5;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.a6;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.Gh;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ai;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sp;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the cast requires rootView to be a
      // CoordinatorLayout.
      return new ActivityOnboardingStepThreeBinding((CoordinatorLayout) rootView, nextButton,
          skipButton, binding_toolbar, input, frame, container, scrollView, textView);
    }
    // getResourceName turns the failing id into its package:type/entry name, so with R.id.q5
    // missing the message carries R.id.q5's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
