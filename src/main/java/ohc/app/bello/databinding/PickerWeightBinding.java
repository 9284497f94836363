/*
 * Gives typed access to a layout with a LinearLayout root that holds three LinearLayouts, six
 * NumberPicker widgets and three TextView labels. inflate builds the view tree from R.layout.y3
 * and passes it to bind, which can also be called on a tree the caller inflated. bind checks
 * twelve children by id in a fixed order and builds the binding only if all of them are present.
 * Because the constructor is private, a PickerWeightBinding never holds a null view, and a failed
 * lookup ends in a NullPointerException that names the first missing id.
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

public final class PickerWeightBinding implements ViewBinding {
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
  public final NumberPicker firstPicker;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final NumberPicker thirdPicker;

  @NonNull
  public final NumberPicker fourthPicker;

  @NonNull
  public final TextView secondPoint;

  @NonNull
  public final NumberPicker fifthPicker;

  @NonNull
  public final NumberPicker sixthPicker;

  @NonNull
  public final TextView thirdPoint;

  /**
   * Only bind calls this, after it has checked each argument, so the constructor does no checks of
   * its own.
   */
  private PickerWeightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull TextView firstPoint, @NonNull NumberPicker firstPicker,
      @NonNull NumberPicker secondPicker, @NonNull NumberPicker thirdPicker,
      @NonNull NumberPicker fourthPicker, @NonNull TextView secondPoint,
      @NonNull NumberPicker fifthPicker, @NonNull NumberPicker sixthPicker,
      @NonNull TextView thirdPoint) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstPoint = firstPoint;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.thirdPicker = thirdPicker;
    this.fourthPicker = fourthPicker;
    this.secondPoint = secondPoint;
    this.fifthPicker = fifthPicker;
    this.sixthPicker = sixthPicker;
    this.thirdPoint = thirdPoint;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // This is the view that bind was given. After inflate with attachToParent false it is still
    // detached, and the caller must add it somewhere.
    return rootView;
  }

  @NonNull
  public static PickerWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Passing the parent with false keeps the returned
    // view the layout root, while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.y3, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root joins the parent here, before bind runs. A lookup
      // failure in bind therefore still leaves the root added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerWeightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Ids are tried from ob to Qf. If, say, Lf and Pf are both missing, the break happens at Lf
    // and the message names only Lf, so fixing one missing view can reveal the next.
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
      TextView secondPoint = ViewBindings.findChildViewById(rootView, id);
      if (secondPoint == null) {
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
      TextView thirdPoint = ViewBindings.findChildViewById(rootView, id);
      if (thirdPoint == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twelve lookups pass. A tree that has every
      // child but a different root type therefore fails with ClassCastException rather than the
      // NullPointerException below.
      return new PickerWeightBinding((LinearLayout) rootView, firstLayout, secondLayout,
          thirdLayout, firstPoint, firstPicker, secondPicker, thirdPicker, fourthPicker,
          secondPoint, fifthPicker, sixthPicker, thirdPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
