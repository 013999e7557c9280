package com.dranono.pay1.banking_service_two.microatm;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.banking_service_two.databinding.ActivityPayswiffSaleBinding;
import com.dranono.pay1.banking_service_two.digi.mpos.activity.PaymentTransactionActivity;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Utility;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.digital_onbording.Utils;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * Card sale on a PaySwiff reader: takes the amount and the customer's mobile number, opens the
 * transaction on the server ("micro-atm/init-txn") and hands the reader part to
 * PaySwiffTransactionActivity under the merchant transaction id it got back.
 */
public class PaySwiffSaleActivity extends BaseActivity {
    private ActivityPayswiffSaleBinding binding;
    private String vendorId;

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return "37";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayswiffSaleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        vendorId = getIntent().getStringExtra("vendor_id");
        setSupportActionBar(binding.navigationbar.getRoot());
        getSupportActionBar().setTitle(getString(R.string.sales));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The sale always settles to the Pay1 account here, so no settlement choice is offered.
        binding.spinnerPaymentOptions.setVisibility(View.GONE);
        binding.popUpContainer.setVisibility(View.GONE);
        String deviceId = getIntent().getStringExtra("device_id");
        if (deviceId != null && !deviceId.isEmpty()) {
            binding.deviceSerialNumber.setText("Device Serial Number: " + deviceId);
            binding.deviceSerialNumber.setVisibility(View.VISIBLE);
        } else {
            binding.deviceSerialNumber.setVisibility(View.GONE);
        }
        binding.btnProceed.setOnClickListener(v -> {
            if (validate()) {
                proceed();
            }
        });
    }

    private boolean validate() {
        boolean isValid = true;
        if (UIUtility.isEmpty(binding.txtAmount, true, "required"))
            isValid = false;
        if (UIUtility.isEmpty(binding.txtMobile, true, "required")) {
            isValid = false;
        } else if (binding.txtMobile.getText().toString().trim().length() < 10) {
            UIUtility.setError(binding.txtMobile, getString(R.string.invalid_mobile));
            isValid = false;
        } else {
            UIUtility.setError(binding.txtMobile, "");
        }
        return isValid;
    }

    private void proceed() {
        String mobileNo = binding.txtMobile.getText().toString().trim();
        String amount = new DecimalFormat("#0.00").format(Utility.convertStringToDouble(binding.txtAmount.getText().toString().trim()));
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile_no", mobileNo);
        map.put("amount", binding.txtAmount.getText().toString().trim());
        map.put("settlement_flag", "1");
        map.put("user_id", Pay1Library.getUserId());
        map.put("latitude", Pay1Library.getLatitude());
        map.put("longitude", Pay1Library.getLongitude());
        map.put("method", "sale");
        map.put("vendor_id", vendorId);
        // As on the other micro-ATM screens, from Android Q on the Android id less its first
        // character stands in for both IMEI and IMSI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            map.put("imei", Utils.getAndroidId(this).substring(1));
            map.put("imsi", Utils.getAndroidId(this).substring(1));
        } else {
            map.put("imei", Utils.getDeviceIMEINo1(this));
            map.put("imsi", Utils.getDeviceIMSI(this));
        }
        UIUtility.hideKeyboardFrom(this, binding.txtAmount);
        new TransactionTask(this, getString(R.string.card_payment), txnId -> {
            if (txnId == null)
                return;
            Intent intent = new Intent(this, PaySwiffTransactionActivity.class);
            intent.putExtra("paymentType", "Sale");
            intent.putExtra(PaymentTransactionActivity.AMOUNT, amount);
            intent.putExtra(PaymentTransactionActivity.MOBILE, mobileNo);
            intent.putExtra(PaymentTransactionActivity.REFERENCE_NO, txnId);
            intent.putExtra(PaymentTransactionActivity.DEVICE_TYPE, "C-ME30S");
            intent.putExtra(PaymentTransactionActivity.COMMUNICATION_MODE, 1);
            startActivity(intent);
            finish();
        }).execute("micro-atm/init-txn", map);
    }

    /**
     * The micro-ATM request task of the sale screens: "micro-atm/init-txn" gives the callback the
     * merchant transaction id (after the server's confirm alert, if any), other methods the whole
     * answer, and a failure null.
     */
    public static class TransactionTask extends FingPaySaleActivity.TransactionTask {

        public interface OnTransactionComplete {
            void onComplete(String response);
        }

        public TransactionTask(Context context, String message, OnTransactionComplete transactionComplete) {
            super(context, message, transactionComplete);
        }
    }
}
