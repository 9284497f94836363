/*
 * Binds six views, q1, z9, G9, aa, v9 and B9, to ActHelpAndSupport.OnClickButton, the same ids as
 * that method's @OnClick list, and removes the listeners in unbind. The handler tells the views
 * apart by id, so every listener forwards the clicked view unchanged.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActHelpAndSupport_ViewBinding implements Unbinder {
    private ActHelpAndSupport target;

    private View backButton;

    private View faqButton;

    private View webViewButton;

    private View linkButton;

    private View deleteAccountButton;

    private View connectDeviceButton;

    @UiThread
    public ActHelpAndSupport_ViewBinding(ActHelpAndSupport target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActHelpAndSupport_ViewBinding(final ActHelpAndSupport target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is missing from the inflated layout, so all six ids
        // must exist there.
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        backButton = view;
        // The debouncing listener drops further clicks until the main thread runs its next posted
        // task, so a fast double tap on any of these rows acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.z9, "method 'OnClickButton'");
        faqButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.G9, "method 'OnClickButton'");
        webViewButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aa, "method 'OnClickButton'");
        linkButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v9, "method 'OnClickButton'");
        deleteAccountButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.B9, "method 'OnClickButton'");
        connectDeviceButton = view;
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
        ActHelpAndSupport target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view loses its listener and then its field reference, which releases the activity.
        backButton.setOnClickListener(null);
        backButton = null;
        faqButton.setOnClickListener(null);
        faqButton = null;
        webViewButton.setOnClickListener(null);
        webViewButton = null;
        linkButton.setOnClickListener(null);
        linkButton = null;
        deleteAccountButton.setOnClickListener(null);
        deleteAccountButton = null;
        connectDeviceButton.setOnClickListener(null);
        connectDeviceButton = null;
    }
}
