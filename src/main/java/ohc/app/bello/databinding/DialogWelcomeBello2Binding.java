/*
 * Binds the welcome dialog layout to typed fields. Either inflate overload builds the view tree
 * from R.layout.dialog_welcome_bello_2 and hands its root to bind. bind finds the close button,
 * the never-show checkbox and its enclosing layout by id, and throws if any of them is absent.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class DialogWelcomeBello2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final CheckBox cbNeverShow;

  @NonNull
  public final LinearLayout layoutNeverShow;

  private DialogWelcomeBello2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose,
      @NonNull CheckBox cbNeverShow,
      @NonNull LinearLayout layoutNeverShow) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cbNeverShow = cbNeverShow;
    this.layoutNeverShow = layoutNeverShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeBello2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeBello2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false, so the root gets layout params from parent but is not added to it;
    // adding happens below only when asked, and attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.dialog_welcome_bello_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeBello2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view not
    // found; lookups search the root's descendants, never the root itself.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cb_never_show;
      CheckBox cbNeverShow = ViewBindings.findChildViewById(rootView, id);
      if (cbNeverShow == null) {
        break missingId;
      }

      id = R.id.layout_never_show;
      LinearLayout layoutNeverShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutNeverShow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new DialogWelcomeBello2Binding((LinearLayout) rootView, btnClose, cbNeverShow, layoutNeverShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
