/*
 * Changes the stored mobile number of a gold customer in two network steps. The activity needs a
 * GoldDashboard parcelable under the "data" extra and reads the old number and customer id from
 * it. Tapping update with a non-empty number sends changePhonenoInit. On success, an OTP dialog
 * opens whose submit sends changePhonenoOtp. In both steps, a failed response with code 4 opens a
 * login dialog, and the dashboard it returns is passed to
 * GoldCustomerDashboardActivity.broadcastDashboardData.
 */
package com.melletra.pay1.noncore.safegold.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.entity.GoldBaseResponse;
import com.melletra.pay1.noncore.safegold.entity.GoldDashboard;
import com.melletra.pay1.noncore.safegold.fragment.GoldDialogUpdateMobile;
import com.melletra.pay1.noncore.safegold.fragment.GoldLoginDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldUpdateMobileNumberActivity extends GoldBaseActivity {
    private Button update;
    private EditText mobileNumber;
    private String oldMobileNumber;
    private GoldDashboard goldDashboard;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_update_mobile_sg);
        super.onCreate(savedInstanceState);
        mobileNumber = (EditText) findViewById(R.id.mobileNumber);
        update = (Button) findViewById(R.id.update);

        // No null check follows, so launching without the "data" extra fails on the next line.
        goldDashboard = getIntent().getParcelableExtra("data");
        // The old number is captured once at creation and reused by both requests and the OTP
        // dialog.
        oldMobileNumber = goldDashboard.getGoldUser().getMobileNo();
        update.setOnClickListener(v -> {
            // Only emptiness is checked; a number with the wrong length or format is sent as
            // typed.
            if (!mobileNumber.getText().toString().isEmpty()) {
                showDialog(getString(R.string.please_wait), false);
                HashMap<String, String> params = new HashMap<>();
                params.put("old_phone_no", oldMobileNumber);
                params.put("new_phone_no", mobileNumber.getText().toString());
                // Concatenating with "" turns the numeric id into the string the map needs.
                params.put("customer_id", "" + goldDashboard.getGoldUser().getId());

                GoldService.getGoldService(this).changePhonenoInit(params).enqueue(new Callback<GoldBaseResponse>() {
                    @Override
                    public void onResponse(Call<GoldBaseResponse> call, Response<GoldBaseResponse> response) {
                        hideDialog();
                        GoldBaseResponse body = response.body();
                        if (body == null) {
                            UIUtility.showErrorDialgo(GoldUpdateMobileNumberActivity.this);
                        } else {
                            // The OTP dialog opens only after the init call passes both HTTP and
                            // body success checks.
                            if (response.isSuccessful() && body.isSuccess()) {
                                // The dialog receives a title plus the old and new numbers. Its
                                // submit callback supplies two OTPs, but only newOtp goes into the
                                // second request.
                                GoldDialogUpdateMobile dialogUpdateMobile = GoldDialogUpdateMobile.getInstance("Enter OTP", oldMobileNumber, mobileNumber.getText().toString());
                                dialogUpdateMobile.setListener(new GoldDialogUpdateMobile.OnDialogActionListener() {
                                    @Override
                                    public void onSubmit(String oldOtp, String newOtp) {
                                        HashMap<String, String> params = new HashMap<>();
                                        // The new number is read from the field again at submit
                                        // time rather than reused from the first request.
                                        params.put("new_phone_no", mobileNumber.getText().toString());
                                        params.put("otp", newOtp);
                                        params.put("customer_id", "" + goldDashboard.getGoldUser().getId());
                                        GoldService.getGoldService(GoldUpdateMobileNumberActivity.this).changePhonenoOtp(params).enqueue(new Callback<GoldBaseResponse>() {
                                            @Override
                                            public void onResponse(Call<GoldBaseResponse> call, Response<GoldBaseResponse> response) {
                                                hideDialog();
                                                GoldBaseResponse body1 = response.body();
                                                if (body1 == null) {
                                                    UIUtility.showErrorDialgo(GoldUpdateMobileNumberActivity.this);
                                                } else {
                                                    if (!response.isSuccessful() || !body1.isSuccess()) {
                                                        // Code 4 is the only failure this step reacts to: it
                                                        // prompts a login for the stored mobile number.
                                                        if (body1.getCode() == 4) {
                                                            GoldLoginDialog loginDialog = GoldLoginDialog.getInstance(goldDashboard.getGoldUser().getMobileNo());
                                                            loginDialog.setCancelable(false);
                                                            // The dashboard returned by a successful login is
                                                            // broadcast so other screens can refresh.
                                                            loginDialog.setListener(dashboard -> {
                                                                GoldCustomerDashboardActivity.broadcastDashboardData(GoldUpdateMobileNumberActivity.this, dashboard);
                                                            });
                                                            loginDialog.show(getSupportFragmentManager(), "");
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<GoldBaseResponse> call, Throwable t) {
                                                hideDialog();
                                                UIUtility.showErrorDialgo(GoldUpdateMobileNumberActivity.this, "Network Error", "No internet connection");
                                            }
                                        });
                                    }

                                    @Override
                                    public void onResend() {

                                    }
                                });
                                // Non-cancelable, so the user can leave the dialog only through
                                // its own actions.
                                dialogUpdateMobile.setCancelable(false);
                                dialogUpdateMobile.show(getSupportFragmentManager(), "");
                            } else {
                                // A failed init call shows nothing unless the code is 4, in which
                                // case it uses the same login-and-broadcast path as the OTP step.
                                if (body.getCode() == 4) {
                                    GoldLoginDialog loginDialog = GoldLoginDialog.getInstance(goldDashboard.getGoldUser().getMobileNo());
                                    loginDialog.setCancelable(false);
                                    loginDialog.setListener(dashboard -> {
                                        GoldCustomerDashboardActivity.broadcastDashboardData(GoldUpdateMobileNumberActivity.this, dashboard);
                                    });
                                    loginDialog.show(getSupportFragmentManager(), "'");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GoldBaseResponse> call, Throwable t) {
                        // The progress dialog shown before the init call is dismissed here too,
                        // before the network error dialog appears.
                        hideDialog();
                        UIUtility.showErrorDialgo(GoldUpdateMobileNumberActivity.this, "Network Error", "No internet connection");
                    }
                });
            }
        });
    }
}
