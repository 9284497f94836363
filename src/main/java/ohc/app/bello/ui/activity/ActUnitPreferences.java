/*
 * Lets the user pick height, weight and waist units and saves every change to the server right
 * away. initData loads the stored member info, and initApi checks the radio button in each group
 * that matches the stored unit. Each tap on a unit button goes through OnClickButton to
 * saveUnitPreferences with that group's index. The request always carries all three units as
 * currently shown. If it fails, toggleUnit flips back the tapped group; on success, two sticky
 * events ask other screens to reload user data.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.R;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloUserDetail;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActUnitPreferences extends BaseActivity {

    private final Logger logger = LoggerFactory.getLogger(ActUnitPreferences.class);

    /**
     * The views below are assigned by ButterKnife.bind in onCreate through
     * ActUnitPreferences_ViewBinding. Only the close button and the six radio buttons get click
     * handling.
     */
    @BindView(R.id.q1)
    ImageButton btnClose;
    @BindView(R.id.Vm)
    TextView txtLabel;
    @BindView(R.id.c2)
    ImageButton btnOptions;
    @BindView(R.id.d2)
    Button btnOptionsTextType;
    @BindView(R.id.Rc)
    LinearLayout lyToolbarLine;
    @BindView(R.id.jk)
    Toolbar toolbar;
    @BindView(R.id.zg)
    RadioButton radioHeightFitInch;
    @BindView(R.id.yg)
    RadioButton radioHeightCm;
    @BindView(R.id.Wg)
    RadioButton radioWeightPound;
    @BindView(R.id.Vg)
    RadioButton radioWeightKg;
    @BindView(R.id.Tg)
    RadioButton radioWaistInch;
    @BindView(R.id.Sg)
    RadioButton radioWaistCm;

    private void initApi() {
        txtLabel.setText(getString(R.string.Vh));
        if (memberInfo != null && memberInfo.getUserDetail() != null) {
            BelloUserDetail mbr = memberInfo.getUserDetail();
            // A null or empty unit leaves both buttons of that group untouched. Matching is
            // case-insensitive, and any other non-empty value selects the metric button: for
            // example, "ft" checks feet and inches, while "M" checks centimetres.
            if (!Utils.isNullOrEmpty(mbr.getHeight_unit())) {
                if ("FT".equalsIgnoreCase((mbr.getHeight_unit()))) {
                    radioHeightFitInch.setChecked(true);
                } else {
                    radioHeightCm.setChecked(true);
                }
            }
            if (!Utils.isNullOrEmpty(mbr.getWeight_unit())) {
                if ("LB".equalsIgnoreCase((mbr.getWeight_unit()))) {
                    radioWeightPound.setChecked(true);
                } else {
                    radioWeightKg.setChecked(true);
                }
            }
            if (!Utils.isNullOrEmpty(mbr.getWaist_unit())) {
                if ("IN".equalsIgnoreCase((mbr.getWaist_unit()))) {
                    radioWaistInch.setChecked(true);
                } else {
                    radioWaistCm.setChecked(true);
                }
            }
        }
    }

    private void initData() {
        Tools.applyStatusBarStyle(this);
        memberInfo = getMemberInfo2();
    }

    /**
     * The type argument is not part of the request; it only tells toggleUnit which group to
     * revert. Each unit code comes from the imperial button's state, so an unchecked imperial
     * button always sends the metric code.
     */
    private void saveUnitPreferences(final int type) {
        apiService.updateBodyUnits(
                radioHeightFitInch.isChecked() ? "FT" : "CM",
                radioWaistInch.isChecked() ? "IN" : "CM",
                radioWeightPound.isChecked() ? "LB" : "KG")
                .enqueue(new Callback<ResBaseItem>() {
                    @Override
                    public void onFailure(Call<ResBaseItem> call, Throwable t) {
                        // A transport failure reverts the tapped group, undoing the user's
                        // selection in that group only.
                        toggleUnit(type);
                        dismissProgress();
                        call.cancel();
                    }

                    @Override
                    public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                        dismissProgress();
                        logger.debug("startSetReminder response : {}", response.body());
                        // Sticky posts keep each event for subscribers that register later. The
                        // two events carry different tags, one for the main report and one for the
                        // user detail.
                        if (response.body() != null && response.body().getResult_code() == 0) {
                            EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_main_report"));
                            EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_user_detail"));
                        } else {
                            // A null body shows no alert, but the group is still reverted.
                            if (response.body() != null) {
                                showResponseAlert(response.body(), null, "");
                            }
                            toggleUnit(type);
                        }
                    }
                });
    }

    // Reverts the selection of a unit group (0 height, 1 weight, 2 waist) when saving fails.
    private void toggleUnit(int type) {
        // The metric button takes the imperial button's current state, then the imperial button
        // takes the opposite, so the two swap. For example, after tapping FT (inch true, cm
        // false), cm becomes true and inch false, restoring CM. The order matters because the
        // second call reads the value the first one just wrote.
        switch (type) {
            case 0:
                radioHeightCm.setChecked(radioHeightFitInch.isChecked());
                radioHeightFitInch.setChecked(!radioHeightCm.isChecked());
                break;
            case 1:
                radioWeightKg.setChecked(radioWeightPound.isChecked());
                radioWeightPound.setChecked(!radioWeightKg.isChecked());
                break;
            case 2:
                radioWaistCm.setChecked(radioWaistInch.isChecked());
                radioWaistInch.setChecked(!radioWaistCm.isChecked());
                break;
        }
    }

    @OnClick({
            R.id.q1, R.id.zg, R.id.yg,
            R.id.Wg, R.id.Vg, R.id.Tg, R.id.Sg
    })
    public void OnClickButton(View v) {
        // Both buttons of a group map to the same index, so the chosen unit is read from the
        // button states in saveUnitPreferences, not from the clicked id. q1 only closes the
        // screen.
        switch (v.getId()) {
            case R.id.q1:
                finish();
                break;
            case R.id.zg:
            case R.id.yg:
                saveUnitPreferences(0);
                break;
            case R.id.Wg:
            case R.id.Vg:
                saveUnitPreferences(1);
                break;
            case R.id.Tg:
            case R.id.Sg:
                saveUnitPreferences(2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the layout views exist. initApi must
        // follow initData so memberInfo is loaded before the buttons are checked.
        setContentView(R.layout.v0);
        ButterKnife.bind(this);
        initData();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
