/*
 * Binds layout J0, whose ConstraintLayout root is stored twice, as the private root and as the
 * public containerLayout, alongside two RelativeLayouts and a VideoEnabledWebView. inflate creates
 * the tree and bind fills the fields. bind throws a NullPointerException with the resource name of
 * the first id it cannot find.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.VideoEnabledWebView;

public final class ActivityVideoPlayWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root instead of looking it up by id, so
   * this field needs no null check.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  /**
   * The lookup result is cast to this custom class, so the view under jq must be a
   * VideoEnabledWebView or a subclass.
   */
  @NonNull
  public final VideoEnabledWebView videoWebView;

  private ActivityVideoPlayWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull RelativeLayout playerLayout,
      @NonNull RelativeLayout overlayLayout, @NonNull VideoEnabledWebView videoWebView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.playerLayout = playerLayout;
    this.overlayLayout = overlayLayout;
    this.videoWebView = videoWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own ConstraintLayout rather than
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.J0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayWebviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another class fails with
      // ClassCastException rather than the missing-view error; no id is used because a search
      // below rootView never returns rootView itself.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.Ne;
      RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.Sp;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.jq;
      VideoEnabledWebView videoWebView = ViewBindings.findChildViewById(rootView, id);
      if (videoWebView == null) {
        break missingId;
      }

      return new ActivityVideoPlayWebviewBinding((ConstraintLayout) rootView, containerLayout,
          playerLayout, overlayLayout, videoWebView);
    }
    // Since containerLayout comes from the root, only Ne, Sp or jq can be named here, in that
    // order of checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
