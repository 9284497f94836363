/*
 * Binds a layout with two buttons, two LinearLayouts and a ViewPager to typed fields. inflate
 * builds R.layout.N0 and passes the root to bind, which checks each required child in turn before
 * constructing the binding. All five lookups must succeed, and the first one that fails is named
 * in a NullPointerException, so no binding is returned with a null field. getRoot returns the root
 * cast to FrameLayout.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ohc.app.bello.R;

public final class ActivityWelcomeWizardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order follows the lookup order in bind (back, next, dots, buttons, pager), not the
   * field declaration order. Swapping the two Button or the two LinearLayout arguments would still
   * compile and bind the wrong views.
   */
  private ActivityWelcomeWizardBinding(@NonNull FrameLayout rootView, @NonNull Button backButton,
      @NonNull Button nextButton, @NonNull LinearLayout dotsContainer,
      @NonNull LinearLayout buttonContainer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.dotsContainer = dotsContainer;
    this.buttonContainer = buttonContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root manually only when attachToParent is true; parent may be
   * null only when it is false.
   */
  @NonNull
  public static ActivityWelcomeWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.N0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all five children are found. With back and next present but dots
   * absent, id ends as R.id.A8 and that name goes into the exception.
   */
  @NonNull
  public static ActivityWelcomeWizardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.W1;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.I2;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.A8;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.s9;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.Zp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a wrong root type shows up as ClassCastException only
      // after every child was found.
      return new ActivityWelcomeWizardBinding((FrameLayout) rootView, backButton, nextButton,
          dotsContainer, buttonContainer, viewPager);
    }
    // The message carries the full resource name rather than the number, so the failing entry is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
