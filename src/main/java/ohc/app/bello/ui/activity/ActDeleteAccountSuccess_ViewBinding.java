/*
 * Connects the s1 view to ActDeleteAccountSuccess.OnClickButton through a debouncing click
 * listener and detaches it on unbind. The single-argument constructor searches the activity's
 * decor view, so the layout must be set first.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActDeleteAccountSuccess_ViewBinding implements Unbinder {
    private ActDeleteAccountSuccess target;

    private View viewS1;

    @UiThread
    public ActDeleteAccountSuccess_ViewBinding(ActDeleteAccountSuccess target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActDeleteAccountSuccess_ViewBinding(final ActDeleteAccountSuccess target, View source) {
        this.target = target;

        View view;
        // Throws if s1 is missing from the layout, rather than leaving the button unbound.
        view = Utils.findRequiredView(source, R.id.s1, "method 'OnClickButton'");
        viewS1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may be called only once; a null target marks a cleared binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        viewS1.setOnClickListener(null);
        viewS1 = null;
    }
}
