/*
 * Wires the hc and h2 views of a source tree to FragmentHowToScan.onClick and removes those
 * listeners in unbind. The constructor looks each view up as required, so a layout missing either
 * id fails when binding.
 */
package ohc.app.bello.ui.fragment.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class FragmentHowToScan_ViewBinding implements Unbinder {
    private FragmentHowToScan target;
    private View b2;
    private View b1;

    @UiThread
    public FragmentHowToScan_ViewBinding(FragmentHowToScan target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.hc, "method 'onClick'");
        b2 = view;
        // The debouncing base class drops taps that come too soon after a previous one before they
        // reach onClick.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.h2, "method 'onClick'");
        b1 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is set to null right after this check, so any second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        b2.setOnClickListener(null);
        b2 = null;

        b1.setOnClickListener(null);
        b1 = null;

    }
}
