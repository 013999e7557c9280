/*
 * Lists an employee's pending collection records in pages, lets the user fetch the next page from
 * the demand-fetch service and step back through pages already fetched, and then moves to the
 * denomination screen. Paging state lives in Globals: click is the current page number, mapForPrev
 * holds each fetched page under its page number, and every fetched record is also appended to one
 * growing global list, with a checkbox flag and a zero amount added to two parallel lists at the
 * same index. onCreate resets the page number and total before any fetch can run. A fetch
 * increments click before storing its page, so each page's key matches the page number the back
 * button later reads. A separate five-row entry form is checked row by row into a list of demand
 * request models, which is published through Globals before moving on.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaDemandFetchResponseData;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesAdapterModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesDemandFetchRequestModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesDemandFetchResponseModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesDemandReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesGeneralResponseModel;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EurekaForbesMerchantDetailsScreen extends Activity {

    private String imei;
    private Context context;
    private String superMerchId;
    private boolean isLogout = false;
    private String employeeId;
    private String mobileNumber;
    private Double latitude;
    private Double longitude;
    RecyclerView recyclerView;

    private EditText jos_no_et_id, jos_no_et_id2, jos_no_et_id3, jos_no_et_id4, jos_no_et_id5;
    private EditText amount_et_id, amount_et_id2, amount_et_id3, amount_et_id4, amount_et_id5;
    private EditText BA_Code_et_id, BA_Code_et_id2, BA_Code_et_id3, BA_Code_et_id4, BA_Code_et_id5;
    private EditText Customer_Code_id, Customer_Code_id2, Customer_Code_id3, Customer_Code_id4, Customer_Code_id5;

    private EurekaForbesMerchantDetailsAdapter eurekaForbesMerchantDetailsAdapter;
    private EurekaForbesMerchantDetailsAdapter eurekaForbesMerchantDetailsAdapter_new;
    TextView all_amount_tv;
    TextView empCode;
    /**
     * Running sum fed by the amount watchers; it is only ever added to, never recomputed from the
     * fields.
     */
    double total = 0;
    private Gson gson = new Gson();
    RecyclerView empDetailListRV;
    private CustomDialogRnfi errDlg;
    /**
     * Records of the page returned by the latest fetch; reset to null before each fetch, so it
     * stays null when that fetch fails and onPostExecute then leaves the list unchanged.
     */
    private List<EurekaDemandFetchResponseData> detailModel1;
    private Button next,prev;

    private List<EurekaDemandFetchResponseData> eurekaDemandFetchResponseData;
    private String fixedLetter = "S";
    private String errorMsg = "";
    Button btn_next;
    /**
     * Copy of Globals.totalAmount, taken each time an adapter is attached.
     */
    protected int totalAmount = 0;
    CheckBox chkbx;
    private List<EurekaForbesAdapterModel> memberList;
    /**
     * Valid rows collected by Allchecks; rebuilt from empty on every call to checks().
     */
    private List<EurekaForbesDemandReqModel> listOfDemands;

    /**
     * Each text change adds the whole parsed value of the field to total, so typing "1" and then
     * "12" adds 1 and then 12, for 13 in all; setTotal is then called either way.
     */
    private TextWatcher amount1TextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String amount1 = amount_et_id.getText().toString().trim();
            if (Utils.isValidString(amount1)) {
                // Integer.parseInt throws NumberFormatException for text that is not a plain
                // integer, for example "12.5".
                int amt1 = Integer.parseInt(amount1);
                total = total + amt1;
                setTotal();
            } else {
                setTotal();
            }
        }
    };

    /**
     * Same flow as the first watcher, applied to the second amount field.
     */
    private TextWatcher amount2TextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String amount2 = amount_et_id2.getText().toString().trim();
            if (Utils.isValidString(amount2)) {
                int amt2 = Integer.parseInt(amount2);
                total = total + amt2;
                setTotal();
            } else {
                setTotal();
            }
        }
    };

    /**
     * Same flow as the first watcher, applied to the third amount field.
     */
    private TextWatcher amount3TextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String amount3 = amount_et_id3.getText().toString().trim();
            if (Utils.isValidString(amount3)) {
                int amt3 = Integer.parseInt(amount3);
                total = total + amt3;
                setTotal();
            } else {
                setTotal();
            }
        }
    };

    /**
     * Same flow as the first watcher, applied to the fourth amount field.
     */
    private TextWatcher amount4TextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String amount4 = amount_et_id4.getText().toString().trim();
            if (Utils.isValidString(amount4)) {
                int amt4 = Integer.parseInt(amount4);
                total = total + amt4;
                setTotal();
            } else {
                setTotal();
            }
        }
    };

    /**
     * Same flow as the first watcher, applied to the fifth amount field.
     */
    private TextWatcher amount5TextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String amount5 = amount_et_id5.getText().toString().trim();
            if (Utils.isValidString(amount5)) {
                int amt5 = Integer.parseInt(amount5);
                total = total + amt5;
                setTotal();
            } else {
                setTotal();
            }
        }
    };

    /**
     * Expects checks() to have filled listOfDemands; at least one accepted row is needed before
     * the list is handed to Globals and the next screen opens.
     */
    private void allArrayListCheck() {
        if (Utils.isValidArrayList((ArrayList< ? >) listOfDemands) && listOfDemands.size() > 0) {
            Globals.eurekaForbesDemandReqModelList = listOfDemands;
            goNext();
        } else {
            Utils.showSimpleAlert(this, "Please enter atleast one sheet details ");
        }
    }

    private void check1() {
    }

    /**
     * Re-sums the five amount fields from scratch, skipping empty ones, and only logs the result.
     * For example, "100", "", "50", "", "" gives 150. Non-integer text throws
     * NumberFormatException here as well.
     */
    private void setTotal() {
        Utils.logD("set total");
        String amount1 = amount_et_id.getText().toString().trim();
        String amount2 = amount_et_id2.getText().toString().trim();
        String amount3 = amount_et_id3.getText().toString().trim();
        String amount4 = amount_et_id4.getText().toString().trim();
        String amount5 = amount_et_id5.getText().toString().trim();
        int amt11 = 0;
        if (Utils.isValidString(amount1)) {
            amt11 = Integer.parseInt(amount1);
        }

        if (Utils.isValidString(amount2)) {
            int amount2In = Integer.parseInt(amount2);
            amt11 = amt11 + amount2In;
        }
        if (Utils.isValidString(amount3)) {
            int amount3In = Integer.parseInt(amount3);
            amt11 = amt11 + amount3In;
        }
        if (Utils.isValidString(amount4)) {
            int amount4In = Integer.parseInt(amount4);
            amt11 = amt11 + amount4In;
        }
        if (Utils.isValidString(amount5)) {
            int amount5In = Integer.parseInt(amount5);
            amt11 = amt11 + amount5In;
        }
        Utils.logD("total test :" + amt11);
        Utils.logD("total amount :" + amt11);
    }

    // A row left completely empty counts as valid; a partly filled row must be complete and well-formed.
    public boolean Allchecks(String jos_no1, String amount1, String ba_code1, String customer_code1) {
        // Cleared on entry so errorMsg names only a fault found in this row, or stays empty.
        errorMsg = "";
        boolean isValid1 = true;
        // The row counts as started if any one field has content; the JOS number is tested with
        // isJosValid, while the other three only need to be non-empty.
        if (Utils.isJosValid(jos_no1) || Utils.isValidString(amount1) || Utils.isValidString(ba_code1) || Utils.isValidString(customer_code1)) {
            // A started row must have all four fields filled; if one is missing, the row fails
            // with errorMsg left empty.
            if (Utils.isValidString(jos_no1) && Utils.isValidString(amount1) && Utils.isValidString(ba_code1) && Utils.isValidString(customer_code1)) {
                // Length limits: JOS number 2 to 11 characters, BA code exactly 4, customer code
                // exactly 10. For example, "AB12345", "500", "1234", "0123456789" is accepted,
                // while a BA code of "123" fails with errorMsg "BA code".
                if (jos_no1.length() >= 2 && jos_no1.length() <= 11) {
                    if (ba_code1.length() == 4) {
                        if (customer_code1.length() == 10) {
                            EurekaForbesDemandReqModel eurekaModel = new EurekaForbesDemandReqModel();
                            eurekaModel.setJosNo(jos_no1);
                            // The amount is parsed as a double, so "250.50" is accepted;
                            // non-numeric text throws NumberFormatException out of this method.
                            double amt = Double.parseDouble(amount1);
                            eurekaModel.setAmount(amt);
                            eurekaModel.setBaCode(ba_code1);
                            eurekaModel.setCustCode(customer_code1);
                            // An accepted row is appended to the shared list right away, so rows
                            // accepted before a later failing row stay in listOfDemands.
                            listOfDemands.add(eurekaModel);
                            return true;
                        } else {
                            errorMsg = "customer code";
                            isValid1 = false;
                        }


                    } else {
                        isValid1 = false;
                        errorMsg = "BA code";

                    }
                } else {
                    errorMsg = "Jos number";
                    isValid1 = false;

                }

            } else {
                isValid1 = false;

            }

            // Reached only for a started row that was not accepted, so that case always returns
            // false; a row left fully empty skips the block and returns true.
            isValid1 = false;

        }
        return isValid1;
    }

    /**
     * Returns the 1-based number of the first row that fails validation, or -1 when all five pass.
     * Rows are checked in order 1 to 5 and checking stops at the first failure, so errorMsg then
     * describes that row.
     */
    public int checks() {
        listOfDemands = new ArrayList<EurekaForbesDemandReqModel>();
        errorMsg = "";
        String jos_no1 = jos_no_et_id.getText().toString().trim();
        String amount1 = amount_et_id.getText().toString().trim();
        String ba_code1 = BA_Code_et_id.getText().toString().trim();
        String customer_code1 = Customer_Code_id.getText().toString().trim();

        String jos_no2 = jos_no_et_id2.getText().toString().trim();
        String amount2 = amount_et_id2.getText().toString().trim();
        String ba_code2 = BA_Code_et_id2.getText().toString().trim();
        String customer_code2 = Customer_Code_id2.getText().toString().trim();

        String jos_no3 = jos_no_et_id3.getText().toString().trim();
        String amount3 = amount_et_id3.getText().toString().trim();
        String ba_code3 = BA_Code_et_id3.getText().toString().trim();
        String customer_code3 = Customer_Code_id3.getText().toString().trim();

        String jos_no4 = jos_no_et_id4.getText().toString().trim();
        String amount4 = amount_et_id4.getText().toString().trim();
        String ba_code4 = BA_Code_et_id4.getText().toString().trim();
        String customer_code4 = Customer_Code_id4.getText().toString().trim();

        String jos_no5 = jos_no_et_id5.getText().toString().trim();
        String amount5 = amount_et_id5.getText().toString().trim();
        String ba_code5 = BA_Code_et_id5.getText().toString().trim();
        String customer_code5 = Customer_Code_id5.getText().toString().trim();

        if (!Allchecks(jos_no1, amount1, ba_code1, customer_code1)) {
            return 1;
        }
        if (!Allchecks(jos_no2, amount2, ba_code2, customer_code2)) {
            return 2;
        }
        if (!Allchecks(jos_no3, amount3, ba_code3, customer_code3)) {
            return 3;
        }

        if (!Allchecks(jos_no4, amount4, ba_code4, customer_code4)) {
            return 4;
        }

        if (!Allchecks(jos_no5, amount5, ba_code5, customer_code5)) {
            return 5;
        }

        return -1;

    }

    TextView versionTv;
    TextView screenTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eureka_forbes_merchant_detailss_screen);
        context =EurekaForbesMerchantDetailsScreen.this;
        // Resetting the global total, page number and completion flag here starts every visit on
        // page 0 with nothing selected.
        Globals.totalAmount=0;
        this.memberList = new ArrayList<>();
        btn_next=(Button)findViewById(R.id.btn_next);
        versionTv = (TextView) findViewById(R.id.tv_version);
        all_amount_tv=(TextView)findViewById(R.id.all_amount_tv);
        next = (Button) findViewById(R.id.next_ten);
        next.setVisibility(View.VISIBLE);
        next.setOnClickListener(listener);
        empCode = (TextView)findViewById(R.id.empCode);
        prev = (Button) findViewById(R.id.prev_ten);
        prev.setOnClickListener(listener);
        Globals.ErrCompleted = false;
        Globals.click = 0;
        // The back button starts hidden and detached; onPostExecute attaches it once a fetch has
        // moved past page 0.
        prev.setVisibility(View.GONE);
        prev.setOnClickListener(null);
        Intent i=getIntent();
        if(i!=null){
            String emp_code=i.getStringExtra("EMPLOYEED_ID");
            if(emp_code!=null){
                empCode.setText(emp_code);
            }

        }
       chkbx=(CheckBox)findViewById(R.id.check_box);

        empDetailListRV = (RecyclerView)findViewById(R.id.details);
        // One false flag is added per record already held in the global list, keeping checkBoxList
        // index-aligned with it.
        Globals.checkBoxList=new ArrayList<>();
        for(int j=0;j<Globals.eurekaDemandFetchResponseData.size();j++){
            Globals.checkBoxList.add(false);
        }
        String version=Utils.getVersion(context);
        if(Utils.isValidString(version)){
            versionTv.setText("Version : "+version);
        }
        screenTv = (TextView)findViewById(R.id.tv_screen_name);
        screenTv.setText(R.string.Eureka_Forbes);
        EurekaDemandFetchResponseData demandFetchResponseData=new EurekaDemandFetchResponseData();
        demandFetchResponseData.setEmpCode("1000000");
        demandFetchResponseData.setEmpName("Sample Agent");
        demandFetchResponseData.setContactNo("5550100000");
        demandFetchResponseData.setJosOrder("1903");
        demandFetchResponseData.setCollectionID("s02939361");
        demandFetchResponseData.setCollectionAmount("2");
        demandFetchResponseData.setPaymentType("3000");
        demandFetchResponseData.setSapCustomerID("cash");
        demandFetchResponseData.setSapSalesOrder("6001938584");
        demandFetchResponseData.setPaidAmount(123.3);
        eurekaDemandFetchResponseData=new ArrayList<>();
        eurekaDemandFetchResponseData.add(demandFetchResponseData);


        if(Utils.isValidArrayList((ArrayList<?>) Globals.eurekaDemandFetchResponseData)) {
            Utils.logD("length"+Globals.eurekaDemandFetchResponseData.size());
            // Paid amount starts equal to the collection amount for every record; a collection
            // amount that is not numeric text throws NumberFormatException, which is not caught
            // here.
            for(int i1 =0;i1<Globals.eurekaDemandFetchResponseData.size();i1++){
                Globals.eurekaDemandFetchResponseData.get(i1).setPaidAmount(Double.parseDouble(Globals.eurekaDemandFetchResponseData.get(i1).getCollectionAmount()));
            }

             // The adapter shows Globals.eurekaDemandFetchResponseDataFirstInstance, which is the
             // page stored by the most recent successful fetch, not the whole accumulated list. It
             // also receives the total view.
             eurekaForbesMerchantDetailsAdapter = new EurekaForbesMerchantDetailsAdapter(this, Globals.eurekaDemandFetchResponseDataFirstInstance,all_amount_tv);

            empDetailListRV.setLayoutManager(new LinearLayoutManager(context));
            empDetailListRV.setAdapter(eurekaForbesMerchantDetailsAdapter);
            // Globals.totalAmount was set to 0 at the top of onCreate, so this picks up whatever
            // value the adapter construction leaves there.
            totalAmount = Globals.totalAmount;
        }
        all_amount_tv.setText(totalAmount+"");

        Intent intent = getIntent();
        if (intent != null) {
            imei = intent.getStringExtra("IMEI");
            superMerchId = intent.getStringExtra("SUPER_MERCHANTID");
            Utils.logD("superMerchId id: in Eureka denomination " + superMerchId);
            // getDoubleExtra falls back to 0 when the caller sent no coordinates.
            latitude = intent.getDoubleExtra("LATITUDE", 0);
            longitude = intent.getDoubleExtra("LONGITUDE", 0);
            employeeId = intent.getStringExtra("EMPLOYEED_ID");
            Utils.logD("employeeId in denominations screen " + employeeId);
            mobileNumber = intent.getStringExtra("MOBILE_NUMBER");
            Utils.logD("Constants.MOBILE_NUMBER MOBILE_NUMBER");
        }


        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Globals.totalAmount is reset to 0 in onCreate and never raised in this class, so
                // this button proceeds only if other code has since set a positive total.
                if(Globals.totalAmount>0) {
                    goNext();
                }
               else {
                    Utils.showSimpleAlert(EurekaForbesMerchantDetailsScreen.this, "Please select atleast one record to proceed "  );

                }
            }
        });
    }

    /**
     * Handles the two paging buttons. next_ten asks the server for the page after the current one,
     * and prev_ten shows the cached page before the current one without any network call.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if( id == R.id.next_ten) {
                String empCode1 = empCode.getText() + "";
                // The check uses the employee code shown on screen, but the request itself carries
                // employeeId, read from the EMPLOYEED_ID extra.
                if (Utils.isValidString(empCode1)) {
                    EurekaForbesDemandFetchRequestModel model = new EurekaForbesDemandFetchRequestModel();
                    model.setEmpCode(employeeId);
                    model.setPaymentType("CASH");
                    Utils.logD("size1"+Globals.eurekaDemandFetchResponseData.size());
                    // If a page is cached under the current page number, the JOS order of its last
                    // record is sent as lastSO; with nothing cached, lastSO stays unset.
                    List<EurekaDemandFetchResponseData> demandList = Globals.mapForPrev.get(Globals.click);
                    if (demandList != null) {
                        model.setLastSO(demandList.get(demandList.size() - 1).getJosOrder());
                    }
                    // The task runs the request off the main thread and updates the list in
                    // onPostExecute.
                    new EmpDetailsTask1().execute(model);
                } else {
                    Utils.showSimpleAlert(EurekaForbesMerchantDetailsScreen.this, getString(R.string.valid_employee));

                }
            }

            else if(id == R.id.prev_ten){
                Utils.logD("click"+Globals.click);
                // Nothing happens on page 0. Otherwise the next button is shown again and the
                // completion flag cleared, because stepping back means there is again a later page
                // to move to.
                if (Globals.click > 0) {
                    next.setVisibility(View.VISIBLE);
                    Globals.ErrCompleted = false;
                    if (Globals.mapForPrev.get(Globals.click - 1).size() > 0) {
                        // Page number goes down by one before the lookup. For example, click 2
                        // becomes 1 and page 1 is shown with the back button still visible, while
                        // click 1 becomes 0 and the back button is hidden and detached.
                        if((--Globals.click) == 0){
                            prev.setVisibility(View.GONE);
                            prev.setOnClickListener(null);
                        }
                        if (Globals.click >= 0) {
                            List<EurekaDemandFetchResponseData> demands = Globals.mapForPrev.get(Globals.click);
                            if (demands.size() > 0) {
                                Utils.logD(Globals.click + "HashMap" + Globals.mapForPrev);
                                // A fresh adapter is built over the cached page; the adapter from
                                // onCreate is left unchanged.
                                eurekaForbesMerchantDetailsAdapter_new = new EurekaForbesMerchantDetailsAdapter(EurekaForbesMerchantDetailsScreen.this, demands,all_amount_tv);
                                empDetailListRV.setLayoutManager(new LinearLayoutManager(context));
                                empDetailListRV.setAdapter(eurekaForbesMerchantDetailsAdapter_new);
                                totalAmount = Globals.totalAmount;
                            }
                        }
                    }
                }else {
                    Utils.logD(Globals.click + "is not greater than 0");
                }
            }
        }
    };

    public class EmpDetailsTask1 extends AsyncTask<EurekaForbesDemandFetchRequestModel, Object, String> {

        @Override
        public void onPreExecute() {
            // Any progress dialog still open is closed before a new one is shown, and the shared
            // error message is cleared so only this request's outcome is reported.
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
            detailModel1 = null;
        }

        @Override
        public String doInBackground(EurekaForbesDemandFetchRequestModel... details) {
            try {
                String url = FingPayUtils.getEurekaForbesDemandFetchUrl();
                EurekaForbesDemandFetchRequestModel model = details[0];
                String jsonReqString = "";
                // Without a usable URL or request model, the JSON stays empty and no request is
                // sent; the task then ends with no error message and no data.
                if (Utils.isValidString(url) && model != null) {
                    jsonReqString = gson.toJson(model);
                }
                if (Utils.isValidString(jsonReqString)) {
                    Utils.logD(jsonReqString);
                    InputStream response = HttpRequest.postData(url, jsonReqString, context);
                    if (response != null) {
                        EurekaForbesGeneralResponseModel eurekaResponse = (EurekaForbesGeneralResponseModel) Utils.parseResponse(response, EurekaForbesGeneralResponseModel.class);
                        Utils.logD("eurekaRes" + eurekaResponse.toString());
                        // Status code 10006 marks a logout response. It sets isLogout so
                        // showErrorDialog builds its dialog with the logout variant.
                        if (eurekaResponse.getStatusCode() == 10006) {
                            isLogout = true;
                            Globals.lastErrMsg = eurekaResponse.getMessage();
                        } else if (eurekaResponse.isStatus()) {
                            Utils.logD("Res Model  :  " + eurekaResponse.getData().toString());
                            EurekaForbesDemandFetchResponseModel demandResModel = eurekaResponse.getData();
                            Utils.logD("Response Model  :  " + gson.toJson(demandResModel));
                            if (demandResModel != null) {
                                // The page number is incremented before the page is stored, so a
                                // first fetch from page 0 stores its records under key 1.
                                Globals.click++;
                                Utils.logD("clickMsg"+Globals.click);

                                detailModel1 = demandResModel.getData();
                                // A separate copy is cached, so later changes to detailModel1 do
                                // not alter the cached page.
                                ArrayList<EurekaDemandFetchResponseData> demands1 = new ArrayList<>(detailModel1);
                                Utils.logD("HashMapPrev" + Globals.mapForPrev);
                                Utils.logD("clickGlobals" + Globals.click);
                                Globals.mapForPrev.put(Globals.click,demands1);

                                Utils.logD("Detail Model  :  " + gson.toJson(detailModel1));
                                Utils.logD("HashMapPrev11  " + Globals.mapForPrev);
                                // Each record is appended to the global list together with a false
                                // checkbox flag and a 0 amount, keeping the three global lists the
                                // same length.
                                for (int i = 0; i < detailModel1.size(); i++) {
                                    Utils.logD("HashMapNext" + Globals.mapForPrev);
                                    Globals.eurekaDemandFetchResponseData.add(detailModel1.get(i));
                                    Globals.checkBoxList.add(false);
                                    Globals.totalAmountList.add(0);
                                }
                                Utils.logD("fetch1  " + String.valueOf(Globals.mapForPrev.get(0)));
                                Utils.logD("fetch111 " + String.valueOf(Globals.mapForPrev.get(1)));
                                // Marks this page as the one the onCreate adapter reads, the next
                                // time this screen is created.
                                Globals.eurekaDemandFetchResponseDataFirstInstance=detailModel1;
                                Utils.logD("instance1"+Globals.eurekaDemandFetchResponseDataFirstInstance);
                                Utils.logD("size55 " + Globals.eurekaDemandFetchResponseData.size());
                            } else {
                                Globals.lastErrMsg = "No data";
                            }
                        } else {
                            // Any response whose status is false is treated as the end of the
                            // data: ErrCompleted makes onPostExecute hide the next button, and the
                            // server's message is shown.
                            Globals.ErrCompleted = true;
                            Utils.logD("Completed");
                            Globals.lastErrMsg = eurekaResponse.getMessage();
                        }
                    } else {
                        Globals.lastErrMsg = getString(R.string.response_null);
                    }
                }
            } catch (Exception e) {
                // A message set before the exception is kept; the exception text is used only when
                // none was set.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            // The result is always null; onPostExecute relies on detailModel1 and
            // Globals.lastErrMsg instead.
            return null;
        }

        /**
         * Returns true when there is no pending message. Otherwise it shows a non-cancelable
         * dialog with the message, closes the progress dialog and returns false.
         */
        private boolean showErrorDialog() {
            boolean showError = true;
            if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
                // The logout flag is consumed here, so only the dialog for the response that set
                // it uses the logout variant.
                if (isLogout) {
                    isLogout = false;
                    errDlg = new CustomDialogRnfi(EurekaForbesMerchantDetailsScreen.this, Globals.lastErrMsg, false, true);
                } else {
                    errDlg = new CustomDialogRnfi(EurekaForbesMerchantDetailsScreen.this, Globals.lastErrMsg, false, false);
                }
                errDlg.setTitle(getString(R.string.alert_dialog_title));
                errDlg.setCancelable(false);
                showError = false;
                // Clearing the message stops a later task from showing the same error again.
                Globals.lastErrMsg = "";
                Utils.dismissProgressDialog();
                errDlg.show();
            }
            return showError;
        }

        @Override
        public void onPostExecute(String result) {
            // Hiding the next button happens even when an error dialog is shown, so reaching the
            // end of the data always removes the forward option.
            if (Globals.ErrCompleted) {
                next.setVisibility(View.GONE);
            }
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
                if (detailModel1 != null) {
                    Utils.logD("Globals" + Globals.mapForPrev + ".");
                    // After a successful fetch, click is at least 1, so the back button is shown
                    // and reattached.
                    if (Globals.click > 0) {
                        Utils.logD("qwerty");
                        prev.setVisibility(View.VISIBLE);
                        prev.setOnClickListener(listener);
                    }
                    // Paid amounts are reset from the collection amounts across the whole
                    // accumulated list, not only the new page.
                    for(int j =0;j<Globals.eurekaDemandFetchResponseData.size();j++){
                         Globals.eurekaDemandFetchResponseData.get(j).setPaidAmount(Double.parseDouble(Globals.eurekaDemandFetchResponseData.get(j).getCollectionAmount()));
                    }
                    // The new page replaces the list on screen through a fresh adapter; earlier
                    // pages stay reachable through mapForPrev.
                    eurekaForbesMerchantDetailsAdapter_new = new EurekaForbesMerchantDetailsAdapter(EurekaForbesMerchantDetailsScreen.this, detailModel1,all_amount_tv);
                    empDetailListRV.setLayoutManager(new LinearLayoutManager(context));
                    empDetailListRV.setAdapter(eurekaForbesMerchantDetailsAdapter_new);
                    totalAmount = Globals.totalAmount;
                }
            }
        }
    }

    public void goNext() {
        Intent intent = new Intent(EurekaForbesMerchantDetailsScreen.this, EurekaForbesDenominationScreen.class);
        // A fixed super merchant id is sent, not the SUPER_MERCHANTID value received in this
        // screen's intent.
        intent.putExtra("SUPER_MERCHANTID", String.valueOf(1251));
        intent.putExtra("LATITUDE", latitude);
        intent.putExtra("EMPLOYEED_ID", employeeId);
        intent.putExtra("MOBILE_NUMBER", mobileNumber);
        Utils.logD("employee id in E agent screen " + employeeId);

        intent.putExtra("LONGITUDE", longitude);
        // FLAG_ACTIVITY_FORWARD_RESULT passes any pending result request on to the denomination
        // screen, so it can reply to this screen's caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        // The amount passed on is the text shown in the total view, so it must match what the user
        // sees.
        intent.putExtra("AMOUNT_FROM_MERCHANT_DETAILS_SCREEN",all_amount_tv.getText().toString().trim());

        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from the denomination
        // screen skips it.
        finish();

    }

    public void refresh() {
        // Shows the global total and redraws only the adapter created in onCreate; adapters
        // attached while paging are not notified.
        all_amount_tv.setText("" + Globals.totalAmount);
        eurekaForbesMerchantDetailsAdapter.notifyDataSetChanged();
    }
    public void refreshAll() {
        eurekaForbesMerchantDetailsAdapter.notifyDataSetChanged();
    }
}
