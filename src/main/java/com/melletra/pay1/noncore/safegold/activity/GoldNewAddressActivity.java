/*
 * Collects a delivery address for redeeming a gold product and runs a two-step redeem: a verify
 * call that returns a transaction id, then an OTP-confirmed call that completes it. onCreate reads
 * the customer id, product and dashboard from intent extras. A pincode watcher looks each entry up
 * in the local pincode table, fills state and city, and records whether delivery is possible.
 * Submit validates the form and posts redeemVerify; on success it keeps txnID and opens the OTP
 * dialog, whose resend repeats the verify call and whose submit posts redeemConfirm with that
 * txnID. A response code of 4 opens a login dialog in both verify paths.
 */
package com.melletra.pay1.noncore.safegold.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.database.GoldPay1LoanDatabase;
import com.melletra.pay1.noncore.safegold.entity.GoldDashboard;
import com.melletra.pay1.noncore.safegold.entity.GoldPincode;
import com.melletra.pay1.noncore.safegold.entity.GoldProduct;
import com.melletra.pay1.noncore.safegold.entity.PincodeDao;
import com.melletra.pay1.noncore.safegold.entity.ReedemResponseGold;
import com.melletra.pay1.noncore.safegold.fragment.GoldLoginDialog;
import com.melletra.pay1.noncore.safegold.fragment.GoldOtpDialog;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldNewAddressActivity extends GoldBaseActivity {
    public static final String CUSTOMER_ID = "customer_id";
    public static final String PRODUCT = "product";
    public static final String DASHBOARD = "goldDashboard";
    /**
     * city and state are filled from the pincode lookup and cleared whenever the pincode is too
     * short or unknown, so they only hold looked-up values right after a lookup.
     */
    private EditText name,city,state,address,landmark,pincode;
    private Button submit;
    /**
     * txnID is written by every successful verify response, the first one and each resend, and
     * read as tx_id by the confirm call, so confirm always uses the most recent one.
     */
    private String customerId,txnID;
    /**
     * Written only by the pincode watcher once the text has 6 or more characters and read by
     * validate(); shorter text leaves the previous value, so validate also checks the length
     * itself.
     */
    private boolean isValidPincode;
    private GoldProduct goldProduct;
    private GoldDashboard goldDashboard;
    private PincodeDao pincodeDao;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the base class's onCreate already runs with
        // the views inflated.
        setContentView(R.layout.activity_new_address);
        super.onCreate(savedInstanceState);
        submit = findViewById(R.id.submit);
        state = findViewById(R.id.state);
        city = findViewById(R.id.city);
        landmark = findViewById(R.id.landmark);
        address = findViewById(R.id.address);
        name = findViewById(R.id.name);
        pincode = findViewById(R.id.pincode);
        // getPincode returns its row directly, so the watcher below gets the lookup result within
        // the same text-change callback.
        pincodeDao = GoldPay1LoanDatabase.getDatabase(this).pincodeDao();
        customerId = getIntent().getStringExtra(CUSTOMER_ID);
        // goldProduct and goldDashboard are dereferenced later without null checks, so callers
        // must supply both extras along with CUSTOMER_ID.
        goldProduct = getIntent().getParcelableExtra(PRODUCT);
        goldDashboard = getIntent().getParcelableExtra(DASHBOARD);

        pincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fewer than 6 characters means no lookup: "40001" clears state, city and the
                // right-hand icon, while "400011" falls through to the query.
                if (editable == null || editable.toString().length() < 6){
                    state.setText("");
                    city.setText("");
                    pincode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    return;
                }
                // The lookup uses the full text as typed, so a 7-character entry is also queried
                // and marked invalid unless the table holds that exact key.
                GoldPincode pincodeData = pincodeDao.getPincode(editable.toString());
                if (pincodeData!= null) {
                    isValidPincode = true;
                    UIUtility.setRightDrawable(GoldNewAddressActivity.this, pincode, R.drawable.ic_success_green);
                    state.setText(pincodeData.getState());
                    city.setText(pincodeData.getCity());
                }else{
                    isValidPincode = false;
                    UIUtility.setRightDrawable(GoldNewAddressActivity.this, pincode, R.drawable.ic_fail_line);
                    state.setText("");
                    city.setText("");
                }
            }
        });


        // Every request below reads the form fields and product at the moment it is sent, not a
        // snapshot from this click.
        submit.setOnClickListener(view -> {
            if (!validate())
                return;
            showDialog(getString(R.string.please_wait),false);
            HashMap<String ,String> map = new HashMap<>();
            map.put("customer_id",customerId);
            map.put("name",name.getText().toString());
            map.put("address",address.getText().toString());
            map.put("city",city.getText().toString());
            map.put("state",state.getText().toString());
            map.put("pincode",pincode.getText().toString());
            map.put("landmark",landmark.getText().toString());
            // The product id is turned into a string by concatenation because the request map
            // holds only strings.
            map.put("product_code",""+goldProduct.getId());
            map.put("gold_amount",goldProduct.getMetalWeight());
            showDialog(getString(R.string.please_wait),false);
            GoldService.getGoldService(this)
                    .redeemVerify(map).enqueue(new Callback<ReedemResponseGold>() {
                @Override
                public void onFailure(Call<ReedemResponseGold> call, Throwable t) {
                    hideDialog();
                    UIUtility.showErrorDialgo(GoldNewAddressActivity.this, "Network Error", "No internet connection");
                }

                @Override
                public void onResponse(Call<ReedemResponseGold> call, Response<ReedemResponseGold> response) {
                    hideDialog();
                    // Retrofit gives a null body for non-2xx responses, so those end in the
                    // generic error dialog here rather than in the code checks below.
                    ReedemResponseGold data = response.body();
                    if (data == null) {
                        UIUtility.showErrorDialgo(GoldNewAddressActivity.this);
                        return;
                    }
                    // Only a successful verify opens the OTP dialog; txnID must be saved first
                    // because onSubmit reads it when the user enters the code.
                    if (response.isSuccessful()&&data.isSuccess()){
                        txnID = data.getData().getTransactionId();
                        GoldOtpDialog dialog = GoldOtpDialog.getInstance("Enter OTP", "To add new address, please enter given OTP below.",false);
                        dialog.setListener(new GoldOtpDialog.OnDialogActionListener(){

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onResend() {
                                // Resend rebuilds the same verify request from the current field
                                // contents, so any edit made after the first submit is sent with
                                // the new OTP request.
                                HashMap<String,String> map = new HashMap<>();
                                map.put("customer_id",customerId);
                                map.put("name",name.getText().toString());
                                map.put("address",address.getText().toString());
                                map.put("city",city.getText().toString());
                                map.put("state",state.getText().toString());
                                map.put("pincode",pincode.getText().toString());
                                map.put("landmark",landmark.getText().toString());
                                map.put("product_code",""+goldProduct.getId());
                                map.put("gold_amount",goldProduct.getMetalWeight());

                                showDialog(getString(R.string.please_wait),false);
                                GoldService.getGoldService(GoldNewAddressActivity.this)
                                        .redeemVerify(map).enqueue(new Callback<ReedemResponseGold>() {
                                    @Override
                                    public void onFailure(Call<ReedemResponseGold> call, Throwable t) {
                                        hideDialog();
                                        UIUtility.showErrorDialgo(GoldNewAddressActivity.this, "Network Error", "No internet connection");
                                    }

                                    @Override
                                    public void onResponse(Call<ReedemResponseGold> call, Response<ReedemResponseGold> response) {
                                        hideDialog();
                                        ReedemResponseGold data = response.body();
                                        if (data == null) {
                                            UIUtility.showErrorDialgo(GoldNewAddressActivity.this);
                                            return;
                                        }
                                        if (response.isSuccessful()&&data.isSuccess()){
                                            // The resent verify returns a fresh transaction id,
                                            // which replaces the old one so the next confirm
                                            // matches the latest OTP.
                                            txnID = data.getData().getTransactionId();
                                            Toast.makeText(GoldNewAddressActivity.this, "Otp Sent",Toast.LENGTH_LONG).show();
                                        }else if (data.getCode()==4){
                                            GoldLoginDialog dialog = GoldLoginDialog.getInstance(goldDashboard.getGoldUser().getMobileNo());
                                            dialog.setCancelable(false);
                                            dialog.setListener(goldDashboard -> GoldCustomerDashboardActivity.broadcastDashboardData(GoldNewAddressActivity.this, goldDashboard));
                                            dialog.show(getSupportFragmentManager(), "");

                                        } else
                                            UIUtility.showErrorDialgo(GoldNewAddressActivity.this, "Error", data.getMessage());
                                    }
                                });
                            }

                            @Override
                            public void onSubmit(String otp) {
                                // Confirm sends only the customer id, saved txnID, entered OTP and
                                // the product's delivery minting cost as amt; the address was
                                // already sent in the verify call.
                                HashMap<String,String> map = new HashMap<>();
                                map.put("customer_id",customerId);
                                map.put("tx_id",txnID);
                                map.put("otp",otp);
                                map.put("amt",goldProduct.getDeliveryMintingCost());
                                showDialog(getString(R.string.please_wait),false);
                                GoldService.getGoldService(GoldNewAddressActivity.this)
                                        .redeemConfirm(map).enqueue(new Callback<ReedemResponseGold>() {
                                    @Override
                                    public void onFailure(Call<ReedemResponseGold> call, Throwable t) {
                                        hideDialog();
                                        UIUtility.showErrorDialgo(GoldNewAddressActivity.this, "Network Error", "No internet connection");
                                    }

                                    @Override
                                    public void onResponse(Call<ReedemResponseGold> call, Response<ReedemResponseGold> response) {
                                        hideDialog();
                                        ReedemResponseGold data = response.body();
                                        if (data == null) {
                                            UIUtility.showErrorDialgo(GoldNewAddressActivity.this);
                                            return;
                                        }
                                        if (response.isSuccessful()&&data.isSuccess()) {
                                            // A local "balance" broadcast carries the new gold
                                            // balance to any registered receivers before this
                                            // screen moves on.
                                            Intent balIntent = new Intent("balance");
                                            balIntent.putExtra("balance_data",data.getData().getGoldBalance());
                                            LocalBroadcastManager.getInstance(GoldNewAddressActivity.this).sendBroadcast(balIntent);
                                            Intent intent = new Intent(GoldNewAddressActivity.this, GoldSuccessActivity.class);
                                            // GoldSuccessActivity receives type 3 together with
                                            // the amount, grams, user name, mobile and the invoice
                                            // data from the confirm response.
                                            intent.putExtra("type",3);
                                            // The minting cost string is parsed here, so a
                                            // non-numeric value throws NumberFormatException
                                            // inside the callback.
                                            intent.putExtra("total_amount",Double.parseDouble(goldProduct.getDeliveryMintingCost()));
                                            // Weight is shown with one decimal place: a metal
                                            // weight of "10" becomes "10.0".
                                            intent.putExtra("grams",String.format("%.1f",Double.parseDouble(goldProduct.getMetalWeight())));
                                            intent.putExtra("name",goldDashboard.getGoldUser().getName());
                                            intent.putExtra("mobile",goldDashboard.getGoldUser().getMobileNo());
                                            intent.putExtra("invoice",data.getData());
                                            startActivity(intent);
                                            // finish() drops the address screen, so back from the
                                            // success screen does not return to the form.
                                            finish();
                                        } else
                                            UIUtility.showErrorDialgo(GoldNewAddressActivity.this, "Error", data.getMessage());
                                    }
                                });
                            }
                        });
                        dialog.show(getSupportFragmentManager(),"");
                    }else if (data.getCode()==4){
                        GoldLoginDialog dialog = GoldLoginDialog.getInstance(goldDashboard.getGoldUser().getMobileNo());
                        dialog.setCancelable(false);
                        dialog.setListener(goldDashboard -> GoldCustomerDashboardActivity.broadcastDashboardData(GoldNewAddressActivity.this, goldDashboard));
                        dialog.show(getSupportFragmentManager(), "");
                    }
                    else if (data.getCode()==8){
                        UIUtility.showErrorDialgo(GoldNewAddressActivity.this, "Alert", data.getMessage());
                    }
                    else
                        UIUtility.showErrorDialgo(GoldNewAddressActivity.this, "Error", data.getMessage());
                }
            });
        });
    }

    /**
     * Checks every field without stopping at the first failure, so every field check runs and
     * every failing field can be flagged on one tap; returns true only if all checks pass.
     */
    private boolean validate() {
        boolean valid = !UIUtility.isEmpty(name, true, "required");
        // The length check runs only when the pincode is non-empty; an empty pincode marks the
        // form invalid through the else branch.
        if (!UIUtility.isEmpty(pincode, true, "required")){
            if (pincode.getText().toString().length()>=6) {
                // An empty message is passed here when the pincode has at least 6 characters,
                // replacing any earlier "Invalid Pincode" message.
                UIUtility.setError(pincode, "");
            }
            else {
                UIUtility.setError(pincode, "Invalid Pincode");
                valid = false;
            }
        }else valid = false;
        if(UIUtility.isEmpty(address, true, "required")) valid = false;
        if(UIUtility.isEmpty(city, true, "required")) valid = false;
        if(UIUtility.isEmpty(state, true, "required")) valid = false;
        if(UIUtility.isEmpty(landmark, true, "required")) valid = false;
        // The lookup result is checked last and on its own, so an unknown or short pincode shows a
        // "Cannot deliver to" dialog quoting the current text even when other fields also failed.
        if (!isValidPincode) {
            valid=false;
            UIUtility.showErrorDialgo(this, "Error", "Cannot deliver to "+pincode.getText().toString()+" pincode");
        }
        return valid;
    }
}
