package ohc.app.bello.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView set up to play embedded videos: JavaScript and DOM storage are on, as video players in
 * pages need them. Fullscreen playback goes through VideoEnabledWebChromeClient.
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
        setUpSettings();
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpSettings() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
