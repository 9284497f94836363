/*
 * Connects three views from the splash layout to ActSplash.OnClickButton using debounced click
 * listeners. It keeps each view so that unbind can detach the listeners and drop all references.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActSplash_ViewBinding implements Unbinder {
    private ActSplash target;

    private View view2131361932;

    private View view2131361934;

    private View view2131362409;

    @UiThread
    public ActSplash_ViewBinding(ActSplash target) {
        // Looks the views up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActSplash_ViewBinding(final ActSplash target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing from the layout, so all three ids must be present.
        view = Utils.findRequiredView(source, R.id.K1, "method 'OnClickButton'");
        view2131361932 = view;
        // Debouncing drops repeat taps that come right after a handled click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClickButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.M1, "method 'OnClickButton'");
        view2131361934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClickButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.Ta, "method 'OnClickButton'");
        view2131362409 = view;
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
        // Can be called only once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131361932.setOnClickListener(null);
        view2131361932 = null;
        view2131361934.setOnClickListener(null);
        view2131361934 = null;
        view2131362409.setOnClickListener(null);
        view2131362409 = null;
    }
}
