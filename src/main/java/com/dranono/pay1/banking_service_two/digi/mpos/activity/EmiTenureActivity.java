/*
 * On create it reads the amount from the intent and asks "mpos/getEmiDetails" for the offers. One
 * answer fills two lists: offers holds every entry and banks holds the first entry seen for each
 * bank name. Picking a bank rebuilds tenures from offers for that name and clears the tenure
 * selection, so Continue always needs a pick made under the current bank. Continue posts the
 * chosen offer to "mpos/initTransaction", and a returned transaction id starts
 * PaymentTransactionActivity, with the reader extras passed on from this activity's own intent.
 * Only a RESULT_OK from that request closes this screen, and it hands its data back.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.banking_service_two.databinding.DgActivityEmiTenureBinding;
import com.dranono.pay1.banking_service_two.digi.mpos.adapter.AcquirerBanksListAdapter;
import com.dranono.pay1.banking_service_two.digi.mpos.adapter.EmiTenureAdapter;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.ui.base.BaseActivity;
import com.raltevan.sdk.vo.request.EMI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Credit-card EMI on an mPOS reader: lists the EMI offers for the amount by bank and tenure, opens
 * the transaction on the server for the chosen offer and hands it to PaymentTransactionActivity.
 * Ends with RESULT_OK once the payment went through.
 */
public class EmiTenureActivity extends BaseActivity {
    /**
     * These keys reuse PaymentTransactionActivity's names, so a caller fills one intent and
     * startPayment copies each value across under the same key.
     */
    public static final String AMOUNT = PaymentTransactionActivity.AMOUNT;
    public static final String MOBILE = PaymentTransactionActivity.MOBILE;
    public static final String MAC_ADDRESS = PaymentTransactionActivity.MAC_ADDRESS;
    public static final String COMMUNICATION_MODE = PaymentTransactionActivity.COMMUNICATION_MODE;
    public static final String DEVICE_TYPE = PaymentTransactionActivity.DEVICE_TYPE;
    /**
     * Unlike the keys above, the settlement flag is not passed to the payment screen; it is read
     * as an int and sent only to the server.
     */
    public static final String SETTLEMENT_FLAG = "settlement_flag";
    private static final int PAYMENT_REQUEST = 1002;

    private DgActivityEmiTenureBinding binding;
    /**
     * The three lists are held by their adapters, so they are always cleared and refilled in place
     * and never replaced; a new list object would leave the adapters showing the old one.
     */
    private final List<EMI> offers = new ArrayList<>();
    private final List<EMI> banks = new ArrayList<>();
    private final ArrayList<EMI> tenures = new ArrayList<>();
    private EmiTenureAdapter tenureAdapter;
    private String amount;

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return "8";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DgActivityEmiTenureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        amount = getIntent().getStringExtra(AMOUNT);
        binding.amount.setText(getString(R.string.rs, amount));
        binding.popUpContainer.setVisibility(View.GONE);

        // The adapter is handed the EMI amount text view, which showTenures blanks whenever the
        // bank changes.
        tenureAdapter = new EmiTenureAdapter(this, tenures);
        tenureAdapter.setEmiAmount(binding.emiTxnAmount);
        binding.tenureList.setLayoutManager(new LinearLayoutManager(this));
        binding.tenureList.setAdapter(tenureAdapter);
        binding.bankList.setAdapter(new AcquirerBanksListAdapter(this, R.layout.custom_spinner_bs, banks));
        binding.bankList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes banks, the same list the spinner adapter was built on.
                showTenures(banks.get(position).getBankName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.buttonContinue.setOnClickListener(v -> {
            // The selection is null until a tenure is picked, and again after every bank change,
            // because showTenures clears it.
            EMI tenure = tenureAdapter.getSelectedTenure();
            if (tenure == null) {
                Toast.makeText(this, "Please select a tenure", Toast.LENGTH_SHORT).show();
                return;
            }
            startPayment(tenure);
        });
        // Loading comes last because its success callback uses both adapters and the bank listener
        // set up above.
        loadOffers();
    }

    /**
     * The offers come as "data", a list of EMI entries; each bank is listed once, and picking it
     * lists its offers as the tenures.
     */
    private void loadOffers() {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", amount);
        new SmartPayBaseTask(this, getString(R.string.please_wait)) {
            @Override
            public void successResult(JSONObject response) {
                // Clearing first makes a repeated load replace the lists rather than append to
                // them.
                offers.clear();
                banks.clear();
                JSONArray data = response.optJSONArray("data");
                Gson gson = new Gson();
                // A missing "data" array leaves both lists empty, which shows the empty view. For
                // example, entries (bank A, 3), (A, 6) and (B, 3) give three offers and two banks,
                // and A's first entry stands for A in the spinner.
                for (int i = 0; data != null && i < data.length(); i++) {
                    EMI emi = gson.fromJson(data.optJSONObject(i).toString(), EMI.class);
                    offers.add(emi);
                    if (findBank(emi.getBankName()) == null)
                        banks.add(emi);
                }
                ((AcquirerBanksListAdapter) binding.bankList.getAdapter()).notifyDataSetChanged();
                binding.emptyView.setVisibility(banks.isEmpty() ? View.VISIBLE : View.GONE);
                binding.emiContainer.setVisibility(banks.isEmpty() ? View.GONE : View.VISIBLE);
                // The first bank's tenures are shown directly, so they match the spinner's
                // starting position 0.
                if (!banks.isEmpty())
                    showTenures(banks.get(0).getBankName());
            }

            @Override
            public void failureResult() {
                // On failure the earlier lists are kept and only hidden behind the empty view.
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.emiContainer.setVisibility(View.GONE);
            }
        }.execute("mpos/getEmiDetails", params);
    }

    /**
     * This is a linear search by exact name, and a stored entry whose bank name is null never
     * matches.
     */
    private EMI findBank(String bankName) {
        for (EMI bank : banks) {
            if (bank.getBankName() != null && bank.getBankName().equals(bankName))
                return bank;
        }
        return null;
    }

    private void showTenures(String bankName) {
        tenures.clear();
        for (EMI emi : offers) {
            if (emi.getBankName() != null && emi.getBankName().equals(bankName))
                tenures.add(emi);
        }
        // Clearing the selection stops a tenure of the previous bank from reaching Continue.
        tenureAdapter.clearSelection();
        tenureAdapter.notifyDataSetChanged();
        binding.emiTxnAmount.setText("");
    }

    private void startPayment(EMI tenure) {
        String mobile = getIntent().getStringExtra(MOBILE);
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_no", mobile);
        params.put("device_partner_id", "2");
        params.put("amount", amount);
        // The flag is 0 when the caller set none, and it is sent as text.
        params.put("settlement_flag", "" + getIntent().getIntExtra(SETTLEMENT_FLAG, 0));
        params.put("latitude", Pay1Library.getLatitude());
        params.put("longitude", Pay1Library.getLongitude());
        params.put("method", "emi");
        // The tenure and the bank name together tell the server which offer was chosen.
        params.put("tenure", "" + tenure.getTenure());
        params.put("bank_name", tenure.getBankName());
        // The waiting popup stays up until the transaction callback hides it.
        binding.popUpContainer.setVisibility(View.VISIBLE);
        binding.messageTextView.setText(R.string.initializing_transaction);
        new DG_PaynearCardPaymentActivity.TransactionTask(this, getString(R.string.card_payment), txnId -> {
            binding.popUpContainer.setVisibility(View.GONE);
            // A null id stops here and does not open the payment screen, so the user can pick
            // again and retry.
            if (txnId == null)
                return;
            Intent intent = new Intent(this, PaymentTransactionActivity.class);
            intent.putExtra("paymentType", "EMI");
            // The chosen EMI travels as an intent extra, which needs EMI to be Serializable or
            // Parcelable.
            intent.putExtra(PaymentTransactionActivity.EMI_VO, tenure);
            intent.putExtra(PaymentTransactionActivity.AMOUNT, amount);
            intent.putExtra(PaymentTransactionActivity.MOBILE, mobile);
            intent.putExtra(PaymentTransactionActivity.REFERENCE_NO, txnId);
            intent.putExtra(PaymentTransactionActivity.MAC_ADDRESS, getIntent().getStringExtra(MAC_ADDRESS));
            // The communication mode is 1 when the caller gave none.
            intent.putExtra(PaymentTransactionActivity.COMMUNICATION_MODE, getIntent().getIntExtra(COMMUNICATION_MODE, 1));
            intent.putExtra(PaymentTransactionActivity.DEVICE_TYPE, getIntent().getStringExtra(DEVICE_TYPE));
            startActivityForResult(intent, PAYMENT_REQUEST);
        }).execute("mpos/initTransaction", params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed payment keeps this screen open, so another tenure can be tried.
        if (requestCode == PAYMENT_REQUEST && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
