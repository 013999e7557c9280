package com.dranono.pay1.lib.UIComponent;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Application;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.banking_service.remit.ui.adapter.AutoCompleteAdapter;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.network.DocumentUploadTask;
import com.dranono.pay1.lib.network.ServerTimeOutException;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.remit.entity.Bank;
import com.dranono.pay1.utility.Utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileBankDetailActivity extends BaseScreenshotActivity {

    /**
     * Request codes for camera capture into the cheque (1001) and passbook (1002) slots. 1001 is
     * also the code under which both click handlers ask for storage and camera permissions, while
     * isPermissionGranted leaves camera out for 1002, and 1002 is reused when the app-settings
     * screen is opened from the permission dialog.
     */
    private static final int PIC_ONE_REQUEST = 1001;
    private static final int PIC_TWO_REQUEST = 1002;
    private static final int PERMISSION_REQUEST_CODE = 5905;

    /**
     * Set true in onCreate when either the cheque or the passbook of section "25" is APPROVED;
     * submit then shows a change-details notice instead of sending anything. When imtFlag is "1"
     * it is forced back to false so that the form can be submitted.
     */
    private boolean isBankValidated = false;

    /**
     * Subfolder of the public Pictures directory that getOutputMediaFile writes camera captures
     * into.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Pay1";

    private TextView submit;

    /**
     * Absolute paths of the cheque and passbook images. Null means nothing was chosen;
     * setBankDetail stores an empty string to mark an image already held on the server, which
     * validate accepts as present but uploadDoc leaves out of the upload.
     */
    private String file1;
    private String file2;

    private EditText accountName;
    private EditText confAccountNumber;
    private EditText ifsc;
    private EditText accountNumber;
    private AutoCompleteTextView bankName;
    private ImageView cheque;
    private ImageView passbook;
    private ProgressBar chequeProgress;
    private ProgressBar passbookProgress;

    private TextView docStatus;
    private CardView statusContainer;
    private Toolbar toolbar;
    /**
     * Document info JSON stored by the getDocumentInfo callback in onCreate. getDocStatus,
     * getTextualParams, getUrls and isMoreThen30Days all read its doc_info object, so they throw
     * while it is still null.
     */
    private JSONObject profileData;

    private List<Bank> bankList;
    private ProgressDialog progressDialog;
    private ArrayAdapter<Bank> bankAdapter;
    private Bank bank;
    /**
     * Mode string taken from the Intent. "1" hides the document inputs, clears the verified lock,
     * loads the rejected or secondary section through getSecondaryBankInfo and drops the document
     * requirement in validate; any other value keeps the document flow.
     */
    public String imtFlag = "0";

    private static final int PIC_GAL_ONE_REQUEST = 1004;
    private static final int PIC_GAL_TWO_REQUEST = 1005;

    private LinearLayout llCheckbookLable, llllCheckbookCard, llLabelsBottom;

    /**
     * Server label keys that getLables finds and makeAPICall uses as JSON keys. They keep the
     * exact text found, so a descriptor value of "ifsc_code_1" becomes the key sent, not a fixed
     * "ifsc_code". section_id is the fallback type in makeAPICall and the value its callbacks
     * compare with "21".
     */
    private String acc_holder_name;
    private String account_no;
    private String bank_nameLable;
    private String ifsc_code;
    private String section_id;

    /**
     * Id of the bank picked from the autocomplete list; stays -1 when the user types a name
     * without picking one.
     */
    private long bank_id = -1;

    /**
     * Becomes 1 after a section "21" submission is refused. From then on the confirm button calls
     * uploadDoc first, and uploadDoc calls makeAPICall again once the upload reports success.
     */
    private int callDocUploade = 0;

    private static final int OPEN_FOLDER_REQUEST_CODE = 2775;
    /**
     * Slot the last image tap targeted, 1 for cheque and 2 for passbook. The document picker
     * result and the permission result both read it, since their request codes do not say which
     * slot was meant.
     */
    private int selectionFlag = 1;

    RadioButton rbBankAccount , rbUpi;
    private EditText edtUpiName , edtUpiId;
    LinearLayout accountLayout , upiLayout;

    RadioGroup radioGroupAddAccount;

    /**
     * Label keys for the UPI name and id, found in add_upi_account by getLables and used as the
     * keys of the UPI payload.
     */
    private String primary_upi_name , primary_upi_id;

    /**
     * Label descriptors for new bank and UPI entries, parsed from the Intent extras labelData and
     * add_upi_account. An empty array hides the matching radio option in onCreate and makes
     * makeAPICall fall back to section_id for the type.
     */
    JSONArray add_account = new JSONArray();
    JSONArray add_upi_account = new JSONArray();

    /**
     * The first element is a JSON object whose keys name rejected fields, with that entry's
     * section id at the same index of the second list. Both lists are replaced by Intent extras
     * when imtFlag is present.
     */
    private ArrayList<String> arrlstBankDetailsRejcted=new ArrayList<>();
    private ArrayList<String> arrlstBankDetailsRejctedSectionID=new ArrayList<>();

    /**
     * Codes that getDocStatus maps the pay1_status strings onto; UPLOAD (4) is what it returns
     * when no known status is found.
     */
    public static final int REJECTED = 1;
    public static final int APPROVED = 2;
    public static final int INPROCESS = 3;
    public static final int UPLOAD = 4;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale chosen by the app's locale manager, so resources
        // of this screen load in that language.
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, since every view field is looked
        // up from it.
        super.setContentView(R.layout.activity_upload_bank_details);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.bank_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        statusContainer = (CardView)findViewById(R.id.statusContainer);

        rbBankAccount = findViewById(R.id.rbBankAccount);
        rbUpi = findViewById(R.id.rbUpi);
        edtUpiName = findViewById(R.id.edtUpiName);
        edtUpiId = findViewById(R.id.edtUpiId);
        accountLayout = findViewById(R.id.accountLayout);
        upiLayout = findViewById(R.id.upiLayout);
        radioGroupAddAccount = findViewById(R.id.radioGroupAddAccount);

        docStatus = (TextView) findViewById(R.id.docStatus);
        accountNumber = (EditText) findViewById(R.id.accountNumber);
        confAccountNumber  = (EditText) findViewById(R.id.confAccountNumber);
        accountName = (EditText) findViewById(R.id.accountName);
        bankName = (AutoCompleteTextView) findViewById(R.id.input_bank_name);
        ifsc = (EditText) findViewById(R.id.ifsc);

        // Starts the bank list request early; it opens the progress dialog that its own callbacks
        // dismiss through hideDialog.
        getAllBanks();

        chequeProgress = (ProgressBar)findViewById(R.id.checkProgress);
        passbookProgress =  (ProgressBar)findViewById(R.id.passbookProgress);
        cheque = (ImageView) findViewById(R.id.cheque);
        passbook = (ImageView) findViewById(R.id.passbook);

        // The extras are read only when imtFlag is present; otherwise add_account and
        // add_upi_account stay empty arrays, the rejected lists stay empty and both radio options
        // keep their layout defaults.
        if (getIntent().hasExtra("imtFlag")) {
            imtFlag = getIntent().getStringExtra("imtFlag");

            try {
                add_account = new JSONArray(getIntent().getStringExtra("labelData"));
                add_upi_account = new JSONArray(getIntent().getStringExtra("add_upi_account"));
                String maxUpiLimit = getIntent().getStringExtra("max_upi");
                String maxAccountLimit = getIntent().getStringExtra("max_account");
                String accounCount = getIntent().getStringExtra("account_count");
                String upiCount = getIntent().getStringExtra("upi_count");

                // Limits and counts are compared as strings, so max_account "2" with account_count
                // "2" hides the bank-account option; an empty labelData array hides it as well,
                // whatever the counts say.
                if(maxAccountLimit.equalsIgnoreCase(accounCount)||add_account.length()==0){
                    rbBankAccount.setEnabled(false);
                    rbBankAccount.setVisibility(View.GONE);
                    accountLayout.setVisibility(View.GONE);
                }else {
                    rbBankAccount.setEnabled(true);
                    rbBankAccount.setVisibility(View.VISIBLE);
                    accountLayout.setVisibility(View.VISIBLE);
                }

                // Same rule for UPI: reaching the limit string or having no UPI descriptors hides
                // the UPI option and its layout.
                if(maxUpiLimit.equalsIgnoreCase(upiCount)||add_upi_account.length()==0){
                    rbUpi.setEnabled(false);
                    rbUpi.setVisibility(View.GONE);
                    upiLayout.setVisibility(View.GONE);
                }else{
                    rbUpi.setEnabled(true);
                    rbUpi.setVisibility(View.VISIBLE);
                    // UPI is preselected only when the bank-account layout is hidden; otherwise
                    // the UPI layout keeps its layout visibility until the radio group listener
                    // swaps the two.
                    if(accountLayout.getVisibility() == View.GONE){
                        upiLayout.setVisibility(View.VISIBLE);
                        rbUpi.setChecked(true);
                    }
                }


                arrlstBankDetailsRejcted = getIntent().getStringArrayListExtra("rejectdFields");
                arrlstBankDetailsRejctedSectionID = getIntent().getStringArrayListExtra("rejectdFieldsSectionID");

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }

        // Must run after the extras are read, because it derives the label keys and section_id
        // from add_account, add_upi_account and the rejected lists.
        getLables();

        submit = (TextView) findViewById(R.id.submit);
        llCheckbookLable = (LinearLayout)findViewById(R.id.llCheckbookLable);
        llllCheckbookCard = (LinearLayout)findViewById(R.id.llCheckbookCard);
        llLabelsBottom = (LinearLayout)findViewById(R.id.llLabelsBottom);

        try {
            // Requests document info for section "25"; the callback stores it in profileData,
            // which the status checks below and the later helpers read.
            Pay1Library.getDocumentInfo(ProfileBankDetailActivity.this, "25", false,
                    json -> {
                        try {
                            profileData = json;

                            if (imtFlag.equals("1")) {
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
            // If profileData has not been set by this point, getDocStatus throws a
            // NullPointerException that only this try's catch absorbs, and the verified state
            // stays off. Either document being APPROVED is enough to lock both photo inputs.
            if (getDocStatus("25", "cancelled_cheque") == APPROVED || getDocStatus("25", "passbook") == APPROVED) {
                isBankValidated = true;
                passbook.setEnabled(false);
                cheque.setEnabled(false);
                statusContainer.setVisibility(View.VISIBLE);
                docStatus.setText(R.string.verified);
                UIUtility.setRightDrawable(ProfileBankDetailActivity.this, docStatus, R.drawable.ic_success);
                accountName.clearFocus();
            }

        }catch (Exception e){e.printStackTrace();}

        // In imtFlag "1" mode the document inputs and status card are hidden and the verified lock
        // is cleared, so submit goes through validate and the confirm dialog to makeAPICall.
        if(imtFlag.equals("1")){
            llCheckbookLable.setVisibility(View.GONE);
            llllCheckbookCard.setVisibility(View.GONE);
            llLabelsBottom.setVisibility(View.GONE);
            statusContainer.setVisibility(View.GONE);
            isBankValidated = false;
            // Loads the first rejected section and also stores it in section_id through the
            // assignment in the argument; without rejections it uses the section_id getLables
            // found, which can still be null.
            if (arrlstBankDetailsRejcted.size() > 0) {
                getSecondaryBankInfo(section_id = arrlstBankDetailsRejctedSectionID.get(0));
            }else {
                getSecondaryBankInfo(section_id);
            }


        }else{
            llCheckbookLable.setVisibility(View.VISIBLE);
            llllCheckbookCard.setVisibility(View.VISIBLE);
        }

        // Picking a bank fills IFSC with that bank's master IFSC, which stays editable and is
        // checked only for length in validate.
        bankName.setOnItemClickListener((parent, view, position, id) -> {
            bank = (Bank) parent.getItemAtPosition(position);
            bank_id = bank.getId();
            ifsc.setText(bank.getMaster_ifsc());
        });
        cheque.setOnClickListener(view -> {
            selectionFlag = 1; //Cheque.
            // Both slots ask with PIC_ONE_REQUEST so camera permission is included. When
            // permissions must be requested, this tap does not open the chooser, and the
            // PIC_ONE_REQUEST branch of onRequestPermissionsResult handles only denials, so the
            // user taps again after granting.
            if (isPermissionGranted(PIC_ONE_REQUEST)) {
                selectImage(1);
            }
        });
        passbook.setOnClickListener(view -> {

            selectionFlag = 2; //Passbook.
            if (isPermissionGranted(PIC_ONE_REQUEST)) {
                selectImage(2);
            }

        });

        submit.setOnClickListener(view -> {
            // The checked radio button's tag, "bank_account" or "upi", selects the flow;
            // makeAPICall reads the same tag to decide which payload and type to send.
            String flagType = ((RadioButton) findViewById(radioGroupAddAccount.getCheckedRadioButtonId())).getTag().toString();
            if (flagType.equalsIgnoreCase("bank_account")) {
                // validate is evaluated first in every bank-account case, so its field errors
                // appear even when the details are already verified. Only a valid, unverified form
                // reaches the confirm dialog.
                if (validate() && !isBankValidated) {
                    UIUtility.showAlertDialog(this, getString(R.string.confirm_update), getString(R.string.bank_details_cannot_be_change_later), getString(R.string.confirm), getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // After a refused section "21" submission the documents are uploaded
                            // first; uploadDoc calls makeAPICall itself when the upload succeeds.
                            if (callDocUploade == 1) {
                                uploadDoc();
                            } else {
                                makeAPICall();
                            }
                        }
                    }, null);
                } else if (isBankValidated) {
                    // Verified details are not resubmitted; the notice depends on whether the
                    // approved document was last updated more than 30 whole days ago.
                    boolean isMoreThen30Days = isMoreThen30Days();
                    String message = isMoreThen30Days ? getString(R.string.email_your_bank_account_details_to_activationpay1in) :
                            getString(R.string.you_can_only_change_your_bank_details_once_in_30_days);
                    // The notice has no buttons; an AlertDialog is cancelable by default, so back
                    // or an outside tap closes it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.change_bank_detail));
                    builder.setMessage(message);
                    builder.show();
                }
            } else if (flagType.equalsIgnoreCase("upi")) {
                // UPI needs both fields filled and an id that Utility.isValidUpi accepts, and it
                // goes straight to makeAPICall without the confirm dialog used for bank accounts.
                if (!UIUtility.isEmpty(edtUpiName, true, "required") && !UIUtility.isEmpty(edtUpiId, true, "required")) {
                    if (Utility.isValidUpi(edtUpiId.getText().toString())) {
                        makeAPICall();
                    } else {
                        // Only the id field gets the error; the name passes once it is non-empty.
                        UIUtility.setError(edtUpiId, "Invalid UPI");
                    }
                }
            }
        });

        // Swaps which input layout is visible; the submit handler reads the checked button itself,
        // so this listener only changes what is shown.
        radioGroupAddAccount.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rbUpi) {
                upiLayout.setVisibility(View.VISIBLE);
                accountLayout.setVisibility(View.GONE);
            } else if (checkedId == R.id.rbBankAccount) {
                upiLayout.setVisibility(View.GONE);
                accountLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    @androidx.annotation.Nullable
    public String getServiceIdForScreenshotComplaint() {
        // Service id attached to screenshot complaints from this screen; makeAPICall sends the
        // same literal as service_id.
        return "32";
    }

    private void getAllBanks() {
        // The dialog created here is the one both callbacks dismiss, so showDialog must run before
        // enqueue.
        showDialog(getString(R.string.please_wait), false);
        MerchantApp.getApi().getOpenBanks().enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                // A ServerTimeOutException gets its own message; every other failure is reported
                // as a connection error.
                if (t instanceof ServerTimeOutException) {
                    ProfileBankDetailActivity.this.showError(getString(R.string.error_add_bene));
                } else {
                    ProfileBankDetailActivity.this.showError(getString(R.string.connection_error));
                }
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // A non-successful HTTP response only closes the dialog and leaves the
                // autocomplete without an adapter; a body that fails to parse shows a server
                // error.
                if (response.isSuccessful()) {
                    try {
                        ProfileBankDetailActivity.this.loadBankData(response.body().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        ProfileBankDetailActivity.this.showError(getString(R.string.server_error));
                    }
                }
                // Dismissing after loadBankData keeps the dialog up until the adapter is attached.
                hideDialog();
            }
        });
    }

    private void getLables() {
        // Keys of the first rejected-fields object are matched by substring, so a key such as
        // "account_no_2" becomes the account_no label unchanged; section_id is then taken from the
        // same index of the section list.
        if (arrlstBankDetailsRejcted.size() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(arrlstBankDetailsRejcted.get(0));

                Iterator<String> AccountAndUpiLabel = jsonObject.keys();

                ArrayList<String> BankAccUpiValues = new ArrayList<>();
                while (AccountAndUpiLabel.hasNext()) {
                    String key = AccountAndUpiLabel.next();
                    try {
                        if (key.contains("acc_holder_name")) {
                            acc_holder_name = key;
                        }
                        if (key.contains("account_no")) {
                            account_no = key;
                        }

                        if (key.contains("ifsc_code")) {
                            ifsc_code = key;
                        }

                        if (key.contains("bank_name")) {
                            bank_nameLable = key;
                        }

                    } catch (Exception e) {
                    }

                }
                section_id=arrlstBankDetailsRejctedSectionID.get(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (acc_holder_name == null) { //account holder name is missing means account value are not rejected, so we are adding new value
            if (add_account.length() > 0) {
                // Here the label names are read from the values, not the keys, of each add_account
                // object, and a key containing "section_id" supplies section_id. A later match
                // overrides an earlier one, so objects holding "bank_name_1" and then
                // "bank_name_2" leave bank_nameLable as "bank_name_2".
                for (int i = 0; i < add_account.length(); i++) {

                    try {
                        JSONObject jsonObject;
                        jsonObject = add_account.getJSONObject(i);

                        Iterator<String> AccountAndUpiLabel = jsonObject.keys();

                        ArrayList<String> BankAccUpiValues = new ArrayList<>();
                        while (AccountAndUpiLabel.hasNext()) {
                            String key = AccountAndUpiLabel.next();
                            try {
                                Object object = jsonObject.get(key);

                                // Substring matching means a value such as "acc_holder_name_1"
                                // also fills acc_holder_name; a value matching several names would
                                // fill each of them.
                                if (object.toString().contains("acc_holder_name")) {
                                    acc_holder_name = object.toString();
                                }
                                if (object.toString().contains("account_no")) {
                                    account_no = object.toString();
                                }

                                if (object.toString().contains("ifsc_code")) {
                                    ifsc_code = object.toString();
                                }

                                if (object.toString().contains("bank_name")) {
                                    bank_nameLable = object.toString();
                                }

                                if (key.toString().contains("section_id")) {
                                    section_id = object.toString();
                                }


                            } catch (JSONException e) {
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // UPI labels are collected whether or not a rejection was found, and a UPI object's
        // section_id overwrites the field, so with both arrays filled section_id ends as the last
        // UPI section id.
        if (add_upi_account!=null&& add_upi_account.length() > 0) {
            for (int i = 0; i < add_upi_account.length(); i++) {

                try {
                    JSONObject jsonObject;
                    jsonObject = add_upi_account.getJSONObject(i);

                    Iterator<String> AccountAndUpiLabel = jsonObject.keys();

                    ArrayList<String> BankAccUpiValues = new ArrayList<>();
                    while (AccountAndUpiLabel.hasNext()) {
                        String key = AccountAndUpiLabel.next();
                        try {
                            Object object = jsonObject.get(key);

                            if (object.toString().contains("upi_name")) {
                                primary_upi_name = object.toString();
                            }
                            if (object.toString().contains("upi_id")) {
                                primary_upi_id = object.toString();
                            }
                            if (key.toString().contains("section_id")) {
                                section_id = object.toString();
                            }


                        } catch (JSONException e) {
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Returns true when nothing needs asking. Otherwise it requests the missing permissions under
     * req and returns false, and the answer arrives later in onRequestPermissionsResult under that
     * same code.
     */
    public boolean isPermissionGranted(int req) {
        List<String> permissionRequest = new ArrayList<>();
        // From Android 10 (Q) on this method checks no runtime permission and reports success
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Camera is left out for PIC_TWO_REQUEST, so that code asks for storage only.
        if (req != PIC_TWO_REQUEST && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionRequest.add(Manifest.permission.CAMERA);
        }
        if (permissionRequest.size() > 0) {
            // The list is copied into an array for requestPermissions; the inner length check
            // holds whenever the outer size check does.
            String[] permisionRequest = new String[permissionRequest.size()];
            if (permisionRequest.length > 0) {
                for (int i = 0; i < permissionRequest.size(); i++) {
                    permisionRequest[i] = permissionRequest.get(i);
                }
                ActivityCompat.requestPermissions(this, permisionRequest, req);
                return false;

            }

        }
        return true;

    }

    /**
     * Builds a timestamped path under Pictures/Pay1 without creating the file itself: type 1 gives
     * an IMG_yyyyMMdd_HHmmss.jpg name, type 222 a VID_ .mp4 name, and any other type, or a
     * directory that cannot be made, gives null.
     */
    private static File getOutputMediaFile(int type) {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {

                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        // The name has one-second resolution, so two captures within the same second map to the
        // same file.
        File mediaFile;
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results change nothing here; any path stored before a camera launch
        // stays in file1 or file2.
        if (resultCode == RESULT_OK) {
            // For camera captures the path was stored before launch, so the result only needs the
            // image displayed from that file.
            if (requestCode == PIC_ONE_REQUEST) {
                Glide.with(this).load(Uri.fromFile(new File(file1))).into(cheque);
            } else if (requestCode == PIC_TWO_REQUEST) {
                Glide.with(this).load(Uri.fromFile(new File(file2))).into(passbook);
            } else if (requestCode == PIC_GAL_ONE_REQUEST) {
                // Gallery picks return a content Uri, which getPathFromData turns into a file path
                // through MediaStore before the preview loads from it.
                file1 = getPathFromData(data);
                Glide.with(this).load(Uri.fromFile(new File(file1))).into(cheque);
            } else if (requestCode == PIC_GAL_TWO_REQUEST) {
                file2 = getPathFromData(data);
                Glide.with(this).load(Uri.fromFile(new File(file2))).into(passbook);
            } else if (requestCode == OPEN_FOLDER_REQUEST_CODE) {
                // Document picker results share one code, so selectionFlag picks the slot. The
                // persistable read grant keeps the Uri readable beyond this activity; the preview
                // loads from the Uri while the stored path comes from getPathFromData.
                Uri uri = data.getData();
                this.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (selectionFlag == 1) {
                    file1 = getPathFromData(data);
                    Glide.with(this).load(uri).into(cheque);
                } else if (selectionFlag == 2) {
                    file2 = getPathFromData(data);
                    Glide.with(this).load(uri).into(passbook);
                }
            }
        }

    }


    /**
     * Resolves a picked Uri to a file path by querying its MediaStore DATA column and reading the
     * first row; the cursor is closed before the path is returned.
     */
    private String getPathFromData(Intent data) {
        String path = null;

        Uri currImageURI = data.getData();
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};

        Cursor cursor = getContentResolver().query(currImageURI, filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        path = cursor.getString(columnIndex);
        cursor.close();

        return path;
    }

    /**
     * Returns the EXIF thumbnail when the file embeds one; otherwise it decodes the whole image,
     * scales it and round-trips it through JPEG at quality 100. Any error returns null.
     */
    private Bitmap getThumbNail(String path) {

        ExifInterface exif;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            // An unreadable file is logged to Crashlytics and yields null.
            return null;
        }
        byte[] thumb1 = exif.getThumbnail();
        if (thumb1 != null) {
            return BitmapFactory.decodeByteArray(thumb1, 0, thumb1.length);
        }

        // No embedded thumbnail: scale the full image down to a height of 120
        try {
            Bitmap bm = BitmapFactory.decodeStream(new FileInputStream(path));
            Float width = new Float(bm.getWidth());
            Float height = new Float(bm.getHeight());
            Float ratio = width / height;
            // Width follows the aspect ratio, e.g. a 4000x3000 image gives ratio 1.333 and a width
            // of (int)(1.333 × 120) = 160.
            int finalsize = (int) (ratio * 120);

            // Scaling with filtering off takes nearest pixels, which is cheaper but rougher for a
            // small preview.
            Bitmap bitmap = Bitmap.createScaledBitmap(bm, finalsize, 120, false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            Bitmap decoded = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));

            return decoded;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Dismisses the dialog most recently created by showDialog; calling it before any showDialog
     * would dereference a null field.
     */
    public void hideDialog() {
        progressDialog.dismiss();
    }

    public void showDialog(String msg, boolean cancelable) {
        // Each call creates a new dialog and replaces the field, so an earlier dialog left open
        // can no longer be dismissed through hideDialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void showError(String str) {
        // A null message is shown as an empty body rather than passed on to the dialog.
        if (str == null) str = "";
        UIUtility.showAlertDialog(this, getString(R.string.error), str, getString(R.string.ok), null, null, null);
    }

    /**
     * Checks every field even after one fails so all errors show at once, and returns true only
     * when none failed.
     */
    public boolean validate() {
        boolean isValidated = true;

        isValidated = !UIUtility.isEmpty(accountName, true, "required");

        // When the first number is empty, the confirmation is also checked so both show the
        // required error; when only one is filled the texts differ and the mismatch error is set
        // on the confirmation.
        if (UIUtility.isEmpty(accountNumber, true, "required") && UIUtility.isEmpty(confAccountNumber, true, "required")) {
            isValidated = false;
        } else if (accountNumber.getText().toString().equals(confAccountNumber.getText().toString())) {
            UIUtility.setError(confAccountNumber, null);

        } else {
            isValidated = false;
            UIUtility.setError(confAccountNumber, getString(R.string.account_number_mismatch));
        }

        // IFSC must be exactly 11 characters after trimming, e.g. "ABCD0123456" passes; no format
        // beyond the length is checked.
        if (ifsc.getText().toString().trim().length() != 11) {
            isValidated = false;
            UIUtility.setError(ifsc, getString(R.string.invalid_ifsc));
        }else {
            UIUtility.setError(ifsc, "");

        }

        // Only non-empty text is required; bank_id is not consulted, so a name typed without
        // picking from the list passes.
        if (!UIUtility.isEmpty(bankName, true, "required")) {
        } else {
            isValidated = false;
        }

        // Documents are required only outside imtFlag "1" mode and only once all fields pass. One
        // image is enough, and an empty-string path set by setBankDetail counts as present, e.g.
        // file1 null with file2 "" passes.
        if (!imtFlag.equals("1") && file1 == null && isValidated && file2 == null) {
            isValidated = false;
            UIUtility.showAlertDialog(this, getString(R.string.document_error), getString(R.string.submit_all_the_required_documents), null, null, null, null);
        }
        return isValidated;
    }

    /**
     * Parses the response body into Bank objects with Gson and binds them to the autocomplete
     * through AutoCompleteAdapter; each call builds a fresh list and adapter.
     */
    private void loadBankData(String bankJson) {
        Type type = new TypeToken<ArrayList<Bank>>() {
        }.getType();
        bankList = new ArrayList<>();
        Gson gson = new Gson();
        bankList.addAll((Collection<? extends Bank>) gson.fromJson(bankJson, type));

        bankAdapter = new AutoCompleteAdapter(this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, bankList);
        bankName.setAdapter(bankAdapter);
    }

    /**
     * Builds a manualVerification request whose label_value uses the keys getLables found, so the
     * server receives for example an "ifsc_code_1" key rather than a fixed one. Any exception
     * while building or sending is logged and nothing is sent.
     */
    private void makeAPICall() {
        try {

            // Reads the same radio tag as the submit handler, so the payload matches the flow that
            // was validated.
            RadioButton type = ((RadioButton) findViewById(radioGroupAddAccount.getCheckedRadioButtonId()));
            String selectedType = type.getTag().toString();

            JSONObject serviceParam = new JSONObject();

            if (selectedType.equalsIgnoreCase("bank_account")) {
                serviceParam.put(bank_nameLable, bankName.getText().toString());
                serviceParam.put(ifsc_code, ifsc.getText().toString());
                serviceParam.put(account_no, accountNumber.getText().toString());
                serviceParam.put(acc_holder_name, accountName.getText().toString());
            } else if (selectedType.equalsIgnoreCase("upi")) {

                // UPI values are trimmed, while the bank fields above are sent exactly as typed.
                serviceParam.put(primary_upi_name,edtUpiName.getText().toString().trim());
                serviceParam.put(primary_upi_id,edtUpiId.getText().toString().trim());
            }


            Map<String, Object> params = new HashMap<>();
            params.put("method", "manualVerification");
            params.put("label_value", serviceParam);
            params.put("service_id", "32");

            // The type comes from the section_id of the first descriptor in the chosen array,
            // falling back to the section_id field when that array is empty; a descriptor without
            // section_id makes getString throw into the outer catch, so nothing is sent.
            if (selectedType.equalsIgnoreCase("bank_account")) {
                if (add_account.length() == 0) {
                    params.put("type", section_id);

                } else {

                    params.put("type", add_account.getJSONObject(0).getString("section_id"));
                }
            } else if (selectedType.equalsIgnoreCase("upi")) {
                if (add_upi_account.length() == 0) {
                    params.put("type", section_id);

                } else {

                    params.put("type", add_upi_account.getJSONObject(0).getString("section_id"));
                }
            } else {
                params.put("type", section_id);

            }
            params.put("app_name", Pay1Library.getAppName());
            params.put("super_section", "Bank details alternative");

            BaseTask task = new BaseTask(this) {

                @Override
                public void failureResult(Object resObj) {
                    super.failureResult(resObj);

                    try {
                        JSONObject response = new JSONObject(resObj.toString());

                        UIUtility.showAlertDialog(ProfileBankDetailActivity.this, "Alert", response.getString("description"), "Ok", "", (dialog, which) -> {
                            try {
                                // The comparison uses the section_id field, which can differ from
                                // the type sent when a label array supplied it.
                                if (section_id.equalsIgnoreCase("21")) {
                                    callDocUploade = 1;
                                    llCheckbookLable.setVisibility(View.VISIBLE);
                                    llllCheckbookCard.setVisibility(View.VISIBLE);
                                    llLabelsBottom.setVisibility(View.VISIBLE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }, null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void successResult(JSONObject response) {
                    // Section "21" closes only on status "success"; any other status reveals the
                    // document inputs for an upload retry without a dialog. Other sections show
                    // the message and close whatever the status.
                    try {
                        String description=response.getString("message");
                        if (section_id.equalsIgnoreCase("21")) {
                            if (response.getString("status").equalsIgnoreCase("success")) {
                                UIUtility.showAlertDialog(ProfileBankDetailActivity.this, "Success", description, "Ok", "", (dialog, which) -> {
                                    ProfileBankDetailActivity.this.setResult(Activity.RESULT_OK);
                                    // Reports RESULT_OK to the caller and overwrites the cached
                                    // doc info for section 25 with an empty string before closing.
                                    ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).addString(Pay1Library.DOCINFO + "_25", "").save();

                                    ProfileBankDetailActivity.this.finish();
                                }, null);
                            } else {
                                callDocUploade = 1;
                                llCheckbookLable.setVisibility(View.VISIBLE);
                                llllCheckbookCard.setVisibility(View.VISIBLE);
                                llLabelsBottom.setVisibility(View.VISIBLE);

                            }

                        } else {
                            UIUtility.showAlertDialog(ProfileBankDetailActivity.this, "Success", description, "Ok", "", (dialog, which) -> {
                                ProfileBankDetailActivity.this.setResult(Activity.RESULT_OK);
                                ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).addString(Pay1Library.DOCINFO + "_25", "").save();

                                ProfileBankDetailActivity.this.finish();
                            }, null);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            };
            task.showErrorDialog = false;
            task.setApiVersion("v2");
            task.execute(params);

        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Offers camera, gallery or cancel; the tapped option is matched by its localized text, so the
     * three strings must differ.
     */
    private void selectImage(int selectImgNumber) {
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_photo))) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // The path is stored before the camera starts because onActivityResult reads the
                // image back from file1 or file2 rather than from the result Intent.
                File file = getOutputMediaFile(1);

                if (selectImgNumber == 1) {
                    file1 = file.getAbsolutePath();
                } else if (selectImgNumber == 2) {
                    file2 = file.getAbsolutePath();
                }

                // getUriForFile needs a FileProvider registered under the package name plus
                // ".provider", and it exposes the file as a content Uri the camera app can write
                // to.
                Uri photoURI = FileProvider.getUriForFile(this,
                        getPackageName() + ".provider",
                        file);

                // Every app that can handle the capture intent is granted read and write on the
                // Uri, so whichever camera actually runs can save the photo.
                List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    this.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                 cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                // The request code tells onActivityResult which stored path to display.
                if (selectImgNumber == 1) {
                    startActivityForResult(cameraIntent, PIC_ONE_REQUEST);
                } else if (selectImgNumber == 2) {
                    startActivityForResult(cameraIntent, PIC_TWO_REQUEST);
                }

            } else if (items[item].equals(getString(R.string.choose_gallery))) {
                // Up to Android 10 the gallery uses a slot-specific request code; newer versions
                // use the document picker with a single code, leaving the slot to selectionFlag.
                if (Build.VERSION.SDK_INT <=  Build.VERSION_CODES.Q) {
                    galleryIntent(selectImgNumber == 1 ?  PIC_GAL_ONE_REQUEST :PIC_GAL_TWO_REQUEST);
                }else {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.setType("image/*"); //can filter other document.
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, OPEN_FOLDER_REQUEST_CODE);
                }
            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Fills the form from the textual values in profileData and enables each field per
     * Pay1Library.getTextualIsEditable, then shows any stored cheque and passbook images from
     * their first URL. Errors are logged and leave the fields filled so far.
     */
    private void setBankDetail() {

        try {
            String accountNumber = getTextualParams("account_no");
            String ifsc_code = getTextualParams("ifsc_code");
            String bank_name = getTextualParams("bank_name");
            String acc_holder_name = getTextualParams("acc_holder_name");

            this.accountNumber.setEnabled(Pay1Library.getTextualIsEditable(profileData, "account_no"));
            this.confAccountNumber.setEnabled(Pay1Library.getTextualIsEditable(profileData, "account_no"));
            this.accountName.setEnabled(Pay1Library.getTextualIsEditable(profileData, "acc_holder_name"));
            this.bankName.setEnabled(Pay1Library.getTextualIsEditable(profileData, "bank_name"));
            this.ifsc.setEnabled(Pay1Library.getTextualIsEditable(profileData, "ifsc_code"));
            this.accountName.setText(acc_holder_name);

            // A stored value of the text "null" becomes an empty field; a label absent from
            // profileData makes getTextualParams return null, and the equals call then throws into
            // the catch below.
            if (bank_name.equals("null")) {
                this.bankName.setText("");
            } else {
                this.bankName.setText(bank_name);
            }

            this.ifsc.setText(ifsc_code);
            this.accountNumber.setText(accountNumber);
            this.confAccountNumber.setText(accountNumber);

            if (ifsc_code.equals("null")) {
                this.ifsc.setText("");
            } else {
                this.ifsc.setText(ifsc_code);
            }

            if (accountNumber.equals("null")) {
                this.accountNumber.setText("");
                this.confAccountNumber.setText("");
            } else {
                this.accountNumber.setText(accountNumber);
                this.confAccountNumber.setText(accountNumber);
            }

            String[] check = getUrls("cancelled_cheque");
            String[] passbook = getUrls("passbook");
            // An image already on the server sets the slot path to an empty string so validate
            // counts it as present while uploadDoc leaves it out; the spinner covers the slot
            // until Glide delivers the bitmap.
            if (check != null && check.length > 0) {
                file1 = "";
                chequeProgress.setVisibility(View.VISIBLE);
                cheque.setVisibility(View.INVISIBLE);

                Glide.with(this).asBitmap().load(check[0]).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        cheque.setVisibility(View.VISIBLE);

                        cheque.setImageBitmap(resource);
                        chequeProgress.setVisibility(View.GONE);
                    }
                });
            }

            if (passbook != null && passbook.length > 0) {
                file2 = "";
                passbookProgress.setVisibility(View.VISIBLE);
                this.passbook.setVisibility(View.INVISIBLE);

                Glide.with(this).asBitmap().load(passbook[0]).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ProfileBankDetailActivity.this.passbook.setVisibility(View.VISIBLE);

                        ProfileBankDetailActivity.this.passbook.setImageBitmap(resource);
                        passbookProgress.setVisibility(View.GONE);
                    }
                });
            }


        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sends the four fields under their plain keys through updateTextualInfo; on success it shows
     * a toast, clears the cached section 25 doc info and closes the screen. isBackground is passed
     * straight to the task.
     */
    private void updateBankData(boolean isBackground) {
        try {
            JSONObject serviceParam = new JSONObject();

            serviceParam.put("bank_name", bankName.getText().toString());
            serviceParam.put("ifsc_code", ifsc.getText().toString());
            serviceParam.put("account_no", accountNumber.getText().toString());
            serviceParam.put("acc_holder_name", accountName.getText().toString());

            Map<String, Object> params = new HashMap<>();
            params.put("method", "updateTextualInfo");
            params.put("textual_info", serviceParam.toString());
            BaseTask task = new BaseTask(this) {

                @Override
                public void successResult(JSONObject response) {
                    Toast.makeText(getContext(), ProfileBankDetailActivity.this.getString(R.string.bank_details_updated), Toast.LENGTH_LONG).show();
                    ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE).addString(Pay1Library.DOCINFO + "_25", "").save();

                    ProfileBankDetailActivity.this.finish();
                }
            };
            task.setBackground(isBackground);
            task.execute(params);
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }

    }

    /**
     * Same update with keys suffixed _1 for bank, IFSC and account number while the holder name
     * keeps its plain key; on success it closes without clearing the cached doc info.
     */
    private void updateBankData28(boolean isBackground) {
        try {
            JSONObject serviceParam = new JSONObject();

            serviceParam.put("bank_name_1", bankName.getText().toString());
            serviceParam.put("ifsc_code_1", ifsc.getText().toString());
            serviceParam.put("account_no_1", accountNumber.getText().toString());
            serviceParam.put("acc_holder_name", accountName.getText().toString());

            Map<String, Object> params = new HashMap<>();
            params.put("method", "updateTextualInfo");
            params.put("textual_info", serviceParam.toString());
            BaseTask task = new BaseTask(this) {

                @Override
                public void successResult(JSONObject response) {
                    Toast.makeText(getContext(), ProfileBankDetailActivity.this.getString(R.string.bank_details_updated), Toast.LENGTH_LONG).show();
                    ProfileBankDetailActivity.this.finish();
                }
            };
            task.setBackground(isBackground);
            task.execute(params);
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }

    }

    /**
     * Uploads only the slots holding a non-empty path, labelled cancelled_cheque and passbook,
     * under section "25"; e.g. file1 "" with a real file2 uploads the passbook alone.
     */
    private void uploadDoc() {
        List<DocumentUploadTask.DocFile> file = new ArrayList<>();

        DocumentUploadTask.DocFile docFile1 = new DocumentUploadTask.DocFile();
        docFile1.file = file1;
        docFile1.label = "cancelled_cheque";

        DocumentUploadTask.DocFile docFile2 = new DocumentUploadTask.DocFile();
        docFile2.file = file2;
        docFile2.label = "passbook";

        if (file1 != null && !file1.isEmpty()) {
            file.add(docFile1);
        }
        if (file2 != null && !file2.isEmpty()) {
            file.add(docFile2);
        }

        new DocumentUploadTask(ProfileBankDetailActivity.this) {
            @Override
            public void onPostExecute(String result) {
                super.onPostExecute(result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Both imtFlag branches call makeAPICall, so a successful upload always leads
                    // to the details being submitted again.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        jsonObject.getString("msg");

                        if (imtFlag.equals("1")) {
                            makeAPICall();
                        } else {
                            makeAPICall();

                        }
                    } else {
                        // A failed upload shows the server's description and leaves callDocUploade
                        // at 1, so the next confirm uploads again.
                        String  description = jsonObject.getString("description");

                        UIUtility.showAlertDialog(ProfileBankDetailActivity.this, ProfileBankDetailActivity.this.getString(R.string.document_upload), description, ProfileBankDetailActivity.this.getString(R.string.ok), null, null, null);
                    }
                } catch (JSONException e) {
                    CrashlyticsUtility.logException(e);
                    e.printStackTrace();
                }
            }
        }.execute("25", file);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {


        // For PIC_ONE_REQUEST only denials are handled; a full grant does nothing, and the user
        // taps the image again to open the chooser.
        if (requestCode == PIC_ONE_REQUEST) {

            if (permissions != null && permissions.length > 0) {
                boolean flag = false;
                // flag is set when any permission in the batch was denied.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        flag = true;
                    }
                }

                if (flag) {

                    boolean flag1 = false;


                    // shouldShowRequestPermissionRationale returns false for a permission the user
                    // blocked from further prompts, and any such permission triggers the
                    // explanation dialog.
                    for (String permission : permissions) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            flag1 = true;
                        }
                    }

                    if (flag1) {
                        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).setTitle(R.string.permission_required).

                                setMessage(R.string.storage_permission).setCancelable(false).setPositiveButton(getString(R.string.ok), (dialog1, which) -> {
                            // Only the first permission decides between app settings and a new
                            // prompt; the new prompt adds READ_EXTERNAL_STORAGE, which
                            // isPermissionGranted does not ask for.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(ProfileBankDetailActivity.this, permissions[0])) {


// User has denied with never ask again.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                // Settings is opened under PIC_TWO_REQUEST, whose onActivityResult
                                // branch loads file2 only on RESULT_OK.
                                startActivityForResult(intent, PIC_TWO_REQUEST);
                            } else {
// User has denied for first time.
                                ActivityCompat.requestPermissions(ProfileBankDetailActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PIC_ONE_REQUEST);
                            }
                        }).show();

                    }
                }
            }
        } else {
            // Other request codes open the chooser for the last-tapped slot when the first
            // permission is granted, and otherwise ask again for storage under code 1, whose
            // result lands back in this branch.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectImage(selectionFlag);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen; the call to super still runs afterwards.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads doc_info.document.<sectionId>.<label>.pay1_status and maps APPROVED, INPROCESS and
     * REJECTED to their constants; a missing key or any other string, e.g. "PENDING", returns 4.
     * Only JSONException is caught, so a null profileData throws to the caller.
     */
    public int getDocStatus(String sectionId, String label) {
        int status = 4;
        try {
            String statusString = profileData.getJSONObject("doc_info").getJSONObject("document").getJSONObject(sectionId).getJSONObject(label).getString("pay1_status");
            status = statusString.equals("APPROVED") ? APPROVED : statusString.equals("INPROCESS") ? INPROCESS : statusString.equals("REJECTED") ? REJECTED : status;
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }

        return status;

    }

    /**
     * Returns doc_info.textual_info.<label>.value, or null after logging when any level is absent.
     */
    public String getTextualParams(String label) {
        String param = null;
        try {
            param = profileData.getJSONObject("doc_info").getJSONObject("textual_info").getJSONObject(label).getString("value");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }

        return param;
    }


    /**
     * Takes updated_at from whichever document is approved, the cheque before the passbook, and
     * reports whether more than 30 whole days have passed; no approved document, no updated_at, or
     * an unparsable date gives false.
     */
    private boolean isMoreThen30Days() {

        // SimpleDateFormat parses in the device's default time zone, with an English locale for
        // the pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH);
        try {
            if (getDocStatus("25", "cancelled_cheque") == APPROVED) {
                JSONObject object = profileData.getJSONObject("doc_info").getJSONObject("document").getJSONObject("8").getJSONObject("cancelled_check");
                if (object.has("updated_at")) {
                    String updatedDate = object.getString("updated_at");
                    Date date = simpleDateFormat.parse(updatedDate);
                    Date currentDate = Calendar.getInstance().getTime();
                    long diff = currentDate.getTime() - date.getTime();
                    // TimeUnit.convert truncates, so 30 days and 23 hours count as 30 and return
                    // false; true starts at 31 whole days.
                    long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                    if (days > 30) {
                        return true;
                    }
                }
            } else if (getDocStatus("25", "passbook") == APPROVED) {
                JSONObject object = profileData.getJSONObject("doc_info").getJSONObject("document").getJSONObject("8").getJSONObject("passbook");
                if (object.has("updated_at")) {
                    String updatedDate = object.getString("updated_at");
                    Date date = simpleDateFormat.parse(updatedDate);
                    Date currentDate = Calendar.getInstance().getTime();
                    long diff = currentDate.getTime() - date.getTime();
                    long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                    if (days > 30) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Collects doc_info.document.25.<label>.urls as strings; a missing path and an empty array
     * both come back as null.
     */
    public String[] getUrls(String label) {
        String[] urlArray = null;
        try {
            JSONArray jsonArray = profileData.getJSONObject("doc_info").getJSONObject("document").getJSONObject("25").getJSONObject(label).getJSONArray("urls");
            urlArray = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                urlArray[i] = jsonArray.getString(i);
            }
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();

        }
        if (urlArray != null && urlArray.length == 0) {
            return null;
        }
        return urlArray;
    }

    /**
     * Opens the system image picker over external images; the request code tells onActivityResult
     * which slot receives the path.
     */
    public void galleryIntent(int selectPhotoCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, selectPhotoCode);
    }

    /**
     * Fetches section info and, for sections "28", "31", "32" and "33", looks for field keys
     * suffixed _1 to _4, or unsuffixed keys for "21". When bank name, IFSC and account number keys
     * are all present, each listed field is cleared and enabled; any other section id leaves the
     * form as it is.
     */
    public void getSecondaryBankInfo(String sectionId) {
        Pay1Library.getSectionInfo(this, sectionId, json -> {
            try {
                // org.json's JSONObject.NULL equals null, so this excludes a JSON null
                // section_info; an absent section_info key makes get throw into the catch below.
                if (json != null && !json.get("section_info").equals(null)) {
                    if (json.getJSONObject("section_info").has(sectionId)) {

                        if (sectionId.equalsIgnoreCase("28")) {
                            if (json.getJSONObject("section_info").getJSONObject(sectionId).has("bank_name_1") && json.getJSONObject("section_info").getJSONObject(sectionId).has("ifsc_code_1") && json.getJSONObject("section_info").getJSONObject(sectionId).has("account_no_1")) {
                                // bank_name
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("bank_name_1")) {
                                    String bankName_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("bank_name_1").getString("description");
                                    String ban_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("bank_name_1").getString("status");
                                    // Both status outcomes clear and enable the field the same
                                    // way, so the status value does not change the form.
                                    if (ban_Status.equals("1")) {
                                        bankName.setText("");
                                        bankName.setEnabled(true);
                                    } else {
                                        bankName.setText("");
                                        bankName.setEnabled(true);
                                    }
                                }
                                // acc_holder_name
                                if (json.getJSONObject("section_info").getJSONObject("28").has("acc_holder_name_1")) {
                                    String acc_holder_name_descri = json.getJSONObject("section_info").getJSONObject("28").getJSONObject("acc_holder_name_1").getString("description");
                                    String acc_holder_name_Status = json.getJSONObject("section_info").getJSONObject("28").getJSONObject("acc_holder_name_1").getString("status");
                                    if (acc_holder_name_Status.equals("1")) {
                                        accountName.setText("");
                                        accountName.setEnabled(true);
                                    } else {
                                        accountName.setText("");
                                        accountName.setEnabled(true);
                                    }
                                }
                                // ifsc_code
                                if (json.getJSONObject("section_info").getJSONObject("28").has("ifsc_code_1")) {
                                    String ifsc_code_descri = json.getJSONObject("section_info").getJSONObject("28").getJSONObject("ifsc_code_1").getString("description");
                                    String ifsc_code_Status = json.getJSONObject("section_info").getJSONObject("28").getJSONObject("ifsc_code_1").getString("status");
                                    if (ifsc_code_Status.equals("1")) {
                                        ifsc.setText("");
                                        ifsc.setEnabled(true);
                                    } else {
                                        ifsc.setText("");
                                        ifsc.setEnabled(true);
                                    }
                                }
                                // account_no
                                if (json.getJSONObject("section_info").getJSONObject("28").has("account_no_1")) {
                                    String account_no_descri = json.getJSONObject("section_info").getJSONObject("28").getJSONObject("account_no_1").getString("description");
                                    String account_no_Status = json.getJSONObject("section_info").getJSONObject("28").getJSONObject("account_no_1").getString("status");
                                    if (account_no_Status.equals("1")) {
                                        accountNumber.setText("");
                                        confAccountNumber.setText("");
                                        accountNumber.setEnabled(true);
                                        confAccountNumber.setEnabled(true);
                                    } else {
                                        accountNumber.setText("");
                                        confAccountNumber.setText("");
                                        accountNumber.setEnabled(true);
                                        confAccountNumber.setEnabled(true);
                                    }
                                }
                            }

                        } else if (sectionId.equalsIgnoreCase("31")) {
                            // Same handling as section "28", using the _2 suffix.
                            if (json.getJSONObject("section_info").getJSONObject(sectionId).has("bank_name_2") && json.getJSONObject("section_info").getJSONObject(sectionId).has("ifsc_code_2") && json.getJSONObject("section_info").getJSONObject(sectionId).has("account_no_2")) {
                                // bank_name
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("bank_name_2")) {
                                    String bankName_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("bank_name_2").getString("description");
                                    String ban_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("bank_name_2").getString("status");
                                    if (ban_Status.equals("1")) {
                                        bankName.setText("");
                                        bankName.setEnabled(true);
                                    } else {
                                        bankName.setText("");
                                        bankName.setEnabled(true);
                                    }
                                }
                                // acc_holder_name
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("acc_holder_name_2")) {
                                    String acc_holder_name_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("acc_holder_name_2").getString("description");
                                    String acc_holder_name_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("acc_holder_name_2").getString("status");
                                    if (acc_holder_name_Status.equals("1")) {
                                        accountName.setText("");
                                        accountName.setEnabled(true);
                                    } else {
                                        accountName.setText("");
                                        accountName.setEnabled(true);
                                    }
                                }
                                // ifsc_code
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("ifsc_code_2")) {
                                    String ifsc_code_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("ifsc_code_2").getString("description");
                                    String ifsc_code_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("ifsc_code_2").getString("status");
                                    if (ifsc_code_Status.equals("1")) {
                                        ifsc.setText("");
                                        ifsc.setEnabled(true);
                                    } else {
                                        ifsc.setText("");
                                        ifsc.setEnabled(true);
                                    }
                                }
                                // account_no
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("account_no_2")) {
                                    String account_no_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("account_no_2").getString("description");
                                    String account_no_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("account_no_2").getString("status");
                                    if (account_no_Status.equals("1")) {
                                        accountNumber.setText("");
                                        confAccountNumber.setText("");
                                        accountNumber.setEnabled(true);
                                        confAccountNumber.setEnabled(true);
                                    } else {
                                        accountNumber.setText("");
                                        confAccountNumber.setText("");
                                        accountNumber.setEnabled(true);
                                        confAccountNumber.setEnabled(true);
                                    }
                                }
                            }

                        } else if (sectionId.equalsIgnoreCase("32")) {
                            // Same handling as section "28", using the _3 suffix.
                            if (json.getJSONObject("section_info").getJSONObject(sectionId).has("bank_name_3") && json.getJSONObject("section_info").getJSONObject(sectionId).has("ifsc_code_3") && json.getJSONObject("section_info").getJSONObject(sectionId).has("account_no_3")) {
                                // bank_name
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("bank_name_3")) {
                                    String bankName_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("bank_name_3").getString("description");
                                    String ban_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("bank_name_3").getString("status");
                                    if (ban_Status.equals("1")) {
                                        bankName.setText("");
                                        bankName.setEnabled(true);
                                    } else {
                                        bankName.setText("");
                                        bankName.setEnabled(true);
                                    }
                                }
                                // acc_holder_name
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("acc_holder_name_3")) {
                                    String acc_holder_name_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("acc_holder_name_3").getString("description");
                                    String acc_holder_name_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("acc_holder_name_3").getString("status");
                                    if (acc_holder_name_Status.equals("1")) {
                                        accountName.setText("");
                                        accountName.setEnabled(true);
                                    } else {
                                        accountName.setText("");
                                        accountName.setEnabled(true);
                                    }

                                }
                                // ifsc_code
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("ifsc_code_3")) {
                                    String ifsc_code_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("ifsc_code_3").getString("description");
                                    String ifsc_code_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("ifsc_code_3").getString("status");
                                    if (ifsc_code_Status.equals("1")) {
                                        ifsc.setText("");
                                        ifsc.setEnabled(true);
                                    } else {
                                        ifsc.setText("");
                                        ifsc.setEnabled(true);
                                    }
                                }
                                // account_no
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("account_no_3")) {
                                    String account_no_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("account_no_3").getString("description");
                                    String account_no_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("account_no_3").getString("status");
                                    if (account_no_Status.equals("1")) {
                                        accountNumber.setText("");
                                        confAccountNumber.setText("");
                                        accountNumber.setEnabled(true);
                                        confAccountNumber.setEnabled(true);
                                    } else {
                                        accountNumber.setText("");
                                        confAccountNumber.setText("");
                                        accountNumber.setEnabled(true);
                                        confAccountNumber.setEnabled(true);
                                    }
                                }
                            }

                        } else if (sectionId.equalsIgnoreCase("33")) {
                            // Same handling as section "28", using the _4 suffix.
                            if (json.getJSONObject("section_info").getJSONObject(sectionId).has("bank_name_4") && json.getJSONObject("section_info").getJSONObject(sectionId).has("ifsc_code_4") && json.getJSONObject("section_info").getJSONObject(sectionId).has("account_no_4")) {
                                // bank_name
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("bank_name_4")) {
                                    String bankName_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("bank_name_4").getString("description");
                                    String ban_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("bank_name_4").getString("status");
                                    if (ban_Status.equals("1")) {
                                        bankName.setText("");
                                        bankName.setEnabled(true);
                                    } else {
                                        bankName.setText("");
                                        bankName.setEnabled(true);
                                    }
                                }
                                // acc_holder_name
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("acc_holder_name_4")) {
                                    String acc_holder_name_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("acc_holder_name_4").getString("description");
                                    String acc_holder_name_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("acc_holder_name_4").getString("status");
                                    if (acc_holder_name_Status.equals("1")) {
                                        accountName.setText("");
                                        accountName.setEnabled(true);
                                    } else {
                                        accountName.setText("");
                                        accountName.setEnabled(true);
                                    }

                                }
                                // ifsc_code
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("ifsc_code_4")) {
                                    String ifsc_code_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("ifsc_code_4").getString("description");
                                    String ifsc_code_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("ifsc_code_4").getString("status");
                                    if (ifsc_code_Status.equals("1")) {
                                        ifsc.setText("");
                                        ifsc.setEnabled(true);
                                    } else {
                                        ifsc.setText("");
                                        ifsc.setEnabled(true);
                                    }
                                }
                                // account_no
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("account_no_4")) {
                                    String account_no_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("account_no_4").getString("description");
                                    String account_no_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("account_no_4").getString("status");
                                    if (account_no_Status.equals("1")) {
                                        accountNumber.setText("");
                                        confAccountNumber.setText("");
                                        accountNumber.setEnabled(true);
                                        confAccountNumber.setEnabled(true);
                                    } else {
                                        accountNumber.setText("");
                                        confAccountNumber.setText("");
                                        accountNumber.setEnabled(true);
                                        confAccountNumber.setEnabled(true);
                                    }
                                }
                            }

                        } else if (sectionId.equalsIgnoreCase("21")) {

                            // Same handling with unsuffixed keys for section "21".
                            if (json.getJSONObject("section_info").getJSONObject(sectionId).has("bank_name") && json.getJSONObject("section_info").getJSONObject(sectionId).has("ifsc_code") && json.getJSONObject("section_info").getJSONObject(sectionId).has("account_no")) {
                                // bank_name
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("bank_name")) {
                                    String bankName_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("bank_name").getString("description");
                                    String ban_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("bank_name").getString("status");
                                    if (ban_Status.equals("1")) {
                                        bankName.setText("");
                                        bankName.setEnabled(true);
                                    } else {
                                        bankName.setText("");
                                        bankName.setEnabled(true);
                                    }
                                }
                                // acc_holder_name
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("acc_holder_name")) {
                                    String acc_holder_name_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("acc_holder_name").getString("description");
                                    String acc_holder_name_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("acc_holder_name").getString("status");
                                    if (acc_holder_name_Status.equals("1")) {
                                        accountName.setText("");
                                        accountName.setEnabled(true);
                                    } else {
                                        accountName.setText("");
                                        accountName.setEnabled(true);
                                    }

                                }
                                // ifsc_code
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("ifsc_code")) {
                                    String ifsc_code_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("ifsc_code").getString("description");
                                    String ifsc_code_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("ifsc_code").getString("status");
                                    if (ifsc_code_Status.equals("1")) {
                                        ifsc.setText("");
                                        ifsc.setEnabled(true);
                                    } else {
                                        ifsc.setText("");
                                        ifsc.setEnabled(true);
                                    }
                                }
                                // account_no
                                if (json.getJSONObject("section_info").getJSONObject(sectionId).has("account_no")) {
                                    String account_no_descri = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("account_no").getString("description");
                                    String account_no_Status = json.getJSONObject("section_info").getJSONObject(sectionId).getJSONObject("account_no").getString("status");
                                    if (account_no_Status.equals("1")) {
                                        accountNumber.setText("");
                                        confAccountNumber.setText("");
                                        accountNumber.setEnabled(true);
                                        confAccountNumber.setEnabled(true);
                                    } else {
                                        accountNumber.setText("");
                                        confAccountNumber.setText("");
                                        accountNumber.setEnabled(true);
                                        confAccountNumber.setEnabled(true);
                                    }
                                }
                            }


                        }

                    }

                }
            } catch (JSONException e) {
                // A parse error stops partway, so fields handled before it stay cleared while
                // later ones keep their text.
                e.printStackTrace();
            }

        });
    }
}
