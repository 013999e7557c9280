/*
 * Collects a mobile number and amount for one operator and sends a bill payment through the
 * injected MerchantService, optionally fetching the bill first. onCreate reads an operator
 * descriptor from the "operator" intent extra. If that operator's id matches the stored
 * postpaid_opr_ids preference, the button starts in fetch-bill mode with the amount field hidden.
 * onClick picks its path from the button's current label: billFetch fills in bill details and the
 * amount, then relabels the button to submit; the submit path validates input, asks for
 * confirmation and calls rechargeMobile. Server replies can open a repeat-recharge dialog or an
 * operator-choice dialog; each resubmits with a flag field set, and the operator dialog also swaps
 * jsonObject. getInsuranceData fills sub_product_id, renew and cp_id, which are forwarded to the
 * success screen when the insurance box is checked.
 */
package com.dranono.pay1.ui.recharge;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.EnglishNumberToWords;
import com.dranono.pay1.utility.Logs;

import java.util.HashMap;
import java.util.Iterator;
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
 * Implements View.OnClickListener so the recharge button's method-reference listener goes through
 * the single onClick, which handles both the fetch-bill and pay modes.
 */
public class MobileBillPaymentActivity extends BaseActivity implements View.OnClickListener {

    private TextInputLayout inputLayoutMobNumber;
    private TextInputLayout inputLayoutAmount;
    private TextInputLayout inputLayoutConfAmount;
    private ImageView operatorIcon;
    private TextView operatorName;
    private RadioGroup radioGroupSTV;
    private RadioButton specialRadio, topupRadio;
    int flag = 1;
    /**
     * Sent as no_operator_check_flag. It starts at 0 and is set to 1 only by the operator-choice
     * dialog before it resubmits; nothing in this class sets it back to 0.
     */
    int recOpeFlag = 0;
    /**
     * Sent as no_prompt_within_one_hour_flag. It is set to 1 when the user presses Continue in the
     * repeat-recharge dialog, and then stays 1 for later submits.
     */
    int recTimeFlag = 0;
    /**
     * Operator descriptor parsed from the intent; its keys iconImage, iconText, special and id are
     * read. It stays null when the activity has no extras, and then requests omit the operator
     * parameter.
     */
    JSONObject jsonObject;
    Button rechargeButton;
    private TextView disclaimerText;
    /**
     * Insurance plan details taken from the first element of the insurance response's data array.
     * They are passed as extras to the success activity when the insurance box is checked at
     * payment time.
     */
    String sub_product_id = "", renew = "", cp_id = "";
    private CheckBox insuranceCheckBox;
    private LinearLayout plansLayout;
    private TextView txtRenewYourPolicy;
    LinearLayout billFetchlayout;
    /**
     * Holds the payment dialog shown after a successful payment without insurance, so
     * onActivityResult can dismiss it once the ACCEPT_PAYMENT result arrives.
     */
    private AlertDialog cashDialog;
    private ImageView imgBbpsLogo;

    @Inject
    MerchantService merchantService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_bill_payment);
        // Fills merchantService; billFetch and rechargeMobile both depend on it, so this must run
        // before any click can send a request.
        AndroidInjection.inject(this);
        operatorIcon = findViewById(R.id.operatorIcon);
        operatorName = findViewById(R.id.operatorName);

        inputLayoutMobNumber = findViewById(R.id.input_layout_mob_number);
        inputLayoutAmount = findViewById(R.id.input_layout_amount);
        inputLayoutConfAmount = findViewById(R.id.input_layout_conf_amount);
        radioGroupSTV = findViewById(R.id.radioGroupSTV);
        billFetchlayout = findViewById(R.id.billFetchlayout);
        txtRenewYourPolicy = findViewById(R.id.txtRenewYourPolicy);
        imgBbpsLogo = findViewById(R.id.imgBbpsLogo);
        // Glide loads the logo source returned by Pay1Library.getBConnectLogo into the BBPS logo
        // view asynchronously.
        Glide.with(MobileBillPaymentActivity.this).load(Pay1Library.getBConnectLogo()).into(imgBbpsLogo);
        TextView selectPlans = findViewById(R.id.selectPlans);
        // Request code 1001 is matched in onActivityResult, which copies the chosen plan's amount
        // into the amount field.
        selectPlans.setOnClickListener(v ->
                startActivityForResult(
                        new Intent(MobileBillPaymentActivity.this, SelectPlansActivity.class), 1001));

        insuranceCheckBox = findViewById(R.id.insuranceCheckBox);
        plansLayout = findViewById(R.id.plansLayout);
        // Plans layout is visible from the start, not only after the insurance box is checked.
        plansLayout.setVisibility(View.VISIBLE);
        //default visibility
        rechargeButton = findViewById(R.id.rechargeButton);
        rechargeButton.setOnClickListener(this::onClick);
        disclaimerText = findViewById(R.id.disclaimer_text);
        if (getIntent().getExtras() != null) {
            try {
                // The extra must be a JSON string. The drawable is resolved by name through
                // getIdentifier, so iconImage must match a drawable resource name in this package.
                jsonObject = new JSONObject(getIntent().getExtras().getString("operator"));
                operatorIcon.setImageResource(getResources().getIdentifier(jsonObject.getString("iconImage"), "drawable", getPackageName()));
                operatorName.setText(jsonObject.getString("iconText"));

                // Only operators flagged "special" show the STV radio group; the checked button's
                // tag is later sent as the "special" parameter.
                if (jsonObject.getBoolean("special"))
                    radioGroupSTV.setVisibility(View.VISIBLE);
                else
                    radioGroupSTV.setVisibility(View.GONE);
                // The preference must hold a single integer, with "0" as the default. For example,
                // id 3 and stored "3" switch the button to the fetch-bill label and hide the
                // amount field. A value that does not parse throws, and the catch below leaves the
                // button in pay mode.
                if (jsonObject.getInt("id") == Integer.parseInt(ApplicationPreference.with(Constant.USER_PREFERENCE).getString("postpaid_opr_ids","0"))) {
                    rechargeButton.setText(getResources().getString(R.string.fetch_bill_caps));
                    getInputAmount().setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Watches the amount field and toggles the confirm-amount field.
        getInputAmount().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text leaves the confirm field's visibility unchanged. Otherwise the field
                // is shown only above 999: "1000" shows it and "999" hides it.
                if(charSequence.length()>0){
                    if (Double.parseDouble(charSequence.toString()) > 999) {
                        getInputConfAmount().setVisibility(View.VISIBLE);
                    } else {
                        getInputConfAmount().setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Checking the box first checks the mobile number; a true result from Validation.isMobile
        // is treated as invalid, so the box is unchecked again. Otherwise insurance plans are
        // requested with amount "0". Unchecking clears only sub_product_id; renew and cp_id keep
        // their earlier values.
        insuranceCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (Validation.isMobile(getInputMobile().getText().toString())) {
                    insuranceCheckBox.setChecked(false);
                    UIUtility.setError(getInputMobile(), getString(R.string.enter_correct_mobile));
                    return;
                }
                getInsuranceData("0", getInputMobile().getText().toString().trim());
                plansLayout.setVisibility(View.VISIBLE);
            } else sub_product_id = "";
        });

    }

    /**
     * Sends the mobBillFetch request. On success it replaces the bill rows, copies bill_amount
     * into the amount field and relabels the button to submit, which sends the next click down
     * onClick's payment path.
     */
    private void billFetch() {
        showDialog(getString(R.string.please_wait), false);
        Map<String, String> params = new HashMap<String, String>();
        params.put("method", "mobBillFetch");
        // The operator parameter is left out when no descriptor was parsed or it has no numeric
        // id.
        if (jsonObject != null) {
            try {
                params.put("operator", "" + jsonObject.getInt("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("mobileNumber", getInputMobile().getText().toString().trim());
        // Fixed request fields: bbps "1", type "flexi" and device_type "android", with the user id
        // from Pay1Library.
        params.put("bbps", "1");
        params.put("type", "flexi");
        params.put("device_type", "android");
        params.put("user_id", Pay1Library.getUserId());
        Call<JsonElement> call = merchantService.postRequest(params);
        // Retrofit runs the call asynchronously and delivers these callbacks on the main thread,
        // so they can touch views directly.
        call.enqueue(new retrofit2.Callback<JsonElement>() {
                   @Override
                   public void onFailure(Call<JsonElement> call, Throwable t) {
                       // A network failure only removes the progress dialog; the user gets no
                       // message.
                       hideDialog();
                   }

                   @Override
                   public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                       hideDialog();
                       String responseBody = response.body().toString();
                       JSONObject json;
                       try {
                           json = new JSONObject(responseBody);

                           Logs.d("recharge ", json.toString());
                           // Status is compared without regard to case; any other status shows the
                           // server's description in an alert.
                           if (json.getString("status").equalsIgnoreCase("success")) {
                               // Clears rows from any earlier fetch so repeated fetches do not
                               // stack duplicate rows.
                               billFetchlayout.removeAllViews();
                               billFetchlayout.removeAllViewsInLayout();
                               // Re-shows the amount field that onCreate hid for postpaid
                               // operators.
                               getInputAmount().setVisibility(View.VISIBLE);
                               try {
                                   JSONObject desc = json.getJSONObject("description");

                                   // Each key in "description" becomes one label/value row, in the
                                   // order the JSON iterator returns them.
                                   Iterator<String> data = desc.keys();
                                   while (data.hasNext()) {
                                       String key = data.next();
                                       String value = desc.getString(key);
                                       // bill_amount fills the amount field instead of becoming a
                                       // row; because of the watcher, an amount above 999 also
                                       // reveals the confirm field.
                                       if (key.equalsIgnoreCase("bill_amount")) {
                                           getInputAmount().setText(value);
                                           continue;
                                       }
                                       // Underscores become spaces, then each word is title-cased;
                                       // for example "due_date" becomes "Due Date".
                                       key = capitalize(key.replace("_", " "));
                                       billFetchlayout.addView(getBillInfoField(key, value));
                                   }
                                   // onClick compares the button label with fetch_bill_caps, so
                                   // this relabel is what switches the next click to payment.
                                   rechargeButton.setText(getResources().getString(R.string.submit_caps));
                               } catch (JSONException e) {

                               }
                           } else
                               UIUtility.showAlertDialog(MobileBillPaymentActivity.this, getString(R.string.alert), json.getString("description"), getString(R.string.ok), "", null, null);
                       } catch (JSONException e) {
                           e.printStackTrace();
                       }
                   }
               }
        );
    }

    /**
     * With null delimiters, words are split on whitespace as decided by Character.isWhitespace.
     */
    public static String capitalize(String str) {
        return capitalize(str, null);
    }

    /**
     * Upper-cases the first character of each word and leaves every other character as it is, so
     * "DUE date" becomes "DUE Date".
     */
    public static String capitalize(String str, char[] delimiters) {
        // delimLen is -1 for a null array, so only an empty non-null array (length 0) returns the
        // input unchanged; null or empty strings are returned as given.
        int delimLen = (delimiters == null ? -1 : delimiters.length);
        if (str == null || str.length() == 0 || delimLen == 0) {
            return str;
        }
        int strLen = str.length();
        StringBuffer buffer = new StringBuffer(strLen);
        boolean capitalizeNext = true;
        for (int i = 0; i < strLen; i++) {
            char ch = str.charAt(i);

            // A delimiter is copied as it is and arms capitalization for the next character. With
            // delimiters {'-'}, "ab-cd ef" becomes "Ab-Cd ef".
            if (isDelimiter(ch, delimiters)) {
                buffer.append(ch);
                capitalizeNext = true;
            } else if (capitalizeNext) {
                // Character.toTitleCase is used rather than toUpperCase, which differs only for a
                // few digraph characters.
                buffer.append(Character.toTitleCase(ch));
                capitalizeNext = false;
            } else {
                buffer.append(ch);
            }
        }
        return buffer.toString();
    }

    /**
     * Null delimiters fall back to whitespace; otherwise the character must equal one of the
     * listed ones.
     */
    private static boolean isDelimiter(char ch, char[] delimiters) {
        if (delimiters == null) {
            return Character.isWhitespace(ch);
        }
        for (char delimiter : delimiters) {
            if (ch == delimiter) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inflates one label/value row for a bill field; the caller adds it to billFetchlayout.
     */
    private View getBillInfoField(String key, String value) {
        // Inflating with a null parent means layout params in the row's root XML are not applied
        // until the caller adds the view.
        View v = LayoutInflater.from(MobileBillPaymentActivity.this).inflate(R.layout.item_bbps_bill_info, null, false);

        TextView valueView = v.findViewById(R.id.value);
        TextView labelView = v.findViewById(R.id.label);

        labelView.setText(key);
        valueView.setText(value);

        return v;
    }

    /**
     * These getters look the view up on every call rather than caching it, so they work as long as
     * the content view is set.
     */
    private EditText getInputAmount() {
        return findViewById(R.id.input_amount);
    }

    private EditText getInputConfAmount() {
        return findViewById(R.id.input_conf_amount);
    }

    private EditText getInputMobile() {
        return findViewById(R.id.input_mobile);
    }

    /**
     * Sends the mobBillPayment request built from the current fields. On success it updates the
     * stored wallet balance and either opens the insurance success screen or shows the payment
     * dialog; on failure it branches on the server code.
     */
    private void rechargeMobile() {
        showDialog(getString(R.string.please_wait), false);
        Map<String, String> params = new HashMap<String, String>();
        params.put("method", "mobBillPayment");
        if (jsonObject != null) {
            try {
                params.put("operator", "" + jsonObject.getInt("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("mobileNumber", getInputMobile().getText().toString().trim());
        // subId carries the same trimmed mobile number as mobileNumber.
        params.put("subId", getInputMobile().getText().toString().trim());
        params.put("amount", getInputAmount().getText().toString().trim());
        params.put("type", "flexi");
        params.put("circle", "");
        // Requires a checked radio button in radioGroupSTV whose tag is set, since its tag is read
        // here even when the group is hidden.
        params.put("special", findViewById(radioGroupSTV.getCheckedRadioButtonId()).getTag().toString());
        params.put("power", "");
        // The prompt flag is always "1"; the two flags that follow come from the dialogs that
        // resubmit this request.
        params.put("recharge_prompt_flag", "1");
        params.put("no_operator_check_flag", String.valueOf(recOpeFlag));
        params.put("no_prompt_within_one_hour_flag", String.valueOf(recTimeFlag));
        params.put("device_type", "android");
        params.put("user_id", Pay1Library.getUserId());
        Call<JsonElement> call = merchantService.postRequest(params);
        call.enqueue(new retrofit2.Callback<JsonElement>() {
                   @Override
                   public void onFailure(Call<JsonElement> call, Throwable t) {
                       hideDialog();
                   }

                   @Override
                   public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                       hideDialog();
                       String responseBody = response.body().toString();
                       JSONObject json;
                       try {
                           json = new JSONObject(responseBody);
                           Logs.d("recharge ", json.toString());
                           if (json.getString("status").equalsIgnoreCase("success")) {
                               // closing_combined is stored as the wallet balance before either
                               // success branch runs.
                               ApplicationPreference.with(Constant.USER_PREFERENCE).addString(Constant.WALLET_BALANCE_PREFERENCE, json.getString("closing_combined")).save();
                               setCheckBalance(false);
                               // With insurance checked, the transaction id (the response
                               // description), the mobile number, the amount and the insurance
                               // fields are handed to CommontransactionSuccessActivity with
                               // serviceID "4".
                               if (insuranceCheckBox.isChecked()) {
                                   try {
                                       Intent i = new Intent(MobileBillPaymentActivity.this, CommontransactionSuccessActivity.class);
                                       i.putExtra("txtId", json.getString("description"));
                                       i.putExtra("mobile", getInputMobile().getText().toString());
                                       i.putExtra("sub_product_id", sub_product_id);
                                       i.putExtra("renew", renew);
                                       i.putExtra("cp_id", cp_id);
                                       i.putExtra("serviceID", "4");
                                       i.putExtra("amount", getInputAmount().getText().toString());
                                       startActivity(i);
                                   } catch (JSONException e) {
                                   }
                               } else {
                                   setCheckBalance(false);
                                   // The analytics event is recorded only on the non-insurance
                                   // path.
                                   EventsConstant.setTransactionStatus("success", "recharge", "mobile_prepaid");
                                   try {
                                       // pay_digi equal to "1" turns on the payment option in the
                                       // dialog. If pay_digi or description is missing, getString
                                       // throws and the empty catch skips the dialog.
                                       boolean is_pay_digi = json.getString("pay_digi").equals("1");
                                       cashDialog = Constant.showPaymentDialog(MobileBillPaymentActivity.this,
                                               getString(R.string.recharge_req_success), getString(R.string.transaction_id) + json.getString("description"),
                                               getInputAmount().getText().toString().trim(),
                                               getInputMobile().getText().toString(), "", jsonObject.getString("iconText"), is_pay_digi);
                                   } catch (JSONException e) {
                                   }
                               }
                           } else {
                               // The code arrives as a string and is parsed to an int. Code 42
                               // opens the repeat dialog from the lastRecharge JSON string; 43 and
                               // every other code show the description alert.
                               int status_code = Integer.parseInt(json.getString("code"));
                               if (status_code == 42) {
                                   String lastRecharge = json.getString("lastRecharge");
                                   //show full screen dialog about last recharge detail
                                   ShowFullScreenDialogForRepeat(lastRecharge);
                               } else if (status_code == 43) {
                                   UIUtility.showAlertDialog(MobileBillPaymentActivity.this, getString(R.string.alert), json.getString("description"), getString(R.string.ok), "", null, null);
                               } else {
                                   UIUtility.showAlertDialog(MobileBillPaymentActivity.this, getString(R.string.alert), json.getString("description"), getString(R.string.ok), "", null, null);
                               }
                           }
                       } catch (JSONException e) {
                           e.printStackTrace();
                       }
                   }
               }
        );
    }

    /**
     * The first argument is sent under the "amount" key; this class only passes "0". The callback
     * receives the parsed JSON from InsuranceData.getInsurancePlan.
     */
    private void getInsuranceData(String id, String mobile_number) {
        showDialog("Please wait....", false);
        HashMap<String, String> map = new HashMap<>();
        map.put("amount", id);
        map.put("mobile", mobile_number);
        InsuranceData.getInsurancePlan(map, MobileBillPaymentActivity.this, jsonObject -> {
            hideDialog();
            try {
                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                    // renew is read only when the first data element has that key; a value of "1"
                    // shows the response description as the renew-policy notice.
                    if (jsonObject.getJSONArray("data").length() > 0 &&
                            jsonObject.getJSONArray("data").getJSONObject(0).has("renew")) {
                        renew = jsonObject.getJSONArray("data").getJSONObject(0).getString("renew");
                        if (renew.equalsIgnoreCase("1")) {
                            txtRenewYourPolicy.setText(jsonObject.getString("description"));
                            txtRenewYourPolicy.setVisibility(View.VISIBLE);
                        }

                    }
                    // cp_id and sub_product_id also come from the first data element. Any missing
                    // key throws into the empty catch, so earlier values are kept.
                    if (jsonObject.getJSONArray("data").length() > 0) {
                        cp_id = jsonObject.getJSONArray("data").getJSONObject(0).getString("cp_id");
                        sub_product_id = jsonObject.getJSONArray("data").getJSONObject(0).getString("sub_product_id");
                    }
                } else {
                    UIUtility.showAlertDialog(MobileBillPaymentActivity.this, "Failed", jsonObject.getString("description"), "Ok", "", null, null);
                }
            } catch (Exception e) {

            }
        });
    }

    /**
     * Builds plan rows from data[0].plan_data.display: index 0 uses the title row layout and later
     * indexes use the plain row layout. Each inner array needs at least four strings.
     */
    private void showPlanData(JSONObject jsonObject) {
        try {
            JSONArray displayArray = jsonObject.getJSONArray("data").getJSONObject(0).
                    getJSONObject("plan_data").getJSONArray("display");

            // A stored InsuranceAttachErrorCode of "1046" hides the insurance checkbox and skips
            // building rows.
            if (Pay1Library.getStringPreference("InsuranceAttachErrorCode").equalsIgnoreCase("1046")) {
                insuranceCheckBox.setVisibility(View.GONE);
            } else {
                insuranceCheckBox.setVisibility(View.VISIBLE);
                // An empty display array also hides the checkbox. Rows are appended to plansLayout
                // without clearing it, so a second call adds a second set.
                if (displayArray.length() > 0) {
                    for (int i = 0; i < displayArray.length(); i++) {
                        JSONArray jsonArray = displayArray.getJSONArray(i);
                        final View rowView;
                        if (i == 0) {
                            rowView = LayoutInflater.from(MobileBillPaymentActivity.this).inflate(R.layout.insurance_attach_plan_title_row, plansLayout, false);
                            TextView textView1 = (TextView) rowView.findViewById(R.id.textView1);
                            TextView textView2 = (TextView) rowView.findViewById(R.id.textView2);
                            TextView textView3 = (TextView) rowView.findViewById(R.id.textView3);
                            TextView textView4 = (TextView) rowView.findViewById(R.id.textView4);
                            textView1.setText(jsonArray.getString(0));
                            textView2.setText(jsonArray.getString(1));
                            textView3.setText(jsonArray.getString(2));
                            textView4.setText(jsonArray.getString(3));
                            plansLayout.addView(rowView);
                        } else {
                            rowView = LayoutInflater.from(MobileBillPaymentActivity.this).inflate(R.layout.insurance_attach_plan_row, plansLayout, false);
                            TextView textView1 = (TextView) rowView.findViewById(R.id.textView1);
                            TextView textView2 = (TextView) rowView.findViewById(R.id.textView2);
                            TextView textView3 = (TextView) rowView.findViewById(R.id.textView3);
                            TextView textView4 = (TextView) rowView.findViewById(R.id.textView4);
                            textView1.setText(jsonArray.getString(0));
                            textView2.setText(jsonArray.getString(1));
                            textView3.setText(jsonArray.getString(2));
                            textView4.setText(jsonArray.getString(3));
                            plansLayout.addView(rowView);
                        }
                    }
                } else {
                    insuranceCheckBox.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the user choose between two operator descriptors. Picking either one sets recOpeFlag to
     * 1, makes the chosen descriptor the current jsonObject and resubmits, so the retry carries
     * the chosen operator's id. Any exception while building the dialog is swallowed and no dialog
     * is shown.
     */
    public void ShowFullScreenDialogForMNP(final JSONObject jsonObject1, final JSONObject jsonObject3) {
        try {
            final Dialog mnpDialog = new Dialog(this);
            final ImageView operatorImage1, operatorImage2;
            final TextView textViewName1, textViewselectionName2;
            final LinearLayout operator1, operator2;
            mnpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mnpDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mnpDialog.setContentView(R.layout.dialog_full_screen_wrong_operator);
            // The dialog cannot be cancelled by touching outside it; only an operator choice or
            // the back key closes it.
            mnpDialog.setCancelable(false);
            operatorImage1 = (ImageView) mnpDialog.findViewById(R.id.operatorImage1);
            operatorImage2 = (ImageView) mnpDialog.findViewById(R.id.operatorImage2);
            textViewName1 = (TextView) mnpDialog.findViewById(R.id.textViewOperatorName1);
            textViewselectionName2 = (TextView) mnpDialog.findViewById(R.id.operatorSelection2);

            operatorImage2.setImageResource(getResources().getIdentifier(jsonObject3.getString("iconImage"), "drawable", getPackageName()));
            textViewselectionName2.setText(jsonObject3.getString("iconText"));

            operatorImage1.setImageResource(getResources().getIdentifier(jsonObject1.getString("iconImage"), "drawable", getPackageName()));
            textViewName1.setText(jsonObject1.getString("iconText"));

            TextView textViewMsg = (TextView) mnpDialog.findViewById(R.id.textViewMsg);
            TextView textViewMobNumber = (TextView) mnpDialog.findViewById(R.id.textViewMobNumber);
            TextView textViewAmount = (TextView) mnpDialog.findViewById(R.id.textViewAmount);
            operator1 = (LinearLayout) mnpDialog.findViewById(R.id.operatorSelection1);
            operator2 = (LinearLayout) mnpDialog.findViewById(R.id.operatorSelection2);

            // The message names jsonObject3's operator as the one the number is registered with.
            textViewMsg.setText(getString(R.string.this_number_is_regustered_1) + jsonObject3.getString("iconText") + getString(R.string.select_operator_Again_2));
            operator1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mnpDialog.dismiss();
                    //call recharge with operator 1
                    recOpeFlag = 1;
                    jsonObject = jsonObject1;
                    rechargeMobile();
                }
            });
            operator2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mnpDialog.dismiss();
                    //call recharge with operator 2
                    recOpeFlag = 1;
                    jsonObject = jsonObject3;
                    rechargeMobile();
                }
            });
            mnpDialog.show();
            // The listener returns true for every key, so all key events are consumed; back
            // dismisses without resubmitting.
            mnpDialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        mnpDialog.dismiss();
                    }
                    return true;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Warns about a recent recharge to the same number and lets the user repeat it or leave the
     * screen.
     */
    public void ShowFullScreenDialogForRepeat(String responseRecServer) {
        final Dialog fDialog = new Dialog(this);
        fDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        fDialog.setContentView(R.layout.dialog_full_screen_repeat);
        fDialog.setCancelable(false);

        final Button buttonContinue, buttonCancel;
        buttonContinue = (Button) fDialog.findViewById(R.id.buttonContinue);
        buttonCancel = (Button) fDialog.findViewById(R.id.buttonCancel);
        final TextView textViewMsg = (TextView) fDialog.findViewById(R.id.textViewMsg);
        final TextView textViewMobNumber = (TextView) fDialog.findViewById(R.id.textViewMobNumber);
        final TextView textViewAmount = (TextView) fDialog.findViewById(R.id.textViewAmount);

        try {
            // Parses the lastRecharge string. If parsing fails, the message stays as the layout's
            // default text, but the number and amount below are still filled in.
            JSONObject jsonObject = new JSONObject(responseRecServer);
            String rechTime = jsonObject.getString("recharge_time");
            String diffTime = jsonObject.getString("time_elapsed");
            // The text is parsed as HTML so the font tag can show the elapsed time in red.
            textViewMsg.setText(Html.fromHtml(getString(R.string.last_recharge_success_on_1) + getInputMobile().getText().toString()+getString(R.string.number_was_2)+
                    "<font color='red'>" + diffTime + getString(R.string.repeate_recharge_3)));

        } catch (JSONException e) {
            Logs.d("test", e.getMessage());
        } catch (Exception e) {
            Logs.d("test", e.getMessage());
        }

        textViewMobNumber.setText(getInputMobile().getText().toString());
        // The amount is shown with a fixed "Rs. " prefix.
        textViewAmount.setText("Rs. " + getInputAmount().getText().toString());

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting recTimeFlag before resubmitting sends no_prompt_within_one_hour_flag=1
                // on the retry.
                recTimeFlag = 1;
                rechargeMobile();
                fDialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fDialog.dismiss();
                // Cancel closes the whole activity, not just the dialog.
                finish();
            }
        });

        fDialog.show();

        fDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back only dismisses the dialog, leaving the form open; returning true consumes
                // every key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    fDialog.dismiss();
                }
                return true;
            }
        });
    }

    /**
     * Handles the plan picker (1001) and the payment dialog's ACCEPT_PAYMENT result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            RechargePlans rechargePlans = data.getParcelableExtra("plan");
            // Copies the selected plan's amount into the amount field; the text watcher then
            // re-evaluates the confirm field.
            getInputAmount().setText(rechargePlans.getPlanAmount());
        } else if (requestCode == Constant.ACCEPT_PAYMENT && resultCode == Activity.RESULT_OK) {
            // A successful payment shows the message and txn_id; pressing Ok finishes the
            // activity.
            UIUtility.showAlertDialog(MobileBillPaymentActivity.this, "Success",
                    data.getStringExtra("message") + "\n" + data.getStringExtra("txn_id"),
                    "Ok", "", (dialog, which) -> finish(), null);
            cashDialog.dismiss();
        } else if (requestCode == Constant.ACCEPT_PAYMENT && resultCode == RESULT_CANCELED) {
            String txnId = data.getStringExtra("txn_id");
            // The Pay1 transaction id line is added only when txn_id is non-empty; with "" the
            // message starts directly with the digi_payment_error text.
            UIUtility.showAlertDialog(MobileBillPaymentActivity.this, "Failed",
                    (txnId.isEmpty() ? "" : getString(R.string.pay1_txn_id) + " " + txnId + "\n") + getString(R.string.digi_payment_error) + "\n" + data.getStringExtra("message"),
                    "Ok", "", null, null);
        }
    }

    /**
     * Chooses its path from the button label: the fetch_bill_caps label runs billFetch, and any
     * other label runs validation and then confirmation.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rechargeButton) {
            if (rechargeButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.fetch_bill_caps))) {
                // A true result from Validation.isMobile is treated as invalid input here and in
                // the pay branch.
                if (Validation.isMobile(getInputMobile().getText().toString())) {
                    UIUtility.setError(getInputMobile(), getString(R.string.enter_correct_mobile));
                    return;
                } else UIUtility.setError(getInputMobile(), null);
                billFetch();
            } else {
                if (Validation.isMobile(getInputMobile().getText().toString())) {
                    UIUtility.setError(getInputMobile(), getString(R.string.enter_correct_mobile));
                    return;
                } else UIUtility.setError(getInputMobile(), null);
                // The number must also start with 6, 7, 8 or 9; for example, "9876543210" passes
                // and "5876543210" is rejected.
                if (getInputMobile().getText().toString().startsWith("6")
                        || getInputMobile().getText().toString().startsWith("7")
                        || getInputMobile().getText().toString().startsWith("8")
                        || getInputMobile().getText().toString().startsWith("9")) {
                    UIUtility.setError(getInputMobile(), null);
                } else {
                    UIUtility.setError(getInputMobile(), getString(R.string.enter_correct_mobile));
                    return;
                }
                // As with the mobile check, a true result from Validation.isAmount rejects the
                // amount.
                if (Validation.isAmount(getInputAmount().getText().toString())) {
                    UIUtility.setError(getInputAmount(), getString(R.string.enter_correct_amount));
                    return;
                } else UIUtility.setError(getInputAmount(), null);
                // Amounts of 500 or less force the confirm field hidden. Above 500 it keeps what
                // the watcher set: 700 stays hidden (not above 999), while 1200 stays visible and
                // must be confirmed.
                if (Double.parseDouble(getInputAmount().getText().toString()) > 500) {
                } else {
                    getInputConfAmount().setVisibility(View.GONE);
                }

                if (getInputConfAmount().getVisibility() == View.VISIBLE) {
                    if (Validation.isAmount(getInputConfAmount().getText().toString())) {
                        UIUtility.setError(getInputConfAmount(), getString(R.string.enter_correct_amount));
                        return;
                    } else UIUtility.setError(getInputConfAmount(), null);
                    // The confirm text must equal the amount text as typed, so "1000" and "1000.0"
                    // do not match.
                    if (getInputConfAmount().getText().toString().equalsIgnoreCase(getInputAmount().getText().toString())) {
                    } else {
                        UIUtility.setError(getInputConfAmount(), getString(R.string.enter_correct_amount));
                        return;
                    }
                }
                double amount = Double.parseDouble(getInputAmount().getText().toString().trim());
                // The amount in words is shown in brackets after the figure, so the user can check
                // it before paying.
                String amount_words = EnglishNumberToWords.convert(amount);
                String message = getString(R.string.operator) + operatorName.getText() + "\n" +
                        getString(R.string.mobile_number_recharge) + getInputMobile().getText().toString() + "\n" +
                        getString(R.string.amount_recharge) + getInputAmount().getText().toString() + "(" + amount_words + ")\n" + getString(R.string.are_you_sure_pay_bill);
                // Ok runs rechargeMobile; Cancel only closes the alert.
                UIUtility.showAlertDialog(this, getString(R.string.bill_payment), message, getString(R.string.ok),
                        getString(R.string.cancel), (dialog, which) -> {
                            rechargeMobile();
                        }, (dialog, which) -> {

                        });
            }
        }
    }


}
