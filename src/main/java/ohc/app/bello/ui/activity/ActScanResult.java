/*
 * Shows a scan result sent as a sticky ScanResultEvent, as three bar rows built from the
 * BelloResult values. Rows 0 and 1 use a 0–10 scale and row 2 a 0–100 percent scale. For each row
 * the previous value goes to Utils.setDifferenceIndicator, and a one-time pre-draw pass places a
 * marker and its label. Back does nothing here. The u1 button sets use_bello to "Y", saves the
 * member info and opens ActBelloHome as a new task.
 */
package ohc.app.bello.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityScanResultBinding;
import ohc.app.bello.databinding.RowScanResultItemBinding;
import ohc.app.bello.event.ScanResultEvent;
import ohc.app.bello.net.model.measure.BelloResult;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.htmltextview.HtmlTextView;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActScanResult extends BaseActivity {
  private ActivityScanResultBinding binding;

  private final Logger logger = LoggerFactory.getLogger(ActScanResult.class);

  /**
   * Filled from intent extras in setupHeader; fromHome decides whether goToHome adds its extra.
   */
  Boolean fromLogin = false;
  Boolean fromSignUp = false;
  Boolean fromHome = false;

  /**
   * The date is compared as a string with DateUtil's today and yesterday, so it must use their
   * format. A match gives a fixed label, any other value is formatted, and null or empty gives "".
   */
  private String formatPrevMeasureDate(String creadt) {
    if (!Utils.isNullOrEmpty(creadt)) {
      if (DateUtil.getToday().equals(creadt)) {
        return getString(R.string.fc);
      } else if (DateUtil.getYesterday().equals(creadt)) {
        return getString(R.string.Lf);
      } else {
        return DateUtil.formatDate(creadt);
      }
    }
    return "";
  }

  private void goToHome() {
    Intent intent = new Intent(this, ActBelloHome.class);
    // Together these flags clear the task, so home becomes its only activity and back cannot
    // return here.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (fromHome) {
      intent.putExtra("Bello.From.Bello.Home.Scan", true);
    }
    startActivity(intent);

    finish();
  }

  private void initApi() {
  }

  /**
   * Nothing happens when resultLayout is null. With no previous date, actionLayout is INVISIBLE,
   * so it keeps its space in the layout.
   */
  private void populateResultRows(BelloResult result) {
    if (binding.resultLayout != null) {

      if (!Utils.isNullOrEmpty(result.getPrev_measure_date())) {
        String formattedDate = formatPrevMeasureDate(result.getPrev_measure_date());
        binding.actionLayout.setVisibility(View.VISIBLE);
        binding.resultText.setText(formattedDate);
      } else {
        binding.actionLayout.setVisibility(View.INVISIBLE);
      }


      // The rows are rebuilt from scratch, so a second delivery replaces them instead of adding
      // more.
      binding.resultLayout.removeAllViews();
      LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      // One params object with weight 1 is shared by all three rows, so they split the layout
      // equally.
      LinearLayout.LayoutParams param = new LinearLayout.LayoutParams
              (LinearLayout.LayoutParams.MATCH_PARENT,
                      LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

      for (int i = 0; i < 3; i++) {
        RowScanResultItemBinding cell = RowScanResultItemBinding.inflate(getLayoutInflater());
        View view = cell.getRoot();
        logger.debug("param : {}", view.getLayoutParams());
        view.setLayoutParams(param);

        // Each bar is two weighted views: tagRow gets the value and pathRow the rest of the scale.
        LinearLayout.LayoutParams paramR = (LinearLayout.LayoutParams) cell.pathRow.getLayoutParams();
        LinearLayout.LayoutParams paramB = (LinearLayout.LayoutParams) cell.tagRow.getLayoutParams();


        cell.detailsRow.setVisibility(View.GONE);
        if (Utils.isNullOrEmpty(result.getPrev_measure_date())) {
          cell.dateRow.setVisibility(View.GONE);
        } else {
          cell.dateRow.setVisibility(View.VISIBLE);
        }

        switch (i) {
          case 0:
            cell.titleText.setText(R.string.U6);
            cell.subtitleText.setText(Utils.formatDecimal(result.getVis_fat_lvl(), 2));

            Utils.setDifferenceIndicator(this,
                    cell.icon,
                    cell.timeText,
                    result.getVis_fat_lvl(),
                    result.getPrev_vs_fat_lvl(),
                    1);

            cell.detailsRow.setVisibility(View.VISIBLE);

            // Example: a level of 3.5 gives tagRow 3.5 and pathRow 6.5, so tagRow fills 35 percent
            // of the bar.
            paramB.weight = result.getVis_fat_lvl();
            paramR.weight = 10.0f - result.getVis_fat_lvl();
            cell.pathRow.setLayoutParams(paramR);
            cell.tagRow.setLayoutParams(paramB);

            cell.sizeText.setText(String.format("%s\n%s", getStringSafe(R.string.s7), Utils.formatDecimal(result.getVis_fat_cutoff(), 1)));
            // A level equal to the cutoff gets the u5 color, like any value above it.
            if (result.getVis_fat_lvl() < result.getVis_fat_cutoff()) {
              cell.tagRow.setBackgroundResource(R.color.T0);
            } else {
              cell.tagRow.setBackgroundResource(R.color.u5);
            }

            // The tag moves from "show" to "showing" at the first pre-draw, once sizes are known,
            // so the positioning runs only once. The listener stays registered and returns true,
            // so drawing goes on.
            cell.header.setTag("show");
            cell.header.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
              @Override
              public boolean onPreDraw() {
                if ("show".equalsIgnoreCase((String) cell.header.getTag())) {
                  cell.header.setTag("showing");
                  // Example: cutoff 4.0 gives (10 − 4) × 10 = 60 percent; with a 200 px header the
                  // marker sits at 120 px. The label is placed above it by its own height plus 1
                  // dp.
                  float valueOfOffsetPercent = (10.0f - result.getVis_fat_cutoff()) * 10.0f;
                  float heightOfParent = cell.header.getHeight();
                  float calculatedOffset = (heightOfParent * valueOfOffsetPercent) / 100;
                  cell.sizeRow.setY(calculatedOffset);

                  cell.sizeText.setY(calculatedOffset - cell.sizeText.getHeight() - Tools.dpToPx(ActScanResult.this, 1.0f));
                }
                return true;
              }
            });

            break;
          case 1:
            cell.titleText.setText(R.string.T6);
            cell.subtitleText.setText(Utils.formatDecimal(result.getSq_fat_lvl(), 2));

            Utils.setDifferenceIndicator(this,
                    cell.icon,
                    cell.timeText,
                    result.getSq_fat_lvl(),
                    result.getPrev_sq_fat_lvl(),
                    1);

            paramB.weight = result.getSq_fat_lvl();
            paramR.weight = 10.0f - result.getSq_fat_lvl();
            cell.pathRow.setLayoutParams(paramR);
            cell.tagRow.setLayoutParams(paramB);

            // Unlike row 0, this row has a fixed label of 5.0 and a single color.
            cell.sizeText.setText(String.format("%s", Utils.formatDecimal(5.0f, 1)));
            cell.tagRow.setBackgroundResource(R.color.E2);

            cell.header.setTag("show");
            cell.header.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
              @Override
              public boolean onPreDraw() {
                if ("show".equalsIgnoreCase((String) cell.header.getTag())) {
                  cell.header.setTag("showing");
                  // getHeight() is an int, so the halving is integer division; 101 px gives 50.
                  float calculatedOffset = cell.statusRow.getHeight() / 2;
                  cell.sizeRow.setY(calculatedOffset);

                  cell.sizeText.setY(calculatedOffset - cell.sizeText.getHeight() - Tools.dpToPx(ActScanResult.this, 1.0f));
                }
                return true;
              }
            });
            break;
          case 2:
            cell.titleText.setText(R.string.q7);
            cell.subtitleText.setText(Utils.formatDecimal(result.getBello_fat(), 1) + "%");
            Utils.setDifferenceIndicator(this,
                    cell.icon,
                    cell.timeText,
                    result.getBello_fat(),
                    result.getPrev_bello_fat(),
                    0);



            // The percent row also has a fixed label, 50.0%, and a single color.
            cell.sizeText.setText(Utils.formatDecimal(50.0f, 1) + "%");
            cell.tagRow.setBackgroundResource(R.color.p1);

            paramB.weight = result.getBello_fat();
            // Example: 22.5 percent gives tagRow 22.5 and pathRow 77.5 on the 100 scale.
            paramR.weight = 100.0f - result.getBello_fat();
            cell.pathRow.setLayoutParams(paramR);
            cell.tagRow.setLayoutParams(paramB);


            cell.header.setTag("show");
            cell.header.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
              @Override
              public boolean onPreDraw() {
                if ("show".equalsIgnoreCase((String) cell.header.getTag())) {
                  cell.header.setTag("showing");
                  float calculatedOffset = cell.statusRow.getHeight() / 2;
                  cell.sizeRow.setY(calculatedOffset);

                  cell.sizeText.setY(calculatedOffset - cell.sizeText.getHeight() - Tools.dpToPx(ActScanResult.this, 1.0f));
                }
                return true;
              }
            });
            break;
        }

        binding.resultLayout.addView(view);
      }
    }
  }

  private void setupHeader() {
    Tools.setStatusBarColor(this, R.color.A2);
    Tools.applyStatusBarStyle(this);
    Intent intent = getIntent();

    // Each extra defaults to false when absent.
    fromHome = intent.getBooleanExtra("Bello.From.Bello.Home", false);
    fromSignUp = intent.getBooleanExtra("Bello.From.Sign.Up", false);
    fromLogin = intent.getBooleanExtra("Bello.From.Login", false);

    binding.toolbar.titleText.setText(TextViewUtils.fromHtml(getString(R.string.p7)));
    binding.toolbar.navigationButton.setVisibility(View.GONE);

    // Read here so the u1 handler can update and save it.
    memberInfo = getMemberInfo2();
  }

  private void styleHtmlText(HtmlTextView tv, float offset, float alpha, int color) {
    Utils.setDifferenceHtml(tv, offset, alpha, color);
  }


  @OnClick({R.id.u1})
  public void OnClickButton(View view) {
    switch (view.getId()) {
      case R.id.u1:
        GAUtils.logEvent(ActScanResult.this.firebaseAnalytics, "scan_result1_close");
        BelloMemberInfo info = memberInfo;
        // Without member info nothing is saved, but the screen still goes home.
        if (info != null) {
          info.getTermsInfo().setUse_bello("Y");
          saveMemberInfo(memberInfo);
        }
        goToHome();
        break;
    }
  }

  /**
   * Left empty so back never leaves this screen; u1 is the only way out.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityScanResultBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Registering delivers a stored sticky event at once, but populateResultRows runs later
    // through the handler, after onCreate has finished.
    EventBus.getDefault().register(this);
    ButterKnife.bind(this);
    setupHeader();
    initApi();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(final ScanResultEvent event) {
    logger.debug("on EVENT occured!!!!!!!!!!!!!!!! {}", event);
    if (event != null && event.getBelloResult() != null) {
      // Handler() binds to the main looper, because MAIN mode runs this method there, so the rows
      // are built on the UI thread 100 ms later.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          populateResultRows(event.getBelloResult());
        }
      }, 100L);
    }
  }
}
