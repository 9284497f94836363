/*
 * Lists the entries returned for one device, each with a user number, an alias and an is_me flag,
 * and lets the user remove them. onCreate inflates the layout and binds clicks. setupViews then
 * reads the stored member info and the device id and wires the list adapter, and initApi sets the
 * title and calls loadDetails. fetchDetails loads the entries in the background, wraps them with a
 * header row and a tail row, and hands them to the adapter. A tap goes through showItemMenu, and a
 * swipe or the dialog goes to removeDevice, whose success path runs onDeviceRemoved to clear
 * stored device names and then either close the screen or reload the list.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpBelloConnectedDetailList;
import ohc.app.bello.databinding.ActivityBelloConnectedDeviceDetailBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.device.ResponseBelloDetails;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses memberInfo, apiService and alertDialog, which it does not declare and so inherits from
 * BaseActivity.
 */
public class ActBelloConnectedDeviceDetail extends BaseActivity {
    //
    // static
    //
    private static final String TAG = "ActBelloConnectedDevice";


    private final Logger logger = LoggerFactory.getLogger(ActBelloConnectedDeviceDetail.class);

    //
    // layout binding
    //
    private ActivityBelloConnectedDeviceDetailBinding binding;


    /**
     * Read from an intent extra in setupViews. When it is null or empty, both the fetch and every
     * removal path are skipped.
     */
    private String deviceId;
    /**
     * Stays empty until setupViews copies the member's token. It is passed to the adapter and to
     * every delete request.
     */
    private String userToken = "";
    private AdpBelloConnectedDetailList adapter;
    private int pageSize = 20;
    private boolean pagingEnabled = false;

    /**
     * Starts as the list given to the adapter's constructor. fetchDetails replaces it with the
     * response's list, so after a load the adapter receives the new list through setItems.
     */
    private List<ResponseBelloDetails.Details> details = new ArrayList<>();


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Empties the current entries and starts the request only when deviceId is non-empty. The
     * catch covers only failures while building or queueing the call, because results arrive later
     * in callbacks; in that case it shows a toast and closes the screen.
     */
    private void loadDetails() {
        details.clear();

        try {
            if (!Utils.isNullOrEmpty(deviceId)) {
                fetchDetails(deviceId);
            }
        } catch (Exception e) {

            showToast("Can't start Request! Check param value");
            finish();
        }
    }

    /**
     * Runs only after a successful delete. The stored BELLO name and the stored PIGLET name are
     * each reset to "" when they contain deviceId as a substring. For example, a saved name
     * "Bello-A1B2" with deviceId "A1B2" gives indexOf 6, which is more than -1, so that name is
     * cleared.
     */
    private void onDeviceRemoved(String deviceId, boolean isMe) {
        logger.debug("#### DEV removeDeviceSuccessed() called with: _deviceId = [" + deviceId + "], _isMe = [" + isMe + "]");

        if (!Utils.isNullOrEmpty(getConnectedDeviceName(memberInfo.getEmail(), DeviceStatus.BELLO))) {
            if (getConnectedDeviceName(memberInfo.getEmail(), DeviceStatus.BELLO).indexOf(deviceId) > -1) {
                logger.debug("#### DEV Delete Connected Bello Name");
                saveConnectedDeviceName(memberInfo.getEmail(), DeviceStatus.BELLO, "");
            }
        }

        if (!Utils.isNullOrEmpty(getConnectedDeviceName(memberInfo.getEmail(), DeviceStatus.PIGLET))) {
            if (getConnectedDeviceName(memberInfo.getEmail(), DeviceStatus.PIGLET).indexOf(deviceId) > -1) {
                logger.debug("#### DEV Delete Connected Piglet Name");
                saveConnectedDeviceName(memberInfo.getEmail(), DeviceStatus.PIGLET, "");
            }
        }


        // In every case the member's bello info is dropped and the member record is saved again.
        memberInfo.setBelloInfo(null);
        saveMemberInfo(memberInfo);

        // When the removed entry is the current user, listeners are told through the event bus to
        // refresh and this screen closes; otherwise the list is fetched again.
        if (isMe) {
            EventBus.getDefault().post(new GetBelloUserInfoEvent("refresh_device_info_list"));
            finish();
        } else {
            loadDetails();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Order matters here: the content view must be set before ButterKnife.bind so the ids can be
     * found, and setupViews must run before initApi because initApi reads deviceId and loads into
     * the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBelloConnectedDeviceDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // ButterKnife.bind creates ActBelloConnectedDeviceDetail_ViewBinding, which routes the
        // three clicks to OnClickButton.
        ButterKnife.bind(this);
        setupViews();
        initApi();
    }

    private void setupViews() {
        Tools.applyStatusBarStyle(this);
        // memberInfo must be loaded here, before its token is read further down.
        memberInfo = getMemberInfo2();

        binding.toolbar.textButton.setVisibility(View.VISIBLE);
        binding.toolbar.textButton.setEnabled(true);
        binding.toolbar.textButton.setText(getString(R.string.btn_edit));


        this.userToken = memberInfo.getUser_token();
        this.deviceId = getIntent().getStringExtra("Bello.Connected.Device.Id");
        // The adapter shares the details list object until the first successful fetch replaces it.
        this.adapter = new AdpBelloConnectedDetailList(this, this.details, pageSize, this.userToken);
        binding.deviceList.setLayoutManager(new LinearLayoutManager(this));
        binding.deviceList.setHasFixedSize(true);
        binding.deviceList.setAdapter(this.adapter);
        // A tap on a row never removes directly; it opens the confirm dialog first.
        this.adapter.setOnItemClickListener(new AdpBelloConnectedDetailList.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ResponseBelloDetails.Details item, int position) {
                showItemMenu(item);
            }
        });


        TextViewUtils.applyLinkStyle(binding.emptyText);

        // A swipe with isDelete removes at once without a dialog, and only when deviceId and the
        // entry's user_no are both non-empty. Any other swipe action opens the same confirm dialog
        // as a tap.
        this.adapter.setOnSwipeItemClickListener(new AdpBelloConnectedDetailList.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(ResponseBelloDetails.Details item, boolean isLeftSide, int position, boolean isDelete) {
                if (isDelete) {
                    if (!Utils.isNullOrEmpty(deviceId) && !Utils.isNullOrEmpty(item.getUser_no())) {
                        removeDevice(item, item.getUser_no(), userToken);
                    }
                } else {
                    showItemMenu(item);
                }
            }
        });


    }

    /**
     * The message is the "remove me" text when the entry is the current user; otherwise it is the
     * remove-user text formatted with the entry's alias. The first listener only dismisses the
     * dialogs. The second starts removeDevice under the same non-empty checks and dismisses in
     * every case, showing a toast if an exception occurs.
     */
    private void showItemMenu(ResponseBelloDetails.Details item) {
        String itemName = String.format(getStringSafe(R.string.msg_remove_user_confirm), item.getUser_alias());
        alertDialog = createInfoDialog("",item.is_me() ? getStringSafe(R.string.msg_remove_me_confirm):itemName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllDialogs();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!Utils.isNullOrEmpty(deviceId) && !Utils.isNullOrEmpty(item.getUser_no())) {
                        removeDevice(item, item.getUser_no(), userToken);
                    }
                    dismissAllDialogs();
                } catch (Exception e) {
                    showToast("Can't start Request! Check param value");
                    dismissAllDialogs();
                }
            }
        },
        getStringSafe(R.string.btn_cancel), getStringSafe(R.string.btn_delete), null, true);
        alertDialog.show();
    }

    /**
     * Sends the entry's device id, master_no (the entry's user_no) and the token to the delete
     * call. Result code 0 shows the success snackbar and runs onDeviceRemoved. Any other code, a
     * null body caught as an exception, or a network failure shows the failed snackbar instead.
     * Both callbacks dismiss the progress indicator.
     */
    private void removeDevice(ResponseBelloDetails.Details item, String master_no, String token) {

        Call<ResBaseItem> call = apiService.deleteBello(item.getDevice_id(), master_no, token);
        call.enqueue(new Callback<ResBaseItem>() {
            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissProgress();

                if (response != null) {
                    try {
                        if (response.body().getResult_code() == 0) {
                            showSnackbar(binding.getRoot(), getString(R.string.msg_remove_success), getDrawable(R.drawable.ic_success), Tools.dpToPx(ActBelloConnectedDeviceDetail.this, 34));
                            onDeviceRemoved(item.getDevice_id(), item.is_me());
                        } else {
                            showSnackbar(binding.getRoot(), getString(R.string.msg_remove_failed), getDrawable(R.drawable.ic_fail), Tools.dpToPx(ActBelloConnectedDeviceDetail.this, 34));
                        }
                    } catch (Exception e) {
                        showSnackbar(binding.getRoot(), getString(R.string.msg_remove_failed), getDrawable(R.drawable.ic_fail), Tools.dpToPx(ActBelloConnectedDeviceDetail.this, 34));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
                showSnackbar(binding.getRoot(), getString(R.string.msg_remove_failed), getDrawable(R.drawable.ic_fail), Tools.dpToPx(ActBelloConnectedDeviceDetail.this, 34));
                dismissProgress();
                call.cancel();
                Log.e(TAG, "onFailure: " + t.getMessage());
            }
        });

    }

    /**
     * Runs asynchronously, and the result is applied only in onResponse. A non-zero result code
     * goes to showResponseAlert. An exception, such as a null body, shows a dialog with the body's
     * error message or the HTTP message.
     */
    private void fetchDetails(String _deviceId) {
        Call<ResponseBelloDetails> call = apiService.getBelloDetails(_deviceId);
        call.enqueue(new Callback<ResponseBelloDetails>() {
            @Override
            public void onResponse(Call<ResponseBelloDetails> call, Response<ResponseBelloDetails> response) {
                dismissProgress();

                if (response != null) {
                    try {
                        if (response.body().getResult_code() == 0) {
                            if (response.body().getDetail_list() != null) {
                                List<ResponseBelloDetails.Details> deviceList = response.body().getDetail_list();

                                // A null or empty detail list calls showEmptyState(false).
                                if (deviceList.size() > 0) {
                                    List<ResponseBelloDetails.Details> deviceItems = new ArrayList<>();
                                    // When the adapter is null, neither the list nor the
                                    // visibility changes.
                                    if (adapter != null) {
                                        // The response list becomes details. A section_type 0 row
                                        // is put first and a section_type 2 row last, so three
                                        // entries give the adapter five rows.
                                        details = deviceList;
                                        // Swipe removal is enabled only when the response marks
                                        // the caller as master.
                                        adapter.setSwipeable(response.body().is_master());

                                        ResponseBelloDetails.Details headerDetailItem = new ResponseBelloDetails.Details();
                                        headerDetailItem.setSection_type(0);
                                        details.add(0,headerDetailItem);

                                        ResponseBelloDetails.Details tailDetailItem = new ResponseBelloDetails.Details();
                                        tailDetailItem.setSection_type(2);
                                        details.add(tailDetailItem);

                                        adapter.setItems(details);
                                        adapter.notifyDataSetChanged();
                                        showEmptyState(true);
                                    }
                                } else {
                                    showEmptyState(false);
                                }
                            } else {
                                showEmptyState(false);
                            }
                        } else {
                            showResponseAlert(response.body(), null, "");
                        }
                    } catch (Exception e) {
                        showMessageDialog("ERROR:[" + (response.body() != null ? response.body().getError_message() : response.message()) + "]", null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBelloDetails> call, Throwable t) {
                // A network failure only dismisses progress and logs; the list and the layout
                // visibility stay as they were.
                dismissProgress();
                call.cancel();
                Log.e(TAG, "onFailure: " + t.getMessage());
            }
        });

    }

    /**
     * Passing true shows contentLayout and hides headerLayout; passing false does the reverse.
     */
    private void showEmptyState(boolean isShow) {
        if(isShow){
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
        }else{
            binding.contentLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
    }


    private void initApi() {
        // A missing extra makes the title read "SN null", and loadDetails then skips the request.
        binding.toolbar.titleText.setText( String.format("SN %s", deviceId));
        loadDetails();
    }




    //
    // OnClickListener
    //
    @OnClick({R.id.q1, R.id.d2, R.id.btnHelp})
    public void OnClickButton(View v) {
        // Reached through the debounced ButterKnife bindings. A q1 click finishes the screen. A d2
        // click flips the adapter's deletable flag, redraws every row, and sets the toolbar text
        // button to Done while deletable and to Edit otherwise. A btnHelp click opens the help URL
        // string.
        switch (v.getId()) {
            case R.id.q1:
                finish();
                break;
            case R.id.d2:
                if (adapter != null) {
                    adapter.setDeletable(adapter.isDeletable() ? false : true);
                    adapter.notifyDataSetChanged();

                    if (adapter.isDeletable()) {
                        binding.toolbar.textButton.setText(R.string.btn_done);
                    } else {
                        binding.toolbar.textButton.setText(R.string.btn_edit);
                    }
                }
                break;
            case R.id.btnHelp:
                Utils.openViewUri(this, getString(R.string.url_help));
                break;
        }
    }
}
