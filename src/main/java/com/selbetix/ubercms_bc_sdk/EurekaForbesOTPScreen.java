/*
 * Collects an OTP for a payment prepared by the previous screen, posts it and moves on to the
 * success screen. onCreate reads the agent flag, the request model, type, employee id and total
 * amount from the launch intent. For agents only, the proceed button puts the OTP into the model
 * and starts one of two tasks that differ only in their post URL, chosen by type. Both tasks write
 * Globals.lastErrMsg or a success response and may set isLogout. Their onPostExecute then either
 * shows that error through showErrorDialog or calls goNext when a success response is stored.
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
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.ScanQrInitiatePaymentModel;
import com.selbetix.ubercms_bc_sdk.data.TataAgentPostResponse;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;

public class EurekaForbesOTPScreen extends Activity {

    TextView amountValueTextView, employeeIdValueTextView,versionTv,screenTv;
    private EditText otpEt;
    private String employeeId;
    private double totalAmount;
    private CustomDialogRnfi errDlg;
    private boolean isAgent;
    Button btn_proceed;
    private ScanQrInitiatePaymentModel agentReqModel;
    /**
     * Set by either task for the logout status codes; read and reset by showErrorDialog to pick
     * the dialog variant.
     */
    private boolean isLogout = false;
    private Gson gson = new Gson();
    private String superMerchId;
    private String type;
    private Context context;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If any step throws, for example when the extras are absent so bundle is null or type is
        // missing, the stack trace is printed and the rest of the setup, including the proceed
        // listener, is skipped.
        try {
            Utils.logD("onCreate method called at eureka forbes otp screen");

            super.onCreate(savedInstanceState);
            setContentView(R.layout.eureka_forbes_otp_screen);
            context=this;
            amountValueTextView = findViewById(R.id.amountValueTextView);
            employeeIdValueTextView = findViewById(R.id.employeeIdValueTextView);
            otpEt = findViewById(R.id.et_otp);
            btn_proceed = findViewById(R.id.btn_proceed);
            versionTv = (TextView) findViewById(R.id.tv_version);

            String version = Utils.getVersion(context);

            if (Utils.isValidString(version))
                versionTv.setText("Version : " + version);

            screenTv=findViewById(R.id.tv_screen_name);

            Intent intent = getIntent();
            Bundle bundle=intent.getExtras();

            // agentReqModel is read only when this flag is true; otherwise it stays null and
            // proceed does nothing.
            isAgent = intent.getBooleanExtra("IS_AGENT_FLAG_SATYA", false);
            if (isAgent) {
                agentReqModel = (ScanQrInitiatePaymentModel) intent.getSerializableExtra("postmodel");

            }
            type=intent.getStringExtra("type");
            Utils.logD(type);
            superMerchId=intent.getStringExtra("SUPER_MERCHANTID");
            Utils.logD("Oncreate of EurekaOTP");
            Utils.logD("superMerchId id: in Eureka otp screen "+superMerchId);
            employeeId = intent.getStringExtra("EMPLOYEED_ID");
            // Bundle.getDouble gives 0.0 when the key is absent, so a missing total shows as 0.0.
            totalAmount=bundle.getDouble("TotalAmount");
            Utils.logD("TotalAmount "+totalAmount);
            Utils.logD("employeeId  in otp screen "+employeeId);
            amountValueTextView.setText(String.valueOf(totalAmount));
            employeeIdValueTextView.setText(employeeId);

            // The same literal comparison on type later picks the post endpoint, so the title and
            // the endpoint always agree.
            if(type.equals("Adani"))
            {
                screenTv.setText("Adani");
            }
            else
            {
                screenTv.setText(R.string.Eureka_Forbes);
            }



            btn_proceed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.logD("onClick method in otp screen");
                    String otp = otpEt.getText().toString().trim();
                    Utils.logD("otp entered");
                    // Only a valid trimmed OTP goes forward; otherwise the click has no effect.
                    if (Utils.isValidString(otp)) {

                        if (isAgent) {
                            Utils.logD("isAgent if condition success ");
                            agentReqModel.setOtp(otp);
                            // Type chooses the task and hence the URL helper; every other value
                            // uses the default task.
                            if(type.equals("Adani"))
                            {
                                Utils.logD("In crct one "+type);
                                new AgentPostPaymentTaskAdani().
                                        execute(agentReqModel);
                            }
                            else {
                                new AgentPostPaymentTask().
                                        execute(agentReqModel);
                            }

                        }

                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public class AgentPostPaymentTask extends AsyncTask<ScanQrInitiatePaymentModel, Object, String> {
        @Override
        public void onPreExecute() {
            // Dismissing before showing keeps one progress dialog, and clearing the error keeps an
            // old message from being taken as this run's.
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        public String doInBackground(ScanQrInitiatePaymentModel... params) {
            try {
                String URL = FingPayUtils.getEurekaPostPaymentUrl();
                Utils.logD("url in otp screen "+URL);
                // Stays empty when the URL or model is invalid; the post is then skipped and no
                // error is set.
                String postPaymentJSON = "";
                ScanQrInitiatePaymentModel requestModel = params[0];
                Utils.logD("requestModel "+requestModel);
                if (Utils.isValidString(URL) && requestModel != null) {
                    Utils.logD("otp screen :" + requestModel.toString());
                    postPaymentJSON = gson
                            .toJson(requestModel);
                }
                if (Utils.isValidString(postPaymentJSON)) {
                    Utils.logD(postPaymentJSON);
                    InputStream isRes = HttpRequest.postData(URL, postPaymentJSON,context);
                    // This logs the stream object, not its content. A null stream throws here, and
                    // the catch below turns that into the error message.
                    String an=isRes.toString();
                    Utils.logD(an);
                    TataAgentPostResponse retAgentTxnResponse = (TataAgentPostResponse) Utils.parseResponse(isRes,TataAgentPostResponse.class);
                    if(retAgentTxnResponse != null) {
                        Utils.logD(retAgentTxnResponse.toString());

                        // these status codes force a logout dialog
                        if ((retAgentTxnResponse.getStatusCode() ==  10006L) ||  (retAgentTxnResponse.getStatusCode()== 10018L)) {

                            isLogout = true;
                            Globals.lastErrMsg = retAgentTxnResponse.getMessage();
                        }
                        else {
                            if (retAgentTxnResponse.isStatus()) {

                                Globals.tataAgentPostResponse = retAgentTxnResponse;
                            } else {
                                Globals.lastErrMsg = retAgentTxnResponse.getMessage();
                            }
                        }
                    }
                    else {
                        Globals.lastErrMsg =getString(R.string.response_null);
                    }
                }
            } catch (Exception e) {
                // A server message already set wins over the exception text.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }

            // The result travels through Globals, not through this return value.
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            // Proceeds only when no error dialog was shown, and goNext needs a stored success
            // response.
            if(showErrorDialog()) {
                Utils.dismissProgressDialog();
                if (Globals.tataAgentPostResponse != null) {
                    goNext();
                }

            }

            super.onPostExecute(result);
        }

    }

    /**
     * Same flow as AgentPostPaymentTask; only the URL helper called in doInBackground differs.
     */
    public class AgentPostPaymentTaskAdani extends AsyncTask<ScanQrInitiatePaymentModel, Object, String> {
        @Override
        public void onPreExecute() {
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        public String doInBackground(ScanQrInitiatePaymentModel... params) {
            try {

                String URL = FingPayUtils.getAdaniPostPaymentUrl();
                Utils.logD("url in otp screen "+URL);
                String postPaymentJSON = "";
                ScanQrInitiatePaymentModel requestModel = params[0];
                Utils.logD("requestModel "+requestModel);
                if (Utils.isValidString(URL) && requestModel != null) {
                    Utils.logD("otp screen :" + requestModel.toString());
                    postPaymentJSON = gson
                            .toJson(requestModel);
                }
                if (Utils.isValidString(postPaymentJSON)) {
                    Utils.logD(postPaymentJSON);
                    InputStream isRes = HttpRequest.postData(URL, postPaymentJSON,context);
                    String an=isRes.toString();
                    Utils.logD(an);
                    TataAgentPostResponse retAgentTxnResponse = (TataAgentPostResponse) Utils.parseResponse(isRes,TataAgentPostResponse.class);
                    if(retAgentTxnResponse != null) {
                        Utils.logD(retAgentTxnResponse.toString());

                        // these status codes force a logout dialog
                        if ((retAgentTxnResponse.getStatusCode() ==  10006L) ||  (retAgentTxnResponse.getStatusCode()== 10018L)) {

                            isLogout = true;
                            Globals.lastErrMsg = retAgentTxnResponse.getMessage();
                        }
                        else {
                            if (retAgentTxnResponse.isStatus()) {

                                Globals.tataAgentPostResponse = retAgentTxnResponse;
                            } else {
                                Globals.lastErrMsg = retAgentTxnResponse.getMessage();
                            }
                        }
                    }
                    else {
                        Globals.lastErrMsg =getString(R.string.response_null);
                    }
                }
            } catch (Exception e) {
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(String result) {
            if(showErrorDialog()) {
                Utils.dismissProgressDialog();
                if (Globals.tataAgentPostResponse != null) {
                    goNext();
                }

            }

            super.onPostExecute(result);
        }

    }

    /**
     * Returns false once a dialog has been shown. The fourth constructor argument is true only for
     * a logout error, and isLogout is reset so the next error gets the ordinary dialog. The
     * message is cleared before showing so it appears once.
     */
    private boolean showErrorDialog(){
        boolean result = true;
        if(Globals.lastErrMsg != null
                && Globals.lastErrMsg.length() > 0) {
            if (isLogout) {
                isLogout = false;
                errDlg = new CustomDialogRnfi(this,
                        Globals.lastErrMsg, false, true);
            } else {
                errDlg = new CustomDialogRnfi(this,
                        Globals.lastErrMsg, false,false);
            }
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
            result = false;
        }
        return result;
    }

    /**
     * FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target to the success screen, so
     * that screen's result reaches the original caller. finish removes the OTP screen from the
     * back stack.
     */
    private void goNext()
    {
        Utils.logD("go next of success screen called");
        Intent intent = new Intent(context,CmsSuccessScreen.class);
        intent.putExtra("EUREKAFORBES_SUCCES_FLAG", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

}
