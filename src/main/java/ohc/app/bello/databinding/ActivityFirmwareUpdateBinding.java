/*
 * Gives typed access to the views of one inflated layout whose root is a FrameLayout, so callers
 * can reach its buttons, labels, progress bar and nested toolbar binding without looking them up
 * again. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * every required child by ID in a fixed order and stops at the first one that is absent. All
 * fields are final and are set once by the private constructor, which only bind calls.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.ImageScaleView;

public final class ActivityFirmwareUpdateBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageScaleView imageScaleView;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A binding object rather than a view; bind builds it from the view found under R.id.kk.
   */
  @NonNull
  public final ToolbarDefaultProgressTransbgBinding toolbar;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivityFirmwareUpdateBinding(@NonNull FrameLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull ImageView imageView,
      @NonNull ImageScaleView imageScaleView, @NonNull LinearLayout topLayout,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout middleLayout,
      @NonNull LinearLayout bottomLayout, @NonNull ProgressBar progressBar,
      @NonNull ToolbarDefaultProgressTransbgBinding toolbar, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageView = imageView;
    this.imageScaleView = imageScaleView;
    this.topLayout = topLayout;
    this.frameLayout = frameLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view is the layout's own root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.b0, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding bind(@NonNull View rootView) {
    // id always holds the resource ID of the lookup in progress, so after a break it names the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so only a
    // complete set of views reaches the return inside it. Example: if both buttons exist but
    // nothing is found under R.id.n7, id is R.id.n7 at the break and the message names that entry.
    missingId: {
      id = R.id.u1;
      Button firstButton = ViewBindings.findChildViewById(rootView, R.id.u1);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.A2;
      Button secondButton = ViewBindings.findChildViewById(rootView, R.id.A2);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.n7;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.n7);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.a8;
      ImageScaleView imageScaleView = ViewBindings.findChildViewById(rootView, R.id.a8);
      if (imageScaleView == null) {
        break missingId;
      }

      id = R.id.eb;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.eb);
      if (topLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, and a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.Tb;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, R.id.Tb);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.Ac;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.Ac);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.Zf;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.Zf);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.kk;
      // Fetched as a plain View and wrapped in its own binding class on the next line, so the
      // field holds that binding.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.kk);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDefaultProgressTransbgBinding binding_toolbar = ToolbarDefaultProgressTransbgBinding.bind(toolbar);

      id = R.id.vl;
      TextView label1 = ViewBindings.findChildViewById(rootView, R.id.vl);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.Bn;
      TextView label2 = ViewBindings.findChildViewById(rootView, R.id.Bn);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.Yn;
      TextView label3 = ViewBindings.findChildViewById(rootView, R.id.Yn);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.zo;
      TextView label4 = ViewBindings.findChildViewById(rootView, R.id.zo);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.Eo;
      TextView label5 = ViewBindings.findChildViewById(rootView, R.id.Eo);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.Go;
      TextView label6 = ViewBindings.findChildViewById(rootView, R.id.Go);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.np;
      TextView label7 = ViewBindings.findChildViewById(rootView, R.id.np);
      if (label7 == null) {
        break missingId;
      }

      return new ActivityFirmwareUpdateBinding((FrameLayout) rootView, firstButton, secondButton,
          imageView, imageScaleView, topLayout, frameLayout, middleLayout, bottomLayout,
          progressBar, binding_toolbar, label1, label2, label3, label4, label5, label6, label7);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
