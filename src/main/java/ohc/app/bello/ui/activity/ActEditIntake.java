/*
 * Shows one day's intake as four meal-type entries (breakfast, lunch, dinner, snack) in which the
 * user ticks individual meals and then copies them to another date or deletes them. The list is
 * filled by makeListDataAndRefresh, either from a sticky IntakeEditDataEvent or from a server
 * reload after a copy. The checked flag lives on each Meal object, and updateUi recounts those
 * flags to set the counter text, the toolbar select-all label and whether the two action buttons
 * are enabled. Copy and delete both collect the intake_seq of every checked meal and send them to
 * the server, then report the outcome in a snackbar.
 */
package ohc.app.bello.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpEditIntake;
import ohc.app.bello.databinding.ActivityEditIntakeBinding;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.event.IntakeEditDataEvent;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.intake.Meal;
import ohc.app.bello.net.model.intake.MealsInfo;
import ohc.app.bello.net.model.intake.ResponseIntakeInfo;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.IntakeDetailInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActEditIntake extends BaseActivity {
    private final Logger logger = LoggerFactory.getLogger(ActEditIntake.class);
    private AdpEditIntake adapter;
    /**
     * Built from the frame layout in initView and handed to the copy dialog factory, so initView
     * must run before showCopyDialog.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Cleared and refilled in place by makeListDataAndRefresh, never reassigned, so the instance
     * given to the adapter in initView stays the one being edited; after a rebuild it holds
     * exactly four entries in the order BKFT, LNCH, DNNR, SNCK.
     */
    private List<IntakeDetailInfo> intakeDetails = new ArrayList<>();
    private String selectedType = "";
    /**
     * Starts as today and is overwritten with the date of each loaded data set, so the reload
     * after a successful copy fetches the same day that is on screen.
     */
    private String intakeDate = DateUtil.getToday();
    /**
     * Kept so the copy callbacks can anchor error snackbars to the dialog's window and dismiss it
     * on success.
     */
    private BottomSheetDialog bottomSheetDialog;
    private ActivityEditIntakeBinding binding;

    /**
     * Rebuilds the four meal-type entries in a fixed order, so each type always has an entry. A
     * type the server omits keeps a fresh MealsInfo. For example, data with only lunch set yields
     * four entries where only LNCH carries server meals.
     */
    private void makeListDataAndRefresh(ResponseIntakeInfo.IntakeData intakeData) {
        intakeDetails.clear();
        intakeDate = intakeData.getIntake_date();
        logger.debug("makeListDataAndRefresh : [{}]", intakeData);
        IntakeDetailInfo dataItem = new IntakeDetailInfo(0, MealType.BKFT, new MealsInfo());
        if (intakeData.getBreakfast() != null) {
            dataItem.setMealInfo(intakeData.getBreakfast());
        }
        intakeDetails.add(dataItem);

        dataItem = new IntakeDetailInfo(0, MealType.LNCH, new MealsInfo());
        if (intakeData.getLunch() != null) {
            dataItem.setMealInfo(intakeData.getLunch());
        }
        intakeDetails.add(dataItem);

        dataItem = new IntakeDetailInfo(0, MealType.DNNR, new MealsInfo());
        if (intakeData.getDinner() != null) {
            dataItem.setMealInfo(intakeData.getDinner());
        }
        intakeDetails.add(dataItem);

        dataItem = new IntakeDetailInfo(0, MealType.SNCK, new MealsInfo());
        if (intakeData.getSnack() != null) {
            dataItem.setMealInfo(intakeData.getSnack());
        }
        intakeDetails.add(dataItem);
        // Recounts checked meals and redraws, since the rebuilt entries may carry different
        // checked flags than before.
        updateUi();
    }

    /**
     * Skips null entries, null meal info and null or empty meal lists. Callers must call updateUi
     * afterwards to refresh the count and buttons.
     */
    private void setAllMealsChecked(boolean checked) {
        if (intakeDetails != null) {
            for (int i = 0; i < intakeDetails.size(); i++) {
                IntakeDetailInfo detailItem = intakeDetails.get(i);
                if (detailItem != null) {
                    if (detailItem.getMealInfo() != null) {
                        List<Meal> meals = detailItem.getMealInfo().getMeals();
                        if (meals != null && meals.size() > 0) {
                            for (int j = 0; j < meals.size(); j++) {
                                Meal meal = meals.get(j);
                                // The flag is set on the Meal objects held in intakeDetails, so
                                // updateUi's count and the adapter's redraw both see it.
                                meal.setChecked(checked);
                            }
                        }
                    }
                }
            }
        }
    }

    private void initView() {
        Tools.applyStatusBarStyle(this);
        // Cached for showCopyDialog, which reads the member's insert date, and for
        // requestGetIntake, which reads the device status.
        memberInfo = getMemberInfo2();

        binding.toolbar.textButton.setVisibility(View.VISIBLE);
        binding.toolbar.textButton.setEnabled(true);

        bottomSheetBehavior = BottomSheetBehavior.from(binding.frameLayout);
        adapter = new AdpEditIntake(this, intakeDetails);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdpEditIntake.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Meal data, int position) {
                // Only clicks on the Gh view toggle a meal. Here position is the index of the
                // meal-type entry, not of the meal, and the meal is found inside that entry by
                // equals.
                if (view.getId() == R.id.Gh) {
                    if (data != null) {
                        if (position <= intakeDetails.size()) {
                            if (intakeDetails.size() != 0) {
                                IntakeDetailInfo dataItem = intakeDetails.get(position);
                                for (int i = 0; i < dataItem.getMealInfo().getMeals().size(); i++) {
                                    if (data.equals(dataItem.getMealInfo().getMeals().get(i))) {
                                        dataItem.getMealInfo().getMeals().get(i).setChecked(!data.isChecked());
                                    }
                                }
                            }
                        }
                        // Recount after the toggle so the counter, toolbar label and buttons
                        // follow the new selection.
                        updateUi();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    private void showCopyDialog() {
        // The copy dialog gets the member's insert date and the bottom sheet behavior, and calls
        // back with the chosen target date and meal type.
        bottomSheetDialog = BottomSheetManager.getInstance().createIntakeCopyDialog(this, bottomSheetBehavior, memberInfo.getUserDetail().getInsert_date(), new BottomSheetManager.OnCopyClickListener() {
            @Override
            public void onCopyClicked(View v, String targetDate, MealType mealType) {
                // Collects intake_seq of every checked meal across all entries in list order. For
                // example, checked breakfast seq 11 and checked snack seq 31 give [11, 31], sent
                // with the chosen meal type's enum name.
                List<Integer> intakeSeqs = new ArrayList<>();
                for (int i = 0; i < intakeDetails.size(); i++) {
                    List<Meal> meals = intakeDetails.get(i).getMealInfo().getMeals();
                    for (int j = 0; j < meals.size(); j++) {
                        Meal meal = meals.get(j);
                        if (meal.isChecked()) {
                            intakeSeqs.add(meal.getIntake_seq());
                        }
                    }
                }
                requestCopyIntake(targetDate, intakeSeqs, mealType.name());
            }
        });
        bottomSheetDialog.show();
    }

    private void showDeleteDialog() {
        // The confirmation's click listener does the collecting, so nothing is gathered or sent
        // unless the user confirms.
        alertDialog = createInfoDialog(getString(R.string.s6), getString(R.string.Cb), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same collection as in showCopyDialog: every checked meal's intake_seq across all
                // four entries, in list order.
                List<Integer> intakeSeqs = new ArrayList<>();
                for (int i = 0; i < intakeDetails.size(); i++) {
                    List<Meal> meals = intakeDetails.get(i).getMealInfo().getMeals();
                    for (int j = 0; j < meals.size(); j++) {
                        Meal meal = meals.get(j);
                        if (meal.isChecked()) {
                            intakeSeqs.add(meal.getIntake_seq());
                        }
                    }
                }
                requestDeleteIntake(intakeSeqs);
            }
        }, getString(R.string.ja), getString(R.string.s6), null, true);
        alertDialog.show();
    }

    private void requestCopyIntake(String date, final List<Integer> intakeSeqs, String type) {
        CommonAPICall.getInstance(this).postSelectedItems(date, intakeSeqs, type, new Callback<ResBaseItem>() {
            @Override
            public void onFailure(@NonNull Call<ResBaseItem> call, @NonNull Throwable t) {
                // On a transport failure, the progress indicator is dismissed and the error
                // snackbar is shown over the copy dialog, which stays open.
                dismissProgress();
                call.cancel();
                // Below API 30 the snackbar offset is the navigation bar height plus 94 dp; from
                // API 30 on it is 94 dp alone.
                if (Build.VERSION.SDK_INT < 30) {
                    showSnackbar(bottomSheetDialog.getWindow().getDecorView(), getString(R.string.Bb), getDrawable(R.drawable.pc), Tools.getNavigationBarHeight(ActEditIntake.this) + Tools.dpToPx(ActEditIntake.this, 94));
                } else {
                    showSnackbar(bottomSheetDialog.getWindow().getDecorView(), getString(R.string.Bb), getDrawable(R.drawable.pc), Tools.dpToPx(ActEditIntake.this, 94));
                }
            }

            @Override
            public void onResponse(@NonNull Call<ResBaseItem> call, @NonNull Response<ResBaseItem> response) {
                dismissProgress();
                logger.debug("BADA startCopyIntake onResponse() called with: call = [" + call + "], response = [" + response + "]");
                final ResBaseItem baseItem = response.body();
                // Success requires a body whose result_code is 0. A null body or any other code
                // falls through to the same error snackbar used for a transport failure.
                if (baseItem != null && baseItem.getResult_code() == 0) {
                    // Clears every selection before reloading, so the buttons are disabled and the
                    // counter resets immediately.
                    setAllMealsChecked(false);
                    updateUi();
                    showSnackbar(binding.firstButton, getString(R.string.ub), getDrawable(R.drawable.Ub), Tools.dpToPx(ActEditIntake.this, 64));
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                    }
                    // Reloads the date on screen from the server, which rebuilds the list through
                    // makeListDataAndRefresh.
                    requestGetIntake(intakeDate);
                } else {
                    if (Build.VERSION.SDK_INT < 30) {
                        showSnackbar(bottomSheetDialog.getWindow().getDecorView(), getString(R.string.Bb), getDrawable(R.drawable.pc), Tools.getNavigationBarHeight(ActEditIntake.this) + Tools.dpToPx(ActEditIntake.this, 94));
                    } else {
                        showSnackbar(bottomSheetDialog.getWindow().getDecorView(), getString(R.string.Bb), getDrawable(R.drawable.pc), Tools.dpToPx(ActEditIntake.this, 94));
                    }
                }
            }
        });
    }

    private void requestDeleteIntake(final List<Integer> intakeSeqs) {
        CommonAPICall.getInstance(this).deleteIntakeList(intakeSeqs, new Callback<ResBaseItem>() {
            @Override
            public void onFailure(@NonNull Call<ResBaseItem> call, @NonNull Throwable t) {
                dismissProgress();
                // Dialogs are closed on both failure and response, so the confirmation never stays
                // open after the request ends.
                dismissAllDialogs();
                call.cancel();
                showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 64));
                logger.debug("BADA onFailure {}, t:{}", call, t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ResBaseItem> call, @NonNull Response<ResBaseItem> response) {
                dismissProgress();
                dismissAllDialogs();
                logger.debug("BADA startIntakeDelete onResponse() called with: call = [" + call + "], response = [" + response + "]");
                ResBaseItem baseItem = response.body();
                // Only result_code 0 counts as success. On success, deleted meals are removed
                // locally instead of reloading from the server.
                if (baseItem != null && baseItem.getResult_code() == 0) {
                    // Tells other subscribers to refresh their intake data, since this screen only
                    // edits its own copy.
                    EventBus.getDefault().post(new GetBelloUserInfoEvent("refresh_intake"));
                    // Drop every deleted meal from its meal-type entry
                    for (int j = 0; j < intakeSeqs.size(); j++) {
                        int intakeSeq = intakeSeqs.get(j);
                        for (int i = 0; i < intakeDetails.size(); i++) {
                            List<Meal> meals = intakeDetails.get(i).getMealInfo().getMeals();
                            // Walks each meal list backwards so that remove(k) does not shift an
                            // unvisited element into slot k. With [A(5), B(5)] and seq 5, a
                            // forward walk would remove A and then skip B.
                            for (int k = meals.size() - 1; k >= 0; k--) {
                                if (meals.get(k).getIntake_seq() == intakeSeq) {
                                    meals.remove(k);
                                }
                            }
                        }
                    }

                    // The adapter holds intakeDetails itself, so it only needs to redraw.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    // The success snackbar is posted 100 ms later through a Handler on the current
                    // thread's looper rather than shown at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSnackbar(binding.getRoot(), getString(R.string.Db), getDrawable(R.drawable.Ub), Tools.dpToPx(ConfigManager.getAppContext(), 64));
                        }
                    }, 100);

                } else {
                    showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 64));
                }
            }
        });
    }

    private void requestGetIntake(String date) {
        // A null or empty date falls back to today.
        if (Utils.isNullOrEmpty(date)) {
            date = DateUtil.getToday();
        }
        logger.debug("startGetIntake base_date: {}", date);

        // Defaults to "BELLO" and is replaced by the device status name only when both memberInfo
        // and its terms info are present.
        String accountStatus = "BELLO";
        if (memberInfo != null) {
            if (memberInfo.getTermsInfo() != null) {
                accountStatus = memberInfo.getTermsInfo().getDevice_status().name();
            }
        }

        apiService.getIntakeInfo(accountStatus, date).enqueue(new Callback<ResponseIntakeInfo>() {
            @Override
            public void onResponse(@NonNull Call<ResponseIntakeInfo> call, @NonNull Response<ResponseIntakeInfo> response) {
                dismissProgress();
                logger.debug("startGetIntake onResponse() called with: call = [" + call + "], response = [" + response + "]");
                final ResponseIntakeInfo baseItem = response.body();
                // A null body is reported with the HTTP status code and leaves the list unchanged.
                if (baseItem == null) {
                    showToast("Server Response Error. response : [" + response.code() + "]");
                    return;
                }
                // result_code 0 with data rebuilds the list. Code 0 without data gets a toast. Any
                // other code goes to the shared response alert.
                if (baseItem.getResult_code() == 0) {
                    ResponseIntakeInfo.IntakeData responseData = baseItem.getResult_data();
                    if (responseData != null) {
                        logger.debug("result data : {}", responseData);
                        makeListDataAndRefresh(responseData);
                    } else {
                        showToast("Server Response Error. response : [" + responseData + "]");
                    }
                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseIntakeInfo> call, @NonNull Throwable t) {
                // On failure only the progress indicator is dismissed, and the current list stays
                // as it was.
                dismissProgress();
                call.cancel();
            }
        });
    }

    private void setButtonsEnabled(boolean enabled) {
        binding.secondButton.setEnabled(enabled);
        binding.firstButton.setEnabled(enabled);
    }

    /**
     * Counts checked meals across all entries, skipping null entries, null meal info and empty
     * lists, then sets the counter, toolbar label and buttons from that count.
     */
    private void updateUi() {
        int selectedData = 0;
        if (intakeDetails != null) {
            for (int i = 0; i < intakeDetails.size(); i++) {
                IntakeDetailInfo detailItem = intakeDetails.get(i);
                if (detailItem != null) {
                    if (detailItem.getMealInfo() != null) {
                        List<Meal> meals = detailItem.getMealInfo().getMeals();
                        if (meals != null && meals.size() > 0) {
                            for (int j = 0; j < meals.size(); j++) {
                                Meal meal = meals.get(j);
                                if (meal.isChecked()) {
                                    selectedData++;
                                }
                            }
                        }
                    }
                }
            }
        }
        logger.debug("updateUi() called checkedCount : {}", selectedData);

        // The toolbar label doubles as selection state: tb is shown only when nothing is checked,
        // and OnClickButton reads it to decide between select-all and clear-all.
        if (selectedData > 0) {
            setButtonsEnabled(true);
            binding.toolbar.textButton.setText(R.string.yb);
            binding.toolbar.textButton.setTextColor(getResources().getColor(R.color.U1, null));
            // For 3 checked meals the text is "3 " followed by the wb string, with "3" passed as
            // the part to highlight.
            String sourceString = String.format("%d %s", selectedData, getString(R.string.wb));
            String subString = selectedData + "";
            TextViewUtils.highlightText(binding.textView, sourceString, subString, getColor(R.color.X0), true);
        } else {
            setButtonsEnabled(false);
            binding.toolbar.textButton.setTextColor(getResources().getColor(R.color.p1, null));
            binding.textView.setText(String.format("%s", getString(R.string.wb)));
            binding.toolbar.textButton.setText(R.string.tb);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initApi() {
        // Only sets the toolbar title; the list data arrives through the sticky event instead.
        binding.toolbar.titleText.setText(getStringSafe(R.string.vb));
    }

    /**
     * Reached through ActEditIntake_ViewBinding, which routes clicks on these four views here.
     */
    @OnClick(value = {R.id.q1, R.id.d2, R.id.y1, R.id.x1})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.q1:
                onBackPressed();
                break;
            case R.id.d2:
                // With nothing checked the label is tb, so a click checks every meal. With one or
                // more checked the label is yb, so a click clears all, even when only some meals
                // were checked.
                if (binding.toolbar.textButton.getText().equals(getString(R.string.tb))) {
                    setAllMealsChecked(true);
                } else {
                    setAllMealsChecked(false);
                }
                updateUi();
                break;
            case R.id.x1:
                showCopyDialog();
                break;
            case R.id.y1:
                showDeleteDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root must be the content view before ButterKnife.bind, which looks up the
        // four click views in the window's views.
        binding = ActivityEditIntakeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        // A pending sticky IntakeEditDataEvent can be delivered during register, before initView.
        // The list is then filled before the adapter exists, which is why updateUi null-checks
        // the adapter.
        EventBus.getDefault().register(this);

        initView();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering further events to, or holding a reference
        // to, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * As a sticky subscriber it receives the last posted IntakeEditDataEvent on the main thread
     * during register. The event is not removed here, so a later registration would receive it
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final IntakeEditDataEvent event) {
        logger.debug("onEvent: " + event.toString());
        makeListDataAndRefresh(event.getIntakeData());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
