/*
 * Runs an Aadhaar-based payment flow inside a host activity: the user picks a bank from the
 * terminal's IIN list, enters a UID or VID (plus beneficiary details for a fund transfer) and
 * maybe an amount, and then the host starts the fingerprint scanner. The choices go into the
 * TransactionAmountParameters singleton, and later steps read them back from there. Each step is a
 * panel of one inflated layout, and the panels are shown and hidden in turn. The host then calls
 * showProgressScreen and one of four result methods. These show a summary and start a countdown
 * that ends the transaction through the host, unless a charge slip is printing.
 */
package in.raltevik.payment.sdk.aeps;

import timber.log.Timber;

import static android.content.Context.INPUT_METHOD_SERVICE;
import static android.content.Context.LAYOUT_INFLATER_SERVICE;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.squareup.picasso.Picasso;

import in.raltevik.payment.sdk.ApiResponse;
import in.raltevik.payment.sdk.CommonPaymentActivity;
import in.raltevik.payment.sdk.RaltevikPaymentConstants;
import in.raltevik.payment.sdk.PaymentActivity;
import in.raltevik.payment.sdk.PaymentManager;
import in.raltevik.payment.sdk.PrinterInterface;
import in.raltevik.payment.sdk.R;
import in.raltevik.payment.sdk.TerminalParameters;
import in.raltevik.payment.sdk.Ui.ZigzagView;
import in.raltevik.payment.sdk.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The fragment holds no transaction data of its own beyond the view flags below. Bank, Aadhaar,
 * beneficiary and amount values are written to TransactionAmountParameters, and configuration is
 * read from RaltevikPaymentConstants, PaymentManager and TerminalParameters.
 */
public class AepsDetectFragment extends Fragment {

    /**
     * Host activity used for every outward call (scanner start, confirm dialog, complete or
     * cancel, toasts, runOnUiThread).
     */
    CommonPaymentActivity commonPaymentActivity;
    /**
     * Label such as "Fund Transfer", "Purchase", "Withdrawal" or "Cash Deposit". It is shown as
     * the title and compared case-insensitively to pick the validation path and whether an amount
     * step follows.
     */
    String mTransactionType;
    View view;

    LinearLayout amountLayout;
    ZigzagView mini_zigzag_1, zigzag_1, mini_zigzag_authentication;

    TextView textViewSelectedBankName, textViewTitle, timer, textViewTransactionDescription, miniTransactionDescription;
    EditText editTextAmount, editTextSearchBank, editAadhaarNumber, editTextBeneficiaryName, editTextBeneficiaryAadhaar;
    RadioGroup radioGroup, radioGroupBeneficiary;
    RadioButton radioButton, radioButtonBeneficiary;
    Spinner spinnerSelectBeneficiaryBank;
    Button buttonSubmitAadhaar, buttonSubmitAmount, buttonDone, button_retry, button_print;
    View viewSelectBank, viewSelectAadhaar, viewSelectedBankCard, viewSelectAmount,
            viewProcessing, viewSelectBeneficiaryAadhaar, viewSummaryScreen, viewEditSelectedBank;
    TextView textViewRRN, rrn_title_text, txt_app_version,shareTextLbl, transaction_time, bankAadhaar, bankText, summary_amount,merchant_name;
    RecyclerView recyclerViewAllBanks;
    ImageView imgSelectedBankLogo, imageViewClose;
    ImageView sms_intent;
    ImageView whatsapp_intent;
    ImageView email_intent;
    LottieAnimationView lottie_view, transaction_lottie, mini_checker_img;
    /**
     * initView sets this to true, so before any result the close button asks for confirmation
     * instead of finishing. The result handlers set it back to false.
     */
    boolean isProcessingStarted = false;
    /**
     * Tracks the sender radio choice. Only typeUID gets a format check in senderValidationSuccess;
     * any other value is treated as a VID.
     */
    String selectedAadhaarType = "UID";
    String selectedBeneficiaryAadhaarType = "UID";
    /**
     * Beneficiary bank chosen in the spinner. It is empty while the placeholder row (position 0)
     * is selected, which validFundTransferDetails rejects through the IIN check.
     */
    String selectedBankName = "";
    LinearLayout viewAepsDirectIINSubmit, viewNoAadhaar;
    String selectedBankIIN = "";
    Button buttonDirectSubmitIIN;
    AdapterSelectBank adapterSelectBank;

    AdapterCustomSpinner adapterCustomSpinner;
    ArrayList<String> bankNameList;
    ArrayList<String> bankIINList;
    ArrayList<String> bankLogoList;
    ArrayList<String> beneficiaryBankNameList;
    ArrayList<String> beneficiaryBankIINList;
    ArrayList<String> beneficiaryBankLogoList;
    /**
     * Full bank list rebuilt by getIinFileData; filterIINData searches it and never changes it, so
     * clearing the search restores every bank.
     */
    List<AepsBankData> listBankData = new ArrayList<>();
    ImageView bankLogoAadhaar;

    ProgressDialog progressDialog;

    /**
     * The radio button labels are matched against these strings case-insensitively, and the
     * matching string is what gets stored as the Aadhaar ID type.
     */
    public static final String typeUID = "UID";
    public static final String typeVID = "VID";

    /**
     * Message from the last result handler; finishTransaction passes it to cancelTransaction when
     * the result was not a success.
     */
    String txt_message = null;
    /**
     * Picks the exit path in finishTransaction: true calls completeTransaction and false calls
     * cancelTransaction.
     */
    boolean isSuccess = false;
    View gridShareEvents;
    /**
     * True between the first tick and onFinish or a cancel through the retry path. It makes
     * finishTransaction stop the countdown first, and the retry button checks it.
     */
    boolean isTimerRunning = false;
    /**
     * Set by the printer callbacks while a charge slip prints. The countdown's onFinish skips the
     * automatic exit while it is true, and the print button refuses a second print.
     */
    boolean isPrinting = false;
    /**
     * Set only by transactionSuccess (from the "transaction_id" metadata key) or
     * transactionFailed. It is appended to the charge-slip URL for SMS, email and printing.
     */
    String transaction_id;

    /**
     * Summary-screen auto-exit. It runs for SUCCESS_DISMISS_TIMEOUT milliseconds and ticks once a
     * second; scheduleTimeOut starts it after each result.
     */
    CountDownTimer countDownTimer = new CountDownTimer(RaltevikPaymentConstants.getInstance().SUCCESS_DISMISS_TIMEOUT, 1000) {

        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated. For example, 9,400 ms remaining gives "Exiting in 9
            // seconds".
            String timerText = "Exiting in " + (int) (millisUntilFinished / 1000) + " seconds";
            timer.setText(timerText);
            printLogString(timerText);
            isTimerRunning = true;
        }

        public void onFinish() {
            isTimerRunning = false;
            // While printing, the automatic exit is skipped; the user then leaves with the done
            // button, which calls finishTransaction.
            if (!isPrinting) {
                finishTransaction();
            }
        }

    };

    /**
     * Moves from the Aadhaar step to the amount step. The bank list and Aadhaar panels are hidden
     * so that only the amount entry is visible.
     */
    public void loadAmountDetailsView() {
        if (viewSelectBank.getVisibility() == VISIBLE) {
            viewSelectBank.setVisibility(GONE);
        }
        if (viewSelectAadhaar.getVisibility() == VISIBLE) {
            viewSelectAadhaar.setVisibility(GONE);
        }
        if (viewSelectAmount.getVisibility() == GONE) {
            viewSelectAmount.setVisibility(VISIBLE);
        }
    }

    /**
     * Shown after a bank is tapped in the list. The beneficiary panel appears only for "Fund
     * Transfer", and the bank card is filled from the values that updateBankAdapter's click
     * callback has just stored.
     */
    private void loadAadhaarDetailsView() {
        hideKeyboard(view);
        if (viewSelectBank.getVisibility() == VISIBLE) {
            viewSelectBank.setVisibility(GONE);
        }
        if (viewSelectAadhaar.getVisibility() == GONE) {
            viewSelectAadhaar.setVisibility(VISIBLE);
        }

        if (mTransactionType.equalsIgnoreCase("Fund Transfer")) {
            if (viewSelectBeneficiaryAadhaar.getVisibility() == GONE) {
                viewSelectBeneficiaryAadhaar.setVisibility(VISIBLE);
            }
        } else {
            if (viewSelectBeneficiaryAadhaar.getVisibility() == VISIBLE) {
                viewSelectBeneficiaryAadhaar.setVisibility(GONE);
            }
        }

        // These reads depend on setBankName, setBankIIN and setBankLogo having run first, which
        // the adapter callback does before calling this method.
        Picasso.get().load(TransactionAmountParameters.getInstance().getBankLogo()).into(imgSelectedBankLogo);
        textViewSelectedBankName.setText(TransactionAmountParameters.getInstance().getBankName());
    }

    /**
     * Returns to the bank list from the Aadhaar step. The direct-IIN and no-Aadhaar confirmation
     * panels are hidden too, so only the list and search remain.
     */
    private void loadSelectBankDetails() {
        if (viewSelectAadhaar.getVisibility() == VISIBLE) {
            viewSelectAadhaar.setVisibility(GONE);
        }
        if (viewSelectBank.getVisibility() == GONE) {
            viewSelectBank.setVisibility(VISIBLE);
        }
        if (viewAepsDirectIINSubmit.getVisibility()==VISIBLE){
            viewAepsDirectIINSubmit.setVisibility(GONE);
        }

        if (viewNoAadhaar.getVisibility()==VISIBLE){
            viewNoAadhaar.setVisibility(GONE);
        }
    }

    /**
     * Needs the host activity and the transaction label at construction. Both are kept in fields
     * and used from initView onward.
     */
    public AepsDetectFragment(CommonPaymentActivity commonPaymentActivity, String transactionType) {
        this.commonPaymentActivity = commonPaymentActivity;
        this.mTransactionType = transactionType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses never pop this fragment; they always open the host's confirmation dialog.
        // The callback is registered with this fragment as lifecycle owner, so it is active only
        // while the fragment is at least started.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                commonPaymentActivity.confirmTransactionDialog();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before the visibility logic below, because it binds every view field
        // that the logic reads.
        view = inflater.inflate(R.layout.raltevik_fragment_aeps_detect, container, false);
        initView(view);

        // Transaction type 28 skips bank selection. Depending on the merchant Aadhaar flag, it
        // either shows the Aadhaar entry without the bank card or goes straight to the fingerprint
        // scanner from view creation.
        if (PaymentManager.getInstance().getTransactionType() == 28) {
            viewSelectBank.setVisibility(GONE);
            viewEditSelectedBank.setVisibility(GONE);

            if (RaltevikPaymentConstants.getInstance().getMerchantAadharRequiredStatus()) {
                viewSelectAadhaar.setVisibility(VISIBLE);
                viewSelectedBankCard.setVisibility(GONE);
                editAadhaarNumber.setEnabled(true);
                editAadhaarNumber.setClickable(true);
            } else {
                // With no Aadhaar required, no input panel is shown and scanning starts
                // immediately. senderValidationSuccess also returns true for this same case.
                viewNoAadhaar.setVisibility(GONE);
                printLogString("onCreate : Aadhaar Number  Not Required for Authentication");
                commonPaymentActivity.startFingerPrintScanner();
            }
        } else {
            viewSelectBank.setVisibility(VISIBLE);
            viewEditSelectedBank.setVisibility(VISIBLE);
            editAadhaarNumber.setEnabled(true);
            editAadhaarNumber.setClickable(true);
        }

        // When the SDK caller already supplied an IIN and a UID or VID, the bank list is hidden
        // whatever the branch above chose.
        if (Utils.isValid(RaltevikPaymentConstants.getInstance().getAadhaarIIN()) && (Utils.isValid(RaltevikPaymentConstants.getInstance().getAadhaarUID()) || Utils.isValid(RaltevikPaymentConstants.getInstance().getAadhaarVID()))) {
            printLogString("SelectedIIN " + RaltevikPaymentConstants.getInstance().getAadhaarIIN());
            viewSelectBank.setVisibility(GONE);
        }

        // The processing panel starts hidden; showProgressScreen is what reveals it.
        if (viewProcessing.getVisibility() == View.VISIBLE) {
            viewProcessing.setVisibility(GONE);
        }
        return view;
    }

    /**
     * Hides the print button. Exceptions are caught and logged, so a missing view does not stop
     * the caller.
     */
    private void loadVm30Config() {
        try {

            button_print.setVisibility(GONE);
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e.getMessage());
        }
    }

    /**
     * Hides the share label and the share-icon grid. Any exception is logged rather than thrown.
     */
    private void loadWposConfig() {
        try {
            shareTextLbl.setVisibility(GONE);
            gridShareEvents.setVisibility(GONE);
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e.getMessage());
        }
    }

    /**
     * Binds every view, wires all listeners, loads the bank list and, for fund transfers, the
     * beneficiary spinner. Every later method assumes these fields are set, so it has to run
     * before any of them.
     */
    private void initView(View view) {
        mini_zigzag_1 = view.findViewById(R.id.mini_zigzag_1);
        zigzag_1 = view.findViewById(R.id.zigzag_1);
        mini_zigzag_authentication = view.findViewById(R.id.zigzag_authentication);
        buttonDirectSubmitIIN = view.findViewById(R.id.aadhaarSubmit);
        bankLogoAadhaar = view.findViewById(R.id.image_bank_logo_adhar);
        bankText = view.findViewById(R.id.text_bank_name_adhar);
        bankAadhaar = view.findViewById(R.id.edit_aadhaar_number_adhar);
        imageViewClose = view.findViewById(R.id.imgview_close);
        viewSelectBank = view.findViewById(R.id.view_aeps_select_bank);
        viewSelectAadhaar = view.findViewById(R.id.view_aeps_select_aadhaar);
        viewSelectBeneficiaryAadhaar = view.findViewById(R.id.view_beneficiary_layout);
        viewSelectedBankCard = view.findViewById(R.id.bank_card);
        viewSelectAmount = view.findViewById(R.id.view_aeps_select_amount);
        viewProcessing = view.findViewById(R.id.container_text_processing);
        viewSummaryScreen = view.findViewById(R.id.container_aeps_summary_view);
        viewEditSelectedBank = view.findViewById(R.id.view_edit_bank);
        viewAepsDirectIINSubmit = view.findViewById(R.id.view_aeps_confirmation);
        viewNoAadhaar = view.findViewById(R.id.view_aeps_confirmation_nr);

        merchant_name = view.findViewById(R.id.merchant_name);
        imgSelectedBankLogo = view.findViewById(R.id.image_bank_logo);
        textViewSelectedBankName = view.findViewById(R.id.text_bank_name);
        textViewTitle = view.findViewById(R.id.title);
        timer = view.findViewById(R.id.timer);
        editTextAmount = view.findViewById(R.id.edit_text_amount);
        // Utils.AmountEditTextWatch is applied to the amount field before any listener reads it;
        // buttonSubmitAmount later parses this text as a decimal.
        Utils.AmountEditTextWatch(editTextAmount);

        editTextSearchBank = view.findViewById(R.id.search_bank);
        editAadhaarNumber = view.findViewById(R.id.edit_aadhaar_number);
        editTextBeneficiaryName = view.findViewById(R.id.edit_beneficiary_number);
        editTextBeneficiaryAadhaar = view.findViewById(R.id.edit_beneficiary_aadhaar_number);
        spinnerSelectBeneficiaryBank = view.findViewById(R.id.spinner_beneficiary_bank);
        radioGroup = view.findViewById(R.id.radioGroup);
        radioGroupBeneficiary = view.findViewById(R.id.rg_beneficiary);
        buttonSubmitAadhaar = view.findViewById(R.id.button_submit_aadhaar);
        buttonSubmitAmount = view.findViewById(R.id.button_submit_amount);
        buttonDone = view.findViewById(R.id.button_done);
        textViewRRN = view.findViewById(R.id.rrnname);
        txt_app_version = view.findViewById(R.id.txt_app_version);
        rrn_title_text = view.findViewById(R.id.rrn_title_text);
        shareTextLbl = view.findViewById(R.id.share_text);
        amountLayout = view.findViewById(R.id.amount_layout);
        summary_amount = view.findViewById(R.id.summary_amount);
        lottie_view = view.findViewById(R.id.lottie_view);
        transaction_lottie = view.findViewById(R.id.checker_img);
        mini_checker_img = view.findViewById(R.id.mini_checker_img);
        textViewTransactionDescription = view.findViewById(R.id.transaction_description);
        miniTransactionDescription = view.findViewById(R.id.mini_transaction_description);
        transaction_time = view.findViewById(R.id.transaction_time);
        gridShareEvents = view.findViewById(R.id.grid_share_events);
        button_print = view.findViewById(R.id.button_print);
        button_retry = view.findViewById(R.id.button_retry);
        recyclerViewAllBanks = view.findViewById(R.id.recycler_all_banks);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(commonPaymentActivity);
        recyclerViewAllBanks.setLayoutManager(linearLayoutManager);

        // One dialog instance is reused for every print; the print click shows it, and
        // closeProgressBar dismisses it on a printer callback or after 5 seconds.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMax(100);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Printing in progress..");
        // Asks for the soft keyboard on the bank search field, so typing can start at once.
        InputMethodManager imm = ((InputMethodManager) getActivity().getSystemService(INPUT_METHOD_SERVICE));
        imm.showSoftInput(editTextSearchBank, InputMethodManager.SHOW_IMPLICIT);

        textViewTitle.setText(mTransactionType);
        // From here until a result handler runs, the close button asks for confirmation rather
        // than finishing.
        isProcessingStarted = true;

        sms_intent = view.findViewById(R.id.sms_intent);
        whatsapp_intent = view.findViewById(R.id.whatsapp_intent);
        whatsapp_intent.setVisibility(GONE);
        email_intent = view.findViewById(R.id.email_intent);

        // The version string is hard-coded here and shown on the summary screen.
        try {
            Timber.e("APP_VERSION : %s", "3.0.22");
            txt_app_version.setText(String.format("APP VERSION %s", "3.0.22"));
        } catch (Exception e) {
            Timber.tag("Error").e(e);
        }

        /**
         * Close SDK if close button is pressed
         */
        imageViewClose.setOnClickListener(v -> {
            hideKeyboard(v);
            // Before processing starts the transaction is finished directly; afterwards the host's
            // confirmation dialog decides.
            if (!isProcessingStarted) {
                finishTransaction();
            } else {
                commonPaymentActivity.confirmTransactionDialog();
            }
        });

        sms_intent.setOnClickListener(v -> {
            hideTimerText();
            // The charge-slip link is the configured base URL, a slash, and the transaction_id
            // stored by a result handler.
            String transactionUrl = RaltevikPaymentConstants.getInstance().getChargeSlipUrl() + "/" + transaction_id;
            showSmsDialog(transactionUrl);
        });

        email_intent.setOnClickListener(v -> {
            hideTimerText();
            String transactionUrl = RaltevikPaymentConstants.getInstance().getChargeSlipUrl() + "/" + transaction_id;
            showEmailDialog(transactionUrl);
        });

        // Copy and paste are blocked on both Aadhaar fields, so numbers must be typed.
        Tools.disableCopyPasteOperations(editAadhaarNumber);
        Tools.disableCopyPasteOperations(editTextBeneficiaryAadhaar);

        // Clearing the search text fires the watcher, which reloads the full bank list before the
        // list panel is shown again.
        viewEditSelectedBank.setOnClickListener(view1 -> {
            hideKeyboard(view);
            editTextSearchBank.setText("");
            loadSelectBankDetails();
        });

        // The spinner's positions line up with beneficiaryBankIINList, because
        // getBeneficiaryBankDetails builds both with the same placeholder at index 0.
        spinnerSelectBeneficiaryBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Bank" placeholder, so it clears the selection instead
                // of storing an empty bank.
                if (position != 0) {
                    selectedBankName = (String) adapterCustomSpinner.getItem(position);
                    selectedBankIIN = beneficiaryBankIINList.get(position);
                } else {
                    selectedBankName = "";
                    selectedBankIIN = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedBankName = "";
                selectedBankIIN = "";
            }
        });

        // Live bank search. Two or more characters filter the list; one or none reload the full
        // list. For example, "sb" filters, while deleting down to "s" shows every bank again.
        editTextSearchBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence inputText, int arg1, int arg2, int arg3) {
                if (inputText.length() > 1) {
                    filterIINData(inputText.toString());
                } else {
                    getIinFileData();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // Changing between UID and VID always clears the typed number, so a UID is never checked
        // as a VID or the other way round.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The lambda's view is the layout passed to initView, so the checked button is looked
            // up there.
            radioButton = view.findViewById(checkedId);
            editAadhaarNumber.setText("");
            // checkedId is -1 when the group is cleared; the type and hint then stay as they were.
            if (checkedId != -1) {
                // Any label other than "UID", ignoring case, is treated as VID.
                if (radioButton.getText().toString().equalsIgnoreCase(typeUID)) {
                    selectedAadhaarType = typeUID;
                    editAadhaarNumber.setHint("Enter UID");
                } else {
                    selectedAadhaarType = typeVID;
                    editAadhaarNumber.setHint("Enter VID");
                }
            }
        });

        // Same rules as the sender group, applied to the beneficiary ID field and
        // selectedBeneficiaryAadhaarType.
        radioGroupBeneficiary.setOnCheckedChangeListener((group, checkedId) -> {
            radioButtonBeneficiary = view.findViewById(checkedId);
            editTextBeneficiaryAadhaar.setText("");
            if (checkedId != -1) {
                if (radioButtonBeneficiary.getText().toString().equalsIgnoreCase("UID")) {
                    selectedBeneficiaryAadhaarType = typeUID;
                    editTextBeneficiaryAadhaar.setHint("Enter UID");
                } else {
                    selectedBeneficiaryAadhaarType = typeVID;
                    editTextBeneficiaryAadhaar.setHint("Enter VID");
                }
            }
        });

        // Direct submit for SDK-supplied Aadhaar details; the boolean result of
        // validateIINDataFromSDK is not used here.
        buttonDirectSubmitIIN.setOnClickListener(v -> validateIINDataFromSDK());

        // Aadhaar step submit. The sender is validated first; then the transaction label chooses
        // between the amount step and the fingerprint scanner.
        buttonSubmitAadhaar.setOnClickListener(v -> {
            hideKeyboard(view);
            // senderValidationSuccess also stores the sender ID type and number in
            // TransactionAmountParameters, so it must succeed before any later step reads them.
            if (senderValidationSuccess()) {
                // For a fund transfer, the && runs receiverValidationSuccess only after
                // validFundTransferDetails has checked the beneficiary fields and bank, and the
                // receiver check stores those values.
                if (mTransactionType.equalsIgnoreCase("Fund Transfer")) {
                    if (validFundTransferDetails() && receiverValidationSuccess()) {
                        // Proceed TO Amount Details
                        if (!PaymentManager.getInstance().isNavigateFromSDK) {
                            // When the flow was not started through the SDK, the user enters the
                            // amount on the next panel; otherwise the host's amount is stored and
                            // scanning starts at once.
                            loadAmountDetailsView();
                        } else {
                            // The amount comes from the host activity as returned, without the
                            // division by 100 that buttonSubmitAmount applies.
                            TransactionAmountParameters.getInstance().setTransactionGlobalAmount(commonPaymentActivity.getTrasactionamount());
                            commonPaymentActivity.startFingerPrintScanner();
                        }
                    }
                } else if (mTransactionType.equalsIgnoreCase("Purchase") || mTransactionType.equalsIgnoreCase("Withdrawal") || mTransactionType.equalsIgnoreCase("Fund Transfer") || mTransactionType.equalsIgnoreCase("Cash Deposit")) {
                    // Proceed TO Amount Details
                    if (!PaymentManager.getInstance().isNavigateFromSDK) {
                        loadAmountDetailsView();
                    } else {
                        TransactionAmountParameters.getInstance().setTransactionGlobalAmount(commonPaymentActivity.getTrasactionamount());
                        commonPaymentActivity.startFingerPrintScanner();
                    }
                } else {
                    // Proceed TO Fingerprint Authentication
                    commonPaymentActivity.startFingerPrintScanner();
                }
            }
        });

        // Amount step submit. Empty text and zero or negative values are rejected with a toast and
        // nothing is stored.
        buttonSubmitAmount.setOnClickListener(v -> {
            hideKeyboard(view);
            if (!editTextAmount.getText().toString().equalsIgnoreCase("")) {
                // Rupee text becomes a value in hundredths. For example, "12.50" gives 1250.0,
                // which is passed to setTransactionamount.
                double amountInDecimals = (Double.parseDouble(editTextAmount.getText().toString()) * 100);
                if (amountInDecimals > 0) {
                    Timber.i("TransAmount : %s", amountInDecimals);
                    commonPaymentActivity.setTransactionamount(amountInDecimals);
                    // The global amount is the host's stored amount divided by 100; if the host
                    // returns the 1250.0 just set, the global amount is 12.5.
                    TransactionAmountParameters.getInstance().setTransactionGlobalAmount(commonPaymentActivity.getTrasactionamount() / 100);
                    commonPaymentActivity.startFingerPrintScanner();
                } else {
                    printLogToast("Amount Should Be Greater Than Zero");

                }
            } else {
                printLogToast("Please Enter Valid Amount");
            }
        });

        // Print button on the summary screen. It stops the countdown, then either starts a
        // charge-slip print for transaction_id or warns that a print is still running.
        button_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printLogString("print-initiated");
                // The countdown is cancelled before printing, so its onFinish cannot end the
                // transaction in the middle of a print.
                countDownTimer.cancel();
                timer.setVisibility(GONE);
                button_print.setText(R.string.print_receipt_button_lbl);
                // isPrinting is raised by the printer callbacks, not here. A second click
                // therefore starts another print until onBitmapGenerated, onPrinterInitiated or
                // onPrinterStarted has fired.
                if (!isPrinting) {
                    hideTimerText();
                    if (progressDialog != null) {
                        progressDialog.show();
                    }

                    // The printer callbacks may come on another thread, so the toasts go through
                    // runOnUiThread and closeProgressBar posts its dismiss to the UI thread.
                    PaymentManager.getInstance().printChargeSlip(transaction_id, new PrinterInterface() {
                        private void showPaperNotEnoughToast() {
                            printLogToast("Paper Not Enough");
                        }

                        private void showPrinterErrorToast() {
                            printLogToast("Printer Error");
                        }

                        private void showPrinterTooHotToast() {
                            printLogToast("Printer Too Hot");
                        }

                        // Reaching the bitmap stage counts as printing, which blocks further
                        // prints and the countdown's automatic exit.
                        @Override
                        public void onBitmapGenerated() {
                            isPrinting = true;
                            printLogString("onBitmapGenerated");

                        }

                        @Override
                        public void onPaperNotEnough() {
                            // The toast is skipped once the host is finishing or destroyed;
                            // isPrinting is still reset so a later print can start.
                            if (!commonPaymentActivity.isFinishing() && !commonPaymentActivity.isDestroyed()) {
                                commonPaymentActivity.runOnUiThread(() -> showPaperNotEnoughToast());
                            }
                            isPrinting = false;
                            closeProgressBar();
                        }

                        @Override
                        public void onPrinterEnded() {
                            printLogString("onPrinterEnded");
                            isPrinting = false;

                            closeProgressBar();
                        }

                        @Override
                        public void onPrinterError() {
                            printLogString("onPrinterError");
                            isPrinting = false;
                            if (!commonPaymentActivity.isFinishing() && !commonPaymentActivity.isDestroyed()) {
                                commonPaymentActivity.runOnUiThread(() -> showPrinterErrorToast());
                            }
                            closeProgressBar();
                        }

                        // A hot printer resets isPrinting but does not close the progress dialog
                        // here; the 5-second delayed close below dismisses it.
                        @Override
                        public void onPrinterHot() {
                            if (!commonPaymentActivity.isFinishing() && !commonPaymentActivity.isDestroyed()) {
                                commonPaymentActivity.runOnUiThread(() -> showPrinterTooHotToast());
                            }
                            isPrinting = false;


                        }

                        @Override
                        public void onPrinterInitiated() {
                            printLogString("onPrinterInitiated");
                            isPrinting = true;

                        }

                        @Override
                        public void onPrinterStarted() {
                            isPrinting = true;
                            printLogString("onPrinterStarted");

                        }


                    });


                    // Closes the progress dialog 5 seconds after the print starts, whatever
                    // callbacks arrive, so it cannot stay on screen if the printer never reports
                    // back.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeProgressBar();
                        }
                    }, 5000);
                } else {
                    // A click while a print is running shows a warning and closes the progress
                    // dialog instead of starting a new print.
                    if (!commonPaymentActivity.isFinishing() && !commonPaymentActivity.isDestroyed()) {
                        commonPaymentActivity.runOnUiThread(() -> showPrintInProgressWarning());
                    }
                }
            }

            private void showPrintInProgressWarning() {
                printLogToast("Previous Printing is in progress");
                closeProgressBar();
            }

        });
        // Fills the bank list at startup. Only fund transfers also build the beneficiary lists and
        // the spinner adapter; other types leave adapterCustomSpinner unset.
        getIinFileData();
        if (mTransactionType.equalsIgnoreCase("Fund Transfer")) {
            getBeneficiaryBankDetails();
            adapterCustomSpinner = new AdapterCustomSpinner(commonPaymentActivity, beneficiaryBankLogoList, beneficiaryBankNameList);
            spinnerSelectBeneficiaryBank.setAdapter(adapterCustomSpinner);
        }
        // Done ends the transaction through finishTransaction, which stops a running countdown
        // before reporting success or cancel to the host.
        buttonDone.setOnClickListener(v -> {
            hideKeyboard(view);
            finishTransaction();
        });

        // Retry works only while the summary countdown runs. It stops the countdown, hides its
        // text and asks the hosting PaymentActivity to scan again.
        button_retry.setOnClickListener(v -> {
            if (isTimerRunning) {
                timer.setVisibility(GONE);
                countDownTimer.cancel();
                ((PaymentActivity) getActivity()).startFingerPrintScanner();
            }
        });
    }

    /**
     * Safe to call from printer callback threads, because the dismiss is posted to the UI thread.
     * It does nothing if the dialog is missing or already hidden.
     */
    private void closeProgressBar() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Checks the sender UID or VID and, on success, stores the ID type and number and clears the
     * cardholder name and mobile in TransactionAmountParameters. On failure it shows a toast and
     * stores nothing.
     */
    private boolean senderValidationSuccess() {
        boolean merchant_aadhaar_required = RaltevikPaymentConstants.getInstance().getMerchantAadharRequiredStatus();
        // Type 28 with the merchant Aadhaar flag off passes without reading the field, which
        // matches onCreateView skipping the input panel in that case.
        if (PaymentManager.getInstance().getTransactionType() == 28 && !merchant_aadhaar_required) {
            return true;
        } else if (selectedAadhaarType.equals(typeUID)) {
            if (!editAadhaarNumber.getText().toString().trim().equalsIgnoreCase("")) {
                // Spaces are removed before the format check, so "1234 5678 9012" is checked as
                // "123456789012".
                if (Tools.validateAadharNumber(editAadhaarNumber.getText().toString().replace(" ", ""))) {
                    TransactionAmountParameters.getInstance().setAadhaarIdType(typeUID);
                    // The stored number is only trimmed at the ends, so spaces inside the number
                    // are kept, unlike in the value that was checked.
                    TransactionAmountParameters.getInstance().setAadhaarNumber(editAadhaarNumber.getText().toString().trim());
                    TransactionAmountParameters.getInstance().setCardHolderName("");
                    TransactionAmountParameters.getInstance().setMobileNumber("");
                    return true;
                } else {
                    printLogToast("Invalid UID");
                    return false;
                }
            } else {
                printLogToast("Please enter UID");
                return false;
            }
        } else {
            // A VID is accepted after a non-empty check only; there is no format check.
            if (!editAadhaarNumber.getText().toString().trim().equalsIgnoreCase("")) {
                TransactionAmountParameters.getInstance().setAadhaarIdType(typeVID);
                TransactionAmountParameters.getInstance().setAadhaarNumber(editAadhaarNumber.getText().toString().trim());
                TransactionAmountParameters.getInstance().setCardHolderName("");
                TransactionAmountParameters.getInstance().setMobileNumber("");
                return true;
            } else {
                printLogToast("Please enter VID");
                return false;
            }
        }
    }

    /**
     * Presence checks for a fund transfer: beneficiary ID, then name, then bank. It stops at the
     * first failure and toasts, so only one message appears per attempt.
     */
    private boolean validFundTransferDetails() {
        if (editTextBeneficiaryAadhaar.getText().toString().equalsIgnoreCase("")) {
            printLogToast("Invalid Beneficiary ID");
            // setFocusable(true) only allows focus; it does not move the cursor to the field.
            editTextBeneficiaryAadhaar.setFocusable(true);
            return false;
        } else if (editTextBeneficiaryName.getText().toString().trim().equalsIgnoreCase("")) {
            printLogToast("Enter beneficiary name");
            editTextBeneficiaryName.setFocusable(true);
            return false;
        } else if (selectedBankIIN.equalsIgnoreCase("")) {
            printLogToast("Select bank");
            return false;
        }

        return true;
    }

    /**
     * Stores the beneficiary ID type, number, name, bank IIN and bank name. It runs only after
     * validFundTransferDetails passes, so those fields are known to be non-empty.
     */
    private boolean receiverValidationSuccess() {
        if (selectedBeneficiaryAadhaarType.equals(typeUID)) {
            // As for the sender, a beneficiary UID is checked with spaces removed and stored
            // trimmed only.
            if (Tools.validateAadharNumber(editTextBeneficiaryAadhaar.getText().toString().replace(" ", ""))) {
                TransactionAmountParameters.getInstance().setBeneficiaryAadhaarIdType(typeUID);
                TransactionAmountParameters.getInstance().setBeneficiaryAadhaarNumber(editTextBeneficiaryAadhaar.getText().toString().trim());
                TransactionAmountParameters.getInstance().setBeneficiaryName(editTextBeneficiaryName.getText().toString().trim());
                TransactionAmountParameters.getInstance().setBeneficiaryIIN(selectedBankIIN);
                TransactionAmountParameters.getInstance().setBeneficiaryBankName(selectedBankName);
                return true;
            } else {
                printLogToast("Invalid beneficiary UID");
                editTextBeneficiaryAadhaar.setFocusable(true);
                return false;
            }
        } else {
            // A beneficiary VID needs no format check and is stored as typed, trimmed at the ends.
            TransactionAmountParameters.getInstance().setBeneficiaryAadhaarIdType(typeVID);
            TransactionAmountParameters.getInstance().setBeneficiaryAadhaarNumber(editTextBeneficiaryAadhaar.getText().toString().trim());
            TransactionAmountParameters.getInstance().setBeneficiaryName(editTextBeneficiaryName.getText().toString().trim());
            TransactionAmountParameters.getInstance().setBeneficiaryIIN(selectedBankIIN);
            TransactionAmountParameters.getInstance().setBeneficiaryBankName(selectedBankName);
            return true;
        }

    }

    /**
     * Builds a new list of copies of the banks whose names contain the query, ignoring case. For
     * example, "state" matches "State Bank" and "Statewide" but not "SBI".
     */
    private void filterIINData(String bankName) {
        List<AepsBankData> aepsBankDataList = new ArrayList<>();

        // An empty query or an empty full list leaves the adapter as it was; a query with no
        // matches shows an empty list.
        if (!bankName.isEmpty()) {
            if (!listBankData.isEmpty()) {
                for (int i = 0; i < listBankData.size(); i++) {
                    if (listBankData.get(i).getBankName().toLowerCase().contains(bankName.toLowerCase())) {
                        // Add to the filtered list
                        AepsBankData aepsBankData = new AepsBankData();
                        aepsBankData.bankName = listBankData.get(i).getBankName();
                        aepsBankData.bankIIN = listBankData.get(i).getBankIIN();
                        aepsBankData.bankLogo = listBankData.get(i).getBankLogo();
                        aepsBankDataList.add(aepsBankData);
                    }
                }

                updateBankAdapter(aepsBankDataList);
            }
        }
    }

    /**
     * Builds three parallel lists with a placeholder at index 0 ("Select Bank", empty logo, empty
     * IIN), so index n in each list describes the same spinner row.
     */
    private void getBeneficiaryBankDetails() {
        printLogString("getBeneficiaryBankDetails - Init");
        beneficiaryBankNameList = new ArrayList<>();
        beneficiaryBankLogoList = new ArrayList<>();
        beneficiaryBankIINList = new ArrayList<>();

        beneficiaryBankNameList.add("Select Bank");
        beneficiaryBankLogoList.add("");
        beneficiaryBankIINList.add("");

        List<ApiResponse.IINFile> iinFile = TerminalParameters.getInstance().getIINSets();


        // Bank n from the IIN sets ends up at index n+1, because the placeholder takes index 0.
        for (int i = 0; i < iinFile.size(); i++) {
            beneficiaryBankNameList.add(iinFile.get(i).BankName);
            beneficiaryBankLogoList.add(iinFile.get(i).logo);
            beneficiaryBankIINList.add(iinFile.get(i).IIN);
        }
    }

    /**
     * Refills listBankData from the terminal's IIN sets and rebinds the list. A null or empty
     * source gives an empty list.
     */
    private void getIinFileData() {
        // Clearing first keeps repeated calls, one for each short search, from adding the same
        // banks twice.
        listBankData.clear();
        bankNameList = new ArrayList<>();
        bankNameList.add("Select Bank");
        bankLogoList = new ArrayList<>();
        bankLogoList.add("");
        bankIINList = new ArrayList<>();
        bankIINList.add("");

        List<ApiResponse.IINFile> iinFile = TerminalParameters.getInstance().getIINSets();

        if (iinFile != null) {
            if (!iinFile.isEmpty()) {
                for (int i = 0; i < iinFile.size(); i++) {
                    AepsBankData aepsBankData = new AepsBankData();
                    aepsBankData.bankName = iinFile.get(i).BankName;
                    aepsBankData.bankIIN = iinFile.get(i).IIN;
                    aepsBankData.bankLogo = iinFile.get(i).logo;
                    listBankData.add(aepsBankData);
                }
            }
        }
        // The adapter gets the field list itself, so later clears and refills of listBankData
        // change the data behind it.
        updateBankAdapter(listBankData);
    }

    /**
     * Exceptions are swallowed, for example when no activity is attached, so hiding the keyboard
     * never interrupts a click handler.
     */
    public void hideKeyboard(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    /**
     * A new adapter is made on every call, so each filter result and each full reload gets its own
     * adapter.
     */
    public void updateBankAdapter(List<AepsBankData> listBankData) {
        // A tap on a bank stores its name, IIN and logo before loadAadhaarDetailsView reads them
        // back to fill the bank card.
        adapterSelectBank = new AdapterSelectBank(listBankData, aepsBankData -> {
            TransactionAmountParameters.getInstance().setBankName(aepsBankData.getBankName());
            TransactionAmountParameters.getInstance().setBankIIN(aepsBankData.getBankIIN());
            TransactionAmountParameters.getInstance().setBankLogo(aepsBankData.getBankLogo());
            loadAadhaarDetailsView();
        });
        recyclerViewAllBanks.setAdapter(adapterSelectBank);
    }

    /**
     * Prefills the direct-submit panel from SDK values. It looks up the configured IIN in the
     * terminal's IIN sets for the bank name and logo, and sets the UID or VID radio and number.
     */
    private void setBankName() {
        printLogString("Init-setBankName");
        AepsBankData aepsBankData = new AepsBankData();
        List<ApiResponse.IINFile> iinFile = TerminalParameters.getInstance().getIINSets();
        if (iinFile != null) {
            if (!iinFile.isEmpty()) {
                String iin = RaltevikPaymentConstants.getInstance().getAadhaarIIN();
                // Every entry is compared, so if an IIN appears more than once the last match
                // wins.
                for (ApiResponse.IINFile file : iinFile) {
                    if (file.IIN.equals(iin)) {
                        aepsBankData.bankName = file.BankName;
                        aepsBankData.bankIIN = file.IIN;
                        aepsBankData.bankLogo = file.logo;
                    }
                }
                // The matched bank is shown and stored only when bankIIN is non-empty after the
                // search.
                if (!aepsBankData.bankIIN.isEmpty()) {
                    bankText.setText(aepsBankData.getBankName());
                    Picasso.get().load(aepsBankData.getBankLogo()).into(bankLogoAadhaar);
                    TransactionAmountParameters.getInstance().setBankName(aepsBankData.getBankName());
                    TransactionAmountParameters.getInstance().setBankIIN(aepsBankData.getBankIIN());
                    TransactionAmountParameters.getInstance().setBankLogo(aepsBankData.getBankLogo());
                }
            }

        }
        CompoundButton uid_button = view.findViewById(R.id.radio_uid_adhar);
        CompoundButton vid_button = view.findViewById(R.id.radio_vid_adhar);
        // A UID is preferred: a VID is used only when no valid UID was given, and with neither,
        // both radios are cleared and the field is emptied.
        if (Utils.isValid(RaltevikPaymentConstants.getInstance().getAadhaarUID())) {
            String uid = RaltevikPaymentConstants.getInstance().getAadhaarUID();
            uid_button.setChecked(true);
            vid_button.setChecked(false);
            bankAadhaar.setText(uid);
        } else if (Utils.isValid(RaltevikPaymentConstants.getInstance().getAadhaarVID())) {
            String vid = RaltevikPaymentConstants.getInstance().getAadhaarVID();
            vid_button.setChecked(true);
            uid_button.setChecked(false);
            bankAadhaar.setText(vid);
        } else {
            vid_button.setChecked(false);
            uid_button.setChecked(false);
            bankAadhaar.setText("");
        }

    }

    /**
     * Reports the end to the host. A running countdown is cancelled and its onFinish is run first;
     * because onFinish clears isTimerRunning, the recursive call falls through to the success or
     * cancel branch.
     */
    public void finishTransaction() {
        if (isTimerRunning) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            finishTransaction();
        } else if (isSuccess) {
            commonPaymentActivity.completeTransaction(500, true);
        } else {
            commonPaymentActivity.cancelTransaction(txt_message);
        }
    }

    /**
     * Called when the request is sent. It hides the close button and every input and summary panel
     * and shows the processing panel, so no step can be resubmitted while waiting.
     */
    public void showProgressScreen(String text) {
        isProcessingStarted = true;

        if (imageViewClose.getVisibility() == View.VISIBLE) {
            imageViewClose.setVisibility(GONE);
        }

        if (viewSelectBank.getVisibility() == View.VISIBLE) {
            viewSelectBank.setVisibility(GONE);
        }
        if (viewSelectAadhaar.getVisibility() == View.VISIBLE) {
            viewSelectAadhaar.setVisibility(GONE);
        }
        if (viewSelectAmount.getVisibility() == View.VISIBLE) {
            viewSelectAmount.setVisibility(GONE);
        }
        if (viewSummaryScreen.getVisibility() == View.VISIBLE) {
            viewSummaryScreen.setVisibility(GONE);
        }
        if (viewAepsDirectIINSubmit.getVisibility() == View.VISIBLE) {
            viewAepsDirectIINSubmit.setVisibility(GONE);
        }
        if (viewNoAadhaar.getVisibility() == View.VISIBLE) {
            viewNoAadhaar.setVisibility(GONE);
        }

        // The processing panel is the only one made visible here; the result handlers hide it
        // again.
        if (viewProcessing.getVisibility() == GONE) {
            viewProcessing.setVisibility(VISIBLE);
        }
    }

    /**
     * Direct-submit path for Aadhaar details that came from the SDK. It sets the ID type from
     * those values, stores any amount, validates the text in the direct panel and starts the
     * fingerprint scanner itself.
     */
    private boolean validateIINDataFromSDK() {
        printLogString("validateIINDataFromSDK-init");
        String uid = RaltevikPaymentConstants.getInstance().getAadhaarUID();
        String vid = RaltevikPaymentConstants.getInstance().getAadhaarVID();

        // An SDK UID wins over a VID; if neither is set, the last radio choice stays.
        if (uid != null && !uid.isEmpty()) {
            selectedAadhaarType = typeUID;
        } else if(vid != null && !vid.isEmpty()) {
            selectedAadhaarType = typeVID;
        }

        // This reads the constants' TRANSACTION_TYPE, while onCreateView and
        // senderValidationSuccess read PaymentManager's transaction type.
        int transactionType = RaltevikPaymentConstants.getInstance().TRANSACTION_TYPE;
        printLogString("validateIINDataFromSDK-TxnType : "+transactionType);

        double trasactionamount = 0.00;
        // Types 22, 25 and 28 never carry an amount here, so for them the amount stays 0.00 and
        // nothing is stored.
        if (transactionType != 22 && transactionType != 25 && transactionType != 28) {
            trasactionamount = commonPaymentActivity.getTrasactionamount();
            printLogString("validateIINDataFromSDK-Amt :"+trasactionamount);
        }

        // Only a positive amount is stored; otherwise the global amount keeps whatever was set
        // earlier.
        if (trasactionamount > 0) {
            Timber.i("TransAmount : %s", trasactionamount);
            TransactionAmountParameters.getInstance().setTransactionGlobalAmount(trasactionamount);
        }

        // Validates the direct panel's number with the same rules as senderValidationSuccess: a
        // UID is format-checked with spaces removed, and a VID only needs to be non-empty.
        if (selectedAadhaarType.equals(typeUID)) {
            if (!bankAadhaar.getText().toString().trim().equalsIgnoreCase("")) {
                if (Tools.validateAadharNumber(bankAadhaar.getText().toString().replace(" ", ""))) {
                    TransactionAmountParameters.getInstance().setAadhaarIdType(typeUID);
                    TransactionAmountParameters.getInstance().setAadhaarNumber(bankAadhaar.getText().toString().trim());
                    TransactionAmountParameters.getInstance().setCardHolderName("");
                    TransactionAmountParameters.getInstance().setMobileNumber("");
                        // Unlike senderValidationSuccess, this method starts the scanner itself on
                        // success, so callers must not start it again.
                        commonPaymentActivity.startFingerPrintScanner();
                    return true;
                } else {
                    printLogToast("Invalid UID");
                    return false;
                }
            } else {
                printLogToast("Please enter UID");
                return false;
            }
        } else {
            if (!bankAadhaar.getText().toString().trim().equalsIgnoreCase("")) {
                TransactionAmountParameters.getInstance().setAadhaarIdType(typeVID);
                TransactionAmountParameters.getInstance().setAadhaarNumber(bankAadhaar.getText().toString().trim());
                TransactionAmountParameters.getInstance().setCardHolderName("");
                TransactionAmountParameters.getInstance().setMobileNumber("");
                commonPaymentActivity.startFingerPrintScanner();
                return true;
            } else {
                printLogToast("Please enter VID");
                return false;
            }
        }

    }

    /**
     * Result for an authentication-only request. It shows a success summary without an amount,
     * share or print options, and then starts the exit countdown; the metadata map is not read.
     */
    public void transactionAuthenticationSuccess(HashMap<String, String> listMetaData, String message) {
        Timber.i("AePS-Auth-TransactionSuccess");
        if (!commonPaymentActivity.isFinishing() && !commonPaymentActivity.isDestroyed()) {
            commonPaymentActivity.runOnUiThread(() -> {
                viewSelectBank.setVisibility(GONE);
                // Processing is over, so the close button would finish directly, though it is
                // hidden just below.
                isProcessingStarted = false;
                viewSelectAadhaar.setVisibility(GONE);
                viewSelectAmount.setVisibility(GONE);
                viewProcessing.setVisibility(GONE);
                viewSummaryScreen.setVisibility(VISIBLE);
                mini_zigzag_authentication.setVisibility(View.INVISIBLE);
                button_retry.setVisibility(GONE);
                imageViewClose.setVisibility(GONE);
                merchant_name.setText(TerminalParameters.getInstance().getMerchantName());
                txt_message = message;
                textViewTransactionDescription.setText(message);
                // The amount text and its layout are cleared and hidden, because an authentication
                // carries no amount.
                summary_amount.setText("");
                shareTextLbl.setVisibility(GONE);
                amountLayout.setVisibility(GONE);
                gridShareEvents.setVisibility(GONE);
                button_print.setVisibility(View.GONE);
                // isSuccess must be set before scheduleTimeOut, so the countdown's exit reports
                // completion rather than cancellation.
                isSuccess = true;
                transaction_lottie.setAnimation(R.raw.success_animation);
                transaction_lottie.resumeAnimation();
                String transactionTime = getTransactionTime();
                transaction_time.setText(transactionTime);
                // The countdown is started from inside the UI runnable; scheduleTimeOut posts its
                // own runnable for the actual start.
                scheduleTimeOut();
            });
        }
    }

    /**
     * Failed authentication. It shows the failure summary with the message and starts the
     * countdown; on expiry finishTransaction cancels with this message.
     */
    public void transactionAuthenticationFailed(String message) {
        Timber.i("AePS-Auth-TransactionFailed");

        if (!commonPaymentActivity.isFinishing() && !commonPaymentActivity.isDestroyed()) {
            commonPaymentActivity.runOnUiThread(() -> {
                txt_message = message;
                isSuccess = false;
                isProcessingStarted = false;
                mini_zigzag_authentication.setVisibility(View.INVISIBLE);
                viewSelectBank.setVisibility(GONE);
                viewSelectAadhaar.setVisibility(GONE);
                viewSelectAmount.setVisibility(GONE);
                viewProcessing.setVisibility(GONE);
                amountLayout.setVisibility(GONE);
                shareTextLbl.setVisibility(GONE);
                gridShareEvents.setVisibility(GONE);
                viewSummaryScreen.setVisibility(VISIBLE);
                imageViewClose.setVisibility(GONE);
                viewProcessing.setVisibility(GONE);
                transaction_lottie.setAnimation(R.raw.failure_animation);
                transaction_lottie.resumeAnimation();
                textViewTransactionDescription.setText(message);
                merchant_name.setText(TerminalParameters.getInstance().getMerchantName());
                // RETRY_TXN is only logged here; the retry button is hidden regardless of its
                // value.
                printLogString("TransactionFailed-AePs-Retry-Status : " + RaltevikPaymentConstants.getInstance().RETRY_TXN);
                button_retry.setVisibility(GONE);
                String transactionTime = getTransactionTime();
                transaction_time.setText(transactionTime);
                button_print.setVisibility(GONE);
                scheduleTimeOut();
            });
        }
    }

    /**
     * Success for a financial request. The summary text depends on the transaction type, RRN and
     * transaction_id are taken from the metadata map, and the exit countdown starts.
     */
    public void transactionSuccess(HashMap<String, String> listMetaData, String message) {
        Timber.i("AePS-transactionSuccess");

        if (!commonPaymentActivity.isFinishing() && !commonPaymentActivity.isDestroyed()) {
            commonPaymentActivity.runOnUiThread(() -> {
                txt_message = message;
                viewSelectBank.setVisibility(GONE);
                isProcessingStarted = false;
                viewSelectAadhaar.setVisibility(GONE);
                viewSelectAmount.setVisibility(GONE);
                viewProcessing.setVisibility(GONE);
                viewSummaryScreen.setVisibility(VISIBLE);
                mini_zigzag_authentication.setVisibility(View.VISIBLE);
                mini_zigzag_1.setVisibility(View.GONE);
                button_retry.setVisibility(GONE);
                merchant_name.setText(TerminalParameters.getInstance().getMerchantName());
                imageViewClose.setVisibility(GONE);
                // Type 22 shows the message as the amount line under "Balance Enquiry Success";
                // type 25 switches to the mini layout with its own success animation; any other
                // type shows the stored global amount.
                if (PaymentManager.getInstance().getTransactionType() == 22) {
                    textViewTransactionDescription.setText("Balance Enquiry Success");
                    summary_amount.setText(message);
                } else if (PaymentManager.getInstance().getTransactionType() == 25) {
                    miniTransactionDescription.setText("Mini Statement Success");
                    zigzag_1.setVisibility(View.GONE);
                    mini_checker_img.setAnimation(R.raw.success_animation);
                    mini_checker_img.resumeAnimation();
                    mini_zigzag_1.setVisibility(View.VISIBLE);
                } else {
                    summary_amount.setText(String.valueOf(TransactionAmountParameters.getInstance().getTransactionGlobalAmount()));
                    textViewTransactionDescription.setText("Payment Success");
                }

                // Missing keys leave the RRN text and transaction_id unchanged from earlier.
                if (listMetaData.containsKey("rrn")) {
                    textViewRRN.setText(listMetaData.get("rrn"));
                }
                // The print button ends up hidden whether or not a transaction_id arrived;
                // transaction_id still feeds the SMS and email links.
                if (listMetaData.containsKey("transaction_id")) {
                    transaction_id = listMetaData.get("transaction_id");
                    button_print.setVisibility(View.GONE);
                } else {
                    button_print.setVisibility(View.GONE);
                }
                isSuccess = true;
                transaction_lottie.setAnimation(R.raw.success_animation);
                transaction_lottie.resumeAnimation();
                String transactionTime = getTransactionTime();
                transaction_time.setText(transactionTime);
                // Hides the print button before the countdown starts.
                loadDeviceConfig();
                scheduleTimeOut();
            });
        }
    }

    /**
     * The only device adjustment applied after a result is loadVm30Config, which hides the print
     * button.
     */
    public void loadDeviceConfig() {
            loadVm30Config();
    }

    /**
     * Formats the end time minus the start time as whole seconds, truncated. For example, 4,700 ms
     * gives "4 S"; if either time is missing the text is "1 S".
     */
    private String getTransactionTime() {
        Date mTransactionStartTime = RaltevikPaymentConstants.getInstance().getStartTransactionTime();
        Date mTransactionEndTime = RaltevikPaymentConstants.getInstance().getEndTransactionTime();

        if (mTransactionStartTime != null && mTransactionEndTime != null) {
            long difference = mTransactionEndTime.getTime() - mTransactionStartTime.getTime();
            return TimeUnit.MILLISECONDS.toSeconds(difference) + " S";
        } else {
            return "1 S";
        }
    }

    /**
     * Cancelling before start lets a second result restart the countdown from the full timeout
     * instead of running two countdowns.
     */
    private void scheduleTimeOut() {
        if (!commonPaymentActivity.isFinishing() && !commonPaymentActivity.isDestroyed()) {
            commonPaymentActivity.runOnUiThread(() -> {
                countDownTimer.cancel();
                timer.setVisibility(VISIBLE);
                countDownTimer.start();
            });
        }
    }

    /**
     * Empty text is skipped. Otherwise the text goes to Timber.tag, which sets the tag for the
     * next Timber call.
     */
    public void printLogString(String data) {
        if (!data.isEmpty()) {
            Timber.tag(data);
        }
    }

    /**
     * Short toast on the host activity; nothing is shown if there is no host.
     */
    public void printLogToast(String data) {
        if (commonPaymentActivity != null) {
            Toast.makeText(commonPaymentActivity, data, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Asks for a mobile number in a dialog that can't be cancelled, so only Cancel or a valid
     * Submit closes it. It then hands the link message to smsChargeSlip.
     */
    public void showSmsDialog(String transactionUrl) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.raltevik_layout_sms_mobile_form, null);
        EditText smsMobile = layout.findViewById(R.id.smsMobile);
        Button cancel = layout.findViewById(R.id.cancel_sms_mobile);
        Button submit = layout.findViewById(R.id.submit_sms_mobile);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(layout);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An invalid number puts an error on the field and keeps the dialog open for
                // another try.
                if (Utils.isValidPhone(smsMobile.getText().toString())) {
                    String message = "Download Charge slip from " + transactionUrl;
                    String number = smsMobile.getText().toString();
                    alertDialog.dismiss();
                    smsChargeSlip(message, number);
                } else {
                    smsMobile.setError("Please enter a valid mobile number");
                }
            }
        });
    }

    /**
     * Opens an SMS app addressed to the number with the message prefilled. If no app handles the
     * intent, a toast is shown instead of a crash.
     */
    public void smsChargeSlip(String message, String smsMobile) {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        // The sms: scheme with ACTION_VIEW lets the user review the message in their SMS app
        // before it is sent.
        Uri data = Uri.parse("sms:" + smsMobile);
        smsIntent.setData(data);
        if (!TextUtils.isEmpty(message)) {
            smsIntent.putExtra("sms_body", message);
        }

        try {
            startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            System.out.println("SMSError : " + e.getMessage());
            Toast.makeText(getContext(), "SMS not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as showSmsDialog but for an email address, checked with Utils.isValidEmail. The
     * form's buttons reuse the SMS form's ids.
     */
    public void showEmailDialog(String transactionUrl) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.raltevik_layout_email_mobile_form, null);
        EditText emailField = layout.findViewById(R.id.emailField);
        Button cancel = layout.findViewById(R.id.cancel_sms_mobile);
        Button submit = layout.findViewById(R.id.submit_sms_mobile);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(layout);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isValidEmail(emailField.getText().toString())) {
                    String message = "Download Charge slip from " + transactionUrl;
                    String emailAddress = emailField.getText().toString();
                    alertDialog.dismiss();
                    emailChargeSlip(message, emailAddress);

                } else {
                    emailField.setError("Please enter a valid email address");
                }
            }
        });
    }

    /**
     * Starts an email chooser with the address, subject and link message. A missing handler is
     * reported with a toast.
     */
    private void emailChargeSlip(String message, String email) {
        System.out.println("emailChargeSlip : " + message + " : " + email);
        // The mailto: selector limits the ACTION_SEND chooser to email apps, while the SEND intent
        // still carries the recipient, subject and body.
        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
        selectorIntent.setData(Uri.parse("mailto:"));
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Download Charge slip");
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        emailIntent.setSelector(selectorIntent);
        try {
            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        } catch (android.content.ActivityNotFoundException ex) {
            System.out.println("MailError : " + ex.getMessage());
            Toast.makeText(getActivity(), "Email not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops the auto-exit countdown and hides its text. SMS, email and print call it so the screen
     * does not close while the user is busy.
     */
    public void hideTimerText() {
        if (!commonPaymentActivity.isFinishing() && !commonPaymentActivity.isDestroyed()) {
            commonPaymentActivity.runOnUiThread(() -> {
                countDownTimer.cancel();
                timer.setVisibility(GONE);
            });
        }
    }

    /**
     * Failure for a financial request. It shows the amount and message, shows retry when RETRY_TXN
     * is set, and starts the countdown. When a transaction id is given, it is shown as the
     * reference number and used for links.
     */
    public void transactionFailed(String message, String transactionId) {
        Timber.i("AePS-transactionFailed");

        if (!commonPaymentActivity.isFinishing() && !commonPaymentActivity.isDestroyed()) {
            commonPaymentActivity.runOnUiThread(() -> {
                txt_message = message;
                isSuccess = false;
                isProcessingStarted = false;
                // The amount shown is the stored global amount, such as 12.5 from the amount step.
                summary_amount.setText(String.valueOf(TransactionAmountParameters.getInstance().getTransactionGlobalAmount()));
                viewSelectBank.setVisibility(GONE);
                viewSelectAadhaar.setVisibility(GONE);
                viewSelectAmount.setVisibility(GONE);
                viewProcessing.setVisibility(GONE);
                viewSummaryScreen.setVisibility(VISIBLE);
                mini_zigzag_authentication.setVisibility(View.VISIBLE);
                imageViewClose.setVisibility(GONE);
                viewProcessing.setVisibility(GONE);
                transaction_lottie.setAnimation(R.raw.failure_animation);
                transaction_lottie.resumeAnimation();
                merchant_name.setText(TerminalParameters.getInstance().getMerchantName());
                textViewTransactionDescription.setText(message);
                printLogString("TransactionFailed-AePs-Retry-Status : " + RaltevikPaymentConstants.getInstance().RETRY_TXN);
                // Retry is shown only when RETRY_TXN is set, and it acts only while the countdown
                // is still running.
                if (RaltevikPaymentConstants.getInstance().RETRY_TXN) {
                    button_retry.setVisibility(VISIBLE);
                } else {
                    button_retry.setVisibility(GONE);
                }
                String transactionTime = getTransactionTime();
                transaction_time.setText(transactionTime);
                button_print.setVisibility(GONE);
                // A null or empty id leaves transaction_id and the RRN line as they were.
                if (transactionId != null && !transactionId.isEmpty()) {
                    transaction_id = transactionId;
                    rrn_title_text.setText("Reference Number");
                    textViewRRN.setText(transaction_id);
                    button_print.setVisibility(View.VISIBLE);
                }
                // loadDeviceConfig runs after the block above, so the print button made visible
                // there ends hidden.
                loadDeviceConfig();
                scheduleTimeOut();
            });
        }
    }
}
