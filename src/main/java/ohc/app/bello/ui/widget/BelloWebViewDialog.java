/*
 * Shows a caller-supplied WebView inside a dimmed, cancelable dialog with a confirm button and a
 * close row. onCreate inflates the layout, binds views through ButterKnife, moves the given
 * WebView into the body container and only then configures its settings and cookies. The confirm
 * listener is attached as given, so whether confirming also dismisses is up to the caller; the
 * close row dismisses the dialog.
 */
package ohc.app.bello.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ohc.app.bello.R;

public class BelloWebViewDialog extends Dialog {
    @BindView(R.id.kq)
    WebView mWebview;
    @BindView(R.id.u1)
    Button btnConfirm;
    @BindView(R.id.fd)
    LinearLayout lyWebViewBody;
    @BindView(R.id.t9)
    LinearLayout lyBtnClose;
    private String url;
    private Context context;
    private WebView webView;
    private View.OnClickListener confirmListener;

    /**
     * The caller creates the WebView and loads content into it; the dialog only places and
     * configures it.
     */
    public BelloWebViewDialog(Context context, WebView webView, View.OnClickListener confirmListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.webView = webView;
        this.confirmListener = confirmListener;
    }

    /**
     * Turns on JavaScript, DOM storage, pop-up windows and cookies, third-party ones included, for
     * this WebView, keeps text zoom at 100 percent and hides the zoom controls.
     */
    private void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setTextZoom(100);

        // Web contents debugging follows the app's debuggable flag, so it is on in debuggable
        // builds and off otherwise; this setting applies to every WebView in the process, not just
        // this one.
        WebView.setWebContentsDebuggingEnabled(
                (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        settings.setSupportMultipleWindows(true);

        // Compatibility mode lets an https page load some http sub-resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        settings.setSaveFormData(false);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.6f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.G1);
        ButterKnife.bind(this);

        setCancelable(true);

        // Removing existing children first leaves the supplied WebView as the container's only
        // child. addView throws if the WebView already has a parent, so it must be detached from
        // any earlier container before the dialog is first shown.
        lyWebViewBody.removeAllViews();
        lyWebViewBody.addView(webView);
        configureWebView(webView);

        btnConfirm.setOnClickListener(confirmListener);
        lyBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
