/*
 * Confirms and pays a fetched bill. onCreate reads the request bundle and shows the amount, and a
 * tap on Proceed sends the payment through ConfirmPaymentViewModel. A successful reply opens
 * TransactionSuccessActivity with the reply's data and closes this screen; any other reply shows
 * the error dialog and keeps the screen open for a retry.
 */
package com.melletra.pay1.noncore.cashcollection.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.base.BaseActivity;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.cashcollection.model.Biller;
import com.melletra.pay1.noncore.cashcollection.viewmodel.ConfirmPaymentViewModel;
import com.melletra.pay1.noncore.databinding.ActivityCashConfirmationBinding;
import com.melletra.pay1.ui.cashcollection.utility.CashCollectionAPIResponse;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Shows the amount of a fetched bill and, on Proceed, pays it from the wallet. The request is the
 * "bundle_data" bundle BillFetchActivity builds; the result opens the transaction screen and
 * finishes with RESULT_OK, so the bill fetch screen starts afresh.
 */
public class CashConfirmationActivity extends BaseActivity {

    private ConfirmPaymentViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCashConfirmationBinding binding = ActivityCashConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Confirm Payment");
        viewModel = ViewModelProviders.of(this).get(ConfirmPaymentViewModel.class);

        // The request bundle must be present. It holds the amount, the Biller and the JSON strings
        // that go into the payment request.
        Bundle bundle = getIntent().getBundleExtra("bundle_data");
        String amount = bundle.getString("amount_data");
        Biller biller = bundle.getParcelable("biller_extra_data");
        binding.txtAmount.setText(getString(R.string.Rs) + amount);

        binding.btnProceed.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("userid", Pay1Library.getUserId());
            params.put("token", Pay1Library.getUserToken());
            // The empty-string concatenation turns the biller id into a string for the form map.
            params.put("biller_id", "" + biller.getBillerId());
            params.put("customer_id", bundle.getString("customer_id"));
            params.put("customer_mobile", bundle.getString("customer_mobile"));
            // A missing unique reference is sent as an empty string rather than omitted.
            params.put("unique_ref_id", biller.getmUniqueRefId() == null ? "" : biller.getmUniqueRefId());
            params.put("amount", amount);
            params.put("params", bundle.getString("json_params_data"));
            params.put("bill_data", bundle.getString("biller_params"));
            // Proceed stays disabled until the reply arrives, which stops a second payment from
            // being sent while one is pending.
            binding.btnProceed.setEnabled(false);
            showDialog(getString(R.string.please_wait), false);
            // Each tap observes a new LiveData from the view model, and the observer is tied to
            // this activity's lifecycle.
            viewModel.confirmPayment(params).observe(this, response -> {
                hideDialog();
                binding.btnProceed.setEnabled(true);
                // Success needs both a success status and a readable data object. Without data,
                // the error dialog shows even if the status reads success.
                JSONObject data = CashCollectionAPIResponse.getJsonDataAsObject(response.toString());
                if (CashCollectionAPIResponse.isSuccess(response) && data != null) {
                    Intent intent = new Intent(this, TransactionSuccessActivity.class);
                    intent.putExtra("transaction_success_data", data.toString());
                    startActivity(intent);
                    // The result is set before finish, so the launching screen receives RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    CashCollectionAPIResponse.getValidationErrorDialog(this, response.toString());
                }
            });
        });
    }
}
