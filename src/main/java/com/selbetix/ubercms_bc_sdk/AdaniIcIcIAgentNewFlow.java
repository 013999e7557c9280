/*
 * Looks up an employee by the ID typed on screen, lets the operator confirm the returned name,
 * then passes the ID, mobile number and location on to the denomination screen. Tapping the go
 * icon builds a request and runs AgencyTask, which posts it as JSON on a background thread and
 * keeps the reply in midlandAgentResponseModel; its onPostExecute then shows the employee name.
 * The Yes/No radio group either opens the mobile field and Next button through setAgentData or
 * clears everything for a new ID. Errors travel through the shared Globals.lastErrMsg, which
 * onPreExecute clears and showErrorDialog reads and clears again.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.MahindraReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.MidlandAgentResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.MidlandAgentResponseModel;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;

public class AdaniIcIcIAgentNewFlow extends Activity {
    TextView tv_screen_name;
    ImageView iv_go;
    EditText memberIdEt, mobileEt;
    LinearLayout agentMlLayout, amountMobileLayout;
    Context context;

    /**
     * Read from the SUPER_MERCHANTID extra in onCreate, -1 when the extra is absent, and sent as
     * the corporate super merchant ID in each lookup.
     */
    Integer superMerchantId;
    private RadioGroup agentRg;
    private Double latitude;
    private Double longitude;
    private Button nextBtn;
    Gson gson = new Gson();
    /**
     * Set by the background task when the server replies with status code 10006 so showErrorDialog
     * builds its dialog in the logout form; showErrorDialog resets it after use.
     */
    Boolean isLogout = false;
    TextView employeeNameTv;
    private CustomDialogRnfi errDlg;

    /**
     * Holds the last successful lookup; a later lookup that fails leaves the earlier value in
     * place, since it is only overwritten when a reply carries data.
     */
    private MidlandAgentResponseModel midlandAgentResponseModel = null;

    public class AgencyTask extends AsyncTask<MahindraReqModel, Object, String> {
        @Override
        public void onPreExecute() {
            // Closes any progress dialog left from a previous run and clears the shared error text
            // so that only a failure from this request is shown afterwards.
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        public String doInBackground(MahindraReqModel... params) {
            try {
                String dataURL = FingPayUtils.getAdaniReqUrlNew();
                String data = "";
                MahindraReqModel mahindraReqModel = params[0];
                // The JSON body is built only when both the URL and the model are present;
                // otherwise data stays empty, nothing is posted and no error is recorded, so
                // onPostExecute sees success and changes nothing on screen.
                if (Utils.isValidString(dataURL)) {
                    if (mahindraReqModel != null) {
                        data = gson.toJson(mahindraReqModel);
                    }
                }
                if (Utils.isValidString(data)) {
                    Utils.logD(data);
                    InputStream is = HttpRequest.postData(dataURL, data, context);
                    if (is != null) {
                        MidlandAgentResponse firstLoginResponse = Utils.parseResponse(is, MidlandAgentResponse.class);
                        if (firstLoginResponse != null) {

                            Utils.logD(firstLoginResponse.toString());
                            // Status code 10006 is handled before the status flag is read: its
                            // message is shown with the logout flag set.
                            if (firstLoginResponse.getStatusCode() == 10006L) {
                                isLogout = true;
                                Globals.lastErrMsg = firstLoginResponse.getMessage();
                            } else if (firstLoginResponse.isStatus()) {
                                MidlandAgentResponseModel data1 = firstLoginResponse.getData();
                                if (data1 != null) {
                                    midlandAgentResponseModel = data1;
                                } else {
                                    Globals.lastErrMsg = "No data";
                                }
                            } else {
                                Globals.lastErrMsg = firstLoginResponse.getMessage();
                            }
                        } else {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }
                }
            } catch (Exception e) {
                // A message already set by the parsing above is kept; only when none exists does
                // the exception text become the error shown.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {

            // showErrorDialog returns true only when no error text was left, so the layouts change
            // only after a clean reply.
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();

                if (midlandAgentResponseModel != null) {
                    String employeeName = midlandAgentResponseModel.getEmployeeName();
                    // A named employee shows the name with the Yes/No choice while the mobile
                    // section stays hidden until the operator confirms; a blank name hides both
                    // sections.
                    if (Utils.isValidString(employeeName)) {
                        employeeNameTv.setText(employeeName);
                        agentMlLayout.setVisibility(View.VISIBLE);
                        amountMobileLayout.setVisibility(View.GONE);
                    } else {
                        agentMlLayout.setVisibility(View.GONE);
                        amountMobileLayout.setVisibility(View.GONE);
                    }
                }
            }
            super.onPostExecute(result);
        }
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Library resource ids are not constants, so no switch here
            if (id == R.id.iv_go) {
                // The trimmed ID must be non-empty; the request marks this as an agent lookup
                // (agent flag 1, customer flag 0) for the merchant taken from the intent.
                String agentId = memberIdEt.getText().toString().trim();
                if (Utils.isValidString(agentId)) {
                    MahindraReqModel mahindraReqModel = new MahindraReqModel();
                    mahindraReqModel.setSapCode(agentId);
                    mahindraReqModel.setCorporateSuperMerchantId(superMerchantId);
                    mahindraReqModel.setCustomerFlag(0);
                    mahindraReqModel.setAgentFlag(1);

                    AgencyTask agencyTask = new AgencyTask();
                    agencyTask.execute(mahindraReqModel);
                    Utils.dismissKeyboard(memberIdEt);
                } else {
                    Utils.showSimpleAlert(AdaniIcIcIAgentNewFlow.this, getString(R.string.valid_employee_id));
                }
            } else if (id == R.id.btn_next) {
                // Sends the typed ID, mobile number, confirmed name and coordinates to the
                // denomination screen; the merchant ID extra here is the fixed string "945".
                Intent i = new Intent(AdaniIcIcIAgentNewFlow.this, AdaniDenominationsScreen.class);
                i.putExtra("SUPER_MERCHANTID", String.valueOf(945));
                i.putExtra("LATITUDE", latitude);
                i.putExtra("EMPLOYEED_ID", memberIdEt.getText().toString().trim());
                i.putExtra("MOBILE_NUMBER", mobileEt.getText().toString());
                i.putExtra("employeeName", employeeNameTv.getText().toString());
                Utils.logD("employee id in E agent screen " + memberIdEt.getText().toString().trim());
                i.putExtra("LONGITUDE", longitude);
                // With this flag a result set by the denomination screen goes to whichever
                // activity started this one, and finish() then removes this screen from the back
                // stack.
                i.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(i);
                finish();
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener changeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int agentRgId = group.getId();
            // Yes confirms the looked-up employee and opens the mobile field and Next button.
            if (checkedId == R.id.rb_yes) {
                amountMobileLayout.setVisibility(View.VISIBLE);
                setAgentData();
            } else if (checkedId == R.id.rb_no) {
                Utils.showToast(context, getString(R.string.re_enter_employee_id));
                memberIdEt.setText("");
                agentRg.clearCheck();
                agentMlLayout.setVisibility(View.GONE);
                amountMobileLayout.setVisibility(View.GONE);
                nextBtn.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Does nothing until a lookup has succeeded; afterwards it shows the name (blank if the server
     * gave none), empties the mobile field and reveals both sections and the Next button.
     */
    private void setAgentData() {


        if (midlandAgentResponseModel != null) {
            String employeeName = midlandAgentResponseModel.getEmployeeName();
            if (Utils.isValidString(employeeName)) {
                employeeNameTv.setText(employeeName);
            } else {
                employeeNameTv.setText("");
            }
            mobileEt.setText("");
            amountMobileLayout.setVisibility(View.VISIBLE);
            agentMlLayout.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns true when no error text is pending; otherwise it shows a non-cancelable dialog, in
     * logout form if isLogout was set, and clears both the text and the flag so the same error is
     * not shown twice. An empty lastErrMsg, for example, returns true with no dialog.
     */
    private boolean showErrorDialog() {
        boolean isSuccess = true;
        if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
            isSuccess = false;
            if (isLogout) {
                isLogout = false;
                errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, true);
            } else {
                errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, false);
            }
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
        }

        return isSuccess;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adani_ic_ic_iagent_new_flow);

        context = AdaniIcIcIAgentNewFlow.this;
        Intent intent = getIntent();
        if (intent != null) {
            // Coordinates default to 0 and the merchant ID to -1 when the caller left them out.
            latitude = intent.getDoubleExtra("LATITUDE", 0);
            longitude = intent.getDoubleExtra("LONGITUDE", 0);
            superMerchantId = intent.getIntExtra("SUPER_MERCHANTID", -1);
        }

        tv_screen_name = (TextView) findViewById(R.id.tv_screen_name);
        tv_screen_name.setText("Adani");
        iv_go = (ImageView) findViewById(R.id.iv_go);
        iv_go.setOnClickListener(listener);

        memberIdEt = (EditText) findViewById(R.id.et_employee_id);
        agentMlLayout = (LinearLayout) findViewById(R.id.layout_employee);

        employeeNameTv = (TextView) findViewById(R.id.tv_employee_name);

        amountMobileLayout = (LinearLayout) findViewById(R.id.layout_amount_mobile);
        agentRg = (RadioGroup) findViewById(R.id.rg_agent);
        agentRg.setOnCheckedChangeListener(changeListener);

        mobileEt = (EditText) findViewById(R.id.et_mobile);
        nextBtn = (Button) findViewById(R.id.btn_next);
        nextBtn.setOnClickListener(listener);


    }


}
