/*
 * Screen where the user types a free-text request for marketing material and sends it to the
 * server. Pressing submit shows a blocking progress dialog, then runs a GetMarketingMaterials task
 * with a parameter map holding the method name, app name, user id and the query text. The task's
 * callbacks close the dialog. On a "success" status, it logs an analytics event and shows a
 * confirmation dialog whose two buttons both finish the screen. That dialog is shown in mContext,
 * which setData assigns during onCreate.
 */
package com.dranono.pay1.ui.marketingmaterials;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.network.BaseTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SubmitBannerRequestActivity extends BaseScreenshotActivity {


    private EditText edtQuery;
    private Button btnSubmit;
    /**
     * Assigned in setData and handed out through contextOf for the confirmation dialog; it is null
     * before setData runs.
     */
    private Context mContext;
    /**
     * Replaced on each showDialog call; hideDialog dismisses whichever instance was created last.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_submit_banner_request);

        generateID();
        setData();

        registerListener();
    }

    private void generateID() {
        edtQuery = findViewById(R.id.edtQuery);
        btnSubmit = findViewById(R.id.btnSubmit);
    }

    private void registerListener() {
        btnSubmit.setOnClickListener(view -> {
            // The dialog goes up before the request starts, so the screen is blocked while the
            // task runs.
            showDialog();
            getMarketingMaterials();
        });
    }

    private void setData() {
        getSupportActionBar().setTitle("Submit Request");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mContext = SubmitBannerRequestActivity.this;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    private void showDialog() {
        progressDialog = new ProgressDialog(this);
        // Because the dialog is not cancelable, back does not close it; only hideDialog from a
        // task callback does.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
    }

    private void hideDialog() {
        progressDialog.dismiss();
    }

    private void getMarketingMaterials() {
        Map<String, String> dataToGet;

        dataToGet = new HashMap<>();
        dataToGet.put("method", "requestMarketingMaterial");
        dataToGet.put("app_name", Pay1Library.getAppName());
        dataToGet.put("user_id", Pay1Library.getUserId());
        // The text box is sent as is, so an empty box sends an empty query string.
        dataToGet.put("query", edtQuery.getText().toString());

        GetMarketingMaterials getMarketingMaterials = new GetMarketingMaterials(this);
        getMarketingMaterials.setBackground(false);
        getMarketingMaterials.setApiVersion("v2");
        getMarketingMaterials.execute(dataToGet);
    }

    public class GetMarketingMaterials extends BaseTask {

        String serviceId;

        public GetMarketingMaterials(Context context) {
            super(context);
        }

        @Override
        public void failureResult(Object error) {
            // BaseTask handles the error first, then the progress dialog is closed so the screen
            // can be used again.
            super.failureResult(error);
            hideDialog();
        }

        @Override
        public void successResult(JSONObject result) {
            try {
                // The dialog closes before the status is read, so it goes away whatever the status
                // is. A non-success status leaves the user on this screen with no message.
                hideDialog();
                // Compares "success" ignoring case. getString throws a JSONException when "status"
                // is missing, which lands in the catch below.
                if (result.getString("status").equalsIgnoreCase("success")) {

                    //Set Event
                    EventsConstant.setSimpleEvent("banner_req_submitted");

                    // Both the OK and Cancel buttons finish the activity, so either choice ends
                    // the flow.
                    UIUtility.showAlertDialog(
                            contextOf(SubmitBannerRequestActivity.this),
                            getString(R.string.info),
                            "Your request has been accepted. Our team will evaluate it further for similar demand & make it available for download.",
                            getString(R.string.ok),
                            getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }
                    );
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Closes the dialog for errors raised anywhere in the try, including after the
                // first hideDialog call.
                hideDialog();
            }
        }
    }

    /**
     * These static helpers give outside code the private hideDialog and mContext of a given
     * instance. Calling dismissDialogOf before any showDialog call reaches a null progressDialog.
     */
    public static void dismissDialogOf(SubmitBannerRequestActivity submitBannerRequestActivity) {
        submitBannerRequestActivity.hideDialog();
    }

    public static Context contextOf(SubmitBannerRequestActivity submitBannerRequestActivity) {
        return submitBannerRequestActivity.mContext;
    }

}
