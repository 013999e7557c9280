/*
 * Uploads invoice images for one merchant transaction as a multipart request behind a progress
 * dialog. doInBackground expects a list of file paths at args[0] and the transaction id at
 * args[1]; unlike the document upload, token, user_id and merchant_txn_id go as plain form fields.
 * onPostExecute routes the parsed JSON: null shows a generic error dialog, status success goes to
 * the listener, status failure shows the server's description. The Context is held weakly so the
 * task does not keep it alive.
 */
package com.dranono.pay1.banking_service.aeps.network;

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

    private WeakReference<Context> context;
    private ProgressDialog dialog;
    private OnInvoiceUploadListener listener;

    public InvoiceUploadTask(Context context, OnInvoiceUploadListener listener) {
        this.context = new WeakReference<>(context);
        this.listener = listener;
    }

    /**
     * Same compression as for documents: at most 640x480, quality 75, and null on IOException.
     */
    private File compressFile(String uri) {

        Context ctx = context.get();

        File compressedImage = null;
        try {
            compressedImage = new Compressor(ctx)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .compressToFile(new File(uri));
        } catch (IOException e) {
            CrashlyticsUtility.logException(e);

        }
        return compressedImage;
    }

    private String getFileUploadResponse(List<String> invoices, String transactionId) throws Exception {

        String response;

        String requestURL = "https://digi.api.example/api/invoiceUpload";

        MultipartUtility multipart = new MultipartUtility(requestURL, "UTF-8", (i) -> {
            publishProgress(Math.abs(i - 1));
        });

        multipart.addFormField("token", getToken());
        multipart.addFormField("user_id", getUserId());
        multipart.addFormField("merchant_txn_id", transactionId);

        // The first file is sent as invoice and later ones as invoice_1, invoice_2 and so on, so
        // three paths give invoice, invoice_1 and invoice_2.
        for (int i = 0; i < invoices.size(); i++) {
            if (i == 0) {
                multipart.addFilePart("invoice", compressFile(invoices.get(i)));
            } else {
                multipart.addFilePart("invoice_" + i, compressFile(invoices.get(i)));
            }
        }

        response = multipart.finish();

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

        Context ctx = context.get();

        dialog = new ProgressDialog(ctx);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage(ctx.getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.setIndeterminate(false);
        dialog.show();
        super.onPreExecute();
    }

    @Override
    public JSONObject doInBackground(Object... args) {

        List<String> fileList = (List<String>) args[0];
        String transactionId = (String) args[1];

        String response;

        try {
            response = getFileUploadResponse(fileList, transactionId);
            return new JSONObject(response);
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
        }

        // Any network, compression or parse failure yields null, which onPostExecute reports with
        // the generic error dialog.
        return null;
    }

    @Override
    public void onPostExecute(JSONObject obj) {

        super.onPostExecute(obj);

        Context ctx = context.get();
        dialog.dismiss();

        if (obj == null) {
            UIUtility.showErrorDialgo(ctx);
            return;
        }

        try {
            // Both branches need a listener, so with a null listener even a failure shows nothing;
            // any other status value is ignored too, and a missing status or description key
            // throws JSONException, which is swallowed.
            if (listener != null && obj.getString("status").equals("success")) {
                listener.onSuccess(obj);
            } else if (listener != null && obj.getString("status").equals("failure")) {
                UIUtility.showErrorDialgo(ctx, ctx.getString(R.string.error), obj.getString("description"));
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Called on the main thread from onPostExecute, only for a response whose status is success.
     */
    public interface OnInvoiceUploadListener {
        void onSuccess(JSONObject jsonObject);
    }
}
