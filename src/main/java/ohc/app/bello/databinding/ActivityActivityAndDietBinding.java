/*
 * Binds a layout whose LinearLayout root holds a toolbar, two radio buttons and a ViewPager, and
 * gives callers final typed references to them. The inflate overloads build the tree from
 * R.layout.G and hand its root to bind. bind checks the four child IDs in order and wraps the
 * toolbar view in a nested ToolbarDefaultBinding. If any ID is absent, it throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ohc.app.bello.R;

public final class ActivityActivityAndDietBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after confirming that every reference is non-null.
   */
  private ActivityActivityAndDietBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarDefaultBinding toolbar, @NonNull RadioButton firstRadioButton,
      @NonNull RadioButton secondRadioButton, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityAndDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityAndDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so the returned view is the
    // layout root that bind expects. With attachToParent set, the addView call below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityAndDietBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // A failed check breaks to the throw below with id holding that check's ID. For example, a
    // missing R.id.og leaves id equal to R.id.og, and R.id.Zp is never looked up.
    missingId: {
      id = R.id.h4;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarDefaultBinding toolbar = ToolbarDefaultBinding.bind(toolbarView);

      id = R.id.dg;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.og;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.Zp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise the call fails with
      // ClassCastException rather than the missing-ID message.
      return new ActivityActivityAndDietBinding((LinearLayout) rootView, toolbar,
          firstRadioButton, secondRadioButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
