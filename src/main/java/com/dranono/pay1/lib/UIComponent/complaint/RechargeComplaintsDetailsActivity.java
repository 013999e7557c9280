/*
 * Shows one recharge transaction handed in through the intent, fetches its full record from the
 * server, and lets the user raise a complaint against it. onCreate reads the TxnDetails extra and
 * starts TransactionDetailsTask. Its successResult fills the status, date, time and label rows,
 * and sets canComplain, complaint_taken and txn_id. It also fills arrTags and lists in the same
 * order, so a spinner position indexes both. Tapping the raise button checks that state, and on
 * confirmation update() posts a reversal request for the tag at optionsIndex. DocumentUploadTask
 * builds a multipart complaint request instead, with an encrypted JSON field and one file.
 */
package com.dranono.pay1.lib.UIComponent.complaint;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.complaint.api.ComplaintService;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.network.MultipartUtility;
import com.dranono.pay1.lib.shopinsurance.ShopConstants;
import com.dranono.pay1.utility.Logs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the click listener, so the raise-complaint button is handled in onClick
 * below.
 */
public class RechargeComplaintsDetailsActivity extends BaseScreenshotActivity implements View.OnClickListener {
    private String TAG = "Transaction";
    private RelativeLayout llDate;
    private TextView txtOrderID;
    private Spinner spinComplaints;
    /**
     * Spinner position of the chosen complaint reason. It starts at 0 and is used directly as an
     * index into arrTags.
     */
    private int optionsIndex = 0;
    /**
     * Replaced by the server's txn_id in successResult. update() sends it under both "id" and
     * "txn_id".
     */
    String txn_id = "";
    private LinearLayout llComplaintDetails;
    private TextView txtOrderTime, txtOrderDate;
    private LinearLayout llParent;
    private TextView txtLogo;
    private TextView txtOperatorName, txtStatus, txtMobileNumber, txtAmount;
    private TextView txtRechargeType, txtAttachmentType;
    private TextView txtComplaintNumber, txtComplaintStatus;

    TranscationDetails transcationDetails;
    /**
     * Display strings for the spinner. Entry i is the "tag" text of arrTags entry i, because both
     * lists are appended in the same loop.
     */
    private List<String> lists;
    private ArrayList<TagDetails> arrTags;
    private ProgressDialog progressDialog;
    /**
     * Set true only when the server status is "0" or "1"; together with complaint_taken equal to
     * "0", it gates raising a complaint.
     */
    boolean canComplain = false;
    String complaint_taken = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_transaction_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        llDate = findViewById(R.id.ll_Date);
        txtOrderID = findViewById(R.id.txtOrder_ID);
        txtOrderDate = findViewById(R.id.txtOrderDate);
        txtOrderTime = findViewById(R.id.txtOrderTime);
        llComplaintDetails = findViewById(R.id.llComplaintDetails);

        llParent = findViewById(R.id.llParentLayout);
        txtComplaintNumber = findViewById(R.id.txtComplaintNumber);
        txtComplaintStatus = findViewById(R.id.txtComplaintStatus);

        txtLogo = findViewById(R.id.txtLogo);
        txtOperatorName = findViewById(R.id.txtOperatorName);
        txtStatus = findViewById(R.id.txtStatus);
        txtMobileNumber = findViewById(R.id.txtMobileNumber);
        txtAmount = findViewById(R.id.txtAmount);
        spinComplaints = findViewById(R.id.spinComplintReasons);
        txtRechargeType = findViewById(R.id.txtRecharge_Type);
        txtAttachmentType = findViewById(R.id.txtAttachmentType);
        findViewById(R.id.btnRaiseComplaint).setOnClickListener(this);

        arrTags = new ArrayList<TagDetails>();
        lists = new ArrayList<>();
        // With no extras the screen closes at once. With extras but no TxnDetails, it stays open
        // with empty views and no fetch runs.
        if (getIntent().getExtras() != null) {
            transcationDetails = (TranscationDetails) getIntent().getSerializableExtra("TxnDetails");
            if (transcationDetails != null) {
                txtOperatorName.setText(transcationDetails.getProduct_name());
                toolbar.setTitle(transcationDetails.getService_name());
                txtOrderID.setText(transcationDetails.getTxn_id());
                // Uses the first character of the product name as a text logo, so an empty product
                // name throws StringIndexOutOfBoundsException here.
                txtLogo.setText(transcationDetails.getProduct_name().substring(0, 1).toUpperCase());

                getTransactionDetails();
            }
        } else {
            finish();
        }

        // Only records the position. The request is built later from arrTags at that index.
        spinComplaints.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                optionsIndex = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private EditText getEdtComment() {
        return findViewById(R.id.edtComment);
    }

    private void getTransactionDetails() {
        try {

            // The task's execute takes varargs, so the single request map is wrapped in a
            // one-element Object array.
            Object[] objs = new Object[1];
            Map data = new HashMap();
            data.put("method", "getProductTxnDetail");
            data.put("app_name", Pay1Library.getAppName());
            data.put("service_id", transcationDetails.getService_id());
            data.put("txn_id", transcationDetails.getTxn_id());
            objs[0] = data;
            TransactionDetailsTask task = new TransactionDetailsTask(this);
            task.setBackground(false);
            task.setApiVersion("v2");
            task.execute(objs);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    private View getViewseperatorOne() {
        return findViewById(R.id.viewseperator_one);
    }

    /**
     * Shows a non-cancelable progress dialog and posts the reversal. Both Retrofit callbacks
     * dismiss the dialog, so it cannot stay on screen whatever the outcome.
     */
    private void update() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        Map<String, String> request = new HashMap<>();

        request.put("method", "reversal");
        request.put("bbps", "0");
        request.put("id", txn_id);
        // Needs at least one tag loaded from successResult; with an empty arrTags this
        // get(optionsIndex) throws IndexOutOfBoundsException.
        request.put("tag", String.valueOf(arrTags.get(optionsIndex).getId()));
        request.put("token", Pay1Library.getUserToken());
        request.put("user_id", Pay1Library.getUserId());
        request.put("app_name", Pay1Library.getAppName());
        request.put("service_id", transcationDetails.getService_id());
        request.put("txn_id", txn_id);
        request.put("tag_id", String.valueOf(arrTags.get(optionsIndex).getId()));
        request.put("source", "mobile");
        request.put("note", "testing");
        ComplaintService.getApi(this).postRequest(request).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // A non-2xx response only closes the dialog and shows the user nothing.
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String status = jsonObject.getString("status");

                        // On "success" the alert's OK button returns RESULT_OK with an empty
                        // intent to the launching activity and closes this screen.
                        if (status.equalsIgnoreCase("success")) {
                            String message = jsonObject.getString("msg");
                            UIUtility.showAlertDialog(RechargeComplaintsDetailsActivity.this, "Success", message, "Ok", "", (dialog, which) -> {
                                Intent intent = new Intent();
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }, null);
                        } else {
                            // Any other status reads "description". If that key is missing, the
                            // JSONException lands in the catch below, which shows the generic
                            // error text.
                            String message = jsonObject.getString("description");
                            UIUtility.showAlertDialog(RechargeComplaintsDetailsActivity.this, "Failed", message, "Ok", "", (dialog, which) -> {
                            }, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        String message = getResources().getString(R.string.some_error_occurred);
                        UIUtility.showAlertDialog(RechargeComplaintsDetailsActivity.this, "Success", message, "Ok", "", (dialog, which) -> {
                        }, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRaiseComplaint) {
            // Both conditions must hold. For example, txn_status "1" with complaint_taken "1"
            // leads to the second dialog, and neither of its buttons does anything.
            if (canComplain && complaint_taken.equalsIgnoreCase("0")) {
                UIUtility.showAlertDialog(this, "", "Are you sure you want to raise this complaint.", "OK", "CANCEL", (dialog, which) ->
                {
                    update();
                }, null);
            } else {
                UIUtility.showAlertDialog(this, "", "Complaint can't be raised as transaction is already reversed.", "OK", "CANCEL", (dialog, which) ->
                {
                }, null);
            }
        }
    }

    /**
     * BaseTask subclass whose successResult receives the parsed server reply and renders it on
     * this activity's views.
     */
    public class TransactionDetailsTask extends BaseTask {

        public TransactionDetailsTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                jsonObject.toString();
                // Expects "data" to hold a labels object, a tags array, txn_status,
                // complaint_taken, txn_id and txn_timestamp. A missing key throws into the outer
                // catch, so nothing after that point is rendered.
                JSONObject dataObject = jsonObject.getJSONObject("data");
                JSONObject labels = dataObject.getJSONObject("labels");
                JSONArray tags = dataObject.getJSONArray("tags");
                String txnStatus = jsonObject.getJSONObject("data").getString("txn_status");
                complaint_taken = jsonObject.getJSONObject("data").getString("complaint_taken");
                txn_id = jsonObject.getJSONObject("data").getString("txn_id");
                String created = jsonObject.getJSONObject("data").getString("txn_timestamp");

                // The server timestamp uses the pattern yyyy-MM-dd HH:mm:ss and is formatted
                // twice, once as a day-month-year date and once as a time.
                txtOrderDate.setText(ShopConstants.changeDateFormat(created, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
                txtOrderTime.setText(ShopConstants.changeDateFormat(created, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss"));

                int count = 0;
                Iterator<String> keys = labels.keys();
                LayoutInflater inflater = getLayoutInflater();

                // Reset before mapping the status, so only the two complainable branches below
                // turn it on.
                canComplain = false;
                // Codes map as 0 Pending and 1 Success (both complainable), 2 Failed, and 3, 4 and
                // 5 Reversed. Any other code is shown as raw text in the success color.
                if (txnStatus.equalsIgnoreCase("0")) {
                    txtStatus.setTextColor(getResources().getColor(R.color.colorPendingComplaint));
                    txtStatus.setCompoundDrawables(getResources().getDrawable(R.drawable.dot_pending), null, null,
                            null);
                    txtStatus.setText("Pending");
                    canComplain = true;
                } else if (txnStatus.equalsIgnoreCase("1")) {
                    txtStatus.setTextColor(getResources().getColor(R.color.colorSuccess));
                    txtStatus.setCompoundDrawables(getResources().getDrawable(R.drawable.success_dot), null, null,
                            null);
                    txtStatus.setText("Success");
                    canComplain = true;
                } else if (txnStatus.equalsIgnoreCase("2")) {
                    txtStatus.setTextColor(getResources().getColor(R.color.pay1Red));
                    txtStatus.setCompoundDrawables(getResources().getDrawable(R.drawable.failure_dot), null, null,
                            null);
                    txtStatus.setText("Failed");
                } else if (txnStatus.equalsIgnoreCase("3")) {
                    txtStatus.setTextColor(getResources().getColor(R.color.pay1Red));
                    txtStatus.setCompoundDrawables(getResources().getDrawable(R.drawable.failure_dot), null, null,
                            null);
                    txtStatus.setText("Reversed");
                } else if (txnStatus.equalsIgnoreCase("4")) {
                    txtStatus.setTextColor(getResources().getColor(R.color.pay1Red));
                    txtStatus.setCompoundDrawables(getResources().getDrawable(R.drawable.failure_dot), null, null,
                            null);
                    txtStatus.setText("Reversed");
                } else if (txnStatus.equalsIgnoreCase("5")) {
                    txtStatus.setTextColor(getResources().getColor(R.color.pay1Red));
                    txtStatus.setCompoundDrawables(getResources().getDrawable(R.drawable.failure_dot), null, null,
                            null);
                    txtStatus.setText("Reversed");
                } else {
                    txtStatus.setTextColor(getResources().getColor(R.color.colorSuccess));
                    txtStatus.setText(txnStatus);
                }

                // Only the spinner is disabled here; the raise button stays clickable, and onClick
                // checks canComplain again.
                if (!canComplain)
                    spinComplaints.setEnabled(false);

                // the first label is skipped
                while (keys.hasNext()) {
                    String key = keys.next();
                    // count includes the skipped first key, so every key after it gets a row.
                    if (count != 0)
                        try {
                            String value = labels.getString(key);

                            // Inflated against llParent without attaching, so the parent's layout
                            // params apply, then appended after the existing children. Each call
                            // to successResult adds more rows.
                            View view = inflater.inflate(R.layout.row_order_details, llParent, false);
                            TextView txtKey = view.findViewById(R.id.txtKey);
                            TextView txtValue = view.findViewById(R.id.txtValue);
                            txtKey.setText(key);
                            txtValue.setText(value);
                            llParent.addView(view);
                        } catch (JSONException e) {
                        }
                    count++;
                }

                // id, tag and tat_time are required: a missing one throws out of the loop and the
                // spinner adapter is never set.
                for (int i = 0; i < tags.length(); i++) {
                    TagDetails tagDetails = new TagDetails();
                    JSONObject tagObject = tags.getJSONObject(i);
                    int tag_id = tagObject.getInt("id");
                    tagDetails.setId(tag_id);
                    String tag = tagObject.getString("tag");
                    tagDetails.setTag(tag);
                    String tat_time = tagObject.getString("tat_time");
                    tagDetails.setTatTime(tat_time);
                    try {
                        // document_config is optional. If it or its count or type is missing, the
                        // inner catch leaves the tag without a document config.
                        JSONObject objectDocConfig = tagObject.getJSONObject("document_config");
                        objectDocConfig.length();
                        DocumentConfig documentConfig = new DocumentConfig();
                        documentConfig.setCount(objectDocConfig.getString("count"));
                        documentConfig.setType(objectDocConfig.getString("type"));
                        tagDetails.setDocConfig(documentConfig);
                    } catch (Exception e) {
                    }
                    // Appended together with arrTags, so both lists stay the same length and
                    // order.
                    lists.add(tagObject.getString("tag"));
                    arrTags.add(tagDetails);
                }

                // The spinner shows the tag strings using the item_text row layout.
                ArrayAdapter adapter = new ArrayAdapter(RechargeComplaintsDetailsActivity.this, R.layout.item_text, lists);
                spinComplaints.setAdapter(adapter);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void failureResult(Object result) {
            // Leaves failure handling to BaseTask; nothing on this screen is updated.
            super.failureResult(result);
            result.toString();
        }
    }

    /**
     * Uploads one file with a complaint request. It reads optionsIndex, arrTags and
     * transcationDetails from the activity, so tags must already be loaded.
     */
    public class DocumentUploadTask extends AsyncTask<Object, Integer, String> {
        private MultipartUtility multipart = null;
        File imageFile;
        String label;

        public DocumentUploadTask(File imageFile, String label) {
            this.label = label;
            this.imageFile = imageFile;
        }

        private String getToken() {
            return Pay1Library.getUserToken();
        }

        private String getUserId() {
            return Pay1Library.getUserId();
        }

        /**
         * Cancels the AsyncTask with interruption and also stops the multipart transfer that
         * doInBackground created.
         */
        public void cancel() {
            this.cancel(true);
            multipart.cancel();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public String doInBackground(Object... objects) {

            String charset = "UTF-8";
            String requestURL = "https://api.example/platform/apis/takeComplaint";
            try {
                // Upload progress from the multipart writer is passed on through publishProgress.
                multipart = new MultipartUtility(requestURL, charset, new
                        MultipartUtility.OnProgressListener() {
                            @Override
                            public void onProgress(int progress) {
                                publishProgress(progress);
                            }
                        });

                Map request = new HashMap<>();
                request.put("token", getToken());
                request.put("user_id", getUserId());
                request.put("method", "takeComplaint");
                request.put("app_name", "dmt");
                request.put("version_code", Pay1Library.getVersionCode());
                request.put("profile_id", Pay1Library.getProfileId());
                request.put("service_id", transcationDetails.getService_id());
                request.put("txn_id", transcationDetails.getTxn_id());
                request.put("tag_id", String.valueOf(arrTags.get(optionsIndex).getId()));
                request.put("source", "Mobile");
                request.put("note", "testing");

                // The request map is serialized to JSON, encrypted with AESCrypt and sent as the
                // single "req" form field. If encryption throws, the field is left out and the
                // file is still sent.
                JSONObject jsonObject = new JSONObject(request);

                try {
                    AESCrypt aesCrypt = new AESCrypt();
                    String req = aesCrypt.encrypt(jsonObject.toString());
                    multipart.addFormField("req", req);
                    Logs.d("req", req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The file part is named "document[]", the array-style field name for attached
                // documents.
                multipart.addFilePart("document[]", imageFile);

                // Returns the server's reply as a string. An IOException makes doInBackground
                // return null to onPostExecute.
                return multipart.finish();

            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

        }
    }
}
