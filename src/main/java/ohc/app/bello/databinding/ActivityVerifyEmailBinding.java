/*
 * Exposes the views of layout I0 through a FrameLayout root and six typed fields, one of which,
 * toolbar, is a nested binding over an included view rather than a view. Inflating passes the root
 * to bind, which looks up views in a fixed order. It wraps the toolbar view with
 * ToolbarDefaultTransbgBinding.bind and only then builds this object. Any missing view stops bind
 * with a NullPointerException naming its id, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityVerifyEmailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * Holds another binding object, not a view, built from the view found under h4.
   */
  @NonNull
  public final ToolbarDefaultTransbgBinding toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView messageText;

  /**
   * Only bind calls this; Button appears twice in the parameters, so swapping the two arguments
   * would still compile and bind the wrong views.
   */
  private ActivityVerifyEmailBinding(@NonNull FrameLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull ToolbarDefaultTransbgBinding toolbar,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the caller's flag so the inflater returns the layout's own root, which
    // bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.I0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    missingId: {
      id = R.id.l2;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.G2;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.h4;
      // Kept as a plain View here; it is handed to the nested binding's bind instead of being
      // stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped straight after its null check and before the later lookups, so a later missing
      // view discards this nested binding along with everything else found so far.
      ToolbarDefaultTransbgBinding binding_toolbar = ToolbarDefaultTransbgBinding.bind(toolbar);

      id = R.id.Gh;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ai;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.jl;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ActivityVerifyEmailBinding((FrameLayout) rootView, firstButton, secondButton,
          binding_toolbar, contentLayout, scrollView, messageText);
    }
    // getResourceName gives the full package:type/entry name; e.g. if l2, G2 and h4 resolve but Gh
    // does not, id is Gh here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
