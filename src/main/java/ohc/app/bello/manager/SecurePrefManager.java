/*
 * Keeps a few String values in an encrypted SharedPreferences file named secure_bello_pref,
 * reached through one lazily built shared instance. Keys are encrypted with AES256-SIV and values
 * with AES256-GCM, under a master key obtained from MasterKeys. If building the file throws, prefs
 * stays null and both accessors fall back: reads return an empty string and writes are dropped.
 */
package ohc.app.bello.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public class SecurePrefManager {
    public static final String MEMBER_INFO = "bello.member.info"; // 회원 정보
    public static final String ACTIVITY_VIDEO_INFO = "bello.activity.video.info"; // 활동 비디오 정보
    public static final String FOOD_VIDEO_INFO = "bello.food.video.info"; // 음식 비디오 정보

    SharedPreferences prefs;
    private static volatile SecurePrefManager INSTANCE;
    private SecurePrefManager(Context context) {
        try {
            prefs = EncryptedSharedPreferences.create(
                    "secure_bello_pref",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context is used only on the first call. A failed build is still stored as the instance,
     * so later calls never try to build the file again.
     */
    public static SecurePrefManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SecurePrefManager(context);
        }

        return INSTANCE;
    }

    /*
    * 보안 SharedPreference 가져오기
    * */
    public String getSecureString(String name){
        if (prefs == null) return "";
        return prefs.getString(name, "");
    }


    /*
    * 보안 SharedPreference 저장하기
    * */
    public void putSecureString(String name, String value){
        if (prefs == null) return;
        prefs.edit().putString(name, value).apply();
    }

}
