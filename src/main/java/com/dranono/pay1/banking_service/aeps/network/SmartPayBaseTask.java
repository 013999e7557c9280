/*
 * Runs one POST request off the main thread and passes the parsed JSON reply to subclass
 * callbacks. Unless the task is in background mode, onPreExecute sends the user to the login
 * screen when no token is stored; otherwise it shows a wait dialog that cannot be cancelled.
 * doInBackground merges the common fields (version, user id, token, FCM id) with the caller's
 * params, appends the method from the first argument to the base URL and posts; network errors
 * become local failure JSON with code "2001". onPostExecute closes the dialog and routes the reply
 * by its "status", and code "403" or "32" leads to logout. The setters must be called before
 * execute, because onPreExecute and onPostExecute read the flags.
 */
package com.dranono.pay1.banking_service.aeps.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.google.firebase.iid.FirebaseInstanceId;
import com.dranono.pay1.R;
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

public abstract class SmartPayBaseTask extends AsyncTask<Object, Void, String> {

    private Context context;
    private String TAG;
    private ProgressDialog dialog;
    /**
     * When true, the login redirect, the wait dialog and every error dialog in onPostExecute are
     * skipped.
     */
    private boolean isBackground;
    /**
     * When true, the error dialogs in onPostExecute are skipped; the callbacks still run.
     */
    private boolean isSessionCheck;
    /**
     * Defaults to true; when false, a "403"/"32" reply still calls logout() but then continues
     * into the normal failureResult(response) path.
     */
    private boolean isSendToLogout = true;
    /**
     * Only checked for replies that start with "Error": when true, that branch shows no error
     * dialog.
     */
    private boolean showFailDialog = false;
    /**
     * Set from the first execute argument in doInBackground.
     */
    private String method;
    private String url;

    public SmartPayBaseTask(Context context, String TAG) {
        this.context = context;
        this.TAG = TAG;
    }

    private String getToken() {
        return Pay1Library.getUserToken();
    }

    private String getUserId() {
        return Pay1Library.getUserId();
    }

    /**
     * A null context is treated as connected, so the request is still tried; otherwise this only
     * checks that some active network exists.
     */
    private boolean isNetworkConnected() {

        if (context == null) {
            return true;
        }

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }

    /**
     * The cast requires the context to be an Activity; any exception here, including a failed
     * cast, is swallowed so dismissal never breaks result handling.
     */
    public void dismissProgressDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                if (!((Activity) context).isDestroyed())
                    dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * No-op hook called on every failure path; subclasses override it.
     */
    public void failureResult() {
    }

    public abstract void successResult(JSONObject jsonObject);

    public Context getContext() {
        return context;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Base that the method name is appended to; a fixed default is used until setUrl is called.
     */
    public String getUrl() {

        if (url == null) {
            return "https://api.service.example/api/";
        }

        return url;
    }

    public boolean isShowFailDialog() {
        return showFailDialog;
    }

    /**
     * Splits into 4000-char chunks; for a 9500-char string the loop logs 0–4000 and 4000–8000,
     * stops at start 8000 because 12000 > 9500, then logs the tail 8000–9500.
     */
    public void logLargeString(String longString) {
        int maxLogSize = 4000;
        int start = 0;
        while (start + maxLogSize <= longString.length()) {
            Logs.d("__", longString.substring(start, start + maxLogSize));
            start += maxLogSize;
        }
        if (start < longString.length()) {
            Logs.d("__", longString.substring(start));
        }
    }

    @Override
    public void onPreExecute() {
        if (!isBackground) {
            if (getToken() == null || getToken().isEmpty()) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                // The task is cancelled and returns before the dialog is built, so no request is
                // made without a token.
                cancel(true);
                return;
            }

            dialog = new ProgressDialog(context);
            dialog.setMessage(context.getString(R.string.please_wait));
            dialog.setCancelable(false);
            dialog.show();
        }
        super.onPreExecute();
    }

    public void setBackground(boolean background) {
        isBackground = background;
    }

    public void setSendToLogout(boolean sendToLogout) {
        isSendToLogout = sendToLogout;
    }

    public void setSessionCheck(boolean sessionCheck) {
        isSessionCheck = sessionCheck;
    }

    /**
     * Returns this so the call can be chained before execute.
     */
    public SmartPayBaseTask setShowFailDialog(boolean fail) {

        showFailDialog = fail;
        return this;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String doInBackground(Object... objects) {

        // The common fields go in first, so caller params added after them replace any same-named
        // key, such as a custom "token".
        HashMap<String, String> param = new HashMap<>();
        param.put("version", Pay1Library.getVersionCode());
        param.put("user_id", getUserId());
        param.put("token", getToken());
        String deviceToken;
        deviceToken = FirebaseInstanceId.getInstance().getToken();
        param.put("fcm_id", deviceToken);

        // The second execute argument, if present and non-null, must be a Map<String, String>; the
        // unchecked cast fails otherwise.
        if (objects.length > 1) {
            //If user have pass any extra params to API that we are adding here.
            if (objects[1] != null) {
                param.putAll((Map<String, String>) objects[1]);
            }
        }

        // The first argument must be a String or null; a null method posts to the bare base URL.
        method = (String) objects[0];

        // When offline, a local failure JSON with code "2001" is returned without a request, so
        // onPostExecute handles it like a server failure.
        if (!isNetworkConnected()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", "failure");
                jsonObject.put("code", "2001");
                jsonObject.put("description", context.getString(R.string.check_your_internet_connection));
                return jsonObject.toString();
            } catch (JSONException ex) {
                CrashlyticsUtility.logException(ex);
            }
        }

        //Appending API with baseUrl
        String apiUrl = getUrl();
        // The method is joined with no separator, so the base must end with "/".
        if (method != null) {
            apiUrl = apiUrl + method;
        }

        //Add params with request.
        RequestBody request = APICall.convertNameValuePairToRequestBody(param);
        Utility.appendLog("_URL_" + System.currentTimeMillis() + " : " + apiUrl);
        Utility.appendLog("_request_" + System.currentTimeMillis() + " : " + request);

        String response = "";
        // A null body leaves the response as "", which fails JSON parsing in onPostExecute and
        // shows the generic error.
        if (request != null) {
            try {
                response = APICall.POST(getContext(), apiUrl, request);
            } catch (IOException ex) {
                CrashlyticsUtility.logException(ex);
                // A timeout and an unknown host each get their own message under code "2001"; any
                // other IOException returns "" and ends in the parse-failure path.
                if (ex instanceof SocketTimeoutException) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "failure");
                        jsonObject.put("code", "2001");
                        jsonObject.put("description", context.getString(R.string.request_time_out_try_again));
                        return jsonObject.toString();
                    } catch (JSONException jsonException) {
                        CrashlyticsUtility.logException(jsonException);
                        return "";
                    }
                } else if (ex instanceof UnknownHostException) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", "failure");
                        jsonObject.put("code", "2001");
                        jsonObject.put("description", context.getString(R.string.no_internet_connection_make_sure_wifi_or_cellular_data_is_turn_on));
                        return jsonObject.toString();
                    } catch (JSONException jsonException) {
                        CrashlyticsUtility.logException(jsonException);
                        return "";
                    }
                }

                return "";
            }
        }

        logLargeString(response);

        Utility.appendLog("_response_" + System.currentTimeMillis() + " : " + response);
        return response;
    }

    /**
     * By default this delegates to the no-argument hook, so subclasses that override only
     * failureResult() still see server failures.
     */
    public void failureResult(String response) {
        failureResult();
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);

        Logs.d("digi_response", response);

        dismissProgressDialog();

        // Replies that start with "Error" are treated as transport errors and are never parsed.
        if (response.startsWith("Error")) {
            failureResult();
            if (!isShowFailDialog() && !isBackground && !isSessionCheck) {
                CrashlyticsUtility.log("some_error_occurred");
                UIUtility.showErrorDialgoAeps(context);
            }
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing "status" throws and lands in the JSONException catch; any status other
            // than "success" or "failure" runs neither callback.
            String status = jsonObject.getString("status");

            if (status.equalsIgnoreCase("failure")) {
                Object description = jsonObject.get("description");
                String code = null;
                if (jsonObject.has("code")) {
                    code = jsonObject.getString("code");
                }

                // For code "403" or "32" the logout() hook runs first; with isSendToLogout the
                // login screen opens as single-top and handling ends after failureResult().
                if (code != null && !code.isEmpty() && (code.equals("403") || code.equals("32"))) {
                    logout();
                    if (isSendToLogout) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                        failureResult();
                        return;
                    }
                } else if (code != null && !code.isEmpty() && (code.equals("2001"))) {
                    isBackground = false;
                    isSessionCheck = false;
                }

                // An array description is joined with commas and the last comma is cut, so
                // ["a","b"] gives "a,b"; an empty array makes substring throw, which goes to the
                // generic catch.
                String descriptionString = "";
                if (description instanceof JSONArray) {
                    JSONArray array = (JSONArray) description;
                    for (int i = 0; i < array.length(); i++) {
                        descriptionString += array.getString(i) + ",";
                    }
                    descriptionString = descriptionString.substring(0, descriptionString.length() - 1);
                } else if (description instanceof String) {
                    descriptionString = description.toString();
                }

                if (!isShowFailDialog()) {
                }
                failureResult(response);


            } else if (status.equalsIgnoreCase("success")) {
                Pay1Library.apiActivity();
                successResult(jsonObject);
            }
        } catch (JSONException ex) {
            CrashlyticsUtility.log("some_error_occurred");
            CrashlyticsUtility.logException(ex);
            failureResult();
            if (!isBackground && !isSessionCheck) {
                UIUtility.showErrorDialgoAeps(context);
            }
        } catch (Exception ex) {
            CrashlyticsUtility.log("some_error_occurred");
            CrashlyticsUtility.logException(ex);
            failureResult();
            if (!isBackground && !isSessionCheck) {
                UIUtility.showErrorDialgoAeps(context);
            }
        }
    }

    /**
     * No-op hook called for code "403"/"32" before any redirect; subclasses override it to clear
     * session state.
     */
    public void logout() {
    }
}
