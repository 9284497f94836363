/*
 * Binds layout K0, giving callers typed access to its LinearLayout root and ten children: three
 * Buttons, two ImageButtons, two LinearLayouts, a TextView, a WebView and a nested
 * ToolbarDefaultBinding for an included toolbar. inflate builds the tree and bind resolves ten ids
 * in a fixed order, wrapping the toolbar view in its own binding as soon as it is found. The first
 * id that does not resolve ends bind with a NullPointerException carrying its resource name;
 * otherwise the private constructor stores every result. The fields are final, so a binding stays
 * tied to the one tree it was made from.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityViewWebviewBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the passed root to that class; getRoot returns it with
   * this type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ImageButton secondImageButton;

  /**
   * A binding for the included toolbar view, not the view itself; R.id.h4 is also the toolbar id
   * in layouts I0 and L0.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind; several parameters share a type, so the order here must match the order
   * bind passes its locals, since a swap would still compile.
   */
  private ActivityViewWebviewBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull ImageButton firstImageButton, @NonNull ImageButton secondImageButton,
      @NonNull ToolbarDefaultBinding toolbar, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.toolbar = toolbar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root for bind to cast,
    // while parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.K0, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewWebviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    missingId: {
      id = R.id.f1;
      // Buttons and ImageButtons use separate ids; ImageButton is not a Button subclass, so a
      // mixed-up id fails on the cast at assignment.
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.z1;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.E1;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.U1;
      ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.f2;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.h4;
      // Read as a plain View and then given to ToolbarDefaultBinding.bind rather than stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later id is missing this nested binding is
      // dropped when bind throws.
      ToolbarDefaultBinding binding_toolbar = ToolbarDefaultBinding.bind(toolbar);

      id = R.id.s9;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.cc;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.Fn;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.kq;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      // This is the last lookup, so passing it means all ten ids resolved.
      if (webView == null) {
        break missingId;
      }

      return new ActivityViewWebviewBinding((LinearLayout) rootView, firstButton, secondButton,
          thirdButton, firstImageButton, secondImageButton, binding_toolbar, firstLayout,
          secondLayout, titleText, webView);
    }
    // id holds the failing lookup's id; e.g. with f1 through cc present but Fn absent, the message
    // names Fn and kq is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
