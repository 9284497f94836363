package ohc.app.bello.manager;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import ohc.app.bello.Constant;

/**
 * SharedPreferences 를 다루는 매니저
 * pref의 sigleton 객체가 필요할 때마다 이 매니저를 통해(@see getInstance()) 접근할 수 있도록 설계
 * boolean, float, int, long, String데이터를 저장 가능
 */
public class PrefManager {
    /**
     * These strings are the keys written to the "pref" file, so changing one leaves values saved
     * under the old string unread.
     */
    public static final String MAIN_REPORT_CHANGED                   = "bello.main.report.changed";
    public static final String MAIN_REPORT_VIS_FAT_CUT_OFF           = "bello.main.report.vis.fat.cut.off";
    public static final String USER_HIGHLIGHT_LIST                   = "bello.user.highlight.list";
    public static final String SHOW_CODE_HINT                        = "bello.show.code.hint";
    public static final String MEMBER_HIGHLIGHT                      = "bello.member.highlight";
    public static final String INTAKE_FOOD_RECENT_LIST               = "bello.intake.food.recent.list";
    /**
     * Holds the same string as INTAKE_FOOD_RECENT_LIST, so both names read and write one entry.
     */
    public static final String INTAKE_FOOD_RECENT_LIST_ALIAS         = "bello.intake.food.recent.list";
    public static final String WEIGHT_NOTIFY_DATE                    = "bello.weight.notify.date";
    public static final String WAIST_NOTIFY_DATE                     = "bello.waist.notify.date";
    public static final String PERSONALIZED_DIET_LIST                = "bello.personalized.diet.list";
    public static final String PERSONALIZED_DIET_UPDATE_DATE         = "bello.personalized.diet.update.date";
    public static final String PERSONALIZED_EXERCISE_LIST            = "bello.personalized.exercise.list";
    public static final String PERSONALIZED_EXERCISE_UPDATE_DATE     = "bello.personalized.exercise.update.date";
    public static final String CONNECTED_DEVICE_NAME                 = "bello.connected.device.name";
    public static final String QUALITY_IMPROVEMENT_SHOW_COUNT        = "bello.quality.improvement.show.count";
    public static final String SEARCH_FOOD_RECENTLY_LIST             = "bello.search.food.recently.list"         ;// 음식 검색 최근 검색 목록
    public static final String SHOW_WELCOME_PAGE                     = "bello.show.welcome.page";                // welcome 메시지 표시 여부
    public static final String SYNC_HEALTH                           = "bello.sync.health";                      // 헬스 동기화 여부
    public static final String NOTIFICATION_CLICK                    = "bello.notification.click";
    public static final String VERSION_LATEST                        = "Version.latest";                         // 최신 앱 버전

    public static final String STRING_READ_MANUAL                    = "bello.string.read.manual";


    public static final String USER_NO                               = "bello.user.no";
    public static final String LANGUAGE_TYPE                         = "bello.language.type";                    // [설정 > 언어 변경] 변경된 언어
    public static final String USER_EMAIL                            = "bello.user.email";                       // 사용자 이메일

    public static final String PUSH_FCM_TOKEN                        = "bello.push.fcm.token";
    public static final String PUSH_FCM_TOKEN_SEND                   = "bello.push.fcm.token.send";
    public static final String PUSH_FCM_TOKEN_READ                   = "bello.push.fcm.token.read";

    public static final String REMINDER_ENABLE                       = "bello.reminder.enable";                  // 리마인더 수신 여부
    public static final String INTAKE_REMINDER_ENABLE                = "bello.intake.reminder.enable";           // 섭취 리마인더 수신 여부
    public static final String REMINDER_TIME                         = "bello.reminder.time";                    // 리마인더 시간
    public static final String ALARM_REMINDER                        = "bello.alarm.reminder";

    /**
     * Stores the exact VERSION_LATEST string for which the popup was shown. shouldShowUpgradePopup
     * compares it with equals.
     */
    public static final String VERSION_LATEST_POPUP_SHOWN            = "Version.latest.show.upgrade.popup";      // 새버전 업그레이드 다이얼로그 표시 여부 (이걸 이용해 이 다이얼로그를 딱 한번만 표시하도록 함)
    public static final String APP_INITIALIZE_DATA                   = "bello.app.initialize.data";

    public static final String APP_VOTE_INFORMATION                  = "bello.app.vote.infomation";              // 투표 정보
    public static final String APP_BUILDING_TYPE                     = "bello.app.building.type";
    public static final String APP_REQ_MEMBER_INFO                   = "bello.app.req.member.info";

    public static final String APP_WORK_INFO_CATEGORY                = "bello.app.workInfo.category";
    public static final String BADGE_COUNT                           = "bello.badge.count";                      // 뱃지 카운트

    public static final String SELECTED_FOOD_PREFERENCE_ITEM         = "bello.selected.food.preference.item";
    public static final String SELECTED_ACTIVITY_PREFERENCE_ITEM     = "bello.selected.activity.preference.item";

    public static final String VIDEO_CONTENTS_UPDATE_DATE            = "bello.video.contents.update.date";       //콘텐츠 목록 업데이트 날짜
    public static final String ACTIVITY_VIDEO_CONTENTS               = "bello.activity.video.contents";
    public static final String ACTIVITY_VIDEO_LIST                   = "bello.activity.video.list";              //비디오 목록

    public static final String FOOD_VIDEO_CONTENTS                   = "bello.food.video.contents";
    public static final String FOOD_VIDEO_LIST                       = "bello.food.video.list";                  //비디오 목록

    public static final String FOOD_VIDEO_PREFERENCE_CHANGED         = "bello.food.video.preference.changed";

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static volatile PrefManager INSTANCE = new PrefManager();
    /**
     * Mirrors String values only. Every String write, remove and clear in this class also updates
     * it, which keeps getString in step with the file.
     */
    private HashMap<String, String> cache;

    private PrefManager() {
        cache = new HashMap<>();
    }

    /**
     * 싱글톤 instance 반환
     * 이 매니저를 통해 pref에 접근할 수 있도록 설계 됨
     * @return instance
     */
    public static PrefManager getInstance() {
        return INSTANCE;
    }

    /**
     * 모든 pref 데이터를 삭제한다.
     * @param context Context
     */
    public synchronized void clearAll(Context context) {
        // Clears the file and then the String cache. Without the cache step, getString would keep
        // returning cleared values.
        SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
        cache.clear();
    }

    /**
     * Non-String reads skip the cache and go to the file each time, returning def when the key is
     * absent. A key stored as another type makes SharedPreferences throw ClassCastException.
     */
    public synchronized boolean getBoolean(Context context, String key, boolean def) {
        SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        return pref.getBoolean(key, def);
    }

    public synchronized float getFloat(Context context, String key, float def) {
        SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        return pref.getFloat(key, def);
    }

    public synchronized int getInt(Context context, String key, int def) {
        SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        return pref.getInt(key, def);
    }

    public synchronized long getLong(Context context, String key, long def) {
        SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        return pref.getLong(key, def);
    }

    // String 값은 메모리 캐시를 먼저 확인하고, 없으면 읽어서 파일에 있는 값만 캐시에 넣는다
    public synchronized String getString(Context context, String key, String def) {
        // A cached null counts as present, because containsKey is checked rather than get.
        if (cache.containsKey(key)) {
            return cache.get(key);
        } else {
            SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
            String value = pref.getString(key, def);
            // Only a value present in the file is cached. On a miss the caller's default is
            // returned without being cached.
            if (pref.contains(key)) {
                cache.put(key, value);
            }
            return value;
        }
    }

    /**
     * 서버에 등록된 latest 버전이 현재 실행중인 버전보다 최신이면 true를 반환
     * @param context Context
     * @return boolean
     */
    public boolean isNewerVersionAvailable(Context context) {
        String latest = getInstance().getString(context, VERSION_LATEST, null) ;
        if (latest != null && latest.length() > 0) {
            String app = Constant.getVersionName(context);
            try {
                // Versions compare as three numeric parts. Parts after the third are ignored, and
                // fewer than three returns false.
                String[] latestTkns = latest.split("\\.");
                String[] appTkns = app.split("\\.");
                if (latestTkns.length >= 3 && appTkns.length >= 3) {
                    // 앱 버전명의 세번째 자리는 숫자 뒤에 다른 문자가 붙을 수 있으므로, 숫자 부분까지만 비교 가능 하도록 parsing 함
                    int latestVersion0 = Integer.parseInt(latestTkns[0]);
                    int latestVersion1 = Integer.parseInt(latestTkns[1]);
                    int latestVersion2 = Integer.parseInt(latestTkns[2]);
                    int appVersion0 = Integer.parseInt(appTkns[0]);
                    int appVersion1 = Integer.parseInt(appTkns[1]);
                    // Cuts the app's third part at its first non-digit, so "1.2.3b" gives 3. The
                    // latest string gets no such trimming, so a suffix there makes parseInt throw.
                    for(int i=0; i<appTkns[2].length(); i++) {
                        if((appTkns[2].charAt(i) <'0')||(appTkns[2].charAt(i) >'9')) {
                            appTkns[2] = appTkns[2].substring(0, i);
                            break;
                        }
                    }
                    // A third part that starts with a non-digit is cut to "". parseInt rejects
                    // that, and the method ends in false.
                    int appVersion2 = Integer.parseInt(appTkns[2]);

                    // Example: latest "1.3.0" against app "1.2.9b" is newer at the second part and
                    // returns true. Equal versions fall through to false.
                    if (latestVersion0 > appVersion0) {
                        return true;

                    } else if (latestVersion0 == appVersion0) {
                        if (latestVersion1 > appVersion1) {
                            return true;

                        } else if (latestVersion1 == appVersion1) {
                            if (latestVersion2 > appVersion2) {
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // version 파싱에 실패하면 그냥 false 를 반환한다
            }
        }
        // A null or empty latest, too few parts, or any parse exception all end here.
        return false;
    }

    /**
     * 업그레이드를 지원할 것인지 여부 반환 (항상 true)
     * @param context Context
     * @return boolean
     */
    public synchronized boolean isUpgradeSupported(Context context) {
        // Always true; context is not read.
        return true;
    }

    /**
     * 서버의 업그레이드 버전과, 클라이언트의 표시 여부 정보를 참고해서
     * 추가적으로 새버전 업그레이드 팝업을 띄워주어야 하는 지 판단한다.
     * @param context Context
     * @return boolean
     */
    public boolean shouldShowUpgradePopup(Context context) {
        // True only when a newer version exists and its exact string differs from the one recorded
        // by markUpgradePopupShown. The popup therefore appears once per latest version.
        String version = getInstance().getString(context, PrefManager.VERSION_LATEST, null);
        if (version != null && version.length() > 0) {
            //새로운 버전이 있으면 서버의 버전과 최근에 띄운 팝업의 버전을 비교해야 한다
            String shown = getInstance().getString(context, PrefManager.VERSION_LATEST_POPUP_SHOWN, null);
            if (isNewerVersionAvailable(context)) {
                // 하지만 이 버전이 아직 띄운 기록이 없다면 띄워야 한다
                if (shown == null || !shown.equals(version)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every put uses commit, which writes synchronously and blocks the calling thread until the
     * file is written.
     */
    public synchronized void putBoolean(Context context, String key, boolean value) {
        SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public synchronized void putFloat(Context context, String key, float value) {
        SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public synchronized void putInt(Context context, String key, int value) {
        SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public synchronized void putLong(Context context, String key, long value) {
        SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Storing null removes the key from the file while the cache keeps null. getString then
     * returns null rather than its default.
     */
    public synchronized void putString(Context context, String key, String value) {
        SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
        cache.put(key, value);
    }

    public synchronized void remove(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(key);
        editor.commit();
        // Dropping the cache entry lets the next getString fall back to the file and its default.
        cache.remove(key);
    }

    /**
     * 현재 최신 버전에 대한 업그레이드 팝업을 띄웠음을 기록해둔다
     * @param context Context
     */
    public void markUpgradePopupShown(Context context) {
        // Records nothing when VERSION_LATEST is null or empty.
        String version = getInstance().getString(context, PrefManager.VERSION_LATEST, null);
        if (version != null && version.length() > 0) {
            // 서버의 버전 기록이 있다면, 그 버전을 팝업 표시 기록으로 저장한다.
            getInstance().putString(context, PrefManager.VERSION_LATEST_POPUP_SHOWN, version);
        }
    }
}
