/*
 * Gives typed access to a dialog layout holding a Button and a RadioGroup with two RadioButtons.
 * The inflate overloads create the view tree and delegate to bind. bind requires all four children
 * to exist under a LinearLayout root before building the binding, and a missing child aborts with
 * an exception naming its id.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class DialogExercisesSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  private DialogExercisesSortBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton firstRadioButton,
      @NonNull RadioButton secondRadioButton) {
    this.rootView = rootView;
    this.button = button;
    this.radioGroup = radioGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExercisesSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExercisesSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView below, so the returned root is the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.t1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers asking to attach must supply
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExercisesSortBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by resource name.
    int id;
    missingId: {
      id = R.id.m1;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.vg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The radio buttons are looked up from the binding root, not from radioGroup, so they are
      // found wherever they sit below the root.
      id = R.id.ch;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.dh;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new DialogExercisesSortBinding((LinearLayout) rootView, button, radioGroup,
          firstRadioButton, secondRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
