/*
 * Shows the accounts that can be merged with the user's email and lets the user merge into one of
 * them or keep a separate account. onCreate binds the layout. initViews then reads the email,
 * credential and sign-up flag from the launching intent and sets up the list adapter. initApi asks
 * the server for merge targets and fills the list, with the first entry pre-checked. Merging needs
 * a checked target and loaded member info; after a confirm dialog and a successful merge call, the
 * session is cleared and the app restarts at splash. Keeping a separate account either asks the
 * server and continues through completeMerge, or, when coming from sign-up, marks the member info
 * and goes to login.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpMergeUserInfo;
import ohc.app.bello.databinding.ActivityMergeUserDataBinding;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.user.ResponseMergeTargetList;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.MergeTargetUserInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActMergeUserData extends BaseActivity {

    private final Logger logger = LoggerFactory.getLogger(ActMergeUserData.class);

    private ActivityMergeUserDataBinding binding;

    /**
     * Backing list for the adapter. It is replaced wholesale by the server result in
     * requestMergeTargets, so the new list is handed to the adapter through replaceUsers.
     */
    private List<MergeTargetUserInfo> mergeTargets = new ArrayList<>();
    private AdpMergeUserInfo adapter;
    /**
     * Set by findCheckedTarget and read when the merge confirmation is accepted. Nothing here
     * resets it to null once it is set.
     */
    MergeTargetUserInfo selectedTarget = null;
    /**
     * True when opened from sign-up. It decides whether keeping a separate account goes straight
     * to login, and whether completeMerge skips the terms check and goes to login.
     */
    private boolean fromSignUp = false;
    private String email = "";
    private String credential = "";

    /**
     * Scans every target and keeps the last one whose checkbox is set, so with two checked entries
     * the later one wins. Returns whether selectedTarget is non-null, which also holds when an
     * earlier call set it and nothing is checked now.
     */
    private boolean findCheckedTarget(){
        for (MergeTargetUserInfo targetUserInfo : mergeTargets){
            if(targetUserInfo.isChecked()){
                this.selectedTarget = targetUserInfo;
            }
        }
        return this.selectedTarget != null;
    }

    /**
     * Continues after the server accepts keeping the accounts apart. From sign-up it goes to
     * login. Otherwise a terms flag of "N" (any case) opens the terms agreement with this screen's
     * email and credential. Any other value opens home with the device status and closes this
     * screen. An exception, such as missing terms info, is only printed and the user stays here.
     */
    private void completeMerge(){
        if(fromSignUp){
            ConfigManager.startLogin();
        }else {
            try {
                if ("N".equalsIgnoreCase(memberInfo.getTermsInfo().getCheck_terms())) {
                    ConfigManager.startAgreementTerms(false, email, credential);
                } else {
                    ConfigManager.startBelloHome(memberInfo.getTermsInfo().getDevice_status());
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the whole task and starts splash as a new task, with an extra marking that the user
     * arrives from a merge, then closes this screen.
     */
    protected void restartToSplash(){
        Intent intent = new Intent(this, ActSplash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Bello.From.Bello.Merge", true);
        startActivity(intent);
        finish();
    }

    /**
     * Records on the stored member info that the user chose a separate account before login
     * starts. With no member info loaded, login still starts but nothing is saved.
     */
    private void useSeparateAccount(){
        if(memberInfo != null){
            memberInfo.setUsingSeperate(true);
            saveMemberInfo(memberInfo);
        }
        ConfigManager.startLogin();
    }

    private void initViews(){
        Tools.applyStatusBarStyle(this);
        binding.toolbar.getRoot().setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.container.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        // Loaded here because initApi reads its auth type and the merge button reads its email and
        // credential.
        memberInfo = getMemberInfo2();
        updateUserStage("STEP_MERGE");

        Intent intent = getIntent();
        binding.toolbar.navigationButton.setVisibility(View.INVISIBLE); // 뒤로가기
        // Null when the extra is missing; initApi then shows a toast instead of requesting
        // targets.
        email = intent.getStringExtra("Bello.User.Email");
        credential = intent.getStringExtra("Bello.User.Credencial");
        fromSignUp = intent.getBooleanExtra("Bello.From.Sign.Up", false);

        // Starts on the empty list; the server result is pushed in later through replaceUsers.
        adapter = new AdpMergeUserInfo(this, mergeTargets, 20);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

    }

    //START :: API Function define
    private void requestMergeTargets(String userEmail, String authType){
        // Failure only dismisses progress and cancels the call, and an empty body is ignored. On
        // result code 0 with a list, the first entry is pre-checked so the merge button works
        // without a tap, and the adapter is refreshed.
        CommonAPICall.getInstance(this).mergeBelloTargets(new Callback<ResponseMergeTargetList>() {
            @Override
            public void onFailure(Call<ResponseMergeTargetList> call, Throwable e) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseMergeTargetList> call, Response<ResponseMergeTargetList> response) {
                dismissProgress();
                if (response.body() == null) return;
                if(response.body().getResult_code() == 0){
                    if(response.body().getResult_list() != null){
                        mergeTargets = response.body().getResult_list();
                        if(mergeTargets.size() > 0){
                            mergeTargets.get(0).setChecked(true);
                        }
                        if (adapter != null) {
                            adapter.replaceUsers(mergeTargets);
                            adapter.notifyDataSetChanged();
                        }
                        // With three or more targets, for example 3, the second button text
                        // changes and the heading is formatted with the count 3. Locale.US keeps
                        // the digits independent of the device locale.
                        if(mergeTargets.size() > 2){
                            binding.secondButton.setText(getString(R.string.uc));
                            binding.textView2.setText(String.format(Locale.US, getStringSafe(R.string.Ac), mergeTargets.size()));
                        }
                    }
                }else{
                    showResponseAlert(response.body(), null, "");
                }
            }
        }, userEmail, authType);
    }

    /**
     * Tells the server that this email's account stays separate. On result code 0 it continues
     * with completeMerge; any other code shows the server's alert.
     */
    private void requestMergeCheck(String userEmail){
        apiService.keepMergeUser(userEmail).enqueue(new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable e) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissProgress();
                if (response.body() == null) return;
                if (response.body().getResult_code() == 0) {
                    completeMerge();
                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    /**
     * Merges the signed-in account, given by email, credential and auth type, with the target
     * identified by its auth type. On success the dialog's button clears the session and restarts
     * at splash, so the app starts over without the old session.
     */
    private void requestMergeUser(String userEmail, String targetAuthType, String userCredential, String authType){
        apiService.mergeUser(userEmail, targetAuthType, userCredential, authType).enqueue(new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable e) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissProgress();
                if (response.body() == null) return;
                if (response.body().getResult_code() == 0) {
                    showDialogWithButton(getString(R.string.Fc), getString(R.string.Ec), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clearSession();
                            restartToSplash();
                        }
                    }, getString(R.string.eh));

                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }
    //END :: API Function define
    private void initApi(){
        // Targets are requested only with a non-empty email and a non-empty
        // Constant.placeholderText. Without the latter a dialog closes the screen; without an
        // email only a toast is shown.
        if(!Utils.isNullOrEmpty(email)){
            //Set Email
            binding.textView1.setText(email);
            if(!Utils.isNullOrEmpty(Constant.placeholderText)){
                requestMergeTargets(this.email, memberInfo.getAuth_type());
            }else {
                showMessageDialog("user token not valid! please try again", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }else{
            showToast("Email address is empty!!!");
        }
    }

    @OnClick({R.id.q1, R.id.R1, R.id.F2})
    public void OnClickButton(View view) {
        // Each case returns, so no case falls through to the next.
        switch (view.getId()) {
            case R.id.q1:
                finish();
                return;
            case R.id.R1:
                // Does nothing when no target is selected.
                if(findCheckedTarget()){
                    if(memberInfo != null){
                        createConfirmDialog(getString(R.string.Dc),getString(R.string.Cc),null, new View.OnClickListener(){
                            @Override
                            public void onClick(View v){
                                // Reads selectedTarget when the user confirms, not when the dialog
                                // is built.
                                requestMergeUser(memberInfo.getEmail(), selectedTarget.getAuth_type(), memberInfo.getCredential(), memberInfo.getAuth_type());
                            }
                        }, getString(R.string.ja), getString(R.string.zc));
                        alertDialog.show();
                    }else{
                        showToast("User Infomation empty!");
                    }
                }
                return;
            // With no email nothing happens. From sign-up the choice is kept locally by
            // useSeparateAccount; otherwise the server is asked first through requestMergeCheck.
            case R.id.F2:
                //API 호출 (use separate account)
                if(!Utils.isNullOrEmpty(email) && !fromSignUp){
                    requestMergeCheck(email);
                }else if(!Utils.isNullOrEmpty(email) && fromSignUp){
                    useSeparateAccount();
                }

                return;
            case R.id.c2:
                // Passes true to the logout dialog only when the user did not come from sign-up.
                showLogoutDialog(!fromSignUp);
                return;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(this);
        binding = ActivityMergeUserDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        // Must run before initApi, which reads the email and member info that initViews sets.
        initViews();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
