/*
 * Wires six views of an ActConnectDevice layout to its OnClickButton method and later detaches
 * them. The constructor looks up each id under a root view, keeps the view in a field and sets a
 * debouncing listener that passes the clicked view to the target. unbind clears the target, then
 * each listener and field, and may run only once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActConnectDevice_ViewBinding implements Unbinder {
    /**
     * The owning activity. It is set to null by unbind, which lets a second unbind call be
     * detected.
     */
    private ActConnectDevice target;

    /**
     * Each view field is kept only so that unbind can remove the listener set on it.
     */
    private View viewQ1;

    private View viewC2;

    private View viewY2;

    private View viewI2;

    private View viewS2;

    private View viewD2;

    @UiThread
    public ActConnectDevice_ViewBinding(ActConnectDevice target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActConnectDevice_ViewBinding(final ActConnectDevice target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the string names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        viewQ1 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap calls OnClickButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.c2, "method 'OnClickButton'");
        viewC2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.y2, "method 'OnClickButton'");
        viewY2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.i2, "method 'OnClickButton'");
        viewI2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.s2, "method 'OnClickButton'");
        viewS2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.D2, "method 'OnClickButton'");
        viewD2 = view;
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
        // A second unbind throws here instead of failing on the view fields, which are already
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity.
        viewQ1.setOnClickListener(null);
        viewQ1 = null;
        viewC2.setOnClickListener(null);
        viewC2 = null;
        viewY2.setOnClickListener(null);
        viewY2 = null;
        viewI2.setOnClickListener(null);
        viewI2 = null;
        viewS2.setOnClickListener(null);
        viewS2 = null;
        viewD2.setOnClickListener(null);
        viewD2 = null;
    }
}
