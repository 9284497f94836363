/*
 * Binds a calendar row layout whose LinearLayout root holds a card, a check box, an inner layout
 * and a label. Callers either use inflate, which creates the tree and hands it to bind, or call
 * bind directly on a view inflated elsewhere. bind resolves the children by id and takes
 * contentLayout from the root itself, so contentLayout and getRoot() return the same object.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class RowBelloEverydayCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView label;

  private RowBelloEverydayCalendarItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox checkBox, @NonNull LinearLayout layout,
      @NonNull LinearLayout contentLayout, @NonNull TextView label) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.layout = layout;
    this.contentLayout = contentLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBelloEverydayCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBelloEverydayCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps parent-derived layout
    // params on the root while letting the caller choose whether to attach; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.E3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBelloEverydayCalendarItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.P2;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.r3;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ya;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as contentLayout. A root that is not a LinearLayout
      // throws ClassCastException at this point, before the label lookup runs.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.Cl;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new RowBelloEverydayCalendarItemBinding((LinearLayout) rootView, cardView, checkBox,
          layout, contentLayout, label);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException itself if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
