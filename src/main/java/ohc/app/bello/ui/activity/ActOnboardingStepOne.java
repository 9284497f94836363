/*
 * Collects the general details for one onboarding step: an alias, a birth year, a sex choice and a
 * country. The next button is enabled only when all four are filled. onCreate sets the layout and
 * binds the click handlers. setupViews then loads memberInfo, and initApi reads it to prefill the
 * alias and attach the text and radio listeners, so that order is required. Each input change
 * reruns validateInputs. Birth year and country come from bottom-sheet pickers that share the
 * bottomSheetDialog field. Pressing next writes the form into memberInfo and starts the
 * agreement-terms step with the intent's e-mail and credential extras.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityOnboardingStepOneBinding;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.common.ResponseCountryList;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloUserDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActOnboardingStepOne extends BaseActivity {
    private final Logger logger = LoggerFactory.getLogger(ActOnboardingStepOne.class);
    private static final int minBirthYear = 1900;
    private static final int maxBirthYear = 1980;
    private int birthYear = maxBirthYear;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Replaced by the list from each successful country fetch; it stays empty until the first one,
     * so no picked name can match before then.
     */
    private List<ResponseCountryList.Country> countries = new ArrayList<>();
    /**
     * Holds whichever picker was created last; the save callbacks dismiss through this field and
     * onDestroy dismisses it.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Null until a picked name matches an entry in countries; while null, saveUserDetail leaves
     * the location unset.
     */
    private ResponseCountryList.Country selectedCountry;
    /**
     * Last alias text that was within the 30-character limit; it is written back into the field
     * when an edit goes over the limit.
     */
    private String lastValidName = "";
    private ActivityOnboardingStepOneBinding binding;

    /**
     * Checks the fields in the order alias, birth year, sex, country, and disables next at the
     * first one that is missing. Only the alias is trimmed, so an alias made only of spaces counts
     * as empty, while the other fields are tested as they are.
     */
    private void validateInputs() {
        if (Utils.isNullOrEmpty(binding.thirdInput.getText().toString().trim())) {
            setNextEnabled(false);
            return;
        } else if (Utils.isNullOrEmpty(binding.firstInput.getText().toString())) {
            setNextEnabled(false);
            return;
        } else if (!binding.firstRadio.isChecked() && !binding.secondRadio.isChecked()) {
            setNextEnabled(false);
            return;
        } else if (Utils.isNullOrEmpty(binding.secondInput.getText().toString())) {
            setNextEnabled(false);
            return;
        }

        // all pass
        setNextEnabled(true);
    }

    /**
     * Finds a Country object by its name in a list of countries.
     *
     * @param name The name of the country to find (case-insensitive)
     * @return The Country object if found, null otherwise
     */
    private ResponseCountryList.Country findCountryByName(String name) {
        // Linear scan that returns the first match in list order.
        for (ResponseCountryList.Country country : countries) {
            if (country.getName().equalsIgnoreCase(name)) {
                return country;
            }
        }
        return null;
    }

    /**
     * Sets up the status bar and toolbar, records the user stage, and creates the bottom-sheet
     * behavior that both pickers are given.
     */
    private void setupViews() {
        Tools.applyStatusBarStyle(this);

        updateUserStage("STEP_INPUT_GERNERAL_INFO");

        // Both the toolbar and the container get top padding equal to the status bar height so
        // their content sits below it.
        binding.toolbar.getRoot().setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.container.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);

        binding.toolbar.progressBar.setProgress(3);
        bottomSheetBehavior = BottomSheetBehavior.from(binding.frame);
        // Must run before initApi, which reads the display name and auth type from memberInfo.
        memberInfo = getMemberInfo2();
    }

    /**
     * Builds a new detail object from the form and stores it on memberInfo, then persists
     * memberInfo.
     */
    private void saveUserDetail() {
        BelloUserDetail userDetail = new BelloUserDetail();

        userDetail.setUser_alias(binding.thirdInput.getText().toString());
        // The field holds only a year, so it is stored as January 1 of that year; for example,
        // "1975" becomes "1975-01-01".
        userDetail.setUser_birthdate(binding.firstInput.getText().toString() + "-01-01");
        // Any state other than firstRadio checked is saved as "M"; this relies on validateInputs
        // keeping next disabled until one radio is checked.
        String user_sex = binding.firstRadio.isChecked() ? "F" : "M";
        userDetail.setUser_sex(user_sex);

        if (selectedCountry != null) {
            userDetail.setUser_location(selectedCountry.getCode());
            logger.debug("BADA Onboarding country Info {}", selectedCountry.toString());
        }

        memberInfo.setUserDetail(userDetail);
        saveMemberInfo(memberInfo);
    }

    private void showBirthdatePicker() {
        bottomSheetDialog = BottomSheetManager.getInstance().createBirthYearDialog(this, bottomSheetBehavior, binding.firstInput.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
            @Override
            public void onSaved(View view, String date) {
                // No watcher is attached to this field, so validation has to be rerun here by hand
                // after the picked value is written back.
                binding.firstInput.setText(date);
                validateInputs();
                bottomSheetDialog.dismiss();
            }

        });
        bottomSheetDialog.show();
    }

    private void showCountryPicker(List<ResponseCountryList.Country> countryList) {
        // A null or empty list opens nothing, so a successful fetch that returns no countries
        // leaves the field unchanged.
        if (countryList != null && countryList.size() > 0) {
            bottomSheetDialog = BottomSheetManager.getInstance().createCountryPickerDialog(this, bottomSheetBehavior, countryList, binding.secondInput.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
                @Override
                public void onSaved(View view, String country) {
                    binding.secondInput.setText(country);
                    // If the name matches no entry in countries, selectedCountry becomes null and
                    // the location is left out when the form is saved.
                    selectedCountry = findCountryByName(country);
                    validateInputs();
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        }
    }

    /**
     * Sends a new request on every country click; the picker opens only from a successful
     * response.
     */
    private void fetchCountryList() {
        CommonAPICall.getInstance(this).fetchCountryList(new Callback<ResponseCountryList>() {
            @Override
            public void onFailure(Call<ResponseCountryList> call, Throwable t) {
                dismissProgress();
                call.cancel();
                showToast("error:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCountryList> call, Response<ResponseCountryList> response) {
                dismissProgress();
                // With no body, for example on an HTTP error status, the toast shows the status
                // code instead.
                if (response.body() == null) {
                    showToast("error:" + response.code());
                    return;
                }
                // Result code 0 counts as success. The list replaces countries before the picker
                // opens, so findCountryByName searches the same list that was shown. Any other
                // code goes to the shared response alert.
                if (response.body().getResult_code() == 0) {
                    countries = response.body().getResult_list();
                    showCountryPicker(response.body().getResult_list());
                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    private void setNextEnabled(boolean enabled) {
        binding.nextButton.setEnabled(enabled);
    }

    private void initApi() {
        // INVISIBLE hides the navigation button but keeps its space in the toolbar layout.
        binding.toolbar.navigationButton.setVisibility(View.INVISIBLE);
        String alias = memberInfo.getDisplay_name();
        if (!Utils.isNullOrEmpty(alias)) {
            // only 30 char
            if (memberInfo.getAuth_type().equals("google")) {
                String clippedStr = alias.length() > 30 ? alias.substring(0, 30) : alias;
                binding.thirdInput.setText(clippedStr);
                lastValidName = clippedStr;
            }
        }

        // The watcher is attached after the prefill, so the prefill does not run validation;
        // lastValidName is set from the prefill directly.
        binding.thirdInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Over 30 characters, as counted by Utils.countCharacters, the text is rolled back to
            // lastValidName with the cursor at the end. That setText fires this watcher again with
            // the old text, which passes the check and is stored again.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    try {
                        if (Utils.countCharacters(s.toString()) > 30) {
                            showToast(getStringSafe(R.string.w5));
                            binding.thirdInput.setText(lastValidName);
                            binding.thirdInput.setSelection(binding.thirdInput.getText().length());
                        } else {
                            lastValidName = s.toString();
                        }
                        // Runs on both paths, so the next button follows the text after any
                        // rollback.
                        validateInputs();
                    } catch (NumberFormatException e) {
                        showToast("error:" + e.getMessage());
                    }
                }
            }
        });

        // The two radios are kept mutually exclusive by hand. Checking one unchecks the other, and
        // the other's listener then validates a second time.
        binding.secondRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                validateInputs();
                if (isChecked) {
                    binding.firstRadio.setChecked(false);
                }
            }
        });

        binding.firstRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                validateInputs();
                if (isChecked) {
                    binding.secondRadio.setChecked(false);
                }
            }
        });
    }

    /**
     * Hides the keyboard first for every button. U1 saves the form, forwards the intent's e-mail
     * and credential extras to the agreement-terms step, and logs an analytics event. Z4 opens the
     * birth-year picker, b5 fetches countries and then opens their picker, c2 shows the logout
     * dialog, and q1 finishes the activity.
     */
    @OnClick({R.id.q1, R.id.Z4, R.id.U1, R.id.b5, R.id.c2})
    public void OnClickButton(View view) {
        Utils.hideKeyboardForFocusedView(this);
        switch (view.getId()) {
            case R.id.U1:
                saveUserDetail();
                ConfigManager.startAgreementTerms(true, getIntent().getStringExtra("Bello.User.Email"), getIntent().getStringExtra("Bello.User.Credencial"));
                GAUtils.logEvent(firebaseAnalytics, "signup_fillindemo");
                break;

            case R.id.Z4:
                showBirthdatePicker();
                break;

            case R.id.b5:
                fetchCountryList();
                break;

            case R.id.c2:
                showLogoutDialog(false);
                break;

            case R.id.q1:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(this);
        binding = ActivityOnboardingStepOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Binding looks the ids up in the window's decor view, so setContentView must come first.
        ButterKnife.bind(this);

        setupViews();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the last picker here keeps its window from outliving the activity.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

}
