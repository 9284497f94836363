/*
 * Binds a layout whose root is a CoordinatorLayout. It exposes two buttons, a frame, a list, a
 * text view and a nested toolbar binding. inflate builds the view tree and hands it to bind. bind
 * looks up each required child in a fixed order and either returns a binding holding all of them
 * or throws naming the first id it could not find.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityEditIntakeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private ActivityEditIntakeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull ToolbarDefaultBinding toolbar, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens below. Requesting
    // attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.V, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditIntakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Worked case: if x1 is found but y1 is not, the break leaves id equal to y1. The exception
    // then names y1, and the later views are never searched.
    missingId: {
      id = R.id.x1;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.y1;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.h4;
      // The toolbar is fetched as a plain View, and its own children are bound by
      // ToolbarDefaultBinding.bind. The toolbar field is therefore a nested binding, not a widget.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarDefaultBinding toolbar = ToolbarDefaultBinding.bind(toolbarView);

      id = R.id.a6;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.hh;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Um;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Each findChildViewById result is assigned to its declared widget type. A view with the
      // right id but another class fails with ClassCastException, as does a root that is not a
      // CoordinatorLayout.
      return new ActivityEditIntakeBinding((CoordinatorLayout) rootView, firstButton, secondButton, toolbar,
          frameLayout, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
