/*
 * Binds the R.layout.D1 dialog layout, whose LinearLayout root holds nine required children: an
 * auto-complete text view, a button, a TextInputEditText, two LinearLayouts, two TextInputLayouts
 * and two text views. Both inflate overloads funnel into bind, which searches for the nine
 * children in field order and constructs the binding only after all are found. A missing child
 * ends the search at once and is reported by resource name, so a partly bound dialog is never
 * returned.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ohc.app.bello.R;

public final class DialogSessionExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, this is assigned once in the constructor and refers to the
   * inflated view itself.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextInputLayout firstTextInputLayout;

  @NonNull
  public final TextInputLayout secondTextInputLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private DialogSessionExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull Button button,
      @NonNull TextInputEditText textInputEditText, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextInputLayout firstTextInputLayout,
      @NonNull TextInputLayout secondTextInputLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.button = button;
    this.textInputEditText = textInputEditText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstTextInputLayout = firstTextInputLayout;
    this.secondTextInputLayout = secondTextInputLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with a null parent and no attachment, the root's layout params are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.D1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionExpiredBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // id is overwritten before each of the nine lookups, so a break always leaves the failed id in
    // it. With the first three found but R.id.ra absent, the exception names R.id.ra and the
    // remaining five are never searched.
    missingId: {
      id = R.id.Z;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.Q1;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.j5;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.ra;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.Qa;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.Zj;
      TextInputLayout firstTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ak;
      TextInputLayout secondTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTextInputLayout == null) {
        break missingId;
      }

      // R.id.tn and R.id.Ro are also bound by other dialog layouts; each lookup searches only
      // under this rootView, so those layouts do not interfere.
      id = R.id.tn;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Ro;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogSessionExpiredBinding((LinearLayout) rootView, autoCompleteTextView, button,
          textInputEditText, firstLayout, secondLayout, firstTextInputLayout, secondTextInputLayout,
          firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
