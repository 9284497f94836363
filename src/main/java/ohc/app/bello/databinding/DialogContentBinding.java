/*
 * Binds a dialog layout rooted at a LinearLayout that holds a close image button, an action button
 * and three inner containers. inflate creates the tree without attaching it, optionally adds it to
 * a parent, then passes it to bind. bind resolves the five children by ID in order and either
 * builds the binding or throws a NullPointerException naming the first ID it could not find.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class DialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  private DialogContentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton,
      @NonNull Button actionButton, @NonNull LinearLayout container1,
      @NonNull LinearLayout container2, @NonNull LinearLayout container3) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource R.layout.q1 and the view ID R.id.q1 used in bind are separate resources;
    // sharing an entry name across the layout and id types does not link them.
    View root = inflater.inflate(R.layout.q1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search below the root, so a root that itself carries this ID is not matched; the
      // close button has to be a descendant of the root.
      id = R.id.q1;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.u1;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.da;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.oa;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.ra;
      LinearLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeed, so every field of the new
      // binding is non-null.
      return new DialogContentBinding((LinearLayout) rootView, closeButton, actionButton,
          container1, container2, container3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
