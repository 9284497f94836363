/*
 * Connects the four clickable views of ActAboutMHI to its OnClickButton. The constructor looks up
 * each required view, keeps it and gives it a debouncing click listener. unbind removes those
 * listeners and drops every reference, and may be called only once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActAboutMHI_ViewBinding implements Unbinder {
    private ActAboutMHI target;

    private View viewBack;

    private View viewGroupInfo;

    private View viewDebugTrigger;

    private View viewDebugApply;

    @UiThread
    public ActAboutMHI_ViewBinding(ActAboutMHI target) {
        // The one-argument form searches the window's decor view. setContentView must therefore
        // have run first, as it does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActAboutMHI_ViewBinding(final ActAboutMHI target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description text is
        // used in that error message.
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        viewBack = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly, so fast taps on
        // viewDebugTrigger may not all reach the counter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClickButton(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGroupInfo, "method 'OnClickButton'");
        viewGroupInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClickButton(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewDebugTrigger, "method 'OnClickButton'");
        viewDebugTrigger = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClickButton(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDebugApply, "method 'OnClickButton'");
        viewDebugApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClickButton(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the bindings as released before the listeners are removed.
        target = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewGroupInfo.setOnClickListener(null);
        viewGroupInfo = null;
        viewDebugTrigger.setOnClickListener(null);
        viewDebugTrigger = null;
        viewDebugApply.setOnClickListener(null);
        viewDebugApply = null;
    }
}
