/*
 * Runs the payment SDK's login screen. onClickLoginSubmitBtn checks the username and password
 * fields, then calls PaymentManager.login on a new thread and passes mLoginListener so that the
 * outcome comes back as callbacks. Those callbacks drive the rest of the flow: requestVerifyOtp
 * opens an OTP dialog, requestChangePassword opens a new-password dialog, and onSuccess sets
 * LOGIN_SUCCESS as the result and finishes. The dialogs send their input through PaymentManager
 * with the same listener, so their views are kept in fields that the OTP and password callbacks
 * later toggle. The forgot-password link starts the same chain through
 * PaymentManager.forgotPassword.
 */
package in.raltevik.payment.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.google.android.material.textfield.TextInputEditText;

import in.raltevik.payment.sdk.custom_views.circular_button.CircularProgressButton;

import java.util.regex.Pattern;

import org.json.JSONException;

@Sanitized
public class LoginActivity extends CommonPaymentActivity {

    TextInputEditText username, password;
    TextView errorUsername;
    TextView errorPassword;

    /**
     * onCreate first binds this to the activity layout's view, then showVerifyOtpForm rebinds it
     * to the dialog's own error view, so OTP errors appear inside the dialog once it is open.
     */
    TextView errorOtp;

    TextView forgotPasswordLink;

    CircularProgressButton submitBtn;
    /**
     * Each of these holds the most recently built dialog, and the listener and button handlers
     * dismiss whichever instance is current.
     */
    AlertDialog verifyOtpFormDialog;
    AlertDialog newPasswordFormDialog;
    LoginListener mLoginListener;
    /**
     * The anonymous listener uses this to call runOnUiThread, because callbacks can arrive on the
     * login worker thread.
     */
    LoginActivity activity;

    /**
     * These views exist only after showVerifyOtpForm inflates its dialog, and onVerifyOtpFailure
     * dereferences them, so that callback relies on the dialog having been shown first.
     */
    LinearLayout progressBarVerifyOtp;
    LinearLayout verifyOtpForm;
    EditText otpField;

    /**
     * Likewise these are set only by showChangePasswordForm, and onChangePasswordFailure uses
     * them.
     */
    LinearLayout progressChangePassword;
    LinearLayout changePasswordForm;
    EditText newPasswordField;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raltevik_activity_login);
        activity = this;
        username = findViewById(R.id.inputUsername);
        password = findViewById(R.id.inputPassword);
        errorUsername = findViewById(R.id.error_username);
        errorPassword = findViewById(R.id.error_password);
        submitBtn = findViewById(R.id.btn_next);
        errorOtp = findViewById(R.id.error_otp);
        forgotPasswordLink = findViewById(R.id.forgotPasswordLink);
        // Registers this activity with the PaymentManager singleton before any request is sent
        // from this screen.
        PaymentManager.getInstance().setCurrentActivity(this);
        //Set a login listener

        mLoginListener = new  LoginListener(){

            @Override
            public void requestVerifyOtp() {
                // Hops to the UI thread, stops the submit button's spinner, then builds and shows
                // a new OTP dialog.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        submitBtn.revertAnimation();
                        showVerifyOtpForm();
                    }
                });
            }

            @Override
            public void requestChangePassword(boolean forgot) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The null check covers a change-password request that arrives straight
                        // from login or forgot-password, when no OTP dialog has been built yet.
                        if(verifyOtpFormDialog != null && verifyOtpFormDialog.isShowing()){
                            verifyOtpFormDialog.dismiss();
                        }
                        // Clears the old password so that the user types it again after setting a
                        // new one.
                        password.setText(null);
                        submitBtn.revertAnimation();
                        // forgot only picks the dialog title: "New Password" when true, "Change
                        // Password" otherwise.
                        showChangePasswordForm(forgot);
                    }
                });

            }

            @Override
            public void onChangePasswordFailure(String message) {
                // Swaps the dialog's spinner back to its form so the user can try another
                // password.
                progressChangePassword.setVisibility(View.GONE);
                changePasswordForm.setVisibility(View.VISIBLE);
                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onChangePasswordSuccess() {
                newPasswordFormDialog.dismiss();
                password.setFocusable(true);
                Toast.makeText(LoginActivity.this, "Password Changed Successfully",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(final String message) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Resets the button, clears any username error and shows the server
                        // message under the password field. An open OTP dialog is closed so that
                        // the message can be seen.
                        submitBtn.revertAnimation();
                        hideKeyboard();
                        errorUsername.setVisibility(View.INVISIBLE);
                        errorUsername.setText("");
                        errorPassword.setVisibility(View.VISIBLE);
                        errorPassword.setText(message);
                        if(verifyOtpFormDialog != null && verifyOtpFormDialog.isShowing())
                            verifyOtpFormDialog.dismiss();
                    }
                });
            }

            @Override
            public void onSuccess() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The launching activity receives LOGIN_SUCCESS as the result code, then
                        // the screen closes.
                        setResult(RaltevikPaymentConstants.LOGIN_SUCCESS);
                        finish();
                    }
                }).start();
            }

            @Override
            public void onVerifyOtpFailure(String message) {
                // The label is hidden and cleared before the new message is set, then shown again.
                errorOtp.setVisibility(View.GONE);
                errorOtp.setText("");
                progressBarVerifyOtp.setVisibility(View.GONE);
                verifyOtpForm.setVisibility(View.VISIBLE);
                hideKeyboard();
                errorOtp.setVisibility(View.VISIBLE);
                errorOtp.setText(message);
            }
        };

        forgotPasswordLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorUsername.setVisibility(View.INVISIBLE);
                errorUsername.setText(" ");
                errorPassword.setVisibility(View.INVISIBLE);
                errorPassword.setText(" ");
                String usernameStr = username.getText().toString();
                // Only a non-blank username starts the forgot-password request; otherwise the
                // username field shows an error.
                if(usernameStr != null && !usernameStr.trim().isEmpty()){
                    submitBtn.startAnimation(); // set Animation for progress bar
                    PaymentManager.getInstance().forgotPassword(usernameStr, mLoginListener);
                }else {
                    username.setFocusable(true);
                    hideKeyboard();
                    errorUsername.setVisibility(View.VISIBLE);
                    String errorMsg = "Required for Forgot Password";
                    errorUsername.setText(errorMsg);
                }
            }
        });
    }

    private void hideKeyboard() {
        // Uses the decor view's window token so the keyboard hides whichever field has focus. A
        // null manager is skipped.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inflates the OTP layout with no parent, stores its views in the fields the listener uses,
     * and shows it as a non-cancelable dialog so that only its buttons close it.
     */
    public void showVerifyOtpForm(){

        LayoutInflater li = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = li.inflate(R.layout.raltevik_layout_verify_otp_form,null);

        progressBarVerifyOtp = (LinearLayout) promptsView.findViewById(R.id.progressBarVerifyOtp);
        verifyOtpForm = (LinearLayout) promptsView.findViewById(R.id.verifyOtpForm);
        otpField = (EditText) promptsView.findViewById(R.id.inputOtp);
        errorOtp = (TextView) promptsView.findViewById(R.id.error_otp);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setView(promptsView);

        verifyOtpFormDialog  = alertDialogBuilder.create();
        verifyOtpFormDialog.setTitle("Verify OTP");
        verifyOtpFormDialog.setCancelable(false);
        verifyOtpFormDialog.show();

        Button cancel_verify_otp = (Button) promptsView.findViewById(R.id.cancel_verify_otp);
        cancel_verify_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyOtpFormDialog.dismiss();
            }
        });

        Button submit_verify_otp = (Button) promptsView.findViewById(R.id.submit_verify_otp);
        submit_verify_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Verification needs both the username still typed in the main form and a
                // non-empty OTP. For example, username "abc" with an empty OTP shows the error and
                // sends nothing. Only emptiness is checked here, not the digit count.
                boolean isUsernamePresent = true;

                String usernameStr = username.getText().toString();
                if(usernameStr == null || usernameStr.trim().isEmpty()){
                    isUsernamePresent = false;
                }

                String otpStr = otpField.getText().toString();
                if(otpStr != null && !otpStr.isEmpty() && isUsernamePresent) {
                    // The spinner replaces the form while the request runs, and onVerifyOtpFailure
                    // reverses this swap.
                    progressBarVerifyOtp.setVisibility(View.VISIBLE);
                    verifyOtpForm.setVisibility(View.GONE);
                    PaymentManager.getInstance().verifyTerminalOtp(usernameStr, otpStr, mLoginListener);
                } else {
                    errorOtp.setVisibility(View.GONE);
                    errorOtp.setText("");
                    hideKeyboard();
                    errorOtp.setVisibility(View.VISIBLE);
                    errorOtp.setText("Please enter 6 Digit OTP");
                }
            }
        });
    }


    /**
     * Builds the new-password dialog the same way as the OTP one, with isitforgot choosing the
     * title.
     */
    public void showChangePasswordForm(boolean isitforgot){

        LayoutInflater li = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = li.inflate(R.layout.raltevik_layout_change_password_form,null);

        progressChangePassword = (LinearLayout) promptsView.findViewById(R.id.progressBarChangePassword);
        changePasswordForm = (LinearLayout) promptsView.findViewById(R.id.changePasswordForm);
        newPasswordField = (EditText) promptsView.findViewById(R.id.inputNewPassword);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setView(promptsView);

        newPasswordFormDialog = alertDialogBuilder.create();
        newPasswordFormDialog.setTitle(isitforgot?"New Password":"Change Password");
        newPasswordFormDialog.setCancelable(false);
        newPasswordFormDialog.show();

        Button cancel_change_password = (Button) promptsView.findViewById(R.id.cancel_change_password);
        cancel_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newPasswordFormDialog.dismiss();
            }
        });

        Button submit_change_password = (Button) promptsView.findViewById(R.id.submit_change_password);
        submit_change_password.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                String newPasswordStr = newPasswordField.getText().toString();
                // Submission requires isValidPassword to pass. Rejection messages go to the main
                // screen's errorPassword label, not into the dialog.
                if(newPasswordStr != null && !newPasswordStr.isEmpty() && isValidPassword(newPasswordStr)) {
                    progressChangePassword.setVisibility(View.VISIBLE);
                    changePasswordForm.setVisibility(View.GONE);
                    PaymentManager.getInstance().changePassword(newPasswordStr, mLoginListener);
                } else {
                    hideKeyboard();
                    errorUsername.setVisibility(View.INVISIBLE);
                    errorUsername.setText("");
                    errorPassword.setVisibility(View.VISIBLE);
                    errorPassword.setText("Please enter valid password");
                }
            }
        });
    }

    /**
     * Accepts 8 to 24 characters that include at least one uppercase letter, one lowercase letter,
     * one digit and one of ! @ # $ *. For example, "Abcdef1!" matches, "abcdef1!" fails for
     * lacking an uppercase letter, and "Ab1!" fails for being too short. The pattern is compiled
     * again on every call.
     */
    public static boolean isValidPassword(String password) {
        String MATCH_PASSWORD_PATTERN = "^(?=.*[A-Z])(?=.*[!@#$*])(?=.*[0-9])(?=.*[a-z]).{8,24}$";
        Pattern patMatch = Pattern.compile(MATCH_PASSWORD_PATTERN);
        if(!TextUtils.isEmpty(password) && patMatch.matcher(password).matches()){
            return true;
        }
        return false;
    }


    /**
     * Clears both error labels, then validates. Each blank field gets its own message, so both
     * messages can show at once.
     */
    public void onClickLoginSubmitBtn(View v) {
        errorPassword.setVisibility(View.GONE);
        errorUsername.setVisibility(View.GONE);
        errorUsername.setText("");
        errorPassword.setText("");
        String usernameStr = username.getText().toString();
        String passwordStr = password.getText().toString();

        boolean isUsernamePresent = true, isPasswordPresent = true;

        if(usernameStr == null || usernameStr.trim().isEmpty()){
            isUsernamePresent = false;
        }

        // A whitespace-only value counts as missing. Otherwise the value is sent untrimmed.
        if(passwordStr == null || passwordStr.trim().isEmpty()){
            isPasswordPresent = false;
        }

        if(!isUsernamePresent || !isPasswordPresent) {
            hideKeyboard();

            if (!isUsernamePresent) {
                errorUsername.setVisibility(View.VISIBLE);
                String errorMsg = "Username Required";
                errorUsername.setText(errorMsg);
            }

            if (!isPasswordPresent) {
                errorPassword.setVisibility(View.VISIBLE);
                String errorMsg = "Password Required";
                errorPassword.setText(errorMsg);
            }
        } else {

            submitBtn.startAnimation(); // set Animation for progress bar


            // Login runs off the UI thread, and the listener's UI callbacks switch back with
            // runOnUiThread. A JSONException is only printed.
            new Thread(new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.O)
                @Override
                public void run() {

                    try {
                        PaymentManager.getInstance().login(usernameStr, passwordStr, mLoginListener);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Looks up the target activity by class name at runtime. If that class is absent, the
     * exception is printed and nothing opens.
     */
    public void gotoSelfOnboarding(View v) {
        try {
            startActivity(new Intent(this, Class.forName("in.raltevik.retailmodule.RetailLauncherActivity")));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
