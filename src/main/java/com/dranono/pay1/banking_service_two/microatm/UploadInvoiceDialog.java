/*
 * Lets the user attach up to five invoice images to a transaction, taken with the camera or picked
 * from the gallery, and then uploads them. Both sources come back through onActivityResult, which
 * adds absolute file paths to the shared filePaths list, caps it at five and tells the
 * UploadAdapter which rows were inserted. The adapter is built on that same list, and its
 * selection callback refreshes the count label and the visibility of the buttons. Pressing OK
 * passes the list and the transaction id to InvoiceUploadTask; on success the listener gets the
 * "url_invoice" value and the dialog closes. The transaction is read from the arguments that
 * getInstance sets.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.aeps.UploadAdapter;
import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.banking_service_two.microatm.model.InvoiceUploadTask;
import com.dranono.pay1.banking_service_two.microatm.model.Transaction;
import com.dranono.pay1.lib.UIUtility;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class UploadInvoiceDialog extends DialogFragment {
    private TextView mOk, mCancel,mCamera,mGallery;
    private RecyclerView rvUpload;
    private UploadAdapter uploadAdapter;
    /**
     * Image paths in display order, at most five. The adapter shows this list and OK uploads it.
     */
    private List<String> filePaths = new ArrayList<>();
    private Transaction transaction;
    /**
     * Absolute path the camera was told to write. clickImage sets it, and it is added to filePaths
     * only when the capture returns RESULT_OK.
     */
    private String currentPath;
    private RelativeLayout rlDelete;
    private ImageView imgDelete;
    private TextView txtUploadNumber;

    /**
     * Request codes that tell camera results apart from gallery results in onActivityResult.
     */
    private static final int PIC_ONE_REQUEST = 1001;
    private static final int PIC_GAL_ONE_REQUEST = 1003;
    /**
     * Subfolder under the public Pictures directory where camera images are written.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Pay1";

    private OnInvoiceUploadListener listener;

    /**
     * Reserves a timestamped JPEG path and wraps it in a FileProvider content URI, so the camera
     * app writes the full image there instead of returning data in the result intent.
     */
    private void clickImage() {
        File photoFile = getOutputMediaFile(1);
        currentPath = photoFile.getAbsolutePath();

        // The authority is the package name plus ".provider"; getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers the file.
        Uri photoUri = FileProvider.getUriForFile(
                getContext(),
                getContext().getPackageName() + ".provider",
                photoFile
        );

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        List<ResolveInfo> resInfoList =
                getContext().getPackageManager()
                        .queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);

        // Each activity that can handle the capture intent is granted read and write access to the
        // URI, so whichever one is launched can write the photo.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getContext().grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(captureIntent, PIC_ONE_REQUEST);
    }

    /**
     * Stores the transaction under "txn", which onCreate reads back. Because the dialog is not
     * cancelable, back presses and outside taps do not close it; Cancel or a finished upload does.
     */
    public static UploadInvoiceDialog getInstance(Transaction transaction) {
        UploadInvoiceDialog dialog = new UploadInvoiceDialog();
        dialog.setCancelable(false);

        Bundle bundle = new Bundle();
        bundle.putParcelable("txn", transaction);
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Builds a path only and does not create the file. Type 1 gives an IMG_ .jpg name stamped to
     * the second, so two captures in the same second share a path. Returns null if the directory
     * cannot be created or the type is unknown.
     */
    private static File getOutputMediaFile(int type) {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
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
        File mediaFile;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        } else if (type == 222) {
            // 222 selects a video file
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * Turns a content URI into a file path by reading the MediaStore DATA column of the first row
     * the resolver returns.
     */
    private String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(projection[0]));
        cursor.close();
        return path;
    }

    /**
     * A multi-select pick returns its items in ClipData and a single pick in getData. ClipData is
     * checked first so that a multi-item result is not cut down to one, and the picked order is
     * kept.
     */
    private List<String> getPathFromData(Intent data) {
        List<String> pathList = new ArrayList<>();
        if (data.getClipData() != null) {
            int count = data.getClipData().getItemCount();
            for (int i = 0; i < count; i++) {
                Uri uri = data.getClipData().getItemAt(i).getUri();
                pathList.add(getPath(uri));
            }
        } else {
            Uri uri = data.getData();
            pathList.add(getPath(uri));
        }
        return pathList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the list and the views unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PIC_ONE_REQUEST) {
                // When five images are already held, the new capture is not added and its file
                // goes unused.
                if (filePaths.size() < 5) {
                    filePaths.add(currentPath);
                    // lastIndexOf finds the entry just appended. With three items before the
                    // capture, it returns 2.
                    uploadAdapter.notifyItemInserted(filePaths.lastIndexOf(currentPath));
                }
            } else if (requestCode == PIC_GAL_ONE_REQUEST) {
                List<String> paths = getPathFromData(data);
                int startPosition = filePaths.size();
                // Example: with 3 images held and 4 picked, diff is 2, so the first 2 picks are
                // added and rows 3 and 4 are notified. With 5 held, diff is 0, nothing is added
                // and the range count is 0.
                int diff = 5 - filePaths.size();
                if (diff > 0) {
                    int maxRange = paths.size() > diff ? diff : paths.size();
                    filePaths.addAll(paths.subList(0, maxRange));
                }
                uploadAdapter.notifyItemRangeInserted(startPosition, filePaths.size() - startPosition);
            }

            // This step only shows the delete row and OK. Hiding them again when the list empties
            // is done in the adapter callback.
            txtUploadNumber.setText(filePaths.size()+" Image");
                if (!filePaths.isEmpty()) {
                    rlDelete.setVisibility(View.VISIBLE);
                    mOk.setVisibility(View.VISIBLE);
                }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are present only when the dialog was built through getInstance.
        transaction = getArguments().getParcelable("txn");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestWindowFeature works only before content is set on the window, and DialogFragment
        // sets that content later, so the title is removed here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_upload_invoice_bst, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mOk = view.findViewById(R.id.ok);
        mCancel = view.findViewById(R.id.cancel);
        mCamera = view.findViewById(R.id.camera);
        mGallery = view.findViewById(R.id.gallery);
        rvUpload = view.findViewById(R.id.rvUpload);
        rlDelete = view.findViewById(R.id.rlDelete);
        imgDelete = view.findViewById(R.id.imgDelete);
        txtUploadNumber = view.findViewById(R.id.txtUploadNumber);
        // The adapter reports the current selection. The delete icon shows only while something is
        // selected, and the label shows the size of filePaths. When the list is empty, OK and the
        // delete row are hidden.
        uploadAdapter = new UploadAdapter(getContext(), filePaths, selectedIds -> {
                if (selectedIds.isEmpty()) {
                    imgDelete.setVisibility(View.INVISIBLE);
                } else
                    imgDelete.setVisibility(View.VISIBLE);
                txtUploadNumber.setText(filePaths.size() + " Image");
            if (!filePaths.isEmpty()) {
                mOk.setVisibility(View.VISIBLE);
            } else  {
                mOk.setVisibility(View.GONE);
                rlDelete.setVisibility(View.GONE);
            }
        });
        rvUpload.setAdapter(uploadAdapter);

        mCancel.setOnClickListener(view13 -> dismiss());

        mCamera.setOnClickListener(view1 -> clickImage());

        mGallery.setOnClickListener(view12 -> {
            // Multiple selection is allowed, so the result may arrive as ClipData, which
            // getPathFromData handles.
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(pickIntent, PIC_GAL_ONE_REQUEST);
        });

        mOk.setOnClickListener(view14 -> {
            if (filePaths != null) {
                if (transaction != null) {
                    // Runs only when the task reports status "success". A missing "url_invoice"
                    // key is swallowed, and the dialog still closes and shows the confirmation.
                    InvoiceUploadTask uploadTask = new InvoiceUploadTask(getActivity(), object -> {
                        if (listener != null) {
                            try {
                                listener.invoiceUploaded(object.getString("url_invoice"));
                            } catch (JSONException ignored) {
                            }
                        }
                        dismiss();
                        UIUtility.showAlertDialog(getContext(), getString(R.string.invoice_submitted), getString(R.string.invoice_submitted_text), getString(R.string.close_caps), null, null, null);
                    });
                    // The order of arguments matters: doInBackground casts the first to the path
                    // list and the second to the id string.
                    uploadTask.execute(filePaths, transaction.getTxn_id());
                }
            }
        });

        // Removes the selected images through the adapter, which then reports the new selection
        // through the callback above.
        imgDelete.setOnClickListener(view15 -> uploadAdapter.removeDeleatedImage());
    }

    /**
     * Optional. When it is null, a successful upload still closes the dialog but passes no URL on.
     */
    public void setListener(OnInvoiceUploadListener listener) {
        this.listener = listener;
    }

    public interface OnInvoiceUploadListener {
        public void invoiceUploaded(final String invoiceUrl);
    }
}
