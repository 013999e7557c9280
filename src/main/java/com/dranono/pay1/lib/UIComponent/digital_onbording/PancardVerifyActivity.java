/*
 * Collects one or two images of a document from the system picker, copies each into the app cache,
 * and uploads them with labels taken from the caller's JSON. The picker's request code marks the
 * side, selects the preview and indexes the files array, so onActivityResult and upload share that
 * array as their only state. Upload refuses to start until every needed side has a file, and the
 * screen closes only when the server answers "success".
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.databinding.ActivityPancardVerifyBinding;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.DocumentUploadTask;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes the picture(s) of one registration document ("docType": Pan, Aadhar, Signature ...;
 * "docCount" 2 asks for the back side too) and uploads them for the service ("serviceID"). The
 * labels come from the document's "object" JSON ("key", or "front_key"/"back_key"); RESULT_OK
 * tells the caller that the upload went through.
 */
public class PancardVerifyActivity extends BaseScreenshotActivity {

    /**
     * These values double as indexes into files, so they must stay 1 and 2 within its length of 3.
     */
    private static final int PICK_FRONT = 1;
    private static final int PICK_BACK = 2;

    private ActivityPancardVerifyBinding binding;
    private final String[] files = new String[3];
    private int docCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPancardVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String docType = getIntent().getStringExtra("docType");
        // A missing extra means one side; only exactly 2 turns on the back side.
        docCount = getIntent().getIntExtra("docCount", 1);
        binding.txtPanCard.setText(docType);
        binding.rlImgBack.setVisibility(docCount == 2 ? View.VISIBLE : View.GONE);
        binding.rlVerifedDetails.setVisibility(View.GONE);
        binding.rlImgFront.setOnClickListener(v -> pick(PICK_FRONT));
        binding.rlImgBack.setOnClickListener(v -> pick(PICK_BACK));
        binding.btnUpdate.setOnClickListener(v -> upload(docType));
    }

    private void pick(int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, empty results and foreign request codes leave the current choice
        // untouched.
        if (resultCode != RESULT_OK || data == null || data.getData() == null || (requestCode != PICK_FRONT && requestCode != PICK_BACK)) {
            return;
        }
        // Each side has a fixed cache name, so picking a side again overwrites its earlier copy.
        File file = copyToCache(data.getData(), "document_" + requestCode + ".jpg");
        if (file != null) {
            files[requestCode] = file.getPath();
            ImageView preview = requestCode == PICK_FRONT ? binding.imgPanCardFront : binding.imgPanCardBack;
            Glide.with(this).load(file).into(preview);
        }
    }

    private File copyToCache(Uri uri, String name) {
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies until read returns no bytes; end of stream gives -1, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void upload(String docType) {
        if (files[PICK_FRONT] == null || (docCount == 2 && files[PICK_BACK] == null)) {
            UIUtility.showAlertDialog(this, docType, "Please add the picture" + (docCount == 2 ? "s of both sides" : ""), "OK", "", null, null);
            return;
        }
        JSONObject object = new JSONObject();
        try {
            String json = getIntent().getStringExtra("object");
            // A missing or unparseable "object" extra leaves an empty object, and every label
            // below falls back to its default.
            if (json != null) {
                object = new JSONObject(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String base = docType == null ? "document" : docType.toLowerCase();
        List<DocumentUploadTask.DocFile> docs = new ArrayList<>();
        // For docType "Pan" with docCount 2 and no keys, the front label is pan_front and the back
        // pan_back; with docCount 1 the "key" entry or plain pan is used.
        docs.add(docFile(object.optString(docCount == 2 ? "front_key" : "key", docCount == 2 ? base + "_front" : base), files[PICK_FRONT]));
        if (docCount == 2) {
            docs.add(docFile(object.optString("back_key", base + "_back"), files[PICK_BACK]));
        }
        new DocumentUploadTask(this) {
            @Override
            public void onPostExecute(String result) {
                super.onPostExecute(result);
                try {
                    JSONObject json = new JSONObject(result);
                    if ("success".equalsIgnoreCase(json.optString("status"))) {
                        // The incoming intent goes back as the result, so the caller gets its own
                        // extras again.
                        setResult(RESULT_OK, getIntent());
                        finish();
                        return;
                    }
                    UIUtility.showAlertDialog(PancardVerifyActivity.this, docType, json.optString("description"), "OK", "", null, null);
                } catch (Exception e) {
                    // A null or non-JSON reply lands here.
                    UIUtility.showErrorDialgo(PancardVerifyActivity.this);
                }
            }
        }.execute(getIntent().getStringExtra("serviceID"), docs);
    }

    private static DocumentUploadTask.DocFile docFile(String label, String file) {
        DocumentUploadTask.DocFile doc = new DocumentUploadTask.DocFile();
        doc.label = label;
        doc.file = file;
        return doc;
    }
}
