/*
 * Hosts a card-payment flow in two WebViews: a main payment page loaded from a configured start
 * URL, and a bank page rendered from HTML that the main page sends. Both pages call native code
 * through the JavaScript interface "AndroidListener", whose postMessage parses JSON and dispatches
 * on "event" or "eventName". Native code replies with window.postMessage: the intent's options
 * after each main-page load, then bank results or empty data on cancellation. Final results go to
 * callbackMessages. An OTP panel opens when a page signals an OTP field; SMS or typed codes fill
 * it, and a countdown auto-submits to whichever page asked.
 */
package com.fentelio.plural_sdk.Activites;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fentelio.plural_sdk.Callbacks.CallbackMessages;
import com.fentelio.plural_sdk.Callbacks.Interface.IPinePGResponseCallback;
import com.fentelio.plural_sdk.Callbacks.PluralPGSDK;
import com.fentelio.plural_sdk.Constants.PluralPGConfig;
import com.fentelio.plural_sdk.Constants.PluralPGConfig.PaymentParamsConstants;
import com.fentelio.plural_sdk.R;
import com.fentelio.plural_sdk.utli.NetworkStateReceiver;
import com.fentelio.plural_sdk.utli.OTP_Receiver;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implementing OTP_Receiver.OTPSet supplies setOtpCode for incoming SMS codes, and
 * NetworkStateReceiverListener supplies the connectivity callbacks registered in
 * addGlobalListeners.
 */
public class PaymentWebviewActivity extends AppCompatActivity implements View.OnClickListener,OTP_Receiver.OTPSet,
        NetworkStateReceiver.NetworkStateReceiverListener {
    public Context context = this;
    public ImageView ivBack,ivShowotpview;
    public EditText editTextEnterPassword;
    public TextView tvotp,tvTimer;
    public WebView webView,webViewbank;
    /**
     * Set in onStart and returned by getInstance, so it refers to the most recently started
     * instance, or null before any start.
     */
    private static PaymentWebviewActivity pinePGPaymentActivity;
    /**
     * Replaced with a fresh CallbackMessages in both onCreate and onStart.
     */
    public IPinePGResponseCallback callbackMessages = null;
    /**
     * Parsed from the "options" intent extra; stays an empty object if parsing fails, and is
     * posted to the main page after each of its page loads.
     */
    public JSONObject options = new JSONObject();
    /**
     * strContent holds the bank HTML; strData keeps the raw "data" string of the last showBankPage
     * message and is reused when a later message has no "data".
     */
    public String strContent ="";
    public String strEvent ="";
    public String strData ="";
    /**
     * Created during construction on the main thread, so posted runnables run on the UI thread,
     * which the bridge callbacks need.
     */
    public final Handler myHandler = new Handler();
    public CountDownTimer cTimer = null;
    /**
     * shouldStartLoader stays true after the first progress callback, so the loader dialog is
     * shown at most once per activity.
     */
    public boolean iswebview = false,internetConnection=false,shouldStartLoader = false;
    public Dialog PinePGLoader = null;
    public WebView objWebView;
    public LinearLayout llOtpview,llOtpviewsubmit,llWebviewbank,llotplayout;
    public Button btOTPsubmit,btOTPautostop;
    /**
     * isotpviewopen mirrors whether the submit panel is expanded; isbankcall enables OTP-script
     * injection once a bank page was shown; paymentOtpAuth picks which page receives a submitted
     * OTP.
     */
    public boolean isotpviewopen = false,isbankcall=false,paymentOtpAuth=false;
    private String option;
    private NetworkStateReceiver networkStateReceiver;
    /**
     * Buffers an SMS code that arrives while the OTP layout is hidden; it is moved into the field
     * and cleared when a page later opens the layout.
     */
    public String strOTP= "";

    /**
     * Registers for CONNECTIVITY_ACTION broadcasts; onDestroy unregisters the receiver when this
     * field was set.
     */
    private void addGlobalListeners() {
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Expects "data" to be a JSON object string whose own "data" entry is forwarded to the main
     * page. An empty object counts as cancellation; because the main page is GONE while the bank
     * page shows, cancelPayment then posts empty data back rather than reporting to the callback.
     * Missing keys throw JSONException, which postMessage catches.
     */
    private void bankResponse(JSONObject jsonData) throws JSONException {
        String strResponseData = jsonData.getString("data");
        JSONObject responseData = new JSONObject(strResponseData);
        new StringBuilder().append(responseData).append("  --length").append(responseData.length());
        if (responseData.length() != 0){
            // Converted to a JavaScript literal so it can be spliced into the script below, e.g.
            // the text {"a":1} stays an object literal and plain text becomes a quoted string.
            String strBankData = toJsonLiteral(responseData.getString("data"));

            // Hand the bank result back to the main payment page
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.VISIBLE);
                    webView.evaluateJavascript("window.postMessage({data:" + strBankData + "}, \"*\");", null);
                    new StringBuilder().append("javascript:window.postMessage(").append(responseData).append(", \"*\");");
                    llWebviewbank.setVisibility(View.GONE);
                }
            });
        }else{
            cancelPayment("Cancelled");
        }
    }

    /**
     * Parses raw with JSONTokener and re-serializes objects and arrays, quotes strings, and emits
     * numbers, booleans and null as they are; e.g. "42" gives 42 and "true" gives true. If parsing
     * fails or another type comes back, the whole raw text is returned quoted.
     */
    private static String toJsonLiteral(String raw) {
        try {
            Object value = new JSONTokener(raw).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                return value.toString();
            }
            if (value instanceof String) {
                return JSONObject.quote((String) value);
            }
            if (value instanceof Number || value instanceof Boolean || value == JSONObject.NULL) {
                return String.valueOf(value);
            }
        } catch (JSONException e) { }
        return JSONObject.quote(raw);
    }

    /**
     * Posted to the UI thread because it is reached from the JavaScript bridge; it hides the bank
     * container, shows the main page and clears and hides the OTP input.
     */
    private void closeChildWindow(){
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                llWebviewbank.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                hideOTPUI();
            }
        });

    }

    /**
     * Must run after setContentView since it looks up views. It first registers the network
     * receiver (exceptions ignored) and asks for SMS permission, then binds views and click
     * listeners.
     */
    private void fetchViewsById() {
        try {
            addGlobalListeners();
        } catch (Exception e) { }
        requestsmspermission();
        webView = findViewById(R.id.webView);
        webViewbank = findViewById(R.id.webViewbank);
        llWebviewbank = findViewById(R.id.llWebviewbank);
        ivBack = findViewById(R.id.ivBack);
        editTextEnterPassword = findViewById(R.id.editTextEnterPassword);
        editTextEnterPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String cnt = String.valueOf(charSequence.length());
                // Once an OTP is entered, show the submit panel and start the auto-submit countdown
                if (charSequence.length() > 4) {
                    if (!isotpviewopen)
                        showOTPview(false);
                    startTimer(7000);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
        tvotp = findViewById(R.id.tvotp);
        tvTimer = findViewById(R.id.tvTimer);
        llotplayout = findViewById(R.id.llotplayout);
        // Hidden until a page sends "otpField" or "otpPageShown".
        llotplayout.setVisibility(View.GONE);
        ivShowotpview = findViewById(R.id.ivShowotpview);
        llOtpviewsubmit = findViewById(R.id.llOtpviewsubmit);
        btOTPsubmit = findViewById(R.id.btOTPsubmit);
        btOTPautostop = findViewById(R.id.btOTPautostop);
        ivShowotpview.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        btOTPsubmit.setOnClickListener(this);
        btOTPautostop.setOnClickListener(this);

        new StringBuilder().append("web:").append(PluralPGConfig.PaymentParamsConstants.PLURAL_START_WEB_URL);
    }

    public static PaymentWebviewActivity getInstance() {
        return pinePGPaymentActivity;
    }

    /**
     * Created once; it can be dismissed with the back key but not by touching outside.
     */
    private void initializePinePGLoader() {
        if (PinePGLoader == null) {
            PinePGLoader = new Dialog(context, R.style.CustomDialog);
            PinePGLoader.setContentView(R.layout.progressbar);
            PinePGLoader.setCanceledOnTouchOutside(false);
            PinePGLoader.setCancelable(true);
        }
    }

    /**
     * Parses the "data" string into an object and hands it to onTransactionResponse on the bridge
     * thread without posting to the UI thread.
     */
    private void paymentResponse(JSONObject jsonData) throws JSONException {
        String strResponseData = jsonData.getString("data");
        JSONObject responseData = new JSONObject(strResponseData);
        String strresponse = String.valueOf(responseData);
        callbackMessages.onTransactionResponse(responseData);
    }

    /**
     * If RECEIVE_SMS is not granted, requests it with request code 1, answered in
     * onRequestPermissionsResult; otherwise sets the shared static permission flag directly.
     */
    private void requestsmspermission() { if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) { ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.RECEIVE_SMS }, 1); } else { PaymentParamsConstants.isSMSReadPermission = true; } }

    /**
     * Reads "content" (HTML) and "otpScript" from the data object; the script is kept in the
     * static otpStr, which MyWebViewClientbank runs after the bank page finishes loading.
     * isbankcall is set before posting so that first load already gets the script.
     */
    private void showBankPage(JSONObject jsonData, Context mContext) throws JSONException {
        if (jsonData.has("data"))
            strData = jsonData.getString("data");
        jsonData = new JSONObject(strData);
        strContent = jsonData.getString("content");
        String otpScript = jsonData.getString("otpScript");
        PaymentParamsConstants.otpStr = jsonData.getString("otpScript");
        isbankcall = true;
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                webView.setVisibility(View.GONE);
                llWebviewbank.setVisibility(View.VISIBLE);
                iswebview = true;
                // Loads the HTML as a string with an empty base URL and no history URL.
                webViewbank.loadDataWithBaseURL("",strContent, "text/html", "utf-8", "");
                webViewbank.addJavascriptInterface(new WebAppInterface(mContext), "AndroidListener");
            }
        });
    }

    /**
     * With the main page visible, reports the cancellation to the callback with code 0. Otherwise
     * the bank page is taken to be open: the main page receives empty data and the bank container
     * closes, leaving the main page to decide what follows.
     */
    public void cancelPayment(String message) {
        if (webView.getVisibility() == View.VISIBLE) {
            callbackMessages.onCancelTxn(0, message);
        } else {
            // Bank page is open: return to the main page with empty data
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.VISIBLE);
                    webView.loadUrl("javascript:window.postMessage({data:{}}, \"*\");");
                    llWebviewbank.setVisibility(View.GONE);
                    hideOTPUI();
                }
            });
        }
    }

    /**
     * Does nothing when no timer was ever started.
     */
    public void cancelTimer() {
        if (cTimer != null) {
            cTimer.cancel();
        }
    }

    /**
     * Clearing the text runs the watcher with length 0, which starts no timer.
     */
    public void hideOTPUI(){
        editTextEnterPassword.setText("");
        llotplayout.setVisibility(View.GONE) ;
    }

    /**
     * Intentionally empty: regaining connectivity triggers no action.
     */
    @Override
    public void networkAvailable() {

    }

    /**
     * Shows the same toast in both branches; internetConnection is set only when the main page is
     * not INVISIBLE.
     */
    @Override
    public void networkUnavailable() {
        if(webView.getVisibility() == View.INVISIBLE){
            Toast.makeText(this, R.string.No_Internet, Toast.LENGTH_SHORT).show();
        }else {
            internetConnection=true;
            Toast.makeText(this, R.string.No_Internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does not call super, so back never closes the activity directly; "Yes" cancels through
     * cancelPayment and "No" just dismisses.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PaymentWebviewActivity.this);
        alertDialogBuilder.setTitle("Warning!!");
        alertDialogBuilder.setMessage(getString(R.string.ALERT_BOX_BACK_BUTTON));
        alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                cancelPayment("Transaction cancelled by user");
            }
        });
        alertDialogBuilder.setNeutralButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivShowotpview) {
            // Passing the current open state toggles the panel: open collapses and closed expands.
            showOTPview(isotpviewopen);
        } else if (id == R.id.btOTPsubmit) {
            // Uses the same more-than-four-character rule as the text watcher.
            if(editTextEnterPassword.getText().toString().trim().length()>4){
                optSubmitscript(editTextEnterPassword.getText().toString());
            }else{
                Toast.makeText(context,"Please enter your OTP digits correctly",Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btOTPautostop) {
            cancelTimer();
        }
    }

    /**
     * Order matters: the layout must exist before fetchViewsById, and both WebViews are configured
     * with clients before loading; the main page loads the start URL while the bank page stays
     * empty until showBankPage.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        callbackMessages = new CallbackMessages();
        initializePinePGLoader();
        option = getIntent().getStringExtra("options");
        try {
            options = new JSONObject(option);
        } catch (JSONException e) {
            String emessage = e.toString();
        }

        fetchViewsById();
        WebSettings webSettings = webView.getSettings();
        webSetting(webView, webSettings);
        // Subclasses MyWebViewClient so the options-posting onPageFinished is kept and URL
        // overriding is added.
        webView.setWebViewClient(new MyWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-web schemes are handed off to other apps
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://"))
                {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        new StringBuilder().append("shouldOverrideUrlLoading Exception:").append(e);
                        return true;
                    }
                }
                return false;
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.loadUrl(PluralPGConfig.PaymentParamsConstants.PLURAL_START_WEB_URL);

        WebSettings bankSettings = webViewbank.getSettings();
        webSetting(webViewbank, bankSettings);
        webViewbank.setWebViewClient(new MyWebViewClientbank());
        webViewbank.setWebChromeClient(new MyWebChromeClientbank());
        // Both pages use the same bridge name, so the same event handling applies to messages from
        // either page.
        webView.addJavascriptInterface(new WebAppInterface(this), "AndroidListener");
        webViewbank.addJavascriptInterface(new WebAppInterface(this), "AndroidListener");

        // Third-party cookies are allowed on both WebViews.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webViewbank, true);
        OTP_Receiver smsReceiver = new OTP_Receiver(PaymentWebviewActivity.this);
    }

    /**
     * Tears down both WebViews, the network receiver and the SDK instance, then dismisses and
     * drops the loader dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        webViewTerminationHandling();
        iswebview = false;
        if (networkStateReceiver != null) {
            networkStateReceiver.removeListener(this);
            this.unregisterReceiver(networkStateReceiver);
        }
        if (PluralPGSDK.getInstance() != null) {
            PluralPGSDK.getInstance().destroy();
        }
        PinePGLoader.dismiss();
        PinePGLoader = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PaymentParamsConstants.isSMSReadPermission = true;
                } else {
                    PaymentParamsConstants.isSMSReadPermission = false;
                }
                return;
        }
    }

    /**
     * Each start re-registers this instance as the static one and creates a new callback object.
     */
    @Override
    public void onStart() {
        super.onStart();
        PaymentWebviewActivity.pinePGPaymentActivity = this;
        callbackMessages = new CallbackMessages();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * paymentOtpAuth is true after an "otpField" message and false after "otpPageShown". True
     * calls a global function in the bank page; false posts a pluralOtp message to the main page.
     * quote escapes the code as a JavaScript string. Afterwards the countdown stops, the panel
     * collapses and the input is cleared and hidden.
     */
    public void optSubmitscript(String strOTP){
        // Bank page OTP goes to the bank script, otherwise to the main payment page
        if(paymentOtpAuth){
            webViewbank.loadUrl("javascript:(function() { submitPluralOTP("+JSONObject.quote(strOTP)+");})()");
        }else{
            webView.loadUrl("javascript:(function(){ window.postMessage({ pluralOtp:" + JSONObject.quote(strOTP) + "}, \"*\"); })()");
        }
        cancelTimer();
        showOTPview(true);
        hideOTPUI();
    }

    /**
     * Called with a code from the SMS receiver. If the OTP layout is visible, setting the text
     * fires the watcher, which opens the panel and starts auto-submit; otherwise the code waits in
     * strOTP.
     */
    @Override
    public void setOtpCode(String msg) {
        if (llotplayout.getVisibility() == View.VISIBLE) {
            editTextEnterPassword.setText(msg);
        } else {
            strOTP = msg;
        }
    }

    /**
     * true collapses the submit panel and turns the arrow 180 degrees; false expands it with
     * rotation 0, keeping isotpviewopen in step.
     */
    public void showOTPview(boolean istrue){
        if (istrue) {
            isotpviewopen = false;
            llOtpviewsubmit.setVisibility(View.GONE);
            ivShowotpview.setRotation(180);
        } else {
            isotpviewopen = true;
            llOtpviewsubmit.setVisibility(View.VISIBLE);
            ivShowotpview.setRotation(0);
        }
    }

    /**
     * Ticks once per second. Each tick shows the seconds part of the remaining time, e.g. 6500 ms
     * gives 6 − 0 = 6, shown as "( 06 SEC )". The minutes term keeps values in 0 to 59. At 1 it
     * schedules "( 00 SEC )" a second later because no tick arrives at zero. onFinish submits the
     * field's text without rechecking its length.
     */
    public void startTimer(long timerSeconds) { cTimer = new CountDownTimer(timerSeconds, 1000) { public void onTick(long millisUntilFinished) { tvotp.setText("Auto Submitting OTP in"); long time = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)); new StringBuilder().append("onTick: ").append(time); tvTimer.setText(String.format("( %02d SEC )", time)); if(time == 1){ new Handler().postDelayed(new Runnable() { @Override public void run() { tvTimer.setText(String.format("( %02d SEC )", 0)); } }, 1000); }  } public void onFinish() { optSubmitscript(editTextEnterPassword.getText().toString()); } }; cTimer.start(); }

    /**
     * Enables JavaScript and DOM storage, lets scripts open windows so onCreateWindow is reached,
     * and clears cache and history before the first load.
     */
    public void webSetting(WebView webView, WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.clearCache(true);
        webView.clearHistory();

        webView.requestFocusFromTouch();
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Removes each WebView from its container before destroying it and nulls the field, so a
     * second call skips them.
     */
    public void webViewTerminationHandling() {
        if (webView != null) {
            ((ViewGroup) findViewById(R.id.webViewContainer)).removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (webViewbank != null) {
            ((ViewGroup) findViewById(R.id.webViewContainer)).removeView(webViewbank);
            webViewbank.destroy();
            webViewbank = null;
        }
    }

    /**
     * Main-page popups become a full-size child WebView inside the main WebView, replacing any
     * earlier child; the transport message hands it to the opening page.
     */
    public class MyWebChromeClient extends WebChromeClient {

        private MyWebChromeClient() { }
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            webView.removeAllViews();
            WebView newWebView = new WebView(context);
            newWebView.setWebViewClient(new WebViewClient());
            newWebView.setLayoutParams(new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            webView.addView(newWebView);
            WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) resultMsg.obj;
            webViewTransport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        /**
         * Shows the loader on the first progress report and hides it once progress passes 75, e.g.
         * at 80, making the page visible. Later loads do not show it again.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            String url = view.getUrl();
            if (shouldStartLoader == false) {
                PinePGLoader.show();
                shouldStartLoader = true;
            }
            if (newProgress > 75) {
                PinePGLoader.dismiss();
                view.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * Once isbankcall is set, each finished bank page load runs the stored OTP script as a
     * javascript: URL.
     */
    public class MyWebViewClientbank extends WebViewClient {

        private MyWebViewClientbank() {}

        @SuppressLint("JavascriptInterface")
        @Override
        public void onPageFinished(WebView view, String url) {
            if (isbankcall) {
                webViewbank.loadUrl("javascript:" + PaymentParamsConstants.otpStr);
            }
        }
    }

    /**
     * After every finished main-page load, posts the options; the JSONObject's string form is a
     * valid object literal in the script.
     */
    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() { }
        @SuppressLint("JavascriptInterface")
        @Override
        public void onPageFinished(WebView view, String url) {
            webView.loadUrl("javascript:(function(){ window.postMessage({ options:" + options + "}, \"*\"); })()");
        }
    }

    /**
     * Leaves everything to the defaults; the default onCreateWindow returns false, so bank-page
     * popups are not opened.
     */
    public class MyWebChromeClientbank extends WebChromeClient {

        private MyWebChromeClientbank() { }
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,Message resultMsg) {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    public class WebAppInterface {
        public Context mContext;
        public WebAppInterface(Context c) { mContext = c; }

        // Messages posted from the payment and bank pages
        @JavascriptInterface
        public void postMessage(String resonpse) {
            try {
                JSONObject jsonData = new JSONObject(resonpse);
                // Marks the OTP as belonging to the bank page so optSubmitscript calls the bank
                // page's function.
                if (jsonData.has("eventName") && jsonData.getString("eventName").trim().equals("otpField")) {
                    if (PaymentParamsConstants.isSMSReadPermission) {
                        myHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                paymentOtpAuth = true;
                                llotplayout.setVisibility(View.VISIBLE);
                                isotpviewopen = true;
                                // A buffered SMS code fills the field, which via the watcher
                                // expands the panel and starts auto-submit.
                                if (!strOTP.trim().isEmpty()) {
                                    editTextEnterPassword.setText(strOTP);
                                    strOTP = "";
                                }
                            }
                        });
                    } else {
                        Toast.makeText(mContext, "Allow SMS Read Permission to auto fill OTP!", Toast.LENGTH_SHORT).show();
                    }
                } else if (jsonData.has("event")) {
                    String strresponse = jsonData.getString("event");
                    strEvent = jsonData.getString("event");
                    switch (strEvent) {
                        case "showBankPage":
                            showBankPage(jsonData, mContext);
                            break;
                        case "bankResponse":
                            bankResponse(jsonData);
                            break;
                        case "paymentResponse":
                            paymentResponse(jsonData);
                            break;
                        case "closeChildWindow":
                            closeChildWindow();
                            break;
                        case "cancelPayment":
                            // Reports cancellation straight to the callback, whichever page is
                            // visible, unlike cancelPayment.
                            callbackMessages.onCancelTxn(0, "Transaction cancelled by user");
                            break;
                        case "otpPageShown":
                            if (PaymentParamsConstants.isSMSReadPermission) {
                                myHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Marks the OTP as belonging to the main page, so
                                        // submission posts it there.
                                        paymentOtpAuth = false;
                                        llotplayout.setVisibility(View.VISIBLE);
                                        isotpviewopen = true;
                                        if (!strOTP.trim().isEmpty()) {
                                            editTextEnterPassword.setText(strOTP);
                                            strOTP = "";
                                        }
                                    }
                                });
                            } else {
                                Toast.makeText(mContext, "Allow SMS Read Permission to auto fill OTP!", Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                String ex = String.valueOf(e);
                e.printStackTrace();
            }
        }
    }
}
