/*
 * Wires ten views of the settings screen to ActSettings.OnClickButton, giving each its own
 * DebouncingOnClickListener and keeping a reference so unbind can detach it. The two-argument
 * constructor finds each id under source and fails if a view is missing; the one-argument form
 * searches the activity's window decor view. unbind clears the target and every listener, and the
 * binding can be cleared only once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActSettings_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind; its null state marks the binding as already cleared.
     */
    private ActSettings target;
    private View viewSwitchModel;
    private View viewMultiUserAccounts;
    private View viewReminder;
    private View viewHelpAndSupport;
    private View viewLogout;
    private View viewUnitPreferences;
    private View viewPrivacyCenter;
    private View viewBack;
    private View viewPigletStatus;
    private View viewPushNotification;

    @UiThread
    public ActSettings_ViewBinding(ActSettings target) {
        // Searching from the decor view covers the whole activity window, including the toolbar.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActSettings_ViewBinding(final ActSettings target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent; the string names the bound method for that
        // error message.
        View view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        this.viewBack = view;
        // DebouncingOnClickListener ignores rapid repeat clicks on all bound views, so a double
        // tap opens a screen or starts a request only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.w9, "method 'OnClickButton'");
        this.viewMultiUserAccounts = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.Q9, "method 'OnClickButton'");
        this.viewReminder = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.C9, "method 'OnClickButton'");
        this.viewHelpAndSupport = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.H9, "method 'OnClickButton'");
        this.viewLogout = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.Z9, "method 'OnClickButton'");
        this.viewUnitPreferences = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.O9, "method 'OnClickButton'");
        this.viewPrivacyCenter = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        // This view triggers the Piglet status network request, so the debounce also keeps a
        // double tap from sending it twice.
        View view8 = Utils.findRequiredView(source, R.id.U8, "method 'OnClickButton'");
        this.viewPigletStatus = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.V9, "method 'OnClickButton'");
        this.viewSwitchModel = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.P9, "method 'OnClickButton'");
        this.viewPushNotification = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActSettings target = this.target;
        if (target != null) {
            this.target = null;
            this.viewBack.setOnClickListener((View.OnClickListener) null);
            this.viewBack = null;
            this.viewMultiUserAccounts.setOnClickListener((View.OnClickListener) null);
            this.viewMultiUserAccounts = null;
            this.viewReminder.setOnClickListener((View.OnClickListener) null);
            this.viewReminder = null;
            this.viewHelpAndSupport.setOnClickListener((View.OnClickListener) null);
            this.viewHelpAndSupport = null;
            this.viewLogout.setOnClickListener((View.OnClickListener) null);
            this.viewLogout = null;
            this.viewUnitPreferences.setOnClickListener((View.OnClickListener) null);
            this.viewUnitPreferences = null;
            this.viewPrivacyCenter.setOnClickListener((View.OnClickListener) null);
            this.viewPrivacyCenter = null;
            this.viewPigletStatus.setOnClickListener((View.OnClickListener) null);
            this.viewPigletStatus = null;
            this.viewSwitchModel.setOnClickListener((View.OnClickListener) null);
            this.viewSwitchModel = null;
            this.viewPushNotification.setOnClickListener((View.OnClickListener) null);
            this.viewPushNotification = null;

        } else {
            // Reached on a second unbind call, because target was nulled by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
