/*
 * Binds a screen's view tree to typed fields. inflate builds the tree from R.layout.M0 and hands
 * its root to bind. bind looks up seven required children by id and only then calls the private
 * constructor. The fields are final and set once, so callers reach the tree through getRoot and
 * the public fields. bind either returns a binding with every field filled or throws a
 * NullPointerException naming the first child it could not find.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityWeightWaistListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to CoordinatorLayout in bind; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the object returned by ToolbarDefaultBinding.bind for the child found under R.id.h4, not
   * that raw view.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, and bind passes an argument here only after its
   * null check.
   */
  private ActivityWeightWaistListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarDefaultBinding toolbar, @NonNull FrameLayout frameContainer,
      @NonNull ImageView imageView, @NonNull LinearLayout linearContainer,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeContainer,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.linearContainer = linearContainer;
    this.recyclerView = recyclerView;
    this.relativeContainer = relativeContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightWaistListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot forced to false, so parent only supplies layout parameters, and
   * then adds the root itself when asked. With attachToParent true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityWeightWaistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.M0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stops at the first absent one. For example, if h4 and
   * a6 resolve but C7 does not, id still holds R.id.C7 and the exception names that resource;
   * later ids are never checked.
   */
  @NonNull
  public static ActivityWeightWaistListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups, so this call has already run when a
      // later missing view makes bind throw.
      ToolbarDefaultBinding binding_toolbar = ToolbarDefaultBinding.bind(toolbar);

      id = R.id.a6;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.C7;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.X8;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.hh;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Lh;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.Tk;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new ActivityWeightWaistListBinding((CoordinatorLayout) rootView, binding_toolbar,
          frameContainer, imageView, linearContainer, recyclerView, relativeContainer, textView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
