/*
 * Binds layout L0, whose root is a CoordinatorLayout, exposing twelve required views through final
 * public fields, including a nested ToolbarDefaultBinding for the included toolbar. Either inflate
 * overload creates the tree and passes its root to bind. bind resolves each id in turn, wraps the
 * toolbar view as soon as it is found, casts the root, and hands everything to the private
 * constructor. A missing view ends bind with a NullPointerException naming the first id that
 * failed, so a returned binding never has an unset field.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityWeightWaistHeightBinding implements ViewBinding {
  /**
   * CoordinatorLayout to match the cast in bind; getRoot returns this concrete type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * A nested binding, not a view; the same ToolbarDefaultBinding class and h4 id are used for the
   * toolbar in layout K0.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this; five LinearLayout parameters sit side by side, so their argument order
   * must match bind's locals, as a swap would still compile.
   */
  private ActivityWeightWaistHeightBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull ToolbarDefaultBinding toolbar,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull LinearLayout fifthLayout, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.scrollView = scrollView;
    this.relativeLayout = relativeLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightWaistHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no parent layout parameters and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightWaistHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is the layout's own CoordinatorLayout, which bind
    // needs to cast.
    View root = inflater.inflate(R.layout.L0, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightWaistHeightBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    missingId: {
      id = R.id.t2;
      // Lookups run in field order, so the error reports only the earliest missing id in this
      // sequence, never every missing one.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.h4;
      // Kept as a plain View because it is wrapped by ToolbarDefaultBinding.bind instead of being
      // stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped before the later lookups, so a later missing id throws and discards this nested
      // binding too.
      ToolbarDefaultBinding binding_toolbar = ToolbarDefaultBinding.bind(toolbar);

      id = R.id.a6;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.C7;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.X8;
      // The five LinearLayouts are found by five distinct ids; only the type is checked, so
      // exchanging two ids would run and bind the wrong views.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ra;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ub;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.tc;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.dd;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.Ke;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.Lh;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.Tk;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups, so a root of the wrong class that
      // still holds every id fails here with ClassCastException.
      return new ActivityWeightWaistHeightBinding((CoordinatorLayout) rootView, backButton,
          binding_toolbar, frameLayout, imageView, firstLayout, secondLayout, thirdLayout,
          fourthLayout, fifthLayout, scrollView, relativeLayout, titleText);
    }
    // e.g. if t2, h4, a6 and C7 resolve but X8 does not, id is X8 here and the seven later ids are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
