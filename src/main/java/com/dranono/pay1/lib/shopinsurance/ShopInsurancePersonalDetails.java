/*
 * Collects a customer's personal details for shop insurance and hands them to ShopDetailsActivity,
 * together with the premium, sum and revenue received in the launching intent. onCreate binds
 * views, reads the intent, pre-fills fields from stored document info, and builds the title radio
 * buttons and state spinner from stored preference JSON before any watcher is attached. Listeners
 * keep genderTitle and stateId current. The Continue button runs validateInputData before
 * sendRequestToServer builds the request map. A local "close-screen" broadcast finishes the
 * screen, and its receiver is removed in onDestroy.
 */
package com.dranono.pay1.lib.shopinsurance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.utility.Logs;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopInsurancePersonalDetails extends BaseScreenshotActivity {

    /**
     * Map read from the "hashmap_shop_insurance" extra; only its premium, sum and revenue entries
     * are used.
     */
    HashMap<String, String> hashMapData;
    private TextInputLayout ilEmail, ilMobile, ilDOB, ilStreet, ilCity, ilName;
    private EditText edtEmail, edtMobile, edtDob, edtStreet, edtCity, edtName;
    private Button btnContinue;
    private Bundle bundle;
    private ScrollView nestedScroll;

    /**
     * Copied from hashMapData in getIntentData and forwarded unchanged as premium, sumInsured and
     * revenue; they stay null when the extra is missing.
     */
    private String premiumAmount, sumAmount, revenue;
    private AppCompatSpinner spinnerState;
    /**
     * Text of the checked title radio button, set by the rgTitle listener and sent as "title".
     */
    String genderTitle;
    private RadioGroup rgTitle;
    private TextInputLayout ilPinCod;
    private EditText edtPinCode;
    private TextView title;
    /**
     * Day, month and year parsed by the DOB mask once eight digits are typed; after clamping they
     * hold the corrected values, also reachable through the static accessors.
     */
    private int day;
    private int mon;
    private int year;
    private String shopName;
    /**
     * Id of the selected state as a string, set by the spinner listener; the placeholder entry
     * gives "0".
     */
    String stateId;
    ArrayAdapter<StateList> adapter;
    JSONArray jsonStates;

    /**
     * Input mask for the date of birth: it keeps the digits typed so far, pads them with the
     * letters of "DDMMYYYY" and shows them as DD/MM/YYYY with the cursor placed after the last
     * digit.
     */
    TextWatcher tw = new TextWatcher() {
        // Last text the mask wrote; comparing against it stops the setText call below from
        // reformatting its own output again.
        private String current = "";
        private String ddmmyyyy = "DDMMYYYY";
        private Calendar cal = Calendar.getInstance();

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().equals(current)) {
                // Strips every non-digit, including slashes and placeholder letters, so
                // "1D/MM/YYYY" becomes "1".
                String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                int cl = clean.length();
                // Cursor position is the digit count plus one for each slash already passed: with
                // 3 digits the loop runs once for i = 2, giving 4, just after the 3 in
                // "12/3M/YYYY".
                int sel = cl;
                for (int i = 2; i <= cl && i < 6; i += 2) {
                    sel++;
                }
                //Fix for pressing delete next to a forward slash
                if (clean.equals(cleanC)) sel--;

                // With fewer than eight digits the remaining placeholder letters are appended,
                // e.g. "123" becomes "123MYYYY", so the substrings below always have eight
                // characters.
                if (clean.length() < 8) {
                    clean = clean + ddmmyyyy.substring(clean.length());
                } else {
                    //Once all 8 digits are entered, make sure dd, mm and yyyy are valid
                    day = Integer.parseInt(clean.substring(0, 2));
                    // The three parts are stored in the fields first; the assignments below
                    // overwrite them with the clamped values.
                    mon = Integer.parseInt(clean.substring(2, 4));
                    year = Integer.parseInt(clean.substring(4, 8));

                    Calendar c= Calendar.getInstance();
                    int yearnow = c.get(Calendar.YEAR);
                    int monthnow = c.get(Calendar.MONTH) + 1;
                    int datenow = c.get(Calendar.DATE);

                    // Month is clamped to 1–12 and year to 1900 through the current year, e.g.
                    // month 15 becomes 12.
                    mon = mon < 1 ? 1 : mon > 12 ? 12 : mon;
                    cal.set(Calendar.MONTH, mon - 1);
                    year = (year < 1900) ? 1900 : (year > yearnow) ? yearnow : year;
                    cal.set(Calendar.YEAR, year);

                    // ^ first set year for the line below to work correctly
                    //with leap years - otherwise, date e.g. 29/02/2012
                    //would be automatically corrected to 28/02/2012

                    if((year > yearnow || year == yearnow) && (mon > monthnow || mon == monthnow)){
                        // A date in the current year whose month is not before today's month is
                        // pulled back to the current month, and a day not before today becomes
                        // today's day minus one; e.g. on the 15th, day 20 of a later month becomes
                        // day 14 of this month.
                        mon = monthnow;
                        if(day > datenow || day == datenow){
                            day = datenow-1;
                        }

                    }

                    // Caps the day at the length of the chosen month in the chosen year, e.g. day
                    // 31 with month 2 in a leap year gives 29.
                    day = (day > cal.getActualMaximum(Calendar.DATE))? cal.getActualMaximum(Calendar.DATE):day;

                    // Zero-padded back to eight digits so the slash split below works, e.g. day 5
                    // and month 3 become "05" and "03".
                    clean = String.format("%02d%02d%02d", day, mon, year);
                }

                clean = String.format("%s/%s/%s", clean.substring(0, 2),
                        clean.substring(2, 4),
                        clean.substring(4, 8));

                // setSelection rejects an index outside the text, so sel is kept between 0 and the
                // text length.
                sel = sel < 0 ? 0 : sel;
                current = clean;
                // This setText re-enters onTextChanged, where the match against current ends the
                // recursion; the second DOB watcher added in editListener also sees the new text.
                edtDob.setText(current);
                edtDob.setSelection(sel < current.length() ? sel : current.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    };
    /**
     * Finishes this screen when a local "close-screen" broadcast arrives; registered in onCreate
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_insurance_personal_details);
        // Views are bound first because initializeViews, the listeners and the watchers below all
        // use the view fields.
        bindViews();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarTitle();
        getIntentData();
        // Pre-filling happens here, before any TextWatcher is added, so pre-filled text is neither
        // reformatted by tw nor flagged by the editListener watchers.
        initializeViews();
        editTextChangeListener();
        edtDob.addTextChangedListener(tw);
        editListener();
        // Nothing is sent unless validateInputData passes; see sendRequestToServer.
        btnContinue.setOnClickListener(v -> sendRequestToServer());
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("close-screen"));


        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder StateList with id 0, so stateId becomes "0" until
                // a real state is picked.
                StateList state = (StateList) adapterView.getItemAtPosition(i);
                stateId = String.valueOf(state.getStateId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {

                // checkedId refers to one of the radio buttons built in setGenderListAdapter; its
                // text becomes genderTitle.
                RadioButton radioButton = (RadioButton) findViewById(checkedId);
                genderTitle = radioButton.getText().toString();

            }
        });


    }

    /**
     * Live feedback while typing: each watcher sets or clears the error on its TextInputLayout
     * from the current text alone, and validateInputData repeats stricter checks on Continue.
     */
    private void editListener() {
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Name, street, city and DOB only require non-empty text here.
                if (s.length() > 0) {
                    setError(ilName, null, false);
                }
                if (s.length() == 0) {
                    setError(ilName, "Name is required", true);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });

        edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error clears once the text is a valid address and is raised when the field
                // is emptied.
                if (s.length() > 0 && isValidEmail(s.toString())) {
                    setError(ilEmail, null, false);
                }
                if (s.length() == 0 && !isValidEmail(s.toString())) {
                    setError(ilEmail, "Email address is not valid", true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        edtStreet.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    setError(ilStreet, null, false);
                }
                if (s.length() == 0) {
                    setError(ilStreet, "Street is required", true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mobile must be exactly 10 characters here; the leading-digit rule is applied
                // only on Continue.
                if (s.length() == 10) {
                    setError(ilMobile, null, false);
                }
                if (s.length() != 10) {
                    setError(ilMobile, "Enter 10 digit valid mobile number", true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }
        });


        edtDob.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    setError(ilDOB, null, false);
                }
                if (s.length() == 0) {
                    setError(ilDOB, "DOB is required", true);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }
        });


        edtCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    setError(ilCity, null, false);
                }
                if (s.length() == 0) {
                    setError(ilCity, "City is required", true);

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        edtPinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pin code must be exactly 6 characters long.
                if (s.length() == 6) {
                    setError(ilPinCod, null, false);
                }
                if (s.length() != 6) {
                    setError(ilPinCod, "Enter a 6 digit valid Pin code", true);

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }

    private void editTextChangeListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver is not left registered after the
        // activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * Looks up shop_insurance.vendors.digit.pre_required_data[key] in the JSON stored under the
     * "preRequiredData" preference and returns that array as JSON text. Any JSONException along
     * the path returns an empty string instead.
     */
    public static String getDataFromKey(String key) {
        try {
            String data = Pay1Library.getStringPreference("preRequiredData");
            JSONObject jsonObject = new JSONObject(data);
            // Only the "title" lookup is logged.
            if (key.equals("title")) {
                Logs.d("data", " === " + jsonObject.getJSONObject("shop_insurance").getJSONObject("vendors").
                        getJSONObject("digit").getJSONObject("pre_required_data").getJSONArray(key).
                        toString());
            }
            return jsonObject.getJSONObject("shop_insurance").getJSONObject("vendors").
                    getJSONObject("digit").getJSONObject("pre_required_data").getJSONArray(key).
                    toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads the serialized map passed by the previous screen; if the extras or the map are
     * missing, the three amounts remain null.
     */
    private void getIntentData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            hashMapData = (HashMap<String, String>) bundle.getSerializable("hashmap_shop_insurance");
            if (hashMapData != null) {
                premiumAmount = hashMapData.get("premium_amount");
                sumAmount = hashMapData.get("sum_amount");
                revenue = hashMapData.get("revenue");
            }
        }
    }

    private String getTextFromEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Fills fields from document info, then builds radio buttons from the "title" array and the
     * spinner from the "state" array; a JSONException in either parse skips the steps after it.
     */
    private void initializeViews() {

        try{

            updateUI();

            String state = getDataFromKey("state");
            jsonStates = new JSONArray(state);

            setGenderListAdapter(new JSONArray(getDataFromKey("title")));
            setStateListAdapter(jsonStates);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts exactly 10 digits whose first digit is 6–9: "9123456789" passes, while "5123456789"
     * and "912345678" fail.
     */
    private boolean isValidMobileNumber(String input) {
        if (input == null) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[6-9]{1}[0-9]{9}$");
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    /**
     * Accepts two words split by one whitespace character, each a letter or space followed by one
     * or more lowercase letters: "Abc Def" passes, while "Abc" and "ABC DEF" fail.
     */
    private boolean isValidName(String input) {
        Pattern pattern = Pattern.compile("^[A-Z a-z][a-z]+\\s[A-Z a-z][a-z]+$");
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();

    }

    /**
     * Builds the form-style map that ShopDetailsActivity receives as "hashmap_shop_profile_data";
     * address keys use customerAddress[...] names.
     */
    private void sendRequestToServer() {
        if (validateInputData()) {
            DecimalFormat formatter = new DecimalFormat("00");
            HashMap<String, String> post = new HashMap<>();
            post.put("name", getTextFromEditText(edtName));
            post.put("email", getTextFromEditText(edtEmail));
            post.put("customerAddress[address]", getTextFromEditText(edtStreet));
            post.put("customerAddress[city]", getTextFromEditText(edtCity));
            post.put("customerAddress[pinCode]", getTextFromEditText(edtPinCode));
            // stateId and genderTitle come from the spinner and radio listeners, not from reading
            // the views here.
            post.put("customerAddress[state]", String.valueOf(stateId));
            post.put("title", genderTitle);
            // A DOB already in yyyy-MM-dd form is sent as is; the masked DD/MM/YYYY text goes
            // through ShopConstants.getDateInRequiredForm.
            if(getTextFromEditText(edtDob).matches("\\d{4}-\\d{2}-\\d{2}")){
                post.put("dob", getTextFromEditText(edtDob));
            } else {
                post.put("dob", ShopConstants.getDateInRequiredForm(getTextFromEditText(edtDob)));
            }
            post.put("mobile", getTextFromEditText(edtMobile));
            post.put("premium", premiumAmount);
            post.put("sumInsured", sumAmount);
            post.put("revenue", revenue);
            // shopName is added only when it has text.
            if (shopName != null && !TextUtils.isEmpty(shopName)) {
                post.put("shopName", shopName);
            }
            Intent intent = new Intent(this, ShopDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("hashmap_shop_profile_data", post);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void setActionBarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.personal_details));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Null gives false; otherwise the platform EMAIL_ADDRESS pattern must match the whole text.
     */
    public boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    private void setAndDisableTextView(EditText editText, String value, TextInputLayout layout) {
        editText.setText(value);
    }

    private void bindViews() {

        nestedScroll = (ScrollView) findViewById(R.id.nestedScroll);
        title = (TextView) findViewById(R.id.title);

        rgTitle = (RadioGroup) findViewById(R.id.rgTitle);

        ilName = (TextInputLayout) findViewById(R.id.ilName);
        ilEmail = (TextInputLayout) findViewById(R.id.ilEmail);
        ilMobile = (TextInputLayout) findViewById(R.id.ilMobile);
        ilDOB = (TextInputLayout) findViewById(R.id.ilDOB);
        ilStreet = (TextInputLayout) findViewById(R.id.ilStreet);
        ilCity = (TextInputLayout) findViewById(R.id.ilCity);
        ilPinCod = (TextInputLayout) findViewById(R.id.ilPinCod);
        spinnerState = (AppCompatSpinner) findViewById(R.id.spinnerState);

        edtEmail = (EditText) findViewById(R.id.edtEmail);
        edtMobile = (EditText) findViewById(R.id.edtMobile);
        edtDob = (EditText) findViewById(R.id.edtDob);
        edtStreet = (EditText) findViewById(R.id.edtStreet);
        edtCity = (EditText) findViewById(R.id.edtCity);
        edtPinCode = (EditText) findViewById(R.id.edtPinCode);
        edtName = (EditText) findViewById(R.id.edtName);
        btnContinue = (Button) findViewById(R.id.btnContinue);
    }

    /**
     * Adds one RadioButton per string in the array, using the string as both text and tag; an
     * empty or null array adds none.
     */
    private void setGenderListAdapter(JSONArray stateDataObject) {
        try {
            if (stateDataObject != null && stateDataObject.length() > 0) {
                for (int i = 0; i < stateDataObject.length(); i++) {
                    RadioButton rbn = new RadioButton(this);
                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT);
                    rbn.setLayoutParams(params);
                    rbn.setText(stateDataObject.getString(i));
                    rbn.setTag(stateDataObject.getString(i));
                    rbn.setPadding(8, 8, 8, 8);
                    if (i < 1) {
                        rbn.setEnabled(true);
                    }
                    rgTitle.addView(rbn);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry 0 is always the "please select state" placeholder with id 0, followed by each {name,
     * id} object in order, with ids parsed from strings.
     */
    private void setStateListAdapter(JSONArray stateDataObject) {
        try {
            List<StateList> stateArrayList = new ArrayList<>();
            stateArrayList.add(0, new StateList(getString(R.string.please_select_state), 0));
            for (int i = 0;i < stateDataObject.length();i++){
                JSONObject jsonOBJ =  stateDataObject.getJSONObject(i);
                String stateName = jsonOBJ.getString("name");
                int stateId = Integer.parseInt(jsonOBJ.getString("id"));
                stateArrayList.add(new StateList(stateName, stateId));
            }
            adapter = new ArrayAdapter<StateList>(this, android.R.layout.simple_spinner_item, stateArrayList);
            spinnerState.setAdapter(adapter);
            adapter.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Passing false with a null message hides the error; true with a message shows it.
     */
    private void setError(TextInputLayout layout, String message, boolean isEnable) {
        layout.setErrorEnabled(isEnable);
        layout.setError(message);
    }

    /**
     * Checks every field without stopping at the first failure, so all errors show at once, and
     * returns false if any check failed.
     */
    private boolean validateInputData() {
        boolean isValid = true;

        if (edtName.getText().toString().length() == 0) {
            setError(ilName, "Incorrect Name", true);
            isValid = false;
        } else if (!isValidName(edtName.getText().toString())) {
            setError(ilName, "Please enter First and Last name", true);
            isValid = false;
        } else {
            setError(ilName, null, false);
            // A name that passes is rewritten in place with the result of
            // ShopConstants.toTitleCase.
            edtName.setText(ShopConstants.toTitleCase(edtName.getText().toString()));
        }

        if (!isValidEmail(edtEmail.getText().toString().trim())) {
            setError(ilEmail, "Incorrect Email", true);
            isValid = false;
        } else {
            setError(ilEmail, null, false);
        }

        if (edtStreet.getText().toString().length() == 0) {
            setError(ilStreet, "Incorrect Address", true);
            isValid = false;
        } else {
            setError(ilStreet, null, false);

        }

        // Only the length is checked: exactly 6 characters.
        if (edtPinCode.getText().toString().length() != 6) {
            setError(ilPinCod, "Incorrect Pincode", true);
            isValid = false;
        } else {
            setError(ilPinCod, null, false);
        }

        if (edtCity.getText().toString().length() == 0) {
            setError(ilCity, "Incorrect City", true);
            isValid = false;
        } else {
            setError(ilCity, null, false);
        }

        // Empty text gets the first message; any other text must pass isValidMobileNumber.
        if (edtMobile.getText().toString().length() == 0 && edtMobile.getText().toString().length() < 10) {
            setError(ilMobile, "Please enter a 10 digit valid mobile number", true);
            isValid = false;
        } else if (!isValidMobileNumber(edtMobile.getText().toString())) {
            setError(ilMobile, "Enter a 10 digit valid mobile number", true);
            isValid = false;
        } else {
            setError(ilMobile, null, false);
        }

        // The placeholder entry is recognised by its text, ignoring case.
        if(spinnerState.getSelectedItem().toString().equalsIgnoreCase("Please select state")) {
            Toast.makeText(this, getString(R.string.please_select_state), Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        // Only emptiness is checked here; the shape of the text is left to the DOB mask.
        if (edtDob.getText().toString().length() == 0) {
            setError(ilDOB, "Please enter date of birth", true);
            isValid = false;
        } else {
            setError(ilDOB, null, false);
        }

        // With nothing checked the id is -1, findViewById returns null and indexOfChild gives -1,
        // which triggers the toast.
        int id= rgTitle.getCheckedRadioButtonId();
        View radioButton = findViewById(id);
        int radioId = rgTitle.indexOfChild(radioButton);
        if (radioId == -1){
            Toast.makeText(this, "Select Title", Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        return isValid;
    }

    /**
     * These static accessors expose the private date parts, the layouts, the DOB field and
     * setError to callers holding an instance.
     */
    public static int getDay(ShopInsurancePersonalDetails shopInsurancePersonalDetails) {
        return shopInsurancePersonalDetails.day;
    }

    public static TextInputLayout getIlDOB(ShopInsurancePersonalDetails shopInsurancePersonalDetails) {
        return shopInsurancePersonalDetails.ilDOB;
    }

    public static TextInputLayout getIlPinCod(ShopInsurancePersonalDetails shopInsurancePersonalDetails) {
        return shopInsurancePersonalDetails.ilPinCod;
    }

    public static void setDay(ShopInsurancePersonalDetails shopInsurancePersonalDetails, int day) {
        shopInsurancePersonalDetails.day = day;
    }

    public static TextInputLayout getIlName(ShopInsurancePersonalDetails shopInsurancePersonalDetails) {
        return shopInsurancePersonalDetails.ilName;
    }

    public static TextInputLayout getIlEmail(ShopInsurancePersonalDetails shopInsurancePersonalDetails) {
        return shopInsurancePersonalDetails.ilEmail;
    }

    public static int getMon(ShopInsurancePersonalDetails shopInsurancePersonalDetails) {
        return shopInsurancePersonalDetails.mon;
    }

    public static int getYear(ShopInsurancePersonalDetails shopInsurancePersonalDetails) {
        return shopInsurancePersonalDetails.year;
    }

    public static void setMon(ShopInsurancePersonalDetails shopInsurancePersonalDetails, int mon) {
        shopInsurancePersonalDetails.mon = mon;
    }

    public static void setYear(ShopInsurancePersonalDetails shopInsurancePersonalDetails, int year) {
        shopInsurancePersonalDetails.year = year;
    }

    public static void setFieldError(ShopInsurancePersonalDetails shopInsurancePersonalDetails, TextInputLayout textInputLayout, String message, boolean isEnable) {
        shopInsurancePersonalDetails.setError(textInputLayout, message, isEnable);
    }

    public static EditText getEdtDob(ShopInsurancePersonalDetails shopInsurancePersonalDetails) {
        return shopInsurancePersonalDetails.edtDob;
    }

    public static TextInputLayout getIlMobile(ShopInsurancePersonalDetails shopInsurancePersonalDetails) {
        return shopInsurancePersonalDetails.ilMobile;
    }

    public static TextInputLayout getIlCity(ShopInsurancePersonalDetails shopInsurancePersonalDetails) {
        return shopInsurancePersonalDetails.ilCity;
    }

    public static TextInputLayout getIlStreet(ShopInsurancePersonalDetails shopInsurancePersonalDetails) {
        return shopInsurancePersonalDetails.ilStreet;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation acts like Back, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pre-fills fields from Pay1Library.getDocumentInfo only when its status is "success", using
     * ShopConstants.setDataInViews for each key.
     */
    private void updateUI() {

        String data = Pay1Library.getDocumentInfo();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                // A missing doc_info or textual_info key makes get throw, which ends pre-filling
                // through the outer catch.
                if (jsonObject.get("doc_info") != null) {
                    JSONObject doc_info = jsonObject.getJSONObject("doc_info");
                    if (doc_info.get("textual_info") != null) {
                        JSONObject textual_info = doc_info.getJSONObject("textual_info");
                        ShopConstants.setDataInViews(edtEmail, textual_info, "email_id");
                        ShopConstants.setDataInViews(edtDob, textual_info, "dob");
                        ShopConstants.convertDate(edtDob.getText().toString());

                        // Has its own try so that a dob that is not an object or lacks keys does
                        // not stop the street, city, pin code and name from being filled.
                        try {
                            // When dob is an object, its value is converted with
                            // ShopConstants.convertDate; status "1" locks the field and any other
                            // status leaves it editable.
                            if(textual_info.get("dob") instanceof JSONObject){
                                JSONObject dob = textual_info.getJSONObject("dob");
                                if(dob.get("value") != null){
                                    edtDob.setText(ShopConstants.convertDate(dob.getString("value")));
                                }

                                if(dob.get("status") != null){
                                    if(dob.getString("status").equalsIgnoreCase("1")){
                                        edtDob.setEnabled(false);
                                    } else {
                                        edtDob.setEnabled(true);
                                    }
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        ShopConstants.setDataInViews(edtStreet, textual_info, "address");
                        ShopConstants.setDataInViews(edtCity, textual_info, "residential_city");
                        ShopConstants.setDataInViews(edtPinCode, textual_info, "shop_pincode");
                        ShopConstants.setDataInViews(edtName, textual_info, "name");
                        edtName.setEnabled(true);
                        // A stored user mobile number replaces the field's text and locks it
                        // against editing.
                        if(Pay1Library.getUserMobileNumber() != null && !Pay1Library.getUserMobileNumber().isEmpty()) {
                            edtMobile.setText(Pay1Library.getUserMobileNumber());
                            edtMobile.setEnabled(false);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
