/*
 * Shows one reminder setting, an on/off switch plus three level radios, and saves every user
 * change with one updateReminder request for the BODY_REMIND category. The stored values arrive
 * through a sticky RemindReultDataEvent, which fills the switch and radios. The two boolean flags
 * tie the switch listener to saveReminder and its callbacks: ignoreCheckChange stops a switch
 * change made by code from being saved. saveFromSwitch marks a save that came from the switch, so
 * that only that save flips the switch back when it fails. Leaving by back or the q1 button posts
 * a sticky GetBelloUserInfoEvent("refresh_main_report") before the screen closes.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityReminderBinding;
import ohc.app.bello.enumber.ReminderCatType;
import ohc.app.bello.enumber.ReminderType;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.event.RemindReultDataEvent;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.user.ReminderInfo;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActReminder extends BaseActivity {
        private final Logger logger = LoggerFactory.getLogger(ActReminder.class);
    private ActivityReminderBinding binding;
    /**
     * Stays EASY until the event or a radio click sets it; its name() is sent to the server as the
     * level.
     */
    private ReminderType reminderType = ReminderType.EASY;

    // Set while the switch is changed programmatically, so the change is not saved again
    private boolean ignoreCheckChange = false;

    // Set when the next save comes from a switch change, so only that save reverts the switch
    private boolean saveFromSwitch = false;

    private void initApi() {
        binding.header.titleText.setText(getStringSafe(R.string.ye));

        // setOptionsEnabled runs before the flag check, so code-driven changes (event fill,
        // failure revert) still enable or disable the options. ignoreCheckChange is consumed by
        // exactly one callback, and any other change is saved as a switch change.
        binding.content.reminderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                setOptionsEnabled(checked);
                if (ignoreCheckChange) {
                    ignoreCheckChange = false;
                } else {
                    saveFromSwitch = true;
                    saveReminder();
                }
            }
        });

        // A radio click acts only if the radio ends up checked. updateReminderUi passes the switch
        // its current value, so setChecked fires no switch callback and only the one save below
        // runs.
        binding.content.radioOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.content.radioOne.isChecked()) {
                    reminderType = ReminderType.EASY;
                    updateReminderUi(reminderType, binding.content.reminderSwitch.isChecked());
                    saveReminder();
                }
            }
        });
        binding.content.radioTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.content.radioTwo.isChecked()) {
                    reminderType = ReminderType.MODR;
                    updateReminderUi(reminderType, binding.content.reminderSwitch.isChecked());
                    saveReminder();
                }
            }
        });
        binding.content.radioThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.content.radioThree.isChecked()) {
                    reminderType = ReminderType.ADVD;
                    updateReminderUi(reminderType, binding.content.reminderSwitch.isChecked());
                    saveReminder();
                }
            }
        });
    }

    private void setupToolbar() {
        Tools.applyStatusBarStyle(this);
        // memberInfo is an inherited field; it is refreshed here once per onCreate.
        memberInfo = getMemberInfo2();
    }

    private void saveReminder() {
        // The flag is read and cleared before the apiService check, so a switch save that returns
        // early cannot leave it set for a later radio save.
        final boolean revertSwitch = saveFromSwitch;
        saveFromSwitch = false;
        if (apiService == null) {
            return;
        }

        String remind_yn = "N";
        if (binding.content.reminderSwitch.isChecked()) {
            remind_yn = "Y";
        }

        logger.debug("##BADA## startSetReminder remind_YN : {}", remind_yn);
        // The switch is read at send time. Example: switch on with MODR selected sends
        // ("BODY_REMIND", "00:00", "MODR", "Y").
        apiService.updateReminder(ReminderCatType.BODY_REMIND.name(), "00:00", reminderType.name(), remind_yn)
                .enqueue(new Callback<ResBaseItem>() {
                    @Override
                    public void onFailure(Call<ResBaseItem> call, Throwable t) {
                        call.cancel();
                        ActReminder.this.dismissProgress();

                        // The flag is set before the revert so the flip back is not saved again,
                        // which would start another request. Only a switch change is reverted,
                        // never the level.
                        if (revertSwitch) {
                            ignoreCheckChange = true;
                            // setChecked with the opposite value always fires the listener, which
                            // consumes the flag and re-applies the enabled state for the restored
                            // value.
                            binding.content.reminderSwitch.setChecked(!binding.content.reminderSwitch.isChecked());
                        }
                    }

                    @Override
                    public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                        ActReminder.this.dismissProgress();

                        // Only result_code 0 counts as saved. Any other code reverts a switch
                        // change, as a network failure does.
                        if (response.body() != null && response.body().getResult_code() == 0) {
                            logger.debug("jinu ### onResponse : 정상저장 완료");
                        } else if (revertSwitch) {
                            ignoreCheckChange = true;
                            binding.content.reminderSwitch.setChecked(!binding.content.reminderSwitch.isChecked());
                        }

                    }
                });
    }

    /**
     * Besides checking exactly one radio, this also stores type in reminderType. The two labels
     * keep the hk/fk defaults for EASY and are replaced for MODR and ADVD. A null type throws
     * NullPointerException at the switch.
     */
    private void updateReminderUi(ReminderType type, boolean remindYN) {
        binding.content.reminderSwitch.setChecked(remindYN);

        String title = getString(R.string.hk);
        String desc = getString(R.string.fk);

        switch (type) {
            case EASY:
                binding.content.radioOne.setChecked(true);
                binding.content.radioTwo.setChecked(false);
                binding.content.radioThree.setChecked(false);
                reminderType = ReminderType.EASY;
                break;
            case MODR:
                binding.content.radioOne.setChecked(false);
                binding.content.radioTwo.setChecked(true);
                binding.content.radioThree.setChecked(false);
                reminderType = ReminderType.MODR;

                title = getString(R.string.Fe);
                desc = getString(R.string.Je);
                break;
            case ADVD:
                binding.content.radioOne.setChecked(false);
                binding.content.radioTwo.setChecked(false);
                binding.content.radioThree.setChecked(true);
                reminderType = ReminderType.ADVD;

                title = getString(R.string.Ke);
                desc = getString(R.string.hk);
                break;
        }


        binding.content.labelFour.setText(title);
        binding.content.labelFive.setText(desc);
    }

    private void setOptionsEnabled(boolean enabled) {
        binding.content.labelOne.setEnabled(enabled);
        binding.content.labelTwo.setEnabled(enabled);
        binding.content.labelThree.setEnabled(enabled);

        // Every child of firstContainer is cast to RadioButton, so any other child type throws
        // ClassCastException.
        for (int i = 0; i < binding.content.firstContainer.getChildCount(); i++) {
            ((RadioButton) binding.content.firstContainer.getChildAt(i)).setEnabled(enabled);
        }

        // thirdContainer is indexed by secondContainer's child count, so it needs at least as many
        // children.
        for (int i = 0; i < binding.content.secondContainer.getChildCount(); i++) {
            binding.content.thirdContainer.getChildAt(i).setEnabled(enabled);
            binding.content.secondContainer.getChildAt(i).setEnabled(enabled);
        }
    }

    @OnClick(R.id.q1)
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.q1:
                // Posted sticky, so a subscriber that registers after this screen finishes still
                // receives the refresh request.
                EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_main_report"));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_main_report"));
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar();
        initApi();
        // EventBus delivers a stored sticky event inside register(), so binding and the listeners
        // must already exist at this point for onEvent to fill the screen.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RemindReultDataEvent result) {
        if (result != null) {
            logger.debug("jinu ### onEvent : result : {}", result.toString());
            // The map is keyed by ReminderCatType. With no BODY_REMIND entry, info is null and the
            // next lines throw.
            ReminderInfo info = (ReminderInfo) result.getRemind().get(ReminderCatType.BODY_REMIND);

            ignoreCheckChange = true;
            // Called directly because setChecked fires no callback when the switch already holds
            // the stored value.
            setOptionsEnabled(info.getRemind_yn().equalsIgnoreCase("Y"));
            updateReminderUi(info.getRemind_type(), info.getRemind_yn().equalsIgnoreCase("Y"));

            // If the switch already had this value, setChecked fires no callback and the flag
            // would stay set, swallowing the user's next toggle, so it is cleared here.
            ignoreCheckChange = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
