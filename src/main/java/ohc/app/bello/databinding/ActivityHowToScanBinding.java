/*
 * Gives typed access to a layout rooted at a CoordinatorLayout that holds a default toolbar
 * binding, a FrameLayout, a LinearLayout, four RadioButtons and a ViewPager. inflate builds the
 * tree and passes its root to bind. bind resolves every child by ID in a fixed order and throws
 * NullPointerException naming the first one missing. The fields are final, so a binding always
 * refers to the tree it was built from, and a newly inflated tree needs a new binding.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ohc.app.bello.R;

public final class ActivityHowToScanBinding implements ViewBinding {
  /**
   * Private; getRoot() returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final ViewPager pager;

  private ActivityHowToScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarDefaultBinding toolbar, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d0, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToScanBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return and falls through to the error path, so the
    // constructor never receives a null view.
    missingId: {
      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped here, so the field holds its binding rather than the raw view.
      ToolbarDefaultBinding binding_toolbar = ToolbarDefaultBinding.bind(toolbar);

      id = R.id.a6;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.a6);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mc;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.mc);
      if (linearLayout == null) {
        break missingId;
      }

      // The four RadioButtons are looked up one at a time in this order. Example: if the first two
      // exist but nothing is found under R.id.mg, id is R.id.mg when the block is left, and the
      // message names it.
      id = R.id.cg;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, R.id.cg);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.fg;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, R.id.fg);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.mg;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, R.id.mg);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.Dg;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, R.id.Dg);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.eq;
      ViewPager pager = ViewBindings.findChildViewById(rootView, R.id.eq);
      if (pager == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above; the cast of rootView fails with
      // ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityHowToScanBinding((CoordinatorLayout) rootView, binding_toolbar,
          frameLayout, linearLayout, radioButton1, radioButton2, radioButton3, radioButton4, pager);
    }
    // Resolves the ID to its resource name for the message; getResourceName itself throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
