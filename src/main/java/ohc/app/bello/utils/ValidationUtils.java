package ohc.app.bello.utils;

import android.content.Context;
import android.util.Patterns;

import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.vo.BelloMemberInfo;

public class ValidationUtils {

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Whether the stored member's device status is the given one. */
    public static boolean isDeviceStatus(Context context, DeviceStatus status) {
        BelloMemberInfo memberInfo = Utils.loadMemberInfo(context);
        return memberInfo != null && memberInfo.getTermsInfo() != null
                && memberInfo.getTermsInfo().getDevice_status() == status;
    }

    /**
     * The video contents are refreshed once a day: true, and today stored as the update date, when
     * the stored update date is not today.
     */
    public static boolean isVideoListExpired(Context context) {
        return expireDaily(context, PrefManager.VIDEO_CONTENTS_UPDATE_DATE);
    }

    /** As isVideoListExpired, for the personalized exercise list of the device status. */
    public static boolean isExerciseListExpired(Context context, DeviceStatus status) {
        return expireDaily(context, status.name() + "_" + PrefManager.PERSONALIZED_EXERCISE_UPDATE_DATE);
    }

    /** Forgets the exercise list update date, so that the next check fetches the list again. */
    public static void resetExerciseListTime(Context context, DeviceStatus status) {
        PrefManager.getInstance().remove(context, status.name() + "_" + PrefManager.PERSONALIZED_EXERCISE_UPDATE_DATE);
    }

    private static boolean expireDaily(Context context, String key) {
        String today = DateUtil.getToday();
        if (today.equals(PrefManager.getInstance().getString(context, key, ""))) {
            return false;
        }
        PrefManager.getInstance().putString(context, key, today);
        return true;
    }
}
