/*
 * Runs the KYC step of a loan flow: it builds an identity-proof document list and an address-proof
 * type spinner from the JSON saved under the "offer" preference, and tracks a verification status
 * per document label in two maps. Tapping a row opens a camera or gallery picker. The result comes
 * back through onActivityResult, is compressed to at most 480 px JPEG, and is sent by
 * DocumentUploadTask as a multipart request with an AES-encrypted "req" field. A successful upload
 * marks that label as in process. The cached document-info JSON in profileData supplies the
 * per-label status lookups and prefilled text values. Continue only posts the textual values
 * through DetailsUpdateTask once every tracked label is approved or in process, the address text
 * is filled and the PAN lookup has verified, and success opens the bank details screen.
 */
package com.dranono.pay1.ui.loan.ui.pragaticapital.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.network.MultipartUtility;
import com.dranono.pay1.ui.loan.ui.activity.BaseActivity;
import com.dranono.pay1.ui.loan.ui.activity.UpdateBankDetailsActivity;
import com.dranono.pay1.ui.loan.ui.pragaticapital.adapter.BasiCDocAdapter;
import com.dranono.pay1.utility.Logs;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadBasicDocumentActivity extends BaseActivity  implements BasiCDocAdapter.OnItemClickListener {

    /**
     * Request code 100; showAlert passes the same number as a literal when it asks for the camera.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    /**
     * Target directory for saveImage, built once from the external storage root when the class
     * loads.
     */
    public static final String FOLDER = Environment.getExternalStorageDirectory()+"/PDF";
    /**
     * Request code for ACTION_OPEN_DOCUMENT picks, used above Android Q; its result also takes a
     * persistable read grant before upload.
     */
    private static final int OPEN_FOLDER_REQUEST_CODE = 2775;
    /**
     * Request code used by requestPermission on devices below Android R.
     */
    private static final int PERMISSION_REQUEST_CODE = 5905;
    /**
     * Titles of the address-proof types, in the same order as the offer's address_proof docs, so a
     * spinner position indexes both.
     */
    ArrayList<String> addressProofTypeArrayList = new ArrayList<>();
    ArrayList<HashMap<String, Integer>> mapArrayList = new ArrayList<HashMap<String, Integer>>();
    /**
     * Rebuilt on every spinner selection for the documents of the chosen address-proof type.
     */
    BasiCDocAdapter addressAdapter;
    /**
     * Documents of the currently selected address-proof type; replaced each time the spinner
     * reports a selection.
     */
    JSONArray addressDocsJsonArray;
    /**
     * Nested document list of the first identity_proof entry, shown in identityProofRecyclerView
     * and reused by updateUI to rebuild identityHashhMap.
     */
    JSONArray docsJsonArray;
    ArrayAdapter<String> adapter;
    /**
     * Set only by the PAN lookup callback; Continue refuses to submit while it is false.
     */
    boolean isPanNoVerified = false;
    /**
     * Holds the number of address-proof types offered, not the number of files to upload.
     */
    int addressUploadCount=0;
    int identityUploadCount=0;
    int reqImage=0;
     /**
      * Counts successful uploads in this activity instance; it only goes up.
      */
     int countUpload=0;
    /**
     * Label to status code for identity documents; Continue accepts only codes 0 and 1.
     */
    HashMap<String, Integer> identityHashhMap = new HashMap<>();
    HashMap<String, Integer> addressHashhMap = new HashMap<>();
    /**
     * Label to status or text value, rebuilt on each Continue press and stored as JSON when the
     * textual update succeeds.
     */
    HashMap<String, String> uploadedDocList = new HashMap<>();
    BasiCDocAdapter basiCDocAdapter;
    private int docCount = 0;
    private ScrollView scrollView;
    private LinearLayout llTop;
    /**
     * Absolute path of the file the camera app writes to; set before the camera starts and read
     * when its result arrives.
     */
    private String mCurrentPhotoPath;
    private TextView txtIdentityProof;
    private Spinner docSpinner;
    private RelativeLayout panLayout;
    private ProgressBar progressBar;
    private TextInputLayout inputLayoutPan, inputLayoutTextValue;
    private TextView panName;
    private RecyclerView identityProofRecyclerView, addressProofDocument;
    private TextView txtAddressProof;

    private String imgLable = "";
    JSONObject doc_info = null;
    /**
     * Label of the document being replaced; selectImage sets it and onActivityResult passes it to
     * the upload.
     */
    String label;
    /**
     * Key of the identity textual value; it decides whether the PAN field is shown and keys the
     * PAN in the textual_info request.
     */
    String identityTextualLabel;
    /**
     * Key of the address textual value for the selected spinner type; used to prefill the text
     * field and key it in the request.
     */
    String addressTextualLabel;
    /**
     * Row image of the most recently clicked document; the picked or captured image is shown in
     * it.
     */
    ImageView docImage;
    /**
     * Request codes for camera capture and gallery pick; they are static but not final, so any
     * code that assigns them changes how onActivityResult dispatches.
     */
    public static int CAMERA = 1;
    public static int GALLERY = 2;
    /**
     * Cached document-info response as a JSON string; while empty, status and text lookups start a
     * fetch and return nothing yet.
     */
    String profileData = "";

    /**
     * Static accessors give the anonymous listeners and lambdas below a way to reach the
     * activity's private views and fields.
     */
    public static ProgressBar getProgressBar( UploadBasicDocumentActivity bbpsActivity) {
        return bbpsActivity.progressBar;
    }

    public static void setCurrentPhotoPath( UploadBasicDocumentActivity bbpsActivity, String mCurrentPhotoPath) {
        bbpsActivity.mCurrentPhotoPath = mCurrentPhotoPath;
    }

    public static void loadAddressHashMap( UploadBasicDocumentActivity uploadBasicDocumentActivity, JSONArray b) {
        uploadBasicDocumentActivity.getAddressHashhMap(b);
    }

    public static EditText getPanInputField( UploadBasicDocumentActivity bbpsActivity) {
        return bbpsActivity.getInputPan();
    }

    public static EditText getTextValueInputField( UploadBasicDocumentActivity bbpsActivity) {
        return bbpsActivity.getInputTextValue();
    }

    public static File createMediaFile(int type) {
        return getOutputMediaFile(type);
    }

    /**
     * From Android R on, only all-files access is checked; below that it needs read storage, write
     * storage and camera all granted.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            int result = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            int result1 = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int result2 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            return  result == PackageManager.PERMISSION_GRANTED &&
                    result1 == PackageManager.PERMISSION_GRANTED &&
                    result2 == PackageManager.PERMISSION_GRANTED;
        }
    }
    // status per label: 1 approved, 0 in process, 2 rejected, 3 cancelled, 4 any other
    private void getAddressHashhMap(JSONArray docsJsonArray) {
        // A null array leaves the map untouched; a JSONException stops the loop, leaving only the
        // labels filled before it.
        if (docsJsonArray!=null) {
            try {
                for (int i = 0; i < docsJsonArray.length(); i++) {
                    // Each branch calls isDocumentAlreadyVerified again, which reparses
                    // profileData every time; if profileData is empty every call returns "" and
                    // each label lands on 4.
                    if (isDocumentAlreadyVerified(docsJsonArray.getJSONObject(i).getString("label")).equalsIgnoreCase("APPROVED") ) {
                        addressHashhMap.put(docsJsonArray.getJSONObject(i).getString("label"),1);
                    } else if (isDocumentAlreadyVerified(docsJsonArray.getJSONObject(i).getString("label")).equalsIgnoreCase("INPROCESS")) {
                        addressHashhMap.put(docsJsonArray.getJSONObject(i).getString("label"),0);
                    } else if (isDocumentAlreadyVerified(docsJsonArray.getJSONObject(i).getString("label")).equalsIgnoreCase("REJECTED")) {
                        addressHashhMap.put(docsJsonArray.getJSONObject(i).getString("label"),2);
                    } else if (isDocumentAlreadyVerified(docsJsonArray.getJSONObject(i).getString("label")).equalsIgnoreCase("CANCELLED")) {
                        addressHashhMap.put(docsJsonArray.getJSONObject(i).getString("label"),3);
                    } else {
                        addressHashhMap.put(docsJsonArray.getJSONObject(i).getString("label"),4);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same status codes as the address map above; a label missing from the cached profile or with
     * an unknown pay1_status gets 4, which blocks Continue until it is uploaded.
     */
    private void getIdentityHashhMap(JSONArray docsJsonArray) {
        if (docsJsonArray!=null) {
            try {
                for (int i = 0; i < docsJsonArray.length(); i++) {
                    if (isDocumentAlreadyVerified(docsJsonArray.getJSONObject(i).getString("label")).equalsIgnoreCase("APPROVED")) {
                        identityHashhMap.put(docsJsonArray.getJSONObject(i).getString("label"),1);
                    } else if (isDocumentAlreadyVerified(docsJsonArray.getJSONObject(i).getString("label")).equalsIgnoreCase("INPROCESS")) {
                        identityHashhMap.put(docsJsonArray.getJSONObject(i).getString("label"),0);
                    } else if (isDocumentAlreadyVerified(docsJsonArray.getJSONObject(i).getString("label")).equalsIgnoreCase("REJECTED")) {
                        identityHashhMap.put(docsJsonArray.getJSONObject(i).getString("label"),2);
                    } else if (isDocumentAlreadyVerified(docsJsonArray.getJSONObject(i).getString("label")).equalsIgnoreCase("CANCELLED")) {
                        identityHashhMap.put(docsJsonArray.getJSONObject(i).getString("label"),3);
                    } else {
                        identityHashhMap.put(docsJsonArray.getJSONObject(i).getString("label"),4);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks the view up on each call instead of caching it, so it works before and after onCreate
     * stores other views.
     */
    private EditText getInputPan() {
        return (EditText) findViewById(R.id.input_pan);
    }

    private EditText getInputTextValue() {
        return (EditText) findViewById(R.id.input_text_value);
    }

    /**
     * Builds a timestamped path under the public Pictures/PC directory without creating the file;
     * the camera app writes it later.
     */
    private static File getOutputMediaFile(int type) {

        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "PC");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null when the directory cannot be created; callers then have no file to hand
            // to the camera.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;
        // Type 1 gives IMG_yyyyMMdd_HHmmss.jpg, type 222 gives VID_ with .mp4, anything else null;
        // two calls within the same second produce the same name.
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        } else if (type == 222) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * Routes a picked result to upload: a PDF arrives as a filesystem path in the "path" extra and
     * is uploaded directly, an image arrives as a content Uri and is decoded first.
     */
    private void onSelectFromGalleryResult(ImageView img, Intent data , String label,String type) {
        if (type.equalsIgnoreCase("pdf")) {
            String pathFile = data.getExtras().getString("path");
            File file = new File(pathFile);
            DocumentUploadTask documentUploadTask = new DocumentUploadTask(file,label);
            documentUploadTask.execute();
        }
        else
        {
            Bitmap bm = null;
            if (data != null) {
                try {
                    bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The decoded bitmap is shown in the clicked row before it is written to a temporary
            // file and uploaded by fileFromBitmap.
            img.setImageBitmap(bm);

            fileFromBitmap fileFromBitmap = new fileFromBitmap(bm,this,label);
            fileFromBitmap.execute();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera branch: the full-size photo is shown first, then a copy of at most 480 by 480 at
        // quality 75 is written to Pictures and uploaded in its place.
        if (requestCode == CAMERA
                && resultCode == RESULT_OK) {
             File file = new File(mCurrentPhotoPath);
             Glide.with(this)
                    .load(file)
                    .into(docImage);
            try {

            File  compressedImage02 = new Compressor(this)
                       .setMaxWidth(480)
                       .setMaxHeight(480)
                       .setQuality(75)
                       .setCompressFormat(Bitmap.CompressFormat.JPEG)
                       .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                       .compressToFile(file);
                // If compression throws, file still points at the original photo, so the
                // uncompressed capture is uploaded instead.
                file = compressedImage02;
        } catch (IOException e) {
            e.printStackTrace();
        }

            DocumentUploadTask documentUploadTask = new DocumentUploadTask(file,label);
            documentUploadTask.execute();
        }
        else if (requestCode == GALLERY
                && resultCode == RESULT_OK) {
            // Below Android Q the gallery pick comes back here with a MediaStore Uri in data.
            onSelectFromGalleryResult( docImage, data, label,"image");
        }
        else if (requestCode == 1011
                && resultCode == RESULT_OK ) {
            // Request code 1011 expects a "path" extra naming a local file, which is uploaded as a
            // PDF.
            String pathFile = data.getExtras().getString("path");
            onSelectFromGalleryResult( docImage, data, label,"pdf");
        }
       else if (requestCode == OPEN_FOLDER_REQUEST_CODE
                && resultCode == RESULT_OK ) {
            Uri uri1 = data.getData();
            // A persistable grant keeps read access to the chosen document Uri; this branch only
            // receives ACTION_OPEN_DOCUMENT results, which support it.
            getContentResolver().takePersistableUriPermission(uri1, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            onSelectFromGalleryResult( docImage, data, label,"image");
        }

    }

    @Override
    public void onBackPressed() {
        // Finishing before the default back handling ends this screen instead of returning to an
        // earlier state in its own stack.
        this.finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_activity_addition_document_upload);
        // The instruction dialog can't be cancelled and is shown each time the activity is
        // created.
        showOneTimeImageDialog();
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        llTop = (LinearLayout) findViewById(R.id.llTop);
        txtIdentityProof =  findViewById(R.id.txtIdentityProof);
        panLayout = (RelativeLayout) findViewById(R.id.panLayout);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        inputLayoutPan = (TextInputLayout) findViewById(R.id.input_layout_pan);
        panName = (TextView) findViewById(R.id.panName);
        identityProofRecyclerView = (RecyclerView) findViewById(R.id.identityProofRecyclerView);
        txtAddressProof =  findViewById(R.id.txtAddressProof);
        docSpinner = (Spinner) findViewById(R.id.docSpinner);
        inputLayoutTextValue = (TextInputLayout) findViewById(R.id.input_layout_text_value);
        addressProofDocument = (RecyclerView) findViewById(R.id.addressProofDocument);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Upload KYC");

        // Asks for the service "11" document info and caches it in profileData; the status lookups
        // read the "11" entry of this response.
        Pay1Library.getDocumentInfo(this, "11", false,
                object -> {
                    if(object != null){
                        profileData = object.toString();
                    }
                });
        try {

            // The offer JSON either wraps the document layout under doc_info or is that layout
            // itself.
            String offer = Pay1Library.getStringPreference("offer");
            JSONObject jsonObject = new JSONObject(offer);
            identityProofRecyclerView = (RecyclerView) findViewById(R.id.identityProofRecyclerView);
            docSpinner = (Spinner) findViewById(R.id.docSpinner);
            addressProofDocument = (RecyclerView) findViewById(R.id.addressProofDocument);
            if(jsonObject.has("doc_info"))
            doc_info = jsonObject.getJSONObject("doc_info");
            else doc_info = jsonObject;
            // Only the first identity_proof entry is used: its textual label names the identity
            // value and its nested docs list the files to upload.
            JSONArray identity_proof = doc_info.getJSONObject("identity_proof").getJSONArray("docs");
            JSONObject textual = identity_proof.getJSONObject(0).getJSONObject("textual");
            identityTextualLabel = textual.getString("label");

            // The PAN field is shown only when that label contains "pan"; the Continue check on
            // isPanNoVerified still applies either way.
            if(identityTextualLabel.contains("pan")){
                getInputPan().setVisibility(View.VISIBLE);
                inputLayoutPan.setVisibility(View.VISIBLE);
            }else{
                getInputPan().setVisibility(View.GONE);
                inputLayoutPan.setVisibility(View.GONE);
            }

             docsJsonArray = identity_proof.getJSONObject(0).getJSONArray("docs");
            identityUploadCount=docsJsonArray.length();
            // Statuses are mapped before the adapter is set, so Continue sees every identity label
            // even if the user never taps one.
            getIdentityHashhMap(docsJsonArray);
             basiCDocAdapter = new BasiCDocAdapter(docsJsonArray,this,this);
            identityProofRecyclerView.setAdapter(basiCDocAdapter);


                // Each address_proof doc is a proof type carrying a title, a textual entry and its
                // own nested docs; only the selected type is tracked.
                final JSONArray address_proof_docs = doc_info.getJSONObject("address_proof").getJSONArray("docs");
            addressUploadCount=address_proof_docs.length();
               for (int i=0;i<addressUploadCount;i++)
               {
                   addressProofTypeArrayList.add(address_proof_docs.getJSONObject(i).getString("title"));
               }
                adapter = new ArrayAdapter<String>(this,
                        android.R.layout.simple_spinner_item,addressProofTypeArrayList );

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                docSpinner.setAdapter(adapter);

              // Starts with the first type's documents; the spinner's selection callback, which
              // also fires for the initial selection, replaces them.
              addressDocsJsonArray = address_proof_docs.getJSONObject(0).getJSONArray("docs");
                docSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view,
                                               int i, long l) {
                        try {
                            addressDocsJsonArray = address_proof_docs.getJSONObject(i).getJSONArray("docs");
                            // Clearing before refilling makes Continue check only the selected
                            // type; switching from type 0 to type 1 drops type 0's labels and
                            // loads type 1's.
                            addressHashhMap.clear();
                            JSONObject textual = address_proof_docs.getJSONObject(i).getJSONObject("textual");
                            addressTextualLabel = textual.getString("label");

                            // Prefills the text field from the cached textual_info entry for the
                            // new type's label, and uses the type's textual title as the hint.
                            getTextualInfoFromLabel(getTextValueInputField(UploadBasicDocumentActivity.this),addressTextualLabel);
                            getTextValueInputField(UploadBasicDocumentActivity.this).setHint(address_proof_docs.getJSONObject(i).getJSONObject("textual").getString("title"));
                            loadAddressHashMap(UploadBasicDocumentActivity.this, addressDocsJsonArray);

                             // Each selection builds a new adapter that forwards row clicks to
                             // onItemClick, the same handler the identity list uses.
                             addressAdapter = new BasiCDocAdapter(addressDocsJsonArray, (item,imageView) -> {
                                onItemClick(item,imageView);
                            },UploadBasicDocumentActivity.this);

                            getAddressProofDocument(UploadBasicDocumentActivity.this).setAdapter(addressAdapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });


        } catch (JSONException e) {

        }



        getInputPan().addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // A PAN is treated as complete at exactly 10 characters; any other length shows
                // the required error.
                if (s.toString().length()!= 10) {
                    UIUtility.setError(getPanInputField(UploadBasicDocumentActivity.this), getString(R.string.required));
                } else {
                    UIUtility.setError(getPanInputField(UploadBasicDocumentActivity.this), null);
                }

                // Every edit that leaves 10 characters starts a new lookup with the uppercased
                // value, and each callback overwrites the previous result.
                if (s.toString().length() == 10) {
                    getProgressBar(UploadBasicDocumentActivity.this).setVisibility(View.VISIBLE);
                    try {
                        Pay1Library.getPanInfo(UploadBasicDocumentActivity.this, s.toString().toUpperCase(), panInfo -> {
                            if (panInfo != null) {
                                getProgressBar(UploadBasicDocumentActivity.this).setVisibility(View.GONE);
                                getPanName(UploadBasicDocumentActivity.this).setVisibility(View.VISIBLE);
                                // Status "E" shows the name and counts as verified only if a first
                                // or last name came back; "N" shows the returned status text; any
                                // other code hides the name. All three leave the PAN unverified
                                // unless "E" carried a name.
                                if (panInfo.getStatusCode().equalsIgnoreCase("E")) {
                                    getPanName(UploadBasicDocumentActivity.this).setText(UIUtility.fromHtml(getString(R.string.pan_name, panInfo.getDisplayName())));
                                    isPanNoVerified =( !panInfo.getFirstName().isEmpty() || !panInfo.getLastName().isEmpty());
                                } else if (panInfo.getStatusCode().equalsIgnoreCase("N")) {
                                    getPanName(UploadBasicDocumentActivity.this).setText(panInfo.getStatus());
                                    isPanNoVerified=false;
                                } else {
                                    getPanName(UploadBasicDocumentActivity.this).setVisibility(View.GONE);
                                    isPanNoVerified=false;
                                }
                            }else{
                                isPanNoVerified=false;
                                getPanName(UploadBasicDocumentActivity.this).setVisibility(View.GONE);
                                getProgressBar(UploadBasicDocumentActivity.this).setVisibility(View.GONE);
                            }
                        });
                    } catch (Exception e) {
                        // A synchronous failure while starting the lookup also leaves the PAN
                        // unverified, so Continue keeps refusing.
                        isPanNoVerified=false;
                    }
                }
            }
        });
        // Fills the PAN field from textual_info.pan_no in the cached profile, or fetches the
        // profile first when nothing is cached.
        updateUI();
        getInputTextValue().setText(getTextualInfoFromLabel(getInputTextValue(),addressTextualLabel));
        // Continue checks the address map, then the identity map, then the address text, then PAN
        // verification, and only then posts the textual values.
        findViewById(R.id.btnContinue).setOnClickListener(view -> {
           // Rebuilt from scratch on each press so the stored list reflects only the current maps
           // and inputs.
           uploadedDocList.clear();
             for (Map.Entry<String, Integer> entry : addressHashhMap.entrySet())
                   {
                       // Only 1 (approved) and 0 (in process) pass; a label at 2, 3 or 4, for
                       // example a REJECTED document never re-uploaded, shows the alert and stops.
                       if (entry.getValue()!=0 && entry.getValue()!=1)
                       {
                           UIUtility.showAlertDialog(this, "Upload", "Please upload all address proof documents", "OK", "", null, null);
                           return;
                       }
                       // When both maps share a label, the first entry written wins and later ones
                       // are skipped.
                       if (!uploadedDocList.containsKey(entry.getKey())) {
                           uploadedDocList.put(entry.getKey(),entry.getValue().toString());

                       }
                   }
             for (Map.Entry<String, Integer> entry : identityHashhMap.entrySet())
                  {
                      if (entry.getValue()!=0 && entry.getValue()!=1 )
                      {
                          UIUtility.showAlertDialog(this, "Upload", "Please upload all identity proof documents", "OK", "", null, null);
                          return;
                      }
                    if (!uploadedDocList.containsKey(entry.getKey())) {
                        uploadedDocList.put(entry.getKey(),entry.getValue().toString());
                    }
               }
            // An empty address value stops submission with an error on the field; the maps have
            // already been checked by this point.
            if (getInputTextValue().getText().toString().isEmpty())
            {
                inputLayoutTextValue.setErrorEnabled(true);
                inputLayoutTextValue.setError("Enter correct input");
                return;
            }
            if (!uploadedDocList.containsKey(addressTextualLabel)) {
                uploadedDocList.put(addressTextualLabel,getInputTextValue().getText().toString());
            }
            // An unverified PAN only shows an alert; no request is sent and the user must re-enter
            // the PAN to trigger another lookup.
            if (!isPanNoVerified) {
                UIUtility.showAlertDialog(this, "Documents","Your PAN no is not verified.", "OK", "", null, null);

            }else {
                if (!uploadedDocList.containsKey(identityTextualLabel)) {
                    uploadedDocList.put(identityTextualLabel,getInputPan().getText().toString());
                }

            try {
                // The server receives both textual values keyed by their labels, trimmed, as one
                // JSON string in textual_info.
                JSONObject textualInfoJson = new JSONObject();
                textualInfoJson.put(addressTextualLabel,getInputTextValue().getText().toString().trim());
                textualInfoJson.put(identityTextualLabel, getInputPan().getText().toString().trim());
                DetailsUpdateTask detailsUpdateTask = new DetailsUpdateTask(this);
                detailsUpdateTask.setBackground(false);

                Map<String, String> map = new HashMap<>();
                // Request body for BaseTask: the method name, the configured service id and the
                // textual_info JSON.
                map.put("method", "updateTextualInfo");
                map.put("service_id", Constant.getServiceID());
                map.put("textual_info", textualInfoJson.toString());
                detailsUpdateTask.execute(map);

            }catch (Exception e){

            }
            }
        });
    }

    /**
     * ACTION_PICK on the MediaStore images collection; used up to Android Q, with the result
     * handled under GALLERY.
     */
    public void galleryIntent() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent,GALLERY);
    }

    /**
     * Reads the MediaStore DATA column for the Uri and returns the first row's value, or null when
     * the query yields no rows.
     */
    public  String getPathFromURI(Uri contentUri){
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        String path = null;
        if (cursor.moveToFirst()) path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();
            return path;

    }

    /**
     * Row click handler shared by both lists: approved and in-process documents only show a
     * dialog, any other status opens the picker.
     */
    @Override
    public void onItemClick(JSONObject item, ImageView imageView) {
        Logs.d("test","test");
        try {
            if (isDocumentAlreadyVerified(item.getString("label")).equalsIgnoreCase("APPROVED") ) {
                UIUtility.showErrorDialgo(this,"APPROVED","Document is already verified. No need to update.");
            } else if (isDocumentAlreadyVerified(item.getString("label")).equalsIgnoreCase("INPROCESS")) {
                UIUtility.showErrorDialgo(this,"Pending","Document verification is in process. No need to update.");
            } else {

                // Below Android Q a missing permission triggers a request and returns false, so
                // nothing opens until the user taps the row again.
                if (isPermissionGranted(1001)) {
                    imgLable = item.getString("label");
                    selectImage(item.getString("label"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stored regardless of the branch taken, so the picker's later result is displayed in the
        // row that was tapped.
        docImage = imageView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uploads one file for one document label and, on success, marks that label as in process so
     * Continue accepts it.
     */
    public class DocumentUploadTask extends AsyncTask<Object, Integer, String> {
        private MultipartUtility multipart = null;
        String label;
        File imageFile;
        public DocumentUploadTask(File imgFile, String label) {
            this.label = label;
            this.imageFile = imgFile;
        }

        private String getToken(){
            return Pay1Library.getUserToken();
        }

        private String getUserId(){
            return Pay1Library.getUserId();
        }

        /**
         * Cancels the task, then the multipart request that doInBackground created.
         */
        public void cancel(){
            cancel(true);
            multipart.cancel();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog("Please wait....Uploading..", false);
        }

        @Override
        public String doInBackground(Object... objects) {

            try {
                // Progress callbacks from the multipart writer are republished as task progress.
                multipart = new MultipartUtility("https://platform.example/platform/apis/", "UTF-8",new MultipartUtility.OnProgressListener() {
                    @Override
                    public void onProgress(int value) {
                        publishProgress(value);
                    }
                });
                // Request parameters; service_id "11" matches the "11" key that
                // isDocumentAlreadyVerified reads statuses from.
                Map<String, String> map = new HashMap<>();
                map.put("token", getToken());
                map.put("user_id", getUserId());
                map.put("method", "uploadDocs");
                map.put("app_name", Pay1Library.getAppName());
                map.put("profile_id", Pay1Library.getProfileId());
                map.put("label_id", label);
                map.put("version_code", Pay1Library.getVersionCode());
                map.put("service_id", "11");
                JSONObject obj = new JSONObject(map);

                try {
                    AESCrypt aesCrypt = new AESCrypt();
                    // The whole parameter map travels encrypted in the single "req" form field; if
                    // encryption throws, the field is left out and the file is still sent.
                    String formattedString = aesCrypt.encrypt(obj.toString());
                    multipart.addFormField("req", formattedString);
                    Logs.d("req", formattedString);
                } catch (Exception e) {
                 e.printStackTrace();
                }

                // The file goes under "document[]" and finish returns the response body as a
                // string.
                multipart.addFilePart("document[]", imageFile);
                return multipart.finish();

            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Reached only after an IOException; onPostExecute then hides the dialog and does
            // nothing else.
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            hideDialog();
            if (s == null) {
                return;
            }

            try {
                JSONObject resp = new JSONObject(s);
                // Success marks the label 0 in whichever map holds it; profileData isn't refreshed
                // here, so the map entry is what lets Continue pass.
                if (resp.getString("status").equalsIgnoreCase("success")) {
                    countUpload++;
                    if (s!=null && !s.isEmpty()) {
                        Toast.makeText(UploadBasicDocumentActivity.this, "Image Uploaded Successfully" , Toast.LENGTH_LONG).show();
                        if (addressHashhMap.containsKey(label)){
                            addressHashhMap.remove(label);
                            addressHashhMap.put(label,0);
                        }
                        if (identityHashhMap.containsKey(label)){
                            identityHashhMap.remove(label);
                            identityHashhMap.put(label,0);
                        }
                        HashMap<String ,String> map = new HashMap<>();

                        // Refreshes the service "25" profile and stores its basic_profile_info
                        // through Pay1Library.profile.
                        Pay1Library.getDocumentInfo(UploadBasicDocumentActivity.this, "25", false,
                                object -> {
                                    try {
                                        JSONObject jsonObject = new JSONObject(object.toString());
                                        if(jsonObject.getJSONObject("basic_profile_info") != null){
                                            Pay1Library.profile(jsonObject.getJSONObject("basic_profile_info").toString());
                                        }
                                    }catch (JSONException e){

                                    }
                                });
                    }
                } else {
                    // A non-success status shows the server's description; the label's status
                    // stays unchanged.
                    UIUtility.showAlertDialog(UploadBasicDocumentActivity.this, "KYC",resp.getString("description"), "OK", "", null, null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Fills the PAN field from the cached profile's textual_info.pan_no; without a cache it
     * fetches all document info, caches it, fills the field and rebuilds the identity status map.
     */
    private void updateUI() {
        if (profileData != ""){
            try {
                JSONObject jsonObject = new JSONObject(profileData);
                if(jsonObject.getString("status").equalsIgnoreCase("success") && jsonObject.get("doc_info") != null){
                    JSONObject doc_info = jsonObject.getJSONObject("doc_info");

                    if(doc_info.get("textual_info") != null) {
                        JSONObject textual_info = doc_info.getJSONObject("textual_info");
                        Constant.setDataInViews(getInputPan(), textual_info.getJSONObject("pan_no"));
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(profileData == "") {
            Pay1Library.getDocumentInfo(this, null, false,
                    object -> {
                        if(object != null){
                            profileData = object.toString();
                            try {
                                JSONObject jsonObject = new JSONObject(profileData);
                                if(jsonObject.getString("status").equalsIgnoreCase("success") && jsonObject.get("doc_info") != null){
                                    JSONObject doc_info = jsonObject.getJSONObject("doc_info");
                                    if(doc_info.get("textual_info") != null) {
                                        JSONObject textual_info = doc_info.getJSONObject("textual_info");
                                        Constant.setDataInViews(getInputPan(), textual_info.getJSONObject("pan_no"));
                                        // Rebuilding after the fetch lets identity labels that
                                        // were mapped to 4 for lack of a cache pick up their real
                                        // status.
                                        getIdentityHashhMap(docsJsonArray);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    });

        }
    }
    public static RecyclerView getAddressProofDocument( UploadBasicDocumentActivity bbpsActivity) {
        return bbpsActivity.addressProofDocument;
    }

    public static TextView getPanName( UploadBasicDocumentActivity bbpsActivity) {
        return bbpsActivity.panName;
    }



    /**
     * Writes textual_info[label] from the cached profile into the given field through
     * Constant.setDataInViews; without a cache it fetches first and does the same in the callback,
     * skipping a null label. Both return statements give "".
     */
    public String getTextualInfoFromLabel(EditText getTextValueInputField, String label){
        if (profileData != ""){
            try {
            JSONObject jsonObject = new JSONObject(profileData);
            if(jsonObject.getString("status").equalsIgnoreCase("success") && jsonObject.get("doc_info") != null){
                JSONObject doc_info = jsonObject.getJSONObject("doc_info");
                if(doc_info.get("textual_info") != null) {
                        JSONObject textual_info = doc_info.getJSONObject("textual_info");
                        Constant.setDataInViews(getTextValueInputField, textual_info.getJSONObject(label));
                }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            Pay1Library.getDocumentInfo(this, null, false,
                    object -> {
                        if(object != null){
                            profileData = object.toString();
                            try {
                                JSONObject jsonObject = new JSONObject(profileData);
                                if(jsonObject.getString("status").equalsIgnoreCase("success") && jsonObject.get("doc_info") != null){
                                    JSONObject doc_info = jsonObject.getJSONObject("doc_info");
                                    if(doc_info.get("textual_info") != null) {
                                        JSONObject textual_info = doc_info.getJSONObject("textual_info");
                                        if  (label!=null)
                                        Constant.setDataInViews(getTextValueInputField, textual_info.getJSONObject(label));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    });
            return "";

        }
        return "";
    }
    /**
     * Returns pay1_status from doc_info.document."11".<label> in the cached profile, or "" when
     * there is no cache yet, the entry has no status, or parsing fails; callers treat "" as not
     * verified.
     */
    public  String  isDocumentAlreadyVerified(String label) {
        String str="";
        if (profileData != ""){
            try {
                JSONObject jsonObject = new JSONObject(profileData);
                if(jsonObject.getString("status").equalsIgnoreCase("success") && jsonObject.get("doc_info") != null){
                    JSONObject doc_info = jsonObject.getJSONObject("doc_info");
                    if(doc_info.get("document") != null) {
                        JSONObject temp = doc_info.getJSONObject("document").getJSONObject("11").getJSONObject(label);
                            if(temp.has("pay1_status")) {
                                str= temp.getString("pay1_status");
                            }

                        }

                    }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            // only caches the profile; the status is read on the next call
            Pay1Library.getDocumentInfo(this, "11", false,
                    object -> {
                        if(object != null){
                            profileData = object.toString();
                            try {
                                JSONObject jsonObject = new JSONObject(profileData);
                                if(jsonObject.getString("status").equalsIgnoreCase("success") && jsonObject.get("doc_info") != null){
                                    JSONObject doc_info = jsonObject.getJSONObject("doc_info");
                                    if(doc_info.get("document") != null) {
                                        JSONObject temp = doc_info.getJSONObject("document").getJSONObject("11").getJSONObject(label);
                                        temp.has("pay1_status");

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    });

        }
        return str;
    }

    /**
     * Writes a decoded gallery bitmap to a fixed temporary JPEG at the external storage root, then
     * compresses and uploads it with the given label.
     */
    public class fileFromBitmap extends AsyncTask<Void, Integer, String> {

        Bitmap bitmap;
        Context context;
        String path_external = Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg";
        String label;

        public fileFromBitmap(Bitmap bitmap, Context context, String label)
        {
            this.bitmap = bitmap;
            this.context = context;
            this.label = label;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog("Please wait....Uploading..", false);
        }

        @Override
        public String doInBackground(Void... voids) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality 100 keeps the full image in this intermediate file; the size reduction
            // happens later in onPostExecute.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            // The path goes into the activity field file1, which every instance of this task
            // shares.
            file1 = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
            file1.getAbsolutePath();
            try {
                FileOutputStream fo = new FileOutputStream(file1);
            fo.write(bytes.toByteArray());
                fo.flush();
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            hideDialog();
            try {

                // Same reduction as the camera path: at most 480 by 480, JPEG quality 75, written
                // to Pictures; on IOException the uncompressed temporary file is uploaded.
                File compressedImage02 = new Compressor(UploadBasicDocumentActivity.this)
                        .setMaxWidth(480)
                        .setMaxHeight(480)
                        .setQuality(75)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .compressToFile(file1);
                file1 = compressedImage02;
            } catch (IOException e) {
                e.printStackTrace();
            }

            DocumentUploadTask documentUploadTask = new DocumentUploadTask(file1,label);
            documentUploadTask.execute();
        }
    }
    /**
     * Temporary image written by fileFromBitmap and then replaced by its compressed copy before
     * upload.
     */
    File file1;

    /**
     * From Android Q on it returns true without checking; below that it requests the missing
     * permissions and returns false, so callers stop and wait for the user.
     */
    public boolean isPermissionGranted(int requestCode) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        ArrayList<String> permissionList = new ArrayList<>();
        if (currentAPIVersion >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Code 1002 asks only for storage; any other code also needs the camera. For example, on
        // API 28 with storage granted, camera denied and code 1001, only CAMERA is requested and
        // false is returned.
        if (requestCode != 1002) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
        }

        if (permissionList.size() > 0) {
            String neededPermissionArray[];
            neededPermissionArray = new String[permissionList.size()];
            if (neededPermissionArray.length > 0) {
                for (int i = 0; i < permissionList.size(); i++) {
                    neededPermissionArray[i] = permissionList.get(i);
                }
                ActivityCompat.requestPermissions(this, neededPermissionArray, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * On Android R and later it opens the all-files access settings for this package, falling back
     * to the general settings screen if that intent fails; below R it requests storage and camera.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s",getApplicationContext().getPackageName())));
                startActivityForResult(intent, 2296);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, 2296);}
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        }

    }


    /**
     * Writes the bitmap as PNG to PDF.png inside FOLDER, replacing any earlier file; errors while
     * writing or closing are swallowed.
     */
    private void saveImage(Bitmap finalBitmap) {

        FileOutputStream fos = null;

        try {
            File dir = new File(FOLDER);
            if (!dir.exists())
                dir.mkdirs();

            File outFile = new File(dir, "PDF.png");
            fos = new FileOutputStream(outFile);
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);


        }catch (Exception e){

        }
        finally {
            try {
                fos.close();
            }catch (Exception e){

            }
        }
    }

    /**
     * Remembers the label for onActivityResult and, if permissions allow, offers camera, gallery
     * or cancel.
     */
    private void selectImage(String label) {

        this.label = label;
        if (isPermissionGranted(1001)) {
            final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Add Photo!");
            builder
                    .setItems(options, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (options[item].equals("Take Photo")) {
                                Intent intentPic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The capture target is created before the camera starts, and its
                                // path is stored so the result handler can find the photo.
                                File photoFile = createMediaFile(1);
                                    setCurrentPhotoPath(UploadBasicDocumentActivity.this, photoFile.getAbsolutePath());
                                // The FileProvider authority is the package name plus ".provider"
                                // and must match the provider declared for the app.
                                Uri photoURI = FileProvider.getUriForFile(UploadBasicDocumentActivity.this, UploadBasicDocumentActivity.this.getPackageName() + ".provider", photoFile);

                                List<ResolveInfo> resolvedIntentActivities = getPackageManager().queryIntentActivities(intentPic, PackageManager.MATCH_DEFAULT_ONLY);
                                for (ResolveInfo resolvedIntentInfo : resolvedIntentActivities) {
                                    String packageName = resolvedIntentInfo.activityInfo.packageName;

                                    // Each app that can handle the capture intent gets read and
                                    // write access to the Uri, so whichever camera the user picks
                                    // can write the photo.
                                    grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                }
                                intentPic.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                                (intentPic).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intentPic.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                startActivityForResult(intentPic, CAMERA);
                            } else if (options[item].equals("Choose from Gallery")) {

                                // Up to Android Q the MediaStore picker is used; later versions
                                // use the document picker, whose result takes a persistable grant.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
                                galleryIntent();
                                }
                                else {
                                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                    intent.setType("image/*");
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(intent, OPEN_FOLDER_REQUEST_CODE);
                                }
                            } else if (options[item].equals("Cancel")) {
                                dialog.dismiss();
                            }

                        }
                    });
            builder.show();
        }

    }
    /**
     * Asks for the camera with request code 100 after the user taps ALLOW; DONT ALLOW only closes
     * the dialog.
     */
    private void showAlert() {
        AlertDialog alertDialog;

        alertDialog = new AlertDialog.Builder(UploadBasicDocumentActivity.this).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("App needs to access the Camera.");

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "DONT ALLOW",
                (dialog, which) -> dialog.dismiss());

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "ALLOW",
                (dialog, which) -> {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(UploadBasicDocumentActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            100);
                });
        alertDialog.show();
    }

    /**
     * The dialog shows the instruction layout and only its OK button dismisses it, since it can't
     * be cancelled.
     */
    private void showOneTimeImageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(UploadBasicDocumentActivity.this);
        builder.setCancelable(false);
        View view = LayoutInflater.from(UploadBasicDocumentActivity.this).inflate(R.layout.loan_dialog_image_kyc, null, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setTitle("How to upload KYC");
        Button btnOk = view.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(v -> {
                    dialog.dismiss();
                }
        );
        dialog.show();
    }

    /**
     * Offers to open this app's settings page so the camera permission can be granted there.
     */
    private void showSettingsAlert() {
        AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("App needs to access the Camera.");

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "DONT ALLOW",
                (dialog, which) -> dialog.dismiss());

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "SETTINGS",
                (dialog, which) -> {
                    dialog.dismiss();
                    startInstalledAppDetailsActivity(UploadBasicDocumentActivity.this);

                });
        alertDialog.show();
    }

    /**
     * A null activity does nothing; the settings page opens in a new task, stays out of recents
     * and leaves no history entry.
     */
    public static void startInstalledAppDetailsActivity(final Activity context) {
        if (context == null) {
            return;
        }
        final Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setData(Uri.parse("package:" + context.getPackageName()));
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String permissions[], int[] grantResults) {

        // Only the 1001 request used by the document picker is handled; other request codes fall
        // through with no action.
        if (requestCode == 1001) {
            boolean reqPermission = false;

            if (permissions != null && permissions.length > 0) {

                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        reqPermission = true;
                    }
                }

                if (reqPermission) {
                    boolean deny = false;

                    // A permission with no rationale to show has been denied permanently or never
                    // asked, so one such permission is enough to show the dialog.
                    for (String permission : permissions) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            deny = true;
                        }
                    }

                    if (deny) {
                        new android.app.AlertDialog.Builder(this)
                                .setTitle(R.string.permission_required)
                                .setMessage(R.string.storage_permission)
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                    // Only the first permission decides: if it can no longer be
                                    // requested the app settings open, otherwise all three
                                    // permissions are asked for again under 1001.
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivityForResult(intent, 1002);
                                    } else {
                                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1001);
                                    }
                                })
                                .show();
                    }
                }
            }
        }
    }

    /**
     * Handles the textual update response; on success it refreshes the profile, saves the uploaded
     * document list and moves on to bank details.
     */
    public class DetailsUpdateTask extends BaseTask {
        public DetailsUpdateTask(Context context) {
            super(context);
        }

        @Override
        public void failureResult(Object o) {
            super.failureResult(o);
        }

        @Override
        public void successResult(JSONObject object) {
            // Refreshes the service "25" profile with the third argument set to true, which the
            // earlier calls leave false, and stores basic_profile_info.
            Pay1Library.getDocumentInfo(UploadBasicDocumentActivity.this, "25", true,
                    response -> {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            if(jsonObject.getJSONObject("basic_profile_info") != null){
                                Pay1Library.profile(jsonObject.getJSONObject("basic_profile_info").toString());
                            }
                        }catch (JSONException e){

                        }
                    });
            if (uploadedDocList != null && uploadedDocList.size() > 0) {
                // Saved as JSON under "uploadedDocList"; an empty list leaves the earlier stored
                // value in place.
                Pay1Library.setStringPreference("uploadedDocList", new Gson().toJson(uploadedDocList));
            }
            // The loan amount and tenure from this screen's intent are passed on, and vendor_name
            // only when present; this activity is not finished, so back returns here.
            Intent intent = new Intent(UploadBasicDocumentActivity.this, UpdateBankDetailsActivity.class);
            intent.putExtra("loan_amount", UploadBasicDocumentActivity.this.getIntent().getStringExtra("loan_amount"));
            intent.putExtra("loan_tenure", UploadBasicDocumentActivity.this.getIntent().getStringExtra("loan_tenure"));
            if (UploadBasicDocumentActivity.this.getIntent().getStringExtra("vendor_name") != null) {
                intent.putExtra("vendor_name", UploadBasicDocumentActivity.this.getIntent().getStringExtra("vendor_name"));
            }
            UploadBasicDocumentActivity.this.startActivity(intent);
        }
    }

    /**
     * Stores a successful response as the profile through Pay1Library.profile.
     */
    public class ProfileInfoTask extends BaseTask {
        public ProfileInfoTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject object) {
            Pay1Library.profile(object.toString());
        }
    }
}
