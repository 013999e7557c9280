/*
 * Collects a new customer's name, date of birth, pincode and email, checks them, and sends a
 * registration request for the mobile number passed in by the caller. A successful registration,
 * or a reply with code 1, leads straight into a login request. A successful login opens an OTP
 * dialog whose submit sends the OTP to the dashboard endpoint, then launches the dashboard screen
 * with the returned data and closes this one. The progress dialog is shown before each request and
 * hidden in that request's callback; when login follows registration, the login callback is the
 * one that hides it. The pincode field is marked against a local database as the user types.
 */
package com.melletra.pay1.noncore.safegold.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.WebViewActivity;
import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.database.GoldPay1LoanDatabase;
import com.melletra.pay1.noncore.safegold.entity.CustomerLogin;
import com.melletra.pay1.noncore.safegold.entity.CustomerRegisterResponseGold;
import com.melletra.pay1.noncore.safegold.entity.DashboardData;
import com.melletra.pay1.noncore.safegold.entity.GoldBaseResponse;
import com.melletra.pay1.noncore.safegold.entity.PincodeDao;
import com.melletra.pay1.noncore.safegold.fragment.GoldOtpDialog;
import com.dranono.pay1.ui.loan.ui.view.CustomTextView;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldCustomerRegistrationActivity extends GoldBaseActivity {
    /**
     * Intent extra key under which the caller passes the mobile number; onCreate reads it once
     * into mobileNumber.
     */
    public static final String MOBILE = "mobile";
    private CustomTextView mobile;
    private TextView resendOtp;
    private EditText name;
    private EditText dob;
    private EditText email;
    private EditText pincode;
    private EditText otp;
    private Button submit;
    /**
     * Local database access, used only by the pincode watcher to mark whether a typed pincode is
     * known.
     */
    private PincodeDao pincodeDao;
    private CheckBox  tnc;
    private TextView  tncText;
    /**
     * Filled from the launching intent in onCreate and reused by the login and OTP resend
     * requests. It is null if the extra was not supplied.
     */
    private String mobileNumber;

    /**
     * Handles the reply to loginCustomer; on success it opens the OTP dialog, whose listener owns
     * the resend and submit steps.
     */
    Callback<CustomerLogin> loginCallback = new Callback<CustomerLogin>() {
        @Override
        public void onFailure(Call<CustomerLogin> call, Throwable t) {
            // The progress dialog shown at registration stays up through login, so each exit path
            // here hides it.
            hideDialog();
            UIUtility.showErrorDialgo(GoldCustomerRegistrationActivity.this, "Network Error", "No internet connection");
        }

        @Override
        public void onResponse(Call<CustomerLogin> call, Response<CustomerLogin> response) {
            hideDialog();
            CustomerLogin customerLogin = response.body();
            // Retrofit leaves the body null for non-2xx replies or an empty body, so this branch
            // also covers HTTP errors.
            if (customerLogin == null) {
                UIUtility.showErrorDialgo(GoldCustomerRegistrationActivity.this);
            }
            else {
                // Both the HTTP status and the server's own success flag must hold before the OTP
                // dialog is shown.
                if (response.isSuccessful() && customerLogin.isSuccess()) {
                    hideDialog();
                    GoldOtpDialog dialog = GoldOtpDialog.getInstance("Enter OTP","To start buying gold through Safegold, please enter given OTP below.",false);
                    // The listener captures this customerLogin, so OTP submit always uses the
                    // customer id from the first login reply, even after resends.
                    dialog.setListener(new GoldOtpDialog.OnDialogActionListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onResend() {
                            // Resend repeats the four login parameters of loginCustomer but uses
                            // its own callback, which only toasts on success and leaves the open
                            // dialog and the captured customerLogin unchanged.
                            showDialog(getString(R.string.please_wait), false);
                            HashMap<String, String> params = new HashMap<>();
                            params.put("user_id", Pay1Library.getUserId());
                            params.put("mobile_no", mobileNumber);
                            params.put("vendor_id", "1");
                            params.put("login_typ", "1");

                            GoldService.getGoldService(GoldCustomerRegistrationActivity.this)
                                    .customerLogin(params)
                                    .enqueue(new Callback<CustomerLogin>() {
                                        @Override
                                        public void onFailure(Call<CustomerLogin> call, Throwable t) {
                                            hideDialog();
                                            UIUtility.showErrorDialgo(GoldCustomerRegistrationActivity.this, "Network Error", "No internet connection");
                                        }

                                        @Override
                                        public void onResponse(Call<CustomerLogin> call, Response<CustomerLogin> response) {
                                            hideDialog();
                                            if (response.body() == null) {
                                                UIUtility.showErrorDialgo(GoldCustomerRegistrationActivity.this);
                                            } else {
                                                if (response.isSuccessful() && response.body().isSuccess()) {
                                                    Toast.makeText(GoldCustomerRegistrationActivity.this, "Otp Sent", Toast.LENGTH_LONG).show();
                                                } else {
                                                    UIUtility.showErrorDialgo(GoldCustomerRegistrationActivity.this, "Error", response.body().getMessage());
                                                }
                                            }
                                        }
                                    });
                        }
                        @Override
                        public void onSubmit(String otp) {
                            showDialog(getString(R.string.please_wait), false);
                            HashMap<String, String> params = new HashMap<>();
                            // Requires getData() to be non-null on a successful login; the
                            // empty-string prefix turns the id into text whatever its type.
                            params.put("customer_id", "" + customerLogin.getData().getId());
                            params.put("otp", otp);
                            params.put("login_typ", "1");

                            // Sends the customer id with the entered OTP; a successful reply
                            // carries the data handed to the dashboard screen.
                            GoldService.getGoldService(GoldCustomerRegistrationActivity.this)
                                    .dashboard(params)
                                    .enqueue(new Callback<DashboardData>() {
                                        @Override
                                        public void onFailure(Call<DashboardData> call, Throwable t) {
                                            hideDialog();
                                            UIUtility.showErrorDialgo(GoldCustomerRegistrationActivity.this, "Network Error", "No internet connection");
                                        }

                                        @Override
                                        public void onResponse(Call<DashboardData> call, Response<DashboardData> response) {
                                            hideDialog();
                                            if (response.body() == null) {
                                                UIUtility.showErrorDialgo(GoldCustomerRegistrationActivity.this);
                                            } else {
                                                if (response.isSuccessful() && response.body().isSuccess()) {
                                                    Intent intent = new Intent(GoldCustomerRegistrationActivity.this, GoldCustomerDashboardActivity.class);
                                                    // For putExtra to compile, the data object must be
                                                    // Serializable or Parcelable.
                                                    intent.putExtra("data", response.body().getData());
                                                    startActivity(intent);
                                                    dialog.dismiss();
                                                    hideDialog();
                                                    // Finishing removes this screen from the back stack,
                                                    // so pressing back from the dashboard does not
                                                    // return here.
                                                    finish();
                                                } else {
                                                    // On a rejected OTP the dialog stays open, so the
                                                    // user can retry or resend.
                                                    UIUtility.showErrorDialgo(GoldCustomerRegistrationActivity.this, "Error", response.body().getMessage());
                                                }
                                            }
                                        }
                                    });                        }
                    });
                    // Shown without a tag.
                    dialog.show(getSupportFragmentManager(),null);
                }
                else {
                    // Code 2 gets a toast asking the user to register again instead of an error
                    // dialog; the user stays on this screen.
                    if (customerLogin.getCode() == 2) {
                        Toast.makeText(GoldCustomerRegistrationActivity.this, "Please re-register customer", Toast.LENGTH_LONG).show();
                    } else {
                        UIUtility.showErrorDialgo(GoldCustomerRegistrationActivity.this, "Error", customerLogin.getMessage());
                    }
                }
            }
        }
    };

    /**
     * Called only from the registration callback while the progress dialog is still showing;
     * loginCallback hides it.
     */
    private void loginCustomer() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("mobile_no", mobileNumber);
        params.put("vendor_id", "1");
        params.put("login_typ", "1");

        GoldService.getGoldService(this)
                .customerLogin(params)
                .enqueue(loginCallback);
    }

    /**
     * Checks every field before returning, so each invalid field shows its error at once instead
     * of stopping at the first. Any failing check makes the result false.
     */
    private boolean validate() {
        boolean result = true;
        if (UIUtility.isEmpty(name, true, "required")) {
            result = false;
        }
        // At least six characters pass, the same threshold the pincode watcher uses before its
        // database lookup.
        if (!UIUtility.isEmpty(pincode, true, "required")) {
            if (pincode.getText().toString().length() >= 6) {
                UIUtility.setError(pincode, "");
            } else {
                UIUtility.setError(pincode, "Invalid Pincode");
                result = false;
            }
        } else {
            result = false;
        }

        if (!UIUtility.isEmpty(dob, true, "required")) {
            // The mask inserts the dashes, so they count toward the length; "31-12-1990" is 10
            // characters and passes.
            if (dob.getText().toString().length() >= 8) {
                UIUtility.setError(dob, "");
            } else {
                UIUtility.setError(dob, "Invalid Pincode");
                result = false;
            }
        } else {
            result = false;
        }

        if (!UIUtility.isEmpty(email, true, "required")) {
            // Android's built-in email pattern; matches() requires the whole text to fit, not just
            // a part.
            if (Patterns.EMAIL_ADDRESS
                    .matcher(email.getText())
                    .matches()) {
                UIUtility.setError(email, "");
            } else {
                UIUtility.setError(email, "Invalid Email");
                result = false;
            }
        }
        else {
            result = false;
        }
        // Checked after the field checks, so their errors are already set; an unticked box shows a
        // dialog and returns false whatever the fields hold.
        if (!tnc.isChecked()) {
            UIUtility.showErrorDialgo(this, "Terms and Condition", "Please accept the terms and condition");
            return false;
        }

        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.gold_activity_customer_registration);
        super.onCreate(savedInstanceState);

        resendOtp = findViewById(R.id.resendOtp);
        email = findViewById(R.id.email);
        dob = findViewById(R.id.dob);
        pincode = findViewById(R.id.pincode);
        name = findViewById(R.id.name);
        mobile = findViewById(R.id.mobile);
        submit = findViewById(R.id.submit);
        otp = findViewById(R.id.otp);
        tnc = findViewById(R.id.tnc);
        tncText = findViewById(R.id.tncText);

        // Obtained once and reused by each pincode lookup.
        pincodeDao = GoldPay1LoanDatabase.getDatabase(this).pincodeDao();

        mobileNumber = getIntent().getStringExtra(MOBILE);
        // The mask keeps the date in dd-MM-yyyy form with dashes inserted as digits are typed. The
        // listener is attached as both text watcher and focus listener, as the mask library
        // expects.
        MaskedTextChangedListener listener =
                new MaskedTextChangedListener(
                        "[00]{-}[00]{-}[0000]",
                        dob,
                        (maskFilled, extractedValue) -> String.valueOf(maskFilled));
        dob.addTextChangedListener(listener);
        dob.setOnFocusChangeListener(listener);
        mobile.setText(mobileNumber);
        // Tapping only the right-hand drawable of the mobile field closes this screen and returns
        // to the caller.
        mobile.setDrawableClickListener(target -> {
            if (target == CustomTextView.DrawableClickListener.DrawablePosition.RIGHT) {
                finish();
            }
        });
        tncText.setOnClickListener(view -> {
            Intent intent = new Intent(GoldCustomerRegistrationActivity.this, WebViewActivity.class);
            intent.putExtra(WebViewActivity.TITLE, "Terms and Condition");
            intent.putExtra(WebViewActivity.URL, "https://gold.vendor.example/terms-and-conditions");
            startActivity(intent);

        });
        // Order is validate, show progress, register, then login from the registration callback.
        submit.setOnClickListener(view -> {
            if (validate()) {
                showDialog(getString(R.string.please_wait), false);

                // The date is entered as dd-MM-yyyy and sent as yyyy-MM-dd
                String str = dob.getText().toString();
                // Example: "31-12-1990" gives day "31", month "12" and yr "1990", which are sent
                // as "1990-12-31".
                String day = str.split("-")[0];
                String month = str.split("-")[1];
                String yr = str.split("-")[2];
                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", Pay1Library.getUserId());
                params.put("vendor_id", "1");
                params.put("lang_preference", "1");
                params.put("pincode", pincode.getText().toString());
                params.put("dob", yr + "-" + month + "-" + day);
                params.put("name", name.getText().toString());
                params.put("email", email.getText().toString());
                // Sends the number shown in the field, which onCreate set from mobileNumber.
                params.put("mobile", mobile.getText().toString());

                GoldService.getGoldService(this)
                        .registerCustomer(params)
                        .enqueue(new Callback<CustomerRegisterResponseGold>() {
                            @Override
                            public void onFailure(Call<CustomerRegisterResponseGold> call, Throwable t) {
                                hideDialog();
                                UIUtility.showErrorDialgo(GoldCustomerRegistrationActivity.this, "Network Error", "No internet connection");
                            }

                            @Override
                            public void onResponse(Call<CustomerRegisterResponseGold> call, Response<CustomerRegisterResponseGold> response) {
                                // Read as the base response type so the shared success, code and
                                // message accessors can be used.
                                GoldBaseResponse base = response.body();
                                if (base == null) {
                                    hideDialog();
                                    UIUtility.showErrorDialgo(GoldCustomerRegistrationActivity.this);
                                } else {
                                    if (response.isSuccessful() && base.isSuccess()) {
                                        // The progress dialog is left showing here; loginCallback
                                        // hides it when the login reply arrives.
                                        loginCustomer();
                                    } else if (base.getCode() == 1) {
                                        loginCustomer();
                                    } else {
                                        hideDialog();
                                        UIUtility.showErrorDialgo(GoldCustomerRegistrationActivity.this, "Error", response.body().getMessage());
                                    }
                                }
                            }
                        });
            }
        });

        // Shows the progress dialog for 2000 ms, then hides it; OTP resends that send a request go
        // through the OTP dialog's onResend.
        resendOtp.setOnClickListener(view -> {
            showDialog(getString(R.string.please_wait), false);
            new Handler().postDelayed(() -> {
                hideDialog();
            }, 2000);
        });
        // Marks the pincode field as it changes; only afterTextChanged does any work.
        pincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Under six characters any mark is cleared; for example "56003" shows none, while
                // "560034" is looked up.
                if (editable != null && editable.toString().length() >= 6) {
                    // The lookup runs on each change once the text reaches six or more characters;
                    // a non-null result marks the pincode as known.
                    if (pincodeDao.getPincode(editable.toString()) != null) {
                        UIUtility.setRightDrawable(GoldCustomerRegistrationActivity.this, pincode, R.drawable.ic_success_green);
                    } else {
                        UIUtility.setRightDrawable(GoldCustomerRegistrationActivity.this, pincode, R.drawable.ic_fail_line);
                    }
                } else {
                    pincode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        });
    }
}
