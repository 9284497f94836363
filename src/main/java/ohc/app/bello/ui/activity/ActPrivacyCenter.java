/*
 * Privacy and terms screen. ButterKnife binds the views, the stored member info is read, and the
 * event-notice switch is set from the server's terms list. Clicks open terms pages in ActWebView
 * by index, and the optional-terms page is started for a result whose agree or disagree outcome is
 * sent as Y or N. Switch taps and those results both go through patchTermsOptions, which leaves
 * the switch on the requested state on success and otherwise puts back switchStateToRestore.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.user.ResponseTermsList;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActPrivacyCenter extends BaseActivity {

    @BindView(R.id.q1)
    ImageButton btnClose;
    @BindView(R.id.jk)
    Toolbar toolbar;
    @BindView(R.id.Vm)
    TextView txtLabel;
    @BindView(R.id.nj)
    SwitchCompat switchEvent;

    private final Logger logger = LoggerFactory.getLogger(ActPrivacyCenter.class);

    /**
     * The state the switch must show if the next request fails. It is set just before each
     * patchTermsOptions call: after a tap it is the opposite of the already toggled switch, and
     * after a page result it is the unchanged current state.
     */
    private boolean switchStateToRestore;

    private void initApi() {

        txtLabel.setText(TextViewUtils.fromHtml(getString(R.string.Ug)));

        // Only logs. setChecked from loadTermsList and patchTermsOptions fires this listener but
        // not the click handler, so setting the switch from code sends no request.
        switchEvent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                logger.debug("switch checked changed : {}", isChecked);
            }
        });

        loadTermsList();
    }

    /**
     * Indices 0 to 5 each choose a page URL and title; any other index leaves both empty. Only
     * index 5 adds the terms-agreement extra and is started through resultLauncher, so its outcome
     * comes back here.
     */
    private void openWebPage(int index) {
        Intent intent = new Intent(ActPrivacyCenter.this, ActWebView.class);
        String url = "";
        String title = "";
        switch (index) {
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
                intent.putExtra("Bello.From.Terms.Agreement", true);
                break;
        }

        intent.putExtra("Bello.Load.Url", url);
        intent.putExtra("Bello.Load.Webviw.Title", title);

        if(index == 5) {
            resultLauncher.launch(intent);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the result API requires. On RESULT_OK with a returned title equal to string X9, the option
     * is set to Y. On RESULT_CANCELED it is set to N only if the status extra is exactly DISAGREE
     * and the title matches; any other outcome changes nothing.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Intent resultValue = result.getData();
                    // The user did not touch the switch here, so its current state is what a
                    // failed request restores.
                    switchStateToRestore = switchEvent.isChecked();

                    if(result.getResultCode() == RESULT_OK) {
                        if(resultValue != null && !Utils.isNullOrEmpty(resultValue.getStringExtra("Bello.Load.Webviw.Title"))) {
                            logger.debug("## activity result OK title : {}", resultValue.getStringExtra("Bello.Load.Webviw.Title"));
                            if(resultValue.getStringExtra("Bello.Load.Webviw.Title").equalsIgnoreCase(getString(R.string.X9))) {
                                patchTermsOptions("Y");
                            }
                        }
                    } else if(result.getResultCode() == RESULT_CANCELED) {
                        if(resultValue != null) {
                            logger.debug("## activity result OK title : {}, status : {}", resultValue.getStringExtra("Bello.Load.Webviw.Title"), resultValue.getStringExtra("Bello.Terms.Status"));
                            if(!"DISAGREE".equals(resultValue.getStringExtra("Bello.Terms.Status"))) {
                                return;
                            }

                            if(resultValue.getStringExtra("Bello.Load.Webviw.Title").equalsIgnoreCase(getString(R.string.X9))) {
                                patchTermsOptions("N");
                            }
                        }
                    }
                }
            });
    /**
     * Each terms-page id opens its fixed page index, the close id finishes, and the switch id
     * sends the state the tap just produced.
     */
    @OnClick({R.id.q1, R.id.J9, R.id.L9, R.id.X9, R.id.p9, R.id.Y9, R.id.nj, R.id.y9})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.q1:
                finish();
                break;
            case R.id.J9:
                openWebPage(1);
                break;
            case R.id.L9:
                openWebPage(2);
                break;
            case R.id.p9:
                openWebPage(3);
                break;
            case R.id.Y9:
                openWebPage(4);
                break;
            case R.id.y9:
                openWebPage(5);
                break;
            case R.id.nj:
                logger.debug("switch clicked switch status : {}", switchEvent.isChecked());
                // The switch has already toggled when the click arrives, so the state before the
                // tap is the negation. If it was off before the tap, isChecked is true, restore is
                // false and the request is Y.
                switchStateToRestore = !switchEvent.isChecked();
                patchTermsOptions(switchEvent.isChecked() ? "Y" : "N");
                break;
            case R.id.X9:
                openWebPage(0);
                break;
        }
    }

    private void initData() {
        Tools.applyStatusBarStyle(this);

        memberInfo = getMemberInfo2();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w0);
        // ButterKnife 사용을 위한 바인딩
        ButterKnife.bind(this);

        initData();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Skipped when apiService is missing. On result code 0, the first entry whose type is EVNT,
     * ignoring case, sets the switch and ends the loop; a null body is ignored, and other codes
     * show the response alert.
     */
    private void loadTermsList() {
        if(apiService == null) {
            return;
        }

        apiService.getTermsList().enqueue(new Callback<ResponseTermsList>() {
            @Override
            public void onFailure(Call<ResponseTermsList> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseTermsList> call, Response<ResponseTermsList> response) {
                dismissProgress();

                if(response.body() == null) {
                    return;
                }
                if(response.body().getResult_code() == 0) {

                    for(ResponseTermsList.TermsListData data : response.body().getResult_list()) {
                        if(data.getTerms_type().equalsIgnoreCase("EVNT")) {
                            switchEvent.setChecked("Y".equalsIgnoreCase(data.getTerms_value()));
                            return;
                        }
                    }
                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    /**
     * On success the switch is set to the requested status. On failure or a non-zero result code
     * it is restored to the state it showed before the request.
     */
    private void patchTermsOptions(String status) {
        logger.debug("startPatchTermsOptions status : {}", status);
        // Copied at call time, so each callback restores the state captured for its own request
        // even if a later request changes the field.
        final boolean restore = switchStateToRestore;
        CommonAPICall.getInstance(ActPrivacyCenter.this).fetchAppNotice(status, new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
                switchEvent.setChecked(restore);
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissProgress();
                ResBaseItem resItem = response.body();

                // A response with no body counts as failure and restores the switch.
                if(resItem == null) {
                    switchEvent.setChecked(restore);
                } else if(resItem.getResult_code() == 0) {
                    // Success shows the requested state: Y, ignoring case, turns it on and
                    // anything else turns it off.
                    switchEvent.setChecked("Y".equalsIgnoreCase(status));
                } else {
                    switchEvent.setChecked(restore);
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }
}
