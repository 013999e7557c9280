/*
 * Runs the sender side of a remittance screen: a ten-digit mobile number triggers a sender lookup
 * whose result fills the limits, the KYC label and the beneficiary list, while a shorter number
 * wipes all of that. A beneficiary arrives either from the picker's activity result or from a
 * local broadcast. After that, each in-range amount typed triggers a service-charge request, and
 * the payout it returns is shown. The amount bounds come from pre-required data that is fetched
 * and stored in preferences at creation. Proceed runs validate and passes the sender, beneficiary,
 * reason and amount to the transaction detail screen. Unverified senders go through an OTP dialog,
 * and static accessors that take the activity instance expose many fields and actions to other
 * classes.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.CustomTextView;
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
 * Clicks on the proceed button, the report entry, the add-beneficiary link and the beneficiary
 * field all come to onClick by view id. The add-sender link, the balance label and the editable
 * sender name use their own lambdas instead.
 */
public class IndoNepalHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read only through getDmtService by showTransType, which leaves both transfer-mode radios
     * shown and IMPS checked while this is null. When it is set, its imps_active and neft_active
     * flags hide the modes that are switched off.
     */
    public DmtService dmtService;
    private TextInputLayout mobileHint, amountHint;
    private TextView verifyEKYC, senderNameEdit,
        beneficiaryLabel, beneficiaryEditText, transferModeLabel, addSenderTextView, senderLimit,
        senderTxnLimit, senderStatus,addBeneficiaryTextView;
    private CustomTextView senderBalanceLabel;
    private ImageView iconClear, iconSelectBene;
    private Spinner spRemitanceReason;
    private RadioGroup transTypeGroup;
    private RadioButton neftRadio, impsRadio;
    private RelativeLayout transTypeLayout;
    private Button btnProceed;
    /**
     * Amount carried between screens. It is set from the add-beneficiary broadcast and from the
     * amount field on proceed. getSenderDetails writes it back into the amount field when the
     * earlier beneficiary is still in the reloaded list.
     */
    private String amount;
    private ProgressBar progressBar, progressBarAmount;
    /**
     * Beneficiaries of the current sender. getSenderDetails clears it and refills it from the
     * benelist array. The broadcast receiver and the 1002 result append a beneficiary only when
     * contains finds no equal entry, so repeats are skipped. A mobile number shorter than ten
     * digits empties it.
     */
    private ArrayList<IndoNepalBene> beneficiarieList = new ArrayList<>();
    /**
     * Beneficiary picked for the transfer. callServiceChargeAPI reads its payment mode and branch
     * id, validate requires it whenever the list is non-empty, and the mobile watcher resets it to
     * null.
     */
    private IndoNepalBene indoNepalBene;
    /**
     * Sender found for the typed mobile number. It is null before a lookup succeeds and again
     * after the number drops below ten digits; syncSenderDetails and the beneficiary field both
     * depend on it being set.
     */
    private IndoNepalSender indoNepalSender;
    private TextView textNPR;
    /**
     * Transfer limit parsed from the sender's transfer_limit field; it is only stored, shown, and
     * exposed through getLimit and setLimit.
     */
    private int limit;
    /**
     * Latest service-charge request, kept so the amount watcher can cancel a pending one before
     * sending the next. It is null until the first in-range amount.
     */
    private Call<JsonElement> jsonElementCall;

    /**
     * Receives the two local broadcasts registered in onCreate and unregistered in onDestroy. This
     * lets the add-beneficiary and add-sender screens hand their results back without an activity
     * result.
     */
    private BroadcastReceiver mApplicationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("send_money_add_bene")) {
                // A new beneficiary is taken only when a sender is loaded; without one the
                // broadcast is ignored.
                if (getIndoNepalSender(IndoNepalHomeActivity.this) != null) {
                    IndoNepalBene bene = intent.getParcelableExtra("beneficiary");
                    setIndoNepalBene(IndoNepalHomeActivity.this, bene);
                    // Relies on IndoNepalBene equality, so a beneficiary already fetched with the
                    // sender is not listed twice.
                    if (!beneficiarieList.contains(indoNepalBene)) {
                        beneficiarieList.add(indoNepalBene);
                    }
                    beneficiaryEditText.setText(indoNepalBene.getBeneName());
                    iconClear.setVisibility(View.VISIBLE);
                    beneficiaryLabel.setVisibility(View.VISIBLE);
                    iconSelectBene.setVisibility(View.GONE);
                    // The amount arrives with the beneficiary, and focus moves to the amount
                    // field. getSenderDetails may later write this value back into that field.
                    amount = intent.getStringExtra("amount");
                    getAmountInput().requestFocus();
                }
            } else if (intent.getAction().equals("send_money_add_sender")) {
                IndoNepalSender senderObj = intent.getParcelableExtra("sender");
                setIndoNepalSender(IndoNepalHomeActivity.this, senderObj);
                // Setting the text fires the mobile watcher, so a ten-digit number here starts a
                // fresh lookup that loads the new sender's limits and beneficiaries.
                getMobileNumberInput().setText(getIndoNepalSender(IndoNepalHomeActivity.this).getMobile());
            }
        }
    };

    public DmtService getDmtService() {
        return dmtService;

    }

    /**
     * Dispatches on request code, and only for RESULT_OK. Codes 1002 and 1001 carry a chosen
     * beneficiary, 1007 a changed sender name, and 1004 or 1005 ask for the sender to be fetched
     * again. Any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the 1001 branch below, this one appends the returned beneficiary to the list when
        // contains finds no equal entry.
        if(resultCode == RESULT_OK && requestCode == 1002){
            IndoNepalBene bene = data.getParcelableExtra("beneficiary");
            indoNepalBene = bene;
            if(indoNepalBene != null){
                // Enables the amount field only for a non-null beneficiary, because the
                // service-charge request built on amount changes reads that beneficiary's payment
                // mode.
                getAmountTextView().setEnabled(true);
            }
            if (!beneficiarieList.contains(indoNepalBene)) {
                beneficiarieList.add(indoNepalBene);
            }
            beneficiaryEditText.setText(indoNepalBene.getBeneName());
            iconClear.setVisibility(View.VISIBLE);
            beneficiaryLabel.setVisibility(View.VISIBLE);
            iconSelectBene.setVisibility(View.GONE);
            getAmountTextView().requestFocus();
        }else if (resultCode == RESULT_OK && requestCode == 1001) {
            // Beneficiary chosen in IndoNepalBeneficiaryListActivity, which was handed the whole
            // list, so it is shown without being added again.
            IndoNepalBene bene = data.getParcelableExtra("beneficiary");
            indoNepalBene = bene;
            if(indoNepalBene != null){
                getAmountTextView().setEnabled(true);
            }
            beneficiaryEditText.setText(indoNepalBene.getBeneName());
            iconClear.setVisibility(View.VISIBLE);
            beneficiaryLabel.setVisibility(View.VISIBLE);
            iconSelectBene.setVisibility(View.GONE);
            getAmountTextView().requestFocus();
        } else if (resultCode == RESULT_OK && requestCode == 1001) {
            indoNepalSender = data.getParcelableExtra("data");
            getMobileNumberEditText().setText(indoNepalSender.getMobile());
        } else if (resultCode == RESULT_OK && requestCode == 1007) {
            String name = data.getStringExtra("name");
            // Only the in-memory sender and the label change here; no request is sent to store the
            // new name.
            indoNepalSender.setName(name);
            senderNameEdit.setText("Sender Name: " + name);
        } else if (resultCode == RESULT_OK && requestCode == 1004) {
            // Reloads the sender from the server with the number still in the mobile field, which
            // refreshes limits, KYC state and beneficiaries.
            getSenderDetails();
        } else if (resultCode == RESULT_OK && requestCode == 1005) {
            getSenderDetails();
        }

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.proceedButton: {
                // validate checks the mobile length, the beneficiary, the reason and the amount
                // range. Only after it passes is the trimmed amount saved and handed on with the
                // sender, the beneficiary and the chosen reason text.
                if (validate()) {
                    amount = getAmountTextView().getText().toString().trim();
                    Intent intent = new Intent(IndoNepalHomeActivity.this, IndoNepalTransactionDetailActivity.class);
                    intent.putExtra(BeneficiaryListActivity.SENDER, indoNepalSender);
                    intent.putExtra(BeneficiaryListActivity.BENEFICIARY, indoNepalBene);
                    // getSelectedItem is non-null here, because validate returns false before any
                    // true result when no reason is selected.
                    intent.putExtra("reason", spRemitanceReason.getSelectedItem().toString());
                    intent.putExtra("amount", amount);
                    startActivity(intent);
                }
            }
            break;
            case R.id.indoNepalReport: {
                Intent intent = new Intent(IndoNepalHomeActivity.this, IndoNepalReportActivity.class);
                // The report screen receives the current sender, which is null if no lookup has
                // succeeded.
                intent.putExtra("sender", indoNepalSender);
                startActivity(intent);
            }
            break;
            case R.id.addBeneficiaryTextView: {
                Intent intent = new Intent(this, IndoNepalBenificiaryActivity.class);
                intent.putExtra("sender", indoNepalSender);
                startActivity(intent);
            }
            break;
            case R.id.beneficiaryEditText: {
                // Opens the picker for result 1001 only when there is a sender and at least one
                // beneficiary. With no sender, a toast asks for a search first; with an empty
                // list, a dialog offers to open the add-beneficiary screen.
                if (indoNepalSender != null && beneficiarieList.size() > 0) {
                    Intent intent = new Intent(IndoNepalHomeActivity.this, IndoNepalBeneficiaryListActivity.class);
                    intent.putExtra(BeneficiaryListActivity.SENDER, indoNepalSender);
                    intent.putParcelableArrayListExtra("bene_list", beneficiarieList);
                    startActivityForResult(intent, 1001);
                } else if (indoNepalSender == null) {
                    Toast.makeText(IndoNepalHomeActivity.this, R.string.search_sender, Toast.LENGTH_SHORT).show();
                } else if (beneficiarieList.size() < 1 && indoNepalSender != null) {
                    UIUtility.showAlertDialog(this, "Add Beneficiary", "No Beneficiary added.\n Please Add",
                        "Ok", "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The dialog's Ok action opens IndoNepalBenificiaryActivity for
                                // the sender currently held by the activity.
                                Intent intent = new Intent(IndoNepalHomeActivity.this, IndoNepalBenificiaryActivity.class);
                                intent.putExtra("sender", getIndoNepalSender(IndoNepalHomeActivity.this));
                                startActivity(intent);
                            }
                        }, null);

                } else if (beneficiarieList.size() == 0) {
                    Toast.makeText(IndoNepalHomeActivity.this, R.string.search_sender, Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indo_nepal_home);
        progressBar = findViewById(R.id.progressBar);
        spRemitanceReason = findViewById(R.id.spRemitanceReason);
        btnProceed = findViewById(R.id.proceedButton);
        progressBarAmount = findViewById(R.id.progressBarAmount);
        textNPR = findViewById(R.id.textNPR);
        mobileHint = findViewById(R.id.mobileHint);
        amountHint = findViewById(R.id.amountHint);
        verifyEKYC = findViewById(R.id.verifyEKYC);
        addSenderTextView = findViewById(R.id.addSenderTextView);
        beneficiaryLabel = findViewById(R.id.beneficiaryLabel);
        beneficiaryEditText = findViewById(R.id.beneficiaryEditText);
        iconClear = findViewById(R.id.iconClear);
        iconSelectBene = findViewById(R.id.iconSelectBene);
        addBeneficiaryTextView = findViewById(R.id.addBeneficiaryTextView);
        transTypeLayout = findViewById(R.id.trans_type_layout);
        transferModeLabel = findViewById(R.id.transferModeLabel);
        transTypeGroup = findViewById(R.id.trans_type_group);
        neftRadio = findViewById(R.id.neftRadio);
        impsRadio = findViewById(R.id.impsRadio);
        senderNameEdit = findViewById(R.id.senderNameEdit);
        senderBalanceLabel = findViewById(R.id.senderBalanceLabel);
        senderLimit = findViewById(R.id.senderLimit);
        senderTxnLimit = findViewById(R.id.senderTxnLimit);
        senderStatus = findViewById(R.id.senderStatus);
        findViewById(R.id.proceedButton).setOnClickListener(this);
        findViewById(R.id.indoNepalReport).setOnClickListener(this);
        addBeneficiaryTextView.setOnClickListener(this);
        beneficiaryEditText.setOnClickListener(this);
        // Opens the add-sender screen for result 1001, prefilled with whatever is in the mobile
        // field.
        addSenderTextView.setOnClickListener(v -> {
            Intent intent = new Intent(IndoNepalHomeActivity.this, IndoNepalAddSenderActivity.class);
            intent.putExtra("mobile_number", getMobileNumberEditText().getText().toString());
            startActivityForResult(intent, 1001);
        });
        // Tapping the balance label refreshes limits from the server, but only once a sender is
        // loaded, because syncSenderDetails sends its remitter id.
        senderBalanceLabel.setOnClickListener(v -> {
            if (indoNepalSender != null) {
                syncSenderDetails();
            }
        });


        // Fetches the reasons list and the amount bounds. The amount watcher and validate read the
        // copy this call saves in preferences.
        getPreRequiredData();
        getMobileNumberEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the number makes the shown payout stale, so it is cleared first.
                textNPR.setText("");
                // Below ten digits, all sender-bound state is dropped and its views hidden, so
                // nothing from the previous number can be sent. For example, deleting one digit of
                // a ten-digit number clears the sender, the selection and the list.
                if (charSequence.length() < 10) {
                    getMobileHint().setHint(getString(R.string.sender_mobile_number));
                    senderNameEdit.setVisibility(View.GONE);
                    indoNepalSender = null;
                    indoNepalBene = null;
                    addBeneficiaryTextView.setVisibility(View.GONE);
                    beneficiarieList.clear();
                    // getBeneficiaryHintText also hides the beneficiary label and, with the list
                    // now empty, the select icon.
                    beneficiaryEditText.setText(getBeneficiaryHintText());
                    verifyEKYC.setVisibility(View.GONE);
                    getIconClear().setVisibility(View.GONE);
                    senderBalanceLabel.setVisibility(View.GONE);
                    transTypeGroup.setVisibility(View.GONE);
                    transTypeLayout.setVisibility(View.GONE);
                    getSenderLimit().setText("");
                    getSenderTxnLimit().setText("");
                    senderStatus.setText("");
                    senderBalanceLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (charSequence.length() == 10) {
                    getMobileNumberInput().setEnabled(false);
                    triggerSenderDetails();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getAmountTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the payout text at once; it is filled again only by a service-charge
                // response for the new amount.
                textNPR.setText("");
                try {
                    String indoNepalPreData = Pay1Library.getStringPreference(Constant.INDO_NEPAL_PRE_DATA);
                    JSONObject indoNepalPreJsonObj = new JSONObject(indoNepalPreData);
                    JSONObject transactionAmount = indoNepalPreJsonObj.getJSONObject("transaction_amount");
                    // Bounds come from transaction_amount in the stored pre-required data. Any
                    // parse failure, such as an empty amount field or stored text that does not
                    // parse, lands in the catch below, and the input is left unchecked.
                    int minAmount = Integer.parseInt(transactionAmount.getString("min"));
                    int maxAmount = Integer.parseInt(transactionAmount.getString("max"));
                    int inputAmount = Integer.parseInt(getAmountInput().getText().toString());
                    // Worked example: with min 100 and max 50000, typing 50 shows the range error,
                    // while 500 clears it and requests the charge on 500.
                    boolean isInRange = isInRange(minAmount, maxAmount, inputAmount);
                    if (isInRange) {
                        setInputError(amountHint, "", false);
                        // Cancels the request for the previous amount, so that the payout shown
                        // belongs to the newest amount.
                        if (jsonElementCall != null) {
                            jsonElementCall.cancel();
                        }
                        textNPR.setText("");
                        // This call reads the selected beneficiary's payment mode; with no
                        // beneficiary, the resulting exception is also caught below.
                        triggerServiceCharge(getAmountInput().getText().toString().trim());
                    } else {
                        setInputError(amountHint, "Amount should be between " + minAmount + " & " + maxAmount, true);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("send_money_add_bene");
        intentFilter.addAction("send_money_add_sender");
        // Registered here and removed in onDestroy, so the receiver is tied to this activity's
        // lifetime.
        LocalBroadcastManager.getInstance(this).registerReceiver(mApplicationReceiver, intentFilter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(mApplicationReceiver);
    }

    /**
     * Copies each entry of the array as a string into a simple adapter. On a JSONException partway
     * through, the exception is logged and no adapter is set, so the spinner keeps whatever it
     * had.
     */
    public void setSpinnerData(Spinner spinner, JSONArray jsonArray) {

        List<String> data = new ArrayList<>();

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                data.add(jsonArray.getString(i));
            }

            ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, data);
            spinner.setAdapter(arrayAdapter);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the field up by id on every call rather than caching it; getAmountInput wraps this.
     */
    private EditText getAmountTextView() {
        return (EditText) findViewById(R.id.amountTextView);
    }

    /**
     * Inclusive range check that accepts the bounds in either order. Example: (100, 50000, 500)
     * takes the first branch and returns true. (50000, 100, 500) has max not above min, so it
     * tests 100 ≤ 500 ≤ 50000 and also returns true. Equal bounds accept only that value.
     */
    private boolean isInRange(int minAmount, int maxAmount, int inputAmount) {
        if (maxAmount > minAmount) {
            if (inputAmount >= minAmount && inputAmount <= maxAmount) {
                return true;
            }
            return false;
        }

        if (inputAmount >= maxAmount && inputAmount <= minAmount) {
            return true;
        } else
            return false;
    }

    private EditText getMobileNumberEditText() {
        return (EditText) findViewById(R.id.mobileNumberEditText);
    }

    /**
     * Besides returning the text, this hides the beneficiary label, reapplies the transfer-mode
     * radios through showTransType, and shows the select icon only when beneficiaries exist. With
     * three entries it returns 3, a space and the plural string; with one, 1, a space and the
     * singular string.
     */
    private String getBeneficiaryHint() {
        beneficiaryLabel.setVisibility(View.GONE);
        showTransType(indoNepalBene);
        if (beneficiarieList.isEmpty()) {
            iconSelectBene.setVisibility(View.GONE);
            return getString(R.string.beneficiary);
        } else if (beneficiarieList.size() > 1) {
            iconSelectBene.setVisibility(View.VISIBLE);
            return beneficiarieList.size() + " "
                + getString(R.string.beneficiaries);
        } else {
            iconSelectBene.setVisibility(View.VISIBLE);
            return beneficiarieList.size() + " "
                + getString(R.string.beneficiary);
        }
    }

    /**
     * Requests the pre-required data at startup. Failures and non-success HTTP responses are only
     * logged, which leaves any previously stored data in place.
     */
    private void getPreRequiredData() {
        getIndoNepalApi()
            .preRequiredData()
            .enqueue(new Callback<JsonElement>() {
                @Override
                public void onFailure(Call<JsonElement> jsonElementApiCall, Throwable t) {
                    Logs.d("test", "test");
                }

                @Override
                public void onResponse(Call<JsonElement> jsonElementApiCall,
                    Response<JsonElement> jsonElementApiResponse) {
                    if (jsonElementApiResponse.isSuccessful()) {
                        try {
                            Gson gson = new Gson();
                            JsonObject jsonObject = gson.fromJson(jsonElementApiResponse.body().toString(), JsonObject.class);
                            String status = jsonObject.get("status").getAsString();
                            boolean type = jsonObject.get("type").getAsBoolean();
                            // Both the status text and the type flag must indicate success before
                            // anything is stored.
                            if (status.equalsIgnoreCase("success") && type) {
                                JsonElement descriptionObj = jsonObject.get("description").getAsJsonObject();
                                JsonObject jsonDataObj = descriptionObj.getAsJsonObject().get("data").getAsJsonObject();
                                // The data object is saved as text and then read back, so the
                                // spinner is filled from the same text the amount checks will
                                // later parse.
                                Pay1Library.setStringPreference(Constant.INDO_NEPAL_PRE_DATA, jsonDataObj.toString());
                                String preData = Pay1Library.getStringPreference(Constant.INDO_NEPAL_PRE_DATA);
                                JSONObject jsonPreData = new JSONObject(preData);
                                JSONArray remittanceReasons = jsonPreData.getJSONArray("remittance_reasons");
                                // getJSONObject throws when transaction_amount is missing, which
                                // skips the spinner fill; the stored data must carry both keys for
                                // the reasons to appear.
                                JSONObject transactionAmountObj = jsonPreData.getJSONObject("transaction_amount");
                                setSpinnerData(spRemitanceReason, remittanceReasons);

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
     * Looks up the sender by the mobile field text. On success it replaces the current sender,
     * clears the beneficiary list and takes one of two paths. An unverified sender with an OTP
     * flag gets the OTP dialog; any other sender gets its limits, KYC state and beneficiaries
     * shown. Server-side errors are mapped to alerts by error code.
     */
    private void getSenderDetails() {
        progressBar.setVisibility(View.VISIBLE);
        verifyEKYC.setVisibility(View.GONE);
        MerchantApp.getIndoNepalApi().searchIndoNepalRemitterById(getMobileNumberEditText().getText().toString())
            .enqueue(new Callback<JsonElement>() {
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Both callbacks hide the spinner and unlock the mobile field that the mobile
                    // watcher locked at ten digits.
                    progressBar.setVisibility(View.GONE);
                    getMobileNumberInput().setEnabled(true);
                }

                @Override
                public void onResponse(Call<JsonElement> call,
                    Response<JsonElement> response) {
                    progressBar.setVisibility(View.GONE);
                    getMobileNumberInput().setEnabled(true);
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility responseUtility = new ResponseUtility(
                                response.body().toString());
                            if (responseUtility.isSuccess()) {
                                JSONObject descriptionjSONObject = new JSONObject(response.body()
                                    .toString())
                                    .getJSONObject("description");
                                JSONObject dataJObj = descriptionjSONObject.getJSONObject("data");
                                JSONObject senderObj = dataJObj.getJSONObject("sender");
                                // The sender JSON is turned into IndoNepalSender through
                                // ResponseUtility.fromJson with a Gson type token.
                                Type type = new TypeToken<IndoNepalSender>() {
                                }.getType();
                                IndoNepalSender indoNepalSender = (IndoNepalSender) responseUtility
                                    .fromJson(
                                        senderObj
                                            .toString()
                                        , type);
                                setIndoNepalSender(IndoNepalHomeActivity.this, indoNepalSender);
                                getMobileHint().setHint(getIndoNepalSender(IndoNepalHomeActivity.this).getName());
                                // The list is emptied before either branch runs, so an unverified
                                // sender has no beneficiaries until it is fetched again.
                                beneficiarieList.clear();
                                addSenderTextView.setVisibility(View.GONE);

                                // Both conditions must hold: is_verified is 0 and otp_flag is
                                // above zero. If is_verified or otp_flag is missing, the sender
                                // goes down the verified branch instead.
                                if (senderObj.has("is_verified") && senderObj.getInt("is_verified") == 0 && dataJObj
                                    .has("otp_flag")
                                    && dataJObj.getInt("otp_flag") > 0) {
                                    // A resend is requested first only when resend_otp is 1. The
                                    // dialog is shown in either case, and the resend's result only
                                    // hides the spinner.
                                    if (dataJObj.has("resend_otp") && dataJObj.getInt("resend_otp") == 1) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("mobile", getMobileNumberInput().getText().toString());
                                        Call<ResponseBody> resendCall = getIndoNepalApi()
                                            .resendOTPSender(map);
                                        progressBar.setVisibility(View.VISIBLE);
                                        resendCall.enqueue(new Callback<ResponseBody>() {
                                            @Override
                                            public void onFailure(Call<ResponseBody> call,
                                                Throwable t) {
                                                progressBar.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onResponse(Call<ResponseBody> call,
                                                Response<ResponseBody> response) {
                                                progressBar.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                    verifySenderOTPDialog(getIndoNepalSender(IndoNepalHomeActivity.this));
                                } else {
                                    // Verified path: the balance label, the available limit, the
                                    // transaction count and the status are shown from the parsed
                                    // sender.
                                    addBeneficiaryTextView.setVisibility(View.VISIBLE);
                                    senderBalanceLabel.setVisibility(View.VISIBLE);
                                    getSenderLimit().setVisibility(View.VISIBLE);
                                    getSenderLimit()
                                        .setText(
                                            getString(R.string.available_limit, "" + getIndoNepalSender(IndoNepalHomeActivity.this)
                                                .getBalance()));
                                    getSenderTxnLimit().setVisibility(View.VISIBLE);
                                    getSenderTxnLimit()
                                        .setText(
                                            getString(R.string.available_txn, "" + getIndoNepalSender(IndoNepalHomeActivity.this)
                                                .getTransactionCount()));
                                    senderStatus.setVisibility(View.VISIBLE);
                                    senderStatus
                                        .setText(
                                            getString(R.string.sender_status, "" + getIndoNepalSender(IndoNepalHomeActivity.this)
                                                .getmStatus()));
                                    UIUtility
                                        .setRightDrawable(
                                            IndoNepalHomeActivity.this, senderBalanceLabel,
                                            R.drawable.ic_balance);
                                    Pay1Library.setStringPreference("product_id", "84");

                                    // When the server marks the name editable, the name label
                                    // becomes a link to AddSenderActivity with name_change set,
                                    // and the result comes back as request 1007.
                                    if (dataJObj.has("is_name_editable") && dataJObj
                                        .getString("is_name_editable")
                                        .equalsIgnoreCase("1")) {
                                        senderNameEdit.setVisibility(View.VISIBLE);
                                        senderNameEdit
                                            .setText("Sender Name: " + getIndoNepalSender(IndoNepalHomeActivity.this).getName());
                                        senderNameEdit.setOnClickListener(v -> {
                                            Intent intent = new Intent(IndoNepalHomeActivity.this,
                                                AddSenderActivity.class);
                                            intent.putExtra("mobile_number",
                                                getMobileNumberInput().getText().toString());
                                            intent.putExtra("sender_name", getIndoNepalSender(IndoNepalHomeActivity.this).getName());
                                            intent.putExtra("name_change", "1");
                                            startActivityForResult(intent, 1007);
                                        });
                                    }

                                    // KYC enabled
                                    // is_kyc =  0 --> not KYC
                                    // is_kyc = 1 --> KYC
                                    if (dataJObj.has("is_kyc_enabled") && dataJObj
                                        .getString("is_kyc_enabled")
                                        .equals("1")) {
                                        verifyEKYC.setVisibility(View.VISIBLE);
                                        // Each is_kyc value sets the label differently. Values 1
                                        // and 2 make it a grey, non-clickable label (verified or
                                        // pending). Value 0 makes it red and clickable and tags it
                                        // with sender_ref_id, and 3 makes it red and clickable for
                                        // a pending name check. A missing is_kyc throws a
                                        // JSONException, which skips the limit and beneficiary
                                        // steps below.
                                        if (senderObj.getInt("is_kyc") == 1) {
                                            verifyEKYC.setClickable(false);
                                            verifyEKYC.setText(R.string.kyc_verified);
                                            verifyEKYC.setTextColor(getResources().getColor(R.color.colorTextGray));
                                            Pay1Library.setStringPreference("product_id", "84");
                                        } else if (senderObj.getInt("is_kyc") == 0) {
                                            verifyEKYC.setClickable(true);
                                            verifyEKYC.setText(R.string.verify_kyc);
                                            verifyEKYC.setTextColor(getResources().getColor(R.color.pay1Red));
                                            verifyEKYC.setTag(senderObj.getString("sender_ref_id"));

                                        } else if (senderObj.getInt("is_kyc") == 2) {
                                            verifyEKYC.setClickable(false);
                                            verifyEKYC.setText(R.string.kyc_pending);
                                            verifyEKYC.setTextColor(getResources().getColor(R.color.colorTextGray));
                                        } else if (senderObj.getInt("is_kyc") == 3) {
                                            verifyEKYC.setClickable(true);
                                            verifyEKYC.setText(R.string.name_verify_pending);
                                            verifyEKYC.setTextColor(getResources().getColor(R.color.pay1Red));
                                        }
                                    }

                                    // When transfer_limit is present, it replaces the balance text
                                    // set above. For example, a value of 25000 sets limit to 25000
                                    // and fills the available_limit text with 25000.
                                    if (senderObj.has("transfer_limit")) {
                                        limit = Integer
                                            .parseInt(senderObj.getString("transfer_limit"));
                                        getSenderLimit()
                                            .setText(
                                                getString(R.string.available_limit,
                                                    "" + limit));
                                    }


                                    // Beneficiaries load only on this verified path and are
                                    // appended to the list that was cleared above.
                                    if (dataJObj.has("benelist")) {
                                        JSONArray benelist = dataJObj.getJSONArray("benelist");
                                        Type listType = new TypeToken<List<IndoNepalBene>>() {
                                        }
                                            .getType();
                                        List<IndoNepalBene> beneList = (List<IndoNepalBene>) responseUtility
                                            .fromJson(
                                                benelist.toString()
                                                , listType);

                                        Toast.makeText(IndoNepalHomeActivity.this, beneList
                                            .size() + " " + getString(
                                            R.string.beneficiaries), Toast.LENGTH_LONG).show();

                                        beneficiarieList.addAll(beneList);
                                        // The field first shows the count text. The check below
                                        // then restores an earlier selection when the same
                                        // beneficiary and an amount are still present.
                                        beneficiaryEditText.setText(getBeneficiaryHintText());
                                        if (indoNepalBene != null && amount != null && beneficiarieList.contains(indoNepalBene)) {
                                            beneficiaryEditText.setText(indoNepalBene.getBeneName());
                                            iconClear.setVisibility(View.VISIBLE);
                                            beneficiaryLabel.setVisibility(View.VISIBLE);
                                            iconSelectBene.setVisibility(View.GONE);
                                            // Writing the amount fires the amount watcher, which
                                            // range-checks it and requests the service charge
                                            // again.
                                            getAmountInput().setText(amount);
                                        }
                                    }
                                }

                            } else {
                                // Error code 860 shows an alert titled with
                                // R.string.activation_required and the server's message.
                                if (responseUtility.getErrorCode() == 860) {
                                    UIUtility.showAlertDialog(IndoNepalHomeActivity.this
                                        , getString(R.string.activation_required), responseUtility
                                        .getMessage(), getString(R.string.ok), null, null, null);
                                } else if (responseUtility.getErrorCode() == 803) {
                                    // Code 803 shows the add-sender link, empties the list and
                                    // opens a dialog. The dialog can launch the add-sender screen
                                    // for result 1001 with the typed number.
                                    addSenderTextView.setVisibility(View.VISIBLE);
                                    beneficiarieList.clear();
                                    beneficiaryEditText.setText(getBeneficiaryHintText());
                                    UIUtility
                                        .showAlertDialog(IndoNepalHomeActivity.this, getString(
                                            R.string.sender_not_found), getString(R.string.add_sender_message),
                                            getString(
                                                R.string.add_now), getString(R.string.cancel),
                                            (dialogInterface, i) -> {
                                                Intent intent = new Intent(IndoNepalHomeActivity.this,
                                                    IndoNepalAddSenderActivity.class);
                                                intent.putExtra("mobile_number",
                                                    getMobileNumberInput().getText().toString());
                                                startActivityForResult(intent, 1001);
                                                dialogInterface.dismiss();
                                            }, null);
                                } else {
                                    // Any other error code shows the server's message in a plain
                                    // alert.
                                    UIUtility
                                        .showAlertDialog(IndoNepalHomeActivity.this, getString(
                                            R.string.alert), responseUtility.getMessage(), getString(
                                            R.string.ok), null, null, null);
                                }
                            }
                        } catch (JSONException e) {
                            // A JSON failure is only logged; the spinner was already hidden and
                            // the field unlocked at the top of onResponse.
                            e.printStackTrace();
                        }
                    }
                }
            });
    }

    /**
     * Checks run in order and stop at the first failure: a ten-digit mobile number, then, when
     * beneficiaries exist, a selected beneficiary, a remittance reason and an amount within the
     * stored bounds. With an empty list it shows the add-beneficiary dialog and returns false.
     */
    private boolean validate() {

        int mobileSize = getMobileNumberEditText().getText().toString().length();
        // Example: a nine-digit number sets the mobile error and returns false without looking at
        // the beneficiary or the amount.
        if (mobileSize != 10) {
            setError(mobileHint, "Enter a 10 digit valid mobile number", true);
            return false;
        } else {
            setError(mobileHint, "", false);
        }

        if (beneficiarieList.size() > 0) {
            if (indoNepalBene == null) {
                Toast.makeText(this, "Please select beneficiary", Toast.LENGTH_SHORT).show();
                return false;
            }
            setError(mobileHint, "", false);
            if (spRemitanceReason.getSelectedItem() == null) {
                Toast.makeText(this, "Please select remittance reason.", Toast.LENGTH_SHORT).show();
                return false;
            }

            try {
                String indoNepalPreData = Pay1Library.getStringPreference(Constant.INDO_NEPAL_PRE_DATA);
                JSONObject indoNepalPreJsonObj = new JSONObject(indoNepalPreData);
                JSONObject transactionAmount = indoNepalPreJsonObj.getJSONObject("transaction_amount");
                // Uses the same bounds and range rule as the amount watcher, so the live error and
                // this final check agree.
                int minAmount = Integer.parseInt(transactionAmount.getString("min"));
                int maxAmount = Integer.parseInt(transactionAmount.getString("max"));
                int inputAmount = Integer.parseInt(getAmountTextView().getText().toString());
                boolean isInRange = isInRange(minAmount, maxAmount, inputAmount);
                if (isInRange) {
                    setError(amountHint, "", false);
                    return true;
                } else {
                    setError(amountHint, "Amount should be between " + minAmount + " & " + maxAmount, true);
                    return false;
                }
            } catch (Exception e) {
                return true;
            }
        }

        UIUtility.showAlertDialog(this, "Add Beneficiary", "No Beneficiary added.\n Please Add",
            "Ok", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent(IndoNepalHomeActivity.this, IndoNepalBenificiaryActivity
                        .class);
                    intent.putExtra("sender", getIndoNepalSender(IndoNepalHomeActivity.this));
                    startActivity(intent);
                }
            }, null);
        return false;
    }

    /**
     * Refreshes the sender's available limit, transaction count and status from available_balance
     * in the response. A modal wait dialog blocks the screen until either callback hides it. The
     * caller must ensure a sender is loaded, because its remitter id is sent.
     */
    private void syncSenderDetails() {
        showDialog("Please Wait", false);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", getMobileNumberEditText().getText().toString());
        map.put("remitter_id", indoNepalSender.getRemitterId());
        getIndoNepalApi()
            .syncUpdateBalance(map)
            .enqueue(new Callback<JsonElement>() {
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    hideDialog();
                    showError(getString(R.string.connection_error));
                }

                @Override
                public void onResponse(Call<JsonElement> call,
                    Response<JsonElement> response) {
                    hideDialog();
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility responseUtility = new ResponseUtility(
                                response.body().toString());
                            // Unlike getSenderDetails, this only updates the three labels; the
                            // sender object, the beneficiaries and the KYC state stay as they
                            // were.
                            if (responseUtility.isSuccess()) {
                                JSONObject descriptionjSONObject = new JSONObject(response.body()
                                    .toString())
                                    .getJSONObject("description");
                                JSONObject dataJObj = descriptionjSONObject.getJSONObject("data");
                                JSONObject availableBalanceObj = dataJObj
                                    .getJSONObject("available_balance");
                                senderBalanceLabel.setVisibility(View.VISIBLE);
                                getSenderLimit().setVisibility(View.VISIBLE);
                                getSenderLimit()
                                    .setText(
                                        getString(R.string.available_limit, ""
                                            + availableBalanceObj
                                            .getString(
                                                "balance")));
                                getSenderTxnLimit().setVisibility(View.VISIBLE);
                                getSenderTxnLimit()
                                    .setText(
                                        getString(R.string.available_txn, ""
                                            + availableBalanceObj
                                            .getString(
                                                "transaction_count")));
                                senderStatus.setVisibility(View.VISIBLE);
                                senderStatus
                                    .setText(
                                        getString(R.string.sender_status, ""
                                            + availableBalanceObj
                                            .getString(
                                                "status")));
                            } else {
                                UIUtility
                                    .showAlertDialog(IndoNepalHomeActivity.this, getString(
                                        R.string.alert), responseUtility.getMessage(), getString(
                                        R.string.ok), null, null, null);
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
     * Shows the transfer-mode radios for a chosen beneficiary with IMPS checked by default, then
     * applies the service flags. Example: imps_active 0 with neft_active 1 hides and unchecks IMPS
     * and checks NEFT; both at 0 hide both radios and clear the group. A null beneficiary changes
     * nothing here.
     */
    private void showTransType(IndoNepalBene indoNepalBene) {
        if (indoNepalBene != null) {
            if (transTypeGroup != null) {
                transTypeGroup.setVisibility(View.VISIBLE);
                transTypeLayout.setVisibility(View.VISIBLE);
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

                    if (getDmtService().neft_active == 1
                        && getDmtService().imps_active == 0) {
                        neftRadio.setChecked(true);
                    }

                    if (getDmtService().neft_active == 0
                        && getDmtService().imps_active == 0) {
                        transTypeGroup.clearCheck();
                    }
                }
            }
        }
    }


    /**
     * Each private wrapper below delegates to one field or method, and the static accessors at the
     * end of the class call them.
     */
    private String getBeneficiaryHintText() {
        return this.getBeneficiaryHint();
    }

    private EditText getAmountInput() {
        return this.getAmountTextView();
    }

    private TextInputLayout getMobileHint() {
        return mobileHint;
    }

    private TextView getBeneficiaryLabel() {
        return beneficiaryLabel;
    }

    private TextView getBeneficiaryEditText() {
        return beneficiaryEditText;
    }

    private ImageView getIconClear() {
        return iconClear;
    }

    private ImageView getIconSelectBene() {
        return iconSelectBene;
    }

    private TextView getSenderLimit() {
        return senderLimit;
    }

    private TextView getSenderTxnLimit() {
        return senderTxnLimit;
    }


    private EditText getMobileNumberInput() {
        return this.getMobileNumberEditText();
    }


    /**
     * Starts the sender lookup; the mobile watcher and the static triggerSenderDetails both come
     * through here.
     */
    private void triggerSenderDetails() {
        this.getSenderDetails();
    }

    private void triggerServiceCharge(String amount) {
        this.callServiceChargeAPI(amount);
    }

    /**
     * Asks the server for the charge on an amount for the selected beneficiary's payment mode.
     * While the request runs, the proceed button is disabled and greyed and the amount spinner is
     * shown. The call is kept in jsonElementCall so that a newer amount can cancel it.
     */
    private void callServiceChargeAPI(String amount) {
            btnProceed.setEnabled(false);
            btnProceed.setBackgroundColor(getResources().getColor(R.color.quantum_grey));
            progressBarAmount.setVisibility(View.VISIBLE);
            HashMap<String, String> map = new HashMap<>();
            map.put("amount", amount);
            // bank_branch_id is sent only when the payment mode is 2; mode is always sent as the
            // payment mode's text.
            if (indoNepalBene.getPaymentMode().longValue() == 2) {
                map.put("bank_branch_id", indoNepalBene.getBankBranchId());
            }
            map.put("mode", indoNepalBene.getPaymentMode().toString());
            jsonElementCall = getIndoNepalApi()
                .getServiceCharge(map);
            jsonElementCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A cancelled call has just been replaced by the amount watcher's new request,
                    // so the spinner stays up for that one; a real failure hides it.
                    if (call.isCanceled()) {
                        progressBarAmount.setVisibility(View.VISIBLE);
                    } else {
                        progressBarAmount.setVisibility(View.GONE);
                    }

                    // Both callbacks restore the button's enabled state, its red background and
                    // the amount field.
                    btnProceed.setEnabled(true);
                    btnProceed.setBackgroundColor(getResources().getColor(R.color.pay1Red));
                    getAmountInput().setEnabled(true);
                }

                @Override
                public void onResponse(Call<JsonElement> call,
                    Response<JsonElement> response) {
                    progressBarAmount.setVisibility(View.GONE);

                    btnProceed.setEnabled(true);
                    btnProceed.setBackgroundColor(getResources().getColor(R.color.pay1Red));
                    getAmountInput().setEnabled(true);
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body().getAsJsonObject();
                        boolean type = jsonObject.get("type").getAsBoolean();
                        String status = jsonObject.get("status").getAsString();
                        // On success, PayoutAmount from description.data is read as an integer and
                        // shown after the NPR prefix; for example, 8000 becomes NPR: 8000. A
                        // missing key leaves the label empty.
                        if (status.equalsIgnoreCase("success") && type) {
                            if (jsonObject.has("description")) {
                                JsonObject descriptionObj = jsonObject
                                .getAsJsonObject("description");
                                JsonObject jsonObject1 = descriptionObj.getAsJsonObject("data");
                                if(jsonObject1.has("PayoutAmount")){
                                int payoutVal = jsonObject1.get("PayoutAmount").getAsInt();
                                textNPR.setVisibility(View.VISIBLE);
                                textNPR.setText("NPR: " + payoutVal);
                            }
                        }
                    }else{

                    // On a failed status, a msg inside description is shown in an alert; without
                    // one, nothing is shown.
                    if(jsonObject.has("description")){
                        JsonObject descriptionObj = jsonObject
                            .getAsJsonObject("description");

                        if(descriptionObj.has("msg")){
                            JsonElement messageJObj = descriptionObj.get("msg");
                            String msg = messageJObj.getAsString();
                            UIUtility.showAlertDialog(IndoNepalHomeActivity.this, "Description2", msg, "OK", null, null, null);

                        }

                    }

                    }
                }
            }
        });
    }

    /**
     * Passing an empty message with false clears the error; the enable flag is set before the
     * text.
     */
    private void setError(TextInputLayout textInputLayout, String errorString, boolean enabled) {
        textInputLayout.setErrorEnabled(enabled);
        textInputLayout.setError(errorString);
    }

    /**
     * Used by the amount watcher; it behaves exactly like setError.
     */
    private void setInputError(TextInputLayout hint, String errorStr, boolean errorEnabled) {
        this.setError(hint, errorStr, errorEnabled);
    }

    /**
     * Builds a non-cancelable OTP dialog for an unverified sender. The resend link appears after
     * ten seconds, and the delayed show is queued again after each resend reply. Verify sends the
     * entered OTP and closes the dialog only when the server reports success.
     */
    private void verifySenderOTPDialog(IndoNepalSender sender) {
        View otpPasswordDialogView = LayoutInflater.from(this)
            .inflate(R.layout.otp_dialog_layout_bs, null);
        ProgressBar progressBar2 = otpPasswordDialogView.findViewById(R.id.progressBar);
        TextView resend_otp = otpPasswordDialogView.findViewById(R.id.resendTextView);
        TextView txtTitle = otpPasswordDialogView.findViewById(R.id.dialogTitle);
        EditText otpPasswordInput = otpPasswordDialogView.findViewById(R.id.userInputDialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(otpPasswordDialogView);

        android.os.Handler handler = new android.os.Handler();
        // The runnable only shows the resend link; verifying removes it, so the link does not
        // reappear while the check runs.
        Runnable runnable = () -> resend_otp.setVisibility(View.VISIBLE);
        handler.postDelayed(runnable, 10000);

        txtTitle.setText(R.string.validate_sender);
        otpPasswordInput.setHint(R.string.enter_otp);
        resend_otp.setOnClickListener(v -> {
            resend_otp.setVisibility(View.GONE);
            progressBar2.setVisibility(View.VISIBLE);
            Map<String, String> map = new HashMap<>();
            map.put("mobile", sender.getMobile());
            getIndoNepalApi()
                .resendOTPSender(map)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                        Response<ResponseBody> response) {
                        resend_otp.setVisibility(View.VISIBLE);
                        // The link is shown right away here, and the ten-second show is queued
                        // again as well.
                        handler.postDelayed(runnable, 10000);
                        progressBar2.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            try {
                                ResponseUtility responseUtility = new ResponseUtility(
                                    response.body().string());
                                if (responseUtility.isSuccess()) {
                                    Toast.makeText(IndoNepalHomeActivity.this,
                                        responseUtility.getMessage(),
                                        Toast.LENGTH_SHORT).show();
                                } else {
                                    resend_otp.setVisibility(View.VISIBLE);
                                    progressBar2.setVisibility(View.GONE);
                                    showError(responseUtility.getMessage());
                                }
                            } catch (Exception e) {
                                resend_otp.setVisibility(View.VISIBLE);
                                progressBar2.setVisibility(View.GONE);
                                showError(
                                    getString(
                                        R.string.server_error));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showError(getString(R.string.connection_error));
                        resend_otp.setVisibility(View.VISIBLE);
                        progressBar2.setVisibility(View.GONE);
                    }
                });
        });
        // The positive button gets no listener here. Its real handler is attached in the show
        // listener, so a failed verification keeps the dialog open instead of closing it on click.
        builder.setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(R.string.verify, null);
        AlertDialog dialog = builder.create();

        dialog.setOnShowListener(dialogInterface -> {
            Button button = dialog
                .getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                // An empty or whitespace-only OTP only sets the required error on the field.
                if (otpPasswordInput.getText().toString().trim().length() > 0) {
                    UIUtility.setError(otpPasswordInput, null);

                    handler.removeCallbacks(runnable);
                    resend_otp.setVisibility(View.GONE);
                    progressBar2.setVisibility(View.VISIBLE);

                    HashMap<String, String> map = new HashMap<>();
                    map.put("mobile", sender.getMobile());
                    map.put("otp", otpPasswordInput.getText().toString());

                    getIndoNepalApi()
                        .verifySender(map)
                        .enqueue(new Callback<JsonElement>() {
                            @Override
                            public void onResponse(Call<JsonElement> call,
                                Response<JsonElement> response) {
                                progressBar2.setVisibility(View.GONE);
                                if (response.isSuccessful()) {
                                    try {
                                        ResponseUtility responseUtility = new ResponseUtility(
                                            response.body().toString());
                                        if (responseUtility.isSuccess()) {
                                            // Only a successful verification dismisses the dialog;
                                            // a failure shows the message and brings back the
                                            // resend link.
                                            dialog.dismiss();
                                            Toast.makeText(IndoNepalHomeActivity.this,
                                                responseUtility.getMessage(), Toast.LENGTH_LONG)
                                                .show();

                                        } else {
                                            resend_otp.setVisibility(View.VISIBLE);
                                            Toast.makeText(IndoNepalHomeActivity.this,
                                                responseUtility.getMessage(), Toast.LENGTH_LONG)
                                                .show();
                                        }
                                    } catch (Exception e) {
                                        resend_otp.setVisibility(View.VISIBLE);
                                        showError(getString(R.string.server_error));
                                    }
                                } else {
                                    // A non-success HTTP status leaves the resend link as it was
                                    // and shows a server error.
                                    showError(getString(R.string.server_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonElement> call, Throwable t) {
                                progressBar2.setVisibility(View.GONE);
                                resend_otp.setVisibility(View.VISIBLE);
                                showError(getString(R.string.connection_error));
                            }
                        });
                } else {
                    UIUtility.setError(otpPasswordInput, getString(R.string.required));
                }
            });
        });

        // Back presses and outside touches cannot close it; only Cancel or a successful
        // verification do.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The static accessors let other classes read and change this activity's state, each taking
     * the instance explicitly. Setting the beneficiary this way touches neither the views nor the
     * list.
     */
    public static void setIndoNepalBene(IndoNepalHomeActivity activity, IndoNepalBene indoNepalBene) {
        activity.indoNepalBene = indoNepalBene;
    }

    public static IndoNepalBene getIndoNepalBene(IndoNepalHomeActivity activity) {
        return activity.indoNepalBene;
    }

    /**
     * Only the field changes; the mobile hint, the limits and the beneficiary list are not
     * refreshed.
     */
    public static void setIndoNepalSender(IndoNepalHomeActivity activity, IndoNepalSender indoNepalSender) {
        activity.indoNepalSender = indoNepalSender;
    }

    public static String getAmount(IndoNepalHomeActivity activity) {
        return activity.amount;
    }

    /**
     * The stored amount reaches the amount field only through getSenderDetails, and only when the
     * earlier beneficiary is still listed.
     */
    public static void setAmount(IndoNepalHomeActivity activity, String amount) {
        activity.amount = amount;
    }

    public static TextInputLayout getMobileHint(IndoNepalHomeActivity activity) {
        return activity.getMobileHint();
    }

    public static TextInputLayout getAmountHint(IndoNepalHomeActivity activity) {
        return activity.amountHint;
    }

    /**
     * Same as setError, applied to the given instance.
     */
    public static void setInputError(IndoNepalHomeActivity activity,TextInputLayout textInputLayout, String errorString, boolean enabled){
        activity.setError(textInputLayout, errorString, enabled);
    }

    /**
     * Exposes the inclusive range check that accepts the bounds in either order.
     */
    public static boolean isInRange(IndoNepalHomeActivity activity, int minAmount, int maxAmount, int inputAmount) {
        return activity.isInRange(minAmount, maxAmount, inputAmount);
    }

    public static TextView getAddSenderTextView(IndoNepalHomeActivity activity) {
        return activity.addSenderTextView;
    }

    public static CustomTextView getSenderBalanceLabel(IndoNepalHomeActivity activity) {
        return activity.senderBalanceLabel;
    }

    /**
     * Same label that shows the available limit and, when transfer_limit arrives, the parsed
     * limit.
     */
    public static TextView getSenderLimit(IndoNepalHomeActivity activity) {
        return activity.getSenderLimit();
    }

    public static TextView getSenderTxnLimit(IndoNepalHomeActivity activity) {
        return activity.getSenderTxnLimit();
    }

    public static TextView getSenderStatus(IndoNepalHomeActivity activity) {
        return activity.senderStatus;
    }

    public static TextView getVerifyEKYC(IndoNepalHomeActivity activity) {
        return activity.verifyEKYC;
    }

    /**
     * Shows the same OTP dialog that getSenderDetails opens for an unverified sender.
     */
    public static void showVerifySenderOtpDialog(IndoNepalHomeActivity activity, IndoNepalSender sender) {
        activity.verifySenderOTPDialog(sender);
    }

    public static RadioGroup getTransTypeGroup(IndoNepalHomeActivity activity) {
        return activity.transTypeGroup;
    }

    public static RelativeLayout getTransTypeLayout(IndoNepalHomeActivity activity) {
        return activity.transTypeLayout;
    }

    public static TextView getAddBeneficiaryTextView(IndoNepalHomeActivity activity){
        return activity.addBeneficiaryTextView;
    }

    public static TextView getSenderNameEdit(IndoNepalHomeActivity activity) {
        return activity.senderNameEdit;
    }

    public static TextView getBeneficiaryLabel(IndoNepalHomeActivity activity) {
        return activity.getBeneficiaryLabel();
    }

    public static TextView getBeneficiaryEditText(IndoNepalHomeActivity activity) {
        return activity.getBeneficiaryEditText();
    }

    public static ImageView getIconClear(IndoNepalHomeActivity activity) {
        return activity.getIconClear();
    }

    public static ImageView getIconSelectBene(IndoNepalHomeActivity activity) {
        return activity.getIconSelectBene();
    }

    public static EditText getAmountInput(IndoNepalHomeActivity activity) {
        return activity.getAmountInput();
    }

    public static EditText getMobileNumberInput(IndoNepalHomeActivity activity) {
        return activity.getMobileNumberInput();
    }

    /**
     * Returns the live list as a raw ArrayList, so changes made through it show up in the picker
     * and in validate.
     */
    public static ArrayList getBeneficiarieList(IndoNepalHomeActivity activity) {
        return activity.beneficiarieList;
    }

    public static Spinner getSpRemitanceReason(IndoNepalHomeActivity activity) {
        return activity.spRemitanceReason;
    }

    public static Button getBtnProceed(IndoNepalHomeActivity activity) {
        return activity.btnProceed;
    }

    public static ProgressBar getProgressBarAmount(IndoNepalHomeActivity activity) {
        return activity.progressBarAmount;
    }

    public static TextView getTextNPR(IndoNepalHomeActivity activity) {
        return activity.textNPR;
    }

    public static void triggerSenderDetails(IndoNepalHomeActivity activity) {
        activity.triggerSenderDetails();
    }

    /**
     * Starts a service-charge request directly; unlike the amount watcher, it does not cancel a
     * pending one first.
     */
    public static void triggerServiceCharge(IndoNepalHomeActivity activity, String amount) {
        activity.triggerServiceCharge(amount);
    }

    /**
     * Calling this also applies getBeneficiaryHint's side effects on the label, the select icon
     * and the radios.
     */
    public static String getBeneficiaryHintText(IndoNepalHomeActivity activity) {
        return activity.getBeneficiaryHintText();
    }

    /**
     * Null until the first in-range amount starts a request.
     */
    public static Call<JsonElement> getJsonElementCall(IndoNepalHomeActivity activity) {
        return activity.jsonElementCall;
    }

    public static IndoNepalSender getIndoNepalSender(IndoNepalHomeActivity activity) {
        return activity.indoNepalSender;
    }

    public static ProgressBar getProgressBar (IndoNepalHomeActivity activity) {
        return activity.progressBar;
    }

    public static int getLimit (IndoNepalHomeActivity activity) {
        return activity.limit;
    }

    /**
     * Only the field changes; the limit label keeps its current text.
     */
    public static void setLimit (IndoNepalHomeActivity activity, int limit){
        activity.limit = limit;
    }
}
