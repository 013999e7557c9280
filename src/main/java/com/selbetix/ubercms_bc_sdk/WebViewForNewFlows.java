/*
 * Hosts a web flow in a hardware-accelerated WebView, taking its address from the Intent's "URL"
 * extra. The view runs with JavaScript on, no caching and camera access, and the page can close
 * the screen. onCreate sets the window flag and reads the extra. showWebView then configures the
 * settings, clients and the "AndroidInterface" bridge, and loadURL requests the camera permission
 * and starts the load behind the progress bar. CustomWebChromeClient reveals the page at progress
 * 100 and grants the page's permission requests. WebAppInterface.onOkButtonClicked, called from
 * page script, finishes the activity.
 */
package com.selbetix.ubercms_bc_sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selbetix.ubercms_bc_sdk.utils.Utils;

public class WebViewForNewFlows extends Activity {
	public WebView webView;
	private String url;
	private ProgressBar progressBar;
	private WebSettings webSettings;
	/**
	 * This request code is passed to requestPermissions and identifies this request in the
	 * permission-result callback.
	 */
	private	int REQUEST_CAMERA_PERMISSION = 123;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view_for_new_flows);

		webView = (WebView) findViewById(R.id.web_page);
		progressBar = (ProgressBar) findViewById(R.id.pb_page);
		getWindow ().setFlags (WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

		Intent intent = getIntent();
		if (intent != null) {
			url = intent.getStringExtra("URL");
		}
		showWebView();
	}

	private void showWebView() {
		 webView.setWebViewClient(new CustomWebClient());

		webSettings = webView.getSettings();
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		// LOAD_NO_CACHE makes every load fetch from the network instead of reusing cached copies,
		// so each run of the flow sees current server content.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		webSettings.setJavaScriptEnabled(true);
		WebView.setWebContentsDebuggingEnabled(false);

		// Lets page media, such as a camera stream, start playing without a user tap.
		webSettings.setMediaPlaybackRequiresUserGesture(false);

		webView.setWebChromeClient(new CustomWebChromeClient());
		// Page script reaches WebAppInterface as window.AndroidInterface. Only its methods marked
		// @JavascriptInterface are visible there.
		webView.addJavascriptInterface(new WebAppInterface(this), "AndroidInterface");



		if (Utils.isValidString(url)) {
			loadURL();
		} else {
			Utils.showSimpleAlert(this, "Incorrect URL");
		}
	}

	private void loadURL() {
		progressBarVisible(true);
		webView.clearHistory();

		// requestPermissions returns at once and the system dialog appears asynchronously. In both
		// branches the page therefore starts loading without waiting for the user's answer.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
			Utils.logD("Permission not grated");
			webView.loadUrl(url);
		} else {
			Utils.logD("Permission already granted");
			webView.loadUrl(url);

		}

	}
	private void progressBarVisible(boolean flag) {
		if (flag) {
			webView.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
		} else {
			webView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
	}

	public class CustomWebClient extends WebViewClient {
		private CustomWebClient() {
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			view.loadUrl(url);
			webView.setInitialScale(100);
			return true;
		}
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			view.loadUrl("");
		}
	}
	public class CustomWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			if (newProgress == 100) {
				progressBarVisible(false);
			}
		}

		@Override
		public void onPermissionRequest(PermissionRequest request) {
			request.grant(request.getResources());
		}
	}
	public class WebAppInterface {
		Context mContext;

		/** Instantiate the interface and set the context */
		public WebAppInterface(Context c) {
			mContext = c;
		}

		/** Closes this screen when the web page reports its OK button was pressed */
//  @JavascriptInterface is necessary
		@JavascriptInterface
		public void onOkButtonClicked() {
			// Bridge methods are called on a WebView background thread, so finish is posted to the
			// UI thread.
			runOnUiThread(
					new Runnable() {
						@Override
						public void run() {
							Utils.logD("Calling to finish the activity");
							finish();

						}
					});
		}
	}

}
