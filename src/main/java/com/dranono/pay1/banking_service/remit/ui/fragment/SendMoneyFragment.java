/*
 * Drives a money-transfer form: typing a full 10-digit sender mobile starts a remitter lookup that
 * fills the sender, limits, KYC flags and beneficiary list. Beneficiaries and senders come back
 * from other screens through onActivityResult or local broadcasts, and both paths update the
 * shared fields ekoSender, beneficiary and beneficiarieList. Proceed runs validate and then opens
 * TransactionDetailActivity with the form state. Save runs validate, asks for confirmation,
 * fetches the service charge into serviceCharge, and only then posts the saved transaction.
 * Sender-side eKYC runs through OTP dialogs, a custom tab, DmtEkycActivity or an external KYC
 * activity, and each of these ends by calling getSenderDetails again.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.network.CalculateCommissionTask;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.activity.AddBeneficiaryActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.AddSenderActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.BankSuccessRatioActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.BeneficiaryListActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.DmtEkycActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalHomeActivityTwo;
import com.dranono.pay1.banking_service.remit.ui.activity.MainActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.TransactionDetailActivity;
import com.dranono.pay1.constant.Validation;
import com.dranono.pay1.insurance_attach.InsuranceData;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Beneficiary;
import com.dranono.pay1.remit.entity.Remitter;
import com.dranono.pay1.ui.base.CustomTextView;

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

/**
 * Fragment behind the send-money screen. onAttach requires the host activity to implement
 * OnFragmentListener, and several methods cast the host to MainActivity, so it only works inside
 * that activity. The EkycOtpFragment callbacks are implemented with empty bodies.
 */
public class SendMoneyFragment extends com.dranono.pay1.remit.ui.fragment.BaseFragment implements View.OnClickListener,
        EkycOtpFragment.OnFragmentInteractionListener {

    /**
     * Action names the receiver below listens for. onCreate registers the receiver for all three
     * and onDestroy unregisters it, so broadcasts only arrive while the fragment exists.
     */
    public static final String ACTION_BENEFICIARY_DELETE = "action_beneficiary_delete";
    public static final String SEND_MONEY_BENE_ADDED = "send_money_add_bene";
    public static final String SEND_MONEY_SENDER_ADDED = "send_money_add_sender";
    /**
     * Request codes for startActivityForResult, matched in onActivityResult. The literal codes 101
     * and 10801 are also used, for the DmtEkycActivity flow and the eKYC custom tab.
     */
    public static final int SELECT_BENEFICIARY = 1001;
    public static final int ADD_BENEFICIARY = 1002;
    public static final int ADD_SENDER = 1003;
    public static final int VERIFY_SENDER = 1004;
    public static final int EKYC_VERIFICATION = 1005;
    public static final int REQUEST_TRANSACTION = 1006;
    public static final int EDIT_SENDER = 1007;
    public static final int RC_NSDL_KYC = 1008;

    private Button proceedButton, indoNepalButton;
    private Button saveTxnButton;
    private EditText mobileNumberEditText;
    private TextView senderBalanceLabel;
    private TextView dailyLimit, limitMessage, kycLimitMessage;
    private RadioGroup radioGroup;
    private RelativeLayout trans_type_layout;
    private RadioButton impsRadioButton;
    private RadioButton neftRadioButton;
    private TextView beneficiaryEditText;
    private ImageView iconBene;
    private TextView beneficiaryLabel;
    private TextView beneBankDownAlert;
    private EditText amountTextView;
    private ProgressBar progressBar;
    private TextInputLayout mobileHint, layoutNoOf2kNotes;
    private TextView addBeneficiaryTextView;
    private TextView addSenderTextView;
    private TextView verifyEKYC, updateSenderName;
    private TextView txtRenewYourPolicy, bankSuccessRatio;
    private ImageView iconClear;
    private CustomTextView senderNameEdit;
    private OnFragmentListener listener;
    private Beneficiary beneficiary;
    /**
     * Amount string carried by the beneficiary-added broadcast. After a sender reload,
     * getSenderDetails writes it into the amount field, but only if the same beneficiary is still
     * in the reloaded list.
     */
    private String amount;
    private RadioGroup eKycRadioGroup;
    private RadioButton radioNonEKyc;
    private RadioButton radioEKyc;
    private View eKycPendingLayout;
    private View eKycPendingButton;
    private View clearSender;
    private Activity activity;
    private TextView senderLimit, kycSenderLimit;
    TextView txtInputDob;
    /**
     * Date anchor for the date-of-birth picker in showPopUp. The dialog sets it to now, and each
     * date picked overwrites it.
     */
    private Date toDateValue;
    /**
     * limit is the sender's available amount, taken from transfer_limit or from a balance refresh,
     * and sent as the "limit" extra in non-eKYC mode. txn_split_amount is forwarded unchanged to
     * the detail screen.
     */
    private int limit, txn_split_amount;
    /**
     * A value above zero, from "2knote_max_count", shows the note-count field and turns on the
     * note checks at the end of validate.
     */
    private int max2kNotesCount;
    /**
     * Server limits kept as strings. They stay null until a sender or balance response sets them.
     * The amount checks call isEmpty on them inside try blocks, so while they are null a check
     * ends silently.
     */
    private String transfer_limit, split_txn_kyc_amount;
    private String kyc_transfer_limit, kyc_per_day_limit;
    /**
     * Beneficiaries of the current sender. It is cleared whenever the mobile number gets shorter
     * than 10 digits or the sender reloads. It is handed to BeneficiaryListActivity and drives the
     * count shown by getBeneficiaryHint.
     */
    private ArrayList<Beneficiary> beneficiarieList = new ArrayList<>();
    private CheckBox insuranceCheckBox;
    private LinearLayout plansLayout;
    /**
     * Insurance fields filled by getInsuranceData and forwarded to the detail screen.
     * sub_product_id is reset to empty when the insurance box is unchecked.
     */
    String sub_product_id = "", renew = "", cp_id = "";
    /**
     * Sender returned by the lookup. Null means no sender is loaded, and the beneficiary handlers,
     * the eKYC visibility logic and validate all branch on that.
     */
    private Remitter ekoSender;
    /**
     * "1" or "0". getSenderDetails always finishes by overwriting it from the host activity's
     * flag, and it is sent to the detail screen as "is_kyc_enabled".
     */
    private String is_kyc_enabled = "0";
    private EditText noOf2kNotes;
    private boolean isUpiUser = false;
    /**
     * transaction_otp is forwarded unchanged. isKycSender holds the sender's "is_kyc" value, or -1
     * before any lookup. Only 1 unlocks eKYC mode in updateEKycVisibility and validate, and only 1
     * makes isKycTransaction return 1.
     */
    private int transaction_otp;
    private int isKycSender = -1;
    /**
     * Set from the sender's "to_redirect". When it is 1, any change to the eKYC radio opens a
     * different MainActivity with the mobile number and finishes the current host.
     */
    private int toRedirect = 0;
    /**
     * Links from the sender lookup. When sender_kyc_link is not blank, the pending button opens it
     * in a custom tab and the eKYC gate no longer blocks choosing or adding a beneficiary. Both
     * links are forwarded to the detail screen.
     */
    private String sender_kyc_link = "";
    private String txn_kyc_link = "";

    /**
     * Copied from the sender's "face_auth" and passed to DmtEkycActivity.
     */
    private String faceAuth = "0";
    /**
     * Lower bound for amounts. It starts at 100 and is reset by each successful sender lookup from
     * "min_amt_per_txn", falling back to 100 when that key is absent.
     */
    private int MINIMUM_TRANSFER_AMOUNT = 100;

    /**
     * Message from "add-ekyc-msg". When it is not blank, the Add eKYC tap first shows it as a
     * confirm dialog, and OK continues to senderKycStatus.
     */
    private String addEkycMsg;

    /**
     * Format written into the date-of-birth field, for example 31 January 2000 becomes
     * "2000-01-31". Locale.ENGLISH keeps the digits ASCII.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Handles the three local broadcasts. Every branch ends with updateBeneBankDownStatus, so the
     * bank-down banner always follows the beneficiary now selected.
     */
    private BroadcastReceiver mApplicationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A new beneficiary is only taken while a sender is loaded. contains depends on
            // Beneficiary.equals, so an equal object already in the list is not added twice.
            if (intent.getAction().equals(SEND_MONEY_BENE_ADDED)) {
                if (null != ekoSender) {
                    beneficiary = intent.getParcelableExtra("beneficiary");
                    if (!beneficiarieList.contains(beneficiary)) {
                        beneficiarieList.add(beneficiary);
                    }
                    beneficiaryEditText.setText(beneficiary.getName());
                    iconClear.setVisibility(View.VISIBLE);
                    beneficiaryLabel.setVisibility(View.VISIBLE);
                    iconBene.setVisibility(View.GONE);
                    // Shows the transfer-type radios and picks a default IMPS or NEFT choice for
                    // this beneficiary.
                    showTransType(beneficiary);
                    // Kept so that getSenderDetails can restore the amount after the list reloads.
                    amount = intent.getStringExtra("amount");
                    amountTextView.requestFocus();

                }
            } else if (intent.getAction().equals(SEND_MONEY_SENDER_ADDED)) {
                // Setting a 10-digit number fires the mobile TextWatcher, which locks the field
                // and runs getSenderDetails. A shorter number resets the form instead.
                ekoSender = intent.getParcelableExtra("sender");

                mobileNumberEditText.setText(ekoSender.getMobile());

            } else if (intent.getAction().equals(ACTION_BENEFICIARY_DELETE)) {
                Beneficiary _beneficiary = intent.getParcelableExtra("beneficiary");
                if (_beneficiary != null && beneficiary != null) {
                    // Ids are compared through String.valueOf, so the match works whatever type
                    // getRecipientId returns. Only the currently selected beneficiary is cleared
                    // here, along with the transfer-type radios.
                    if (String.valueOf(_beneficiary.getRecipientId()).equals(String.valueOf(beneficiary.getRecipientId()))) {
                        beneficiary = null;
                        beneficiaryEditText.setText(getBeneficiaryHint());

                        if (radioGroup != null) {
                            trans_type_layout.setVisibility(View.GONE);
                            iconClear.setVisibility(View.GONE);
                            radioGroup.setVisibility(View.GONE);
                        }
                    }
                }
                // The sender is reloaded after any delete, even when the deleted entry was not
                // selected, so the list and its count are rebuilt from the server.
                getSenderDetails();

            }
            updateBeneBankDownStatus();
        }
    };

    /**
     * The sender's "dmt_kyc_flag", or -1 before a lookup. Values 0 to 3 choose the verifyEKYC
     * label. A value of 0 while verifyEKYC is visible blocks beneficiary selection unless a sender
     * KYC link exists.
     */
    private int dmt_kyc_flag = -1;


    /**
     * Inflates the form layout. All view lookups and listeners are set up later in onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_save_transaction_new, container, false);
    }

    /**
     * Finds every view, wires every listener and ends by notifying the host and applying the first
     * eKYC visibility. The unchecked cast to MainActivity for the action bar title fails under any
     * other host.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.send_money));

        mobileNumberEditText = (EditText) view.findViewById(R.id.mobileNumberEditText);
        beneficiaryEditText = (TextView) view.findViewById(R.id.beneficiaryEditText);
        beneficiaryLabel = (TextView) view.findViewById(R.id.beneficiaryLabel);
        amountTextView = (EditText) view.findViewById(R.id.amountTextView);
        noOf2kNotes = (EditText) view.findViewById(R.id.noOf2kNotes);
        layoutNoOf2kNotes = (TextInputLayout) view.findViewById(R.id.layoutNoOf2kNotes);
        mobileHint = (TextInputLayout) view.findViewById(R.id.mobileHint);

        // Prompt shown before a sender is found. A successful lookup replaces it with the sender's
        // name, and a reset to under 10 digits swaps in a plain mobile-number hint.
        mobileHint.setHint(R.string.search_sender_mobile_number);

        proceedButton = (Button) view.findViewById(R.id.proceedButton);
        saveTxnButton = (Button) view.findViewById(R.id.saveTxnButton);
        indoNepalButton = (Button) view.findViewById(R.id.indoNepalButton);

        addBeneficiaryTextView = (TextView) view.findViewById(R.id.addBeneficiaryTextView);
        addSenderTextView = (TextView) view.findViewById(R.id.addSenderTextView);
        iconClear = (ImageView) view.findViewById(R.id.iconClear);
        verifyEKYC = (TextView) view.findViewById(R.id.verifyEKYC);
        eKycRadioGroup = (RadioGroup) view.findViewById(R.id.eKycRadioGroup);
        radioNonEKyc = (RadioButton) view.findViewById(R.id.radioNonEKyc);
        radioEKyc = (RadioButton) view.findViewById(R.id.radioEKyc);
        eKycPendingLayout = (View) view.findViewById(R.id.eKycPendingLayout);
        eKycPendingButton = (View) view.findViewById(R.id.eKycPendingButton);
        bankSuccessRatio = (TextView) view.findViewById(R.id.bankSuccessRatio);
        updateSenderName = (TextView) view.findViewById(R.id.updateSenderName);
        updateSenderName.setPaintFlags(updateSenderName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        clearSender = (View) view.findViewById(R.id.clearSender);

        beneBankDownAlert = (TextView) view.findViewById(R.id.beneBankDownAlert);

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
        addBeneficiaryTextView.setPaintFlags(addBeneficiaryTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        addSenderTextView.setPaintFlags(addSenderTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        radioGroup = (RadioGroup) view.findViewById(R.id.trans_type_group);
        trans_type_layout = view.findViewById(R.id.trans_type_layout);
        impsRadioButton = (RadioButton) view.findViewById(R.id.impsRadio);
        neftRadioButton = (RadioButton) view.findViewById(R.id.neftRadio);
        // The bank-down banner depends on whether IMPS is checked, so both radios recompute it on
        // every check change.
        neftRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateBeneBankDownStatus();
        });
        impsRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateBeneBankDownStatus();
        });
        proceedButton.setOnClickListener(this);
        saveTxnButton.setOnClickListener(this);
        indoNepalButton.setOnClickListener(this);

        txtRenewYourPolicy = view.findViewById(R.id.txtRenewYourPolicy);

        bankSuccessRatio.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), BankSuccessRatioActivity.class));
        });

        insuranceCheckBox = (CheckBox) view.findViewById(R.id.insuranceCheckBox);
        plansLayout = (LinearLayout) view.findViewById(R.id.plansLayout);

        // Plan rows come from a JSON string kept in preferences. A parse failure is only logged,
        // which leaves the plan table empty.
        try {
            JSONObject jsonObject = new JSONObject(Pay1Library.getStringPreference("InsuranceAttachPlans"));
            showPlanData(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        plansLayout.setVisibility(View.VISIBLE);
        // The checks run in order: mobile, then a first digit of 6 to 9, then amount. Any failure
        // unchecks the box again, so a box that stays checked means an insurance request was sent.
        // The request passes "0" as the amount.
        insuranceCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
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
                // Clearing it keeps a previously fetched plan from being forwarded once insurance
                // is declined.
                sub_product_id = "";

            }


        });


        // Opens the beneficiary list for the loaded sender. Without a sender, the toast says there
        // are no beneficiaries if the list is empty, and otherwise asks to search a sender.
        beneficiaryEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != ekoSender) {
                    // The eKYC gate: blocked when the pending layout is visible, or when Add eKYC
                    // is visible with dmt_kyc_flag 0. A non-blank sender_kyc_link lifts the block.
                    if (eKycPendingLayout.getVisibility() == View.VISIBLE ||
                            (verifyEKYC.getVisibility() == View.VISIBLE && dmt_kyc_flag == 0)) {
                        if (sender_kyc_link.isBlank()) {
                            UIUtility.showAlertDialog(getContext(), "Alert",
                                    "Please complete customer eKYC to select the beneficiary.", "Ok", null, null, null);
                            return;
                        }
                    }
                    Intent intent = new Intent(getContext(), BeneficiaryListActivity.class);
                    intent.putExtra(BeneficiaryListActivity.SENDER, ekoSender);
                    intent.putParcelableArrayListExtra(BeneficiaryListActivity.BENE_LIST, beneficiarieList);
                    intent.putExtra("is_upi_user", isUpiUser);
                    startActivityForResult(intent, SELECT_BENEFICIARY);
                } else if (beneficiarieList.isEmpty()) {
                    Toast.makeText(getActivity(), R.string.no_bene_added, Toast.LENGTH_SHORT).show();
                } else if (null == ekoSender) {
                    Toast.makeText(getActivity(), R.string.search_sender, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same flow as the beneficiary text field, so tapping the select icon behaves the same
        // way.
        iconBene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != ekoSender) {
                    if (eKycPendingLayout.getVisibility() == View.VISIBLE ||
                            (verifyEKYC.getVisibility() == View.VISIBLE && dmt_kyc_flag == 0)) {
                        if (sender_kyc_link.isBlank()) {
                            UIUtility.showAlertDialog(getContext(), "Alert",
                                    "Please complete customer eKYC to select the beneficiary.", "Ok", null, null, null);
                            return;
                        }
                    }
                    Intent intent = new Intent(getContext(), BeneficiaryListActivity.class);
                    intent.putExtra(BeneficiaryListActivity.SENDER, ekoSender);
                    intent.putParcelableArrayListExtra(BeneficiaryListActivity.BENE_LIST, beneficiarieList);
                    intent.putExtra("is_upi_user", isUpiUser);
                    startActivityForResult(intent, SELECT_BENEFICIARY);
                } else if (beneficiarieList.isEmpty()) {
                    Toast.makeText(getActivity(), R.string.no_bene_added, Toast.LENGTH_SHORT).show();
                } else if (null == ekoSender) {
                    Toast.makeText(getActivity(), R.string.search_sender, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Runs on both check and uncheck. With toRedirect 1 it leaves this screen for another
        // MainActivity. Otherwise it reapplies visibility and clears a chosen beneficiary, because
        // limits and the allowed flow differ between modes.
        radioEKyc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (toRedirect == 1) {
                Intent intent1 = new Intent(getContext(), com.dranono.pay1.banking_service.remit2.ui.activity.MainActivity.class);
                intent1.putExtra("sender_number", mobileNumberEditText.getText().toString());
                startActivity(intent1);
                getActivity().finish();
            } else {
                updateEKycVisibility();
                if (beneficiary != null) {
                    iconClear.performClick();
                }
            }

        });

        // Changing mode clears the chosen beneficiary through the clear icon's click handler, so
        // stale transfer-type radios and the bank-down banner are reset with it.
        radioNonEKyc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateEKycVisibility();
            if (beneficiary != null) {
                iconClear.performClick();
            }
        });

        // With a sender KYC link, it opens that link in a custom tab and stops. Without one, it
        // asks the server for an OTP with kyc_flag "1", and a successful reply opens the eKYC OTP
        // sheet.
        eKycPendingButton.setOnClickListener(v -> {

            if (!sender_kyc_link.isBlank()) {
                try {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = builder.build();
                    builder.setToolbarColor(ContextCompat.getColor(getActivity(), com.dranono.pay1.R.color.pay1Red));
                    customTabsIntent.launchUrl(getActivity(), Uri.parse(sender_kyc_link));
                } catch (Exception e) {
                    UIUtility.showAlertDialog(getContext(), "Alert!", "Failed to open browser. Make sure you have a web browser installed on your device.", "Ok", null, null, null);
                }
                return;
            }


            showProgressDialog();
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobileNumberEditText.getText().toString().trim());
            params.put("kyc_flag", "1");
            Call<ResponseBody> otpCall = getApi().resendOTPSender(params);
            otpCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    hideDialog();
                    showError(getString(R.string.connection_error));
                }

                @Override
                public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                    hideDialog();
                    // A non-2xx reply gets no message. An unreadable body, or a ResponseUtility
                    // that fails, shows the generic server error.
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility responseUtility = new ResponseUtility(response.body().string());
                            if (responseUtility.isSuccess()) {
                                showVerifyEKycOtpDialog();
                            } else {
                                showError(responseUtility.getMessage());
                            }
                        } catch (Exception e) {
                            showError(getString(R.string.server_error));
                        }
                    }
                }
            });
        });
        // The mode radios stay disabled until a full 10-digit number is typed.
        enableViews(eKycRadioGroup, false);

        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any length under 10, including after one backspace, drops the sender, the
                // beneficiary and the list and hides every sender-dependent view. The form then
                // stays blank until a full number is typed again.
                if (s.length() < 10) {
                    mobileHint.setHint(getString(R.string.sender_mobile_number));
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
                } else if (s.length() == 10) {
                    enableViews(eKycRadioGroup, true);
                    mobileNumberEditText.setEnabled(false);
                    radioNonEKyc.setChecked(true);
                    getSenderDetails();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Emptying the field goes through the TextWatcher reset path, so no separate cleanup is
        // needed.
        clearSender.setOnClickListener(v -> mobileNumberEditText.setText(""));
        // Opens sender creation for the typed number. The result comes back under ADD_SENDER.
        addSenderTextView.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddSenderActivity.class);
            intent.putExtra("mobile_number", mobileNumberEditText.getText().toString());
            intent.putExtra("add_sender_only", true);

            startActivityForResult(intent, ADD_SENDER);
        });
        // Has the same eKYC gate as beneficiary selection. The new beneficiary returns under
        // ADD_BENEFICIARY.
        addBeneficiaryTextView.setOnClickListener(v -> {
            if (eKycPendingLayout.getVisibility() == View.VISIBLE ||
                    (verifyEKYC.getVisibility() == View.VISIBLE && dmt_kyc_flag == 0)) {
                if (sender_kyc_link.isBlank()) {
                    UIUtility.showAlertDialog(getContext(), "Alert",
                            "Please complete customer eKYC to add the beneficiary.", "Ok", null, null, null);
                    return;
                }
            }
            Intent intent = new Intent(getContext(), AddBeneficiaryActivity.class);
            intent.putExtra("data", ekoSender);
            intent.putExtra("is_upi_user", isUpiUser);
            startActivityForResult(intent, ADD_BENEFICIARY);
        });
        // Clears the selected beneficiary without touching the list. getBeneficiaryHint restores
        // the count text, and the banner is recomputed.
        iconClear.setOnClickListener(v -> {
            iconClear.setVisibility(View.GONE);
            beneficiary = null;
            beneficiaryEditText.setText(getBeneficiaryHint());
            radioGroup.setVisibility(View.GONE);
            trans_type_layout.setVisibility(View.GONE);
            updateBeneBankDownStatus();
        });
        // Treats a touch as a tap on the right-hand refresh icon when its raw X is within the
        // icon's width from the label's right edge. Index 2 of getCompoundDrawables is the right
        // drawable. Returning true consumes the touch.
        senderBalanceLabel.setOnTouchListener((v, event) -> {
            final int DRAWABLE_RIGHT = 2;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // a tap on the refresh drawable reloads the sender's available balance
                if (senderBalanceLabel.getCompoundDrawables()[DRAWABLE_RIGHT] != null && event.getRawX() >= (senderBalanceLabel.getRight() - senderBalanceLabel.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    // With no mobile typed, the refresh icon is removed and nothing is requested.
                    if (mobileNumberEditText.getText().toString().isEmpty()) {
                        senderBalanceLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        return false;
                    }
                    showDialog(getString(R.string.please_wait), false);
                    getApi().getUpdateBalance(mobileNumberEditText.getText().toString()).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable e) {
                            hideDialog();
                            showError(getString(R.string.connection_error));
                        }

                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            hideDialog();
                            if (response.isSuccessful()) {
                                try {
                                    ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                                    JSONObject dataObject = responseUtility.getDescriptionJson().getJSONObject("data");
                                    // Overwrites limit with "available_balance". A missing key
                                    // throws inside the try and shows the server error.
                                    limit = dataObject.getInt("available_balance");

                                    // enable kyc sender balance check
                                    if (dataObject.has("kyc_transfer_limit")) {
                                        kyc_transfer_limit = (dataObject.getString("kyc_transfer_limit"));
                                        kycSenderLimit.setText(getString(R.string.available_limit, kyc_transfer_limit));
                                    }
                                    if (dataObject.has("split_txn_kyc_amount")) {
                                        split_txn_kyc_amount = (dataObject.getString("split_txn_kyc_amount"));
                                    }

                                    senderLimit.setText(getString(R.string.available_limit, "" + limit));

                                    // In both branches the daily-limit view ends up hidden. With
                                    // KYC enabled, its text is still updated from
                                    // "kyc_per_day_limit".
                                    if (is_kyc_enabled != null && is_kyc_enabled.equalsIgnoreCase("1")) {
                                        dailyLimit.setVisibility(View.GONE);
                                        if (dataObject.has("kyc_per_day_limit")) {
                                            dailyLimit.setText("Daily Limit : " + dataObject.getString("kyc_per_day_limit"));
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

                    return true;
                }
            }
            return false;
        });

        // Checks the amount while typing, but only once it has 4 or more characters. For example
        // "999" gets no error, while "1000" is compared with the minimum and the active limit.
        // Non-numeric text throws and is ignored by the empty catch.
        amountTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (s.toString().length() >= 4) {
                        // The limit depends on mode. KYC enabled with non-eKYC checked uses
                        // transfer_limit, KYC enabled with eKYC checked uses split_txn_kyc_amount,
                        // and KYC disabled uses transfer_limit. Example: limit "5000", typed
                        // "6000", gives "Transaction Amount Limit Exceeded.".
                        if (getIsKycEnable() == 1) {
                            if (radioNonEKyc.isChecked() && !transfer_limit.isEmpty()) {
                                if (Integer.valueOf(amountTextView.getText().toString()) < MINIMUM_TRANSFER_AMOUNT) {
                                    UIUtility.setError(amountTextView, "Amount should be greater than " + MINIMUM_TRANSFER_AMOUNT);
                                } else if (Integer.parseInt(amountTextView.getText().toString()) > Integer.parseInt(transfer_limit)
                                        || Integer.valueOf(amountTextView.getText().toString()) < MINIMUM_TRANSFER_AMOUNT) {
                                    UIUtility.setError(amountTextView, "Transaction Amount Limit Exceeded.");
                                } else {
                                    UIUtility.setError(amountTextView, null);
                                }
                            } else if (radioEKyc.isChecked() && !split_txn_kyc_amount.isEmpty()) {
                                if (Integer.valueOf(amountTextView.getText().toString()) < MINIMUM_TRANSFER_AMOUNT) {
                                    UIUtility.setError(amountTextView, "Amount should be greater than " + MINIMUM_TRANSFER_AMOUNT);
                                } else if (Integer.parseInt(amountTextView.getText().toString()) > Integer.parseInt(split_txn_kyc_amount)
                                        || Integer.valueOf(amountTextView.getText().toString()) < MINIMUM_TRANSFER_AMOUNT) {
                                    UIUtility.setError(amountTextView, "Transaction Amount Limit Exceeded.");
                                } else {
                                    UIUtility.setError(amountTextView, null);
                                }
                            }
                        } else {
                            if (!transfer_limit.isEmpty()) {
                                if (Integer.valueOf(amountTextView.getText().toString()) < MINIMUM_TRANSFER_AMOUNT) {
                                    UIUtility.setError(amountTextView, "Amount should be greater than " + MINIMUM_TRANSFER_AMOUNT);
                                } else if (Integer.parseInt(amountTextView.getText().toString()) > Integer.parseInt(transfer_limit)
                                        || Integer.valueOf(amountTextView.getText().toString()) < MINIMUM_TRANSFER_AMOUNT) {
                                    UIUtility.setError(amountTextView, "Transaction Amount Limit Exceeded.");
                                } else {
                                    UIUtility.setError(amountTextView, null);
                                }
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
            }
        });


        // When the label reads the name-verify-pending text, it starts the name-change OTP dialog.
        // Otherwise it starts the sender KYC status flow, after the add-eKYC message confirm if
        // one is set.
        verifyEKYC.setOnClickListener(v -> {
            if (verifyEKYC.getText().toString().equalsIgnoreCase(getResources().getString(R.string.name_verify_pending))) {
                verifySenderNameChangeOTPDialog();
            } else {
                if (addEkycMsg != null && !addEkycMsg.isBlank()) {

                    UIUtility.showAlertDialog(getActivity(), getString(R.string.alert), addEkycMsg, getString(R.string.ok), "Cancel", (dialog, which) -> {
                        senderKycStatus();
                    }, null);
                } else {
                    senderKycStatus();
                }
            }

        });
        // Tells the host that the view is ready, then applies the first eKYC visibility before any
        // sender is loaded.
        listener.onAction();
        updateEKycVisibility();

    }

    /**
     * Enables or disables each direct child of the group, since disabling a RadioGroup alone does
     * not stop its buttons from toggling.
     */
    private void enableViews(RadioGroup radioGroup, boolean visible) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View view = radioGroup.getChildAt(i);
            view.setEnabled(visible);
        }
    }

    /**
     * Sets which eKYC views, limits and inputs are usable from the host KYC flag, the checked
     * mode, isKycSender and sender_kyc_link. It returns at once when the fragment has no view,
     * because callbacks can arrive after the view is destroyed.
     */
    public void updateEKycVisibility() {

        if (getView() == null) return;

        senderLimit.setVisibility(View.VISIBLE);
        limitMessage.setVisibility(View.VISIBLE);

        if (getIsKycEnable() == 1) {
            eKycRadioGroup.setVisibility(View.VISIBLE);
            radioEKyc.setVisibility(View.VISIBLE);
            // In eKYC mode, a KYC sender (isKycSender 1) gets the inputs and the KYC limits. Any
            // other sender sees the pending layout, with the beneficiary and amount inputs
            // disabled and every limit hidden.
            if (radioEKyc.isChecked()) {
                if (isKycSender == 1) {
                    eKycPendingLayout.setVisibility(View.GONE);
                    beneficiaryEditText.setEnabled(true);
                    beneficiaryLabel.setEnabled(true);
                    amountTextView.setEnabled(true);
                    senderLimit.setVisibility(View.GONE);
                    dailyLimit.setVisibility(View.GONE);
                    limitMessage.setVisibility(View.GONE);
                    kycSenderLimit.setVisibility(View.VISIBLE);
                    kycLimitMessage.setVisibility(View.VISIBLE);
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
                verifyEKYC.setVisibility(View.GONE);
            } else {
                // In non-eKYC mode, a blank sender link shows Add eKYC (only once a sender is
                // loaded). A link shows the pending layout instead. Inputs are enabled and the
                // normal limits are shown.
                if (sender_kyc_link.isBlank()) {
                    if (null != ekoSender) {
                        verifyEKYC.setVisibility(View.VISIBLE);
                    }
                    eKycPendingLayout.setVisibility(View.GONE);
                } else {
                    eKycPendingLayout.setVisibility(View.VISIBLE);
                    verifyEKYC.setVisibility(View.GONE);
                }
                beneficiaryEditText.setEnabled(true);
                beneficiaryLabel.setEnabled(true);
                amountTextView.setEnabled(true);
                kycSenderLimit.setVisibility(View.GONE);
                kycLimitMessage.setVisibility(View.GONE);
                senderLimit.setVisibility(View.VISIBLE);
                limitMessage.setVisibility(View.VISIBLE);
            }
        } else {
            eKycRadioGroup.setVisibility(View.VISIBLE);
            radioEKyc.setVisibility(View.GONE);
            if (null != ekoSender) {
                verifyEKYC.setVisibility(View.VISIBLE);
            }
            eKycPendingLayout.setVisibility(View.GONE);
            kycSenderLimit.setVisibility(View.GONE);
            kycLimitMessage.setVisibility(View.GONE);
        }

        // Compares against the literal "Add eKYC". Only when the label text is exactly that are
        // the limit and the balance label hidden.
        if (verifyEKYC.getVisibility() == View.VISIBLE) {
            if (verifyEKYC.getText().toString().equalsIgnoreCase("Add eKYC")) {
                senderLimit.setVisibility(View.GONE);
                senderBalanceLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the host MainActivity's is_kyc_enabled field. It returns 0 while detached, so late
     * callbacks fall back to the non-KYC limit path.
     */
    private int getIsKycEnable() {
        if (getActivity() == null) return 0;
        return ((MainActivity) requireActivity()).is_kyc_enabled;
    }

    public void showProgressDialog() {
        showDialog(getString(R.string.please_wait), false);
    }

    /**
     * Bottom sheet for the eKYC OTP. Resend stays hidden for 15 seconds and then appears only if
     * the sheet is still showing. Verify sends kyc_flag "1" and may return a KYC link to open.
     */
    public void showVerifyEKycOtpDialog() {

        BottomSheetDialog dialogCCInfo = new BottomSheetDialog(requireContext());
        dialogCCInfo.setCancelable(false);
        dialogCCInfo.setContentView(R.layout.dialog_dmt_ekyc_otp_alert);
        dialogCCInfo.setOnShowListener(dialogInterface -> {
            View bottomSheet = dialogCCInfo.findViewById(com.dranono.pay1.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
        });

        TextView txtOK = dialogCCInfo.findViewById(R.id.txtSuccessOk);
        TextView txtResendOTP = dialogCCInfo.findViewById(R.id.txtResendOTP);
        View closeButton = dialogCCInfo.findViewById(R.id.closeButton);
        EditText edtOTP = dialogCCInfo.findViewById(R.id.edtOtp);

        closeButton.setOnClickListener(v -> {
            dialogCCInfo.dismiss();
        });

        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (dialogCCInfo.isShowing()) {
                    txtResendOTP.setVisibility(View.VISIBLE);
                }
            }
        };
        txtResendOTP.setVisibility(View.GONE); //initially gone
        // The delayed show is posted on the resend view itself, and run() checks isShowing, so
        // dismissing the sheet early keeps the link hidden.
        txtResendOTP.postDelayed(r, 15000);

        txtOK.setOnClickListener(v -> {
            // Any non-blank OTP is submitted. Its length and digits are not checked here and are
            // left to the server.
            if (edtOTP.getText().toString().trim().length() > 0) {
                UIUtility.setError(edtOTP, null);
                txtResendOTP.setVisibility(View.GONE);
                showProgressDialog();
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobileNumberEditText.getText().toString());
                params.put("otp", edtOTP.getText().toString());
                params.put("kyc_flag", "1");
                getApi().verifySender(params).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        hideDialog();
                        if (response.isSuccessful()) {
                            try {
                                ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                                if (responseUtility.isSuccess()) {
                                    dialogCCInfo.dismiss();
                                    String kyc_url = null;

                                    try {
                                        // kyc_url is optional. Reading it sits in its own try, so
                                        // a malformed data object leaves kyc_url null and the
                                        // sender is reloaded instead.
                                        if (responseUtility.getJsonObjectData().has("kyc_url"))
                                            kyc_url = responseUtility.getJsonObjectData().getString("kyc_url");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (kyc_url != null) {
                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                        CustomTabsIntent customTabsIntent = builder.build();
                                        builder.setToolbarColor(ContextCompat.getColor(getActivity(), com.dranono.pay1.R.color.pay1Red));
                                        Intent intent = customTabsIntent.intent;
                                        intent.setData(Uri.parse(kyc_url));
                                        // The custom-tab intent is started for a result under
                                        // 10801 so that closing the tab triggers onActivityResult,
                                        // which reloads the sender.
                                        startActivityForResult(intent, 10801);
                                    } else {
                                        dialogCCInfo.dismiss();
                                        Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_LONG).show();

                                        getSenderDetails();
                                    }
                                } else {
                                    // A rejected OTP shows resend at once, without waiting for the
                                    // timer.
                                    txtResendOTP.setVisibility(View.VISIBLE);
                                    Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                txtResendOTP.setVisibility(View.VISIBLE);
                                showError(getString(R.string.server_error));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable e) {
                        hideDialog();
                        txtResendOTP.setVisibility(View.VISIBLE);
                        showError(getString(R.string.connection_error));
                    }
                });
            } else {
                UIUtility.setError(edtOTP, getString(R.string.required));
            }
        });

        // The link is disabled while the request runs and re-enabled in both callbacks, which
        // stops repeated taps from sending several OTP requests.
        txtResendOTP.setOnClickListener(v -> {
            showProgressDialog();
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobileNumberEditText.getText().toString());
            params.put("kyc_flag", "1");
            Call<ResponseBody> otpCall = getApi().resendOTPSender(params);
            v.setEnabled(false);
            otpCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    showError(getString(R.string.connection_error));
                    hideDialog();
                    v.setEnabled(true);

                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    hideDialog();
                    v.setEnabled(true);

                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility responseUtility = new ResponseUtility(response.body().string());
                            Toast.makeText(getContext(), responseUtility.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            showError(getString(R.string.server_error));
                        }
                    }
                }
            });

        });

        dialogCCInfo.show();

    }


    /**
     * True only when a beneficiary is selected, IMPS is checked and the beneficiary is not UPI.
     * UPI beneficiaries are later sent with transaction type "3" whatever the radio shows.
     */
    private boolean isImpsSelected() {
        if (null == beneficiary) return false;
        return impsRadioButton.isChecked() && !beneficiary.isUpi();
    }

    /**
     * Shows the banner only for a beneficiary with bank_down_flag 1 being paid by IMPS. No
     * beneficiary, NEFT or UPI all hide it.
     */
    private void updateBeneBankDownStatus() {
        if (null == beneficiary) {
            beneBankDownAlert.setVisibility(View.GONE);
            return;
        }

        if (beneficiary.getBank_down_flag() == 1 && isImpsSelected()) {
            beneBankDownAlert.setVisibility(View.VISIBLE);
        } else {
            beneBankDownAlert.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server for the sender's KYC status. A RefId starts startNsdlEKyc. Otherwise a
     * non-zero error code opens DmtEkycActivity under request 101, and error code 0 reloads the
     * sender.
     */
    private void senderKycStatus() {
        showDialog(getString(R.string.loading), false);
        getApi().senderKycStatus(Pay1Library.getUserId(), mobileNumberEditText.getText().toString(), String.valueOf(3609)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable e) {
                if (getActivity() != null && isAdded()) {
                    showError(getString(R.string.connection_error));
                }
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Stops when the fragment or its activity has gone, before any view or getString
                // call that needs them.
                if (!isAdded()) return;
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                    return;
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                        String url = null;
                        try {
                            // RefId is read in its own try, so a missing data object or key means
                            // "no RefId" rather than a server error.
                            url = responseUtility.getDescriptionJson().getJSONObject("data").getString("RefId");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (url != null) {
                            startNsdlEKyc(url);
                        } else {
                            if (responseUtility.getErrorCode() != 0) {
                                Intent intent1 = new Intent(getActivity(), DmtEkycActivity.class);
                                intent1.putExtra("mobileNo", mobileNumberEditText.getText().toString());
                                // Needs a loaded ekoSender. A null sender throws, and the outer
                                // catch shows the server error.
                                intent1.putExtra("name", ekoSender.getName());
                                intent1.putExtra("dob", "");
                                intent1.putExtra("faceAuth", faceAuth);
                                startActivityForResult(intent1, 101);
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

    /**
     * Starts an activity chosen by explicit package and class name, passing the RefId and fixed id
     * extras. RC_NSDL_KYC routes its result to onActivityResult, where RESULT_OK reloads the
     * sender.
     */
    private void startNsdlEKyc(String RefId) {
        Intent intent = new Intent().setClassName("com.dranono.pay1", "com.ixrotia.bcfullkyclib.view.BcSplashActivity");
        intent.putExtra("RefId", RefId);
        intent.putExtra("AppId", "com.assistedweb.nsdl");
        intent.putExtra("ChannelId", "YOUR_CHANNEL_ID");
        intent.putExtra("PartnerId", "YOUR_PARTNER_ID");
        startActivityForResult(intent, RC_NSDL_KYC);

    }

    /**
     * Dialog that collects a name and a date of birth, then opens DmtEkycActivity under request
     * 101. Confirming with an empty name sets an inline error, and with no date shows a toast.
     */
    public void showPopUp() {
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dmt_ekyc_aadhar_name_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog customSenderDialog = builder.create();
        customSenderDialog.setView(view1);

        EditText edtName = view1.findViewById(R.id.edtName);
        TextInputLayout txtInputName = view1.findViewById(R.id.txtInputName);
        TextView txtOK = view1.findViewById(R.id.txtOK);
        TextView txtCancel = view1.findViewById(R.id.txtCancel);

        txtInputDob = view1.findViewById(R.id.txtInputDob);


        toDateValue = Calendar.getInstance().getTime();


        txtInputDob.setOnClickListener(v -> {


            // The picker opens at, and cannot go past, the date 18 years before toDateValue. A
            // pick overwrites toDateValue, so reopening is anchored 18 years before the last
            // picked date.
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.setTime(toDateValue);
            myCalendar.add(Calendar.YEAR, -18);


            int year = myCalendar.get(Calendar.YEAR);
            int month = myCalendar.get(Calendar.MONTH);
            int day = myCalendar.get(Calendar.DAY_OF_MONTH);


            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (datePicker, i, i1, i2) -> {

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, i);
                calendar.set(Calendar.MONTH, i1);
                calendar.set(Calendar.DAY_OF_MONTH, i2);
                toDateValue = calendar.getTime();
                // The field gets the chosen date as yyyy-MM-dd. That exact string is passed as the
                // "dob" extra.
                txtInputDob.setText(dateFormat.format(toDateValue));

            }, year, month, day);

            datePickerDialog.getDatePicker().setMaxDate(myCalendar.getTime().getTime());
            datePickerDialog.show();
        });


        txtOK.setOnClickListener(v -> {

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
                Intent intent1 = new Intent(getActivity(), DmtEkycActivity.class);
                intent1.putExtra("mobileNo", mobileNumberEditText.getText().toString());
                intent1.putExtra("name", edtName.getText().toString());
                intent1.putExtra("dob", txtInputDob.getText().toString());
                startActivityForResult(intent1, 101);
                customSenderDialog.dismiss();
            }


        });


        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customSenderDialog.dismiss();
            }
        });


        customSenderDialog.show();


    }

    /**
     * Looks up the sender for the typed mobile and rebuilds most of the screen state from the
     * reply. This is the one place that sets ekoSender, the limits, the KYC flags and
     * beneficiarieList from server data, so most flows end by calling it again.
     */
    private void getSenderDetails() {
        progressBar.setVisibility(View.VISIBLE);
        verifyEKYC.setVisibility(View.GONE);
        getApi().searchRemitter(mobileNumberEditText.getText().toString(), "3609")
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable e) {
                        if (getActivity() != null && isAdded()) {
                            showError(getString(R.string.connection_error));
                        }
                        progressBar.setVisibility(View.GONE);
                        mobileNumberEditText.setEnabled(true);
                        updateBeneBankDownStatus();
                    }

                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        // The lifecycle guard comes first, because the reply can arrive after the
                        // user left the screen.
                        if (!isAdded()) return;
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                            return;
                        // eKYC mode is re-enabled before parsing. The unverified and not-found
                        // branches disable it again.
                        radioEKyc.setEnabled(true);
                        progressBar.setVisibility(View.GONE);
                        mobileNumberEditText.setEnabled(true);
                        if (response.isSuccessful()) {
                            try {
                                ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                                if (responseUtility.isSuccess()) {
                                    updateSenderName.setVisibility(View.VISIBLE);
                                    clearSender.setVisibility(View.VISIBLE);
                                    // This listener is rebound on every successful lookup so that
                                    // it reads the current ekoSender when tapped.
                                    updateSenderName.setOnClickListener(v -> {
                                        Intent intent = new Intent(getActivity(), AddSenderActivity.class);
                                        intent.putExtra("mobile_number", mobileNumberEditText.getText().toString());
                                        intent.putExtra("valid_name", "0");
                                        intent.putExtra("sender_ref_id", ekoSender.sender_ref_id);
                                        startActivityForResult(intent, ADD_SENDER);
                                    });

                                    // The raw body is parsed again to reach description.data
                                    // directly. Missing "description", "data" or "sender" objects
                                    // throw JSONException, which is caught at the end.
                                    JSONObject dataObject = new JSONObject(response.body().toString()).getJSONObject("description")
                                            .getJSONObject("data");
                                    sender_kyc_link = dataObject.optString("sender_kyc_link");
                                    txn_kyc_link = dataObject.optString("txn_kyc_link");

                                    JSONObject senderJsonObject = dataObject.getJSONObject("sender");
                                    faceAuth = senderJsonObject.getString("face_auth");

                                    // "2knote_max_count" defaults to 0, which hides the note field
                                    // and skips every note check in validate.
                                    max2kNotesCount = senderJsonObject.optInt("2knote_max_count", 0);
                                    addEkycMsg = senderJsonObject.optString("add-ekyc-msg");
                                    if (max2kNotesCount > 0) {
                                        layoutNoOf2kNotes.setVisibility(View.VISIBLE);
                                    } else {
                                        layoutNoOf2kNotes.setVisibility(View.GONE);
                                    }

                                    // A TypeToken keeps the generic type so that
                                    // ResponseUtility.fromJson can map the sender JSON onto
                                    // Remitter.
                                    TypeToken<Remitter> typeToken = new TypeToken<Remitter>() {
                                    };
                                    ekoSender = (Remitter) responseUtility.fromJson(senderJsonObject.toString(),
                                            typeToken.getType());

                                    mobileHint.setHint(ekoSender.getName());

                                    // Cleared before the branches, so an unverified sender shows
                                    // no beneficiaries until it passes OTP verification.
                                    beneficiarieList.clear();
                                    addSenderTextView.setVisibility(View.GONE);

                                    // An unverified sender whose data has otp_flag > 0 must verify
                                    // first. When "resend_otp" is 1 a fresh OTP is requested, the
                                    // OTP dialog opens, eKYC is disabled, and the method returns
                                    // before limits and beneficiaries load.
                                    if (senderJsonObject.has("is_verified") &&
                                            senderJsonObject.getInt("is_verified") == 0 &&
                                            (dataObject.has("otp_flag") && dataObject.getInt("otp_flag") > 0)) {

                                        if (dataObject.has("resend_otp") && dataObject.getInt("resend_otp") == 1) {
                                            Map<String, String> params = new HashMap<>();
                                            params.put("mobile", mobileNumberEditText.getText().toString());
                                            Call<ResponseBody> otpCall = getApi().resendOTPSender(params);
                                            progressBar.setVisibility(View.VISIBLE);
                                            // The progress bar is the only feedback for this
                                            // resend. The verify dialog opens at once, without
                                            // waiting for it.
                                            otpCall.enqueue(new Callback<ResponseBody>() {
                                                @Override
                                                public void onFailure(Call<ResponseBody> call, Throwable e) {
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
                                    } else {

                                        addBeneficiaryTextView.setVisibility(View.VISIBLE);
                                        senderBalanceLabel.setVisibility(View.VISIBLE);

                                        if (isAdded()) {
                                            // getString needs an attached fragment, so the limit
                                            // text is guarded here. Its value is replaced below
                                            // once "transfer_limit" is read.
                                            senderLimit.setText(getString(R.string.available_limit, "" + limit));
                                        }
                                        UIUtility.setRightDrawable(getActivity(), senderBalanceLabel, R.drawable.ic_refresh_black);
                                        // This preference becomes txn_flag in
                                        // calculatePay1ChargeAPI for non-KYC transactions.
                                        Pay1Library.setStringPreference("product_id", "84");

                                        // The edit-name link appears only when "is_name_editable"
                                        // is "1". Its result comes back under EDIT_SENDER.
                                        if (dataObject.has("is_name_editable") && dataObject.getString("is_name_editable").equalsIgnoreCase("1")) {
                                            senderNameEdit.setVisibility(View.VISIBLE);
                                            senderNameEdit.setText("Sender Name: " + ekoSender.getName());
                                            senderNameEdit.setOnClickListener(v -> {
                                                Intent intent = new Intent(getActivity(), AddSenderActivity.class);
                                                intent.putExtra("mobile_number", mobileNumberEditText.getText().toString());
                                                intent.putExtra("sender_name", ekoSender.getName());
                                                intent.putExtra("name_change", "1");
                                                startActivityForResult(intent, EDIT_SENDER);
                                            });
                                        }

                                        transaction_otp = senderJsonObject.optInt("transaction_otp");
                                        isKycSender = senderJsonObject.optInt("is_kyc", -1);
                                        dmt_kyc_flag = senderJsonObject.optInt("dmt_kyc_flag", -1);

                                        txn_split_amount = dataObject.optInt("txn_split_amount", 0);

                                        // Picks the verifyEKYC label and colour for each known
                                        // flag: 1 verified, 0 add (clickable), 2 pending, 3
                                        // name-verify pending (clickable). Any other value leaves
                                        // the previous label.
                                        if (dmt_kyc_flag == 1) {
                                            verifyEKYC.setClickable(false);
                                            verifyEKYC.setText(R.string.kyc_verified);
                                            verifyEKYC.setTextColor(getResources().getColor(R.color.pay1_green));
                                            is_kyc_enabled = String.valueOf(senderJsonObject.getInt("is_kyc"));
                                        } else if (dmt_kyc_flag == 0) {
                                            verifyEKYC.setClickable(true);
                                            verifyEKYC.setText(R.string.add_ekyc);
                                            verifyEKYC.setTextColor(getResources().getColor(R.color.pay1_blue));
                                            verifyEKYC.setTag(senderJsonObject.getString("sender_ref_id"));
                                            is_kyc_enabled = String.valueOf(senderJsonObject.getInt("is_kyc"));
                                        } else if (dmt_kyc_flag == 2) {
                                            verifyEKYC.setClickable(false);
                                            verifyEKYC.setText(R.string.kyc_pending);
                                            verifyEKYC.setTextColor(getResources().getColor(R.color.colorTextGray));
                                            is_kyc_enabled = String.valueOf(senderJsonObject.getInt("is_kyc"));
                                        } else if (dmt_kyc_flag == 3) {
                                            verifyEKYC.setClickable(true);
                                            verifyEKYC.setText(R.string.name_verify_pending);
                                            verifyEKYC.setTextColor(getResources().getColor(R.color.pay1Red));
                                            is_kyc_enabled = String.valueOf(senderJsonObject.getInt("is_kyc"));
                                        }

                                        // Runs after every branch above, so the stored string
                                        // always ends up following the host activity flag, not the
                                        // sender's "is_kyc".
                                        is_kyc_enabled = getIsKycEnable() == 1 ? "1" : "0";

                                        if (dataObject.has("is_upi_user"))
                                            isUpiUser = dataObject.getBoolean("is_upi_user");

                                        if (senderJsonObject.has("to_redirect"))
                                            toRedirect = senderJsonObject.getInt("to_redirect");

                                        if (dataObject.has("limit_message")) {
                                            limitMessage.setText(dataObject.getString("limit_message"));
                                        } else {
                                            limitMessage.setText("");
                                        }
                                        // When "transfer_limit" is present, "kyc_per_day_limit"
                                        // must be present too. A missing key throws JSONException,
                                        // which shows the server error and skips the rest of this
                                        // setup.
                                        if (senderJsonObject.has("transfer_limit")) {
                                            limit = Integer.parseInt(senderJsonObject.getString("transfer_limit"));
                                            senderLimit.setText(getString(R.string.available_limit, "" + limit));

                                            // The daily-limit view is hidden in every branch. The
                                            // KYC-sender branch still sets its text, in rupees.
                                            if (dataObject.has("is_kyc_enabled") && dataObject.getString("is_kyc_enabled").equals("1")) {

                                                if (senderJsonObject.has("is_kyc") && senderJsonObject.getString("is_kyc").equalsIgnoreCase("1")) {
                                                    dailyLimit.setVisibility(View.GONE);
                                                    if (senderJsonObject.has("kyc_per_day_limit"))
                                                        dailyLimit.setText("Daily Limit : " + getString(R.string.Rs) + senderJsonObject.getString("kyc_per_day_limit"));
                                                } else {
                                                    dailyLimit.setVisibility(View.GONE);
                                                }
                                            } else {
                                                dailyLimit.setVisibility(View.GONE);
                                            }

                                            kyc_per_day_limit = (senderJsonObject.getString("kyc_per_day_limit"));
                                            transfer_limit = (senderJsonObject.getString("transfer_limit"));
                                        }

                                        if (senderJsonObject.has("kyc_transfer_limit")) {
                                            kyc_transfer_limit = (senderJsonObject.getString("kyc_transfer_limit"));
                                            kycSenderLimit.setText(getString(R.string.available_limit, kyc_transfer_limit));
                                        }
                                        if (dataObject.has("split_txn_kyc_amount")) {
                                            split_txn_kyc_amount = (dataObject.getString("split_txn_kyc_amount"));
                                        }
                                        // optInt falls back to 100 when the key exists but is not
                                        // a number. When the key is missing, the else branch sets
                                        // 100 as well.
                                        if (dataObject.has("min_amt_per_txn")) {
                                            MINIMUM_TRANSFER_AMOUNT = dataObject.optInt("min_amt_per_txn", 100);
                                        } else {
                                            MINIMUM_TRANSFER_AMOUNT = 100;
                                        }

                                        if (dataObject.has("kyc_limit_message")) {
                                            kycLimitMessage.setText(dataObject.getString("kyc_limit_message"));
                                        }

                                        // Visibility is applied only after isKycSender,
                                        // dmt_kyc_flag and the links are updated, because it reads
                                        // all of them.
                                        updateEKycVisibility();

                                        if (dataObject.has("benelist")) {
                                            JSONArray beneArray = dataObject.getJSONArray("benelist");
                                            TypeToken<List<Beneficiary>> beneToken = new TypeToken<List<Beneficiary>>() {
                                            };
                                            List<Beneficiary> beneficiaryList = (List<Beneficiary>) responseUtility.fromJson(beneArray.toString(),
                                                    beneToken.getType());
                                            // Uses the activity saved in onAttach for the toast,
                                            // so it shows the count even after requireContext
                                            // would fail.
                                            Toast.makeText(activity, beneficiaryList.size() + " " + getString(R.string.beneficiaries), Toast.LENGTH_LONG).show();
                                            beneficiarieList.addAll(beneficiaryList);
                                            beneficiaryEditText.setText(getBeneficiaryHint());

                                            // Restores the beneficiary and amount left by the
                                            // bene-added broadcast, but only if the reloaded list
                                            // still contains that beneficiary by equals.
                                            if (null != beneficiary && null != amount && beneficiarieList.contains(beneficiary)) {
                                                beneficiaryEditText.setText(beneficiary.getName());
                                                iconClear.setVisibility(View.VISIBLE);
                                                beneficiaryLabel.setVisibility(View.VISIBLE);
                                                iconBene.setVisibility(View.GONE);
                                                amountTextView.setText(amount);
                                            }
                                        }
                                    }
                                } else if (responseUtility.getErrorCode() == 860) {
                                    UIUtility.showAlertDialog(getActivity(),
                                            getString(R.string.activation_required),
                                            responseUtility.getMessage(),
                                            getString(R.string.ok),
                                            null,
                                            null, null);

                                } else if (responseUtility.getErrorCode() == 803) {

                                    addSenderTextView.setVisibility(View.VISIBLE);
                                    beneficiarieList.clear();
                                    beneficiaryEditText.setText(getBeneficiaryHint());

                                    UIUtility.showAlertDialog(getActivity(), getString(R.string.sender_not_found),
                                            getString(R.string.add_sender_message),
                                            getString(R.string.add_now), getString(R.string.cancel),
                                            (dialog, which) -> {
                                                Intent intent = new Intent(getActivity(), AddSenderActivity.class);
                                                intent.putExtra("mobile_number", mobileNumberEditText.getText().toString());
                                                intent.putExtra("add_sender_only", true);
                                                startActivityForResult(intent, ADD_SENDER);
                                                dialog.dismiss();
                                            }, null);
                                    radioEKyc.setEnabled(false);
                                } else {
                                    UIUtility.showAlertDialog(getActivity(), getString(R.string.alert),
                                            responseUtility.getMessage(),
                                            getString(R.string.ok),
                                            null,
                                            null,
                                            null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showError(getString(R.string.server_error));

                            }
                        }

                        // Runs after every reply that passed the lifecycle guard, success or not,
                        // so the banner never outlives a cleared beneficiary.
                        updateBeneBankDownStatus();
                    }
                });
    }

    /**
     * OTP dialog for confirming a sender name change. Resend appears after 10 seconds through a
     * Handler. The positive button is rebound in onShowListener so that a failed verify keeps the
     * dialog open.
     */
    private void verifySenderNameChangeOTPDialog() {

        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.otp_dialog_layout_bs, null);
        ProgressBar otpProgressBar = (ProgressBar) view1.findViewById(R.id.progressBar);
        TextView resendTextView = (TextView) view1.findViewById(R.id.resendTextView);
        TextView dialogTitleTextView = (TextView) view1.findViewById(R.id.dialogTitle);
        EditText userInputDialogEditText = (EditText) view1.findViewById(R.id.userInputDialog);
        TextView msgTextView = (TextView) view1.findViewById(R.id.msgText);

        msgTextView.setText(R.string.validate_sender);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view1);
        final Handler handler = new Handler();
        final Runnable runnable = () -> resendTextView.setVisibility(View.VISIBLE);
        handler.postDelayed(runnable, 10000);
        dialogTitleTextView.setText(R.string.validate_sender);
        userInputDialogEditText.setHint(R.string.enter_otp);
        resendTextView.setOnClickListener(v -> {
            resendTextView.setVisibility(View.GONE);
            otpProgressBar.setVisibility(View.VISIBLE);
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobileNumberEditText.getText().toString().trim());
            Call<ResponseBody> otpCall = getApi().resendNameChangeOTP(params);
            otpCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    showError(getString(R.string.connection_error));
                    resendTextView.setVisibility(View.VISIBLE);
                    otpProgressBar.setVisibility(View.GONE);

                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    resendTextView.setVisibility(View.VISIBLE);
                    // Each completed resend shows the link at once and also posts the delayed show
                    // again. The verify tap removes that pending callback.
                    handler.postDelayed(runnable, 10000);
                    otpProgressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility responseUtility = new ResponseUtility(response.body().string());
                            if (responseUtility.isSuccess()) {
                                Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                resendTextView.setVisibility(View.VISIBLE);
                                otpProgressBar.setVisibility(View.GONE);
                                showError(responseUtility.getMessage());
                            }
                        } catch (Exception e) {
                            resendTextView.setVisibility(View.VISIBLE);
                            otpProgressBar.setVisibility(View.GONE);
                            showError(getString(R.string.server_error));
                        }
                    }
                }
            });
        });
        // Both buttons are created with null listeners. The positive one is replaced after show,
        // because AlertDialog would otherwise dismiss on every click.
        builder.setNegativeButton(getString(R.string.cancel), null).setPositiveButton(R.string.verify, null);

        final AlertDialog customCollectorDialog = builder.create();
        customCollectorDialog.setOnShowListener(dialog -> {
            Button okButton = customCollectorDialog.getButton(DialogInterface.BUTTON_POSITIVE); // Set Custom Button
            okButton.setOnClickListener(view -> {
                if (userInputDialogEditText.getText().toString().trim().length() > 0) {
                    UIUtility.setError(userInputDialogEditText, null);
                    handler.removeCallbacks(runnable);
                    resendTextView.setVisibility(View.GONE);
                    otpProgressBar.setVisibility(View.VISIBLE);
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", mobileNumberEditText.getText().toString().trim());
                    params.put("otp", userInputDialogEditText.getText().toString());
                    getApi().nameChangeVerify(params).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            otpProgressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                try {
                                    ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                                    if (responseUtility.isSuccess()) {
                                        // A successful name change only closes the dialog and
                                        // shows the server message. The sender is not reloaded
                                        // here.
                                        customCollectorDialog.dismiss();
                                        UIUtility.showAlertDialog(getActivity(), "Success",
                                                responseUtility.getMessage(),
                                                "OK", "",
                                                (dialog1, which) -> {
                                                },
                                                null);
                                    } else {
                                        resendTextView.setVisibility(View.VISIBLE);
                                        Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    resendTextView.setVisibility(View.VISIBLE);
                                    showError(getString(R.string.server_error));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable e) {
                            otpProgressBar.setVisibility(View.GONE);
                            resendTextView.setVisibility(View.VISIBLE);
                            showError(getString(R.string.connection_error));
                        }
                    });
                } else {
                    UIUtility.setError(userInputDialogEditText, getString(R.string.required));
                }
            });
        });
        customCollectorDialog.setCancelable(false);
        customCollectorDialog.show();
    }

    /**
     * Same structure as the name-change dialog, but it calls resendOTPSender and verifySender. On
     * success it closes and reloads the sender, which now passes the unverified branch and loads
     * beneficiaries.
     */
    private void verifySenderOTPDialog() {

        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.otp_dialog_layout_bs, null);
        ProgressBar otpProgressBar = (ProgressBar) view1.findViewById(R.id.progressBar);
        TextView resendTextView = (TextView) view1.findViewById(R.id.resendTextView);
        TextView dialogTitleTextView = (TextView) view1.findViewById(R.id.dialogTitle);
        EditText userInputDialogEditText = (EditText) view1.findViewById(R.id.userInputDialog);
        TextView msgTextView = (TextView) view1.findViewById(R.id.msgText);

        msgTextView.setText(R.string.validate_sender);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view1);
        final Handler handler = new Handler();
        final Runnable runnable = () -> resendTextView.setVisibility(View.VISIBLE);
        handler.postDelayed(runnable, 10000);
        dialogTitleTextView.setText(R.string.validate_sender);
        userInputDialogEditText.setHint(R.string.enter_otp);
        resendTextView.setOnClickListener(v -> {
            resendTextView.setVisibility(View.GONE);
            otpProgressBar.setVisibility(View.VISIBLE);
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobileNumberEditText.getText().toString());
            Call<ResponseBody> otpCall = getApi().resendOTPSender(params);
            otpCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    showError(getString(R.string.connection_error));
                    resendTextView.setVisibility(View.VISIBLE);
                    otpProgressBar.setVisibility(View.GONE);

                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    resendTextView.setVisibility(View.VISIBLE);
                    handler.postDelayed(runnable, 10000);
                    otpProgressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility responseUtility = new ResponseUtility(response.body().string());
                            if (responseUtility.isSuccess()) {
                                Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                resendTextView.setVisibility(View.VISIBLE);
                                otpProgressBar.setVisibility(View.GONE);
                                showError(responseUtility.getMessage());
                            }
                        } catch (Exception e) {
                            resendTextView.setVisibility(View.VISIBLE);
                            otpProgressBar.setVisibility(View.GONE);
                            showError(getString(R.string.server_error));
                        }
                    }
                }
            });
        });
        builder.setNegativeButton(getString(R.string.cancel), null).setPositiveButton(R.string.verify, null);

        final AlertDialog customCollectorDialog = builder.create();
        customCollectorDialog.setOnShowListener(dialog -> {
            Button okButton = customCollectorDialog.getButton(DialogInterface.BUTTON_POSITIVE); // Set Custom Button
            // An empty OTP sets an inline required error. A non-empty one cancels the pending
            // resend timer before submitting.
            okButton.setOnClickListener(view -> {
                if (userInputDialogEditText.getText().toString().trim().length() > 0) {
                    UIUtility.setError(userInputDialogEditText, null);
                    handler.removeCallbacks(runnable);
                    resendTextView.setVisibility(View.GONE);
                    otpProgressBar.setVisibility(View.VISIBLE);
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", mobileNumberEditText.getText().toString());
                    params.put("otp", userInputDialogEditText.getText().toString());
                    getApi().verifySender(params).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            otpProgressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                try {
                                    ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                                    if (responseUtility.isSuccess()) {
                                        customCollectorDialog.dismiss();
                                        Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                                        getSenderDetails();
                                    } else {
                                        resendTextView.setVisibility(View.VISIBLE);
                                        Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    resendTextView.setVisibility(View.VISIBLE);
                                    showError(getString(R.string.server_error));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable e) {
                            otpProgressBar.setVisibility(View.GONE);
                            resendTextView.setVisibility(View.VISIBLE);
                            showError(getString(R.string.connection_error));
                        }
                    });
                } else {
                    UIUtility.setError(userInputDialogEditText, getString(R.string.required));
                }
            });
        });
        customCollectorDialog.setCancelable(false);
        customCollectorDialog.show();
    }


    /**
     * Required by EkycOtpFragment.OnFragmentInteractionListener and left empty.
     */
    @Override
    public void onCancelCalled() {

    }

    /**
     * Shows the IMPS and NEFT radios for a beneficiary and picks a default. IMPS is checked first,
     * then a service flag of 0 hides and unchecks that option. A beneficiary channel "1" overrides
     * everything to NEFT only.
     */
    private void showTransType(Beneficiary beneficiary) {
        if (beneficiary != null) {
            if (radioGroup != null) {
                radioGroup.setVisibility(View.VISIBLE);
                trans_type_layout.setVisibility(View.VISIBLE);
                neftRadioButton.setVisibility(View.VISIBLE);
                impsRadioButton.setVisibility(View.VISIBLE);
                impsRadioButton.setChecked(true);
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null && activity.getDmtService() != null) {
                    if (activity.getDmtService().imps_active == 0) {
                        impsRadioButton.setVisibility(View.GONE);
                        impsRadioButton.setChecked(false);
                    }
                    if (activity.getDmtService().neft_active == 0) {
                        neftRadioButton.setVisibility(View.GONE);
                        neftRadioButton.setChecked(false);
                    }

                    // Example: imps_active 0 and neft_active 1 gives only NEFT, checked. Both 0
                    // clears the check, which validate then reports as the service being down.
                    if (activity.getDmtService().neft_active == 1 && activity.getDmtService().imps_active == 0) {
                        neftRadioButton.setChecked(true);
                    }
                    if (activity.getDmtService().neft_active == 0 && activity.getDmtService().imps_active == 0) {
                        radioGroup.clearCheck();
                    }
                }
            }
            // Runs even when the service flags hid NEFT. Channel "1" makes NEFT visible and
            // checked again.
            if (beneficiary != null && beneficiary.getChannel().equalsIgnoreCase("1")) {
                impsRadioButton.setVisibility(View.GONE);
                impsRadioButton.setChecked(false);

                neftRadioButton.setVisibility(View.VISIBLE);
                neftRadioButton.setChecked(true);
            }

        }
    }

    /**
     * Keeps the activity for toasts and casts it to OnFragmentListener. A host that does not
     * implement the interface fails at once with a ClassCastException naming the host.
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
     * Dispatches the three buttons. Proceed and save both depend on validate having confirmed a
     * sender, a beneficiary and a checked transfer type, because the code after it dereferences
     * all three.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.indoNepalButton) {
            Intent intent = new Intent(getActivity(), IndoNepalHomeActivityTwo.class);
            startActivity(intent);

        } else if (id == R.id.proceedButton) {
            if (validate(false)) {
                // When MAX_CHARGE_VALUE is stored, the detail intent is assembled here with the
                // same extras getPay1Charge builds. Either way, an IMPS payment to a bank-down
                // beneficiary with bank_down_toprocess 0 goes to the bank-down sheet first.
                if (ApplicationPreference.with(Constant.USER_PREFERENCE).getInt(Constant.MAX_CHARGE_VALUE, -1) != -1) {

                    if (beneficiary.getBank_down_flag() == 1 && isImpsSelected() && beneficiary.bank_down_toprocess == 0) {
                        showBankDownDialog();
                    } else {
                        // The transfer type is the checked radio's tag. A UPI beneficiary always
                        // becomes "3" instead.
                        String transaction_type = getActivity().findViewById(radioGroup.getCheckedRadioButtonId()).getTag().toString();
                        if (beneficiary.isUpi()) transaction_type = "3";

                        Intent intent1 = new Intent(getContext(), TransactionDetailActivity.class);
                        intent1.putExtra("sender", ekoSender);
                        intent1.putExtra("beneficiary", beneficiary);
                        intent1.putExtra("renew", renew);
                        intent1.putExtra("cp_id", cp_id);
                        if (radioEKyc.isChecked()) {
                            intent1.putExtra("limit", kyc_transfer_limit);
                        } else {
                            intent1.putExtra("limit", "" + limit);
                        }
                        intent1.putExtra("transaction_type", transaction_type);
                        intent1.putExtra("amount", amountTextView.getText().toString());
                        intent1.putExtra("isInsuranceChecked", insuranceCheckBox.isChecked());
                        intent1.putExtra("sub_product_id", sub_product_id);
                        intent1.putExtra("serviceID", "12");
                        intent1.putExtra("is_kyc_enabled", is_kyc_enabled);
                        intent1.putExtra("2k_note_count", noOf2kNotes.getText().toString());
                        intent1.putExtra("saveTxnParam", getSaveTxnParams());
                        intent1.putExtra("is_kyc_txn", isKycTransaction());
                        intent1.putExtra("sender_kyc_link", sender_kyc_link);
                        intent1.putExtra("txn_kyc_link", txn_kyc_link);
                        intent1.putExtra("transaction_otp", transaction_otp);
                        intent1.putExtra("txn_split_amount", txn_split_amount);

                        getPay1Charge();
                        startActivityForResult(intent1, REQUEST_TRANSACTION);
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
            // Save asks for confirmation, then fetches the service charge and builds and posts the
            // parameters inside the callback. That order matters because serviceCharge is read
            // only after calculatePay1ChargeAPI has updated it.
            if (validate(true))
                UIUtility.showAlertDialog(getContext(), getString(R.string.save_Transaction),
                        getString(R.string.do_you_want_to_save_txn), getString(R.string.yes),
                        getString(R.string.no), (dialog, which) -> {
                            String _amount = amountTextView.getText().toString();
                            Runnable runnablecalculate = () -> {
                                Map<String, String> transParam = new HashMap<>();

                                String transaction_type = getActivity().findViewById(radioGroup.getCheckedRadioButtonId()).getTag().toString();
                                if (beneficiary.isUpi()) transaction_type = "3";
                                String number_of_2k_lotes = noOf2kNotes.getText().toString();

                                transParam.put("sender_ref_id", ekoSender.sender_ref_id);
                                transParam.put("bene_id", "" + beneficiary.getRecipientId());
                                transParam.put("sendermobile", ekoSender.getMobile());
                                transParam.put("receivermobile", beneficiary.getRecipientMobile());
                                transParam.put("amount", _amount);
                                transParam.put("bank", beneficiary.getBank());
                                transParam.put("pay1_charge", serviceCharge);
                                transParam.put("transaction_type", transaction_type);
                                transParam.put("is_kyc_txn", String.valueOf(isKycTransaction()));
                                // A blank note count is sent as "0", so the server always receives
                                // a number for this field.
                                transParam.put("note_count", number_of_2k_lotes.trim().isEmpty() ? "0" : number_of_2k_lotes);
                                saveTransaction(transParam);
                            };
                            calculatePay1ChargeAPI(Double.parseDouble(_amount), runnablecalculate);

                        }, (dialog, which) -> {
                        });
        }

    }

    /**
     * Returns 1 only for a KYC sender (isKycSender 1) with eKYC mode checked. This decides the
     * charge product flag, the "limit" extra and the is_kyc_txn parameter.
     */
    private int isKycTransaction() {
        if (isKycSender == 1 && radioEKyc.isChecked()) {
            return 1;
        }
        return 0;
    }

    /**
     * Public entry that opens the transaction detail screen through getPay1Charge.
     */
    public void callMethod() {
        getPay1Charge();
    }

    /**
     * Sheet shown when IMPS goes to a bank-down beneficiary. Confirm proceeds to the detail screen
     * anyway, and Save stores the transaction for later after fetching the charge. Cancel and
     * close only dismiss.
     */
    public void showBankDownDialog() {

        BottomSheetDialog dialogCCInfo = new BottomSheetDialog(requireContext());
        dialogCCInfo.setCancelable(false);
        dialogCCInfo.setContentView(R.layout.dialog_bank_down);
        dialogCCInfo.setOnShowListener(dialogInterface -> {
            View bottomSheet = dialogCCInfo.findViewById(com.dranono.pay1.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
        });

        TextView txtCancel = dialogCCInfo.findViewById(R.id.txtCancel);
        TextView txtConfirm = dialogCCInfo.findViewById(R.id.txtConfirm);
        View closeButton = dialogCCInfo.findViewById(R.id.closeButton);
        View saveTxnButton = dialogCCInfo.findViewById(R.id.saveTxnButton);

        txtCancel.setOnClickListener(v -> {
            dialogCCInfo.dismiss();
        });
        closeButton.setOnClickListener(v -> {
            dialogCCInfo.dismiss();
        });
        saveTxnButton.setOnClickListener(v -> {

            // The runnable builds its parameters when it runs, after the charge arrives, so
            // serviceCharge is current.
            Runnable runnable = () -> saveTransaction(getSaveTxnParams());
            calculatePay1ChargeAPI(Double.parseDouble(amountTextView.getText().toString()), runnable);
            dialogCCInfo.dismiss();
        });


        txtConfirm.setOnClickListener(v -> {
            dialogCCInfo.dismiss();
            getPay1Charge();
        });


        dialogCCInfo.show();

    }

    /**
     * Returns the text for the beneficiary field when none is selected, and as a side effect hides
     * the label, reapplies the transfer-type radios and shows the select icon only when the list
     * is non-empty. Example: 3 entries give "3 " plus the plural string, 1 gives the singular.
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
     * Returns whether the form may go ahead. hasError starts true and is set false by each failed
     * check. Most checks keep going so that several errors show together, while the 2000-note
     * checks return false at once.
     */
    private boolean validate(boolean isForSave) {
        boolean hasError = true;

        if (null == ekoSender) {
            Toast.makeText(getActivity(), getString(R.string.sender_not_found), Toast.LENGTH_SHORT).show();
            hasError = false;
        }

        if (mobileNumberEditText.getText().toString().length() < 10) {
            hasError = false;
            UIUtility.setError(mobileNumberEditText, getString(R.string.invalid_mobile_no));
        } else {
            UIUtility.setError(mobileNumberEditText, null);
        }

        // The mode checks run only while everything so far passed. eKYC mode with a non-KYC sender
        // shows "e-Kyc Pending!".
        if (hasError && getIsKycEnable() == 1) {
            if (!(radioEKyc.isChecked()) && !(radioNonEKyc.isChecked())) {
                UIUtility.showAlertDialog(getContext(),
                        getString(R.string.send_money),
                        "Please select DMT eKYC or eKYC", getString(R.string.ok),
                        null, null, null);
                hasError = false;
            } else if (radioEKyc.isChecked() && isKycSender != 1) {
                UIUtility.showAlertDialog(getContext(),
                        getString(R.string.send_money),
                        "e-Kyc Pending!", getString(R.string.ok),
                        null, null, null);
                hasError = false;
            }
        }

        // The missing-beneficiary alert appears only when no earlier check failed, so one tap
        // shows at most one of these alerts.
        if (null == beneficiary) {
            if (hasError) {
                UIUtility.showAlertDialog(getContext(),
                        getString(R.string.send_money),
                        getString(R.string.please_select_beneficiary), getString(R.string.ok),
                        null, null, null);
            }
            hasError = false;
        }

        // The limit checks run only when UIUtility.isEmpty reports neither the amount nor the
        // mobile field empty. Otherwise the form fails here.
        if (!UIUtility.isEmpty(amountTextView, true, getString(R.string.required))
                && !UIUtility.isEmpty(mobileNumberEditText, true, getString(R.string.required))) {
            if (amountTextView.getText().toString().isEmpty()) {
                UIUtility.setError(amountTextView, null);
            } else {

                try {
                    // Uses the same limit per mode as the amount TextWatcher, but with no length
                    // threshold. Example: minimum 100 and amount "50" gives "Amount should be
                    // greater than 100".
                    if (getIsKycEnable() == 1) {
                        if (radioNonEKyc.isChecked() && !transfer_limit.isEmpty()) {
                            if (Integer.valueOf(amountTextView.getText().toString()) < MINIMUM_TRANSFER_AMOUNT) {
                                hasError = false;
                                UIUtility.setError(amountTextView, "Amount should be greater than " + MINIMUM_TRANSFER_AMOUNT);
                            } else if (Integer.parseInt(amountTextView.getText().toString()) > Integer.parseInt(transfer_limit)
                                    || Integer.valueOf(amountTextView.getText().toString()) < MINIMUM_TRANSFER_AMOUNT) {
                                hasError = false;
                                UIUtility.setError(amountTextView, "Transaction Amount Limit Exceeded.");
                            }
                        } else if (radioEKyc.isChecked() && !split_txn_kyc_amount.isEmpty()) {
                            if (Integer.valueOf(amountTextView.getText().toString()) < MINIMUM_TRANSFER_AMOUNT) {
                                hasError = false;
                                UIUtility.setError(amountTextView, "Amount should be greater than " + MINIMUM_TRANSFER_AMOUNT);
                            } else if (Integer.parseInt(amountTextView.getText().toString()) > Integer.parseInt(split_txn_kyc_amount)
                                    || Integer.valueOf(amountTextView.getText().toString()) < MINIMUM_TRANSFER_AMOUNT) {
                                hasError = false;
                                UIUtility.setError(amountTextView, "Transaction Amount Limit Exceeded.");
                            }
                        }
                    } else {
                        if (!transfer_limit.isEmpty()) {
                            if (Integer.valueOf(amountTextView.getText().toString()) < MINIMUM_TRANSFER_AMOUNT) {
                                hasError = false;
                                UIUtility.setError(amountTextView, "Amount should be greater than " + MINIMUM_TRANSFER_AMOUNT);
                            } else if (Integer.parseInt(amountTextView.getText().toString()) > Integer.parseInt(transfer_limit)
                                    || Integer.valueOf(amountTextView.getText().toString()) < MINIMUM_TRANSFER_AMOUNT) {
                                hasError = false;
                                UIUtility.setError(amountTextView, "Transaction Amount Limit Exceeded.");
                            }
                        }
                    }
                } catch (Exception e) {

                }

            }
        } else {
            hasError = false;
        }

        // No checked transfer type, as when both services are inactive, blocks the transaction
        // with the service-down alert.
        if (radioGroup.getCheckedRadioButtonId() == -1) {
            hasError = false;
            UIUtility.showAlertDialog(getContext(),
                    getString(R.string.send_money),
                    getString(R.string.service_is_down), getString(R.string.ok),
                    null, null, null);
            hasError = false;
        }

        try {
            // The note checks apply only when the field is shown (max > 0) and not blank. Example:
            // amount 5000, max 3, notes 3 gives 6000 > 5000 and the error "Max 2 notes", since
            // numberOfMultiples(5000, 2000) is 3 and 3 − 1 = 2.
            if (max2kNotesCount > 0 && !noOf2kNotes.getText().toString().trim().isEmpty()) {
                if (UIUtility.isEmpty(noOf2kNotes, true, "Please enter the number of 2000 notes to proceed.")) {
                    return false;
                }
                // Saving requires zero notes. An amount under 2000 also requires zero notes, so
                // for example amount 1500 with notes 1 fails.
                if (isForSave && Integer.parseInt(noOf2kNotes.getText().toString()) > 0) {
                    UIUtility.setError(noOf2kNotes, "2000 notes must be 0 to save this transaction.");
                    return false;
                } else if (Integer.parseInt(amountTextView.getText().toString()) < 2000 && Integer.parseInt(noOf2kNotes.getText().toString()) > 0) {
                    UIUtility.setError(noOf2kNotes, "Please enter 0 to proceed txn below 2k");
                    return false;
                } else if (Integer.parseInt(noOf2kNotes.getText().toString()) > max2kNotesCount) {
                    UIUtility.setError(noOf2kNotes, "Max " + max2kNotesCount + " notes are allowed");
                    return false;
                } else if ((Integer.parseInt(noOf2kNotes.getText().toString()) * 2000) > Integer.parseInt(amountTextView.getText().toString())) {
                    UIUtility.setError(noOf2kNotes, "Max " + Math.max((numberOfMultiples(Integer.parseInt(amountTextView.getText().toString()), 2000) - 1), 1) + " notes are allowed of 2k for this amount.");
                    return false;
                } else if (numberOfMultiples(Integer.parseInt(amountTextView.getText().toString()), 2000) < Integer.parseInt(noOf2kNotes.getText().toString())) {
                    UIUtility.setError(noOf2kNotes, "Invalid number of 2000 notes");
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasError;
    }

    // smallest count c with i * c >= amount
    private int numberOfMultiples(int amount, int i) {
        // Trace for (5000, 2000): c goes 0, 1, 2, 3 while 0, 2000 and 4000 stay below 5000, and it
        // returns 3. An amount of 0 or less returns 0.
        int c = 0;
        while (i * c < amount) {
            c++;
        }
        return c;
    }

    /**
     * Required by the EkycOtpFragment listener and left empty.
     */
    @Override
    public void onFragmentInteraction(int from, String otp) {
    }

    /**
     * Formats with two decimals. Locale.US keeps the decimal point a dot, for example 12.5 becomes
     * "12.50".
     */
    public String getInDecimal(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }


    /**
     * Runs CalculateCommissionTask with service "12" and a flag of "658" for KYC transactions, or
     * the stored product_id otherwise. On success it stores the formatted "service_charge" in
     * serviceCharge and then runs the callback. A missing charge key keeps the old value and still
     * runs the callback.
     */
    @SuppressLint("StaticFieldLeak")
    public void calculatePay1ChargeAPI(final double amount, Runnable runnableCallback) {
        final String txn_flag = isKycTransaction() == 1 ? "658" : Pay1Library.getStringPreference("product_id");
        CalculateCommissionTask calculateCommissionTask = new CalculateCommissionTask(getContext(), "12", txn_flag) {
            @Override
            public void successResult(JSONObject result) {
                try {
                    double pay1_charge = result.getDouble("service_charge");
                    serviceCharge = getInDecimal(pay1_charge);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runnableCallback.run();
            }
        };
        calculateCommissionTask.execute(amount, "49750");
    }

    /**
     * Charge sent as "pay1_charge" by getSaveTxnParams. It holds "0" until calculatePay1ChargeAPI
     * succeeds, and after that the last computed value.
     */
    String serviceCharge = "0";

    /**
     * Builds the transaction-detail intent from the current form and starts it under
     * REQUEST_TRANSACTION. Despite the name it computes no charge, so saveTxnParam carries
     * whatever serviceCharge holds now.
     */
    public void getPay1Charge() {
        final String serviceID = "12";
        String transaction_type = getActivity().findViewById(radioGroup.getCheckedRadioButtonId()).getTag().toString();
        if (beneficiary.isUpi()) transaction_type = "3";

        Intent intent = new Intent(getContext(), TransactionDetailActivity.class);
        intent.putExtra("sender", ekoSender);
        intent.putExtra("beneficiary", beneficiary);
        intent.putExtra("renew", renew);
        intent.putExtra("cp_id", cp_id);
        // The limit sent depends on mode: kyc_transfer_limit in eKYC mode, otherwise the integer
        // limit as a string.
        if (radioEKyc.isChecked()) {
            intent.putExtra("limit", kyc_transfer_limit);
        } else {
            intent.putExtra("limit", "" + limit);
        }
        intent.putExtra("transaction_type", transaction_type);
        intent.putExtra("amount", amountTextView.getText().toString());
        intent.putExtra("isInsuranceChecked", insuranceCheckBox.isChecked());
        intent.putExtra("sub_product_id", sub_product_id);
        intent.putExtra("serviceID", serviceID);
        intent.putExtra("is_kyc_enabled", is_kyc_enabled);
        intent.putExtra("2k_note_count", noOf2kNotes.getText().toString());
        intent.putExtra("saveTxnParam", getSaveTxnParams());
        intent.putExtra("is_kyc_txn", isKycTransaction());
        intent.putExtra("sender_kyc_link", sender_kyc_link);
        intent.putExtra("txn_kyc_link", txn_kyc_link);
        intent.putExtra("transaction_otp", transaction_otp);
        intent.putExtra("txn_split_amount", txn_split_amount);

        startActivityForResult(intent, REQUEST_TRANSACTION);
    }

    /**
     * Collects the fields that saveTransaction posts and that the detail screen receives as
     * saveTxnParam. It needs a loaded sender, a selected beneficiary and a checked transfer type,
     * because it dereferences all three.
     */
    public HashMap<String, String> getSaveTxnParams() {
        String _amount = amountTextView.getText().toString();
        String transaction_type = getActivity().findViewById(radioGroup.getCheckedRadioButtonId()).getTag().toString();
        if (beneficiary.isUpi()) transaction_type = "3";
        String number_of_2k_lotes = noOf2kNotes.getText().toString();

        HashMap<String, String> transParam = new HashMap<>();


        transParam.put("sender_ref_id", ekoSender.sender_ref_id);
        transParam.put("bene_id", "" + beneficiary.getRecipientId());
        transParam.put("sendermobile", ekoSender.getMobile());
        transParam.put("receivermobile", beneficiary.getRecipientMobile());
        transParam.put("amount", _amount);
        transParam.put("bank", beneficiary.getBank());
        transParam.put("pay1_charge", serviceCharge);
        transParam.put("transaction_type", transaction_type);
        transParam.put("note_count", number_of_2k_lotes.trim().isEmpty() ? "0" : number_of_2k_lotes);
        transParam.put("is_kyc_txn", String.valueOf(isKycTransaction()));
        return transParam;
    }

    /**
     * Posts a saved transaction. On success it clears the mobile field, which resets the form
     * through the TextWatcher, clears the amount, shows a snackbar whose View action asks the host
     * to switch to tab "3", and passes the host the new saved count.
     */
    private void saveTransaction(Map<String, String> params) {
        showDialog(getString(R.string.please_wait), false);

        getApi().savedTransactions(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable e) {
                hideDialog();
                // A failed call shows a message saying the transaction may have started, since the
                // request may have reached the server before the failure.
                showError("Transaction is initiated, please check report before doing same transaction.");
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                        if (responseUtility.isSuccess()) {
                            String count = responseUtility.getJsonObjectData().getString("saved_txn_count");
                            Snackbar savedSnackBar = Snackbar.make(requireView(), responseUtility.getMessage(), Snackbar.LENGTH_SHORT);
                            boolean[] viewFlag = {false};
                            mobileNumberEditText.setText("");
                            amountTextView.setText("");
                            amountTextView.clearFocus();

                            savedSnackBar.setAction("View", v -> {
                                try {
                                    viewFlag[0] = true;
                                    ((MainActivity) getActivity()).setSelectedTab("3");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                            savedSnackBar.setAnchorView(R.id.snackbar_container);
                            savedSnackBar.show();
                            ((MainActivity) getActivity()).showNumOfTxnTextViewText(count);
                        } else {
                            UIUtility.showAlertDialog(getContext(), "Alert!", responseUtility.getMessage(), "Ok", null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Callbacks the host activity must provide. onAction fires at the end of onViewCreated, and
     * performRedirect fires after REQUEST_TRANSACTION returns RESULT_OK.
     */
    public interface OnFragmentListener {
        void onAction();

        void onBankDown(String bank);

        void performRedirect();
    }

    /**
     * Registers the receiver in onCreate and unregisters it in onDestroy, so broadcasts are
     * handled for the fragment's whole life, even while its view is gone.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null)
            getActivity().setTitle(R.string.send_money);
        IntentFilter filter = new IntentFilter();
        filter.addAction(SEND_MONEY_BENE_ADDED);
        filter.addAction(SEND_MONEY_SENDER_ADDED);
        filter.addAction(ACTION_BENEFICIARY_DELETE);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mApplicationReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mApplicationReceiver);
    }

    /**
     * Routes results by request code. Most successful KYC and sender flows end by calling
     * getSenderDetails, and beneficiary results set the selection and its transfer-type views.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the eKYC custom tab
        if (requestCode == 10801) {
            getSenderDetails();
        } else if (requestCode == RC_NSDL_KYC) {
            if (resultCode == Activity.RESULT_OK) {
                getSenderDetails();
                if (data != null) {
                    String strStatus = data.getStringExtra("status");
                    String reasondtl = data.getStringExtra("reasondtl");
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == ADD_BENEFICIARY) {
            // The new beneficiary becomes the selection and joins the list unless an equal one is
            // already there. Its transfer-type row shows only when isBank is true.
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

        } else if (resultCode == Activity.RESULT_OK && requestCode == SELECT_BENEFICIARY) {
            // The beneficiary returned from the list becomes the selection. showTransType picks
            // the default radio before the isBank check decides whether the row stays visible.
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

        } else if (resultCode == Activity.RESULT_OK && requestCode == ADD_SENDER) {
            // A returned sender sets the mobile field, which triggers the lookup through the
            // TextWatcher. Without one, the current number is looked up again.
            ekoSender = data.getParcelableExtra("data");
            if (null != ekoSender) {
                mobileNumberEditText.setText(ekoSender.getMobile());
            } else {
                getSenderDetails();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == EDIT_SENDER) {
            String name = data.getStringExtra("name");
            // Only the local name and label change. No lookup runs.
            ekoSender.name = name;
            senderNameEdit.setText("Sender Name: " + name);
        } else if (resultCode == Activity.RESULT_OK && requestCode == VERIFY_SENDER) {
            getSenderDetails();
        } else if (resultCode == Activity.RESULT_OK && requestCode == EKYC_VERIFICATION) {
            getSenderDetails();
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TRANSACTION) {
            if (listener != null) {
                listener.performRedirect();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data.hasExtra("errorCode")) {
                if (data.getIntExtra("errorCode", 0) == 929) {
                    getSenderDetails();
                }
            } else {

                verifyEKYC.setVisibility(View.GONE);
                Intent intent = new Intent(getContext(), BeneficiaryListActivity.class);
                intent.putExtra(BeneficiaryListActivity.SENDER, ekoSender);
                intent.putParcelableArrayListExtra(BeneficiaryListActivity.BENE_LIST, beneficiarieList);
                intent.putExtra("is_upi_user", isUpiUser);
                startActivityForResult(intent, SELECT_BENEFICIARY);
            }

        }

        // Leaving the beneficiary list without choosing replaces the local list with the one it
        // returns, since entries may have changed there. This only happens when no beneficiary is
        // selected.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == SELECT_BENEFICIARY) {
            if (null == beneficiary) {
                ArrayList<Beneficiary> beneficiaryList = data.getParcelableArrayListExtra(BeneficiaryListActivity.BENE_LIST);
                beneficiarieList.clear();
                beneficiarieList.addAll(beneficiaryList);
                beneficiaryEditText.setText(getBeneficiaryHint());
                iconClear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the insurance plan table from data[0].plan_data.display, where each entry is a
     * four-string row and the first is the header. A stored error code "1046" or an empty display
     * array hides the checkbox.
     */
    private void showPlanData(JSONObject res) {
        try {
            JSONArray activeArray = res.getJSONArray("data").getJSONObject(0).getJSONObject("plan_data").getJSONArray("display");
            if (Pay1Library.getStringPreference("InsuranceAttachErrorCode").equalsIgnoreCase("1046")) {
                insuranceCheckBox.setVisibility(View.GONE);
            } else {
                insuranceCheckBox.setVisibility(View.VISIBLE);
                if (activeArray.length() > 0) {
                    for (int i = 0; i < activeArray.length(); i++) {
                        JSONArray DataArray = activeArray.getJSONArray(i);
                        if (i == 0) {
                            View rowView = LayoutInflater.from(getActivity()).inflate(R.layout.insurance_attach_plan_title_row_new, plansLayout, false);
                            TextView left_title = rowView.findViewById(R.id.textView1);
                            TextView middle_title = rowView.findViewById(R.id.textView2);
                            TextView right_title = rowView.findViewById(R.id.textView3);
                            TextView plan_title = rowView.findViewById(R.id.textView4);

                            left_title.setText(DataArray.getString(0));
                            middle_title.setText(DataArray.getString(1));
                            right_title.setText(DataArray.getString(2));
                            plan_title.setText(DataArray.getString(3));
                            plansLayout.addView(rowView);
                        } else {
                            View rowView = LayoutInflater.from(getActivity()).inflate(R.layout.insurance_attach_plan_row_new, plansLayout, false);
                            TextView textView1 = rowView.findViewById(R.id.textView1);
                            TextView textView2 = rowView.findViewById(R.id.textView2);
                            TextView textView3 = rowView.findViewById(R.id.textView3);
                            TextView textView4 = rowView.findViewById(R.id.textView4);

                            textView1.setText(DataArray.getString(0));
                            textView2.setText(DataArray.getString(1));
                            textView3.setText(DataArray.getString(2));
                            textView4.setText(DataArray.getString(3));
                            plansLayout.addView(rowView);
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
     * Requests insurance plans for the mobile and stores renew, cp_id and sub_product_id from the
     * first data entry for the detail screen. A renew value of "1" shows the description as a
     * renewal notice. A non-success status shows the description in an alert.
     */
    private void getInsuranceData(String amount, String mobile) {
        showDialog("Please wait....", false);
        HashMap<String, String> param = new HashMap<>();
        param.put("amount", amount);
        param.put("mobile", mobile);


        InsuranceData.getInsurancePlan(param, getActivity(), response -> {
            hideDialog();
            try {
                if (response.getString("status").equalsIgnoreCase("success")) {

                    // renew is read only when the first entry has it. cp_id and sub_product_id are
                    // read from that entry whenever data is non-empty, and parse errors are
                    // dropped by the empty catch.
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

}
