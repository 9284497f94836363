/*
 * Binds the q1, x9 and a1 views of ActDeleteAccount to its OnClickButton method, matching the
 * three ids in that method's @OnClick list, and removes the listeners on unbind. Each listener is
 * debounced, so a rapid double tap on a1 opens the confirmation dialog once rather than twice. The
 * lookups run in q1, x9, a1 order, and the first missing id throws.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActDeleteAccount_ViewBinding implements Unbinder {
    private ActDeleteAccount target;

    private View viewQ1;

    private View viewX9;

    private View viewA1;

    @UiThread
    public ActDeleteAccount_ViewBinding(ActDeleteAccount target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActDeleteAccount_ViewBinding(final ActDeleteAccount target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        viewQ1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.x9, "method 'OnClickButton'");
        viewX9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a1, "method 'OnClickButton'");
        viewA1 = view;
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
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled before the views, so a repeat call throws at the check above.
        target = null;

        // Clearing the listeners lets the activity be collected even if the views outlive this
        // binding.
        viewQ1.setOnClickListener(null);
        viewQ1 = null;
        viewX9.setOnClickListener(null);
        viewX9 = null;
        viewA1.setOnClickListener(null);
        viewA1 = null;
    }
}
