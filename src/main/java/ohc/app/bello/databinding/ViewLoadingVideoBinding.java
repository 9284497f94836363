/*
 * Binds the layout R.layout.o5, whose only bound view is its RelativeLayout root, so the binding
 * just carries that root.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ohc.app.bello.R;

@SuppressWarnings("all")
public final class ViewLoadingVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewLoadingVideoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.o5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingVideoBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against null. Without it a null rootView
    // would pass the cast and be stored, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLoadingVideoBinding((RelativeLayout) rootView);
  }
}
