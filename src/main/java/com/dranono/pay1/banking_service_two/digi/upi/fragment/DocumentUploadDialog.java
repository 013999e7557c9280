/*
 * Shows a dialog that lets the user photograph or pick one or two images of an identity, address
 * or registration document, optionally type its number, and upload them. getInstance packs the
 * document type, service id, any existing image URLs and the document number into the fragment
 * arguments, and onViewCreated reads them back to set the header, the number field and whether one
 * or two image slots appear. Tapping a slot calls selectImage, which starts the camera or the
 * gallery; onActivityResult then records the chosen file path and shows a thumbnail. Save runs
 * validate and then uploadDoc, which sends the files through DocumentUploadTask and tells the
 * registered listener the document type on success.
 */
package com.dranono.pay1.banking_service_two.digi.upi.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.banking_service.aeps.network.DocumentUploadTask;
import com.dranono.pay1.banking_service.aeps.network.ImageLoadTask;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class DocumentUploadDialog extends DialogFragment {
    private static final String IMAGE_DIRECTORY_NAME = "Pay1";
    /**
     * Document type codes passed to getInstance; the chosen one decides the layout in
     * onViewCreated, the checks in validate and the upload labels in uploadDoc, and is handed back
     * through OnActionCompleteListener when the upload succeeds.
     */
    public static final int PAN = 1;
    public static final int AADHAR = 2;
    public static final int FORM_AEPS = 3;
    public static final int FORM_MPOS = 4;
    public static final int DEVICE_PIC = 5;
    public static final int CERTIFICATE = 6;
    public static final int CHECK = 7;
    public static final int ADDRESS_PROOF = 8;
    public static final int VODER_ID = 9;
    public static final int DRIVING_ID = 10;
    public static final int KYC = 11;
    private ImageView pic1, pic2;
    private TextView text1, text2;
    /**
     * Each path has three states: null means nothing is chosen yet, an empty string means the slot
     * shows an existing image loaded from a URL, and a non-empty string is a local file to upload.
     * validate only checks for null, while uploadDoc skips several types when the path is empty.
     */
    private String pic1Path, pic2Path;
    /**
     * Four request codes tell onActivityResult both the source (camera or gallery) and the slot
     * (first or second image) of a returned result.
     */
    private static final int PIC_ONE_REQUEST = 1001;
    private static final int PIC_TWO_REQUEST = 1002;
    private static final int PIC_GAL_ONE_REQUEST = 1003;
    private static final int PIC_GAL_TWO_REQUEST = 1004;
    private OnActionCompleteListener listener;
    private TextView header;
    private ImageLoadTask picTask1;
    private ImageLoadTask picTask2;
    private TextView save;
    private EditText docText;
    private TextInputLayout docLabel;
    private int type;
    private RadioGroup address;
    private String serviceId;
    private String[] urls;
    private String docId;

    /**
     * Static accessor used by the anonymous DocumentUploadTask in uploadDoc to reach the listener
     * of the enclosing dialog.
     */
    public static OnActionCompleteListener getListener(DocumentUploadDialog obj) {
        return obj.listener;
    }

    /**
     * Stores every parameter in the arguments bundle rather than in fields, so the values are
     * still there when the framework recreates the fragment; onViewCreated and uploadDoc read them
     * back from getArguments.
     */
    public static DocumentUploadDialog getInstance(int type, String serviceId, String[] urls, String docId) {
        DocumentUploadDialog dialog = new DocumentUploadDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("service_id", serviceId);
        bundle.putStringArray("urls", urls);
        bundle.putString("doc_id", docId);
        dialog.setArguments(bundle);
        // Logs each non-null URL for debugging; null entries are allowed in the array and are
        // skipped here and in the setup methods.
        if(urls != null) {
            for (String url : urls) {
                if (url != null) {
                    Logs.d("__", url);
                }
            }
        }
        return dialog;
    }

    /**
     * Builds a timestamped file under the public Pictures directory in a subfolder named by
     * IMAGE_DIRECTORY_NAME. Type 1 gives a name such as IMG_20240101_093000.jpg, type 222 gives
     * VID_ with .mp4, and any other type returns null.
     */
    private static File getOutputMediaFile(int type) {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // If the folder is missing and cannot be created, null is returned instead of a file.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        }else if (type == 222) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }


    /**
     * Resolves a gallery result to a file system path by querying the content resolver for the
     * media DATA column of the returned URI and reading the first row.
     */
    private String getPathFromData(Intent data){
        Uri selectedImage = data.getData();
        String[] filePathColumn = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContext().getContentResolver().query(selectedImage,
                filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String picturePath = cursor.getString(columnIndex);
        cursor.close();
        return picturePath;
    }

    /**
     * Produces a small preview for the image at the given path. It first tries the thumbnail
     * embedded in the EXIF data; only when there is none does it decode the whole file and scale
     * it down, and it returns null if the EXIF header or the file cannot be read.
     */
    private Bitmap getThumbNail(String picturePath){
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(picturePath);
        } catch (IOException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
            return null;
        }
        byte[] data1 = ei.getThumbnail();
        Bitmap bitmap = null;
        if(data1 != null) {
            bitmap = BitmapFactory.decodeByteArray(data1, 0, data1.length);
        }else{
            try {
                bitmap = BitmapFactory.decodeStream(new FileInputStream(
                        new File(picturePath)));
                if(bitmap != null) {
                    // The full image is scaled to a height of 120 pixels while keeping its aspect
                    // ratio; for example a 4000 by 3000 image gives a ratio of about 1.333 and a
                    // 160 by 120 thumbnail.
                    Float width = new Float(bitmap.getWidth());
                    Float height = new Float(bitmap.getHeight());
                    Float ratio = width / height;
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) (ratio * 120), 120, false);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // The scaled bitmap is compressed to JPEG at quality 100 and decoded again, so
                    // the returned bitmap is the one rebuilt from those bytes.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes
                            .toByteArray()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }
        return bitmap;
    }

    /**
     * Offers take photo, choose from gallery or cancel for slot 1 or 2. The chosen option is found
     * by comparing the item text with the same string resources, so the labels must stay distinct.
     */
    private void selectImage(final int picNumber) {
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_gallery),getString(R.string.cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item)-> {
            if (items[item].equals(getString(R.string.take_photo))) {
                // Stays -1 if picNumber is neither 1 nor 2, in which case onActivityResult matches
                // no branch.
                int requestCode = - 1;
                Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The target file is created before the camera starts and its path is stored right
                // away, because onActivityResult reads pic1Path or pic2Path afterwards to build
                // the thumbnail.
                File photo = getOutputMediaFile(1);
                if(picNumber == 1) {
                    pic1Path = photo.getAbsolutePath();
                }else if(picNumber == 2) {
                    pic2Path = photo.getAbsolutePath();
                }
                // The camera app writes through a FileProvider URI whose authority is the package
                // name plus ".provider", which must match the provider declared for the app.
                Uri contentUri  = FileProvider
                        .getUriForFile(getContext(),
                                getContext().getPackageName() +
                                        ".provider", photo);
                // Read and write access to the URI is granted to every activity that can handle
                // the capture intent, so whichever camera app the user picks can write the file.
                List<ResolveInfo> resInfoList = getContext().getPackageManager().queryIntentActivities(it, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    getContext().grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                it.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                it.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if(picNumber == 1) {
                    requestCode = PIC_ONE_REQUEST;
                } else if(picNumber == 2){
                    requestCode = PIC_TWO_REQUEST;
                }
                startActivityForResult(it, requestCode);
            } else if (items[item].equals(getString(R.string.choose_gallery))) {
                int requestCode = -1;
                if(picNumber == 1) {
                    requestCode = PIC_GAL_ONE_REQUEST;
                } else if(picNumber == 2){
                    requestCode = PIC_GAL_TWO_REQUEST;
                }
                // The gallery result carries a content URI in its data, which onActivityResult
                // turns into a path with getPathFromData.
                Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickPhoto , requestCode);

            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shows the second image slot and its label. Each non-empty URL slot is filled asynchronously
     * by ImageLoadTask, and its path is set to an empty string so validate treats it as present.
     */
    private void setDoubleDocType() {
        pic2.setVisibility(View.VISIBLE);
        text2.setVisibility(View.VISIBLE);
        // The first URL is loaded whenever the array has at least one non-null entry; the second
        // only when the array has exactly two entries.
        if(urls != null && urls.length >= 1 && urls[0] != null){
            picTask1 = new ImageLoadTask(urls[0], pic1);
            picTask1.execute();
            pic1Path = "";
        }
        if(urls != null && urls.length == 2 && urls[1] != null){
            picTask2 = new ImageLoadTask(urls[1], pic2);
            picTask2.execute();
            pic2Path = "";
        }
    }

    /**
     * Hides the first label and the whole second slot, so only one image is shown, then loads any
     * existing URLs the same way as setDoubleDocType.
     */
    private void setSingleDocType() {
        text1.setVisibility(View.GONE);
        pic2.setVisibility(View.GONE);
        text2.setVisibility(View.GONE);
        // With exactly one non-empty URL both this block and the next run, so ImageLoadTask is
        // started twice for pic1 and picTask1 ends up holding the second task.
        if(urls != null && urls.length == 1 && urls[0] != null){
            picTask1 = new ImageLoadTask(urls[0], pic1);
            picTask1.execute();
            pic1Path = "";
        }
        if(urls != null && urls.length >= 1 && urls[0] != null && !urls[0].isEmpty()){
            picTask1 = new ImageLoadTask(urls[0], pic1);
            picTask1.execute();
            pic1Path = "";
        }
        // This block still loads a second URL into pic2 even though the second slot is hidden
        // here.
        if(urls != null && urls.length == 2 && urls[1] != null && !urls[1].isEmpty()){
            picTask2 = new ImageLoadTask(urls[1], pic2);
            picTask2.execute();
            pic2Path = "";
        }
    }

    /**
     * Builds the list of files to send and, for documents that have a number, the form field label
     * and value. The type is read again from the arguments into a local variable that shadows the
     * field. If no branch adds a file the dialog simply closes without uploading.
     */
    private void uploadDoc() {
        int type = getArguments().getInt("type");
        List<DocumentUploadTask.DocFile> files = new ArrayList<>();
        String docNumData = null, docLabelData = null;
        if(type == PAN){
            DocumentUploadTask.DocFile file = new DocumentUploadTask.DocFile();
            file.file = pic1Path;
            file.label = "pan";
            docNumData = docText.getText().toString();
            docLabelData = "pan_no";
            files.add(file);
        }else if(type == AADHAR){
            DocumentUploadTask.DocFile file = new DocumentUploadTask.DocFile();
            file.file = pic1Path;
            file.label = "aadhar_front";
            DocumentUploadTask.DocFile file2 = new DocumentUploadTask.DocFile();
            file2.file = pic2Path;
            file2.label = "aadhar_back";
            files.add(file);
            files.add(file2);
            docNumData = docText.getText().toString();
            docLabelData = "aadhar_no";
        } else if(type == FORM_AEPS && !pic1Path.isEmpty() && !pic2Path.isEmpty()){
            DocumentUploadTask.DocFile file = new DocumentUploadTask.DocFile();
            file.file = pic1Path + '|' +pic2Path;
            file.label = "aeps_form";
            files.add(file);
        } else if(type == FORM_MPOS && !pic1Path.isEmpty()){
            DocumentUploadTask.DocFile file = new DocumentUploadTask.DocFile();
            file.file = pic1Path;
            file.label = "mpos_form";
            files.add(file);
        } else if(type == KYC && !pic1Path.isEmpty()){
            DocumentUploadTask.DocFile file = new DocumentUploadTask.DocFile();
            file.file = pic1Path;
            file.label = "kyc";
            files.add(file);
        }  else if(type == DEVICE_PIC && !pic1Path.isEmpty()){
            DocumentUploadTask.DocFile file = new DocumentUploadTask.DocFile();
            file.file = pic1Path;
            // The device photo label depends on the service id: "8" gives mpos_device and any
            // other value gives aeps_device.
            file.label = serviceId.equals("8") ? "mpos_device" : "aeps_device";
            files.add(file);
        }  else if(type == CERTIFICATE && !pic1Path.isEmpty()){
            DocumentUploadTask.DocFile file = new DocumentUploadTask.DocFile();
            file.file = pic1Path;
            file.label = "shop_est";
            files.add(file);
        } else if(type == VODER_ID && !pic1Path.isEmpty() && !pic2Path.isEmpty()){
            DocumentUploadTask.DocFile file = new DocumentUploadTask.DocFile();
            file.file = pic1Path;
            file.label = "voter_id_front";
            DocumentUploadTask.DocFile file1 = new DocumentUploadTask.DocFile();
            file1.file = pic2Path;
            file1.label = "voter_id_back";
            files.add(file);
            files.add(file1);
            docNumData = docText.getText().toString();
            docLabelData = "voter_id";
        } else if(type == VODER_ID && !pic1Path.isEmpty()){
            DocumentUploadTask.DocFile file = new DocumentUploadTask.DocFile();
            file.file = pic1Path;
            file.label = "driving_license";
            files.add(file);
            docNumData = docText.getText().toString();
            docLabelData = "license_no";
        } else if(type == ADDRESS_PROOF){
            int checkedId = address.getCheckedRadioButtonId();
            if(checkedId ==  R.id.aadhar) {
                DocumentUploadTask.DocFile file = new DocumentUploadTask.DocFile();
                file.file = pic1Path;
                file.label = "aadhar_front";
                DocumentUploadTask.DocFile file1 = new DocumentUploadTask.DocFile();
                file1.file = pic2Path;
                file1.label = "aadhar_back";
                files.add(file);
                files.add(file1);
                docNumData = docText.getText().toString();
                docLabelData = "aadhar_no";
            } else if(checkedId ==  R.id.voterCard) {
                DocumentUploadTask.DocFile file = new DocumentUploadTask.DocFile();
                file.file = pic1Path;
                file.label = "voter_id_front";
                DocumentUploadTask.DocFile file1 = new DocumentUploadTask.DocFile();
                file1.file = pic2Path;
                file1.label = "voter_id_back";
                files.add(file);
                files.add(file1);
                docNumData = docText.getText().toString();
                docLabelData = "voter_id";
            }else if(checkedId ==  R.id.drivingLicense) {
                DocumentUploadTask.DocFile file = new DocumentUploadTask.DocFile();
                file.file = pic1Path;
                file.label = "driving_license";
                files.add(file);
                docNumData = docText.getText().toString();
                docLabelData = "license_no";
            }
        }
        if(files.isEmpty()){
            dismiss();
        }else {
            // The response is parsed as JSON: a status of "success" (ignoring case) notifies the
            // listener with the document type and shows the msg field; any other status shows the
            // description field. The dialog is dismissed in both cases and also when the JSON
            // cannot be parsed.
            new DocumentUploadTask(getContext()) {
                @Override
                public void onPostExecute(String result) {
                    super.onPostExecute(result);
                    try {
                        JSONObject obj = new JSONObject(result);
                        Logs.d("__", obj.toString());
                        if (obj.getString("status").equalsIgnoreCase("success")) {
                            if (getListener(DocumentUploadDialog.this) != null) {
                                getListener(DocumentUploadDialog.this).onActionComplete(type);
                            }
                            String msg = obj.getString("msg");
                            UIUtility.showAlertDialog(DocumentUploadDialog.this.getContext(),
                                    DocumentUploadDialog.this.getString(R.string.document_upload),
                                    msg, DocumentUploadDialog.this.getString(R.string.ok), null, null, null);
                        } else {
                            String msg = obj.getString("description");
                            UIUtility.showAlertDialog(DocumentUploadDialog.this.getContext(),
                                    DocumentUploadDialog.this.getString(R.string.document_upload),
                                    msg, DocumentUploadDialog.this.getString(R.string.ok), null, null, null);
                        }
                        DocumentUploadDialog.this.dismiss();
                    } catch (JSONException e) {
                        CrashlyticsUtility.logException(e);
                        e.printStackTrace();
                        DocumentUploadDialog.this.dismiss();
                    }

                }
            }.execute(serviceId, files, docLabelData, docNumData);
        }
    }

    /**
     * Runs every check for the current type and shows an alert for each failure, so more than one
     * alert can appear at once; it returns true only if none failed.
     */
    private boolean validate() {
        boolean valid = true;
        if(type == AADHAR || type == FORM_AEPS || type == VODER_ID){
            // Two-sided documents need both slots chosen; a slot filled from an existing URL
            // counts, because its path is an empty string and not null.
            if(pic1Path == null || pic2Path == null){
                UIUtility.showAlertDialog(getContext(), getString(R.string.error),
                        getString(R.string.submit_all_required_documents), null, null, null, null);
                valid = false;
            }
        }
        if(type == DEVICE_PIC || type == PAN || type == CERTIFICATE || type == FORM_MPOS ||
            type == DRIVING_ID || type == KYC){
            if(pic1Path == null){
                UIUtility.showAlertDialog(getContext(), getString(R.string.error),
                        getString(R.string.submit_all_required_documents), null, null, null, null);
                valid = false;
            }
        }
        if(valid){
            // The empty-number check runs only if all required images are present, but the length
            // and format checks below run regardless.
            if((type == AADHAR || type == PAN) && docText.getText().toString().isEmpty()){
                UIUtility.showAlertDialog(getContext(), getString(R.string.error),
                        getString(R.string.enter_document_id), null, null, null, null);
                valid = false;
            }
        } if(type == AADHAR && docText.getText().toString().length() < 12){
            UIUtility.showAlertDialog(getContext(), getString(R.string.error),
                    getString(R.string.enter_valid_aadhar_number), null, null, null, null);
            valid = false;
        }
        if(type == PAN){
            // The PAN must be five uppercase letters, four digits and one uppercase letter, for
            // example ABCDE1234F; lowercase input fails because the pattern is case sensitive, and
            // matches requires the whole text to fit.
            String expression = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
            CharSequence inputStr = docText.getText().toString();
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(inputStr);
            if (!matcher.matches()) {
                UIUtility.showAlertDialog(getContext(), getString(R.string.error),
                        getString(R.string.enter_valid_pan_no), null, null, null, null);
                valid = false;
            }
        }if(type == VODER_ID && docText.getText().toString().length() < 10){
            UIUtility.showAlertDialog(getContext(), getString(R.string.error),
                    getString(R.string.enter_valid_voter_id), null, null, null, null);
            valid = false;
        } if(type == DRIVING_ID && docText.getText().toString().isEmpty()){
            UIUtility.showAlertDialog(getContext(), getString(R.string.error),
                    getString(R.string.enter_driving_id), null, null, null, null);
            valid = false;
        } if(type == ADDRESS_PROOF){
            int checkedId = address.getCheckedRadioButtonId();
            if(checkedId ==  R.id.aadhar) {
                if (docText.getText().toString().length() < 12) {
                    UIUtility.showAlertDialog(getContext(), getString(R.string.error),
                            getString(R.string.enter_valid_aadhar_number), null, null, null, null);
                    valid = false;
                }
            } else if(checkedId ==  R.id.voterCard) {
                if (docText.getText().toString().length() < 10) {
                    UIUtility.showAlertDialog(getContext(), getString(R.string.error),
                            getString(R.string.enter_valid_voter_id), null, null, null, null);
                    valid = false;
                }
            } else if(checkedId ==  R.id.drivingLicense){
                if(docText.getText().toString().isEmpty()) {
                    UIUtility.showAlertDialog(getContext(), getString(R.string.error),
                            getString(R.string.enter_driving_id), null, null, null, null);
                    valid = false;
                }
            } else {
                UIUtility.showAlertDialog(getContext(), getString(R.string.error),
                        getString(R.string.submit_all_the_required_documents), null, null, null, null);
                valid = false;
            }
        }
        return valid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps its earlier preview.
        if (resultCode == Activity.RESULT_OK) {
            // Camera results do not carry the file path, so the path stored in selectImage before
            // launching is used.
            if(requestCode == PIC_ONE_REQUEST) {
               Bitmap bitmap = getThumbNail(pic1Path);
               if(bitmap != null) {
                   pic1.setTag(true);
                   pic1.setImageBitmap(bitmap);
               }
            }else if(requestCode == PIC_TWO_REQUEST){
                Bitmap bitmap = getThumbNail(pic2Path);
                if(bitmap != null) {
                    pic2.setTag(true);
                    pic2.setImageBitmap(bitmap);
                }
            } else if(requestCode == PIC_GAL_ONE_REQUEST){
                pic1Path = getPathFromData(data);
                Bitmap bitmap = getThumbNail(pic1Path);
                if(bitmap != null) {
                    pic1.setTag(true);
                    pic1.setImageBitmap(bitmap);
                }
            } else if(requestCode == PIC_GAL_TWO_REQUEST){
                pic2Path = getPathFromData(data);
                Bitmap bitmap = getThumbNail(pic2Path);
                if(bitmap != null) {
                    pic2.setTag(true);
                    pic2.setImageBitmap(bitmap);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container passed in is not used.
        return LayoutInflater.from(getActivity()).inflate(R.layout.dialog_aadhar_pic, null,false);
    }

    /**
     * Callback for the host, called with the document type after the server reports a successful
     * upload.
     */
    public interface OnActionCompleteListener{
        void onActionComplete(int type);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pic1 = (ImageView) view.findViewById(R.id.pic1);
        pic2 = (ImageView) view.findViewById(R.id.pic2);
        text1 = (TextView) view.findViewById(R.id.pic1Text);
        text2 = (TextView) view.findViewById(R.id.pic2Text);
        header = (TextView) view.findViewById(R.id.header);
        save = (TextView) view.findViewById(R.id.save);
        docText = (EditText) view.findViewById(R.id.text);
        docLabel = (TextInputLayout) view.findViewById(R.id.textLabel);
        address = (RadioGroup) view.findViewById(R.id.address);
        // All values come from the arguments set by getInstance, so the dialog must be created
        // through getInstance or given an equivalent bundle.
        type = getArguments().getInt("type");
        serviceId = getArguments().getString("service_id");
        urls = getArguments().getStringArray("urls");
        docId = getArguments().getString("doc_id");
        // Each type sets its own header and chooses one or two image slots; types without a
        // document number hide the number field.
        if(type == DocumentUploadDialog.PAN){
            header.setText(getString(R.string.pan_card));
            setSingleDocType();
            docLabel.setHint(getString(R.string.pan_card_number));
            docText.setText(docId);
        } else if(type == DocumentUploadDialog.AADHAR){
            header.setText(getString(R.string.add_aadhar_card_photo));
            docLabel.setHint(getString(R.string.add_aadhar_card_number));
            docText.setText(docId);
            // Aadhaar input is limited to digits and to 12 characters.
            docText.setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(12);
            docText.setFilters(FilterArray);
            setDoubleDocType();
        }  else if(type == DocumentUploadDialog.FORM_AEPS){
            header.setText(getString(R.string.add_registration_photo));
            setDoubleDocType();
            docLabel.setVisibility(View.GONE);
        } else if(type == DocumentUploadDialog.DEVICE_PIC){
            header.setText(getString(R.string.add_device_photo));
            setSingleDocType();
            docLabel.setVisibility(View.GONE);
        } else if(type == DocumentUploadDialog.CERTIFICATE){
            header.setText(getString(R.string.add_certificate_photo));
            setSingleDocType();
            docLabel.setVisibility(View.GONE);
        } else if(type == DocumentUploadDialog.KYC ||
            type == DocumentUploadDialog.FORM_MPOS){
            header.setText(getString(R.string.add_registration_photo));
            setSingleDocType();
            docLabel.setVisibility(View.GONE);
        }else if(type == DocumentUploadDialog.DRIVING_ID){
            header.setText(getString(R.string.add_driving_card_photo));
            setSingleDocType();
            docLabel.setVisibility(View.GONE);
            docText.setText(docId);
        }else if(type == DocumentUploadDialog.VODER_ID){
            header.setText(getString(R.string.add_voter_card_photo));
            setDoubleDocType();
            docText.setText(docId);
        }else if(type == ADDRESS_PROOF){
            address.setVisibility(View.VISIBLE);
            docLabel.setVisibility(View.GONE);
            header.setText(getString(R.string.select_document));
        }
        // The listener is registered for every type, but only the address proof branch makes the
        // group visible. Each choice shows the number field, sets its hint and header, and
        // switches between one and two image slots.
        address.setOnCheckedChangeListener((group, checkedId) -> {
            docLabel.setVisibility(View.VISIBLE);
            if (checkedId == R.id.aadhar) {
                docLabel.setHint(getString(R.string.aadhar_number));
                header.setText(getString(R.string.add_aadhar_card_photo));
                setDoubleDocType();
            } else if (checkedId == R.id.voterCard) {
                docLabel.setHint(getString(R.string.voter_id));
                header.setText(R.string.add_voter_card_photo);
                setDoubleDocType();
            } else if (checkedId == R.id.drivingLicense) {
                docLabel.setHint(getString(R.string.driving_id));
                header.setText(getString(R.string.add_driving_card_photo));
                setSingleDocType();
            }
        });
        pic1.setOnClickListener(v-> {
                selectImage(1);
        });
        pic2.setOnClickListener(v-> {
                selectImage(2);
        });
        // Upload starts only after every check in validate passes.
        save.setOnClickListener(v->{
            if(validate()) {
                uploadDoc();
            }
        });
    }

    /**
     * Must be called by the host before the upload finishes for the success callback to reach it;
     * with no listener set the upload still runs and only the alert is shown.
     */
    public void setListener(OnActionCompleteListener listener) {
        this.listener = listener;
    }

}
