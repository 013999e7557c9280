/*
 * Activity screen that collects a customer mobile number and the biller's input parameters,
 * fetches the customer's details, then takes a drop amount and initiates a payment before opening
 * CmsOtpScreen. onCreate reads the biller description from shared preferences and builds one
 * label/input pair per parameter inside the container layout. The next-step button validates the
 * inputs through setEditTextDataToModel and runs DemandFetchBajajAvenue, whose response is kept in
 * a field and shown as the customer name. Choosing the yes radio button reveals the amount field,
 * and the final button sends that amount with the stored fetch response through InitiateTask. Both
 * tasks report failure through Globals.lastErrMsg, which showErrorDialog displays and clears, and
 * InitiateTask hands its result on through Globals rather than through its return value.
 */
package com.selbetix.ubercms_bc_sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selbetix.ubercms_bc_sdk.cmsdata.BbpsBillerInfoModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.ParamInfo;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.AgentDeviceInfo;
import com.selbetix.ubercms_bc_sdk.data.BbpsFetchBillRequestModelM;
import com.selbetix.ubercms_bc_sdk.data.BbpsFetchBillResModelM;
import com.selbetix.ubercms_bc_sdk.data.BillerInputParamModelM;
import com.selbetix.ubercms_bc_sdk.data.CustomerInfo;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.data.ScanQrInitiatePaymentModel;
import com.selbetix.ubercms_bc_sdk.data.TataCapitalAgentResponse;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public
class BajajAgentScreen extends Activity {

    private Button nextStepBtn;
    private RadioGroup radioGroup;
    private LinearLayout containerLayout;
    private EditText etAmount,mobileNumber;
    private Button nextFinalBtn;
    private LinearLayout container,agentNameLayout,layoutAmount;
    private Context context;

    /**
     * currentViewCount is set to the number of input parameters before the pairs are built and is
     * not changed while they are added; index is the parameter position a new pair reads its label
     * and input type from.
     */
    private int currentViewCount = 0,index = 0;
    private List<ParamInfo> paramInfoModelList;
    private CustomDialogRnfi errDlg;
    private Map<String, String> mappingOfTextAndEditTextViews;
    private ArrayList<BillerInputParamModelM> billerInputParamModelMArrayList;
    /**
     * Read from the LATITUDE and LONGITUDE intent extras, 0 when an extra is absent, and sent as
     * the agent position with the initiate-payment request.
     */
    private Double latitude,longitude;
    private DataSource dataSource;
    private boolean inProgress = false;
    private boolean isLogout=false;
    /**
     * serializeNulls makes Gson write null fields as JSON null instead of dropping them, so
     * request bodies built here carry unset fields too.
     */
    private Gson gson;
    /**
     * Starts null and is assigned by DemandFetchBajajAvenue only when a fetch response has data;
     * the final button attaches it to the payment request, and a fetch that fails leaves the
     * earlier value in place.
     */
    private BbpsFetchBillResModelM bbpsFetchBillResModelM = null;
    /**
     * Generated inputs in the order their pairs were created; clearAllEditText empties them.
     */
    private ArrayList<EditText> editTextArrayList;
    private ArrayList<TextView> textViewArrayList;
    private BbpsBillerInfoModel bbpsBillerInfoModel;
    private RadioButton RBagentYes,RBagentNo;
    private TextView tvHeading,tvAgencyName;

    @Override
    @SuppressLint({"MissingInflatedId", "WrongViewCast"})
    public
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bajaj_agent_screen);

        context=this;
        editTextArrayList = new ArrayList<>();
        textViewArrayList = new ArrayList<>();
        dataSource=new DataSource(context);
        billerInputParamModelMArrayList=new ArrayList<>();
        gson = new GsonBuilder().serializeNulls().create();
        paramInfoModelList = new ArrayList<>();

        // Generated label/input pairs are appended to this layout, and setEditTextDataToModel
        // later reads the values back from its children by position.
        containerLayout=(LinearLayout)findViewById(R.id.container);

        nextStepBtn=findViewById(R.id.next_step_btn);
        nextStepBtn.setOnClickListener(listener);

        agentNameLayout=findViewById(R.id.layout_agent_ml);

        tvAgencyName=findViewById(R.id.tv_agency_name);

        RBagentYes=findViewById(R.id.rb_agent_yes);
        RBagentYes.setOnClickListener(listener);

        layoutAmount=findViewById(R.id.layout_amount);

        nextFinalBtn=findViewById(R.id.next_final_btn);
        nextFinalBtn.setOnClickListener(listener);

        RBagentNo=findViewById(R.id.rb_agent_no);
        RBagentNo.setOnClickListener(listener);

        mobileNumber = (EditText) findViewById(R.id.mobile_number);
        // Editing the mobile number hides the amount and customer-name sections until a new fetch
        // shows the name again.
        mobileNumber.addTextChangedListener(textWatcher);
        etAmount = (EditText) findViewById(R.id.et_amount);

        tvHeading=findViewById(R.id.tv_screen_name);

        radioGroup=findViewById(R.id.rg_agent);

        tvHeading.setText("Bajaj Finance Ltd (Agent Model)");


        Intent intent = getIntent();
        if (intent != null){
            latitude = intent.getDoubleExtra("LATITUDE",0);
            longitude = intent.getDoubleExtra("LONGITUDE",0);
        }
        Utils.logD("onCreate of BajajAgentScreen");
        // The biller description is stored as JSON under BAJAJ_AVENUE_DATA_MODEL; its parameter
        // list decides how many label/input pairs are built.
        bbpsBillerInfoModel = gson.fromJson(dataSource.shardPreferences.getValue("BAJAJ_AVENUE_DATA_MODEL"), BbpsBillerInfoModel.class);
        paramInfoModelList = bbpsBillerInfoModel.getBillerInputParamModelList();
        Utils.logD(""+bbpsBillerInfoModel);
        Utils.logD(""+paramInfoModelList);
        if(paramInfoModelList!=null){
            Utils.logD("paramInfoModelList.size() "+paramInfoModelList.size());
            // With three parameters this adds three label/input pairs to the container.
            updateViewCount(paramInfoModelList.size());
            Utils.logD("Test 2");
        }else{
            Utils.logD("List from backend is null");
        }
    }

    /**
     * Shared by the mobile number field and every generated input, so a change to any of them
     * hides the amount and customer-name sections.
     */
    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
           if(layoutAmount.getVisibility()==View.VISIBLE)
           {
               layoutAmount.setVisibility(View.GONE);
           }
            if(agentNameLayout.getVisibility()==View.VISIBLE)
            {
                agentNameLayout.setVisibility(View.GONE);
            }
        }
    };

    private View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id==R.id.next_step_btn){
                    // A number passes when it is non-empty, exactly ten characters long and starts
                    // with a digit of 6 or higher; for example 9876543210 passes and 5876543210
                    // fails on its first digit.
                    if(Utils.isValidString(mobileNumber.getText().toString()) && Integer.parseInt(mobileNumber.getText().toString().charAt(0)+"") >= 6 && mobileNumber.getText().toString().length()==10)
                    {
                        BbpsFetchBillRequestModelM bbpsFetchBillRequestModelM = new BbpsFetchBillRequestModelM();
                        // The same biller code is sent again as the partner code of the payment
                        // request.
                        bbpsFetchBillRequestModelM.setBillerId("BAJA00000NATSY");
                        AgentDeviceInfo agentDeviceInfo = new AgentDeviceInfo();
                        agentDeviceInfo.setMac(Utils.getUniqueDeviceId(context));
                        Utils.logD("MAC ADDRESS: "+agentDeviceInfo.getMac());
                        bbpsFetchBillRequestModelM.setAgentDeviceInfo(agentDeviceInfo);
                        CustomerInfo customerInfo = new CustomerInfo();
                        customerInfo.setCustomerMobile(mobileNumber.getText().toString());
                        bbpsFetchBillRequestModelM.setCustomerInfo(customerInfo);
                        // An empty result means every mandatory parameter is filled and matches
                        // its pattern, and billerInputParamModelMArrayList has just been rebuilt;
                        // any other text is the message to show.
                        String result=setEditTextDataToModel();
                        if(!Utils.isValidString(result)) {
                            bbpsFetchBillRequestModelM.setBillerInputParams(billerInputParamModelMArrayList);
                            new DemandFetchBajajAvenue().execute(bbpsFetchBillRequestModelM);
                        } else {
                            Utils.showSimpleAlert(BajajAgentScreen.this, result);
                        }
                    }else{
                        Utils.showSimpleAlert(BajajAgentScreen.this, "Please enter a valid mobile number");
                    }
            }else if(id==R.id.rb_agent_yes)
                {
                    // Choosing yes reveals the amount entry and clears any earlier amount.
                    layoutAmount.setVisibility(View.VISIBLE);
                    etAmount.setText("");
                }
            else if(id==R.id.rb_agent_no)
                {
                    // Clearing the mobile number also fires the text watcher; both sections are
                    // hidden here directly as well, and the parameter inputs are emptied.
                    agentNameLayout.setVisibility(View.GONE);
                    layoutAmount.setVisibility(View.GONE);
                    mobileNumber.setText("");
                    clearAllEditText();
                }
            else if(id==R.id.next_final_btn)
                {
                    // Only emptiness is checked here; parseDouble turns the text into the drop
                    // amount, so 1500 becomes 1500.0.
                    if(Utils.isValidString(etAmount.getText().toString()))
                    {
                        InitiatePaymentRequestModel initiatePaymentRequestModel = new InitiatePaymentRequestModel();
                        initiatePaymentRequestModel.setIsCustomer(0);
                        Utils.logD("Amount is "+etAmount.getText().toString());
                        initiatePaymentRequestModel.setDropAmount(Double.parseDouble(etAmount.getText().toString()));
                        initiatePaymentRequestModel.setMobileNumber(mobileNumber.getText().toString());
                        // agencyCodeValue was stored by setEditTextDataToModel when a parameter
                        // labelled Agency Code was read during the fetch step.
                        initiatePaymentRequestModel.setCorporateIdentifier(Globals.agencyCodeValue);
                        // 1230 is the same super merchant id that InitiateTask writes into the
                        // model for the OTP screen.
                        initiatePaymentRequestModel.setCorporateSuperMerchantId(1230);
                        initiatePaymentRequestModel.setPartnerCode("BAJA00000NATSY");
                        initiatePaymentRequestModel.setCmsPartnerFlag(1);
                        if(Utils.isValidString(Globals.superMerchantName)){
                            initiatePaymentRequestModel.setBillerName(Globals.superMerchantName);
                        }
                        initiatePaymentRequestModel.setSource("APP");
                        String userName =dataSource.shardPreferences.getValue("USERNAME_PREF");
                        if(Utils.isValidString(userName)){
                            initiatePaymentRequestModel.setBcLoginId(userName);
                        }
                        initiatePaymentRequestModel.setBcLatitude(latitude);
                        initiatePaymentRequestModel.setBcLongitude(longitude);
                        // When both MIN_AMOUNT and MAX_AMOUNT preferences exist, the limits on the
                        // fetched response are replaced by the biller description's limits before
                        // the response is attached to the request.
                        if(bbpsFetchBillResModelM!=null) {
                            if(dataSource.shardPreferences.getValue("MIN_AMOUNT")!=null && dataSource.shardPreferences.getValue("MAX_AMOUNT")!=null) {
                                bbpsFetchBillResModelM.setMinAmount(bbpsBillerInfoModel.getMinAmount());
                                bbpsFetchBillResModelM.setMaxAmount(bbpsBillerInfoModel.getMaxAmount());
                            }else{
                                Utils.logD("MIN or MAX amount is 0");
                            }
                            initiatePaymentRequestModel.setBajajAgentResponse(bbpsFetchBillResModelM);
                        }else{
                            Utils.logD("bbpsFetchBillResModelM is null");
                        }
                        new InitiateTask().execute(initiatePaymentRequestModel);
                    }else{
                        Utils.showSimpleAlert(BajajAgentScreen.this, "Please enter valid amount");
                    }
                }
        }
    };

    /**
     * Posts the fetch request off the main thread; failures are reported through
     * Globals.lastErrMsg, which onPostExecute checks through showErrorDialog.
     */
    public
    class DemandFetchBajajAvenue extends AsyncTask<BbpsFetchBillRequestModelM, Object,BbpsFetchBillResModelM> {
        @Override
        public void onPreExecute() {
            // Clearing the message first means any message present after doInBackground belongs to
            // this run.
            Globals.lastErrMsg = "";

            Utils.logD("In preExecute");

            // Any progress dialog still open is closed before a new one is shown.
            Utils.dismissProgressDialog();
            Utils.getProgressDialog(context);
        }

        @Override
        public BbpsFetchBillResModelM doInBackground(BbpsFetchBillRequestModelM... params) {
            try {
                Utils.logD("In do In Background");
                String url = FingPayUtils.getBajajAvenueDemandFetch();
                String requestJsonData = "";
                BbpsFetchBillRequestModelM model = params[0];
                Utils.logD("BbpsFetchBillRequestModelM model "+model);
                // Without a URL the body stays empty and nothing is posted, so lastErrMsg stays
                // empty and onPostExecute treats the run as successful.
                if (Utils.isValidString(url) && model != null) {
                    requestJsonData = gson.toJson(model);
                }
                if (Utils.isValidString(url)) {
                    InputStream httpResponse = HttpRequest.postData(url, requestJsonData, context);
                    if (httpResponse != null) {
                        Utils.logD("httpResponse "+httpResponse);
                        GeneralResponse generalResponse = (GeneralResponse) Utils.parseResponse(httpResponse, GeneralResponse.class);
                        Utils.logD("GeneralResponse: "+generalResponse);
                        if (generalResponse != null) {
                            Utils.logD("response is not null");
                            if(generalResponse.getData()!=null) {
                                // The data part is turned back into JSON and parsed as
                                // BbpsFetchBillResModelM, converting whatever object Gson built
                                // for it into the typed model.
                                bbpsFetchBillResModelM = gson.fromJson(gson.toJson(generalResponse.getData()), BbpsFetchBillResModelM.class);
                                Utils.logD("BbpsFetchBillResModelM "+bbpsFetchBillResModelM);
                            }else{
                                Utils.logD("Test log2");
                                Globals.lastErrMsg = generalResponse.getMessage();
                            }
                        } else {
                            Utils.logD("Test log1");
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    } else {
                        Utils.logD("Test log2");
                        Globals.lastErrMsg = getString(R.string.response_null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A message already set inside the try block is kept in preference to the
                // exception text.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }

            // The field is returned, so a run that assigned nothing returns the value from an
            // earlier fetch, or null.
            return bbpsFetchBillResModelM;
        }

        @Override
        public void onPostExecute(BbpsFetchBillResModelM result) {
            // showErrorDialog returns true only when no message is waiting; on failure it shows
            // the message and closes the progress dialog itself.
            if (showErrorDialog()) {
                Utils.logD("in onPostExecute");
                agentNameLayout.setVisibility(View.VISIBLE);
                // Clearing the yes/no choice makes the user pick again for the newly fetched
                // customer, and picking yes is what reveals the amount entry.
                radioGroup.clearCheck();
                Utils.logD("BbpsFetchBillResModelM "+result);
                if(result!=null)
                {
                    tvAgencyName.setText(result.getCustomerName());
                }
                Utils.dismissProgressDialog();
            }
            super.onPostExecute(result);
        }
    }
    /**
     * Sends the payment request and, on success, leaves the response in Globals.requestModel for
     * onPostExecute; doInBackground returns null, so the result parameter carries nothing.
     */
    public
    class InitiateTask extends AsyncTask<InitiatePaymentRequestModel, Object, Object> {
        @Override
        public void onPostExecute(Object result) {
            if (showErrorDialog()) {
                // doInBackground sets Globals.requestModel when the server reports a true status.
                if (Globals.requestModel != null) {
                    Utils.logD("Setting data to the postPayment request model");

                    Intent initiateScreen = new Intent(context, CmsOtpScreen.class);
                    // The OTP screen receives its data through this global model, filled from the
                    // initiate response plus the stored login name.
                    Globals.scanQrInitiatePaymentModelBajajAvenue = new ScanQrInitiatePaymentModel();
                    Globals.scanQrInitiatePaymentModelBajajAvenue.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
                    Globals.scanQrInitiatePaymentModelBajajAvenue.setDropAmount(Globals.requestModel.getDropAmount());
                    Globals.scanQrInitiatePaymentModelBajajAvenue.setMobileNumber(Globals.requestModel.getMobileNumber());
                    Globals.scanQrInitiatePaymentModelBajajAvenue.setFingpayTxnId(Globals.requestModel.getFingpayTxnId());
                    Globals.scanQrInitiatePaymentModelBajajAvenue.setCorporateSuperMerchantId(1230);
                    Utils.logD("Going to the next screen");
                    startActivity(initiateScreen);
                    // finish removes this screen, so going back from the OTP screen does not
                    // return here.
                    finish();
                }
            }
            // Dismissing here covers both the success path and the case where showErrorDialog
            // already closed the dialog.
            Utils.dismissProgressDialog();
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute() {
            Globals.lastErrMsg = "";
            // Dialog failures are only logged so they cannot stop the request from running.
            try {
                Utils.dismissProgressDialog();
                Utils.getProgressDialog(context);
            } catch (Exception e) {
                Utils.logE(e.toString());
            }
        }

        @Override
        public Object doInBackground(InitiatePaymentRequestModel... params) {
            try {
                String url = FingPayUtils.getBajajAvenueInitiatePayment();
                InitiatePaymentRequestModel model = params[0];
                Utils.logD("model "+model);
                String requestJsonData = "";
                // The body is built only when both URL and model exist, and the check below posts
                // only a non-empty body.
                if (Utils.isValidString(url) && model != null) {
                    requestJsonData = gson.toJson(model);
                    Utils.logD("json "+model);
                }
                if (Utils.isValidString(requestJsonData)) {
                    InputStream httpResponse = HttpRequest.postData(url, requestJsonData, context);
                    if (httpResponse != null) {
                        Utils.isGzipEnabled(context);
                        TataCapitalAgentResponse initiatePaymentResponseModel = (TataCapitalAgentResponse) Utils.parseResponse(httpResponse, TataCapitalAgentResponse.class);
                        Utils.logD("response of init  "+initiatePaymentResponseModel);
                        if (initiatePaymentResponseModel != null) {
                            Utils.logD(initiatePaymentResponseModel.toString());
                            // A false status leaves Globals.requestModel unchanged and stores the
                            // server message for the error dialog.
                            if (initiatePaymentResponseModel.isStatus()) {
                                Globals.requestModel = initiatePaymentResponseModel.getData();
                                Globals.fingpayTransactionId = Globals.requestModel.getFingpayTxnId();
                            } else {
                                Globals.lastErrMsg = initiatePaymentResponseModel.getMessage();
                            }
                        } else {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            return null;
        }
    }

    /**
     * Builds one bold label and one single-line input, adds both to the container in that order
     * and records them in the lists. Label text and input type come from the parameter at
     * currentViewCount - 1; with three parameters that index is 2.
     */
    private void addTextViewAndEditText() {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        textViewParams.setMargins(0, 25, 0, 15);
        textView.setLayoutParams(textViewParams);
        // Placeholder text, kept only when the index falls outside the parameter list.
        textView.setText("TextView " + (currentViewCount + 1));
        textView.setTextColor(ContextCompat.getColor(this, R.color.black));
        textView.setTextSize(18);
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        // A raw pixel count, so the field's physical height varies with screen density.
        int heightInPixels = 92;

        // Create a new EditText
        EditText editText = new EditText(this);
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                heightInPixels
        );

        editText.setLayoutParams(editTextParams);
        editText.setSingleLine(true);
        editText.setGravity(Gravity.CENTER_VERTICAL| Gravity.LEFT);
        editText.setPadding(5,5,5,5);
        editText.setTextColor(ContextCompat.getColor(this, R.color.black));
        editText.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));

        // Add TextChangedListener to EditText
        editText.addTextChangedListener(textWatcher);
        index=currentViewCount-1;
        // Outside the list the label keeps its placeholder and the input keeps its default input
        // type.
        if(index<(paramInfoModelList.size())){
            Utils.logD("index is :"+index+" list at this index is "+paramInfoModelList.get(index));
            textView.setText(paramInfoModelList.get(index).getParamName());
            // Whatever Utils.identifyInputType returns for the parameter's pattern becomes the
            // input type of the field.
            int inputType = Utils.identifyInputType(paramInfoModelList.get(index).getRegEx());
            editText.setInputType(inputType);
        }else{
            Utils.logD("index is greater than the Globals.paramInfoArrayList index is : "+index+" List size is : "+paramInfoModelList.size());
        }
        // Label and input are added in this order, which the even/odd pairing in
        // setEditTextDataToModel relies on.
        editTextArrayList.add(editText);
        textViewArrayList.add(textView);
        containerLayout.addView(textView);
        containerLayout.addView(editText);
    }

    /**
     * Empties the generated inputs only when there is exactly one per parameter; otherwise nothing
     * is cleared and both sizes are logged.
     */
    private void clearAllEditText() {
        if(paramInfoModelList.size()>0){
            if(paramInfoModelList.size()==editTextArrayList.size()) {
                for (EditText eachEdittext : editTextArrayList) {
                    eachEdittext.setText("");
                }
            }else{
                Utils.logD("Size is not equal "+paramInfoModelList.size()+"  "+editTextArrayList.size());
            }
        }else{
            Utils.logD("List from backend is null");
        }
    }

    /**
     * matches requires the whole input to fit the pattern, so a pattern of exactly four digits
     * accepts 1234 and rejects 12345; the pattern is compiled again on each call.
     */
    private static boolean matchesRegex(String input , String regex) {
        Pattern pattern = null;
        pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        Utils.logD("input string is :"+input+" regex is :"+regex);
        return matcher.matches();
    }

    /**
     * Rebuilds billerInputParamModelMArrayList with one name/value entry per pair and returns an
     * empty string on success, or the message for the first mandatory parameter that is blank or
     * fails its pattern. Optional parameters are added with whatever value they hold and are not
     * checked.
     */
    private String setEditTextDataToModel() {
        billerInputParamModelMArrayList =new ArrayList<>();
        BillerInputParamModelM billerInputParamModelM =new BillerInputParamModelM();
            // Children come in label/input pairs; each pair is checked once its input has been read
            for(int i=0;i<containerLayout.getChildCount();i++)
            {
                View view = containerLayout.getChildAt(i);
                // EditText extends TextView, so the EditText test has to come first or every input
                // would be read as a label.
                if(view instanceof EditText)
                {
                    String value=(((EditText)view).getText().toString().trim());
                    billerInputParamModelM.setValue(value);
                    // The name was set from the preceding label, so this compares the label text.
                    if(billerInputParamModelM.getName().equals("Agency Code")){
                        Globals.agencyCodeValue=value;
                    }
                }else if(view instanceof TextView){
                    String key = ((TextView) view).getText().toString();
                    billerInputParamModelM.setName(key);
                }
                // Labels sit at even indexes and only supply the name; checking happens at odd
                // indexes, once the value has been read.
                if(i==0){
                    continue;
                }
                if(i%2==0)
                {
                    continue;
                }
                // Pair k sits at children 2k and 2k+1, so i/2 maps an input back to its parameter:
                // child 3 gives 3/2 = 1, the second parameter.
                if(paramInfoModelList.get(i/2).isOptional())
                {
                    billerInputParamModelM.setIsOptional(1);
                }else{
                    billerInputParamModelM.setIsOptional(0);
                    if(Utils.isValidString(billerInputParamModelM.getValue()))
                    {
                        Utils.logD("Not mandatory");
                        if(Utils.isValidString(paramInfoModelList.get(i/2).getRegEx()))
                        {
                            if(matchesRegex(billerInputParamModelM.getValue(),paramInfoModelList.get(i/2).getRegEx()))
                            {
                                Utils.logD("Matching");
                            }else{
                                // Returning here leaves the list holding only the pairs accepted
                                // before this one.
                                return "Enter valid "+billerInputParamModelM.getName();
                            }
                        }else{
                            Utils.logD("No regex");
                        }
                    }else{
                        return "Please enter "+billerInputParamModelM.getName();
                    }
                }
                // A fresh model is started after each add so the next pair does not overwrite the
                // stored entry.
                billerInputParamModelMArrayList.add(billerInputParamModelM);
                Utils.logD("billerInputParamModelMArrayList "+billerInputParamModelMArrayList);
                billerInputParamModelM =new BillerInputParamModelM();
            }
            return "";
    }

    /**
     * Returns true when Globals.lastErrMsg is null or empty; otherwise shows it in a dialog that
     * cannot be cancelled and returns false.
     */
    private
    boolean showErrorDialog() {
        boolean value = true;
        if (Globals.lastErrMsg != null
                && Globals.lastErrMsg.length() > 0) {
            // isLogout selects the dialog's last constructor argument and is reset after one use.
            if(isLogout) {
                isLogout=false;
                errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false,true);
            }
            else {
                errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false,false);
            }
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            // Clearing the message keeps a later check from showing the same text again.
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
            value = false;
        }
        return value;
    }

    /**
     * Stores size as currentViewCount, from which addTextViewAndEditText derives its index, then
     * adds one pair per parameter in the list; nothing is added for an empty list.
     */
    private void updateViewCount(
            int size
    ) {
        currentViewCount=size;
        if(paramInfoModelList.size()>0) {
            for (int i = 0; i < paramInfoModelList.size(); i++) {
                Utils.logD("Next to addTextViewAndEditText");
                addTextViewAndEditText();
            }
        }
    }
}
