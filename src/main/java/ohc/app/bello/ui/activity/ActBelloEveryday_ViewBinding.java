/*
 * Binds ActBelloEveryday's view fields to its layout and routes nine clickable views to its
 * OnClickButton method, and unbind undoes both. The constructor looks up each id under the root
 * and assigns the typed view to the matching activity field. For clickable views it also keeps the
 * view in a private field and attaches a debouncing listener. unbind nulls every activity field,
 * then uses the private fields to detach the listeners, so it relies on the constructor having
 * completed. A missing id or a view of the wrong type makes the constructor throw.
 */
package ohc.app.bello.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActBelloEveryday_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private ActBelloEveryday target;

    /**
     * These views are kept only so that unbind can remove their listeners after the activity
     * fields have been nulled.
     */
    private View closeView;
    private View nextView;
    private View prevView;
    private View seeAllPointsView;
    private View scanView;
    private View weightView;
    private View waistSizeView;
    private View nextMonthView;
    private View prevMonthView;

    @UiThread
    public ActBelloEveryday_ViewBinding(ActBelloEveryday ab) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(ab, ab.getWindow().getDecorView());
    }

    @UiThread
    public ActBelloEveryday_ViewBinding(final ActBelloEveryday ab, View view) {
        target = ab;
        // The view is found once, then castView checks that it is an ImageButton before it goes
        // into the activity field. The same object also receives the click listener.
        View v1 = Utils.findRequiredView(view, R.id.btnClose, "field 'btnClose' and method 'OnClickButton'");
        ab.btnClose = Utils.castView(v1, R.id.btnClose, "field 'btnClose'", ImageButton.class);
        closeView = v1;
        v1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ab.OnClickButton(view);
            }
        });

        // These toolbar views are only assigned. btnOptions and btnOptionsTextType get no click
        // listener here.
        ab.txtLabel = Utils.findRequiredViewAsType(view, R.id.txtLabel, "field 'txtLabel'", TextView.class);
        ab.btnOptions = Utils.findRequiredViewAsType(view, R.id.btnOptions, "field 'btnOptions'", ImageButton.class);
        ab.btnOptionsTextType = Utils.findRequiredViewAsType(view, R.id.btnOptionsTextType, "field 'btnOptionsTextType'", Button.class);
        ab.lyToolbarLine = Utils.findRequiredViewAsType(view, R.id.lyToolbarLine, "field 'lyToolbarLine'", LinearLayout.class);
        ab.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // Prev and next both call the same OnClickButton, and the activity tells them apart by the
        // view's id.
        View v2 = Utils.findRequiredView(view, R.id.btnPrev, "field 'btnPrev' and method 'OnClickButton'");
        ab.btnPrev = Utils.castView(v2, R.id.btnPrev, "field 'btnPrev'", ImageButton.class);
        prevView = v2;
        v2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ab.OnClickButton(view);
            }
        });

        View v3 = Utils.findRequiredView(view, R.id.btnNext, "field 'btnNext' and method 'OnClickButton'");
        ab.btnNext = Utils.castView(v3, R.id.btnNext, "field 'btnNext'", ImageButton.class);
        nextView = v3;
        v3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ab.OnClickButton(view);
            }
        });

        // The see-all row is a LinearLayout that is made clickable, and castView enforces that
        // type.
        View v4 = Utils.findRequiredView(view, R.id.lyBtnSeeAllPoints, "field 'lyBtnSeeAllPoints' and method 'OnClickButton'");
        ab.lyBtnSeeAllPoints = Utils.castView(v4, R.id.lyBtnSeeAllPoints, "field 'lyBtnSeeAllPoints'", LinearLayout.class);
        seeAllPointsView = v4;
        v4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ab.OnClickButton(view);
            }
        });

        // The scan checkbox and its point text are assigned without listeners; clicks on that row
        // go through lyBtnScan.
        ab.chkScan = Utils.findRequiredViewAsType(view, R.id.chkScan, "field 'chkScan'", CheckBox.class);
        ab.txtScanPoint = Utils.findRequiredViewAsType(view, R.id.txtScanPoint, "field 'txtScanPoint'", TextView.class);

        // The weight and waist rows below follow the same pattern: a display-only checkbox and
        // point text, then a clickable LinearLayout.
        View v5 = Utils.findRequiredView(view, R.id.lyBtnScan, "field 'lyBtnScan' and method 'OnClickButton'");
        ab.lyBtnScan = Utils.castView(v5, R.id.lyBtnScan, "field 'lyBtnScan'", LinearLayout.class);
        scanView = v5;
        v5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ab.OnClickButton(view);
            }
        });

        ab.chkWeight = Utils.findRequiredViewAsType(view, R.id.chkWeight, "field 'chkWeight'", CheckBox.class);
        ab.txtWeightPoint = Utils.findRequiredViewAsType(view, R.id.txtWeightPoint, "field 'txtWeightPoint'", TextView.class);

        View v6 = Utils.findRequiredView(view, R.id.lyBtnWeight, "field 'lyBtnWeight' and method 'OnClickButton'");
        ab.lyBtnWeight = Utils.castView(v6, R.id.lyBtnWeight, "field 'lyBtnWeight'", LinearLayout.class);
        weightView = v6;
        v6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ab.OnClickButton(view);
            }
        });

        ab.chkWaistSize = Utils.findRequiredViewAsType(view, R.id.chkWaistSize, "field 'chkWaistSize'", CheckBox.class);
        ab.txtWaistPoint = Utils.findRequiredViewAsType(view, R.id.txtWaistPoint, "field 'txtWaistPoint'", TextView.class);

        View v7 = Utils.findRequiredView(view, R.id.lyBtnWaistSize, "field 'lyBtnWaistSize' and method 'OnClickButton'");
        ab.lyBtnWaistSize = Utils.castView(v7, R.id.lyBtnWaistSize, "field 'lyBtnWaistSize'", LinearLayout.class);
        waistSizeView = v7;
        v7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ab.OnClickButton(view);
            }
        });

        // These summary texts are only assigned and receive no listeners.
        ab.txtTotalPoint = Utils.findRequiredViewAsType(view, R.id.txtTotalPoint, "field 'txtTotalPoint'", TextView.class);
        ab.txtContinuousScanDays = Utils.findRequiredViewAsType(view, R.id.txtContinuousScanDays, "field 'txtContinuousScanDays'", TextView.class);
        ab.txtScanMonthlyLabel = Utils.findRequiredViewAsType(view, R.id.txtScanMonthlyLabel, "field 'txtScanMonthlyLabel'", TextView.class);
        ab.txtScanMonthly = Utils.findRequiredViewAsType(view, R.id.txtScanMonthly, "field 'txtScanMonthly'", TextView.class);
        ab.txtWeightDaysLabel = Utils.findRequiredViewAsType(view, R.id.txtWeightDaysLabel, "field 'txtWeightDaysLabel'", TextView.class);
        ab.txtWeightDays = Utils.findRequiredViewAsType(view, R.id.txtWeightDays, "field 'txtWeightDays'", TextView.class);

        // The weekly and monthly radio buttons are assigned, but no click listener is attached
        // here.
        ab.radioWeekly = Utils.findRequiredViewAsType(view, R.id.radioWeekly, "field 'radioWeekly'", RadioButton.class);
        ab.radioMonthly = Utils.findRequiredViewAsType(view, R.id.radioMonthly, "field 'radioMonthly'", RadioButton.class);

        // The month buttons are routed to the same OnClickButton as every other clickable view.
        View v8 = Utils.findRequiredView(view, R.id.btnPrevMonth, "field 'btnPrevMonth' and method 'OnClickButton'");
        ab.btnPrevMonth = Utils.castView(v8, R.id.btnPrevMonth, "field 'btnPrevMonth'", ImageButton.class);
        prevMonthView = v8;
        v8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ab.OnClickButton(view);
            }
        });

        View v9 = Utils.findRequiredView(view, R.id.btnNextMonth, "field 'btnNextMonth' and method 'OnClickButton'");
        ab.btnNextMonth = Utils.castView(v9, R.id.btnNextMonth, "field 'btnNextMonth'", ImageButton.class);
        nextMonthView = v9;
        v9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ab.OnClickButton(view);
            }
        });

        // The list and the month/year label close the display-only group.
        ab.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        ab.txtCurrentMonthYear = Utils.findRequiredViewAsType(view, R.id.txtCurrentMonthYear, "field 'txtCurrentMonthYear'", TextView.class);

        ab.txtStatusOf = Utils.findRequiredViewAsType(view, R.id.txtStatusOf, "field 'txtStatusOf'", TextView.class);
        ab.lyContinuousScanBody = Utils.findRequiredViewAsType(view, R.id.lyContinuousScanBody, "field 'lyContinuousScanBody'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local so its fields can still be cleared after target is set to
        // null. A second call throws.
        ActBelloEveryday ab = target;
        if (ab == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        // Every activity field bound in the constructor is nulled, whether or not it had a
        // listener.
        ab.btnClose = null;
        ab.txtLabel = null;

        ab.btnOptions = null;
        ab.btnOptionsTextType = null;

        ab.lyToolbarLine = null;

        ab.toolbar = null;
        ab.btnPrev = null;
        ab.btnNext = null;

        ab.lyBtnSeeAllPoints = null;
        ab.chkScan = null;
        ab.txtScanPoint = null;
        ab.lyBtnScan = null;

        ab.chkWeight = null;
        ab.txtWeightPoint = null;
        ab.lyBtnWeight = null;

        ab.chkWaistSize = null;

        ab.txtWaistPoint = null;
        ab.lyBtnWaistSize = null;

        ab.txtTotalPoint = null;
        ab.txtContinuousScanDays = null;
        ab.txtScanMonthlyLabel = null;
        ab.txtScanMonthly = null;
        ab.txtWeightDaysLabel = null;
        ab.txtWeightDays = null;

        ab.radioWeekly = null;
        ab.radioMonthly = null;

        ab.btnPrevMonth = null;
        ab.btnNextMonth = null;

        ab.recyclerView = null;
        ab.txtCurrentMonthYear = null;
        ab.txtStatusOf = null;
        ab.lyContinuousScanBody = null;

        // Each listener is detached so the views no longer reach the activity through the captured
        // ab.
        closeView.setOnClickListener(null);
        closeView = null;


        prevView.setOnClickListener(null);
        prevView = null;

        nextView.setOnClickListener(null);
        nextView = null;

        seeAllPointsView.setOnClickListener(null);
        seeAllPointsView = null;

        scanView.setOnClickListener(null);
        scanView = null;

        weightView.setOnClickListener(null);
        weightView = null;

        waistSizeView.setOnClickListener(null);
        waistSizeView = null;

        nextMonthView.setOnClickListener(null);
        nextMonthView = null;

        prevMonthView.setOnClickListener(null);
        prevMonthView = null;
    }
}
