/*
 * Shows the signed-in user's profile. onCreate inflates a view binding, attaches annotated click
 * handlers and registers for events. It then sets up the toolbar and requests the user detail from
 * the server. A successful reply updates the shared member info, saves it, posts a sticky change
 * event, and fills the profile text and level badge. A refresh event re-runs the same request and
 * adds a confirmation snackbar. memberInfo must be loaded in initActionButton before initApi runs,
 * because the request reads its terms info.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityProfileBinding;
import ohc.app.bello.event.BelloUserInfoDataChangedEvent;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.event.ProfileImageUpdateEvent;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.user.ResponseUserDetail;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloUserDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActProfile extends BaseActivity {
    private final Logger logger = LoggerFactory.getLogger(ActProfile.class);

    private ActivityProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The view binding above only supplies view references; ButterKnife.bind is what attaches
        // OnClickButton to the close, edit and membership views.
        ButterKnife.bind(this);

        // Registration here is paired with unregister in onDestroy; both subscribers run on the
        // main thread, so they may touch views directly.
        EventBus.getDefault().register(this);

        // Order matters: initActionButton fills memberInfo, which initApi's request reads.
        initActionButton();
        initApi();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBelloUserInfoEvent _event) {
        logger.debug("##BADA##onEvent() called with: _event = [" + _event + "]" + " :" + _event.getRefresh());
        // Only the value "refresh_member", compared case-insensitively, triggers a reload, and
        // that reload shows the completion snackbar on success.
        if (_event.getRefresh().equalsIgnoreCase("refresh_member")) {
            loadUserDetail(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileImageUpdateEvent _event) {
        if (_event != null) {
            // A supplied bitmap takes priority; the resource ID is used only when the bitmap is
            // null.
            if (_event.getBitmap() != null) {
                Tools.loadImage(this, binding.imvBackgound, _event.getBitmap());
            } else {
                Tools.loadImage(this, binding.imvBackgound, _event.getResId());
            }
        }
    }

    private void initApi() {
        binding.viewToolbar.titleText.setText(getStringSafe(R.string.Ld));

        loadUserDetail(false);
    }

    private void initActionButton() {
        Tools.applyStatusBarStyle(this);

        // memberInfo has to be set before loadUserDetail builds its request from memberInfo's
        // terms info.
        memberInfo = getMemberInfo2();

        binding.viewToolbar.textButton.setVisibility(View.VISIBLE);
        binding.viewToolbar.textButton.setText(getText(R.string.o6));
        binding.viewToolbar.textButton.setEnabled(true);
    }

    private void loadUserDetail(boolean _showCompletePop) {
        // The last argument, the name of the device-status enum, is evaluated while the call is
        // being built, so memberInfo and its terms info must already be non-null at this point.
        CommonAPICall.getInstance(ohc.app.bello.ui.activity.ActProfile.this).fetchUserDetail(new Callback<ResponseUserDetail>() {
            @Override
            public void onResponse(Call<ResponseUserDetail> call, Response<ResponseUserDetail> response) {
                // Progress is dismissed on every path, including the early return below, so the
                // screen is never left showing a spinner.
                dismissProgress();

                // Retrofit leaves the body null for non-success HTTP statuses; such replies are
                // only logged and the view keeps its previous content.
                if (response.body() == null) {
                    logger.error("fetchUserDetail returned no body, HTTP " + response.code());
                    return;
                }

                // A result code of 0 is the only success value; any other code is reported through
                // showResponseAlert and leaves memberInfo unchanged.
                if (response.body().getResult_code() == 0) {
                    memberInfo.setUserDetail(response.body().getResult_data());

                    saveMemberInfo(memberInfo);

                    // The event is posted as sticky, so subscribers that register later still
                    // receive the most recent user detail.
                    EventBus.getDefault().postSticky(new BelloUserInfoDataChangedEvent(response.body().getResult_data()));

                    bindUserDetail(response.body().getResult_data());
                    setProfileImage(binding.imvBackgound, null, null);

                    if (_showCompletePop) {
                        showSnackbar(binding.getRoot(), getString(R.string.gc), getDrawable(R.drawable.Ub), Tools.dpToPx(ConfigManager.getAppContext(), 34));
                    }
                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }

            @Override
            public void onFailure(Call<ResponseUserDetail> call, Throwable t) {
                logger.error("fetchUserDetail failed", t);
                dismissProgress();
                call.cancel();
            }
        }, memberInfo.getTermsInfo().getDevice_status().name());
    }

    private void bindUserDetail(BelloUserDetail _data) {
        // The email is filled from memberInfo, not from the response, and only when it is
        // non-empty; otherwise the view keeps its prior text.
        if (memberInfo != null && !Utils.isNullOrEmpty(memberInfo.getEmail())) {
            binding.txvPhoneNumber.setText(memberInfo.getEmail());
        }

        if (_data != null) {
            if (binding.txvHeight != null) {
                binding.txvHeight.setText(_data.getUser_alias());
            }

            // Each level picks a label string and an avatar drawable; a level outside these six
            // cases leaves both views as they were.
            switch (_data.getUser_level()) {
                case WHITE:
                    binding.txvBirthday.setText(R.string.q3);
                    binding.imvAvatar.setImageResource(R.drawable.M6);
                    break;

                case YELLOW:
                    binding.txvBirthday.setText(R.string.p3);
                    binding.imvAvatar.setImageResource(R.drawable.N6);
                    break;

                case BRONZE:
                    binding.txvBirthday.setText(R.string.r3);
                    binding.imvAvatar.setImageResource(R.drawable.I6);
                    break;

                case SILVER:
                    binding.txvBirthday.setText(R.string.E9);
                    binding.imvAvatar.setImageResource(R.drawable.L6);
                    break;

                case GOLD:
                    binding.txvBirthday.setText(R.string.D9);
                    binding.imvAvatar.setImageResource(R.drawable.K6);
                    break;

                case DIAMOND:
                    binding.txvBirthday.setText(R.string.F9);
                    binding.imvAvatar.setImageResource(R.drawable.J6);
                    break;
            }

            if (binding.txvLocation != null) {
                // The check is exact and case-sensitive: only "M" selects Da, and any other value,
                // including null, selects Ea.
                binding.txvLocation.setText(getStringSafe("M".equals(_data.getUser_sex()) ? R.string.Da : R.string.Ea));
            }

            if (binding.txvName != null) {
                // Dots are changed to dashes so either separator splits the same way, e.g.
                // "1990.05.12" becomes "1990-05-12" and then ["1990", "05", "12"]; only the first
                // part, the year, is shown.
                String[] split = _data.getUser_birthdate().replace(".", "-").split("-");
                binding.txvName.setText(split[0]);
            }

            if (binding.txvEmail != null) {
                String usrCountryName = _data.getLocation_native_name();
                binding.txvEmail.setText(usrCountryName);
            }

            if (_data.getHeight_value() != null && _data.getHeight_unit() != null) {
                if (binding.txvGender != null) {
                    // In this unit the height is stored as two comma-separated parts
                    if (getStringSafe(R.string.R0).equalsIgnoreCase(_data.getHeight_unit())) {
                        // The comma is escaped because split takes a regex; "5,7" yields ["5",
                        // "7"], which fill the two slots of the o0 template, while a value without
                        // a comma leaves the view unchanged.
                        String[] heights = _data.getHeight_value().split("\\,");

                        if (heights.length > 1) {
                            binding.txvGender.setText(String.format(getStringSafe(R.string.o0), heights[0], heights[1]));
                        }
                    } else {
                        // In any other unit the value must parse as a float; it is passed to
                        // formatDecimal with 1 and followed by the unit, separated by a space.
                        binding.txvGender.setText(String.format("%s %s", Utils.formatDecimal(Float.parseFloat(_data.getHeight_value()), 1), _data.getHeight_unit()));
                    }
                }
            }

            if (_data.getWeight_value() != null && _data.getWeight_unit() != null) {
                if (binding.txvActiveGoal != null) {
                    // Weight follows the same pattern as the non-composite height and is skipped
                    // when either value or unit is null.
                    binding.txvActiveGoal.setText(String.format("%s %s", Utils.formatDecimal(Float.parseFloat(_data.getWeight_value()), 1), _data.getWeight_unit()));
                }
            }

            if (_data.getWaist_value() != null && _data.getWaist_unit() != null) {
                if (binding.txvWeight != null) {
                    // Waist is handled the same way as weight but is written into txvWeight.
                    binding.txvWeight.setText(String.format("%s %s", Utils.formatDecimal(Float.parseFloat(_data.getWaist_value()), 1), _data.getWaist_unit()));
                }
            }
        }
    }

    /**
     * These same three IDs are wired in ActProfile_ViewBinding, so adding a case here also
     * requires a matching view with that ID in the layout.
     */
    @OnClick({R.id.q1, R.id.d2, R.id.K9})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.q1:
                // The close button simply finishes the activity; onDestroy then unregisters from
                // the event bus.
                finish();

                break;

            case R.id.d2:
                ConfigManager.startEditProfile();
                break;

            case R.id.K9:
                ConfigManager.startMembershipList();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering stops the event bus from delivering events to this activity, and from
        // holding on to it, after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
