/*
 * Runs the preview home screen. onCreate inflates the view binding and binds ButterKnife, then
 * setupHeader styles the header and starts loading a dummy main report, and initApi fills a
 * one-page ViewPager2 and shows a welcome dialog. The report arrives asynchronously through
 * Retrofit; on success its metabolic result is posted on EventBus and its measure is kept for the
 * scan button. Header buttons switch tab state or open an exit dialog, and back also opens that
 * dialog. Leaving clears the saved member and shared placeholders and returns to the splash
 * screen.
 */
package ohc.app.bello.ui.preview;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpViewPager2Sections;
import ohc.app.bello.databinding.ActivityBelloHomeBinding;
import ohc.app.bello.event.MetabolicResultDataChangedEvent;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.BelloPreviewWelcomeDialog;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActPreviewBelloHome extends BaseActivity{
    private final Logger logger = LoggerFactory.getLogger(ActPreviewBelloHome.class);
    private String simpleName = ActPreviewBelloHome.class.getSimpleName();
    private ActivityBelloHomeBinding binding;
    /**
     * Both are set only by a successful report response; until then measure is null and is passed
     * on as null by the r2 button.
     */
    private ResponseMainReport.MetabolicResult metabolicResult;
    private ResponseMainReport.Measure measure;
    /**
     * Kept so onDestroy can dismiss it, since a dialog still showing after its activity ends leaks
     * its window.
     */
    private BelloPreviewWelcomeDialog welcomeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tools.applyStatusBarStyle(this);
        binding = ActivityBelloHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Binding against the window's views, so it must follow setContentView.
        ButterKnife.bind(this);

        // setupHeader runs before initApi, so the report request is already in flight when the
        // pager and welcome dialog are created.
        setupHeader();
        initApi();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (welcomeDialog != null) {
            welcomeDialog.dismiss();
            welcomeDialog = null;
        }
    }

    // This function is called in onCreate.
    private void initApi() {
        setupPager(binding.viewPager);
        showWelcomeDialog();
    }

    // This function is called in onCreate.
    private void setupHeader() {
        Tools.applyStatusBarStyle(this);
        binding.radioButton1.setBackground(AppCompatResources.getDrawable(this, R.drawable.pf));
        binding.radioButton2.setText(R.string.Vj);

        loadMainReport();
    }

    // This function is called in the initApi function
    private void setupPager(ViewPager2 pager) {
        AdpViewPager2Sections adapter = new AdpViewPager2Sections(this);
        // Only one section is added and swiping is turned off below, so page changes come only
        // from setCurrentItem in toggleTab.
        adapter.addSection(FragmentPreviewPigletSummary.newInstance(this), "PreviewPigletSummary");

        pager.setAdapter(adapter);
        pager.setUserInputEnabled(false);
    }

    // This function is called in the onBackPressed, OnClickButton function
    private void showExitDialog() {
        String descMsg = getStringSafe(R.string.Wj) + " " + getStringSafe(R.string.Xj);
        // alertDialog is a field of BaseActivity; the three handlers leave the preview, open the
        // URI from R.string.y1 and send feedback mail.
        alertDialog = createFullDialog(getStringSafe(R.string.bk),
                descMsg,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        leavePreview();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.openViewUri(v.getContext(), getString(R.string.y1));
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.sendFeedbackEmail(v.getContext());
                    }
                },
                true, getString(R.string.k1), R.color.f1,
                getString(R.string.xa),
                getString(R.string.Yj)
        );

        // Cancelling by back or by a tap outside resets the header to tab 0, undoing the tab-1
        // state set when the exit button was tapped.
        if(alertDialog != null) {
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    toggleTab(0);
                }
            });

            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
        }
    }

     // This function is called in the initApi function
     private void showWelcomeDialog() {
        welcomeDialog = new BelloPreviewWelcomeDialog(this);
        if(!welcomeDialog.isShowing()) {
            welcomeDialog.show();
        }
    }

    private void leavePreview() {
        // Clears the stored member and the shared Constant placeholders, then opens the splash
        // screen and finishes, so back cannot return to the preview.
        saveMemberInfo(null);

        Constant.placeholderText = "";
        Constant.placeholderBitmap = null;

        goToSplash();
        finish();
    }

    // This function is called in the setupHeader function
    private void loadMainReport() {
        logger.debug("{} ### startPigletDummy start", simpleName);

        // Every callback path dismisses this progress indicator first, so it never stays up after
        // the call ends.
        showProgress("");

        apiService.getMainReportDummy().enqueue(new Callback<ResponseMainReport>() {
            @Override
            public void onFailure(Call<ResponseMainReport> call, Throwable t) {
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseMainReport> call, Response<ResponseMainReport> response) {
                dismissProgress();
                // A null body or a non-zero result_code leaves metabolicResult and measure
                // unchanged and posts nothing; a failure does the same.
                if(response.body() == null) {
                    return;
                }

                if(response.body().getResult_code() != 0) {
                    return;
                }

                metabolicResult      = response.body().getResult_data();
                measure = response.body().getResult_data().getMeasure();

                // The result is broadcast on the default EventBus rather than handed to a view, so
                // any registered subscriber can render it.
                EventBus.getDefault().post(new MetabolicResultDataChangedEvent(metabolicResult));
            }
        });
    }

    /**
     * Keeps the two radio pairs exclusive. Tab 0 checks radioButton3 and radioButton4 and styles
     * radioButton4's text as selected. Tab 1 checks radioButton1 and radioButton2 and styles
     * radioButton2's text instead. Any other index changes nothing.
     */
    private void toggleTab(int tabIndex) {
        logger.debug("################# toggleTab ################# {} ", tabIndex);
        if (tabIndex == 0) {
            binding.viewPager.setCurrentItem(0);

            binding.radioButton3.setChecked(true);
            binding.radioButton4.setChecked(true);
            binding.radioButton1.setChecked(false);
            binding.radioButton2.setChecked(false);
            Utils.setRadioTextStyle(binding.radioButton4, binding.radioButton4.getText().toString(), true);
            Utils.setRadioTextStyle(binding.radioButton2, binding.radioButton2.getText().toString(), false);
        }
        else if (tabIndex == 1) {
            binding.viewPager.setCurrentItem(1);

            binding.radioButton3.setChecked(false);
            binding.radioButton4.setChecked(false);
            binding.radioButton1.setChecked(true);
            binding.radioButton2.setChecked(true);
            Utils.setRadioTextStyle(binding.radioButton4 ,binding.radioButton4.getText().toString(), false);
            Utils.setRadioTextStyle(binding.radioButton2 ,binding.radioButton2.getText().toString(), true);
        }
    }

    @OnClick({R.id.Kc, R.id.Jc, R.id.r2})
    public void OnClickButton(View v) {
        switch (v.getId()) {
            case R.id.Kc:
                toggleTab(0);
                break;
            case R.id.Jc:
                // Tab 1 is marked first, then the dialog opens; cancelling the dialog switches
                // back to tab 0.
                toggleTab(1);
                showExitDialog();
                break;
            case R.id.r2:
                // Opens the how-to-scan flow in preview mode with the last measure, which is null
                // until the report has loaded.
                ConfigManager.startHowToScanWithResult(true, measure);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the screen directly; leaving
        // happens only through the dialog's leave action.
        showExitDialog();
    }
}
