/*
 * Gives typed access to a tree with a toolbar, a LinearLayout, a FrameLayout and a RecyclerView
 * under a CoordinatorLayout root. inflate builds R.layout.O0 and defers to bind, which resolves
 * the four children in order and passes the toolbar child to ToolbarDefaultBinding.bind. The
 * lookups for h4, a6 and hh match those in ActivityWeightWaistListBinding, and each layout must
 * define them for its own binding to succeed.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityWorkoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityWorkoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarDefaultBinding toolbar, @NonNull LinearLayout linearContainer,
      @NonNull FrameLayout frameContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.linearContainer = linearContainer;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters even when the root is not attached; attachToParent true with
   * a null parent fails at addView.
   */
  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.O0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, with h4 and s5 found but a6 missing, bind leaves the block holding R.id.a6 and
   * throws; the toolbar binding already created is dropped.
   */
  @NonNull
  public static ActivityWorkoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar View is replaced by its binding, and that binding is what the public
      // toolbar field exposes.
      ToolbarDefaultBinding binding_toolbar = ToolbarDefaultBinding.bind(toolbar);

      id = R.id.s5;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.a6;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.hh;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityWorkoutBinding((CoordinatorLayout) rootView, binding_toolbar,
          linearContainer, frameContainer, recyclerView);
    }
    // Reached only through a break, so id always holds the last id tried, which is the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
