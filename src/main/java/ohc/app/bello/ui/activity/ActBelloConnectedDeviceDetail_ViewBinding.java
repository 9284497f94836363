/*
 * Connects three views of ActBelloConnectedDeviceDetail to its OnClickButton method, and unbind
 * removes those links. Each listener is a DebouncingOnClickListener, so a rapid repeated click is
 * ignored.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActBelloConnectedDeviceDetail_ViewBinding implements Unbinder {

    private ActBelloConnectedDeviceDetail target;

    private View closeView;
    private View helpView;
    private View optionsTextView;

    @UiThread
    public ActBelloConnectedDeviceDetail_ViewBinding(ActBelloConnectedDeviceDetail ab) {
        // Uses the window's decor view as the root, so the whole activity layout is searched for
        // the ids.
        this(ab, ab.getWindow().getDecorView());
    }

    @UiThread
    public ActBelloConnectedDeviceDetail_ViewBinding(final ActBelloConnectedDeviceDetail ab, View view) {
        target = ab;
        // findRequiredView throws when the id is absent, and names the bound method in the
        // message.
        View v1 = Utils.findRequiredView(view, R.id.q1, "method 'OnClickButton'");
        closeView = v1;
        v1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ab.OnClickButton(view);
            }
        });

        View v2 = Utils.findRequiredView(view, R.id.btnHelp, "method 'OnClickButton'");
        helpView = v2;
        v2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ab.OnClickButton(view);
            }
        });

        View v3 = Utils.findRequiredView(view, R.id.d2, "method 'OnClickButton'");
        optionsTextView = v3;
        v3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ab.OnClickButton(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws. Clearing each listener stops the views from holding the activity
        // through the captured reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;

        helpView.setOnClickListener(null);
        helpView = null;

        optionsTextView.setOnClickListener(null);
        optionsTextView = null;
    }
}
