/*
 * Static helpers used across the app. They cover number and text formatting with US separators,
 * device and system checks (network, GPS, notification permission, installed packages), and
 * intents for URLs, store pages, settings and support email. They also handle scrolling and
 * keyboard control, coloured difference markup, a daily alarm, and saving member info and exercise
 * lists in preferences. The class keeps no state of its own besides a logger, and all methods are
 * static. Several helpers still lean on each other: the parsers call getDecimalSeparator and
 * removeWhitespace, the difference renderers call formatDecimal, and sendDeviceListEmail starts an
 * asynchronous device-list request whose callback builds the email.
 */
package ohc.app.bello.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.Gson;

import de.cketti.mailto.EmailIntentBuilder;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.alarm.AlarmReceiver;
import ohc.app.bello.alarm.DeviceBootReceiver;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.filter.ByteLengthFilter;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.manager.SecurePrefManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.device.ResponseBelloList;
import ohc.app.bello.net.model.exercise.WorkoutVideoData;
import ohc.app.bello.ui.widget.htmltextview.HtmlTextView;
import ohc.app.bello.vo.BelloMemberInfo;
import ohc.app.bello.vo.MemberBodyInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Utils {

    /**
     * Shared slf4j logger, written to by getAdvertisingId when the ID lookup fails and by
     * getGroupingSeparator for every call.
     */
    static private Logger logger = LoggerFactory.getLogger(Utils.class);

    public static String getTimeFormatSetting(Context context) {
        // TIME_12_24 holds "12" or "24" when the user has chosen a clock format, and getString
        // returns null when the setting was never written, so callers must handle null.
        String timeFormat = Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24);
        return timeFormat;
    }

    /**
     * Buckets a score into six bands of ten starting at 30, for example 25 gives 0, 45 gives 2, 65
     * gives 4, and 85 or anything from 70 up gives 5.
     */
    public static int getRangeIndex(int score) {
        if (score < 30) { // 0
            return 0;
        } else if (score >= 30 && score < 40) { //1
            return 1;
        } else if (score >= 40 && score < 50) { //2
            return 2;
        } else if (score >= 50 && score < 60) { //3
            return 3;
        } else if (score >= 60 && score < 70) { //4
            return 4;
        } else if (score >= 70) {
            return 5;
        }
        return 0;
    }

    public static String getNetworkType(Context applicationContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which falls through to
        // "NONE".
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null) {
            // Wi-Fi yields the literal "WIFE" and mobile yields "MOBILE". Callers comparing the
            // result must use these exact strings, and any other transport such as ethernet also
            // reports "NONE".
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFE";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "MOBILE";
            }
        }
        return "NONE";
    }

    public static void openNotificationSettings(Context context) {
        try {
            // The intent asks for this app's notification settings page by its action string and
            // passes the package name and uid as extras. Any failure to start it, such as no
            // activity handling the action, is printed and otherwise ignored.
            Intent localIntent = new Intent();
            //직접 configuration 으로 가기
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.addCategory(Intent.CATEGORY_DEFAULT);
            localIntent.putExtra("app_package", context.getPackageName());
            localIntent.putExtra("app_uid", context.getApplicationInfo().uid);

            // NEW_TASK lets the call work from a non-Activity context such as the application
            // context.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void openUrlWithToast(Context context, String url) {
        // Null or empty URLs are ignored; a URL with no handling activity shows a toast with the
        // URL instead of throwing.
        if (isNullOrEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, url + "설치 url이 올바르지 않습니다", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openUrl(Context context, String url) {
        // Same behaviour as openUrlWithToast: empty input is a no-op and a failed startActivity
        // becomes a short toast naming the URL.
        if (isNullOrEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, url + "설치 url이 올바르지 않습니다", Toast.LENGTH_SHORT).show();
        }
    }


    public static void openAppStore(Context context, String url) {
        if (isNullOrEmpty(url)) {
            return;
        }
        // The installer package decides the target. An install from com.android.vending or an
        // unknown installer opens the given URL, while the five listed installer packages open a
        // fixed onestore: scheme link through openUrlWithToast and ignore the url argument.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if ("com.android.vending".equals(installerPackageName)) {
            openUrl(context, url);
        } else if ("com.skt.skaf.A000Z00040".equals(installerPackageName)
                || "com.kt.olleh.storefront".equals(installerPackageName)
                || "com.kt.olleh.istore".equals(installerPackageName)
                || "com.lguplus.appstore".equals(installerPackageName)
                || "android.lgt.appstore".equals(installerPackageName)) {
            openUrlWithToast(context, "onestore://common/product/0000703000?[view_type=2]");
        } else {
            openUrl(context, url);
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            // Uses the decor view's application window token, so it can hide the keyboard even
            // when no view has focus. A null activity is a no-op.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
    }

    public static void hideKeyboardForFocusedView(Activity activity) {
        if (activity != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            // With no focused view, or one not yet attached to a window (null token), nothing is
            // hidden.
            View v = activity.getCurrentFocus();
            if (v != null && v.getWindowToken() != null) {
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);// 키보드 내림
            }
        }
    }

    /**
     * True for null or a zero-length string. Whitespace such as " " is not treated as empty here;
     * isBlank covers that case.
     */
    @SuppressLint("NewApi")
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty() || str.equals("");
    }

    public static boolean isGpsEnabled(Context context) {

        LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider, so a device with network location on but GPS off reports
        // false.
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isNetworkConnected(Context applicationContext) {

        ConnectivityManager cm = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // A network that is still connecting counts as connected, so a true result does not
        // promise that a request will succeed yet.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }

    /**
     * Reads the notification app-op for this app's uid and package. Any reflection failure (class,
     * method or field not found, access denied, or invocation error) is printed and leaves the
     * result false.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isPostNotificationAllowed(Context context) {
        AppOpsManager mAppOps;
        boolean isAllowed = false;
        mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        // checkOpNoThrow and OP_POST_NOTIFICATION are reached by reflection
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});

            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the object passed to get is ignored and the op code is read
            // from the class itself.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as allowed; ignored, errored or default modes all give
            // false.
            isAllowed = ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return isAllowed;
    }


    /**
     * 패키지가 설치되었는지 확인하는 함수
     *
     * @param context     context
     * @param packageName 설치되었는지 확인할 패키지 명
     * @return true:설치됨, false:설치되지않음
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // GET_ACTIVITIES is passed only to make the lookup. Any package visible to the package
        // manager returns true, and NameNotFoundException is the sole path to false.
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * heightType picks the field to fill: 0 fills weight, 1 fills waist, 2 fills height, and any
     * other value returns an empty MemberBodyInfo. heightValue must not be null, because the two
     * helper calls below run replaceAll before the emptiness check.
     */
    public static MemberBodyInfo buildMemberBodyInfo(Activity context, String heightValue, int heightType) {
        MemberBodyInfo memberBodyInfo = new MemberBodyInfo();
        // The unit is what remains after removing digits, '.' and whitespace, so "70.5 kg" yields
        // "kg". The value keeps digits, commas and '.', so "1,234.5 kg" yields "1,234.5".
        String unit = removeDigitsAndSeparator(heightValue);

        String value = keepNumberChars(heightValue);
        // getDecimalSeparator is fixed to Locale.US and returns '.', so this replace leaves the
        // value unchanged.
        value = value.replace(String.valueOf(Utils.getDecimalSeparator()), ".");

        if (!isNullOrEmpty(heightValue) && heightType == 0) {
            memberBodyInfo.setWeight_unit(unit);
            memberBodyInfo.setWeight_value(value);

        } else if (!isNullOrEmpty(heightValue) && heightType == 1) {
            memberBodyInfo.setWaist_unit(unit);
            memberBodyInfo.setWaist_value(value);

        } else if (!isNullOrEmpty(heightValue) && heightType == 2) {
            String unit2;
            // Input containing "cm" keeps the numeric value and takes the cm unit string.
            // Otherwise the feet/inches unit is used and the value is rebuilt from the raw text.
            if (heightValue.indexOf("cm") > -1) {
                unit2 = context.getString(R.string.unit_cm);
            } else {
                unit2 = context.getString(R.string.unit_ft_in);
            }

            if (heightValue.indexOf("cm") <= -1) {
                // For "5ft 7in": "ft" becomes a comma giving "5, 7in", removing "in" gives "5, 7",
                // and stripping whitespace stores "5,7".
                value = removeWhitespace(heightValue.replace("ft", ",").replace("in", ""));
            }
            memberBodyInfo.setHeight_unit(unit2);
            memberBodyInfo.setHeight_value(value);
        }

        return memberBodyInfo;
    }

    /**
     * Zero, negatives and NaN-free non-positive input all return "0.0" whatever digit is.
     * Otherwise the value is formatted with US separators and exactly digit fraction digits, which
     * override the pattern's single '#'. For example 1234.56f with digit 1 gives "1,234.6", with 2
     * gives "1,234.56", and with 0 gives "1,235".
     */
    public static String formatDecimal(float value, int digit) {
        if (value <= 0) {
            return "0.0";
        }

        String rv = "0.0";
        try {
            DecimalFormatSymbols symbolsUS = DecimalFormatSymbols.getInstance(Locale.US);
            DecimalFormat format = new DecimalFormat("#,###.#", symbolsUS);
            format.setMinimumFractionDigits(digit);
            format.setMaximumFractionDigits(digit);
            rv = format.format(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rv;
    }

    /**
     * Null or empty input returns "0". Text that Double.parseDouble rejects is printed and also
     * returns "0". Unlike formatDecimal, negatives are formatted, so "-3" with digit 2 gives
     * "-3.00"; "1234.5" with digit 2 gives "1,234.50".
     */
    public static String formatDecimalString(String value, int digit) {
        if (isNullOrEmpty(value)) {
            return "0";
        }

        String rv = "0";

        try {
            DecimalFormatSymbols symbolsUS = DecimalFormatSymbols.getInstance(Locale.US);
            DecimalFormat format = new DecimalFormat("#,###.#", symbolsUS);
            format.setMinimumFractionDigits(digit);
            format.setMaximumFractionDigits(digit);
            rv = format.format(Double.parseDouble(value));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rv;

    }

    /**
     * Each resource format receives its value plus a newline, so the body is one labelled line per
     * item. The device list is joined with a plain space, and the country label ends the body with
     * only a trailing space. The message goes to the support address through EmailIntentBuilder.
     */
    private static void buildAndSendDeviceEmail(Context context, String errorMsg, String bello_list_str) {
        String deviceModel = Build.MODEL;
        String OSVer = Build.VERSION.RELEASE;
        String appVer = Constant.getVersionName(context);
        String title = String.format(context.getResources().getString(R.string.email_error_message), errorMsg + "\n");
        String modelTitle = String.format(context.getResources().getString(R.string.email_device_model), deviceModel + "\n");
        String OSVerTitle = String.format(context.getResources().getString(R.string.email_os_version), OSVer + "\n");
        String appVerTitle = String.format(context.getResources().getString(R.string.email_app_version), appVer + "\n");
        String deviceListTitle = String.format("%s %s", context.getResources().getString(R.string.email_device_list), bello_list_str + "\n");
        String country = context.getResources().getString(R.string.email_country) + " ";
        String text = title + modelTitle + OSVerTitle + appVerTitle + deviceListTitle + country;
        String subject = String.format("%s", context.getResources().getString(R.string.email_subject));
        EmailIntentBuilder.from(context).to(context.getString(R.string.support_email)).subject(subject).body(text).start();
    }

    /**
     * Unlike the other formatters, this uses the default locale's symbols, so 1234.56f prints as
     * "1,234.6" under US symbols but with that locale's separators elsewhere. Non-positive input
     * returns "0".
     */
    public static String formatNumber(float value) {
        if (value <= 0) {
            return "0";
        }

        return new DecimalFormat("###,###.#").format(value);
    }

    public static String formatThousands(int value) {
        // Formats with US grouping and no decimals, for example 1234567 gives "1,234,567" and
        // -1000 gives "-1,000".
        String val = Integer.toString(value);
        if (val.length() == 0) {
            return "";
        } else {
            long scharge = Long.parseLong(val);
            DecimalFormatSymbols symbolsUS = DecimalFormatSymbols.getInstance(Locale.US);
            DecimalFormat formatter = new DecimalFormat("###,###", symbolsUS);
            return formatter.format(scharge);
        }
    }

    public static String formatThousandsLong(Long value) {
        // The argument must be non-null, since Long.toString unboxes it. Grouping symbols come
        // from the default locale, for example 1234567 gives "1,234,567" under US symbols.
        String val = Long.toString(value);
        if (val.length() == 0) {
            return "0";
        } else {
            long scharge = Long.parseLong(val);
            DecimalFormat formatter = new DecimalFormat("###,###");
            return formatter.format(scharge);
        }
    }

    public static String formatThousandsString(String val) {
        if (val == null) {
            return "";
        }

        try {
            // Existing commas are stripped so already-formatted text round-trips, for example
            // "1,234" gives "1234" and is formatted back as "1,234".
            val = val.replaceAll(",", "");
            if (val.length() == 0) {
                return "";
            } else if (Integer.parseInt(val) <= 0) {
                return "0";
            }
            long scharge = Long.parseLong(val);

            DecimalFormatSymbols symbolsUS = DecimalFormatSymbols.getInstance(Locale.US);
            DecimalFormat formatter = new DecimalFormat("###,###", symbolsUS);
            return formatter.format(scharge);
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    public static void openViewUri(Context context, String uri) {
        // Null or empty URIs are ignored. There is no catch, so a URI with no matching activity
        // throws ActivityNotFoundException to the caller.
        if (uri != null && !uri.equals("")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (uri.startsWith("blob:")) {
                // replace removes every "blob:" occurrence, not only the leading one, before the
                // rest is parsed as the URI.
                uri = uri.replace("blob:", "");
            }
            intent.setData(Uri.parse(uri));
            context.startActivity(intent);
        }
    }


    public static void sendFeedbackEmail(Context context) {
        String deviceModel = Build.MODEL;
        String OSVer = Build.VERSION.RELEASE;
        String appVer = Constant.getVersionName(context);
        // The body resource is filled with device model, OS release and app version, and the
        // fourth format argument is always an empty string.
        String text = String.format(context.getResources().getString(R.string.feedback_email_body), deviceModel, OSVer, appVer, "");
        String subject = String.format("%s", context.getResources().getString(R.string.email_subject));
        EmailIntentBuilder.from(context).to(context.getString(R.string.support_email)).subject(subject).body(text).start();
    }

    public static String removeWhitespace(String data) {

        // Removes line breaks, tabs and every Unicode space separator, including ordinary and
        // non-breaking spaces. For example "5 ft\t7" becomes "5ft7". Null input throws.
        return data.replaceAll("(\r\n|\r|\n|\n\r|\\p{Z}|\\t)", "");
    }

    public static String removeDigitsAndSeparator(String data) {
        // Inside the character class the separator '.' is literal, so "70.5 kg" loses "70.5" and
        // the space, returning "kg".
        String rv = data.replaceAll(String.format("[0-9%s]", Utils.getDecimalSeparator()), "");
        return removeWhitespace(rv);
    }

    public static String extractDigits(String data) {
        // Keeps ASCII digits only, for example "09:00:00" gives "090000".
        String rv = data.replaceAll("[^0-9]", "");
        return removeWhitespace(rv);
    }

    public static double calculatePercent(float actual, float limit) {
        double percent = 0;
        // Non-positive actual values give 0 without dividing. Otherwise the ratio is scaled to a
        // percentage, for example actual 30 and limit 120 give 25.0.
        if (actual > 0) {
            percent = (actual / limit) * 100f;
        }

        return percent;
    }

    public static String keepNumberChars(String data) {
        // Keeps digits, commas and '.', so "1,234.5 kg" gives "1,234.5". Signs are dropped, so
        // "-3" becomes "3".
        String rv = data.replaceAll(String.format("[^0-9,%s]", Utils.getDecimalSeparator()), "");
        return removeWhitespace(rv);
    }

    public static void setLocale(Context context, String language) {
        // The language code alone builds the Locale, with no country. The change is written into
        // the Resources of the given context, so only lookups made through those Resources see the
        // new language.
        Locale myLocale = new Locale(language);
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        res.getDisplayMetrics();
        conf.setLocale(myLocale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    public static void scrollToChildNested(Context context, View childView, NestedScrollView rootParentView, int accUpValue) {
        // The first step subtracts the status bar height from the child's top. Each later ancestor
        // adds its own top in scrollNestedParents, until the walk reaches rootParentView. For
        // example, child top 120, status bar 24 and a parent with top 300 directly under the root
        // give 96 + 300 = 396.
        if (childView != null && childView != rootParentView) {
            int upValue = childView.getTop() - getStatusBarHeight(context);
            accUpValue += upValue;
            scrollNestedParents((View) childView.getParent(), rootParentView, accUpValue);
        } else {
            if (rootParentView != null) {
                final int position = accUpValue;
                // Handler() binds to the calling thread's looper, so this must run on a looper
                // thread such as the main thread. The smooth scroll starts 400 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rootParentView.smoothScrollTo(0, position);
                    }
                }, 400);
            }
        }
    }


    public static void setClickableSpan(Context context, TextView textView, String body, int start, int end, int colorId, ClickableSpan clickableSpan) {
        // start is inclusive and end exclusive, so both must lie within body. The colour span
        // covers the same range as the click span.
        SpannableString ss = new SpannableString(body);
        ss.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(context.getColor(colorId)), start, end,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        textView.setClickable(true);
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public static void scrollParentsToView(View childView, ScrollView rootParentView, int accUpValue) {
        // Sums getTop of the child and of each ancestor below rootParentView, giving the child's
        // offset inside the scroll content. For example, tops 40 and 250 give 290. rootParentView
        // must be an ancestor of childView for the walk to stop there.
        if (childView != null && childView != rootParentView) {
            int upValue = childView.getTop();
            accUpValue += upValue;
            scrollParentsToView((View) childView.getParent(), rootParentView, accUpValue);
        } else {
            if (rootParentView != null) {
                final int position = accUpValue;
                // The scroll is posted to the calling thread's looper and runs after 200 ms, half
                // the delay used by the nested-scroll variants.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rootParentView.smoothScrollTo(0, position);
                    }
                }, 200);
            }
        }
    }

    public static String getAdvertisingId(Context context) throws Exception {
        AdvertisingIdClient.Info idInfo = null;
        try {
            // getAdvertisingIdInfo blocks while it contacts Play services and throws
            // IllegalStateException when called on the main thread, so callers must run it on a
            // background thread. Each listed failure is logged with its message.
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IllegalStateException ex) {
            logger.error(String.format("Adid error : %s", ex.getMessage()));
        } catch (GooglePlayServicesRepairableException ex) {
            logger.error(String.format("Adid GooglePlayServicesRepairableException error : %s", ex.getMessage()));
        } catch (IOException ex) {
            logger.error(String.format("Adid IOException error : %s", ex.getMessage()));
        } catch (GooglePlayServicesNotAvailableException ex) {
            logger.error(String.format("Adid GooglePlayServicesNotAvailableException error : %s", ex.getMessage()));
        }
        return idInfo.getId();
    }


    public static void scrollNestedParents(View childView, NestedScrollView rootParentView, int accUpValue) {
        // Same upward walk as scrollParentsToView, but for a NestedScrollView root with a 400 ms
        // delay. scrollToChildNested uses this walk after its status-bar adjustment.
        if (childView != null && childView != rootParentView) {
            int upValue = childView.getTop();
            accUpValue += upValue;
            scrollNestedParents((View) childView.getParent(), rootParentView, accUpValue);
        } else {
            if (rootParentView != null) {
                final int position = accUpValue;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rootParentView.smoothScrollTo(0, position);
                    }
                }, 400);
            }
        }
    }

    /**
     * 첫 번째 서명의 Sha256 키 해시 값 얻는 함수
     *
     * @return Sha256 값, 오류 시 null
     */
    public static String getSha256KeyHash(Context context) {
        // Only signatures[0] is hashed. Base64.DEFAULT ends the encoded string with a newline, so
        // compare the result against a trimmed value. Package lookup or algorithm failures are
        // printed and return null.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature signature = packageInfo.signatures[0];

            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(signature.toByteArray());
            return Base64.encodeToString(md.digest(), Base64.DEFAULT);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void sendEmail(Context context) {
        Intent it = new Intent(Intent.ACTION_SEND);
        // The second setType call replaces this one, so the intent is sent with type
        // message/rfc822, addressed to the support email with the app name in the subject.
        it.setType("plain/Text");
        it.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.support_email)});
        it.putExtra(Intent.EXTRA_SUBJECT, "<" + context.getString(R.string.app_name) + " Report>");
        it.setType("message/rfc822");
        context.startActivity(it);
    }

    public static int getVersionCode(Context context) {
        // The app's own package should always resolve, so NameNotFoundException is rethrown
        // unchecked instead of returning a sentinel code.
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            int versionCode = pm.getPackageInfo(packageName, 0).versionCode;
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Coult not get package name: " + e);
        }
    }

    @SuppressLint("StringFormatInvalid")
    public static void sendDeviceListEmail(Context context, String errorMsg) {
        // Returns at once. The email is composed only if the device-list request later succeeds,
        // in fetchDeviceListAndSendEmail.
        fetchDeviceListAndSendEmail(context, errorMsg);
    }

    /**
     * Like getRangeIndex, but it splits the top band: 70 to 79 gives 5, and 80 or more gives 6.
     * For example 75 gives 5 and 85 gives 6.
     */
    public static int getRangeIndexSeven(int score) {
        if (score < 30) { // 0
            return 0;
        } else if (score >= 30 && score < 40) { //1
            return 1;
        } else if (score >= 40 && score < 50) { //2
            return 2;
        } else if (score >= 50 && score < 60) { //3
            return 3;
        } else if (score >= 60 && score < 70) { //4
            return 4;
        } else if (score >= 70 && score < 80) {
            return 5;
        }
        return 6;
    }

    public static void scheduleDailyAlarm(Context context, int hour, int minute) {
        // 1. 현재 시각으로 calendar 인스턴스 생성
        Calendar calendar = Calendar.getInstance();
        // Starts from now and then overwrites hour, minute and second. Milliseconds stay as they
        // were now, so the trigger time can carry up to a second of offset.
        calendar.setTimeInMillis(System.currentTimeMillis());

        // 2. 알림 시간 설정
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy년 MM월 dd일 EE요일 a hh시 mm분 ", Locale.getDefault());
        String set4Date = dateFormat.format(Calendar.getInstance().getTime());

        // 3. 설정한 시각이 현재 시각보다 이전이면 다음날로 설정
        if (Calendar.getInstance().after(calendar)) {
            // If the chosen time has already passed today, the alarm moves to the same time
            // tomorrow. For example, at 10:30 a request for 9:00 schedules tomorrow 9:00, while a
            // request for 11:00 stays today.
            calendar.add(Calendar.DATE, 1);
        }

        Date currentDateTime = calendar.getTime();
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy년 MM월 dd일 EE요일 a hh시 mm분 ", Locale.getDefault());
        String date_text = dateFormat1.format(currentDateTime);

        SharedPreferences preferences = context.getSharedPreferences("daily alarm", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The next trigger time is saved in milliseconds under "nextNotifyTime" in the "daily
        // alarm" preferences, replacing any earlier value.
        editor.putLong("nextNotifyTime", calendar.getTimeInMillis());
        editor.apply();


        // Enable a receiver
        PackageManager pm = context.getPackageManager();
        ComponentName receiver = new ComponentName(context, DeviceBootReceiver.class);

        Intent intent1 = new Intent(context, AlarmReceiver.class);
        // Request code 0 with an AlarmReceiver intent identifies the same PendingIntent on every
        // call, which lets the cancel below remove an alarm set earlier by this method.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent1, PendingIntent.FLAG_MUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        // Enables the DeviceBootReceiver component, with DONT_KILL_APP so the running process is
        // not stopped by the state change.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }


    /**
     * utf-8 기반의 바이트 기준 길이 제한 필터
     *
     * @param byteLength 바이트 기준 길이 제한
     */
    public static InputFilter[] createByteLengthFilter(Context context, int byteLength) {
        // Returns a one-element array. Passing it to setFilters replaces any filters already on
        // the field.
        return new InputFilter[]{new ByteLengthFilter(context, byteLength, "UTF-8")};
    }

    /**
     * valueType 0 and 2 show the difference with one decimal and valueType 1 with two. Type 2
     * first rounds both inputs to one decimal, so 70.04 against 70.01 compares 70.0 with 70.0 and
     * counts as unchanged.
     */
    public static void setDifferenceHtml(HtmlTextView tvSlash, float currentData, float prevData, int valueType) {
        boolean decrease = false;
        boolean visible = true;
        String decrease_color = "#2E7557;"; //green
        String increase_color = "#BE2D2D;"; //red
        String text_color = "#513D2E;";
        String color = text_color;
        String someFormat;
        float floatValue = 0f;
        if (valueType == 2) {
            currentData = Float.parseFloat(String.format(Locale.US, "%.1f", currentData));
            prevData = Float.parseFloat(String.format(Locale.US, "%.1f", prevData));
        }
        floatValue = currentData - prevData;

        if (floatValue < 0) {
            decrease = true;
        }

        // The placeholder is "0.0" because the separator is '.'. It switches to " - " when the
        // inputs differ, and the later branches tell "equal" from "differs" by comparing against
        // this exact string.
        String value = String.format("0%s0", Utils.getDecimalSeparator());
        if (currentData != prevData) {
            value = " - ";
        }
        someFormat = "<span style=\"color:" + text_color + "\">(</span><span style=\"color:" + color + "\">" + value + " )</span>";
        // A change against a positive previous value shows the absolute difference with an arrow.
        // For example current 68.3 and previous 70.0 with type 0 give -1.7, so "1.7" appears in
        // green with the decrease arrow, while 71.0 would show "1.0" in red with the increase
        // arrow.
        if (prevData > 0 && prevData != currentData) {
            String bgDrawableName;
            if (valueType == 1) {
                // For a valueType other than 0, 1 or 2, value stays " - " but the arrow and colour
                // are still chosen.
                value = Utils.formatDecimal(Math.abs(floatValue), 2);
            } else if (valueType == 2 || valueType == 0) {
                value = Utils.formatDecimal(Math.abs(floatValue), 1);
            }
            if (decrease) {
                color = decrease_color;
                bgDrawableName = "drawable://ic_decrease_arrow";
            } else if (decrease == false && floatValue > 0) {
                color = increase_color;
                bgDrawableName = "drawable://ic_increase_arrow";
            } else if (decrease == false && floatValue == 0) {
                bgDrawableName = "";

            } else
                bgDrawableName = "drawable://ic_bello_fat_increase_arrow";


            if ("".equals(bgDrawableName)) {
                someFormat = "<span style=\"color:" + color + "\"></span>" + "<span style=\"color:" + color + "\">" + value + "</span>";
            } else
                someFormat = "<span style=\"color:" + color + "\"></span><img style=\"margin-right: 10px;\" src=\"" + bgDrawableName + "\"/><span style=\"margin-left: 10px; color:" + color + "\">" + value + "</span>";
        } else if (value.equals(String.format("0%s0", Utils.getDecimalSeparator()))) {
            someFormat = "<span style=\"color:" + text_color + "\"></span><img src=\"" + "drawable://ic_minus" + "\"/><span style=\"color:" + text_color + "\">" + String.format(" %s", value) + "</span>";
        } else {
            // A change whose previous value is zero or negative leaves the "( - )" markup from
            // above, and hides the view.
            visible = false;
        }

        if (!visible) {
            // INVISIBLE keeps the view's space in the layout, so neighbouring views do not shift
            // when the difference is hidden.
            tvSlash.setVisibility(View.INVISIBLE);
        } else {
            tvSlash.setVisibility(View.VISIBLE);
        }


        tvSlash.setHtml(someFormat);

    }

    public static String getDateLabel(Context context, String date) {
        if (!Utils.isNullOrEmpty(date)) {
            String label = "";
            // Matching is exact string equality, so date must use the same format that
            // DateUtil.getToday and getYesterday return. Other dates go through
            // DateUtil.formatDate, and null or empty input gives "".
            if (DateUtil.getToday().equals(date)) {
                label = context.getString(R.string.today);
            } else if (DateUtil.getYesterday().equals(date)) {
                label = context.getString(R.string.yesterday);
            } else {
                label = DateUtil.formatDate(date);
            }

            return label;
        }
        return "";
    }

    /**
     * Bracketed variant of setDifferenceHtml with a softer palette and different icons. Rounding
     * for type 2, the "0.0" placeholder and the equal and hidden branches follow the same rules.
     */
    public static void setDifferenceHtmlWithBrackets(HtmlTextView tvSlash, float currentData, float prevData, int valueType) {
        boolean decrease = false;
        boolean visible = true;
        String decrease_color = "#5AA384;"; //green
        String increase_color = "#AF553E;"; //red
        String text_color = "#716961;"; //gray-ish
        String color = text_color;
        String someFormat;
        float floatValue = 0f;

        if (valueType == 2) {
            currentData = Float.parseFloat(String.format(Locale.US, "%.1f", currentData));
            prevData = Float.parseFloat(String.format(Locale.US, "%.1f", prevData));
        }

        floatValue = currentData - prevData;

        if (floatValue < 0) {
            decrease = true;
        }

        String value = String.format("0%s0", Utils.getDecimalSeparator());
        if (currentData != prevData) {
            value = " - ";
        }
        someFormat = "<span style=\"color:" + text_color + "\">(</span><span style=\"color:" + color + "\">" + value + " )</span>";
        if (prevData > 0 && prevData != currentData) {
            String bgDrawableName = "drawable://ic_bello_fat_increase_arrow";
            // Type 0 keeps the neutral text colour and uses the fat-arrow icons, the decrease
            // arrow when the value fell and the increase arrow otherwise. For example, 68.3
            // against 70.0 shows the fat decrease arrow with "1.7" in grey.
            if (valueType == 0) {
                value = Utils.formatDecimal(Math.abs(floatValue), 1);
                if (decrease)
                    bgDrawableName = "drawable://ic_bello_fat_decrease_arrow";
            } else {
                // Types 1 and 2 are coloured, green for a decrease and red for an increase, and
                // use the bracketed arrows. Any other type keeps " - " with the default fat
                // increase arrow.
                if (valueType == 1) {
                    value = Utils.formatDecimal(Math.abs(floatValue), 2);
                } else if (valueType == 2) {
                    value = Utils.formatDecimal(Math.abs(floatValue), 1);
                }
                if (decrease) {
                    color = decrease_color;
                    bgDrawableName = "drawable://ic_decrease_arrow_with_brakets";
                } else if (decrease == false && floatValue > 0) {
                    color = increase_color;
                    bgDrawableName = "drawable://ic_increase_arrow_with_brakets";
                } else if (decrease == false && floatValue == 0) {
                    bgDrawableName = "drawable://ic_equal_with_brakets";
                }
            }


            if ("".equals(bgDrawableName)) {
                someFormat = "<span style=\"color:" + color + "\">(</span>" + "<span style=\"color:" + color + "\">" + value + " )</span>";
            } else
                someFormat = "<span style=\"color:" + color + "\">(</span><img src=\"" + bgDrawableName + "\">" + "<span style=\"color:" + color + "\">" + value + ")</span>";
        } else if (value.equals(String.format("0%s0", Utils.getDecimalSeparator()))) {
            // Equal inputs show the minus icon and " 0.0" followed by a closing bracket, matching
            // the opening bracket span.
            someFormat = "<span style=\"color:" + text_color + "\">(</span><img src=\"" + "drawable://ic_minus" + "\"/><span style=\"color:" + text_color + "\">" + String.format(" %s", value) + ")</span>";
        } else {
            visible = false;
        }

        if (!visible) {
            tvSlash.setVisibility(View.INVISIBLE);
        } else {
            tvSlash.setVisibility(View.VISIBLE);
        }

        tvSlash.setHtml(someFormat);
    }

    public static char getDecimalSeparator() {
        // Always uses Locale.US whatever the device or app locale, so the result is '.'. The
        // parsers and "0.0" placeholders here all depend on that.
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
        char decimal = symbols.getDecimalSeparator();
        char sep = symbols.getGroupingSeparator();
        return decimal;
    }

    public static void saveMemberInfo(Context context, BelloMemberInfo memberInfo) {
        // A null member clears the stored entry by writing an empty string under the same key,
        // which loadMemberInfo then reads as no member.
        if (memberInfo != null) {
            try {
                // A non-empty user token is copied into Constant.emptyText before the save. A
                // failure here is swallowed so the JSON save below still runs.
                if (!Utils.isNullOrEmpty(memberInfo.getUser_token())) {
                    Constant.emptyText = memberInfo.getUser_token();
                }
            } catch (Exception e) {
                // ignored; the member info is still saved below
            }
            try {
                Gson gson = new Gson();
                String json = gson.toJson(memberInfo);
                // The whole object is serialised with Gson and stored in SecurePrefManager under
                // "bello.member.info", the key loadMemberInfo reads back.
                SecurePrefManager.getInstance(context).putSecureString("bello.member.info", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SecurePrefManager.getInstance(context).putSecureString("bello.member.info", "");
        }
    }

    public static HashMap<String, String> buildRequestParams(Context context){
        // A new mutable map is built on each call, seeded with os_type "android", so entries added
        // by one caller do not leak into another.
        HashMap<String, String> params = new HashMap<String, String>();
        String locale = PrefManager.getInstance().getString(context, "bello.language.type", "1");
        params.put("os_type", "android");
        return params;
    }
    /**
     * Stores the list as Gson JSON under a key prefixed by the status enum's name, so each
     * DeviceStatus keeps a separate list. A null list leaves the stored value unchanged, and a
     * null status throws inside the try and is only printed.
     */
    public static void saveExerciseList(Context context, List<WorkoutVideoData> exercise_list, DeviceStatus status) {
        try {
            if (exercise_list != null) {
                Gson gson = new Gson();
                String json = gson.toJson(exercise_list);
                PrefManager.getInstance().putString(context, status.name() + "_bello.personalized.exercise.list", json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Object-valued twin of buildRequestParams, with the same single os_type entry, for requests
     * whose fields are not all strings.
     */
    public static HashMap<String, Object> buildRequestParamsObject(Context context){
        HashMap<String, Object> params = new HashMap<String, Object>();
        String locale = PrefManager.getInstance().getString(context, "bello.language.type", "1");
        params.put("os_type", "android");
        return params;
    }

    public static void setDifferenceIndicator(Context context, ImageView diffIcon, TextView diffValue, float currentData, float prevData, int valueType) {
        float floatValue = currentData - prevData;
        String value = "0";
        // Types 0 and 2 round each input to one decimal before subtracting, so 70.04 against 70.01
        // becomes 0, showing "0.0" with the equal icon. Type 1 keeps the raw difference and two
        // decimals.
        if (valueType == 0 || valueType == 2) {
            floatValue = Float.parseFloat(String.format(Locale.US, "%.1f", currentData)) - Float.parseFloat(String.format(Locale.US, "%.1f", prevData));
            value = Utils.formatDecimal(Math.abs(floatValue), 1);
        } else if (valueType == 1) {
            // Because type 1 is not rounded first, a difference of 0.001 displays "0.00" but still
            // picks the increase icon and colour. Any other type shows "0" with the icon chosen
            // from the raw difference.
            value = Utils.formatDecimal(Math.abs(floatValue), 2);
        }

        diffValue.setText(value);
        if (floatValue == 0) {
            diffIcon.setImageResource(R.drawable.ic_diff_equal);
            diffValue.setTextColor(context.getColor(R.color.diff_equal));
        } else if (floatValue > 0) {
            diffIcon.setImageResource(R.drawable.ic_diff_increase);
            diffValue.setTextColor(context.getColor(R.color.diff_increase));
        } else if (floatValue < 0) {
            diffIcon.setImageResource(R.drawable.ic_diff_decrease);
            diffValue.setTextColor(context.getColor(R.color.diff_decrease));
        }

    }

    /**
     * mimeType must be non-null, since equalsIgnoreCase is called before the emptiness check.
     * Three types are mapped explicitly; anything else returns the text after the first '/', so
     * "image/png" gives "png" and "text" gives "".
     */
    public static String getFileExtension(String mimeType) {
        if (mimeType.equalsIgnoreCase("application/pdf")) {
            return "pdf";
        } else if (mimeType.equalsIgnoreCase("application/xls")) {
            return "xls";
        } else if (mimeType.equalsIgnoreCase("application/xlsx")) {
            return "xlsx";
        } else if (!isNullOrEmpty(mimeType) && mimeType.indexOf("/") > -1) {
            return mimeType.substring(mimeType.indexOf("/") + 1, mimeType.length());
        } else
            return "";
    }

    public static void setRadioTextStyle(RadioButton radioButton, String menuStr, boolean selected) {
        // The whole label is bold when selected and normal otherwise, and each call replaces the
        // radio button's text with a new span.
        SpannableString spannedText = new SpannableString(menuStr);
        if (selected) {
            spannedText.setSpan(new StyleSpan(Typeface.BOLD), 0, menuStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannedText.setSpan(new StyleSpan(Typeface.NORMAL), 0, menuStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        radioButton.setText(spannedText);

    }

    public static String formatSizeMb(long sizeBytes) {
        // Divides by 1,048,576, so 1,572,864 bytes gives 1.500. The label and three decimals come
        // from a fixed format, with the decimal mark taken from the default locale.
        double sizeMb = (double) sizeBytes / (1024 * 1024);
        return String.format("크기: %.3f MB", sizeMb);
    }

    public static void toggleKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Shows the keyboard when hidden and hides it when shown; a null activity is a no-op.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public static int countCharacters(String text) {
        // Counts the boundaries that the character BreakIterator reports after the start, so ""
        // gives 0 and "abc" gives 3. A null text throws in setText.
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        breakIterator.setText(text);
        int count = 0;

        while (breakIterator.next() != BreakIterator.DONE) {
            count++;
        }

        return count;
    }
    private static void fetchDeviceListAndSendEmail(Context context, String errorMsg) {
        // Asynchronous: both callbacks run after the request completes. A network failure cancels
        // the call and sends no email.
        CommonAPICall.getInstance(context).fetchBelloList(new Callback<ResponseBelloList>() {
            @Override
            public void onFailure(Call<ResponseBelloList> call, Throwable t) {
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseBelloList> call, Response<ResponseBelloList> response) {
                // An email is sent only for HTTP 200 with result_code 0; any other response is
                // dropped silently.
                if (response != null && response.code() == 200 && response.body().getResult_code() == 0) {
                    String bello_list_str = "";
                    if (response.body().getBello_list() != null) {

                        List<ResponseBelloList.DeviceInfo> r_list = response.body().getBello_list();
                        int size = r_list.size();
                        for (int i = 0; i < size; i++) {
                            ResponseBelloList.DeviceInfo deviceInfo = r_list.get(i);
                            // Device IDs that are null or empty are skipped and the rest are
                            // joined with commas, so IDs "a", "" and "b" give "a,b". No IDs at all
                            // still sends the email with an empty list.
                            if (!Utils.isNullOrEmpty(deviceInfo.getDevice_id())) {
                                if (Utils.isNullOrEmpty(bello_list_str))
                                    bello_list_str = deviceInfo.getDevice_id();
                                else {
                                    bello_list_str += "," + deviceInfo.getDevice_id();
                                }
                            }
                        }
                    }
                    Utils.buildAndSendDeviceEmail(context, errorMsg, bello_list_str);
                }
            }
        });
    }
    /**
     * Unlike getDecimalSeparator, this follows the app's current locale through getCurrentLocale,
     * for example ',' under Locale.US. Each call writes two debug log lines.
     */
    public static char getGroupingSeparator() {
        logger.debug("BADA getGroupSeparator Locale : {}", getCurrentLocale().toString());
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance(getCurrentLocale());
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
        char grouping = symbols.getGroupingSeparator();
        char decimal = symbols.getDecimalSeparator();
        logger.debug("BADA getGroupSeparator Decimal Format - decimal sep:[{}], grouping group:[{}]", decimal, grouping);
        return grouping;
    }
    public static int parsePositiveInt(String integerValue) {
        if(!isNullOrEmpty(integerValue)) {
            // "12" gives 12, while "0" and "-5" give 0, as do null and "". Non-numeric or
            // out-of-range text throws NumberFormatException to the caller.
            int value = Integer.parseInt(integerValue);
            if(value > 0) {
                return value;
            }
        }
        return 0;
    }

    public static String getKeyHash(final Context context) {
        String keyHash = "";
        PackageInfo packageInfo;
        try {
            // Every signing certificate is hashed with the "SHA" algorithm, which Java providers
            // map to SHA-1. Each hash is logged, and keyHash keeps the last one. A lookup or
            // algorithm failure returns "".
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // digest() resets the digest, so it is computed once
                String hash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.e("KeyHash:", hash);
                keyHash = hash;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return keyHash;
    }

    public static Bitmap captureViewBitmap(View v)
    {
        // The view must already be laid out with a non-zero size, because createBitmap throws
        // IllegalArgumentException for a zero width or height.
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bmp);
        // draw renders the view and its children into the bitmap at their current state, without
        // running measure or layout again.
        v.draw(c);

        return bmp;
    }


    public static int getDisplayWidth(String text) {
        if (isNullOrEmpty(text)) {
            return 0;
        }

        int length = 0;

        // Each char counts 1, or 2 when its code point is above 255. So "a" plus one Hangul
        // syllable gives 3. A character outside the Basic Multilingual Plane spans two chars and
        // adds 4, because both the pair start and the lone low surrogate exceed 255.
        for (int i = 0, len = text.length(); i < len; i++) {
            if (text.codePointAt(i) > 255) {
                length += 2;
            } else {
                length += 1;
            }
        }

        return length;
    }

    public static Locale getCurrentLocale() {
        // Reads the first locale of the application context's configuration through ConfigManager,
        // so it reflects the app's resources and not any single activity's.
        Configuration config = ConfigManager.getAppContext().getResources().getConfiguration();
        Locale currentLocale = config.getLocales().get(0);
        return currentLocale;
    }

    public static String getCountryCode(Context context) {

        Context current = context.getApplicationContext();
        Configuration config = current.getResources().getConfiguration();
        // Returns only the ISO country of the first configured locale, for example "US" for en_US,
        // or "" when that locale has no country.
        Locale locale = config.getLocales().get(0);
        String country = locale.getDisplayCountry();
        String countryCode = locale.getCountry();
        String language = locale.getLanguage();
        return countryCode;
    }

    public static BelloMemberInfo loadMemberInfo(Context context) {
        BelloMemberInfo memberInfo = null;
        try {
            // A missing or empty entry, or JSON that Gson cannot parse, returns null, so callers
            // must handle a null member.
            String content = SecurePrefManager.getInstance(context).getSecureString("bello.member.info");
            Gson gson = new Gson();
            if (!Utils.isNullOrEmpty(content))
            {
                memberInfo = gson.fromJson(content, BelloMemberInfo.class);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return memberInfo;
    }

    /**
     * Utility function to randomly generate an integer between a defined range
     * with min being inclusive and max being included
     *
     * @param min the minimum range
     * @param max the maximum range
     * @return a generated number
     */
    public static int randomInRange(int min, int max) {
        // max must not be below min, because nextInt needs a positive bound. For example min 3 and
        // max 5 call nextInt(3) and add 3, giving 3, 4 or 5.
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }

    public static int getStatusBarHeight(Context context){
        // Looks the status bar height up by name among the platform's dimension resources, and
        // returns 0 when no such resource exists.
        final int statusBarHeightResId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightResId > 0) {
            return context.getResources().getDimensionPixelSize(statusBarHeightResId);
        }
        return 0;
    }
    public static String getUserEmail(Context context){
        // Both user getters read plain PrefManager strings through the application context and
        // return "" when nothing is stored.
        return PrefManager.getInstance().getString(context.getApplicationContext(), "bello.user.email", "");
    }
    public static String getUserNo(Context context){
        return PrefManager.getInstance().getString(context.getApplicationContext(), "bello.user.no", "");
    }

    /**
     * Length in UTF-8 bytes, as createByteLengthFilter counts it.
     */
    public static int getByteLength(String text) {
        // Counts bytes, not characters, so "a" gives 1 and one Hangul syllable gives 3. Null input
        // throws.
        return text.getBytes(StandardCharsets.UTF_8).length;
    }

    /**
     * Null, empty and whitespace-only strings are blank.
     */
    public static boolean isBlank(String str) {
        // trim removes only characters up to U+0020, so a string holding just a non-breaking space
        // is not blank.
        return str == null || str.trim().isEmpty();
    }

    /**
     * A server reminder time such as "09:00" or "09:00:00" as the HHmm form the reminder
     * settings keep, "0900".
     */
    public static String toAlarmTime(String remindTime) {
        // Digits are extracted first, and a three-digit result gains a leading zero, so "9:00"
        // gives "0900". Longer results are cut to four, so "09:00:00" gives "0900". Fewer than
        // three digits come back unpadded.
        String digits = extractDigits(remindTime);
        if (digits.length() == 3) {
            digits = "0" + digits;
        }
        return digits.length() >= 4 ? digits.substring(0, 4) : digits;
    }


}
