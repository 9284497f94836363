/*
 * Binds a layout whose LinearLayout root holds three LinearLayouts, six NumberPicker widgets and
 * five TextView labels. Both inflate methods build the tree from R.layout.z3 and hand it to bind,
 * which fetches fourteen children by id and calls the private constructor only if every one is
 * found. It reuses the ids of PickerWeightBinding and adds If and Rf, but it binds some shared ids
 * to different fields, so field names do not line up across the two classes.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.NumberPicker;

public final class PickerWeightNumbericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView firstPoint;

  @NonNull
  public final TextView secondPoint;

  @NonNull
  public final NumberPicker firstPicker;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final NumberPicker thirdPicker;

  @NonNull
  public final NumberPicker fourthPicker;

  @NonNull
  public final TextView thirdPoint;

  @NonNull
  public final NumberPicker fifthPicker;

  @NonNull
  public final NumberPicker sixthPicker;

  @NonNull
  public final TextView fouthPoint;

  @NonNull
  public final TextView fifthPoint;

  /**
   * Every argument has already passed bind's null check. With fifteen views of only three types,
   * swapping two arguments of the same type would still compile, so calls must keep this exact
   * order.
   */
  private PickerWeightNumbericBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull TextView firstPoint,
      @NonNull TextView secondPoint, @NonNull NumberPicker firstPicker,
      @NonNull NumberPicker secondPicker, @NonNull NumberPicker thirdPicker,
      @NonNull NumberPicker fourthPicker, @NonNull TextView thirdPoint,
      @NonNull NumberPicker fifthPicker, @NonNull NumberPicker sixthPicker,
      @NonNull TextView fouthPoint, @NonNull TextView fifthPoint) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstPoint = firstPoint;
    this.secondPoint = secondPoint;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.thirdPicker = thirdPicker;
    this.fourthPicker = fourthPicker;
    this.thirdPoint = thirdPoint;
    this.fifthPicker = fifthPicker;
    this.sixthPicker = sixthPicker;
    this.fouthPoint = fouthPoint;
    this.fifthPoint = fifthPoint;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerWeightNumbericBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerWeightNumbericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below keeps the return value the layout root
    // whatever attachToParent says, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.z3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerWeightNumbericBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The fourteen ids are checked in the order ob, Lb, Cc, Hf, If, Jf through Qf, then Rf. Only
    // the first missing one is reported, because the break leaves the block with id set to that
    // lookup.
    missingId: {
      id = R.id.ob;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.Lb;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.Cc;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.Hf;
      TextView firstPoint = ViewBindings.findChildViewById(rootView, id);
      if (firstPoint == null) {
        break missingId;
      }

      id = R.id.If;
      TextView secondPoint = ViewBindings.findChildViewById(rootView, id);
      if (secondPoint == null) {
        break missingId;
      }

      id = R.id.Jf;
      NumberPicker firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.Kf;
      NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.Lf;
      NumberPicker thirdPicker = ViewBindings.findChildViewById(rootView, id);
      if (thirdPicker == null) {
        break missingId;
      }

      id = R.id.Mf;
      NumberPicker fourthPicker = ViewBindings.findChildViewById(rootView, id);
      if (fourthPicker == null) {
        break missingId;
      }

      id = R.id.Nf;
      // PickerWeightBinding binds Nf to secondPoint, but here it is the third TextView. Code that
      // moves between the two bindings must not map fields by name.
      TextView thirdPoint = ViewBindings.findChildViewById(rootView, id);
      if (thirdPoint == null) {
        break missingId;
      }

      id = R.id.Of;
      NumberPicker fifthPicker = ViewBindings.findChildViewById(rootView, id);
      if (fifthPicker == null) {
        break missingId;
      }

      id = R.id.Pf;
      NumberPicker sixthPicker = ViewBindings.findChildViewById(rootView, id);
      if (sixthPicker == null) {
        break missingId;
      }

      id = R.id.Qf;
      // Likewise, Qf is thirdPoint in PickerWeightBinding but is bound here as fouthPoint. Rf
      // below exists only in this layout.
      TextView fouthPoint = ViewBindings.findChildViewById(rootView, id);
      if (fouthPoint == null) {
        break missingId;
      }

      id = R.id.Rf;
      TextView fifthPoint = ViewBindings.findChildViewById(rootView, id);
      if (fifthPoint == null) {
        break missingId;
      }

      // This is reached once all fourteen children are found. The root must itself be a
      // LinearLayout, or this cast throws.
      return new PickerWeightNumbericBinding((LinearLayout) rootView, firstLayout, secondLayout,
          thirdLayout, firstPoint, secondPoint, firstPicker, secondPicker, thirdPicker, fourthPicker,
          thirdPoint, fifthPicker, sixthPicker, fouthPoint, fifthPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name that getResourceName returns for the failed id, not the raw
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
