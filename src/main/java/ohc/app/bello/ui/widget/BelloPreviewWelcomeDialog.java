/*
 * Shows a full-screen, dimmed welcome dialog that plays one raw animation resource and closes when
 * the view R.id.p2 is clicked. onCreate sets up the window, inflates a view-binding layout, runs
 * ButterKnife.bind so the @OnClick handler gets attached, and then starts the animation.
 */
package ohc.app.bello.ui.widget;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.R;
import ohc.app.bello.databinding.DialogBelloPreivewWelcomeBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BelloPreviewWelcomeDialog extends Dialog {
    private Logger log = LoggerFactory.getLogger(BelloPreviewWelcomeDialog.class);
    private DialogBelloPreivewWelcomeBinding binding;

    public BelloPreviewWelcomeDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // Cancelable is turned off here and back on after binding. The later call lets the back
        // key close the dialog, while setCanceledOnTouchOutside(false) keeps outside touches
        // ignored.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding = DialogBelloPreivewWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needed alongside view binding, since without it the @OnClick method below is never
        // attached.
        ButterKnife.bind(this);
        setCancelable(true);

        playWelcomeAnimation();
    }

    private void playWelcomeAnimation() {
        // The listener is added after playback starts. It only makes the view visible on start;
        // the end, cancel and repeat callbacks do nothing.
        binding.animation.setAnimation(R.raw.e);
        binding.animation.playAnimation();
        binding.animation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                binding.animation.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    @OnClick(R.id.p2)
    public void onClick(View view) {
        // Only R.id.p2 is wired to this method, and it dismisses the dialog.
        switch (view.getId()) {
            case R.id.p2:
                dismiss();
                break;
        }
    }
}
