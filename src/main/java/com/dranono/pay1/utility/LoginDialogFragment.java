/*
 * Shows a login dialog with no title bar, stretched to full width, that collects a mobile number
 * and password and sends an "authenticate" request through LoginTask. The login button calls
 * startLogin, which runs loginUser. That method builds the parameter map, stores the trimmed
 * mobile in Pay1Library and executes the task. On failure, LoginTask routes by the response "code"
 * to OTP verification, sign-up, or a PIN prompt that runs ForgetPasswordTask. On success it either
 * opens ResetPinActivity, or saves the session, broadcasts LOGIN_SUCCESS, starts ProfileInfoTask
 * and DocInfoTask on the thread pool and finishes the host activity.
 */
package com.dranono.pay1.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.ForgetPasswordActivity;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIComponent.ResetPinActivity;
import com.dranono.pay1.lib.UIComponent.SignUpActivity;
import com.dranono.pay1.lib.UIComponent.VerifyOtpActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.analytics.Pay1Analytics;
import com.dranono.pay1.lib.dataSync.Constants;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginDialogFragment extends DialogFragment {
    private EditText edtMobileNumber, edtPassword;
    private Button btnLogin, btnChangeNumber;

    private TextInputLayout txtInputMobileNo;
    private TextInputLayout txtInputPassword;

    /**
     * Local broadcast actions. LOGIN_PROFILE is sent by ProfileInfoTask and LOGIN_SUCCESS by
     * LoginTask, each carrying the response JSON as a string in the "data" extra.
     */
    public static String LOGIN_PROFILE = "profile-update";
    public static String LOGIN_SUCCESS = "login_success";

    /**
     * Used by the login button listener and by the PIN prompt in failureResult; the field is null
     * until onViewCreated has run.
     */
    public static EditText getMobileNumberInput(LoginDialogFragment dialogFragment) {
        return dialogFragment.edtMobileNumber;
    }

    public static EditText getPasswordInput(LoginDialogFragment dialogFragment) {
        return dialogFragment.edtPassword;
    }

    /**
     * Static entry point into the private loginUser, so it needs an attached fragment whose views
     * exist.
     */
    public static void startLogin(LoginDialogFragment dialogFragment, String mobile, String pass) {
        dialogFragment.loginUser(mobile, pass);
    }

    public static LoginDialogFragment getInstance(String title) {
        LoginDialogFragment dialogFragment = new LoginDialogFragment();
        return dialogFragment;
    }

    /**
     * The mobile is trimmed and lower-cased, while the password is only trimmed. getActivity()
     * supplies both the content resolver for ANDROID_ID and the task's context, so the fragment
     * must be attached when this runs.
     */
    private void loginUser(String mobile, String pass) {
        mobile = mobile.trim().toLowerCase();
        pass = pass.trim();
        String android_id = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The task receives a one-element array whose only entry is the request map;
        // LoginTask.doInBackground reads "mobile" back out of it.
        Object[] params = new Object[1];
        Map<String, Object> login_params = new HashMap<String, Object>();
        params[0] = login_params;
        login_params.put("method", "authenticate");
        login_params.put("version_code", Pay1Library.getVersionCode());
        login_params.put("mobile", mobile);
        login_params.put("app_type", Pay1Library.getAppName());
        login_params.put("password", pass);
        login_params.put("uuid", android_id);


        // Stored before the request is sent, so the number persists even when login fails;
        // onViewCreated pre-fills the field from this value.
        Pay1Library.setUserMobileNumber(mobile);
        // A new task is built for every attempt, because an AsyncTask instance can be executed
        // only once.
        LoginTask loginTask = new LoginTask(getActivity());
        loginTask.setSessionCheck(true);
        loginTask.setApiVersion("v2");
        loginTask.execute(params);
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment after a
     * configuration change.
     */
    public LoginDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must be called before any content is set on the dialog, so it is done
        // here on the freshly created dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not applied; onStart sizes the
        // window instead.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_login, null, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because the dialog window exists by then: full width, height
            // wrapping the content, centred.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edtMobileNumber = (EditText) view.findViewById(R.id.edtMobileNo);
        edtPassword = (EditText) view.findViewById(R.id.edtPassword);
        btnLogin = (Button) view.findViewById(R.id.button_Ok);
        btnChangeNumber = (Button) view.findViewById(R.id.button_change_number);

        edtMobileNumber.setText(Pay1Library.getUserMobileNumber());

        // When no number is stored, the field is enabled so the user can type one.
        if (Pay1Library.getUserMobileNumber().equalsIgnoreCase("")) {
            edtMobileNumber.setEnabled(true);
        } else {
            edtMobileNumber.setText(Pay1Library.getUserMobileNumber());
        }

        // Reopens LoginActivity with clearing flags so the user can sign in with a different
        // number.
        btnChangeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only the password is checked for emptiness; the mobile number is sent as typed,
                // then trimmed and lower-cased in loginUser.
                if (!getPasswordInput(LoginDialogFragment.this).getText().toString().isEmpty()) {
                    startLogin(LoginDialogFragment.this,
                            getMobileNumberInput(LoginDialogFragment.this).getText().toString(),
                            getPasswordInput(LoginDialogFragment.this).getText().toString());
                } else {
                    Toast.makeText(getActivity(), "Please Enter Password", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }


    /**
     * Inner, non-static class, so its callbacks can use the fragment's getActivity, getString and
     * startActivity.
     */
    public class LoginTask extends BaseTask {
        /**
         * Written in doInBackground on the worker thread and read later in failureResult to pass
         * to the OTP and sign-up screens.
         */
        private String mobile;

        public LoginTask(Context ctx) {
            super(ctx);
        }


        @Override
        public void failureResult(Object object) {
            // A null failure object returns before super is called, so BaseTask's own failure
            // handling runs only for non-null responses.
            if (object == null) {
                return;
            }

            super.failureResult(object);

            // The cast sits outside the try, so a failure object that is not a JSONObject throws
            // ClassCastException out of this method.
            final JSONObject json = (JSONObject) object;
            try {
                // A response without "code" gets no further handling beyond super.
                if (json.has("code")) {
                    String code = json.getString("code");

                    // Opens VerifyOtpActivity with the captured mobile. A missing user_id is only
                    // printed, and the screen opens without it. The request is started on the host
                    // activity, so that activity receives the result.
                    if (code.equals("101")) {
                        Intent intent = new Intent(getContext(), VerifyOtpActivity.class);

                        intent.putExtra("mobile", mobile);
                        try {
                            intent.putExtra("user_id", json.getString("user_id"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        getActivity().startActivityForResult(intent, 1001);
                    } else if (code.equals("111")) {
                        // user not registered
                        UIUtility.showAlertDialog(getActivity(), getString(R.string.alert), json.getString("description"), getString(R.string.ok), "Cancel", (dialog, which) -> {
                            // Runs from the alert's OK callback and opens sign-up pre-filled with
                            // the number that failed, passing interest as 0.
                            Intent intent = new Intent(getContext(), SignUpActivity.class);
                            intent.putExtra("interest", 0);
                            intent.putExtra("mobileNumber", mobile);
                            startActivity(intent);
                        }, null);


                    } else if (code.equals("201")) {
                        // change pin
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        alertDialog.setTitle(R.string.reset_your_pin);
                        alertDialog.setMessage(json.getString("description"));
                        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_input_field, null, false);
                        EditText edtPhone = (EditText) dialogView.findViewById(R.id.input);
                        // The PIN prompt is pre-filled from the login field, not from the number
                        // captured in the task.
                        edtPhone.setText(getMobileNumberInput(LoginDialogFragment.this).getText());
                        alertDialog.setView(dialogView);
                        // The positive button first gets a null listener and its real one in
                        // onShowListener. The default handler would dismiss the dialog before
                        // validation, so replacing it keeps the dialog open on bad input.
                        alertDialog.setPositiveButton(android.R.string.ok, null);

                        AlertDialog dialog = alertDialog.create();
                        dialog.setOnShowListener(dialog1 -> {
                            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            button.setOnClickListener(v -> {
                                final String mob = edtPhone.getText().toString();

                                // Only length is checked. An empty field shows "required", "98765"
                                // (5 characters) shows "invalid mobile", and any text of 10 or
                                // more characters is accepted.
                                if (mob.isEmpty()) {
                                    UIUtility.setError(edtPhone, getString(R.string.required));
                                } else if (mob.length() < 10) {
                                    UIUtility.setError(edtPhone, getString(R.string.invalid_mobile));
                                } else {
                                    // The dialog closes before changePin is sent.
                                    // ForgetPasswordTask then opens ForgetPasswordActivity with
                                    // this same number on success.
                                    dialog.dismiss();
                                    UIUtility.setError(edtPhone, null);

                                    Object[] params = new Object[1];
                                    Map<String, Object> map = new HashMap<>();
                                    params[0] = map;
                                    map.put("method", "changePin");
                                    map.put("mobile", mob);

                                    new ForgetPasswordTask(getActivity()).execute(params);
                                }
                            });
                        });
                        dialog.show();

                    } else {
                        // Any other code shows the server's description with a single OK button.
                        UIUtility.showAlertDialog(getActivity(), getString(R.string.alert), json.getString("description"), getString(R.string.ok), "", null, null);
                    }
                }
            } catch (Exception e) {
                // Covers every branch above, such as a missing "description": the error is
                // printed, logged to the crash reporter and shown as a generic toast.
                e.printStackTrace();
                CrashlyticsUtility.logException(e);
                Toast.makeText(getActivity(), R.string.some_error_occurred_try_again,
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void successResult(JSONObject object) {
            try {
                // When passflag is present and equals 0, token and user_id go to ResetPinActivity
                // and no session is saved here. A missing passflag, or any other value, takes the
                // normal login path.
                if (object.has("passflag") && object.getInt("passflag") == 0) {
                    String token = object.getString("token");
                    String user_id = object.getString("user_id");
                    Intent intent = new Intent(getContext(), ResetPinActivity.class);
                    intent.putExtra("token", token);
                    intent.putExtra("user_id", user_id);
                    startActivityForResult(intent, 1003);
                } else {

                    Intent intent = new Intent();

                    intent.putExtra("data", object.toString());
                    intent.setAction(LOGIN_SUCCESS);

                    Pay1Library.setStringPreference("shouldFetch", "1");

                    // The broadcast goes out before token and user_id are read, so listeners
                    // receive it even if a later getString throws.
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    String token = object.getString("token");
                    String user_id = object.getString("user_id");
                    Pay1Analytics.setUserId(user_id);

                    if (object.has("profile_id")) {
                        Pay1Library.setProfileId(object.getString("profile_id"));
                    }

                    final String loginData = object.toString();

                    // Stores the session from this response before the follow-up profile and
                    // document requests are started.
                    Pay1Library.login(user_id, token);
                    Pay1Library.loginData(loginData);

                    Object[] params = new Object[1];
                    Map<String, Object> profile_params = new HashMap<>();
                    params[0] = profile_params;
                    profile_params.put("method", "profileApi");

                    // Both follow-up tasks use THREAD_POOL_EXECUTOR, so they run in parallel
                    // rather than on AsyncTask's default serial executor. Their results arrive
                    // after finish() has already been called below.
                    ProfileInfoTask profileInfoTask = new ProfileInfoTask(getActivity());
                    profileInfoTask.setBackground(true);

                    profileInfoTask.executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR, params);


                    Object[] docInfoParams = new Object[1];
                    Map<String, Object> docInfo_params = new HashMap<>();
                    docInfoParams[0] = docInfo_params;
                    docInfo_params.put("method", "docInfoApi");
                    // The same id is used in the preference key that DocInfoTask writes, DOCINFO +
                    // "_25".
                    docInfo_params.put("service_id", "25");

                    DocInfoTask docInfoTask = new DocInfoTask(getActivity());
                    docInfoTask.setBackground(true);
                    docInfoTask.executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR, docInfoParams);


                    Constants.initializeDataSync(getActivity(), user_id);


                    Intent initIntent = new Intent();

                    Pay1Library.setStringPreference("setBalance", "1");
                    // setResult must come before finish() so the caller receives RESULT_OK; the
                    // result intent carries no extras.
                    getActivity().setResult(Activity.RESULT_OK, initIntent);
                    ApplicationPreference.with("clevertap").addBoolean("from_login", true).save();
                    // Records the wall-clock time of this login in milliseconds.
                    ApplicationPreference.with(Pay1Library.APPLICATION_PREFERENCE).addLong("login_time", Calendar.getInstance().getTimeInMillis()).save();
                    getActivity().finish();
                }
            } catch (JSONException e) {
                // A JSONException, for example a missing token, is only printed. If it occurs on
                // the normal path, the activity is not finished.
                e.printStackTrace();
            }

        }

        /**
         * Returns null for the token and user id, since this request is sent before any session
         * exists.
         */
        @Override
        public String getToken() {
            return null;
        }

        @Override
        public String getUserId() {
            return null;
        }


        @Override
        public String doInBackground(Object... objects) {
            // The cast is unchecked; only "mobile" is read, and loginUser stored it as a String.
            // The original array is passed on to BaseTask unchanged.
            Map<String, String> params = new HashMap<String, String>();
            params.putAll((Map<String, String>) objects[0]);
            mobile = params.get("mobile");
            return super.doInBackground(objects);
        }
    }


    /**
     * Updates analytics user properties from the docInfoApi response, then saves it under DOCINFO
     * + "_25" in the login preferences; any failure is only printed.
     */
    public class DocInfoTask extends BaseTask {

        public DocInfoTask(Context ctx) {
            super(ctx);
        }

        @Override
        public void successResult(JSONObject object) {
            try {
                EventsConstant.updateGeneralUserProperty(object);
                ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).addString(Pay1Library.DOCINFO + "_25", object.toString()).save();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Saves the profile JSON and broadcasts it as LOGIN_PROFILE.
     */
    public class ProfileInfoTask extends BaseTask {

        public ProfileInfoTask(Context ctx) {
            super(ctx);
        }

        @Override
        public void successResult(JSONObject object) {
            Pay1Library.profile(object.toString());

            final Intent intent = new Intent(LOGIN_PROFILE);
            intent.putExtra("data", object.toString());
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);


            try {
                // For {"wallet":{"c1":"150"}} the stored balance becomes "150"; without wallet or
                // c1 the balance is left unchanged.
                if (object.has("wallet") && object.getJSONObject("wallet").has("c1")) {
                    Pay1Library.setBalance(object.getJSONObject("wallet").getString("c1"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends the changePin request started from the PIN prompt in LoginTask.failureResult.
     */
    public class ForgetPasswordTask extends BaseTask {

        /**
         * Captured in doInBackground so successResult can pass the number to
         * ForgetPasswordActivity.
         */
        private String mobile;

        public ForgetPasswordTask(Context ctx) {
            super(ctx);
        }


        @Override
        public void successResult(JSONObject object) {
            Intent intent = new Intent(getActivity(), ForgetPasswordActivity.class);
            intent.putExtra("mobile", mobile);
            startActivity(intent);
        }

        @Override
        public String doInBackground(Object... objects) {
            Map<String, String> params = new HashMap<String, String>();
            params.putAll((Map<String, String>) objects[0]);
            mobile = params.get("mobile");
            return super.doInBackground(objects);
        }
    }
}
