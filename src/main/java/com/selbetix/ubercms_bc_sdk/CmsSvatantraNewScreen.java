/*
 * Runs the collection start screen, where the user picks either a customer path, which looks up a
 * group by SFO code and group ID, or an agent path, which looks up an agent by token number. Each
 * lookup or payment call runs in an AsyncTask. Its onPreExecute clears Globals.lastErrMsg and
 * shows a progress dialog, doInBackground posts JSON and records results or an error message, and
 * onPostExecute calls showErrorDialog before updating the views. The radio-group listener and the
 * token text watcher show and hide layouts so the user moves through lookup, confirmation and Next
 * in order. Results are handed to CmsSvatantraCustNewScreen or CmsOtpScreen through Globals, and
 * only latitude and longitude travel as intent extras.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.CorporateMasterModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraAgentDropReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraAgentPaymentResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraAgentReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraAgentRespModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraAgentResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraCustNewResponseModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraCustResponseModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraCustomerRequest;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraDemandData;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraDemandFetchResponseModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraGroupNewResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraPaymentRequestFromDeviceDataModel;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.CollectCashResponseModel;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CmsSvatantraNewScreen extends Activity {
    /**
     * Set to this activity in onCreate and used by the tasks for progress dialogs, HTTP posting
     * and string lookups, and for building the next-screen intents.
     */
    private Context context;
    private TextView screenTv, versionTv;
    private CollectCashResponseModel responseModel;
    /**
     * Filled from the LATITUDE and LONGITUDE extras in onCreate, defaulting to 0.0 when an extra
     * is missing, then copied into every request model and forwarded as extras to the next screen.
     */
    private Double latitude, longitude;
    private String merchantid, scanContent;
    private String txnId;
    private String imei, superMerchId;
    private double lat = 0.0, lng = 0.0;
    private DataSource dataSource;
    private String mobileNumber, name;
    private String amount;
    private String uniqueid;
    private String secretkey;
    private Gson gson = new Gson();
    private CustomDialogRnfi errDlg;
    private boolean goBack = false;
    /**
     * Set by any of the three tasks when the server answers with status code 10006, then read and
     * reset by showErrorDialog to choose which error dialog variant to build.
     */
    private boolean isLogout = false;
    private LinearLayout customerLayout, agentLayout, mobileLayout;
    private SvatantraCustResponseModel custResponseModel;
    /**
     * Cleared at the start of every group lookup and published to
     * Globals.svatantraCustNewResponseModel when the customer-path Next button is pressed.
     */
    private SvatantraCustNewResponseModel svatantraCustNewResponseModel;
    private List<SvatantraDemandFetchResponseModel> list = new ArrayList<SvatantraDemandFetchResponseModel>();
    // group
    private RadioGroup typeRg, grpRg, amtRg;
    private EditText grpIdEt, sfoEt;
    private Button goBtn, nextBtn, nextAgentBtn;
    private ImageView goIv, goAgentIv;
    private RelativeLayout grpDetailsLayout, agentDetailsLayout;
    private TextView grpNameTv, amountTv;
    private EditText mobileEt, tokenIdEt;
    //agent
    private SvatantraAgentRespModel agentRespModel;

    /**
     * One click handler for the four clickable controls, chosen by view id: group Go, customer
     * Next, agent token Go and agent Next.
     */
    private View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            int id = v.getId();
            // The SFO code is checked before the group ID, so if both are blank the user sees only
            // the SFO alert.
            if (id == R.id.btn_go) {
                Utils.logD("go");
                String grpID=grpIdEt.getText().toString().trim();
                String sfo=sfoEt.getText().toString().trim();
                if(Utils.isValidString(sfo)){
                    if(Utils.isValidString(grpID)){
                        Utils.dismissKeyboard(grpIdEt);
                        SvatantraCustomerRequest grpReq = new SvatantraCustomerRequest();
                        grpReq.setGroupID(grpID);
                        grpReq.setSFOCode(sfo);
                        // The task reports back through Globals.fetchList and Globals.lastErrMsg,
                        // not through its result, and its onPostExecute updates the group views.
                        new GroupTask().execute(new SvatantraCustomerRequest[]{grpReq});
                    }
                    else{
                        Utils.showSimpleAlert(CmsSvatantraNewScreen.this,getString(R.string.valid_grp_id));
                    }
                }
                else{
                    Utils.showSimpleAlert(CmsSvatantraNewScreen.this,getString(R.string.valid_sfo_id));
                }

            } else if (id == R.id.btn_next) {
                // The customer model goes through Globals because only the coordinates are put in
                // the intent. FORWARD_RESULT passes this activity's result target on to the new
                // screen, and finish removes this screen from the back stack.
                Globals.svatantraCustNewResponseModel=svatantraCustNewResponseModel;
                Intent intent = new Intent(context, CmsSvatantraCustNewScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.putExtra("LATITUDE", latitude);
                intent.putExtra("LONGITUDE", longitude);
                startActivity(intent);
                finish();

            } else if (id == R.id.iv_go_agent) {
                // The token is trimmed before validation, so a token typed with spaces around it
                // is sent without them.
                String tokenNo=tokenIdEt.getText().toString().trim();
                if(Utils.isValidString(tokenNo)){
                    Utils.dismissKeyboard(tokenIdEt);
                    SvatantraAgentReqModel tokenReq = new SvatantraAgentReqModel();
                    tokenReq.setTokenNumber(tokenNo);
                    new TokenTask().execute(new SvatantraAgentReqModel[]{tokenReq});
                }
                else{
                    Utils.showSimpleAlert(CmsSvatantraNewScreen.this,getString(R.string.valid_token_id));
                }

            } else if (id == R.id.btn_next_agent) {
                String mob=mobileEt.getText().toString().trim();
                String token=tokenIdEt.getText().toString().trim();

                // Only the trimmed length is checked, not the characters. For example "9876543210"
                // (10 characters) passes, while "+919876543210" (13 characters) brings up the
                // invalid-mobile alert.
                if(Utils.isValidString(mob) && (mob.length()==10)){
                    try {
                        // If no token lookup has succeeded, agentRespModel is null and the click
                        // does nothing, with no alert.
                        if(agentRespModel!=null){
                            // This one amount is used as the drop amount, the loan paid and total
                            // amounts, and the payment amount, so all three models carry the same
                            // value.
                            double amt=agentRespModel.getAmount();
                            String agentId=agentRespModel.getUserId();
                            String agentName=agentRespModel.getUserName();
                            SvatantraAgentDropReqModel customerReq = new SvatantraAgentDropReqModel();
                            // The device-side payment model is stored in Globals before the task
                            // starts because PaymentInitTask later adds the requested customers
                            // list to this same global object.
                            SvatantraPaymentRequestFromDeviceDataModel paymentReq = new SvatantraPaymentRequestFromDeviceDataModel();
                            paymentReq.setMobileNumber(mob);
                            paymentReq.setCorporateSuperMerchantId(Globals.selectedCorporate);
                            paymentReq.setCutsomerDropFlag(0);
                            // One timestamp, formatted as dd-MM-yyyy HH:mm:ss, is shared by all
                            // three models so they carry an identical date.
                            String date = Utils.getDate(new Date(), "dd-MM-yyyy HH:mm:ss");
                            paymentReq.setDate(date);
                            Utils.logD("date : "+date);
                            paymentReq.setBcLatitude(latitude);
                            paymentReq.setBcLongitude(longitude);
                            paymentReq.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
                            paymentReq.setDropAmount(amt);
                            // The agent's user ID is used as the group code only when it is a
                            // valid string; otherwise the group code is left unset.
                            if(Utils.isValidString(agentId)){
                                paymentReq.setGroupCode(agentId);
                            }
                            // This must be assigned before PaymentInitTask runs, because that
                            // task's doInBackground calls setRequestedCustomersData on
                            // Globals.svatantraPaymentRequestFromDeviceDataModel.
                            Globals.svatantraPaymentRequestFromDeviceDataModel = paymentReq;

                            // dropreq
                            if(Utils.isValidString(agentId)){
                                customerReq.setAgentLoginId(agentId);
                            }
                            customerReq.setAmount(amt);
                            customerReq.setMobileNumber(mob);
                            customerReq.setBcLatitude(latitude);
                            customerReq.setBcLongitude(longitude);
                            customerReq.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
                            customerReq.setTokenNumber(token);
                            // The drop request uses this fixed corporate super merchant ID, while
                            // paymentReq above takes Globals.selectedCorporate.
                            customerReq.setCorporateSuperMerchantId(410);

                            // A single loan entry is sent with the paid amount equal to the total
                            // demand. For example, an agent amount of 2500.0 gives a paid amount
                            // of 2500.0 and a total of 2500.0.
                            SvatantraDemandData demand=new SvatantraDemandData();
                            demand.setPaidAmount(amt);
                            demand.setTotalDemandAmount(amt);
                            if(Utils.isValidString(agentName)){
                                demand.setUserName(agentName);
                            }
                            List<SvatantraDemandData> demandList=new ArrayList<>();
                            demandList.add(demand);
                            customerReq.setCustomerLoanDataList(demandList);
                            if(Utils.isValidString(date)){
                                customerReq.setDate(date);
                            }

                            // paymentrequest
                            PaymentReqModel paymentData = new PaymentReqModel();
                            paymentData.setAmount(amt);

                            paymentData.setMobileNumber(mob);
                            String loginId = dataSource.shardPreferences.getValue("USERNAME_PREF");
                            if (Utils.isValidString(loginId)) {
                                paymentData.setBcLoginId(loginId);
                            }
                            paymentData.setBcLatitude(latitude);
                            paymentData.setBcLongitude(longitude);
                            paymentData.setDate(date);
                            if(Utils.isValidString(agentId)){
                                paymentData.setGroupCode(agentId);
                            }

                            Globals.paymentReqModel = paymentData;
                            // Only the drop request is posted. The other two models reach later
                            // screens through Globals.
                            new PaymentInitTask().execute(new SvatantraAgentDropReqModel[]{customerReq});
                        }
                    } catch (Throwable e) {
                        Utils.logE(e.toString());
                    }
                }
                else{
                    Utils.showSimpleAlert(CmsSvatantraNewScreen.this,getString(R.string.valid_mobile));
                }
            }
        }
    };

    /**
     * Posts the SFO code and group ID to the group URL. A non-empty result list goes into
     * Globals.fetchList, and a logout status, failed status, empty list, null response or
     * exception goes into Globals.lastErrMsg.
     */
    public class GroupTask extends AsyncTask<SvatantraCustomerRequest, Object, String> {


        @Override
        public void onPreExecute() {
            // Any earlier progress dialog is dismissed before a new one is created, and lastErrMsg
            // is cleared so that only this run's errors reach showErrorDialog.
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
            svatantraCustNewResponseModel = null;
            Utils.logD("group");
        }

        @Override
        public String doInBackground(SvatantraCustomerRequest... params) {
            try {
                String url;
                url = FingPayUtils.getSvatantraGrpNewUrl();
                String data = "";
                SvatantraCustomerRequest grpData = params[0];
                // If the URL is invalid or the request is null, data stays empty and nothing is
                // posted. lastErrMsg then stays empty, so onPostExecute treats the run as a
                // success.
                if (Utils.isValidString(url) && (grpData) != null) {
                    data = gson.toJson(grpData);
                }
                if (Utils.isValidString(data)) {
                    Utils.logD(data);
                    InputStream in = HttpRequest.postData(url, data,context);

                    if (in != null) {
                        SvatantraGroupNewResponse responseModel = (SvatantraGroupNewResponse) Utils.parseResponse(in, SvatantraGroupNewResponse.class);
                        if (responseModel != null) {
                            Utils.logD(responseModel.toString());
                            if (responseModel.getStatusCode() == 10006L) {
                                isLogout = true;
                                Globals.lastErrMsg = responseModel.getMessage();
                            } else {
                                boolean status = responseModel.isStatus();
                                if (status) {
                                    List<SvatantraDemandFetchResponseModel> fetchList=responseModel.getData();
                                    // A null or empty list leaves Globals.fetchList as it was and
                                    // records the server message instead.
                                    if (Utils.isValidArrayList((ArrayList) fetchList)) {
                                        Globals.fetchList=(ArrayList<SvatantraDemandFetchResponseModel>) fetchList;
                                    } else {
                                        Globals.lastErrMsg = responseModel.getMessage();
                                    }
                                } else {
                                    Globals.lastErrMsg = responseModel.getMessage();
                                }
                            }

                        } else {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }
                }
            } catch (Exception e) {
                // An earlier, more specific message is kept, and the exception text is used only
                // when nothing was recorded before.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            // The result is always null; the outcome is passed through Globals and the fields.
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            // showErrorDialog returns true only when no error is pending, so the views change only
            // after a clean run.
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
                // The yes/no confirmation is cleared so the user must confirm the group that was
                // just fetched.
                grpRg.clearCheck();
                if(Globals.fetchList!=null){
                    Utils.logD("clear check");
                    if(Utils.isValidArrayList(Globals.fetchList)){
                        // Each entry with a branch name overwrites the group name text, so the
                        // last entry with a valid name is the one shown. The visibility set inside
                        // the loop is then overridden below.
                        for(SvatantraDemandFetchResponseModel model:Globals.fetchList){
                            String groupName=model.getBranchName();
                            if(Utils.isValidString(groupName)){
                                grpNameTv.setText(groupName);
                                goBtn.setVisibility(View.GONE);
                                grpDetailsLayout.setVisibility(View.VISIBLE);

                            }
                            else{
                                grpDetailsLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // After the loop, the details layout ends up visible whenever Globals.fetchList is
                // non-null. When it is null, both Go and the details are hidden.
                if(Globals.fetchList==null){
                    Utils.logD("1");

                    goBtn.setVisibility(View.GONE);
                    grpDetailsLayout.setVisibility(View.GONE);
                }
                else{
                    Utils.logD("2");

                    grpDetailsLayout.setVisibility(View.VISIBLE);
                }
                super.onPostExecute(result);
            }
        }
    }

    /**
     * Posts the token number to the agent URL. On success it stores the returned agent in
     * agentRespModel; otherwise the failure text goes into Globals.lastErrMsg, which onPostExecute
     * shows.
     */
    public class TokenTask extends AsyncTask<SvatantraAgentReqModel, Object, String> {


        @Override
        public void onPreExecute() {
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
            // Cleared first so that a failed lookup cannot leave an earlier agent available to the
            // Next button.
            agentRespModel = null;

        }

        @Override
        public String doInBackground(SvatantraAgentReqModel... params) {
            try {
                String url;
                url = FingPayUtils.getSvatantraAgentUrl();
                String data = "";
                SvatantraAgentReqModel tokenData = params[0];
                if (Utils.isValidString(url) && (tokenData) != null) {
                    data = gson.toJson(tokenData);
                }
                if (Utils.isValidString(data)) {
                    Utils.logD(data);
                    InputStream in = HttpRequest.postData(url, data,context);

                    if (in != null) {
                        SvatantraAgentResponse responseModel = (SvatantraAgentResponse) Utils.parseResponse(in, SvatantraAgentResponse.class);
                        if (responseModel != null) {
                            Utils.logD(responseModel.toString());
                            if (responseModel.getStatusCode() == 10006L) {
                                isLogout = true;
                                Globals.lastErrMsg = responseModel.getMessage();
                            } else {
                                boolean status = responseModel.isStatus();
                                if (status) {
                                    SvatantraAgentRespModel svatantraAgentRespModel=responseModel.getData();
                                    if (svatantraAgentRespModel != null) {
                                        agentRespModel=svatantraAgentRespModel;
                                        } else {
                                        // A success status with no data body is treated as an
                                        // error with the fixed text "No data".
                                        Globals.lastErrMsg = "No data";
                                    }
                                } else {
                                    Globals.lastErrMsg = responseModel.getMessage();
                                }
                            }

                        } else {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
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
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();

                Utils.logD("nextBtn gone");
                // The amount confirmation is cleared, and the mobile field and Next button stay
                // hidden until the user answers yes in rg_amt.
                if (agentRespModel != null) {
                    amtRg.clearCheck();
                    double amount=agentRespModel.getAmount();
                    String amtString = Utils.getFormattedPrice(amount, "#,##,##,##0");
                    amountTv.setText(amtString);
                    agentDetailsLayout.setVisibility(View.VISIBLE);
                    mobileLayout.setVisibility(View.GONE);
                    nextAgentBtn.setVisibility(View.GONE);
                }

            }
            Utils.logD("post execute"+String.valueOf(agentRespModel));
            // This runs even after an error dialog was shown, so a failed lookup always hides the
            // agent details layout.
            if (agentRespModel == null) {
                agentDetailsLayout.setVisibility(View.GONE);
            } else {
                agentDetailsLayout.setVisibility(View.VISIBLE);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Posts the agent drop request. On success it saves the returned transaction ID, rebuilds the
     * requested-customer list from the returned loan data, and onPostExecute then opens the OTP
     * screen.
     */
    public class PaymentInitTask extends AsyncTask<SvatantraAgentDropReqModel, Object, String> {


        @Override
        public void onPreExecute() {
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
            // Cleared at the start of each payment init run.
            custResponseModel = null;
        }

        @Override
        public String doInBackground(SvatantraAgentDropReqModel... params) {
            try {
                String url;
                url = FingPayUtils.getSvatantraAgentPaymentInitUrl();
                String data = "";
                SvatantraAgentDropReqModel paymentInit = params[0];
                if (Utils.isValidString(url) && (paymentInit) != null) {
                    data = gson.toJson(paymentInit);

                }
                if (Utils.isValidString(data)) {
                    Utils.logD(data);
                    InputStream in = HttpRequest.postData(url, data,context);

                    if (in != null) {
                        SvatantraAgentPaymentResponse responseModel = (SvatantraAgentPaymentResponse) Utils.parseResponse(in, SvatantraAgentPaymentResponse.class);
                        if (responseModel != null) {
                            Utils.logD(responseModel.toString());
                            if (responseModel.getStatusCode() == 10006L) {
                                isLogout = true;
                                Globals.lastErrMsg = responseModel.getMessage();
                            } else {
                                boolean status = responseModel.isStatus();
                                if (status) {
                                    SvatantraAgentDropReqModel svatantraAgentDropReqModel=responseModel.getData();
                                    if (svatantraAgentDropReqModel != null) {
                                        String transactionId = svatantraAgentDropReqModel.getFingpayTransactionId();
                                        // Globals.fingpayTransactionId is overwritten only when
                                        // the response carries a valid ID.
                                        if (Utils.isValidString(transactionId)) {
                                            Globals.fingpayTransactionId = transactionId;
                                        }
                                        List<SvatantraDemandData> demandDataList=svatantraAgentDropReqModel.getCustomerLoanDataList();
                                        if(Utils.isValidArrayList((ArrayList<?>) demandDataList)) {
                                            // Each returned loan entry becomes a fetch model
                                            // carrying only its primary ID, and entries without
                                            // one are skipped. For example, three entries with one
                                            // null ID give a list of two.
                                            List<SvatantraDemandFetchResponseModel> fetchList = new ArrayList<>();
                                            for (SvatantraDemandData demand : demandDataList) {
                                                Integer primaryId = demand.getPrimaryId();
                                                if (primaryId != null) {
                                                    SvatantraDemandFetchResponseModel fetchResponseModel = new SvatantraDemandFetchResponseModel();
                                                    fetchResponseModel.setPrimaryId(primaryId);
                                                    fetchList.add(fetchResponseModel);

                                                }
                                            }
                                            // This relies on the Next handler having stored
                                            // Globals.svatantraPaymentRequestFromDeviceDataModel
                                            // before the task started.
                                            Globals.svatantraPaymentRequestFromDeviceDataModel.setRequestedCustomersData(fetchList);
                                        }
                                    } else {
                                        Globals.lastErrMsg = "No data";
                                    }
                                } else {
                                    Globals.lastErrMsg = responseModel.getMessage();
                                }
                            }

                        } else {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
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
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
                // The move to the OTP screen happens only when no error message was recorded.
                goNext();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Returns true when no message is pending. Otherwise it builds and shows a non-cancelable
     * dialog, clears the message so a later call does not show it again, dismisses the progress
     * dialog that the success path would have dismissed, and returns false.
     */
    private boolean showErrorDialog() {
        boolean errored = false;
        if(Globals.lastErrMsg!=null && Globals.lastErrMsg.length() > 0 ) {
            // When the logout flag is set, the dialog is built with its fourth argument true, and
            // the flag is reset so the next error uses the plain variant.
            if (isLogout) {
                isLogout = false;
                errDlg = new CustomDialogRnfi(this,
                        Globals.lastErrMsg, false, true);
            } else {
                errDlg = new CustomDialogRnfi(this,
                        Globals.lastErrMsg, false, false);
            }

            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
            errored = true;
        }

        return !errored;
    }

    /**
     * Opens the OTP screen for the agent path; the IS_CUSTOMER extra set to false marks it as
     * such. It forwards the result target and the coordinates, and finishes this screen.
     */
    private void goNext() {
        Intent intent = new Intent(context, CmsOtpScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra("LATITUDE", latitude);
        intent.putExtra("LONGITUDE", longitude);
        intent.putExtra("IS_CUSTOMER", false);
        startActivity(intent);
        finish();
    }

    /**
     * Any edit to the token field clears the shown amount and its confirmation, and hides the
     * agent details, mobile field and Next button. It resets only the views; agentRespModel keeps
     * its value until the next TokenTask clears it.
     */
    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            amtRg.clearCheck();
            amountTv.setText("");
            if(nextAgentBtn.getVisibility()==View.VISIBLE){
                nextAgentBtn.setVisibility(View.GONE);
            }
            if(agentDetailsLayout.getVisibility()==View.VISIBLE){
                agentDetailsLayout.setVisibility(View.GONE);
            }
            if(mobileLayout.getVisibility()==View.VISIBLE){
                mobileLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * One listener for three radio groups, chosen by group id: customer or agent type, group
     * confirmation, and agent amount confirmation.
     */
    private RadioGroup.OnCheckedChangeListener changeListener=new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if(radioGroup.getId() ==R.id.rg_type){
                // The type choice shows one of the customer and agent layouts and hides the other.
                if(i==R.id.rb_customer){
                    customerLayout.setVisibility(View.VISIBLE);
                    agentLayout.setVisibility(View.GONE);
                }
                else if(i==R.id.rb_agent){
                    customerLayout.setVisibility(View.GONE);
                    agentLayout.setVisibility(View.VISIBLE);

                }
            }


            if(radioGroup.getId() ==R.id.rg_group){
                // Confirming the group swaps Go for Next, so the lookup cannot run again until the
                // user answers no.
                if(i==R.id.rb_grp_yes){

                    Utils.logD("yes");
                    nextBtn.setVisibility(View.VISIBLE);
                    goBtn.setVisibility(View.GONE);
                }
                else if(i==R.id.rb_grp_no){
                    Utils.logD("no");

                    // clearCheck calls this listener again with id -1. That id matches neither
                    // branch, so the nested call does nothing.
                    grpRg.clearCheck();
                    // Answering no resets the whole group entry: both fields are cleared, the
                    // details and Next are hidden, and Go is shown again.
                    Utils.showToast(context,getString(R.string.reenter_grp_sfo));
                    grpIdEt.setText("");
                    sfoEt.setText("");
                    grpDetailsLayout.setVisibility(View.GONE);
                    nextBtn.setVisibility(View.GONE);
                    goBtn.setVisibility(View.VISIBLE);

                }
            }

            // agent
            if(radioGroup.getId() ==R.id.rg_amt){
                if(i==R.id.rb_amt_yes){
                    // The mobile field is emptied each time the amount is confirmed, so an earlier
                    // number is never reused.
                    mobileEt.setText("");
                    mobileLayout.setVisibility(View.VISIBLE);
                    nextAgentBtn.setVisibility(View.VISIBLE);
                }
                else if(i==R.id.rb_amt_no){
                    // Answering no clears the token field, which also fires the text watcher, and
                    // hides the agent details, mobile field and Next button.
                    amtRg.clearCheck();
                    Utils.showToast(context,getString(R.string.reenter_grp));
                    tokenIdEt.setText("");
                    agentDetailsLayout.setVisibility(View.GONE);
                    nextAgentBtn.setVisibility(View.GONE);
                    mobileLayout.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Binds the views and listeners, shows the corporate's super merchant name and the app
     * version, and reads the incoming extras.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every view id looked up below, or the casts and listener calls
        // will fail when the screen is created.
        setContentView(R.layout.cms_svatantra_new_screen);
        context = this;
        dataSource = new DataSource(this);
        // screen name
        screenTv = (TextView) findViewById(R.id.tv_screen_name);
        // The screen title comes from Globals.selectedCorporateModel and keeps the layout's
        // default text when there is no model or name.
        CorporateMasterModel obj = Globals.selectedCorporateModel;
        if (obj != null) {
            String screenName = obj.getSuperMerchantName();
            if(Utils.isValidString(screenName)) {
                screenTv.setText(screenName);
            }
        }

        Utils.logD("Home screen of cmsSvatNewScreen");

        versionTv = (TextView) findViewById(R.id.tv_version);
        String versionName = Utils.getVersion(context);
        if (Utils.isValidString(versionName)) {
            versionTv.setText("Version : " + versionName);
        }
        Utils.logD("1s");
        customerLayout = (LinearLayout) findViewById(R.id.layout_customer);
        // group
        typeRg= (RadioGroup) findViewById(R.id.rg_type);
        typeRg.setOnCheckedChangeListener(changeListener);
        grpIdEt= (EditText) findViewById(R.id.et_grp_id);
        sfoEt= (EditText) findViewById(R.id.et_sfo);
        goBtn = (Button) findViewById(R.id.btn_go);
        goBtn.setOnClickListener(listener);
        grpDetailsLayout= (RelativeLayout) findViewById(R.id.layout_grp_details);
        grpNameTv= (TextView) findViewById(R.id.tv_grp_name);
        grpRg= (RadioGroup) findViewById(R.id.rg_group);
        grpRg.setOnCheckedChangeListener(changeListener);
        nextBtn= (Button) findViewById(R.id.btn_next);
        nextBtn.setOnClickListener(listener);

        // agent
        agentLayout = (LinearLayout) findViewById(R.id.layout_agent);

        tokenIdEt= (EditText) findViewById(R.id.et_token_id);
        // The text watcher is attached only to the token field; editing the group ID or SFO fields
        // does not reset the group views.
        tokenIdEt.addTextChangedListener(textWatcher);
        goAgentIv = (ImageView) findViewById(R.id.iv_go_agent);
        goAgentIv.setOnClickListener(listener);
        agentDetailsLayout = (RelativeLayout) findViewById(R.id.layout_agent_details);
        amountTv = (TextView) findViewById(R.id.tv_amt_agent);
        amtRg= (RadioGroup) findViewById(R.id.rg_amt);
        amtRg.setOnCheckedChangeListener(changeListener);
        mobileLayout = (LinearLayout) findViewById(R.id.layout_mobile);
        mobileEt=(EditText) findViewById(R.id.et_mobile);
        nextAgentBtn = (Button) findViewById(R.id.btn_next_agent);
        nextAgentBtn.setOnClickListener(listener);

        // Merchant ID, IMEI and super merchant ID are only stored here; the coordinates are the
        // only extras this screen passes on.
        Intent intent = getIntent();
        if (intent != null) {
            merchantid = intent.getStringExtra("MERCHANT_ID");
            Utils.logD("merchant id:" + merchantid);
            imei = intent.getStringExtra("IMEI");
            superMerchId = intent.getStringExtra("SUPER_MERCHANTID");
            latitude = intent.getDoubleExtra("LATITUDE", 0.0);
            longitude = intent.getDoubleExtra("LONGITUDE", 0.0);
        }
    }


}
