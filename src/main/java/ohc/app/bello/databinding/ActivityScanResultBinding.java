/*
 * Binds the scan-result layout: a root LinearLayout holding a scan button, a toolbar wrapped by
 * ToolbarDefaultBinding, two inner LinearLayouts and a result text. Either inflate overload
 * inflates R.layout.C0 detached and hands the root to bind. Bind resolves the five ids in order
 * and calls the private constructor only after all of them succeed, so every field is non-null
 * once an instance exists.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView resultText;

  private ActivityScanResultBinding(@NonNull LinearLayout rootView, @NonNull Button scanButton,
      @NonNull ToolbarDefaultBinding toolbar, @NonNull LinearLayout resultLayout,
      @NonNull LinearLayout actionLayout, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.scanButton = scanButton;
    this.toolbar = toolbar;
    this.resultLayout = resultLayout;
    this.actionLayout = actionLayout;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root takes layout params from parent, and the return value is
    // still the root, which bind needs. A null parent combined with attachToParent true fails at
    // addView below.
    View root = inflater.inflate(R.layout.C0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.u1;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.h4;
      // Fetched as a plain View because the field keeps only the ToolbarDefaultBinding built from
      // it next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDefaultBinding toolbarBinding = ToolbarDefaultBinding.bind(toolbar);

      id = R.id.Rb;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.pc;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.Un;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout to match getRoot's return type; a layout with another
      // root type throws ClassCastException here.
      return new ActivityScanResultBinding((LinearLayout) rootView, scanButton, toolbarBinding,
          resultLayout, actionLayout, resultText);
    }
    // Only the break path gets here, with id left at the failing lookup, for example R.id.Rb when
    // resultLayout is absent. getResourceName turns that id into the readable name put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
