/*
 * Binds the views of a dialog layout containing six CustomRadioButton widgets, six TextViews, an
 * ImageButton, a Button and three LinearLayouts. The inflate overloads build the tree without
 * attaching and pass it to bind. bind looks up each child under the root and hands them to the
 * private constructor; the first missing child ends binding with an exception naming its id. The
 * thirdLayout field is not searched for like the others: it is the root view itself, so
 * thirdLayout and getRoot return the same object.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.CustomRadioButton;

public final class DialogExportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Always the same object as rootView; see bind.
   */
  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * Typed with the app's own CustomRadioButton class, so the layout must declare that class at
   * these ids, or the assignment in bind fails with ClassCastException instead of reaching the
   * missing-view path.
   */
  @NonNull
  public final CustomRadioButton firstRadioButton;

  @NonNull
  public final CustomRadioButton secondRadioButton;

  @NonNull
  public final CustomRadioButton thirdRadioButton;

  @NonNull
  public final CustomRadioButton fourthRadioButton;

  @NonNull
  public final CustomRadioButton fifthRadioButton;

  @NonNull
  public final CustomRadioButton sixthRadioButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  private DialogExportDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButton, @NonNull Button button, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull CustomRadioButton firstRadioButton, @NonNull CustomRadioButton secondRadioButton,
      @NonNull CustomRadioButton thirdRadioButton, @NonNull CustomRadioButton fourthRadioButton,
      @NonNull CustomRadioButton fifthRadioButton, @NonNull CustomRadioButton sixthRadioButton,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.button = button;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.fourthRadioButton = fourthRadioButton;
    this.fifthRadioButton = fifthRadioButton;
    this.sixthRadioButton = sixthRadioButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout's root, which bind
    // casts; attachment, if requested, is done separately below.
    View root = inflater.inflate(R.layout.u1, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by resource name.
    int id;
    missingId: {
      id = R.id.q1;
      // Each lookup searches only rootView's descendants; the order of these blocks decides which
      // id is reported when several views are missing.
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.u1;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.E9;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.N9;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById skips the root view.
      // This cast runs before the radio-button lookups, so a non-LinearLayout root throws
      // ClassCastException here and any later missing view goes unreported.
      LinearLayout thirdLayout = (LinearLayout) rootView;

      // From here on, a null means the id is absent below the root; id keeps that value for the
      // message after the break.
      id = R.id.gg;
      CustomRadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.kg;
      CustomRadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.ng;
      CustomRadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      id = R.id.Hg;
      CustomRadioButton fourthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthRadioButton == null) {
        break missingId;
      }

      id = R.id.Jg;
      CustomRadioButton fifthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthRadioButton == null) {
        break missingId;
      }

      id = R.id.Xg;
      CustomRadioButton sixthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthRadioButton == null) {
        break missingId;
      }

      id = R.id.Al;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Am;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Bm;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.Ro;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.bp;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.cp;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      return new DialogExportDataBinding((LinearLayout) rootView, imageButton, button, firstLayout,
          secondLayout, thirdLayout, firstRadioButton, secondRadioButton, thirdRadioButton,
          fourthRadioButton, fifthRadioButton, sixthRadioButton, firstText, secondText, thirdText,
          fourthText, fifthText, sixthText);
    }
    // getResourceName gives the package:type/entry form of the failing id, and the thrown
    // NullPointerException carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
