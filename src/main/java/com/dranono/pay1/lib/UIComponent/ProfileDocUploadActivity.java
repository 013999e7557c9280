/*
 * Picks one or two images, copies each into the app cache under a fixed name, and sends the paths
 * with the typed ID number through DocumentUploadTask. The document type read in onCreate decides
 * the title, the labels, whether the back side shows, the upload labels and the key of the number
 * field. frontFile and backFile hold the cached paths; an empty string means that side has not
 * been picked yet, which submit checks before uploading. onUploaded parses the server's answer,
 * finishing on success and showing an error otherwise.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityProfileDocUploadBinding;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.DocumentUploadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Uploads one of the profile's identity documents (service 25): the Aadhaar card's two sides with
 * its number (DOC_TYPE 1) or the PAN card with its number (DOC_TYPE 2). Gives RESULT_OK with
 * EVENT_TYPE 2 once the documents and the number are taken.
 */
public class ProfileDocUploadActivity extends BaseScreenshotActivity {

    public static final String DOC_TYPE = "doc_type";
    public static final String EVENT_TYPE = "event_type";

    /**
     * Request codes of the image picker. onActivityResult treats any code other than PICK_FRONT as
     * the back side.
     */
    private static final int PICK_FRONT = 1;
    private static final int PICK_BACK = 2;

    private ActivityProfileDocUploadBinding binding;
    private boolean aadhaar;
    private String frontFile = "";
    private String backFile = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileDocUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra counts as Aadhaar, and any value other than 1 means PAN.
        aadhaar = getIntent().getIntExtra(DOC_TYPE, 1) == 1;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(aadhaar ? R.string.aadhar_number : R.string.pan_card);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.idLabel.setText(aadhaar ? R.string.aadhar_number : R.string.pan_card_number);
        binding.idNameHint.setHint(getString(aadhaar ? R.string.aadhar_no : R.string.pan_card_number));
        binding.frontProgress.setVisibility(View.GONE);
        binding.backProgress.setVisibility(View.GONE);
        binding.statusContainer.setVisibility(View.GONE);
        // A PAN card has one side only.
        if (!aadhaar) {
            binding.back.setVisibility(View.GONE);
            binding.backText.setVisibility(View.GONE);
        }

        binding.front.setOnClickListener(v -> pickImage(PICK_FRONT));
        binding.back.setOnClickListener(v -> pickImage(PICK_BACK));
        binding.submit.setOnClickListener(v -> submit());
    }

    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or an answer without a Uri, leaves the earlier choice in place.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Front and back get fixed cache names, so picking a side again replaces its earlier copy.
        String file = copyToCache(data.getData(), requestCode == PICK_FRONT ? "doc_front.jpg" : "doc_back.jpg");
        // If copying fails, the image view and the stored path stay as they were.
        if (file == null) {
            return;
        }
        ImageView image = requestCode == PICK_FRONT ? binding.front : binding.back;
        image.setImageURI(Uri.fromFile(new File(file)));
        if (requestCode == PICK_FRONT) {
            frontFile = file;
        } else {
            backFile = file;
        }
    }

    /**
     * The picked image is copied into the cache, since the upload reads files by path.
     */
    private String copyToCache(Uri uri, String name) {
        // The cache file is rewritten from the start on each pick. The returned absolute path is
        // what DocFile.file later receives.
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void submit() {
        // PAN needs only the front image, while Aadhaar needs both. A missing image gives
        // document_error before the number is looked at.
        if (frontFile.isEmpty() || (aadhaar && backFile.isEmpty())) {
            UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.document_error),
                    getString(R.string.ok), null, null, null);
            return;
        }
        // The ID number field is checked with the required message, and a true answer stops the
        // submit.
        if (UIUtility.isEmpty(binding.idName, true, getString(R.string.required))) {
            return;
        }

        // The labels are aadhar_front and aadhar_back, or pan, each paired with the path picked
        // for that side.
        List<DocumentUploadTask.DocFile> files = new ArrayList<>();
        files.add(docFile(aadhaar ? "aadhar_front" : "pan", frontFile));
        if (aadhaar) {
            files.add(docFile("aadhar_back", backFile));
        }
        // Arguments are the service id "25", the files, the form key for the number (aadhar_no or
        // pan_no) and the trimmed number. onPostExecute runs the base handling before onUploaded
        // reads the answer.
        new DocumentUploadTask(this) {
            @Override
            public void onPostExecute(String result) {
                super.onPostExecute(result);
                onUploaded(result);
            }
        }.execute("25", files, aadhaar ? "aadhar_no" : "pan_no", binding.idName.getText().toString().trim());
    }

    private static DocumentUploadTask.DocFile docFile(String label, String file) {
        DocumentUploadTask.DocFile docFile = new DocumentUploadTask.DocFile();
        docFile.label = label;
        docFile.file = file;
        return docFile;
    }

    private void onUploaded(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // The status is compared ignoring case. Any other value shows msg, or description when
            // msg is absent.
            if ("success".equalsIgnoreCase(json.optString("status"))) {
                Intent intent = new Intent();
                intent.putExtra(EVENT_TYPE, 2);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            UIUtility.showAlertDialog(this, getString(R.string.error), json.optString("msg", json.optString("description")),
                    getString(R.string.ok), null, null, null);
        } catch (Exception e) {
            // A result that does not parse as JSON gets the generic error.
            UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.some_error_occurred_try_again),
                    getString(R.string.ok), null, null, null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
