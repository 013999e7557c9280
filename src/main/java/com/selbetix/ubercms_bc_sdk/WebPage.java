/*
 * Shows the page named by the launching Intent's "URL" extra in a WebView, with a progress bar
 * covering it until loading finishes. onCreate reads the extra and calls showWebView, which sets
 * up the settings and both inner clients before loadURL starts the load. The clients share the
 * activity's views: CustomWebClient keeps link taps inside the same WebView, and
 * CustomWebChromeClient swaps the progress bar back for the page.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class WebPage extends Activity {
	private WebView webView;
	private String url;
	private ProgressBar progressBar;
	private Context context;
	private WebSettings webSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {

    	super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		context = this;
		
		webView = (WebView) findViewById(R.id.wv_page);
		progressBar = (ProgressBar) findViewById(R.id.pb_page);
		
		Intent intent = getIntent();
		if(intent!=null){
			url = intent.getStringExtra("URL");
		}
		showWebView();
    }
    
    @Override
	public void onBackPressed() {
		super.onBackPressed();
	}
  
	private void showWebView() {
		  webView.setWebViewClient(new CustomWebClient());
		  
		  // The scale is a percentage, so 100 shows the page at its unscaled size. CustomWebClient
		  // resets it to this value on every in-view navigation.
		  webView.setInitialScale(100);
			
			// enable zoom controls
		
			webSettings = webView.getSettings();
			webSettings.setSavePassword(false);
			webSettings.setSaveFormData(false);
			webSettings.setSupportZoom(true);
			webSettings.setJavaScriptEnabled(true);
			webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);

			webView.getSettings().setBuiltInZoomControls(true);
			
			  webView.setWebChromeClient(new CustomWebChromeClient());
			  loadURL();
	 	}
	private void loadURL() {
			// The WebView stays hidden behind the progress bar until CustomWebChromeClient sees
			// progress reach 100. clearHistory makes this load the first entry in the view's
			// history.
			progressBarVisible(true);
			webView.clearHistory();
			webView.loadUrl(url);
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
	  public class CustomWebChromeClient extends WebChromeClient
	  {
	      @Override
	      public void onProgressChanged(WebView view, int newProgress)
	      {
	          // Intermediate values such as 40 or 80 leave the progress bar showing. Only a full
	          // 100 reveals the page.
	          if (newProgress == 100)
	          {
	        	  progressBarVisible(false);
	          }

	       
	      }
	      
	  }
}
