/*
 * Runs one authenticated form POST on an AsyncTask and turns the JSON reply into a successResult
 * call or failure handling. execute takes a method name that is appended to getUrl(), plus an
 * optional map of extra fields. onPreExecute needs a stored token for foreground tasks and shows a
 * blocking progress dialog. doInBackground adds user id, token, version and FCM token before
 * posting. onPostExecute then routes by the reply's status and code, and network failures come
 * back as local failure JSON with code 2001 so the same parser handles them. Set the flags before
 * execute, because they decide which checks and dialogs run.
 */
package com.dranono.pay1.lib.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;

import com.google.firebase.iid.FirebaseInstanceId;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProductBaseTask extends AsyncTask<Object, Void, String> {
    /**
     * When true, onPostExecute shows no alert dialogs and only the failure callbacks run, unless a
     * code 2001 reply clears it.
     */
    private boolean isSessionCheck;
    private Context context;
    private String TAG;
    /**
     * Created only for foreground tasks in onPreExecute, so it stays null for background tasks and
     * must be null-checked before dismissing.
     */
    private ProgressDialog dialog;
    private String method;
    /**
     * Background tasks skip the token check and the progress dialog, and they get no failure
     * alerts unless a code 2001 reply clears this flag.
     */
    private boolean isBackground;
    private String url;
    /**
     * Defaults to true. On a code 403 or 32 reply the task then opens LoginActivity and stops;
     * when false, the reply falls through to the normal failure alert and callback.
     */
    private boolean isSendToLogout = true;

    public ProductBaseTask(Context context, String tag) {
        this.context = context;
        TAG = tag;
    }

    private String getToken() {
        return Pay1Library.getUserToken();
    }

    private String getUserId() {
        return Pay1Library.getUserId();
    }

    /**
     * Reports connected when there is no context to query, so a null context never produces the
     * offline reply; otherwise any non-null active network counts.
     */
    private boolean isNetworkConnected() {
        boolean flag = true;
        if(context != null) {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            flag = conMgr.getActiveNetworkInfo() == null ? false : true;
        }
        return flag;
    }

    public void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Hook for subclasses. Each failure path reaches it either directly or through the default
     * failureResult(String).
     */
    public void failureResult() {

    }

    public Context getContext() {
        return context;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Splits content into 4000-character chunks to stay under logcat's per-entry limit. For 9000
     * characters it logs [0,4000), [4000,8000) and then the 1000-character tail. substring(i, i +=
     * 4000) reads i before the increment, and empty content logs nothing.
     */
    public void logLargeString(String content) {
        int i = 0;
        while (i + 4000 <= content.length()) {
            Logs.d("__", content.substring(i, i += 4000));
        }

        if (i < content.length()) {
            Logs.d("__", content.substring(i));
        }
    }

    @Override
    public void onPreExecute() {

        // Without a token, a foreground task opens LoginActivity and calls cancel(true). AsyncTask
        // then skips doInBackground and calls onCancelled instead of onPostExecute.
        if (!isBackground) {
            if (getToken() == null || getToken().isEmpty() == true) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                cancel(true);
                return;
            } else {

                dialog = new ProgressDialog(context);
                dialog.setMessage(context.getString(R.string.please_wait));
                // Not cancelable, so the user cannot dismiss it while the request runs; only
                // onPostExecute closes it.
                dialog.setCancelable(false);
                dialog.show();
            }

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

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The method name from params[0] is concatenated directly onto this value with no separator
     * added.
     */
    public abstract String getUrl();


    @Override
    public String doInBackground(Object... params) {
        // These default fields are put first and params[1] is added afterwards, so a caller's map
        // overrides any of these keys.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_id", getUserId());
        map.put("token", getToken());
        map.put("version", Pay1Library.getVersionCode());
        map.put("fcm_id", FirebaseInstanceId.getInstance().getToken());
        if (params.length > 1 && params[1] != null)
            map.putAll((Map<String, String>) params[1]);

        // params[0] must be a String. If it is null, the URL is left unchanged; the value is kept
        // so getMethod can tell subclasses which call produced the result.
        method = (String) params[0];

        // When offline, returns a reply in the server's failure shape with code 2001, so
        // onPostExecute shows its message through the normal failure path.
        if (!isNetworkConnected()) {
            try {
                JSONObject j = new JSONObject();
                j.put("status", "failure");
                j.put("code", "2001");
                j.put("description", context.getString(R.string.check_your_internet_connection));
                return j.toString();
            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
                e.printStackTrace();
            }
        }

        String url = getUrl();

        if (method != null) {
            url = url + method;
        }

        RequestBody requestBody = APICall.convertNameValuePairToRequestBody(map);
        // Stays empty when the POST fails with any other IOException. onPostExecute then fails to
        // parse the empty string and takes the generic error path.
        String response = "";

        if (requestBody != null) {
            try {
                response = APICall.POST(url, requestBody, false);
            } catch (IOException e) {
                CrashlyticsUtility.logException(e);
                // Timeouts and unknown hosts become code 2001 replies with their own messages; any
                // other IOException returns the empty response.
                if (e instanceof SocketTimeoutException) {
                    try {
                        JSONObject j = new JSONObject();
                        j.put("status", "failure");
                        j.put("code", "2001");
                        j.put("description", context.getString(R.string.request_time_out_try_again));
                        return j.toString();
                    } catch (JSONException e1) {
                        CrashlyticsUtility.logException(e1);
                        e.printStackTrace();
                    }
                } else if (e instanceof UnknownHostException) {
                    try {
                        JSONObject j = new JSONObject();
                        j.put("status", "failure");
                        j.put("code", "2001");
                        j.put("description", context.getString(R.string.no_internet_connection_make_sure_wifi_or_cellular_data_is_turn_on));
                        return j.toString();
                    } catch (JSONException e1) {
                        CrashlyticsUtility.logException(e1);
                        e.printStackTrace();
                    }
                }
                e.printStackTrace();
            }

        }

        logLargeString(response);
        return response;

    }

    public void failureResult(String result) {
        failureResult();
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        dismissProgressDialog();

        // A result starting with "Error" is not parsed. It triggers the failure callback and, for
        // foreground tasks that are not session checks, a generic alert.
        if (result.startsWith("Error")) {
            failureResult();
            if (!isBackground && !isSessionCheck) {
                CrashlyticsUtility.log("some_error_occurred");
                UIUtility.showAlertDialog(getContext(), context.getString(R.string.error), context.getString(R.string.some_error_has_occurred_try_again),
                        context.getString(R.string.ok), null, null, null);
            }
        } else {

            try {

                JSONObject j = new JSONObject(result);
                String status = j.getString("status");

                // Status is compared case-insensitively. A status other than failure or success
                // calls neither callback.
                if (status.equalsIgnoreCase("failure")) {

                    // get throws when description is missing, which lands in the catch below and
                    // shows the generic error instead.
                    Object object = j.get("description");
                    String errorCode = null;

                    if (j.has("code")) {
                        errorCode = j.getString("code");
                    }

                    // Codes 403 and 32 call the logout hook. LoginActivity is started with
                    // SINGLE_TOP, so an instance already on top is reused rather than stacked.
                    if (errorCode != null && !errorCode.isEmpty() && (errorCode.equals("403") || errorCode.equals("32"))) {
                        logout();
                        if (isSendToLogout) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(intent);
                            failureResult();
                            return;
                        }
                    } else if (errorCode != null && !errorCode.isEmpty() && errorCode.equals("2001")) {
                        // Code 2001 covers the local offline, timeout and unknown-host replies, or
                        // a server reply with that code. It forces the alert below to show even
                        // for background or session-check tasks.
                        isBackground = false;
                        isSessionCheck = false;
                    }

                    String finalStr = "";

                    // Array descriptions are joined with commas: ["Bad pin","Bad name"] becomes
                    // "Bad pin,Bad name". An empty array makes the trailing-comma trim throw,
                    // which reaches the catch below. Any other description type leaves the message
                    // empty.
                    if (object instanceof JSONArray) {
                        JSONArray j2 = (JSONArray) object;
                        for (int i = 0; i < j2.length(); i++) {
                            finalStr = finalStr + j2.getString(i) + ",";
                        }
                        finalStr = finalStr.substring(0, finalStr.length() - 1);
                    } else if (object instanceof String) {
                        finalStr = object.toString();
                    }

                    if (!isBackground && !isSessionCheck) {
                        UIUtility.showAlertDialog(getContext(), context.getString(R.string.error), finalStr,
                                context.getString(R.string.ok), null, null, null);
                    }

                    failureResult(result);
                    return;

                } else if (status.equalsIgnoreCase("success")) {
                    Pay1Library.apiActivity();
                    successResult(j);
                }

            } catch (Exception e) {
                CrashlyticsUtility.log("some_error_occurred");
                CrashlyticsUtility.logException(e);
                failureResult();
                if (!isBackground && !isSessionCheck) {
                    UIUtility.showAlertDialog(getContext(), context.getString(R.string.error), context.getString(R.string.some_error_has_occurred_try_again),
                            context.getString(R.string.ok), null, null, null);
                }
            }
        }
    }

    /**
     * Hook run on a code 403 or 32 reply before any redirect, whether or not isSendToLogout is
     * set.
     */
    public void logout() {

    }

    /**
     * Receives the whole parsed reply object, called only when status equals success ignoring
     * case.
     */
    public abstract void successResult(JSONObject description);
}
