/*
 * Edits a service's settlement bank account. getInstance stores the service id and a BankDetail in
 * the fragment arguments. onViewCreated fills the form from the BankDetail, and tapping the cheque
 * image opens an image picker. onActivityResult copies the picked image into the cache and keeps
 * its path in chequePath. On the update button, validate must pass before update() sends the
 * textual info. Once that succeeds, the cheque is uploaded only if a new one was picked, and
 * done() then notifies the listener and dismisses the dialog.
 */
package com.dranono.pay1.banking_service_two.digi.upi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;
import com.dranono.pay1.banking_service.aeps.model.BankDetail;
import com.dranono.pay1.banking_service.aeps.network.DocumentUploadTask;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits the settlement bank account of a service (holder, number, IFSC, bank) and its cancelled
 * cheque photo. The text goes to the profile as textual info, a newly picked cheque photo is
 * uploaded as "cancelled_cheque", and the listener then hears DocumentUploadDialog.CHECK.
 */
public class BankDetailDialog extends DialogFragment {
    /**
     * Request code that lets onActivityResult match the picker's result.
     */
    private static final int PICK_CHEQUE = 101;

    private EditText accountName, accountNumber, accountNumberConf, accountIfsc, bankName;
    private ImageView chequePic;
    /**
     * Absolute path of the cached copy of a newly picked cheque photo. It is null until a pick
     * succeeds, and null makes update skip the upload.
     */
    private String chequePath;
    /**
     * Optional; done() calls it only when it has been set.
     */
    private DocumentUploadDialog.OnActionCompleteListener listener;

    /**
     * The values go into fragment arguments rather than fields, so they are still there when the
     * system recreates the fragment.
     */
    public static BankDetailDialog getInstance(String serviceId, BankDetail bankDetail) {
        BankDetailDialog dialog = new BankDetailDialog();
        Bundle args = new Bundle();
        args.putString("service_id", serviceId);
        args.putParcelable("bank_detail", bankDetail);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(DocumentUploadDialog.OnActionCompleteListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bank_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accountName = view.findViewById(R.id.account_name);
        accountNumber = view.findViewById(R.id.account_number);
        accountNumberConf = view.findViewById(R.id.account_number_conf);
        accountIfsc = view.findViewById(R.id.account_ifsc);
        bankName = view.findViewById(R.id.bank_name);
        chequePic = view.findViewById(R.id.check_upload);

        // getArguments is expected to be present because getInstance sets it. A null BankDetail
        // leaves the form blank.
        BankDetail detail = getArguments().getParcelable("bank_detail");
        if (detail != null) {
            accountName.setText(detail.name);
            accountNumber.setText(detail.acNumber);
            // The confirmation field gets the same number, so an unchanged form passes the
            // mismatch check.
            accountNumberConf.setText(detail.acNumber);
            accountIfsc.setText(detail.ifcs);
            bankName.setText(detail.bankName);
            // The existing cheque photo is only previewed and is not put into chequePath, so it is
            // never uploaded again.
            if (detail.path != null && !detail.path.isEmpty())
                Glide.with(this).load(detail.path).into(chequePic);
        }
        chequePic.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_CHEQUE);
        });
        view.findViewById(R.id.update).setOnClickListener(v -> {
            if (validate())
                update();
        });
    }

    private boolean validate() {
        boolean valid = true;
        // The loop does not stop at the first empty field, so every empty field shows its own
        // "required" error.
        for (EditText field : new EditText[]{accountName, accountNumber, accountNumberConf, accountIfsc, bankName}) {
            if (UIUtility.isEmpty(field, true, getString(R.string.required)))
                valid = false;
        }
        // Runs only when all fields are filled. Values are trimmed first, so "1234 " and "1234"
        // count as equal.
        if (valid && !accountNumber.getText().toString().trim().equals(accountNumberConf.getText().toString().trim())) {
            UIUtility.setError(accountNumberConf, getString(R.string.account_number_mismatch));
            valid = false;
        }
        // An IFSC is 4 letters, a zero and 6 letters or digits, e.g. "SBIN0001234".
        if (valid && !accountIfsc.getText().toString().trim().toUpperCase().matches("^[A-Z]{4}0[A-Z0-9]{6}$")) {
            UIUtility.setError(accountIfsc, getString(R.string.invalid_ifsc));
            valid = false;
        }
        return valid;
    }

    private void update() {
        // These keys are the profile's textual-info fields. The IFSC is upper-cased, as it was
        // when validated.
        JSONObject textual = new JSONObject();
        try {
            textual.put("acc_holder_name", accountName.getText().toString().trim());
            textual.put("account_no", accountNumber.getText().toString().trim());
            textual.put("ifsc_code", accountIfsc.getText().toString().trim().toUpperCase());
            textual.put("bank_name", bankName.getText().toString().trim());
        } catch (JSONException e) {
            // A failed put is logged and the partly filled object is still sent.
            CrashlyticsUtility.logException(e);
        }
        Pay1Library.updateTextualInfo(getContext(), textual, new Pay1Library.UpdateTextualInfoResponse() {
            @Override
            public void onSuccess(JSONObject obj) {
                // With no new photo the work ends here. Otherwise the upload runs, and done()
                // waits for its success.
                if (chequePath == null)
                    done();
                else
                    uploadCheque();
            }

            @Override
            public void onFailure(String msg) {
                // The dialog stays open after the alert, so the user can correct the form and try
                // again.
                UIUtility.showAlertDialog(getContext(), getString(R.string.bank_details), msg, getString(R.string.ok), null, null, null);
            }
        });
    }

    private void uploadCheque() {
        List<DocumentUploadTask.DocFile> files = new ArrayList<>();
        DocumentUploadTask.DocFile file = new DocumentUploadTask.DocFile();
        file.file = chequePath;
        // The server receives the photo under the document label "cancelled_cheque".
        file.label = "cancelled_cheque";
        files.add(file);
        new DocumentUploadTask(getContext()) {
            @Override
            public void onPostExecute(String result) {
                super.onPostExecute(result);
                try {
                    JSONObject obj = new JSONObject(result);
                    // The status is compared case-insensitively. Any other value shows the
                    // server's description, and the dialog stays open.
                    if (obj.getString("status").equalsIgnoreCase("success")) {
                        done();
                    } else {
                        UIUtility.showAlertDialog(getContext(), getString(R.string.document_upload),
                                obj.optString("description"), getString(R.string.ok), null, null, null);
                    }
                } catch (JSONException e) {
                    // A missing "status" key or an unparsable result is only logged: no alert is
                    // shown and the dialog stays open.
                    CrashlyticsUtility.logException(e);
                }
            }
        }.execute(getArguments().getString("service_id"), files, null, null);
    }

    private void done() {
        // Always reports DocumentUploadDialog.CHECK, whether or not a cheque was uploaded.
        if (listener != null)
            listener.onActionComplete(DocumentUploadDialog.CHECK);
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the cheque request that carries a Uri is handled; a
        // cancelled pick changes nothing.
        if (requestCode == PICK_CHEQUE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // A failed copy sets chequePath to null, which drops any earlier pick and keeps the
            // old preview.
            chequePath = copyToCache(data.getData());
            if (chequePath != null)
                Glide.with(this).load(new File(chequePath)).into(chequePic);
        }
    }

    /**
     * The upload task takes a file path, so the picked image is copied into the cache first.
     */
    private String copyToCache(Uri uri) {
        // The timestamp gives each pick its own file name, so a later pick does not overwrite an
        // earlier copy.
        File file = new File(requireContext().getCacheDir(), "cancelled_cheque_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1)
                out.write(buffer, 0, read);
            return file.getAbsolutePath();
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            return null;
        }
    }
}
