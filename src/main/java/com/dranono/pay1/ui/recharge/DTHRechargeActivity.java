/*
 * Drives a DTH recharge screen: onCreate reads an operator JSON from the intent extra "operator",
 * shows its icon and name, and picks the subscriber-id hint from its id. When the subscriber-id
 * field loses focus, getSubscriberDetails posts a lookup and fills a two-column grid, and it may
 * store the registered mobile in mobileNumber. A recharge click validates the fields, shows a
 * confirmation dialog, and only on OK calls rechargeDth, which reads mobileNumber when the mobile
 * field is hidden. The insurance checkbox fills sub_product_id, renew and cp_id through
 * getInsuranceData, and these go to the success screen when the box is checked. onActivityResult
 * finishes the plan-picker and payment flows.
 */
package com.dranono.pay1.ui.recharge;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.constant.Validation;
import com.dranono.pay1.db.entity.RechargePlans;
import com.dranono.pay1.insurance_attach.CommontransactionSuccessActivity;
import com.dranono.pay1.insurance_attach.InsuranceData;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.EnglishNumberToWords;
import com.dranono.pay1.utility.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dagger.android.AndroidInjection;

/**
 * Lets the merchant recharge a DTH subscription.
 */
public class DTHRechargeActivity extends BaseActivity
        implements View.OnClickListener {

    /**
     * Injected in onCreate by AndroidInjection.inject. It is first used only from user-triggered
     * lookups and recharges, which happen after injection.
     */
    @Inject
    MerchantService merchantService;

    private ImageView operatorIcon;
    private TextView operatorName;
    private TextInputLayout inputLayoutSubId, inputLayoutAmount,
            inputLayoutMobNumber;

    /**
     * Set from the first element of the insurance lookup's "data" array and cleared when the
     * insurance box is unchecked. It is forwarded to CommontransactionSuccessActivity on a
     * successful recharge.
     */
    String sub_product_id="";
    /**
     * Holds the first insurance plan's "renew" flag. The value "1" also makes the lookup's
     * description appear in txtRenewYourPolicy.
     */
    String renew="";
    String cp_id="";
    /**
     * The operator JSON's "id", defaulting to 0 when there are no extras. It selects the
     * subscriber-id hint in onCreate and is sent as "operatorID" to SelectPlansActivity.
     */
    int product_id=0;

    private LinearLayout plansLayout;
    private TextView txtRenewYourPolicy;
    private CheckBox insuranceCheckBox;

    /**
     * Only ever appended to by checkLengthNPrefix and never reset, so its messages build up across
     * calls.
     */
    String messagePrefix = "";
    /**
     * Read from the launching intent's "serviceID" extra. It is forwarded on insurance success and
     * returned for screenshot complaints.
     */
    private String serviceID;

    /**
     * Each getter looks the view up again on every call instead of caching it, so callers always
     * get the current view from the content layout.
     */
    private EditText getInputAmount() {
        return findViewById(R.id.input_amount);
    }

    private EditText getInputMobile() {
        return findViewById(R.id.input_mobile);
    }

    private EditText getInputSubId() {
        return findViewById(R.id.input_sub_id);
    }

    private TextView disclaimerText;
    private ConstraintLayout infoLayout;

    /**
     * Kept so that onActivityResult can dismiss the payment dialog once the payment screen reports
     * success.
     */
    private AlertDialog cashDialog;

    /**
     * Sends amount and mobile to InsuranceData.getInsurancePlan behind a blocking progress dialog.
     * It reads only the first plan in "data". The only caller passes "0" as the amount.
     */
    private void getInsuranceData(String amount,String user_mob) {
        showDialog("Please wait....",false);
        HashMap<String,String> params=new HashMap<>();
        params.put("amount",amount);
        params.put("mobile",user_mob);
        plansLayout.setVisibility(View.VISIBLE);
        // The callback hides the progress dialog first, so the dialog closes even when the JSON
        // parsing below throws.
        InsuranceData.getInsurancePlan(params,this, object -> {
            hideDialog();
            try {



                if (object.getString("status").equalsIgnoreCase("success")) {
                    if (object.getJSONArray("data").length() > 0) {
                        // renew and cp_id are read only when the first plan has a "renew" key, so
                        // a response without it leaves both values from any earlier lookup
                        // unchanged.
                        if (object.getJSONArray("data").getJSONObject(0).has("renew")) {
                            renew = object.getJSONArray("data").getJSONObject(0).getString("renew");
                            cp_id = object.getJSONArray("data").getJSONObject(0).getString("cp_id");
                            if (renew.equalsIgnoreCase("1")) {
                                txtRenewYourPolicy.setText(object.getString("description"));
                                txtRenewYourPolicy.setVisibility(View.VISIBLE);
                            }
                        }
                        // sub_product_id is read on every success with at least one plan. A
                        // missing key throws, and the catch below ends processing with no message.
                        if (object.getJSONArray("data").length() > 0) {
                            sub_product_id=object.getJSONArray("data").getJSONObject(0).getString("sub_product_id");
                        }

                    }
                }
                else {
                    // A non-success status shows the server's "description" as a failure alert
                    // with no button action.
                    UIUtility.showAlertDialog(DTHRechargeActivity.this,
                            "Failed",
                            object.getString("description"),
                            "Ok", "", null, null);

                }
            } catch (Exception e) {
            }



        });
    }


    /**
     * Request to get subscriber details from webservice on focus change.
     * Secondly it show response in UI using recycler view adapter.
     */

    private void getSubscriberDetails() {
        // Posts the "roboDthApiInfo" lookup with the same operator, subscriber, mobile and amount
        // fields that rechargeDth uses.
        showDialog(getString(R.string.please_wait),false);

        final Map<String, String> params = new HashMap<>();
        params.put("method", "roboDthApiInfo");
        if(getIntent().getExtras()!= null) {
            try {
                // The operator JSON's id is sent minus 15. For example, id 16 is sent as "1". A
                // malformed extra leaves the "operator" parameter out.
                params.put("operator", String.valueOf((new JSONObject(getIntent().getExtras().getString("operator"))).getInt("id") - 15));
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }
        // Reads the mobile field even while it is hidden, because the lookup runs before the
        // field's visibility is decided.
        params.put("mobileNumber", getInputMobile().getText().toString()
                .trim());
        params.put("subId", getInputSubId().getText().toString()
                .trim());
        params.put("amount", getInputAmount().getText().toString()
                .trim());
        params.put("type", "flexi");
        params.put("device_type", "android");
        params.put("user_id", Pay1Library.getUserId());
        merchantService.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure only closes the progress dialog. No message is shown and the
                // info panel stays as it was.
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    // A null body makes toString throw a NullPointerException, which the catch at
                    // the end swallows, so the screen stays unchanged.
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    Logs.d("recharge ", jsonObject.toString());
                    if (jsonObject.getString("status").equalsIgnoreCase(
                            "success")) {
                        infoLayout.setVisibility(View.VISIBLE);
                        JSONObject description = jsonObject
                                .getJSONObject("description");
                        ArrayList<HashMap<String, String>> customerData = new ArrayList<>();
                        // The server uses "-" for a missing field. Only fields that are not "-"
                        // become label/value rows, so the grid can hold zero to four entries.
                        if(!description.getString("name").equalsIgnoreCase("-")) {
                            HashMap<String, String> record = new HashMap<>();
                            record.put("label", getString(R.string.customer_name));
                            record.put("value", description.getString("name"));
                            customerData.add(record);
                        }
                        if(!description.getString("curr_balance").equalsIgnoreCase("-")) {
                            HashMap<String, String> record = new HashMap<>();
                            record.put("label", getString(R.string.balance));
                            record.put("value", description.getString("curr_balance"));
                            customerData.add(record);
                        }
                        if(!description.getString("reg_mobileno").equalsIgnoreCase("-")) {
                            HashMap<String, String> record = new HashMap<>();
                            record.put("label", getString(R.string.mobile_number));
                            // The registered mobile is stored in the shared field, and one leading
                            // zero is dropped. For example, "0123" becomes "123". rechargeDth
                            // later sends this value whenever the mobile input is hidden.
                            mobileNumber = description.getString("reg_mobileno");
                            if(mobileNumber.startsWith("0")){
                                mobileNumber = mobileNumber.substring(1);
                            }
                            record.put("value", mobileNumber);
                            customerData.add(record);
                        }
                        if(!description.getString("monthly_pack").equalsIgnoreCase("-")) {
                            HashMap<String, String> record = new HashMap<>();
                            record.put("label", getString(R.string.monthly));
                            record.put("value", description.getString("monthly_pack"));
                            customerData.add(record);
                        }
                        RecyclerView rvNumbers = findViewById(R.id.rvNumbers);
                        // Two columns, so the up to four customer rows fill two grid lines.
                        rvNumbers.setLayoutManager(new GridLayoutManager(DTHRechargeActivity.this, 2));
                        DTHCustomerAdapter selector = new DTHCustomerAdapter(DTHRechargeActivity.this, customerData);
                        rvNumbers.setAdapter(selector);
                        // The mobile input and its parent layout are shown only when the lookup
                        // has no registered mobile. This visibility later decides validation in
                        // onClick and the mobile source in rechargeDth.
                        if (description.getString("reg_mobileno").equalsIgnoreCase(
                                "-")) {
                            getInputMobile()
                                    .setVisibility(View.VISIBLE);
                            ((View) getInputMobile().getParent()).setVisibility(View.VISIBLE);
                        } else {
                            getInputMobile().setVisibility(View.GONE);
                            ((View) getInputMobile().getParent()).setVisibility(View.GONE);
                        }
                    } else {
                        // Failure handling depends on the keys present: "code" with "errorMsg"
                        // refocuses the subscriber field; "code" without "errorMsg" shows
                        // "description" and also clears the field; no "code" at all shows
                        // "description".
                        if (jsonObject.has("code")) {
                            if (jsonObject.has("errorMsg")) {
                                if (jsonObject.get("errorMsg") != null) {
                                    String str = jsonObject.getString("errorMsg");
                                    UIUtility.showAlertDialog(
                                            DTHRechargeActivity.this,
                                            "Failed", str, "OK",
                                            "", (dialog, which) -> {
                                                dialog.dismiss();
                                                getInputSubId()
                                                        .requestFocus();
                                            }, null);
                                }
                            } else {
                                String str = jsonObject.getString("description");
                                UIUtility.showAlertDialog(
                                        DTHRechargeActivity.this,
                                        "Failed", str, "OK",
                                        "", (dialog, which) -> {
                                            dialog.dismiss();
                                            getInputSubId()
                                                    .setText("");
                                            getInputSubId()
                                                    .requestFocus();
                                        }, null);
                            }
                        } else {

                            String str = jsonObject.getString("description");
                            // The server can send the literal text "null" as the description,
                            // which is replaced by a readable message.
                            if (str.equals("null")) {
                                str = "Customer details currently not available.";
                                UIUtility.showAlertDialog(DTHRechargeActivity.this,
                                        "Failed", str,
                                        "OK", "", null, null);
                            } else {
                                UIUtility.showAlertDialog(DTHRechargeActivity.this,
                                        "Failed", str,
                                        "OK", "", (dialog, which) -> dialog.dismiss(), null);
                            }
                        }
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Filled by the subscriber lookup or, when the mobile input is visible, by onClick. It is
     * shown in the confirmation and payment dialogs and sent by rechargeDth.
     */
    String mobileNumber = "";

    /**
     * method to recharge DTH with user subscriber id.
     * In this method merchant pass select lot of parameters
     * For example method (dthRecharge), mobileNumber, subId, amount, type and device type.
     * <p>
     * This method always recharge's DTH Using params.
     * </p>
     */

    private void rechargeDth() {
        // Posts "dthRecharge" with the same parameter shape as the lookup. It is reached only from
        // the OK button of the confirmation dialog in onClick.
        showDialog(getString(R.string.please_wait),false);

        final Map<String, String> params = new HashMap<>();
        params.put("method", "dthRecharge");
        if(getIntent().getExtras()!= null) {
            try {
                params.put("operator", String.valueOf((new JSONObject(getIntent().getExtras().getString("operator"))).getInt("id") - 15));
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }

        // A visible mobile input means the lookup found no registered mobile, so the typed number
        // is used. Otherwise the number stored by getSubscriberDetails is sent.
        if (getInputMobile().getVisibility() == View.VISIBLE) {
            params.put("mobileNumber", getInputMobile().getText().toString()
                    .trim());
        } else {
            params.put("mobileNumber", mobileNumber);
        }
        params.put("subId", getInputSubId().getText().toString()
                .trim());
        params.put("amount", getInputAmount().getText().toString()
                .trim());
        params.put("type", "flexi");
        params.put("device_type", "android");
        params.put("user_id", Pay1Library.getUserId());
        merchantService.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    Logs.d("recharge ", jsonObject.toString());
                    if (jsonObject.getString("status").equalsIgnoreCase(
                            "success")) {
                        // With insurance checked, control moves to the success activity, carrying
                        // the transaction id (the response "description") and the insurance
                        // fields. No payment dialog is shown in that case.
                        if(insuranceCheckBox.isChecked()){
                            try {
                                Intent intent = new Intent(DTHRechargeActivity.this, CommontransactionSuccessActivity.class);
                                intent.putExtra("txtId", jsonObject.getString("description"));
                                // The mobile extra comes from the input field's text, even when
                                // the field is hidden and the recharge used mobileNumber.
                                intent.putExtra("mobile", getInputMobile().getText().toString());
                                intent.putExtra("sub_product_id", sub_product_id);
                                intent.putExtra("renew", renew);
                                intent.putExtra("cp_id", cp_id);
                                intent.putExtra("amount", getInputAmount().getText().toString());
                                intent.putExtra("serviceID", serviceID);
                                startActivity(intent);
                            }
                            catch (JSONException j){
                            }
                        }
                        else {
                            setCheckBalance(false);
                            EventsConstant.setTransactionStatus("success","recharge", "mobile_prepaid");
                            try{
                                // "pay_digi" equal to "1" turns on the payment option of the
                                // dialog. If the key is missing, the JSONException skips the
                                // dialog entirely and cashDialog keeps its earlier value.
                                boolean isPayDigi = jsonObject.getString("pay_digi").equals("1");
                                // The dialog is kept in cashDialog so that a successful
                                // ACCEPT_PAYMENT result can close it.
                                cashDialog=Constant.showPaymentDialog(DTHRechargeActivity.this, getString(R.string.recharge_req_success), getString(R.string.transaction_id) + jsonObject.getString("description"), getInputAmount().getText().toString().trim(),
                                        mobileNumber, getInputSubId().getText().toString().trim(), operatorName.getText().toString(), isPayDigi);
                            }
                            catch (JSONException j){
                            }


                        }
                        EventsConstant.setTransactionStatus("success","recharge", "dth");

                        // After either success path, the wallet balance preference is overwritten
                        // with "closing_combined" and the balance check flag is cleared. A missing
                        // key throws before the balance is saved.
                        ApplicationPreference.with(Constant.USER_PREFERENCE).addString(Constant.WALLET_BALANCE_PREFERENCE, jsonObject.getString("closing_combined")).save();
                        setCheckBalance(false);
                    } else {
                        EventsConstant.setTransactionStatus("failed", "recharge", "dth");
                        String str = jsonObject.getString("description");
                        // As in the lookup, a literal "null" description is swapped for a fixed
                        // message. Both branches show the same kind of failure alert.
                        if (str.equals("null")) {
                            str = "Customer details currently not available.";
                            UIUtility.showAlertDialog(DTHRechargeActivity.this,
                                    getString(R.string.failed), str,
                                    getString(R.string.ok), "", null, null);
                        } else {
                            UIUtility.showAlertDialog(DTHRechargeActivity.this,
                                    getString(R.string.failed), str,
                                    getString(R.string.ok), "", null, null);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Checks run in order: subscriber id, mobile only when its field is visible, then amount.
        // The first failure sets an error on that field and stops, and each passing field has its
        // error cleared.
        if (v.getId() == R.id.rechargeButton) {
            // A true result from Validation.isSubId is treated as invalid input. The same applies
            // to isMobile and isAmount below.
            if (Validation.isSubId(getInputSubId().getText().toString())) {
                UIUtility.setError(getInputSubId(), getString(R.string.enter_correct_subid));
                return;
            } else {
                UIUtility.setError(getInputSubId(), null);
            }

            if (getInputMobile().getVisibility() == View.VISIBLE) {
                if (Validation.isMobile(getInputMobile().getText().toString())) {
                    UIUtility.setError(getInputMobile(), getString(R.string.enter_correct_mobile));
                    return;
                } else {
                    UIUtility.setError(getInputMobile(), null);
                }
            }

            if (Validation.isAmount(getInputAmount().getText().toString())) {
                UIUtility.setError(getInputAmount(), getString(R.string.enter_correct_amount));
                return;
            } else {
                UIUtility.setError(getInputAmount(), null);
            }
            // The amount has passed validation before this point, and Long.parseLong throws on
            // non-digit text. For example, "150" is converted for the "(...)" part of the
            // confirmation text.
            String amountWords = EnglishNumberToWords.convert(Long.parseLong(getInputAmount().getText().toString().trim()));
            // Copies a visible mobile input into mobileNumber so that the confirmation text and
            // the payment dialog show the number that will be charged.
            if (getInputMobile().getVisibility() == View.VISIBLE) {
                mobileNumber = getInputMobile().getText().toString().trim();
            }
            String message = getString(R.string.operator) + operatorName.getText() + "\n" +
                    getString(R.string.sub_id) + getInputSubId().getText().toString() + "\n" +
                    getString(R.string.mobile_number_recharge) + mobileNumber + "\n" +
                    getString(R.string.amount_recharge) + "\u20B9" + getInputAmount().getText().toString() + "(" + amountWords + ")\n" +
                    getString(R.string.you_want_to_recharge);

            // The recharge is posted only from OK. Cancel runs an empty listener, so nothing is
            // sent.
            UIUtility.showAlertDialog(this,
                    getString(R.string.recharge),
                    message, getString(R.string.ok),
                    getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rechargeDth();
                        }
                    }, (dialog, which) -> {
                    }
            );
        }
    }

    /**
     * Builds the insurance plan table from data[0].plan_data.display, an array of rows in which
     * each row must hold at least four strings. Row 0 uses the title layout and later rows use the
     * plain row layout.
     */
    private void showPlanData(JSONObject data) {
        try {
            JSONArray arr = data.getJSONArray("data").getJSONObject(0).getJSONObject("plan_data").
                    getJSONArray("display");
            // The checkbox is hidden when the stored error code preference equals "1046", and no
            // plan rows are added in that case.
            if(Pay1Library.getStringPreference("InsuranceAttachErrorCode").equalsIgnoreCase("1046")){
                insuranceCheckBox.setVisibility(View.GONE);
            }else {
                insuranceCheckBox.setVisibility(View.VISIBLE);
                if (arr.length() > 0) {
                    for (int i = 0; i < arr.length(); i++) {
                        JSONArray a = arr.getJSONArray(i);
                        if (i != 0) {
                            // Inflated with attachToRoot false and then added explicitly, so every
                            // row is appended in array order.
                            View planRow = LayoutInflater.from(this).inflate(R.layout.insurance_attach_plan_row, plansLayout, false);
                            TextView textView1 = planRow.findViewById(R.id.textView1);
                            TextView textView2 = planRow.findViewById(R.id.textView2);
                            TextView textView3 = planRow.findViewById(R.id.textView3);
                            TextView textView4 = planRow.findViewById(R.id.textView4);

                            textView1.setText(a.getString(0));
                            textView2.setText(a.getString(1));
                            textView3.setText(a.getString(2));
                            textView4.setText(a.getString(3));
                            plansLayout.addView(planRow);

                        } else {
                            View planRow = LayoutInflater.from(this).inflate(R.layout.insurance_attach_plan_title_row, plansLayout, false);
                            TextView textView1 = planRow.findViewById(R.id.textView1);
                            TextView textView2 = planRow.findViewById(R.id.textView2);
                            TextView textView3 = planRow.findViewById(R.id.textView3);
                            TextView textView4 = planRow.findViewById(R.id.textView4);

                            textView1.setText(a.getString(0));
                            textView2.setText(a.getString(1));
                            textView3.setText(a.getString(2));
                            textView4.setText(a.getString(3));
                            plansLayout.addView(planRow);
                        }
                    }
                } else {
                    // An empty display array leaves the table empty and hides the checkbox, so
                    // insurance cannot be selected.
                    insuranceCheckBox.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            // Any missing key stops the table partway through. Rows added before the failure stay,
            // and the checkbox keeps the visibility it already had.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dth_recharge_payment_activity);
        // Injection runs before any network call can happen, since merchantService is used only
        // from click and focus handlers set up below.
        AndroidInjection.inject(this);
        operatorIcon = (ImageView) findViewById(R.id.operatorIcon);
        operatorName = (TextView) findViewById(R.id.operatorName);
        inputLayoutSubId = (TextInputLayout) findViewById(R.id.input_layout_sub_id);
        inputLayoutMobNumber = (TextInputLayout) findViewById(R.id.input_layout_mob_number);
        inputLayoutAmount = (TextInputLayout) findViewById(R.id.input_layout_amount);
        findViewById(R.id.rechargeButton).setOnClickListener(this);
        disclaimerText = findViewById(R.id.disclaimer_text);

        insuranceCheckBox = findViewById(R.id.insuranceCheckBox);
        plansLayout = findViewById(R.id.plansLayout);
        serviceID = getIntent().getStringExtra("serviceID");
        txtRenewYourPolicy =  findViewById(R.id.txtRenewYourPolicy);

        try {
            // The plan table is built from a JSON string saved in preferences. Unparsable text
            // throws a JSONException, which is logged, and plansLayout is made visible anyway on
            // the next line.
            showPlanData(new JSONObject(Pay1Library.getStringPreference("InsuranceAttachPlans")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        plansLayout.setVisibility(View.VISIBLE);
        // Checking the box first validates the mobile input. On an error it unchecks the box,
        // which runs this listener again with false and clears sub_product_id. Otherwise it starts
        // the insurance lookup with amount "0".
        insuranceCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){

                if (Validation.isMobile(getInputMobile().getText().toString())) {
                    UIUtility.setError(getInputMobile(), getString(R.string.enter_correct_mobile));
                    insuranceCheckBox.setChecked(false);
                    return;
                } else {
                    getInsuranceData("0",getInputMobile().getText().toString().trim());
                }

            }
            else {
                sub_product_id="";
            }
        });
        infoLayout = findViewById(R.id.infoLayout);
        // All three callbacks are empty, so typing in the mobile field triggers nothing.
        getInputMobile().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        if (getIntent().getExtras() != null) {

            try {
                // The operator extra is a JSON string. "iconImage" is resolved as a drawable name
                // in this package, "iconText" becomes the operator name, and "id" is stored in
                // product_id.
                JSONObject object = new JSONObject(getIntent().getExtras().getString("operator"));
                operatorIcon.setImageResource(
                        getResources().getIdentifier(object.getString("iconImage"), "drawable", getPackageName()));
                operatorName.setText(object.getString("iconText"));
                product_id = object.getInt("id");
                // Ids 16 to 21 each get a specific subscriber-id hint. Any other id keeps the hint
                // from the layout.
                switch (product_id) {
                    case 16:
                        inputLayoutSubId.setHint(getString(R.string.customer_id));
                        break;
                    case 17:
                        inputLayoutSubId.setHint(getString(R.string.smart_card_no));
                        break;
                    case 18:
                        inputLayoutSubId.setHint(getString(R.string.viewing_card_no));
                        break;
                    case 19:
                        inputLayoutSubId.setHint(getString(R.string.smart_card_no));
                        break;
                    case 20:
                        inputLayoutSubId.setHint(getString(R.string.subscriber_id));
                        break;
                    case 21:
                        inputLayoutSubId.setHint(getString(R.string.customer_id));
                        break;

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
        getInputSubId().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the customer info panel, so details from an earlier subscriber id
                // are never shown against a new one.
                infoLayout.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getInputSubId().setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // The lookup runs only when the field loses focus with non-blank text, so simply
                // tabbing through an empty field sends no request.
                if (!hasFocus) {
                    if (getInputSubId().getText().toString().trim().length() != 0)
                        getSubscriberDetails();
                }
            }
        });

        findViewById(R.id.selectPlans).setOnClickListener(view -> {
            Intent intent = new Intent(DTHRechargeActivity.this, SelectPlansActivity.class);
            intent.putExtra("operatorID", ""+product_id);
            intent.putExtra("requestFor", "dth");
            // Request code 1001 is matched in onActivityResult, which copies the chosen plan's
            // amount into the amount field.
            startActivityForResult(intent, 1001);
        });

    }

    /**
     * Checks subId against a per-operator prefix and exact length, and on a mismatch writes both
     * rules into the field's error and returns false. For example, operator 16 with "3012345678"
     * starts with "30" and has 10 characters, so it passes. Operator 21 accepts any length from 6
     * to 9, and ids not listed always return true.
     */
    public boolean checkSubIdValidation(String subId, int operatorId, EditText inputSubId ) {
        switch (operatorId) {

            case 16:
                // Each case writes the shared prefix and subIdLen fields before comparing, so
                // these fields hold the values from the last checked operator.
                prefix = "30";
                subIdLen = 10;

                if (subId.startsWith(prefix) && subIdLen == subId.length()) {
                } else {
                    String msg = this.getString(R.string.sub_id_err_1)+ prefix + "\n";
                    msg += this.getString(R.string.sub_id_err_2) + subIdLen + this.getString(R.string.sub_id_err_3);
                    UIUtility.setError(inputSubId, msg);
                    return false;
                }
                break;

            case 17:
                prefix = "20";
                subIdLen = 12;

                if (subId.startsWith(prefix) && subIdLen == subId.length()) {
                } else {
                    String msg = this.getString(R.string.sub_id_err_1)+ prefix + "\n";
                    msg += this.getString(R.string.sub_id_err_2) + subIdLen + this.getString(R.string.sub_id_err_3);

                    UIUtility.setError(inputSubId, msg);
                    return false;
                }
                break;

            case 18:
                prefix = "015";
                subIdLen = 12;

                if (subId.startsWith(prefix) && subIdLen == subId.length()) {
                } else {
                    String msg = this.getString(R.string.sub_id_err_1)+ prefix + "\n";
                    msg += this.getString(R.string.sub_id_err_2) + subIdLen + this.getString(R.string.sub_id_err_3);
                    UIUtility.setError(inputSubId, msg);
                    return false;
                }
                break;

            case 19:
                prefix = "4";
                subIdLen = 11;

                if (subId.startsWith(prefix) && subIdLen == subId.length()) {
                } else {
                    String msg = this.getString(R.string.sub_id_err_1)+ prefix + "\n";
                    msg += this.getString(R.string.sub_id_err_2) + subIdLen + this.getString(R.string.sub_id_err_3);
                    UIUtility.setError(inputSubId, msg);
                    return false;
                }
                break;


            case 20:
                // checkLengthNPrefix reads the subId field rather than the parameter and may only
                // append to messagePrefix. The prefix and length check below decides the result.
                checkLengthNPrefix("10", 10);
                prefix = "10";
                subIdLen = 10;

                if (subId.startsWith(prefix) && subIdLen == subId.length()) {
                } else {
                    String msg = this.getString(R.string.sub_id_err_1)+ prefix + "\n";
                    msg += this.getString(R.string.sub_id_err_2) + subIdLen + this.getString(R.string.sub_id_err_3);
                    UIUtility.setError(inputSubId, msg);
                    return false;
                }
                break;

            case 21:
                if (subId.length() == 6 || subId.length() == 7 || subId.length() == 8 || subId.length() == 9) {
                } else {
                    UIUtility.setError(inputSubId, getString(R.string.sub_id_err));
                    return false;
                }
                break;
        }
        return true;
    }

    String prefix;
    int subIdLen;
    String subId = "";


    /**
     * Compares the subId field with the given prefix and exact length. It appends a prefix message
     * and/or a length message to messagePrefix, and returns true only when the length matches,
     * whatever the prefix.
     */
    public boolean checkLengthNPrefix(String prefix, int len) {

        if (subId.startsWith(prefix)) {
            // Prepending an empty string leaves messagePrefix unchanged. A matching check adds
            // nothing.
            messagePrefix = "" + messagePrefix;
        } else {
            messagePrefix += this.getString(R.string.sub_id_err_1)+ prefix + "\n";
        }
        if (subId.length() == len) {
            messagePrefix = "" + messagePrefix;
            return true;
        } else {
            messagePrefix += this.getString(R.string.sub_id_err_2) + len + this.getString(R.string.sub_id_err_3);
            return false;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the plan picker: the returned parcelable "plan" supplies the amount text. The
        // data intent is read without a null check.
        if(requestCode == 1001 && resultCode == RESULT_OK) {
            RechargePlans rechargePlans = data.getParcelableExtra("plan");
            getInputAmount().setText(rechargePlans.getPlanAmount());
        }
        else if (requestCode== Constant.ACCEPT_PAYMENT && resultCode == RESULT_OK){
            // A successful payment shows the message and transaction id. OK finishes this
            // activity, and the payment dialog stored by rechargeDth is closed.
            UIUtility.showAlertDialog(this, "Success", data.getStringExtra("message") + "\n" + data.getStringExtra("txn_id"), "Ok", "", (dialog, which) -> {
                finish();
            }, null);
            cashDialog.dismiss();
        }
        else if (requestCode== Constant.ACCEPT_PAYMENT && resultCode == RESULT_CANCELED){
            String txnId = data.getStringExtra("txn_id");
            // On a cancelled payment, the transaction id line is added only when "txn_id" is
            // non-empty. For example, "" gives just the error text and the message.
            UIUtility.showAlertDialog(this, "Failed", (txnId.isEmpty() ? "" : getString(R.string.pay1_txn_id) + " " + txnId + "\n") + getString(R.string.digi_payment_error) + "\n" + data.getStringExtra("message"), "Ok", "", null, null);
        }
    }


    @Override
    public @Nullable
    String getServiceIdForScreenshotComplaint() {
        // The service id from the launching intent, or null if the extra was not supplied.
        return serviceID;
    }
}
