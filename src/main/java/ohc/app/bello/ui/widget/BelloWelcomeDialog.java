/*
 * Shows a cancelable welcome dialog with a close button and a "never show" checkbox. Whenever the
 * dialog is cancelled or dismissed, it reports the checkbox state to an optional listener. That
 * state is read through the binding created in onCreate, so the callback relies on onCreate having
 * run first.
 */
package ohc.app.bello.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import ohc.app.bello.databinding.DialogWelcomeBello2Binding;

import org.jetbrains.annotations.Nullable;

public class BelloWelcomeDialog extends Dialog {
    public BelloWelcomeDialog(Context context) {
        super(context);
    }

    /**
     * Assigned only in onCreate and exposed so callers can reach the views; it is null before the
     * dialog is first created.
     */
    public DialogWelcomeBello2Binding binding;

    @Nullable
    private OnNeverShowConfirmListener neverShowConfirmListener;

    @Nullable
    public final OnNeverShowConfirmListener getNeverShowConfirmListener() {
        return neverShowConfirmListener;
    }

    public final void setNeverShowConfirmListener(@Nullable OnNeverShowConfirmListener listener) {
        neverShowConfirmListener = listener;
    }

    public interface OnNeverShowConfirmListener {
        void onConfirm(boolean result);
    }

    /**
     * Runs on a back press or outside tap, since both are enabled in onCreate. The base class
     * closes the dialog first, then the listener receives the checkbox state.
     */
    public void cancel() {
        super.cancel();
        OnNeverShowConfirmListener listener = this.neverShowConfirmListener;
        if (listener != null) {
            listener.onConfirm(this.binding.cbNeverShow.isChecked());
        }

    }

    /**
     * The close button comes through here, so the listener also learns the checkbox state when the
     * user closes the dialog explicitly.
     */
    public void dismiss() {
        super.dismiss();
        OnNeverShowConfirmListener listener = this.neverShowConfirmListener;
        if (listener != null) {
            listener.onConfirm(this.binding.cbNeverShow.isChecked());
        }

    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.dimAmount = 0.6F;
        params.width = -1;
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the dialog spans the screen
        // width but only as tall as its content.
        params.height = -2;
        if (this.getWindow() != null) {
            this.getWindow().setAttributes(params);
            // A transparent window background means only the layout's own drawing shows around the
            // content.
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.binding = DialogWelcomeBello2Binding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.binding.btnClose.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                BelloWelcomeDialog.this.dismiss();
            }
        });
        // The whole row toggles the checkbox, so tapping its label flips the state as well as
        // tapping the box.
        this.binding.layoutNeverShow.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CompoundButton checkBox = BelloWelcomeDialog.this.binding.cbNeverShow;
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
    }
}
