/*
 * Runs a prepaid mobile recharge for the operator passed in the launching intent: it collects
 * number and amount, validates them, asks for confirmation, posts a mobRecharge request through
 * MerchantService and branches on the response. The operator JSON in jsonObject, together with
 * recOpeFlag, recTimeFlag and roffer_flag, forms the state that every rechargeMobile call reads.
 * The repeat and operator-mismatch dialogs change that state and call rechargeMobile again. The
 * plan picker and the R-offer screen return an amount through onActivityResult. An optional
 * insurance add-on fills cp_id, sub_product_id and renew, which are forwarded to the success
 * screen.
 */
package com.dranono.pay1.ui.recharge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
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
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.EnglishNumberToWords;
import com.dranono.pay1.utility.Logs;

import java.util.Arrays;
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
 * Only the recharge button is registered with this class as its click listener in onCreate, so
 * onClick handles that single view id.
 */
public class RechargePaymentActivity extends BaseActivity implements View.OnClickListener {
    private TextInputLayout inputLayoutMobNumber;
    private TextInputLayout inputLayoutAmount;
    private TextInputLayout inputLayoutConfAmount;
    private TextView disclaimerText;
    private LinearLayout plansLayout;
    private CheckBox insuranceCheckBox;
    private ImageView imgBBpsLogo;
    private ImageView operatorIcon;
    private TextView operatorName;
    private TextView txtRenewYourPolicy;
    /**
     * Operator JSON parsed from the "operator" extra. Its "id" is sent as the operator, and the
     * mismatch dialog can replace it with a different operator before resending.
     */
    JSONObject jsonObject;
    private String serviceID;
    /**
     * Operator id taken from jsonObject. It stays 0 if the extra is missing or fails to parse, and
     * it is compared with 595 to decide whether the plans link and the confirm-amount field
     * appear.
     */
    private int id;
    /**
     * Assigned only after a successful recharge without insurance, and dismissed when the
     * ACCEPT_PAYMENT result comes back OK.
     */
    private AlertDialog cashDialog;
    private TextView checkROffers, planDetails;
    private RadioGroup radioGroupSTV;
    @Inject
    MerchantService merchantService;
    /**
     * These three fields are filled from the first entry of the insurance plan response and passed
     * as extras to CommontransactionSuccessActivity.
     */
    String sub_product_id = "";
    String renew = "";
    String cp_id  = "";
    /**
     * recOpeFlag and recTimeFlag are raised to 1 by the mismatch and repeat dialogs and are sent
     * as strings. Nothing in this class lowers them again, so later submissions from the same
     * screen keep skipping those prompts.
     */
    int flag = 1,recOpeFlag = 0,recTimeFlag = 0;
    private RadioButton specialRadio,topupRadio;
    /**
     * Becomes "1" once an R-offer is picked, and no code in this class sets it back.
     */
    private String roffer_flag = "0";
    /**
     * Read by the amount watcher to decide whether planDetails is cleared. beforeTextChanged sets
     * it to true on every edit of the amount field.
     */
    boolean hide = true;

    /**
     * Each getter looks the view up again on every call; no reference is cached.
     */
    private EditText getInputAmount() {
        return (EditText) findViewById(R.id.input_amount);
    }
    private EditText getInputConfAmount() {
        return (EditText) findViewById(R.id.input_conf_amount);
    }

    private EditText getInputMobile() {
        return (EditText) findViewById(R.id.input_mobile);
    }

    /**
     * Holds the "serviceID" intent extra, so it returns null before onCreate runs or when that
     * extra is absent.
     */
    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return serviceID;
    }

    /**
     * Dispatches on request code and result code. Code 1001 comes from the plan picker,
     * ACCEPT_PAYMENT from the payment dialog flow, and ROFFERS_REQUEST from ROfferActivity.
     * Setting the amount text here also fires the amount watcher, which can show or hide the
     * confirm-amount field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            RechargePlans rechargePlans = data.getParcelableExtra("plan");
            getInputAmount().setText(rechargePlans.getPlanAmount());
        }
        else if (requestCode == Constant.ACCEPT_PAYMENT && resultCode == Activity.RESULT_OK) {
            // The OK button of the success dialog finishes the activity. The payment dialog opened
            // after the recharge is dismissed at the same time.
            UIUtility.showAlertDialog(this, "Success", data.getStringExtra("message") + "\n" + data.getStringExtra("txn_id"), "Ok", "", (dialogInterface, i) -> finish(), null);
            cashDialog.dismiss();
        } else if (requestCode == Constant.ACCEPT_PAYMENT && resultCode == Activity.RESULT_CANCELED) {
            String txnID = data.getStringExtra("txn_id");
            // The transaction id line appears only when txn_id is non-empty. For example, an empty
            // id gives a message that starts directly with the payment error text followed by the
            // returned message.
            UIUtility.showAlertDialog(this, "Failed",  (!txnID.isEmpty() ? getString(R.string.pay1_txn_id) + " " + txnID + "\n" : "") + getString(R.string.digi_payment_error) + "\n" + data.getStringExtra("message"), "Ok", "", null, null);
        }
        else if (requestCode == Constant.ROFFERS_REQUEST && resultCode == Activity.RESULT_OK) {
            // Any parse failure is swallowed. Because roffer_flag is assigned last, it becomes "1"
            // only when commissionAmount and price were both read.
            try {
                JSONObject obj = new JSONObject(data.getStringExtra("plan_data"));
                planDetails.setText("Earn Extra Commission: " + obj.getString("commissionAmount"));
                hide = false;
                getInputAmount().setText(obj.getString("price"));
                roffer_flag = "1";
            }
            catch (Exception e){

            }
        }
    }

    /**
     * Shows a blocking progress dialog, then requests insurance plans for the given amount and
     * mobile number. The callback hides the progress dialog before reading the result. The only
     * caller passes "0" as the amount.
     */
    private void getInsuranceData(String amount, String number){
        showDialog("Please wait....",false);
        HashMap params = new HashMap<>();
        params.put("amount",amount);
        params.put("mobile",number);
        InsuranceData.getInsurancePlan(params, this, object -> {

            hideDialog();
            try {
                if (object.getString("status").equalsIgnoreCase("success")){
                    // renew is assigned inside the condition, so it takes the first entry's value
                    // whenever that key exists, even when the value is not "1". The renewal text
                    // is shown only for "1".
                    if (object.getJSONArray("data").length() > 0 && object.getJSONArray("data").getJSONObject(0).has("renew") && (renew =  object.getJSONArray("data").getJSONObject(0).getString("renew")).equalsIgnoreCase("1")){
                        txtRenewYourPolicy.setText(object.getString("description"));
                        txtRenewYourPolicy.setVisibility(View.VISIBLE);
                    }
                    // When data is empty, cp_id and sub_product_id keep their earlier values.
                    if (object.getJSONArray("data").length() > 0) {
                        cp_id = object.getJSONArray("data").getJSONObject(0).getString("cp_id");
                        sub_product_id = object.getJSONArray("data").getJSONObject(0).getString("sub_product_id");
                    }
                }
                else {
                    // A non-success status shows the server description. JSON errors in this
                    // callback are silently ignored.
                    UIUtility.showAlertDialog(RechargePaymentActivity.this, "Failed", object.getString("description"), "Ok", "", null, null);
                }
            } catch (Exception e) {
            }
        });

    }

    /**
     * Checks run in a fixed order: mobile format, then a first digit of 6 to 9, then amount, then
     * the confirm amount. The first failure marks its field and stops; only after all checks pass
     * does the confirmation dialog appear. For example, a number starting with "5" gets the mobile
     * error even when Validation.isMobile accepts it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rechargeButton) {
            // A true result from Validation.isMobile is treated as an invalid number here, and the
            // same inverted reading applies to Validation.isAmount below.
            if (Validation.isMobile(getInputMobile().getText().toString())) {
                UIUtility.setError(getInputMobile(), getString(R.string.enter_correct_mobile));
            } else if (!getInputMobile().getText().toString().startsWith("6") && !getInputMobile().getText().toString().startsWith("7") && !getInputMobile().getText().toString().startsWith("8") && !getInputMobile().getText().toString().startsWith("9")) {
                UIUtility.setError(getInputMobile(), getString(R.string.enter_correct_mobile));
            } else {
                UIUtility.setError(getInputMobile(), null);
                if (Validation.isAmount(getInputAmount().getText().toString())) {
                    UIUtility.setError(getInputAmount(), getString(R.string.enter_correct_amount));
                } else {
                    UIUtility.setError(getInputAmount(), null);
                    // Amounts up to 500 hide the confirm field, so the comparison below is skipped
                    // for them.
                    if(Integer.parseInt(getInputAmount().getText().toString()) <= 500){
                        getInputConfAmount().setVisibility(View.GONE);
                    }
                    // When the confirm field is visible, it must pass amount validation and match
                    // the amount text exactly. For example, "1200" and "1200.0" do not match.
                    if(getInputConfAmount().getVisibility() == View.VISIBLE) {
                        if (Validation.isAmount(getInputConfAmount().getText().toString())) {
                            UIUtility.setError(getInputConfAmount(), getString(R.string.enter_correct_amount));
                            return;
                        } else {
                            UIUtility.setError(getInputConfAmount(), null);
                            if (!getInputConfAmount().getText().toString().equalsIgnoreCase(getInputAmount().getText().toString())) {
                                UIUtility.setError(getInputConfAmount(), getString(R.string.enter_correct_amount));
                                return;
                            }
                        }
                    }
                    // The trimmed amount is spelled out in words next to the rupee figure, so the
                    // user sees both before confirming.
                    String amountToWords = EnglishNumberToWords.convert(Long.parseLong(getInputAmount().getText().toString().trim()));
                    String message = getString(R.string.operator) + operatorName.getText() + "\n" + getString(R.string.mobile_number_recharge) + getInputMobile().getText().toString() + "\n" + getString(R.string.amount_recharge) + "₹" + getInputAmount().getText().toString() + "(" + amountToWords + ")" + "\n" + getString(R.string.you_want_to_recharge);
                    // Only the positive button starts the request. The negative handler is empty
                    // and simply lets the dialog close.
                    UIUtility.showAlertDialog(this, getString(R.string.recharge), message, getString(R.string.ok), getString(R.string.cancel), (dialog, which) -> rechargeMobile(), (dialog, which) -> {

                    });
                }
            }
        }
    }

    /**
     * Builds the form parameters from the current fields and flags, then posts them
     * asynchronously. The same method is called again from the repeat and mismatch dialogs, so it
     * always reads the latest jsonObject, recOpeFlag and recTimeFlag.
     */
    private void rechargeMobile() {
        showDialog(getString(R.string.please_wait), false);
        Map<String , String> params = new HashMap();
        params.put("method", "mobRecharge");
        // With no operator JSON, or when its id cannot be read, the request is sent without an
        // operator key; the JSON error is only logged.
        if (jsonObject != null) {
            try {
                params.put("operator", jsonObject.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("mobileNumber", getInputMobile().getText().toString().trim());
        // The subscriber id is the same trimmed mobile number.
        params.put("subId", getInputMobile().getText().toString().trim());
        params.put("amount", getInputAmount().getText().toString().trim());
        params.put("type", "flexi");
        params.put("user_id", Pay1Library.getUserId());
        params.put("circle", "");
        // Reads the tag of the checked button in radioGroupSTV even when the group is hidden. The
        // request therefore depends on some button in that group being checked.
        params.put("special",findViewById(radioGroupSTV.getCheckedRadioButtonId()).getTag().toString());
        params.put("power", "");
        params.put("roffer_flag",roffer_flag);
        params.put("recharge_prompt_flag", "1");
        params.put("no_operator_check_flag",String.valueOf(recOpeFlag));
        params.put("no_prompt_within_one_hour_flag",String.valueOf(recTimeFlag));
        params.put("device_type", "android");
        // This put repeats the earlier user_id entry and overwrites it with the same value.
        params.put("user_id", Pay1Library.getUserId());
        // Retrofit delivers these callbacks on the main thread on Android, so the dialogs and
        // views can be updated directly. The progress dialog is hidden on both success and
        // failure.
        merchantService.postRequest(params).enqueue(new Callback<JsonElement>() {

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    if (response != null && response.body() != null) {
                        String data = response.body().toString();
                        JSONObject object = new JSONObject(data);
                        Logs.d("recharge ", object.toString());
                        // On success the returned closing_combined is stored as the wallet balance
                        // before either follow-up screen opens.
                        if (object.getString("status").equalsIgnoreCase("success")) {
                            ApplicationPreference.with(Constant.USER_PREFERENCE).addString(Constant.WALLET_BALANCE_PREFERENCE, object.getString("closing_combined")).save();
                            // With insurance checked, the flow goes to the common success screen,
                            // carrying the description as the transaction id plus the insurance
                            // ids. The balance-check and analytics steps of the other branch are
                            // not run on this path.
                            if (insuranceCheckBox.isChecked()) {
                                try {
                                    startActivity(new Intent(RechargePaymentActivity.this, CommontransactionSuccessActivity.class)
                                            .putExtra("txtId", object.getString("description"))
                                            .putExtra("mobile", getInputMobile().getText().toString())
                                            .putExtra("sub_product_id", sub_product_id)
                                            .putExtra("renew", renew)
                                            .putExtra("cp_id", cp_id)
                                            .putExtra("amount", getInputAmount().getText().toString())
                                            .putExtra("serviceID", serviceID));
                                } catch (JSONException e) {
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                setCheckBalance(false);
                                EventsConstant.setTransactionStatus("success", "recharge", "mobile_prepaid");
                                try {
                                    // The payment dialog gets its extra button only when pay_digi
                                    // equals "1". A missing pay_digi key or a missing iconText
                                    // raises a JSONException that is swallowed, and then no dialog
                                    // appears.
                                    boolean showButton = object.getString("pay_digi").equals("1");
                                    cashDialog = Constant.showPaymentDialog(RechargePaymentActivity.this, getString(R.string.recharge_req_success), getString(R.string.transaction_id) + object.getString("description"), getInputAmount().getText().toString().trim(), getInputMobile().getText().toString(), "", jsonObject.getString("iconText"), showButton);
                                } catch (JSONException e) {
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if(Integer.parseInt(object.getString("code")) == 42){
                            String lastRecharge = object.getString("lastRecharge");
                            ShowFullScreenDialogForRepeat(lastRecharge);
                        }else
                        if(Integer.parseInt(object.getString("code")) == 43) {
                            String operator = object.getString("product_id");
                            // The value is read and discarded. If the key is missing, the
                            // exception skips the rest of this branch.
                            object.getString("non_prepaid_operator_flag");
                            try {
                                // The server's product_id is matched, ignoring case, against the
                                // ids in the bundled recharge_icons.json asset. Only the first
                                // match is used, and nothing is shown when no entry matches.
                                String result = Constant.readAsset(RechargePaymentActivity.this, "recharge_icons.json");
                                JSONArray jsonArray = new JSONArray(result);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // This local variable shadows the field, so the current
                                    // operator is reached through
                                    // RechargePaymentActivity.this.jsonObject.
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    if (jsonObject.getString("id").equalsIgnoreCase(operator)) {
                                        if(RechargePaymentActivity.this.jsonObject != null) {
                                            ShowFullScreenDialogForMNP(jsonObject, RechargePaymentActivity.this.jsonObject);
                                        }
                                        break;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            // Any other code shows the server description in a failure dialog.
                            UIUtility.showAlertDialog(RechargePaymentActivity.this, getString(R.string.failed), object.getString("description"), getString(R.string.ok), null, null, null);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A network failure only hides the progress dialog; no message is shown.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }
        });
    }

    /**
     * Renders the stored insurance plan table. The expected path is data[0].plan_data.display, an
     * array of rows that each hold at least four strings. Row 0 uses the title layout and the
     * remaining rows use the normal row layout, all appended to plansLayout.
     */
    private void showPlanData(JSONObject data){

        try {
            // A stored error code of "1046" hides the checkbox and skips building the table.
            if(Pay1Library.getStringPreference("InsuranceAttachErrorCode").equalsIgnoreCase("1046")){
                insuranceCheckBox.setVisibility(View.GONE);
                return;
            }
            org.json.JSONArray plans = data.getJSONArray("data").getJSONObject(0).getJSONObject("plan_data").getJSONArray("display");
            // The checkbox is made visible only after the display array is found. If the JSON path
            // is missing, the catch leaves it as the layout set it. If a later row fails, the
            // checkbox stays visible and only the rows built so far remain.
            insuranceCheckBox.setVisibility(View.VISIBLE);
            if (plans.length() > 0) {
                for(int i = 0; i< plans.length(); i++){
                    org.json.JSONArray row = plans.getJSONArray(i);
                    if (i != 0) {
                        TextView text1, text2, text3, text4;
                        View rowView = LayoutInflater.from(RechargePaymentActivity.this).inflate(R.layout.insurance_attach_plan_row, plansLayout, false);
                        text1 = rowView.findViewById(R.id.textView1);
                        text2 = rowView.findViewById(R.id.textView2);
                        text3 = rowView.findViewById(R.id.textView3);
                        text4 = rowView.findViewById(R.id.textView4);
                        text1.setText(row.getString(0));
                        text2.setText(row.getString(1));
                        text3.setText(row.getString(2));
                        text4.setText(row.getString(3));

                        plansLayout.addView(rowView);

                    } else {

                        TextView text1, text2, text3, text4;
                        View rowView = LayoutInflater.from(RechargePaymentActivity.this).inflate(R.layout.insurance_attach_plan_title_row, plansLayout, false);
                        text1 = rowView.findViewById(R.id.textView1);
                        text2 = rowView.findViewById(R.id.textView2);
                        text3 = rowView.findViewById(R.id.textView3);
                        text4 = rowView.findViewById(R.id.textView4);
                        text1.setText(row.getString(0));
                        text2.setText(row.getString(1));
                        text3.setText(row.getString(2));
                        text4.setText(row.getString(3));

                        plansLayout.addView(rowView);
                    }
                }
            }
            else {
                insuranceCheckBox.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * jsonObjectMain is the operator the server reported for the number, and jsonObjectMNP is the
     * operator the user chose. The main button and the operator image both switch jsonObject to
     * the reported operator. The second option keeps the user's operator. Every choice sets
     * recOpeFlag to 1 and resends, so the request goes out with no_operator_check_flag set.
     */
    public void ShowFullScreenDialogForMNP(JSONObject jsonObjectMain, JSONObject jsonObjectMNP){
        try{
            Dialog mFullScreenDialog = new Dialog(this);
            mFullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mFullScreenDialog.setContentView(R.layout.dialog_full_screen_wrong_operator_new);

            Window window = mFullScreenDialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            mFullScreenDialog.setCancelable(false);

            ImageView operatorImage = mFullScreenDialog.findViewById(R.id.operatorImage1);
            // This local operatorName shadows the field and belongs to the dialog's own header.
            TextView operatorName = mFullScreenDialog.findViewById(R.id.textViewOperatorName1);
            TextView txtViewOperator = mFullScreenDialog.findViewById(R.id.txtViewOperatorSecond);
            Button operatorSelection = mFullScreenDialog.findViewById(R.id.operatorSelection1);
            TextView operatorSelection2 = mFullScreenDialog.findViewById(R.id.operatorSelection2);

            txtViewOperator.setText(getString(R.string.number_register_text, jsonObjectMain.getString("iconText")));
            operatorSelection2.setText(getString(R.string.no_continue_text,jsonObjectMNP.getString("iconText")));
            operatorSelection.setText(getString(R.string.btn_operator_change_text, jsonObjectMain.getString("iconText")));

            // The drawable is resolved by the name given in iconImage, and getIdentifier returns 0
            // when no drawable has that name.
            operatorImage.setImageResource(getResources().getIdentifier(jsonObjectMain.getString("iconImage"), "drawable", getPackageName()));
            operatorName.setText(jsonObjectMain.getString("iconText"));

            TextView mob_text = mFullScreenDialog.findViewById(R.id.textViewMobNumber);
            TextView amount_text = mFullScreenDialog.findViewById(R.id.amount);

            mob_text.setText(getInputMobile().getText().toString());
            amount_text.setText("Rs. " + getInputAmount().getText().toString());

            operatorSelection.setOnClickListener(v -> {
                mFullScreenDialog.dismiss();
                recOpeFlag = 1;
                jsonObject = jsonObjectMain;
                rechargeMobile();

            });

            operatorImage.setOnClickListener(v -> {
                mFullScreenDialog.dismiss();
                recOpeFlag = 1;
                jsonObject = jsonObjectMain;
                rechargeMobile();
            });

            operatorSelection2.setOnClickListener(v -> {
                mFullScreenDialog.dismiss();
                recOpeFlag = 1;
                jsonObject = jsonObjectMNP;
                rechargeMobile();

            });
            mFullScreenDialog.show();
            // Back dismisses the dialog without resending. The listener returns true for every
            // key, so all key events are consumed while the dialog is open.
            mFullScreenDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mFullScreenDialog.dismiss();
                }
                return true;
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Shown for response code 42 with the lastRecharge JSON string. Continue sets recTimeFlag to 1
     * and resends. Cancel closes the whole activity, while Back only dismisses the dialog and
     * leaves the form open.
     */
    public void ShowFullScreenDialogForRepeat(String repeatObject){
        Dialog mFullScreenDialog = new Dialog(this);
        mFullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mFullScreenDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mFullScreenDialog.setContentView(R.layout.dialog_full_screen_repeat);
        mFullScreenDialog.setCancelable(false);

        TextView operatorSelection = mFullScreenDialog.findViewById(R.id.buttonContinue);
        TextView operatorSelection1 = mFullScreenDialog.findViewById(R.id.buttonCancel);
        TextView mobNumberTextView = mFullScreenDialog.findViewById(R.id.textViewMobNumber);
        TextView amountTextView = mFullScreenDialog.findViewById(R.id.textViewAmount);
        TextView msgTextView = mFullScreenDialog.findViewById(R.id.textViewMsg);
        try {
            JSONObject obj = new JSONObject(repeatObject);
            // recharge_time is read but unused. A missing key throws before the message is set,
            // and that exception is swallowed, leaving the message text at its layout default.
            obj.getString("recharge_time");
            String timeElapsed = obj.getString("time_elapsed");

            // time_elapsed is wrapped in an HTML red font tag and rendered through Html.fromHtml.
            msgTextView.setText(Html.fromHtml(getString(R.string.last_recharge_success_on_1) + " " + getInputMobile().getText().toString() + " " + getString(R.string.number_was_2) +" <font color='red'> "+ timeElapsed +" "+getString(R.string.repeate_recharge_3) +" "));

        } catch (Exception e) {
        }
        mobNumberTextView.setText(getInputMobile().getText().toString());
        amountTextView.setText("Rs. " + getInputAmount().getText().toString());
        operatorSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recTimeFlag = 1;
                rechargeMobile();
                mFullScreenDialog.dismiss();
            }
        });

        operatorSelection1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFullScreenDialog.dismiss();
                finish();
            }
        });
        mFullScreenDialog.show();
        mFullScreenDialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mFullScreenDialog.dismiss();
                }
                return true;
            }
        });

    }

    /**
     * Injection runs after setContentView, and the view lookups below depend on that layout. The
     * "type" extra is read without a null check; "1" hides the BBPS logo, and any other value
     * loads the logo through Glide.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_payment);
        AndroidInjection.inject(this);
        operatorIcon = findViewById(R.id.operatorIcon);
        operatorName = findViewById(R.id.operatorName);
        txtRenewYourPolicy = findViewById(R.id.txtRenewYourPolicy);
        imgBBpsLogo = findViewById(R.id.imgBbpsLogo);

        if(getIntent().getStringExtra("type").equalsIgnoreCase("1")){
            imgBBpsLogo.setVisibility(View.GONE);
        }else{
            imgBBpsLogo.setVisibility(View.VISIBLE);
            Glide.with(RechargePaymentActivity.this).load(Pay1Library.getBConnectLogo()) .into(imgBBpsLogo);
        }
        serviceID = getIntent().getStringExtra("serviceID");
        checkROffers = findViewById(R.id.checkROffers);
        planDetails = findViewById(R.id.planDetails);
        inputLayoutMobNumber = findViewById(R.id.input_layout_mob_number);
        inputLayoutAmount = findViewById(R.id.input_layout_amount);
        inputLayoutConfAmount = findViewById(R.id.input_layout_conf_amount);
        radioGroupSTV = findViewById(R.id.radioGroupSTV);
        plansLayout = findViewById(R.id.plansLayout);
        plansLayout.setVisibility(View.VISIBLE);
        insuranceCheckBox = (CheckBox) findViewById(R.id.insuranceCheckBox);
        try {
            // Plan rendering only runs when the stored InsuranceAttachPlans preference parses as
            // JSON; a parse error is just logged.
            JSONObject object = new JSONObject(Pay1Library.getStringPreference("InsuranceAttachPlans"));
            showPlanData(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Checking the box validates the mobile number first. An invalid number marks the field
        // and unchecks the box, which fires this listener again with false and clears
        // sub_product_id. Unchecking resets only sub_product_id, not cp_id or renew.
        insuranceCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                if (Validation.isMobile(getInputMobile().getText().toString())) {
                    UIUtility.setError(getInputMobile(), getString(R.string.enter_correct_mobile));
                    insuranceCheckBox.setChecked(false);
                }
                else {
                    getInsuranceData("0",getInputMobile().getText().toString().trim());
                }
            }else{
                sub_product_id = "";
            }
        });

        TextView selectPlans = (TextView) findViewById(R.id.selectPlans);
        // Sends the numeric operator id as a string. The chosen plan comes back under request code
        // 1001.
        selectPlans.setOnClickListener(v -> {
            Intent intent = new Intent(RechargePaymentActivity.this, SelectPlansActivity.class);
            intent.putExtra("operatorID", "" + id);
            intent.putExtra("requestFor", "mobile");
            startActivityForResult(intent, 1001);
        });

        findViewById(R.id.rechargeButton).setOnClickListener(this);
        disclaimerText = findViewById(R.id.disclaimer_text);
        // The operator extra sets id, the icon, the name and whether the STV radio group is shown,
        // based on the boolean "special".
        if (getIntent().getExtras() != null) {
            try {
                jsonObject = new JSONObject(getIntent().getExtras().getString("operator"));
                id = jsonObject.getInt("id");
                operatorIcon.setImageResource(getResources().getIdentifier(jsonObject.getString("iconImage"), "drawable", getPackageName()));
                operatorName.setText(jsonObject.getString("iconText"));
                if(jsonObject.getBoolean("special")){
                    radioGroupSTV.setVisibility(View.VISIBLE);
                }else{
                    radioGroupSTV.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        getInputMobile().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // roffer_operators is a comma-separated list kept in preferences. The R-offer link
                // appears only when the current operator id is in that list and the number has 10
                // digits starting with 6 to 9. For example, "9876543210" shows it. A 10-digit
                // number with another first digit shows a toast and leaves the link's visibility
                // unchanged. Any other length hides the link.
                String[] operators = ApplicationPreference.with(Constant.USER_PREFERENCE).getString("roffer_operators","").split(",");

                    try {
                        if(Arrays.asList(operators).contains(jsonObject.getString("id"))){
                            if(charSequence.length() == 10){
                                if(charSequence.toString().startsWith("6") || charSequence.toString().startsWith("7") || charSequence.toString().startsWith("8") || charSequence.toString().startsWith("9")) {
                                    checkROffers.setVisibility(View.VISIBLE);
                                }
                                else {
                                    Toast.makeText(RechargePaymentActivity.this, "Please enter correct Mobile Number", Toast.LENGTH_LONG).show();
                                }
                            }else{
                                checkROffers.setVisibility(View.GONE);
                            }
                        }else{
                            checkROffers.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        checkROffers.setVisibility(View.GONE);
                    }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A logged-in user opens ROfferActivity with the request parameters as a HashMap extra,
        // and the result is handled under ROFFERS_REQUEST. With no user id, the login screen opens
        // instead. Exceptions while building the intent are ignored.
        checkROffers.setOnClickListener(view -> {
            if(Pay1Library.getUserId() != null) {
                try {
                    Intent intent = new Intent(this, ROfferActivity.class);
                    HashMap params = new HashMap<>();
                    params.put("method", "checkROffers");
                    params.put("operator", jsonObject.getString("id"));
                    params.put("mobileNumber", getInputMobile().getText().toString().trim());
                    params.put("type", "flexi");
                    params.put("retailer_id", Pay1Library.getUserId());
                    params.put("roffer_flag", "0");
                    intent.putExtra("params", params);
                    startActivityForResult(intent, Constant.ROFFERS_REQUEST);
                }catch (Exception e){

                }
            }else{
                startActivity(new Intent(this, LoginActivity.class));
            }
        });

        getInputAmount().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                hide = true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(hide)planDetails.setText("");
                if(s.length() > 0) {
                    // For operators other than 595, amounts above 999 show the confirm field. For
                    // example, "1000" shows it and "999" hides it. Empty text leaves its
                    // visibility unchanged.
                    if (Integer.parseInt(s.toString()) > 999 && id != 595) {
                        getInputConfAmount().setVisibility(View.VISIBLE);
                    } else {
                        getInputConfAmount().setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Operator 595 gets neither the plans link nor the disclaimer. The amount watcher likewise
        // never shows the confirm field for it.
        if(id == 595){
            selectPlans.setVisibility(View.GONE);
            disclaimerText.setVisibility(View.GONE);
        }
    }
    /**
     * Builds a non-cancelable, untitled dialog with a transparent window background, using the
     * same wrong-operator layout as ShowFullScreenDialogForMNP.
     */
    public void showFullScreenDialogForMNPNew(JSONObject jsonObjectMain, JSONObject jsonObjectMNP){
        Dialog mFullScreenDialog = new Dialog(this);
        mFullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mFullScreenDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mFullScreenDialog.setContentView(R.layout.dialog_full_screen_wrong_operator_new);
        mFullScreenDialog.setCancelable(false);
    }

}
