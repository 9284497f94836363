package ohc.app.bello.iamportsdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.URISyntaxException;

/**
 * Loads web and local pages in the web view and hands every other link (intent:, market:, tel:,
 * ...) to the app that handles it. Reports the page load state to the listener: false when a page
 * starts loading, true when it has finished.
 */
public class BelloWebViewClient extends WebViewClient {
    private final Logger logger = LoggerFactory.getLogger(BelloWebViewClient.class);

    public interface OnPageLoadFinished {
        void onLoadStateChanged(boolean loaded);
    }

    private final Activity activity;
    private OnPageLoadFinished pageLoadListener;

    public BelloWebViewClient(Activity activity, WebView webView) {
        this.activity = activity;
    }

    public void setPageLoadListener(OnPageLoadFinished listener) {
        this.pageLoadListener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (pageLoadListener != null) pageLoadListener.onLoadStateChanged(false);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (pageLoadListener != null) pageLoadListener.onLoadStateChanged(true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // http(s), file, asset, about, content and javascript links stay in the web view.
        if (URLUtil.isValidUrl(url)) {
            return false;
        }
        Intent intent;
        try {
            intent = Intent.parseUri(url, url.startsWith("intent:") ? Intent.URI_INTENT_SCHEME : 0);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
        } catch (URISyntaxException e) {
            logger.warn("bad url: {}", url);
            return true;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app for it: send the user to the store page of the package the link names.
            String packageName = intent.getPackage();
            if (packageName != null) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException noStore) {
                    logger.warn("no app for {}", url);
                }
            }
        }
        return true;
    }
}
