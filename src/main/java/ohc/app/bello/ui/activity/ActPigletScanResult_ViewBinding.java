/*
 * Wires the close button to ActPigletScanResult. The constructor finds the required view with id
 * u1 under the given root, which defaults to the activity's decor view, and forwards its clicks to
 * OnClickButton. unbind detaches the listener and drops both references, and a second call throws.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActPigletScanResult_ViewBinding implements Unbinder {
    private ActPigletScanResult target;

    private View closeButtonView;

    @UiThread
    public ActPigletScanResult_ViewBinding(ActPigletScanResult target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActPigletScanResult_ViewBinding(final ActPigletScanResult target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.u1, "method 'OnClickButton'");
        closeButtonView = view;
        // Debouncing drops rapid repeat clicks, so the close handler does not run twice for one
        // burst of taps.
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
