/*
 * Shows the bill fetched for one customer's biller, builds an input form from the server's field
 * list, and moves to a confirmation screen when the form is valid. onCreate reads the customer and
 * the chosen biller index from the launch intent, then callAPI posts the fetch request. A
 * successful response is kept in jsonData, and updateUI passes its fields to setDynamicUI, which
 * fills llDynamic with one view per field through getViewFromJSON. On Proceed, validateData reads
 * those views back into a params object and starts CashConfirmationActivity. When that screen
 * returns RESULT_OK, this screen restarts itself.
 */
package com.melletra.pay1.noncore.cashcollection.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.cashcollection.model.Biller;
import com.melletra.pay1.noncore.cashcollection.model.CashCollectionData;
import com.melletra.pay1.noncore.cashcollection.model.Customer;
import com.melletra.pay1.noncore.cashcollection.viewmodel.BillFetchViewModel;
import com.melletra.pay1.ui.cashcollection.utility.CashCollectionAPIResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillFetchActivity extends BaseActivity {

    private static final String TAG = "BillFetchActivity";
    private Button btnProceed;
    private EditText edtAgentMobile;
    private TextView txtName;
    private ImageView imgCompanyLogo;
    private TextView txtCompany;
    private TextView txtUniqueRefid;
    private BillFetchViewModel billFetchViewModel;
    private LinearLayout llDynamic;
    private Customer customer;
    private Biller biller;
    /**
     * Index into customer.getBillers() of the biller this screen handles; it defaults to 0 when
     * the intent has no "selected_index".
     */
    private int selectedIndex;
    /**
     * Value of the field whose postKey is "amount", captured during validateData and passed on as
     * "amount_data".
     */
    private String amount;
    private ImageView imgNext;
    private String customerBalance;
    /**
     * Full successful fetch response, forwarded unchanged as "biller_params"; it stays null until
     * a fetch succeeds.
     */
    private JSONObject jsonData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_fetch);

        Toolbar toolbar = findViewById(R.id.include4);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        billFetchViewModel = ViewModelProviders.of(this).get(BillFetchViewModel.class);
        txtName = findViewById(R.id.txtName);
        edtAgentMobile = findViewById(R.id.edtAgentMobile);
        txtCompany = findViewById(R.id.txtCompany);
        txtUniqueRefid = findViewById(R.id.txtUniqueRefid);
        btnProceed = findViewById(R.id.btnProceed);
        imgCompanyLogo = findViewById(R.id.imgCompanyLogo);
        llDynamic = findViewById(R.id.llDynamic);
        imgNext = findViewById(R.id.imgNext);
        imgNext.setVisibility(View.GONE);

        UIUtility.hideKeyboardFrom(this, edtAgentMobile);
        // getIntetData must run before callAPI, because the request reads customer, selectedIndex
        // and biller, which it sets.
        getIntetData();
        callAPI();
        btnProceed.setOnClickListener(view -> validateData());
    }


    // call API for get all data

    private void callAPI() {
        // The loading dialog is non-cancelable and stays up until the observer below receives a
        // response.
        showDialog("Loading", false);
        HashMap<String, String> req = new HashMap<>();
        req.put("customer_id", customer.getCustomerId() + "");
        req.put("biller_id", customer.getBillers().get(selectedIndex).getBillerId() + "");
        // The biller's fetch parameters go to the server as a single string.
        req.put("params", customer.getBillers().get(selectedIndex).getFetchBillParams());
        req.put("token", Pay1Library.getUserToken());
        req.put("userid", Pay1Library.getUserId());
        // A missing unique reference id is sent as an empty value rather than left out of the
        // request.
        if (biller.getmUniqueRefId() != null) {
            req.put("unique_ref_id", biller.getmUniqueRefId());
        } else {
            req.put("unique_ref_id", "");
        }

        // The observer is tied to this activity's lifecycle, so it receives responses only while
        // the screen is active.
        billFetchViewModel.billFetchFromServer(req).observe(this, responseJson -> {
            hideDialog();
            Gson gson = new Gson();
            // The org.json response is parsed again into a Gson tree, because
            // CashCollectionAPIResponse.isSuccess takes a Gson element.
            JsonElement jsonObject = gson.fromJson(responseJson.toString(), JsonElement.class);

            if (CashCollectionAPIResponse.INSTANCE.isSuccess(jsonObject)) {
                jsonData = responseJson;
                updateUI(responseJson);
                // Proceed is enabled only after a successful fetch, so validateData can rely on
                // jsonData and the dynamic fields being present.
                btnProceed.setEnabled(true);
            } else {
                btnProceed.setEnabled(false);
                // On failure the raw response text goes to the shared error dialog, and Proceed is
                // disabled.
                CashCollectionAPIResponse.INSTANCE.getValidationErrorDialog(BillFetchActivity.this, responseJson.toString());
            }
        });
    }

    private void getIntetData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The customer parcel carries every biller, and the one at selectedIndex is used. If
            // the intent has no extras, customer and biller stay null.
            customer = getIntent().getParcelableExtra("biller_extra_data");
            selectedIndex = getIntent().getIntExtra("selected_index", 0);
            biller = customer.getBillers().get(selectedIndex);
            setDataInViews();
        }
    }

    /**
     * Builds a form row for one server field. Type "D" produces a spinner row; every other type
     * produces a text field whose input type, initial value, enabled state and visibility come
     * from the JSON. It returns null if a key it needs is missing.
     */
    private View getViewFromJSON(final JSONObject jsonFiels) {
        try {
            String type = "";
            if (jsonFiels.has("type")) {
                type = jsonFiels.getString("type");
            }
            if (type.equalsIgnoreCase("D")) {
                View view1 = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_spinner_new, null, false);
                // The "dropdown" tag is how validateData tells spinner rows apart from text rows.
                view1.setTag("dropdown");
                TextView txtTitle = view1.findViewById(R.id.txtTitle);
                Spinner spinnerInput = view1.findViewById(R.id.spinnerInput);
                txtTitle.setText(jsonFiels.getString("label"));
                // The whole field JSON is stored on the spinner so that validateData can rebuild
                // the option list in the same order and look up the selected value by position.
                spinnerInput.setTag(jsonFiels);
                JSONArray jsonArray = jsonFiels.getJSONArray("options");
                ArrayList<CashCollectionData> data = new ArrayList<>();
                ArrayList<String> array = new ArrayList<>();

                // Each option adds its description to the adapter list at the same index as its
                // CashCollectionData entry. For options
                // [{"description":"A","value":"1"},{"description":"B","value":"2"}], picking "B"
                // means position 1, value "2".
                for (int i = 0; i < jsonArray.length(); i++) {
                    CashCollectionData data1 = new CashCollectionData(jsonArray.getJSONObject(i).getString("description"), jsonArray.getJSONObject(i).getString("value"));
                    data.add(data1);
                    array.add(data1.getDescription());

                }
                // spinner shows the option descriptions
                ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, array);
                spinnerInput.setAdapter(aa);
                return view1;
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.dynamic_edit_text, null);

                EditText edtDynamic = view.findViewById(R.id.edtDynamic);
                TextInputLayout ilDynamic = view.findViewById(R.id.ilDynamic);
                // For a text row the tag is the field JSON itself. validateData parses it back
                // from the tag's string form.
                view.setTag(jsonFiels);
                ilDynamic.setHint(jsonFiels.getString("label"));
                if (jsonFiels.has("type")) {
                    type = jsonFiels.getString("type");
                }
                // "AN" and any unknown type give plain text, "N" gives digits, and "PWD" and
                // "PWDN" give masked text and masked digits.
                if (type.equalsIgnoreCase("AN")) {
                    edtDynamic.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (type.equalsIgnoreCase("N")) {
                    edtDynamic.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (type.equalsIgnoreCase("PWD")) {
                    edtDynamic.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else if (type.equalsIgnoreCase("PWDN")) {
                    edtDynamic.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
                } else {
                    edtDynamic.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // The server's "value" pre-fills the input, so values returned by the fetch arrive
                // already filled in.
                edtDynamic.setText(jsonFiels.getString("value"));

                // The comparison is with the exact string "false"; any other value leaves the
                // field editable.
                if (jsonFiels.getString("isEditable").equals("false")) {
                    edtDynamic.setEnabled(false);
                }

                // Hidden fields and fields of type "SUBMIT" stay in the layout, so their values
                // are still collected by validateData.
                if (jsonFiels.getString("isVisible").equals("false") || jsonFiels.getString("type").equalsIgnoreCase("SUBMIT")) {
                    view.setVisibility(View.GONE);
                }

                return view;
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills the header from the intent data. Each view is set only when its value is non-null, and
     * a non-null mobile number also locks the mobile field against editing.
     */
    private void setDataInViews() {
        if (customer.getMobile() != null) {
            edtAgentMobile.setText(customer.getMobile());
            edtAgentMobile.setEnabled(false);
        }
        if (biller.getCustomerName() != null) {
            txtName.setText(biller.getCustomerName());
        }
        if (biller.getCompanyName() != null) {
            txtCompany.setText(biller.getCompanyName());
        }
        if (biller.getmUniqueRefId() != null) {
            txtUniqueRefid.setText(biller.getmUniqueRefId());
        }
        if (biller.getImageUrl() != null) {
            Glide.with(this).load(biller.getImageUrl()).into(imgCompanyLogo);
        }

    }

    /**
     * Clears llDynamic first, so a repeated fetch replaces the form instead of adding to it. A
     * null array produces an empty form.
     */
    private void setDynamicUI(JSONArray jsonArray) {
        try {
            llDynamic.removeAllViews();
            ArrayList<JSONObject> jsonObjects = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObjects.add(jsonArray.getJSONObject(i));
                }
            }
            // Fields are ordered by comparing the text form of their orderId values.
            Collections.sort(jsonObjects, (user1, user2) -> {
                String val1 = "";
                String val2 = "";

                try {
                    val1 = String.valueOf(user1.getInt("orderId"));
                    val2 = String.valueOf(user2.getInt("orderId"));
                } catch (JSONException e) {
                    // a field without a readable orderId compares as empty
                }

                return val1.compareTo(val2);
            });

            // Children are added in sorted order, and validateData later walks llDynamic by child
            // index in this same order.
            for (int i = 0; i < jsonObjects.size(); i++) {
                View view = getViewFromJSON(jsonObjects.get(i));
                llDynamic.addView(view);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing false with an empty message removes an error shown earlier.
     */
    private void setError(final TextInputLayout textInputLayout, boolean b, final String message) {
        textInputLayout.setErrorEnabled(b);
        textInputLayout.setError(message);

    }

    /**
     * Reads description.data from the response, keeping customer_balance and passing form.fields
     * on to setDynamicUI. If any key along that path is missing, the form is left as it was.
     */
    private void updateUI(final JSONObject jsonObject) {

        try {
            JSONObject descriptionObj = jsonObject.getJSONObject("description");
            JSONObject dataObj = descriptionObj.getJSONObject("data");
            customerBalance = dataObj.getString("customer_balance");
            JSONObject formObj = dataObj.getJSONObject("form");
            JSONArray fieldsArray = formObj.getJSONArray("fields");

            setDynamicUI(fieldsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks every row of llDynamic, collects each value under its postKey into paramsJsonObject,
     * and stops at the first editable, visible field whose value fails its regex. Navigation
     * happens only if no row failed.
     */
    private void validateData() {

        int count = llDynamic.getChildCount();
        try {
            boolean isDone = true;
            int i = 0;
            JSONObject paramsJsonObject = new JSONObject();
            for (; i < count; i++) {
                View view = llDynamic.getChildAt(i);
                if (view.getTag().toString().equalsIgnoreCase("dropdown")) {
                    LinearLayout ln = null;
                    if (llDynamic.getChildAt(i) instanceof LinearLayout) {
                        ln = (LinearLayout) llDynamic.getChildAt(i);
                        Spinner spinner = ln.findViewById(R.id.spinnerInput);
                        // The spinner's tag is the field JSON set in getViewFromJSON, so the
                        // options are rebuilt here in the same order as the adapter entries.
                        JSONObject obj = new JSONObject(spinner.getTag().toString());
                        String postKey = obj.getString("postKey");
                        JSONArray jsonArray = obj.getJSONArray("options");
                        ArrayList<CashCollectionData> data = new ArrayList<>();
                        for (int k = 0; k < jsonArray.length(); k++) {
                            CashCollectionData data1 = new CashCollectionData(jsonArray.getJSONObject(k).getString("description"), jsonArray.getJSONObject(k).getString("value"));
                            data.add(data1);
                        }
                        if (postKey.equalsIgnoreCase("amount")) {
                            amount = data.get(spinner.getSelectedItemPosition()).getValue();
                        }
                        // The stored value is the option's value, not the description the user
                        // saw.
                        paramsJsonObject.put(postKey, data.get(spinner.getSelectedItemPosition()).getValue());

                    }
                } else {
                    // This cast requires the root of dynamic_edit_text to be the TextInputLayout.
                    TextInputLayout textInputLayout = (TextInputLayout) view;
                    View firstChild = textInputLayout.getChildAt(0);
                    EditText edtDynamic = firstChild.findViewById(R.id.edtDynamic);
                    JSONObject jsonObject = new JSONObject(view.getTag().toString());
                    String postKey = jsonObject.getString("postKey");
                    String value = edtDynamic.getText().toString().trim();
                    boolean isRequired = false;
                    if (postKey.equalsIgnoreCase("amount"))
                        amount = value;
                    // Here isEditable and isVisible are read as JSON booleans. Only fields that
                    // are both editable and visible go through validation.
                    if (jsonObject.getBoolean("isEditable")) {
                        isRequired = true;
                    }
                    boolean isVisible = false;
                    isVisible = jsonObject.getBoolean("isVisible");
                    if (isRequired && isVisible) {
                        // Validation applies only when "validation" is a JSON object, and the
                        // value must match its "regex".
                        if (jsonObject.get("validation") instanceof JSONObject) {
                            JSONObject object = jsonObject.getJSONObject("validation");
                            String regex = object.getString("regex");
                            if (!CashCollectionAPIResponse.INSTANCE.isValid(regex, value)) {
                                isDone = false;
                                setError(textInputLayout, true, "Please Enter correct value");
                                // The break leaves isDone false, so the screen stays put with the
                                // error shown on the failing field.
                                break;

                            } else {
                                setError(textInputLayout, false, "");
                                paramsJsonObject.put(postKey, value);
                                isDone = true;
                            }

                        }
                    } else {
                        // Values of read-only or hidden fields, such as values pre-filled by the
                        // fetch, are sent without checking.
                        paramsJsonObject.put(postKey, value);
                    }

                }
            }
            new StringBuilder().append("=== ").append(paramsJsonObject.toString());
            if (isDone) {
                Intent intent = new Intent(this, CashConfirmationActivity.class);
                Bundle bundle = new Bundle();
                // The confirmation screen receives the whole fetch response, the captured amount,
                // the customer identity, the biller parcel and the collected params.
                bundle.putString("biller_params", jsonData.toString());
                bundle.putString("amount_data", amount);
                bundle.putString("customer_id", customer.getCustomerId() + "");
                bundle.putString("customer_mobile", customer.getMobile());
                bundle.putParcelable("biller_extra_data", biller);
                bundle.putString("json_params_data", paramsJsonObject.toString());
                intent.putExtra("bundle_data", bundle);
                // Request code 1001 is matched in onActivityResult.
                startActivityForResult(intent, 1001);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a confirmed collection, the screen finishes and relaunches itself with the same
        // intent, which runs a new fetch for the same customer and biller.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            finish();
            startActivity(getIntent());

        }
    }
}
