/*
 * Connects the back (q1), toolbar text (d2), y1 and x1 views of ActEditIntake's layout to the
 * activity's OnClickButton, which switches on the clicked view's id. The constructors bind once,
 * and unbind detaches the listeners and drops the target.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActEditIntake_ViewBinding implements Unbinder {
    private ActEditIntake target;
    private View viewQ1;
    private View viewD2;
    private View viewY1;
    private View viewX1;

    @UiThread
    public ActEditIntake_ViewBinding(ActEditIntake target) {
        // Uses the activity window's decor view as the lookup root for the four views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActEditIntake_ViewBinding(final ActEditIntake target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is absent, so each of these four views must be
        // present in the activity's layout.
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        viewQ1 = view;
        // Rapid repeat taps are dropped by the debouncing listener, so for example the copy dialog
        // is not opened twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.d2, "method 'OnClickButton'");
        viewD2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.y1, "method 'OnClickButton'");
        viewY1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.x1, "method 'OnClickButton'");
        viewX1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewQ1.setOnClickListener(null);
        viewQ1 = null;
        viewD2.setOnClickListener(null);
        viewD2 = null;
        viewY1.setOnClickListener(null);
        viewY1 = null;
        viewX1.setOnClickListener(null);
        viewX1 = null;
    }
}
