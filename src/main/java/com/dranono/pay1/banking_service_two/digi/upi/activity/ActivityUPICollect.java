/*
 * Runs the screen where a merchant asks a customer for a UPI payment, either by showing a QR code
 * or by sending a collect request to the customer's VPA, now or at a chosen later time. onCreate
 * binds the views, sets up the settlement spinner and starts getting a device location. The radio
 * groups set the shared flags isQr, isVpa, cNow and cLater, which validate and makePayment then
 * read. Submit runs validate, asks for confirmation, and makePayment posts to "upi/upi-init"
 * through TransactionTask. The reply's callback opens the QR screen or the VPA screen and closes
 * this one. makePayment reads mLastLocation, which only the location callback in setLocation
 * fills.
 */
package com.dranono.pay1.banking_service_two.digi.upi.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Constants;
import com.dranono.pay1.banking_service_two.digi.mpos.model.User;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityUPICollect extends BaseActivity {
    /**
     * Request code for the location-settings resolution dialog; onActivityResult matches on it.
     */
    private final static int REQUEST_LOCATION = 199;
    protected EditText mobileNumber;
    private TextView dateText;

    protected RadioGroup collectGroup;
    protected RadioGroup paymentMode;
    protected RadioButton collectNow;
    protected RadioButton collectLater;
    protected RadioButton qrCode;
    protected RadioButton vpa;
    protected EditText customerVps;
    /**
     * isVpa and isQr are both false until the payment-mode group is checked, and makePayment then
     * sends an empty "method".
     */
    private  boolean isVpa;
    private boolean isQr;
    protected EditText amount;

    protected EditText remarks;
    /**
     * cNow and cLater are set by the collect group; only cLater changes the request, by adding
     * vpaDate as collect_by_date.
     */
    private boolean cNow;
    private boolean cLater;
    /**
     * Holds the picked date as text in the picker's "dd/MM/yyyy hh:mm a" form; it stays null until
     * a date is chosen.
     */
    private String vpaDate;
    protected LinearLayout vapContainer;
    protected LinearLayout vapDateContainer;


    private ProgressDialog dialog;
    private Button submit;

    /**
     * Filled by the first non-null fix in setLocation; makePayment reads its latitude and
     * longitude.
     */
    private Location mLastLocation;


    private Spinner spinnerPaymentOptions;
    /**
     * Taken from the "settlement_options" intent extra, with -1 when it is absent; 0 or 1 fixes
     * the flag and hides the spinner, and any other value shows the spinner.
     */
    private int settlementOptions;
    /**
     * Whether bank details are known to be complete; validate blocks the bank-account settlement
     * while it is false.
     */
    private boolean bankDetails;

    /**
     * Checks isShowing first, so it can be called even when the progress dialog was never shown.
     */
    private void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Only when the extra equals 2 does the spinner position count (0 account balance, 1 bank
     * account); any other value, including the -1 default, is returned unchanged, so extra 1 gives
     * 1 and a missing extra gives -1.
     */
    private int getSettlementFlag() {
        int flag = spinnerPaymentOptions.getSelectedItemPosition();
        if (settlementOptions != 2) {
            flag = settlementOptions;
        }
        return flag;
    }

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return "9";
    }

    /**
     * Reads the "description" of four fields under section_info."4". It returns true only when all
     * four are non-empty; a missing key throws JSONException, which is logged and gives false.
     */
    private boolean isBankAdded(JSONObject object) {
        try {
            JSONObject data = object.getJSONObject("section_info").getJSONObject("4");
            String acountNo = data.getJSONObject("account_no").getString("description");
            String ifsc = data.getJSONObject("ifsc_code").getString("description");
            String bankNane = data.getJSONObject("bank_name").getString("description");
            String accontHolderName = data.getJSONObject("acc_holder_name").getString("description");

            if (!acountNo.isEmpty() && !ifsc.isEmpty() && !bankNane.isEmpty() && !accontHolderName.isEmpty())
                return true;
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return false;
    }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

       super.setContentView(R.layout.activity_upi_collect_new);
       
       mobileNumber = findViewById(R.id.mobile_number);
       dateText = findViewById(R.id.dateText);
       amount = findViewById(R.id.amount);
       remarks = findViewById(R.id.remarks);
       qrCode = findViewById(R.id.qr_code);
       spinnerPaymentOptions = findViewById(R.id.spinnerPaymentOptions);
       settlementOptions = getIntent().getIntExtra("settlement_options", -1);
       dialog = new ProgressDialog(this);
       vpa = findViewById(R.id.vpa);
       customerVps = findViewById(R.id.customer_vps);
       collectNow = findViewById(R.id.collect_now);
       collectLater = findViewById(R.id.collect_later);
       collectGroup = findViewById(R.id.collectGroup);
       paymentMode =findViewById(R.id.payment_mode);
       vapContainer = findViewById(R.id.vapContainer);
       vapDateContainer = findViewById(R.id.vap_date_container);
       submit = findViewById(R.id.submit);

       // The order of entries sets the positions that getSettlementFlag and validate rely on:
       // position 0 is account balance and position 1 is bank account.
       final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, new String[]{getString(R.string.account_balance), getString(R.string.bank_account)});
       spinnerPaymentOptions.setAdapter(arrayAdapter);
       // The spinner is shown only when the settlement is not fixed by the intent, and it starts
       // on the user's saved settlement flag.
       if (settlementOptions != 0 && settlementOptions != 1) {
           // Any exception while reading the saved flag, such as a null flag, is swallowed and
           // leaves saved_option at 0, the account-balance choice.
           User u = ApplicationPreference.with("bank_details").getObject("bankList", User.class);
           int saved_option = 0;
           try {
               if (u != null)
                   saved_option = u.getSettlementFlag().intValue();
           } catch (Exception e) {
           }
           // Restoring the bank-account choice also refreshes bankDetails, so that validate does
           // not reject a saved choice that is valid.
           if (saved_option == 1) {
               spinnerPaymentOptions.setSelection(arrayAdapter.getPosition(getString(R.string.bank_account)), true);
               updateBankInfo();
           } else if (saved_option == 0) {
               spinnerPaymentOptions.setSelection(arrayAdapter.getPosition(getString(R.string.account_balance)), true);
           }
           spinnerPaymentOptions.setVisibility(View.VISIBLE);

       } else {
           spinnerPaymentOptions.setVisibility(View.GONE);
       }
       // Each time bank account is picked, the bank verification is checked again; picking account
       // balance needs no check.
       spinnerPaymentOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
           public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               if (position == arrayAdapter.getPosition(getString(R.string.bank_account))) {
                   updateBankInfo();
               }
           }

           @Override
           public void onNothingSelected(AdapterView<?> parent) {
           }
       });
       // The picker allows only future times and starts at the current time. Its result is
       // formatted with an English locale, so the AM/PM marker does not depend on the device
       // language.
       dateText.setOnClickListener(v -> {
           new SingleDateAndTimePickerDialog.Builder(this)
                   .mainColor(getResources().getColor(R.color.pay1_red))
                   .title(getString(R.string.select_date_and_time))
                   .titleTextColor(Color.WHITE)
                   .minutesStep(1)
                   .defaultDate(Calendar.getInstance().getTime())
                   .mustBeOnFuture()
                   .listener(date -> {
                       SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
                       vpaDate = format.format(date);
                       dateText.setText(vpaDate);
                   }).display();
       });

       // QR hides both VPA containers. VPA shows only the VPA field, and the date container keeps
       // whatever state the collect group last gave it.
       paymentMode.setOnCheckedChangeListener((group, checkedId) -> {
           switch (checkedId) {
               case R.id.qr_code:
                   if (qrCode.isChecked()) {
                       isQr = true;
                       isVpa = false;
                       vapContainer.setVisibility(View.GONE);
                       vapDateContainer.setVisibility(View.GONE);
                   }
                   break;
               case R.id.vpa:
                   if (vpa.isChecked()) {
                       isVpa = true;
                       isQr = false;
                       vapContainer.setVisibility(View.VISIBLE);
                   }
                   break;
           }
       });

       // The collect-later branch tests vpa.isChecked rather than collectLater, so picking "later"
       // sets cLater and shows the date field only while VPA is the chosen mode.
       collectGroup.setOnCheckedChangeListener((group, checkedId) -> {
           switch (checkedId) {
               case R.id.collect_now:
                   if (collectNow.isChecked()) {
                       cNow = true;
                       cLater = false;
                       vapDateContainer.setVisibility(View.GONE);
                   }
                   break;
               case R.id.collect_later:
                   if (vpa.isChecked()) {
                       cNow = false;
                       cLater = true;
                       vapDateContainer.setVisibility(View.VISIBLE);
                   }
                   break;
           }
       });

       // makePayment runs only after validate passes and the user confirms the amount in the
       // dialog.
       submit.setOnClickListener(v -> {
           if (validate()) {
               AlertDialog.Builder builder = new AlertDialog.Builder(this);
               builder.setTitle(R.string.confirmation);
               builder.setMessage(getString(R.string.confirm_payment_rs, amount.getText().toString()));
               builder.setPositiveButton(R.string.confirm, (dialog, which) -> makePayment());
               builder.setNegativeButton(getString(R.string.cancel), null);
               builder.show();
           }
       });

       // Without fine-location permission it requests the permission with code 1001. With
       // permission, it reads the location directly when location services are on, or first asks
       // the user to turn them on.
       if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
           ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
       } else {
           if (Utility.isLocationEnabled(this)) {
               setLocation();
           } else {
               requestLocationDialog();
           }
       }


    }

   /**
    * Builds the upi-init parameters from the form and the flags. The amount is parsed and
    * reformatted to two decimals with the default locale, so "150" becomes "150.00". The mobile
    * number is sent as both mobile_no and bill_number, and payer_vpa and collect_by_date are added
    * only for VPA and collect-later requests.
    */
   private void makePayment() {
       final HashMap<String, String> params = new HashMap<>();
       params.put("method", isQr ? "qr" : (isVpa ? "vpa" : ""));
       params.put("amount", String.format("%.2f", Double.parseDouble(amount.getText().toString())));
       params.put("remarks", remarks.getText().toString());
       params.put("mobile_no", mobileNumber.getText().toString());
       params.put("bill_number", mobileNumber.getText().toString());
       params.put("settlement_flag", getSettlementFlag() + "");
       params.put("latitude", String.valueOf(mLastLocation.getLatitude()));
       params.put("longitude", String.valueOf(mLastLocation.getLongitude()));
       if (isVpa)
           params.put("payer_vpa", customerVps.getText().toString());

       if (cLater)
           params.put("collect_by_date", vpaDate);
       // A null transaction ID marks a failed or unreadable reply and keeps the user on this
       // screen. Otherwise the QR path passes amount, ID and QR path to QrCollectUPIActivity, the
       // VPA path passes a JSON summary to UPIVpaActivity, and both then finish this activity.
       TransactionTask task = new TransactionTask(this, getString(R.string.error) , (transactionID, qrImagePath) -> {
           if (transactionID == null) {
               return;
           }
           if (isQr) {
               Intent intent = new Intent(this, QrCollectUPIActivity.class);
               intent.putExtra("amount", amount.getText().toString());
               intent.putExtra("txnID", transactionID);
               intent.putExtra("qr", qrImagePath);
               startActivity(intent);
               finish();

           } else {
               // LinkedHashMap keeps insertion order, so the summary reads From VPA, Amount, To,
               // the optional Payment Time, then Remarks.
               AbstractMap<String, String> details = new LinkedHashMap<>();
               details.put("From VPA", customerVps.getText().toString());
               details.put("Amount", amount.getText().toString());
               details.put("To", "Pay1");
               if (cLater)
                   details.put("Payment Time", vpaDate);
               details.put("Remarks", remarks.getText().toString());

               Gson gson = new Gson();
               String json = gson.toJson(details);
               Intent intent = new Intent(this, UPIVpaActivity.class);
               intent.putExtra("data", json);
               intent.putExtra("txnID", transactionID);
               startActivity(intent);
               finish();
           }
       });
       task.execute("upi/upi-init", params);
   }

    /**
     * Asks Play services whether the current settings meet a balanced-power request, and
     * setAlwaysShow forces the enable dialog. Success goes straight to setLocation. A resolvable
     * failure opens the system dialog, whose answer comes back in onActivityResult. An unavailable
     * change shows a toast, and other status codes are ignored.
     */
    private void requestLocationDialog() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        result.addOnSuccessListener(locationSettingsResponse -> setLocation());
        result.addOnFailureListener(e -> {
            // The cast assumes every failure from the settings check is an ApiException.
            switch (((ApiException) e).getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    try {
                        resolvable.startResolutionForResult(this, REQUEST_LOCATION);
                    } catch (IntentSender.SendIntentException e1) {
                        e1.printStackTrace();
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    Toast.makeText(this, getString(R.string.location_setting_fix), Toast.LENGTH_LONG).show();
                    break;
            }
        });
    }

    /**
     * Returns quietly without permission. It otherwise asks for updates every 1000 ms on the main
     * looper and holds a non-cancelable progress dialog until the first result. Updates are
     * removed once a non-null location arrives, so a null result keeps them running.
     */
    private void setLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        showProgressDialog();
        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                dismissDialog();
                mLastLocation = locationResult.getLastLocation();
                if (mLastLocation != null) {
                    LocationServices.getFusedLocationProviderClient(ActivityUPICollect.this).removeLocationUpdates(this);
                }

            }
        }, getMainLooper());
    }

    /**
     * Declining the location resolution closes the screen, because a payment cannot be sent
     * without a location; accepting retries setLocation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_LOCATION) {
            Toast.makeText(this, "Please enable location", Toast.LENGTH_LONG).show();
            finish();
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_LOCATION) {
            setLocation();
        }
    }

    /**
     * Non-cancelable, so the user cannot act on the form until the first location result dismisses
     * the dialog.
     */
    private void showProgressDialog() {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * A cached true flag in the login preference skips the network. Otherwise section info "21" is
     * fetched asynchronously and the result is stored, so bankDetails stays false until that reply
     * arrives.
     */
    private void updateBankInfo() {
        bankDetails = ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).getBoolean("isBankVerified", false);
        if (!bankDetails) {
            Pay1Library.getSectionInfo(this, "21", object -> {
                if (object != null) {
                    bankDetails = isBankAdded(object);
                    ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).addBoolean("isBankVerified", bankDetails).save();
                }
            });
        }
    }
    /**
     * Every check runs without stopping early, so all field errors show at once. The mobile number
     * needs at least 10 characters, and amount and remarks must be non-empty. The settlement
     * checks run only when those fields passed.
     */
    private boolean validate() {
        boolean validated = true;
        if (!UIUtility.isEmpty(mobileNumber, true, getString(R.string.required))) {
            if (mobileNumber.getText().length() >= 10) {
                UIUtility.setError(mobileNumber, null);
            } else {
                validated = false;
                UIUtility.setError(mobileNumber, getString(R.string.invalid_mobile));
            }
        } else {
            validated = false;
        }
        if (UIUtility.isEmpty(amount, true, getString(R.string.required))) {
            validated = false;
        }
        if (UIUtility.isEmpty(remarks, true, getString(R.string.required))) {
            validated = false;
        }
       if(validated){
           if (spinnerPaymentOptions.getSelectedItemPosition() < 0) {
               Constants.showOneButtonDialog(this, getString(R.string.collect_via_link), getString(R.string.select_payment_settlement_method), getString(com.lib.sps.R.string.ok), -1);
               validated = false;
           } else if (spinnerPaymentOptions.getSelectedItemPosition() == 1 && !bankDetails) {
               Constants.showOneButtonDialog(this, getString(R.string.collect_via_link), getString(R.string.fill_bank_details_choose_account_balance), getString(com.lib.sps.R.string.ok), -1);
                validated = false;
           }
       }
        if(isVpa) {
            if (!UIUtility.isEmpty(customerVps, true, getString(R.string.required))) {
                if (customerVps.getText().toString().matches("[\\w.+-]+\\@[\\w-]+(?!\\w*\\.[\\w]+)"))
                    UIUtility.setError(customerVps, null);
                else {
                    UIUtility.setError(customerVps, getString(R.string.invalid_vpa));
                    validated = false;
                }
            } else {
                validated = false;

            }
        }
        if (isVpa) {
            // A later collect needs a picked date; both the null and the empty case show the same
            // alert.
            if (cLater && validated) {
                if (vpaDate == null) {
                    UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.select_vpa_date), getString(com.lib.sps.R.string.ok), null, null, null);
                    validated = false;
                }
                if (vpaDate != null && vpaDate.isEmpty()) {
                    UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.select_vpa_date), getString(com.lib.sps.R.string.ok), null, null, null);
                    validated = false;
                }
            }
        }

      return validated;
    }

    /**
     * Turns the upi-init reply into the two-argument callback; a failure reply and a reply missing
     * either key both report (null, null).
     */
    public static class TransactionTask extends SmartPayBaseTask {

        public OnTransactionComplete transactionComplete;

        public TransactionTask(Context context, String errorMessage, OnTransactionComplete transactionComplete) {
            super(context, errorMessage);

            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult(String message) {
            // super runs first, so the base task handles the error message before the screen sees
            // the null result.
            super.failureResult(message);
            transactionComplete.onComplete(null, null);
        }

        @Override
        public void successResult(JSONObject jsonObject) {

            try {
                // Both "merchantTranId" and "qr" must be present, even for a VPA request, or the
                // whole reply is treated as failed.
                transactionComplete.onComplete(jsonObject.getString("merchantTranId"), jsonObject.getString("qr"));
            } catch (JSONException e) {
                transactionComplete.onComplete(null, null);
                e.printStackTrace();
            }
        }

        /**
         * Receives the transaction ID and QR image path, or two nulls on any failure.
         */
        public interface OnTransactionComplete {
            void onComplete(String transactionID, String qrImagePath);
        }

    }

}
