/*
 * Connects twelve views of the piglet summary fragment to its single OnClickButton handler, which
 * tells them apart by view id. The constructor looks up each view in the source tree as required
 * and attaches a debouncing listener. unbind clears every listener and drops every view reference.
 * The field numbers do not follow lookup order; each field pairs with the view found just above
 * its assignment.
 */
package ohc.app.bello.ui.preview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class FragmentPreviewPigletSummary_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads null as a sign it already ran.
     */
    private FragmentPreviewPigletSummary target;
    /**
     * These fields exist only so unbind can reach the views; each one set in the constructor is
     * cleared in unbind, so a view added in one place needs the other too.
     */
    private View b11;
    private View b12;
    private View b1;
    private View b2;
    private View b3;
    private View b4;
    private View b5;
    private View b6;
    private View b9;
    private View b7;
    private View b8;
    private View b10;

    @UiThread
    public FragmentPreviewPigletSummary_ViewBinding(FragmentPreviewPigletSummary target, View source) {
        // Every listener below calls the same method; adding a view means adding a field, a lookup
        // block and an unbind block.
        this.target = target;

        View view;
        // If this or any later lookup throws, listeners already attached stay on their views,
        // because the constructor undoes nothing.
        view = Utils.findRequiredView(source, R.id.i1, "method 'OnClickButton'");
        b1 = view;
        // Each tap is forwarded with the tapped view; the debouncing base class drops taps that
        // follow too soon after the previous one.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.Y7, "method 'OnClickButton'");
        b2 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.k1, "method 'OnClickButton'");
        b3 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.e1, "method 'OnClickButton'");
        b4 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.j1, "method 'OnClickButton'");
        b5 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.S1, "method 'OnClickButton'");
        b6 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });

        // Assigned in the order h9, r9, b6, q9, which fills b9 before b7 and b8; only the pairing
        // of field and view matters.
        view = Utils.findRequiredView(source, R.id.h9, "method 'OnClickButton'");
        b9 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.r9, "method 'OnClickButton'");
        b7 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.b6, "method 'OnClickButton'");
        b8 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.q9, "method 'OnClickButton'");
        b10 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.w2, "method 'OnClickButton'");
        b11 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.Ta, "method 'OnClickButton'");
        b12 = view;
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
        // target is cleared right after this check, so a repeated unbind throws instead of
        // clearing listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Clearing each listener stops taps from reaching the fragment after teardown, and nulling
        // the field means this binder no longer holds the view.
        b1.setOnClickListener(null);
        b1 = null;

        b2.setOnClickListener(null);
        b2 = null;

        b3.setOnClickListener(null);
        b3 = null;

        b4.setOnClickListener(null);
        b4 = null;

        b5.setOnClickListener(null);
        b5 = null;

        b6.setOnClickListener(null);
        b6 = null;

        // Cleared in the same order the constructor assigned them; the order has no effect here.
        b9.setOnClickListener(null);
        b9 = null;

        b7.setOnClickListener(null);
        b7 = null;

        b8.setOnClickListener(null);
        b8 = null;

        b10.setOnClickListener(null);
        b10 = null;

        b11.setOnClickListener(null);
        b11 = null;

        b12.setOnClickListener(null);
        b12 = null;

    }
}
