/*
 * Asks the server to send a reset code to an entered email address. Typing re-checks the address
 * and enables submit only for a valid one. The n2 click shows progress and calls
 * requestPasswordReset. Its callback closes the progress, enables submit again, and shows either a
 * confirm dialog or the server's error.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityResetPasswordBinding;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.utils.ValidationUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActResetPassword extends BaseActivity {

    private ActivityResetPasswordBinding binding;

    private void initApi() {
        binding.accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A NumberFormatException thrown while validating is shown as a toast, so the
                // screen stays open.
                if (charSequence != null) {
                    try {
                        updateSubmitButton();
                    } catch (NumberFormatException e) {
                        showToast("error:" + e.getMessage());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Submit is enabled only for non-empty text that passes ValidationUtils.isValidEmail.
     */
    private void updateSubmitButton() {
        // Empty text never reaches isValidEmail; any text it rejects leaves submit disabled.
        if (!TextUtils.isEmpty(binding.accountInput.getText()) && ValidationUtils.isValidEmail(binding.accountInput.getText().toString())) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    private void setupLayout() {
        // Both the root and the toolbar are padded by the status bar height, so the content starts
        // below the status bar.
        binding.getRoot().setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.toolbar.getRoot().setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.toolbar.actionButton.setVisibility(View.INVISIBLE);

        Tools.applyStatusBarStyle(this);
    }

    /**
     * Progress is shown by the caller before this runs. Both outcomes dismiss it and enable submit
     * again, even after a failure.
     */
    private void requestPasswordReset(String id) {
        CommonAPICall.getInstance(this).requestEmailCode(id, new Callback<ResBaseItem>() {
            @Override
            public void onFailure(Call<ResBaseItem> call, Throwable t) {
                dismissProgress();
                call.cancel();
                showToast("error:" + t.getMessage());

                binding.submitButton.setEnabled(true);
            }

            @Override
            public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                dismissProgress();
                binding.submitButton.setEnabled(true);

                // A response with no body reports only the HTTP code.
                if (response.body() == null) {
                    showToast("error:" + response.code());
                    return;
                }

                // Only result_code 0 counts as sent. The dialog relies on createConfirmDialog
                // having stored it in alertDialog, which is then shown. The first button closes it
                // and relabels submit, and the second closes the screen.
                if (response.body().getResult_code() == 0) {
                    createConfirmDialog(getString(R.string.ii),
                            getString(R.string.Ef),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (alertDialog != null) {
                                        alertDialog.dismiss();
                                    }
                                    binding.submitButton.setText(R.string.ci);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            },
                            getString(R.string.v8),
                            getString(R.string.eh));
                    alertDialog.show();
                } else {
                    // An empty message falls back to error_message in a plain dialog; otherwise
                    // the whole body goes to showResponseAlert.
                    if (Utils.isNullOrEmpty(response.body().getMessage())) {
                        showMessageDialog(response.body().getError_message(), null);
                    } else {
                        showResponseAlert(response.body(), null, "");
                    }
                }
            }
        });
    }

    private void setSubmitEnabled(boolean enabled) {
        if (binding.submitButton != null) {
            binding.submitButton.setEnabled(enabled);
        }
    }

    @OnClick({R.id.q1,
            R.id.n2
    })
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.q1:
                finish();
                break;
            case R.id.n2:
                showProgress("");
                // The field text is sent exactly as typed, without trimming.
                requestPasswordReset(binding.accountInput.getText().toString());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(this);
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Binds after setContentView, so the q1 and n2 lookups find the inflated views.
        ButterKnife.bind(this);
        setupLayout();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
