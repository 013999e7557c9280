/*
 * Uploads the invoice images of one transaction as a multipart POST and reports the parsed JSON
 * reply. onPreExecute shows a blocking progress dialog. doInBackground compresses each image and
 * sends it with the user token, user id, profile id and transaction id, and onPostExecute
 * dismisses the dialog and routes the result. A null result, which any exception produces
 * (including a reply that is not JSON), shows a generic error dialog. Status "success" goes to the
 * listener, and status "failure" shows the server's description.
 */
package com.dranono.pay1.banking_service_two.microatm.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.MultipartUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceUploadTask extends AsyncTask<Object, Integer, JSONObject> {
    /**
     * Held weakly so that the running task does not keep the calling activity in memory.
     */
    private WeakReference<Context> context;
    private ProgressDialog dialog;

    private OnInvoiceUploadListener listener;

    public InvoiceUploadTask(Context context, OnInvoiceUploadListener listener) {
        this.context = new WeakReference<>(context);

        this.listener = listener;
    }

    /**
     * Scales the image to fit within 640x480 at quality 75. If an IOException occurs, it is logged
     * and null is returned.
     */
    private File compressFile(final String filepath) {
        Context context = this.context.get();
        File compressedImages = null;
        try {
            compressedImages = new Compressor(context)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .compressToFile(new File(filepath));
        } catch (IOException e) {
            CrashlyticsUtility.logException(e);
        }
        return compressedImages;
    }

    /**
     * The first image is sent as "invoice" and later ones as "invoice_1", "invoice_2" and so on.
     * Three paths give invoice, invoice_1 and invoice_2. Any exception propagates to
     * doInBackground.
     */
    private String getFileUploadResponse(List<String> paths,String txnId) throws Exception {
        String charset = "UTF-8";
        String requestURL = "https://invoices.example/api/invoiceUpload";

        MultipartUtility multipart = new MultipartUtility(requestURL, charset, percent -> {
            // Shifts the reported value down by one and takes its absolute value, so 0 becomes 1
            // and 50 becomes 49.
            percent = Math.abs(percent-1);
            publishProgress(percent);
        });

        multipart.addFormField("token", getToken());
        multipart.addFormField("user_id", getUserId());
        multipart.addFormField("profile_id", Pay1Library.getProfileId());
        multipart.addFormField("merchant_txn_id", txnId);
        for (int i = 0; i < paths.size(); i++) {
            if (i == 0) {
                multipart.addFilePart("invoice", compressFile(paths.get(i)));
            } else {
                multipart.addFilePart("invoice_" + i, compressFile(paths.get(i)));
            }
        }

        String response = multipart.finish();
        Logs.d("__", response);
        return response;
    }

    private String getToken() {
        return Pay1Library.getUserToken();
    }

    private String getUserId() {
        return Pay1Library.getUserId();
    }

    @Override
    public void onPreExecute() {
        Context context = this.context.get();
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage(context.getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.setIndeterminate(false);
        dialog.show();

        super.onPreExecute();
    }

    @Override
    public JSONObject doInBackground(Object... objects) {
        // The caller must pass the path list first and the transaction id second, as
        // UploadInvoiceDialog does.
        List<String> paths = (List<String>) objects[0];
        String txnId= (String) objects[1];

        try {
            return new JSONObject(getFileUploadResponse(paths,txnId));
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            return null;
        }
    }

    @Override
    public void onPostExecute(JSONObject jsonResponse) {
        super.onPostExecute(jsonResponse);
        Context context = this.context.get();
        dialog.dismiss();

        // A null result means the upload or the JSON parsing threw in doInBackground.
        if (jsonResponse == null) {
            UIUtility.showErrorDialgo(context);
            return;
        }
        try {
            // Both branches need a listener, so without one even a failure shows nothing. Any
            // other status, or a missing key, is silently ignored.
            if (listener != null && jsonResponse.getString("status").equals("success")) {
                listener.onSuccess(jsonResponse);
            } else if (listener != null && jsonResponse.getString("status").equals("failure")) {
                UIUtility.showErrorDialgo(context, context.getString(R.string.error), jsonResponse.getString("description"));
            }
        } catch (JSONException ignored) {

        }
    }

    public interface OnInvoiceUploadListener {
        public void onSuccess(final JSONObject object);
    }
}
