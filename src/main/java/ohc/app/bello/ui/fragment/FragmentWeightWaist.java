/*
 * Shows a body-measurement page for either weight or waist, chosen by a boolean argument, with a
 * list of recent entries and a bottom-sheet picker for adding one. onCreateView reads the
 * arguments and builds the list in initViews, then initApiService fetches entries and may open the
 * picker at once. Clicks arrive through the generated ButterKnife binding. bodyInfoList is the one
 * list shared with the adapter: refreshBodyInfoList clears it and fetchBodyInfoList refills it
 * from the server reply. A saved value is posted through submitBodyInfo, which on success posts
 * sticky refresh events and reloads the list.
 */
package ohc.app.bello.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpWeightWaistList;
import ohc.app.bello.databinding.FragmentWeightWaistBinding;
import ohc.app.bello.enumber.BidxSrcType;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.user.ResponseBodyInfo;
import ohc.app.bello.ui.activity.ActWeightWaistList;
import ohc.app.bello.ui.fragment.base.BaseFragment;
import ohc.app.bello.utils.DateUtil;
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

public class FragmentWeightWaist extends BaseFragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * WT is the weight page and WS the waist page. name() is sent as the body index type, so the
     * server gets "WT" or "WS". ordinal() (0 or 1) goes to the adapter and to the all-data screen,
     * so reordering the constants changes both values.
     */
    private enum Type {
        WT, WS;
    }

    // Argument key: true shows weight, false shows waist
    private static final String PK_KEY = "PK_KEY";
    /**
     * Built in initViews from binding.frameLayout and handed to every picker and chart dialog this
     * fragment creates.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    private Unbinder unbinder;
    private BottomSheetDialog secondaryDialog;
    /**
     * Holds whichever bottom sheet was opened last, picker or size chart; each open overwrites it,
     * and onDestroy dismisses it.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Created in initViews over the bodyInfoList instance itself, so changes made in place to that
     * list appear after notifyDataSetChanged.
     */
    private AdpWeightWaistList adapter;
    Logger logger6 = LoggerFactory.getLogger(FragmentWeightWaist.class);

    /**
     * Opens the full history screen with the Type ordinal under this extra key: 0 for weight, 1
     * for waist.
     */
    private void openAllDataList(int type) {
        Intent intent = new Intent(getActivity(), ActWeightWaistList.class);
        intent.putExtra("Bello.See.All.List.Data.Type", type);
        startActivity(intent);
    }

    /**
     * Packs both flags into the arguments bundle that initViews reads back. When
     * isShowBottomDialog is set, the page opens the picker as soon as its view is built.
     */
    public static FragmentWeightWaist newInstance(Context context, boolean isWeightPage, boolean isShowBottomDialog) {
        FragmentWeightWaist fragment = new FragmentWeightWaist();

        Bundle args = new Bundle();
        args.putBoolean(PK_KEY, isWeightPage);
        args.putBoolean("ohc.app.bello.bodymeasurement_add_data", isShowBottomDialog);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Shows linearLayout3 only when there are more entries than visibleThreshold. With the
     * threshold of 5, 3 entries hide it and 8 show it. An empty or null list leaves its visibility
     * as it was.
     */
    private void updateMoreVisibility() {
        if (this.bodyInfoList != null && this.bodyInfoList.size() > 0) {
            if (this.bodyInfoList.size() <= this.visibleThreshold)
                binding.linearLayout3.setVisibility(View.GONE);
            else
                binding.linearLayout3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears before fetching, and the reply replaces the list again. The adapter holds this same
     * list, so it sees both. Loads up to 20 entries up to now.
     */
    private void refreshBodyInfoList() {
        bodyInfoList.clear();
        fetchBodyInfoList(type.name(), 20, DateUtil.getCurrentTimestamp());
    }

    private void initViews() {
        Bundle arguments = getArguments();
        // getArguments() must be non-null here, which newInstance ensures; a fragment made with
        // the bare constructor would fail on this line. type must be set before the adapter is
        // built, because its ordinal goes to the adapter.
        this.type = arguments.getBoolean(PK_KEY) ? Type.WT : Type.WS;
        this.isShowBottomDialog = arguments.getBoolean("ohc.app.bello.bodymeasurement_add_data",
                false);
        // BottomSheetBehavior.from throws unless frameLayout's layout params carry a
        // BottomSheetBehavior.
        this.bottomSheetBehavior = BottomSheetBehavior.from(binding.frameLayout);
        // Read once here; the user token, the member's sex and the device status used later all
        // come from this object.
        this.memberInfo = getMemberInfo();
        this.adapter = new AdpWeightWaistList(getContext(), bodyInfoList, type.ordinal(), true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void showEditDialog() {
        // Latest entry as "value unit"
        String str1 = "";
        // Only the entry at index 0 prefills the picker, e.g. value 72.5 and unit kg give "72.5
        // kg". With no entries the picker gets an empty string.
        if (bodyInfoList != null && bodyInfoList.size() > 0)
            str1 = String.format("%s %s",
                    bodyInfoList.get(0).getBody_value(),
                    bodyInfoList.get(0).getBody_unit());

        if (this.type == FragmentWeightWaist.Type.WT) {
            this.bottomSheetDialog = BottomSheetManager.getInstance().createWeightPickerDialog(
                    getActivity(),
                    this.bottomSheetBehavior,
                    str1,
                    new BottomSheetManager.OnSaveClickListener() {
                        @Override
                        public void onSaved(View view, String value) {
                            // The sheet is closed whether or not a value came back.
                            if (bottomSheetDialog != null)
                                bottomSheetDialog.dismiss();
                            if (!Utils.isNullOrEmpty(value)) {
                                // value is "value unit"
                                String[] arrayOfString = value.split(" ");
                                // For weight the two parts fill the weight unit and value slots
                                // and every other slot stays null: "72.5 kg" splits into value
                                // "72.5" at index 0 and unit "kg" at index 1.
                                submitBodyInfo(null,
                                        null,
                                        memberInfo.getUser_token(),
                                        null,
                                        null,
                                        arrayOfString[1],
                                        arrayOfString[0]);
                            }
                        }
                    },
                    false,
                    null,
                    null);
        } else if (this.type == FragmentWeightWaist.Type.WS) {
            this.bottomSheetDialog = BottomSheetManager.getInstance().createWaistPickerDialog(
                    getActivity(),
                    this.bottomSheetBehavior,
                    str1,
                    new BottomSheetManager.OnSaveClickListener() {
                        @Override
                        public void onSaved(View view, String value) {
                            if (bottomSheetDialog != null)
                                bottomSheetDialog.dismiss();
                            if (!Utils.isNullOrEmpty(value)) {
                                // value is "value unit"
                                String[] arrayOfString = value.split(" ");
                                // Same split as the weight case, but the parts fill the waist unit
                                // and value slots and the weight slots stay null.
                                submitBodyInfo(null,
                                        null,
                                        memberInfo.getUser_token(),
                                        arrayOfString[1],
                                        arrayOfString[0],
                                        null,
                                        null);
                            }
                        }
                    },
                    false,
                    null);
        }
        // Guarded because bottomSheetDialog keeps its old value, or null, if neither type branch
        // ran.
        if (this.bottomSheetDialog != null)
            this.bottomSheetDialog.show();
    }

    private void initApiService() {
        // linearLayout4 is visible only on the waist page.
        if (this.type == FragmentWeightWaist.Type.WT)
            binding.linearLayout4.setVisibility(View.GONE);
        else if (this.type == FragmentWeightWaist.Type.WS)
            binding.linearLayout4.setVisibility(View.VISIBLE);
        refreshBodyInfoList();

        // refreshBodyInfoList has just cleared the list and the fetch has not replied yet, so a
        // picker opened from here always gets an empty prefill string.
        if (this.isShowBottomDialog) {
            showEditDialog();
        }
    }

    /**
     * Opens the waist size chart for the sex string from the member's details; its save button
     * only closes the sheet.
     */
    private void showSexDialog(String str) {
        this.bottomSheetDialog = BottomSheetManager.getInstance().createWaistSizeChartDialog(
                getActivity(),
                this.bottomSheetBehavior,
                str,
                new BottomSheetManager.OnSaveClickListener() {
                    @Override
                    public void onSaved(View view, String value) {
                        bottomSheetDialog.dismiss();
                    }
                });
        this.bottomSheetDialog.show();
    }

    /**
     * The reply replaces bodyInfoList, so a second request still in flight cannot show rows twice.
     * A non-zero result code is dropped with no message.
     */
    private void fetchBodyInfoList(String bodyIndexType, int count, int timestamp) {
        this.logger6.debug("jiwoo ### startGetListBodyInfo :: body_index_type : {}, timestamp : {}", bodyIndexType, timestamp);
        this.apiService.getBodyIndexList(bodyIndexType, count, timestamp).enqueue(new Callback<ResponseBodyInfo>() {
            @Override
            public void onFailure(Call<ResponseBodyInfo> call, Throwable throwable) {
                // On failure only the loading dialog is hidden; bodyInfoList keeps what it held
                // before the call, which is empty after refreshBodyInfoList.
                dismissLoadingDialog();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseBodyInfo> call, Response<ResponseBodyInfo> response) {
                dismissLoadingDialog();
                if (response != null && response.body() != null) {
                    try {
                        if (response.body().getResult_code() == 0 && response.body().getResult_list() != null) {
                            List<ResponseBodyInfo.UserBodyInfo> list = response.body().getResult_list();

                            // With the threshold of 5, a reply of 5 or fewer entries hides the
                            // adapter's last divider, and 6 or more keep it.
                            if (list.size() <= visibleThreshold) {
                                adapter.setHideLastDivider(true);
                            } else {
                                adapter.setHideLastDivider(false);
                            }

                            FragmentWeightWaist.this.bodyInfoList.clear();
                            if (list.size() > 0)
                                FragmentWeightWaist.this.bodyInfoList.addAll(response.body().getResult_list());
                            // The adapter is notified and the more link updated only for a
                            // non-empty reply.
                            if (list.size() > 0 && FragmentWeightWaist.this.adapter != null) {
                                FragmentWeightWaist.this.adapter.notifyDataSetChanged();
                                updateMoreVisibility();
                            }
                            return;
                        }
                    } catch (Exception exception) {
                        // Any exception while handling the reply shows the server's error message
                        // in a dialog.
                        FragmentWeightWaist.this
                                .showMessageDialog("ERROR:[" + response.body().getError_message() + "]", null);
                    }
                }
            }
        });
    }

    /**
     * Posts one manual (BidxSrcType.MAN) measurement. Callers fill only the waist pair or the
     * weight pair and leave the rest null. The device status is read from memberInfo's terms info,
     * so initViews must have set memberInfo first.
     */
    private void submitBodyInfo(String extraKey, String extraValue, String userToken, String waistUnit, String waistValue, String weightUnit, String weightValue) {
        CommonAPICall.getInstance(getActivity())
                .postBidxMeasure(BidxSrcType.MAN, extraKey, extraValue, waistUnit, waistValue, weightUnit, weightValue, memberInfo.getTermsInfo().getDevice_status(), new Callback<ResBaseItem>() {
                    @Override
                    public void onFailure(Call<ResBaseItem> call, Throwable throwable) {
                        dismissLoadingDialog();
                        call.cancel();
                        // getString and getActivity need an attached fragment, so a reply that
                        // arrives after detaching shows nothing.
                        if (!isAdded()) return;
                        FragmentWeightWaist weightWaistPage = FragmentWeightWaist.this;
                        // R.string.Kh with drawable pc is the failure snackbar, used both for a
                        // transport failure and for a non-zero result code.
                        weightWaistPage.showSnackbar(
                                weightWaistPage.binding.coordinatorLayout,
                                weightWaistPage.getString(R.string.Kh),
                                weightWaistPage.getActivity().getDrawable(R.drawable.pc),
                                Tools.dpToPx(FragmentWeightWaist.this.getActivity(), 12));
                    }

                    @Override
                    public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                        dismissLoadingDialog();
                        // On success three refresh events go out and the list reloads. None of
                        // the events is "refresh_list", so onEvent here ignores them and the list
                        // is not reloaded twice. The list and the snackbar are left alone once the
                        // fragment is no longer added.
                        if (response.body() != null && response.body().getResult_code() == 0) {
                            EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_main_report"));
                            EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_member"));
                            EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_bello_everyday"));
                            if (!isAdded()) return;
                            refreshBodyInfoList();
                            FragmentWeightWaist weightWaistPage = FragmentWeightWaist.this;
                            weightWaistPage.showSnackbar(
                                    weightWaistPage.binding.coordinatorLayout,
                                    weightWaistPage.getString(R.string.gc),
                                    weightWaistPage.getActivity().getDrawable(R.drawable.Ub),
                                    Tools.dpToPx(FragmentWeightWaist.this.getActivity(), 12));
                        } else if (isAdded()) {
                            FragmentWeightWaist weightWaistPage = FragmentWeightWaist.this;
                            weightWaistPage.showSnackbar(
                                    weightWaistPage.binding.coordinatorLayout,
                                    weightWaistPage.getString(R.string.Kh),
                                    weightWaistPage.getActivity().getDrawable(R.drawable.pc),
                                    Tools.dpToPx(FragmentWeightWaist.this.getActivity(), 12));
                        }
                    }
                });
    }

    /**
     * Set in onCreateView; every view access in this class goes through it.
     */
    private FragmentWeightWaistBinding binding = null;
    private boolean isShowBottomDialog = false;

    /**
     * R.id.tc and R.id.t2 both open the full list, R.id.dd opens the size chart and R.id.c1 opens
     * the picker. The list and picker paths first log an analytics event named for the current
     * type. Any other id returns at once.
     */
    @OnClick({R.id.c1, R.id.tc, R.id.t2, R.id.dd})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            default:
                return;
            case R.id.tc:
            case R.id.t2:
                if (this.type == FragmentWeightWaist.Type.WT) {
                    GAUtils.logEvent(this.analytics, "bodymeasure_weight_alldata");
                } else {
                    GAUtils.logEvent(this.analytics, "bodymeasure_waist_alldata");
                }

                openAllDataList(this.type.ordinal());
                return;
            case R.id.dd:
                // Passes the member's sex string from the user detail to the chart dialog, so
                // memberInfo and its user detail must be non-null here.
                showSexDialog(this.memberInfo.getUserDetail().getUser_sex());
                return;
            case R.id.c1:
                if (this.type == FragmentWeightWaist.Type.WT) {
                    GAUtils.logEvent(this.analytics, "bodymeasure_weight_update");
                } else {
                    GAUtils.logEvent(this.analytics, "bodymeasure_waist_update");
                }

                showEditDialog();
                return;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own layout inflater and no parent; the container argument
        // is not used.
        this.binding = FragmentWeightWaistBinding.inflate(getLayoutInflater());
        View view = this.binding.getRoot();
        // initViews must run before initApiService: it sets type, bottomSheetBehavior and the
        // adapter that the fetch and the picker rely on.
        initViews();
        initApiService();
        // Binds the four click targets once the views exist; the returned Unbinder is released in
        // onDestroy.
        this.unbinder = ButterKnife.bind(this, view);
        // EventBus throws when a subscriber registers twice, hence the check. Because onEvent is
        // sticky, registering delivers the last posted GetBelloUserInfoEvent at once, and that
        // reloads the list only if its tag is "refresh_list".
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Open sheets are dismissed and dropped before the binding is released.
        if (this.secondaryDialog != null) {
            this.secondaryDialog.dismiss();
            this.secondaryDialog = null;
        }
        if (this.bottomSheetDialog != null) {
            this.bottomSheetDialog.dismiss();
            this.bottomSheetDialog = null;
        }
        // unbind throws IllegalStateException on a second call, so it must run exactly once per
        // bind.
        this.unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GetBelloUserInfoEvent event) {
        // The tag comparison ignores case, so "REFRESH_LIST" also reloads.
        if (event != null && event.getRefresh().equalsIgnoreCase("refresh_list"))
            refreshBodyInfoList();
    }

    /**
     * Never reassigned: the adapter keeps this same instance, so every update must change its
     * contents in place.
     */
    private List<ResponseBodyInfo.UserBodyInfo> bodyInfoList = new ArrayList<ResponseBodyInfo.UserBodyInfo>();

    /**
     * Default until initViews reads PK_KEY.
     */
    private FragmentWeightWaist.Type type = FragmentWeightWaist.Type.WT;

    /**
     * Entry count at or below which the more link is hidden and the adapter's last divider is
     * dropped.
     */
    private int visibleThreshold = 5;
}
