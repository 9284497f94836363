/*
 * Asks the user to log in again, optionally through an email and password form, and passes the
 * entered text to a listener. The constructor only stores options; onCreate applies window
 * settings, binds views through ButterKnife, then sets up the form. Both text watchers call
 * isInputValid, which reads both fields, so the login button enables only when both fields pass
 * the isNullOrEmpty check and the password has at least six characters. The dialog does not
 * dismiss itself; the listener decides what happens after a tap.
 */
package ohc.app.bello.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ohc.app.bello.R;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BelloSessionExpiredDialog extends Dialog {
    private final Logger logger = LoggerFactory.getLogger(BelloSessionExpiredDialog.class);
    @BindView(R.id.Ro)
    TextView txtTitle;
    @BindView(R.id.tn)
    TextView txtMessage;
    @BindView(R.id.Z)
    AutoCompleteTextView actEmailAddress;
    @BindView(R.id.Zj)
    TextInputLayout tilEmail;
    @BindView(R.id.j5)
    TextInputEditText edtPassword;
    @BindView(R.id.ak)
    TextInputLayout tilPassword;
    @BindView(R.id.Qa)
    LinearLayout lyEmailLoginBody;
    @BindView(R.id.ra)
    LinearLayout lyContentBody;
    @BindView(R.id.Q1)
    Button btnLogIn;
    private Context context;
    private OnConfirmClickListener confirmListener;
    private boolean showEmailLogin;
    private String email;

    /**
     * email prefills and locks the address field when it is non-empty; showEmailLogin decides
     * whether the form is shown at all.
     */
    public BelloSessionExpiredDialog(Context context, OnConfirmClickListener confirmListener, String email, boolean showEmailLogin) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.confirmListener = confirmListener;
        this.email = email;
        this.showEmailLogin = showEmailLogin;
    }

    /**
     * Reads both fields fresh on every call, so the answer is the same whichever field just
     * changed. Example: email filled and password "abc12" (5 characters) gives false; "abc123"
     * gives true.
     */
    private boolean isInputValid() {
        String emailAddress = actEmailAddress.getText().toString();
        if (Utils.isNullOrEmpty(emailAddress)) return false;

        String password = edtPassword.getText().toString();
        if (Utils.isNullOrEmpty(password)) return false;

        return edtPassword.getText().length() >= 6;
    }

    /**
     * The null check covers a call made before ButterKnife has bound the button.
     */
    private void setLoginEnabled(boolean enabled) {
        if (btnLogIn != null) {
            btnLogIn.setEnabled(enabled);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // FLAG_DIM_BEHIND is what makes the 0.6 dimAmount take effect.
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.6f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        // The window fills the screen, so resizing it for the soft keyboard keeps the fields and
        // button reachable while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.D1);
        // Binding must follow setContentView, since the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);

        if (showEmailLogin) {
            lyEmailLoginBody.setVisibility(View.VISIBLE);

            if (!Utils.isNullOrEmpty(email)) {
                actEmailAddress.setText(email);
                // A known email is shown but cannot be edited, leaving only the password to enter.
                actEmailAddress.setEnabled(false);
            } else {
                actEmailAddress.setEnabled(true);
            }
            // Starts disabled because the password is still empty; the watchers enable it once the
            // input passes isInputValid.
            btnLogIn.setEnabled(false);
        } else {
            // In this branch the watchers below are still attached and the button's enabled state
            // is left as the layout defines it.
            lyEmailLoginBody.setVisibility(View.GONE);
        }

        actEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) return;

                try {
                    if (!Utils.isNullOrEmpty(s.toString())) {
                        // An empty field disables the button directly; otherwise the full check
                        // runs over both fields.
                        setLoginEnabled(isInputValid());
                    } else {
                        setLoginEnabled(false);
                    }
                } catch (NumberFormatException e) {
                    logger.error("ERROR actEmailAddress : {}", e.getMessage());
                }
            }
        });

        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) return;

                try {
                    if (!Utils.isNullOrEmpty(s.toString())) {
                        setLoginEnabled(isInputValid());
                    } else {
                        setLoginEnabled(false);
                    }
                } catch (NumberFormatException e) {
                    logger.error("ERROR edtPassword : {}", e.getMessage());
                }
            }
        });

        btnLogIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    // Both values are passed exactly as typed, without trimming.
                    String id = actEmailAddress.getText().toString();
                    String pw = edtPassword.getText().toString();
                    confirmListener.onConfirm(v, id, pw);
                }
            }
        });
        // This later call overrides the earlier setCancelable(false), so the back key closes the
        // dialog; outside touches stay ignored because setCanceledOnTouchOutside(false) is
        // unchanged.
        setCancelable(true);
    }

    /**
     * Gets the tapped view plus the email and password text as typed.
     */
    public interface OnConfirmClickListener {
        void onConfirm(View v, String id, String pw);
    }
}
