/*
 * Background upload of identity documents with a modal progress dialog. In doInBackground, one or
 * two file-backed documents go to the platform API, and then an optional label/value text field is
 * sent. onPreExecute shows the dialog, onProgressUpdate moves its bar and onPostExecute dismisses
 * it. Every request carries user, token and profile fields, AES-encrypted into a single "req"
 * field. The result is the final server JSON string, reduced to just "msg" when the text update
 * fails, or an empty string on any error.
 */
package com.dranono.pay1.lib.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DocumentUploadTask extends AsyncTask<Object, Integer, String> {

    private ProgressDialog dialog;
    private Context context;

    public DocumentUploadTask(Context context) {
        this.context = context;
    }

    /**
     * The file field may hold several paths joined with "|"; an empty string means there is
     * nothing to upload.
     */
    public static class DocFile {
        public String label;
        public String file;
    }

    private String getToken() {
        return Pay1Library.getUserToken();
    }

    private String getUserId() {
        return Pay1Library.getUserId();
    }

    @Override
    public void onPreExecute() {
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage(context.getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        dialog.show();
        super.onPreExecute();
    }

    @Override
    public String doInBackground(Object... args) {
        // Argument layout: args[0] is the service id, args[1] a List of DocFile, and args[2] and
        // args[3] an optional text label and value.
        String service_Id = (String) args[0];
        String response = "";
        List<DocFile> values = (List<DocFile>) args[1];
        JSONObject jsonObject = null;
        String label = "";
        String value = "";
        try {
            if (!values.isEmpty()) {
                // Only the first two entries are used. The second is sent only when the list has
                // exactly two entries and the first reply has status "success".
                response = getFileUploadResponse(values.get(0).file, values.get(0).label, service_Id);
                jsonObject = new JSONObject(response);
                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                    if (values.size() == 2) {
                        response = getFileUploadResponse(values.get(1).file, values.get(1).label, service_Id);
                        jsonObject = new JSONObject(response);
                    }
                }
            }
            // With no text pair, the last file reply is returned. If the list is empty, jsonObject
            // is still null, so the call ends in the catch and returns "".
            if (args.length >= 3 && args[2] != null && args[3] != null) {
                label = (String) args[2];
                value = (String) args[3];

                response = getTextualResponse(label, value);

                jsonObject = new JSONObject(response);
                // A failed text update is reported as a JSON object that holds only the server's
                // "msg".
                if (!jsonObject.getString("status").equalsIgnoreCase("success")) {
                    jsonObject = new JSONObject();
                    jsonObject.put("msg", new JSONObject(response).get("msg"));
                    response = jsonObject.toString();
                } else {
                    response = jsonObject.toString();
                }
            } else {
                response = jsonObject.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a missing "status" key or bad JSON, yields an empty string
            // for the caller to treat as failure.
            response = "";
        }
        return response;
    }

    private String getFileUploadResponse(String file, String label, String service_id) throws Exception {
        String charset = "UTF-8";
        // An empty path counts as a successful upload without any network call, so the second file
        // or the text step can still run.
        if (file.isEmpty()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", "success");
            return jsonObject.toString();
        }
        // The upload callback value i is published as |i - 1|; for example, 0 becomes 1 on the
        // dialog's bar.
        MultipartUtility multipart = new MultipartUtility("https://platform.example/platform/apis/platform/apis", charset, i -> publishProgress(Math.abs(i - 1)));

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("token", getToken());
        parameters.put("user_id", getUserId());
        parameters.put("method", "uploadDocs");
        parameters.put("app_name", Pay1Library.getAppName());
        parameters.put("profile_id", Pay1Library.getProfileId());
        parameters.put("label_id", label);
        parameters.put("version_code", Pay1Library.getVersionCode());
        parameters.put("service_id", service_id);

        JSONObject jsonObject = new JSONObject(parameters);
        // All parameters travel encrypted inside "req"; the server sees only that field and the
        // file parts.
        String req = new AESCrypt().encrypt(jsonObject.toString());
        multipart.addFormField("req", req);

        if (file.contains("|")) {

            // Each "|"-separated path is compressed and added under the same "document[]" name, so
            // one request carries every page.
            String[] files = Pattern.compile("\\|").split(file);
            for (String data : files) {
                File compresed_file = compressFile(data);
                multipart.addFilePart("document[]", compresed_file);
            }
        } else {

            File compresed_file = compressFile(file);
            multipart.addFilePart("document[]", compresed_file);
        }
        String response = multipart.finish();
        Logs.d("__", response);
        return response;
    }

    /**
     * Sends one label/value pair through the "updateTextualInfo" method. If encryption throws, the
     * request is still posted without a "req" field.
     */
    private String getTextualResponse(String textualLabel, String textualValue) throws JSONException {
        JSONObject textualFields = new JSONObject();
        textualFields.put(textualLabel, textualValue);

        Map<String, Object> request_params = new HashMap<>();
        request_params.put("method", "updateTextualInfo");
        request_params.put("textual_info", textualFields.toString());
        request_params.put("user_id", getUserId());
        request_params.put("token", getToken());
        request_params.put("profile_id", Pay1Library.getProfileId());
        request_params.put("app_name", Pay1Library.getAppName());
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
            // The flag is true only for the method "authenticate", so it is always false here. An
            // IOException falls through to an empty string.
            return APICall.POST("https://platform.example/platform/apis/platform/apis", requestBody, ((String) request_params.get("method")).equalsIgnoreCase("authenticate"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        // Fills the bar before dismissing, so the dialog closes whatever the result.
        dialog.setProgress(100);
        dialog.dismiss();
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        dialog.setProgress(values[0]);
    }

    /**
     * Scales the image to fit 640x480 at JPEG-style quality 75. On an IOException it logs the
     * error and returns null.
     */
    private File compressFile(String file){
        File compimage = null;
        try {
            compimage = new Compressor(context).setMaxWidth(640).setMaxHeight(480).setQuality(75).compressToFile(new File(file));
        } catch (IOException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }

        return compimage;
    }
}
