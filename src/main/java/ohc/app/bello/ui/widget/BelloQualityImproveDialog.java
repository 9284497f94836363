/*
 * Shows a full-width, non-cancelable dialog with a checkbox and a confirm button, and reports the
 * checkbox state to a caller-supplied listener. onCreate inflates the view binding and wires both
 * click handlers. The listener is read at click time, so it may be set or replaced before or after
 * the dialog is shown. The binding field stays null until onCreate runs.
 */
package ohc.app.bello.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import ohc.app.bello.databinding.DialogQualityImprovementBinding;

import org.jetbrains.annotations.Nullable;

public class BelloQualityImproveDialog extends Dialog {
   public DialogQualityImprovementBinding binding;
   @Nullable
   private OnConfirmClickListener confirmListener;

   public BelloQualityImproveDialog(Context context) {
      super(context);
   }

   @Nullable
   public final OnConfirmClickListener getConfirmListener() {
      return this.confirmListener;
   }

   public final void setConfirmListener(@Nullable OnConfirmClickListener onConfirmClickListener) {
      this.confirmListener = onConfirmClickListener;
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      WindowManager.LayoutParams windowManagerLayoutParams = new WindowManager.LayoutParams();
      windowManagerLayoutParams.dimAmount = 0.6F;
      // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants, so the window spans the screen
      // width and takes its content's height.
      windowManagerLayoutParams.width = -1;
      windowManagerLayoutParams.height = -2;
      if (this.getWindow() != null) {
         this.getWindow().setAttributes(windowManagerLayoutParams);
         // A color of 0 is fully transparent, so the layout's own background is what shows.
         this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      }

      this.setCancelable(false);
      this.setCanceledOnTouchOutside(false);
      this.binding = DialogQualityImprovementBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      this.binding.button.setOnClickListener(
          new View.OnClickListener() {
             @Override
             public final void onClick(View it) {
                // With no listener set, tapping the button does nothing and the dialog stays open.
                if (confirmListener != null) {
                   confirmListener.onConfirm(it, binding.checkBox.isChecked());
                }

             }
          });
      this.binding.layout.setOnClickListener(
          new View.OnClickListener() {
             @Override
             public final void onClick(View view) {
                CompoundButton checkBox = binding.checkBox;
                // XOR with true flips the state, so a tap anywhere on the row toggles the checkbox
                // just like a tap on the box itself.
                checkBox.setChecked(true ^ checkBox.isChecked());
             }
          });
   }

   /**
    * Receives the tapped button and whether the checkbox was checked at that moment.
    */
   public interface OnConfirmClickListener {
      void onConfirm(View view, boolean checked);
   }
}
