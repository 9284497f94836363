/*
 * Binds a layout whose root is a CoordinatorLayout with a nested toolbar binding, a text view, a
 * linear layout, a frame and a RecyclerView. inflate builds the tree from one layout resource and
 * passes it to bind. bind resolves the five children in that order and either returns the binding
 * or throws a NullPointerException naming the first missing id.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityFindYourRecipesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field has
   * already been checked as non-null.
   */
  private ActivityFindYourRecipesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarDefaultBinding toolbar, @NonNull TextView textView, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindYourRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindYourRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and attachment is done below when requested. That
    // attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.a0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindYourRecipesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.h4;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarDefaultBinding toolbar = ToolbarDefaultBinding.bind(toolbarView);

      // n5 is looked up after the toolbar, so if both are missing the error names h4.
      id = R.id.n5;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.s5;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.a6;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.lh;
      // This RecyclerView uses lh, not the hh id used for the RecyclerView in the other bindings
      // here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all lookups
      // have passed.
      return new ActivityFindYourRecipesBinding((CoordinatorLayout) rootView, toolbar, textView, linearLayout,
          frameLayout, recyclerView);
    }
    // This point is reached only through a break, so id is the id of the failed lookup. Its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
