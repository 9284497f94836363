/*
 * Lists the devices the server returns for the member and opens a detail screen for a tapped one.
 * onCreate binds the layout and registers on the EventBus, then initRecyclerView loads member info
 * and wires the adapter, and initApi sets the title and loads the list. fetchDeviceList puts a
 * non-empty list into the adapter and shows the content. An empty or missing list, or a non-zero
 * result code, shows the empty header and clears the stored device names and Bello info. A refresh
 * event reloads member info and the list.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpMultiUserAccountList;
import ohc.app.bello.databinding.ActivityBelloConnectedDeviceListBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.device.ResponseBelloList;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActMultiUserAccounts extends BaseActivity {

    Logger logger = LoggerFactory.getLogger(ActMultiUserAccounts.class);

    private ActivityBelloConnectedDeviceListBinding binding;

    /**
     * Replaced by the server's list on success rather than filled in place, so reloadDeviceList
     * clears whichever list is current.
     */
    private List<ResponseBelloList.DeviceInfo> deviceList = new ArrayList<>();
    private AdpMultiUserAccountList adapter;
    /**
     * Page size handed to the adapter when it is created.
     */
    private int pageSize = 20;
    private boolean loading = false;
    private static final String TAG = "ActMultiUserAccounts";

    private void initApi(){
        binding.toolbar.titleText.setText(TextViewUtils.fromHtml(getString(R.string.ig)));
        reloadDeviceList();
    }

    /**
     * A null device shows a toast instead. The detail screen receives only the device id.
     */
    private void openDeviceDetail(ResponseBelloList.DeviceInfo device_info){
        if(device_info != null){
            Intent deviceDetailIntent = new Intent(ActMultiUserAccounts.this, ActBelloConnectedDeviceDetail.class);
            deviceDetailIntent.putExtra("Bello.Connected.Device.Id", device_info.getDevice_id());
            startActivity(deviceDetailIntent);
        }else{
            showToast("ERROR : device id is empty. please try again");
        }
    }

    /**
     * The cleared list is not announced to the adapter; the view changes only when the fetch
     * result arrives.
     */
    private void reloadDeviceList(){
        deviceList.clear();
        //Retrieve device list
        fetchDeviceList();
    }

    private void initRecyclerView(){
        Tools.applyStatusBarStyle(this);
        // Kept for updateEmptyState, which clears saved device data for this member when the list
        // is empty.
        memberInfo = getMemberInfo2();

        adapter = new AdpMultiUserAccountList(this, deviceList, pageSize);

        binding.deviceList.setLayoutManager(new LinearLayoutManager(this));
        binding.deviceList.setHasFixedSize(true);
        binding.deviceList.setAdapter(adapter);

        adapter.setOnItemClickListener(new AdpMultiUserAccountList.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ResponseBelloList.DeviceInfo deviceInfo, int position) {
                openDeviceDetail(deviceInfo);
            }
        });

        TextViewUtils.applyLinkStyle(binding.emptyText);
    }

    private void fetchDeviceList(){
        // Only HTTP 200 bodies are examined. A 404 shows a connection message and any other code
        // changes nothing. A null body on 200 throws inside the try, and the catch then shows the
        // exception message because there is no body error message.
        CommonAPICall.getInstance(this).fetchBelloList(new Callback<ResponseBelloList>() {
            @Override
            public void onFailure(Call<ResponseBelloList> call, Throwable e) {
                dismissProgress();
                call.cancel();
                Log.e(TAG, "onFailure: "+e.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseBelloList> call, Response<ResponseBelloList> response) {
                dismissProgress();
                try {
                    if (response != null && response.code() == 200) {
                        if (response.body().getResult_code() == 0) {
                            if (response.body().getBello_list() != null) {
                                List<ResponseBelloList.DeviceInfo> devList = response.body().getBello_list();
                                if (devList.size() > 0) {
                                    // With no adapter yet, a non-empty result is dropped and the
                                    // view state is left as it was.
                                    if (adapter != null) {
                                        deviceList = devList;
                                        adapter.replaceDevices(deviceList);
                                        adapter.notifyDataSetChanged();

                                        updateEmptyState(true);
                                    }
                                }else{
                                    updateEmptyState(false);
                                }
                            }else{
                                updateEmptyState(false);
                            }
                        }else{
                            updateEmptyState(false);
                        }
                    }else if(response.code() == 404){
                        showMessageDialog("Can not connect server", null);
                    }
                }catch (Exception e){
                    showMessageDialog("ERROR:["+(response != null && response.body() != null ? response.body().getError_message() : e.getMessage())+"]", null );
                }
            }
        });
    }

    /**
     * true shows the list and hides the header; false does the opposite. With member info loaded,
     * false also blanks the saved connected-device names for BELLO and PIGLET and saves the member
     * info with no Bello info.
     */
    private void updateEmptyState(boolean state){
        if(state){
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
        }else{
            // empty ===
            binding.contentLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);

            if(memberInfo != null){
                saveConnectedDeviceName(memberInfo.getEmail(), DeviceStatus.BELLO, "");
                saveConnectedDeviceName(memberInfo.getEmail(), DeviceStatus.PIGLET, "");
                memberInfo.setBelloInfo(null);
                saveMemberInfo(memberInfo);
            }
        }
    }
    @OnClick({R.id.q1, R.id.Dm})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.q1:
                finish();
                return;
            case R.id.Dm:
                // Opens the address held in string resource y1 through Utils.openUrl.
                Utils.openUrl(this, getString(R.string.y1));
                return;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBelloConnectedDeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so refresh events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);

        initRecyclerView();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetBelloUserInfoEvent event){
        Log.d(TAG, "onEvent: "+event.toString());
        // Only the refresh_device_info_list tag, in any case, reloads member info and the list.
        // equalsIgnoreCase is called on the tag, so a null tag would throw here.
        if(event.getRefresh().equalsIgnoreCase("refresh_device_info_list")){
            memberInfo = getMemberInfo2();
            reloadDeviceList();
        }
    }
}
