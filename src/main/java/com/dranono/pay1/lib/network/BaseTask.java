/*
 * Runs one API call as an AsyncTask. doInBackground merges session fields with the caller's map,
 * encrypts the result as JSON with AESCrypt and posts it as a form field through APICall.POST. It
 * returns the raw reply, or a failure JSON it builds itself. onPostExecute runs on the main
 * thread: it dismisses the progress dialog and routes the reply to the subclass's successResult or
 * the overridable failureResult, handling server codes 403, 202 and 101 itself. Setters must be
 * called before execute(), since onPreExecute and doInBackground read these flags.
 */
package com.dranono.pay1.lib.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;
import com.dranono.pay1.utility.Utility;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseTask extends AsyncTask<Object, Void, String> {

    private Context context;
    private ProgressDialog dialog;
    /**
     * "v2" in any case selects the v2 host in getUrl; every other value selects v1. customUrl
     * overrides both.
     */
    private String apiVersion = "v1";
    /**
     * "1" makes onPostExecute treat a reply that is not JSON as HTML success rather than as an
     * error.
     */
    private String html_flag = "0";
    /**
     * True skips the progress dialog and every error dialog.
     */
    private boolean isBackground;
    /**
     * True suppresses error dialogs but, unlike isBackground, still shows the progress dialog.
     */
    private boolean isSessionCheck;
    private boolean redirectToLogin;
    /**
     * When false, a 403 still calls logout() but then falls through to the normal failure handling
     * instead of opening LoginActivity.
     */
    private boolean isSendToLogout = true;
    /**
     * Public so callers can turn error dialogs off; a 101 reply also clears it.
     */
    public boolean showErrorDialog = true;
    /**
     * When set, it replaces both the host and the method path segment.
     */
    private String customUrl = null;

    public BaseTask(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getHtmlFlag() {
        return html_flag;
    }

    public String getToken() {
        return Pay1Library.getUserToken();
    }

    public String getUrl() {
        if (customUrl != null) {
            return customUrl;
        } else {
            if (apiVersion.equalsIgnoreCase("v2")) {
                return "https://platformv2.merchant-portal.example/platform/apis/";
            } else {
                return "https://platform.merchant-portal.example/platform/apis/";
            }
        }
    }

    public String getUserId() {
        return Pay1Library.getUserId();
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;

    }

    public void setBackground(boolean background) {
        isBackground = background;
    }

    public void setCustomUrl(String url) {
        this.customUrl = url;
    }

    public void setHtmlFlag(String html_flag) {
        this.html_flag = html_flag;
    }

    public void setRedirectToLogin(boolean redirectToLogin) {
        this.redirectToLogin = redirectToLogin;
    }

    public void setSendToLogout(boolean sendToLogout) {
        this.isSendToLogout = sendToLogout;
    }

    public void setSessionCheck(boolean sessionCheck) {
        isSessionCheck = sessionCheck;
    }

    /**
     * Dismissing is skipped once the activity is destroyed, since its window is gone. Any
     * exception here, including a failed cast when context is not an Activity, is only printed.
     */
    private void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                if (!((Activity) context).isDestroyed()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null context counts as connected. Otherwise "connected" means only that some active
     * network exists, not that the server can be reached.
     */
    private boolean isNetworkConnected() {
        if (context != null) {
            ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conManager == null || conManager.getActiveNetworkInfo() == null) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Does nothing by default. Subclasses override it to receive the failure JSON, or null when
     * doInBackground returned "Error".
     */
    public void failureResult(Object json) {
    }

    /**
     * Hook that runs when the server answers 403; empty by default.
     */
    public void logout() {
    }

    @Override
    public void onPreExecute() {
        // Failures while creating the dialog, such as a non-Activity context, are ignored so the
        // request still runs.
        if (!isBackground) {
            try {
                dialog = new ProgressDialog(context);
                dialog.setMessage(context.getString(R.string.please_wait));
                dialog.setCancelable(false);
                dialog.show();
            } catch (Exception e) {

            }
        }
        super.onPreExecute();
    }

    @Override
    public String doInBackground(Object... params) {
        try {

            // Session fields go in first, so entries in params[0] with the same key replace them.
            HashMap<String, String> map = new HashMap<>();
            if (this.getUserId() != null) {
                map.put("user_id", this.getUserId());
            }
            if (this.getToken() != null) {
                map.put("token", this.getToken());
            }
            if (Pay1Library.getProfileId() != null) {
                map.put("profile_id", Pay1Library.getProfileId());
            }

            // params[0] must be a Map that includes "method". Without it, the map.get("method")
            // calls below throw and the outer catch returns "Error".
            if (params.length > 0 && params[0] != null) {
                map.putAll((Map<String, String>) params[0]);
            }
            String data = "";
            // The offline check runs after merging but before anything is sent. The failure JSON
            // it returns goes through onPostExecute like a server failure and shows its
            // description.
            if (!isNetworkConnected()) {
                try {
                    JSONObject o = new JSONObject();
                    o.put("status", "failure");
                    o.put("description", getContext().getResources().getString(R.string.check_your_internet_connection));
                    return o.toString();
                } catch (JSONException e) {
                    CrashlyticsUtility.log("some_error_occurred");
                    CrashlyticsUtility.logException(e);
                    e.printStackTrace();
                }
            }
            // These three keys always overwrite any values the caller supplied.
            map.put("app_name", Pay1Library.getAppName());
            map.put("app_version", String.valueOf(3609));
            map.put("version_code", Pay1Library.getVersionCode());

            JSONObject o = new JSONObject(map);


            // For these two methods, the cached document info in login preferences is reset to an
            // empty string before the request is sent.
            if (map.get("method").equalsIgnoreCase("updateTextualInfo") || map.get("method").equalsIgnoreCase("profileApi")) {
                ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).addString(Pay1Library.DOCINFO, "").save();
            }
            HashMap<String, String> param = new HashMap<>();
            // Only the encrypted JSON is sent, as form fields req and flag=1. If encryption
            // throws, param stays empty and an empty form is still posted.
            try {
                String req = new AESCrypt().encrypt(o.toString());
                Logs.d("__JSONDATA", o.toString());
                Logs.d("__DATA", req);
                param.put("req", req);
                param.put("flag", "1");
                // Requests for the authenticate method are kept out of the appended log.
                if (!map.get("method").equalsIgnoreCase("authenticate")) {
                    Utility.appendLog("_request_" + System.currentTimeMillis() + " : " + o.toString());
                    Utility.appendLog("_req_" + System.currentTimeMillis() + " : " + req);
                }
            } catch (Exception e) {
                CrashlyticsUtility.log("some_error_occurred");
                e.printStackTrace();
            }
            String url = getUrl();
            RequestBody requestBody;
            Logs.d("__URL", url);
            Utility.appendLog("_URL_" + System.currentTimeMillis() + " :" + url);
            requestBody = APICall.convertNameValuePairToRequestBody(param);

            if (requestBody != null) {
                try {
                    // Without customUrl, the endpoint is the base URL plus method plus "/"; v1
                    // with method "getBalance" posts to .../platform/apis/getBalance/. With
                    // customUrl, the method name is not appended. The login flag is true only for
                    // "authenticate", so only that reply's cookie is stored.
                    String jsonData = customUrl == null ? APICall.POST(url + map.get("method") + "/", requestBody, map.get("method").equalsIgnoreCase("authenticate")) : APICall.POST(customUrl, requestBody, map.get("method").equalsIgnoreCase("authenticate"));
                    data = jsonData;
                } catch (IOException e) {
                    // Time-outs and unknown hosts become failure JSON with a readable description.
                    // Any other IOException returns "", which onPostExecute cannot parse and so
                    // reports as a generic failure.
                    if (e instanceof SocketTimeoutException) {
                        try {
                            JSONObject failure = new JSONObject();
                            failure.put("status", "failure");
                            failure.put("description", context.getString(R.string.request_time_out_try_again));
                            return failure.toString();
                        } catch (JSONException e1) {
                            CrashlyticsUtility.log("some_error_occurred");
                            CrashlyticsUtility.logException(e);
                            e.printStackTrace();
                        }
                    } else if (e instanceof UnknownHostException) {
                        try {
                            JSONObject failure = new JSONObject();
                            failure.put("status", "failure");
                            failure.put("description", context.getString(R.string.no_internet_connection_make_sure_wifi_or_cellular_data_is_turn_on));
                            return failure.toString();
                        } catch (JSONException e1) {
                            CrashlyticsUtility.log("some_error_occurred");
                            CrashlyticsUtility.logException(e);
                            e.printStackTrace();
                        }
                    }
                    CrashlyticsUtility.log("some_error_occurred");
                    CrashlyticsUtility.logException(e);
                    e.printStackTrace();
                    return "";
                }
            }

            logLargeString(data);

            Utility.appendLog("_response_" + System.currentTimeMillis() + " : " + data);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Error";
    }

    // Logs the text in chunks of at most 4000 characters
    public static void logLargeString(String str) {
        int maxLogSize = 4000;
        int start = 0;
        // A 9000-character string logs as 4000, 4000, then the 1000-character remainder. An
        // exactly 8000-character string logs two chunks and nothing more.
        while (start + maxLogSize <= str.length()) {
            Logs.d("__DATA", str.substring(start, start + maxLogSize));
            start += maxLogSize;
        }
        if (start < str.length()) {
            Logs.d("__DATA", str.substring(start));
        }
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (!isBackground) {
            dismissDialog();
        }
        // In HTML mode, a reply that parses as JSON goes to failureResult whatever its status.
        // Text that does not parse is wrapped as {html_data, status: success} and sent to
        // successResult.
        if (getHtmlFlag().equalsIgnoreCase("1")) {
            try {
                JSONObject o = new JSONObject(result);
                failureResult(o);
            } catch (JSONException e) {
                try {
                    JSONObject o = new JSONObject();
                    o.put("html_data", result);
                    o.put("status", "success");
                    successResult(o);
                } catch (JSONException e1) {

                }
            } catch (Exception e) {
                try {
                    JSONObject o = new JSONObject();
                    o.put("html_data", result);
                    o.put("status", "success");
                    successResult(o);
                } catch (JSONException e1) {

                }
            }
        } else if (result.startsWith("Error")) {
            // failureResult receives null here, so overrides must accept null.
            CrashlyticsUtility.log("some_error_occurred_");
            failureResult(null);
            if (!isBackground && !isSessionCheck && showErrorDialog) {
                UIUtility.showAlertDialog(getContext(), context.getString(R.string.error), context.getString(R.string.some_error_occurred_try_again), context.getString(R.string.ok),
                        null, null, null);
            }
        } else {
            try {
                JSONObject o = new JSONObject(result);
                // A reply without "status" throws and lands in the generic failure branch below. A
                // status other than failure or success calls neither callback.
                String status = o.getString("status");
                if (status.equalsIgnoreCase("failure")) {
                    Object desc = o.get("description");
                    String code = "";
                    if (o.has("code")) {
                        code = o.getString("code");
                    }
                    String message = "";
                    // An array description is joined with commas, so ["a","b"] becomes "a,b". A
                    // description of any other type leaves the message empty, so no dialog is
                    // shown for it.
                    if (desc instanceof JSONArray) {
                        JSONArray a = (JSONArray) desc;
                        for (int i = 0; i < a.length(); i++) {
                            message += a.getString(i) + ",";
                        }
                        message = message.substring(0, message.length() - 1);
                    } else if (desc instanceof String) {
                        message = desc.toString();
                    }
                    // On 403, logout() runs first. With isSendToLogout, LoginActivity is opened
                    // (SINGLE_TOP reuses it when it is already on top), then failureResult is
                    // called and the error dialog is skipped.
                    if (code != null && !code.isEmpty() && code.equals("403")) {
                        logout();
                        if (this.isSendToLogout) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(intent);
                            failureResult(o);
                            return;
                        }
                    } else if (code != null && !code.isEmpty() && code.equals("202")) {
                        // Server asks for an application update
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle(R.string.update_application);
                        builder.setMessage(message);

                        // The store link is built from this app's own package name; NEW_TASK lets
                        // the activity start from a non-Activity context.
                        builder.setPositiveButton(R.string.update, (dialog, which) -> {
                            final String appPackageName = context.getPackageName();
                            try {
                                Intent intent;
                                try {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                                } catch (ActivityNotFoundException anfe) {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                                }

                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });

                        // The reply must carry forced_upgrade_flag. A value of "1" stops back
                        // presses and outside taps from dismissing the dialog.
                        if (o.getString("forced_upgrade_flag").equals("1"))
                            builder.setCancelable(false);

                        builder.show();

                        // A 202 reply calls neither callback.
                        return;
                    } else if (code != null && !code.isEmpty() && code.equals("101")) {
                        // 101 turns off error dialogs for the rest of this task and passes the
                        // reply straight to failureResult.
                        showErrorDialog = false;
                        failureResult(o);
                        return;
                    }

                    // The dialog needs foreground mode, no session check, a non-empty message and
                    // showErrorDialog. A 403 with isSendToLogout false also ends up here.
                    if (!isBackground && !isSessionCheck && !message.isEmpty() && showErrorDialog) {
                        UIUtility.showAlertDialog(context, context.getString(R.string.error), message,
                                context.getString(R.string.ok), null, null, null);
                    }
                    failureResult(o);
                } else if (status.equalsIgnoreCase("success")) {
                    // An exception thrown by successResult lands in the catch below, so
                    // failureResult can follow a successResult call.
                    successResult(o);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsUtility.log("some_error_occurred");
                CrashlyticsUtility.logException(e);

                // Any parse or handling error, including an empty reply, becomes a generic failure
                // JSON passed to failureResult.
                JSONObject o = new JSONObject();
                try {
                    o.put("status", "failure");
                    o.put("description", getContext().getString(R.string.some_error_has_occurred_try_again));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                failureResult(o);
                if (!isBackground && !isSessionCheck && showErrorDialog) {
                    UIUtility.showAlertDialog(getContext(), context.getString(R.string.error), context.getString(R.string.some_error_has_occurred_try_again), context.getString(R.string.ok),
                            null, null, null);
                }
            }
        }
    }

    /**
     * Called on the main thread with the parsed reply when status is success, or with wrapped HTML
     * in HTML mode. In HTML mode, a JSONException it throws is swallowed.
     */
    public abstract void successResult(JSONObject o) throws JSONException;
}
