/*
 * Logs a gold customer in again through an OTP after the session has expired. onCreate immediately
 * sends a customerLogin request for the mobile number held in the arguments, and loginCallback
 * keeps the customer id it returns. The Resend link repeats that same request, and its success
 * shows "Otp Sent". Submit sends the stored id and the typed OTP to the dashboard endpoint, and a
 * successful reply is passed to the OnLoginListener before the dialog dismisses itself. One
 * ProgressDialog covers all three requests, and verifyOtp calls the listener without a null check,
 * so setListener must run before a verification can succeed.
 */
package com.melletra.pay1.noncore.safegold.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.entity.CustomerLogin;
import com.melletra.pay1.noncore.safegold.entity.DashboardData;
import com.melletra.pay1.noncore.safegold.entity.GoldDashboard;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldLoginDialog extends DialogFragment {
    /**
     * Created in onCreate and reused by showDialog and hideDialog for the login, resend and verify
     * requests.
     */
    private ProgressDialog progressDialog;
    private TextView resendOtp;
    private String mobile;

    private EditText otp;

    /**
     * Set only when the initial login call succeeds; it stays null until then and is the id sent
     * with the OTP.
     */
    private String customerID;

    private OnLoginListener listener;

    /**
     * The mobile number travels in the arguments bundle so it survives fragment recreation. Making
     * the dialog non-cancellable stops back presses and outside taps from closing it.
     */
    public static GoldLoginDialog getInstance(String mobileNo) {
        GoldLoginDialog dialog = new GoldLoginDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobileNo);
        dialog.setCancelable(false);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The progress dialog must exist before showDialog below uses it.
        progressDialog = new ProgressDialog(getActivity());

        // This requires the arguments set by getInstance; getArguments() returns null for an
        // instance created any other way.
        mobile = getArguments().getString("mobile");

        showDialog(getString(R.string.please_wait), false);

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", Pay1Library.getUserId());
        map.put("mobile_no", mobile);
        map.put("vendor_id", "1");

        // The request is enqueued asynchronously; the progress dialog shown above stays up until
        // loginCallback hides it.
        GoldService.getGoldService(getContext()).customerLogin(map).enqueue(loginCallback);
    }

    /**
     * As a field initialiser, the callback already exists when onCreate enqueues the first login
     * call. On success it keeps the customer id for verifyOtp; on failure it only shows an error
     * and leaves customerID unset.
     */
    Callback<CustomerLogin> loginCallback = new Callback<CustomerLogin>() {
        @Override
        public void onFailure(Call<CustomerLogin> call, Throwable t) {
            hideDialog();
            UIUtility.showErrorDialgo(getContext(), "Network Error", "No internet connection");
        }

        @Override
        public void onResponse(Call<CustomerLogin> call, Response<CustomerLogin> response) {
            hideDialog();
            CustomerLogin data = response.body();
            if (data == null) {
                UIUtility.showErrorDialgo(getContext());
            } else if (response.isSuccessful() && data.isSuccess()) {
                hideDialog();
                // Concatenation turns the id into the text that verifyOtp later sends as
                // customer_id.
                customerID = "" + data.getData().getId();
            } else {
                UIUtility.showErrorDialgo(getContext(), "Error", data.getMessage());
            }
        }
    };

    /**
     * Sends the same request as onCreate, but success only shows a toast and leaves customerID
     * unchanged.
     */
    private void resendOtp() {
        showDialog(getString(R.string.please_wait), false);

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", Pay1Library.getUserId());
        map.put("mobile_no", mobile);
        map.put("vendor_id", "1");

        GoldService.getGoldService(getContext()).customerLogin(map).enqueue(new Callback<CustomerLogin>() {
            @Override
            public void onFailure(Call<CustomerLogin> call, Throwable t) {
                hideDialog();
                UIUtility.showErrorDialgo(getContext(), "Network Error", "No internet connection");
            }

            @Override
            public void onResponse(Call<CustomerLogin> call, Response<CustomerLogin> response) {
                hideDialog();
                CustomerLogin data = response.body();
                if (data == null) {
                    UIUtility.showErrorDialgo(getContext());
                } else if (response.isSuccessful() && data.isSuccess()) {
                    Toast.makeText(getActivity(), "Otp Sent", Toast.LENGTH_LONG).show();
                } else {
                    UIUtility.showErrorDialgo(getContext(), "Error", data.getMessage());
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated without a parent because the AlertDialog attaches it through
        // setView.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_otp_view_new, null, false);

        resendOtp = dialogView.findViewById(R.id.resendOtp);
        otp = dialogView.findViewById(R.id.otp);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Login Customer");
        builder.setMessage("Session is expired please enter the new otp");
        builder.setView(dialogView);
        // Real click handlers are set after show() so the buttons do not dismiss the dialog
        builder.setPositiveButton("SUBMIT", (dialog, which) -> {
        });
        builder.setNegativeButton(R.string.cancel, (dialog, id) -> {
        });

        AlertDialog dialog = builder.create();
        // show() must run before getButton, which returns null until the dialog has been shown.
        dialog.show();


        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);


        // Replacing the button's listener keeps the dialog open on Submit; it closes only after a
        // successful verifyOtp or on Cancel. Empty input is flagged on the field instead of being
        // sent.
        positiveButton.setOnClickListener(view -> {
            if (!otp.getText().toString().isEmpty()) {
                verifyOtp(customerID, otp.getText().toString());
            } else {
                otp.setError("Invalid Entry");
            }
        });

        resendOtp.setOnClickListener(v -> {
            resendOtp();
        });

        // Calls the fragment's dismiss, not the AlertDialog's, so the DialogFragment itself is
        // removed.
        negativeButton.setOnClickListener(view -> {
            dismiss();
        });

        otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the "Invalid Entry" error set by the submit handler.
                otp.setError(null);
            }
        });

        return dialog;
    }

    /**
     * Verification is a dashboard request: a valid id and OTP return the customer's dashboard,
     * which becomes the login result.
     */
    private void verifyOtp(String id, String otpString) {
        showDialog(getString(R.string.please_wait), false);

        HashMap<String, String> map = new HashMap<>();
        map.put("customer_id", id);
        map.put("otp", otpString);

        GoldService.getGoldService(getContext()).dashboard(map).enqueue(new Callback<DashboardData>() {
            @Override
            public void onFailure(Call<DashboardData> call, Throwable t) {
                hideDialog();
                UIUtility.showErrorDialgo(getContext(), "Network Error", "No internet connection");
            }

            @Override
            public void onResponse(Call<DashboardData> call, Response<DashboardData> response) {
                hideDialog();
                DashboardData data = response.body();
                if (data == null) {
                    UIUtility.showErrorDialgo(getContext());
                } else if (response.isSuccessful() && data.isSuccess()) {
                    // The listener runs before dismiss, so the host receives the new dashboard
                    // while this dialog is still attached.
                    listener.onSuccess(data.getData());
                    Toast.makeText(getActivity(), "Login success", Toast.LENGTH_LONG).show();
                    dismiss();
                } else {
                    UIUtility.showErrorDialgo(getContext(), "Error", data.getMessage());
                }
            }
        });
    }

    public void setListener(OnLoginListener listener) {
        this.listener = listener;
    }

    /**
     * All three requests call this with false, so the spinner cannot be dismissed while a call is
     * running.
     */
    public void showDialog(String message, boolean cancelAble) {
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelAble);
        progressDialog.show();
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }


    /**
     * Receives the GoldDashboard from a successful OTP check; GoldHistoryFragment uses it to
     * refresh its host activity.
     */
    public interface OnLoginListener {
        void onSuccess(GoldDashboard dashboard);
    }
}
