/*
 * Binds a list row with a button, an image and four TextViews under a LinearLayout root that also
 * serves as the layout field. inflate produces the tree from its layout resource and passes it to
 * bind, which also works on a view inflated elsewhere. Children are resolved one by one by id, and
 * the first absent one aborts with a NullPointerException carrying its resource name, so every
 * public field of a returned binding is non-null. Because layout is the root, changes made through
 * layout also affect getRoot().
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class RowBelloIndexOverallListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private RowBelloIndexOverallListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton button, @NonNull ImageView image, @NonNull LinearLayout layout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBelloIndexOverallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBelloIndexOverallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the branch below controls attaching; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.G3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBelloIndexOverallListItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // Lookups run in this order and id tracks the current one, so the thrown message names the
    // first missing child.
    missingId: {
      id = R.id.y1;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.T6;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself is the layout, with no id lookup, so this step never breaks out; a root
      // that is not a LinearLayout throws ClassCastException here, before the text lookups.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.Bl;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.kp;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.lp;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.mp;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so layout and the root refer to the same view.
      return new RowBelloIndexOverallListItemBinding((LinearLayout) rootView, button, image, layout,
          firstText, secondText, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
