/*
 * Binds a LinearLayout tree with a title TextView and three LinearLayout containers, one of which
 * is the root itself. bind casts the root first and then looks up three children, so only
 * containerThree, containerTwo and titleText can trigger the missing-view exception. inflate
 * builds R.layout.P0 and always finishes through bind.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class Content926a49ExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot, since bind passes the cast root for this argument.
   */
  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final TextView titleText;

  private Content926a49ExpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOne, @NonNull LinearLayout containerThree,
      @NonNull LinearLayout containerTwo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerOne = containerOne;
    this.containerThree = containerThree;
    this.containerTwo = containerTwo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Content926a49ExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Content926a49ExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.P0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Content926a49ExpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every child exists. No id is looked up for the root itself.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Lookups go containerThree, containerTwo, then titleText, matching the constructor's
      // parameter order after the root.
      id = R.id.ic;
      LinearLayout containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.Wc;
      LinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.nl;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView fills two parameters: once cast as the root and once, as linearLayout, for
      // containerOne.
      return new Content926a49ExpBinding((LinearLayout) rootView, linearLayout, containerThree,
          containerTwo, titleText);
    }
    // Here id holds R.id.ic, R.id.Wc or R.id.nl, whichever was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
