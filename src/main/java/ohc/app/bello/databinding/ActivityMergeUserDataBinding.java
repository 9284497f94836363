/*
 * Gives typed access to layout R.layout.l0, whose root is a FrameLayout. The other bindings here
 * all use a LinearLayout root. bind finds two buttons, a RecyclerView, a LinearLayout, a
 * NestedScrollView and two TextViews by ID, plus a toolbar wrapped in
 * ToolbarDefaultTransbgBinding. inflate builds the tree and passes it to bind, which returns a new
 * binding or throws an exception naming the first ID not found.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityMergeUserDataBinding implements ViewBinding {
  /**
   * bind casts the root view to FrameLayout, so the layout's root element must stay a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * firstButton and secondButton have the same type, so only the argument order in bind ties them
   * to R.id.R1 and R.id.F2. The same holds for textView1 under R.id.Vl and textView2 under
   * R.id.sn.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarDefaultTransbgBinding toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ActivityMergeUserDataBinding(@NonNull FrameLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout container, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarDefaultTransbgBinding toolbar, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.recyclerView = recyclerView;
    this.container = container;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout parameters but not attached by inflate,
    // so bind always receives the FrameLayout root. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeUserDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    // Lookups stop at the first null, and id then holds that ID for the message after the block.
    missingId: {
      id = R.id.R1;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.F2;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.hh;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Gh;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ai;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // In this layout the toolbar sits under R.id.kk, not the R.id.h4 used by the other layouts
      // here. Copying a lookup between these classes needs the ID checked.
      id = R.id.kk;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDefaultTransbgBinding binding_toolbar = ToolbarDefaultTransbgBinding.bind(toolbar);

      id = R.id.Vl;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityMergeUserDataBinding((FrameLayout) rootView, firstButton, secondButton,
          recyclerView, container, scrollView, binding_toolbar, textView1, textView2);
    }
    // getResourceName converts the failing numeric ID into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
