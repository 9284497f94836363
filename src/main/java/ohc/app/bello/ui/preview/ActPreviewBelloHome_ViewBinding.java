/*
 * Wires the Kc, Jc and r2 views to ActPreviewBelloHome.OnClickButton, each through a debouncing
 * listener, and unhooks all three in unbind. The one-argument constructor binds against the
 * activity window's decor view, so the content view must already be set when it runs.
 */
package ohc.app.bello.ui.preview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActPreviewBelloHome_ViewBinding implements Unbinder {
    private ActPreviewBelloHome target;
    /**
     * One field per bound view, kept only so unbind can clear its listener.
     */
    private View b1;
    private View b2;
    private View b3;

    @UiThread
    public ActPreviewBelloHome_ViewBinding(ActPreviewBelloHome target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActPreviewBelloHome_ViewBinding(ActPreviewBelloHome target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, naming the handler in its message, so a
        // layout that drops one of these ids fails when binding instead of silently losing the
        // handler.
        view = Utils.findRequiredView(source, R.id.Kc, "method 'OnClickButton'");
        b1 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.Jc, "method 'OnClickButton'");
        b2 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.r2, "method 'OnClickButton'");
        b3 = view;
        // All three listeners forward the tapped view, and OnClickButton tells them apart by its
        // id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target works as the bound flag: null means unbind has already run, and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        b1.setOnClickListener(null);
        b1 = null;

        b2.setOnClickListener(null);
        b2 = null;

        b3.setOnClickListener(null);
        b3 = null;

    }
}
