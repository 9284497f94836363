/*
 * Attaches a debouncing click listener to the q1 view that forwards clicks to
 * ActMembershipList.OnClickButton, and unbind removes it again. A second unbind throws
 * IllegalStateException because target is already null.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActMembershipList_ViewBinding implements Unbinder {
    private ActMembershipList target;
    private View backButton;

    @UiThread
    public ActMembershipList_ViewBinding(ActMembershipList activity) {
        // Looks up the view under the window's decor view, so the content view must already be
        // set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ActMembershipList_ViewBinding(final ActMembershipList target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        backButton = view;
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
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.backButton.setOnClickListener(null);
            this.backButton = null;
        }
    }
}
