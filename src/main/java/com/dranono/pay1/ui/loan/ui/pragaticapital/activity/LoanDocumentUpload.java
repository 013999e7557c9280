package com.dranono.pay1.ui.loan.ui.pragaticapital.activity;

import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.network.MultipartUtility;

import org.json.JSONObject;

import java.io.File;

/** Sends one loan document file under its label to the platform's "uploadDocs" method. */
final class LoanDocumentUpload {

    private LoanDocumentUpload() {
    }

    /** Blocks until the server answers; returns its answer, or null when the request failed. */
    static String upload(File file, String label) {
        try {
            MultipartUtility multipart = new MultipartUtility("https://platform.example/platform/apis/", "UTF-8", progress -> {
            });
            JSONObject request = new JSONObject();
            request.put("token", Pay1Library.getUserToken());
            request.put("user_id", Pay1Library.getUserId());
            request.put("version_code", Pay1Library.getVersionCode());
            request.put("profile_id", Pay1Library.getProfileId());
            request.put("method", "uploadDocs");
            request.put("app_name", Pay1Library.getAppName());
            request.put("label_id", label);
            request.put("service_id", Constant.getServiceID());
            multipart.addFormField("req", new AESCrypt().encrypt(request.toString()));
            multipart.addFilePart("document[]", file);
            return multipart.finish();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Copies a picked file to the cache under {@code name}; null when it cannot be read. */
    static File copyToCache(android.content.Context context, android.net.Uri uri, String name) {
        File file = new File(context.getCacheDir(), name);
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
             java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
