/*
 * Connects ActUnitPreferences's view fields to the views of its layout and routes clicks to its
 * OnClickButton method. The constructor looks up every view by id, casts it to the field's type
 * and stores it in the activity. For the close button and the six radio buttons, it also keeps its
 * own reference and attaches a debouncing click listener. unbind reverses this: it nulls the
 * activity's fields, removes the listeners through the kept references, and can run only once per
 * instance.
 */
package ohc.app.bello.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActUnitPreferences_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks this binding as already
     * released.
     */
    private ActUnitPreferences target;

    /**
     * These references are kept only so unbind can remove the click listeners; the activity's own
     * fields are cleared separately.
     */
    private View closeView;
    private View heightFitInchView;
    private View heightCmView;
    private View weightPoundView;
    private View weightKgView;
    private View waistInchView;
    private View waistCmView;

    @UiThread
    public ActUnitPreferences_ViewBinding(ActUnitPreferences target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActUnitPreferences_ViewBinding(final ActUnitPreferences target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found once, cast into the activity field,
        // saved in a private field and given a listener.
        View view;
        // The description string names what needs this view and appears in the error raised when
        // the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.q1, "field 'btnClose' and method 'OnClickButton'");
        target.btnClose = Utils.castView(view, R.id.q1, "field 'btnClose'", ImageButton.class);
        closeView = view;
        // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself,
        // so a quick double tap reaches OnClickButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });

        // These views have no click handling, so each is looked up and cast in one call and no
        // reference is kept here.
        target.txtLabel = Utils.findRequiredViewAsType(source, R.id.Vm, "field 'txtLabel'", TextView.class);
        target.btnOptions = Utils.findRequiredViewAsType(source, R.id.c2, "field 'btnOptions'", ImageButton.class);
        target.btnOptionsTextType = Utils.findRequiredViewAsType(source, R.id.d2, "field 'btnOptionsTextType'", Button.class);
        target.lyToolbarLine = Utils.findRequiredViewAsType(source, R.id.Rc, "field 'lyToolbarLine'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.jk, "field 'toolbar'", Toolbar.class);

        // Each radio button passes its own view to OnClickButton, which maps the view's id to the
        // unit group to save.
        view = Utils.findRequiredView(source, R.id.zg, "field 'radioHeightFitInch' and method 'OnClickButton'");
        target.radioHeightFitInch = Utils.castView(view, R.id.zg, "field 'radioHeightFitInch'", RadioButton.class);
        heightFitInchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.yg, "field 'radioHeightCm' and method 'OnClickButton'");
        target.radioHeightCm = Utils.castView(view, R.id.yg, "field 'radioHeightCm'", RadioButton.class);
        heightCmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.Wg, "field 'radioWeightPound' and method 'OnClickButton'");
        target.radioWeightPound = Utils.castView(view, R.id.Wg, "field 'radioWeightPound'", RadioButton.class);
        weightPoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.Vg, "field 'radioWeightKg' and method 'OnClickButton'");
        target.radioWeightKg = Utils.castView(view, R.id.Vg, "field 'radioWeightKg'", RadioButton.class);
        weightKgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.Tg, "field 'radioWaistInch' and method 'OnClickButton'");
        target.radioWaistInch = Utils.castView(view, R.id.Tg, "field 'radioWaistInch'", RadioButton.class);
        waistInchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.Sg, "field 'radioWaistCm' and method 'OnClickButton'");
        target.radioWaistCm = Utils.castView(view, R.id.Sg, "field 'radioWaistCm'", RadioButton.class);
        waistCmView = view;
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
        ActUnitPreferences target = this.target;
        // A second call throws, because the target was already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so the check above fails on any later call.
        this.target = null;

        // Nulling the activity's fields drops its hold on these views, and any later use of them
        // fails at once.
        target.btnClose = null;
        target.txtLabel = null;
        target.btnOptions = null;
        target.btnOptionsTextType = null;
        target.lyToolbarLine = null;
        target.toolbar = null;
        target.radioHeightFitInch = null;
        target.radioHeightCm = null;
        target.radioWeightPound = null;
        target.radioWeightKg = null;
        target.radioWaistInch = null;
        target.radioWaistCm = null;

        // Removing the listeners stops clicks from reaching the released activity.
        closeView.setOnClickListener(null);
        closeView = null;
        heightFitInchView.setOnClickListener(null);
        heightFitInchView = null;
        heightCmView.setOnClickListener(null);
        heightCmView = null;
        weightPoundView.setOnClickListener(null);
        weightPoundView = null;
        weightKgView.setOnClickListener(null);
        weightKgView = null;
        waistInchView.setOnClickListener(null);
        waistInchView = null;
        waistCmView.setOnClickListener(null);
        waistCmView = null;
    }
}
