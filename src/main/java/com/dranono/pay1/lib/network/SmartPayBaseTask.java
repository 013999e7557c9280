/*
 * Same AsyncTask request flow as the product task, for a second backend. Foreground tasks need a
 * stored token and show a progress dialog. doInBackground form-posts default fields, including
 * profile_id, plus the caller's map to getUrl() followed by params[0]. onPostExecute routes by
 * status to successResult or the failure hooks. Unlike the product task, it builds its own form
 * body, has a default base URL that setUrl overrides, and shows no alert dialogs, leaving failures
 * to failureResult.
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
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SmartPayBaseTask extends AsyncTask<Object, Void, String> {
	private boolean isSessionCheck;
	private Context context;
	private String TAG;
	private ProgressDialog dialog;
	private String method;
	private boolean isBackground;
	private String url;
	private boolean isSendToLogout = true;
	private boolean showFailDialog = false;

	public SmartPayBaseTask(Context context, String tag) {
		this.context = context;
		TAG = tag;
	}

	/**
	 * Form-encodes the map in HashMap iteration order. Null values are sent as empty fields, so
	 * {"token": null} becomes token=, since FormBody.Builder.add does not accept null.
	 */
	public static RequestBody convertNameValuePairToRequestBody(HashMap<String, String> options) {
		FormBody.Builder form = new okhttp3.FormBody.Builder();
		for (String key : options.keySet()) {
			String value = options.get(key);
			if (value == null) {
				value = "";
			}
			form.add(key, value);
		}
		return form.build();
	}
	
	private String getToken(){
		return Pay1Library.getUserToken();
	}
	
	private String getUserId(){
		return Pay1Library.getUserId();
	}
	
	/**
	 * Treats a missing context as connected; otherwise requires a non-null active network.
	 */
	private boolean isNetworkConnected(){
		boolean flag=true;
		if(context!=null)
		{
			ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			flag=conMgr.getActiveNetworkInfo()==null ? false : true;
		}
		return flag;
	}
	
	public void dismissProgressDialog(){
		if(dialog!=null && dialog.isShowing()) dialog.dismiss();
	}
	
	public void failureResult(){
		
	}
	
	public Context getContext(){
		return context;
	}
	
	public String getMethod(){
		return method;
	}
	
	/**
	 * Uses the built-in base address until setUrl supplies a non-null one; setUrl(null) restores
	 * the default.
	 */
	public String getUrl(){
		return url==null ? "https://digi.service.example/api/" : url;
	}

	public boolean isShowFailDialog() {
		return showFailDialog;
	}

	/**
	 * Logs in 4000-character chunks. A string of exactly 4000 characters logs once with no tail,
	 * and an empty one logs nothing.
	 */
	public void logLargeString(String content) {
		  int i = 0;
		  while ((i+4000)<=content.length()) {
		     Logs.d("__", content.substring(i, i+=4000));
		  }
		
		  if (i<content.length())
			  Logs.d("__", content.substring(i));
		}
	
	@Override
	public void onPreExecute() {
		
		if(!isBackground)
		{
			// A foreground task without a token opens LoginActivity and cancels, so AsyncTask
			// skips the request and calls onCancelled instead of onPostExecute.
			if(getToken()==null || getToken().isEmpty()==true){
				Intent intent = new Intent(context, LoginActivity.class);
				context.startActivity(intent);
				cancel(true);
				return;
			} else {
				dialog = new ProgressDialog(context);
				dialog.setMessage(context.getString(R.string.please_wait));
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

	/**
	 * Only stored here; subclasses read it through isShowFailDialog to decide whether to show
	 * their own dialog.
	 */
	public void setShowFailDialog(boolean showFailDialog) {
		this.showFailDialog = showFailDialog;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String doInBackground(Object... params) {
		// Defaults go in first and params[1] is added with putAll, so caller-supplied keys replace
		// them. params[0] is the method name appended to the URL.
		HashMap<String, String> map = new HashMap<>();
		map.put("version",Pay1Library.getVersionCode());
		map.put("user_id", getUserId());
		map.put("token", getToken());
		map.put("profile_id", Pay1Library.getProfileId());
		map.put("fcm_id", FirebaseInstanceId.getInstance().getToken());

		if(params.length > 1 && params[1]!=null)
			map.putAll((Map<String, String>) params[1]);
		
		method = (String) params[0];
		
		// When offline, returns a local failure reply with code 2001 in the server's shape, so
		// onPostExecute handles it like any other failure.
		if(!isNetworkConnected()){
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
		
		
		if(method!=null){
			url = url + method;
		}
			
		RequestBody requestBody = convertNameValuePairToRequestBody(map);
		// Stays empty for IOExceptions other than timeout or unknown host. Parsing it then throws
		// and ends in failureResult().
		String response = "";


        if(requestBody!=null) {

			try {
				response = APICall.POST(url, requestBody, false);
			} catch (IOException e) {
				CrashlyticsUtility.logException(e);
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

	public void failureResult(String result){
		failureResult();
	}

	@Override
	public void onPostExecute(String result) {
		super.onPostExecute(result);

        // Background tasks never created a dialog, so only foreground tasks dismiss one.
        if(!isBackground)
		    dismissProgressDialog();

		// An "Error" prefix skips parsing and only reports the failure; nothing is shown to the
		// user here.
		if(result.startsWith("Error")){
			failureResult();
			if(!isBackground && !isSessionCheck) CrashlyticsUtility.log("some_error_occurred");
		}
		else {
			
			try {

				JSONObject j = new JSONObject(result);

				String status = j.getString("status");

				if(status.equalsIgnoreCase("failure"))
				{

					Object object = j.get("description");
					String errorCode = null;

					if(j.has("code")) {
						errorCode = j.getString("code");
					}

					// Codes 403 and 32 run the logout hook. With isSendToLogout set, the task
					// opens LoginActivity as SINGLE_TOP and stops; otherwise it continues as a
					// normal failure.
					if(errorCode != null && !errorCode.isEmpty() && (errorCode.equals("403") || errorCode.equals("32"))) {
						logout();
						if(isSendToLogout) {
							Intent intent = new Intent(context, LoginActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
							context.startActivity(intent);
							failureResult();
							return;
						}
					} else if(errorCode != null && !errorCode.isEmpty() && errorCode.equals("2001")){
						// Code 2001 resets both flags before the failure callback check below.
						isBackground = false;
						isSessionCheck = false;
					}

					String finalStr="";

					if (object instanceof JSONArray) {
						JSONArray j2 = (JSONArray) object;
						for (int i = 0; i < j2.length(); i++) {
							finalStr += j2.getString(i) + ",";
						}
						finalStr = finalStr.substring(0,finalStr.length()-1);
					} else if(object instanceof String) {
						finalStr = object.toString();
					}

					if(!isBackground || !isSessionCheck) {
						// Passes the raw reply string, so subclasses read description and code
						// from it themselves.
						failureResult(result);
					}

					return;
				}
				else if(status.equalsIgnoreCase("success"))
				{
					// Runs only for success replies. A status that is neither failure nor success
					// reaches no callback at all.
					Pay1Library.apiActivity();
					successResult(j);
				}

			} catch (JSONException e) {
				// Both catches do the same. An empty or non-JSON result, a missing status or
				// description, or an exception from successResult each end in failureResult() with
				// no dialog.
				CrashlyticsUtility.log("some_error_occurred");
				CrashlyticsUtility.logException(e);
				failureResult();

			} catch (Exception e) {
				CrashlyticsUtility.log("some_error_occurred");
				CrashlyticsUtility.logException(e);
				failureResult();

			}
		}
	}

	/**
	 * Hook run on a code 403 or 32 reply before any redirect.
	 */
	public void logout() {
		
	}
	
	/**
	 * Called with the full parsed reply when status equals success ignoring case.
	 */
	public abstract void successResult(JSONObject description);
}
