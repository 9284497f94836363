/*
 * Attaches ActFirmwareUpdate's OnClickButton to four views, q1, c2, A2 and u1, through debouncing
 * click listeners, and detaches them again in unbind. Each view is stored in a field only so
 * unbind can reach it.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActFirmwareUpdate_ViewBinding implements Unbinder {
    private ActFirmwareUpdate target;

    private View backButton;

    private View c2Button;

    private View a2Button;

    private View u1Button;

    @UiThread
    public ActFirmwareUpdate_ViewBinding(ActFirmwareUpdate target) {
        // Uses the decor view as the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActFirmwareUpdate_ViewBinding(final ActFirmwareUpdate target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and names the bound method
        // in its message. The same holds for all four lookups.
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        backButton = view;
        // The debouncing listener drops further clicks on any debouncing listener until the main
        // thread runs its next posted task. A quick double tap therefore calls OnClickButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.c2, "method 'OnClickButton'");
        c2Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.A2, "method 'OnClickButton'");
        a2Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.u1, "method 'OnClickButton'");
        u1Button = view;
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
        ActFirmwareUpdate target = this.target;
        // Calling unbind twice throws. The target is cleared first, so the activity is no longer
        // held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is removed before its field is nulled, so no view keeps a path back to the
        // activity.
        backButton.setOnClickListener(null);
        backButton = null;
        c2Button.setOnClickListener(null);
        c2Button = null;
        a2Button.setOnClickListener(null);
        a2Button = null;
        u1Button.setOnClickListener(null);
        u1Button = null;
    }
}
