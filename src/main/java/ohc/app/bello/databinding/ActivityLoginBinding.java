/*
 * Gives typed access to the views of layout R.layout.j0. These include an AutoCompleteTextView, a
 * TextInputEditText, two Material TextInputLayout fields, a NestedScrollView and a toolbar bound
 * through ToolbarDefaultProgressTransbgBinding. inflate creates the tree and hands it to bind.
 * bind resolves the eleven required children in a fixed order and either builds the binding or
 * throws an exception naming the first missing ID. Nothing changes after construction.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ohc.app.bello.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the root view to this type, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView input;

  @NonNull
  public final Button button;

  @NonNull
  public final ToolbarDefaultProgressTransbgBinding toolbar;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * inputLayout1 and inputLayout2 have the same type, so only the argument order in bind ties them
   * to R.id.Zj and R.id.ak. textView1 and textView2 are tied the same way to R.id.Wl and R.id.in.
   */
  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, after every lookup has returned non-null, and the arguments must stay in
   * the same order as bind's call.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView input, @NonNull Button button,
      @NonNull ToolbarDefaultProgressTransbgBinding toolbar,
      @NonNull TextInputEditText textInput, @NonNull LinearLayout container,
      @NonNull RelativeLayout relativeLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.input = input;
    this.button = button;
    this.toolbar = toolbar;
    this.textInput = textInput;
    this.container = container;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately, so the returned
    // root is the layout's own view and not the parent.
    View root = inflater.inflate(R.layout.j0, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    // Any break leaves id holding the ID that was not found. For example, if the
    // AutoCompleteTextView under R.id.Z is missing, no later lookup runs and the message names
    // R.id.Z.
    missingId: {
      id = R.id.Z;
      AutoCompleteTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.w1;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.h4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The same R.id.h4 is bound here with ToolbarDefaultProgressTransbgBinding, not
      // ToolbarDefaultBinding. The view included under that ID in this layout must therefore match
      // this binding class.
      ToolbarDefaultProgressTransbgBinding binding_toolbar = ToolbarDefaultProgressTransbgBinding.bind(toolbar);

      id = R.id.j5;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.db;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Sh;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.ai;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.Zj;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.ak;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.Wl;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.in;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, input, button, binding_toolbar,
          textInput, container, relativeLayout, scrollView, inputLayout1, inputLayout2, textView1,
          textView2);
    }
    // The resource name is resolved only here, after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
