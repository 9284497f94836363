/*
 * Routes clicks on the q1 view of an ActFavoriteRecipes window to its OnClickButton method through
 * a debouncing listener, and removes that listener in unbind.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActFavoriteRecipes_ViewBinding implements Unbinder {
    private ActFavoriteRecipes target;

    private View button;

    @UiThread
    public ActFavoriteRecipes_ViewBinding(ActFavoriteRecipes target) {
        // The decor view covers the whole activity layout, so this constructor must run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActFavoriteRecipes_ViewBinding(final ActFavoriteRecipes target, View source) {
        this.target = target;

        View view;
        // Throws here, at bind time, if the layout has no q1 view.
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
        // A second unbind throws, since target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing the listener drops its hold on the activity.
        button.setOnClickListener(null);
        button = null;
    }
}
