/*
 * Gives typed access to the email sign-up layout: a FrameLayout root with eleven child views.
 * These include an AutoCompleteTextView, a TextInputEditText, two TextInputLayouts and a toolbar
 * wrapped by ToolbarDefaultProgressTransbgBinding. Both inflate overloads inflate R.layout.F0
 * detached and pass the root to bind, which resolves the ids in a fixed order. The binding is
 * built only when all of them are found. A missing view aborts with a NullPointerException naming
 * the first absent id, so a returned instance never holds a null field.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ohc.app.bello.R;

public final class ActivitySignupWithEmailBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView emailInput;

  @NonNull
  public final Button signUpButton;

  /**
   * Holds the nested toolbar binding built in bind, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarDefaultProgressTransbgBinding toolbar;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Three TextViews and two TextInputLayouts share types, so the compiler can't catch swapped
   * arguments. Argument order in bind is the only thing keeping each field on its view, for
   * example emailLayout on R.id.Zj and passwordLayout on R.id.ak.
   */
  private ActivitySignupWithEmailBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView emailInput, @NonNull Button signUpButton,
      @NonNull ToolbarDefaultProgressTransbgBinding toolbar, @NonNull TextInputEditText nameInput,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.signUpButton = signUpButton;
    this.toolbar = toolbar;
    this.nameInput = nameInput;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than parent, which is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.F0, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupWithEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.Z;
      AutoCompleteTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.btn_send_verify;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining eight lookups, so it is discarded if any later view is missing.
      ToolbarDefaultProgressTransbgBinding toolbarBinding = ToolbarDefaultProgressTransbgBinding.bind(toolbar);

      id = R.id.j5;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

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
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.ak;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.Wl;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Gn;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ro;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a layout rooted in another type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivitySignupWithEmailBinding((FrameLayout) rootView, emailInput, signUpButton,
          toolbarBinding, nameInput, contentLayout, scrollView, emailLayout, passwordLayout,
          titleText, subtitleText, footerText);
    }
    // Only a break reaches this point, with id still holding the failed lookup, for example
    // R.id.ak when passwordLayout is absent. getResourceName turns it into the full name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
