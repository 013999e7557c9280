/*
 * Collects a name and mobile number for a new retailer or distributor lead, sends them to the
 * server, and on success moves on to OTP entry. onCreate wires the form and shapes it from the
 * launching intent: an "interest" extra of 1 shows the business spinner and the "other" field, and
 * a "mobileNumber" extra prefills the number. The continue button runs validate; on success,
 * callSignUp builds the request map and passes it to SignUpTask, whose successResult opens
 * RetailerLeadGenerationOtpActivity. A local broadcast receiver, registered in onCreate and
 * removed in onDestroy, closes the screen when LoginActivity.LOGIN_SUCCESS is sent.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Application;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.digital_onbording.Utils;
import com.dranono.pay1.lib.network.BaseTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivity extends BaseScreenshotActivity {
    /**
     * The input getters look the view up on every call instead of caching it, so they only work
     * after setContentView has run in onCreate.
     */
    private EditText getInputEmail() {
        return (EditText) findViewById (R.id.input_email);
    }

    private EditText getInputFirmName() {
        return (EditText) findViewById (R.id.input_firm_name);
    }

    private EditText getInputFirmNameOther() {
        return (EditText) findViewById (R.id.input_current_business_other);
    }

    private EditText getInputMobNum() {
        return (EditText) findViewById (R.id.input_mob_num);
    }

    private EditText getInputName () { return (EditText) findViewById (R.id.input_name); }

    private EditText getInputPincode(){return  (EditText) findViewById(R.id.input_pincode);}

    private TextInputLayout inputLayoutName;
    private TextInputLayout inputLayoutMobNum;
    private TextInputLayout inputLayoutEmail;
    private TextInputLayout inputLayoutFirmName;
    private TextInputLayout inputLayoutFirmNameOther;
    private TextInputLayout inputLayoutPincode;
    private TextInputLayout inputLayoutReferalCode;
    private Spinner currentBusinessSpinner;
    private EditText edtReferalCode;

    private Toolbar signupToolbar;

    /**
     * Returns false for null; otherwise the whole text must match the platform's
     * Patterns.EMAIL_ADDRESS expression, and a partial match counts as failure.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (target == null)
            return false;
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    RelativeLayout spinnerLayout;
    TextView spinnerHint;

    TextView terms;

    /**
     * Static accessors that take the activity explicitly; the spinner listener and SignUpTask
     * reach the form through them.
     */
    public static Spinner getBusinessSpinner(SignUpActivity activity) {return activity.currentBusinessSpinner;}
    public static TextInputLayout getFirmNameOtherLayout(SignUpActivity activity) {return activity.inputLayoutFirmNameOther;}
    public static EditText getFirmNameInput(SignUpActivity activity) {return activity.getInputFirmName();}
    public static EditText getMobileNumInput(SignUpActivity activity) {return activity.getInputMobNum();}

    /**
     * Checks name, then mobile, and stops at the first failure, so a mobile error only appears
     * once the name is filled. Each field that passes has its error cleared. The mobile check
     * counts characters, not digits: "98765" fails with length 5, and any 10-character text
     * passes.
     */
    private boolean validate() {
        if (getInputName().getText().toString().length()==0) {
            inputLayoutName.setError(getString(R.string.enter_correct_name));
            return false;
        }
        else{
            inputLayoutName.setError(null);
        }
        if (getInputMobNum().getText().toString().length()!=10) {
            inputLayoutMobNum.setError(getString(R.string.enter_correct_mobile_number));
            return false;
        }
        else{
            inputLayoutMobNum.setError(null);
        }

        return true;
    }

    public static EditText getNameInput(SignUpActivity activity) {return activity.getInputName();}
    public static boolean validateForm(SignUpActivity activity){return activity.validate();}

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(newBase));
    }

    /**
     * Builds the lead request as a flat string map and starts SignUpTask with it; the map arrives
     * as object[0] in the task's doInBackground. Name and mobile are trimmed before sending, while
     * the referral code is sent as typed.
     */
    public void callSignUp()
    {
        Map<String, String> signupParams = new HashMap<>();
        signupParams.put("method", "createRetDistNewLeads");
        signupParams.put("device_type", "android");
        signupParams.put("user_id ", Pay1Library.getUserId());
        signupParams.put("name", getInputName().getText().toString().trim());

        signupParams.put("mobile", getInputMobNum().getText().toString().trim());
        // uuid is the platform's Settings.Secure.ANDROID_ID string, read fresh on each call.
        signupParams.put("uuid",Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
        signupParams.put("utm_params",Pay1Library.getStringPreference("unique_key"));

        signupParams.put("lead_source", Pay1Library.getLeadSource());
        signupParams.put("app_name", Pay1Library.getAppName());
        signupParams.put("referal_code",edtReferalCode.getText().toString());
        String androidId = null;
        // On API 29 (Q) and later, the imei field gets the value from Utils.getAndroidId with its
        // first character removed, so that value must be at least one character long. Older
        // versions send Utils.getDeviceIMEINo1 unchanged.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            androidId = Utils.getAndroidId(SignUpActivity.this);
            androidId = androidId.substring(1);
            signupParams.put("imei", androidId);
        }
        else {
            androidId=Utils.getDeviceIMEINo1(SignUpActivity.this);
            signupParams.put("imei", androidId);
        }

        // Interest is only sent when the launching intent has extras. An "interest" of 1 gives
        // Distributor plus current_business; any other value, including a missing key read as 0,
        // gives Retailer.
        if (getIntent().getExtras() != null) {
            if (getIntent().getIntExtra("interest", 0) == 1) {
                signupParams.put("interest", "Distributor");

                // current_business is the spinner's selected text, unless that equals "Other"
                // ignoring case, in which case the free-text field's content is sent instead.
                String saleType = getBusinessSpinner(this).getSelectedItem().toString();
                if (saleType.equalsIgnoreCase("Other")) {
                    signupParams.put("current_business", getInputFirmNameOther().getText().toString());
                } else {
                    signupParams.put("current_business", saleType);
                }
            } else {
                signupParams.put("interest", "Retailer");
            }
        }

        SignUpTask signUpTask = new SignUpTask(this);
        signUpTask.execute(signupParams);
    }

    public void initToolBar() {
        signupToolbar=(Toolbar)findViewById(R.id.signup_toolbar);
        signupToolbar.setTitle(R.string.sign_up);
        setSupportActionBar(signupToolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The navigation arrow closes the screen directly, with no result set.
        signupToolbar.setNavigationOnClickListener(v -> finish());
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        initToolBar();
        // The receiver must be registered here and unregistered in onDestroy; it lets a successful
        // login elsewhere in the app close this screen.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LoginActivity.LOGIN_SUCCESS);
        LocalBroadcastManager.getInstance(this).registerReceiver(mApplicationReceiver, intentFilter);

        spinnerLayout=(RelativeLayout)findViewById(R.id.spinnerLayout);
        spinnerHint = (TextView)findViewById(R.id.spinnerHint);
        terms=(TextView)findViewById(R.id.textTerms);

        inputLayoutName = (TextInputLayout)findViewById(R.id.input_layout_name);
        inputLayoutMobNum = (TextInputLayout)findViewById(R.id.input_layout_mob_num);
        inputLayoutEmail = (TextInputLayout)findViewById(R.id.input_layout_email);
        inputLayoutFirmName=(TextInputLayout)findViewById(R.id.input_layout_firm_name);
        inputLayoutFirmNameOther=(TextInputLayout)findViewById(R.id.input_layout_current_business_other);
        inputLayoutPincode = (TextInputLayout)findViewById(R.id.input_layout_pincode);
        currentBusinessSpinner=(Spinner) findViewById(R.id.currentBusinessSpinner);
        inputLayoutReferalCode = (TextInputLayout)findViewById(R.id.input_layout_referal_code);
        edtReferalCode=(EditText)findViewById(R.id.input_referal_code);
        // Nothing is sent unless validate passes; a failing field shows its error on its
        // TextInputLayout instead.
        findViewById(R.id.btnSignUpContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SignUpActivity.validateForm(SignUpActivity.this)) {
                    callSignUp();
                }
            }
        });

        // With no extras neither branch runs, and the spinner and other-business field keep
        // whatever visibility the layout gives them.
        if (getIntent().getExtras() != null){
            if (getIntent().getExtras().containsKey("mobileNumber")) {
                getInputMobNum().setText(getIntent().getExtras().getString("mobileNumber"));
            }

            if (getIntent().getIntExtra("interest", 0) == 1) {
                inputLayoutFirmName.setHint(getString(R.string.firm_name));
                spinnerLayout.setVisibility(View.VISIBLE);
                inputLayoutFirmNameOther.setVisibility(View.VISIBLE);
            }
            else {
                inputLayoutFirmName.setHint(getString(R.string.shop_name));
                spinnerLayout.setVisibility(View.GONE);
                inputLayoutFirmNameOther.setVisibility(View.GONE);
            }
        }

        // Reacts to the selected text. The placeholder item hides the floating hint above the
        // spinner, and any real choice shows it in hint colour. The R.string.others item reveals
        // the free-text business field, and any other choice hides it.
        SignUpActivity.this.getBusinessSpinner(SignUpActivity.this).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                String selectedItem = getBusinessSpinner(SignUpActivity.this).getSelectedItem().toString();
                if (selectedItem.equalsIgnoreCase(getString(R.string.select_current_business)))
                {
                    spinnerHint.setVisibility(View.GONE);
                }
                else{
                    spinnerHint.setVisibility(View.VISIBLE);
                    spinnerHint.setTextColor(getResources().getColor(R.color.hint_color));
                }
                if (selectedItem.equalsIgnoreCase(getString(R.string.others))) {
                    getFirmNameOtherLayout(SignUpActivity.this).setVisibility(View.VISIBLE);

                }
                else{
                    getFirmNameOtherLayout(SignUpActivity.this).setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With nothing selected, the hint keeps its visibility but switches to the primary
                // colour.
                spinnerHint.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });

        // The two link ranges below are fixed character offsets into this string, so editing or
        // translating it means moving the offsets to match.
        String source = getString(R.string.by_entering_your_mobileno_you_agrr_to_term_and_condition_and_privacy_policy);
        SpannableString ss = new SpannableString(source);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent intent = new Intent(SignUpActivity.this, WebViewActivity.class);
                intent.putExtra(WebViewActivity.TITLE, getString(R.string.terms_conditions));
                intent.putExtra(WebViewActivity.URL, Pay1Library.getTnCUrl());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the span's default link styling but drops the underline; the blue colour
                // comes from the ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent intent = new Intent(SignUpActivity.this, WebViewActivity.class);
                intent.putExtra(WebViewActivity.TITLE, getString(R.string.privacy_policy));
                intent.putExtra(WebViewActivity.URL, Pay1Library.getPPUrl());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Each clickable span shares its range with a colour span: 48 to 68 for terms, and 72 up
        // to but not including the last character for privacy, since the end index is exclusive.
        // An end past the string length makes setSpan throw.
        ss.setSpan(clickableSpan, 48, 68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan2, 72, source.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0099FF")), 48, 68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0099FF")), 72, source.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        terms.setText(ss);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpans; without it the
        // links are coloured but not clickable.
        terms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private BroadcastReceiver mApplicationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // LOGIN_SUCCESS is the only action in the filter, so this check just guards against
            // any other action reaching the receiver.
            if (intent.getAction().equals(LoginActivity.LOGIN_SUCCESS)){
                SignUpActivity.this.finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mApplicationReceiver);
    }

    /**
     * BaseTask subclass for the sign-up request; getToken and getUserId both return null for it.
     */
    public class SignUpTask extends BaseTask {
        private String mobile;
        public SignUpTask(Context context) {
            super(context);
        }

        @Override
        public String getToken() {
            return null;
        }

        @Override
        public String getUserId() {
            return null;
        }

        @Override
        public String doInBackground(Object... object) {
            HashMap<String, String> objectList = new HashMap<>();
            objectList.putAll((Map<? extends String, ? extends String>) object[0]);
            mobile =objectList.get("mobile");
            HashMap<String, String> updateProfileData = new HashMap<>();
            updateProfileData.put("shop_name", getFirmNameInput(SignUpActivity.this).getText().toString().trim());
            updateProfileData.put("name", getNameInput(SignUpActivity.this).getText().toString().trim());
            updateProfileData.put("app_name", Pay1Library.getAppName());
            updateProfileData.put("mobile", getMobileNumInput(SignUpActivity.this).getText().toString().trim());
            mobile =objectList.get("mobile");
            return super.doInBackground(object);
        }

        @Override
        public void failureResult(Object object) {
            super.failureResult(object);
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                String status = jsonObject.getString("status");
                if (status.equalsIgnoreCase("success")) {

                    if (SignUpActivity.this.getIntent().getExtras()!=null)
                    {
                        Intent intent = new Intent(SignUpActivity.this, RetailerLeadGenerationOtpActivity.class);
                        intent.putExtra("MobileNumber", getMobileNumInput(SignUpActivity.this).getText().toString().trim());
                        intent.putExtra("Registration_interest", "Retailer");
                        startActivity(intent);
                    }
                } else {

                    Toast.makeText(SignUpActivity.this,R.string.error_in_signup, Toast.LENGTH_LONG).show();
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

        }
    }

}
