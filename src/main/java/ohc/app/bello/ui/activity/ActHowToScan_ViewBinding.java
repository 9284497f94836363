/*
 * Wires five views of an ActHowToScan screen to its onClick method and later undoes that wiring.
 * The constructor finds each view by id, keeps it in a field and attaches a debouncing listener
 * that passes the tapped view to target.onClick. unbind detaches all five listeners, drops the
 * references, and may run only once per binding.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActHowToScan_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null is how unbind detects a second call.
     */
    private ActHowToScan target;

    private View firstClickView;

    private View secondClickView;

    private View thirdClickView;

    private View fourthClickView;

    private View fifthClickView;

    @UiThread
    public ActHowToScan_ViewBinding(ActHowToScan target) {
        // Searches from the window's decor view, so the activity's layout must already be set or
        // the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActHowToScan_ViewBinding(final ActHowToScan target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the id is absent,
        // so a missing view fails at bind time, not on first click.
        view = Utils.findRequiredView(source, R.id.q1, "method 'onClick'");
        firstClickView = view;
        // The listener captures the final target parameter rather than the field, and passes v so
        // onClick can tell the five views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fg, "method 'onClick'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mg, "method 'onClick'");
        thirdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.Dg, "method 'onClick'");
        fourthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cg, "method 'onClick'");
        fifthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing listeners matters because they still hold target; nulling the field alone would
        // leave the activity reachable through these views.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
        fourthClickView.setOnClickListener(null);
        fourthClickView = null;
        fifthClickView.setOnClickListener(null);
        fifthClickView = null;
    }
}
