/*
 * Runs the terms-agreement step: six checkboxes stand for the terms documents, five of them
 * required and secondCheckBox optional. Every toggle reruns checkValidation2, which enables
 * firstButton and saves the boxes as "Y"/"N" flags in memberInfo. Each document opens in
 * ActWebView through resultLauncher, and the returned title checks or unchecks the matching box.
 * isFromSignup, set in initViews, picks the path: in signup the proceed click hands off to
 * ConfigManager. Otherwise a country must also be picked from a server-loaded bottom sheet, and
 * submitTerms posts the stored flags before moving on to ActOnboardingConnect.
 */
package ohc.app.bello.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityAgreementTermsBinding;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.common.ResponseCountryList;
import ohc.app.bello.net.model.measure.ResponseMeasureCount;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.BelloTermsAlertDialog;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActAgreementTerms extends BaseActivity {
    private final Logger logger = LoggerFactory.getLogger(ActAgreementTerms.class);
    private ActivityAgreementTermsBinding binding;
    /**
     * Set once in initViews. It decides whether a country is required, what the a1 and C1 clicks
     * do, and which layouts and progress bar are visible.
     */
    private boolean isFromSignup = false;
    /**
     * Kept in a field so the dialog's own dismiss listener and onDestroy can reach it.
     */
    private BelloTermsAlertDialog termsAlertDialog = null;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Replaced by the server list on each successful loadCountryList; findCountryByName searches
     * it.
     */
    private List<ResponseCountryList.Country> countryList = new ArrayList<>();
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Null until a country is saved in the picker. updateMemberInfo copies its code only outside
     * signup and only when it is set.
     */
    private ResponseCountryList.Country selectedCountry;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires. RESULT_OK with a non-empty title checks the matching
     * box, and RESULT_CANCELED with a "DISAGREE" status unchecks it. Any other result code, or a
     * null intent, leaves the boxes unchanged.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Intent intent = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (intent != null) {
                            if (Utils.isNullOrEmpty(intent.getStringExtra("Bello.Load.Webviw.Title"))) {
                                return;
                            }
                            setCheckBoxState(intent.getStringExtra("Bello.Load.Webviw.Title"), true);
                        }
                    } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                        if (intent != null && "DISAGREE".equals(intent.getStringExtra("Bello.Terms.Status"))) {
                            setCheckBoxState(intent.getStringExtra("Bello.Load.Webviw.Title"), false);
                        }
                    }
                }
            });

    private void initApi() {
        // All six listeners run checkValidation2, so toggles made by setCheckBoxState revalidate
        // and save just like taps. The optional secondCheckBox still triggers a save.
        binding.sixthCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkValidation2();
            }
        });
        binding.fourthCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkValidation2();
            }
        });
        binding.fifthCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkValidation2();
            }
        });
        binding.firstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkValidation2();
            }
        });
        binding.thirdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkValidation2();
            }
        });
        binding.secondCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkValidation2();
            }
        });
    }

    /**
     * Needs all five required boxes checked, and outside signup also a non-empty editText.
     * Example: all five checked outside signup with an empty country field gives false and a
     * disabled button. Saving "France" in the picker reruns this check and gives true.
     */
    private boolean checkValidation2() {
        boolean isAllChecked = (binding.sixthCheckBox.isChecked() && binding.fourthCheckBox.isChecked()
                && binding.fifthCheckBox.isChecked() && binding.firstCheckBox.isChecked() && binding.thirdCheckBox.isChecked() ) ? true : false;
        logger.debug("checkValidation()111 isAllChecked:{}, isFromSignup:{}", isAllChecked, isFromSignup);
        // In signup the country field is not required, so the five boxes alone decide.
        if (!isFromSignup && isAllChecked) {
            isAllChecked = !Utils.isNullOrEmpty(binding.editText.getText().toString());
        }
        logger.debug("checkValidation()222 isAllChecked:{}", isAllChecked);
        binding.firstButton.setEnabled(isAllChecked);

        // Runs even when the button stays disabled, so the saved flags always mirror the boxes.
        updateMemberInfo();
        return isAllChecked;
    }

    /**
     * A case-insensitive linear scan that returns the first match. It returns null when no name
     * matches or the list has not been loaded yet.
     */
    private ResponseCountryList.Country findCountryByName(String name) {
        ResponseCountryList.Country foundCountry = null;
        for (ResponseCountryList.Country country : countryList) {
            if (country.getName().equalsIgnoreCase(name)) {
                foundCountry = country;
                break;
            }
        }
        return foundCountry;
    }

    private void loginMember() {
        // Passes on the email and credential extras that the launching intent carried.
        ConfigManager.startOnboardingStepTwo(true, getIntent().getStringExtra("Bello.User.Email"), getIntent().getStringExtra("Bello.User.Credencial"));
    }

    private void goToOnboarding() {
        Intent intent = new Intent(this, ActOnboardingConnect.class);
        intent.putExtra("Bello.From.Terms.Agreement", true);
        // This activity is not finished here, so it stays on the back stack.
        startActivity(intent);
    }

    /**
     * Qo, rn, Hn, Bk and Tm open pages 0 to 4, am and bm both open page 5, and b5 loads the
     * countries. In signup, a1 hands off to loginMember and C1 shows the terms dialog without a
     * measure count. Outside signup, a1 posts the terms and C1 fetches the count first. c2 passes
     * !isFromSignup to showLogoutDialog.
     */
    @OnClick({R.id.Qo, R.id.rn, R.id.Hn, R.id.Bk, R.id.Tm, R.id.am, R.id.bm, R.id.a1, R.id.q1, R.id.c2, R.id.C1, R.id.b5})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.Qo:
                openTermsPage(0);
                break;
            case R.id.rn:
                openTermsPage(1);
                break;
            case R.id.Hn:
                openTermsPage(2);
                break;
            case R.id.Bk:
                openTermsPage(3);
                break;
            case R.id.Tm:
                openTermsPage(4);
                break;
            case R.id.b5:
                loadCountryList();
                break;
            case R.id.am:
            case R.id.bm:
                openTermsPage(5);
                break;
            case R.id.a1:
                if (isFromSignup) {
                    loginMember();
                    GAUtils.logEvent(firebaseAnalytics, "signup_gdpragreement");
                    // The break inside the if skips submitTerms, so only one of the two paths
                    // runs.
                    break;
                }
                submitTerms();
                break;
            case R.id.C1:
                if (isFromSignup) {
                    termsAlertDialog = createTermsDialog(false, -1);
                    termsAlertDialog.show();
                    break;
                }

                checkMeasureCount();
                break;
            case R.id.q1:
                finish();
                break;
            case R.id.c2:
                showLogoutDialog(!isFromSignup);
                break;
        }
    }

    /**
     * Maps a position to a document URL and title; a position outside 0 to 5 leaves both empty.
     * The title travels to ActWebView and back in the same extra, and setCheckBoxState matches it
     * against these strings. For example, position 2 sends R.string.Bi, and a RESULT_OK return
     * then checks fifthCheckBox.
     */
    private void openTermsPage(int position) {
        String url = "";
        String title = "";
        switch(position) {
            case 0:
                url = Constant.tosUrl;
                title = getString(R.string.zi);
                break;
            case 1:
                url = Constant.privacyMngmtUrl;
                title = getString(R.string.Ci);
                break;
            case 2:
                url = Constant.privacyPhyInfoUrl;
                title = getString(R.string.Bi);
                break;
            case 3:
                url = Constant.privacyAutoAnalUrl;
                title = getString(R.string.Ai);
                break;
            case 4:
                url = Constant.privacyTransferDataUrl;
                title = getString(R.string.Di);
                break;
            case 5:
                url = Constant.optionalTermsUrl;
                title = getString(R.string.Ei);
                break;
        }

        Intent intent = new Intent(this, ActWebView.class);
        intent.putExtra("Bello.Load.Url", url);
        intent.putExtra("Bello.Load.Webviw.Title", title);
        intent.putExtra("Bello.From.Terms.Agreement", true);
        resultLauncher.launch(intent);
    }

    /**
     * isAccountSetup true gives message na with confirm text pa; false gives message ha with an
     * empty confirm text. The signup path passes -1 as the count. The first listener dismisses
     * through the termsAlertDialog field, which each caller assigns from the return value before
     * show, so the field is set when a click arrives. The second listener does nothing.
     */
    private BelloTermsAlertDialog createTermsDialog(boolean isAccountSetup, int measureCount) {
        String message = isAccountSetup ? getString(R.string.na) : getString(R.string.ha);
        String confirmMessage = isAccountSetup ? getString(R.string.pa) : "";
        BelloTermsAlertDialog belloTermsAlertDialog  = new BelloTermsAlertDialog(this, getStringSafe(R.string.ia), message, confirmMessage, measureCount, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                termsAlertDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return belloTermsAlertDialog;
    }

    /**
     * Returns false and saves nothing when memberInfo is null. Otherwise it writes each box as "Y"
     * or "N" and saves on every call.
     */
    private boolean updateMemberInfo() {
        if (memberInfo != null) {
            if (!isFromSignup) {
                if (selectedCountry != null)
                memberInfo.setCountryCode(selectedCountry.getCode());
            }

            // Each box here pairs with the same document as in setCheckBoxState, so a document's
            // title, box and saved flag stay linked.
            memberInfo.setTermsOfService(binding.sixthCheckBox.isChecked() ? "Y" : "N");
            memberInfo.setMemberManagement(binding.fourthCheckBox.isChecked() ? "Y" : "N");
            memberInfo.setPhysicalInfo(binding.fifthCheckBox.isChecked() ? "Y" : "N");
            memberInfo.setAutoAnalysis(binding.firstCheckBox.isChecked() ? "Y" : "N");
            memberInfo.setInterTransfer(binding.thirdCheckBox.isChecked() ? "Y" : "N");
            memberInfo.setEvent(binding.secondCheckBox.isChecked() ? "Y" : "N");

            saveMemberInfo(memberInfo);
            return true;
        }

        return false;
    }

    private void initViews() {
        Tools.applyStatusBarStyle(this);
        // Both views are padded by the status bar height so their content starts below it.
        binding.toolbar.getRoot().setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.secondLinearLayout.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);

        memberInfo = getMemberInfo2();
        // memberInfo is loaded first so that later toggles have an object to write into.
        updateUserStage("STEP_AGREE_GDPR");

        getIntent();
        // The bar shows step 4 and is visible only in signup.
        binding.toolbar.progressBar.setProgress(4);

        // without a stored user key the user is still in the signup flow
        isFromSignup = Utils.isNullOrEmpty(Constant.placeholderText);

        TextViewUtils.applyLinkStyle(binding.eighthTextView);
        TextViewUtils.applyLinkStyle(binding.fifthTextView);
        TextViewUtils.applyLinkStyle(binding.seventhTextView);
        TextViewUtils.applyLinkStyle(binding.firstTextView);
        TextViewUtils.applyLinkStyle(binding.fourthTextView);
        TextViewUtils.applyLinkStyle(binding.secondTextView);
        TextViewUtils.applyLinkStyle(binding.thirdTextView);

        binding.firstLinearLayout.setVisibility(isFromSignup ? View.GONE : View.VISIBLE);
        binding.toolbar.progressBar.setVisibility(isFromSignup ? View.VISIBLE : View.INVISIBLE);

	    // This behaviour of frameLayout is handed to the country picker each time the picker is
	    // built.
	    bottomSheetBehavior = BottomSheetBehavior.from(binding.frameLayout);

        if (isFromSignup)
            binding.toolbar.progressBar.setVisibility(View.VISIBLE);
        else
            binding.toolbar.progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * A null or empty list shows nothing. The picker starts from the current editText text. Saving
     * writes the name, resolves it to a Country, revalidates and dismisses the sheet.
     */
    private void showCountryPicker(List<ResponseCountryList.Country> countryList) {
        if (countryList != null && countryList.size() > 0) {
            bottomSheetDialog = BottomSheetManager.getInstance().createCountryPickerDialog(this, bottomSheetBehavior, countryList, binding.editText.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
                @Override
                public void onSaved(View view, String countryName) {
                    binding.editText.setText(countryName);
                    selectedCountry = findCountryByName(countryName);
                    checkValidation2();
                    bottomSheetDialog.dismiss();
                }
            });

            bottomSheetDialog.show();
        }
    }

    private void loadCountryList() {
        // Each b5 click fetches the list again. A zero result code stores and shows the list, and
        // another code shows the server alert. A null body or a failure ends quietly after
        // dismissProgress.
        CommonAPICall.getInstance(this).fetchCountryList(new Callback<ResponseCountryList>() {
            @Override
            public void onFailure(Call<ResponseCountryList> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseCountryList> call, Response<ResponseCountryList> response) {
                dismissProgress();
                if (response.body() == null) {
                    return;
                }
                if (response.body().getResult_code() == 0) {
                    countryList = response.body().getResult_list();
                    showCountryPicker(response.body().getResult_list());
                }
                else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    private void checkMeasureCount() {
        // Without Constant.placeholderText, no request is made and a toast is shown instead.
        if (Utils.isNullOrEmpty(Constant.placeholderText)) {
            showToast("Not valid user infomation!");
        } else {

            apiService.getMeasureCount().enqueue(new Callback<ResponseMeasureCount>() {
                @Override
                public void onFailure(Call<ResponseMeasureCount> call, Throwable t) {
                    dismissProgress();
                    call.cancel();
                }

                @Override
                public void onResponse(Call<ResponseMeasureCount> call, Response<ResponseMeasureCount> response) {
                    dismissProgress();
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getResult_code() == 0) {
                        // The server's measure count goes into the account-setup variant of the
                        // dialog.
                        termsAlertDialog = createTermsDialog(true, response.body().getMeasure_count());

                        termsAlertDialog.show();
                    }
                    else {
                        showResponseAlert(response.body(), null, "");
                    }

                }
            });
        }
    }

    /**
     * Sends the flags stored in memberInfo, which updateMemberInfo writes on every toggle, rather
     * than reading the boxes afresh. The country code is whatever memberInfo holds. A zero result
     * code moves on to onboarding, another code shows the alert, and a null memberInfo only shows
     * a toast.
     */
    private void submitTerms() {
        if (memberInfo != null) {
            String autoAnalysis = memberInfo.getAutoAnalysis();
            String event = memberInfo.getEvent();
            String memberManagement = memberInfo.getMemberManagement();
            String physicalInfo = memberInfo.getPhysicalInfo();
            String termsOfService = memberInfo.getTermsOfService();
            String internTransfer = memberInfo.getInterTransfer();
            String countryCode = memberInfo.getCountryCode();

            // The trailing value arguments follow postUserSignup's parameter order, which differs
            // from the setter order in updateMemberInfo, so edits must keep each value in its
            // slot.
            CommonAPICall.getInstance(this).postUserSignup(new Callback<ResBaseItem>() {
                @Override
                public void onFailure(Call<ResBaseItem> call, Throwable t) {
                    dismissProgress();
                    call.cancel();
                }

                @Override
                public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                    dismissProgress();
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getResult_code() == 0) {
                        logger.debug("SUCCESS putUserTerms.. go next");
                        goToOnboarding();
                    }
                    else {
                        showResponseAlert(response.body(),null,"");
                    }
                }
            }, autoAnalysis, event, memberManagement, physicalInfo, termsOfService, internTransfer, countryCode);
        }
        else {
            showToast("Member infomation is empty");
        }
    }

    /**
     * Matches case-insensitively against the six titles that openTermsPage sends; an unmatched
     * title changes nothing. setChecked fires the box's listener, so validation and saving follow.
     */
    private void setCheckBoxState(String title, boolean isChecked) {
        if (title.equalsIgnoreCase(getString(R.string.zi))) {
            binding.sixthCheckBox.setChecked(isChecked);
        }
        else if (title.equalsIgnoreCase(getString(R.string.Ci))) {
            binding.fourthCheckBox.setChecked(isChecked);
        }
        else if (title.equalsIgnoreCase(getString(R.string.Bi))) {
            binding.fifthCheckBox.setChecked(isChecked);
        }
        else if (title.equalsIgnoreCase(getString(R.string.Ai))) {
            binding.firstCheckBox.setChecked(isChecked);
        }
        else if (title.equalsIgnoreCase(getString(R.string.Di))) {
            binding.thirdCheckBox.setChecked(isChecked);
        }
        else if (title.equalsIgnoreCase(getString(R.string.Ei))) {
            binding.secondCheckBox.setChecked(isChecked);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(this);
        binding = ActivityAgreementTermsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ButterKnife binds after setContentView and before initViews, so the clicked ids are
        // found in the inflated layout.
        ButterKnife.bind(this);
        initViews();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open dialogs are dismissed so they don't outlive the activity's window.
        if (termsAlertDialog != null) {
            termsAlertDialog.dismiss();
            termsAlertDialog = null;
        }

        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }
}
