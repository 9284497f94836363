/*
 * Wraps the reset-password layout's root FrameLayout and nine child views in typed final fields,
 * so callers don't repeat lookups. Both inflate overloads end in bind, which looks each view up by
 * id in a fixed order and passes the results to the private constructor; nothing else builds an
 * instance. If any lookup returns null, bind throws before construction and names the first
 * missing id, so a returned binding has no null fields. The toolbar is kept as the nested binding
 * from ToolbarDefaultTransbgBinding.bind, not as a raw view.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ohc.app.bello.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView accountInput;

  @NonNull
  public final Button submitButton;

  /**
   * Holds the nested binding built in bind rather than the view, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ToolbarDefaultTransbgBinding toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  private ActivityResetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView accountInput, @NonNull Button submitButton,
      @NonNull ToolbarDefaultTransbgBinding toolbar, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.passwordLayout = passwordLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent, if given, only supplies layout params. Inflate
    // then returns the inflated root itself rather than the parent, which is what bind must search
    // and cast.
    View root = inflater.inflate(R.layout.B0, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.Z;
      AutoCompleteTextView accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.n2;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.h4;
      // Fetched as a plain View because only the ToolbarDefaultTransbgBinding built from it on the
      // next step is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDefaultTransbgBinding toolbarBinding = ToolbarDefaultTransbgBinding.bind(toolbar);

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

      id = R.id.Zj;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.nl;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Wl;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.Ro;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityResetPasswordBinding((FrameLayout) rootView, accountInput, submitButton,
          toolbarBinding, contentLayout, scrollView, passwordLayout, titleText, messageText,
          footerText);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. For example, if
    // submitButton is absent, id is R.id.n2, and getResourceName turns it into the full name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
