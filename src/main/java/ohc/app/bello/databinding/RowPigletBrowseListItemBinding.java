/*
 * Wraps one inflated row layout and hands out typed references to its views, so callers don't
 * repeat lookups. Callers either use inflate, which inflates the layout and passes the new root to
 * bind, or call bind on a view that already exists. bind looks up each required child, fails with
 * the resource name of the first one absent, and otherwise builds the immutable holder through the
 * private constructor.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class RowPigletBrowseListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView thumbnail;

  private RowPigletBrowseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badge, @NonNull LinearLayout container, @NonNull TextView title,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.badge = badge;
    this.container = container;
    this.title = title;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPigletBrowseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPigletBrowseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.o4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPigletBrowseListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.x7;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.p8;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // container is the root itself, cast here before title is checked, so a root that is not a
      // LinearLayout throws ClassCastException even when title is missing; getRoot and container
      // return the same object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.Vm;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowPigletBrowseListItemBinding((LinearLayout) rootView, badge, container, title,
          thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
