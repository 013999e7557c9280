/*
 * A screen for adding a customer to a biller: it loads a biller list, lets the user pick a biller
 * on a search screen, builds that biller's input form from JSON and turns the entries into a
 * request for StoreAgentActivity. onCreate fetches the list, and populateFormLayout opens
 * BillerSearchActivity under request 1001; onActivityResult takes the chosen biller, fetches its
 * form when none is embedded, and passes the fields to setDynamicUI. Each form view carries its
 * field JSON as a tag, which validateData reads back for post keys, options and rules.
 */
package com.melletra.pay1.noncore.cashcollection.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.base.BaseActivity;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.cashcollection.model.CashCollectionData;
import com.melletra.pay1.noncore.cashcollection.viewmodel.BillFetchViewModel;
import com.melletra.pay1.noncore.cashcollection.viewmodel.BillerViewModel;
import com.melletra.pay1.ui.cashcollection.utility.CashCollectionAPIResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNewCustomerActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    private static final String TAG = "AddNewCustomerActivity";
    /**
     * Filled by validateData from the configured value of the field whose postKey is amount, not
     * from what the user typed.
     */
    private String amount;
    BillFetchViewModel billFetchViewModel;
    Spinner billerSpinner;
    BillerViewModel billerViewModel;
    Button buttonFetchBill;
    /**
     * The description block of the biller-list response, sent as the mylist extra whenever the
     * search screen opens.
     */
    JSONObject descriptionObject;
    LinearLayout llDynamic;
    ArrayList<JSONObject> billerJsonObjects = new ArrayList<>();
    private Context mContext;
    private LinearLayout parentLayout;
    /**
     * The biller JSON returned by the search screen; it is set before setDynamicUI runs, so it is
     * present whenever form fields exist for validateData to read biller_id from.
     */
    JSONObject selectedBillerObject;
    private TextView name;
    private ImageView logo;
    /**
     * Trimmed text of the field flagged isUniqueRef; it stays null if the form has no such field
     * and is sent as unique_ref_id.
     */
    private String uniqueRef;


    /**
     * Returns the context stored in onCreate, which is the activity itself.
     */
    public static Context getActivityContext(AddNewCustomerActivity activity) {

        return activity.mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_customer);

        mContext=this;

        billFetchViewModel = ViewModelProviders.of(this).get(BillFetchViewModel.class);
        TextView textViewAgentMobile = findViewById(R.id.textViewAgentMobile);
        billerSpinner = findViewById(R.id.billerSpinner);
        llDynamic = findViewById(R.id.llDynamic);
        buttonFetchBill = findViewById(R.id.buttonFetchBill);
        logo = findViewById(R.id.logo);
        name = findViewById(R.id.name);

        parentLayout = findViewById(R.id.parentLayout);

        // Tapping the header reopens the biller search with the last loaded list; the result
        // arrives in onActivityResult under code 1001.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddNewCustomerActivity.getActivityContext(AddNewCustomerActivity.this), BillerSearchActivity.class);
                if (descriptionObject != null) {
                    intent.putExtra("mylist", descriptionObject.toString());
                }
                startActivityForResult(intent, 1001);
            }
        });

        buttonFetchBill.setOnClickListener(view -> {
            validateData();
        });
        billerViewModel = ViewModelProviders.of(this).get(BillerViewModel.class);

        billerSpinner.setOnItemSelectedListener(this);

        // The agent_mobile_number extra is shown here and later sent as customer_mobile, so a
        // launch without extras finishes at once.
        if (getIntent().getExtras() != null) {
            textViewAgentMobile.setText(getIntent().getExtras().getString("agent_mobile_number"));

            //get biller list
            showDialog("Please wait...",false);
            // The progress dialog is hidden after the success, error and JSON-failure paths alike,
            // each time the observer fires.
            billerViewModel.getBillerList().observe(this, billerList->{

                try {
                    if(CashCollectionAPIResponse.INSTANCE.isSuccess(billerList)){
                        // The response is serialised again and parsed as org.json so that
                        // populateFormLayout can walk it.
                        JSONObject responseObj = new JSONObject(billerList.toString());
                        populateFormLayout(responseObj);
                    }else{
                        CashCollectionAPIResponse.getValidationErrorDialog(this, billerList.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hideDialog();
            });

        } else {
            finish();
        }
    }

    /**
     * Reads description.data into billerJsonObjects and opens the search screen; a missing
     * description, data array or msg key throws, and any exception ends the method without opening
     * the search.
     */
    private void populateFormLayout(JSONObject responseObject) {
        try {
            descriptionObject = responseObject.getJSONObject("description");
            JSONArray jsonDataArray = descriptionObject.getJSONArray("data");
            descriptionObject.getString("msg");
            for (int i = 0; i < jsonDataArray.length(); i++) {
                JSONObject contentObject = jsonDataArray.getJSONObject(i);

                billerJsonObjects.add(contentObject);


            }
            Intent intent = new Intent(mContext, BillerSearchActivity.class);
            if (descriptionObject != null)
                intent.putExtra("mylist", descriptionObject.toString());
            startActivityForResult(intent, 1001);
        } catch (Exception e) {
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    private void setDynamicUI(JSONArray jsonFormsArray) {
        try {

            // Clearing first means that picking another biller replaces the form instead of
            // appending to it; a null array leaves an empty form.
            llDynamic.removeAllViews();
            ArrayList<JSONObject> sortFormsList = new ArrayList<>();
            if (jsonFormsArray != null) {
                for (int j = 0; j < jsonFormsArray.length(); j++)
                    sortFormsList.add(jsonFormsArray.getJSONObject(j));
            }

            // Sorts by orderId compared as strings, so 10 sorts before 2; if o1 has no readable
            // orderId, o2 is not read either and the pair compares as equal.
            Collections.sort(sortFormsList, (o1, o2) -> {
                String id1 = new String();
                String id2 = new String();
                try {

                    id1 = String.valueOf(o1.getInt("orderId"));

                    id2 = String.valueOf(o2.getInt("orderId"));

                } catch (JSONException e) {
                }

                return id1.compareTo(id2);
            });

            // Views are added in sorted order, which is the order validateData follows when it
            // walks llDynamic.
            for (int j = 0; j < sortFormsList.size(); j++) {
                llDynamic.addView(getViewFromJSON(sortFormsList.get(j)));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Type D becomes a labelled spinner whose root is tagged with dropdown and whose spinner holds
     * the field JSON; every other type, including a missing one, becomes a text input whose root
     * holds the field JSON. Any JSON error returns null.
     */
    private View getViewFromJSON(JSONObject jsonFiels) {

        try {

            String type = "";
            if (jsonFiels.has("type"))
                type = jsonFiels.getString("type");
            if (!type.equalsIgnoreCase("D")) {
                View view1 = (View) LayoutInflater.from(this).inflate(R.layout.dynamic_edit_text, null);
                EditText editText = view1.findViewById(R.id.edtDynamic);

                TextInputLayout textInputLayout = view1.findViewById(R.id.ilDynamic);
                view1.setTag(jsonFiels);
                textInputLayout.setHint(jsonFiels.getString("label"));

                // AN and unknown types give plain text, N gives digits, PWD masked text and PWDN
                // masked digits.
                if (type.equalsIgnoreCase("AN")) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (type.equalsIgnoreCase("N")) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (type.equalsIgnoreCase("PWD")) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else if (type.equalsIgnoreCase("PWDN")) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                }else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                }


                // The validation key must exist, since get throws on a missing key. Each
                // setLengthEditText call replaces the filters, so with both min and max present
                // only max caps the input (min 10 and max 12 allow up to 12 characters); with only
                // min, min becomes the cap.
                if (jsonFiels.get("validation") instanceof JSONObject) {
                    JSONObject validationObject = jsonFiels.getJSONObject("validation");

                    if (validationObject.has("min"))
                        if (validationObject.getString("min") != null)
                            setLengthEditText(editText, Integer.parseInt(validationObject.getString("min")));
                    if (validationObject.has("max"))
                        if (validationObject.getString("max") != null)
                            setLengthEditText(editText, Integer.parseInt(validationObject.getString("max")));
                }

                if (jsonFiels.has("value"))
                    editText.setText(jsonFiels.getString("value"));

                // getString renders a boolean false as the text false, so both JSON forms disable
                // the field.
                if (jsonFiels.getString("isEditable").equals("false"))
                    editText.setEnabled(false);

                // When isVisible is not false, type is read with getString, so a field with no
                // type throws here and the method returns null.
                if (jsonFiels.getString("isVisible").equals("false") || jsonFiels.getString("type").equalsIgnoreCase("SUBMIT"))
                    view1.setVisibility(View.GONE);

                return view1;
            } else {

                View view1 = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_spinner_new, null, false);
                view1.setTag("dropdown");
                TextView textView = view1.findViewById(R.id.txtTitle);
                Spinner spinner = view1.findViewById(R.id.spinnerInput);

                textView.setText(jsonFiels.getString("label"));
                spinner.setTag(jsonFiels);

                // Options keep their JSON order in the adapter, which validateData relies on to
                // map the selected position back to a value.
                JSONArray jsonArray = jsonFiels.getJSONArray("options");

                ArrayList<CashCollectionData> depositTypes = new ArrayList<CashCollectionData>();
                for (int l = 0; l < jsonArray.length(); l++) {


                    depositTypes.add(new CashCollectionData(jsonArray.getJSONObject(l).getString("description"), jsonArray.getJSONObject(l).getString("value")));
                }

                ArrayAdapter<CashCollectionData> depositTypesAdapter = new ArrayAdapter<CashCollectionData>(this, android.R.layout.simple_spinner_dropdown_item, depositTypes);
                spinner.setAdapter(depositTypesAdapter);
                return view1;
            }

        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        return null;
    }

    private void setError(TextInputLayout textInputLayout, boolean isError, String message) {
        textInputLayout.setErrorEnabled(isError);
        textInputLayout.setError(message);
    }

    /**
     * Replaces all existing filters with a single length cap.
     */
    private void setLengthEditText(EditText editText, int length) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(length);
        editText.setFilters(FilterArray);
    }

    /**
     * Walks the form views in order and builds a JSON object from postKey to value; it stops at
     * the first failed rule and opens StoreAgentActivity only when isDataValid ends true.
     */
    private void validateData() {

        int childCount = llDynamic.getChildCount();
        // Only becomes true once a field with a validation block has been checked
        boolean isDataValid = false;

        try {
            JSONObject finalRequestObject = new JSONObject();

            for (int i = 0; i < childCount; i++) {
                View view1 = llDynamic.getChildAt(i);

                // A text field's tag is a JSON object whose string form is never dropdown, so this
                // tag string tells the two kinds of view apart.
                if (view1.getTag().toString().equalsIgnoreCase("dropdown")) {
                    if (llDynamic.getChildAt(i) instanceof LinearLayout) {

                        LinearLayout linearLayout = (LinearLayout) llDynamic.getChildAt(i);
                        Spinner spinner = linearLayout.findViewById(R.id.spinnerInput);
                        // The option list is rebuilt from the spinner's field JSON in the same
                        // order as in getViewFromJSON, so the selected position picks the matching
                        // value.
                        JSONObject object = new JSONObject(spinner.getTag().toString());
                        String key = object.getString("postKey");

                        JSONArray jsonArray = object.getJSONArray("options");

                        ArrayList<CashCollectionData> depositTypes = new ArrayList<CashCollectionData>();
                        for (int l = 0; l < jsonArray.length(); l++) {


                            depositTypes.add(new CashCollectionData(jsonArray.getJSONObject(l).getString("description"), jsonArray.getJSONObject(l).getString("value")));
                        }

                        finalRequestObject.put(key, depositTypes.get(spinner.getSelectedItemPosition()).getValue());
                    }
                } else {
                    // The dynamic_edit_text root must be a TextInputLayout for this cast, with the
                    // EditText reachable under its first child.
                    TextInputLayout textInputLayout = (TextInputLayout) view1;
                    EditText editText = textInputLayout.getChildAt(0).findViewById(R.id.edtDynamic);
                    JSONObject object = new JSONObject(view1.getTag().toString());
                    String key = object.getString("postKey");
                    if (key.equalsIgnoreCase("amount")) {
                        amount = object.getString("value");
                    }
                    boolean isEditable = object.getBoolean("isEditable");
                    boolean isVisible = object.getBoolean("isVisible");

                    String editTextName = editText.getText().toString().trim();

                    // The unique reference is posted whether or not the field is editable or
                    // visible.
                    if (object.has("isUniqueRef")) {
                        if (object.getBoolean("isUniqueRef")) {
                            uniqueRef = editTextName;
                            finalRequestObject.put(key, editTextName);
                        }
                    }

                    // Editable, visible fields are checked against their rules; any other field is
                    // posted with its current text and no checks.
                    if (isEditable && isVisible) {

                        // Every editable visible field needs a validation key, since get throws
                        // otherwise and the whole submission is dropped. Only the regex branch
                        // posts the text, so a field whose rules lack a regex is checked but not
                        // added unless it is the unique reference.
                        if (object.get("validation") instanceof JSONObject) {
                            JSONObject validationObject = object.getJSONObject("validation");
                            // Set to true for each validated field, while a failure breaks out
                            // with false, so the flag ends true only if some field was validated
                            // and none failed. A form with no validation blocks never submits.
                            isDataValid = true;

                            if (validationObject.has("regex")) {
                                String regex = validationObject.getString("regex");

                                boolean b = CashCollectionAPIResponse.INSTANCE.isValid(regex, editTextName);
                                if (!b) {
                                    setError(textInputLayout, true, "Please Enter correct value");
                                    isDataValid = false;
                                    break;
                                } else {
                                    setError(textInputLayout, false, "");
                                    finalRequestObject.put(key, editTextName);
                                }
                            }

                            if (validationObject.has("min") && validationObject.getString("min") != null) {
                                String minLength = validationObject.getString("min");
                                int i1 = Integer.parseInt(minLength);
                                // Length is measured on the untrimmed text, unlike the regex
                                // check: min 10 with 9 characters shows "Minimum 10 digits is
                                // required" and stops the walk.
                                if (editText.getText().toString().length() < i1) {
                                    isDataValid = false;
                                    setError(textInputLayout, true, "Minimum " + minLength + " digits is required");
                                    break;

                                }
                            }
                            if (validationObject.has("max") && validationObject.getString("max") != null) {
                                String maxLength = validationObject.getString("max");
                                int i1 = Integer.parseInt(maxLength);
                                if (editText.getText().toString().length() > i1) {
                                    isDataValid = false;
                                    setError(textInputLayout, true, "maximum " + maxLength + " digits is required");
                                    break;
                                }
                            }
                        }

                    } else {
                        finalRequestObject.put(key, editTextName);
                    }
                }
            }
            if (isDataValid) {
                Intent intent = new Intent(this, StoreAgentActivity.class);
                HashMap<String, String> hashMap = new HashMap<>();
                // The map is serialised into the bundle, and params holds the collected fields as
                // a JSON string.
                hashMap.put("biller_id", "" + selectedBillerObject.getString("biller_id"));
                hashMap.put("params", finalRequestObject.toString());
                hashMap.put("token", Pay1Library.getUserToken());
                hashMap.put("customer_mobile", getIntent().getExtras().getString("agent_mobile_number"));
                hashMap.put("unique_ref_id", uniqueRef);
                hashMap.put("userid", Pay1Library.getUserId());

                Bundle bundle = new Bundle();
                bundle.putSerializable("add_bill_fetch_params", hashMap);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                try {
                    JSONObject object = new JSONObject(data.getStringExtra("result"));

                    // isNull is true for a missing or null form; in that case the fields come from
                    // a detail fetch keyed by biller_id, and otherwise from the embedded form.
                    if (object.isNull("form")) {
                        showDialog("Please wait...", false);
                        billerViewModel.getBillerDetails(object.getString("biller_id")).observe(this, response -> {
                            hideDialog();
                            try {
                                if (CashCollectionAPIResponse.INSTANCE.isSuccess(response)) {
                                    JSONObject furnishForm = new JSONObject(response.toString());
                                    JSONArray jsonArray = furnishForm
                                            .getJSONObject("description")
                                            .getJSONObject("data")
                                            .getJSONArray("fields");
                                    name.setText(object.getString("name"));
                                    Glide.with(mContext).load(object.getString("image_url")).into(logo);
                                    selectedBillerObject = object;
                                    setDynamicUI(jsonArray);} else {
                                    CashCollectionAPIResponse.getValidationErrorDialog(this, response.toString());
                                }
                            } catch (JSONException exception) {
                                exception.printStackTrace();
                            }

                        });
                    } else{
                        JSONArray jsonArray = object.getJSONObject("form").getJSONArray("fields");

                        name.setText(object.getString("name"));
                        Glide.with(mContext).load(object.getString("image_url")).into(logo);
                        selectedBillerObject = object;
                        setDynamicUI(jsonArray);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Backing out of the search closes this screen too, including when the search was
            // opened automatically after the list loaded.
            if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            }
        }
    }
}
