/*
 * Drives one step of a document-and-details onboarding flow: it turns the section JSON passed in
 * the launching intent into document upload slots and dynamic text, date and dropdown fields, then
 * reports the outcome back through setResult. onCreate reads the section list and routes to
 * renderLayout or renderDropdownLayout, which call setDocumentLayout (slots in data_models, shown
 * by DocItemAdapter) and setUpUI (fields in llParent). Tapping a slot leads through selectImage to
 * the camera or gallery, then to the crop screen via onActivityResult, and finally to
 * DocumentUploadTask. Once every slot is uploaded, checkImagesValidation fires getDocumentData,
 * whose DocUpdateTask either shows the extracted values or swaps in new documents or fields. The
 * label on btnUpdate, together with isSuccess, hasText and selectedPosition, carries the state
 * that every async callback reads.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.model.SectionItem;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.network.MultipartUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.remit.ui.activity.BankSearchActivity;
import com.dranono.pay1.utility.ImageCompression;
import com.dranono.pay1.utility.Logs;
import com.schibstedspain.leku.LocationPickerActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataExtractActivity extends BaseScreenshotActivity {

    /**
     * Request code for the ACTION_OPEN_DOCUMENT picker used above Android Q; the returned document
     * URI gets persistable read permission before it is cropped.
     */
    private static final int OPEN_FOLDER_REQUEST_CODE = 2775;
    /**
     * Sub-folder of the public Pictures directory where getOutputMediaFile places camera output.
     */
    private static final String IMAGE_DIRECTORY_NAME = "KycImages";
    /**
     * Used by requestPermission, which asks for write storage first and camera second;
     * onRequestPermissionsResult reads grantResults in that same order.
     */
    private static final int PERMISSION_REQUEST_CODE = 5905;
    /**
     * Request code used when the shop city or state field asks for fine and coarse location before
     * opening the place picker.
     */
    private static final int REQUEST_LOCATION_CODE = 6800;
    /**
     * One entry per document slot, in the order of the section's "document" array. The adapter
     * displays this list, and every async result writes back into it at selectedPosition.
     * setDocumentLayout appends to it, so a new section must clear it first, as the dropdown
     * handler does.
     */
    ArrayList<Data_Model> data_models = new ArrayList<>();
    /**
     * Set only by a successful verification, declaration or extraction response; when true, a
     * button tap that is neither "Submit Documents" nor "Submit" finishes with RESULT_OK.
     */
    boolean isSuccess = false;
    /**
     * Starts true, so the first tap on the label_id "54" slot fetches declaration content; a
     * failed declaration request sets it false, and later taps on that slot go to image selection
     * instead.
     */
    boolean declareContentStatus = true;
    /**
     * cameraFront copies the tapped slot's "camera" value, and "1" makes takepicture ask for the
     * front camera. aadharEkycFlag comes from the intent and is forwarded to the server as-is.
     */
    String cameraFront, aadharEkycFlag;
    /**
     * Written as a side effect of getScreenResolution, which stores 1.5 times the real screen
     * height; getThumbnail reads width right after that call.
     */
    int width, height;
    AlertDialog alertDialog;
    static final int REQUEST_TAKE_PHOTO = 1;
    static final int REQUEST_TAKE_PHOTO_NATIVE = 6001;
    static final int REQUEST_TAKE_PHOTO_FACE_DETECTION = 6002;
    static final int REQUEST_SELECT_PHOTO_NATIVE = 7001;
    /**
     * mCurrentPhotoPath is the file handed to the camera in takepicture and read back when
     * REQUEST_TAKE_PHOTO_NATIVE returns. key is the intent's "key" extra and is echoed in every
     * result intent.
     */
    private String mCurrentPhotoPath, key;
    /**
     * Both indexes are set to the tapped slot. selectedIndex stays -1 until a tap, and
     * DocUpdateTask marks a slot uploaded and shows extracted data only once it is 0 or more.
     * SELECT_FILE is the request code for the older gallery path handled by onSelectFromGallery.
     */
    private int SELECT_FILE = 2, selectedPosition = 0, selectedIndex = -1;
    private RecyclerView uploadRecyclerView;
    private DocItemAdapter docItemAdapter;
    private TextView txtTitle, txtErrors, txtVerified, txtFront;
    /**
     * jsonObject is the section JSON parsed by renderLayout; setUpUI reuses it when it re-renders
     * after bank search or location lookup. jsonData is rebuilt from scratch by validateData and
     * putTempData and is sent as the field values.
     */
    private JSONObject jsonObject, jsonData;
    SectionItem sectionItem;
    ArrayList<SectionItem> sectionItemArrayList;
    private Context mContext;
    /**
     * Becomes true once text fields are rendered; it stops DocUpdateTask from relabelling the
     * button "Next" and decides whether "Next" or the e-KYC return path runs makeAPICall.
     */
    boolean hasText = false;
    /**
     * Cleared when a section's ocr_flag is "0", after which checkImagesValidation(false) no longer
     * triggers getDocumentData; nothing in this class sets it back to true.
     */
    private boolean check_ocr = true;
    private Button btnUpdate, fetchDetailsButton;
    private Location place;
    /**
     * Section id parsed by renderLayout and makeAPICall; makeAPICall's success handler compares it
     * with 2 to decide whether to open AadharEkycActivity.
     */
    private int sectionId = 0;
    private ProgressDialog progressDialog;
    private final int PLACE_PICKER_REQUEST = 1233;
    /**
     * Set only in onCreate for a single-section launch; 22 sends selectImage straight to the
     * camera, while any other value, including the default 0 on the dropdown path, shows the
     * camera/gallery chooser.
     */
    private int sectionID;
    private LinearLayout llParent, rlVerifedDetails, responseLayout, llParentLayout;
    /**
     * Snapshot of typed values taken by putTempData before the place picker opens, so that setUpUI
     * can refill the fields when it re-renders. tempLat and tempLong start from the library's
     * stored location, are replaced by a picked place, and are sent with shop_est_address.
     */
    private String tempShopAddress = "", shopArea, tempLat = "", tempLong = "", tempAccountNo = "", tempShopName = "";
    private Uri mCropImageUri;
    /**
     * Taken from the "position" extra; 0 or 1 makes back navigation ask for confirmation first.
     */
    private int itemPosition = 0;

    /**
     * Posts jsonData as textual_info and, after the user dismisses the success dialog, returns
     * RESULT_OK carrying the label of the first approved document in the selected slot. It needs
     * jsonData built by validateData and a non-empty data_models.
     */
    private void callTextualVerifyAPI() {
        try {
            Map<String, String> param = new HashMap<>();
            param.put("method", "updateTextualInfo");
            param.put("textual_info", jsonData.toString());
            param.put("service_id", sectionItem.getServiceId());

            BaseTask task = new BaseTask(DataExtractActivity.this) {
                @Override
                public void successResult(JSONObject object) {
                    try {
                        UIUtility.showAlertDialog(DataExtractActivity.this, "Success", object.getString("msg"), "Ok", "",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = getIntent();
                                        String sectionTitle = getIntent().getStringExtra("sectionTitle");
                                        // getVerifiedDoc returns the label of the first entry with
                                        // status "1", or "NA" when no entry has that status.
                                        String d = getVerifiedDoc(data_models.get(selectedPosition).getDocData());
                                        intent.putExtra("key", key);
                                        intent.putExtra("verified", true);
                                        intent.putExtra("value", d);
                                        setResult(RESULT_OK, intent);
                                        DataExtractActivity.this.finish();
                                    }
                                }, null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            task.setApiVersion("v2");
            task.execute(param);
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
    }



    /**
     * The two passes count mandatory slots and uploaded slots independently. An empty list counts
     * as complete and returns true.
     */
    private boolean checkForImageUploaded(ArrayList<Data_Model> data_models) {
        //returns true when every mandatory document is uploaded, or, with none mandatory, when at least one is
        if (data_models.size() > 0) {
            int manCount = 0;
            int uploadCount = 0;

            for (int i = 0; i < data_models.size(); i++) {
                Data_Model data_model = data_models.get(i);
                try {
                    // A slot whose JSON fails to parse, or that has no is_mandatory key, is simply
                    // not counted as mandatory.
                    JSONObject temp = new JSONObject(data_model.getDocData());
                    if (temp.has("is_mandatory")) {
                        if (temp.getString("is_mandatory").equalsIgnoreCase("1")) {
                            manCount++;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            for (int i = 0; i < data_models.size(); i++) {
                Data_Model data_model = data_models.get(i);
                try {
                    if (data_model.isUploaded()) {
                        uploadCount++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // uploadCount includes optional slots too. With three slots of which two are
            // mandatory, exactly two uploads give 2 == 2 and pass, while three uploads give 3 != 2
            // and fail.
            if (manCount == 0 && uploadCount > 0) {
                return true;
            } else if (manCount > 0 && uploadCount == manCount) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Decides whether to start server-side extraction. After a camera or gallery upload, every
     * slot must be flagged uploaded and hold an image path. On the initial render, only the flags
     * matter, and check_ocr must also be true. An empty list passes both loops.
     */
    private void checkImagesValidation(ArrayList<Data_Model> data_models, boolean fromGalleryOrCamera) {
        if (fromGalleryOrCamera) {
            for (int i = 0; i < data_models.size(); i++) {
                Data_Model data_model = data_models.get(i);
                if (!data_model.isUploaded() || data_model.getImage() == null) {
                    return;
                }
            }
            getDocumentData();
        } else {
            for (int i = 0; i < data_models.size(); i++) {
                Data_Model data_model = data_models.get(i);
                try {
                    if (!data_model.isUploaded()) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (check_ocr) {
                getDocumentData();
            }
        }

    }

    private boolean checkPermission() {
        boolean checked = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (Environment.isExternalStorageManager() && camera == PackageManager.PERMISSION_GRANTED) {
                checked = true;
            } else {
                checked = false;
            }
        } else {
            int read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (read == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED) {
                checked = true;
            } else {
                checked = false;
            }
        }
        return checked;
    }


    /**
     * Compression runs asynchronously; the callback hides the progress dialog and, for a non-null
     * file, uploads it for the slot at selectedPosition. A null result leaves the slot untouched.
     * The slot records the uncompressed filePath for display, while the compressed file is the one
     * uploaded.
     */
    public void compresseImageFile(String filePath) {
        showDialog("Please Wait...Compressing", false);
        try {
            new ImageCompression(this, new ImageCompression.OnFileCompressed() {
                @Override
                public File onFileCompressed(File file) {
                    hideDialog();
                    if (file != null) {
                        try {
                            // The slot's "key" value is what DocumentUploadTask sends as label_id.
                            JSONObject temp = new JSONObject(data_models.get(selectedPosition).getDocData());
                            String label = temp.getString("key");
                            new DocumentUploadTask(file, label, selectedPosition).execute();
                            data_models.get(selectedPosition).setUploaded(true);
                            data_models.get(selectedPosition).setImage(filePath);
                            docItemAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                        }
                    }
                    return file;
                }
            }).execute(filePath);

        } catch (Exception e) {
            hideDialog();
        }
    }

    /**
     * Builds the extraction request from the current section's JSON; aadhar_ekyc_flag is added
     * only when section_id is "2". If parsing fails, the request still goes out with only the
     * method parameter.
     */
    private void getDocumentData() {
        Map<String, String> param = new HashMap<>();
        param.put("method", "getDocumentData");
        try {
            JSONObject jsonObject = new JSONObject(sectionItem.getJsonObject());
            String s = jsonObject.getString("section_id");
            param.put("type", s);
            param.put("app_name", Pay1Library.getAppName());
            param.put("service_id", sectionItem.getServiceId());
            param.put("super_section", sectionItem.getSuperSection());
            if (s.equalsIgnoreCase("2")) {
                param.put("aadhar_ekyc_flag", aadharEkycFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared first so that rows added by DocUpdateTask for a previous response do not pile up
        // with the new ones.
        responseLayout.removeAllViews();

        DocUpdateTask docUpdateTask = new DocUpdateTask(DataExtractActivity.this);
        docUpdateTask.setBackground(false);
        docUpdateTask.setApiVersion("v2");
        docUpdateTask.execute(param);
    }

    /**
     * Type 1 gives an IMG_ .jpg file and type 222 a VID_ .mp4 file, each named with a
     * yyyyMMdd_HHmmss timestamp; any other type, or a directory that cannot be created, gives
     * null. Two captures within the same second get the same name.
     */
    private static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            return null;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else if (type == 222) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Rounds the ratio down to a power of two: 5.7 floors to 5, whose highest one bit is 4, while
     * 0.6 floors to 0 and is mapped to 1.
     */
    private static int getPowerOfTwoForSampleRatio(double ratio) {
        int k = Integer.highestOneBit((int) Math.floor(ratio));
        if (k == 0) return 1;
        else return k;
    }


    /**
     * Returns the metrics as "{width,height}" and also stores them in the width and height fields.
     * The height is inflated by half, so a 1080×1920 screen yields "{1080,2880}".
     */
    private String getScreenResolution(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        width = outMetrics.widthPixels;
        height = outMetrics.heightPixels;

        height = height + (height / 2);
        String dimensions = "{" + width + "," + height + "}";


        return dimensions;
    }


    /**
     * Scans the slot's "document" array for the first entry whose status is "1" and returns its
     * label. Any parse error, including an entry without a status key, ends the scan and returns
     * "NA".
     */
    private String getVerifiedDoc(String jsonData) {
        String isVerifiedResponse = "NA";
        try {

            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObject.getJSONArray("document");
            if (jsonArray.length() >= 1) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    String status = jsonObject1.getString("status");
                    if (status.equalsIgnoreCase("1")) {
                        isVerifiedResponse = jsonObject1.getString("label");
                        break;
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isVerifiedResponse;
    }


    /**
     * Dismisses whichever dialog showDialog created most recently, so showDialog must have run
     * before this is called.
     */
    private void hideDialog() {
        progressDialog.dismiss();
    }


    /**
     * Sends the validated fields as label_value for manual verification. A failure with errCode
     * "1111" explains the problem in a dialog and then renders either the returned documents or
     * the returned text fields. Success relabels the button "Next" and, once the dialog is closed,
     * either continues to Aadhaar e-KYC or returns the section JSON.
     */
    private void makeAPICall() {
        try {
            Map<String, String> param = new HashMap<>();
            param.put("method", "manualVerification");
            param.put("label_value", jsonData.toString());
            param.put("service_id", sectionItem.getServiceId());
            try {
                JSONObject jsonObject = new JSONObject(sectionItem.getJsonObject());
                String s = jsonObject.getString("section_id");
                // Stored in the field so that the success handler below can tell whether this is
                // section 2.
                sectionId = Integer.parseInt(s);
                param.put("type", s);
            } catch (Exception e) {
                e.printStackTrace();
            }
            param.put("app_name", Pay1Library.getAppName());
            param.put("service_id", sectionItem.getServiceId());
            param.put("super_section", sectionItem.getSuperSection());
            param.put("aadhar_ekyc_flag", aadharEkycFlag);

            BaseTask docUpdateTask = new BaseTask(DataExtractActivity.this) {
                @Override
                public void failureResult(Object result) {
                    super.failureResult(result);

                    try {
                        // The failure payload is expected to be JSON text; anything else lands in
                        // the catch and only leaves isSuccess false.
                        JSONObject temp = new JSONObject(result.toString());
                        isSuccess = false;
                        if (temp.getString("errCode").equalsIgnoreCase("1111")) {
                            if (temp.has("documents")) {
                                UIUtility.showAlertDialog(DataExtractActivity.this, "Alert", temp.getString("description"),
                                        "Ok", "", (dialog, which) -> {
                                            // The button label chooses what the next tap does in
                                            // onCreate's click handler, so each branch sets it
                                            // before rendering.
                                            btnUpdate.setText("Submit Documents");
                                            try {
                                                setDocumentLayout(temp.getJSONArray("documents"));

                                            } catch (JSONException e) {
                                                isSuccess = false;
                                                e.printStackTrace();
                                            }
                                        }, null);
                            } else {
                                UIUtility.showAlertDialog(DataExtractActivity.this, "Alert", temp.getString("description"),
                                        "Ok", "", (dialog, which) -> {
                                            btnUpdate.setText("Submit Documents");
                                            try {
                                                hasText = true;
                                                btnUpdate.setText("Submit");
                                                setUpUI(temp, sectionId, "", "");
                                            } catch (Exception e) {
                                                isSuccess = false;
                                                e.printStackTrace();
                                            }
                                        }, null);

                            }
                        } else {
                            isSuccess = false;
                            docItemAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        isSuccess = false;
                        e.printStackTrace();

                    }
                }

                @Override
                public void successResult(JSONObject result) {
                    isSuccess = true;
                    btnUpdate.setText("Next");
                    UIUtility.showAlertDialog(DataExtractActivity.this, "Success", "Data Updated Successfully", "Ok", "", (dialog, which) -> {
                        // Section 2 with verify_otp continues in AadharEkycActivity; its result
                        // comes back under request code 12340 and is handled in onActivityResult.
                        if (sectionId == 2 && result.has("verify_otp")) {
                            Intent intent = new Intent(mContext, AadharEkycActivity.class);
                            intent.putExtra("response", result.toString());
                            startActivityForResult(intent, 12340);

                        } else {
                            Intent intent = getIntent();
                            intent.putExtra("section_item", sectionItem.getJsonObject());
                            intent.putExtra("key", key);
                            setResult(RESULT_OK, intent);
                            DataExtractActivity.this.finish();
                        }
                    }, null);
                }
            };
            docUpdateTask.setApiVersion("v2");
            docUpdateTask.execute(param);
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Resolves the picked image's file path through the MediaStore DATA column and then compresses
     * and uploads that file; the picked row is assumed to exist, because moveToFirst is not
     * checked.
     */
    private String onSelectFromGallery(Intent data) {
        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(
                selectedImage, filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String picturePath = cursor.getString(columnIndex);
        compresseImageFile(picturePath);
        return picturePath;
    }


    /**
     * Takes the typed shop address, account number and shop name before leaving for the place
     * picker, so that setUpUI can restore them afterwards. Each address part is appended followed
     * by a comma: parts "12", "Tower", "Market" and "Road" give "12,Tower,Market,Road,", which
     * setUpUI splits back into four parts because split drops the trailing empty piece. It returns
     * true in every case.
     */
    private boolean putTempData() {
        boolean hasError = true;
        jsonData = new JSONObject();
        if (llParent.getChildCount() > 0) {
            int childVount = llParent.getChildCount();
            for (int i = 0; i < childVount; i++) {
                // Children tagged "text" are inflated layout_dynamic_edittext roots; reaching the
                // EditText through RelativeLayout, TextInputLayout and FrameLayout depends on that
                // layout, and the EditText's tag holds the field JSON.
                if (llParent.getChildAt(i).getTag().toString().equalsIgnoreCase("text")) {
                    RelativeLayout rl = (RelativeLayout) llParent.getChildAt(i);
                    TextInputLayout textInputLayout = (TextInputLayout) rl.getChildAt(0);
                    FrameLayout frameLayout = (FrameLayout) textInputLayout.getChildAt(0);
                    TextView editText = (TextView) frameLayout.getChildAt(0);
                    try {
                        JSONObject jsonObject = new JSONObject(editText.getTag().toString());

                        if (jsonObject.getString("key").equalsIgnoreCase("shop_est_address")) {
                            tempShopAddress = tempShopAddress + editText.getText().toString() + ",";
                        }

                        if (jsonObject.getString("key").equalsIgnoreCase("account_no")) {
                            tempAccountNo = tempAccountNo + editText.getText().toString();
                        }

                        if (jsonObject.getString("key").equalsIgnoreCase("shop_est_name")) {
                            tempShopName = editText.getText().toString();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return hasError;
        }
        return true;
    }


    /**
     * Used when several section items are offered; a spinner lists their key names, and each
     * selection rebuilds llParent for the chosen item. The spinner and its container are added to
     * llParentLayout, not llParent, so they survive llParent.removeAllViews on every selection.
     */
    private void renderDropdownLayout(ArrayList<SectionItem> sectionItemsNew, String title, String isSingle) {
        View multipleDocLayout = LayoutInflater.from(this).inflate(R.layout.multiple_proof_document_layout, null, false);
        LinearLayout llIdentityProof = multipleDocLayout.findViewById(R.id.llIdentityProof);
        RelativeLayout rlImageLayout = multipleDocLayout.findViewById(R.id.rlImageLayout);
        TextView sectionTitile = multipleDocLayout.findViewById(R.id.sectionTitle);
        Spinner spinAddressProof = multipleDocLayout.findViewById(R.id.spinAddressProof);
        ImageView imgPanCardCamera = multipleDocLayout.findViewById(R.id.imgPanCardCamera);
        TextView docType = multipleDocLayout.findViewById(R.id.documentType);
        List<String> spinnerListName = new ArrayList<>();

        try {

            for (int i = 0; i < sectionItemsNew.size(); i++) {
                spinnerListName.add(sectionItemsNew.get(i).getKeyName());
            }
            ArrayAdapter<String> addressProfAdaptor = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerListName);
            spinAddressProof.setAdapter(addressProfAdaptor);
            addressProfAdaptor.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinAddressProof.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The Spinner also reports its initial selection, so the first item renders
                    // without a tap.
                    llParent.removeAllViews();
                    // "Self Declaration" shows only a declaration button. Any other choice becomes
                    // the current sectionItem and starts with an empty slot list. Choosing it does
                    // not update the field sectionId until renderLayout runs.
                    if (spinAddressProof.getSelectedItem().toString().equalsIgnoreCase("Self Declaration")) {
                        String s = sectionTitile.getText().toString();
                        String s2 = spinAddressProof.getSelectedItem().toString();
                        setButtonFromSection(multipleDocLayout, sectionItemsNew.get(position).getJsonObject(), s, s2);

                    } else {
                        sectionItem = sectionItemsNew.get(position);
                        data_models.clear();
                        uploadRecyclerView.removeAllViewsInLayout();
                        try {
                            JSONObject jsonObject = new JSONObject(sectionItem.getJsonObject());

                            if (jsonObject.has("ocr_flag")) {
                                if (jsonObject.getString("ocr_flag").equalsIgnoreCase("0")) {
                                    check_ocr = false;
                                }
                            }
                            // With digio_flag "1", a consent layout is shown first: agreeing opens
                            // WebviewDigiLockerActivity under request code 321, while cancelling
                            // renders the normal section. Any other flag value renders the section
                            // directly. A section without a digio_flag key renders nothing in this
                            // branch.
                            if (jsonObject.has("digio_flag")) {
                                if (jsonObject.getString("digio_flag").equalsIgnoreCase("1")) {
                                    View multipleDocLayout = LayoutInflater.from(DataExtractActivity.this).inflate(R.layout.aadhar_digio_layout, null, false);
                                    Button btnIAgree = multipleDocLayout.findViewById(R.id.btnIAgree);
                                    Button btnCancel = multipleDocLayout.findViewById(R.id.btnCancel);
                                    btnCancel.setOnClickListener(v -> {
                                        EventsConstant.setSimpleEvent("digi_locker_canceled");
                                        renderLayout(sectionItem.getJsonObject());
                                    });
                                    btnIAgree.setOnClickListener(v -> {
                                        EventsConstant.setSimpleEvent("digi_locker_clicked");
                                        Intent intent = new Intent(DataExtractActivity.this, WebviewDigiLockerActivity.class);
                                        intent.putExtra("parems", sectionItem.getJsonObject());
                                        startActivityForResult(intent, 321);
                                    });
                                    llParent.addView(multipleDocLayout);
                                } else {
                                    renderLayout(sectionItem.getJsonObject());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {

        }
        // Only the first item's JSON is parsed here; a parse failure skips the title and never
        // adds the layout to the screen.
        String sectionItemJSON = sectionItemsNew.get(0).getJsonObject();
        try {
            JSONObject jsonObject = new JSONObject(sectionItemJSON);
            sectionTitile.setText(title);
            txtTitle.setText(title);
            sectionTitile.setVisibility(View.INVISIBLE);
            multipleDocLayout.setTag(sectionTitile.getText());
            docType.setText("Front");
            if (!isSingle.equalsIgnoreCase("1")) {
                if (isSingle.equalsIgnoreCase("0")) {
                    multipleDocLayout.setTag(title);
                } else {
                    multipleDocLayout.setTag(title);
                }
            }
            // Added to llParentLayout so that it stays above the per-section content in llParent.
            llParentLayout.addView(multipleDocLayout);
        } catch (JSONException e) {

        }
    }


    /**
     * Parses the section JSON into the shared jsonObject field and stores section_id for later
     * requests. A "document" array builds the upload slots, otherwise the fetch button is hidden.
     * A "text" array switches the button to "Submit" and builds the fields. A missing section_id
     * throws before either and renders nothing.
     */
    private void renderLayout(String jsonObject1) {
        llParent.removeAllViews();
        try {
            jsonObject = new JSONObject(jsonObject1);
            sectionId = jsonObject.getInt("section_id");
            if (jsonObject.has("document")) {
                llParent.removeAllViewsInLayout();
                JSONArray jsonArray = jsonObject.getJSONArray("document");
                setDocumentLayout(jsonArray);
            } else {
                fetchDetailsButton.setVisibility(View.GONE);

            }
            if (jsonObject.has("text")) {
                hasText = true;
                btnUpdate.setText("Submit");
                setUpUI(jsonObject, sectionId, "", "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            CrashlyticsUtility.logException(e);
        }
    }


    /**
     * Fills a single-document card from the first section item: the title, that item's key name
     * and a "Front" side label. The "document" array must be present, otherwise the JSONException
     * ends the method.
     */
    private void renderSingleLayout(List<SectionItem> sectionItemsNew, String title, String isSingle) {
        try {
            String sectionJson = sectionItemsNew.get(0).getJsonObject();
            View singleDocLayout = LayoutInflater.from(DataExtractActivity.this).inflate(R.layout.single_proof_document_layouut, null, false);
            LinearLayout llIdentityProof = singleDocLayout.findViewById(R.id.llIdentityProof);
            TextView sectionTitle = singleDocLayout.findViewById(R.id.sectionTitle);
            TextView docName = singleDocLayout.findViewById(R.id.docName);
            ImageView imgPanCardCamera = singleDocLayout.findViewById(R.id.imgPanCardCamera);
            TextView docType = singleDocLayout.findViewById(R.id.documentType);
            JSONObject jsonObject = new JSONObject(sectionItemsNew.get(0).getJsonObject());
            String documentName = sectionItemsNew.get(0).getKeyName();
            sectionTitle.setText(title);
            docName.setText(documentName);
            docType.setText("Front");

            JSONArray jsonArray = jsonObject.getJSONArray("document");
            if (jsonArray.length() >= 1) {
                JSONObject inside = jsonArray.getJSONObject(0);
            }


            if (!isSingle.equalsIgnoreCase("1")) {
                if (isSingle.equalsIgnoreCase("0")) {
                    singleDocLayout.setTag(title);
                } else {
                    singleDocLayout.setTag(title);
                }
            }
        } catch (JSONException e) {

        }
    }

    /**
     * From Android R on, this opens the all-files-access settings screen for this package under
     * request 2296, and falls back to the general settings screen if that intent cannot start.
     * Older versions get a runtime request for write storage and camera, in the order that
     * onRequestPermissionsResult indexes.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, 2296);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, 2296);
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Opens the camera or the chooser using cameraFront from the last tapped slot. If permission
     * is missing, isPermissionGranted starts a request and nothing opens now.
     */
    private void selectImage(String facing) {
        if (isPermissionGranted(1001)) {
            if (sectionID == 22) {
                takepicture(cameraFront);
            } else {
                selectImageFromNative(cameraFront);
            }
        }
    }


    /**
     * Replaces the image picker area of the dropdown layout with a declaration button that fetches
     * declaration content with content "1".
     */
    private void setButtonFromSection(View view, String sectionJSOn, String title, String isSingle) {
        RelativeLayout rlImageLayout = view.findViewById(R.id.rlImageLayout);
        Button btnDeclaration = view.findViewById(R.id.btnDeclaration);
        rlImageLayout.setVisibility(View.GONE);
        btnDeclaration.setVisibility(View.VISIBLE);
        btnDeclaration.setOnClickListener(v -> {
            showDeclaration("1");
        });
    }


    /**
     * Turns each document entry into a slot. An empty value means not uploaded. A value with
     * status "2" keeps its image but counts as not uploaded, so it must be uploaded again. Any
     * other status counts as uploaded. Entries are appended to data_models, and the adapter is
     * rebuilt over the whole list.
     */
    private void setDocumentLayout(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                Data_Model data_model = new Data_Model();
                data_model.setDocData(jsonArray.getJSONObject(i).toString());
                String image = jsonArray.getJSONObject(i).getString("value");
                if (image.isEmpty()) {
                    data_model.setUploaded(false);
                    data_model.setImage(image);
                } else {
                    if (jsonArray.getJSONObject(i).getString("status").equals("2")) {
                        data_model.setUploaded(false);
                        data_model.setImage(image);
                    } else {
                        data_model.setUploaded(true);
                        data_model.setImage(image);
                    }
                }
                data_models.add(data_model);
            }
            docItemAdapter = new DocItemAdapter(data_models, this, new DocItemAdapter.OnImageClick() {
                @Override
                public void onClick(int position) {
                    // Records the tapped slot, because every later result (crop, upload,
                    // declaration) writes back at selectedPosition.
                    selectedPosition = position;
                    selectedIndex = position;
                    try {
                        JSONObject jsonObject = new JSONObject(data_models.get(selectedPosition).getDocData());
                        String status = jsonObject.getString("status");
                        String labelId = jsonObject.getString("label_id");
                        String storage = jsonObject.getString("storage");
                        String isCamera = jsonObject.getString("camera");
                        cameraFront = jsonObject.getString("camera");
                        // Status "1" blocks replacing an approved document. The label_id "54" slot
                        // first goes through the declaration request while declareContentStatus is
                        // true. Other slots show the "hint" image as instructions when it is a
                        // valid URL, or go straight to image selection. A missing "hint" key
                        // throws and also falls back to selectImage.
                        if (status.equals("1")) {
                            Toast.makeText(DataExtractActivity.this, "Document is already approved", Toast.LENGTH_SHORT).show();
                        } else {
                            if (labelId.equalsIgnoreCase("54")) {
                                if (declareContentStatus) {
                                    showDeclaration("1");
                                } else {
                                    try {
                                        String oneTImeUrl = jsonObject.getString("hint");
                                        if (URLUtil.isValidUrl(oneTImeUrl)) {
                                            showOneTimeImageDialog(jsonObject.getString("hint"), storage, isCamera);
                                        } else {
                                            selectImage(storage);
                                        }
                                    } catch (Exception e) {
                                        selectImage(storage);
                                    }
                                }

                            } else {
                                try {
                                    String oneTImeUrl = jsonObject.getString("hint");
                                    if (URLUtil.isValidUrl(oneTImeUrl)) {
                                        showOneTimeImageDialog(jsonObject.getString("hint"), storage, isCamera);
                                    } else {
                                        selectImage(storage);
                                    }
                                } catch (Exception e) {
                                    selectImage(storage);
                                }
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        selectImage("1");
                    }
                }
            });

            // Runs before the list is shown, so a section whose slots all arrive already uploaded
            // goes straight to extraction, as long as check_ocr is true.
            checkImagesValidation(data_models, false);

            //check size and render list view
            if (jsonArray.length() == 1) {

                // One column for a single document and two for more; an empty array leaves the
                // layout manager unchanged.
                uploadRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            } else if (jsonArray.length() > 1) {
                uploadRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            }

            uploadRecyclerView.setAdapter(docItemAdapter);


            Logs.d("getIntent().getExtras()", jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            CrashlyticsUtility.logException(e);
        }
    }

    /**
     * Passing null text with showError false clears a previously shown error.
     */
    private void setError(TextInputLayout textInputLayout, String errorText, boolean showError) {
        textInputLayout.setErrorEnabled(showError);
        textInputLayout.setError(errorText);
    }


    /**
     * Opens CropImage's combined camera/gallery picker; its result arrives under
     * PICK_IMAGE_CHOOSER_REQUEST_CODE.
     */
    public void onSelectImageClick(String faceing) {
        CropImage.startPickImageActivity(this);
    }


    /**
     * Rebuilds llParent from the "text" array. Each field view gets the tag "dropdown",
     * "datepicker" or "text", and validateData reads that tag back. address and city are prefills:
     * after bank search they carry the bank name and IFSC, and after a location lookup city
     * carries "city|pincode|state". Empty strings mean the server values are used.
     */
    private void setUpUI(JSONObject jsonObject, int sectionId, String address, String city) {
        llParent.removeAllViewsInLayout();
        if (jsonObject.has("text")) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("text");

                int count = jsonArray.length();
                for (int i = 0; i < count; i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);


                    // Options come from input_values in key iteration order, and values that are
                    // not strings are skipped. validateData submits position + 1, so the order of
                    // the options defines the submitted number. The field JSON is kept on the
                    // spinner's tag.
                    if (jsonObject1.getString("input_type").equalsIgnoreCase("dropdown")) {
                        View view = LayoutInflater.from(DataExtractActivity.this).inflate(R.layout.layout_dynamic_spinner, null, false);
                        // The tag "dropdown" matches neither tag check in validateData, so this
                        // field is read there only through its view-type checks.
                        view.setTag("dropdown");
                        TextView txtTitle = view.findViewById(R.id.txtTitle);
                        Spinner spinnerInput = view.findViewById(R.id.spinnerInput);
                        JSONObject jsonObject2 = jsonObject1;
                        String s = jsonObject1.getString("label");
                        txtTitle.setText(s);
                        JSONObject jsonObject3 = jsonObject2.getJSONObject("input_values");
                        final Iterator<String> keys = jsonObject3.keys();
                        ArrayList<String> strings = new ArrayList<>();
                        while (keys.hasNext()) {
                            final String keyInObject = keys.next();

                            String value = null;
                            try {
                                value = (String) jsonObject3.get(keyInObject);
                                strings.add(value);
                            } catch (JSONException e) {
                                // handle exception
                            }
                        }
                        spinnerInput.setTag(jsonObject1.toString());
                        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(DataExtractActivity.this, android.R.layout.simple_spinner_dropdown_item, strings);
                        spinnerInput.setAdapter(stringArrayAdapter);
                        llParent.addView(view);
                    } else if (jsonObject1.getString("input_type").equalsIgnoreCase("datepicker")) {

                        View relativeLayout = LayoutInflater.from(DataExtractActivity.this).inflate(R.layout.layout_dynamic_edittext, null, false);
                        relativeLayout.setTag("datepicker");
                        TextInputLayout textInputLayout = relativeLayout.findViewById(R.id.ilTop);
                        EditText editText = relativeLayout.findViewById(R.id.edtText);
                        editText.setFocusable(false);
                        editText.setClickable(true);
                        editText.setTextIsSelectable(false);
                        editText.setKeyListener(null);
                        editText.setInputType(InputType.TYPE_NULL);
                        editText.setTag(jsonObject1.toString());
                        // The picker opens on today's date, not on the field's current value.
                        // DatePickerDialog's month is zero-based like Calendar.MONTH, so picking
                        // March passes 2 and formats as "-03-" in yyyy-MM-dd.
                        Calendar mcurrentDate = Calendar.getInstance();
                        mcurrentDate.setTime(mcurrentDate.getTime());

                        int mYear = mcurrentDate.get(Calendar.YEAR); // current year
                        int mMonth = mcurrentDate.get(Calendar.MONTH); // current month
                        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH); // current day
                        String textValue = jsonObject1.getString("value");
                        TextView textHint = relativeLayout.findViewById(R.id.textHint);
                        if (jsonObject1.has("hint")) {
                            // A hint holding the literal text "null" is treated as no hint.
                            if (!jsonObject1.getString("hint").equalsIgnoreCase("null")) {
                                textHint.setText(jsonObject1.getString("hint"));
                            }
                        }
                        editText.setText(textValue);
                        textInputLayout.setHint(jsonObject1.getString("label"));
                        editText.setOnClickListener(v -> {
                            DatePickerDialog mDatePicker = new DatePickerDialog(DataExtractActivity.this, (datepicker, selectedyear, selectedmonth, selectedday) -> {
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.YEAR, selectedyear);
                                calendar.set(Calendar.MONTH, selectedmonth);
                                calendar.set(Calendar.DAY_OF_MONTH, selectedday);
                                editText.setText(df.format(calendar.getTime()));
                            }, mYear, mMonth, mDay);
                            mDatePicker.show();
                        });
                        llParent.addView(relativeLayout);
                    } else {

                        View relativeLayout = LayoutInflater.from(DataExtractActivity.this).inflate(R.layout.layout_dynamic_edittext, null, false);
                        relativeLayout.setTag("text");
                        TextInputLayout textInputLayout = relativeLayout.findViewById(R.id.ilTop);

                        EditText editText = relativeLayout.findViewById(R.id.edtText);
                        editText.setTag(jsonObject1.toString());
                        editText.setText(jsonObject1.getString("value"));
                        textInputLayout.setHint(jsonObject1.getString("label"));

                        // The bank name field can't be typed into; tapping it opens
                        // BankSearchActivity under 1231, whose "result" and "Ifsc" extras come
                        // back as the address and city arguments of this method.
                        if (jsonObject1.getString("key").equalsIgnoreCase("bank_name")) {
                            editText.setFocusable(false);
                            editText.setClickable(true);
                            editText.setTextIsSelectable(false);
                            editText.setKeyListener(null);
                            editText.setInputType(InputType.TYPE_NULL);
                            editText.setTag(jsonObject1.toString());
                            if (address.equals("")) {
                                editText.setText(jsonObject1.getString("value"));

                            } else {
                                editText.setText(address);
                            }

                            editText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(DataExtractActivity.this, BankSearchActivity.class);
                                    startActivityForResult(intent, 1231);
                                }
                            });
                        }

                        // For ifsc_code the city argument carries the IFSC from bank search; null
                        // or empty keeps the server value.
                        if (jsonObject1.getString("key").equalsIgnoreCase("ifsc_code")) {
                            if (city != null) {
                                if (city.equals("")) {
                                    editText.setText(jsonObject1.getString("value"));

                                } else {
                                    editText.setText(city);
                                }
                            } else {
                                editText.setText(jsonObject1.getString("value"));
                            }
                        }

                        // These three fields share one pipe-joined value from the location lookup:
                        // "CityA|400001|StateB" fills shop_city with "CityA", shop_pincode with
                        // "400001" and shop_state with "StateB".
                        if (jsonObject1.getString("key").equalsIgnoreCase("shop_city") ||
                                jsonObject1.getString("key").equalsIgnoreCase("shop_pincode") ||
                                jsonObject1.getString("key").equalsIgnoreCase("shop_state")) {
                            if (city.equals("")) {
                                editText.setText(jsonObject1.getString("value"));

                            } else {
                                String[] tempSplit = city.split("\\|");

                                if (jsonObject1.getString("key").equalsIgnoreCase("shop_city")) {
                                    editText.setText(tempSplit[0]);

                                } else if (jsonObject1.getString("key").equalsIgnoreCase("shop_pincode")) {
                                    editText.setText(tempSplit[1]);
                                } else if (jsonObject1.getString("key").equalsIgnoreCase("shop_state")) {
                                    editText.setText(tempSplit[2]);
                                }
                            }
                        }

                        // The single address field is replaced by four inputs. The source is the
                        // putTempData snapshot if there is one, otherwise the server value, split
                        // on commas if it has any and on spaces otherwise. Only with four or more
                        // parts are the first four used, one per input; otherwise the whole server
                        // value goes into the landmark input. Every input carries the same field
                        // JSON tag, so validateData joins them back under one key.
                        if (jsonObject1.getString("key").equalsIgnoreCase(("shop_est_address"))) {
                            String[] addressArry;
                            if (tempShopAddress.equals("")) {
                                if (jsonObject1.getString("value").contains(",")) {
                                    addressArry = jsonObject1.getString("value").split(",");
                                } else {
                                    addressArry = jsonObject1.getString("value").split(" ");
                                }

                            } else {
                                if (tempShopAddress.contains(",")) {
                                    addressArry = tempShopAddress.split(",");
                                } else {
                                    addressArry = tempShopAddress.split(" ");
                                }

                            }

                            View relativeLayout1 = LayoutInflater.from(DataExtractActivity.this).inflate(R.layout.layout_dynamic_edittext, null, false);
                            relativeLayout1.setTag("text");
                            TextInputLayout textInputLayout1 = relativeLayout1.findViewById(R.id.ilTop);
                            EditText editText1 = relativeLayout1.findViewById(R.id.edtText);
                            editText1.setTag(jsonObject1.toString());
                            if (addressArry.length >= 4) {
                                editText1.setText(addressArry[0]);

                            }
                            textInputLayout1.setHint("Shop No");

                            llParent.addView(relativeLayout1);

                            View relativeLayout2 = LayoutInflater.from(DataExtractActivity.this).inflate(R.layout.layout_dynamic_edittext, null, false);
                            relativeLayout2.setTag("text");
                            TextInputLayout textInputLayout2 = relativeLayout2.findViewById(R.id.ilTop);
                            EditText editText2 = relativeLayout2.findViewById(R.id.edtText);
                            editText2.setTag(jsonObject1.toString());
                            if (addressArry.length >= 4) {
                                editText2.setText(addressArry[1]);

                            }
                            textInputLayout2.setHint("Building Name/ Village");

                            llParent.addView(relativeLayout2);

                            View relativeLayout3 = LayoutInflater.from(DataExtractActivity.this).inflate(R.layout.layout_dynamic_edittext, null, false);
                            relativeLayout3.setTag("text");
                            TextInputLayout textInputLayout3 = relativeLayout3.findViewById(R.id.ilTop);
                            EditText editText3 = relativeLayout3.findViewById(R.id.edtText);
                            editText3.setTag(jsonObject1.toString());
                            if (addressArry.length >= 4) {
                                editText3.setText(addressArry[2]);

                            }
                            textInputLayout3.setHint("Area/Locality");

                            llParent.addView(relativeLayout3);

                            View relativeLayout4 = LayoutInflater.from(DataExtractActivity.this).inflate(R.layout.layout_dynamic_edittext, null, false);
                            relativeLayout4.setTag("text");
                            TextInputLayout textInputLayout4 = relativeLayout4.findViewById(R.id.ilTop);
                            EditText editText4 = relativeLayout4.findViewById(R.id.edtText);
                            editText4.setTag(jsonObject1.toString());
                            if (addressArry.length >= 4) {
                                editText4.setText(addressArry[3]);

                            } else {
                                editText4.setText(jsonObject1.getString("value"));
                            }
                            textInputLayout4.setHint("Landmark/Road Name ");

                            llParent.addView(relativeLayout4);


                        }
                        // Prefer the values snapshotted by putTempData so a location re-render
                        // doesn't wipe what the user typed.
                        if (jsonObject1.getString("key").equalsIgnoreCase("account_no")) {
                            if (tempAccountNo.equals("")) {
                                editText.setText(jsonObject1.getString("value"));
                            } else {
                                editText.setText(tempAccountNo);
                            }
                        }

                        if (jsonObject1.getString("key").equalsIgnoreCase("shop_est_name")) {
                            if (tempShopName.equals("")) {
                                editText.setText(jsonObject1.getString("value"));
                            } else {
                                editText.setText(tempShopName);
                            }
                        }

                        if (jsonObject1.getString("key").equalsIgnoreCase("irctc_imei")) {
                            if (!jsonObject1.getString("value").equals("")) {
                                editText.setText(jsonObject1.getString("value"));
                            }
                        }


                        // City and state are filled by location lookup instead of typing. A tap
                        // with both location permissions granted snapshots the typed values and
                        // opens the picker; otherwise it requests them under
                        // REQUEST_LOCATION_CODE.
                        if (jsonObject1.getString("key").equalsIgnoreCase("shop_city") || jsonObject1.getString("key").equalsIgnoreCase("shop_state")) {
                            editText.setFocusable(false);
                            editText.setClickable(true);
                            editText.setTextIsSelectable(false);
                            editText.setKeyListener(null);
                            editText.setInputType(InputType.TYPE_NULL);
                            editText.setTag(jsonObject1.toString());
                            editText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (PermissionChecker.checkSelfPermission(DataExtractActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED &&
                                            PermissionChecker.checkSelfPermission(DataExtractActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED) {
                                        putTempData();
                                        showPlacePicker();
                                    } else {
                                        DataExtractActivity.this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_CODE);

                                    }

                                }
                            });
                        }


                        // Unlike city and state, the pincode stays editable but accepts digits
                        // only.
                        if (jsonObject1.getString("key").equalsIgnoreCase("shop_pincode")) {
                            editText.setFocusable(true);
                            editText.setClickable(true);
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            editText.setTag(jsonObject1.toString());

                        }


                        TextView textHint = relativeLayout.findViewById(R.id.textHint);
                        if (jsonObject1.has("hint")) {
                            if (!jsonObject1.getString("hint").equalsIgnoreCase("null")) {
                                textHint.setText(jsonObject1.getString("hint"));
                            }
                        }


                        // Tapping the hint opens the dialer with the code in ussd; Uri.encode
                        // escapes '#', which would otherwise start a URI fragment and cut the
                        // number short.
                        if (jsonObject1.getString("key").equalsIgnoreCase("irctc_imei")) {
                            textHint.setOnClickListener(v -> {
                                String ussd = "*#06#";
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + Uri.encode(ussd)));
                                startActivity(intent);
                            });
                        }


                        // The address field's own view is left out because the four inputs built
                        // above stand in for it.
                        if (!jsonObject1.getString("key").equalsIgnoreCase("shop_est_address")) {
                            llParent.addView(relativeLayout);
                        }


                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Fetches declaration content; isStaff is sent as "content" and is "1" on a slot or button tap
     * and "0" after the user agrees. A reply with a description but no fileUrl shows the
     * declaration to agree to. A reply with fileUrl marks the current slot uploaded and re-checks
     * whether extraction can start. Both callbacks write into data_models at selectedPosition, so
     * a slot must exist there.
     */
    private void showDeclaration(String isStaff) {
        Map<String, String> param = new HashMap<>();
        param.put("method", "getDeclareContent");
        param.put("app_name", Pay1Library.getAppName());
        param.put("service_id", sectionItem.getServiceId());
        param.put("content", isStaff);
        BaseTask docUpdateTask = new BaseTask(DataExtractActivity.this) {
            @Override
            public void failureResult(Object result) {
                super.failureResult(result);

                data_models.get(selectedPosition).setUploaded(false);
                isSuccess = false;
                // Makes the next tap on the declaration slot skip this request and offer image
                // selection.
                declareContentStatus = false;
            }

            @Override
            public void successResult(JSONObject result) {
                try {
                    declareContentStatus = true;
                    boolean hasDescription = result.has("description");
                    if (hasDescription && !result.has("fileUrl")) {
                        try {
                            showShopDeclarationDialog(result.getString("description"));
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    } else if (result.has("fileUrl")) {
                        data_models.get(selectedPosition).setUploaded(true);
                        isSuccess = true;
                        btnUpdate.setText("Next");
                        UIUtility.showAlertDialog(DataExtractActivity.this, "KYC", result.getString("description"),
                                "OK", "", null, null);
                        checkImagesValidation(data_models, true);
                    }
                } catch (Exception e) {

                }
            }
        };
        docUpdateTask.setBackground(false);
        docUpdateTask.setApiVersion("v2");
        docUpdateTask.execute(param);
    }

    /**
     * Shows the instruction image loaded by Glide in a dialog that can't be dismissed by back or
     * outside taps; only OK continues to image selection.
     */
    private void showOneTimeImageDialog(String imageUrl, String storage, String isCamera) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.loan_dialog_image_kyc, null);
        builder.setView(dialogView);
        ImageView imageView = dialogView.findViewById(R.id.dialog_imageview);
        Glide.with(this).load(imageUrl)
                .into(imageView);
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("How to upload KYC");
        Button buttonOk = dialogView.findViewById(R.id.btnOk);
        buttonOk.setOnClickListener(view -> {
            selectImage(storage);
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * The picked point comes back under PLACE_PICKER_REQUEST as "latitude" and "longitude" extras,
     * which onActivityResult turns into a location lookup.
     */
    private void showPlacePicker() {
        try {
            LocationPickerActivity.Builder builder = new LocationPickerActivity.Builder()
                    .withGooglePlacesEnabled();
            Intent i = builder.build(DataExtractActivity.this);
            startActivityForResult(i, PLACE_PICKER_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Agreeing closes the dialog and repeats the declaration request with content "0"; the close
     * icon only dismisses.
     */
    private void showShopDeclarationDialog(String html) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_shop_declaration, null);
        TextView txtContent = view.findViewById(R.id.txtContent);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        Button btnIAgree = view.findViewById(R.id.btnIAgree);
        txtContent.setMovementMethod(new ScrollingMovementMethod());
        txtContent.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        builder.setView(view);

        AlertDialog alertDialog = builder.create();
        btnIAgree.setOnClickListener(v -> {
            alertDialog.dismiss();
            showDeclaration("0");
        });
        imgClose.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * The cropped file comes back under CROP_IMAGE_ACTIVITY_REQUEST_CODE, and that branch uploads
     * it for selectedPosition.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // The branches below are separate if statements rather than one chain, so each request
        // code is checked against every block.
        super.onActivityResult(requestCode, resultCode, result);
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, result);

            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                // no permissions required or already granted, can start crop image activity
                startCropImageActivity(imageUri);
            }
        }

        // Returning from Aadhaar e-KYC: with document slots, finish as verified only when
        // checkForImageUploaded passes; with text only, validate and submit again.
        if (requestCode == 12340 && resultCode == RESULT_OK) {
            if (data_models.size() > 0) {
                if (checkForImageUploaded(data_models)) {
                    Intent intent = getIntent();
                    intent.putExtra("value", "Aadhaar Card");
                    intent.putExtra("key", key);
                    intent.putExtra("verified", true);
                    DataExtractActivity.this.setResult(RESULT_OK, intent);
                    DataExtractActivity.this.finish();
                } else {
                    UIUtility.showAlertDialog(this, "Alert", "Please check  or Reupload all Documents.",
                            "OK", "", null, null);
                }
            } else {
                if (hasText) {
                    if (validateData()) {
                        makeAPICall();
                    }
                }
            }

        } else if (requestCode == 12340 && resultCode == RESULT_CANCELED) {
            // A cancelled e-KYC still reports verified true, but with RESULT_CANCELED.
            Intent intent = getIntent();
            intent.putExtra("value", "Aadhaar Card");
            intent.putExtra("key", key);
            intent.putExtra("verified", true);
            setResult(RESULT_CANCELED, intent);
            DataExtractActivity.this.finish();
        }

        // The cropped file is uploaded as it is, without compression, and the slot is marked
        // uploaded before the server answers.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult imageResult = CropImage.getActivityResult(result);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = imageResult.getUri();
                String picturePath = resultUri.getPath();
                try {
                    JSONObject temp = new JSONObject(data_models.get(selectedPosition).getDocData());
                    String label = temp.getString("key");
                    new DocumentUploadTask(new File(picturePath), label, selectedPosition).execute();
                    data_models.get(selectedPosition).setUploaded(true);
                    data_models.get(selectedPosition).setImage(picturePath);
                    docItemAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + imageResult.getError(), Toast.LENGTH_LONG).show();
            }
        }

        // Taking persistable permission keeps read access to the picked document after this result
        // is handled; a null result only shows a retry toast.
        if (requestCode == OPEN_FOLDER_REQUEST_CODE) {
            if (result != null) {
                Uri treeUri = result.getData();
                DataExtractActivity.this.getContentResolver().takePersistableUriPermission(treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startCropImageActivity(treeUri);

            } else {
                Toast.makeText(DataExtractActivity.this, "Please try again after sometime.", Toast.LENGTH_SHORT).show();
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            // The camera wrote into the file named in takepicture, so it is read back from
            // mCurrentPhotoPath and sent to cropping.
            if (requestCode == REQUEST_TAKE_PHOTO_NATIVE) {
                if (mCurrentPhotoPath != null) {
                    Uri imageUri = Uri.fromFile(new File(mCurrentPhotoPath));
                    startCropImageActivity(imageUri);
                }
            } else if (requestCode == REQUEST_SELECT_PHOTO_NATIVE) {
                Uri selectedImage = result.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(
                        selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                Uri imageUri = Uri.fromFile(new File(picturePath));
                startCropImageActivity(imageUri);
            } else if (requestCode == REQUEST_TAKE_PHOTO_FACE_DETECTION) {
                String path = result.getStringExtra("path");
                path += "/";
                try {
                    JSONObject temp = new JSONObject(data_models.get(selectedPosition).getDocData());
                    String label = temp.getString("key");
                    new DocumentUploadTask(new File(path), label, selectedPosition).execute();
                    data_models.get(selectedPosition).setUploaded(true);
                    data_models.get(selectedPosition).setImage(path);
                    docItemAdapter.notifyDataSetChanged();


                } catch (JSONException e) {

                }


            }
        }

        if (resultCode == Activity.RESULT_OK) {
            // Request codes 1 and 1232 compress before uploading, while 1231 re-renders the fields
            // with the bank search result.
            if (requestCode == REQUEST_TAKE_PHOTO) {
                compresseImageFile(mCurrentPhotoPath);
            } else if (requestCode == SELECT_FILE) {
                onSelectFromGallery(result);
            } else if (requestCode == 1231) {
                setUpUI(jsonObject, sectionId, result.getStringExtra("result"), result.getStringExtra("Ifsc"));
            } else if (requestCode == 1232) {
                String mpath = result.getStringExtra("filePath");
                compresseImageFile(mpath);
            } else if (requestCode == PLACE_PICKER_REQUEST) {
                // Missing extras default to 0.0. The coordinates also replace tempLat and
                // tempLong, which validateData later sends with shop_est_address.
                place = new Location("");
                place.setLatitude(result.getDoubleExtra("latitude", 0.0));
                place.setLongitude(result.getDoubleExtra("longitude", 0.0));
                Map<String, String> param = new HashMap<>();
                param.put("method", "getLocationDetails");
                param.put("longitude", place.getLongitude() + "");
                param.put("latitude", place.getLatitude() + "");
                try {
                    tempLat = place.getLatitude() + "";
                    tempLong = place.getLongitude() + "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new GetLocationDetailTask(DataExtractActivity.this).execute(param);
            }
        }

        // Returning from WebviewDigiLockerActivity: success finishes as a verified "Aadhaar Card",
        // while cancel re-renders the current section normally.
        if (requestCode == 321 && resultCode == Activity.RESULT_OK) {
            Intent intent = getIntent();
            intent.putExtra("value", "Aadhaar Card");
            intent.putExtra("key", key);
            intent.putExtra("verified", true);
            DataExtractActivity.this.setResult(RESULT_OK, intent);
            DataExtractActivity.this.finish();
        } else if (requestCode == 321 && resultCode == Activity.RESULT_CANCELED) {
            renderLayout(sectionItem.getJsonObject());

        }


    }

    @Override
    public void onBackPressed() {
        callBackButtonManully();
    }

    /**
     * For positions 0 and 1, a confirmation dialog comes first; other positions leave at once.
     * Both paths return RESULT_CANCELED with an empty key, the old key under sectionTitle, and the
     * verified label or "NA" when there is no slot to read.
     */
    public void callBackButtonManully() {

        //open alert dialog
        if (itemPosition == 0 || itemPosition == 1) {
            UIUtility.showAlertDialog(this, "Confirm", "Are you sure you want to go back?",
                    "Ok", "Cancel", (dialogInterface, i) -> {
                        Intent intent = getIntent();
                        String sectionTitle = getIntent().getStringExtra("sectionTitle");
                        String d = "NA";
                        try {
                            d = getVerifiedDoc(data_models.get(selectedPosition).getDocData());
                        } catch (Exception e) {
                        }
                        intent.putExtra("key", "");
                        intent.putExtra("sectionTitle", key);
                        intent.putExtra("verified", true);
                        intent.putExtra("value", d);
                        DataExtractActivity.this.setResult(Activity.RESULT_CANCELED, intent);
                        // Calling the superclass's onBackPressed from inside the lambda skips this
                        // class's override, which would otherwise open the same dialog again.
                        DataExtractActivity.super.onBackPressed();
                    }, null);

        } else {
            Intent intent = getIntent();
            String sectionTitle = getIntent().getStringExtra("sectionTitle");
            String d = "NA";
            try {
                d = getVerifiedDoc(data_models.get(selectedPosition).getDocData());
            } catch (Exception e) {
            }
            intent.putExtra("key", "");
            intent.putExtra("sectionTitle", key);
            intent.putExtra("verified", true);
            intent.putExtra("value", d);
            DataExtractActivity.this.setResult(Activity.RESULT_CANCELED, intent);
            super.onBackPressed();
        }

    }


    /**
     * Expects a "sectionItem" parcelable list. A single item is rendered directly and sets
     * sectionID and the OCR flag. Several items go through the dropdown, and the first one becomes
     * the current sectionItem.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_extract);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mContext = this;
        llParent = findViewById(R.id.llParent);
        llParentLayout = findViewById(R.id.llParentLayout);
        txtTitle = findViewById(R.id.txtTitle);
        txtErrors = findViewById(R.id.txtErrors);
        txtVerified = findViewById(R.id.txtVerified);
        uploadRecyclerView = findViewById(R.id.uploadRecyclerView);
        txtFront = findViewById(R.id.txtFront);
        rlVerifedDetails = findViewById(R.id.rlVerifedDetails);
        responseLayout = findViewById(R.id.responseLayout);
        fetchDetailsButton = findViewById(R.id.fetchDetailsButton);
        btnUpdate = findViewById(R.id.btnUpdate);
        tempLat = Pay1Library.getLatitude();
        tempLong = Pay1Library.getLongitude();

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("sectionItem")) {
                sectionItemArrayList = getIntent().getParcelableArrayListExtra("sectionItem");
                if (sectionItemArrayList.size() == 1) {
                    sectionItem = sectionItemArrayList.get(0);
                    try {
                        JSONObject jsonObject = new JSONObject(sectionItem.getJsonObject());
                        sectionID = jsonObject.getInt("section_id");
                        if (jsonObject.has("ocr_flag")) {
                            if (jsonObject.getString("ocr_flag").equalsIgnoreCase("0")) {
                                check_ocr = false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    renderLayout(sectionItem.getJsonObject());
                    txtTitle.setVisibility(View.VISIBLE);
                } else {
                    txtTitle.setVisibility(View.GONE);
                    renderDropdownLayout(sectionItemArrayList, sectionItemArrayList.get(0).getKeyName(), "0");
                    // renderDropdownLayout runs before sectionItem is assigned, so its initial
                    // rendering relies on the spinner callback, which sets sectionItem itself.
                    sectionItem = sectionItemArrayList.get(0);
                    toolbar.setTitle(sectionItem.getSuperSection());

                }
                txtTitle.setText(sectionItem.getSuperSection());
                if (getIntent().getStringExtra("strServiceName") != null && !getIntent().getStringExtra("strServiceName").isEmpty()) {
                    EventsConstant.setServiceFlowClickedEvents(getIntent().getStringExtra("strServiceName"), sectionItem.getSuperSection());
                }

            }
        }
        if (getIntent().getStringExtra("key") != null &&
                !getIntent().getStringExtra("key").isEmpty()) {
            key = getIntent().getStringExtra("key");
        }

        if (getIntent().hasExtra("position")) {
            itemPosition = getIntent().getIntExtra("position", 0);
        }

        if (getIntent().hasExtra("aadharEkycFlag")) {
            aadharEkycFlag = getIntent().getStringExtra("aadharEkycFlag");
        }
        // The button label acts as the state of the screen. "Submit Documents" finishes once the
        // documents are complete. "Submit" validates and posts the fields. After isSuccess is set,
        // any other label finishes. "Next" without isSuccess re-checks the documents, or posts the
        // fields for a text-only section. isSuccess is tested before "Next", so a successful step
        // finishes on the first tap.
        btnUpdate.setOnClickListener(view -> {
            if (btnUpdate.getText().toString().trim().equalsIgnoreCase("Submit Documents")) {
                if (checkForImageUploaded(data_models)) {
                    Intent intent = getIntent();
                    if (data_models.size() > 0) {
                        // The reported value is the label of the first approved document in the
                        // selected slot, or the key when there are no slots.
                        String d = getVerifiedDoc(data_models.get(selectedPosition).getDocData());
                        intent.putExtra("value", d);
                    } else {
                        intent.putExtra("value", key);
                    }
                    intent.putExtra("key", key);
                    intent.putExtra("verified", true);
                    DataExtractActivity.this.setResult(RESULT_OK, intent);
                    DataExtractActivity.this.finish();
                } else {
                    UIUtility.showAlertDialog(this, "Alert", "Please check  or Reupload all Documents " +
                                    "and Text Fields",
                            "OK", "", null, null);
                }
            } else if (btnUpdate.getText().toString().trim().equalsIgnoreCase("Submit")) {
                if (checkForImageUploaded(data_models)) {
                    if (validateData()) {
                        makeAPICall();
                    }
                } else {
                    UIUtility.showAlertDialog(this, "Alert", "Please check  or Reupload all Documents " +
                                    "and Text Fields",
                            "OK", "", null, null);
                }
            } else if (isSuccess) {
                Intent intent = getIntent();
                String sectionTitle = getIntent().getStringExtra("sectionTitle");
                if (data_models.size() > 0) {
                    String d = getVerifiedDoc(data_models.get(selectedPosition).getDocData());
                    intent.putExtra("value", d);
                } else {
                    intent.putExtra("value", key);
                }
                intent.putExtra("key", key);
                intent.putExtra("verified", true);
                DataExtractActivity.this.setResult(RESULT_OK, intent);
                DataExtractActivity.this.finish();
            } else if (btnUpdate.getText().toString().trim().equalsIgnoreCase("Next")) {
                if (data_models.size() > 0) {
                    if (checkForImageUploaded(data_models)) {
                        Intent intent = getIntent();
                        if (data_models.size() > 0) {
                            String d = getVerifiedDoc(data_models.get(selectedPosition).getDocData());
                            intent.putExtra("value", d);
                        } else {
                            intent.putExtra("value", key);
                        }
                        intent.putExtra("key", key);
                        intent.putExtra("verified", true);
                        DataExtractActivity.this.setResult(RESULT_OK, intent);
                        DataExtractActivity.this.finish();
                    } else {
                        UIUtility.showAlertDialog(this, "Alert",
                                "Please check  or Reupload all Documents.",
                                "OK", "", null, null);
                    }
                } else {
                    if (hasText) {
                        if (validateData()) {
                            makeAPICall();
                        }
                    }
                }
            } else if (btnUpdate.getText().toString().trim().equalsIgnoreCase("Next")) {
                if (hasText) {
                    if (validateData()) {
                        makeAPICall();
                    }
                }
            } else {
                //show error msg.
                UIUtility.showAlertDialog(this, "Alert", "Please check  or Reupload all Documents " +
                                "and Text Fields",
                        "OK", "", null, null);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through the same confirmation and cancelled result as the
        // back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                callBackButtonManully();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the request made by requestPermission is handled; its grants arrive as write
        // storage then camera, and with both granted it opens the same camera or chooser as
        // selectImage.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            boolean writeAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean camera = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (writeAccepted && camera) {
                if (sectionID == 22) {
                    takepicture(cameraFront);
                } else {
                    selectImageFromNative(cameraFront);
                }
            } else {
                Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Walks the fields in llParent, copies each valid value into a fresh jsonData under its "key",
     * and stops at the first invalid field after marking its error. It returns true only when no
     * field failed, including when llParent is empty. A field whose JSON or regex throws is
     * skipped silently: it neither fails nor adds a value.
     */
    private boolean validateData() {
        boolean hasError = true;
        jsonData = new JSONObject();
        if (llParent.getChildCount() > 0) {
            int childVount = llParent.getChildCount();
            for (int i = 0; i < childVount; i++) {
                if (llParent.getChildAt(i).getTag().toString().equalsIgnoreCase("text")) {
                    //text box
                    RelativeLayout rl = (RelativeLayout) llParent.getChildAt(i);
                    TextInputLayout textInputLayout = (TextInputLayout) rl.getChildAt(0);
                    FrameLayout frameLayout = (FrameLayout) textInputLayout.getChildAt(0);
                    TextView editText = (TextView) frameLayout.getChildAt(0);
                    try {
                        JSONObject jsonObject = new JSONObject(editText.getTag().toString());
                        // A mandatory field that is empty falls through to the else branch, where
                        // an is_mandatory value other than 0 produces "Mandatory Field".
                        if (jsonObject.getInt("is_mandatory") == 1 && !TextUtils.isEmpty(editText.getText().toString())) {
                            if (jsonObject.getString("regex") != null && !jsonObject.getString("regex").equalsIgnoreCase("null")) {
                                if (validated(jsonObject.getString("regex"), editText.getText().toString())) {
                                    // The four address inputs share this key, so their values are
                                    // joined with commas in layout order: "12", "Tower", "Market"
                                    // and "Road" become "12,Tower,Market,Road". The shop
                                    // coordinates travel with them.
                                    if (jsonObject.getString("key").equalsIgnoreCase("shop_est_address")) {
                                        jsonData.put("latitude", tempLat);
                                        jsonData.put("longitude", tempLong);
                                        if (!editText.getText().toString().isEmpty()) {
                                            if (jsonData.has(jsonObject.getString("key"))) {
                                                String email = jsonData.getString(jsonObject.getString("key")) + "," + editText.getText().toString();
                                                jsonData.put(jsonObject.getString("key"), email);
                                            } else {
                                                jsonData.put(jsonObject.getString("key"), editText.getText().toString());
                                            }
                                        } else {
                                            textInputLayout.setError("Incorrect value");
                                            hasError = false;
                                            break;
                                        }
                                    } else {
                                        jsonData.put(jsonObject.getString("key"), editText.getText().toString());
                                    }
                                    setError(textInputLayout, null, false);

                                } else {
                                    textInputLayout.setError("Incorrect value");
                                    hasError = false;
                                    break;
                                }
                            } else {
                                jsonData.put(jsonObject.getString("key"), editText.getText().toString());
                                setError(textInputLayout, null, false);

                            }
                        } else {
                            // Optional fields are checked against their regex even when they are
                            // empty, so an empty value passes only if the pattern accepts an empty
                            // string.
                            if (jsonObject.getInt("is_mandatory") == 0) {
                                if (jsonObject.get("regex") != null) {
                                    if (validated(jsonObject.getString("regex"), editText.getText().toString())) {
                                        if (jsonObject.getString("key").equalsIgnoreCase("shop_est_address")) {
                                            jsonData.put("latitude", tempLat);
                                            jsonData.put("longitude", tempLong);
                                            if (!editText.getText().toString().isEmpty()) {
                                                if (jsonData.has(jsonObject.getString("key"))) {
                                                    String email = jsonData.getString(jsonObject.getString("key")) + "," + editText.getText().toString();
                                                    jsonData.put(jsonObject.getString("key"), email);
                                                } else {
                                                    jsonData.put(jsonObject.getString("key"), editText.getText().toString());
                                                }
                                            } else {
                                                textInputLayout.setError("Incorrect value");
                                                hasError = false;
                                                break;
                                            }
                                        } else {
                                            jsonData.put(jsonObject.getString("key"), editText.getText().toString());
                                        }
                                        setError(textInputLayout, null, false);

                                    } else {
                                        textInputLayout.setError("Incorrect value");
                                        hasError = false;
                                        break;
                                    }
                                }
                            } else {
                                textInputLayout.setError("Mandatory Field");
                                hasError = false;
                                break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (llParent.getChildAt(i).getTag().toString().equalsIgnoreCase("datepicker")) {
                    RelativeLayout rl = (RelativeLayout) llParent.getChildAt(i);
                    TextInputLayout textInputLayout = (TextInputLayout) rl.getChildAt(0);
                    FrameLayout frameLayout = (FrameLayout) textInputLayout.getChildAt(0);
                    EditText editText = (EditText) frameLayout.getChildAt(0);
                    try {
                        JSONObject jsonObject = new JSONObject(editText.getTag().toString());
                        if (jsonObject.getInt("is_mandatory") == 1 && !TextUtils.isEmpty(editText.getText().toString())) {
                            if (jsonObject.getString("regex") != null && !jsonObject.getString("regex").equalsIgnoreCase("null")) {
                                if (validated(jsonObject.getString("regex"), editText.getText().toString())) {
                                    jsonData.put(jsonObject.getString("key"), editText.getText().toString());
                                    setError(textInputLayout, null, false);

                                } else {
                                    textInputLayout.setError("Incorrect value");
                                    hasError = false;
                                    break;
                                }
                            } else {
                                jsonData.put(jsonObject.getString("key"), editText.getText().toString());
                                setError(textInputLayout, null, false);

                            }
                        } else {
                            if (jsonObject.getInt("is_mandatory") == 0) {
                                if (jsonObject.get("regex") != null) {
                                    if (validated(jsonObject.getString("regex"), editText.getText().toString())) {
                                        jsonData.put(jsonObject.getString("key"), editText.getText().toString());
                                        setError(textInputLayout, null, false);
                                    } else {
                                        textInputLayout.setError("Incorrect value");
                                        hasError = false;
                                        break;
                                    }
                                }
                            } else {
                                textInputLayout.setError("Mandatory Field");
                                hasError = false;
                                break;
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (llParent.getChildAt(i) instanceof AppCompatTextView) {
                    AppCompatTextView textView = (AppCompatTextView) llParent.getChildAt(i);
                    try {
                        JSONObject jsonObject = new JSONObject(textView.getTag().toString());
                        if (textView.getText().toString().trim().isEmpty()) {
                            textView.setError("Incorrect input");
                            hasError = false;
                            break;
                        } else {
                            jsonData.put(jsonObject.getString("key"), textView.getText().toString().trim());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (llParent.getChildAt(i) instanceof LinearLayout) {
                    LinearLayout frameLayout = (LinearLayout) llParent.getChildAt(i);
                    Spinner spinner = frameLayout.findViewById(R.id.spinnerInput);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(spinner.getTag().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        jsonData.put(jsonObject.getString("key"), spinner.getSelectedItemPosition() + 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return hasError;
        }

        return true;
    }


    /**
     * Returns false at the first slot that is not uploaded and shows an error dialog only when
     * hasError is true; an empty list returns true.
     */
    private boolean validateImagesUpload(ArrayList<Data_Model> data_models, boolean hasError) {
        boolean isValidImageUpload = true;
        for (int i = 0; i < data_models.size(); i++) {
            Data_Model data_model = data_models.get(i);
            if (!data_model.isUploaded()) {
                isValidImageUpload = false;
                if (hasError) {
                    UIUtility.showErrorDialgo(this, "Validation Error",
                            "Please Upload all images");

                }
                break;

            }
        }
        return isValidImageUpload;
    }

    /**
     * Strips the first and last character of the server pattern, such as surrounding slashes, and
     * requires a full match: "/^[0-9]{6}$/" becomes ^[0-9]{6}$, which accepts "400001" but not
     * "40001". The pattern must be at least two characters long.
     */
    private boolean validated(String regex, String data) {
        String pattern = regex.substring(1, regex.length() - 1);
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(data);
        return m.matches();
    }

    /**
     * Each call replaces the progressDialog reference, so hideDialog only reaches the newest
     * dialog.
     */
    public void showDialog(String message, boolean cancelable) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }


    /**
     * Result comes back under REQUEST_SELECT_PHOTO_NATIVE and is resolved to a file path before
     * cropping.
     */
    public void galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_SELECT_PHOTO_NATIVE);
    }


    /**
     * From Android Q on this returns true without checking anything. Below Q it collects missing
     * write storage and camera permissions, leaving camera out for request code 1002, and requests
     * them under the given code. A false result means a request is in flight and the caller should
     * stop.
     */
    public boolean isPermissionGranted(int requestCode) {
        List<String> permissions = new ArrayList<>();
        // storage and camera need no runtime request from Android 10 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (requestCode != 1002 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), requestCode);
            return false;
        }
        return true;
    }


    /**
     * A choice is acted on only if permissions are in place. Up to Android Q the gallery uses
     * ACTION_PICK with a file-path lookup; later versions use ACTION_OPEN_DOCUMENT, whose URI goes
     * to cropping directly.
     */
    public void selectImageFromNative(String facing) {
        final CharSequence[] items = {
                "Take Photo", "Choose from Library",
                "Cancel"
        };
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(DataExtractActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, (dialog, item) -> {
            if (isPermissionGranted(1001)) {
                if (items[item].equals("Take Photo")) {
                    if (check_ocr) {
                        takepicture(facing);
                    } else {
                        takepicture(facing);
                    }
                } else if (items[item].equals("Choose from Library")) {

                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        galleryIntent();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.setType("image/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivityForResult(intent, OPEN_FOLDER_REQUEST_CODE);
                    }

                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }


        });
        builder.show();

    }


    /**
     * The camera writes full-size output into a file under Pictures/KycImages, shared through a
     * FileProvider whose authority must be this package name plus ".provider". The front-camera
     * request is only an extra that camera apps may ignore. Nothing starts when no app can handle
     * the capture intent.
     */
    public void takepicture(String facing) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = getOutputMediaFile(1);
            mCurrentPhotoPath = photoFile.getAbsolutePath();
            Uri photoURI = FileProvider.getUriForFile(this,
                    this.getPackageName() + ".provider",
                    photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            if (facing.equalsIgnoreCase("1")) {
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT);
            }

            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO_NATIVE);
        }
    }


    /**
     * Opening the stream first makes an unreadable URI throw FileNotFoundException before
     * decoding. The method cuts a fixed region out of the source and rotates it 90 degrees: on a
     * 1080-pixel-wide screen the source must be at least 700 + 2160 pixels wide and 50 + 2350
     * tall, or createBitmap throws. The source bitmap is recycled after the copy is made.
     */
    public Bitmap getThumbnail(Uri uri) throws FileNotFoundException, IOException {
        getContentResolver().openInputStream(uri);

        String dimensions = getScreenResolution(this);

        Matrix matrix = new Matrix();
        matrix.preRotate(90);
        Bitmap bitmap = null;
        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 700, 50, width * 2, 2350, matrix, true);
        bitmap.recycle();
        return resizedBitmap;
    }


    /**
     * Uploads one image file for one slot as a multipart request, with a progress dialog shown
     * from onPreExecute until onPostExecute. The slot's label travels inside the encrypted "req"
     * field, and the image itself is sent as the "document[]" part.
     */
    public class DocumentUploadTask extends AsyncTask<Object, Integer, String> {
        private MultipartUtility multipart = null;
        private String label;
        private int adapterPosition;
        private File imageFile;

        private String getToken() {
            String token = Pay1Library.getUserToken();
            return token;
        }

        private String getUserId() {
            String userId = Pay1Library.getUserId();
            return userId;
        }

        public DocumentUploadTask(File imagFile, String label, int adapterPosition) {
            this.label = label;
            this.imageFile = imagFile;
            this.adapterPosition = adapterPosition;


        }

        /**
         * multipart is assigned only inside doInBackground, so this can only be called once the
         * background step has begun.
         */
        public void cancel() {
            this.cancel(true);

            multipart.cancel();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog("Please wait....Uploading..", false);
        }

        @Override
        public String doInBackground(Object... param) {

            // Forwards upload progress counts through publishProgress so they are delivered on the
            // main thread.
            MultipartUtility.OnProgressListener onProgressListener = new MultipartUtility.OnProgressListener() {
                @Override
                public void onProgress(final int count) {
                    publishProgress(count);
                }
            };
            try {
                multipart = new MultipartUtility("https://platform.example/platform/apis/", "UTF-8", onProgressListener);
                Map<String, String> param1 = new HashMap<>();
                param1.put("token", getToken());
                param1.put("user_id", getUserId());
                param1.put("method", "uploadDocs");
                param1.put("app_name", Pay1Library.getAppName());
                param1.put("version_code", Pay1Library.getVersionCode());
                param1.put("profile_id", Pay1Library.getProfileId());
                param1.put("label_id", label);
                param1.put("service_id", sectionItem.getServiceId());
                JSONObject jsonObject = new JSONObject(param1);
                try {
                    // The whole parameter map travels encrypted in one "req" form field; if
                    // encryption throws, the upload continues with only the file part.
                    String data = new AESCrypt().encrypt(jsonObject.toString());
                    multipart.addFormField("req", data);
                    Logs.d("req", data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                multipart.addFilePart("document[]", imageFile);

                // finish returns the response body; an IOException returns null, which
                // onPostExecute treats as nothing to show.
                return multipart.finish();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }


        /**
         * On "success" under the "Submit Documents" label, the screen finishes with the section
         * JSON once the dialog is dismissed. Under other labels it shows a toast and re-checks
         * whether every slot is ready for extraction. Other statuses show the server's
         * description. In every case the slot flag set before the upload is left as it is.
         */
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            hideDialog();
            if (result != null) {
                try {
                    if (!result.isEmpty()) {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            if (!result.isEmpty()) {
                                if (btnUpdate.getText().toString().trim().equalsIgnoreCase("Submit Documents")) {
                                    UIUtility.showAlertDialog(DataExtractActivity.this, "Success", "Documents Uploaded Successfully",
                                            "OK", "", (dialog, which) -> {
                                                Intent intent = getIntent();
                                                intent.putExtra("section_item", sectionItem.getJsonObject());
                                                intent.putExtra("key", key);
                                                DataExtractActivity.this.setResult(RESULT_OK, intent);
                                                DataExtractActivity.this.finish();
                                            }, null);

                                } else {
                                    Toast.makeText(DataExtractActivity.this, "Documents Uploaded Successfully", Toast.LENGTH_LONG).show();
                                    checkImagesValidation(data_models, true);
                                }
                            }
                        } else {
                            UIUtility.showAlertDialog(DataExtractActivity.this, "KYC", jsonObject.getString("description"),
                                    "OK", "", null, null);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Turns the coordinates of a picked place into address parts and re-renders the fields.
     * Missing keys become empty strings, so every part, including blank ones, goes into both
     * strings. The pipe-joined city|pincode|state string is what setUpUI splits into shop_city,
     * shop_pincode and shop_state.
     */
    public class GetLocationDetailTask extends BaseTask {


        public GetLocationDetailTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject result) {
            JSONObject jsonObject = null;
            try {
                jsonObject = result.getJSONObject("data");
                String formattedAddress = (jsonObject.has("formatted_address")) ? jsonObject.getString("formatted_address") : "";
                String area = (jsonObject.has("area")) ? jsonObject.getString("area") : "";
                String city = (jsonObject.has("city")) ? jsonObject.getString("city") : "";
                String pincode = (jsonObject.has("pincode")) ? jsonObject.getString("pincode") : "";
                String state = (jsonObject.has("state")) ? jsonObject.getString("state") : "";

                if (!formattedAddress.isEmpty()) {
                    shopArea = area;
                }
                // Builds "area,city - pincode,state", for example "Market,CityA - 400001,StateB",
                // which is passed as setUpUI's address argument.
                StringBuilder stringBuilder = new StringBuilder();
                if (area != null) {
                    stringBuilder.append(area);
                    stringBuilder.append(",");
                }

                if (city != null) {
                    stringBuilder.append(city);
                    stringBuilder.append(" - ");
                }
                if (pincode != null) {
                    stringBuilder.append(pincode);
                    stringBuilder.append(",");
                }
                if (state != null) {
                    stringBuilder.append(state);
                }

                setUpUI(DataExtractActivity.this.jsonObject, sectionId, stringBuilder.toString(), city + "|" + pincode + "|" + state);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Handles the reply to getDocumentData. A failure may carry follow-up work, either more
     * documents to upload or text fields to fill; a success either hands over to Aadhaar e-KYC or
     * lists the extracted values under the slots.
     */
    public class DocUpdateTask extends BaseTask {

        public DocUpdateTask(Context context) {
            super(context);
        }

        @Override
        public void failureResult(final Object result) {
            super.failureResult(result);
            try {
                JSONObject temp = new JSONObject(result.toString());
                isSuccess = false;
                // errCode "1111" supplies follow-up content: a "documents" array is appended to
                // the existing slots, and anything else is rendered as text fields.
                if (temp.getString("errCode").equalsIgnoreCase("1111")) {
                    if (temp.has("documents")) {
                        btnUpdate.setText("Submit Documents");
                        setDocumentLayout(temp.getJSONArray("documents"));
                    } else {
                        hasText = true;
                        btnUpdate.setText("Submit");
                        setUpUI(temp, sectionId, "", "");
                    }
                } else if ("145,146,147,3333".contains(temp.getString("errCode"))) {
                    isSuccess = false;
                    btnUpdate.setText("Upload Documents");
                    if (temp.has("msg")) {
                        UIUtility.showAlertDialog(DataExtractActivity.this, "Alert", temp.getString("msg"),
                                "Ok", "", null, null);

                    } else {
                        UIUtility.showAlertDialog(DataExtractActivity.this, "Alert", temp.getString("description"),
                                "Ok", "", null, null);

                    }
                } else {
                    isSuccess = false;
                    docItemAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                isSuccess = false;
                e.printStackTrace();

            }


        }


        @Override
        public void successResult(JSONObject result) {
            try {
                if (result.getString("status").equalsIgnoreCase("success")) {

                    JSONObject jsonObject1 = new JSONObject(sectionItem.getJsonObject());
                    String type = jsonObject1.getString("section_id");
                    if (type.equals("2") && result.has("verify_otp")) {
                        // The value is not kept, but a reply without aadhar_ekyc_flag throws here
                        // and skips the e-KYC launch.
                        result.getString("aadhar_ekyc_flag");
                        Intent intent = new Intent(mContext, AadharEkycActivity.class);
                        intent.putExtra("response", result.toString());
                        startActivityForResult(intent, 12340);

                    } else {
                        // Extracted values are shown only after a slot has been tapped; a run
                        // triggered at first render, with selectedIndex still -1, shows nothing
                        // and leaves isSuccess unchanged.
                        if (selectedIndex >= 0) {
                            data_models.get(selectedPosition).setUploaded(true);
                            isSuccess = true;
                            if (!hasText) {
                                btnUpdate.setText("Next");
                            }
                            JSONObject dObj = result.getJSONObject("data");
                            Iterator<?> keys = dObj.keys();

                            // Each key in "data" becomes a title/value row in responseLayout,
                            // which getDocumentData cleared before sending; values that can't be
                            // read as strings are skipped.
                            while (keys.hasNext()) {
                                String key = (String) keys.next();
                                try {
                                    View responseFieldLayout = LayoutInflater.from(DataExtractActivity.this).inflate(R.layout.response_layout_item, responseLayout, false);
                                    TextView textView = responseFieldLayout.findViewById(R.id.textTitle);
                                    TextView detailTextView = responseFieldLayout.findViewById(R.id.textValue);
                                    textView.setText(key);
                                    detailTextView.setText(dObj.getString(key));
                                    responseLayout.addView(responseFieldLayout);

                                } catch (Exception e) {
                                }
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }
}
