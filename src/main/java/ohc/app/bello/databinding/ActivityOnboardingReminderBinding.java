/*
 * Holds typed references into one layout tree rooted at a CoordinatorLayout: two buttons, a nested
 * scroll view, a LinearLayout, and two nested bindings. Both inflate overloads load R.layout.n0
 * and hand the root to bind. bind looks up each child by id in a fixed order. It either builds the
 * object or throws an error naming the first id it could not find. Every field is final and set
 * once in the private constructor, so a binding stays tied to the tree it was made from.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityOnboardingReminderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the root to CoordinatorLayout, so a tree
   * with any other root type fails with ClassCastException once all lookups succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * A nested binding built from the view found under R.id.h4, not that view itself, so its own
   * fields reach into that subtree.
   */
  @NonNull
  public final ToolbarDefaultProgressTransbgBinding toolbar;

  @NonNull
  public final ContentReminderBinding content;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityOnboardingReminderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull ToolbarDefaultProgressTransbgBinding toolbar, @NonNull ContentReminderBinding content,
      @NonNull LinearLayout container, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
    this.content = content;
    this.container = container;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while keeping its attach flag false lets the inflater give the
   * root parent's layout params; the explicit addView then attaches it, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityOnboardingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.U1;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.y2;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDefaultProgressTransbgBinding binding_toolbar = ToolbarDefaultProgressTransbgBinding.bind(toolbar);

      id = R.id.oh;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentReminderBinding binding_content = ContentReminderBinding.bind(content);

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

      return new ActivityOnboardingReminderBinding((CoordinatorLayout) rootView, primaryButton,
          secondaryButton, binding_toolbar, binding_content, container, scrollView);
    }
    // id still holds the failed lookup: if R.id.U1 is found but R.id.y2 is not, the message names
    // R.id.y2 in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
