/*
 * Collects a balance top-up request. On creation it fetches banks and transfer types from the
 * merchant service and fills two spinners. As the amount is typed it is shown in words, and the
 * user can attach a bank-slip image from the camera or the gallery. Spinner listeners copy the
 * current bank name and transfer-type id into fields, and the image result callbacks set
 * uploadFile; validate() and sendBankSlipWithDetails() then post all of it as one multipart
 * request. Storage and camera permissions are requested at start and again when the attach label
 * is tapped, and a grant opens the image chooser.
 */
package com.dranono.pay1.ui.topup;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.EnglishNumberToWords;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestTopupActivity extends BaseActivity implements Injectable {


    private EditText topupAmountEditText, topupTransIdEditText, branchNameEditText, branchCodeEditText;
    private TextView textViewImageName;
    private TextView amountInWords;
    private Spinner bankSpinner;

    /**
     * Subfolder of the shared Pictures directory where camera shots are written.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Pay1";
    /**
     * Absolute path the camera was told to write to. It is set before the camera launches and read
     * back in onActivityResult, because the capture result carries no path.
     */
    private String filePath = "";

    /**
     * The slip to upload. It is null until an image is picked, and validate() refuses to send
     * while it is null or missing on disk.
     */
    private File uploadFile;

    private Spinner transferTypesSpinner;

    @Inject
    MerchantService merchantService;
    /**
     * Maps each transfer-type label shown in the spinner to its id, because the spinner holds only
     * labels but the request needs the id.
     */
    private Map transferTypeHash = new HashMap();

    private ArrayList<String> banksList = new ArrayList<>();
    private ArrayList<String> transferTypeList = new ArrayList<>();


    /**
     * Current spinner selections: the bank name as displayed and the transfer-type id. Both stay
     * null until the spinner listeners first fire.
     */
    private String transferType, topupBank;


    /**
     * Posts method banksAndTransferTypes with the user id and, on a success status, fills both
     * lists and binds them to the spinners. A failure or a non-2xx reply only closes the progress
     * dialog, and so does a JSON error before the adapters are set; in each case the spinners stay
     * empty.
     */
    private void GetBanksAndTransferTypes() {

        showDialog(getString(R.string.please_wait), false);




        HashMap<String, String> params = new HashMap<>();
        params.put("method", "banksAndTransferTypes");
        params.put("user_id", Pay1Library.getUserId());

        Call<JsonElement> call = merchantService.postRequest(params);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();


            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();


                if (response.isSuccessful()) {
                    try {
                        // The Gson body is serialized back to text and parsed again with org.json.
                        // A missing status, description, banks or transfer_types key throws
                        // JSONException, which skips everything after it.
                        JSONObject myObj = new JSONObject((response.body().toString()));

                        String status = myObj.getString("status");

                        if (status.equalsIgnoreCase("success")) {

                            JSONObject description = myObj.getJSONObject("description");


                            JSONArray bankArray = description.getJSONArray("banks");
                            JSONArray transferTypeArray = description.getJSONArray("transfer_types");

                            // Entries are appended without clearing, so the lists grow if this
                            // request runs more than once.
                            for (int i = 0; i < bankArray.length(); i++) {

                                getBanksList(RequestTopupActivity.this).add(bankArray.getString(i));
                            }

                            // Each transfer type arrives as "id:label"
                            for (int i = 0; i < transferTypeArray.length(); i++) {

                                String transferType = transferTypeArray.getString(i);

                                // Example: "3:Cheque" splits into ["3","Cheque"], so the spinner
                                // shows Cheque and the hash maps Cheque to 3. A duplicate label
                                // overwrites the earlier id in the hash while both copies stay in
                                // the list.
                                String tokens[] = transferType.split(":");

                                getTransferTypeList(RequestTopupActivity.this).add(tokens[1]);

                                getTransferTypeHash(RequestTopupActivity.this).put(tokens[1], tokens[0]);

                            }


                            // Raw ArrayAdapters wrap the same lists the accessor methods return,
                            // so the spinners show exactly what was just added.
                            final ArrayAdapter

                                    listBankAdapter = new ArrayAdapter(RequestTopupActivity.this,
                                    android.R.layout.simple_spinner_item,  getBanksList(RequestTopupActivity.this));

                            final ArrayAdapter
                                    transferTypeAdapter = new ArrayAdapter(RequestTopupActivity.this,
                                    android.R.layout.simple_spinner_item,  getTransferTypeList(RequestTopupActivity.this));

                            listBankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            transferTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                            getBankSpinner(RequestTopupActivity.this).setAdapter(listBankAdapter);
                            getTransferTypesSpinner(RequestTopupActivity.this).setAdapter(transferTypeAdapter);

                            // Position 0 is selected so the item-selected listeners record the
                            // first bank and transfer type without any user action.
                            getBankSpinner(RequestTopupActivity.this).setSelection(0);
                            getTransferTypesSpinner(RequestTopupActivity.this).setSelection(0);




                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.request_topup_layout);


        topupAmountEditText = (EditText) findViewById(R.id.topupAmount);
        topupTransIdEditText = (EditText) findViewById(R.id.topupTransId);
        textViewImageName = (TextView) findViewById(R.id.textViewImageName);
        bankSpinner = (Spinner) findViewById(R.id.bankSpinner);
        amountInWords = (TextView) findViewById(R.id.amountInWords);
        transferTypesSpinner = (Spinner) findViewById(R.id.transferTypes);
        branchCodeEditText = (EditText) findViewById(R.id.branchCodeEditText);
        branchNameEditText = (EditText) findViewById(R.id.branchNameEditText);

        Button sendRequest = (Button) findViewById(R.id.sendRequestButton);


        // When permissions are present the chooser opens at once. Otherwise they are requested,
        // and onRequestPermissionsResult opens the chooser on grant.
        textViewImageName.setOnClickListener(view -> {

            if (isPermissionGranted()) {
              selectImage();
            }

        });


        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the bank text itself, which sendBankSlipWithDetails sends as bank_acc_id.
                setTopupBank(RequestTopupActivity.this, adapterView.getItemAtPosition(i).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        transferTypesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Stores the id, not the label. Every label in the list was put into the hash in
                // the same loop, so the lookup finds it.
                setTransferType(RequestTopupActivity.this,
                        getTransferTypeHash(RequestTopupActivity.this).get(adapterView.getItemAtPosition(i).toString()).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        topupAmountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text is skipped, so clearing the field leaves the last words shown.
                // Long.parseLong throws on input such as "12a" or a 20-digit number beyond the
                // Long range; the catch prints it and the previous words stay.
                if (!s.toString().isEmpty()) {
                    try {
                        String eng = EnglishNumberToWords.convert(Long.parseLong(s.toString()));

                        getAmountInWords(RequestTopupActivity.this).setText(eng);
                    } catch (Exception i) {
                        i.printStackTrace();
                    }
                }
            }
        });

        // The upload starts only when validate() passes.
        sendRequest.setOnClickListener(view -> {
                    if (validate()) {
                        sendBankSlipWithDetails();

                    }
                }
        );

        // The banks request is asynchronous, so the permission prompt from checkPermission can
        // appear while the progress dialog is showing.
        GetBanksAndTransferTypes();


        checkPermission();
    }

    /**
     * 1001 is both the permission request code and the camera activity request code. Their results
     * arrive in different callbacks, onRequestPermissionsResult and onActivityResult, so they do
     * not collide.
     */
    private final int CAMERA_REQUEST = 1001;
    private final int PICK_IMAGE_REQUEST = 1002;


    /**
     * Requests both permissions together when either one is missing, and does nothing when both
     * are already granted.
     */
    private void checkPermission() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    CAMERA_REQUEST);

        }

    }


    /*
     * returning image / video
     */
    private static File getOutputMediaFile(int type) {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null when mkdirs fails. Any type other than 1 (IMG_ .jpg) or 222 (VID_ .mp4)
            // also returns null.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(new Date());
        // Names are stamped to the second, so two captures in the same second map to the same file
        // name.
        File mediaFile;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_"
                    + timeStamp + ".jpg");
        } else if (type == 222) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * Makes the same check as checkPermission but returns the result. On false it also fires the
     * request, and the answer comes back through onRequestPermissionsResult.
     */
    private boolean isPermissionGranted() {
        boolean permission;

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED
        ) {

            permission = true;
        } else {
            permission = false;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    CAMERA_REQUEST);
        }

        return permission;
    }

    /**
     * Items are matched by their displayed string, so the three string resources must differ in
     * text.
     */
    private void selectImage() {

        final CharSequence[] items = {getString(R.string.take_photo),
                getString(R.string.choose_gallery), getString(R.string.cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(RequestTopupActivity.this);
        builder.setTitle(R.string.add_photo);

        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_photo))) {

                String imageFilePath;
                // Open camera
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Type 1 yields an IMG_ .jpg path in the Pay1 pictures folder.
                File photoFile = getOutputMediaFile(1);
                imageFilePath = photoFile.getAbsolutePath();
                // Saved in the field because, with EXTRA_OUTPUT set, the capture result does not
                // return the path.
                filePath = imageFilePath;
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared for the app, or getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
                // Every app that can handle the capture intent gets read and write access to the
                // URI, so whichever one the user picks can write the photo.
                List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    this.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                startActivityForResult(takePictureIntent, CAMERA_REQUEST);


            } else if (items[item].equals(getString(R.string.choose_gallery))) {

                // The gallery returns a content URI, which onActivityResult resolves to a file
                // path.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(intent, PICK_IMAGE_REQUEST);

            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();

    }

    /**
     * Builds the multipart body: the slip as part bank_slip under its own file name, plus text
     * fields for method, bank, transfer-type id, transaction id, amount and branch details.
     * uploadFile must be non-null, which validate() ensures, while topupBank and transferType come
     * only from the spinner listeners. On a success status the dialog's OK button closes the
     * activity; any other status shows the server's description and keeps the form.
     */
    private void sendBankSlipWithDetails() {

        showDialog(getString(R.string.please_wait), false);

        HashMap<String, RequestBody> request = new HashMap<>();

        RequestBody file = RequestBody.create(MediaType.parse("image/*"),
                uploadFile);
        MultipartBody.Part fileMultiPart = MultipartBody.Part.createFormData("bank_slip", uploadFile.getName(), file);

        request.put("method", RequestBody.create(MultipartBody.FORM, "sendBalanceTopupRequest"));
        request.put("bank_acc_id", RequestBody.create(MultipartBody.FORM, topupBank));
        request.put("trans_type_id", RequestBody.create(MultipartBody.FORM, transferType));
        request.put("bank_trans_id", RequestBody.create(MultipartBody.FORM, topupTransIdEditText.getText().toString()));
        request.put("amount", RequestBody.create(MultipartBody.FORM, topupAmountEditText.getText().toString()));
        request.put("branch_name", RequestBody.create(MultipartBody.FORM, branchNameEditText.getText().toString()));
        request.put("branch_code", RequestBody.create(MultipartBody.FORM, branchCodeEditText.getText().toString()));


        Call<JsonElement> call = merchantService.uploadImage(fileMultiPart, request);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();


                // A non-2xx reply, or a body missing status or description, only closes the
                // progress dialog and shows no message.
                if (response.isSuccessful()) {
                    try {
                        JSONObject myObj = new JSONObject((response.body().toString()));
                        String status = myObj.getString("status");

                        if (status.equalsIgnoreCase("success")) {

                            UIUtility.showAlertDialog(RequestTopupActivity.this, getString(R.string.success), myObj.getString("description"), RequestTopupActivity.this.getString(R.string.ok), null, (dialog, which) -> {
                                finish();
                            }, null);



                        } else {

                            UIUtility.showAlertDialog(RequestTopupActivity.this, getString(R.string.failure), myObj.getString("description"), RequestTopupActivity.this.getString(R.string.ok), null, null, null);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves uploadFile as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {

                try {

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 8;

                    // Builds the slip from the path saved before the camera launched; the label
                    // then shows the bank_slip text followed by the file name.
                    uploadFile = new File(filePath);

                    String fileName = uploadFile.getName();

                    textViewImageName.setText(getString(R.string.bank_slip) + fileName);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == PICK_IMAGE_REQUEST) {


                // The local array named filePath shadows the field, so the saved camera path is
                // untouched. The DATA column of the first cursor row gives the image's path on
                // disk.
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String picturePath = c.getString(columnIndex);

                uploadFile = new File(picturePath);

                String fileName = (new File(picturePath)).getName();

                textViewImageName.setText(getString(R.string.bank_slip) + fileName);

                c.close();

            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // 1001 is CAMERA_REQUEST, the code every permission request here uses. Both results
            // must be granted, and the length check fails for the empty arrays of a cancelled
            // request.
            case 1001: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    selectImage();
                } else {

                    new AlertDialog
                            .Builder(this)
                            .setTitle(R.string.permission_required)
                            .setMessage(R.string.storage_permission)
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok, (dialog, which) -> {

                                // Permanently denied: send the user to the app settings
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {


                                    // Opens this app's details screen in system Settings, where
                                    // the permissions can be switched on by hand.
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivityForResult(intent, PICK_IMAGE_REQUEST);
                                    return;
                                }

                                // While a rationale may still be shown, OK repeats the request for
                                // both permissions, which brings the answer back to this method.
                                ActivityCompat.requestPermissions(this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.CAMERA},
                                        CAMERA_REQUEST);

                            }).show();
                }
            }

        }
    }


    /**
     * These static accessors let the anonymous callbacks and listeners reach the activity's fields
     * through an explicit instance.
     */
    public static TextView getAmountInWords(RequestTopupActivity requestTopupActivity) {

        return requestTopupActivity.amountInWords;
    }

    public static Spinner getBankSpinner(RequestTopupActivity requestTopupActivity) {

        return requestTopupActivity.bankSpinner;
    }

    public static ArrayList getBanksList(RequestTopupActivity requestTopupActivity) {

        return requestTopupActivity.banksList;
    }

    public static Map getTransferTypeHash(RequestTopupActivity requestTopupActivity) {

        return requestTopupActivity.transferTypeHash;
    }

    public static ArrayList getTransferTypeList(RequestTopupActivity requestTopupActivity) {

        return requestTopupActivity.transferTypeList;
    }

    public static Spinner getTransferTypesSpinner(RequestTopupActivity requestTopupActivity) {

        return requestTopupActivity.transferTypesSpinner;
    }

    public static void setTopupBank(RequestTopupActivity requestTopupActivity, String bank) {

        requestTopupActivity.topupBank = bank;
    }

    public static void setTransferType(RequestTopupActivity requestTopupActivity, String transferType) {

        requestTopupActivity.transferType = transferType;
    }

    /**
     * Runs every check without stopping at the first failure, so all four text fields pass through
     * UIUtility.isEmpty with the required message in one pass. Amount, transaction id, branch name
     * and branch code must be filled, and the slip file must exist.
     */
    public boolean validate() {
        boolean valid = true;

        if (UIUtility.isEmpty(topupAmountEditText, true, getString(R.string.required))) {
            valid = false;
        }

        if (UIUtility.isEmpty(topupTransIdEditText, true, getString(R.string.required))) {
            valid = false;
        }

        if (UIUtility.isEmpty(branchNameEditText, true, getString(R.string.required))) {
            valid = false;
        }

        if (UIUtility.isEmpty(branchCodeEditText, true, getString(R.string.required))) {
            valid = false;
        }

        // exists() also catches a path whose file was removed after it was picked.
        if (uploadFile == null || !uploadFile.exists()) {

            valid = false;
            UIUtility.showAlertDialog(RequestTopupActivity.this,getString(R.string.topup),getString(R.string.select_file_for_verification),getString(R.string.ok),null,null,null);

        }


        return valid;
    }
}
