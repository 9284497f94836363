/*
 * Shows a two-column grid of nine browse menu items and routes each tap either to a special action
 * or to an activity launched by class name. buildItems pairs titles, icons and action strings by
 * index, setupViews hands them to AdpBrowseList, and initApiService attaches the click listener
 * that calls handleAction. EventBus subscribers, registered when the view is created and
 * unregistered in onDestroy, refresh the inherited memberInfo, the profile image and the last
 * metabolic result, while onResume reloads member data and redraws the grid.
 */
package ohc.app.bello.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpBrowseList;
import ohc.app.bello.databinding.FragmentBrowseBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.event.BelloUserInfoDataChangedEvent;
import ohc.app.bello.event.HealthSyncEvent;
import ohc.app.bello.event.MetabolicResultDataChangedEvent;
import ohc.app.bello.event.ProfileImageUpdateEvent;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.model.BrowseItem;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.ui.activity.ActAboutMHI;
import ohc.app.bello.ui.activity.ActBelloIndexChart;
import ohc.app.bello.ui.activity.ActBodyMeasurement;
import ohc.app.bello.ui.activity.ActFindYourRecipes;
import ohc.app.bello.ui.activity.ActIntakeDetail;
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

public class FragmentBrowse extends BaseFragment {

    private final Logger logger3 = LoggerFactory.getLogger(FragmentBrowse.class);

    private static final int DEFAULT_YEAR = 1980;

    private AdpBrowseList adapter;

    private int year = DEFAULT_YEAR;

    private FragmentBrowseBinding binding;

    private static final int[] MENU_TITLE_IDS = new int[]{R.string.Hh, R.string.F5, R.string.u5, R.string.D3, R.string.Sh, R.string.I5, R.string.Th, R.string.Ik, R.string.D5};

    private List<BrowseItem> items = new ArrayList<>();
    private ResponseMainReport.MetabolicResult metabolicResult = null;

    private Unbinder unbinder;

    /**
     * The bitmap takes precedence; only when the event carries none is the image loaded from its
     * resource id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileImageUpdateEvent event) {
        if (event != null) {
            if (event.getBitmap() != null) {
                Tools.loadImage(getActivity(), binding.imageView, event.getBitmap());
            } else {
                Tools.loadImage(getActivity(), binding.imageView, event.getResId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthSyncEvent event) {

        if (event != null) {
            // Member data is reloaded only after a successful sync of type SYNC_RES or OFF; for
            // example a SYNC_RES event with any other status leaves memberInfo as it was.
            if ((event.getSyncType() == HealthSyncEvent.SyncType.SYNC_RES || event.getSyncType() == HealthSyncEvent.SyncType.OFF) && event.getSyncStatus() == HealthSyncEvent.SyncStatus.SUCCESS) {
                memberInfo = getMemberInfo();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BelloUserInfoDataChangedEvent event) {
        if (event != null) {
            logger3.debug("################# Browse 사용자 정보 변경 이벤트 발생시### {} ", event);
            memberInfo = getMemberInfo();
        }
    }

    /**
     * Sticky, so an event posted before this fragment registered is delivered at registration in
     * onCreateView; a null result is ignored and the previous one kept.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MetabolicResultDataChangedEvent event) {
        if (event.getMetabolicResult() != null) {
            metabolicResult = event.getMetabolicResult();
        }
    }

    /**
     * Dispatches a menu item's action string: "NONE", "EMAIL" and "DIET" are handled in place, and
     * any other value is taken as a fully qualified activity class name. For example ActSettings's
     * name matches none of the analytics branches, so nothing is logged but the activity still
     * starts through Class.forName.
     */
    private void handleAction(String actionClass) {

        try {
            if ("NONE".equals(actionClass)) {
                showToast("Not Ready!!!");
            } else if ("EMAIL".equals(actionClass)) {
                // When the member has no email, the toast is shown and the device-list email is
                // still sent with this empty recipient.
                String emailTo = "";
                if (!Utils.isNullOrEmpty(memberInfo.getEmail())) {
                    emailTo = memberInfo.getEmail();
                } else {
                    showToast("Can't load your email address");
                }
                Utils.sendDeviceListEmail(getActivity(), emailTo);
            } else if ("DIET".equals(actionClass)) {
                GAUtils.logEvent(analytics, "browse_activitydiet");
                // startActivityAndDiet runs only for a member with health sync on; a null
                // memberInfo also leads to the sync dialog.
                if (memberInfo != null && memberInfo.isSyncHealth()) {
                    ConfigManager.startActivityAndDiet();
                } else {
                    showHealthSyncDialog();
                }
            } else {

                if (actionClass.equalsIgnoreCase(ActAboutMHI.class.getName())) {
                    GAUtils.logEvent(analytics, "browse_metabolic1");
                } else if (actionClass.equalsIgnoreCase(ActBelloIndexChart.class.getName())) {
                    GAUtils.logEvent(analytics, "browse_fatindex1");
                } else if (actionClass.equalsIgnoreCase(ActIntakeDetail.class.getName())) {
                    GAUtils.logEvent(analytics, "browse_intake");
                } else if (actionClass.equalsIgnoreCase(ActFindYourRecipes.class.getName())) {
                    GAUtils.logEvent(analytics, "browse_recipe");
                } else if (actionClass.equalsIgnoreCase(ActBodyMeasurement.class.getName())) {
                    GAUtils.logEvent(analytics, "browse_bodymeasure");
                } else if (actionClass.equalsIgnoreCase(ActWorkout.class.getName())) {
                    GAUtils.logEvent(analytics, "browse_workout");
                }

                // A string that names no loadable class ends in the toast of the
                // ClassNotFoundException handler below instead of a crash.
                Class tempClass = Class.forName(actionClass);
                Intent intent = new Intent(getActivity(), tempClass);
                startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            showToast("Can't find Activity!!!!");
        }
    }

    /**
     * The three arrays are parallel and read at the same index, so they must keep the same length
     * and order: the loop runs to menuTitleIds.length and a shorter icon or action array would
     * throw. For example index 2 yields a BrowseItem with R.string.y7, R.drawable.Q4 and the
     * action "DIET".
     */
    private List<BrowseItem> buildItems() {
        List<BrowseItem> items = new ArrayList<>();

        int[] menuTitleIds = new int[]{R.string.eg, R.string.z7, R.string.y7, R.string.P7, R.string.E7, R.string.W, R.string.G7, R.string.hd, R.string.Og};
        int[] menuIconIds = new int[]{R.drawable.a5, R.drawable.R4, R.drawable.Q4, R.drawable.Z4, R.drawable.Y4, R.drawable.T4, R.drawable.V4, R.drawable.U4, R.drawable.f5};
        // Activity class names, or the special actions "DIET" and "EMAIL"
        String[] menuActionClasses = new String[]{
                ActAboutMHI.class.getName(),
                ActBelloIndexChart.class.getName(),
                "DIET",
                ActIntakeDetail.class.getName(),
                ActFindYourRecipes.class.getName(),
                ActBodyMeasurement.class.getName(),
                ActWorkout.class.getName(),
                "EMAIL",
                ActSettings.class.getName()
        };

        for (int i = 0; i < menuTitleIds.length; i++) {
            items.add(new BrowseItem(menuTitleIds[i], menuIconIds[i], menuActionClasses[i]));
        }
        return items;
    }

    public static FragmentBrowse newInstance(final Context context) {
        FragmentBrowse fragment = new FragmentBrowse();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupViews() {
        Tools.applyStatusBarStyle(getActivity());
        Tools.applyStatusBarStyle(getActivity());
        // The scroll content starts one status bar height down from the top.
        binding.scrollView.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);

        memberInfo = getMemberInfo();
        items = buildItems();
        adapter = new AdpBrowseList(getActivity(), items, DeviceStatus.BELLO);

        //list
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * Only attaches the item click listener; it dereferences adapter, so it must run after
     * setupViews, as onCreateView orders it.
     */
    private void initApiService() {

        adapter.setOnItemClickListener(new AdpBrowseList.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final BrowseItem obj, final int position) {
                handleAction(obj.getActionClass());
            }
        });
    }

    /**
     * Bound through FragmentBrowse_ViewBinding; the id check repeats the annotation's filter, so
     * only that view opens the profile.
     */
    @OnClick(R.id.Y7)
    public void OnClickButton(View view) {
        if (view.getId() == R.id.Y7) {
            ConfigManager.startProfile();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        logger3.debug("### class name : {}, mhi name :{} ### ", FragmentBrowse.class.getName(), ActAboutMHI.class.getName());
        // Inflates with the fragment's own layout inflater and no container; ButterKnife then
        // binds the same root so the @OnClick method gets wired.
        binding = FragmentBrowseBinding.inflate(this.getLayoutInflater());
        View view = binding.getRoot();
        unbinder = ButterKnife.bind(this, view);

        // The guard matters because the view can be recreated while the fragment lives on, and
        // registration is undone only in onDestroy; EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setupViews();
        initApiService();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView at fragment lifetime rather than view
        // lifetime.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the click listener each time the view is destroyed; the next onCreateView binds
        // a fresh Unbinder.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        scrollNestedViewToTop(binding.scrollView);
    }

    @Override
    public void onResume() {
        super.onResume();
        logger3.debug("##BADA## onResume {}");

        // Re-reads member data on every return, then redraws the grid and reloads the profile
        // image from it.
        memberInfo = getMemberInfo();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        loadProfileImage(binding.imageView);
    }

    /**
     * Called when the Fragment is visible to the user.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Called when the Fragment is no longer started.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

}
