/*
 * Records a short video through the system camera app, keeps one copy of it in the app cache and
 * uploads it as a multipart request in the background. onActivityResult copies the recording and
 * swaps the Start button for the replay/done actions; Replay records again over the same file, and
 * Done starts UploadTask, which reads the shared video field and the intent's service extras and
 * ends the screen on a "success" reply.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.databinding.ActivityVideoCaptureBinding;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.MultipartUtility;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The video KYC of a service activation: a short selfie video (at most 10 seconds) recorded with
 * the camera app, which can be recorded again before it is sent for the service ("service_id",
 * with its "service_activation_params"). RESULT_OK carries "isAutoActivated" when the server
 * activated the service at once.
 */
public class VideoCaptureActivity extends BaseScreenshotActivity {

    private static final int RECORD = 1;

    private ActivityVideoCaptureBinding binding;
    /**
     * Null until a recording is copied; onActivityResult only shows the actions layout once it
     * holds a file.
     */
    private File video;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionsLayout.setVisibility(View.GONE);
        binding.btnStart.setOnClickListener(v -> record());
        binding.btnReplay.setOnClickListener(v -> record());
        binding.btnDone.setOnClickListener(v -> new UploadTask().execute());
    }

    private void record() {
        // The duration limit is in seconds; the facing extra asks the camera app for the front
        // camera.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
                .putExtra("android.intent.extras.CAMERA_FACING", 1);
        startActivityForResult(intent, RECORD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty recording leaves the screen as it was.
        if (requestCode == RECORD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            video = copyToCache(data.getData());
            boolean recorded = video != null;
            // A failed copy keeps Start visible so the user can record again.
            binding.actionsLayout.setVisibility(recorded ? View.VISIBLE : View.GONE);
            binding.btnStart.setVisibility(recorded ? View.GONE : View.VISIBLE);
        }
    }

    private File copyToCache(Uri uri) {
        // Fixed name: each new recording overwrites the last, so only one video is kept.
        File file = new File(getCacheDir(), "video_kyc.mp4");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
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

    /**
     * Only doInBackground runs off the main thread; onPreExecute and onPostExecute touch views on
     * the main thread.
     */
    private class UploadTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            binding.textCountDown.setVisibility(View.VISIBLE);
            binding.textCountDown.setText("Uploading...");
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // The progress listener is empty, so only the status text shows that an upload is
                // running.
                MultipartUtility multipart = new MultipartUtility("https://platform.example/platform/apis/", "UTF-8", progress -> {
                });
                JSONObject request = new JSONObject();
                request.put("token", Pay1Library.getUserToken());
                request.put("user_id", Pay1Library.getUserId());
                request.put("version_code", Pay1Library.getVersionCode());
                request.put("profile_id", Pay1Library.getProfileId());
                request.put("method", "uploadDocs");
                request.put("app_name", Pay1Library.getAppName());
                request.put("label_id", "video_kyc");
                request.put("service_id", getIntent().getStringExtra("service_id"));
                request.put("service_activation_params", getIntent().getStringExtra("service_activation_params"));
                // The whole request JSON, with session fields from Pay1Library and label_id
                // video_kyc, travels encrypted as the single "req" field beside the file.
                multipart.addFormField("req", new AESCrypt().encrypt(request.toString()));
                multipart.addFilePart("document[]", video);
                // Returns the server's reply body; any exception is logged and null returned.
                return multipart.finish();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            binding.textCountDown.setVisibility(View.GONE);
            try {
                // A null or non-JSON result throws here and shows the generic error dialog.
                JSONObject json = new JSONObject(result);
                if ("success".equalsIgnoreCase(json.optString("status"))) {
                    Intent intent = new Intent();
                    // isAutoActivated is added only when the reply has that key, and always as
                    // text.
                    if (json.has("is_auto_activated")) {
                        intent.putExtra("isAutoActivated", json.optString("is_auto_activated"));
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    UIUtility.showAlertDialog(VideoCaptureActivity.this, "Video KYC", json.optString("description"), "OK", "", null, null);
                }
            } catch (Exception e) {
                UIUtility.showErrorDialgo(VideoCaptureActivity.this);
            }
        }
    }
}
