/*
 * Shows one body-fat measurement in a full-screen, dimmed dialog. It writes the visceral fat,
 * subcutaneous fat and fat-percent figures as text, ticks a healthy or excessive radio button for
 * each fat level, and hands two arrow images to Tools.animateToX along their bars. onCreate sets
 * up the window, inflates the layout and binds views with ButterKnife. Only if a result was given
 * does it then run the bind helpers, which read the fields those bindings filled. Each arrow is
 * placed from a pre-draw callback because view widths are unknown before layout, and a tag on its
 * bar makes that placement run once.
 */
package ohc.app.bello.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.net.model.measure.BelloResult;
import ohc.app.bello.ui.widget.htmltextview.HtmlTextView;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

public class BelloFatLevelDialog extends Dialog{
    @BindView(R.id.u1)
    Button btnConfirm;

    @BindView(R.id.pp)
    TextView txtVisceralFatLevel;

    @BindView(R.id.Pg)
    RadioButton radioSqHealthy;

    @BindView(R.id.xl)
    TextView txtCutOff;

    @BindView(R.id.Y6)
    ImageView imgBelloPetProgress;

    @BindView(R.id.Og)
    RadioButton radioSqExcessive;

    @BindView(R.id.V7)
    ImageView imgSqFatProgressArrow;

    @BindView(R.id.Aa)
    LinearLayout lyDialogBody;

    @BindView(R.id.R9)
    LinearLayout lyBtnRescan;

    @BindView(R.id.xg)
    RadioButton radioHealthy;

    @BindView(R.id.rg)
    RadioButton radioExcessive;

    @BindView(R.id.Z6)
    ImageView imgBelloPetProgressArrow;

    @BindView(R.id.bd)
    LinearLayout lyVisceralFatProgressBody;

    @BindView(R.id.zc)
    LinearLayout lySqFatLevelBody;

    @BindView(R.id.Ik)
    TextView txtBelloFatPercent;

    @BindView(R.id.Do)
    TextView txtSqFatLevel;

    @BindView(R.id.Qn)
    HtmlTextView txtPrevVisFat;

    @BindView(R.id.On)
    HtmlTextView txtPrevSqFat;

    @BindView(R.id.Nn)
    HtmlTextView txtPrevFatPercent;

    @BindView(R.id.Ro)
    TextView txtTitle;

    /**
     * Attached to btnConfirm in onCreate only when non-null. With null, the button has no click
     * handler, so pressing it does not dismiss the dialog.
     */
    private View.OnClickListener confirmListener;
    /**
     * Attached to lyBtnRescan under the same non-null rule as confirmListener.
     */
    private View.OnClickListener rescanListener;
    /**
     * May be null, in which case onCreate skips every bind helper and the views keep their layout
     * defaults.
     */
    private BelloResult result;
    private Context context;

    public BelloFatLevelDialog(Context context, View.OnClickListener confirmListener, View.OnClickListener rescanListener, BelloResult result){
        // The translucent, no-title theme gives a bare window; onCreate then sets its size and the
        // dim behind it.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.confirmListener = confirmListener;
        this.rescanListener = rescanListener;
        this.result = result;
    }

    private void bindPreviousValues(final BelloResult result) {
        Constant.isDebugBuild();
        // Each call gets the current value, the previous value and a last argument: 1 for the two
        // fat levels and 0 for the fat percent. The visceral previous value is read through
        // getPrev_vs_fat_lvl.
        Utils.setDifferenceHtml(txtPrevVisFat, result.getVis_fat_lvl(), result.getPrev_vs_fat_lvl(), 1);
        Utils.setDifferenceHtml(txtPrevSqFat, result.getSq_fat_lvl(), result.getPrev_sq_fat_lvl(), 1);
        Utils.setDifferenceHtml(txtPrevFatPercent, result.getBello_fat(), result.getPrev_bello_fat(), 0);
    }

    private void bindSqFatLevel(final BelloResult result) {
        // The tag works as a one-shot flag. The pre-draw listener acts only while it reads "show"
        // and switches it to "showing" on its first run.
        lySqFatLevelBody.setTag("show");

        // Levels below 5 count as healthy; a level of exactly 5 counts as excessive.
        if(result.getSq_fat_lvl() < 5f)
            radioSqHealthy.setChecked(true);
        else
            radioSqExcessive.setChecked(true);

        // The listener stays registered after its first run. Later passes skip the tagged block
        // and return true, so drawing always goes ahead.
        lySqFatLevelBody.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Animate the arrow only once, on the first draw
                if("show".equalsIgnoreCase((String) lySqFatLevelBody.getTag())){
                    lySqFatLevelBody.setTag("showing");
                    // The level is placed on a 0–10 scale across the bar. With bodyWidth 600,
                    // level 2.5, arrowWidth 40 and bodyX 20, the target is 600*2.5/10 - 40/2 + 20
                    // = 150. arrowWidth/2 is integer division, so a 41-pixel arrow subtracts 20.
                    final int bodyWidth = lySqFatLevelBody.getWidth();
                    final int arrowWidth = imgSqFatProgressArrow.getWidth();

                    // X offset of the body within its parent
                    final float bodyX = lySqFatLevelBody.getX();

                    // Center the arrow on the level's position along the body
                    final float finalArrowX = (bodyWidth*result.getSq_fat_lvl()/10) - arrowWidth/2 + bodyX;
                    final float positionX;

                    // Keep the arrow from going past the left edge
                    if(finalArrowX < 0)
                    {
                        // A negative target is pinned to 0. For example, level 0 with bodyX 0 and
                        // a 40-pixel arrow gives -20, which becomes 0.
                        positionX = 0;
                    }
                    else
                    {
                        positionX = finalArrowX;
                    }
                    // Tools.animateToX receives the arrow, 1000 and the clamped X.
                    Tools.animateToX(imgSqFatProgressArrow, 1000, positionX);
                }

                return true;
            }
        });

        // Locale.US keeps a '.' decimal point whatever the device locale; 3.456 shows as "3.46".
        String sqFatLevel = String.format(Locale.US, "%.2f", result.getSq_fat_lvl());


        txtSqFatLevel.setText(sqFatLevel);
    }

    private void bindVisceralFatLevel(final BelloResult result) {
        // segment 反應到 layout_weight
        float healthyWeight = result.getVis_fat_cutoff();
        // The two weights always sum to 10, matching the arrow's 0–10 scale. A cutoff of 6 gives
        // weights 6 and 4, so the healthy segment takes 60% of the space the two share.
        float excessiveWeight = 10 - result.getVis_fat_cutoff();

        LinearLayout.LayoutParams healthyParam = (LinearLayout.LayoutParams) radioHealthy.getLayoutParams();
        LinearLayout.LayoutParams excessiveParam = (LinearLayout.LayoutParams) radioExcessive.getLayoutParams();

        healthyParam.weight = healthyWeight;
        excessiveParam.weight = excessiveWeight;

        // Setting the params again requests a new layout, so the new weights take effect.
        radioHealthy.setLayoutParams(healthyParam);
        radioExcessive.setLayoutParams(excessiveParam);

        lyVisceralFatProgressBody.setTag("show");

        lyVisceralFatProgressBody.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Animate the arrow only once, on the first draw
                if("show".equalsIgnoreCase((String) lyVisceralFatProgressBody.getTag())){
                    lyVisceralFatProgressBody.setTag("showing");
                    final int bodyWidth = lyVisceralFatProgressBody.getWidth();
                    final int arrowWidth = imgBelloPetProgressArrow.getWidth();

                    // Centres the cutoff label on x equal to the healthy segment's measured width.
                    // A 360-pixel segment and an 80-pixel label put the label at 320. This runs
                    // here because that width exists only after layout.
                    txtCutOff.setX(radioHealthy.getWidth() - (txtCutOff.getWidth()/2));

                    // X offset of the body within its parent
                    final float bodyX = lyVisceralFatProgressBody.getX();

                    // Uses the same mapping as the subcutaneous arrow. Level 3, bodyWidth 600,
                    // arrowWidth 40 and bodyX 20 give 180 - 20 + 20 = 180.
                    Tools.animateToX(imgBelloPetProgressArrow, 1000, ((result.getVis_fat_lvl()*bodyWidth/10) - arrowWidth/2 + bodyX));
                }

                return true;
            }
        });

        String value = String.format(Locale.US, "%.2f", result.getVis_fat_lvl());
        // The cutoff is shown with one decimal and the level with two, so 6 shows as "6.0".
        String cutOff = String.format(Locale.US, "%.1f", result.getVis_fat_cutoff());
        txtVisceralFatLevel.setText(value);
        txtCutOff.setText(cutOff);

        // A level equal to the cutoff counts as healthy.
        if(result.getVis_fat_cutoff() >= result.getVis_fat_lvl())
            radioHealthy.setChecked(true);
        else
            radioExcessive.setChecked(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh LayoutParams replaces the window attributes as a whole: dim behind at 0.6, full
        // width and full height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        setCancelable(true); // 點擊屏幕外及返回鍵關閉
        setCanceledOnTouchOutside(true); // 點擊屏幕外關閉

        // The content must be set before ButterKnife.bind, which looks the views up in the
        // window's decor view. Binding must also come before the bind helpers, because they use
        // those fields.
        setContentView(R.layout.p1);
        ButterKnife.bind(this);
        setCancelable(true);

        // SET MEASUREMENT DATA
        btnConfirm.setTag(result);

        // btnConfirm already carries the result as its tag, possibly null, so the confirm listener
        // can read it from the clicked view.
        if(result != null)
        {
            bindVisceralFatLevel(result);
            bindSqFatLevel(result);
            // The fat percent gets one decimal; 23.46 shows as "23.5".
            String bodyFat = String.format(Locale.US, "%.1f", result.getBello_fat());
            txtBelloFatPercent.setText(bodyFat);
            bindPreviousValues(result);
        }

        if (confirmListener != null)
            btnConfirm.setOnClickListener( confirmListener );

        if (rescanListener != null)
            lyBtnRescan.setOnClickListener( rescanListener );
    }
}
