/*
 * Connects four views of an ActIntakeDetail screen to its OnClickButton method using the same
 * bind-then-unbind pattern. The constructor finds each required view, stores it and sets a
 * debouncing listener that forwards the view to OnClickButton. unbind reverses this exactly once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActIntakeDetail_ViewBinding implements Unbinder {
    private ActIntakeDetail target;

    private View firstClickView;

    private View secondClickView;

    private View thirdClickView;

    private View fourthClickView;

    @UiThread
    public ActIntakeDetail_ViewBinding(ActIntakeDetail target) {
        // Binding against the decor view requires the layout to be in place before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActIntakeDetail_ViewBinding(final ActIntakeDetail target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception text when this id is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        firstClickView = view;
        // DebouncingOnClickListener ignores taps that arrive too quickly after one another, so a
        // quick double tap calls OnClickButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.t7, "method 'OnClickButton'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.d2, "method 'OnClickButton'");
        thirdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xa, "method 'OnClickButton'");
        fourthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A non-null target means the bindings are live; it is cleared first, so a repeated unbind
        // throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is cleared before its field is nulled, since afterwards nothing could
        // reach the view to detach it.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
        fourthClickView.setOnClickListener(null);
        fourthClickView = null;
    }
}
