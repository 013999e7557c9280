/*
 * Runs a screen that gathers a purpose, amount, phone number, customer name and delivery channel,
 * and builds a payment-collection link from them. It starts a location fix when it opens. A valid
 * submit opens ShareLinkDialog, which calls back onSubmit to post the form to
 * "collectViaLink/init". GenerateLinkTask keeps the returned short URL, transaction id and
 * message, and passes the URL to the dialog. The dialog's onLinkSend then opens WhatsApp with the
 * stored message, or posts the transaction id to "collectViaLink/send-link". SendLinkTask then
 * counts resendCount down to offer resends before the screen closes.
 */
package com.dranono.pay1.banking_service_two.digi.upi.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.banking_service_two.digi.upi.fragment.ShareLinkDialog;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectLinkActivity extends BaseActivity implements ShareLinkDialog.OnDialogActionListener {

    private EditText purpose;
    private EditText amount;
    private EditText mobileNumber;
    private EditText customerName;
    private RadioGroup paymentMode;
    private Button submit;
    /**
     * Filled by the location callback in setLocation. onSubmit reads its latitude and longitude,
     * so a fix is expected before the dialog submits.
     */
    private Location mLastLocation;

    /**
     * Set together with transactionId and message by GenerateLinkTask.successResult. The
     * send-success dialogs show it inside their text.
     */
    private String shortUrl;
    /**
     * Written only by updateBankInfo, from the cached preference or from the section "21" check.
     */
    private boolean bankDetails;
    /**
     * Server id of the generated link. onLinkSend sends it as "merchant_txn_id" to choose which
     * link to send.
     */
    private String transactionId;
    /**
     * Text from "s_message" that sendWhatsappMessage puts in the WhatsApp share intent.
     */
    private String message;
    /**
     * Holds -1 when the launching intent has no "settlement_options" extra.
     */
    private int settlementOptions;
    /**
     * Request code passed to startResolutionForResult when location settings need the user's
     * consent.
     */
    private static final int REQUEST_LOCATION = 199;
    private ProgressDialog dialog;
    private Spinner spinnerPaymentOptions;
    /**
     * Channel code: 1 for SMS, 2 for WhatsApp, 3 for email. The submit click sets it from the
     * checked radio button, and it stays 0 until then.
     */
    private int modeType;
    private ShareLinkDialog shareLinkDialog;
    /**
     * Resends still offered after a successful send. GenerateLinkTask resets it to 2 for each new
     * link, and SendLinkTask lowers it once per resend prompt.
     */
    private int resendCount = 2;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_collect_link_bst);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Collect Via Link");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dialog = new ProgressDialog(this);

        paymentMode = (RadioGroup) findViewById(R.id.paymentMode);
        mobileNumber = findViewById(R.id.mobileNumber);
        amount = findViewById(R.id.amount);
        customerName = findViewById(R.id.customerName);
        purpose = findViewById(R.id.purpose);
        submit = findViewById(R.id.submit);
        // With (6,2) the filter tests the existing amount text against at most five digits and one
        // fraction digit.
        amount.setFilters(new InputFilter[] { new GoldDecimalDigitsInputFilter(6,2) });

        spinnerPaymentOptions = findViewById(R.id.spinnerPaymentOptions);
        // The extra is read once here and not refreshed if the intent changes.
        settlementOptions = getIntent().getIntExtra("settlement_options", -1);
        // Runs at startup so that a location is, ideally, already known when the user submits.
        locationService();
        // The channel is mapped to modeType only after validate passes. The dialog gets the phone
        // number and that code, and later calls back onSubmit or onLinkSend.
        submit.setOnClickListener(view -> {
            if (validate()) {
                if (paymentMode.getCheckedRadioButtonId() == R.id.email) {
                    modeType = 3;
                } else if (paymentMode.getCheckedRadioButtonId() == R.id.whatsapp) {
                    modeType = 2;
                } else if (paymentMode.getCheckedRadioButtonId() == R.id.sms) {
                    modeType = 1;
                }
                shareLinkDialog = ShareLinkDialog.getInstance(getString(R.string.payment_confirmation), mobileNumber.getText().toString(), modeType);
                shareLinkDialog.setListener(this);
                shareLinkDialog.show(getSupportFragmentManager(), null);
            }
        });
        // Two settlement choices go into the adapter, but the spinner is hidden right away, so the
        // user never sees them.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this,   android.R.layout.simple_spinner_dropdown_item, new CharSequence[]{getString(R.string.account_balance),getString(R.string.bank_account)});
        spinnerPaymentOptions.setAdapter(adapter);
        spinnerPaymentOptions.setVisibility(View.GONE);
    }

    /**
     * Reads section_info."21" and needs account_no, ifsc_code, bank_name and acc_holder_name, each
     * with a "description". It returns true only when all four are non-empty. A missing key raises
     * JSONException, which is logged and gives false.
     */
    private boolean isBankAdded(JSONObject sectionInfo) {
        try {
            JSONObject sectionSubInfo = sectionInfo.getJSONObject("section_info").getJSONObject("21");
            JSONObject accountNo = sectionSubInfo.getJSONObject("account_no");
            String accountnumber = accountNo.getString("description");

            JSONObject ifscCode = sectionSubInfo.getJSONObject("ifsc_code");
            String ifsc = ifscCode.getString("description");

            JSONObject bankName = sectionSubInfo.getJSONObject("bank_name");
            String bankname = bankName.getString("description");

            JSONObject accHolderName = sectionSubInfo.getJSONObject("acc_holder_name");
            String accName = accHolderName.getString("description");

            return !accountnumber.isEmpty() && !ifsc.isEmpty() && !bankname.isEmpty() && !accName.isEmpty();
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return false;
    }

    private void locationService() {
        // With fine-location permission, a fix is requested only if location services are on.
        // Otherwise nothing happens here. Without permission, the system prompt is shown with
        // request code 1001.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            if (Utility.isLocationEnabled(this)) {
                setLocation();
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
        }
    }

    /**
     * Checks device settings against a balanced-accuracy request. On success it starts
     * setLocation. RESOLUTION_REQUIRED opens the system settings prompt under REQUEST_LOCATION.
     * SETTINGS_CHANGE_UNAVAILABLE shows a toast, and any other status code is left unhandled.
     */
    private void requestLocationDialog() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(locationSettingsResponse -> {
            setLocation();
        });
        task.addOnFailureListener(e -> {
            int statusCode = ((ApiException) e).getStatusCode();
            switch (statusCode) {
                case CommonStatusCodes.RESOLUTION_REQUIRED:
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    try {
                        resolvable.startResolutionForResult(this, REQUEST_LOCATION);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                        sendEx.printStackTrace();
                    }

                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are not satisfied. However, we have no way to fix the
                    // settings so we won't show the dialog.
                    Toast.makeText(this, getString(R.string.location_setting_fix), Toast.LENGTH_LONG).show();
                    break;
            }
        });

    }

    private void dismissDialog() {
        // The guard lets the location callback call this again, even after the dialog has already
        // been closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shares the stored message straight to the typed number's WhatsApp chat and then closes the
     * screen. If WhatsApp is missing, it opens the store listing instead and leaves the screen
     * open.
     */
    private void sendWhatsappMessage() {
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {
            String mobnumber = "91" + mobileNumber.getText().toString();

            Intent sendIntent = new Intent("android.intent.action.MAIN");
            // This overwrites the MAIN action set in the constructor, so the intent is sent as
            // ACTION_SEND.
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            sendIntent.putExtra("jid", mobnumber + "@s.whatsapp.net");//phone number without "+" prefix
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
            // The screen closes as soon as WhatsApp is launched, so no resend prompt follows this
            // channel.
            finish();

        } else {
            Toast.makeText(this, getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        }
    }

    private void setLocation() {
        // Repeats the permission check because requestLocationUpdates needs it, and because
        // setLocation is also reached from requestLocationDialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Asks for updates every 1000 ms at balanced accuracy until the first non-null location
        // arrives.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // The progress dialog cannot be cancelled, so the screen is blocked until the first
        // callback closes it.
        showProgressDialog();
        FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        locationProviderClient.requestLocationUpdates(locationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                dismissDialog();
                // Each callback overwrites the stored location. Updates stop once a non-null
                // location has been stored.
                mLastLocation = locationResult.getLastLocation();
                if (mLastLocation != null) {
                    LocationServices.getFusedLocationProviderClient(CollectLinkActivity.this).removeLocationUpdates(this);
                }
            }
        }, getMainLooper());
    }

    private void showProgressDialog() {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Uses the cached "isBankVerified" flag first. Only when it is false does it fetch section
     * "21", check it with isBankAdded and save the result. A null response leaves both the flag
     * and the cache unchanged.
     */
    private void updateBankInfo() {

        // check whether the bank details are already verified
        bankDetails = ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).getBoolean("isBankVerified", false);

        if (!bankDetails) {
            Pay1Library.getSectionInfo(this, "21", jsonObject -> {
                if (jsonObject != null) {
                    bankDetails = isBankAdded(jsonObject);
                    ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).addBoolean("isBankVerified", bankDetails).save();
                }
            });
        }
    }

    private boolean validate() {
        // Every check runs without an early return, so all failing fields show their errors at
        // once.
        boolean isValid = true;
        if (UIUtility.isEmpty(mobileNumber, true, getString(R.string.required))) {
            isValid = false;
        } else {
            // Only the length is checked: 10 or more characters passes, so 9 fails with the
            // invalid-mobile error.
            if (mobileNumber.getText().length() >= 10) {
                UIUtility.setError(mobileNumber, null);
            } else {
                UIUtility.setError(mobileNumber, getString(R.string.invalide_mobile));
                isValid = false;
            }
        }
        if (UIUtility.isEmpty(amount, true, getString(R.string.required))) {
            isValid = false;
        }
        if (UIUtility.isEmpty(purpose, true, getString(R.string.required))) {
            isValid = false;
        }
        if (UIUtility.isEmpty(customerName, true, getString(R.string.required))) {
            isValid = false;
        }
        // A result of -1 means no channel radio button is checked.
        if (paymentMode.getCheckedRadioButtonId() == -1) {
            UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.select_mode_of_payment), getString(R.string.ok), null, null, null);
            isValid = false;
        }
        if (isValid) {
            //check whether WhatsApp is installed
            if(modeType == 2){
                boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
                if (!isWhatsappInstalled){
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(getString(R.string.error));
                    alertDialogBuilder.setMessage("");
                    alertDialogBuilder.setPositiveButton(getString(R.string.install),
                            (arg0, arg1) -> {
                                Toast.makeText(this, getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
                                Uri uri = Uri.parse("market://details?id=com.whatsapp");
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(goToMarket);
                            });

                    alertDialogBuilder.setNegativeButton(getString(R.string.cancel), null);
                    alertDialogBuilder.show();
                }
            }



        }
        return isValid;
    }

    /**
     * Check whatsapp installed or not
     */
    private boolean whatsappInstalledOrNot(String uri) {
        // A package counts as installed when getPackageInfo finds it. NameNotFoundException means
        // it is absent.
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private int getSettlementFlag() {
        // The constant 1 is sent as "settlement_flag" in the init request.
        return 1;
    }


    @Override
    public void onSubmit(String email, int sendto) {
        // Called by ShareLinkDialog with the chosen channel and, for email, the address. "sendvia"
        // maps 3 to "email", 1 to "sms", 2 to "whatsapp" and any other value to "". The
        // coordinates come from mLastLocation.
        new GenerateLinkTask(this, getString(R.string.app_name)).execute("collectViaLink/init", new HashMap<String, String>() {{
            put("purpose", purpose.getText().toString());
            put("amount", amount.getText().toString());
            put("phone", mobileNumber.getText().toString());
            // The email address is sent only for channel 3. The other channels send the phone
            // number alone.
            if(sendto == 3) {
                put("email", email);
            }
            put("sendvia", sendto == 3 ? "email" : sendto == 1 ? "sms" : sendto == 2 ? "whatsapp" : "");
            put("buyer_name", customerName.getText().toString());
            put("settlement_flag", "" + getSettlementFlag());
            put("latitude", "" + mLastLocation.getLatitude());
            put("longitude", "" + mLastLocation.getLongitude());
        }});
    }

    @Override
    public void onLinkSend(int sendto) {
        // The channel is taken from the checked radio button, not from the sendto argument. Email
        // and SMS post the stored transaction id, while WhatsApp is sent locally with no server
        // call.
        String sendVia = "";
        if (paymentMode.getCheckedRadioButtonId() == R.id.email) {
            sendVia = "email";
        } else if (paymentMode.getCheckedRadioButtonId() == R.id.sms) {
            sendVia = "sms";
        } else if (paymentMode.getCheckedRadioButtonId() == R.id.whatsapp) {
            sendWhatsappMessage();
            return;
        }
        String url = "collectViaLink/send-link";
        Map<String, String> parms = new HashMap<>();
        parms.put("merchant_txn_id", transactionId);
        parms.put("type", sendVia);
        new SendLinkTask(this, getString(R.string.app_name)).execute(url, parms);
    }

    /**
     * Handles the init response: it keeps the link data for later sends and updates the open share
     * dialog.
     */
    public class GenerateLinkTask extends SmartPayBaseTask {
        public GenerateLinkTask(Context context, String title) {
            super(context, title);
        }

        @Override
        public void failureResult(String response) {
            // On a "failure" status, the share dialog is closed and the server's description is
            // shown. A body that is not JSON or lacks these keys is ignored without notice.
            super.failureResult(response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                if (status.equalsIgnoreCase("failure")) {
                    shareLinkDialog.dismiss();
                    String description = jsonObject.getString("description");
                    UIUtility.showAlertDialog(CollectLinkActivity.this, "Alert", description, "Ok", "", null, null);
                }
            } catch (Exception ex) {

            }
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                // Each new link gets the full two resends again.
                resendCount = 2;
                // Keys are read in order, so if "s_message" is missing, shortUrl and transactionId
                // are already updated while message keeps its old value.
                shortUrl = jsonObject.getString("shorturl");
                transactionId = jsonObject.getString("merchant_txn_id");
                shareLinkDialog.setShortUrl(shortUrl);
                message = jsonObject.getString("s_message");
            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
                e.printStackTrace();
            }

        }

    }

    /**
     * Handles the send-link response: it shows the resend prompts and finally the completion
     * dialog.
     */
    public class SendLinkTask extends SmartPayBaseTask {
        public SendLinkTask(Context context, String title) {
            super(context, title);
        }

        @Override
        public void failureResult(String response) {
            // Unlike GenerateLinkTask, a failure here leaves the share dialog open behind the
            // alert.
            super.failureResult(response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                if (status.equalsIgnoreCase("failure")) {
                    String description = jsonObject.getString("description");
                    UIUtility.showAlertDialog(CollectLinkActivity.this, "Alert", description, "Ok", "", null, null);
                }
            } catch (Exception ex) {

            }
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                if(resendCount == 2) {
                    shareLinkDialog.dismiss();
                }
                if (resendCount == 0) {
                    UIUtility.showAlertDialog(getContext(), getString(R.string.payment_link), getString(R.string.payment_link_sent_successfully, shortUrl), getString(R.string.done), null, (dialogInterface, i) -> finish(), null);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(getString(R.string.re_send_link));
                    builder.setMessage(getString(R.string.re_send_link_to_customer, shortUrl));
                    // The empty handler only creates the button. Its real click listener is
                    // attached after show.
                    builder.setPositiveButton(getString(R.string.re_send, resendCount), (dialogInterface, i) -> {
                    });
                    builder.setNegativeButton(R.string.done, (dialogInterface, i) -> finish());
                    builder.setCancelable(false);
                    resendCount--;
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // Dialog buttons are only available once show has run. Replacing the listener
                    // this way also lets the code decide when the dialog closes.
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    positiveButton.setOnClickListener((View v) -> {
                        dialog.dismiss();
                        positiveButton.setText(getString(R.string.resend));
                        // Resends through the same path as the first send, so the radio selection
                        // picks the channel again.
                        onLinkSend(modeType);
                    });
                    negativeButton.setOnClickListener(v -> finish());
                }
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
                e.printStackTrace();
            }

        }

    }

}
