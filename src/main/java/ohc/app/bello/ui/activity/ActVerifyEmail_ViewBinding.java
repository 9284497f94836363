/*
 * Routes clicks on four views of the ActVerifyEmail layout to its OnClickButton method and removes
 * those listeners again in unbind. The constructor finds each view by id, keeps a private
 * reference and attaches a debouncing listener. No activity fields are set, because the activity
 * declares none for these views. unbind may run only once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActVerifyEmail_ViewBinding implements Unbinder {
    private ActVerifyEmail target;

    /**
     * Held only so unbind can detach the listeners.
     */
    private View closeView;
    private View confirmView;
    private View resendView;
    private View optionsView;

    @UiThread
    public ActVerifyEmail_ViewBinding(ActVerifyEmail target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActVerifyEmail_ViewBinding(final ActVerifyEmail target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the id is absent. The view is not cast, because only
        // its click is needed.
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.G2, "method 'OnClickButton'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.l2, "method 'OnClickButton'");
        resendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.c2, "method 'OnClickButton'");
        optionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because the target was already cleared.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Detaching the listeners keeps clicks from reaching the released activity.
        closeView.setOnClickListener(null);
        closeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        resendView.setOnClickListener(null);
        resendView = null;
        optionsView.setOnClickListener(null);
        optionsView = null;
    }
}
