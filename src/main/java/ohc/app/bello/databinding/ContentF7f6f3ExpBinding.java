/*
 * Wraps a layout whose root has no required children: inflate builds R.layout.Q0, and bind only
 * checks the root for null and casts it to LinearLayout.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ohc.app.bello.R;

public final class ContentF7f6f3ExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentF7f6f3ExpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentF7f6f3ExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentF7f6f3ExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Q0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentF7f6f3ExpBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is caught here and throws
    // NullPointerException with the message rootView instead of a missing-id name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ContentF7f6f3ExpBinding((LinearLayout) rootView);
  }
}
