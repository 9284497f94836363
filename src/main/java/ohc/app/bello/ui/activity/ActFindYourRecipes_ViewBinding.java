/*
 * Connects the activity's q1 and c2 views to its OnClickButton handler, the same ids as its
 * @OnClick annotation, and undoes that wiring in unbind. The views are kept in fields only so
 * unbind can detach their listeners.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActFindYourRecipes_ViewBinding implements Unbinder {
    private ActFindYourRecipes target;

    private View backButton;

    private View favoriteButton;

    @UiThread
    public ActFindYourRecipes_ViewBinding(ActFindYourRecipes target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActFindYourRecipes_ViewBinding(final ActFindYourRecipes target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.c2, "method 'OnClickButton'");
        favoriteButton = view;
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
        ActFindYourRecipes target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each listener drops that view's reference back to the activity.
        backButton.setOnClickListener(null);
        backButton = null;
        favoriteButton.setOnClickListener(null);
        favoriteButton = null;
    }
}
