/*
 * Drives the Indo-Nepal remittance screen. The operator types a sender mobile number and searches,
 * and the fragment loads that sender and their beneficiaries and fills the status labels. It then
 * lets a beneficiary, a remittance reason and an amount be chosen before opening the
 * transaction-detail screen. Requests go through MerchantApp.getIndoNepalApi() with Retrofit
 * callbacks that update views when replies arrive, and state shared across those callbacks lives
 * in fields: current sender, chosen beneficiary, beneficiary list, amount bounds, exchange rate
 * and the last service-charge call. Sender and beneficiary changes come back through
 * onActivityResult request codes or through local broadcasts registered in onViewCreated and
 * removed in onDestroy. Remittance reasons come from a cached JSON preference, which is fetched
 * from the server when it is empty.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.remit.entity.DmtService;
import com.dranono.pay1.remit.entity.IndoNepalBene;
import com.dranono.pay1.remit.entity.IndoNepalSender;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.CustomTextView;
import com.dranono.pay1.banking_service.remit.ui.activity.BeneficiaryListActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalAddSenderActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalBeneficiaryListActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalBenificiaryActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalHomeActivityTwo;
import com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalReportActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalTransactionDetailActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;
import com.dranono.pay1.utility.Logs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also implements the host activity's SetSpinner callback, so that activity can push pre-required
 * data JSON in through onSetData.
 */
public class IndoNepalMoneyTransferFragment extends BaseFragment implements View.OnClickListener, IndoNepalHomeActivityTwo.SetSpinner {

    /**
     * Sender from the last successful search or from the add-sender broadcast; null until then, so
     * several actions check it before use.
     */
    private IndoNepalSender indoNepalSender;
    /**
     * Beneficiary currently chosen; getSenderDetails resets it to null, and it is set again from
     * activity results or the add-beneficiary broadcast. callServiceChargeAPI reads its payment
     * mode and branch id.
     */
    private IndoNepalBene indoNepalBene;

    private TextView textNPR;
    private TextView verifyEKYC;
    private TextInputLayout mobileHint;
    private TextInputLayout amountHint;
    private TextView searchButton;
    private Button btnProceed;

    private CustomTextView senderBalanceLabel;
    private TextView senderLimit;
    private TextView senderTxnLimit;
    private TextView senderStatus;

    private TextView transferModeLabel;
    private RelativeLayout transTypeLayout;
    private TextView addSenderTextView;
    private TextView beneficiaryLabel;
    private TextView beneficiaryEditText;
    private TextView addBeneficiaryTextView;
    private RadioButton neftRadio;
    private RadioButton impsRadio;
    private RadioGroup transTypeGroup;
    private TextView senderNameEdit;
    private ImageView iconSelectBene, iconClear;

    private ProgressBar progressBar;

    private Spinner spRemitanceReason;
    /**
     * Amount string carried between screens: set from the add-beneficiary broadcast or when
     * proceeding, and written back into the amount field when that beneficiary reappears after a
     * sender search.
     */
    private String amount;

    /**
     * Holds the IMPS and NEFT active flags that showTransType reads; a null value there leaves
     * both modes shown with IMPS checked.
     */
    public DmtService dmtService;

    /**
     * Sender transfer limit parsed from the search reply's transfer_limit string and shown in the
     * limit label.
     */
    private int limit;
    /**
     * Default amount bounds and NPR multiplier, replaced in onViewCreated when the
     * transaction_amount preference parses; max also decides how many digits the amount field
     * accepts.
     */
    int max = 49800;
    int min = 100;
    double exchange_rate = 1.6;

    /**
     * Most recent service-charge request, kept so a newer amount edit can cancel it before sending
     * another.
     */
    private Call<JsonElement> jsonElementCall;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's layout parameters are not resolved against
        // the container; the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.activity_indo_nepal_home, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = view.findViewById(R.id.progressBar);
        spRemitanceReason = view.findViewById(R.id.spRemitanceReason);
        btnProceed = view.findViewById(R.id.proceedButton);

        textNPR = view.findViewById(R.id.textNPR);
        searchButton = view.findViewById(R.id.searchButton);
        mobileHint = view.findViewById(R.id.mobileHint);
        amountHint = view.findViewById(R.id.amountHint);
        verifyEKYC = view.findViewById(R.id.verifyEKYC);
        addSenderTextView = view.findViewById(R.id.addSenderTextView);
        beneficiaryLabel = view.findViewById(R.id.beneficiaryLabel);
        beneficiaryEditText = view.findViewById(R.id.beneficiaryEditText);
        iconClear = view.findViewById(R.id.iconClear);
        iconSelectBene = view.findViewById(R.id.iconSelectBene);
        addBeneficiaryTextView = view.findViewById(R.id.addBeneficiaryTextView);
        transTypeLayout = view.findViewById(R.id.trans_type_layout);
        transferModeLabel = view.findViewById(R.id.transferModeLabel);
        transTypeGroup = view.findViewById(R.id.trans_type_group);
        neftRadio = view.findViewById(R.id.neftRadio);
        impsRadio = view.findViewById(R.id.impsRadio);
        senderNameEdit = view.findViewById(R.id.senderNameEdit);
        // Puts an edit icon at the end of the sender-name label, which only becomes visible and
        // clickable when the search reply marks the name editable.
        senderNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mode_edit, 0);
        senderBalanceLabel = (CustomTextView) view.findViewById(R.id.senderBalanceLabel);
        senderLimit = view.findViewById(R.id.senderLimit);
        senderTxnLimit = view.findViewById(R.id.senderTxnLimit);
        senderStatus = view.findViewById(R.id.senderStatus);

        view.findViewById(R.id.proceedButton).setOnClickListener(this);
        view.findViewById(R.id.indoNepalReport).setOnClickListener(this);
        addBeneficiaryTextView.setOnClickListener(this);
        beneficiaryEditText.setOnClickListener(this);
        // Opens the add-sender screen prefilled with the typed number; its result returns under
        // request code 1001 and is handled in onActivityResult.
        addSenderTextView.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), IndoNepalAddSenderActivity.class);
            intent.putExtra("mobile_number", getMobileNumberEditText().getText().toString());
            startActivityForResult(intent, 1001);
        });

        // Tapping the balance label refreshes balance, transaction count and status, but only once
        // a sender is loaded, because syncSenderDetails reads the sender's remitter id.
        senderBalanceLabel.setOnClickListener(v -> {
            if (indoNepalSender != null) {
                syncSenderDetails();
            }
        });

        // Reads amount bounds and exchange rate from the transaction_amount preference, whose
        // values are stored as strings. A missing preference, bad JSON or an unparsable number
        // leaves the defaults (100, 49800, 1.6), or keeps any value parsed before the failure,
        // e.g. a new min with the default max.
        try {
            String dataStr = Pay1Library.getStringPreference("transaction_amount");
            JSONObject data = new JSONObject(dataStr);
            min = Integer.parseInt(data.getString("min"));
            max = Integer.parseInt(data.getString("max"));
            exchange_rate = Double.parseDouble(data.getString("exchange_rate"));
        } catch (Exception e) {

        }

        // Fills the remittance-reason spinner from cached pre-required data, or fetches it when
        // nothing is cached; getPreRequiredData caches the reply and fills the spinner itself.
        String productData = Pay1Library.getStringPreference(Constant.INDO_NEPAL_PRE_DATA);
        if (!productData.isEmpty()) {
            try {
                JSONObject data = new JSONObject(productData);
                JSONArray mJsonArray = data.getJSONArray("remittance_reasons");
                // The result is discarded; the lookup only throws when transaction_amount is
                // absent, which skips the spinner fill and is swallowed below.
                data.getJSONObject("transaction_amount");

                setSpinnerData(spRemitanceReason, mJsonArray);
            } catch (Exception e) {

            }
        } else {
            getPreRequiredData();
        }


        // Locks the mobile field while the search runs, and both callbacks of getSenderDetails
        // unlock it. The hint is cleared so it can later show the found sender's name.
        searchButton.setOnClickListener(view12 -> {

            getMobileNumberEditText().setEnabled(false);
            mobileHint.setHint("");
            mobileHint.setErrorEnabled(false);

            getSenderDetails();
        });

        getMobileNumberEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Limits the amount field to as many digits as max has, e.g. 49800 gives 5. It runs after
        // the preference read, so a stored max takes effect.
        getAmountTextView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(String.valueOf(max).length())});

        getAmountTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A parse failure, such as an empty field, or any exception while setting up the
                // service-charge call is swallowed, leaving the previous NPR text and error state
                // as they were.
                try {
                    int amount = Integer.parseInt(getAmountTextView().getText().toString());
                    // Both bounds are widened by one before the inclusive isInRange check, so 100
                    // and 49800 themselves are accepted.
                    if (isInRange(min - 1, max + 1, amount)) {

                        setError(getAmountHint(), "", false);

                        // Cancels the in-flight charge request for the previous value; Retrofit
                        // reports a cancelled call through onFailure, which re-enables the amount
                        // field.
                        if (getJsonElementCall() != null) {
                            getJsonElementCall().cancel();
                        }

                        // Shows a local estimate first, and intValue truncates it: 1001 × 1.6 =
                        // 1601.6 shows NPR: 1601. The server's PayoutAmount replaces it when the
                        // charge reply arrives.
                        Double value = amount * exchange_rate;
                        textNPR.setVisibility(View.VISIBLE);
                        textNPR.setText("NPR: " + value.intValue());

                        String amountValue = getAmountTextView().getText().toString().trim();

                        callServiceChargeAPI(amountValue);

                    } else {
                        textNPR.setText("");
                        setError(getAmountHint(), "Amount should be between " + min + " & " + max, true);
                    }


                } catch (Exception e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clamps values above max: typing 60000 with max 49800 replaces the text with
                // 49800. The replace re-enters this watcher, where 49800 is no longer above max,
                // so it stops.
                try {
                    String value = s.toString();
                    try {
                        Logs.d("Percentage", "input: " + value);
                        long enteredValue = Integer.parseInt(value);
                        if (enteredValue > max) {
                            s.replace(0, s.length(), max + "");
                        }

                    } catch (NumberFormatException e) {

                    }
                } catch (Exception e) {

                }
            }
        });

        // Listens for the send_money_add_bene and send_money_add_sender local broadcasts; the
        // receiver is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("send_money_add_bene");
        intentFilter.addAction("send_money_add_sender");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mApplicationReceiver, intentFilter);
    }

    /**
     * Inclusive range test that accepts the bounds in either order: isInRange(500, 100, 300) is
     * true because the else branch swaps their roles.
     */
    private boolean isInRange(int min, int max, int amount) {

        if (max > min) {
            return amount >= min && amount <= max;
        } else {
            return amount >= max && amount <= min;
        }
    }

    /**
     * Asks the server for the payout on the typed amount under the chosen beneficiary's payment
     * mode. indoNepalBene must be set, because its mode is read before the request is built, and
     * mode 2 additionally sends its bank branch id.
     */
    private void callServiceChargeAPI(String amountValue) {
        HashMap<String, String> map = new HashMap<>();
        map.put("amount", amountValue);

        if (indoNepalBene.getPaymentMode() == 2) {
            map.put("bank_branch_id", indoNepalBene.getBankBranchId());
        }
        map.put("mode", indoNepalBene.getPaymentMode().toString());
        // Stored in jsonElementCall so that the next keystroke can cancel it.
        jsonElementCall = MerchantApp.getIndoNepalApi().getServiceCharge(map);
        jsonElementCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

                // Both callbacks re-enable the amount field, including for calls cancelled by a
                // newer keystroke.
                getAmountTextView().setEnabled(true);
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                getAmountTextView().setEnabled(true);
                if (response.isSuccessful()) {
                    JsonObject jsonObject1 = response.body().getAsJsonObject();
                    // Success needs a boolean type field that is true and a status of success,
                    // compared ignoring case.
                    boolean isSuccess = jsonObject1.get("type").getAsBoolean();
                    if (jsonObject1.get("status").getAsString().equalsIgnoreCase("success") && isSuccess) {

                        if (jsonObject1.has("description")) {
                            JsonObject objectDescription = jsonObject1.getAsJsonObject("description");
                            JsonObject data = objectDescription.getAsJsonObject("data");
                            // The payout replaces the local estimate only while the field still
                            // holds an amount strictly between min and max, so at exactly 100 or
                            // 49800 the estimate stays.
                            if (data.has("PayoutAmount") && !getAmountTextView().getText().toString().isEmpty()) {
                                int amount = Integer.parseInt(getAmountTextView().getText().toString());
                                if (amount > min && amount < max) {
                                    textNPR.setVisibility(View.VISIBLE);
                                    textNPR.setText("NPR: " + data.get("PayoutAmount").getAsInt());
                                }
                            }
                        }
                    } else {
                        // A failure reply is shown in an alert only when its description carries a
                        // msg; otherwise nothing is shown.
                        if (jsonObject1.has("description")) {
                            JsonObject objectDescription = jsonObject1.getAsJsonObject("description");
                            if (objectDescription.has("msg")) {
                                String text2 = objectDescription.get("msg").getAsString();
                                UIUtility.showAlertDialog(getActivity(), "Description2", text2, "OK", null, null, null);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the pre-required data, caches its description.data object under INDO_NEPAL_PRE_DATA,
     * and fills the spinner from the cached copy. validate later reads the amount bounds from this
     * cache. Failures are only logged.
     */
    private void getPreRequiredData() {
        MerchantApp.getIndoNepalApi().preRequiredData().enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

                Logs.d("test", "test");
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        // The body text is parsed into a JsonObject, and its status must be
                        // success and its type true before anything is cached.
                        JsonObject jsonObject = gson.fromJson(response.body().toString(), JsonObject.class);
                        if (jsonObject.get("status").getAsString().equalsIgnoreCase("success") && jsonObject.get("type").getAsBoolean()) {
                            JsonObject jsonDescription = jsonObject.get("description").getAsJsonObject();
                            JsonObject objectData = jsonDescription.get("data").getAsJsonObject();

                            // The cache is written before the spinner parse, so it is kept even if
                            // remittance_reasons or transaction_amount is missing and the parse
                            // below throws.
                            Pay1Library.setStringPreference(Constant.INDO_NEPAL_PRE_DATA, objectData.toString());
                            String productData = Pay1Library.getStringPreference(Constant.INDO_NEPAL_PRE_DATA);
                            JSONObject data = new JSONObject(productData);
                            JSONArray mJsonArray = data.getJSONArray("remittance_reasons");
                            data.getJSONObject("transaction_amount");

                            setSpinnerData(spRemitanceReason, mJsonArray);
                        }
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Logs.d("test", "test");
                }
            }
        });
    }

    /**
     * Searches the sender by the typed mobile number and rebuilds the screen from the reply. An
     * unverified sender with a positive otp_flag stops at the OTP dialog. Otherwise the labels,
     * KYC state, limit and beneficiary list are filled. Error codes 860 and 803 get their own
     * alerts, and 803 offers to add the sender.
     */
    private void getSenderDetails() {

        // Clears the chosen beneficiary so one picked for a previous sender is not carried over.
        indoNepalBene = null;

        progressBar.setVisibility(View.VISIBLE);
        verifyEKYC.setVisibility(View.GONE);

        MerchantApp.getIndoNepalApi().searchIndoNepalRemitterById(getMobileNumberEditText().getText().toString()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

                progressBar.setVisibility(View.GONE);
                getMobileNumberEditText().setEnabled(true);
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressBar.setVisibility(View.GONE);
                getMobileNumberEditText().setEnabled(true);
                if (response.isSuccessful()) {

                    try {
                        // ResponseUtility reads success, message and error code from the same
                        // body; the sender and beneficiary data are then taken from
                        // description.data.
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                        if (responseUtility.isSuccess()) {
                            JSONObject dataJSON = new JSONObject(response.body().toString()).getJSONObject("description").getJSONObject("data");
                            JSONObject senderJSON = dataJSON.getJSONObject("sender");
                            Type senderType = new TypeToken<IndoNepalSender>() {
                            }.getType();
                            indoNepalSender = responseUtility.fromJson(senderJSON.toString(), senderType);
                            mobileHint.setHint(indoNepalSender.getName());
                            // Empties the list before the benelist refill below, so beneficiaries
                            // of a previous sender don't remain.
                            getBeneficiarieList().clear();
                            addSenderTextView.setVisibility(View.GONE);

                            // OTP verification applies only when the sender has is_verified 0 and
                            // data has an otp_flag above 0. A resend_otp of 1 also requests a
                            // fresh code. The dialog opens without waiting for that reply, and the
                            // early return leaves the rest of the screen unset until verification
                            // succeeds and the search reruns.
                            if (senderJSON.has("is_verified") && senderJSON.getInt("is_verified") == 0 && dataJSON.has("otp_flag") && dataJSON.getInt("otp_flag") > 0) {

                                if (dataJSON.has("resend_otp") && dataJSON.getInt("resend_otp") == 1) {

                                    Map<String, String> map = new HashMap<>();
                                    map.put("mobile", getMobileNumberEditText().getText().toString());

                                    Call<ResponseBody> call1 = MerchantApp.getIndoNepalApi().resendOTPSender(map);
                                    progressBar.setVisibility(View.VISIBLE);
                                    call1.enqueue(new Callback<ResponseBody>() {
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

                                verifySenderOTPDialog(indoNepalSender);
                                return;
                            }

                            // Reached only for senders that need no OTP; shows the add-beneficiary
                            // link and the balance, count and status labels.
                            addBeneficiaryTextView.setVisibility(View.VISIBLE);

                            senderBalanceLabel.setVisibility(View.VISIBLE);
                            senderLimit.setVisibility(View.VISIBLE);
                            senderLimit.setText(getString(R.string.available_limit, "" + indoNepalSender.getBalance()));
                            senderTxnLimit.setVisibility(View.VISIBLE);
                            senderTxnLimit.setText(getString(R.string.available_txn, "" + indoNepalSender.getTransactionCount()));
                            senderStatus.setVisibility(View.VISIBLE);
                            senderStatus.setText(getString(R.string.sender_status, "" + indoNepalSender.getmStatus()));

                            UIUtility.setRightDrawable(getActivity(), senderBalanceLabel, R.drawable.ic_balance);
                            // Stores product id 84 as a string preference; the verified-KYC branch
                            // below writes the same value again.
                            Pay1Library.setStringPreference("product_id", "84");

                            // is_name_editable must be the string 1. The click opens the
                            // add-sender screen in name-change mode under request code 1007, and
                            // its result updates the sender name in onActivityResult.
                            if (dataJSON.has("is_name_editable") && dataJSON.getString("is_name_editable").equalsIgnoreCase("1")) {
                                senderNameEdit.setVisibility(View.VISIBLE);
                                senderNameEdit.setText("Sender Name: " + indoNepalSender.getName());
                                senderNameEdit.setOnClickListener(view -> {

                                    Intent intent = new Intent(getActivity(), IndoNepalAddSenderActivity.class);
                                    intent.putExtra("mobile_number", getMobileNumberEditText().getText().toString());
                                    intent.putExtra("sender_name", indoNepalSender.getName());
                                    intent.putExtra("name_change", "1");
                                    startActivityForResult(intent, 1007);
                                });
                            }

                            // The KYC row appears only when is_kyc_enabled is 1. is_kyc values 1
                            // and 2 make it non-clickable grey text, 0 and 3 leave it clickable in
                            // red, and 0 also tags the view with sender_ref_id. Any other value
                            // keeps the previous text.
                            if (dataJSON.has("is_kyc_enabled") && dataJSON.getString("is_kyc_enabled").equals("1")) {
                                verifyEKYC.setVisibility(View.VISIBLE);

                                if (senderJSON.getInt("is_kyc") == 1) {
                                    verifyEKYC.setClickable(false);
                                    verifyEKYC.setText(R.string.kyc_verified);
                                    verifyEKYC.setTextColor(getResources().getColor(R.color.colorTextGray));
                                    Pay1Library.setStringPreference("product_id", "84");
                                } else if (senderJSON.getInt("is_kyc") == 0) {
                                    verifyEKYC.setClickable(true);
                                    verifyEKYC.setText(R.string.verify_kyc);
                                    verifyEKYC.setTextColor(getResources().getColor(R.color.pay1Red));
                                    verifyEKYC.setTag(senderJSON.getString("sender_ref_id"));
                                } else if (senderJSON.getInt("is_kyc") == 2) {
                                    verifyEKYC.setClickable(false);
                                    verifyEKYC.setText(R.string.kyc_pending);
                                    verifyEKYC.setTextColor(getResources().getColor(R.color.colorTextGray));
                                } else if (senderJSON.getInt("is_kyc") == 3) {
                                    verifyEKYC.setClickable(true);
                                    verifyEKYC.setText(R.string.name_verify_pending);
                                    verifyEKYC.setTextColor(getResources().getColor(R.color.pay1Red));
                                }
                            }

                            // transfer_limit arrives as a string; when present, the parsed limit
                            // replaces the balance shown in the limit label.
                            if (senderJSON.has("transfer_limit")) {
                                setLimit(Integer.parseInt(senderJSON.getString("transfer_limit")));
                                senderLimit.setText(getString(R.string.available_limit, "" + getLimit()));
                            }

                            // Deserializes benelist into IndoNepalBene objects, reports the count
                            // in a toast, and sets the beneficiary field to the count hint.
                            if (dataJSON.has("benelist")) {
                                JSONArray beneArray = dataJSON.getJSONArray("benelist");
                                Type listType = new TypeToken<List<IndoNepalBene>>() {
                                }.getType();
                                List<IndoNepalBene> beneList = responseUtility.fromJson(beneArray.toString(), listType);
                                Toast.makeText(getActivity(), beneList.size() + " " + getString(R.string.beneficiaries), Toast.LENGTH_LONG).show();
                                getBeneficiarieList().addAll(beneList);
                                getBeneficiaryEditText().setText(getBeneficiaryHint());

                                // Restores a beneficiary and an amount only if both were set after
                                // the reset at the top of this method and the beneficiary is still
                                // in the new list; contains relies on IndoNepalBene's equals.
                                if (getIndoNepalBene() != null && getAmount() != null) {
                                    if (getBeneficiarieList().contains(getIndoNepalBene())) {
                                        getBeneficiaryEditText().setText(getIndoNepalBene().getBeneName());
                                        getIconClear().setVisibility(View.VISIBLE);
                                        getBeneficiaryLabel().setVisibility(View.VISIBLE);
                                        getIconSelectBene().setVisibility(View.GONE);

                                        getAmountTextView().setText(getAmount());
                                    }
                                }
                            }
                        } else {

                            // Code 860 shows the server message under an activation-required
                            // title. Code 803 shows the add-sender link, empties the beneficiary
                            // list and offers to open the add-sender screen under request 1001.
                            // Any other code shows the server message.
                            if (responseUtility.getErrorCode() == 860) {
                                UIUtility.showAlertDialog(getActivity(), getString(R.string.activation_required), responseUtility.getMessage(), getString(R.string.ok), null, null, null);
                            } else if (responseUtility.getErrorCode() == 803) {
                                addSenderTextView.setVisibility(View.VISIBLE);
                                getBeneficiarieList().clear();
                                getBeneficiaryEditText().setText(getBeneficiaryHint());
                                UIUtility.showAlertDialog(getActivity(), getString(R.string.sender_not_found), getString(R.string.add_sender_message), getString(R.string.add_now), getString(R.string.cancel), (dialog, which) -> {
                                    Intent addSenderIntent = new Intent(getActivity(), IndoNepalAddSenderActivity.class);
                                    addSenderIntent.putExtra("mobile_number", getMobileNumberEditText().getText().toString());
                                    startActivityForResult(addSenderIntent, 1001);
                                    dialog.dismiss();
                                }, null);
                            } else {
                                UIUtility.showAlertDialog(getActivity(), getString(R.string.alert), responseUtility.getMessage(), getString(R.string.ok), null, null, null);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Looks the field up through the host activity on every call, so the fragment must be attached
     * and its view already in that activity's hierarchy.
     */
    private EditText getAmountTextView() {
        return getActivity().findViewById(R.id.amountTextView);
    }

    private EditText getMobileNumberEditText() {
        return getActivity().findViewById(R.id.mobileNumberEditText);
    }

    /**
     * Passing an empty message with isError false clears the error line, which is how every
     * valid-input path in this class resets it.
     */
    private void setError(TextInputLayout tilLayout, String identifier, boolean isError) {
        tilLayout.setErrorEnabled(isError);
        tilLayout.setError(identifier);
    }

    private void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Shows the IMPS/NEFT choice for a selected beneficiary, defaulting to IMPS. When service
     * flags exist, a mode whose active flag is 0 is hidden and unchecked. NEFT-only selects NEFT,
     * and both inactive clears the group. A null beneficiary or group changes nothing.
     */
    private void showTransType(IndoNepalBene bene) {
        if (bene != null) {

            if (transTypeGroup != null) {
                transTypeGroup.setVisibility(View.VISIBLE);
                transTypeLayout.setVisibility(View.GONE);
                neftRadio.setVisibility(View.VISIBLE);
                impsRadio.setVisibility(View.VISIBLE);
                impsRadio.setChecked(true);

                if (getDmtService() != null) {
                    if (getDmtService().imps_active == 0) {
                        impsRadio.setVisibility(View.GONE);
                        impsRadio.setChecked(false);
                    }
                    if (getDmtService().neft_active == 0) {
                        neftRadio.setVisibility(View.GONE);
                        neftRadio.setChecked(false);
                    }
                    if (getDmtService().neft_active == 1 && getDmtService().imps_active == 0) {
                        neftRadio.setChecked(true);
                    }

                    if (getDmtService().neft_active == 0 && getDmtService().imps_active == 0) {
                        transTypeGroup.clearCheck();
                    }
                }
            }
        }
    }

    /**
     * Refreshes balance, transaction count and status from the available_balance object under
     * description.data. indoNepalSender must be set. The modal wait dialog is hidden in both
     * callbacks, and connection or parse failures show an error message.
     */
    private void syncSenderDetails() {
        showDialog("Please Wait", false);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", getMobileNumberEditText().getText().toString());
        map.put("remitter_id", indoNepalSender.getRemitterId());
        MerchantApp.getIndoNepalApi().syncUpdateBalance(map).enqueue(new Callback<JsonElement>() {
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
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                        if (responseUtility.isSuccess()) {
                            JSONObject dataJSON = new JSONObject(response.body().toString()).getJSONObject("description").getJSONObject("data");
                            JSONObject availableJSON = dataJSON.getJSONObject("available_balance");

                            senderBalanceLabel.setVisibility(View.VISIBLE);
                            senderLimit.setVisibility(View.VISIBLE);
                            senderLimit.setText(getString(R.string.available_limit, "" + availableJSON.getString("balance")));
                            senderTxnLimit.setVisibility(View.VISIBLE);
                            senderTxnLimit.setText(getString(R.string.available_txn, "" + availableJSON.getString("transaction_count")));
                            senderStatus.setVisibility(View.VISIBLE);
                            senderStatus.setText(getString(R.string.sender_status, "" + availableJSON.getString("status")));

                        } else {
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.alert), responseUtility.getMessage(), getString(R.string.ok), null, null, null);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showError(getString(R.string.server_error));
                    }
                }
            }
        });
    }

    /**
     * Checks inputs before proceeding. An empty mobile field fails. With no chosen beneficiary it
     * returns true, and onClick then shows a select-beneficiary toast. With beneficiaries it
     * requires a reason, at least three digits and an amount within the cached bounds, and any
     * parse failure falls through to false. An empty list offers to add a beneficiary and fails.
     */
    private boolean validate() {
        int mobileLen = getMobileNumberEditText().getText().toString().length();

        if (mobileLen == 0) {
            setError(mobileHint, "Enter a valid mobile number or Id", true);
            return false;
        } else {
            setError(mobileHint, "", false);
        }

        if (getIndoNepalBene() == null) {
            return true;
        }

        if (getBeneficiarieList().size() > 0) {
            if (getIndoNepalBene() == null) {
                Toast.makeText(getContext(), "Please select beneficiary", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                setError(mobileHint, "", false);
            }

            if (spRemitanceReason.getSelectedItem() == null) {
                Toast.makeText(getContext(), "Please select remittance reason.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (getAmountTextView().getText().toString().length() <= 2) {
                setError(amountHint, "Minimum amount is 100", true);
                return false;
            } else {
                setError(amountHint, "", false);
            }

            try {

                // The bounds come from the cached pre-required data, not from the fields set in
                // onViewCreated; these locals shadow the min and max fields.
                String dataStr = Pay1Library.getStringPreference(Constant.INDO_NEPAL_PRE_DATA);
                JSONObject data = new JSONObject(dataStr).getJSONObject("transaction_amount");

                int min = Integer.parseInt(data.getString("min"));
                int max = Integer.parseInt(data.getString("max"));
                if (isInRange(min, max, Integer.parseInt(getAmountTextView().getText().toString()))) {
                    setError(amountHint, "", false);
                    return true;
                } else {
                    setError(amountHint, "Amount should be between " + min + " & " + max, true);
                    return false;
                }
            } catch (Exception e) {

            }

        } else {
            UIUtility.showAlertDialog(getActivity(), "Add Beneficiary", "No Beneficiary added.\n Please Add", "Ok", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(getActivity(), IndoNepalBenificiaryActivity.class);
                    i.putExtra("sender", indoNepalSender);
                    startActivity(i);
                }
            }, null);
            return false;
        }

        return false;
    }

    /**
     * Routes clicks. The beneficiary field opens the list (request 1001) when a sender with
     * beneficiaries exists. Add-beneficiary opens the add screen once a sender exists. Proceed
     * opens transaction detail (request 1006) after validate. Report opens the report screen with
     * the current sender, which may be null.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.beneficiaryEditText:
                if (indoNepalSender != null && getBeneficiarieList().size() > 0) {
                    Intent intent = new Intent(getActivity(), IndoNepalBeneficiaryListActivity.class);
                    intent.putExtra(BeneficiaryListActivity.SENDER, indoNepalSender);
                    intent.putParcelableArrayListExtra("bene_list", getBeneficiarieList());
                    startActivityForResult(intent, 1001);
                } else if (getBeneficiarieList().size() < 1) {
                    if (indoNepalSender == null) {
                        UIUtility.showAlertDialog(getActivity(), "Alert", "No Sender found.\n Search Again.", "Ok", "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }, null);
                    }
                } else if (indoNepalSender == null) {
                    Toast.makeText(getActivity(), R.string.search_sender, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.addBeneficiaryTextView:
                if (indoNepalSender == null) {
                    UIUtility.showAlertDialog(getActivity(), "Alert", "No Sender found.\n Search Again.", "Ok", "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, null);
                } else {
                    Intent i = new Intent(getActivity(), IndoNepalBenificiaryActivity.class);
                    i.putExtra("sender", indoNepalSender);
                    startActivity(i);
                }
                break;

            case R.id.proceedButton:
                if (validate()) {
                    if (getIndoNepalBene() != null && indoNepalSender != null) {
                        amount = getAmountTextView().getText().toString().trim();
                        Intent intent = new Intent(getActivity(), IndoNepalTransactionDetailActivity.class);
                        intent.putExtra(BeneficiaryListActivity.SENDER, indoNepalSender);
                        intent.putExtra(BeneficiaryListActivity.BENEFICIARY, getIndoNepalBene());
                        // The reason is the spinner's selected label; validate has already
                        // required a selection when a beneficiary is chosen.
                        intent.putExtra("reason", spRemitanceReason.getSelectedItem().toString());
                        intent.putExtra("amount", amount);
                        startActivityForResult(intent, 1006);
                    } else {
                        Toast.makeText(getActivity(), "Please select benficiary", Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case R.id.indoNepalReport:
                Intent intent = new Intent(getActivity(), IndoNepalReportActivity.class);
                intent.putExtra("sender", indoNepalSender);
                startActivity(intent);

                break;
        }
    }

    /**
     * Handles the local broadcasts. An added beneficiary is accepted only while a sender is
     * loaded. It is added to the list if not already there, selected, and its amount kept for
     * later restore. An added sender replaces the current one and fills the mobile field with its
     * number, but no search is started.
     */
    private BroadcastReceiver mApplicationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context appContext, Intent intent) {
            if (intent.getAction().equals("send_money_add_bene")) {
                if (getIndoNepalSender() != null) {
                    indoNepalBene = intent.getParcelableExtra("beneficiary");
                    if (!getBeneficiarieList().contains(getIndoNepalBene())) {
                        getBeneficiarieList().add(getIndoNepalBene());
                    }
                    getBeneficiaryEditText().setText(getIndoNepalBene().getBeneName());
                    getIconClear().setVisibility(View.VISIBLE);
                    getBeneficiaryLabel().setVisibility(View.VISIBLE);
                    getIconSelectBene().setVisibility(View.GONE);

                    setAmount(intent.getStringExtra("amount"));

                    getAmountTextView().requestFocus();
                    getAmountTextView().setEnabled(true);
                }
            } else if (intent.getAction().equals("send_money_add_sender")) {
                indoNepalSender = intent.getParcelableExtra("sender");
                getMobileNumberEditText().setText(getIndoNepalSender().getMobile());
                getAmountTextView().setEnabled(true);
            }
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated; getActivity() is still available in
        // onDestroy because the fragment detaches afterwards.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mApplicationReceiver);
    }

    /**
     * Dispatches finished screens by request code and acts only on RESULT_OK. 1002 selects the
     * returned beneficiary and adds it to the list if missing. 1001 either reruns the search or
     * selects a beneficiary. 1007 applies a new sender name. 1004 and 1005 rerun the search. 1006
     * notifies the host listener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            indoNepalBene = data.getParcelableExtra("beneficiary");
            if (indoNepalBene != null) {
                getAmountTextView().setEnabled(true);
            }
            if (!beneficiarieList.contains(indoNepalBene)) {
                beneficiarieList.add(indoNepalBene);
            }
            beneficiaryEditText.setText(indoNepalBene.getBeneName());
            iconClear.setVisibility(View.VISIBLE);
            beneficiaryLabel.setVisibility(View.VISIBLE);
            iconSelectBene.setVisibility(View.GONE);

            getAmountTextView().setEnabled(true);
            getAmountTextView().requestFocus();

        } else if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // An on_delete extra of 1 reruns getSenderDetails to rebuild the beneficiary list from
            // the server; otherwise the returned beneficiary is selected.
            if (data.getIntExtra("on_delete", 0) == 1) {
                getSenderDetails();
            } else {
                indoNepalBene = data.getParcelableExtra("beneficiary");
                if (indoNepalBene != null) {
                    getAmountTextView().setEnabled(true);
                    beneficiaryEditText.setText(indoNepalBene.getBeneName());
                }
                iconClear.setVisibility(View.VISIBLE);
                beneficiaryLabel.setVisibility(View.VISIBLE);
                iconSelectBene.setVisibility(View.GONE);

                getAmountTextView().requestFocus();
                getAmountTextView().setEnabled(true);
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            indoNepalSender = data.getParcelableExtra("data");
            getSenderDetails();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1007) {
            String name = data.getStringExtra("name");
            indoNepalSender.setName(name);
            senderNameEdit.setText("Sender Name: " + name);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1004) {
            getSenderDetails();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1005) {
            getSenderDetails();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1006) {
            // Notifies the host activity with null once the transaction-detail screen returns OK.
            if (listener != null) {
                listener.onFragmentInteraction(null);
            }
        }
    }

    /**
     * Host activity callback, assigned in onAttach.
     */
    private IndoNepalReportFragment.OnFragmentInteractionListener listener;

    /**
     * Throws ClassCastException when the host does not implement the report fragment's listener
     * interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (IndoNepalReportFragment.OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentListener");
        }
    }

    /**
     * Shows a non-cancelable OTP dialog for the given sender. The resend link appears after 10
     * seconds (10 × 1000 ms) and is rescheduled after each resend reply. Verify dismisses the
     * dialog only on successful verification, which reruns getSenderDetails to load the sender
     * again.
     */
    private void verifySenderOTPDialog(IndoNepalSender transactionSender) {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.otp_dialog_layout_bs, null);
        ProgressBar progressBar = layout.findViewById(R.id.progressBar);
        TextView resendTextView = layout.findViewById(R.id.resendTextView);
        TextView dialogTitle = layout.findViewById(R.id.dialogTitle);
        EditText userInput = layout.findViewById(R.id.userInputDialog);

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setView(layout);

        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the delayed runnable can change the view.
        Handler handler = new Handler();
        Runnable r = () -> resendTextView.setVisibility(View.VISIBLE);
        handler.postDelayed(r, 10 * 1000);
        dialogTitle.setText(R.string.validate_sender);
        userInput.setHint(R.string.enter_otp);

        resendTextView.setOnClickListener(view -> {

            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            Map<String, String> map = new HashMap<>();
            map.put("mobile", transactionSender.getMobile());

            MerchantApp.getIndoNepalApi().resendOTPSender(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    showError(getString(R.string.connection_error));
                    resendTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    resendTextView.setVisibility(View.VISIBLE);
                    handler.postDelayed(r, 10 * 1000);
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
            });
        });

        alert.setNegativeButton(getString(R.string.cancel),
                null);

        // The listener is null here because the real handler is set in the show listener below.
        // Buttons exist only once the dialog is shown, and a builder listener would dismiss the
        // dialog on every tap.
        alert.setPositiveButton(R.string.verify, null);

        AlertDialog dialog = alert.create();
        dialog.setOnShowListener((DialogInterface dialogInterface) -> {
            Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(view -> {

                // Blank input shows a required error. Otherwise the pending resend timer is
                // cancelled and the mobile and OTP are sent for verification.
                if (userInput.getText().toString().trim().length() > 0) {
                    UIUtility.setError(userInput, null);
                    handler.removeCallbacks(r);
                    resendTextView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);

                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", transactionSender.getMobile());
                    map.put("otp", userInput.getText().toString());

                    MerchantApp.getIndoNepalApi().verifySender(map).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            resendTextView.setVisibility(View.VISIBLE);
                            showError(getString(R.string.connection_error));
                        }

                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            progressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {

                                try {
                                    ResponseUtility utility = new ResponseUtility(response.body().toString());
                                    if (utility.isSuccess()) {
                                        dialog.dismiss();
                                        getSenderDetails();
                                        Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_LONG).show();
                                    } else {
                                        resendTextView.setVisibility(View.VISIBLE);
                                        Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    resendTextView.setVisibility(View.VISIBLE);
                                    showError(getString(R.string.server_error));
                                }
                            } else {
                                showError(getString(R.string.server_error));
                            }
                        }
                    });
                } else {
                    UIUtility.setError(userInput, getString(R.string.required));
                }
            });
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Builds the beneficiary field text from the list size. As a side effect it hides the label
     * and toggles the select icon: 0 gives the beneficiary string with no icon, 1 gives "1" plus
     * that singular string, and 3 gives "3" plus the plural string.
     */
    private String getBeneficiaryHint() {
        beneficiaryLabel.setVisibility(View.GONE);
        if (getBeneficiarieList().isEmpty()) {
            iconSelectBene.setVisibility(View.GONE);
            return getString(R.string.beneficiary);
        } else if (getBeneficiarieList().size() > 1) {
            iconSelectBene.setVisibility(View.VISIBLE);
            return getBeneficiarieList().size() + " " + getString(R.string.beneficiaries);
        }
        iconSelectBene.setVisibility(View.VISIBLE);
        return getBeneficiarieList().size() + " " + getString(R.string.beneficiary);
    }

    private IndoNepalSender getIndoNepalSender() {
        return indoNepalSender;
    }

    private IndoNepalBene getIndoNepalBene() {
        return indoNepalBene;
    }

    private void setAmount(String amount) {
        this.amount = amount;
    }

    private ArrayList<IndoNepalBene> getBeneficiarieList() {
        return beneficiarieList;
    }

    /**
     * Beneficiaries of the current sender: refilled on each search, appended by activity results
     * and the add broadcast, and passed to the list screen as parcelables.
     */
    private ArrayList<IndoNepalBene> beneficiarieList = new ArrayList<>();

    private String getAmount() {
        return amount;
    }

    private ImageView getIconSelectBene() {
        return iconSelectBene;
    }

    private ImageView getIconClear() {
        return iconClear;
    }

    private TextView getBeneficiaryLabel() {
        return beneficiaryLabel;
    }

    private TextView getBeneficiaryEditText() {
        return beneficiaryEditText;
    }

    private int getLimit() {
        return limit;
    }

    private TextInputLayout getAmountHint() {
        return amountHint;
    }

    public DmtService getDmtService() {
        return dmtService;
    }

    private Call<JsonElement> getJsonElementCall() {
        return jsonElementCall;
    }

    /**
     * Builds one spinner row per array element, in order. It does nothing unless the fragment
     * reports itself visible to the user and is attached, and a JSON error leaves the spinner
     * without an adapter.
     */
    public void setSpinnerData(Spinner spinner, JSONArray source) {
        if (getUserVisibleHint() && getActivity() != null) {
            List<String> labels = new ArrayList<>();
            try {

                for (int i = 0; i < source.length(); i++) {
                    labels.add(source.getString(i));
                }
                // Creating adapter for spinner
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, labels);
                // Drop down layout style
                spinner.setAdapter(dataAdapter);
                // Setting the dropdown layout after setAdapter still takes effect, because the
                // adapter uses it only when the dropdown is drawn.
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the host activity with pre-required data JSON, which is parsed the same way as in
     * onViewCreated; an empty string triggers a server fetch instead.
     */
    @Override
    public void onSetData(String data) {
        if (!data.isEmpty()) {
            try {
                JSONObject obj = new JSONObject(data);
                JSONArray mJsonArray = obj.getJSONArray("remittance_reasons");
                obj.getJSONObject("transaction_amount");
                setSpinnerData(spRemitanceReason, mJsonArray);
            } catch (Exception e) {

            }
        } else {
            getPreRequiredData();
        }
    }
}
