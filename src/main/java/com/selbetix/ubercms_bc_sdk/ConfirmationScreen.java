/*
 * Shows a pushed message with its reference id, lets the user accept it or reject it with remarks,
 * posts that choice and hands the outcome back to the calling activity. onCreate fills the message
 * and reference views from the launch intent's extras and wires three buttons; each submit goes
 * through next, which builds the request and runs confirmationTask. The task talks to the activity
 * only through Globals: doInBackground sets Globals.lastErrMsg on failure or
 * Globals.confirmresponse on success, and onPostExecute reads them to show an error dialog or to
 * finish through close or closeError. A progress dialog opens in onPreExecute and is dismissed at
 * the end of onPostExecute.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialog;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.data.UberCmsBcConfirmationRequestModel;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;

public class ConfirmationScreen extends Activity
{

    private Button btnreject,btnaccept,btnsubmit;
    private Context context;
    private DataSource dataSource;
    private Gson gson = new Gson();
    private CustomDialog errDlg;

    private TextView versionTv,tvmessage,tvref;
    private LinearLayout remarksly;
    private EditText remarksEt;
    /**
     * Set to 0 by accept and to 1 by reject or submit; next sends the value it is given as the
     * confirmation flag.
     */
    int flag;

    /**
     * Passed as is into every confirmation post as the device identifier argument.
     */
    String imei = "1234";
    String superMerchId = "confirm";
    /**
     * Static, so one player reference is shared by all instances and releasePlayer can run without
     * an instance.
     */
    private static MediaPlayer mPlayer;

    public static void releasePlayer()
    {
        Utils.logD("release player");
        // The null check makes repeated calls harmless, and clearing the reference after release
        // stops a released player from being touched again; any exception from stop or release is
        // logged and swallowed.
        try{
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        } catch (Exception e){
            Utils.logD("Audio Release exception : "+e.toString());
        }
    }

    /**
     * The reference id is whatever onCreate put in tvref, and the remarks may be empty when
     * accepting.
     */
    private void next(int flag){
        String referenceId=tvref.getText().toString();
        String remarks=remarksEt.getText().toString();
        // A one-element array because execute takes varargs and doInBackground reads only
        // params[0].
        UberCmsBcConfirmationRequestModel[] requestModel = new UberCmsBcConfirmationRequestModel[1];
        requestModel[0] =new UberCmsBcConfirmationRequestModel();
        requestModel[0].setConfirmationFlag(flag);
        requestModel[0].setReferenceId(referenceId);
        requestModel[0].setConfirmationRemarks(remarks);

        new confirmationTask().execute(requestModel);
    }

    /**
     * Returns true when there is no pending error and false once a dialog has been set up. The
     * message is cleared before the dialog shows, so it is not shown twice. Nothing is shown while
     * the activity is finishing.
     */
    private boolean showErrorDialog(){
        boolean success = true;
        try {
            if (!isFinishing() && Globals.lastErrMsg != null
                    && Globals.lastErrMsg.length() > 0) {
                errDlg = new CustomDialog(ConfirmationScreen.this,
                        Globals.lastErrMsg, true, true, false, false,false,false);
                errDlg.setTitle(getString(R.string.alert_dialog_title));
                errDlg.setCancelable(false);
                Globals.lastErrMsg = "";
                Utils.dismissProgressDialog();
                success = false;

                errDlg.show();
            }
        }
        catch (Exception e) {
            Utils.logE(e);
        }
        return success;
    }

    public class confirmationTask extends AsyncTask<UberCmsBcConfirmationRequestModel, Object, Object> {

        @Override
        public void onPostExecute(Object result){

            // A false result means an error dialog is already up, so the activity stays open. A
            // true result while lastErrMsg is still set happens only when the activity was
            // finishing, and that goes to closeError. With no error, for example after a
            // successful post, it goes to close with TRANS_STATUS true.
            if(showErrorDialog()) {
                if (Utils.isValidString(Globals.lastErrMsg)) {
                    closeError(Globals.lastErrMsg);
                } else {
                    close();
                }
            }
            Utils.dismissProgressDialog();
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute()
        {
            // Clears any message left by an earlier task so it is not taken as this run's error.
            Globals.lastErrMsg = "";
            try{
                // Dismissing first keeps only one progress dialog open when tasks overlap.
                Utils.dismissProgressDialog();
                Utils.getProgressDialog(context);
            } catch (Exception e) {
                Utils.logE(e.toString());
            }
        }

        @Override
        public Object doInBackground(UberCmsBcConfirmationRequestModel... params) {

            // Always returns null; the outcome travels through Globals instead.
            Object ret = null;

            try
            {
                String URL = FingPayUtils.getConfirmUrl();
                UberCmsBcConfirmationRequestModel requestModel = params[0];

                // With an invalid URL or no model, nothing is posted and no error is set, so
                // onPostExecute takes the close path.
                if (Utils.isValidString(URL) && requestModel != null)
                {

                    String jsonRequest = gson.toJson(requestModel);

                    if (Utils.isValidString(jsonRequest)) {
                        // The super merchant id sent is the value stored under SUPER_MERCHANTID in
                        // shared preferences. A null stream leaves both globals untouched.
                        InputStream isRes = HttpRequest.postDataLogin(URL, jsonRequest, context,
                                imei,dataSource.shardPreferences.getValue("SUPER_MERCHANTID"));
                        if (isRes != null) {
                            GeneralResponse retAgentTxnResponse = (GeneralResponse) Utils.parseResponse(isRes, GeneralResponse.class,getApplicationContext());
                            Utils.logD(retAgentTxnResponse.toString());

                            // On success the response is kept for close to read its message. On
                            // failure the server message becomes the error for onPostExecute.
                            if(retAgentTxnResponse.isStatus()) {
                                Utils.logD(retAgentTxnResponse.toString());

                                Globals.confirmresponse = retAgentTxnResponse;
                            }
                            else{
                                String ErrMessage = retAgentTxnResponse.getMessage();
                                Globals.lastErrMsg=retAgentTxnResponse.getMessage();
                                Utils.logD(ErrMessage);
                            }
                        }
                    }
                }
            }
            catch (Exception ex) {
                // A message already set by the server wins over the exception text.
                if(!Utils.isValidString(Globals.lastErrMsg)){
                    Globals.lastErrMsg=ex.toString();
                }
            }
            return ret;
        }
    }

    /**
     * Depends on Globals.confirmresponse having been set by a successful post. The result code is
     * RESULT_OK only when the server message is non-empty and RESULT_CANCELED otherwise, so
     * callers must read TRANS_STATUS as well as the code.
     */
    public void close()
    {
        Utils.logD("close");
        Intent intent = new Intent();
        intent.putExtra("TRANS_STATUS", true);
        Utils.logD("TRANS_STATUS : true");
        intent.putExtra("MESSAGE", Globals.confirmresponse.getMessage());
        Utils.logD("MESSAGE : "+ Globals.confirmresponse.getMessage());

        if(Utils.isValidString(Globals.confirmresponse.getMessage())) {
            setResult(Activity.RESULT_OK, intent);
        }
        else{
            setResult(Activity.RESULT_CANCELED, intent);
        }

        finish();
    }

    /**
     * Sends TRANS_STATUS false with the error text. The result code follows the same rule as
     * close: RESULT_OK when the message is non-empty.
     */
    public void closeError(String message)
    {
        Utils.logD("closeError");
        Intent intent = new Intent();
        intent.putExtra("TRANS_STATUS", false);
        Utils.logD("TRANS_STATUS : false");
        intent.putExtra("MESSAGE", message);
        Utils.logD("MESSAGE : "+ message);

        if(Utils.isValidString(message)) {
            setResult(Activity.RESULT_OK, intent);
        }
        else{
            setResult(Activity.RESULT_CANCELED, intent);
        }

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirmation_screen);

        Utils.logD("notify sdk newwwwwwwwwww");

        // Kept for the background task, which needs it for the progress dialog and the HTTP post.
        context = this;
        // Gives doInBackground its shared preferences.
        dataSource = new DataSource(this);

        versionTv = (TextView) findViewById(R.id.tv_version);

        String version = Utils.getVersion(context);

        if(Utils.isValidString(version))
            versionTv.setText("Version : "+version);

        btnaccept = (Button) findViewById(R.id.btn_accept);
        btnreject = (Button) findViewById(R.id.btn_reject);

        tvmessage = findViewById(R.id.tv_message);
        tvref = findViewById(R.id.tv_ref);

        btnsubmit = findViewById(R.id.btn_submit);
        remarksEt = (EditText) findViewById(R.id.et_remarks);
        remarksly =  findViewById(R.id.layout_remarks);


        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            // Logs every extra through getString, so values that are not strings log as null.
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().getString(key);
                Utils.logD("Keynew: " + key + " Valuenew: " + value);
            }

            if (bundle.get("data") != null) {
                Utils.logD("Data sample activity called sdk newwww: " + bundle.get("data").toString());
            }

            // Stops any audio still held in the shared player when the screen opens with extras.
            releasePlayer();



            Intent notificationIntent = getIntent();
            if (notificationIntent != null)
            {
                String message = "";
                String transactionId = "";
                // The extra keys include the trailing space and colon. The views are filled only
                // when the message is valid, otherwise tvref stays blank and a blank reference is
                // posted.
                message = getIntent().getStringExtra("msg :");
                transactionId = getIntent().getStringExtra("ref :");
                if(Utils.isValidString(message)){
                    Utils.logD("pushnotification sdk newwww:"+message+" "+transactionId+" ");

                    tvmessage.setText(message);
                    tvref.setText(transactionId);

                }
            }

        }

        btnaccept.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Accept posts at once with flag 0 and whatever remarks were typed.
                flag = 0;
                next(flag);

            }
        });

        btnreject.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {

                // rejection needs remarks before submitting
                flag = 1;
                // Only reveals the remarks field; nothing is posted until submit.
                remarksly.setVisibility(View.VISIBLE);
            }
        });

        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submit always sends 1, whichever button was pressed before it.
                flag = 1;

                next(1);
            }
        });

    }

    @Override
    public void onDestroy()
    {
        try{
            // Handles destruction without finishing, such as a configuration change, so the
            // progress dialog does not outlive the window. Finishing paths already dismissed it in
            // onPostExecute.
            if (!isFinishing()) {
                Utils.dismissProgressDialog();
            }
        } catch(Exception e) {
            Utils.logE(e.toString());
        }
        super.onDestroy();
    }
}
