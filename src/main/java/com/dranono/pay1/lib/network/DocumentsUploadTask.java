/*
 * Background upload of a list of Document entities behind a modal progress dialog. First, each
 * image document with local files is posted as one multipart request; on success its server URLs
 * are stored on it and it is marked uploaded. Then all textual documents go in one encrypted
 * "updateTextualInfo" request and are marked uploaded together if that succeeds. The same list is
 * returned with its flags updated. The Context is held weakly, so the task does not keep an
 * Activity alive.
 */
package com.dranono.pay1.lib.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.entity.Document;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocumentsUploadTask extends AsyncTask<Object, Integer, List<Document>> {

    private ProgressDialog dialog;
    private WeakReference<Context> context;

    public DocumentsUploadTask(Context context) {
        this.context = new WeakReference<>(context);
    }

    private String getToken() {
        return Pay1Library.getUserToken();
    }

    private String getUserId() {
        return Pay1Library.getUserId();
    }

    @Override
    public void onPreExecute() {
        dialog = new ProgressDialog(context.get());
        dialog.setMessage("Please wait.....");
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        dialog.show();
        super.onPreExecute();
    }

    @Override
    public List<Document> doInBackground(Object... args) {
        // args[0] must be the List of Document; the entities are changed in place and returned.
        List<Document> documents = (List<Document>) args[0];
        try {
            for (Document document : documents) {
                // Only image documents with pending local files are uploaded; others keep their
                // current state.
                if (document.isImage() && !document.getLocalData().isEmpty()) {
                    String uploadResponse = getFileUploadResponse(document);
                    JSONObject jsonObject = new JSONObject(uploadResponse);
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        // The reply's data.urls array becomes the document's value. For example,
                        // two pages give a two-element String array.
                        JSONArray urls = jsonObject.getJSONObject("data").getJSONArray("urls");
                        int i = urls.length();
                        String[] urlString = new String[i];
                        for (int j = 0; j < i; j++) {
                            urlString[j] = urls.optString(j);
                        }
                        document.setValue(urlString);
                        document.setUploaded();
                    }
                }
            }
            // The text request is sent even when no document is textual; in that case textual_info
            // is "{}".
            List<Document> textuals = new ArrayList<>();
            for (Document document : documents) {
                if (document.isTextual()) {
                    textuals.add(document);
                }
            }
            String textualResponse = getTextualResponse(textuals);
            Logs.d("response", "doInBackground: " + textualResponse);
            JSONObject jsonObject = new JSONObject(textualResponse);
            if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                for (Document document : documents) {
                    if (document.isTextual()) {
                        document.setUploaded();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return documents;
    }

    private String getFileUploadResponse(Document document) throws Exception {
        String charset = "UTF-8";
        // Progress callback values are published as |i - 1|, as in the single-document task.
        MultipartUtility multipart = new MultipartUtility("https://platform.example/platform/apis/platform/apis", charset, i -> publishProgress(Math.abs(i - 1)));
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("token", getToken());
        parameters.put("user_id", getUserId());
        parameters.put("method", "uploadDocs");
        parameters.put("app_name", Pay1Library.getAppName());
        parameters.put("profile_id", Pay1Library.getProfileId());
        parameters.put("label_id", document.getLabel());
        parameters.put("service_id", document.getServiceId());

        JSONObject jsonObject = new JSONObject(parameters);
        String req = new AESCrypt().encrypt(jsonObject.toString());
        multipart.addFormField("req", req);
        if (document.getLocalData() != null) {
            // Each local file entry is compressed and added under "document[]", in the map's
            // iteration order.
            Iterator<Map.Entry<Integer, Document.UploadData>> iterator = document.getLocalData().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Document.UploadData> entry = iterator.next();
                File compresed_file = compressFile(entry.getValue().path);
                multipart.addFilePart("document[]", compresed_file);
            }
        }
        String response = multipart.finish();
        Logs.d("__", response);
        return response;
    }

    /**
     * All textual documents are merged into one JSON object keyed by label, so a repeated label
     * keeps only the last value. A label that makes put throw is skipped. Unlike
     * DocumentUploadTask, this request sends version_code and no profile_id. An encryption failure
     * still posts without "req", and an IOException returns "".
     */
    private String getTextualResponse(List<Document> textuals) {

        JSONObject textualFields = new JSONObject();
        for (Document document : textuals) {
            try {
                textualFields.put(document.getLabel(), document.getTextualValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Map<String, Object> request_params = new HashMap<>();
        request_params.put("method", "updateTextualInfo");
        request_params.put("textual_info", textualFields.toString());
        request_params.put("user_id", getUserId());
        request_params.put("token", getToken());
        request_params.put("app_name", Pay1Library.getAppName());
        request_params.put("version_code", Pay1Library.getVersionCode());
        JSONObject j = new JSONObject(request_params);

        HashMap<String, String> postDataParams = new HashMap<>();
        try {
            String data = new AESCrypt().encrypt(j.toString());

            Logs.d("__DATA", data);
            postDataParams.put("req", data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logs.d("__URL", "https://platform.example/platform/apis/platform/apis");
        RequestBody requestBody = APICall.convertNameValuePairToRequestBody(postDataParams);
        try {
            return APICall.POST("https://platform.example/platform/apis/platform/apis", requestBody, ((String) request_params.get("method")).equalsIgnoreCase("authenticate"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public void onPostExecute(List<Document> result) {
        super.onPostExecute(result);
        Logs.d("response", "doInBackground: ");
        // The dialog is dismissed whether or not any upload succeeded; callers must check the
        // returned documents' flags.
        dialog.setProgress(100);
        dialog.dismiss();
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        dialog.setProgress(values[0]);
    }

    /**
     * Downscales to fit 640x480 at quality 75 and returns null if compression throws an
     * IOException.
     */
    private File compressFile(String file) {
        File compimage = null;
        try {
            compimage = new Compressor(context.get()).setMaxWidth(640).setMaxHeight(480).setQuality(75).compressToFile(new File(file));
        } catch (IOException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }

        return compimage;
    }


}
