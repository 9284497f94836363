/*
 * Gives typed access to a layout rooted in a CoordinatorLayout: two LinearLayouts, a FrameLayout,
 * an ImageView, two more LinearLayouts, a NonSwipeViewPager and two RadioButtons. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves all eight children by id in a
 * fixed order. It creates the instance only when each one is present and of the declared type.
 * Otherwise it throws, naming the first missing id.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.NonSwipeViewPager;

public final class ActivityBelloHomeBackupBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout firstTabLayout;

  @NonNull
  public final LinearLayout secondTabLayout;

  /**
   * Typed as the app's own NonSwipeViewPager, so the view under R.id.hf must be that class or a
   * subclass.
   */
  @NonNull
  public final NonSwipeViewPager pager;

  @NonNull
  public final RadioButton firstTabButton;

  @NonNull
  public final RadioButton secondTabButton;

  /**
   * Only bind constructs instances, and only after all eight lookups succeeded, so no field holds
   * null.
   */
  private ActivityBelloHomeBackupBinding(@NonNull CoordinatorLayout root,
      @NonNull LinearLayout headerLayout, @NonNull FrameLayout frameContainer,
      @NonNull ImageView logoImage, @NonNull LinearLayout firstTabLayout,
      @NonNull LinearLayout secondTabLayout, @NonNull NonSwipeViewPager pager,
      @NonNull RadioButton firstTabButton, @NonNull RadioButton secondTabButton) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.frameContainer = frameContainer;
    this.logoImage = logoImage;
    this.firstTabLayout = firstTabLayout;
    this.secondTabLayout = secondTabLayout;
    this.pager = pager;
    this.firstTabButton = firstTabButton;
    this.secondTabButton = secondTabButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflated root has no container layout params and is not attached.
   */
  @NonNull
  public static ActivityBelloHomeBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only for layout params, while the inflater's own attachment stays
   * off. The root is attached with addView afterwards, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityBelloHomeBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.N, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, from R.id.r2 to R.id.Qg. The first null stops the search and
   * leaves id pointing at that view. For example, a tree with every view but the one under R.id.hf
   * throws naming R.id.hf. The tab buttons after it are not looked up.
   */
  @NonNull
  public static ActivityBelloHomeBackupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.r2;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.a6;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.Q6;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.Jc;
      LinearLayout firstTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTabLayout == null) {
        break missingId;
      }

      id = R.id.Kc;
      LinearLayout secondTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTabLayout == null) {
        break missingId;
      }

      // The result is assigned to NonSwipeViewPager, so a plain view with this id causes a
      // ClassCastException rather than the missing-view exception.
      id = R.id.hf;
      NonSwipeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The two RadioButtons come last and are checked only once the pager is found.
      id = R.id.ig;
      RadioButton firstTabButton = ViewBindings.findChildViewById(rootView, id);
      if (firstTabButton == null) {
        break missingId;
      }

      id = R.id.Qg;
      RadioButton secondTabButton = ViewBindings.findChildViewById(rootView, id);
      if (secondTabButton == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout for this cast. The argument order must match the
      // constructor's parameters, because the two LinearLayout pairs and the two RadioButtons
      // could be swapped without a compile error.
      return new ActivityBelloHomeBackupBinding((CoordinatorLayout) rootView, headerLayout,
          frameContainer, logoImage, firstTabLayout, secondTabLayout, pager, firstTabButton,
          secondTabButton);
    }
    // Reached only through a break; the saved id is turned into its resource name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
