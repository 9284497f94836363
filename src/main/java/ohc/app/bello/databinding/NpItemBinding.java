/*
 * Inflates a layout straight into a required parent and binds that parent as the root, exposing
 * the single ItemEditText found beneath it.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.ItemEditText;

public final class NpItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemEditText editText;

  private NpItemBinding(@NonNull View rootView, @NonNull ItemEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NpItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to the parent, so the parent becomes the binding's
    // root and getRoot() returns it.
    inflater.inflate(R.layout.s3, parent);
    return bind(parent);
  }

  @NonNull
  public static NpItemBinding bind(@NonNull View rootView) {
    // With one required view the id is checked directly and named in the exception if absent.
    ItemEditText editText = ViewBindings.findChildViewById(rootView, R.id.Xe);
    if (editText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.Xe);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NpItemBinding(rootView, editText);
  }
}
