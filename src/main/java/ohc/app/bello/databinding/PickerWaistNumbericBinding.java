/*
 * Holds typed references to the views of one layout: a LinearLayout root with two inner
 * LinearLayouts, four NumberPicker widgets and four TextView labels. Both inflate methods build
 * the tree from R.layout.x3 and hand it to bind, which can also take a tree the caller already
 * has. bind finds every child by id and only then calls the private constructor. As a result,
 * every public field is non-null once an instance exists, and a layout that lacks any of the ten
 * children fails with an exception instead of giving a partial binding.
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

public final class PickerWaistNumbericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final NumberPicker firstPicker;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final TextView firstSign;

  @NonNull
  public final TextView secondSign;

  @NonNull
  public final NumberPicker thirdPicker;

  @NonNull
  public final NumberPicker fourthPicker;

  @NonNull
  public final TextView thirdSign;

  @NonNull
  public final TextView fourthSign;

  private PickerWaistNumbericBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull NumberPicker firstPicker, @NonNull NumberPicker secondPicker,
      @NonNull TextView firstSign, @NonNull TextView secondSign, @NonNull NumberPicker thirdPicker,
      @NonNull NumberPicker fourthPicker, @NonNull TextView thirdSign,
      @NonNull TextView fourthSign) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.firstSign = firstSign;
    this.secondSign = secondSign;
    this.thirdPicker = thirdPicker;
    this.fourthPicker = fourthPicker;
    this.thirdSign = thirdSign;
    this.fourthSign = fourthSign;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerWaistNumbericBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and does not attach, so the root comes back detached and has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerWaistNumbericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false, so the inflater returns the layout root rather than the
    // parent. The parent is still passed so that the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.x3, parent, false);
    // The root is added by hand only when attaching was requested, and this happens before bind
    // runs. If bind then throws, the root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerWaistNumbericBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups run in a fixed order, and the break leaves id set to the lookup that failed. For
    // example, if both zf and Cf are absent, id is R.id.zf at the break, so only that name is
    // reported.
    missingId: {
      id = R.id.ja;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.mb;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.zf;
      NumberPicker firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.Af;
      NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.Bf;
      TextView firstSign = ViewBindings.findChildViewById(rootView, id);
      if (firstSign == null) {
        break missingId;
      }

      id = R.id.Cf;
      TextView secondSign = ViewBindings.findChildViewById(rootView, id);
      if (secondSign == null) {
        break missingId;
      }

      id = R.id.Df;
      NumberPicker thirdPicker = ViewBindings.findChildViewById(rootView, id);
      if (thirdPicker == null) {
        break missingId;
      }

      id = R.id.Ef;
      NumberPicker fourthPicker = ViewBindings.findChildViewById(rootView, id);
      if (fourthPicker == null) {
        break missingId;
      }

      id = R.id.Ff;
      TextView thirdSign = ViewBindings.findChildViewById(rootView, id);
      if (thirdSign == null) {
        break missingId;
      }

      id = R.id.Gf;
      TextView fourthSign = ViewBindings.findChildViewById(rootView, id);
      if (fourthSign == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded. The cast also requires the root
      // itself to be a LinearLayout; otherwise it throws ClassCastException.
      return new PickerWaistNumbericBinding((LinearLayout) rootView, firstLayout, secondLayout,
          firstPicker, secondPicker, firstSign, secondSign, thirdPicker, fourthPicker, thirdSign,
          fourthSign);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // is missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
