/*
 * Lets a user view and upload the onboarding documents for one service, chosen by the "service_id"
 * intent extra, and then request that service. onCreate binds the views and registers the click
 * handlers, then fetches document info asynchronously; when it arrives, each document row gets a
 * status icon from getDocStatus, and the matching boolean flag is set for documents that are
 * approved or in process. Tapping a row checks camera and storage permissions and opens an upload
 * dialog (or the bank-detail dialog for the cheque) tagged with a numeric document type, which the
 * shared listener uses to mark that document as submitted. Submit checks the flags each service
 * needs and calls requestService, whose success opens the business-detail screen; a RESULT_OK from
 * that screen closes this activity and returns the service id. getDocStatus and getUrls read
 * profileData, which is set only in the fetch callback.
 */
package com.dranono.pay1.banking_service_two.digi.upi.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.BankDetail;
import com.dranono.pay1.banking_service_two.digi.upi.fragment.BankDetailDialog;
import com.dranono.pay1.banking_service_two.digi.upi.fragment.DocumentUploadDialog;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.UpdateBusinessDetailActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocumentUploadActivity extends BaseActivity {

    /**
     * Raw id from the intent extra; it may be "UP", which getServiceID maps to "26" for status
     * lookups while other code uses it unchanged.
     */
    private String serviceID;
    /**
     * Document info JSON stored by the getDocumentInfo callback; it stays null until that callback
     * runs with a non-null result.
     */
    private JSONObject profileData;

    /**
     * Row for the device document ("mpos_device" or "aeps_device"); it is hidden when the service
     * id is "9".
     */
    private TextView gstpic;
    private TextView estMessage;

    private TextView shopestpic;
    private TextView cancelledcheckpic;
    private TextView panCardpic;
    private TextView aadharcardpic;
    private TextView uploadregistrationform;
    private TextView registrationform;

    private TextView submit;

    /**
     * Progress flags: set when the loaded status is APPROVED or INPROCESS, or when an upload
     * dialog reports its document type; the submit handler combines a per-service subset of them.
     */
    boolean device, est, check, pan, address, aadhar, voterID, driving, form, kyc;

    /**
     * Codes returned by getDocStatus; UPLOAD is the fallback when the status is absent or is not
     * one of the three known strings.
     */
    public static final int REJECTED = 1;
    public static final int APPROVED = 2;
    public static final int INPROCESS = 3;
    public static final int UPLOAD = 4;

    /**
     * For the PAN, cancelled cheque and shop establishment documents: APPROVED shows the verified
     * icon, makes the row non-clickable and sets the flag; INPROCESS shows the success icon and
     * sets the flag but leaves the row tappable; REJECTED shows the re-upload icon and leaves the
     * flag false; UPLOAD changes nothing. Each branch calls getDocStatus again, so one document
     * can cost up to three JSON lookups.
     */
    private void commonDocStatus(String serviceID) {
        if (getDocStatus(serviceID, "pan") == APPROVED) {
            UIUtility.setRightDrawablePng(this, panCardpic, R.drawable.ic_verified);
            panCardpic.setClickable(false);
            pan = true;
        } else if (getDocStatus(serviceID, "pan") == INPROCESS) {
            UIUtility.setRightDrawablePng(this, panCardpic, R.drawable.ic_success_p);
            pan = true;
        } else if (getDocStatus(serviceID, "pan") == REJECTED) {
            UIUtility.setRightDrawablePng(this, panCardpic, R.drawable.ic_reupload);
        }

        if (getDocStatus(serviceID, "cancelled_cheque") == APPROVED) {
            UIUtility.setRightDrawablePng(this, cancelledcheckpic, R.drawable.ic_verified);
            cancelledcheckpic.setClickable(false);
            check = true;
        } else if (getDocStatus(serviceID, "cancelled_cheque") == INPROCESS) {
            UIUtility.setRightDrawablePng(this, cancelledcheckpic, R.drawable.ic_success_p);
            check = true;
        } else if (getDocStatus(serviceID, "cancelled_cheque") == REJECTED) {
            UIUtility.setRightDrawablePng(this, cancelledcheckpic, R.drawable.ic_reupload);
        }

        if (getDocStatus(serviceID, "shop_est") == APPROVED) {
            UIUtility.setRightDrawablePng(this, shopestpic, R.drawable.ic_verified);
            shopestpic.setClickable(false);
            est = true;
        } else if (getDocStatus(serviceID, "shop_est") == INPROCESS) {
            UIUtility.setRightDrawablePng(this, shopestpic, R.drawable.ic_success_p);
            est = true;
        } else if (getDocStatus(serviceID, "shop_est") == REJECTED) {
            UIUtility.setRightDrawablePng(this, shopestpic, R.drawable.ic_reupload);
        }
    }

    /**
     * Prefills the bank-detail dialog from the textual values and the first cancelled-cheque URL;
     * on any exception it logs and returns null, and that null is passed to the dialog.
     */
    private BankDetail getBankDetail() {
        try {
            String accountNumber = getTextualParams("account_no");
            String ifsc = getTextualParams("ifsc_code");
            String bankName = getTextualParams("bank_name");
            String name = getTextualParams("acc_holder_name");
            String[] chequeLinks = getUrls("cancelled_cheque");
            // getUrls returns null both for a missing key and for an empty array, so this guard
            // keeps the index access safe and leaves chequeLink null when nothing was uploaded.
            String chequeLink = (chequeLinks != null && chequeLinks.length > 0) ? chequeLinks[0] : null;
            return new BankDetail(name, accountNumber, ifsc, bankName, chequeLink);
        } catch (Exception ex) {
            CrashlyticsUtility.logException(ex);
            ex.printStackTrace();
        }
        return null;
    }

    // "UP" documents are stored under service 26
    private String getServiceID() {
        return serviceID.equals("UP") ? "26" : serviceID;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_upload);

        gstpic = findViewById(R.id.gst_pic);
        estMessage = findViewById(R.id.est_message);
        shopestpic = findViewById(R.id.shop_est_pic);
        cancelledcheckpic = findViewById(R.id.cancelled_check_pic);
        panCardpic = findViewById(R.id.pan_Card_pic);
        aadharcardpic = findViewById(R.id.aadhar_card_pic);
        uploadregistrationform = findViewById(R.id.upload_registration_form);
        registrationform = findViewById(R.id.registration_form);

        submit = findViewById(R.id.submit);

        // The extra is required: the handlers below call equals on serviceID directly.
        serviceID = getIntent().getStringExtra("service_id");

        // The fetch is asynchronous, and the click handlers below are attached before it
        // completes; a null result closes the activity instead of showing statuses.
        Pay1Library.getDocumentInfo(this, null, false, profileData -> {

            if (profileData != null) {
                this.profileData = profileData;

                // This local copy, with "UP" mapped to "26", shadows the field for the rest of the
                // callback, so every status lookup here uses the mapped key.
                String serviceID = getServiceID();
                commonDocStatus(serviceID);

                // For services 9 and 26 the establishment note is shown; for all others " *" is
                // appended to the shop establishment label, in line with the submit rule that
                // requires est for services 8 and 10.
                if (serviceID.equals("9") || serviceID.equals("26") || serviceID.equals("UP")) {
                    estMessage.setVisibility(View.VISIBLE);
                } else {
                    shopestpic.append(" *");
                    estMessage.setVisibility(View.GONE);
                }

                // Services in this group use the mPOS document keys and an address-proof row that
                // accepts a licence, an Aadhaar pair or a voter ID pair.
                if (serviceID.equals("8") || serviceID.equals("9") || serviceID.equals("26") || serviceID.equals("UP")) {

                    if (getDocStatus(serviceID, "mpos_device") == APPROVED) {
                        UIUtility.setRightDrawablePng(this, gstpic, R.drawable.ic_verified);
                        gstpic.setClickable(false);
                        device = true;
                    } else if (getDocStatus(serviceID, "mpos_device") == INPROCESS) {
                        UIUtility.setRightDrawablePng(this, gstpic, R.drawable.ic_success_p);
                        device = true;
                    } else if (getDocStatus(serviceID, "mpos_device") == REJECTED) {
                        UIUtility.setRightDrawablePng(this, gstpic, R.drawable.ic_reupload);
                    }

                    if (getDocStatus(serviceID, "mpos_form") == APPROVED) {
                        UIUtility.setRightDrawablePng(this, uploadregistrationform, R.drawable.ic_verified);
                        uploadregistrationform.setClickable(false);
                        form = true;
                    } else if (getDocStatus(serviceID, "mpos_form") == INPROCESS) {
                        UIUtility.setRightDrawablePng(this, uploadregistrationform, R.drawable.ic_success_p);
                        form = true;
                    } else if (getDocStatus(serviceID, "mpos_form") == REJECTED) {
                        UIUtility.setRightDrawablePng(this, uploadregistrationform, R.drawable.ic_reupload);
                    }

                    // Address proof counts as approved if the licence is approved or if both sides
                    // of one card are approved, and likewise for INPROCESS. A single rejected
                    // piece shows re-upload. Example: Aadhaar front APPROVED and back INPROCESS
                    // matches no pair and nothing is rejected, so no icon is set and address stays
                    // false.
                    if (getDocStatus(serviceID, "driving_license") == APPROVED || (getDocStatus(serviceID, "aadhar_front") == APPROVED && getDocStatus(serviceID, "aadhar_back") == APPROVED) || (getDocStatus(serviceID, "voter_id_front") == APPROVED && getDocStatus(serviceID, "voter_id_back") == APPROVED)) {
                        UIUtility.setRightDrawablePng(this, aadharcardpic, R.drawable.ic_verified);
                        aadharcardpic.setClickable(false);
                        address = true;
                    } else if (getDocStatus(serviceID, "driving_license") == INPROCESS || (getDocStatus(serviceID, "aadhar_front") == INPROCESS && getDocStatus(serviceID, "aadhar_back") == INPROCESS) || (getDocStatus(serviceID, "voter_id_front") == INPROCESS && getDocStatus(serviceID, "voter_id_back") == INPROCESS)) {
                        UIUtility.setRightDrawablePng(this, aadharcardpic, R.drawable.ic_success_p);
                        address = true;
                    } else if (getDocStatus(serviceID, "driving_license") == REJECTED || getDocStatus(serviceID, "aadhar_front") == REJECTED || getDocStatus(serviceID, "aadhar_back") == REJECTED || getDocStatus(serviceID, "voter_id_front") == REJECTED || getDocStatus(serviceID, "voter_id_back") == REJECTED) {
                        UIUtility.setRightDrawablePng(this, aadharcardpic, R.drawable.ic_reupload);
                    }

                    // KYC uses the same row as the mPOS form and is evaluated afterwards, so for
                    // services 9 and 26 a known KYC status replaces the form icon; if KYC is
                    // UPLOAD the form icon remains.
                    if (serviceID.equals("9") || serviceID.equals("26") || serviceID.equals("UP")) {
                        if (getDocStatus(serviceID, "kyc") == APPROVED) {
                            UIUtility.setRightDrawablePng(this, uploadregistrationform, R.drawable.ic_verified);
                            uploadregistrationform.setClickable(false);
                            kyc = true;
                        } else if (getDocStatus(serviceID, "kyc") == INPROCESS) {
                            UIUtility.setRightDrawablePng(this, uploadregistrationform, R.drawable.ic_success_p);
                            kyc = true;
                        } else if (getDocStatus(serviceID, "kyc") == REJECTED) {
                            UIUtility.setRightDrawablePng(this, uploadregistrationform, R.drawable.ic_reupload);
                        }
                    }

                } else if (serviceID.equals("10")) {

                    // Same three-way status mapping as in commonDocStatus, applied to the AEPS
                    // device document.
                    if (getDocStatus(serviceID, "aeps_device") == APPROVED) {
                        UIUtility.setRightDrawablePng(this, gstpic, R.drawable.ic_verified);
                        gstpic.setClickable(false);
                        device = true;
                    } else if (getDocStatus(serviceID, "aeps_device") == INPROCESS) {
                        UIUtility.setRightDrawablePng(this, gstpic, R.drawable.ic_success_p);
                        device = true;
                    } else if (getDocStatus(serviceID, "aeps_device") == REJECTED) {
                        UIUtility.setRightDrawablePng(this, gstpic, R.drawable.ic_reupload);
                    }

                    if (getDocStatus(serviceID, "aeps_form") == APPROVED) {
                        UIUtility.setRightDrawablePng(this, uploadregistrationform, R.drawable.ic_verified);
                        uploadregistrationform.setClickable(false);
                        form = true;
                    } else if (getDocStatus(serviceID, "aeps_form") == INPROCESS) {
                        UIUtility.setRightDrawablePng(this, uploadregistrationform, R.drawable.ic_success_p);
                        form = true;
                    } else if (getDocStatus(serviceID, "aeps_form") == REJECTED) {
                        UIUtility.setRightDrawablePng(this, uploadregistrationform, R.drawable.ic_reupload);
                    }

                    if (getDocStatus(serviceID, "aadhar_front") == APPROVED && getDocStatus(serviceID, "aadhar_back") == APPROVED) {
                        UIUtility.setRightDrawablePng(this, aadharcardpic, R.drawable.ic_verified);
                        aadharcardpic.setClickable(false);
                        aadhar = true;
                    } else if (getDocStatus(serviceID, "aadhar_front") == INPROCESS && getDocStatus(serviceID, "aadhar_back") == INPROCESS) {
                        UIUtility.setRightDrawablePng(this, aadharcardpic, R.drawable.ic_success_p);
                        aadhar = true;
                    } else if (getDocStatus(serviceID, "aadhar_front") == REJECTED || getDocStatus(serviceID, "aadhar_back") == REJECTED) {
                        UIUtility.setRightDrawablePng(this, aadharcardpic, R.drawable.ic_reupload);
                    }
                }
            } else {
                finish();
            }
        });

        // These services accept several kinds of address proof, so the Aadhaar row is relabelled;
        // service 10 keeps its original label.
        if (serviceID.equals("8") || serviceID.equals("9") || serviceID.equals("26") || serviceID.equals("UP")) {
            aadharcardpic.setText(getString(R.string.address_proof));
        }

        // Opens the matching registration form in a browser; for any other service id the tap does
        // nothing.
        registrationform.setOnClickListener(v -> {
            if (serviceID.equals("8") || serviceID.equals("9") || serviceID.equals("26") || serviceID.equals("UP")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/api/registration-form")));
            } else if (serviceID.equals("10")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example//api/partner-onboarding")));
            }
        });

        // Each upload dialog receives a numeric document type that it reports back to the
        // listener, plus the raw serviceID, existing URLs and a stored text value. When permission
        // is missing, isPermissionGranted starts the request and the tap is dropped, so the user
        // has to tap again.
        panCardpic.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                // Type 1 is the PAN document; the listener sets pan when it is reported.
                DocumentUploadDialog dialog = DocumentUploadDialog.getInstance(1, serviceID, getUrls("pan"), getTextualParams("pan_no"));
                dialog.setListener(listener);
                dialog.show(getSupportFragmentManager(), null);
            }
        });

        shopestpic.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                // Type 6 is shop establishment, with no text value; the listener sets est.
                DocumentUploadDialog dialog = DocumentUploadDialog.getInstance(6, serviceID, getUrls("shop_est"), null);
                dialog.setListener(listener);
                dialog.show(getSupportFragmentManager(), null);
            }
        });

        gstpic.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                // Only service "8" uses the mPOS device key; every other id, including "26" and
                // "UP", reads "aeps_device".
                String documentName = serviceID.equals("8") ? "mpos_device" : "aeps_device";
                DocumentUploadDialog dialog = DocumentUploadDialog.getInstance(5, serviceID, getUrls(documentName), null);
                dialog.setListener(listener);
                dialog.show(getSupportFragmentManager(), null);
            }
        });

        // The device row is hidden only for service "9"; service 26 and "UP" still show it.
        if (serviceID.equals("9")) {
            gstpic.setVisibility(View.GONE);
        }

        // For the address-proof services the dialog type follows whichever proof is already in
        // process; service 10 always opens the Aadhaar dialog.
        aadharcardpic.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                if (serviceID.equals("8") || serviceID.equals("9") || serviceID.equals("26") || serviceID.equals("UP")) {
                    String serviceID = getServiceID();

                    // Order matters: a licence in process wins (type 10), then a voter ID pair
                    // (type 9), then an Aadhaar pair (type 2); otherwise the generic address-proof
                    // dialog (type 8) opens with no existing data.
                    if (getDocStatus(serviceID, "driving_license") == INPROCESS) {
                        DocumentUploadDialog dialog = DocumentUploadDialog.getInstance(10, serviceID, getUrls("driving_license"), getTextualParams("license_no"));
                        dialog.setListener(listener);
                        dialog.show(getSupportFragmentManager(), null);
                    } else if (getDocStatus(serviceID, "voter_id_front") == INPROCESS && getDocStatus(serviceID, "voter_id_back") == INPROCESS) {
                        // Two slots, front then back; a slot stays null when that side has no
                        // URLs, and only the first URL of each side is used.
                        String[] voterID = new String[2];

                        if (getUrls("voter_id_front") != null) {
                            voterID[0] = getUrls("voter_id_front")[0];
                        }

                        if (getUrls("voter_id_back") != null) {
                            voterID[1] = getUrls("voter_id_back")[0];
                        }

                        DocumentUploadDialog dialog = DocumentUploadDialog.getInstance(9, serviceID, voterID, getTextualParams("voter_id"));
                        dialog.setListener(listener);
                        dialog.show(getSupportFragmentManager(), null);
                    } else if (getDocStatus(serviceID, "aadhar_front") == INPROCESS && getDocStatus(serviceID, "aadhar_back") == INPROCESS) {
                        String[] aadhar = new String[2];

                        if (getUrls("aadhar_front") != null) {
                            aadhar[0] = getUrls("aadhar_front")[0];
                        }

                        if (getUrls("aadhar_back") != null) {
                            aadhar[1] = getUrls("aadhar_back")[0];
                        }

                        // The text key for the Aadhaar number here comes from a string resource,
                        // while the service 10 branch below passes the literal key.
                        DocumentUploadDialog dialog = DocumentUploadDialog.getInstance(2, serviceID, aadhar, getTextualParams(getString(R.string.aadhar_no)));
                        dialog.setListener(listener);
                        dialog.show(getSupportFragmentManager(), null);
                    } else {
                        DocumentUploadDialog dialog = DocumentUploadDialog.getInstance(8, serviceID, null, null);
                        dialog.setListener(listener);
                        dialog.show(getSupportFragmentManager(), null);
                    }
                } else if (serviceID.equals("10")) {
                    String[] aadhar = new String[2];

                    if (getUrls("aadhar_front") != null) {
                        aadhar[0] = getUrls("aadhar_front")[0];
                    }

                    if (getUrls("aadhar_back") != null) {
                        aadhar[1] = getUrls("aadhar_back")[0];
                    }

                    DocumentUploadDialog dialog = DocumentUploadDialog.getInstance(2, serviceID, aadhar, getTextualParams("aadhar_no"));
                    dialog.setListener(listener);
                    dialog.show(getSupportFragmentManager(), null);
                }
            }
        });

        // Type 4 is the mPOS form for service 8, type 3 the AEPS form for service 10 and type 11
        // KYC for the other services; the KYC dialog gets the mapped id, so "UP" is sent as "26".
        uploadregistrationform.setOnClickListener(v -> {
            if (isPermissionGranted() && serviceID.equals("8")) {
                DocumentUploadDialog dialog = DocumentUploadDialog.getInstance(4, serviceID, getUrls("mpos_form"), null);
                dialog.setListener(listener);
                dialog.show(getSupportFragmentManager(), null);
            } else if (isPermissionGranted() && serviceID.equals("10")) {
                DocumentUploadDialog dialog = DocumentUploadDialog.getInstance(3, serviceID, getUrls("aeps_form"), null);
                dialog.setListener(listener);
                dialog.show(getSupportFragmentManager(), null);
            } else if (isPermissionGranted() && (serviceID.equals("9") || serviceID.equals("26") || serviceID.equals("UP"))) {
                DocumentUploadDialog dialog = DocumentUploadDialog.getInstance(11, serviceID.equals("UP") ? "26" : serviceID, getUrls("kyc"), null);
                dialog.setListener(listener);
                dialog.show(getSupportFragmentManager(), null);
            }
        });

        // The cancelled cheque goes through BankDetailDialog with the mapped id and prefilled bank
        // details; the shared listener handles its completion as type 7.
        cancelledcheckpic.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                BankDetailDialog dialog = BankDetailDialog.getInstance(getServiceID(), getBankDetail());
                dialog.setListener(listener);
                dialog.show(getSupportFragmentManager(), null);
            }
        });

        // Requirements per service: 8 needs a form or KYC, some address proof, PAN, cheque and
        // establishment; 10 needs form, Aadhaar, PAN, cheque and establishment; 9, 26 and "UP"
        // drop the establishment requirement. Any other id does nothing. The non-short-circuit &
        // and | give the same result as && and || because all operands are plain booleans.
        submit.setOnClickListener(v -> {
            if (serviceID.equals("8")) {
                // Example: form false, kyc true, driving true, and pan, check and est true gives
                // (true)&(true)&true&true&true, so the service is requested.
                if ((form | kyc) & (address | aadhar | voterID | driving) & pan & check & est) {
                    requestService();
                } else {
                    UIUtility.showAlertDialog(
                            this,
                            getString(R.string.error),
                            getString(R.string.all_document_mandatory),
                            getString(com.lib.sps.R.string.ok),
                            null,
                            null,
                            null
                    );
                }
            } else if (serviceID.equals("10")) {
                if (form & aadhar & pan & check & est) {
                    requestService();
                } else {
                    UIUtility.showAlertDialog(
                            this,
                            getString(R.string.error),
                            getString(R.string.all_document_mandatory),
                            getString(com.lib.sps.R.string.ok),
                            null,
                            null,
                            null
                    );
                }
            } else if (serviceID.equals("9") || serviceID.equals("26") || serviceID.equals("UP")) {
                if ((form | kyc) & (address | aadhar | voterID | driving) & pan & check) {
                    requestService();
                } else {
                    UIUtility.showAlertDialog(
                            this,
                            getString(R.string.error),
                            getString(R.string.all_document_mandatory),
                            getString(com.lib.sps.R.string.ok),
                            null,
                            null,
                            null
                    );
                }
            }
        });
    }

    /**
     * Returns true only when both write-storage and camera are already granted; read-storage is
     * included in the request but not checked here. The request answers later in
     * onRequestPermissionsResult under code 1001, and this call still returns false.
     */
    private boolean isPermissionGranted() {
        boolean granted = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);

        if (!granted) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            }, 1001);
        }

        return granted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The local named granted becomes true as soon as any result is not PERMISSION_GRANTED;
        // only then is the rationale check made.
        if (requestCode == 1001) {
            if (permissions != null && permissions.length > 0) {
                boolean granted = false;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                        break;
                    }
                }

                if (granted) {
                    boolean neverAsk = false;
                    // neverAsk becomes true when any requested permission reports no rationale to
                    // show, which is how a denial with "don't ask again" appears.
                    for (String permission : permissions) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            neverAsk = true;
                        }
                    }

                    if (neverAsk) {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.permission_required)
                                .setMessage(R.string.storage_permission)
                                .setCancelable(false)
                                .setPositiveButton(getString(com.lib.sps.R.string.ok), (dialog, which) -> {
                                    // The OK button re-checks only the first permission in the
                                    // request: with no rationale to show it opens this app's
                                    // settings page under request code 1002, otherwise it asks for
                                    // all three permissions again.
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivityForResult(intent, 1002);
                                    } else {
                                        ActivityCompat.requestPermissions(this, new String[]{
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.CAMERA
                                        }, 1001);
                                    }
                                })
                                .show();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 is the business-detail screen started from requestService; the raw serviceID,
        // possibly "UP", goes back to the caller. Other request codes, including 1002 from the
        // settings screen, are ignored here.
        if (resultCode == RESULT_OK && requestCode == 2001) {
            Intent intent = new Intent();
            intent.putExtra("service_id", serviceID);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Reads doc_info.document.<serviceID>.<type>.pay1_status; a missing level throws
     * JSONException, which is logged, and any unrecognised string also falls through, so both
     * return UPLOAD. Example: "PENDING" maps to UPLOAD.
     */
    public int getDocStatus(String serviceID, String type) {
        try {
            String status = profileData.getJSONObject("doc_info").getJSONObject("document").getJSONObject(serviceID).getJSONObject(type).getString("pay1_status");
            if (status.equals("APPROVED")) {
                return APPROVED;
            } else if (status.equals("INPROCESS")) {
                return INPROCESS;
            } else if (status.equals("REJECTED")) {
                return REJECTED;
            }
        } catch (JSONException ex) {
            CrashlyticsUtility.logException(ex);
            ex.printStackTrace();
        }
        return UPLOAD;
    }

    /**
     * Parses the stored document info string from Pay1Library on every call, separately from
     * profileData; a parse failure is logged and yields null.
     */
    public String getTextualParams(String key) {
        try {
            JSONObject textualValue = new JSONObject(Pay1Library.getDocumentInfo());
            return Pay1Library.getTextualValue(textualValue, key);
        } catch (JSONException ex) {
            CrashlyticsUtility.logException(ex);
            ex.printStackTrace();
        }
        return null;
    }

    public String[] getUrls(String key) {
        try {
            // The lookup key is the serviceID field as stored, not the value from getServiceID, so
            // for "UP" this reads the "UP" entry rather than "26".
            JSONArray array = profileData.getJSONObject("doc_info").getJSONObject("document").getJSONObject(serviceID).getJSONObject(key).getJSONArray("urls");
            String urls[] = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                urls[i] = array.getString(i);
            }

            // An empty URL array becomes null, so callers only need a null check before reading
            // index 0; a missing key also ends in null through the catch.
            if (urls.length == 0) {
                return null;
            }

            return urls;
        } catch (JSONException ex) {
            CrashlyticsUtility.logException(ex);
            ex.printStackTrace();
        }
        return null;
    }

    private void requestService() {
        // For "UP" both service 9 and service 26 are requested; the two tasks start one after the
        // other without waiting for each other, and only the service 9 success opens the
        // business-detail screen.
        if (serviceID.equals("UP")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("method", "requestService");
            params.put("service_id", "9");
            // On success the full profile JSON is passed as the "data" extra, and the result comes
            // back under code 2001 in onActivityResult.
            new BaseTask(this) {
                @Override
                public void successResult(JSONObject jsonObject) {
                    Intent intent = new Intent(DocumentUploadActivity.this, UpdateBusinessDetailActivity.class);
                    intent.putExtra("data", profileData.toString());
                    startActivityForResult(intent, 2001);
                }
            }.execute(params);

            HashMap<String, String> backgroundParams = new HashMap<>();
            backgroundParams.put("method", "requestService");
            backgroundParams.put("service_id", "26");
            BaseTask baseTask = new BaseTask(this) {
                @Override
                public void successResult(JSONObject jsonObject) {

                }
            };
            // The service 26 request is marked as a background task before it executes, and its
            // success handler does nothing.
            baseTask.setBackground(true);
            baseTask.execute(backgroundParams);
        } else {
            // Any other id, including ones that have no submit rule, is sent to the server as
            // given.
            HashMap<String, String> params = new HashMap<>();
            params.put("method", "requestService");
            params.put("service_id", serviceID);
            new BaseTask(this) {
                @Override
                public void successResult(JSONObject jsonObject) {
                    Intent intent = new Intent(DocumentUploadActivity.this, UpdateBusinessDetailActivity.class);
                    intent.putExtra("data", profileData.toString());
                    startActivityForResult(intent, 2001);
                }
            }.execute(params);
        }
    }

    // Marks the document type reported back by the upload dialogs as submitted
    private DocumentUploadDialog.OnActionCompleteListener listener = docType -> {
        // Types 3 and 4 both set form, type 11 sets kyc, and types 2, 8, 9 and 10 all update the
        // Aadhaar/address row but set different flags (aadhar, address, voterID, driving); type 7
        // comes from the bank-detail dialog. Every type shows only the in-process icon and keeps
        // the row tappable. Unknown types are ignored.
        if (docType == 1) {
            UIUtility.setRightDrawablePng(this, panCardpic, R.drawable.ic_success_p);
            pan = true;
        } else if (docType == 2) {
            UIUtility.setRightDrawablePng(this, aadharcardpic, R.drawable.ic_success_p);
            aadhar = true;
        } else if (docType == 4) {
            UIUtility.setRightDrawablePng(this, uploadregistrationform, R.drawable.ic_success_p);
            form = true;
        } else if (docType == 11) {
            UIUtility.setRightDrawablePng(this, uploadregistrationform, R.drawable.ic_success_p);
            kyc = true;
        } else if (docType == 3) {
            UIUtility.setRightDrawablePng(this, uploadregistrationform, R.drawable.ic_success_p);
            form = true;
        } else if (docType == 5) {
            UIUtility.setRightDrawablePng(this, gstpic, R.drawable.ic_success_p);
            device = true;
        } else if (docType == 6) {
            UIUtility.setRightDrawablePng(this, shopestpic, R.drawable.ic_success_p);
            est = true;
        } else if (docType == 7) {
            UIUtility.setRightDrawablePng(this, cancelledcheckpic, R.drawable.ic_success_p);
            check = true;
        } else if (docType == 8) {
            UIUtility.setRightDrawablePng(this, aadharcardpic, R.drawable.ic_success_p);
            address = true;
        } else if (docType == 9) {
            UIUtility.setRightDrawablePng(this, aadharcardpic, R.drawable.ic_success_p);
            voterID = true;
        } else if (docType == 10) {
            UIUtility.setRightDrawablePng(this, aadharcardpic, R.drawable.ic_success_p);
            driving = true;
        }
    };

}
