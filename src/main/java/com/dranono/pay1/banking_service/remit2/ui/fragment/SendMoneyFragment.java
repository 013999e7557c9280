/*
 * Runs a send-money screen: a ten-digit customer mobile number fetches a vendor list, choosing a
 * vendor searches the sender, and the search reply fills limits, KYC state and the beneficiary
 * list. With a beneficiary, amount and channel radio set, validate gates either a hand-off to
 * TransactionDetailActivity or a charge calculation followed by a saved-transaction request.
 * Network callbacks, OTP dialogs, onActivityResult and a local broadcast receiver share fields
 * such as selectedPpiVendor, ekoSender, beneficiary and beneficiarieList. Most requests read
 * selectedPpiVendor, so a vendor must be chosen before the sender search, and several eKYC and OTP
 * flows end by searching the sender again.
 */
package com.dranono.pay1.banking_service.remit2.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.lib.sps.KycActivity;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.ItemDmtPpiVendorBinding;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.network.CalculateCommissionTask;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.activity.BankSuccessRatioActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.DmtEkycActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalHomeActivityTwo;
import com.dranono.pay1.banking_service.remit2.ui.activity.AddBeneficiaryActivity;
import com.dranono.pay1.banking_service.remit2.ui.activity.AddSenderActivity;
import com.dranono.pay1.banking_service.remit2.ui.activity.BeneficiaryListActivity;
import com.dranono.pay1.banking_service.remit2.ui.activity.MainActivity;
import com.dranono.pay1.banking_service.remit2.ui.activity.TransactionDetailActivity;
import com.dranono.pay1.constant.Validation;
import com.dranono.pay1.insurance_attach.InsuranceData;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Beneficiary;
import com.dranono.pay1.remit.entity.Remitter;
import com.dranono.pay1.ui.base.CustomTextView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendMoneyFragment extends com.dranono.pay1.banking_service.remit2.ui.fragment.BaseFragment implements View.OnClickListener, EkycOtpFragment.OnFragmentInteractionListener {
    /**
     * Action strings for local broadcasts. onCreate registers mApplicationReceiver for exactly
     * these two plus ACTION_BENEFICIARY_DELETE, so a sender elsewhere must use the same strings
     * through LocalBroadcastManager or the intent is never delivered here.
     */
    public static final String SEND_MONEY_BENE_ADDED = "send_money_add_bene", SEND_MONEY_SENDER_ADDED = "send_money_add_sender";

    public static final String ACTION_BENEFICIARY_DELETE = "action_beneficiary_delete";
    /**
     * Request codes for startActivityForResult. onActivityResult dispatches on these, on the RC_
     * codes below and on the bare literals 101, 10801 and 10802, so every code must stay distinct
     * or a result would land in the wrong branch.
     */
    public static final int SELECT_BENEFICIARY = 1001, ADD_BENEFICIARY = 1002, ADD_SENDER = 1003, VERIFY_SENDER = 1004, EKYC_VERIFICATION = 1005, EDIT_SENDER = 1007, REQUEST_TRANSACTION = 1006;
    /**
     * RC_NSDL_KYC is used by startNsdlEKyc, RC_PAYWORLD_EKYC by the KycActivity launch from
     * eKycPendingButton, and RC_PAYWORLD_DMT by agentRedirection; each result is routed back
     * through onActivityResult.
     */
    public static final int RC_NSDL_KYC = 1008;
    public static final int RC_PAYWORLD_EKYC = 8899;
    public static final int RC_PAYWORLD_DMT = 8810;

    private EditText mobileNumberEditText;
    /**
     * amountTextView is an editable field holding the transfer amount as whole rupees; it is
     * parsed with Integer and Double in several places. noOf2kNotes holds a count of 2000 notes
     * that validate checks against the amount and max2kNotesCount.
     */
    private EditText amountTextView, noOf2kNotes;
    private TextInputLayout layoutNoOf2kNotes;
    private TextInputLayout mobileHint;
    /**
     * Shown only when the sender search reply carries is_name_editable "1"; its click opens
     * AddSenderActivity for a name change, and the EDIT_SENDER result rewrites its text.
     */
    private CustomTextView senderNameEdit;

    private TextView beneficiaryEditText;
    private TextView bankSuccessRatio;
    TextView txtInputDob;

    /**
     * Beneficiaries of the current sender. It is cleared whenever the sender changes or is
     * searched again, refilled from the search reply's benelist, and handed to
     * BeneficiaryListActivity; getBeneficiaryHint builds its placeholder text from the size of
     * this list.
     */
    private ArrayList<Beneficiary> beneficiarieList = new ArrayList<>();
    /**
     * Sender parsed from the search reply. It is null while no sender is loaded, and validate
     * rejects a transaction in that state; the mobile TextWatcher and changeVendor reset it to
     * null.
     */
    private Remitter ekoSender;
    /**
     * Currently selected beneficiary. getSaveTxnParams, getPay1Charge and the proceed path read it
     * without a null check, so they must only run after validate has confirmed it is set.
     */
    private Beneficiary beneficiary;

    private Button proceedButton, saveTxnButton, indoNepalButton;

    private ImageView iconClear;
    private TextView verifyEKYC, addSenderTextView;
    /**
     * Filled by getInsuranceData from the first insurance plan entry and forwarded to
     * TransactionDetailActivity; unchecking the insurance box resets only sub_product_id to empty.
     */
    String sub_product_id = "", renew = "", cp_id = "";
    /**
     * Amount carried by a SEND_MONEY_BENE_ADDED broadcast; getSenderDetails writes it back into
     * the amount field when the reloaded list still contains the selected beneficiary.
     */
    private String amount;
    private TextView kycNote;

    private OnFragmentListener listener;
    private TextView beneficiaryLabel, senderLimit, kycSenderLimit, senderBalanceLabel, dailyLimit, changeVendor, limitMessage, kycLimitMessage;
    private View clearSender;
    private TextView addBeneficiaryTextView, updateSenderName;
    /**
     * Sender's available limit, set from transfer_limit on a sender search or from
     * available_balance on a balance refresh. It is passed as the "limit" extra when the eKYC
     * radio is not checked.
     */
    private int limit;
    /**
     * Raw string form of the transfer limit, used as the upper bound in the amount watcher and
     * validate. It stays null until a search reply carries transfer_limit; both checks run inside
     * try blocks, so in that state the range checks are skipped.
     */
    private String transfer_limit;
    private String kyc_transfer_limit;
    private String kyc_per_day_limit;
    private String split_txn_kyc_amount;
    private View eKycPendingButton;
    private ProgressBar progressBar;
    /**
     * Holds a mobile number given through setSenderMobile before the view exists; onViewCreated
     * applies it to the mobile field, which then runs the normal TextWatcher flow.
     */
    private String defaultSenderMobileNumber;
    private TextView beneBankDownAlert;
    private RadioButton impsRadioButton, neftRadioButton;
    /**
     * Sent as the is_kyc_enabled extra to TransactionDetailActivity and checked by the balance
     * refresh before it touches the daily-limit text.
     */
    private String is_kyc_enabled = "0";
    private RadioGroup radioGroup;
    private RelativeLayout trans_type_layout;
    /**
     * Per-transaction amount bounds from the sender search reply, defaulting to 100 and 25000 when
     * the reply omits them; both are 0 before the first successful search.
     */
    private int min_amt_per_txn;
    private int max_amt_per_txn;
    private boolean isUpiUser = false;
    /**
     * Maximum count of 2000 notes from the sender reply's 2knote_max_count. A value of 0 hides the
     * notes input and makes validate skip every notes check.
     */
    private int max2kNotesCount;
    private TextView txtRenewYourPolicy;
    private LinearLayout plansLayout;
    private View eKycPendingLayout;
    /**
     * Baseline for the date-of-birth picker. showPopUp resets it to the current time, so the
     * picker first opens on, and is capped at, the date 18 years before today.
     */
    private Date toDateValue;
    private RadioGroup eKycRadioGroup;
    private RadioButton radioNonEKyc, radioEKyc;
    private RecyclerView ppiVendorList;
    /**
     * JSON of the chosen vendor. Its platform_vendor_id goes into most requests as ppi_vendor_id,
     * and its toString is passed to other activities. It is set when a vendor is picked or from
     * the data of an 803 vendor-list error, and updateEKycVisibility does nothing while it is
     * null.
     */
    private JSONObject selectedPpiVendor;

    /**
     * KYC state of the sender: -1 means unknown. It is set from the chosen vendor's is_kyc and
     * again from the search reply; updateEKycVisibility unlocks the beneficiary and amount fields
     * only when it equals 1.
     */
    private int isKycSender = -1;


    private CheckBox insuranceCheckBox;
    /**
     * redirect_url saved when the eKYC OTP reply carries a token; sendKycData posts the
     * KycActivity status and message to this URL after RC_PAYWORLD_EKYC returns.
     */
    private String payworldEkycRedirectUrl;

    /**
     * Receives the local broadcasts registered in onCreate and removed in onDestroy. Each branch
     * updates the shared sender and beneficiary fields, and every action ends by refreshing the
     * bank-down label.
     */
    private BroadcastReceiver mApplicationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A newly added beneficiary is applied only while a sender is loaded. It is appended
            // unless already present (List.contains uses equals), selected, given channel radios
            // through showTransType, and any amount in the broadcast is stored for refilling the
            // amount field.
            if (intent.getAction().equals(SEND_MONEY_BENE_ADDED)) {
                if (ekoSender != null) {
                    beneficiary = intent.getParcelableExtra("beneficiary");
                    if (!beneficiarieList.contains(beneficiary)) {
                        beneficiarieList.add(beneficiary);
                    }
                    beneficiaryEditText.setText(beneficiary.getName());
                    showTransType(beneficiary);
                    iconClear.setVisibility(View.VISIBLE);
                    beneficiaryLabel.setVisibility(View.VISIBLE);
                    iconBene.setVisibility(View.GONE);
                    amount = intent.getStringExtra("amount");
                    amountTextView.requestFocus();
                }
            } else if (intent.getAction().equals(SEND_MONEY_SENDER_ADDED)) {
                // Setting the mobile text fires the mobile TextWatcher: a ten-digit number locks
                // the field and starts fetchVendorsList, so the new sender is loaded through the
                // normal vendor flow.
                ekoSender = intent.getParcelableExtra("sender");
                mobileNumberEditText.setText(ekoSender.getMobile());
            } else if (intent.getAction().equals(ACTION_BENEFICIARY_DELETE)) {
                Beneficiary beneficiary1 = intent.getParcelableExtra("beneficiary");
                // When the deleted beneficiary has the same recipient id as the selected one, the
                // selection is cleared and the channel radios hidden; radioGroup is null until
                // onViewCreated, which the check guards.
                if (beneficiary1 != null && beneficiary != null && beneficiary1.getRecipientId() == beneficiary.getRecipientId()) {
                    beneficiary = null;
                    beneficiaryEditText.setText(getBeneficiaryHint());
                    if (radioGroup != null) {
                        trans_type_layout.setVisibility(View.GONE);
                        iconClear.setVisibility(View.GONE);
                        radioGroup.setVisibility(View.GONE);
                    }
                }
                // The sender is searched again whether or not the selection changed, so the list
                // reflects the deletion; this reads selectedPpiVendor without a null check, so a
                // vendor must already be chosen.
                getSenderDetails();
            }
            updateBeneBankDownStatus();
        }
    };
    private ImageView iconBene;
    private Activity activity;
    String serviceCharge = "0";
    /**
     * Formats the picked date of birth as year-month-day; Locale.ENGLISH keeps the digits ASCII
     * whatever the device locale, since the text is sent to DmtEkycActivity as is.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Builds the placeholder shown in the beneficiary field and, as side effects, hides the label,
     * re-runs showTransType and toggles the select icon. With 0 beneficiaries it returns the
     * singular label and hides the icon; with 1 it returns "1 " plus the singular label; with 3 it
     * returns "3 " plus the plural label.
     */
    private String getBeneficiaryHint() {

        beneficiaryLabel.setVisibility(View.GONE);
        showTransType(beneficiary);
        if (beneficiarieList.isEmpty()) {
            iconBene.setVisibility(View.GONE);
            return getActivity().getString(R.string.beneficiary);
        } else if (beneficiarieList.size() > 1) {
            iconBene.setVisibility(View.VISIBLE);
            return beneficiarieList.size() + " " + getString(R.string.beneficiaries);
        } else {
            iconBene.setVisibility(View.VISIBLE);
            return beneficiarieList.size() + " " + getString(R.string.beneficiary);
        }
    }

    /**
     * Requests insurance plans for the given amount and mobile. On success it reads only the first
     * data entry: renew "1" shows the reply's description, and cp_id and sub_product_id are stored
     * for TransactionDetailActivity. Any parsing exception is swallowed after the wait dialog has
     * already been hidden.
     */
    private void getInsuranceData(String userAmount, String userMobile) {
        showDialog("Please wait....", false);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("amount", userAmount);
        map.put("mobile", userMobile);
        InsuranceData.getInsurancePlan(map, getActivity(), response -> {
            hideDialog();
            try {
                if (response.getString("status").equalsIgnoreCase("success")) {
                    // The has("renew") check is needed because getString throws on a missing key,
                    // which would skip reading cp_id and sub_product_id below.
                    if (response.getJSONArray("data").length() > 0 && response.getJSONArray("data").getJSONObject(0).has("renew")) {
                        renew = response.getJSONArray("data").getJSONObject(0).getString("renew");
                        if (renew.equalsIgnoreCase("1")) {
                            txtRenewYourPolicy.setText(response.getString("description"));
                            txtRenewYourPolicy.setVisibility(View.VISIBLE);
                        }
                    }
                    if (response.getJSONArray("data").length() > 0) {
                        cp_id = response.getJSONArray("data").getJSONObject(0).getString("cp_id");
                        sub_product_id = response.getJSONArray("data").getJSONObject(0).getString("sub_product_id");

                    }
                } else {
                    UIUtility.showAlertDialog(getActivity(), "Failed", response.getString("description"), "Ok", "", null, null);
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * Returns 0 only while the fragment has no activity and 1 otherwise; getSenderDetails uses it
     * to set is_kyc_enabled.
     */
    private int getIsKycEnable() {
        if (getActivity() == null) return 0;

        return 1;
    }

    /**
     * Sender search without an OTP; used by every reload path except the search-OTP dialog.
     */
    private void getSenderDetails() {
        getSenderDetails("");
    }

    /**
     * True only with a beneficiary that is not UPI while the IMPS radio is checked; the bank-down
     * label and dialog depend on it.
     */
    private boolean isImpsSelected() {
        if (beneficiary == null) return false;
        return impsRadioButton.isChecked() && !beneficiary.isUpi();
    }

    /**
     * Starts the KYC activity by explicit class name in the host app package, passing the RefId
     * returned by senderKycStatus. The result arrives as RC_NSDL_KYC, where RESULT_OK searches the
     * sender again.
     */
    private void startNsdlEKyc(String refId) {
        final String PKG_BC_KYC = "com.ixrotia.bcfullkyclib";
        final String CLS_BC_SPLASH_ACTIVITY = PKG_BC_KYC + ".view.BcSplashActivity";
        Intent eKycIntent = new Intent().setClassName("com.dranono.pay1", CLS_BC_SPLASH_ACTIVITY);
        eKycIntent.putExtra("RefId", refId);
        eKycIntent.putExtra("AppId", "YOUR_APP_ID");
        eKycIntent.putExtra("ChannelId", "YOUR_CHANNEL_ID");
        eKycIntent.putExtra("PartnerId", "YOUR_PARTNER_ID");
        startActivityForResult(eKycIntent, RC_NSDL_KYC);
    }

    /**
     * Used for vendors flagged is_redirected_vendor 1. The reply's encrypted_data is decrypted
     * with AESCrypt into JSON whose PKEY, PJWTKEY and merchant_code become extras for an external
     * DMT host activity; its RC_PAYWORLD_DMT result refetches the vendor list.
     */
    private void agentRedirection(String vendorId) {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobileNumberEditText.getText().toString());
        map.put("ppi_vendor_id", vendorId);
        map.put("userid", Pay1Library.getUserId());
        map.put("req_device_type", "app");
        getApi().agentRedirection(map).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

                if (getActivity() != null && isAdded()) {
                    showError(getString(R.string.connection_error));
                }
                hideDialog();

            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Replies that arrive after the fragment is detached or its activity is finishing
                // are dropped, so getString and dialogs are never called on a dead context.
                if (!isAdded()) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility utility = new ResponseUtility(response.body().toString());
                        if (utility.isSuccess()) {

                            String enc_data = utility.getJsonObjectData().getString("encrypted_data");
                            AESCrypt aesCrypt = new AESCrypt();
                            // Decryption, JSON parsing and the three getString calls all sit in
                            // one try block: a bad payload or a missing key shows the connection
                            // error instead of starting the DMT activity.
                            JSONObject responseData = new JSONObject(aesCrypt.decrypt(enc_data));
                            String responseDataString = responseData.toString();
                            String partnerId = responseData.getString("PKEY");
                            String partnerApiKey = responseData.getString("PJWTKEY");
                            String merchantCode = responseData.getString("merchant_code");

                            Intent dmtIntent = new Intent().setClassName("com.dranono.pay1", "it.services.pspwdmt.ui.DmtHostActivity");
                            dmtIntent.putExtra("partnerId", partnerId);
                            dmtIntent.putExtra("partnerApiKey", partnerApiKey);

                            dmtIntent.putExtra("merchantCode", merchantCode);
                            startActivityForResult(dmtIntent, RC_PAYWORLD_DMT);


                        } else {
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.alert), utility.getMessage(), getString(R.string.ok), null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError(getString(R.string.connection_error));
                    }
                }


            }
        });
    }

    /**
     * Enables or disables each direct child of the group but not the group itself; used to lock
     * the eKYC radios until a full ten-digit number is typed.
     */
    private void enableViews(RadioGroup viewGroup, boolean enabled) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * OTP dialog for vendors that require one before a sender search (vendor_sender_search_otp 1).
     * Its OK button passes the typed OTP to getSenderDetails(otp); the resend label appears after
     * 10 seconds and each resend request shows it again.
     */
    private void senderSearchOTPDialog() {

        View otpDialog = LayoutInflater.from(getActivity()).inflate(R.layout.otp_dialog_layout_bs, null);
        ProgressBar progressBar = otpDialog.findViewById(R.id.progressBar);
        final TextView resendTextView = otpDialog.findViewById(R.id.resendTextView);
        TextView dialogHead = otpDialog.findViewById(R.id.dialogTitle);
        final EditText userInputDialogEditText = otpDialog.findViewById(R.id.userInputDialog);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getActivity());
        alertDialogBuilderUserInput.setView(otpDialog);

        // A no-argument Handler binds to the calling thread's Looper, the main thread here, so the
        // delayed runnable can touch the resend view.
        final Handler handler = new Handler();
        Runnable runnable = () -> resendTextView.setVisibility(View.VISIBLE);
        handler.postDelayed(runnable, 10000L);
        dialogHead.setText(R.string.enter_otp);
        userInputDialogEditText.setHint(R.string.enter_otp);

        resendTextView.setOnClickListener(v -> {
            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            Map<String, String> map = new HashMap<>();
            map.put("mobile", mobileNumberEditText.getText().toString());
            if (selectedPpiVendor != null) {
                map.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
            }
            Call<ResponseBody> call = getApi().resendOTPSender(map);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    resendTextView.setVisibility(View.VISIBLE);
                    handler.postDelayed(runnable, 10000L);
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility utility = new ResponseUtility(response.body().string());

                            if (utility.isSuccess()) {
                                Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                resendTextView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                showError(utility.getMessage());
                            }
                        } catch (Exception e) {
                            resendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(getString(R.string.server_error));
                        }

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showError(getString(R.string.connection_error));
                    resendTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });

        });

        // Both buttons are created with null listeners; the real OK listener is attached in
        // setOnShowListener below, because a listener given here would always dismiss the dialog,
        // even with an empty OTP.
        alertDialogBuilderUserInput.setNegativeButton(getString(R.string.cancel), null).setPositiveButton(R.string.ok, null);

        final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        // The positive button exists only once the dialog is shown, so it is fetched inside the
        // show listener; the dialog closes only when a non-blank OTP is entered.
        alertDialog.setOnShowListener(dialog -> {

            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {

                if (userInputDialogEditText.getText().toString().trim().length() > 0) {
                    UIUtility.setError(userInputDialogEditText, null);
                    handler.removeCallbacks(runnable);
                    alertDialog.dismiss();
                    getSenderDetails(userInputDialogEditText.getText().toString());

                } else {
                    UIUtility.setError(userInputDialogEditText, getString(R.string.required));
                }

            });

        });

        // Non-cancelable, so back and outside taps do nothing; only the Cancel button or a valid
        // OTP closes it.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Main sender search. It sends the mobile, a fixed literal, the chosen vendor id and the OTP
     * (empty when none). A success reply fills sender, limits, KYC labels and beneficiaries, or
     * stops at an OTP dialog for an unverified sender; error 860 shows an activation alert and 803
     * offers to add the sender. selectedPpiVendor must be non-null before calling.
     */
    private void getSenderDetails(String otp) {

        progressBar.setVisibility(View.VISIBLE);
        verifyEKYC.setVisibility(View.GONE);

        getApi().searchRemitter(mobileNumberEditText.getText().toString(), "3609", selectedPpiVendor.optString("platform_vendor_id"), otp).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

                if (getActivity() != null && isAdded()) {
                    showError(getString(R.string.connection_error));
                }
                progressBar.setVisibility(View.GONE);
                mobileNumberEditText.setEnabled(true);
                updateBeneBankDownStatus();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (!isAdded()) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                // These controls are re-enabled before the success check so the screen unlocks
                // whether the reply succeeds or fails.
                radioEKyc.setEnabled(true);
                progressBar.setVisibility(View.GONE);
                mobileNumberEditText.setEnabled(true);
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility utility = new ResponseUtility(response.body().toString());
                        if (utility.isSuccess()) {

                            updateSenderName.setVisibility(View.VISIBLE);
                            changeVendor.setVisibility(View.VISIBLE);
                            clearSender.setVisibility(View.VISIBLE);
                            // Opens AddSenderActivity to edit the loaded sender, passing its
                            // sender_ref_id with valid_name "0"; the result comes back as
                            // ADD_SENDER.
                            updateSenderName.setOnClickListener(v -> {
                                Intent intent = new Intent(getActivity(), AddSenderActivity.class);
                                intent.putExtra("mobile_number", mobileNumberEditText.getText().toString());
                                intent.putExtra("valid_name", "0");
                                intent.putExtra("ppi_selected_vendor", selectedPpiVendor.toString());
                                intent.putExtra("sender_ref_id", ekoSender.sender_ref_id);
                                startActivityForResult(intent, ADD_SENDER);
                            });


                            // The raw body is parsed again here to reach description.data, which
                            // holds the sender object and the limit, KYC and beneficiary keys read
                            // below.
                            JSONObject object = new JSONObject(response.body().toString()).getJSONObject("description").getJSONObject("data");
                            JSONObject senderObject = object.getJSONObject("sender");
                            // optInt falls back to 0 when 2knote_max_count is absent, which hides
                            // the notes field and turns off notes validation.
                            max2kNotesCount = senderObject.optInt("2knote_max_count", 0);
                            if (max2kNotesCount > 0) {
                                layoutNoOf2kNotes.setVisibility(View.VISIBLE);
                            } else {
                                layoutNoOf2kNotes.setVisibility(View.GONE);

                            }
                            Type senderType = new TypeToken<Remitter>() {
                            }.getType();
                            // TypeToken carries the generic target type through erasure so the
                            // utility can deserialize the sender JSON into a Remitter.
                            ekoSender = utility.fromJson(senderObject.toString(), senderType);
                            mobileHint.setHint(ekoSender.getName());
                            // Cleared before benelist is read below, so the list holds only this
                            // reply's beneficiaries and stays empty when the reply has none.
                            beneficiarieList.clear();
                            addSenderTextView.setVisibility(View.GONE);
                            // An unverified sender with a positive otp_flag gets an OTP dialog
                            // instead of the normal screen. When resend_otp is 1 a fresh OTP is
                            // requested first. The early return skips limits and beneficiaries,
                            // and a successful verification searches the sender again.
                            if (senderObject.has("is_verified") && senderObject.getInt("is_verified") == 0 && object.has("otp_flag") && object.getInt("otp_flag") > 0) {
                                if (object.has("resend_otp") && object.getInt("resend_otp") == 1) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("mobile", mobileNumberEditText.getText().toString());
                                    if (selectedPpiVendor != null) {
                                        map.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
                                    }
                                    Call<ResponseBody> resendCall = getApi().resendOTPSender(map);
                                    progressBar.setVisibility(View.VISIBLE);
                                    resendCall.enqueue(new Callback<ResponseBody>() {

                                        @Override
                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                            progressBar.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    });
                                }
                                // verifySenderOTPDialog posts the OTP to verifySender and calls
                                // getSenderDetails on success, which then finds the sender
                                // verified.
                                verifySenderOTPDialog();
                                radioEKyc.setEnabled(false);
                                return;
                            }
                            addBeneficiaryTextView.setVisibility(View.VISIBLE);
                            senderBalanceLabel.setVisibility(View.VISIBLE);
                            if (isAdded()) {
                                senderLimit.setText(getString(R.string.available_limit, "" + limit));
                            }
                            UIUtility.setRightDrawable(getActivity(), senderBalanceLabel, R.drawable.ic_refresh_black);
                            // Each successful search writes a fixed product_id into the library
                            // preference store.
                            Pay1Library.setStringPreference("product_id", "84");
                            // Name editing is offered only when is_name_editable is the string
                            // "1"; the EDIT_SENDER result updates the sender name locally without
                            // a new search.
                            if (object.has("is_name_editable") && object.getString("is_name_editable").equalsIgnoreCase("1")) {
                                senderNameEdit.setVisibility(View.VISIBLE);
                                senderNameEdit.setText("Sender Name: " + ekoSender.getName());
                                senderNameEdit.setOnClickListener(v -> {
                                    Intent intent = new Intent(getActivity(), AddSenderActivity.class);
                                    intent.putExtra("mobile_number", mobileNumberEditText.getText().toString());
                                    intent.putExtra("sender_name", ekoSender.getName());
                                    intent.putExtra("name_change", "1");
                                    intent.putExtra("ppi_selected_vendor", selectedPpiVendor.toString());
                                    startActivityForResult(intent, EDIT_SENDER);
                                });
                            }
                            // Updated before updateEKycVisibility runs below, which reads it to
                            // lock or unlock the transfer fields.
                            if (senderObject.has("is_kyc")) {
                                isKycSender = senderObject.optInt("is_kyc", -1);
                            }
                            // is_kyc values map to verifyEKYC states: 1 verified and not
                            // clickable, 0 clickable with sender_ref_id in the tag, 2 pending and
                            // not clickable, 3 name verification pending and clickable. verifyEKYC
                            // stays hidden here; only its text, colour, tag and clickability are
                            // set.
                            if (object.has("is_kyc_enabled") && object.getString("is_kyc_enabled").equals("1")) {
                                verifyEKYC.setVisibility(View.GONE);
                                if (senderObject.getInt("is_kyc") == 1) {
                                    verifyEKYC.setClickable(false);
                                    verifyEKYC.setText(R.string.kyc_verified);
                                    verifyEKYC.setTextColor(getResources().getColor(R.color.pay1_green));
                                    is_kyc_enabled = String.valueOf(senderObject.getInt("is_kyc"));
                                } else if (senderObject.getInt("is_kyc") == 0) {
                                    verifyEKYC.setClickable(true);
                                    verifyEKYC.setText(R.string.add_ekyc);
                                    verifyEKYC.setTextColor(getResources().getColor(R.color.pay1_blue));
                                    verifyEKYC.setTag(senderObject.getString("sender_ref_id"));
                                    is_kyc_enabled = String.valueOf(senderObject.getInt("is_kyc"));
                                } else if (senderObject.getInt("is_kyc") == 2) {
                                    verifyEKYC.setClickable(false);
                                    verifyEKYC.setText(R.string.kyc_pending);
                                    verifyEKYC.setTextColor(getResources().getColor(R.color.colorTextGray));
                                    is_kyc_enabled = String.valueOf(senderObject.getInt("is_kyc"));
                                } else if (senderObject.getInt("is_kyc") == 3) {
                                    verifyEKYC.setClickable(true);
                                    verifyEKYC.setText(R.string.name_verify_pending);
                                    verifyEKYC.setTextColor(getResources().getColor(R.color.pay1Red));
                                    is_kyc_enabled = String.valueOf(senderObject.getInt("is_kyc"));
                                }
                            } else {
                                is_kyc_enabled = "0";
                            }

                            // is_kyc_enabled ends as "1" whenever the fragment is attached,
                            // replacing the value set in the branches above.
                            is_kyc_enabled = getIsKycEnable() == 1 ? "1" : "0";

                            if (object.has("is_upi_user")) {
                                isUpiUser = object.getBoolean("is_upi_user");
                            }


                            // An absent limit_message clears the text so a previous sender's
                            // message is not left on screen.
                            if (object.has("limit_message")) {
                                limitMessage.setText(object.getString("limit_message"));
                            } else {
                                limitMessage.setText("");
                            }

                            if (senderObject.has("transfer_limit")) {
                                // transfer_limit arrives as a string; for example "20000" becomes
                                // limit 20000 for display and the "limit" extra, while the raw
                                // string is kept in transfer_limit for the amount checks.
                                limit = Integer.parseInt(senderObject.getString("transfer_limit"));
                                senderLimit.setText(getString(R.string.available_limit, "" + limit));
                                if (object.has("is_kyc_enabled") && object.getString("is_kyc_enabled").equals("1")) {
                                    if (senderObject.has("is_kyc") && senderObject.getString("is_kyc").equalsIgnoreCase("1")) {
                                        dailyLimit.setVisibility(View.GONE);
                                        if (senderObject.has("kyc_per_day_limit")) {
                                            dailyLimit.setText("Daily Limit : " + getString(R.string.Rs) + senderObject.getString("kyc_per_day_limit"));
                                        }
                                    } else {
                                        dailyLimit.setVisibility(View.GONE);
                                    }
                                } else {
                                    dailyLimit.setVisibility(View.GONE);
                                }
                                transfer_limit = senderObject.getString("transfer_limit");
                            }

                            // kyc_transfer_limit is the "limit" extra sent when the eKYC radio is
                            // checked; the label is filled here, and updateEKycVisibility decides
                            // whether it is visible.
                            if (senderObject.has("kyc_transfer_limit")) {
                                kyc_transfer_limit = senderObject.getString("kyc_transfer_limit");
                                kycSenderLimit.setText(getString(R.string.available_limit, kyc_transfer_limit));
                            }

                            if (object.has("txn_split_amount")) {
                                split_txn_kyc_amount = object.getString("txn_split_amount");
                            }
                            // Defaults apply only when a key is absent; for example a reply with
                            // max_amt_per_txn 10000 and no minimum gives a range of 100 to 10000
                            // in the amount messages.
                            if (object.has("max_amt_per_txn")) {
                                max_amt_per_txn = object.optInt("max_amt_per_txn");
                            } else {
                                max_amt_per_txn = 25000;
                            }
                            if (object.has("min_amt_per_txn")) {
                                min_amt_per_txn = object.optInt("min_amt_per_txn");
                            } else {
                                min_amt_per_txn = 100;
                            }
                            if (object.has("kyc_limit_message")) {
                                kycLimitMessage.setText(object.getString("kyc_limit_message"));
                            }
                            // Runs after isKycSender is updated so the pending-eKYC layout and
                            // field locks match this sender.
                            updateEKycVisibility();
                            // Beneficiaries are deserialized into a list, counted in a toast and
                            // added to the cleared list. A beneficiary and amount kept from a
                            // SEND_MONEY_BENE_ADDED broadcast are reselected only if the reloaded
                            // list still contains that beneficiary.
                            if (object.has("benelist")) {
                                JSONArray benelist = object.getJSONArray("benelist");
                                Type type = new TypeToken<List<Beneficiary>>() {
                                }.getType();
                                List<Beneficiary> list = utility.fromJson(benelist.toString(), type);
                                Toast.makeText(activity, list.size() + " " + getString(R.string.beneficiaries), Toast.LENGTH_LONG).show();
                                beneficiarieList.addAll(list);
                                beneficiaryEditText.setText(getBeneficiaryHint());
                                if (beneficiary != null && amount != null && beneficiarieList.contains(beneficiary)) {
                                    beneficiaryEditText.setText(beneficiary.getName());
                                    iconClear.setVisibility(View.VISIBLE);
                                    beneficiaryLabel.setVisibility(View.VISIBLE);
                                    iconBene.setVisibility(View.GONE);
                                    amountTextView.setText(amount);
                                }
                            }


                        } else {
                            // Error 860 shows an activation alert. Error 803 means no sender for
                            // this number: the add-sender link is shown, the list is cleared and a
                            // dialog offers AddSenderActivity with add_sender_only; the eKYC radio
                            // stays disabled.
                            if (utility.getErrorCode() == 860) {
                                UIUtility.showAlertDialog(getActivity(), getString(R.string.activation_required), utility.getMessage(), getString(R.string.ok), null, null, null);
                            } else if (utility.getErrorCode() == 803) {
                                addSenderTextView.setVisibility(View.VISIBLE);
                                beneficiarieList.clear();
                                beneficiaryEditText.setText(getBeneficiaryHint());
                                UIUtility.showAlertDialog(getActivity(), "Customer Not Found", "Please add the customer with mobile number and name in customer details.", getString(R.string.add_now), getString(R.string.cancel), (dialog, which) -> {

                                    Intent intent = new Intent(getActivity(), AddSenderActivity.class);
                                    intent.putExtra("mobile_number", mobileNumberEditText.getText().toString());
                                    intent.putExtra("ppi_selected_vendor", selectedPpiVendor.toString());
                                    intent.putExtra("add_sender_only", true);
                                    startActivityForResult(intent, ADD_SENDER);
                                    dialog.dismiss();

                                }, null);
                                radioEKyc.setEnabled(false);
                            } else {
                                UIUtility.showAlertDialog(getActivity(), getString(R.string.alert), utility.getMessage(), getString(R.string.ok), null, null, null);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showError(getString(R.string.server_error));
                    }
                }
                // Runs after every reply that passes the lifecycle guards, including failed HTTP
                // responses, so the bank-down label follows the current beneficiary.
                updateBeneBankDownStatus();
            }
        });

    }

    /**
     * Requests from the external KYC and DMT flows and the literals 10801 and 10802 are handled
     * first, some without checking resultCode. Beneficiary, sender, verification and transaction
     * requests act only on RESULT_OK. A cancelled beneficiary list is handled separately after the
     * chain.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK from the KYC activity searches the sender again so the updated KYC state is
        // shown.
        if (requestCode == RC_NSDL_KYC) {
            if (resultCode == Activity.RESULT_OK) {
                getSenderDetails();

                if (data != null) {
                    String strStatus = data.getStringExtra("status");
                    String reasonDetails = data.getStringExtra("reasondtl");
                }
            }
        } else if (requestCode == RC_PAYWORLD_EKYC) {
            if (resultCode == Activity.RESULT_OK) {
                // The status and message from KycActivity are posted to the saved redirect URL; a
                // successful post searches the sender again.
                String message = data.getStringExtra("message");
                String status = data.getStringExtra("status");

                sendKycData(payworldEkycRedirectUrl, status, message);
            }
        } else if (requestCode == RC_PAYWORLD_DMT) {
            if (resultCode == Activity.RESULT_OK) {
                // Returning from the external DMT activity refetches vendors so their KYC status
                // reflects the session.
                String response = data.getStringExtra("response");
                fetchVendorsList();
            }
        }
        else if (requestCode == 10801) {
            // Returning from the custom tab opened by showVerifyEKycOtpDialog searches the sender
            // again, whatever the resultCode.
            getSenderDetails();
        }
        else if (requestCode == 10802) {
            // Refetches vendors whatever the resultCode.
            fetchVendorsList();
        } else if (resultCode == Activity.RESULT_OK && requestCode == SELECT_BENEFICIARY) {
            // The picked beneficiary becomes the selection; showTransType sets the channel radios,
            // the type layout shows only for bank beneficiaries, and verifyTransTypeVisibility
            // hides it again when both radios are gone or the group is hidden.
            beneficiary = data.getParcelableExtra("beneficiary");
            beneficiaryEditText.setText(beneficiary.getName());
            iconClear.setVisibility(View.VISIBLE);
            beneficiaryLabel.setVisibility(View.VISIBLE);
            iconBene.setVisibility(View.GONE);
            amountTextView.requestFocus();
            showTransType(beneficiary);
            if (beneficiary.isBank()) {
                trans_type_layout.setVisibility(View.VISIBLE);
            } else {
                trans_type_layout.setVisibility(View.GONE);
            }

            updateBeneBankDownStatus();
            verifyTransTypeVisibility();
        } else if (resultCode == Activity.RESULT_OK && requestCode == ADD_BENEFICIARY) {
            // A newly added beneficiary is appended unless already present, selected, and shown
            // with the same label and type-layout rules as a picked one.
            beneficiary = data.getParcelableExtra("beneficiary");
            if (!beneficiarieList.contains(beneficiary)) {
                beneficiarieList.add(beneficiary);
            }
            beneficiaryEditText.setText(beneficiary.getName());
            iconClear.setVisibility(View.VISIBLE);
            beneficiaryLabel.setVisibility(View.VISIBLE);
            iconBene.setVisibility(View.GONE);
            amountTextView.requestFocus();
            if (beneficiary.isBank()) {
                trans_type_layout.setVisibility(View.VISIBLE);
            } else {
                trans_type_layout.setVisibility(View.GONE);
            }

            updateBeneBankDownStatus();
            verifyTransTypeVisibility();
        } else if (resultCode == Activity.RESULT_OK && requestCode == ADD_SENDER) {
            // A returned sender is applied by setting the mobile text, which reruns the mobile
            // watcher. A null sender hides the add link, resets through changeVendor's click
            // handler and refetches vendors so the customer can pick a vendor again.
            ekoSender = data.getParcelableExtra("data");
            if (ekoSender != null)
                mobileNumberEditText.setText(ekoSender.getMobile());
            else {
                addSenderTextView.setVisibility(View.GONE);
                changeVendor.callOnClick();
                fetchVendorsList();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == EDIT_SENDER) {
            // Only the local sender name and label change; no new search is made, so ekoSender
            // must be loaded.
            String name = data.getStringExtra("name");
            ekoSender.name = name;
            senderNameEdit.setText("Sender Name: " + name);
        } else if (resultCode == Activity.RESULT_OK && requestCode == VERIFY_SENDER) {
            getSenderDetails();
        } else if (resultCode == Activity.RESULT_OK && requestCode == EKYC_VERIFICATION) {
            getSenderDetails();
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TRANSACTION) {
            if (listener != null) listener.performRedirect();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // Result of DmtEkycActivity started from showPopUp. Error code 929 searches the sender
            // again; a result without errorCode opens the beneficiary list directly for the
            // current sender.
            if (data.hasExtra("errorCode")) {
                if (data.getIntExtra("errorCode", 0) == 929) {
                    getSenderDetails();
                }
            } else {
                Intent intent = new Intent(getContext(), BeneficiaryListActivity.class);
                intent.putExtra(BeneficiaryListActivity.SENDER, ekoSender);
                intent.putParcelableArrayListExtra(com.dranono.pay1.banking_service.remit.ui.activity.BeneficiaryListActivity.BENE_LIST, beneficiarieList);
                intent.putExtra("is_upi_user", isUpiUser);
                intent.putExtra("ppi_selected_vendor", selectedPpiVendor.toString());
                startActivityForResult(intent, SELECT_BENEFICIARY);
            }

        }


        // When the beneficiary list is closed without a pick and nothing was selected, its
        // returned list replaces the local one and the placeholder count is rebuilt; data must
        // carry the list extra here.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == SELECT_BENEFICIARY) {

            if (beneficiary == null) {
                ArrayList<Beneficiary> list = data.getParcelableArrayListExtra(com.dranono.pay1.banking_service.remit.ui.activity.BeneficiaryListActivity.BENE_LIST);
                beneficiarieList.clear();
                beneficiarieList.addAll(list);
                beneficiaryEditText.setText(getBeneficiaryHint());
                iconClear.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Keeps the activity for the toast in getSenderDetails and requires it to implement
     * OnFragmentListener; any other host fails here with a ClassCastException naming the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        try {
            listener = (OnFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentListener");
        }
    }

    /**
     * Handles the three buttons. Proceed and save both run validate first; save passes true, which
     * requires the 2000-note count to be 0.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.indoNepalButton) {
            startActivity(new Intent(getActivity(), IndoNepalHomeActivityTwo.class));
        } else if (id == R.id.proceedButton) {

            if (validate(false)) {

                // When the MAX_CHARGE_VALUE preference is stored (not the -1 default), the
                // TransactionDetailActivity intent is built here; otherwise getPay1Charge builds
                // it. Either way a bank-down beneficiary on IMPS first gets showBankDownDialog.
                if (ApplicationPreference.with(Constant.USER_PREFERENCE).getInt(Constant.MAX_CHARGE_VALUE, -1) != -1) {
                    // The dialog appears only when the beneficiary's bank is flagged down, IMPS is
                    // the chosen channel and bank_down_toprocess is 0.
                    if (beneficiary.getBank_down_flag() == 1 && isImpsSelected() && beneficiary.bank_down_toprocess == 0) {
                        showBankDownDialog();
                    } else {
                        // The channel id is the tag of the checked radio; validate has already
                        // ensured one is checked. UPI beneficiaries are always sent with channel
                        // "3".
                        String channelId = getActivity().findViewById(radioGroup.getCheckedRadioButtonId()).getTag().toString();

                        if (beneficiary.isUpi()) {
                            channelId = "3";
                        }

                        String transaction_type = channelId;

                        Intent intent = new Intent(getContext(), TransactionDetailActivity.class);
                        intent.putExtra("sender", ekoSender);
                        intent.putExtra("beneficiary", beneficiary);
                        intent.putExtra("renew", renew);
                        intent.putExtra("cp_id", cp_id);
                        if (radioEKyc.isChecked()) {
                            intent.putExtra("limit", kyc_transfer_limit);
                        } else {
                            intent.putExtra("limit", "" + limit);
                        }
                        intent.putExtra("transaction_type", transaction_type);
                        intent.putExtra("amount", amountTextView.getText().toString());
                        intent.putExtra("isInsuranceChecked", insuranceCheckBox.isChecked());
                        intent.putExtra("sub_product_id", sub_product_id);
                        intent.putExtra("serviceID", "12");
                        intent.putExtra("is_kyc_enabled", is_kyc_enabled);
                        intent.putExtra("2k_note_count", noOf2kNotes.getText().toString());
                        intent.putExtra("saveTxnParam", getSaveTxnParams());
                        intent.putExtra("is_kyc_txn", isKycTransaction());
                        intent.putExtra("ppi_selected_vendor", selectedPpiVendor.toString());
                        getPay1Charge();
                        startActivityForResult(intent, REQUEST_TRANSACTION);


                    }

                } else {
                    if (beneficiary.getBank_down_flag() == 1 && isImpsSelected() && beneficiary.bank_down_toprocess == 0) {
                        showBankDownDialog();
                    } else {
                        getPay1Charge();
                    }


                }
            }

        } else if (id == R.id.saveTxnButton) {

            // After confirmation the service charge is fetched first, and the runnable builds the
            // save parameters only when the charge reply arrives, so pay1_charge carries the fresh
            // value.
            if (validate(true)) {
                UIUtility.showAlertDialog(getContext(), getString(R.string.save_Transaction), getString(R.string.do_you_want_to_save_txn), getString(R.string.yes), getString(R.string.no), (dialog, which) -> {
                    String amt = amountTextView.getText().toString();
                    calculatePay1ChargeAPI(Double.parseDouble(amt), new Runnable() {
                        @Override
                        public void run() {
                            String channelId = getActivity().findViewById(radioGroup.getCheckedRadioButtonId()).getTag().toString();

                            if (beneficiary.isUpi()) {
                                channelId = "3";
                            }

                            String transaction_type = channelId;
                            String noOfNotes = noOf2kNotes.getText().toString();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("sender_ref_id", ekoSender.sender_ref_id);
                            map.put("bene_id", "" + beneficiary.getRecipientId());
                            map.put("sendermobile", ekoSender.getMobile());
                            map.put("receivermobile", beneficiary.getRecipientMobile());
                            map.put("amount", amt);
                            map.put("bank", beneficiary.getBank());
                            map.put("pay1_charge", serviceCharge);
                            map.put("transaction_type", transaction_type);
                            map.put("is_kyc_txn", String.valueOf(isKycTransaction()));
                            map.put("note_count", noOfNotes.trim().isEmpty() ? "0" : noOfNotes);
                            map.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
                            saveTransaction(map);
                        }
                    });
                }, (dialog, which) -> {

                });
            }
        }
    }

    /**
     * Posts the saved-transaction map. A network failure tells the user to check the report, since
     * the request may already have reached the server; success updates MainActivity's
     * saved-transaction count, which needs a MainActivity host.
     */
    private void saveTransaction(Map<String, String> map) {
        showDialog(getString(R.string.please_wait), false);
        getApi().savedTransactions(map).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                showError("Transaction is initiated, please check report before doing same transaction.");
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility utility = new ResponseUtility(response.body().toString());
                        if (utility.isSuccess()) {
                            // saved_txn_count drives the badge on MainActivity. Clearing the
                            // mobile field runs the watcher's reset path, so the sender,
                            // beneficiary and channel state are cleared for the next transaction.
                            String noOfSavedTxn = utility.getJsonObjectData().getString("saved_txn_count");
                            Snackbar snackbar = Snackbar.make(requireView(), utility.getMessage(), Snackbar.LENGTH_SHORT);
                            final boolean[] isViewClicked = {false};
                            mobileNumberEditText.setText("");
                            amountTextView.setText("");
                            amountTextView.clearFocus();
                            snackbar.setAction("View", v -> {
                                try {
                                    isViewClicked[0] = true;
                                    ((MainActivity) getActivity()).setSelectedTab("3");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            });
                            // Anchored above the view with id snackbar_container so the snackbar
                            // does not cover it; the View action switches MainActivity to tab "3".
                            snackbar.setAnchorView(R.id.snackbar_container);
                            snackbar.show();
                            ((MainActivity) getActivity()).showNumOfTxnTextViewText(noOfSavedTxn);

                        } else {

                            UIUtility.showAlertDialog(getContext(), "Alert!", utility.getMessage(), "Ok", null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Builds the save parameters from the current sender, beneficiary, amount, checked channel,
     * charge and notes; beneficiary, sender and a checked radio must be present. A blank notes
     * field is sent as "0", so "" gives "0" and "2" stays "2". The map is also put into the
     * TransactionDetailActivity intent as saveTxnParam.
     */
    public HashMap<String, String> getSaveTxnParams() {
        String amt = amountTextView.getText().toString();
        String channelId = getActivity().findViewById(radioGroup.getCheckedRadioButtonId()).getTag().toString();
        if (beneficiary.isUpi()) {
            channelId = "3";
        }
        String transaction_type = channelId;
        String noOfNotes = noOf2kNotes.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("sender_ref_id", ekoSender.sender_ref_id);
        map.put("bene_id", "" + beneficiary.getRecipientId());
        map.put("sendermobile", ekoSender.getMobile());
        map.put("receivermobile", beneficiary.getRecipientMobile());
        map.put("amount", amt);
        map.put("bank", beneficiary.getBank());
        map.put("pay1_charge", serviceCharge);
        map.put("transaction_type", transaction_type);
        map.put("note_count", noOfNotes.trim().isEmpty() ? "0" : noOfNotes);
        map.put("is_kyc_txn", String.valueOf(isKycTransaction()));
        if (selectedPpiVendor != null) {
            map.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
        }
        return map;
    }

    /**
     * Returns 1 for every transaction; sent as is_kyc_txn both as an extra and in the save
     * parameters.
     */
    private int isKycTransaction() {
        return 1;
    }

    /**
     * Posts the eKYC outcome to the server-given redirect URL together with the mobile and vendor
     * id; a success reply searches the sender again, and a failure shows the reply's message.
     */
    private void sendKycData(String redirectUrl, String status, String reasonDetails) {
        showProgressDialog();

        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobileNumberEditText.getText().toString().trim());
        map.put("status", status);
        map.put("message", reasonDetails);
        if (selectedPpiVendor != null) {
            map.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
        }
        getApi().postRequest(redirectUrl, map).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.connection_error));
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility utility = new ResponseUtility(response.body().toString());

                        if (utility.isSuccess()) {
                            getSenderDetails();
                        } else {
                            showError(utility.getMessage());
                        }
                    } catch (Exception e) {
                        showError(getString(R.string.server_error));
                    }
                }
            }
        });
    }

    /**
     * Sets the title and registers the broadcast receiver; onDestroy unregisters it, so broadcasts
     * are received for the fragment's whole lifetime, not just while the view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity()!=null){
            getActivity().setTitle("PPI Send Money");
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(SEND_MONEY_BENE_ADDED);
        filter.addAction(SEND_MONEY_SENDER_ADDED);
        filter.addAction(ACTION_BENEFICIARY_DELETE);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mApplicationReceiver, filter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_save_transaction_new, container, false);
    }


    /**
     * Required by EkycOtpFragment.OnFragmentInteractionListener; this fragment takes no action on
     * either callback.
     */
    @Override
    public void onCancelCalled() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mApplicationReceiver);
    }

    @Override
    public void onFragmentInteraction(int noOfTxn, String noOfSavedTxt) {

    }

    /**
     * Binds views and wires listeners. The order matters: the mobile watcher is attached before
     * the pending default number is applied, so that number goes through the vendor flow, and the
     * host is notified through onAction only after setup.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).getSupportActionBar().setTitle("PPI Send Money");
        mobileNumberEditText = (EditText) view.findViewById(R.id.mobileNumberEditText);
        beneficiaryEditText = (TextView) view.findViewById(R.id.beneficiaryEditText);
        beneficiaryLabel = (TextView) view.findViewById(R.id.beneficiaryLabel);
        amountTextView = (EditText) view.findViewById(R.id.amountTextView);
        noOf2kNotes = (EditText) view.findViewById(R.id.noOf2kNotes);
        layoutNoOf2kNotes = (TextInputLayout) view.findViewById(R.id.layoutNoOf2kNotes);
        mobileHint = (TextInputLayout) view.findViewById(R.id.mobileHint);
        mobileHint.setHint("Customer Mobile Number");

        proceedButton = (Button) view.findViewById(R.id.proceedButton);
        saveTxnButton = (Button) view.findViewById(R.id.saveTxnButton);
        indoNepalButton = (Button) view.findViewById(R.id.indoNepalButton);

        addBeneficiaryTextView = (TextView) view.findViewById(R.id.addBeneficiaryTextView);
        addSenderTextView = (TextView) view.findViewById(R.id.addSenderTextView);
        addSenderTextView.setText("Add Customer");
        iconClear = (ImageView) view.findViewById(R.id.iconClear);
        verifyEKYC = (TextView) view.findViewById(R.id.verifyEKYC);

        eKycRadioGroup = (RadioGroup) view.findViewById(R.id.eKycRadioGroup);
        radioNonEKyc = (RadioButton) view.findViewById(R.id.radioNonEKyc);
        radioEKyc = (RadioButton) view.findViewById(R.id.radioEKyc);
        eKycPendingLayout = view.findViewById(R.id.eKycPendingLayout);
        eKycPendingButton = view.findViewById(R.id.eKycPendingButton);
        bankSuccessRatio = (TextView) view.findViewById(R.id.bankSuccessRatio);
        updateSenderName = (TextView) view.findViewById(R.id.updateSenderName);
        updateSenderName.setText("Edit Customer Details");
        changeVendor = (TextView) view.findViewById(R.id.changeVendor);
        updateSenderName.setPaintFlags(updateSenderName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        changeVendor.setPaintFlags(changeVendor.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        clearSender = view.findViewById(R.id.clearSender);
        beneBankDownAlert = (TextView) view.findViewById(R.id.beneBankDownAlert);
        kycNote = (TextView) view.findViewById(R.id.kycNote);
        beneBankDownAlert.setText("Bank Down");
        senderNameEdit = (CustomTextView) view.findViewById(R.id.senderNameEdit);
        senderNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mode_edit, 0);

        iconBene = (ImageView) view.findViewById(R.id.iconSelectBene);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        senderLimit = (TextView) view.findViewById(R.id.senderLimit);

        kycSenderLimit = (TextView) view.findViewById(R.id.kycSenderLimit);
        dailyLimit = (TextView) view.findViewById(R.id.dailyLimit);

        limitMessage = (TextView) view.findViewById(R.id.limitMessage);
        kycLimitMessage = (TextView) view.findViewById(R.id.kycLimitMessage);
        senderBalanceLabel = (TextView) view.findViewById(R.id.senderBalanceLabel);
        senderBalanceLabel.setText("Customer Available Limit");

        addBeneficiaryTextView.setPaintFlags(addBeneficiaryTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        addSenderTextView.setPaintFlags(addSenderTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        radioGroup = view.findViewById(R.id.trans_type_group);
        trans_type_layout = view.findViewById(R.id.trans_type_layout);
        impsRadioButton = view.findViewById(R.id.impsRadio);
        neftRadioButton = view.findViewById(R.id.neftRadio);
        ppiVendorList = view.findViewById(R.id.ppiVendorList);
        // Resets the sender and beneficiary state and shows the vendor grid again without clearing
        // the mobile number, so another vendor can be picked. selectedPpiVendor keeps the old
        // vendor until a new pick.
        changeVendor.setOnClickListener(v -> {
            senderNameEdit.setVisibility(View.GONE);
            ekoSender = null;
            beneficiary = null;
            addBeneficiaryTextView.setVisibility(View.GONE);
            beneficiarieList.clear();
            beneficiaryEditText.setText(getBeneficiaryHint());
            verifyEKYC.setVisibility(View.GONE);
            iconClear.setVisibility(View.GONE);
            senderBalanceLabel.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
            trans_type_layout.setVisibility(View.GONE);
            senderLimit.setText("");
            senderBalanceLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            updateBeneBankDownStatus();
            enableViews(eKycRadioGroup, false);
            eKycPendingLayout.setVisibility(View.GONE);
            clearSender.setVisibility(View.GONE);
            updateSenderName.setVisibility(View.GONE);
            changeVendor.setVisibility(View.GONE);
            ppiVendorList.setVisibility(View.VISIBLE);
            addSenderTextView.setVisibility(View.GONE);
            kycNote.setVisibility(View.GONE);

        });
        // Switching between the channel radios refreshes the bank-down label, which only applies
        // to IMPS.
        neftRadioButton.setOnCheckedChangeListener((compoundButton, b) -> {
            updateBeneBankDownStatus();
        });

        impsRadioButton.setOnCheckedChangeListener((compoundButton, b) -> {
            updateBeneBankDownStatus();
        });

        proceedButton.setOnClickListener(this);
        saveTxnButton.setOnClickListener(this);
        indoNepalButton.setOnClickListener(this);
        insuranceCheckBox = (CheckBox) view.findViewById(R.id.insuranceCheckBox);
        txtRenewYourPolicy = (TextView) view.findViewById(R.id.txtRenewYourPolicy);
        bankSuccessRatio.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), BankSuccessRatioActivity.class));
        });
        plansLayout = (LinearLayout) view.findViewById(R.id.plansLayout);

        // Insurance plan rows come from JSON stored in the library preference store; a parse
        // failure leaves the layout empty, and the layout is shown either way.
        try {
            JSONObject object = new JSONObject(Pay1Library.getStringPreference("InsuranceAttachPlans"));
            showPlanData(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        plansLayout.setVisibility(View.VISIBLE);

        insuranceCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                // Checking the box needs a valid mobile and amount: a true result from
                // Validation.isMobile or Validation.isAmount counts as an error, and so does a
                // first digit other than 6 to 9; each error unchecks the box. Otherwise plans are
                // fetched with amount "0".
                if (Validation.isMobile(mobileNumberEditText.getText().toString())) {
                    UIUtility.setError(mobileNumberEditText, getString(R.string.enter_correct_mobile));
                    insuranceCheckBox.setChecked(false);
                } else if (!mobileNumberEditText.getText().toString().startsWith("6") && !mobileNumberEditText.getText().toString().startsWith("7") && !mobileNumberEditText.getText().toString().startsWith("8") && !mobileNumberEditText.getText().toString().startsWith("9")) {
                    UIUtility.setError(mobileNumberEditText, getString(R.string.enter_correct_mobile));
                    insuranceCheckBox.setChecked(false);
                } else if (Validation.isAmount(amountTextView.getText().toString())) {
                    UIUtility.setError(amountTextView, getString(R.string.enter_correct_amount));
                    insuranceCheckBox.setChecked(false);
                } else {
                    UIUtility.setError(amountTextView, null);
                    getInsuranceData("0", mobileNumberEditText.getText().toString().trim());
                }
            } else {
                // Unchecking resets only sub_product_id; renew and cp_id keep their last values.
                sub_product_id = "";
            }
        });

        // With a sender loaded, the list opens unless the eKYC pending layout is showing. Without
        // a sender, an empty list gives the no_bene_added toast and a non-empty one gives
        // search_sender.
        View.OnClickListener beneHintListener = v -> {
            if (ekoSender != null) {
                if (eKycPendingLayout.getVisibility() == View.VISIBLE) {
                    UIUtility.showAlertDialog(getContext(), "Alert", "Please complete customer eKYC to select the beneficiary.", "Ok", null, null, null);
                } else {
                    Intent intent = new Intent(getContext(), BeneficiaryListActivity.class);
                    intent.putExtra(BeneficiaryListActivity.SENDER, ekoSender);
                    intent.putParcelableArrayListExtra(com.dranono.pay1.banking_service.remit.ui.activity.BeneficiaryListActivity.BENE_LIST, beneficiarieList);
                    intent.putExtra("is_upi_user", isUpiUser);
                    intent.putExtra("ppi_selected_vendor", selectedPpiVendor.toString());
                    startActivityForResult(intent, SELECT_BENEFICIARY);
                }
            } else if (beneficiarieList.isEmpty()) {
                Toast.makeText(getActivity(), R.string.no_bene_added, Toast.LENGTH_SHORT).show();
            } else if (ekoSender == null) {
                Toast.makeText(getActivity(), R.string.search_sender, Toast.LENGTH_SHORT).show();
            }
        };
        // Both eKYC radios re-run updateEKycVisibility on any change.
        radioEKyc.setOnCheckedChangeListener((compoundButton, b) -> {
            updateEKycVisibility();

        });
        radioNonEKyc.setOnCheckedChangeListener((compoundButton, b) -> {
            updateEKycVisibility();

        });

        // Sends an OTP through resendOTPSender, and the reply chooses the eKYC route: a token
        // opens KycActivity, a kyc_url without token opens a browser tab, and neither opens the
        // OTP bottom sheet. The token is checked before the URL.
        eKycPendingButton.setOnClickListener(v -> {
            showProgressDialog();

            Map<String, String> map = new HashMap<>();
            map.put("mobile", mobileNumberEditText.getText().toString().trim());
            if (selectedPpiVendor != null) {
                map.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
            }
            Call<ResponseBody> call = getApi().resendOTPSender(map);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    hideDialog();
                    showError(getString(R.string.connection_error));
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    hideDialog();
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility utility = new ResponseUtility(response.body().string());

                            if (utility.isSuccess()) {
                                String kycUrl = null, tokenId = null;
                                try {
                                    JSONObject json = utility.getJsonObjectData();
                                    if (json.has("kyc_url")) {
                                        kycUrl = json.getString("kyc_url");
                                    }
                                    if (json.has("token")) {
                                        tokenId = json.getString("token");

                                        // If redirect_url is missing, getString throws into the
                                        // catch after tokenId is already set, so KycActivity still
                                        // starts and payworldEkycRedirectUrl keeps its earlier
                                        // value.
                                        payworldEkycRedirectUrl = json.getString("redirect_url");
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // KycActivity's result comes back as RC_PAYWORLD_EKYC; the browser
                                // tab below is launched with launchUrl and returns no result to
                                // this fragment.
                                if (tokenId != null) {
                                    Intent intent = new Intent(getContext(), KycActivity.class);
                                    intent.putExtra("EkycToken", tokenId);
                                    startActivityForResult(intent, RC_PAYWORLD_EKYC);
                                } else if (kycUrl != null) {
                                    try {
                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                        CustomTabsIntent customTabsIntent = builder.build();
                                        int colorInt = ContextCompat.getColor(getActivity(), com.dranono.pay1.R.color.pay1Red);
                                        builder.setToolbarColor(colorInt);
                                        customTabsIntent.launchUrl(getActivity(), Uri.parse(kycUrl));
                                    } catch (Exception e) {
                                        UIUtility.showAlertDialog(getContext(), "Alert!", "Failed to open browser. Make sure you have a web browser installed on your device.", "Ok", null,
                                                null, null);
                                    }
                                } else {
                                    showVerifyEKycOtpDialog();
                                }
                            } else {
                                showError(utility.getMessage());
                            }
                        } catch (Exception e) {
                            showError(getString(R.string.server_error));
                        }

                    }
                }

            });
        });

        beneficiaryEditText.setOnClickListener(beneHintListener);

        iconBene.setOnClickListener(beneHintListener);

        // eKYC radios stay disabled until the watcher sees exactly ten digits.
        enableViews(eKycRadioGroup, false);
        // Fewer than 10 characters resets every sender, beneficiary and vendor view, so deleting
        // one digit from a full number clears the screen. Exactly 10 locks the field, checks the
        // non-eKYC radio and fetches vendors; the fetch callbacks unlock the field.
        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                if (charSequence.length() < 10) {
                    mobileHint.setHint("Customer Mobile Number");
                    senderNameEdit.setVisibility(View.GONE);
                    ekoSender = null;
                    beneficiary = null;
                    addBeneficiaryTextView.setVisibility(View.GONE);
                    beneficiarieList.clear();
                    beneficiaryEditText.setText(getBeneficiaryHint());
                    verifyEKYC.setVisibility(View.GONE);
                    iconClear.setVisibility(View.GONE);
                    senderBalanceLabel.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.GONE);
                    trans_type_layout.setVisibility(View.GONE);
                    senderLimit.setText("");
                    senderBalanceLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    updateBeneBankDownStatus();
                    enableViews(eKycRadioGroup, false);
                    eKycPendingLayout.setVisibility(View.GONE);
                    clearSender.setVisibility(View.GONE);
                    updateSenderName.setVisibility(View.GONE);
                    changeVendor.setVisibility(View.GONE);
                    ppiVendorList.setVisibility(View.GONE);
                    addSenderTextView.setVisibility(View.GONE);
                    kycNote.setVisibility(View.GONE);
                    return;
                } else if (charSequence.length() == 10) {
                    enableViews(eKycRadioGroup, true);
                    // Disabled so the number cannot change while vendors are fetched for it;
                    // fetchVendorsList's callbacks and getSenderDetails re-enable it.
                    mobileNumberEditText.setEnabled(false);
                    radioNonEKyc.setChecked(true);
                    clearSender.setVisibility(View.VISIBLE);
                    fetchVendorsList();

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Applied after the watcher is attached, so a number set before the view existed starts
        // the vendor fetch like a typed one.
        if (defaultSenderMobileNumber != null) {
            mobileNumberEditText.setText(defaultSenderMobileNumber);
        }

        // Clearing the text sends the watcher down its reset path, which clears all sender state.
        clearSender.setOnClickListener(v -> {

            mobileNumberEditText.setText("");
        });

        // Opens AddSenderActivity for a new sender; selectedPpiVendor must be set, as it is after
        // the 803 vendor-list error that shows this link.
        addSenderTextView.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddSenderActivity.class);
            intent.putExtra("mobile_number", mobileNumberEditText.getText().toString());
            intent.putExtra("ppi_selected_vendor", selectedPpiVendor.toString());
            intent.putExtra("add_sender_only", true);
            startActivityForResult(intent, ADD_SENDER);
        });

        // Adding a beneficiary is allowed only while the eKYC pending layout is hidden, that is
        // when isKycSender is 1 for a chosen vendor.
        addBeneficiaryTextView.setOnClickListener(v -> {
            if (eKycPendingLayout.getVisibility() == View.GONE) {
                Intent addbeneIntent = new Intent(getContext(), AddBeneficiaryActivity.class);
                addbeneIntent.putExtra("data", ekoSender);
                addbeneIntent.putExtra("is_upi_user", isUpiUser);
                addbeneIntent.putExtra("ppi_selected_vendor", selectedPpiVendor.toString());
                startActivityForResult(addbeneIntent, ADD_BENEFICIARY);
            } else {
                UIUtility.showAlertDialog(getContext(), "Alert", "Please complete customer eKYC to add the beneficiary.", "Ok", null, null, null);
            }

        });

        // Clears the selected beneficiary and hides the channel radios; the placeholder goes back
        // to the list count.
        iconClear.setOnClickListener(v -> {
            iconClear.setVisibility(View.GONE);
            beneficiary = null;
            beneficiaryEditText.setText(getBeneficiaryHint());
            radioGroup.setVisibility(View.GONE);
            trans_type_layout.setVisibility(View.GONE);

            updateBeneBankDownStatus();
        });

        // Treats a tap on the right compound drawable as a balance refresh. Returning true
        // consumes that touch; every other touch returns false and reaches the view normally.
        senderBalanceLabel.setOnTouchListener((v, event) -> {
            final int DRAWABLE_RIGHT = 2;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the refresh
                // icon set after a successful search.
                if (senderBalanceLabel.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
                    // The tap counts as hitting the icon when its raw X lies within the icon's
                    // width of the label's right edge.
                    if (event.getRawX() >= (senderBalanceLabel.getRight() - senderBalanceLabel.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // With an empty mobile field the refresh icon is removed and the touch is
                        // not consumed.
                        if (!mobileNumberEditText.getText().toString().isEmpty()) {
                            showDialog(getString(R.string.please_wait), false);

                            getApi().getUpdateBalance(mobileNumberEditText.getText().toString(), selectedPpiVendor.optString("platform_vendor_id")).enqueue(new Callback<JsonElement>() {
                                @Override
                                public void onFailure(Call<JsonElement> call, Throwable t) {
                                    hideDialog();
                                    showError(getString(R.string.connection_error));

                                }

                                @Override
                                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                                    hideDialog();
                                    if (response.isSuccessful()) {
                                        try {
                                            ResponseUtility utility = new ResponseUtility(response.body().toString());
                                            // available_balance becomes the new limit;
                                            // kyc_transfer_limit and split_txn_kyc_amount are
                                            // updated only when the reply includes them.
                                            JSONObject data = utility.getDescriptionJson().getJSONObject("data");
                                            limit = data.getInt("available_balance");
                                            if (data.has("kyc_transfer_limit")) {
                                                kyc_transfer_limit = data.getString("kyc_transfer_limit");
                                                kycSenderLimit.setText(getString(R.string.available_limit, kyc_transfer_limit));
                                                kycSenderLimit.setVisibility(View.GONE);
                                            }
                                            if (data.has("split_txn_kyc_amount")) {
                                                split_txn_kyc_amount = data.getString("split_txn_kyc_amount");
                                            }
                                            senderLimit.setText(getString(R.string.available_limit, "" + limit));
                                            if (is_kyc_enabled != null && is_kyc_enabled.equalsIgnoreCase("1")) {
                                                dailyLimit.setVisibility(View.GONE);
                                                if (data.has("kyc_per_day_limit")) {
                                                    dailyLimit.setText("Daily Limit : " + data.getString("kyc_per_day_limit"));
                                                }
                                            } else {
                                                dailyLimit.setVisibility(View.GONE);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            showError(getString(R.string.server_error));
                                        }
                                    }
                                }
                            });

                        } else {
                            senderBalanceLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            return false;
                        }

                        return true;
                    }
                }
            }
            return false;
        });

        // Gives live range feedback on the amount. Nothing is checked under 4 characters; for
        // example with bounds 100 to 25000 and transfer_limit 20000, "1500" clears the error,
        // "21000" is over transfer_limit and "30000" with transfer_limit 50000 is over the
        // maximum, both showing the range message.
        amountTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //no need
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Inputs shorter than 4 digits clear any error instead of being checked, so
                    // "50" shows no error even though it is under the default minimum of 100.
                    if (s.toString().length() >= 4) {
                        if (!transfer_limit.isEmpty()) {
                            // Non-numeric text, an integer overflow or a null transfer_limit
                            // throws into the empty catch, leaving the previous error state.
                            if (Integer.valueOf(amountTextView.getText().toString()) < min_amt_per_txn) {
                                UIUtility.setError(amountTextView, "Amount should be between " + min_amt_per_txn + " to " + max_amt_per_txn);
                            } else if (Integer.parseInt(amountTextView.getText().toString()) <= Integer.parseInt(transfer_limit) && Integer.valueOf(amountTextView.getText().toString()) >= min_amt_per_txn) {
                                if (Integer.parseInt(amountTextView.getText().toString()) > max_amt_per_txn || Integer.valueOf(amountTextView.getText().toString()) < min_amt_per_txn) {
                                    UIUtility.setError(amountTextView, "Amount should be between " + min_amt_per_txn + " to " + max_amt_per_txn);
                                } else {
                                    UIUtility.setError(amountTextView, null);
                                }
                            } else {
                                UIUtility.setError(amountTextView, "Amount should be between " + min_amt_per_txn + " to " + max_amt_per_txn);
                            }
                        }
                    } else {
                        UIUtility.setError(amountTextView, null);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //no need
            }
        });

        // A name-verification-pending label opens the name-change OTP dialog. Otherwise
        // senderKycStatus is asked: a RefId starts the KYC activity, no RefId with a non-zero
        // error code opens the name and date-of-birth popup, and no RefId without an error
        // searches the sender again.
        verifyEKYC.setOnClickListener(v -> {
            if (verifyEKYC.getText().toString().equalsIgnoreCase(getResources().getString(R.string.name_verify_pending))) {
                verifySenderNameChangeOTPDialog();
            } else {
                showDialog(getString(R.string.loading), false);
                getApi().senderKycStatus(Pay1Library.getUserId(), mobileNumberEditText.getText().toString(), String.valueOf(3609), selectedPpiVendor.optString("platform_vendor_id")).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        if (getActivity() != null && isAdded()) {
                            showError(getString(R.string.connection_error));
                        }
                        hideDialog();
                    }

                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        if (!isAdded()) {
                            return;
                        }
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                            return;
                        }
                        hideDialog();
                        if (response.isSuccessful()) {
                            try {
                                final ResponseUtility utility = new ResponseUtility(response.body().toString());

                                try {
                                    if (!utility.isSuccess()) {
                                        showError(utility.getMessage());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // RefId is read in its own try block so a reply without it falls
                                // through to the error-code branch instead of the outer
                                // server-error message.
                                String refId = null;
                                try {
                                    refId = utility.getDescriptionJson().getJSONObject("data").getString("RefId");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (refId != null) {
                                    startNsdlEKyc(refId);
                                } else {
                                    if (utility.getErrorCode() != 0) {
                                        showPopUp();

                                    } else {
                                        getSenderDetails();
                                    }
                                }
                            } catch (Exception e) {
                                showError(getString(R.string.server_error));
                            }
                        }
                    }
                });
            }
        });
        // The host is notified only after every view and listener is bound; updateEKycVisibility
        // then returns early until a vendor is chosen.
        listener.onAction();
        updateEKycVisibility();
    }

    /**
     * When the view exists the number is set at once and runs the mobile watcher; otherwise it is
     * stored and applied in onViewCreated.
     */
    public void setSenderMobile(String defaultSenderMobileNumber) {
        if (getView() != null && mobileNumberEditText != null) {
            mobileNumberEditText.setText(defaultSenderMobileNumber);
            return;
        }
        this.defaultSenderMobileNumber = defaultSenderMobileNumber;
    }

    /**
     * Fetches the service charge for an amount with fixed task literals and then runs the
     * callback. On success service_charge is formatted to two decimals, for example 12.5 becomes
     * "12.50"; if that key is missing the callback still runs and serviceCharge keeps its previous
     * value, "0" at first. The lint suppression covers the anonymous task holding a reference to
     * this fragment.
     */
    @SuppressLint("StaticFieldLeak")
    public void calculatePay1ChargeAPI(double amount, final Runnable runnable) {

        CalculateCommissionTask calculateCommissionTask = new CalculateCommissionTask(getContext(), "60", "972") {


            @Override
            public void successResult(JSONObject response) {
                try {
                    double pay1ChargeDouble = response.getDouble("service_charge");
                    serviceCharge = getInDecimal(pay1ChargeDouble);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs on every success reply, parsed or not, so the save flow always continues.
                runnable.run();
            }
        };
        calculateCommissionTask.execute(amount, "49750");
    }

    /**
     * Public entry that opens TransactionDetailActivity through getPay1Charge.
     */
    public void callMethod() {

        getPay1Charge();
    }

    /**
     * Locale.US forces a dot as decimal separator; 7 gives "7.00" and 3.456 gives "3.46".
     */
    public String getInDecimal(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Builds and starts the TransactionDetailActivity intent from the current form; it does not
     * call calculatePay1ChargeAPI. A checked channel radio, beneficiary, sender and vendor must
     * all be present, as validate ensures on the proceed path.
     */
    public void getPay1Charge() {
        String channelId = getActivity().findViewById(radioGroup.getCheckedRadioButtonId()).getTag().toString();

        if (beneficiary.isUpi()) {
            channelId = "3";
        }
        String transaction_type = channelId;

        Intent intent = new Intent(getContext(), TransactionDetailActivity.class);
        intent.putExtra("sender", ekoSender);
        intent.putExtra("beneficiary", beneficiary);
        intent.putExtra("renew", renew);
        intent.putExtra("cp_id", cp_id);
        // The eKYC radio chooses which limit is sent: kyc_transfer_limit when checked, otherwise
        // the sender limit as a string.
        if (radioEKyc.isChecked()) {
            intent.putExtra("limit", kyc_transfer_limit);
        } else {
            intent.putExtra("limit", "" + limit);
        }
        intent.putExtra("transaction_type", transaction_type);
        intent.putExtra("amount", amountTextView.getText().toString());
        intent.putExtra("isInsuranceChecked", insuranceCheckBox.isChecked());
        intent.putExtra("sub_product_id", sub_product_id);
        intent.putExtra("serviceID", "12");
        intent.putExtra("is_kyc_enabled", is_kyc_enabled);
        intent.putExtra("2k_note_count", noOf2kNotes.getText().toString());
        intent.putExtra("saveTxnParam", getSaveTxnParams());
        intent.putExtra("is_kyc_txn", isKycTransaction());
        intent.putExtra("ppi_selected_vendor", selectedPpiVendor.toString());
        startActivityForResult(intent, REQUEST_TRANSACTION);
    }

    /**
     * Counts up until count times divisor reaches number, which is ceiling division for positive
     * values: 5000 with 2000 gives 3, 4000 gives 2, and any number of 0 or less gives 0. divisor
     * must be positive; only 2000 is passed.
     */
    private int numberOfMultiples(final int number, final int divisor) {
        int count = 0;
        while (count * divisor < number) {
            count++;
        }
        return count;
    }

    /**
     * Contract the host activity must implement, checked in onAttach: performRedirect runs after a
     * transaction returns RESULT_OK, and onAction runs once onViewCreated has finished.
     */
    public static interface OnFragmentListener {
        public void performRedirect();

        public void onAction();

        public void onBankDown(String transactionType);
    }

    /**
     * Checks every rule and accumulates the outcome rather than returning at the first failure, so
     * several field errors can appear at once. isSavedTxn changes only the 2000-note rule: a saved
     * transaction must carry 0 notes.
     */
    private boolean validate(boolean isSavedTxn) {
        boolean isValid = true;
        if (ekoSender == null) {
            Toast.makeText(getActivity(), getString(R.string.sender_not_found), Toast.LENGTH_SHORT).show();
            isValid = false;
        }
        // Anything shorter than ten digits is rejected; the watcher clears the sender at that
        // length too.
        if (mobileNumberEditText.getText().toString().length() < 10) {
            UIUtility.setError(mobileNumberEditText, getString(R.string.invalid_mobile_no));
            isValid = false;
        } else {
            UIUtility.setError(mobileNumberEditText, null);
        }

        // The beneficiary alert is shown only when the earlier checks passed, so a missing sender
        // and a missing beneficiary do not stack two messages.
        if (beneficiary == null) {
            if (isValid) {
                UIUtility.showAlertDialog(getContext(), getString(R.string.send_money), getString(R.string.please_select_beneficiary), getString(R.string.ok), null, null, null);
            }
            isValid = false;
        }

        // UIUtility.isEmpty marks empty fields with the required error; the range checks below run
        // only when both amount and mobile are filled.
        if (!(UIUtility.isEmpty(amountTextView, true, getString(R.string.required)) || UIUtility.isEmpty(mobileNumberEditText, true, getString(R.string.required)))) {
            if (amountTextView.getText().toString().isEmpty()) {
                UIUtility.setError(amountTextView, null);
            } else {
                try {
                    // Same range rules as the amount watcher, but each failure also marks the form
                    // invalid; exceptions from non-numeric text or a null transfer_limit are
                    // swallowed and leave it valid.
                    if (!transfer_limit.isEmpty()) {
                        if (Integer.valueOf(amountTextView.getText().toString()) < min_amt_per_txn) {
                            UIUtility.setError(amountTextView, "Amount should be between " + min_amt_per_txn + " to " + max_amt_per_txn);
                            isValid = false;
                        } else {
                            if (Integer.parseInt(amountTextView.getText().toString()) <= Integer.parseInt(transfer_limit) && Integer.valueOf(amountTextView.getText().toString()) >= min_amt_per_txn) {
                                if (Integer.parseInt(amountTextView.getText().toString()) > max_amt_per_txn || Integer.valueOf(amountTextView.getText().toString()) < min_amt_per_txn) {
                                    UIUtility.setError(amountTextView, "Amount should be between " + min_amt_per_txn + " to " + max_amt_per_txn);
                                    isValid = false;
                                }
                            } else {
                                UIUtility.setError(amountTextView, "Amount should be between " + min_amt_per_txn + " to " + max_amt_per_txn);
                                isValid = false;
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        } else {
            isValid = false;
        }

        // No checked channel radio happens when showTransType cleared both because neither channel
        // is active, so the service-down alert is shown.
        if (radioGroup.getCheckedRadioButtonId() == -1) {
            UIUtility.showAlertDialog(getContext(), getString(R.string.send_money), getString(R.string.service_is_down), getString(R.string.ok), null, null, null);
            isValid = false;
        }

        try {
            // Notes are checked only when the sender allows them and the field is not blank; a
            // blank field passes and is sent as "0".
            if (max2kNotesCount > 0 && !noOf2kNotes.getText().toString().trim().isEmpty()) {
                if (!UIUtility.isEmpty(noOf2kNotes, true, "Please enter the number of 2000 notes to proceed.")) {
                    // For a direct transaction the checks run in order: under 2000 with any notes,
                    // more notes than max2kNotesCount, then notes worth more than the amount.
                    if (!isSavedTxn) {

                        // Amount 1500 with 1 note fails here with the request to enter 0.
                        if ((Integer.parseInt(amountTextView.getText().toString()) < 2000 && Integer.parseInt(noOf2kNotes.getText().toString()) > 0)) {
                            UIUtility.setError(noOf2kNotes, "Please enter 0 to proceed txn below 2k");
                            isValid = false;
                        } else if ((Integer.parseInt(noOf2kNotes.getText().toString()) > max2kNotesCount)) {
                            UIUtility.setError(noOf2kNotes, "Max " + max2kNotesCount + " notes are allowed");
                            isValid = false;
                        } else if ((Integer.parseInt(noOf2kNotes.getText().toString()) * 2000 > Integer.parseInt(amountTextView.getText().toString()))) {
                            // The suggested maximum is the multiple count minus one, at least 1:
                            // amount 5000 with 3 notes gives 6000 over 5000, numberOfMultiples 3,
                            // and the message offers 2 notes.
                            UIUtility.setError(noOf2kNotes, "Max " + Math.max(numberOfMultiples(Integer.parseInt(amountTextView.getText().toString()), 2000) - 1, 1) + " notes are allowed of 2k for this amount.");
                            isValid = false;
                        } else if ((numberOfMultiples(Integer.parseInt(amountTextView.getText().toString()), 2000) < Integer.parseInt(noOf2kNotes.getText().toString()))) {
                            UIUtility.setError(noOf2kNotes, "Invalid number of 2000 notes");
                            isValid = false;
                        }

                    } else {

                        // A saved transaction passes only with 0 (or a negative count); any
                        // positive count marks the form invalid.
                        if ((Integer.parseInt(noOf2kNotes.getText().toString()) <= 0)) {
                        } else {
                            UIUtility.setError(noOf2kNotes, "2000 notes must be 0 to save this transaction.");
                            isValid = false;
                        }


                    }
                } else {
                    isValid = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isValid;
    }

    /**
     * OTP dialog for the name-verification-pending state. Resends go to resendNameChangeOTP and
     * the OTP to nameChangeVerify; success closes the dialog and shows the reply in an alert
     * without searching the sender again.
     */
    private void verifySenderNameChangeOTPDialog() {
        View otpDialog = LayoutInflater.from(getActivity()).inflate(R.layout.otp_dialog_layout_bs, null);
        ProgressBar progressBar = otpDialog.findViewById(R.id.progressBar);
        final TextView resendTextView = otpDialog.findViewById(R.id.resendTextView);
        TextView dialogHead = otpDialog.findViewById(R.id.dialogTitle);
        final EditText userInputDialogEditText = otpDialog.findViewById(R.id.userInputDialog);
        TextView mgsText = otpDialog.findViewById(R.id.msgText);
        mgsText.setText(R.string.validate_sender);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getActivity());
        alertDialogBuilderUserInput.setView(otpDialog);

        final Handler handler = new Handler();
        Runnable runnable = () -> resendTextView.setVisibility(View.VISIBLE);
        handler.postDelayed(runnable, 10000L);
        dialogHead.setText(R.string.validate_sender);
        userInputDialogEditText.setHint(R.string.enter_otp);

        resendTextView.setOnClickListener(v -> {
            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            Map<String, String> map = new HashMap<>();
            map.put("mobile", mobileNumberEditText.getText().toString().trim());
            if (selectedPpiVendor != null) {
                map.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
            }
            // Each resend shows the resend label again when the reply arrives and re-posts the 10
            // second timer.
            Call<ResponseBody> call = getApi().resendNameChangeOTP(map);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    resendTextView.setVisibility(View.VISIBLE);
                    handler.postDelayed(runnable, 10000L);
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility utility = new ResponseUtility(response.body().string());

                            if (utility.isSuccess()) {
                                Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                resendTextView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                showError(utility.getMessage());
                            }
                        } catch (Exception e) {
                            resendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(getString(R.string.server_error));
                        }

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showError(getString(R.string.connection_error));
                    resendTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });

        });

        // As in the other OTP dialogs, the real verify listener is attached in the show listener
        // so an empty OTP does not close the dialog.
        alertDialogBuilderUserInput.setNegativeButton(getString(R.string.cancel), null).setPositiveButton(R.string.verify, null);

        final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (userInputDialogEditText.getText().toString().trim().length() > 0) {
                    UIUtility.setError(userInputDialogEditText, null);
                    handler.removeCallbacks(runnable);
                    resendTextView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", mobileNumberEditText.getText().toString().trim());
                    map.put("otp", userInputDialogEditText.getText().toString());

                    if (selectedPpiVendor != null) {
                        map.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
                    }

                    getApi().nameChangeVerify(map).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            progressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                try {
                                    ResponseUtility utility = new ResponseUtility(response.body().toString());
                                    // The dialog stays open on a failed verification so another
                                    // OTP or a resend can be tried.
                                    if (utility.isSuccess()) {
                                        alertDialog.dismiss();
                                        UIUtility.showAlertDialog(getActivity(), "Success", utility.getMessage(), "OK", "", (dialog, i) -> {

                                        }, null);
                                    } else {
                                        resendTextView.setVisibility(View.VISIBLE);
                                        Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    resendTextView.setVisibility(View.VISIBLE);
                                    showError(getString(R.string.server_error));
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            resendTextView.setVisibility(View.VISIBLE);
                            showError(getString(R.string.connection_error));
                        }
                    });
                } else {
                    UIUtility.setError(userInputDialogEditText, getString(R.string.required));
                }

            });
        });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * OTP dialog for an unverified sender, opened by the sender search and by vendor selection.
     * The OTP goes to verifySender, and success searches the sender again, which now passes the
     * is_verified check.
     */
    private void verifySenderOTPDialog() {

        View otpDialog = LayoutInflater.from(getActivity()).inflate(R.layout.otp_dialog_layout_bs, null);
        ProgressBar progressBar = otpDialog.findViewById(R.id.progressBar);
        final TextView resendTextView = otpDialog.findViewById(R.id.resendTextView);
        TextView dialogHead = otpDialog.findViewById(R.id.dialogTitle);
        final EditText userInputDialogEditText = otpDialog.findViewById(R.id.userInputDialog);
        TextView mgsText = otpDialog.findViewById(R.id.msgText);
        mgsText.setText(R.string.validate_sender);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getActivity());
        alertDialogBuilderUserInput.setView(otpDialog);

        final Handler handler = new Handler();
        Runnable runnable = () -> resendTextView.setVisibility(View.VISIBLE);
        handler.postDelayed(runnable, 10000L);
        dialogHead.setText(R.string.validate_sender);
        userInputDialogEditText.setHint(R.string.enter_otp);

        resendTextView.setOnClickListener(v -> {
            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            Map<String, String> map = new HashMap<>();
            map.put("mobile", mobileNumberEditText.getText().toString());
            if (selectedPpiVendor != null) {
                map.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
            }
            Call<ResponseBody> call = getApi().resendOTPSender(map);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    resendTextView.setVisibility(View.VISIBLE);
                    handler.postDelayed(runnable, 10000L);
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility utility = new ResponseUtility(response.body().string());

                            if (utility.isSuccess()) {
                                Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                resendTextView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                showError(utility.getMessage());
                            }
                        } catch (Exception e) {
                            resendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(getString(R.string.server_error));
                        }

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showError(getString(R.string.connection_error));
                    resendTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });

        });

        alertDialogBuilderUserInput.setNegativeButton(getString(R.string.cancel), null).setPositiveButton(R.string.verify, null);


        final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (userInputDialogEditText.getText().toString().trim().length() > 0) {
                    UIUtility.setError(userInputDialogEditText, null);
                    handler.removeCallbacks(runnable);
                    resendTextView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", mobileNumberEditText.getText().toString());
                    map.put("otp", userInputDialogEditText.getText().toString());
                    if (selectedPpiVendor != null) {
                        map.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
                    }
                    // The mobile, OTP and vendor id identify which sender and vendor the OTP
                    // belongs to.
                    getApi().verifySender(map).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            progressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                try {
                                    ResponseUtility utility = new ResponseUtility(response.body().toString());
                                    // On success the sender search runs again to load limits and
                                    // beneficiaries skipped by the early return in
                                    // getSenderDetails.
                                    if (utility.isSuccess()) {
                                        alertDialog.dismiss();
                                        Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_LONG).show();
                                        getSenderDetails();
                                    } else {
                                        resendTextView.setVisibility(View.VISIBLE);
                                        Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    resendTextView.setVisibility(View.VISIBLE);
                                    showError(getString(R.string.server_error));
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            resendTextView.setVisibility(View.VISIBLE);
                            showError(getString(R.string.connection_error));
                        }
                    });
                } else {
                    UIUtility.setError(userInputDialogEditText, getString(R.string.required));
                }

            });
        });

        alertDialog.setCancelable(false);
        alertDialog.show();


    }

    /**
     * The type layout is hidden when both channel radios are hidden or the radio group itself is
     * hidden.
     */
    private void verifyTransTypeVisibility() {
        if (neftRadioButton.getVisibility() == View.GONE && impsRadioButton.getVisibility() == View.GONE) {
            trans_type_layout.setVisibility(View.GONE);
        }
        if (radioGroup.getVisibility() == View.GONE) {
            trans_type_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows both channel radios with IMPS checked, then applies MainActivity's service flags:
     * imps_active 0 hides IMPS, neft_active 0 hides NEFT, only NEFT active checks NEFT, and both
     * inactive clears the check. A beneficiary with channel "1" then gets NEFT only, shown and
     * checked, whatever the flags. A null beneficiary changes nothing.
     */
    private void showTransType(Beneficiary beneficiary) {
        if (beneficiary != null && radioGroup != null) {
            radioGroup.setVisibility(View.VISIBLE);
            trans_type_layout.setVisibility(View.VISIBLE);
            neftRadioButton.setVisibility(View.VISIBLE);
            impsRadioButton.setVisibility(View.VISIBLE);
            // IMPS is checked first so it stays the default whenever its service flag is not 0.
            impsRadioButton.setChecked(true);
            // The service flags come from MainActivity; another host type would fail this cast.
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                if (mainActivity.getDmtService() != null) {
                    if (mainActivity.getDmtService().imps_active == 0) {
                        impsRadioButton.setVisibility(View.GONE);
                        impsRadioButton.setChecked(false);
                    }
                    if (mainActivity.getDmtService().neft_active == 0) {
                        neftRadioButton.setVisibility(View.GONE);
                        neftRadioButton.setChecked(false);
                    }
                    if (mainActivity.getDmtService().neft_active == 1 && mainActivity.getDmtService().imps_active == 0) {
                        neftRadioButton.setChecked(true);
                    }
                    // With neither channel active no radio is checked, so validate stops the
                    // transaction with the service-down alert.
                    if (mainActivity.getDmtService().neft_active == 0 && mainActivity.getDmtService().imps_active == 0) {
                        radioGroup.clearCheck();
                    }
                }
            }
        }

        // getChannel must be non-null for any beneficiary passed here.
        if (beneficiary != null && beneficiary.getChannel().equalsIgnoreCase("1")) {
            impsRadioButton.setVisibility(View.GONE);
            impsRadioButton.setChecked(false);

            neftRadioButton.setVisibility(View.VISIBLE);
            neftRadioButton.setChecked(true);

        }
    }

    /**
     * The label shows only when the beneficiary's bank is flagged down and IMPS is selected; null
     * beneficiary, UPI or NEFT hide it.
     */
    private void updateBeneBankDownStatus() {
        if (beneficiary == null) {
            beneBankDownAlert.setVisibility(View.GONE);
        } else if (beneficiary.getBank_down_flag() == 1 && isImpsSelected()) {
            beneBankDownAlert.setVisibility(View.VISIBLE);

        } else {
            beneBankDownAlert.setVisibility(View.GONE);
        }
    }

    /**
     * Offers three choices for a bank-down beneficiary: cancel or close dismisses, save fetches
     * the charge and saves the transaction for later, and confirm proceeds to
     * TransactionDetailActivity anyway.
     */
    public void showBankDownDialog() {


        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(R.layout.dialog_bank_down);
        // The Material bottom-sheet container is made transparent so the layout's own background
        // and shape show.
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            View parentLayout = d.findViewById(com.dranono.pay1.R.id.design_bottom_sheet);
            if (parentLayout != null) {
                parentLayout.setBackgroundResource(android.R.color.transparent);
            }
        });
        TextView txtCancel = (TextView) bottomSheetDialog.findViewById(R.id.txtCancel);
        TextView txtConfirm = (TextView) bottomSheetDialog.findViewById(R.id.txtConfirm);
        View close = bottomSheetDialog.findViewById(R.id.closeButton);
        View saveButton = bottomSheetDialog.findViewById(R.id.saveTxnButton);


        txtCancel.setOnClickListener(view -> bottomSheetDialog.dismiss());
        close.setOnClickListener(view -> bottomSheetDialog.dismiss());

        // The save path reuses getSaveTxnParams, so beneficiary, sender and a checked channel must
        // still be set when the charge reply arrives.
        saveButton.setOnClickListener(view -> {


            Runnable callSavedTransaction = () -> {


                saveTransaction(getSaveTxnParams());

            };


            // The dialog is dismissed at once while the charge request runs; the save request
            // starts only when that reply arrives.
            calculatePay1ChargeAPI(Double.parseDouble(amountTextView.getText().toString()), callSavedTransaction);

            bottomSheetDialog.dismiss();
        });
        // Proceeds despite the bank-down warning by opening TransactionDetailActivity through
        // getPay1Charge.
        txtConfirm.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            getPay1Charge();

        });
        bottomSheetDialog.show();

    }

    /**
     * Renders insurance plan rows from data[0].plan_data.display, an array of four-string rows:
     * row 0 uses the title layout, later rows the plain layout. A row with fewer than four strings
     * throws, which ends rendering with the rows added so far.
     */
    private void showPlanData(JSONObject response) {
        try {
            JSONArray plans = response.getJSONArray("data").getJSONObject(0).getJSONObject("plan_data").getJSONArray("display");
            // A stored InsuranceAttachErrorCode of "1046" hides the checkbox and no rows are
            // rendered; an empty display array also hides it.
            if (Pay1Library.getStringPreference("InsuranceAttachErrorCode").equalsIgnoreCase("1046")) {
                insuranceCheckBox.setVisibility(View.GONE);
            } else {
                insuranceCheckBox.setVisibility(View.VISIBLE);

                if (plans.length() > 0) {

                    for (int i = 0; i < plans.length(); i++) {
                        JSONArray jsonArray = plans.getJSONArray(i);
                        // Only index 0 gets the title layout, so the first row of display acts as
                        // the header.
                        if (i != 0) {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.insurance_attach_plan_row_new, plansLayout, false);
                            TextView textView1 = (TextView) view.findViewById(R.id.textView1);
                            TextView textView2 = (TextView) view.findViewById(R.id.textView2);
                            TextView textView3 = (TextView) view.findViewById(R.id.textView3);
                            TextView textView4 = (TextView) view.findViewById(R.id.textView4);

                            textView1.setText(jsonArray.getString(0));
                            textView2.setText(jsonArray.getString(1));
                            textView3.setText(jsonArray.getString(2));
                            textView4.setText(jsonArray.getString(3));

                            plansLayout.addView(view);
                        } else {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.insurance_attach_plan_title_row_new, plansLayout, false);
                            TextView textView1 = (TextView) view.findViewById(R.id.textView1);
                            TextView textView2 = (TextView) view.findViewById(R.id.textView2);
                            TextView textView3 = (TextView) view.findViewById(R.id.textView3);
                            TextView textView4 = (TextView) view.findViewById(R.id.textView4);

                            textView1.setText(jsonArray.getString(0));
                            textView2.setText(jsonArray.getString(1));
                            textView3.setText(jsonArray.getString(2));
                            textView4.setText(jsonArray.getString(3));

                            plansLayout.addView(view);
                        }
                    }
                } else {
                    insuranceCheckBox.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Fetches the vendors for the typed mobile and shows them in a three-column grid whose tap
     * handler drives the rest of the flow. Error 803 means no sender: the reply's data becomes
     * selectedPpiVendor so AddSenderActivity still gets vendor JSON.
     */
    private void fetchVendorsList() {
        // The field stays disabled until either callback runs, so the number cannot change while
        // its vendors are loading.
        mobileNumberEditText.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);

        HashMap<String, String> map = new HashMap<>();
        map.put("sendermobile", mobileNumberEditText.getText().toString());
        map.put("userid", Pay1Library.getUserId());
        map.put("req_device_type", "app");
        getApi().ppivendors(map).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (!isAdded()) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                mobileNumberEditText.setEnabled(true);
                if (response.isSuccessful()) {
                    try {
                        String jString = response.body().toString();
                        ResponseUtility utility = new ResponseUtility(jString);

                        if (utility.isSuccess()) {
                            JSONObject data = utility.getDescriptionJson();
                            JSONArray ppiVendors = data.getJSONArray("data");
                            // A new layout manager and adapter are created on every fetch,
                            // replacing the previous grid.
                            ppiVendorList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                            // Handles a vendor tap: a vendor the user is not onboarded for is
                            // greyed out, a redirect vendor goes to agentRedirection, and any
                            // other vendor becomes selectedPpiVendor before an OTP step or a
                            // direct sender search.
                            PpiVendorListAdapter.Listener listener = (adapter, vendor) -> {
                                // A vendor not onboarded shows MainActivity's onboarding message
                                // and is greyed through setDisableVendor; only the last such
                                // vendor stays grey.
                                if (!((MainActivity) getActivity()).isPpiOnboardedUser(vendor.optString("platform_vendor_id"))) {
                                    ((MainActivity) getActivity()).forceShowOnboardingUserMessage();
                                    adapter.setDisableVendor(vendor.optString("platform_vendor_id"));
                                } else {
                                    ((MainActivity) getActivity()).maybeHideOnboardingUserMessage();

                                    // Redirect vendors leave the grid visible and skip the
                                    // selection below, so selectedPpiVendor is unchanged.
                                    if (vendor.optInt("is_redirected_vendor") == 1) {
                                        agentRedirection(vendor.optString("platform_vendor_id"));
                                    } else {
                                        // The vendor's kyc_note, when not blank, is shown above
                                        // the form for the chosen vendor.
                                        if (vendor.optString("kyc_note").isBlank()) {
                                            kycNote.setVisibility(View.GONE);
                                        } else {
                                            kycNote.setText(vendor.optString("kyc_note"));
                                            kycNote.setVisibility(View.VISIBLE);
                                        }
                                        ppiVendorList.setVisibility(View.GONE);
                                        // An unverified vendor entry with a positive otp_flag goes
                                        // straight to the verify dialog and returns before
                                        // selectedPpiVendor is set, so the OTP requests carry the
                                        // previously chosen vendor id, if any.
                                        if (vendor.has("is_verified") && vendor.optInt("is_verified") == 0 && vendor.has("otp_flag") && vendor.optInt("otp_flag") > 0) {
                                            if (vendor.has("resend_otp") && vendor.optInt("resend_otp") == 1) {
                                                Map<String, String> otpMap = new HashMap<>();
                                                otpMap.put("mobile", mobileNumberEditText.getText().toString());
                                                if (selectedPpiVendor != null) {
                                                    otpMap.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
                                                }
                                                Call<ResponseBody> resendCall = getApi().resendOTPSender(otpMap);
                                                progressBar.setVisibility(View.VISIBLE);
                                                resendCall.enqueue(new Callback<ResponseBody>() {

                                                    @Override
                                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                        progressBar.setVisibility(View.GONE);
                                                    }

                                                    @Override
                                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                        progressBar.setVisibility(View.GONE);
                                                    }
                                                });
                                            }
                                            verifySenderOTPDialog();
                                            radioEKyc.setEnabled(false);
                                            return;
                                        }
                                        // Set from the vendor entry so updateEKycVisibility has a
                                        // value even before the sender search reply arrives.
                                        isKycSender = vendor.optInt("is_kyc", -1);
                                        changeVendor.setText(vendor.optString("vendor_name"));
                                        // Assigned before the OTP request and sender search below,
                                        // which read selectedPpiVendor for the ppi_vendor_id they
                                        // send.
                                        selectedPpiVendor = vendor;
                                        // A vendor needing a search OTP first sends one; only a
                                        // successful send opens senderSearchOTPDialog, whose OK
                                        // then runs getSenderDetails with that OTP.
                                        if (vendor.optInt("vendor_sender_search_otp") == 1) {
                                            Map<String, String> otpMap = new HashMap<>();
                                            otpMap.put("mobile", mobileNumberEditText.getText().toString());
                                            if (selectedPpiVendor != null) {
                                                otpMap.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
                                            }
                                            Call<ResponseBody> resendCall = getApi().resendOTPSender(otpMap);
                                            progressBar.setVisibility(View.VISIBLE);
                                            resendCall.enqueue(new Callback<ResponseBody>() {

                                                @Override
                                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                    progressBar.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                    progressBar.setVisibility(View.GONE);
                                                    if (response.isSuccessful()) {
                                                        try {
                                                            ResponseUtility utility = new ResponseUtility(response.body().string());

                                                            if (utility.isSuccess()) {
                                                                senderSearchOTPDialog();

                                                            } else {
                                                                showError(utility.getMessage());
                                                            }
                                                        } catch (Exception e) {
                                                            showError(getString(R.string.server_error));
                                                        }
                                                    }
                                                }
                                            });
                                        } else {
                                            // Vendors without a search OTP are searched at once
                                            // with an empty OTP.
                                            getSenderDetails();
                                        }
                                    }
                                }
                            };
                            PpiVendorListAdapter adapter = new PpiVendorListAdapter(ppiVendors, listener);
                            ppiVendorList.setAdapter(adapter);
                            ppiVendorList.setVisibility(View.VISIBLE);
                        } else {
                            // Same customer-not-found handling as in getSenderDetails; the
                            // toString call is wrapped because getJsonData may yield no vendor
                            // JSON here.
                            if (utility.getErrorCode() == 803) {
                                addSenderTextView.setVisibility(View.VISIBLE);
                                beneficiarieList.clear();
                                beneficiaryEditText.setText(getBeneficiaryHint());
                                selectedPpiVendor = utility.getJsonData();

                                UIUtility.showAlertDialog(getActivity(), "Customer Not Found", "Please add the customer with mobile number and name in customer details.", getString(R.string.add_now), getString(R.string.cancel), (dialog, which) -> {

                                    Intent intent = new Intent(getActivity(), AddSenderActivity.class);
                                    intent.putExtra("mobile_number", mobileNumberEditText.getText().toString());
                                    try {
                                        intent.putExtra("ppi_selected_vendor", selectedPpiVendor.toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    intent.putExtra("add_sender_only", true);
                                    startActivityForResult(intent, ADD_SENDER);
                                    dialog.dismiss();

                                }, null);
                                radioEKyc.setEnabled(false);
                            } else {
                                UIUtility.showAlertDialog(getActivity(), getString(R.string.alert), utility.getMessage(), getString(R.string.ok), null, null, null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError(getString(R.string.connection_error));
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (getActivity() != null && isAdded()) {
                    showError(getString(R.string.connection_error));
                }
                progressBar.setVisibility(View.GONE);
                mobileNumberEditText.setEnabled(true);
            }
        });
    }

    /**
     * Shows the shared wait dialog without cancellation; callers close it with hideDialog in their
     * callbacks.
     */
    public void showProgressDialog() {
        showDialog(getString(R.string.please_wait), false);
    }


    /**
     * Collects a name and a date of birth for eKYC; OK requires both and starts DmtEkycActivity
     * with request code 101, whose result onActivityResult handles.
     */
    public void showPopUp() {
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.dmt_ekyc_aadhar_name_dialog, null);
        final AlertDialog alertD = new AlertDialog.Builder(getActivity()).create();
        alertD.setView(mView);
        final EditText edtName = (EditText) mView.findViewById(R.id.edtName);
        final TextInputLayout txtInputName = (TextInputLayout) mView.findViewById(R.id.txtInputName);
        TextView txtOK = (TextView) mView.findViewById(R.id.txtOK);
        TextView txtCancel = (TextView) mView.findViewById(R.id.txtCancel);
        txtInputDob = (TextView) mView.findViewById(R.id.txtInputDob);
        // The date baseline is reset on each popup so a new popup starts from today.
        toDateValue = Calendar.getInstance().getTime();

        txtInputDob.setOnClickListener(view -> {

            java.util.Calendar minEnd = java.util.Calendar.getInstance();

            minEnd.setTime(toDateValue);

            // The picker opens on and is capped at 18 years before the baseline, so by default
            // only dates of birth of people at least 18 today can be picked.
            minEnd.add(java.util.Calendar.YEAR, -18);

            int year = minEnd.get(java.util.Calendar.YEAR);

            int month = minEnd.get(java.util.Calendar.MONTH);

            int day = minEnd.get(java.util.Calendar.DAY_OF_MONTH);

            // DatePickerDialog reports a zero-based month, the same scale as Calendar.MONTH, so it
            // is stored directly; the chosen date becomes the new baseline and is shown in
            // year-month-day form.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (datePicker, year1, monthOfYear, dayOfMonth) -> {

                Calendar cal = Calendar.getInstance();

                cal.set(Calendar.YEAR, year1);

                cal.set(Calendar.MONTH, monthOfYear);

                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date dt = toDateValue = cal.getTime();

                txtInputDob.setText(dateFormat.format(dt));

            }, year, month, day);

            // setMaxDate takes epoch milliseconds, so the cap is the cap date's time in
            // milliseconds.
            datePickerDialog.getDatePicker().setMaxDate(minEnd.getTime().getTime());

            datePickerDialog.show();

        });


        // Name is checked before the date; an empty name shows an error on the name field, a
        // missing date shows a toast.
        txtOK.setOnClickListener(view -> {
            if (edtName.getText().toString().isEmpty()) {
                txtInputName.setErrorEnabled(true);
                txtInputName.setError("Enter Name");
            } else if (txtInputDob.getText().toString().isEmpty()) {
                txtInputName.setErrorEnabled(false);
                txtInputName.setError("");
                Toast.makeText(getContext(), "Select Date Of Birth", Toast.LENGTH_SHORT).show();
            } else {
                txtInputName.setErrorEnabled(false);
                txtInputName.setError("");
                Intent intent = new Intent(getActivity(), DmtEkycActivity.class);
                intent.putExtra("mobileNo", mobileNumberEditText.getText().toString());
                intent.putExtra("name", edtName.getText().toString());
                intent.putExtra("dob", txtInputDob.getText().toString());
                intent.putExtra("ppi_selected_vendor", selectedPpiVendor.toString());
                startActivityForResult(intent, 101);
                alertD.dismiss();
            }


        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.dismiss();
            }
        });

        alertD.show();
    }

    /**
     * Bottom-sheet OTP entry used when the eKYC OTP reply has neither token nor kyc_url. The OTP
     * goes to verifySender; a reply with kyc_url opens it in a browser tab, otherwise the screen
     * is refreshed by resetting the mobile number.
     */
    public void showVerifyEKycOtpDialog() {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(R.layout.dialog_dmt_ekyc_otp_alert);
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            View parentLayout = d.findViewById(com.dranono.pay1.R.id.design_bottom_sheet);
            if (parentLayout != null) {
                parentLayout.setBackgroundResource(android.R.color.transparent);
            }
        });
        TextView txtSuccessOk = (TextView) bottomSheetDialog.findViewById(R.id.txtSuccessOk);
        TextView txtResendOTP = (TextView) bottomSheetDialog.findViewById(R.id.txtResendOTP);
        TextView textDescriotion = (TextView) bottomSheetDialog.findViewById(R.id.textDescriotion);
        View close = bottomSheetDialog.findViewById(R.id.closeButton);
        EditText edtOtp = (EditText) bottomSheetDialog.findViewById(R.id.edtOtp);

        textDescriotion.setText("OTP has been sent to Customer's Mobile number.");
        close.setOnClickListener(view -> bottomSheetDialog.dismiss());


        txtResendOTP.setVisibility(View.GONE);

        // The resend link appears after 15 seconds only if the sheet is still showing.
        Runnable runnable = () -> {
            if (bottomSheetDialog.isShowing()) {
                txtResendOTP.setVisibility(View.VISIBLE);
            }
        };
        txtResendOTP.postDelayed(runnable, 15000L);

        // A blank OTP only sets an error; otherwise resend is hidden while the verify request runs
        // and shown again on failure.
        txtSuccessOk.setOnClickListener(view -> {
            if (edtOtp.getText().toString().trim().length() > 0) {
                UIUtility.setError(edtOtp, null);
                txtResendOTP.setVisibility(View.GONE);
                showProgressDialog();
                Map<String, String> map = new HashMap<>();
                map.put("mobile", mobileNumberEditText.getText().toString());
                map.put("otp", edtOtp.getText().toString());
                if (selectedPpiVendor != null) {
                    map.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
                }

                getApi().verifySender(map).enqueue(new Callback<JsonElement>() {

                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        hideDialog();
                        if (response.isSuccessful()) {
                            try {
                                ResponseUtility utility = new ResponseUtility(response.body().toString());
                                if (utility.isSuccess()) {
                                    bottomSheetDialog.dismiss();
                                    String kycUrl = null;
                                    try {
                                        JSONObject jsonObject = utility.getJsonObjectData();
                                        if (jsonObject.has("kyc_url")) {
                                            kycUrl = utility.getJsonObjectData().getString("kyc_url");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // kyc_url is read in its own try block; a reply without it
                                    // goes to the refresh branch instead of failing.
                                    if (kycUrl!= null){
                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                        CustomTabsIntent customTabsIntent = builder.build();
                                        int colorInt = ContextCompat.getColor(getActivity(), com.dranono.pay1.R.color.pay1Red);
                                        builder.setToolbarColor(colorInt);
                                        // customTabsIntent.intent is the underlying Intent, so it
                                        // can be started for a result; return from the tab arrives
                                        // as request 10801, which searches the sender again.
                                        Intent customTabIntent = customTabsIntent.intent.setData(Uri.parse(kycUrl));
                                        startActivityForResult(customTabIntent, 10801);
                                    }
                                    else {
                                        bottomSheetDialog.dismiss();
                                        Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_LONG).show();
                                        // Clearing then restoring the number runs the mobile
                                        // watcher twice: the reset path at 0 characters and the
                                        // ten-digit path that locks the field and fetches vendors
                                        // again.
                                        String mobileNumber = mobileNumberEditText.getText().toString();
                                        mobileNumberEditText.setText("");
                                        mobileNumberEditText.setText(mobileNumber);
                                    }
                                } else {
                                    txtResendOTP.setVisibility(View.VISIBLE);
                                    Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                txtResendOTP.setVisibility(View.VISIBLE);
                                showError(getString(R.string.server_error));
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        hideDialog();
                        txtResendOTP.setVisibility(View.VISIBLE);
                        showError(getString(R.string.connection_error));
                    }
                });
            } else {
                UIUtility.setError(edtOtp, getString(R.string.required));
            }
        });


        // Requests a new OTP for the same mobile and vendor and shows the reply's message as a
        // toast.
        txtResendOTP.setOnClickListener(v -> {
            showProgressDialog();
            Map<String, String> map = new HashMap<>();
            map.put("mobile", mobileNumberEditText.getText().toString());
            if (selectedPpiVendor != null) {
                map.put("ppi_vendor_id", selectedPpiVendor.optString("platform_vendor_id"));
            }
            Call<ResponseBody> call = getApi().resendOTPSender(map);
            // Disabled while the request is in flight so repeated taps do not send several OTPs;
            // both callbacks enable it again.
            txtResendOTP.setEnabled(false);
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showError(getString(R.string.connection_error));
                    hideDialog();
                    txtResendOTP.setEnabled(true);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    hideDialog();
                    txtResendOTP.setEnabled(true);
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility utility = new ResponseUtility(response.body().string());
                            Toast.makeText(getContext(), utility.getMessage(), Toast.LENGTH_SHORT).show();

                        } catch (Exception e) {
                            showError(getString(R.string.server_error));
                        }
                    }
                }
            });
        });


        bottomSheetDialog.show();
    }


    /**
     * Locks or unlocks the transfer fields from isKycSender, and does nothing until the view
     * exists and a vendor is chosen. Only 1 unlocks the beneficiary and amount fields and shows
     * the KYC limit; any other value shows the pending-eKYC layout, disables those fields and
     * hides every limit label.
     */
    public void updateEKycVisibility() {
        if (getView() == null) return;
        if (selectedPpiVendor == null) return;
        senderLimit.setVisibility(View.VISIBLE);
        limitMessage.setVisibility(View.VISIBLE);
        // -1, 0, 2 and 3 all take the locked branch; the beneficiary picker and add link also
        // check the pending layout's visibility set here.
        if (isKycSender == 1) {
            eKycPendingLayout.setVisibility(View.GONE);
            beneficiaryEditText.setEnabled(true);
            beneficiaryLabel.setEnabled(true);
            amountTextView.setEnabled(true);
            senderLimit.setVisibility(View.VISIBLE);
            dailyLimit.setVisibility(View.GONE);
            limitMessage.setVisibility(View.GONE);
            kycSenderLimit.setVisibility(View.VISIBLE);
            kycLimitMessage.setVisibility(View.GONE);
        } else {
            eKycPendingLayout.setVisibility(View.VISIBLE);
            beneficiaryEditText.setEnabled(false);
            beneficiaryLabel.setEnabled(false);
            amountTextView.setEnabled(false);
            senderLimit.setVisibility(View.GONE);
            dailyLimit.setVisibility(View.GONE);
            limitMessage.setVisibility(View.GONE);
            kycSenderLimit.setVisibility(View.GONE);
            kycLimitMessage.setVisibility(View.GONE);
        }
        // The eKYC radio group is hidden in every case; its radios still call this method through
        // their change listeners.
        eKycRadioGroup.setVisibility(View.GONE);
    }


    /**
     * Grid adapter over the raw vendor JSON array; it reads the fragment's context for colours,
     * and each tap hands the adapter and vendor to the listener so the listener can grey out a
     * vendor.
     */
    public class PpiVendorListAdapter extends RecyclerView.Adapter<PpiVendorListAdapter.ViewHolder> {
        private JSONArray vendorsList;
        private Listener listener;

        /**
         * Id of the one vendor shown grey; null greys nothing because the comparison is made from
         * the vendor's id string.
         */
        private String disableVendorId;

        public PpiVendorListAdapter(JSONArray vendorsList, Listener listener) {
            this.vendorsList = vendorsList;
            this.listener = listener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new ViewHolder(layoutInflater.inflate(R.layout.item_dmt_ppi_vendor, parent, false));
        }

        /**
         * The click listener is set before the text so a row with missing keys still reacts to
         * taps; a missing key throws into the catch and leaves the rest of that row unchanged.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                JSONObject vendor = vendorsList.getJSONObject(position);

                // The vendor JSONObject captured here is the one for this position at bind time;
                // rebinding replaces the listener.
                holder.itemView.setOnClickListener((view) -> {
                    listener.onVendorSelected(this, vendor);
                });
                holder.binding.vendorName.setText(vendor.getString("vendor_name"));
                holder.binding.kycStatus.setText(vendor.getString("is_kyc_msg"));
                // A greyed vendor has both texts grey; any other vendor has black name text and a
                // KYC status coloured green when is_kyc is 1 and orange otherwise.
                if (vendor.getString("platform_vendor_id").equals(disableVendorId)) {
                    holder.binding.vendorName.setTextColor(ContextCompat.getColor(getContext(), com.dranono.pay1.banking_service.R.color.gray));
                    holder.binding.kycStatus.setTextColor(ContextCompat.getColor(getContext(), com.dranono.pay1.banking_service.R.color.gray));
                } else {
                    holder.binding.vendorName.setTextColor(ContextCompat.getColor(getContext(), com.dranono.pay1.banking_service.R.color.black));
                    if (vendor.getInt("is_kyc") == 1) {
                        holder.binding.kycStatus.setTextColor(ContextCompat.getColor(requireContext(), com.dranono.pay1.banking_service.R.color.pay1_green));
                    } else {
                        holder.binding.kycStatus.setTextColor(ContextCompat.getColor(requireContext(), com.dranono.pay1.banking_service.R.color.dark_orange_cf));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return vendorsList.length();
        }

        /**
         * Records the id and rebinds every row, so only the last vendor set here is shown grey.
         */
        public void setDisableVendor(String vendorId) {
            disableVendorId = vendorId;
            notifyDataSetChanged();
        }

        public interface Listener {
            void onVendorSelected(PpiVendorListAdapter adapter, JSONObject vendor);
        }

        /**
         * Binds the item layout once per holder, so onBindViewHolder reaches the name and KYC
         * status views through the binding without repeated lookups.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            ItemDmtPpiVendorBinding binding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemDmtPpiVendorBinding.bind(itemView);
            }
        }
    }
}
