/*
 * Submits documents off the main thread behind a non-cancelable horizontal progress dialog.
 * doInBackground takes a service id, a list of DocFile entries and optionally a textual info type
 * and value; when both are non-null it posts the text first and stops with a {"msg": ...} JSON if
 * the server does not answer success. It then uploads the first entry and, if that succeeds, a
 * second one, returning the last server response. Each upload carries an AES-encrypted JSON
 * envelope in the req field, and MultipartUtility's callback drives the dialog through
 * publishProgress.
 */
package com.dranono.pay1.banking_service.aeps.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.network.MultipartUtility;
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

    private Context context;
    private ProgressDialog dialog;

    public DocumentUploadTask(Context context) {
        this.context = context;
    }

    /**
     * Scales the image to at most 640x480 at quality 75; on IOException it logs and returns null,
     * and that null is passed on to addFilePart unchanged.
     */
    private File compressFile(String uri) {

        File compressedImage = null;
        try {
            compressedImage = new Compressor(context)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .compressToFile(new File(uri));
        } catch (IOException e) {
            CrashlyticsUtility.logException(e);

        }
        return compressedImage;
    }

    private String getFileUploadResponse(String file, String label, String serviceId) throws Exception {

        String response;

        // An empty path skips the network call and returns {"status":"success"}, so doInBackground
        // still goes on to the second entry.
        if (file.isEmpty()) {
            JSONObject jo = new JSONObject();
            jo.put("status", "success");
            response = jo.toString();
            return response;
        }

        String requestURL = "https://platform.api.example/platform/apis/platform/apis";

        // Each value i from the multipart writer becomes dialog progress |i - 1|, so 0 maps to 1
        // and 101 maps to 100.
        MultipartUtility multipart = new MultipartUtility(requestURL, "UTF-8", (i) -> {
            publishProgress(Math.abs(i - 1));
        });

        Map<String, String> fields = new HashMap<>();
        fields.put("token", getToken());
        fields.put("user_id", getUserId());
        fields.put("method", "uploadDocs");
        fields.put("app_name", Pay1Library.getAppName());
        fields.put("label_id", label);
        fields.put("service_id", serviceId);

        JSONObject jsonObject = new JSONObject(fields);

        Logs.d("__", jsonObject.toString());

        // The identifying fields are not sent as separate form fields; the whole map is turned
        // into JSON, encrypted and sent as the single req field next to the file parts.
        multipart.addFormField("req", new AESCrypt().encrypt(jsonObject.toString()));

        // Several paths can be joined with |; each is compressed and added under the same
        // document[] name, so "a.jpg|b.jpg" yields two parts in that order.
        if (file.contains("|")) {
            Pattern delimiter = Pattern.compile("\\|");
            String fileArray[] = delimiter.split(file);
            for (String anArray : fileArray) {

                multipart.addFilePart("document[]", compressFile(anArray));

            }
        } else {

            multipart.addFilePart("document[]", compressFile(file));

        }

        response = multipart.finish();

        Logs.d("__", response);

        return response;
    }

    /**
     * Posts {type: value}, nested as a JSON string inside textual_info, through the library's
     * APICall rather than this package's. Because method is fixed to updateTextualInfo, the
     * encrypt flag is always false. If encryption fails, req is absent and an empty form is
     * posted; on IOException it returns "", which makes new JSONObject fail in doInBackground so
     * the task ends with "".
     */
    private String getTextualResponse(String textualInfoType, String textualInfo) throws JSONException {

        JSONObject json = new JSONObject();
        json.put(textualInfoType, textualInfo);

        String url = "https://platform.api.example/platform/apis/platform/apis";
        Map<String, String> fields = new HashMap<>();
        fields.put("method", "updateTextualInfo");
        fields.put("service_id", "24");
        fields.put("textual_info", json.toString());
        fields.put("user_id", getUserId());
        fields.put("token", getToken());
        fields.put("app_name", Pay1Library.getAppName());
        fields.put("profile_id", Pay1Library.getProfileId());

        JSONObject userJSON = new JSONObject(fields);

        HashMap<String, String> data = new HashMap<>();
        try {
            String req = new AESCrypt().encrypt(userJSON.toString());
            Logs.d("__DATA", userJSON.toString());
            Logs.d("__DATA", req);
            data.put("req", req);
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
        }

        Logs.d("__URL", url);
        RequestBody content = com.dranono.pay1.lib.network.APICall.convertNameValuePairToRequestBody(data);
        try {
            boolean encrypt = fields.get("method").equalsIgnoreCase("authenticate");
            return com.dranono.pay1.lib.network.APICall.POST(url, content, encrypt);
        } catch (IOException e) {
            CrashlyticsUtility.logException(e);
        }

        return "";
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
        dialog.setIndeterminate(false);
        dialog.setMax(100);
        dialog.show();
        super.onPreExecute();
    }

    @Override
    public String doInBackground(Object... args) {

        String serviceId = (String) args[0];

        List<DocFile> fileList = (List<DocFile>) args[1];

        String response;

        try {

            if (args.length >= 3) {
                String textualInfoType = (String) args[2];

                // The text step needs a non-null type and a non-null value at args[3]; otherwise
                // it is skipped and only the files are uploaded.
                if (textualInfoType != null) {
                    String textualData = (String) args[3];

                    if (textualData != null) {
                        response = getTextualResponse(textualInfoType, textualData);
                        JSONObject jsonObject = new JSONObject(response);
                        if (!jsonObject.getString("status").equalsIgnoreCase("success")) {
                            JSONObject jobj = new JSONObject();
                            jobj.put("msg", jsonObject.get("msg"));
                            response = jobj.toString();
                            return response;
                        }
                    }
                }
            }

            // From here on fileList must hold at least one entry, and its first file and label go
            // up before any other.
            response = getFileUploadResponse(fileList.get(0).file, fileList.get(0).label, serviceId);

            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.getString("status").equalsIgnoreCase("success")) {

                // The second upload's response replaces the first as the result; with three or
                // more entries only the first is uploaded.
                if (fileList.size() == 2) {
                    response = getFileUploadResponse(fileList.get(1).file, fileList.get(1).label, serviceId);
                    return new JSONObject(response).toString();
                }

            }

            return jsonObject.toString();

        } catch (Exception e) {
            // Any failure, including an empty or non-JSON response or a missing status key, is
            // logged and the task returns "".
            CrashlyticsUtility.logException(e);
            response = "";
        }

        return response;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        dialog.setProgress(100);
        dialog.dismiss();
    }

    @Override
    public void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        dialog.setProgress(progress[0]);
    }

    /**
     * file may be empty, a single path or |-joined paths; label is sent as label_id with each
     * upload of that entry.
     */
    public static class DocFile {
        public String file;
        public String label;
    }
}
