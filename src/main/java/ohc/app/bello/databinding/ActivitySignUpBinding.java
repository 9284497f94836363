/*
 * Binds the sign-up layout, whose root is a FrameLayout, to typed fields for a toolbar, two
 * RelativeLayouts and a NestedScrollView. Both inflate overloads end in bind. Bind checks the four
 * ids in order, wraps the toolbar view with ToolbarDefaultProgressTransbgBinding, and builds the
 * instance only when none is missing. Otherwise it throws, naming the first absent id.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarDefaultProgressTransbgBinding toolbar;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivitySignUpBinding(@NonNull FrameLayout rootView,
      @NonNull ToolbarDefaultProgressTransbgBinding toolbar, @NonNull RelativeLayout formLayout,
      @NonNull RelativeLayout buttonLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.formLayout = formLayout;
    this.buttonLayout = buttonLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root itself for bind; parent, when given,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.E0, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created before formLayout, buttonLayout and scrollView are checked, so it is simply
      // dropped if one of them turns out to be missing.
      ToolbarDefaultProgressTransbgBinding toolbarBinding = ToolbarDefaultProgressTransbgBinding.bind(toolbar);

      id = R.id.Rh;
      RelativeLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.Sh;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ai;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivitySignUpBinding((FrameLayout) rootView, toolbarBinding, formLayout,
          buttonLayout, scrollView);
    }
    // id still holds the lookup that failed, for example R.id.Sh when buttonLayout is absent, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
