/*
 * Shows a terms screen whose body text carries two tappable spans: one opens a web page in
 * ActWebView, the other sends an email through Utils using the member's address. The agree button
 * posts the accepted terms version and, on a zero result code, opens ActOnboardingConnect. The
 * other button fetches a measure count and shows a BelloTermsAlertDialog whose second button calls
 * requestResign. onCreate must inflate the binding before initViews and initApi run, and initViews
 * loads memberInfo, which the email span reads later.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityAgreementTermsOtherBinding;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.measure.ResponseMeasureCount;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.BelloTermsAlertDialog;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActAgreementTermsOthers extends BaseActivity {

  private ActivityAgreementTermsOtherBinding binding;
  private final Logger logger = LoggerFactory.getLogger(ActAgreementTermsOthers.class);
  /**
   * Set only after a successful measure-count response, so the dialog's first button can dismiss
   * it and onDestroy can close it. It is null until then and again after destroy.
   */
  private BelloTermsAlertDialog termsDialog = null;
  /**
   * Terms version taken from the launching Intent. It may be null when the extra is absent, and
   * putUserTerms treats null and empty alike.
   */
  private String termsRequire = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Tools.applyStatusBarStyle(this);

    // Inflation and setContentView must come before ButterKnife.bind, which looks up a1 and C1
    // under the window's views. They must also come before initViews and initApi, which both read
    // binding.
    binding = ActivityAgreementTermsOtherBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    ButterKnife.bind(this);

    initViews();

    initApi();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Closing a still-showing dialog here keeps it from outliving its destroyed window.
    if (termsDialog != null) {
      termsDialog.dismiss();
      termsDialog = null;
    }
  }

  private void initViews() {
    Tools.applyStatusBarStyle(this);
    // Top padding equal to the status bar height keeps the content from drawing under the status
    // bar.
    binding.contentLayout.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);

    // Loaded here so the email span's click handler can read the address later.
    memberInfo = getMemberInfo2();

    termsRequire = getIntent().getStringExtra("Bello.Terms.Require");

    updateUserStage("STEP_AGREE_GDPR");
  }

  @OnClick ({R.id.a1, R.id.C1})
  public void OnClickButton(View view) {
    // Only the a1 path shows progress before its request. Both callbacks of each request call
    // dismissProgress.
    switch (view.getId()) {
      case R.id.a1:
        showProgress("");
        putUserTerms();
        break;
      case R.id.C1:
        checkMeasureCount();
    }
  }

  private void openWebView() {
    Intent t = new Intent(this, ActWebView.class);
    t.putExtra("Bello.Load.Url", getString(R.string.x1));
    startActivity(t);
  }

  private void initApi() {
    String fullText = getString(R.string.ra);
    String term = getString(R.string.Xk);
    String email = getString(R.string.Wk);

    // Each span starts at the first occurrence of its substring, and its end is start plus length.
    // For example, in "See Terms" the word "Terms" gives start 4 and end 9. Both substrings must
    // occur in fullText, or indexOf returns -1 and setSpan throws.
    int termStart = fullText.indexOf(term);
    int termEnd = termStart + term.length();
    int emailStart = fullText.indexOf(email);
    int emailEnd = emailStart + email.length();

    ClickableSpan clickableTerms = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        openWebView();
      }
    };

    ClickableSpan clickableEmail = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        // An empty member email shows a toast, but sendDeviceListEmail is still called with an
        // empty address.
        String email = "";
        if (!Utils.isNullOrEmpty(memberInfo.getEmail())) {
          email = memberInfo.getEmail();
        } else {
          showToast("Can't load your email address");
        }
        Utils.sendDeviceListEmail(ActAgreementTermsOthers.this, email);
      }
    };

    // Both ranges get the same four spans: click, underline, bold and the L0 colour.
    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
    SpannableString ss = new SpannableString(fullText);
    ss.setSpan(clickableTerms, termStart, termEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(new UnderlineSpan(), termStart, termEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(new StyleSpan(Typeface.BOLD),  termStart, termEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(new ForegroundColorSpan(getColor(R.color.L0)), termStart, termEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    ss.setSpan(clickableEmail, emailStart, emailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(new UnderlineSpan(), emailStart, emailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(new StyleSpan(Typeface.BOLD),  emailStart, emailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(new ForegroundColorSpan(getColor(R.color.L0)), emailStart, emailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    binding.bodyText.setText(ss);
    binding.bodyText.setClickable(true);
    // Without LinkMovementMethod, taps on the TextView would never reach ClickableSpan.onClick.
    binding.bodyText.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void putUserTerms() {
    // Default terms version when none was passed in
    String term = termsRequire;
    if (Utils.isNullOrEmpty(termsRequire)) {
      term = "TOS_220401";
    }

    // On Android, Retrofit delivers these callbacks on the main thread, so views and dialogs can
    // be touched directly.
    apiService.acceptTerms(term).enqueue(new Callback<ResBaseItem>() {
      @Override
      public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
        dismissProgress();
        // An unsuccessful HTTP response has a null body, so it ends here silently after progress
        // is dismissed.
        if (response.body() == null) {
          return;
        }
        // A result code of 0 means accepted. Any other code is passed to showResponseAlert with
        // the whole response body.
        if (response.body().getResult_code() == 0) {
          logger.debug("SUCCESS putUserTerms.. go next");
          goToOnboardingConnect();
        } else {
          showResponseAlert(response.body(), null, "");
        }
      }

      @Override
      public void onFailure(Call<ResBaseItem> call, @NonNull Throwable t) {
        dismissProgress();
        // A network failure only hides the progress indicator; no message is shown.
        call.cancel();
      }
    });
  }

  private void goToOnboardingConnect() {
    Intent t = new Intent(this, ActOnboardingConnect.class);
    t.putExtra("Bello.From.Terms.Agreement", true);
    startActivity(t);
  }

  private void checkMeasureCount() {
    // Without a non-empty Constant.placeholderText, no request is made and only a toast appears.
    if (Utils.isNullOrEmpty(Constant.placeholderText)) {
      showToast("Not valid user infomation!");
      return;
    }

    apiService.getMeasureCount().enqueue(new Callback<ResponseMeasureCount>() {
      @Override
      public void onResponse(Call<ResponseMeasureCount> call, Response<ResponseMeasureCount> response) {
        dismissProgress();
        // The activity may be finishing by the time the response arrives, and showing a dialog
        // then would target a closing window.
        if (response.body() == null || isFinishing()) {
          return;
        }
        if (response.body().getResult_code() == 0) {
          // The dialog is stored before show() so its dismiss lambda and onDestroy can reach it
          // through the field.
          termsDialog = createTermsDialog(true, response.body().getMeasure_count());
          termsDialog.show();
        } else {
          showResponseAlert(response.body(), null, "");
        }
      }

      @Override
      public void onFailure(Call<ResponseMeasureCount> call, Throwable t) {
        dismissProgress();
        call.cancel();
      }
    });
  }

  /**
   * measurePass picks the message resource and decides whether a points line appears; when false,
   * points stays empty. The second button passes measurePass on to requestResign with false.
   */
  private BelloTermsAlertDialog createTermsDialog(boolean measurePass, int measureCount) {
    String message;
    if (measurePass) {
      message = getString(R.string.na);
    } else {
      message = getString(R.string.ha) ;
    }

    String points = "";
    if (measurePass) {
      points = getString(R.string.oa);
    }
    // The first button's lambda reads termsDialog when clicked, not when created. So it dismisses
    // whichever dialog the field holds at that moment.
    return new BelloTermsAlertDialog(ActAgreementTermsOthers.this, getStringSafe(R.string.ia), message, points, measureCount,
        view -> termsDialog.dismiss(),
        view -> {
          requestResign(measurePass, false);
        });
  }
}
