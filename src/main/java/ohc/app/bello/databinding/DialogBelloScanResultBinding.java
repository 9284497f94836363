/*
 * Gives typed access to a dialog layout rooted at a LinearLayout that holds a button, three image
 * views, four radio buttons, plain text views and HtmlTextView views from the app's widget
 * package. inflate builds the tree and calls bind, which resolves children by ID in a fixed order
 * and throws a NullPointerException naming the first absent ID. Of the four option container
 * fields, one receives the root itself rather than a looked-up child, so the containers found by
 * ID land one field later than their local names suggest; the notes inside bind give the exact
 * mapping.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.htmltextview.HtmlTextView;

public final class DialogBelloScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  /**
   * Holds the child found under R.id.R9.
   */
  @NonNull
  public final LinearLayout optionContainer1;

  /**
   * Holds the root LinearLayout itself, not a child: bind passes the cast root into this
   * constructor slot, so this field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout optionContainer2;

  /**
   * Holds the view found under R.id.zc.
   */
  @NonNull
  public final LinearLayout optionContainer3;

  /**
   * Holds the view found under R.id.bd.
   */
  @NonNull
  public final LinearLayout optionContainer4;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final HtmlTextView descriptionHtml;

  @NonNull
  public final HtmlTextView detailHtml1;

  @NonNull
  public final HtmlTextView detailHtml2;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  /**
   * Arguments are stored as given; bind is the only caller, and it decides which view lands in
   * which field, including the root appearing both as rootView and as optionContainer2.
   */
  private DialogBelloScanResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull LinearLayout optionContainer1,
      @NonNull LinearLayout optionContainer2, @NonNull LinearLayout optionContainer3,
      @NonNull LinearLayout optionContainer4, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull HtmlTextView descriptionHtml,
      @NonNull HtmlTextView detailHtml1, @NonNull HtmlTextView detailHtml2,
      @NonNull TextView valueText1, @NonNull TextView valueText2, @NonNull TextView valueText3) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.optionContainer1 = optionContainer1;
    this.optionContainer2 = optionContainer2;
    this.optionContainer3 = optionContainer3;
    this.optionContainer4 = optionContainer4;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionHtml = descriptionHtml;
    this.detailHtml1 = detailHtml1;
    this.detailHtml2 = detailHtml2;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBelloScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBelloScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a null parent the result is a detached root; with
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.p1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBelloScanResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so when any of the nineteen lookups fails
    // and the block is left early, the code after the block reports exactly that ID.
    missingId: {
      id = R.id.u1;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.Y6;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.Z6;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.V7;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.R9;
      LinearLayout optionContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer1 == null) {
        break missingId;
      }

      // This local is the root view cast to LinearLayout, not a found child, and is passed as the
      // constructor's optionContainer2 argument; the cast throws ClassCastException if the root is
      // some other view type.
      LinearLayout optionContainer1_ = (LinearLayout) rootView;

      // The view under R.id.zc is held in a local named optionContainer2 but is passed into the
      // optionContainer3 field, because the root already fills the optionContainer2 argument slot.
      id = R.id.zc;
      LinearLayout optionContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer2 == null) {
        break missingId;
      }

      // In the same way, the view under R.id.bd is passed into the optionContainer4 field.
      id = R.id.bd;
      LinearLayout optionContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer3 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.xg;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.Og;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.Pg;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.Ik;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.xl;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Nn;
      HtmlTextView descriptionHtml = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHtml == null) {
        break missingId;
      }

      id = R.id.On;
      HtmlTextView detailHtml1 = ViewBindings.findChildViewById(rootView, id);
      if (detailHtml1 == null) {
        break missingId;
      }

      id = R.id.Qn;
      HtmlTextView detailHtml2 = ViewBindings.findChildViewById(rootView, id);
      if (detailHtml2 == null) {
        break missingId;
      }

      id = R.id.Do;
      TextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.Ro;
      TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.pp;
      TextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter by parameter; the nineteen found
      // children plus the root, passed twice, fill all twenty-one slots, so any change to the
      // constructor's parameter list needs a matching change here.
      return new DialogBelloScanResultBinding((LinearLayout) rootView, confirmButton, icon1, icon2,
          icon3, optionContainer1, optionContainer1_, optionContainer2, optionContainer3,
          radioButton1, radioButton2, radioButton3, radioButton4, titleText, subtitleText,
          descriptionHtml, detailHtml1, detailHtml2, valueText1, valueText2, valueText3);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; for
    // example, a missing third radio button reports the resource name of R.id.Og.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
