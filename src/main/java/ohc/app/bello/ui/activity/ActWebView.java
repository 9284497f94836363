package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityViewWebviewBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.iamportsdk.BelloWebViewClient;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.model.report.ResponsePersonalizedReport;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.BitmapUtils;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.utils.webviewpdf.PdfView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActWebView extends BaseActivity {

	private static final String TAG = "ActWebView";
	private static final String MIME_IMAGE = "image/*";
	private static final int REQUEST_FILE_CHOOSER = 1;
	private final Logger logger = LoggerFactory.getLogger(ActWebView.class);
	/**
	 * Deep links must start with this prefix before anything is loaded from them.
	 */
	private final String scheme = "bello://";
	private String fallbackDataUri;
	private ValueCallback<Uri[]> filePathCallbacks;
	private ValueCallback<Uri> filePathCallback;
	private boolean hasPendingUpload;
	private GestureDetector gestureDetector;
	private boolean shouldReload = false;
	/**
	 * Written by the page-load listener installed in configureWebView and polled by sendReportData
	 * before any JavaScript is run.
	 */
	private boolean pageLoaded = false;
	/**
	 * Must be read from the intent before configureWebView runs, since the zoom settings are taken
	 * from it there.
	 */
	boolean fromLevelDescription = false;

	protected String loadUrl = "";
	private ActivityViewWebviewBinding binding;

	private void configureWebView(WebView webView) {

		WebSettings settings = webView.getSettings();
		// The client reports load state through the listener, which is the only writer of
		// pageLoaded.
		BelloWebViewClient client = new BelloWebViewClient(this, webView);
		client.setPageLoadListener(new BelloWebViewClient.OnPageLoadFinished() {
			@Override public void onLoadStateChanged(boolean loaded) {
				pageLoaded = loaded;
			}
		});
		webView.setWebViewClient(client);

		settings.setJavaScriptEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);

		settings.setLoadWithOverviewMode(true);                //웹뷰가 메타태그의 viewport 설정값으로 실제 페이지와 비율을 맞추도록 설정
		settings.setJavaScriptCanOpenWindowsAutomatically(true);        //웹뷰가 자바 스크립트의 window.open() 메서드가 작동되도록 설정
		settings.setDomStorageEnabled(true);                    //브라우저 로컬 스토리지 사용 설정
		settings.setDisplayZoomControls(false);                    //줌 컨트롤 설정**
		settings.setTextZoom(100);                                //텍스트 크기 조절**

		WebView.setWebContentsDebuggingEnabled(Constant.isDebugBuild());

		// Together with the window.open setting above, lets page scripts request new windows.
		settings.setSupportMultipleWindows(true);

		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

		CookieManager cookieManager = CookieManager.getInstance();
		// Cookies, including third-party ones for this view, are accepted so the loaded pages can
		// keep sessions.
		cookieManager.setAcceptCookie(true);

		cookieManager.setAcceptThirdPartyCookies(webView, true);

		settings.setSaveFormData(false);

		// These three calls run last, so in level-description mode the zoom controls are switched
		// back on despite the earlier setDisplayZoomControls(false).
		settings.setSupportZoom(fromLevelDescription); //줌 설정
		settings.setBuiltInZoomControls(fromLevelDescription);
		settings.setDisplayZoomControls(fromLevelDescription);
	}

	private void requestReport() {

		Call<ResponsePersonalizedReport> call = apiService.exportPersonalReport();

		// A device status of PIGLET swaps the request for the piglet endpoint before it is
		// enqueued; the first call object is then discarded without being sent.
		isTestMode = (memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET);

		if (isTestMode)
			call = apiService.exportPigletPersonalReport();

		call.enqueue(new Callback<ResponsePersonalizedReport>() {
			// The WebView hidden by initFromIntent is made visible again so the user is not left
			// with a blank screen.
			@Override public void onFailure(Call<ResponsePersonalizedReport> call, Throwable t) {
				dismissProgress();
				call.cancel();
				Log.e(TAG, "onFailure: " + t.getMessage());
				binding.webView.setVisibility(View.VISIBLE);
				showToast(t.getMessage());
			}

			@Override
			public void onResponse(Call<ResponsePersonalizedReport> call, Response<ResponsePersonalizedReport> response) {
				if (response.body() == null) {
					dismissProgress();
					binding.webView.setVisibility(View.VISIBLE);
					return;
				}
				// A result code of 0 counts as success; the result data is wrapped as
				// {"result_data": ...} before being handed to the page.
				if (response.body().getResult_code() == 0) {
					JsonObject resultDataJsonObject = new JsonObject();
					resultDataJsonObject.add("result_data", response.body().getResult_data());

					logger.debug("response json :{}", response.body().getResult_data());

					sendReportData(resultDataJsonObject);
				} else {
					showResponseAlert(response.body(), null, "");
				}
			}
		});
	}

	private void initApi() {

	}

	private File createImageFile() throws IOException {
		// Create an image file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		String imageFileName = "JPEG_" + timeStamp + "_";
		File storageDir = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES);
		File image = File.createTempFile(
				imageFileName,  /* prefix */
				".jpg",         /* suffix */
				storageDir      /* directory */
		);
		return image;
	}

	private void downloadPdf() {

		File targetFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		// The file name carries a timestamp, so repeated exports do not share a name.
		String fileName = "personalized_report_" + DateUtil.getFileTimeStamp() + ".pdf";

		logger.debug("downloadPdf : path = {} file name = {}", targetFilePath.getPath(), fileName);
		showProgress("Please wait");
		// The progress dialog is closed on both outcomes; only success opens the generated PDF.
		PdfView.createPdf(this, binding.webView, targetFilePath, fileName, new PdfView.Callback() {
			@Override public void onSuccess(String path) {
				dismissProgress();
				PdfView.openPdf(ActWebView.this, path);
			}

			@Override public void onFailure() {
				dismissProgress();
			}
		});
	}

	private Uri getResultUri(Intent data) {
		Uri result = null;
		if (data == null || TextUtils.isEmpty(data.getDataString())) {
			if (fallbackDataUri != null) {
				result = Uri.parse(fallbackDataUri);
			}
		} else {
			result = Uri.parse(data.getDataString());
		}

		return result;
	}

	/** A bello:// link may only open a page on the app's own server. */
	private boolean isServerPage(String url) {
		return TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(Constant.apiBaseUrl).getHost());
	}

	private void loadUrlWithHeaders(String url) {
		// Silently does nothing when the view is not bound or the URL is null or empty.
		if (binding.webView == null || Utils.isNullOrEmpty(url) || Utils.isNullOrEmpty(url)) {
			return;
		}

		Map<String, String> headers = new HashMap<>();
		// The header value is a semicolon-separated list of key=value pairs: app version, device
		// model, OS version, a fixed os_type and the system language.
		headers.put("X-Bello-App-Info", String.format("app_version=%s;device_model=%s;os_version=%s;os_type=android;client_lang=%s",
				ConfigManager.appVersion, Build.MODEL, Build.VERSION.RELEASE, ConfigManager.systemLanguage));
		headers.put("X-Bello-Request-Time", DateUtil.getRequestTime());

		binding.webView.loadUrl(url, headers);
	}

	/**
	 * Claims a scroll gesture only when it is more horizontal than vertical: distanceX -10 and
	 * distanceY 4 gives 10 > 4, so true.
	 */
	public static class XScrollDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return Math.abs(distanceX) > Math.abs(distanceY);
		}
	}

	/**
	 * Runs on the main thread through Handler posts and keeps rescheduling itself every 100 ms
	 * until pageLoaded turns true; a null argument ends it at once.
	 */
	private void sendReportData(JsonObject resultDataJsonObject) {
		if (resultDataJsonObject == null)
			return;
		if (pageLoaded) {

			// PIGLET devices are reported to the page as "BELLO2", every other status as "BELLO1".
			String belloType = (memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET) ? "BELLO2" : "BELLO1";

			String base64Data = null;
			Bitmap bitmap = Constant.placeholderBitmap;

			// With no placeholder bitmap, base64Data stays null and string concatenation passes
			// the text "null" to the page.
			if(bitmap != null){
				base64Data = BitmapUtils.toBase64(bitmap);
			}

			// The four values are placed into a JavaScript call as single-quoted strings, with the
			// JSON in its toString form.
			binding.webView.loadUrl("javascript:setBelloUserReportData('"+ belloType+"', '"+resultDataJsonObject+"', '"+base64Data+"', '"+ConfigManager.systemLanguage+"');");
			// The WebView is revealed and the progress dialog closed 500 ms after the script call.
			new Handler().postDelayed(new Runnable() {
				@Override public void run() {
					dismissProgress();
					binding.webView.setVisibility(View.VISIBLE);
				}
			}, 500);
		} else {
			// Shows the progress dialog only when one exists and is not already showing, so
			// repeated polls do not stack dialogs.
			if (progressDialog != null && !progressDialog.isShowing()) {
				showProgress("");
			}
			// Retry until the page has finished loading
			new Handler().postDelayed(new Runnable() {
				@Override public void run() {
					// Each retry runs as a new message on the looper, so the polling does not grow
					// the call stack.
					sendReportData(resultDataJsonObject);
				}
			}, 100);
		}
	}

	private void initFromIntent() {
		Tools.setStatusBarColor(this, R.color.A2);
		Tools.applyStatusBarStyle(this);

		Intent intent = getIntent();
		loadUrl = intent.getStringExtra("Bello.Load.Url");
		String title = intent.getStringExtra("Bello.Load.Webviw.Title");
		boolean fromTermsAgreement = intent.getBooleanExtra("Bello.From.Terms.Agreement", false);
		fromLevelDescription = intent.getBooleanExtra("Bello.From.Level.Description", false);

		// Must follow the fromLevelDescription read above so the zoom settings use the intent's
		// value.
		configureWebView(binding.webView);

		if (fromTermsAgreement) {
			Tools.setStatusBarColor(this, R.color.A2);
			binding.firstLayout.setVisibility(View.VISIBLE);
		} else {
			binding.firstLayout.setVisibility(View.GONE);
		}

		if (fromLevelDescription) {
			binding.secondLayout.setVisibility(View.VISIBLE);
		} else {
			binding.secondLayout.setVisibility(View.GONE);
		}

		// Load the specified URL in the WebView.
		Uri uri = intent.getData();

		if (! Utils.isNullOrEmpty(title))
			binding.toolbar.titleText.setText(TextViewUtils.fromHtml(title));

		// With neither an extra URL nor intent data, the terms URL is used; intent data takes
		// priority over the extra when both are present.
		if (Utils.isNullOrEmpty(loadUrl) && uri == null) {
			loadUrl = Constant.termsUrl;
			loadUrlWithHeaders(loadUrl);
		} else {
			if (uri != null) {
				String deepLink = uri.toString();
				// The part after the first eleven characters is checked against the API server's
				// host and loaded only when it matches; a link failing either check loads nothing.
				if (deepLink.startsWith(scheme) && isServerPage(deepLink.substring(11))) {
					loadUrlWithHeaders(deepLink.substring(11));
				}
			} else {
				loadUrlWithHeaders(loadUrl);
			}
		}

		// The page stays invisible behind a progress dialog until the report is delivered or the
		// request fails.
		if (fromLevelDescription) {
			showProgress("");
			binding.webView.setVisibility(View.INVISIBLE);
			requestReport();
		}
	}

	/**
	 * Each status is written into the launching intent: DISAGREE and CLOSE return RESULT_CANCELED,
	 * AGREE returns RESULT_OK, and the download button starts a PDF export without finishing.
	 */
	@OnClick(value = { R.id.q1, R.id.z1, R.id.f1, R.id.c2, R.id.E1 })
	public void OnClickButton(View v) {
		Intent intent = getIntent();

		switch (v.getId()) {
		case R.id.z1:
			intent.putExtra("Bello.Terms.Status", "DISAGREE");
			setResult(RESULT_CANCELED, intent);
			finish();
			break;
		case R.id.f1:
			intent.putExtra("Bello.Terms.Status", "AGREE");
			// getIntent() returns the same object already holding the AGREE extra, so the caller
			// receives it.
			setResult(RESULT_OK, getIntent());
			finish();
			break;
		case R.id.c2:
		case R.id.q1:
			intent.putExtra("Bello.Terms.Status", "CLOSE");
			setResult(RESULT_CANCELED, intent);
			finish();
			break;
		case R.id.E1:
			downloadPdf();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == REQUEST_FILE_CHOOSER && resultCode == RESULT_OK) {
			if (filePathCallbacks != null) {
				Uri[] results = new Uri[] { getResultUri(intent) };
				filePathCallbacks.onReceiveValue(results);
				filePathCallbacks = null;
			} else {
				super.onActivityResult(requestCode, resultCode, intent);
			}
		} else {
			if (filePathCallbacks != null) {
				filePathCallbacks.onReceiveValue(null);
			}
			if (filePathCallback != null) {
				filePathCallback.onReceiveValue(null);
			}
			filePathCallbacks = null;
			filePathCallback = null;
			super.onActivityResult(requestCode, resultCode, intent);
		}
	}

	@Override public void onBackPressed() {
		// History navigation comes first; the activity closes only when the WebView has no page to
		// go back to.
		if (binding.webView != null) {
			if (binding.webView.canGoBack()) {
				binding.webView.goBack();
			} else {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The view-binding object supplies the views, and ButterKnife.bind afterwards attaches the
		// click handlers on the same content.
		binding = ActivityViewWebviewBinding.inflate(getLayoutInflater());
		View rootView = binding.getRoot();
		setContentView(rootView);

		ButterKnife.bind(this);

		// initFromIntent must run after both bindings, since it reads binding fields and may show
		// the progress dialog.
		initFromIntent();
		initApi();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
	}

	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Applies the same prefix and host checks as initFromIntent; an intent without data is
		// ignored.
		String deepLink = intent.getDataString();
		if (deepLink != null && deepLink.startsWith(scheme) && isServerPage(deepLink.substring(11))) {
			loadUrlWithHeaders(deepLink.substring(11));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
