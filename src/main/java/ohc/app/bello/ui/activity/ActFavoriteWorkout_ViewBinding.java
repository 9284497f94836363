/*
 * Wires the q1 view of an ActFavoriteWorkout window to OnClickButton through ButterKnife's
 * debouncing listener, and detaches it again in unbind.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActFavoriteWorkout_ViewBinding implements Unbinder {
    private ActFavoriteWorkout target;

    private View button;

    @UiThread
    public ActFavoriteWorkout_ViewBinding(ActFavoriteWorkout target) {
        // Searching from the decor view covers the whole layout, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActFavoriteWorkout_ViewBinding(final ActFavoriteWorkout target, View source) {
        this.target = target;

        View view;
        // A layout without q1 makes findRequiredView throw here, at bind time, instead of at the
        // first click.
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClickButton(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        button.setOnClickListener(null);
        button = null;
    }
}
