/*
 * Builds a Browse menu screen with two lists: a two-column grid of top items and a vertical list
 * of bottom items. Each item carries an action string, and a click sends it to openAction, which
 * either handles a fixed keyword (NONE, EMAIL, DIET) or treats the string as an activity class
 * name, logs an analytics event and starts that activity by reflection. The third top item is
 * intercepted by position: it checks the cached metabolic goal status and may ask the server for
 * the piglet status before opening the nine-block step two screen. EventBus subscriptions keep the
 * member info, profile image and cached metabolic result current. The order in onCreateView
 * matters: the adapters must be created before click listeners are attached to them.
 */
package ohc.app.bello.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpBrowseList;
import ohc.app.bello.databinding.FragmentPigletBrowseBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.event.BelloUserInfoDataChangedEvent;
import ohc.app.bello.event.HealthSyncEvent;
import ohc.app.bello.event.HealthSyncEvent.SyncStatus;
import ohc.app.bello.event.HealthSyncEvent.SyncType;
import ohc.app.bello.event.MetabolicResultDataChangedEvent;
import ohc.app.bello.event.ProfileImageUpdateEvent;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.model.BrowseItem;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.net.model.report.ResponsePigletStatus;
import ohc.app.bello.ui.activity.ActAboutMHI;
import ohc.app.bello.ui.activity.ActBelloIndexChart;
import ohc.app.bello.ui.activity.ActBelloStatus;
import ohc.app.bello.ui.activity.ActBodyMeasurement;
import ohc.app.bello.ui.activity.ActFindYourRecipes;
import ohc.app.bello.ui.activity.ActIntakeDetail;
import ohc.app.bello.ui.activity.ActSet9BlockStepOne;
import ohc.app.bello.ui.activity.ActSet9BlockStepTwo;
import ohc.app.bello.ui.activity.ActSettings;
import ohc.app.bello.ui.activity.ActWorkout;
import ohc.app.bello.ui.fragment.base.BaseFragment;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * # Browse 메뉴 화면 입니다.
 */
public class FragmentPigletBrowse extends BaseFragment {

    private int selectedYear = DEFAULT_YEAR;

    /**
     * Replaced with fresh lists in setupRecyclerViews, and the same list objects are handed to the
     * adapters.
     */
    private List<BrowseItem> topItems = new ArrayList<>();
    private List<BrowseItem> bottomItems = new ArrayList<>();

    /**
     * Set in setupRecyclerViews from the member's terms info device status.
     */
    private boolean isPigletDevice = false;

    /**
     * Cached from the sticky MetabolicResultDataChangedEvent and stays null until one arrives. The
     * top item at position 2 reads it to choose between the server request and the status screen.
     */
    private ResponseMainReport.MetabolicResult metabolicResult = null;

    private FragmentPigletBrowseBinding binding;

    /**
     * ButterKnife wires this through FragmentPigletBrowse_ViewBinding with a debouncing listener.
     * Y7 opens the profile screen, and D9 logs an analytics event before opening the how-to-scan
     * screen.
     */
    @OnClick({R.id.Y7, R.id.D9})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.Y7:
                ConfigManager.startProfile();
                break;

            case R.id.D9:
                GAUtils.logEvent(analytics, "browse_howtoscan");
                ConfigManager.startHowToScan();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileImageUpdateEvent event) {
        if(event != null) {
            // A bitmap takes priority, and the resource id is only used when the event carries no
            // bitmap.
            if(event.getBitmap() != null) {
                Tools.loadImage(getActivity(), binding.imageView, event.getBitmap());
            } else {
                Tools.loadImage(getActivity(), binding.imageView, event.getResId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthSyncEvent event) {
        if(event != null) {
            // 헬스 연동 결과가 오면 사용자 정보를 다시 읽어 온다.
            if((event.getSyncType() == SyncType.SYNC_RES || event.getSyncType() == SyncType.OFF) && event.getSyncStatus() == SyncStatus.SUCCESS) {
                memberInfo = getMemberInfo();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BelloUserInfoDataChangedEvent event) {
        if (event != null) {
            LOG.debug("################# Browse 사용자 정보 변경 이벤트 발생시### {} ", event);
            memberInfo = getMemberInfo();
        }
    }

    /**
     * Because the subscription is sticky, the last result posted before registration is delivered
     * as soon as this fragment registers. A null result is ignored, so the previously cached value
     * is kept.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MetabolicResultDataChangedEvent event) {
        if(event.getMetabolicResult() != null) {
            metabolicResult = event.getMetabolicResult();
        }
    }

    /**
     * Bottom items have no special positions, so their action string goes straight to openAction.
     */
    private void onBottomItemClick(View v, BrowseItem pointData, int position) {
        LOG.debug("haedong ### initialize :: subAdpter click : pointData : {}, position : {}", pointData, position);
        openAction(pointData.getActionClass());
    }

    /**
     * 상단,하단 RecyclerView의 아이템 클릭 이벤트 처리
     */
    private void openAction(String className) {
        try {
            // An item can mark itself as not yet available by carrying "NONE", which only shows a
            // toast.
            if("NONE".equals(className)) {
                showToast("Not Ready!!!");
            } else if("EMAIL".equals(className)) {
                // The address defaults to an empty string when the member has none. After the
                // toast, the device list email is still sent with that empty address.
                String email = "";
                if(!Utils.isNullOrEmpty(memberInfo.getEmail())) email = memberInfo.getEmail();
                else showToast("Can't load your email address");

                Utils.sendDeviceListEmail(getActivity(), email);
            } else if("DIET".equals(className)) {
                GAUtils.logEvent(analytics, "browse_activitydiet");
                // Diet opens only when member info exists and health sync is on. Otherwise the
                // user is asked to set up health sync first.
                if(memberInfo != null && memberInfo.isSyncHealth()) {
                    ConfigManager.startActivityAndDiet();
                } else {
                    // # 건강연동(해듣 연동) 확인
                    showHealthSyncDialog();
                }
            } else {
                // Matching is case-insensitive and only chooses the analytics event. A class name
                // that matches none of these still starts its activity, just without an event.
                if(className.equalsIgnoreCase(ActBodyMeasurement.class.getName())) {
                    GAUtils.logEvent(analytics, "browse_bodymeasure");
                } else if(className.equalsIgnoreCase(ActFindYourRecipes.class.getName())){
                    GAUtils.logEvent(analytics, "browse_recipe");
                } else if(className.equalsIgnoreCase(ActWorkout.class.getName())) {
                    GAUtils.logEvent(analytics, "browse_workout");
                } else if(className.equalsIgnoreCase(ActBelloIndexChart.class.getName())){
                    GAUtils.logEvent(analytics, "browse_fatindex2");
                } else if(className.equalsIgnoreCase(ActSet9BlockStepOne.class.getName()) || className.equalsIgnoreCase(ActBelloStatus.class.getName())){
                    GAUtils.logEvent(analytics, "browse_bellosatus");     // Bello Status 클릭시 쌓이는 GA
                } else if(className.equalsIgnoreCase(ActIntakeDetail.class.getName())) {
                    GAUtils.logEvent(analytics, "browse_intake");
                } else if(className.equalsIgnoreCase(ActAboutMHI.class.getName())) {
                    GAUtils.logEvent(analytics, "browse_metabolic2");
                }

                // Any string that is not a loadable class ends in ClassNotFoundException, which
                // the catch below turns into a toast instead of a crash.
                Class objClass = Class.forName(className);
                startActivity(new Intent(getActivity(), objClass));
            }
        } catch (ClassNotFoundException e) {
            showToast("Can't find Activity!!!!");
        }
    }

    @NonNull
    private List<BrowseItem> createTopItems() {
        List<BrowseItem> data = new ArrayList<BrowseItem>();

        @StringRes int[] titleResIds = new int[]{
                R.string.Rh,  R.string.z7, R.string.Ah,
                R.string.eg, R.string.y7, R.string.P7
        };
        @DrawableRes int[] resIds = new int[]{
                R.drawable.S4,  R.drawable.c5, R.drawable.P4,
                R.drawable.e5, R.drawable.b5, R.drawable.d5
        };
        String[] actionClasses = new String[]{
                ActBelloStatus.class.getName(),
                ActBelloIndexChart.class.getName(),
                ActSet9BlockStepOne.class.getName(),
                ActAboutMHI.class.getName(),
                "DIET",
                ActIntakeDetail.class.getName()
        };
        for (int i = 0; i < resIds.length; i++) {
            data.add(new BrowseItem(titleResIds[i], resIds[i], actionClasses[i]));
        }
        return data;
    }

    @NonNull
    private List<BrowseItem> createBottomItems() {
        List<BrowseItem> data = new ArrayList<>();
        @StringRes int[] titleResIds = new int[]{R.string.W, R.string.E7, R.string.G7, R.string.hd, R.string.Og};

        String[] actionClasses = new String[]{
                ActBodyMeasurement.class.getName(),
                ActFindYourRecipes.class.getName(),
                ActWorkout.class.getName(),
                "EMAIL",
                ActSettings.class.getName()
        };
        for (int i = 0; i < titleResIds.length; i++) {
            data.add(new BrowseItem(titleResIds[i], null, actionClasses[i]));
        }
        return data;
    }

    // Fragment 생성
    public static FragmentPigletBrowse newInstance(Context context) {
        // The arguments bundle is empty, and the context parameter is not read.
        FragmentPigletBrowse fragment = new FragmentPigletBrowse();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after binding is set in onCreateView, because it reads binding views and creates
     * the adapters that initApiService then attaches listeners to.
     */
    private void setupRecyclerViews() {

        Tools.applyStatusBarStyle(getActivity());
        Tools.setLightStatusBar(getActivity(), true);
        // 상태 바 높이만큼 상단 여백을 준다.
        binding.scrollView.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);

        // # 기기 정보 확인
        memberInfo = getMemberInfo();
        // Requires member info with terms info present; a null at either step throws here.
        isPigletDevice = memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET;

        topItems = createTopItems();
        topAdapter = new AdpBrowseList(getActivity(), topItems, DeviceStatus.PIGLET);
        // The top grid lays its six items out two per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(topAdapter);

        bottomItems = createBottomItems();
        bottomAdapter = new AdpBrowseList(getActivity(), bottomItems, DeviceStatus.PIGLET, true);
        binding.recyclerThumbs.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerThumbs.setHasFixedSize(true);
        binding.recyclerThumbs.setAdapter(bottomAdapter);
    }


    /**
     * Asks the server for the piglet report status and opens step two or the status screen,
     * depending on the reply. The callback runs after the request completes, when the fragment may
     * already be detached.
     */
    private void requestPigletStatus() {
        Call<ResponsePigletStatus> call = apiService.getPigletReportStatus();
        call.enqueue(new Callback<ResponsePigletStatus>() {
            @Override
            public void onResponse(Call<ResponsePigletStatus> call, Response<ResponsePigletStatus> response) {
                // Once detached, getString and startActivity would fail, so the reply is dropped.
                if (!isAdded()) return;
                // A reply without a body becomes -1 and takes the fallback path below.
                int resultCode = response.body() != null ? response.body().getResult_code() : -1;

                // Only result code 0 opens step two with the server's goal block. Any other code,
                // or a reply with no body, goes to the Bello Status screen instead.
                if(resultCode == 0) {
                    int block = 0;
                    String goal_index = response.body().getResult_data().getGoal_index();
                    // goal_index holds two comma-separated numbers, a row and a column, turned
                    // into a row-major block index on a 3x3 grid. For example, "1,2" gives 1*3+2 =
                    // 5. The result indexes NINE_BLOCK_NAME_IDS, so each part must be 0 to 2.
                    block = Integer.parseInt(goal_index.split(",")[0]) * 3 + Integer.parseInt(goal_index.split(",")[1]);

                    Intent intent = new Intent(getContext(), ActSet9BlockStepTwo.class);
                    // The block index, its display name and the whole result data are passed to
                    // step two under these extra keys.
                    intent.putExtra("Bello.Selected.Nine.Block", block);
                    intent.putExtra("Bello.Selected.Nine.Block.Name", getString(NINE_BLOCK_NAME_IDS[block]));
                    intent.putExtra("Bello.Selected.Nine.Block.Status.Instance", response.body().getResult_data());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    openAction(ActBelloStatus.class.getName());
                }
            }

            @Override
            public void onFailure(Call<ResponsePigletStatus> call, Throwable t) {
                // The failure path reaches the same status screen as a non-zero result code.
                call.cancel();
                if (!isAdded()) return;
                openAction(ActBelloStatus.class.getName());
            }

        });
    }

    /**
     * Attaches click listeners to both adapters, so it must run after setupRecyclerViews has
     * created them.
     */
    private void initApiService() {
        topAdapter.setOnItemClickListener(new AdpBrowseList.OnItemClickListener() {
            @Override
            public void onItemClick(View view, BrowseItem item, int position) {
                // Position 2 is the nine-block item from createTopItems. Its stored action is not
                // used; the goal status decides where the click leads.
                if (position == 2) {
                    GAUtils.logEvent(analytics, "browse_intakegoal");
                    // All four goal fields must be present. If any is missing, the user goes
                    // straight to the status screen without a server call.
                    if(metabolicResult != null && metabolicResult.goal_status!=null && metabolicResult.goal_status.setting_yn!=null && metabolicResult.goal_status.current_index != null) {
                        // Only an exact "Y" triggers the server request; any other value opens the
                        // status screen.
                        if("Y".equals(metabolicResult.goal_status.setting_yn)) {
                            requestPigletStatus();
                        } else {
                            openAction(ActBelloStatus.class.getName());
                        }
                    } else {
                        openAction(ActBelloStatus.class.getName());
                    }
                } else {
                    openAction(item.getActionClass());
                }

            }
        });

        bottomAdapter.setOnItemClickListener((view, item, position) -> {
            onBottomItemClick(view, item, position);
        });
    }

    // Butterknife unbinder
    private Unbinder unbinder;

    /**
     * Created in setupRecyclerViews; onResume null-checks them because it can run independently of
     * view creation.
     */
    private AdpBrowseList topAdapter;
    private AdpBrowseList bottomAdapter;

    /**
     * The starting value for selectedYear.
     */
    private static final int DEFAULT_YEAR = 1980;

    private final Logger LOG = LoggerFactory.getLogger(FragmentPigletBrowse.class);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupRecyclerViews applies the same status bar style again once the view exists.
        Tools.applyStatusBarStyle(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPigletBrowseBinding.inflate(getLayoutInflater());

        View view = binding.getRoot();
        // Binds OnClickButton to the Y7 and D9 views. The returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // # EventBus 등록
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Init Recycler View
        setupRecyclerViews();

        // # 아이템 클릭 리스너 등록
        initApiService();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Member info is reloaded on every resume, and both lists are redrawn so they reflect it.
        memberInfo = getMemberInfo();

        if(topAdapter != null) topAdapter.notifyDataSetChanged();
        if(bottomAdapter != null) bottomAdapter.notifyDataSetChanged();

        // # 프로필 사진 등록
        loadProfileImage(binding.imageView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each time the screen is left, the scroll position goes back to the top.
        scrollNestedViewToTop(binding.scrollView);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the click listeners set by ButterKnife.bind in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, pairing with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Nine name strings indexed by the block value from requestPigletStatus (row*3+col, 0 to 8).
     * The order must follow that row-major layout.
     */
    private static final @StringRes int[] NINE_BLOCK_NAME_IDS = {
            R.string.Hh,
            R.string.F5,
            R.string.u5,
            R.string.D3,
            R.string.Sh,
            R.string.I5,
            R.string.Th,
            R.string.Ik,
            R.string.D5
    };
}
