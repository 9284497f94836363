/*
 * Plays a single YouTube video in a WebView by building a small HTML page that wraps the embed URL
 * in a full-size iframe. onCreate sets the orientation and full screen, inflates the layout, binds
 * the views, installs the web clients, then loads the page. The chrome client is handed the bound
 * layouts and the WebView, and its fullscreen callback switches the window flags and system bars.
 * Back presses go to the chrome client first, then to the WebView history. The workout flag read
 * from the intent decides whether closing the screen logs an analytics event.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.VideoEnabledWebChromeClient;
import ohc.app.bello.ui.widget.VideoEnabledWebView;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

public class ActVidePlayWebView extends BaseActivity {

	private static final String TAG = "ActVidePlayWebView";
	protected String videoId = "";

	/**
	 * Created in setupWebView and used by onBackPressed, so setupWebView must run before the first
	 * back press can arrive.
	 */
	private VideoEnabledWebChromeClient chromeClient;
	@BindView(R.id.u0) ConstraintLayout activityMain;
	@BindView(R.id.Ne) RelativeLayout nonVideoLayout;
	@BindView(R.id.Sp) RelativeLayout videoLayout;
	@BindView(R.id.jq) VideoEnabledWebView webView;
	/**
	 * Set from the launching intent in initApi and read only in onDestroy.
	 */
	private boolean fromWorkout = false;

	private void setupWebView() {

		// Initialize the VideoEnabledWebChromeClient and set event handlers
		View nonVideoView = getLayoutInflater().inflate(R.layout.o5, null);
		// The anonymous subclass overrides onProgressChanged with an empty body, so loading
		// progress is ignored.
		chromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, nonVideoView, webView)
		{
			@Override public void onProgressChanged(WebView view, int progress) {
			}
		};
		chromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
			@Override public void toggledFullscreen(boolean isFullScreen) {
				// Entering fullscreen keeps the screen awake for playback and hides the status and
				// navigation bars with immersive flags.
				if (isFullScreen) {
					WindowManager.LayoutParams attrs = getWindow().getAttributes();
					attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
					attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
					getWindow().setAttributes(attrs);
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
				} else {
					// Leaving fullscreen clears both window flags; LOW_PROFILE replaces the whole
					// visibility value, so every immersive flag set above is dropped at once.
					WindowManager.LayoutParams attrs = getWindow().getAttributes();
					attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
					attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
					getWindow().setAttributes(attrs);
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
				}

			}
		});
		// Both clients must be set before initApi loads the page, or the first load would run
		// without them.
		webView.setWebChromeClient(chromeClient);
		// Call private class InsideWebViewClient
		webView.setWebViewClient(new InsideWebViewClient());
		// Remote debugging of the page is turned on only when Constant.isDebugBuild() returns
		// true.
		WebView.setWebContentsDebuggingEnabled(Constant.isDebugBuild());
	}

	private void initApi() {
		Intent intent = getIntent();
		String video_url = "";
		// A present id is appended to the embed path, so an id "abc" gives ".../embed/abc"; a
		// missing or empty id leaves the bare embed path.
		if (! Utils.isNullOrEmpty(intent.getStringExtra("Bello.Play.Video.Id"))) {
			video_url = "https://www.youtube.com/embed/" + intent.getStringExtra("Bello.Play.Video.Id");
		} else {
			video_url = "https://www.youtube.com/embed/";
		}
		// Defaults to false when the extra is absent, so no analytics event is logged on close.
		fromWorkout = intent.getBooleanExtra("Bello.Is.From.Workout.Play.Video", false);

		String html = "<html><head><meta charset=\"utf-8\"><meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">";
		// The iframe is absolutely positioned at 100% width and height inside a relatively
		// positioned wrapper, so the video fills the page.
		html += "<style>" + "body{" + "font-size:200%;margin:0px;" + "}img{" + "width:100%" + "}" + ".videoWrapper{"
				+ "position:relative;" + "height:100%" + "}" + ".videoWrapper iframe{" + "position:absolute;"
				+ "top:0;" + "left:0;" + "width:100%;" + "height:100%" + "}"
				+ "@media screen and (-webkit-min-device-pixel-ratio: 0)" + "</style>" + "</head><body>"
				+ "<div class=\"videoWrapper\">" + "<iframe src=\"" + video_url + "\" allowfullscreen frameborder=\"0\"></iframe>"
				+ "</body></html>\n";

		// With a null base URL the page has no origin of its own, and only the iframe fetches
		// remote content.
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}

	@Override
	public void onBackPressed() {
		// Notify the VideoEnabledWebChromeClient, and handle it ourselves if it doesn't handle it
		if (! chromeClient.onBackPressed()) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// On API 26 the orientation is left unspecified; on every other level landscape is
		// requested, and an IllegalStateException is swallowed so the screen still opens in its
		// current orientation.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			try {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} catch (IllegalStateException e) {
			}
		}
		Tools.setFullScreen(this);

		// The layout must be set and bound before setupWebView and initApi, which use the bound
		// fields.
		setContentView(R.layout.J0);
		ButterKnife.bind(this);

		setupWebView();
		initApi();
	}

	@Override protected void onDestroy() {
		super.onDestroy();

		if (fromWorkout)
			GAUtils.logEvent(firebaseAnalytics, "workout_videooff");
	}

	private class InsideWebViewClient extends WebViewClient {
		/**
		 * Returning true after loading the URL in the same view keeps every link navigation inside
		 * this WebView.
		 */
		@Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

	}
}
