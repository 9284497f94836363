/*
 * Gives typed access to the views of layout R.layout.u0, including a nested header exposed as a
 * ToolbarDefaultBinding rather than as a plain view. bind looks up nine children in a fixed order.
 * For the header it first finds the view with ID R.id.h4 and then hands it to
 * ToolbarDefaultBinding.bind, before the remaining lookups run. Any absent child stops the process
 * with a NullPointerException naming that child's ID. Both inflate methods end in bind, and
 * getRoot returns the outer LinearLayout.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityPigletScanResultBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoAgain;

  /**
   * Not a raw view but a binding of its own, built from the view with ID R.id.h4, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarDefaultBinding headerResult;

  @NonNull
  public final ImageView imvControl;

  @NonNull
  public final LinearLayout lnnContent;

  @NonNull
  public final LinearLayout lnnFooterResult;

  @NonNull
  public final TextView txvInterpretation;

  @NonNull
  public final TextView txvMeasuredValue;

  @NonNull
  public final TextView txvNoteContent;

  @NonNull
  public final TextView txvTemperatureState;

  /**
   * The constructor takes each view in the order bind finds them, with the nested header already
   * wrapped.
   */
  private ActivityPigletScanResultBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button btnDoAgain, @NonNull final ToolbarDefaultBinding headerResult,
      @NonNull final ImageView imvControl, @NonNull final LinearLayout lnnContent,
      @NonNull final LinearLayout lnnFooterResult, @NonNull final TextView txvInterpretation,
      @NonNull final TextView txvMeasuredValue, @NonNull final TextView txvNoteContent,
      @NonNull final TextView txvTemperatureState) {
    this.rootView = rootView;
    this.btnDoAgain = btnDoAgain;
    this.headerResult = headerResult;
    this.imvControl = imvControl;
    this.lnnContent = lnnContent;
    this.lnnFooterResult = lnnFooterResult;
    this.txvInterpretation = txvInterpretation;
    this.txvMeasuredValue = txvMeasuredValue;
    this.txvNoteContent = txvNoteContent;
    this.txvTemperatureState = txvTemperatureState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPigletScanResultBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPigletScanResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view, which bind requires;
    // attaching to parent is done by hand below.
    final View root = inflater.inflate(R.layout.u0, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPigletScanResultBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the ID being looked up, so the throw after this block can name the missing one.
    missingId: {
      id = R.id.u1;
      final Button btnDoAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnDoAgain == null) {
        break missingId;
      }

      id = R.id.h4;
      // Typed as a plain View because only ToolbarDefaultBinding.bind needs it; the null check
      // still catches a missing header before that call.
      final View headerResult = ViewBindings.findChildViewById(rootView, id);
      if (headerResult == null) {
        break missingId;
      }
      // The nested bind runs before imvControl is searched, so the header's result is settled
      // before any later lookup.
      final ToolbarDefaultBinding binding_headerResult = ToolbarDefaultBinding.bind(headerResult);

      id = R.id.A7;
      final ImageView imvControl = ViewBindings.findChildViewById(rootView, id);
      if (imvControl == null) {
        break missingId;
      }

      id = R.id.Rb;
      final LinearLayout lnnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnnContent == null) {
        break missingId;
      }

      id = R.id.pc;
      final LinearLayout lnnFooterResult = ViewBindings.findChildViewById(rootView, id);
      if (lnnFooterResult == null) {
        break missingId;
      }

      id = R.id.mn;
      final TextView txvInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (txvInterpretation == null) {
        break missingId;
      }

      id = R.id.un;
      final TextView txvMeasuredValue = ViewBindings.findChildViewById(rootView, id);
      if (txvMeasuredValue == null) {
        break missingId;
      }

      id = R.id.wn;
      final TextView txvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (txvNoteContent == null) {
        break missingId;
      }

      id = R.id.Un;
      final TextView txvTemperatureState = ViewBindings.findChildViewById(rootView, id);
      if (txvTemperatureState == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root to be a LinearLayout.
      return new ActivityPigletScanResultBinding((LinearLayout) rootView, btnDoAgain,
          binding_headerResult, imvControl, lnnContent, lnnFooterResult, txvInterpretation,
          txvMeasuredValue, txvNoteContent, txvTemperatureState);
    }
    // For example, if the header and imvControl exist but R.id.Rb does not, id is R.id.Rb here and
    // the message gives that resource's name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
