/*
 * Handles the server reply to a wallet KYC lookup for a mobile number and turns it into the next
 * screen or a message. It parses the body as JSON and branches on response_code: "1" opens
 * ServiceActivity with the remitter details, "2" either asks to send an OTP or opens KycActivity,
 * depending on kycMode, and any other code shows the server's message. The progress dialog passed
 * in is dismissed on every path, and all screens are opened through the fragment's launchers and
 * context.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.remittance.MobileVerifyFragment;

import com.lib.sps.KycActivity;

import it.services.pspwdmt.R;
import it.services.pspwdmt.ui.ServiceActivity;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WalletKycCallback implements Callback {

    public final MobileVerifyFragment activity;
    public final String kycMode, mobileNo;
    public final AlertDialog dialog;

    public WalletKycCallback(MobileVerifyFragment activity, AlertDialog dialog, String kycMode, String mobileNo) {
        this.activity = activity;
        this.dialog = dialog;
        this.kycMode = kycMode;
        this.mobileNo = mobileNo;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dialog.dismiss();
        // The dialog is dismissed before the error is shown, so the progress indicator never stays
        // over the message.
        DialogUtils.showDialog(activity.context, t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {

        // Other 2xx codes also fall through to the else branch and show response.message().
        if (response.isSuccessful() && response.code() == 200) {
            try {
                // The body's string form is parsed; a null body becomes the text "null", which
                // fails to parse, so the catch block shows the parse error.
                JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                String responseCode = jsonObject.getString("response_code");
                if (responseCode.equalsIgnoreCase("1")) {
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    String name = jsonData.getString("fname");
                    String lastName = jsonData.getString("lname");
                    String mobile = jsonData.getString("mobile");
                    String limit = jsonData.getString("pw_limit");

                    // getString throws when a key is missing and the catch block reports it,
                    // whereas optString at the next lines yields an empty string instead.
                    String canDeposit = jsonData.getString("can_deposite");

                    String remitterBalance = jsonData.optString("wallet_balance");
                    String remitterVerificationCharges = jsonData.optString("penny_charges");

                    Bundle bundle = new Bundle();
                    bundle.putString("remitterName", name);
                    bundle.putString("remitterMobileNo", mobile);
                    bundle.putString("remitterLimit", limit);
                    bundle.putString("remitterLastName", lastName);
                    bundle.putString("remitterBalance", remitterBalance);
                    bundle.putString("verifyCharges", remitterVerificationCharges);
                    bundle.putString("canDeposit", canDeposit);

                    Intent intent = new Intent(activity.context, ServiceActivity.class);

                    // The deposit amount is read and passed on only when canDeposit is "0"; for
                    // any other value the key is never read.
                    if (canDeposit.equalsIgnoreCase("0")) {
                        bundle.putString("amount", jsonData.getString("deposite_amount"));
                    }
                    intent.putExtra("bundle", bundle);

                    activity.responseLauncher.launch(intent);
                } else if (responseCode.equalsIgnoreCase("2")) {

                    String token = jsonObject.getString("token");

                    String charges = jsonObject.getString("kyc_charges");
                    StringBuilder message = new StringBuilder();
                    message.append("To proceed with PPI wallet KYC, please arrange customer's Aadhaar & Pan");
                    message.append("\n(Charges Rs. ").append(charges).append(" )");

                    // With kycMode "0" the user confirms on a dialog and an OTP is requested with
                    // "1"; any other kycMode goes straight to KycActivity with the token.
                    if (kycMode.equalsIgnoreCase("0")) {
                        // This local dialog hides the field, so the dismiss inside the click
                        // listener closes this message dialog, and the later dismiss closes the
                        // progress dialog.
                        AlertDialog dialog = DialogUtils.showDialog(activity.context, message.toString());

                        TextView tvOk = dialog.findViewById(R.id.tv_ok);
                        tvOk.setOnClickListener(v1 -> {
                            activity.sendOtp(mobileNo, "1");
                            dialog.dismiss();
                        });

                    } else {
                        Intent intent = new Intent(activity.context, KycActivity.class);
                        intent.putExtra("EkycToken", token);
                        intent.putExtra("MobileNo", mobileNo);
                        activity.messageLauncher.launch(intent);
                    }
                } else {
                    String message = jsonObject.getString("message");
                    DialogUtils.showDialog(activity.context, message);
                }
                dialog.dismiss();
            } catch (Exception e) {
                // Any exception, including a missing JSON key, is reported by its localized
                // message, and the progress dialog is still dismissed.
                DialogUtils.showDialog(activity.context, e.getLocalizedMessage());
                dialog.dismiss();
            }
        } else {
            dialog.dismiss();
            DialogUtils.showDialog(activity.context, response.message());
        }

    }
}
