/*
 * Screen where a member can close it, start account deletion or email support. onCreate inflates
 * the view-binding layout and sets it as content, then binds ButterKnife click handlers to it,
 * builds a Google sign-in client and sets the toolbar title. Every tap goes to OnClickButton,
 * which branches on the view id. The branches finish the activity, open a confirmation dialog
 * whose confirm button calls requestResign(true, true), or pass the member's email to
 * Utils.sendDeviceListEmail.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityDeleteAccountBinding;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActDeleteAccount extends BaseActivity {
    private final Logger logger = LoggerFactory.getLogger(ActDeleteAccount.class);

    private ActivityDeleteAccountBinding binding;
    private GoogleSignInClient googleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must follow setContentView, because ButterKnife looks views up in the window's decor
        // view and the bound ids must already be in the layout.
        ButterKnife.bind(this);
        setupGoogleSignIn();
        initApi();
    }

    // Desc: Setup GoogleSignIn
    // Create and configure GoogleSignInClient
    private void setupGoogleSignIn() {
        Tools.applyStatusBarStyle(this);


        // requestIdToken takes the server client id, read here from string resource z1;
        // requestEmail adds the email scope.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.z1))
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(ActDeleteAccount.this, gso);
    }

    // init text
    private void initApi() {
        // The string is parsed as HTML so that markup in the resource is rendered, and the same
        // resource is reused as the dialog title.
        binding.toolbar.titleText.setText(TextViewUtils.fromHtml(getString(R.string.ah)));
    }


    @OnClick({R.id.q1, R.id.a1, R.id.x9})
    public void OnClickButton(View view) {
        // Only q1, a1 and x9 are routed here, matching the @OnClick list; any other id matches no
        // case and does nothing.
        switch (view.getId()) {
            case R.id.q1:
                finish();
                break;
            case R.id.a1:
                // The event is logged before the dialog opens, so an attempt is counted even when
                // the user cancels.
                GAUtils.logEvent(firebaseAnalytics, "deleteaccount_try");
                // Confirmation dialog. The first listener only dismisses, and the second logs the
                // confirm and calls requestResign(true, true).
                alertDialog = createInfoDialog(getString(R.string.ah), getString(R.string.Dg),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismissAllDialogs();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GAUtils.logEvent(firebaseAnalytics, "deleteaccount_confirm");
                                requestResign(true, true);
                            }
                        },
                        getString(R.string.ja),
                        getString(R.string.s6),
                        null,
                        true
                );

                // The dialog is kept in the inherited alertDialog field, and nothing more happens
                // until one of its two listeners fires.
                alertDialog.show();
                break;
            case R.id.x9:
                GAUtils.logEvent(firebaseAnalytics, "deleteaccount_emailus");
                // If memberInfo has no email, a toast is shown, but the email action below still
                // runs with this initial value.
                String email = "";
                if (!Utils.isNullOrEmpty(memberInfo.getEmail())) {
                    email = memberInfo.getEmail();
                } else {
                    showToast("Can't load your email address");
                }
                Utils.sendDeviceListEmail(this, email);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
