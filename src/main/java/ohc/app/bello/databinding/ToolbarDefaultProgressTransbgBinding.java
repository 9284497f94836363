/*
 * Binds a toolbar variant with an AppBarLayout root that holds navigation, action and overflow
 * image buttons, a progress bar, a Toolbar and a title text. The inflate methods hand the new root
 * to bind, which checks the six children in order and throws, naming the first missing id, if any
 * are absent.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ohc.app.bello.R;

public final class ToolbarDefaultProgressTransbgBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; the public fields are the children found inside it.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton navigationButton;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageButton overflowButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind once all six lookups have succeeded.
   */
  private ToolbarDefaultProgressTransbgBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton navigationButton, @NonNull ImageButton actionButton,
      @NonNull ImageButton overflowButton, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.navigationButton = navigationButton;
    this.actionButton = actionButton;
    this.overflowButton = overflowButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDefaultProgressTransbgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDefaultProgressTransbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the new root even when a parent is given. Attaching
    // happens on the next lines, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDefaultProgressTransbgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Reuses the navigation, action and overflow ids of ToolbarDefaultBinding, but this layout
      // has no text button or action container to check.
      id = R.id.q1;
      ImageButton navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.c2;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageButton overflowButton = ViewBindings.findChildViewById(rootView, id);
      if (overflowButton == null) {
        break missingId;
      }

      // The progress bar is the only lookup here with no counterpart in ToolbarDefaultBinding.
      id = R.id.Zf;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.jk;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.Vm;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires an AppBarLayout root and throws ClassCastException otherwise.
      return new ToolbarDefaultProgressTransbgBinding((AppBarLayout) rootView, navigationButton,
          actionButton, overflowButton, progressBar, toolbar, titleText);
    }
    // For example, if the progress bar is absent but the three buttons are present, id still holds
    // the progress bar's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
