/*
 * Starts one of two external payment screens and relays its result to whoever opened this
 * activity. onCreate reads vendorId and calls callMicroAtm right away, which copies the needed
 * extras from the launch intent into an intent for either PaymentActivity or MicroAtmLoginScreen.
 * onActivityResult uses the request code to tell the two replies apart. It hands back
 * MicroAtmLoginScreen's reply unchanged and wraps PaymentActivity's reply in the launch intent. In
 * both handled cases the activity finishes at once, so the user never sees its own layout for
 * long.
 */
package com.dranono.pay1.ui.commisionstructure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fingpay.microatmsdk.MicroAtmLoginScreen;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;

import in.raltevik.payment.sdk.PaymentActivity;
import in.raltevik.payment.sdk.Utils;

import java.util.Date;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class FingPayBaseMicroAtmActivity extends BaseScreenshotActivity {

    MerchantApp application;
    /**
     * Request codes let onActivityResult tell which launched screen is answering.
     */
    private static final int FINGPAY_REQUEST_CODE = 1;
    private static final int CREODPAY_REQUEST_CODE = 101;
    /**
     * txnId is captured from CUSTOM_FIELD1 before launch so it can be returned as merchant_txn_id
     * with the result.
     */
    private String vendorId,txnId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_micro_atm);
        // vendorId must be present; callMicroAtm calls equals on it, so a missing extra throws a
        // NullPointerException.
        vendorId = getIntent().getStringExtra("vendorId");
        application = (MerchantApp)getApplication();
        callMicroAtm();
    }

    /**
     * Converts every bundle entry with JSONObject.wrap. Entries whose put throws a JSONException
     * are skipped, and a null bundle is caught by the outer catch and yields "{}".
     */
    private String getJSONFromBundle(Bundle bundle) {
        JSONObject jsonObject = new JSONObject();

        try {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                try {
                    jsonObject.put(key, JSONObject.wrap(bundle.get(key)));
                } catch(JSONException e) {
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        String jsonStr = jsonObject.toString();
        return jsonStr;
    }

    public void callMicroAtm() {
        // Vendor "96" goes to the RalteVik PaymentActivity; every other value goes to the FingPay
        // login screen.
        if (vendorId.equals("96")) {
            txnId = getIntent().getStringExtra("CUSTOM_FIELD1");
            // AMOUNT must be an integer string here; a missing or non-numeric value throws
            // NumberFormatException before anything is launched.
            int amount = Integer.parseInt(getIntent().getStringExtra("AMOUNT"));
            Intent intent = new Intent(this, PaymentActivity.class);
            // TRANSACTION_TYPE is read as an int and defaults to 0 when absent.
            intent.putExtra("TRANSACTION_TYPE", getIntent()
                    .getIntExtra("TRANSACTION_TYPE", 0));
            intent.putExtra("DEBUG_MODE", true);
            intent.putExtra("PRODUCTION", true);
            intent.putExtra("RETRY_TXN", false);

            // An amount of zero or less is left out, so PaymentActivity receives no AMOUNT extra
            // at all.
            if(amount > 0) {
                intent.putExtra("AMOUNT", amount);
            }
            intent.putExtra("LOGIN_ID", getIntent()
                    .getStringExtra("LOGIN_ID"));

            intent.putExtra("LOGIN_PASSWORD", getIntent()
                    .getStringExtra("LOGIN_PASSWORD"));
            intent.putExtra("LOGO", Utils.getVariableImage(
                    ContextCompat.getDrawable(this,
                            R.drawable.ic_logo)));


            intent.putExtra("CUSTOM_FIELD1", getIntent()
                    .getStringExtra("CUSTOM_FIELD1"));
            intent.putExtra("CRN_U", getIntent()
                    .getStringExtra("CRN_U"));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, CREODPAY_REQUEST_CODE);


        } else{
            Intent intent = new Intent(this, MicroAtmLoginScreen.class);
            intent.putExtra("MICROATM_MANUFACTURER", 2);

            intent.putExtra("MERCHANT_USERID",
                    getIntent().getStringExtra("MERCHANT_USERID"));
            intent.putExtra("MERCHANT_PASSWORD",
                    getIntent().getStringExtra("MERCHANT_PASSWORD"));
            // This branch forwards AMOUNT as the original string, unlike the int sent in the other
            // branch.
            intent.putExtra("AMOUNT",
                    getIntent().getStringExtra("AMOUNT"));
            intent.putExtra("REMARKS",
                    getIntent().getStringExtra("REMARKS"));
            intent.putExtra("MOBILE_NUMBER",
                    getIntent().getStringExtra("MOBILE_NUMBER"));
            intent.putExtra("AMOUNT_EDITABLE",
                    false);
            String parterRefNo = String.valueOf(new Date().getTime());
            intent.putExtra("TXN_ID",
                    getIntent().getStringExtra("TXN_ID"));
            intent.putExtra("SUPER_MERCHANTID",
                    getIntent().getStringExtra("SUPER_MERCHANTID"));

            // Android 10 and later limit IMEI access for ordinary apps, so the Android ID with its
            // first character dropped is sent as IMEI instead.
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){

                String  imeiNo = com.dranono.pay1.lib.UIComponent.digital_onbording.Utils.getAndroidId(this).substring(1);
                intent.putExtra("IMEI",
                        imeiNo);
            }else{
                intent.putExtra("IMEI",
                        com.dranono.pay1.lib.UIComponent.digital_onbording.Utils.getDeviceIMEINo1(this));
            }

            // Both coordinates must be numeric strings; a null value throws a NullPointerException
            // and bad text throws NumberFormatException.
            intent.putExtra("LATITUDE",
                    Double.parseDouble(Pay1Library.getLatitude()));
            intent.putExtra("LONGITUDE",
                    Double.parseDouble(Pay1Library.getLongitude()));
            // getExtras() cannot be null here because the extras read above came from it; getInt
            // returns 0 when TYPE is absent.
            intent.putExtra("TYPE", getIntent().getExtras().getInt("TYPE"));

            startActivityForResult(intent, FINGPAY_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // FingPay results are passed back untouched; RalteVik results are rewritten onto this
        // activity's own launch intent.
        if (requestCode == FINGPAY_REQUEST_CODE) {
            // The caller receives MicroAtmLoginScreen's own result intent, with its code and
            // extras unchanged.
            setResult(resultCode, data);
            finish();
        }else  if (requestCode == CREODPAY_REQUEST_CODE) {
            new StringBuilder().append("").append(resultCode);

            //set result data
            Intent res = getIntent();
            res.putExtra("merchant_txn_id", txnId);
            res.putExtra("resultCode",resultCode);

            // Only result code 1 carries the returned extras, turned into a JSON string by
            // getJSONFromBundle under "response".
            if (resultCode == 1) {
                String resultData = getJSONFromBundle(data.getExtras());
                res.putExtra("response",resultData);
            }
            setResult(resultCode, res);
            finish();
        } else {
            // For any other request code only result codes 0 and 1 finish the activity; any other
            // code leaves it open.
            if(resultCode == 0) {
                setResult(resultCode, data);
                finish();
                Toast.makeText(this, " Transaction cancelled", Toast.LENGTH_SHORT).show();
            }else if(resultCode == 1){
                data.getStringExtra("MESSAGE");
                setResult(resultCode, data);
                finish();
                Toast.makeText(this, " Transaction cancelled", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
