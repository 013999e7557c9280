/*
 * Shows a chosen beneficiary and the remitter's details and sends a money transfer in two steps.
 * Every value comes from the fragment arguments in onCreateView. The resend link calls onPayClick,
 * which asks the API to send a transfer OTP, and the submit button calls onOtpSubmitClick, which
 * sends the transfer with the typed OTP and the stateResp argument. Both requests use mode "imps",
 * an empty timestamp, the beneficiary id and the amount argument, with credentials read from
 * static fields of DmtHostActivity.
 */
package app.remittance;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import it.services.pspwdmt.R;
import it.services.pspwdmt.ui.DmtHostActivity;

import unnamed.ApiClient;
import unnamed.DialogUtils;
import unnamed.DmtApi;
import unnamed.DmtPayBinding;
import unnamed.OtpSubmitCallback;
import unnamed.PayCallback;

public class DmtPayFragment extends Fragment {
    public Context context;
    public FragmentActivity activity;
    /**
     * Taken from the "stateResp" argument and sent unchanged as the state of the transfer request;
     * this class never updates it.
     */
    public String stateResp;
    /**
     * The amount both requests send; it is filled into the amount field for display, but text
     * typed there is not read back.
     */
    public String amount;
    public String remitterName;
    public String remitterMobileNo;
    public String beneName;
    public String beneId;
    public String bankName;
    public String accountNo;
    public String ifsc;
    /**
     * Empty until the first submit tap, then overwritten by each tap with the trimmed field text,
     * even when that text is empty.
     */
    public String otp = "";
    public DmtPayBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dmt_pay_ppi, container, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id = R.id.btn_submit;
        TextView btnSubmit = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnSubmit != null) {
            id = R.id.et_amount;
            EditText etAmount = (EditText) ViewBindings.findChildViewById(view, id);
            if (etAmount != null) {
                id = R.id.et_otp;
                EditText etOtp = (EditText) ViewBindings.findChildViewById(view, id);
                if (etOtp != null) {
                    id = R.id.tv_account_no;
                    TextView tvAccountNo = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvAccountNo != null) {
                        id = R.id.tv_bank_name;
                        TextView tvBankName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvBankName != null) {
                            id = R.id.tv_bene_name;
                            TextView tvBeneName = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvBeneName != null) {
                                id = R.id.tv_ifsc;
                                TextView tvIfsc = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvIfsc != null) {
                                    id = R.id.tv_remitter_name;
                                    TextView tvRemitterName = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvRemitterName != null) {
                                        id = R.id.tv_remitter_phone;
                                        TextView tvRemitterPhone = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvRemitterPhone != null) {
                                            id = R.id.tv_resend_otp;
                                            TextView tvResendOtp = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvResendOtp != null) {
                                                // The layout's top element must be a FrameLayout for
                                                // this cast to succeed.
                                                binding = new DmtPayBinding((FrameLayout) view, btnSubmit, etAmount, etOtp,
                                                        tvAccountNo, tvBankName, tvBeneName, tvIfsc, tvRemitterName,
                                                        tvRemitterPhone, tvResendOtp);
                                                context = requireContext();
                                                activity = requireActivity();
                                                // The assert only runs when assertions are enabled;
                                                // otherwise a missing Bundle fails at the next line
                                                // with NullPointerException.
                                                assert getArguments() != null;
                                                stateResp = getArguments().getString("stateResp");
                                                amount = getArguments().getString("amount");
                                                remitterName = getArguments().getString("remitterName");
                                                remitterMobileNo = getArguments().getString("remitterMobileNo");
                                                beneName = getArguments().getString("beneName");
                                                beneId = getArguments().getString("beneId");
                                                bankName = getArguments().getString("bankName");
                                                accountNo = getArguments().getString("accountNo");
                                                ifsc = getArguments().getString("ifsc");
                                                getArguments().getString("messageE");
                                                getArguments().getString("messageH");

                                                binding.tvRemitterName.setText(remitterName);
                                                binding.tvRemitterPhone.setText(remitterMobileNo);
                                                binding.tvBeneName.setText(beneName);
                                                binding.tvBankName.setText(bankName);
                                                binding.tvAccountNo.setText(accountNo);
                                                binding.tvIfsc.setText(ifsc);
                                                binding.etAmount.setText(amount);
                                                binding.btnSubmit.setOnClickListener(this::onOtpSubmitClick);
                                                // The resend link reuses onPayClick, so each tap
                                                // requests a new transfer OTP.
                                                binding.tvResendOtp.setOnClickListener(this::onPayClick);
                                                return binding.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Takes no input from the form; it sends beneficiary id and the amount argument to
     * sendTransferOtp and lets PayCallback handle the reply and close the progress dialog.
     */
    public final void onPayClick(View view) {
        hideKeyboard();
        final AlertDialog progress = DialogUtils.showProgress(this.context);
        // tSid carries beneId and tAmount carries the amount argument, e.g. arguments beneId "B1"
        // and amount "500" send "B1" and "500" whatever the amount field shows.
        final String remitterMob = remitterMobileNo, apiKey = "YOUR_API_KEY", userId = DmtHostActivity.userId, authToken = DmtHostActivity.authToken, sessionId = DmtHostActivity.sessionId, timeStamp = "", tSid = beneId, tAmount = amount, mode = "imps";
        ApiClient.getInstance().retrofit
                .create(DmtApi.class)
                .sendTransferOtp(remitterMob, apiKey, userId, authToken, sessionId, timeStamp, tSid, tAmount, mode)
                .enqueue(new PayCallback(this, progress));
    }

    /**
     * A null current focus or context raises an exception that is swallowed, so in those cases the
     * keyboard simply stays.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {

        }

    }

    /**
     * Stores the trimmed OTP before checking it; a blank field shows a message and sends nothing.
     */
    public final void onOtpSubmitClick(View view) {
        otp = binding.etOtp.getText().toString().trim();
        if (!TextUtils.isEmpty(otp)) {
            hideKeyboard();
            AlertDialog progress = DialogUtils.showProgress(context);
            // Uses the same beneficiary, amount and "imps" mode as the OTP request, plus stateResp
            // as the state, so the transfer matches the OTP request it follows.
            final String remitterMob = remitterMobileNo, apiKey = "YOUR_API_KEY", userId = DmtHostActivity.userId, authToken = DmtHostActivity.authToken, sessionId = DmtHostActivity.sessionId, timeStamp = "", tSid = beneId, tAmount = amount, mode = "imps", state = stateResp;
            ApiClient.getInstance().retrofit
                    .create(DmtApi.class)
                    .transfer(remitterMob, apiKey, userId, authToken, sessionId, timeStamp, tSid, tAmount, mode, state, otp)
                    .enqueue(new OtpSubmitCallback(this, progress));
        } else {
            // The empty-OTP case uses a dialog, not a field error.
            DialogUtils.showMessage(context, "Please enter otp.");
        }
    }
}
