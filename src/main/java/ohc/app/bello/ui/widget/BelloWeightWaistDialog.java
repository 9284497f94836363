/*
 * Shows a full-screen, dimmed dialog that displays one body measurement and lets the user change
 * it: weight by default, or waist when the type is WAIST. onCreate fills the value and date labels
 * from the given user record. Tapping the value opens a weight or waist picker bottom sheet, and a
 * non-empty result from it replaces the label text. The confirm button hands the current label
 * text to the primary listener as the clicked view's tag. The other two buttons pass their clicks
 * to their listeners unchanged, and every listener and the user may be null.
 */
package ohc.app.bello.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.databinding.DialogWeightWaistBinding;
import ohc.app.bello.enumber.UpdateBodyInfoType;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BelloWeightWaistDialog extends Dialog {

    private final Logger logger  = LoggerFactory.getLogger(BelloWeightWaistDialog.class);
    private Activity activity;
    private View.OnClickListener primaryClickListener;
    private View.OnClickListener secondaryClickListener;
    private View.OnClickListener tertiaryClickListener;
    private DialogWeightWaistBinding binding;

    private UpdateBodyInfoType type;
    private BelloMemberInfo memberInfo;

    private ResponseMainReport.User user;

    public BelloWeightWaistDialog(Activity activity, View.OnClickListener primaryClickListener, View.OnClickListener secondaryClickListener, View.OnClickListener tertiaryClickListener, UpdateBodyInfoType type, ResponseMainReport.User user) {
        // The translucent, title-less theme leaves size and dimming to the window attributes set
        // in onCreate.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);

        this.activity = activity;
        this.primaryClickListener = primaryClickListener;
        this.secondaryClickListener = secondaryClickListener;
        this.tertiaryClickListener = tertiaryClickListener;

        this.type = type;
        this.user = user;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = .6f;
        // -1 is MATCH_PARENT, so the window covers the whole screen and everything behind it is
        // dimmed to 60%.
        params.width = -1;
        params.height = -1;

        getWindow().setAttributes(params);

        // Neither back nor an outside tap closes the dialog, and nothing in this class dismisses
        // it, so closing depends on what the listeners do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding = DialogWeightWaistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both labels stay empty when no user is given.
        String body_info = "";
        String date= "";

        if(user != null) {
            // Weight is filled first as the default case. The US locale forces a dot separator, so
            // 72.46 with unit "kg" becomes "72.5 kg". For the date, only the text before the first
            // "T" is passed to getDateLabel, which drops any time part.
            body_info = String.format(Locale.US, "%.1f %s", Float.valueOf(user.getWeight_value()), user.getWeight_unit());
            date = Utils.getDateLabel(activity, user.getLast_weight_update_dt().split("T")[0]);
        }

        memberInfo = Utils.loadMemberInfo(activity);

        // For WAIST the weight text and date computed above are overwritten, and the icon, title
        // and button text are swapped. Any other type keeps the layout's default texts.
        if (type == UpdateBodyInfoType.WAIST) {
            if(user != null) {
                body_info = String.format(Locale.US, "%.1f %s", Float.valueOf(user.getWaist_value()), user.getWaist_unit());
                date = Utils.getDateLabel(activity, user.getLast_waist_update_dt().split("T")[0]);
            }

            binding.ivBodyInfo.setImageResource(R.drawable.ic_waist);
            binding.tvTitle.setText(activity.getString(R.string.title_waist));
            binding.btnConfirm.setText(activity.getString(R.string.confirm_waist));
        }

        binding.tvBodyInfo.setText(body_info);
        binding.tvDate.setText(date);

        binding.tvBodyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The keyboard is closed first so it does not stay open over the picker sheet.
                Tools.hideKeyboard(binding.layoutContent);

                // Only WEIGHT opens the weight picker; every other type, WAIST included, gets the
                // waist picker.
                if (type == UpdateBodyInfoType.WEIGHT) {
                    // The current label text is passed in as the picker's starting value, so the
                    // sheet opens on whatever is shown now.
                    BottomSheetManager.getInstance().createWeightPickerDialog(activity, null, binding.tvBodyInfo.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
                        @Override
                        public void onSaved(View view, String result) {
                            // A null or empty result leaves the previous value on screen.
                            if(!Utils.isNullOrEmpty(result)) {
                                binding.tvBodyInfo.setText(result);
                            }
                        }
                    }, false, binding.anchorView, null).show();
                } else {
                    BottomSheetManager.getInstance().createWaistPickerDialog(activity, null, binding.tvBodyInfo.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
                        @Override
                        public void onSaved(View view, String result) {
                            if(!Utils.isNullOrEmpty(result)) {
                                binding.tvBodyInfo.setText(result);
                            }
                        }
                    }, false, binding.anchorView).show();
                }


            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(primaryClickListener != null) {
                    // The label text, for example "72.5 kg", travels as the view's tag, and the
                    // listener reads it with getTag. Nothing is tagged when there is no primary
                    // listener.
                    view.setTag(binding.tvBodyInfo.getText().toString());
                    primaryClickListener.onClick(view);
                }
            }
        });

        binding.btnSecondary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(secondaryClickListener != null) {
                    secondaryClickListener.onClick(view);
                }
            }
        });

        binding.btnTertiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tertiaryClickListener != null) {
                    tertiaryClickListener.onClick(view);
                }
            }
        });
    }
}
