/*
 * Flips the member's device status on the server as soon as the screen opens, then hands off to
 * the home screen for the new status. onCreate builds the layout, initData loads the stored member
 * info, and initApi reads the current status, fills the label and calls patchUserDeviceStatus. The
 * server callback is the only way out of the screen. Back is ignored, and finish runs after a
 * request failure, one second after a successful update, or when the error dialog's button is
 * tapped.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivitySwitchModelBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.ValidationUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActSwitchModel extends BaseActivity {

    private final Logger logger = LoggerFactory.getLogger(ActSwitchModel.class);

    private ActivitySwitchModelBinding binding;

    private void initApi() {
        // The target is the opposite of the stored status: PIGLET becomes BELLO, and every other
        // value becomes PIGLET. Each branch logs its own analytics event and puts its own model
        // name into the label before sending the request. memberInfo and its terms info must
        // already be loaded, which initData does first.
        if (memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET) {
            GAUtils.logEvent(firebaseAnalytics, "settings_switchtobello1");
            binding.modelText.setText(String.format(getString(R.string.Vg), "Bello 1"));
            patchUserDeviceStatus(DeviceStatus.BELLO);
        } else {
            GAUtils.logEvent(firebaseAnalytics, "settings_switchtobello2");
            binding.modelText.setText(String.format(getString(R.string.Vg), "Bello 2"));
            patchUserDeviceStatus(DeviceStatus.PIGLET);
        }
        // The progress indicator is shown after the request is enqueued. Retrofit delivers the
        // callback later on the main thread, so the indicator is in place before dismissProgress
        // can run.
        showProgress("");
    }

    private void initData() {
        Tools.setStatusBarColor(this, R.color.n0);
        // Must run before initApi, which reads the device status from this member info.
        memberInfo = getMemberInfo2();
    }

    /**
     * 设置Bello Status
     */
    private void patchUserDeviceStatus(final DeviceStatus status) {
        logger.debug("startPatchUserDeviceStatus status : {}", status);
        // The enum constant's name is sent as the new status value.
        apiService.updateDeviceStatus(status.name())
                .enqueue(new Callback<ResBaseItem>() {
                    @Override
                    public void onFailure(Call<ResBaseItem> call, Throwable t) {
                        dismissProgress();
                        call.cancel();
                        finish();
                    }

                    @Override
                    public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                        final ResBaseItem body = response.body();
                        if (body != null && body.getResult_code() == 0) {
                            // On success, waits one second before applying the change locally. It
                            // then resets the exercise list time for the new status, stores the
                            // status in the cached member info, persists it, and opens the home
                            // screen for that status before closing this one. The progress
                            // indicator is not dismissed on this path, because the screen finishes
                            // instead.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ValidationUtils.resetExerciseListTime(ActSwitchModel.this, status);
                                    memberInfo.getTermsInfo().setDevice_status(status);
                                    saveMemberInfo(memberInfo);
                                    ConfigManager.startBelloHome(status);
                                    finish();
                                }
                            }, 1000L);
                        } else {
                            dismissProgress();
                            // Shows the server's error message when a body exists, otherwise the
                            // HTTP status message. The screen closes only when the dialog's button
                            // is tapped.
                            showMessageDialog(body != null ? body.getError_message() : response.message(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back is disabled on this screen.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(this);
        binding = ActivitySwitchModelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        initData();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
