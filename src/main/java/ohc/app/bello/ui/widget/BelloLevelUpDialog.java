/*
 * Shows a full-screen, dimmed dialog that announces either a new user level or an achievement,
 * driven by one alarm object. onCreate inflates a view-binding layout and first hides the optional
 * layout and both animation views. A switch then picks the images, texts, button label and what to
 * reveal: it keys on the alarm's user level when showLevelUp is true and on its type otherwise.
 * Back presses and outside touches are ignored, so only the two buttons leave the dialog. Both
 * buttons carry the alarm as their tag and run the caller's listener, or dismiss when none was
 * given.
 */
package ohc.app.bello.ui.widget;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import ohc.app.bello.R;
import ohc.app.bello.databinding.DialogLevelUpBinding;
import ohc.app.bello.vo.BelloUserInfo;

public class BelloLevelUpDialog extends Dialog {
    /**
     * Used only to look up strings in the level-up branch.
     */
    private Context context;
    private int pendingLevel;
    /**
     * When non-null, this replaces the default dismiss action of binding.button, so it must close
     * the dialog itself if the dialog should close.
     */
    private View.OnClickListener confirmListener;
    /**
     * When non-null, this replaces the default dismiss action of binding.imageButton, under the
     * same rule as confirmListener.
     */
    private View.OnClickListener closeListener;
    /**
     * Picks the branch in onCreate. The constructor always overwrites the initial true.
     */
    private boolean showLevelUp = true;
    /**
     * Must be non-null by onCreate, since both branches call a getter on it. Switching on a null
     * enum value also throws NullPointerException.
     */
    private BelloUserInfo.Alarm alarm = null;
    /* binding */

    private DialogLevelUpBinding binding;

    public BelloLevelUpDialog(Context context,
                              View.OnClickListener confirmListener,
                              View.OnClickListener closeListener,
                              boolean showLevelUp,
                              BelloUserInfo.Alarm alarm) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.confirmListener = confirmListener;
        this.closeListener = closeListener;
        this.showLevelUp = showLevelUp;
        this.alarm = alarm;
    }

    /**
     * Hides firstAnimationView when its animation ends, so the view is gone afterwards. The start,
     * cancel and repeat callbacks do nothing.
     */
    private Animator.AnimatorListener hideOnEndListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            binding.firstAnimationView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    @Override
    @SuppressLint("StringFormatInvalid")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        // Not cancelable, so neither the back key nor an outside touch closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding = DialogLevelUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Every optional view starts hidden, and each case below reveals only what it needs. A
        // case that sets nothing shows none of these views.
        binding.firstLayout.setVisibility(View.GONE);

        binding.firstAnimationView.addAnimatorListener(hideOnEndListener);
        binding.firstAnimationView.setVisibility(View.GONE);
        binding.secondAnimationView.setVisibility(View.GONE);

        // Level-up mode hides the achievement image and the third text, and shows the fourth
        // layout with one fixed text for every level.
        if (showLevelUp) {
            binding.fourthLayout.setVisibility(View.VISIBLE);
            binding.firstImageView.setVisibility(View.GONE);
            binding.thirdText.setVisibility(View.GONE);
            binding.fourthText.setText(context.getResources().getString(R.string.g9));
            // YELLOW and BRONZE play the first animation. SILVER, GOLD and DIAMOND show the first
            // layout and the second animation, and DIAMOND also relabels the button. Any other
            // level keeps only the settings above.
            switch (alarm.getUser_level()) {
                case YELLOW:
                    binding.secondImageView.setImageResource(R.drawable.N6);
                    binding.firstText.setText(context.getString(R.string.O9));
                    binding.secondText.setText(R.string.N9);
                    binding.firstAnimationView.setVisibility(View.VISIBLE);
                    break;
                case BRONZE:
                    binding.secondImageView.setImageResource(R.drawable.I6);
                    binding.firstText.setText(context.getString(R.string.Q9));
                    binding.secondText.setText(R.string.P9);
                    binding.firstAnimationView.setVisibility(View.VISIBLE);
                    break;
                case SILVER:
                    binding.secondImageView.setImageResource(R.drawable.L6);
                    binding.firstText.setText(context.getString(R.string.d9));
                    binding.secondText.setText(R.string.c9);
                    binding.firstLayout.setVisibility(View.VISIBLE);
                    binding.secondAnimationView.setVisibility(View.VISIBLE);
                    break;
                case GOLD:
                    binding.secondImageView.setImageResource(R.drawable.K6);
                    binding.firstText.setText(context.getString(R.string.e9));
                    binding.secondText.setText(R.string.f9);
                    binding.firstLayout.setVisibility(View.VISIBLE);
                    binding.secondAnimationView.setVisibility(View.VISIBLE);
                    break;
                case DIAMOND:
                    binding.secondImageView.setImageResource(R.drawable.J6);
                    binding.firstText.setText(context.getString(R.string.i9));
                    binding.secondText.setText(R.string.h9);
                    binding.firstLayout.setVisibility(View.VISIBLE);
                    binding.button.setText(R.string.I9);
                    binding.secondAnimationView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        } else {
            // Achievement mode shows the first image and hides the fourth layout. thirdText stays
            // hidden unless UPDATE_GOAL_SETTING turns it on.
            binding.firstImageView.setVisibility(View.VISIBLE);
            binding.fourthLayout.setVisibility(View.GONE);
            binding.thirdText.setVisibility(View.GONE);
            // EXCELLENT_MONTH and GOAL_ACHIEVED use the same image. Only GOAL_ACHIEVED and
            // UPDATE_GOAL_SETTING show the first layout and relabel the button, and
            // UPDATE_GOAL_SETTING swaps fourthText for thirdText. Other types set nothing.
            switch (alarm.getType()) {
                case AWESOME_WEEK_BADGE:
                    binding.fourthText.setText(R.string.k9);
                    binding.secondText.setText(R.string.j9);
                    binding.firstImageView.setImageResource(R.drawable.Vg);
                    binding.firstAnimationView.setVisibility(View.VISIBLE);
                    break;
                case EXCELLENT_MONTH:
                    binding.fourthText.setText(R.string.l9);
                    binding.secondText.setText(R.string.m9);
                    binding.firstImageView.setImageResource(R.drawable.Xg);
                    binding.secondAnimationView.setVisibility(View.VISIBLE);
                    break;
                case GOAL_ACHIEVED:
                    binding.fourthText.setText(R.string.Ma);
                    binding.secondText.setText(R.string.Na);
                    binding.firstImageView.setImageResource(R.drawable.Xg);
                    binding.firstLayout.setVisibility(View.VISIBLE);
                    binding.button.setText(R.string.G1);
                    break;
                case UPDATE_GOAL_SETTING:
                    binding.thirdText.setVisibility(View.VISIBLE);
                    binding.fourthText.setVisibility(View.GONE);
                    binding.thirdText.setText(R.string.Qa);
                    binding.secondText.setText(R.string.Pa);
                    binding.firstImageView.setImageResource(R.drawable.fh);
                    binding.firstLayout.setVisibility(View.VISIBLE);
                    binding.button.setText(R.string.Oa);
                    break;
                default:
                    break;
            }
        }
        // The alarm rides on each button's tag, so a listener shared between dialogs can tell
        // which alarm was acted on.
        binding.imageButton.setTag(alarm);
        // Without a caller listener, the close button just dismisses.
        if (closeListener != null)
            binding.imageButton.setOnClickListener(closeListener);
        else
            binding.imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        binding.button.setTag(alarm);
        // Without a caller listener, the main button also just dismisses.
        if (confirmListener != null)
            binding.button.setOnClickListener(confirmListener);
        else
            // close
            binding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
    }

}
