/*
 * Binds a LinearLayout tree holding a button, two containers, three radio buttons, two
 * SwitchCompat switches and two labels. inflate builds R.layout.R0 and hands the root to bind.
 * bind resolves ten children in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. The ids eg, qg, Gg and Sm are also looked up by
 * ContentReminderBinding, which reads the radio views as CustomRadioButton.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ContentPushNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final SwitchCompat switchOne;

  @NonNull
  public final SwitchCompat switchTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * Arguments arrive in the order bind finds the views. The three RadioButton and two SwitchCompat
   * parameters share types, so swapping two of them would still compile.
   */
  private ContentPushNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button saveButton, @NonNull LinearLayout firstContainer,
      @NonNull LinearLayout secondContainer, @NonNull RadioButton radioOne,
      @NonNull RadioButton radioTwo, @NonNull RadioButton radioThree,
      @NonNull SwitchCompat switchOne, @NonNull SwitchCompat switchTwo, @NonNull TextView labelOne,
      @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps it from attaching the root; the manual addView runs only
   * for attachToParent, which needs a non-null parent.
   */
  @NonNull
  public static ContentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.R0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups, each able to end the block. With the first six found and oj absent, id is R.id.oj
   * and the exception reports that name.
   */
  @NonNull
  public static ContentPushNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.G1;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.kc;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.nc;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      // When several views are missing, only the earliest in this order is reported; for example,
      // missing both qg and Gg reports qg.
      id = R.id.eg;
      RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.qg;
      RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.Gg;
      RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      // A view under this id that is not a SwitchCompat passes the null check but fails with
      // ClassCastException at this assignment, since the generic result is cast to the variable's
      // type.
      id = R.id.oj;
      SwitchCompat switchOne = ViewBindings.findChildViewById(rootView, id);
      if (switchOne == null) {
        break missingId;
      }

      id = R.id.qj;
      SwitchCompat switchTwo = ViewBindings.findChildViewById(rootView, id);
      if (switchTwo == null) {
        break missingId;
      }

      id = R.id.Sm;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.Cn;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only now, after all ten children are found.
      return new ContentPushNotificationBinding((LinearLayout) rootView, saveButton,
          firstContainer, secondContainer, radioOne, radioTwo, radioThree, switchOne, switchTwo,
          labelOne, labelTwo);
    }
    // getResourceName resolves against rootView's resources, so the id must exist there, or
    // Resources.NotFoundException is thrown before the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
