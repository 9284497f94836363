package ohc.app.bello.utils;

import android.os.CountDownTimer;

/**
 * CountDownTimer that reports to a Callback: onTick every interval, onFinish after the total time.
 */
public class BelloCountTimer extends CountDownTimer {

    public interface Callback {
        void onTick();

        void onFinish();
    }

    private final Callback callback;

    public BelloCountTimer(int millisInFuture, int countDownInterval, Callback callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        callback.onTick();
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }
}
