/*
 * An Android onboarding screen that gathers a retailer's profile, identity, address, signature and
 * shop details for one service and shows how many sections are done. onCreate binds the views,
 * then setData starts two library requests. Their callbacks fill the address-proof spinners and
 * proof lists (setSpinnerData, then getIdentityProofDetails) and the profile card
 * (setPersonalDetails). registerEvent wires image taps to PancardVerifyActivity,
 * PersonalDetailsActivity and RetailerShopDetailsActivity, and onActivityResult handles what they
 * return, keyed by request code. The shared progressFlag counts finished sections, and
 * updateProgressBar turns it into a percentage in steps of 20.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.network.BaseTask;

import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDocumentActivity extends BaseScreenshotActivity {
    private static final String TAG = "ServiceDocumentActivity";
    private ImageView imgPanCard, imgPanCamera, imgAddress, imgSignature, imgEditProfile, imgProfilePicCamera, imgShoepAddressProof;
    /**
     * Request codes for the capture and gallery intents started in selectImage; onActivityResult
     * compares against these same values.
     */
    public static int CAMERA = 1;
    public static int GALLERY = 2;
    /**
     * Absolute path of the file handed to the camera app; the image is written to that file
     * instead of being returned in the result intent, so onActivityResult reopens it from here.
     */
    private String mCurrentPhotoPath;
    private TextView txtName, txtEmail, txtEnterDetails;
    private CircleImageView imgProfilePic;
    private Spinner spinAddressProof, spinShpoAddressProof;
    /**
     * arrLstAddressProof holds the spinner labels and arrAddressProofObjects the matching JSON
     * objects, added in the same loop, so spinner position N selects object N.
     */
    private ArrayList<String> arrLstAddressProof, arrLstShopAddressProof;
    private ArrayList<JSONObject> arrAddressProofObjects, arrIdentityProofObject;
    private Context mContext;
    private LinearLayout llIdentityProof, llVerifedItems;
    private String strIdentityLabel, strIdentityKey, strIdentityMaxCount;
    private ProgressBar progressBar;
    private TextView txtProgress;
    /**
     * Number of finished sections; updateProgressBar multiplies it by 20, so five increments give
     * 100 percent.
     */
    private int progressFlag = 0;
    private ImageView imgEditAddressDetails;
    private TextView txtAddressDetails;
    private LinearLayout llShopDetails;
    private Button btnSave;
    private String personalDetailsResponse;
    /**
     * Request code for RetailerShopDetailsActivity; it is exposed through
     * getRetailerShopDetailsRequestCode and matched again in onActivityResult.
     */
    private int RETAILER_SHOP_DETAILS_OK = 1002;
    /**
     * Keys seen so far under each proof group in setSpinnerData; the value 0 marks the first key
     * of the group.
     */
    int addressProofCount = 0;
    int identityProofCount = 0;

    private void addVerifedItems(String txtName, String txtValue) {
        // Passing the parent with attachToRoot false gives the row layout params suited to
        // llVerifedItems without attaching it; addView at the end does the attaching.
        View view = getLayoutInflater().inflate(R.layout.row_verified_items, llVerifedItems, false);
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView txtTemp1 = view.findViewById(R.id.txtVerifedItemName);
        TextView txtTemp2 = view.findViewById(R.id.txtVerifedItemValue);
        txtTemp1.setText(txtName);
        txtTemp2.setText(txtValue);
        llVerifedItems.addView(view);
    }

    /**
     * Looks up every view field; it must run after setContentView and before setData and
     * registerEvent, which both use these fields.
     */
    private void generateID() {
        imgPanCamera = findViewById(R.id.imgPanCardCamera);
        imgPanCard = findViewById(R.id.imgIdentityProof);
        imgAddress = findViewById(R.id.imgAddressProof);
        imgSignature = findViewById(R.id.imgSignature);
        imgEditProfile = findViewById(R.id.imgEditProfile);
        imgShoepAddressProof = findViewById(R.id.imgShopAddressProof);
        txtName = findViewById(R.id.txtName);
        txtEmail = findViewById(R.id.txtEmail);
        imgProfilePic = findViewById(R.id.imgProfileImage);
        imgProfilePicCamera = findViewById(R.id.imgProfileImageCamera);
        spinAddressProof = findViewById(R.id.spinAddressProof);
        spinShpoAddressProof = findViewById(R.id.spinShopAddressProof);
        txtEnterDetails = findViewById(R.id.txtEnterDetails);
        llIdentityProof = findViewById(R.id.llIdentityProof);
        llVerifedItems = findViewById(R.id.llVerifiedItems);
        progressBar = findViewById(R.id.progressBar);
        txtProgress = findViewById(R.id.txtProgress);
        imgEditAddressDetails = findViewById(R.id.imgEditAddressDetails);
        txtAddressDetails = findViewById(R.id.txtAddressDetails);
        llShopDetails = findViewById(R.id.llShopDetails);
        btnSave = findViewById(R.id.btnSave);
    }

    /**
     * Shows a three-option dialog and starts either a camera capture into a new public file or a
     * gallery pick; the label is kept in a field so getUserProfileData can send it as label_id
     * later.
     */
    private void selectImage(final String label) {
        this.label = label;
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Options are matched by their display text, so renaming an entry in the options
                // array also means changing the matching string here.
                if (options[item].equals("Take Photo")) {
                    // When any needed permission is missing, isPermissionGranted shows the system
                    // prompt and returns false, and this tap then starts nothing.
                    if (isPermissionGranted(1001)) {
                        Intent startCustomCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // getMediaFile(1) yields an IMG_<yyyyMMdd_HHmmss>.jpg path under
                        // Pictures/PC, or null when that folder cannot be created.
                        File file = getMediaFile(1);
                        mCurrentPhotoPath = file.getAbsolutePath();
                        // The authority is the package name plus ".provider", so it must match a
                        // FileProvider declared with that authority or getUriForFile throws.
                        Uri fileUri = FileProvider.getUriForFile(ServiceDocumentActivity.this, getPackageName() + ".provider", file);
                        // Every activity that can handle the capture intent gets read and write
                        // access to the content URI, so whichever camera app the user picks can
                        // write the photo into it.
                        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(startCustomCameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        startCustomCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                        startCustomCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startCustomCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        startActivityForResult(startCustomCameraIntent, CAMERA);
                    }
                } else if (options[item].equals("Choose from Gallery")) {
                    if (isPermissionGranted(1002)) {
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, GALLERY);
                    }
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();

    }

    /**
     * Public entry point to the private file-naming helper below; type 1 gives an image file and
     * 222 a video file.
     */
    public static File getMediaFile(int type) {
        return getOutputMediaFile(type);
    }


    /**
     * Builds a timestamped file path in the public Pictures/PC folder, creating the folder first;
     * returns null when the folder cannot be made or the type is neither 1 nor 222.
     */
    private static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PC");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // The name has one-second resolution, so two calls within the same second produce the same
        // path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile = null;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_"
                    + timeStamp + ".jpg");
        } else if (type == 222) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_"
                    + timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * Sends an uploadDocs request through ParamterListTask with the library token, the app name,
     * the label stored by selectImage and the fixed service_id "11"; any exception thrown while
     * building or starting the task is swallowed.
     */
    private void getUserProfileData() {
        try {
            ParamterListTask pttask = new ParamterListTask(this);
            HashMap<String, Object> params2 = new HashMap<>();
            params2.put("token", Pay1Library.getUserToken());
            params2.put("user_id", Pay1Library.getUserToken());
            params2.put("method", "uploadDocs");
            params2.put("app_name", Pay1Library.getAppName());
            params2.put("label_id", label);
            params2.put("service_id", "11");
            pttask.setBackground(false);
            pttask.execute(params2);
        } catch (Exception e) {

        }
    }

    /**
     * For "pdf" only a File object is built from the "path" extra and the view is left unchanged;
     * for images the picked content URI is decoded into a bitmap.
     */
    private void onSelectFromGalleryResult(ImageView imageView, Intent data, String label, String type) {
        Bitmap bm = null;
        if (type.equalsIgnoreCase("pdf")) {
            new File(data.getExtras().getString("path"));
        } else {
            if (data != null) {
                try {
                    // If data is null or decoding throws IOException, bm stays null, and
                    // setImageBitmap(null) clears the image view.
                    bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            imageView.setImageBitmap(bm);
        }
    }

    private void registerEvent() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        imgPanCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the verify screen for the PAN document with one upload slot; the "object"
                // extra is the identity-proof entry at the address-proof spinner's selected
                // position, and request 101 only produces a toast on success.
                Intent pcIntent = new Intent(getActivityContext(ServiceDocumentActivity.this), PancardVerifyActivity.class);
                pcIntent.putExtra("docType", "Pan");
                pcIntent.putExtra("docCount", 1);
                pcIntent.putExtra("serviceID", serviceID);
                if (Utils.isObjNotNull(getIdentityProofObjects(ServiceDocumentActivity.this))) {
                    pcIntent.putExtra("object", (getIdentityProofObjects(ServiceDocumentActivity.this)).get(getAddressProofSpinner(ServiceDocumentActivity.this).getSelectedItemPosition()).toString());
                }
                startActivityForResult(pcIntent, 101);
            }
        });


        imgAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same verify screen for the Aadhar document with docCount 2, passing the
                // address-proof entry for the spinner's current position; the result returns as
                // 102.
                Intent pcIntent = new Intent(getActivityContext(ServiceDocumentActivity.this), PancardVerifyActivity.class);
                pcIntent.putExtra("docType", "Aadhar");
                pcIntent.putExtra("docCount", 2);
                pcIntent.putExtra("serviceID", serviceID);
                if (Utils.isObjNotNull(getAddressProofObjects(ServiceDocumentActivity.this))) {
                    pcIntent.putExtra("object", (getAddressProofObjects(ServiceDocumentActivity.this)).get(getAddressProofSpinner(ServiceDocumentActivity.this).getSelectedItemPosition()).toString());
                }
                startActivityForResult(pcIntent, 102);
            }
        });
        imgSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signature upload uses the address-proof entry at the address spinner's position
                // and request code 103.
                Intent pcIntent = new Intent(getActivityContext(ServiceDocumentActivity.this), PancardVerifyActivity.class);
                pcIntent.putExtra("docType", "Signature");
                pcIntent.putExtra("docCount", 1);
                pcIntent.putExtra("serviceID", serviceID);
                if (Utils.isObjNotNull(getAddressProofObjects(ServiceDocumentActivity.this))) {
                    pcIntent.putExtra("object", (getAddressProofObjects(ServiceDocumentActivity.this)).get(getAddressProofSpinner(ServiceDocumentActivity.this).getSelectedItemPosition()).toString());
                }
                startActivityForResult(pcIntent, 103);
            }
        });
        imgShoepAddressProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shop address proof takes its index from the shop spinner instead; it shares
                // request code 103 with the signature, so onActivityResult handles both results
                // the same way.
                Intent pcIntent = new Intent(getActivityContext(ServiceDocumentActivity.this), PancardVerifyActivity.class);
                pcIntent.putExtra("docType", "ShopAddressProof");
                pcIntent.putExtra("docCount", 1);
                pcIntent.putExtra("serviceID", serviceID);
                if (Utils.isObjNotNull(getAddressProofObjects(ServiceDocumentActivity.this))) {
                    pcIntent.putExtra("object", (getAddressProofObjects(ServiceDocumentActivity.this)).get(getShopAddressProofSpinner(ServiceDocumentActivity.this).getSelectedItemPosition()).toString());
                }
                startActivityForResult(pcIntent, 103);
            }
        });

        imgEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw document-info response saved in setData, which is null until that
                // callback has run.
                Intent pcIntent = new Intent(getActivityContext(ServiceDocumentActivity.this), PersonalDetailsActivity.class);
                pcIntent.putExtra("data", getPersonalDetailsResponse(ServiceDocumentActivity.this));
                startActivityForResult(pcIntent, 104);
            }
        });

        imgEditAddressDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched with code 1002, which onActivityResult matches to fill in the shop
                // summary.
                Intent pcIntent = new Intent(ServiceDocumentActivity.this, RetailerShopDetailsActivity.class);
                startActivityForResult(pcIntent, getRetailerShopDetailsRequestCode(ServiceDocumentActivity.this));
            }
        });
    }

    /**
     * These static helpers read private fields of the activity they are given; the click listeners
     * call them with ServiceDocumentActivity.this.
     */
    public static int getRetailerShopDetailsRequestCode(ServiceDocumentActivity serviceDocumentActivity) {
        return serviceDocumentActivity.RETAILER_SHOP_DETAILS_OK;
    }

    public static ArrayList getAddressProofObjects(ServiceDocumentActivity serviceDocumentActivity) {
        return serviceDocumentActivity.arrAddressProofObjects;
    }

    public static ArrayList getIdentityProofObjects(ServiceDocumentActivity serviceDocumentActivity) {
        return serviceDocumentActivity.arrIdentityProofObject;
    }

    /**
     * Returns mContext, which setData sets to the application context, so the verify and
     * personal-detail intents are built from that context.
     */
    public static Context getActivityContext(ServiceDocumentActivity serviceDocumentActivity) {
        return serviceDocumentActivity.mContext;
    }

    public static String getPersonalDetailsResponse(ServiceDocumentActivity serviceDocumentActivity) {
        return serviceDocumentActivity.personalDetailsResponse;
    }

    public static Spinner getAddressProofSpinner(ServiceDocumentActivity serviceDocumentActivity) {
        return serviceDocumentActivity.spinAddressProof;
    }

    public static Spinner getShopAddressProofSpinner(ServiceDocumentActivity serviceDocumentActivity) {
        return serviceDocumentActivity.spinShpoAddressProof;
    }

    /**
     * Service id from the "serviceId" launch extra, null when the extra is absent; it is forwarded
     * to every verify screen and to getDocumentInfo.
     */
    String serviceID;

    private void setData() {
        //DEFINE THE HOME-UP BUTTON FOR THE TOOL BAR
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Requires an action bar supplied by the activity theme; getSupportActionBar() would
        // return null otherwise.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //GET THE APPLICATION CONTEXT
        mContext = getApplicationContext();
        //INITIALIZE THE OBJECT
        serviceID = getIntent().getStringExtra("serviceId");
        // The lists are created before the requests start, so the response callbacks can append to
        // them; arrLstShopAddressProof is not created here.
        arrLstAddressProof = new ArrayList<>();
        arrAddressProofObjects = new ArrayList<>();
        arrIdentityProofObject = new ArrayList<>();
        //GET REGISTRATION AND DOCUMENT DETAILS
        Pay1Library.getRegistrationInfo(ServiceDocumentActivity.this, "20", false, jResponse -> {
            // The key "20" passed here is the same key setSpinnerData later reads under "data".
            jResponse.toString();
            try {
                setSpinnerData(jResponse.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The raw response is stored before parsing, so the edit-profile screen still gets it even
        // if setPersonalDetails fails partway.
        Pay1Library.getDocumentInfo(ServiceDocumentActivity.this, serviceID, false, jResponse -> {
            new StringBuilder().append("Doc Info : ").append(jResponse.toString());
            try {
                personalDetailsResponse = jResponse.toString();
                setPersonalDetails(jResponse.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * label is set by selectImage and read by getUserProfileData.
     */
    String label;
    File file1;

    /**
     * Returns true only when every needed permission is already granted; otherwise it requests the
     * missing ones under requestCode and returns false. Example: a camera request (1001) with
     * storage granted but CAMERA denied builds the array {CAMERA} and returns false.
     */
    public boolean isPermissionGranted(int requestCode) {
        List<String> permissionNeededList = new ArrayList<>();
        boolean flag = true;

        // Storage write access is checked for both the camera and the gallery paths.
        if (ContextCompat.checkSelfPermission(ServiceDocumentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionNeededList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // the gallery request does not need the camera
        if (requestCode!=1002) {
            if (ContextCompat.checkSelfPermission(ServiceDocumentActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionNeededList.add(Manifest.permission.CAMERA);
            }
        }

        if (permissionNeededList.size() > 0) {
            flag = false;
            int size = permissionNeededList.size();
            String[] array = new String[size];
            if (size > 0) {
                for (int i = 0; i < permissionNeededList.size(); i++) {
                    array[i] = permissionNeededList.get(i);
                }
                ActivityCompat.requestPermissions(ServiceDocumentActivity.this, array, requestCode);
            }
        }
        return flag;
    }

    /**
     * Only RESULT_OK results are handled; a cancelled or failed result for any code falls through
     * every branch and changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA && resultCode == Activity.RESULT_OK) {
            // Loads the full-size capture into the identity image, then writes a JPEG copy of at
            // most 480 by 480 pixels at quality 75 into the Pictures root, outside the PC
            // subfolder holding the original.
            File filePAN = new File(mCurrentPhotoPath);
            Glide.with(this).load(filePAN).into(imgPanCard);
            try {
                String path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).getAbsolutePath();
                new Compressor(this)
                        .setMaxWidth(480)
                        .setMaxHeight(480)
                        .setQuality(75)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(path)
                        .compressToFile(filePAN);
            } catch (IOException e) {
                e.printStackTrace();

            }
        } else if (requestCode == GALLERY && resultCode == Activity.RESULT_OK) {
            // Gallery results are always shown in the identity-proof image, whichever label
            // started the pick.
            onSelectFromGalleryResult(imgPanCard, data, label, "image");
        } else if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            // Request 1011 returns a document path in the "path" extra; onSelectFromGalleryResult
            // with "pdf" only builds a File from it.
            data.getExtras().getString("path");
            onSelectFromGalleryResult(imgPanCard, data, label, "pdf");
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(mContext, "Pan Card Verifed", Toast.LENGTH_LONG).show();
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(mContext, "Pan Card Verifed", Toast.LENGTH_LONG).show();
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(mContext, "Pan Card Verifed", Toast.LENGTH_LONG).show();
        } else if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            // A returned profile hides the camera placeholder and the prompt, and ImgUrl is loaded
            // as a local file path.
            imgProfilePicCamera.setVisibility(View.GONE);
            txtEnterDetails.setVisibility(View.GONE);
            txtEmail.setText(data.getStringExtra("Name"));
            txtName.setText(data.getStringExtra("Email"));
            File b = new File(data.getStringExtra("ImgUrl"));
            Glide.with(ServiceDocumentActivity.this.mContext).load(b).into(imgProfilePic);
        } else if (requestCode == RETAILER_SHOP_DETAILS_OK && resultCode == Activity.RESULT_OK) {

            // The summary reads as "name, address, area type"; an absent extra appears as the text
            // "null".
            txtAddressDetails.setText(data.getStringExtra("shop_est_name") + ", " + data.getStringExtra("shop_est_address") + ", " + data.getStringExtra("shop_area_type"));
            // Marks the shop section done: one step of progress, a tick icon, a verified row, and
            // the entry block is hidden.
            progressFlag = progressFlag + 1;
            updateProgressBar();
            Glide.with(this).load(R.drawable.ic_check_circle).into(imgEditAddressDetails);
            addVerifedItems("Shop Details", "Shop Details");
            llShopDetails.setVisibility(View.GONE);
        }
    }

    /**
     * View lookup comes first because setData's callbacks and registerEvent's listeners use the
     * view fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_document);
        generateID();
        setData();
        registerEvent();
    }

    /**
     * Reads doc_info.personal_details from the service document response for the name and the
     * first element of its "photo" array for the picture; the email comes from the JSON string
     * returned by the no-argument Pay1Library.getDocumentInfo().
     */
    public void setPersonalDetails(String strResponse) {
        JSONObject jResponseRegistration = null;
        try {
            // Any missing key or malformed JSON throws, is caught below, and skips every later
            // step, so the profile is then neither marked done nor counted in progress.
            if (Utils.isStringNotNull(strResponse)) {
                jResponseRegistration = new JSONObject(strResponse);
                JSONObject jDocData = jResponseRegistration.getJSONObject("doc_info");
                JSONObject jPersonalDetials = jDocData.getJSONObject("personal_details");
                txtName.setText(jPersonalDetials.getString("name"));
                JSONObject jResponse = null;
                jResponse = new JSONObject(Pay1Library.getDocumentInfo());
                txtEmail.setText(Pay1Library.getTextualValue(jResponse, "email_id"));
                imgProfilePic.setVisibility(View.VISIBLE);
                imgProfilePicCamera.setVisibility(View.GONE);
                txtEnterDetails.setVisibility(View.GONE);
                txtName.setVisibility(View.VISIBLE);
                txtEmail.setVisibility(View.VISIBLE);
                // Once loaded, the profile counts as finished: the edit icon becomes a disabled
                // tick and progress rises one step.
                imgEditProfile.setEnabled(false);
                Glide.with(this).load(jPersonalDetials.getJSONArray("photo").get(0)).into(imgProfilePic);
                Glide.with(this).load(R.drawable.ic_check_circle).into(imgEditProfile);
                progressFlag = progressFlag + 1;
                updateProgressBar();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks data."20" in the registration response; under "Address Proof" every key except the
     * first becomes a spinner label plus its JSON object, and under "Identity Proof" every key
     * except the first adds only its object.
     */
    public void setSpinnerData(String strResponse) {

        JSONObject jResponseRegistration = null;
        try {
            if (Utils.isStringNotNull(strResponse)) {
                jResponseRegistration = new JSONObject(strResponse);
                JSONObject jDataArray = jResponseRegistration.getJSONObject("data");
                JSONObject jDoucInfo = jDataArray.getJSONObject("20");
                Iterator x = jDoucInfo.keys();
                while (x.hasNext()) {
                    Object currentKey = x.next();
                    if (((String) currentKey).equalsIgnoreCase("Address Proof")) {
                        JSONObject jExtraData = jDoucInfo.getJSONObject((String) currentKey);
                        Iterator y = jExtraData.keys();
                        while (y.hasNext()) {
                            Object currentKeyExtra = y.next();
                            // the very first entry is skipped
                            if (addressProofCount != 0) {
                                // Example: address keys A, B, C in iteration order give spinner
                                // labels B and C, which point to objects 0 and 1.
                                arrLstAddressProof.add((String) currentKeyExtra);
                                arrAddressProofObjects.add(jExtraData.getJSONObject((String) currentKeyExtra));
                            }
                            addressProofCount = addressProofCount + 1;

                        }

                    } else if (((String) currentKey).equalsIgnoreCase("Identity Proof")) {
                        // Identity proofs get no label list; their objects are read by
                        // getIdentityProofDetails and by the PAN click handler.
                        JSONObject jExtraData = jDoucInfo.getJSONObject((String) currentKey);
                        Iterator y = jExtraData.keys();
                        while (y.hasNext()) {
                            Object currentKeyExtra = y.next();
                            if (identityProofCount != 0) {
                                arrIdentityProofObject.add(jExtraData.getJSONObject((String) currentKeyExtra));
                            }
                            identityProofCount = identityProofCount + 1;

                        }
                    }

                }
                // Runs only after both groups are parsed; if it throws, the exception is caught
                // here and the spinners get no adapter.
                getIdentityProofDetails();
                // One adapter serves both spinners, so the address and shop spinners show the same
                // labels and their positions index the same object list.
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.item_spinner, arrLstAddressProof);
                spinAddressProof.setAdapter(spinnerArrayAdapter);
                spinShpoAddressProof.setAdapter(spinnerArrayAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads doc_labels."non-mandatory" of the first identity-proof object and, for each entry,
     * records its key, label and max upload count, then checks its upload status.
     */
    public void getIdentityProofDetails() {
        // With no identity objects, get(0) throws IndexOutOfBoundsException, which the generic
        // catch below prints and then returns.
        String identityDetials = arrIdentityProofObject.get(0).toString();
        try {
            if (Utils.isStringNotNull(identityDetials)) {
                JSONObject jResponseRegistration = new JSONObject(identityDetials);
                JSONObject jDocsLabel = jResponseRegistration.getJSONObject("doc_labels");
                getLayoutInflater();
                if (jDocsLabel.has("non-mandatory")) {
                    JSONObject jMandatory = jDocsLabel.getJSONObject("non-mandatory");
                    Iterator x = jMandatory.keys();
                    while (x.hasNext()) {
                        Object currentKey = x.next();
                        JSONObject jVerificationIdentity = jMandatory.getJSONObject((String) currentKey);
                        Iterator y = jVerificationIdentity.keys();
                        while (y.hasNext()) {
                            Object currentKeyIdentity = y.next();

                            // Fields are read in the order the object's keys iterate, so the label
                            // passed to addVerifedItems is whatever strIdentityLabel held when
                            // "uploaded_data" was reached.
                            if (((String) currentKeyIdentity).equalsIgnoreCase("key")) {
                                strIdentityKey = jVerificationIdentity.getString("key");
                            }
                            if (((String) currentKeyIdentity).equalsIgnoreCase("label")) {
                                strIdentityLabel = jVerificationIdentity.getString((String) currentKeyIdentity);
                            }
                            if (((String) currentKeyIdentity).equalsIgnoreCase("max_upload_count")) {
                                strIdentityMaxCount = jVerificationIdentity.getString((String) currentKeyIdentity);
                            }
                            if (((String) currentKeyIdentity).equalsIgnoreCase("uploaded_data")) {
                                JSONObject jUploaddata = jVerificationIdentity.getJSONObject((String) "uploaded_data");
                                JSONArray jDesc = jUploaddata.getJSONArray("description");
                                String status = jUploaddata.getString("pay1_status");
                                // A pay1_status of "1" counts as verified: the first description
                                // image is shown, the capture controls are hidden, a verified row
                                // is added and progress rises one step.
                                if (status.equalsIgnoreCase("1")) {
                                    Glide.with(this).load(jDesc.get(0)).into(imgPanCard);
                                    imgPanCamera.setVisibility(View.GONE);
                                    imgPanCard.setVisibility(View.VISIBLE);
                                    llIdentityProof.setVisibility(View.GONE);
                                    addVerifedItems("Identity Proof", strIdentityLabel);
                                    // progressFlag changes here without calling updateProgressBar,
                                    // so the bar shows the new value only at its next refresh.
                                    progressFlag = progressFlag + 1;
                                } else {
                                    imgPanCamera.setVisibility(View.VISIBLE);
                                    imgPanCard.setVisibility(View.GONE);
                                    llIdentityProof.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Progress is 20 percent per finished section; for example progressFlag 3 shows "60 %".
     */
    public void updateProgressBar() {
        int intProgressValue = 20;
        int intTotalProgress = intProgressValue * progressFlag;
        progressBar.setProgress(intTotalProgress);
        progressBar.setSecondaryProgress(intTotalProgress);
        txtProgress.setText((intTotalProgress) + " %");
        // Only exactly 100 hides the bar and shows the save button; 120 or more would leave the
        // bar visible.
        if (intTotalProgress == 100) {
            progressBar.setVisibility(View.GONE);
            btnSave.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Network task used by getUserProfileData; as an inner class it holds a reference to this
     * activity.
     */
    public class ParamterListTask extends BaseTask {
        public ParamterListTask(Context context) {
            super(context);
        }

        /**
         * Failure handling is left entirely to BaseTask.
         */
        @Override
        public void failureResult(Object response) {
            super.failureResult(response);
        }

        /**
         * The success response is read but nothing is done with it, so the screen does not change
         * after an upload.
         */
        @Override
        public void successResult(JSONObject response) {
            response.toString();
        }
    }
}
