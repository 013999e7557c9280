/*
 * Collects a new beneficiary's bank details for a remitter and sends them to the remittance API in
 * up to three requests: verify the account, add the beneficiary, then confirm it with an OTP.
 * onCreateView builds the binding, reads the bank list, remitter mobile and verify fee from the
 * arguments, and wires the buttons through bindListeners. Every request reads credentials from
 * static fields of DmtHostActivity at click time, shows a progress dialog and hands that dialog to
 * the callback that handles the reply. onAddClick sends accountType, which only onConfirmClick
 * assigns in this class, so the add step must run before the OTP step for a real account type to
 * be sent.
 */
package app.remittance;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.remit.entity.DmtService;

import service.ServiceFragment;

import it.services.pspwdmt.R;
import it.services.pspwdmt.ui.DmtHostActivity;

import java.util.ArrayList;

import unnamed.AddBeneBinding;
import unnamed.AddBeneCallback;
import unnamed.AddBeneConfirmCallback;
import unnamed.ApiClient;
import unnamed.DialogUtils;
import unnamed.DmtApi;
import unnamed.ServiceCallback;
import unnamed.SubscriptionCallback;
import unnamed.VerifyAccountCallback;

public class AddBeneFragment extends Fragment {
    /**
     * Raw list taken from the "bankList" argument and passed unchanged to the bank picker under
     * the key "list".
     */
    public ArrayList bankList;
    public Context context;
    public FragmentActivity activity;
    public String verifyCharges;
    /**
     * Holds the marker "select" until another class assigns it; validateForm compares it ignoring
     * case and refuses to continue while it still matches.
     */
    public String bankName = "select";
    public String remitterMobileNo;
    public AddBeneBinding binding;
    public String accountType;
    /**
     * Sent as a decimal string with the OTP confirmation; stays 0 unless set from outside this
     * class.
     */
    public int requestState = 0;
    /**
     * Not assigned in this class; whatever it holds when onAddClick runs, including null, goes to
     * confirmBeneficiary.
     */
    public String referenceId;
    public String accountNo;
    public static DmtService dmtService;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        View view = inflater.inflate(R.layout.fragment_add_bene_ppi, container, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id = R.id.account_type_ly;
        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.btn_add_bene;
            TextView btnAddBene = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnAddBene != null) {
                id = R.id.btn_add_bene_otp;
                TextView btnAddBeneOtp = (TextView) ViewBindings.findChildViewById(view, id);
                if (btnAddBeneOtp != null) {
                    id = R.id.btn_cancel;
                    TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (btnCancel != null) {
                        id = R.id.btn_verify_bene;
                        TextView btnVerifyBene = (TextView) ViewBindings.findChildViewById(view, id);
                        if (btnVerifyBene != null) {
                            id = R.id.et_account_no;
                            EditText etAccountNo = (EditText) ViewBindings.findChildViewById(view, id);
                            if (etAccountNo != null) {
                                id = R.id.et_bank_name;
                                EditText etBankName = (EditText) ViewBindings.findChildViewById(view, id);
                                if (etBankName != null) {
                                    id = R.id.et_bene_name;
                                    EditText etBeneName = (EditText) ViewBindings.findChildViewById(view, id);
                                    if (etBeneName != null) {
                                        id = R.id.et_confirm_account_no;
                                        EditText etConfirmAccountNo = (EditText) ViewBindings.findChildViewById(view, id);
                                        if (etConfirmAccountNo != null) {
                                            id = R.id.et_ifsc;
                                            EditText etIfsc = (EditText) ViewBindings.findChildViewById(view, id);
                                            if (etIfsc != null) {
                                                id = R.id.et_otp;
                                                EditText etOtp = (EditText) ViewBindings.findChildViewById(view, id);
                                                if (etOtp != null) {
                                                    id = R.id.ifscCodeText;
                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.rb_current;
                                                        RadioButton rbCurrent = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                        if (rbCurrent != null) {
                                                            id = R.id.rb_imps;
                                                            RadioButton rbImps = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                            if (rbImps != null) {
                                                                id = R.id.rb_neft;
                                                                RadioButton rbNeft = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                                if (rbNeft != null) {
                                                                    id = R.id.rb_saving;
                                                                    RadioButton rbSaving = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                                    if (rbSaving != null) {
                                                                        id = R.id.tv_otp;
                                                                        TextView tvOtp = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvOtp != null) {
                                                                            // The root is cast to LinearLayout, so the layout's
                                                                            // top element must be a LinearLayout or this line
                                                                            // throws ClassCastException.
                                                                            binding = new AddBeneBinding((LinearLayout) view,
                                                                                    btnAddBene, btnAddBeneOtp, btnCancel, btnVerifyBene,
                                                                                    etAccountNo, etBankName, etBeneName, etConfirmAccountNo,
                                                                                    etIfsc, etOtp, rbCurrent, rbImps, rbNeft, rbSaving, tvOtp);
                                                                            context = requireContext();
                                                                            activity = requireActivity();
                                                                            // IMPS starts selected; this class never reads the
                                                                            // IMPS or NEFT buttons afterwards.
                                                                            binding.rbImps.setChecked(true);
                                                                            // The fragment must be created with an arguments
                                                                            // Bundle, otherwise getArguments() is null and this
                                                                            // line throws; a missing key only yields a null
                                                                            // list.
                                                                            bankList = (ArrayList) getArguments().getSerializable("bankList");
                                                                            remitterMobileNo = getArguments().getString("remitterMobileNo");
                                                                            verifyCharges = getArguments().getString("verifyCharges");
                                                                            // With a fee argument of "5" the label reads "Verify
                                                                            // A/c (Fee ₹ 5)"; a missing argument shows "null" in
                                                                            // its place.
                                                                            binding.btnVerifyBene.setText("Verify A/c (Fee \u20B9 "+verifyCharges+")");

                                                                            // Registers a callback bound to this instance in a
                                                                            // static field of ServiceFragment; because the field
                                                                            // is static, the most recently created
                                                                            // AddBeneFragment replaces any earlier one.
                                                                            ServiceFragment.callback = new ServiceCallback(this);
                                                                            bindListeners();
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID looked up, so the message names the first required view that
        // was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindListeners() {
        binding.etBankName.setOnClickListener(this::openServiceFragment);
        binding.btnAddBene.setOnClickListener(this::onConfirmClick);
        binding.btnVerifyBene.setOnClickListener(this::onVerifyClick);
        binding.btnAddBeneOtp.setOnClickListener(this::onAddClick);
        // Pops the top back-stack entry at once; after a bank-picker transaction this removes the
        // "AddBene" entry rather than this screen.
        binding.btnCancel.setOnClickListener(view -> getActivity().getSupportFragmentManager().popBackStackImmediate());
    }

    /**
     * Runs only after validateForm passes; the eighth argument of verifyBeneficiary is always sent
     * as an empty string, and SubscriptionCallback receives the reply together with the progress
     * dialog so it can close it.
     */
    public final void onVerifyClick(View view) {
        if (validateForm()) {
            hideKeyboard();
            AlertDialog progress = DialogUtils.showProgress(this.context);
            // The credentials are static values of DmtHostActivity read at this moment, so they
            // must be set before the user taps the button.
            final String remitterMobileNo = this.remitterMobileNo, apiKey = "YOUR_API_KEY", userId = DmtHostActivity.userId, authToken = DmtHostActivity.authToken, sessionId = DmtHostActivity.sessionId, beneName = binding.etBeneName.getText().toString().trim();
            final String beneAccountNo = binding.etAccountNo.getText().toString().trim();
            binding.etConfirmAccountNo.getText().toString();
            final String ifsc = binding.etIfsc.getText().toString().trim();
            ApiClient.getInstance().retrofit
                    .create(DmtApi.class)
                    .verifyBeneficiary(remitterMobileNo, apiKey, userId, authToken, sessionId, beneName, "", beneAccountNo, ifsc)
                    .enqueue(new SubscriptionCallback(this, progress));
        }
    }

    /**
     * Sends the beneficiary with the same validated fields as verification plus an account type;
     * AddBeneConfirmCallback handles the reply.
     */
    public final void onConfirmClick(View view) {
        if (validateForm()) {
            hideKeyboard();
            AlertDialog progress = DialogUtils.showProgress(this.context);
            String remitterMobileNo = this.remitterMobileNo, apiKey = "YOUR_API_KEY", userId = DmtHostActivity.userId, authToken = DmtHostActivity.authToken, sessionId = DmtHostActivity.sessionId, beneName = binding.etBeneName.getText().toString().trim();
            String beneAccountNo = binding.etAccountNo.getText().toString().trim();
            binding.etConfirmAccountNo.getText().toString();
            String ifsc = binding.etIfsc.getText().toString().trim();
            // Only the Savings button is checked; if Current is selected, or neither is, the value
            // becomes "Current".
            accountType = (binding.rbSaving.isChecked()) ? "Savings" : "Current";
            ApiClient.getInstance().retrofit
                    .create(DmtApi.class)
                    .addBeneficiary(remitterMobileNo, apiKey, userId, authToken, sessionId, beneName, beneAccountNo, accountType, ifsc)
                    .enqueue(new AddBeneConfirmCallback(this, progress));
        }
    }

    /**
     * Unlike the click handlers this runs no form validation; it checks the given remitter number
     * with verifyBy fixed at "0" and lets VerifyAccountCallback handle the reply.
     */
    public static void verifyAccount(AddBeneFragment fragment, String remitterMobileNo) {
        fragment.hideKeyboard();
        final AlertDialog progress = DialogUtils.showProgress(fragment.context);
        final String remitterMob = remitterMobileNo, apiKey = "YOUR_API_KEY", userId = DmtHostActivity.userId, authToken = DmtHostActivity.authToken, sessionId = DmtHostActivity.sessionId, domain = "google.com", verifyBy = "0";
        ApiClient.getInstance().retrofit
                .create(DmtApi.class)
                .checkRemitter(remitterMob, apiKey, userId, authToken, sessionId, domain, verifyBy)
                .enqueue(new VerifyAccountCallback(fragment, progress));
    }

    /**
     * With nothing focused, getCurrentFocus() returns null and the resulting exception is
     * swallowed, so the call does nothing; the same happens if context is still null before
     * onCreateView.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {

        }

    }

    /**
     * SHOW_IMPLICIT asks for the keyboard only as an implicit request; any failure, such as a null
     * context, is ignored.
     */
    public static void showKeyboard(AddBeneFragment fragment, EditText editText) {
        try {
            InputMethodManager inputManager = (InputMethodManager) fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception ignored) {

        }

    }

    /**
     * Checks only that the OTP is non-empty and does not rerun validateForm; name, account and
     * IFSC are read again, so edits made after the add step go out with the confirmation.
     */
    public final void onAddClick(View view) {
        if (!android.text.TextUtils.isEmpty(binding.etOtp.getText().toString().trim())) {
            hideKeyboard();
            AlertDialog progress = DialogUtils.showProgress(this.context);
            final String remitterMobileNo = this.remitterMobileNo, apiKey = "YOUR_API_KEY", userId = DmtHostActivity.userId, authToken = DmtHostActivity.authToken, sessionId = DmtHostActivity.sessionId, beneName = binding.etBeneName.getText().toString().trim();
            final String beneAccountNo = binding.etAccountNo.getText().toString().trim();
            binding.etConfirmAccountNo.getText().toString();
            final String ifsc = binding.etIfsc.getText().toString().trim(),
            otp = binding.etOtp.getText().toString().trim(),
            vState = "" + requestState;
            ApiClient.getInstance().retrofit
                    .create(DmtApi.class)
                    .confirmBeneficiary(remitterMobileNo, apiKey, userId, authToken, sessionId, beneName, beneAccountNo, accountType, ifsc, referenceId, otp, vState)
                    .enqueue(new AddBeneCallback(this, progress));
        } else binding.etOtp.setError("Required");
    }

    /**
     * Checks in a fixed order and stops at the first failure: bank chosen, name, account number,
     * matching confirmation, IFSC, so only one field is flagged per tap.
     */
    public final boolean validateForm() {
        if (!bankName.equalsIgnoreCase("select")) {
            if (!android.text.TextUtils.isEmpty(binding.etBeneName.getText().toString().trim())) {
                if (!android.text.TextUtils.isEmpty(binding.etAccountNo.getText().toString().trim())) {
                    // Both values are trimmed and compared ignoring case, so "12ab " matches
                    // "12AB"; an empty confirmation field with a filled account field counts as a
                    // mismatch.
                    if (binding.etAccountNo.getText().toString().trim().equalsIgnoreCase(binding.etConfirmAccountNo.getText().toString().trim())) {
                        if (!android.text.TextUtils.isEmpty(binding.etIfsc.getText().toString().trim())) {

                            return true;
                        } else {
                            binding.etIfsc.setError("Required");
                            return false;
                        }
                    } else {
                        binding.etConfirmAccountNo.setError("Mismatch");
                        return false;
                    }
                } else {
                    binding.etAccountNo.setError("Required");
                    return false;
                }
            } else {
                binding.etBeneName.setError("Required");
                return false;
            }
        } else {
            // The bank has no field error here; a message dialog is shown instead.
            DialogUtils.showMessage(context, "Please select bank");
            return false;
        }
    }

    /**
     * Adds the bank picker over this fragment in service_frame instead of replacing it, so this
     * form and its typed values stay beneath; the back-stack name lets Back or a pop remove the
     * picker alone.
     */
    public final void openServiceFragment(View view) {
        Bundle extra = new Bundle();
        extra.putSerializable("list", bankList);
        // Tells the picker which screen opened it.
        extra.putString("fragmentName", "AddBeneFragment");
        Fragment fragment = new ServiceFragment();
        fragment.setArguments(extra);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.service_frame, fragment);
        transaction.addToBackStack("AddBene");
        transaction.commit();
    }
}
