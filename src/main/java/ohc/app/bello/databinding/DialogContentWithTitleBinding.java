/*
 * Binds a dialog layout rooted at a LinearLayout that holds a close image button, an action
 * button, an icon image, a container and a title text view, all found by ID; the root itself fills
 * a second container field. Both inflate overloads delegate to bind, which stops at the first
 * absent child and throws with its resource name. Apart from these view references, nothing is
 * stored.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class DialogContentWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container1;

  /**
   * Refers to the same object that getRoot returns, because bind passes the cast root for this
   * argument.
   */
  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final TextView titleText;

  private DialogContentWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull Button actionButton, @NonNull ImageView iconImage,
      @NonNull LinearLayout container1, @NonNull LinearLayout container2,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.container1 = container1;
    this.container2 = container2;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when it is non-null; attaching happens only through the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.r1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentWithTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.y7;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ra;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      // No lookup happens for this container, so no ID is recorded and the layout is not checked
      // for it. It is the root cast to LinearLayout, and the cast throws ClassCastException for
      // any other root type.
      LinearLayout container2 = (LinearLayout) rootView;

      id = R.id.Ro;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as container2; the other
      // five views are the ones found above.
      return new DialogContentWithTitleBinding((LinearLayout) rootView, closeButton, actionButton,
          iconImage, container1, container2, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
