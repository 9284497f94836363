package ohc.app.bello.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.google.android.material.tabs.TabLayout;

import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Window, view and image helpers shared by the screens.
 */
public class Tools {

    private static final OkHttpClient imageClient = new OkHttpClient();
    private static final ExecutorService imageExecutor = Executors.newFixedThreadPool(3);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ---- window ----------------------------------------------------------------------------

    /**
     * Lays the content out under a transparent status bar; screens pad their top by
     * Utils.getStatusBarHeight.
     */
    public static void applyStatusBarStyle(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Status bar in the colour resource. */
    public static void setStatusBarColor(Activity activity, int colorResId) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }

    /** Dark status bar icons for a light background (light true), or light icons. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Full screen: the status bar hidden. */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int getNavigationBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /** Hides the soft keyboard opened for the window the view is in. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ---- sizes -----------------------------------------------------------------------------

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Width and height of every tab of the tab layout. */
    public static void setViewSize(TabLayout tabLayout, int width, int height) {
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            ViewGroup.LayoutParams params = tab.getLayoutParams();
            params.width = width;
            params.height = height;
            tab.setLayoutParams(params);
        }
    }

    // ---- animation -------------------------------------------------------------------------

    /** Moves the view to the x position within its parent. */
    public static void animateToX(View view, int durationMs, float x) {
        view.animate().x(x).setDuration(durationMs).start();
    }

    /** Moves the view to the horizontal translation. */
    public static void animateTranslationX(View view, int durationMs, float translationX) {
        view.animate().translationX(translationX).setDuration(durationMs).start();
    }

    /** Fades the view in (shown) or out (then invisible) over the duration. */
    public static void fadeView(boolean show, View view, int durationMs) {
        view.animate().cancel();
        if (show) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(durationMs).setListener(null).start();
        } else {
            view.animate().alpha(0f).setDuration(durationMs).withEndAction(() -> view.setVisibility(View.INVISIBLE)).start();
        }
    }

    /** Turns an expand arrow half round: down to up and back. */
    public static void toggleArrow(ImageView arrow) {
        arrow.setRotation(arrow.getRotation() == 0f ? 180f : 0f);
    }

    // ---- colours ---------------------------------------------------------------------------

    /** Tints the background of the view in the colour value, keeping the background's shape. */
    public static void changeTintColor(View view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** Tints the background of the view in the colour resource. */
    public static void changeBackgroundColor(Context context, View view, int colorResId) {
        changeTintColor(view, ContextCompat.getColor(context, colorResId));
    }

    /** Tints the image of the image view in the colour resource. */
    public static void changeDrawableColor(Context context, ImageView view, int colorResId) {
        view.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorResId)));
    }

    public static void invalidateView(View view) {
        view.invalidate();
    }

    // ---- text ------------------------------------------------------------------------------

    /** Bold text. */
    public static void highlightText(TextView textView) {
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }

    /**
     * The text of the string resource the server text names, when there is one; else the text
     * itself.
     */
    public static String localizeText(Context context, String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        int resId = context.getResources().getIdentifier(text, "string", context.getPackageName());
        return resId != 0 ? context.getString(resId) : text;
    }

    /** A height given in centimetres as feet and inches, e.g. "170.50" as 5'7". */
    public static String formatHeight(String centimetres) {
        long totalInches = Math.round(Double.parseDouble(centimetres) / 2.54);
        return String.format(Locale.US, "%d'%d\"", totalInches / 12, totalInches % 12);
    }

    /** The day of the epoch milliseconds for the screen. */
    public static String formatDate(long millis) {
        return DateUtil.formatDate(DateUtil.formatDate(millis));
    }

    // ---- images ----------------------------------------------------------------------------

    public static void loadImage(Context context, ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** The drawable resource with rounded corners of the radius in dp. */
    public static void loadImage(Context context, ImageView view, int resId, int radiusDp) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            view.setImageResource(resId);
        } else {
            setRounded(context, view, bitmap, radiusDp);
        }
    }

    public static void loadImage(Context context, ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void loadImage(Context context, ImageView view, Uri uri) {
        view.setImageURI(uri);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        loadImage(context, view, 0, url, 0);
    }

    /** The image at the url with rounded corners of the radius in dp (0: square). */
    public static void loadImage(Context context, ImageView view, String url, int radiusDp) {
        loadImage(context, view, 0, url, radiusDp);
    }

    /**
     * Shows the placeholder resource (when not 0), then the image downloaded from the url with
     * rounded corners of the radius in dp. The view's tag keeps the url, so a recycled view
     * only shows the image it last asked for.
     */
    public static void loadImage(Context context, ImageView view, int placeholderResId, String url, int radiusDp) {
        if (placeholderResId != 0) {
            view.setImageResource(placeholderResId);
        }
        view.setTag(url);
        if (url == null || url.isEmpty()) {
            return;
        }
        Context appContext = context.getApplicationContext();
        imageExecutor.execute(() -> {
            Bitmap bitmap = download(url);
            if (bitmap == null) {
                return;
            }
            mainHandler.post(() -> {
                if (url.equals(view.getTag())) {
                    setRounded(appContext, view, bitmap, radiusDp);
                }
            });
        });
    }

    private static Bitmap download(String url) {
        try (Response response = imageClient.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            try (InputStream in = body.byteStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static void setRounded(Context context, ImageView view, Bitmap bitmap, int radiusDp) {
        if (radiusDp <= 0) {
            view.setImageBitmap(bitmap);
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        drawable.setCornerRadius(dpToPx(context, radiusDp));
        view.setImageDrawable(drawable);
    }
}
