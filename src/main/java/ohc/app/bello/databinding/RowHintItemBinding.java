/*
 * Binds a row whose whole layout is a single TextView, so the root and hintView are the same
 * object. inflate inflates the row layout and passes it to bind, which performs no child lookup.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ohc.app.bello.R;

public final class RowHintItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView hintView;

  private RowHintItemBinding(@NonNull TextView rootView, @NonNull TextView hintView) {
    this.rootView = rootView;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHintItemBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails with a named NullPointerException before either cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed because the root itself is the hint view. Any root that is not a
    // TextView fails here with a ClassCastException.
    TextView hintView = (TextView) rootView;

    return new RowHintItemBinding((TextView) rootView, hintView);
  }
}
