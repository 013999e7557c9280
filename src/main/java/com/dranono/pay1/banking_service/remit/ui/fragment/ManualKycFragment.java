/*
 * Collects the images and ID details for a manual KYC submission and posts them as one multipart
 * request. The user picks a document type from a grid backed by ItemAdapter, which sets ovd_type
 * and clears earlier picks. Each image view then calls selectImage, which either starts the camera
 * on a pre-created output path or opens the gallery, and onActivityResult stores the path and
 * shows a thumbnail. The path fields are the state shared by picking, validate and uploadDocument.
 * Verify runs validate before uploadDocument, and a reply asking for an OTP opens
 * verifySenderOTPDialog, whose success finishes the hosting activity.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

import android.Manifest;
import android.app.Activity;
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
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;
import com.dranono.pay1.utility.GridSpacingItemDecoration;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosted by an activity whose intent carries sender_number and sender_name. The fragment finishes
 * that activity once the upload or the OTP check succeeds.
 */
public class ManualKycFragment extends BaseFragment {
    /**
     * Camera request codes for the document front, the document back and the customer photo.
     * PIC_ONE_REQUEST is also the permission request code that onRequestPermissionsResult checks.
     */
    private static final int PIC_ONE_REQUEST = 1001;
    private static final int PIC_TWO_REQUEST = 1002;
    private static final int PIC_THREE_REQUEST = 1003;
    /**
     * Resource id of the chosen document type, copied from the tapped Item. It is 0 until a choice
     * is made, and 4 (Pan Card) drops the Form 60 image and the back page from both validation and
     * upload.
     */
    int ovd_type = 0;
    private ImageView photo;
    private ImageView pic1, pic2;
    private EditText proffid, retailername, retailerAadhar;
    private TextInputLayout retailerNameLayout, retailerAadharLayout;
    private TextView labelname, front, back, docName;
    /**
     * Absolute paths of the chosen document's front and back images. They are set before the
     * camera starts or after a gallery pick, and reset to null whenever a document type is chosen.
     */
    private String file1, file2;
    /**
     * Path of the customer photo, sent as customer_photo and required by validate.
     */
    private String profilePic;
    private RecyclerView recyclerView;
    RelativeLayout docLayout;
    /**
     * Document choices shown in the grid, filled in onViewCreated and shared with ItemAdapter.
     */
    public List<Item> proffList;
    private ItemAdapter proffAdapter;
    private Button verify;
    private String senderMobile;
    private String senderName;
    private ScrollView scrollView;
    private ConstraintLayout aadharLayout;
    private ImageView picAadharFront, picForm60;
    private TextView aadharFront, aadharBack;
    private TextView header, header2,form60text;
    /**
     * Path of the Form 60 image. validate and uploadDocument need it unless ovd_type is 4.
     */
    private String form60;

    /**
     * Camera and gallery request codes for the Aadhar front, the Aadhar back and Form 60. Each
     * camera and gallery pair belongs to selectImage index 4, 5 or 6.
     */
    private static final int PIC_AADHAR_FRONT_REQUEST = 1007;
    private static final int PIC_AADHAR_BACK_REQUEST = 1008;
    private static final int PIC_GAL_AADHAR_FRONT_REQUEST = 1009;
    private static final int PIC_GAL_AADHAR_BACK_REQUEST = 1010;
    private static final int PIC_FORM60_REQUEST = 1011;
    private static final int PIC_GAL_FORM60_REQUEST = 1012;
    /**
     * Aadhar image paths. Unlike the document paths, these are kept when a different document type
     * is chosen.
     */
    private String aadharFrontFile;
    private String aadharBackFile;
    private ImageView picAadharBack;

    /**
     * Writes a downscaled copy through Compressor (at most 640 by 480, JPEG quality 75) and
     * returns that copy for upload. Returns null if compression throws IOException.
     */
    private File compressFile(String filename) {
        File file=null;
        try {
            file = new Compressor(getActivity()).setMaxWidth(640).setMaxHeight(480).setQuality(75)
                    .compressToFile(new File(filename));

        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Shows the document choices and keeps the last tapped Item as the selection. validate and
     * uploadDocument read that selection through getItem.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

        private List<Item> items;
        private Context context;
        /**
         * Current selection, null until the first tap.
         */
        private Item item;
        /**
         * Must be set before any row is tapped, because the click handler calls it directly.
         */
        private OnItemClickListener listener;

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.text);
            }
        }

        public ItemAdapter(Context context, List<Item> items) {
            this.context = context;
            this.items = items;
        }

        /**
         * Returns the selected Item, or null while nothing has been tapped.
         */
        public Item getItem() {
            return item;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * Binds one document row: its label, a border background, and the Item as the view's tag
         * so the click handler can recover it.
         */
        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int i) {
            final int position = i;
            holder.textView.setText(items.get(position).name);
            holder.textView.setBackgroundResource(R.drawable.border_bs);
            holder.textView.setTag(items.get(position));
            // With no selection, every row keeps the border background set above. Once an item is
            // chosen, the matching row turns red with white text and all others are reset. The
            // reset matters because a recycled view may still carry the red style from an earlier
            // row.
            if (item != null) {
                if (items.get(position).equals(item)) {
                    holder.textView.setTextColor(context.getResources().getColor(R.color.white));
                    holder.textView.setBackgroundColor(context.getResources().getColor(R.color.pay1Red));
                } else {
                    holder.textView.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.textView.setBackgroundResource(R.drawable.border_bs);
                    holder.textView.setTextColor(context.getResources().getColor(R.color.fontColor));
                }
            }
            // Stores the tapped Item and notifies the fragment. It then rebinds every row so the
            // highlight moves to the new choice.
            holder.textView.setOnClickListener(v -> {
                item = (Item) v.getTag();
                listener.onItemClick(item);
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_id_proff_bs, viewGroup, false);
            return new ItemViewHolder(itemView);
        }
    }

    private static final int PIC_GAL_ONE_REQUEST = 1004;
    private static final int PIC_GAL_TWO_REQUEST = 1005;
    private static final int PIC_GAL_THREE_REQUEST = 1006;
    /**
     * Subfolder of the public Pictures directory where camera captures are written.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Pay1";

    /**
     * Turns a gallery URI into a file path by querying the MediaStore DATA column. Only the first
     * row of the result is read.
     */
    private String getPathFromData(Intent data) {

        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String picturePath = cursor.getString(columnIndex);
        cursor.close();

        return picturePath;
    }

    /**
     * Creates the IMAGE_DIRECTORY_NAME folder under Pictures if needed and returns a timestamped
     * File there, without creating the file itself. Type 1 gives IMG_<yyyyMMdd_HHmmss>.jpg and 222
     * gives VID_<...>.mp4. Any other type, or a failed mkdirs, gives null. Two calls within the
     * same second return the same name.
     */
    private static File getOutputMediaFile(int type) {

        // External sdcard location
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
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
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * Returns the EXIF thumbnail when the file has one. Otherwise it decodes the whole file and
     * scales it to 120 pixels high while keeping the aspect ratio. Returns null if reading EXIF or
     * decoding throws.
     */
    private Bitmap getThumbNail(String filePath) {
        byte[] thumb;
        ExifInterface exif;
        try {
            exif = new ExifInterface(filePath);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        if (exif != null) {
            thumb = exif.getThumbnail();
            if (thumb != null) {
                return BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
            }
        }

        try {
            Bitmap bm = BitmapFactory.decodeStream(new FileInputStream(filePath));
            // Width over height gives the ratio. For a 640 by 480 image the ratio is 1.333, so the
            // bitmap becomes 160 by 120, with the width truncated by the int cast.
            Float width = new Float(bm.getWidth());
            Float height = new Float(bm.getHeight());
            Float ratio = width / height;
            bm = Bitmap.createScaledBitmap(bm, (int) (ratio * 120), 120, false);
            // The scaled bitmap is re-encoded to JPEG at quality 100 and decoded again, and that
            // decoded copy is what is returned.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            bm = BitmapFactory.decodeStream(is);
            return bm;
        } catch (Exception e) {
            // Any failure ends here and yields null, including a null bitmap from decodeStream on
            // an unreadable file, which fails at getWidth.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when storage write and camera are both already granted. Otherwise it requests both
     * under PIC_ONE_REQUEST and returns false. The tap that triggered it then does nothing, and
     * the user must tap again after granting.
     */
    private boolean isPermissionGranted() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    PIC_ONE_REQUEST);
            return false;
        }
        return true;
    }

    /**
     * The index picks the target: 1 document front, 2 document back, 3 customer photo, 4 Aadhar
     * front, 5 Aadhar back, 6 Form 60. The chosen option is matched by comparing its label string.
     */
    private void selectImage(final int index) {

        final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel)};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.add_photo);

        builder.setItems(options, (dialog, item) -> {

            if (options[item].equals(getString(R.string.take_photo))) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The path is stored before the camera starts because the camera writes straight
                // to this file and no path comes back in the result. onActivityResult reads the
                // stored field instead.
                File outputFile = getOutputMediaFile(1);
                if (index == 1) {
                    file1 = outputFile.getAbsolutePath();
                } else if (index == 2) {
                    file2 = outputFile.getAbsolutePath();
                } else if (index == 3) {
                    profilePic = outputFile.getAbsolutePath();
                } else if (index == 4) {
                    aadharFrontFile = outputFile.getAbsolutePath();
                } else if (index == 5) {
                    aadharBackFile = outputFile.getAbsolutePath();
                }else if (index == 6) {
                    form60 = outputFile.getAbsolutePath();
                }

                // Exposes the file through the app's FileProvider, whose authority is the package
                // name plus .provider. Read and write access on that URI is granted to every app
                // that can handle the capture intent, so the camera app can write the file.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        getActivity().getPackageName() + ".provider",
                        outputFile);
                List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    getActivity().grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Starts the camera with the request code for this index, which onActivityResult
                // maps back to the same field and image view.
                if (index == 1) {
                    startActivityForResult(takePictureIntent, PIC_ONE_REQUEST);
                } else if (index == 2) {
                    startActivityForResult(takePictureIntent, PIC_TWO_REQUEST);
                } else if (index == 3) {
                    startActivityForResult(takePictureIntent, PIC_THREE_REQUEST);
                } else if (index == 4) {
                    startActivityForResult(takePictureIntent, PIC_AADHAR_FRONT_REQUEST);
                } else if (index == 5) {
                    startActivityForResult(takePictureIntent, PIC_AADHAR_BACK_REQUEST);
                }else if (index == 6) {
                    startActivityForResult(takePictureIntent, PIC_FORM60_REQUEST);
                }
            } else if (options[item].equals(getString(R.string.choose_gallery))) {
                // A gallery pick stores no path here. onActivityResult resolves the returned URI
                // and writes it into the field for this index.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (index == 1) {
                    startActivityForResult(intent, PIC_GAL_ONE_REQUEST);
                } else if (index == 2) {
                    startActivityForResult(intent, PIC_GAL_TWO_REQUEST);
                } else if (index == 3) {
                    startActivityForResult(intent, PIC_GAL_THREE_REQUEST);
                } else if (index == 4) {
                    startActivityForResult(intent, PIC_GAL_AADHAR_FRONT_REQUEST);
                } else if (index == 5) {
                    startActivityForResult(intent, PIC_GAL_AADHAR_BACK_REQUEST);
                }else if (index == 6) {
                    startActivityForResult(intent, PIC_GAL_FORM60_REQUEST);
                }
            } else if (options[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Requires validate to have passed: a document must be selected, and file1, aadharFrontFile,
     * aadharBackFile and profilePic must be set, plus form60 unless ovd_type is 4. Each image part
     * sends the compressed copy but keeps the source file's name.
     */
    private void uploadDocument() {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        MultipartBody.Part bodyRearIdProff1 = null;
        MultipartBody.Part bodyRetailerPhoto = null;
        MultipartBody.Part bodyIdProffPhoto = null;
        MultipartBody.Part bodyIdProffPhotoForm60= null;

        // ovd_image carries the front of the chosen document.
        File uploadFile = new File(file1);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), compressFile(file1));
        bodyRearIdProff1 = MultipartBody.Part.createFormData("ovd_image", uploadFile.getName(), requestFile);


        // The Aadhar front and back are sent under the part names file1 and file2. These parts are
        // separate from the file1 and file2 fields, which hold the document images.
        File uploadFileIdProffPhoto = new File(aadharFrontFile);
        RequestBody requestFileIdProffPhoto = RequestBody.create(MediaType.parse("image/*"), compressFile(aadharFrontFile));
        bodyIdProffPhoto = MultipartBody.Part.createFormData("file1", uploadFileIdProffPhoto.getName(), requestFileIdProffPhoto);

        File uploadFileIdProffPhotoForm60 = new File(aadharBackFile);
        RequestBody requestFileIdProffPhotoForm60 = RequestBody.create(MediaType.parse("image/*"), compressFile(aadharBackFile));
        bodyIdProffPhotoForm60 = MultipartBody.Part.createFormData("file2", uploadFileIdProffPhotoForm60.getName(), requestFileIdProffPhotoForm60);

        File uploadFileRetailerPhoto = new File(profilePic);
        RequestBody requestFileRetailerPhoto = RequestBody.create(MediaType.parse("image/*"), compressFile(profilePic));
        bodyRetailerPhoto = MultipartBody.Part.createFormData("customer_photo", uploadFileRetailerPhoto.getName(), requestFileRetailerPhoto);

        // Form 60 is attached only when the document is not a Pan Card; otherwise form60Doc stays
        // null.
        MultipartBody.Part form60Doc =null;
        if(ovd_type !=4){
            File uploadFileForm60= new File(form60);
            RequestBody requestFileForm60 = RequestBody.create(MediaType.parse("image/*"), compressFile(form60));
            form60Doc = MultipartBody.Part.createFormData("form_60", uploadFileForm60.getName(), requestFileForm60);
        }

        // The document back is optional and is sent as ovd_image_back only when file2 was set. For
        // a Pan Card it is null, since choosing the type clears file2 and hides pic2.
        MultipartBody.Part bodyRetailerAadhar = null;
        if (file2 != null) {
            File uploadFileRetailerAadhar = new File(file2);
            RequestBody requestFileRetailerAadhar = RequestBody.create(MediaType.parse("image/*"), compressFile(file2));
            bodyRetailerAadhar = MultipartBody.Part.createFormData("ovd_image_back", uploadFileRetailerAadhar.getName(), requestFileRetailerAadhar);
        }

        requestBodyMap.put("sender_mobile", RequestBody.create(MultipartBody.FORM, senderMobile));
        // ovd_type_id is the selected Item's resource, for example 2 for Passport.
        requestBodyMap.put("ovd_type_id", RequestBody.create(MultipartBody.FORM, "" + proffAdapter.getItem().resource));
        requestBodyMap.put("ovd_number", RequestBody.create(MultipartBody.FORM, proffid.getText().toString()));
        // A HashMap holds one value per key, so this id_proof entry is replaced further down by
        // the retailerAadhar text.
        requestBodyMap.put("id_proof", RequestBody.create(MultipartBody.FORM, proffid.getText().toString()));
        // customer_name_as_id is sent only when the name field has text.
        if (!retailername.getText().toString().isEmpty()) {
            requestBodyMap.put("customer_name_as_id", RequestBody.create(MultipartBody.FORM, retailername.getText().toString()));
        }

        requestBodyMap.put("sender_name", RequestBody.create(MultipartBody.FORM, senderName));
        requestBodyMap.put("id_proof", RequestBody.create(MultipartBody.FORM, retailerAadhar.getText().toString()));

        // The wait dialog shown here is closed by hideDialog on both the response path and the
        // failure path.
        showDialog(getString(R.string.please_wait), false);

        getApi().ekycUpload(
                bodyRearIdProff1,
                bodyRetailerAadhar,
                bodyRetailerPhoto,
                bodyIdProffPhoto,
                bodyIdProffPhotoForm60,
                form60Doc,
                requestBodyMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // An HTTP error status skips all handling and only hides the wait dialog.
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());

                        // On a success reply, an is_otp_required value of 1 (compared ignoring
                        // case) opens the OTP dialog. Any other value shows a success alert whose
                        // OK sets RESULT_OK and finishes the activity. A missing key finishes at
                        // once after a toast.
                        if (responseUtility.isSuccess()) {
                            JSONObject jsonObject1 = responseUtility.getJsonObjectData();

                            if(jsonObject1.has("is_otp_required")) {
                                if (jsonObject1.getString("is_otp_required").equalsIgnoreCase("1")) {
                                    openOtpDialog(ManualKycFragment.this);
                                }
                                else {
                                    Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_SHORT).show();
                                    UIUtility.showAlertDialog(getActivity(),
                                            "Success",
                                            responseUtility.getMessage(),
                                            "OK", "", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    getActivity().setResult(Activity.RESULT_OK);
                                                    getActivity().finish();
                                                }
                                            }, null);
                                }
                            }
                            else {
                                Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_SHORT).show();
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }

                        } else {
                            // A reply that is not a success shows its message under the
                            // activation_required title and leaves the form open for another try.
                            UIUtility.showAlertDialog(getActivity(),
                                    getString(R.string.activation_required),
                                    responseUtility.getMessage(),
                                    getString(R.string.ok), null, null, null);
                        }
                    } catch (Exception e) {
                        // Parse errors are printed and swallowed, so the user only sees the wait
                        // dialog close.
                        e.printStackTrace();
                    }
                }
                hideDialog();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure closes the wait dialog without showing any message.
                hideDialog();

            }
        });

    }

    /**
     * Static entry used by the upload callback to open the OTP dialog on the given fragment
     * instance.
     */
    public static void openOtpDialog(ManualKycFragment manualKycFragment) {
        manualKycFragment.verifySenderOTPDialog();
    }

    /**
     * Shows a dialog that verifies the OTP for senderMobile. The resend link appears 10 seconds
     * after opening and again after each resend reply. Verify sends the typed OTP, and success
     * dismisses the dialog and finishes the activity.
     */
    private void verifySenderOTPDialog() {
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.otp_dialog_layout_bs, null);
        final ProgressBar progressBar = dialogView.findViewById(R.id.progressBar);
        final TextView resendTextView = dialogView.findViewById(R.id.resendTextView);
        final TextView title = dialogView.findViewById(R.id.dialogTitle);
        final EditText userInputDialogEditText = dialogView.findViewById(R.id.userInputDialog);
        final TextView msgText = dialogView.findViewById(R.id.msgText);
        msgText.setText(R.string.validate_sender);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getActivity());
        alertDialogBuilderUserInput.setView(dialogView);

        // The handler and runnable are shared by the resend and verify paths, which lets verify
        // cancel a pending reveal of the resend link.
        final Handler handler = new Handler();

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                resendTextView.setVisibility(View.VISIBLE);
            }
        };
        // The resend link stays hidden for 10000 ms after the dialog opens.
        handler.postDelayed(runnable, 10000);
        title.setText(R.string.validate_sender);
        userInputDialogEditText.setHint(R.string.enter_otp);

        // Resend hides the link and shows progress while resendNameChangeOTP runs for the same
        // mobile number.
        resendTextView.setOnClickListener(view -> {
            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            Map<String, String> request = new HashMap<>();
            request.put("mobile", senderMobile);
            getApi().resendNameChangeOTP(request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Any reply shows the link again at once and also re-posts the delayed reveal.
                    // A body that is not a success, or one that fails to parse, is reported
                    // through showError.
                    resendTextView.setVisibility(View.VISIBLE);
                    handler.postDelayed(runnable, 10000);
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility responseUtility = new ResponseUtility(response.body().string());
                            if (responseUtility.isSuccess()) {
                                Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                resendTextView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                showError(responseUtility.getMessage());
                            }
                        } catch (Exception ex) {
                            resendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(getString(R.string.server_error));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showError(getString(R.string.connection_error));
                    resendTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        });

        // Both buttons start with no listener. The positive button gets its real listener once the
        // dialog is shown.
        alertDialogBuilderUserInput.setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(R.string.verify, null);
        final AlertDialog dialog = alertDialogBuilderUserInput.create();

        // The listener is set on the Button itself after show, replacing the dialog's default
        // handling, which would dismiss it on every tap. This keeps the dialog open for an empty
        // OTP or a failed check.
        dialog.setOnShowListener(dialog1 -> {
            Button button = (dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            button.setOnClickListener(view -> {
                // An OTP that is blank after trimming only marks the field as required. Otherwise
                // the pending reveal is cancelled, and the untrimmed text is sent with the mobile
                // number.
                if (userInputDialogEditText.getText().toString().trim().length() > 0) {
                    UIUtility.setError(userInputDialogEditText, null);
                    handler.removeCallbacks(runnable);
                    resendTextView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    Map<String, String> request = new HashMap<>();
                    request.put("mobile", senderMobile);
                    request.put("otp", userInputDialogEditText.getText().toString());
                    getApi().nameChangeVerify(request).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            progressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                try {
                                    ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                                    // Success dismisses the dialog and shows an alert whose OK
                                    // finishes the activity without setting a result.
                                    if (responseUtility.isSuccess()) {
                                        dialog.dismiss();
                                        UIUtility.showAlertDialog(getActivity(),
                                                "Success",
                                                responseUtility.getMessage(),
                                                "OK", "", (dialogInterface, which) -> getActivity().finish(), null);
                                    } else {
                                        // A rejected OTP shows the resend link and the server
                                        // message, and the dialog stays open for another try.
                                        resendTextView.setVisibility(View.VISIBLE);
                                        Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception ex) {
                                    resendTextView.setVisibility(View.VISIBLE);
                                    showError(getString(R.string.server_error));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            resendTextView.setVisibility(View.VISIBLE);
                            showError(getString(R.string.connection_error));
                        }
                    });
                } else {
                    UIUtility.setError(userInputDialogEditText, getString(R.string.required));
                }
            });
        });
        // The dialog is not cancelable, so only the Cancel button or a successful verify closes
        // it.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Handles only RESULT_OK. Camera codes read the path that selectImage stored beforehand.
     * Gallery codes first resolve the returned URI and store it in the matching field. In both
     * cases the image view is updated only when a thumbnail could be made.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == getActivity().RESULT_OK) {
            Bitmap thumbnail;
            if (requestCode == PIC_ONE_REQUEST) {
                thumbnail = getThumbNail(file1);
                if (thumbnail != null)
                    pic1.setImageBitmap(thumbnail);
            } else if (requestCode == PIC_TWO_REQUEST) {
                thumbnail = getThumbNail(file2);
                if (thumbnail != null)
                    pic2.setImageBitmap(thumbnail);
            } else if (requestCode == PIC_THREE_REQUEST) {
                thumbnail = getThumbNail(profilePic);
                if (thumbnail != null)
                    photo.setImageBitmap(thumbnail);
            } else if (requestCode == PIC_GAL_ONE_REQUEST) {
                // For a gallery result, the resolved path replaces whatever file1 held before.
                String path = getPathFromData(data);
                file1 = path;
                thumbnail = getThumbNail(path);
                if (thumbnail != null)
                    pic1.setImageBitmap(thumbnail);
            } else if (requestCode == PIC_GAL_TWO_REQUEST) {
                String path = getPathFromData(data);
                file2 = path;
                thumbnail = getThumbNail(path);
                if (thumbnail != null)
                    pic2.setImageBitmap(thumbnail);
            } else if (requestCode == PIC_GAL_THREE_REQUEST) {
                String path = getPathFromData(data);
                profilePic = path;
                thumbnail = getThumbNail(path);
                if (thumbnail != null)
                    photo.setImageBitmap(thumbnail);
            } else if (requestCode == PIC_GAL_AADHAR_FRONT_REQUEST) {
                String path = getPathFromData(data);
                aadharFrontFile = path;
                thumbnail = getThumbNail(path);
                if (thumbnail != null)
                    picAadharFront.setImageBitmap(thumbnail);
            } else if (requestCode == PIC_GAL_AADHAR_BACK_REQUEST) {
                String path = getPathFromData(data);
                aadharBackFile = path;
                thumbnail = getThumbNail(path);
                if (thumbnail != null)
                    picAadharBack.setImageBitmap(thumbnail);
            } else if (requestCode == PIC_AADHAR_FRONT_REQUEST) {
                thumbnail = getThumbNail(aadharFrontFile);
                if (thumbnail != null)
                    picAadharFront.setImageBitmap(thumbnail);
            } else if (requestCode == PIC_AADHAR_BACK_REQUEST) {
                thumbnail = getThumbNail(aadharBackFile);
                if (thumbnail != null)
                    picAadharBack.setImageBitmap(thumbnail);
            }
            else if (requestCode == PIC_FORM60_REQUEST) {
                thumbnail = getThumbNail(form60);
                if (thumbnail != null)
                    picForm60.setImageBitmap(thumbnail);
            } else if (requestCode == PIC_GAL_FORM60_REQUEST) {
                String path = getPathFromData(data);
                form60 = path;
                thumbnail = getThumbNail(path);
                if (thumbnail != null)
                    picForm60.setImageBitmap(thumbnail);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters in activity_ekyc_new are not
        // applied against a container.
        return inflater.inflate(R.layout.activity_ekyc_new, null);
    }

    /**
     * Acts only on PIC_ONE_REQUEST. A dialog appears when fewer than two results come back or when
     * the first result, storage write, is denied. With results {GRANTED, DENIED} for storage and
     * camera, no dialog is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PIC_ONE_REQUEST
                && (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            if (permissions != null && permissions.length > 0) {
                new android.app.AlertDialog.Builder(getActivity())
                        .setTitle(R.string.permission_required)
                        .setMessage(R.string.storage_permission)
                        .setCancelable(false)
                        .setPositiveButton("OK", (dialog, which) -> {
                            // When the system will no longer show a rationale for the first
                            // permission, the user is sent to the app's settings page. Otherwise
                            // the permissions are requested again, this time with storage read
                            // added.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                // The settings screen is started with PIC_TWO_REQUEST as its
                                // request code.
                                startActivityForResult(intent, PIC_TWO_REQUEST);
                            } else {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                                        PIC_ONE_REQUEST);
                            }
                        })
                        .show();
            }
        }
    }
    /**
     * Binds all views, builds the document list and attaches the click handlers. The handlers are
     * what tie the picker, the permission check, validate and the upload together.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        verify = view.findViewById(R.id.verify);
        pic2 = view.findViewById(R.id.pic2);
        pic1 = view.findViewById(R.id.pic1);
        labelname = view.findViewById(R.id.label_name);
        docName = view.findViewById(R.id.doc_name);
        proffid = view.findViewById(R.id.proff_id);
        retailername = view.findViewById(R.id.retailername);
        retailerAadhar = view.findViewById(R.id.retailerAadhar);
        front = view.findViewById(R.id.front);
        back = view.findViewById(R.id.back);
        docLayout = view.findViewById(R.id.docLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        photo = view.findViewById(R.id.photo);
        scrollView = view.findViewById(R.id.scrollView);
        retailerNameLayout = view.findViewById(R.id.retailerNameLayout);
        retailerAadharLayout = view.findViewById(R.id.retailerAadharLayout);
        aadharLayout = view.findViewById(R.id.aadhar_layout);
        picAadharFront = view.findViewById(R.id.picAadharFront);
        aadharFront = view.findViewById(R.id.aadhar_front);
        form60text = view.findViewById(R.id.form60text);
        picAadharBack = view.findViewById(R.id.picAadharBack);
        picForm60= view.findViewById(R.id.picFrom60);
        aadharBack = view.findViewById(R.id.aadhar_back);
        header2 = view.findViewById(R.id.header2);
        header = view.findViewById(R.id.header);
        // Sender details come from the hosting activity's intent and are sent with the upload and
        // OTP calls.
        senderMobile = getActivity().getIntent().getStringExtra("sender_number");
        senderName = getActivity().getIntent().getStringExtra("sender_name");

        // Each Item pairs a label with the id sent as ovd_type_id. Id 4, Pan Card, is the type
        // that skips Form 60 and the back page.
        proffList = new ArrayList<>();
        proffList.add(new Item("Pan Card", 4));
        proffList.add(new Item("Passport", 2));
        proffList.add(new Item("Voter ID", 3));
        proffList.add(new Item("Driving license", 6));
        proffList.add(new Item("MNREGA", 13));

        proffAdapter = new ItemAdapter(getActivity(), proffList);
        recyclerView.setAdapter(proffAdapter);
        // The document fields stay hidden until a type is chosen.
        docLayout.setVisibility(View.GONE);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));

        // Choosing a type clears the document, customer photo and Form 60 paths, their image views
        // and the id field. The Aadhar paths and images are kept, so the customer photo must be
        // picked again after every switch.
        proffAdapter.setListener(item -> {
            docLayout.setVisibility(View.VISIBLE);
            profilePic = null;
            file1 = null;
            file2 = null;
            form60=null;
            proffid.setText("");
            photo.setImageBitmap(null);
            pic1.setImageBitmap(null);
            pic2.setImageBitmap(null);
            // ovd_type is set before the check below and is read later by validate and
            // uploadDocument.
            ovd_type = item.resource;
            labelname.setText(item.name + " Photo");
            proffid.setHint(item.name);

            docName.setText(item.name);
            // All fields are shown first, and a Pan Card then hides Form 60 and the back page
            // again. Switching from Pan Card to another type therefore brings them back.
            pic1.setVisibility(View.VISIBLE);
            pic2.setVisibility(View.VISIBLE);
            proffid.setVisibility(View.VISIBLE);
            labelname.setVisibility(View.VISIBLE);
            docName.setVisibility(View.VISIBLE);
            front.setVisibility(View.VISIBLE);
            back.setVisibility(View.VISIBLE);
            picForm60.setVisibility(View.VISIBLE);
            form60text.setVisibility(View.VISIBLE);
            if (ovd_type == 4) {
                picForm60.setImageBitmap(null);
                picForm60.setVisibility(View.GONE);
                form60text.setVisibility(View.GONE);
                pic2.setVisibility(View.GONE);
                back.setVisibility(View.GONE);
            }
        });
        // Each image view opens the picker with its own index, but only when the permissions are
        // already granted.
        pic1.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                selectImage(1);
            }
        });
        pic2.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                selectImage(2);
            }
        });
        picAadharFront.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                selectImage(4);
            }
        });
        picAadharBack.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                selectImage(5);
            }
        });
        picForm60.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                selectImage(6);
            }
        });
        photo.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                selectImage(3);
            }
        });
        // The upload starts only after validate accepts the form.
        verify.setOnClickListener(v -> {
            if (validate()) {
                uploadDocument();
            }
        });
    }

    /**
     * Checks in order: customer photo, selected document, document front, Form 60 (skipped for a
     * Pan Card), Aadhar back, Aadhar front. Each check runs only while validate is still true, so
     * at most one of their alerts shows. The document back is never required.
     */
    public boolean validate() {
        boolean validate = true;
        if (profilePic == null) {
            validate = false;
            UIUtility.showAlertDialog(getActivity(),
                    "Error",
                    "Please upload your photo",
                    "OK", null, null, null);
        }
        if (proffAdapter.getItem() == null && validate) {
            UIUtility.showAlertDialog(getActivity(),
                    "Error",
                    "Please select document",
                    "OK", null, null, null);
            validate = false;

        }
        if (file1 == null && validate) {
            UIUtility.showAlertDialog(getActivity(),
                    "Error",
                    "Please upload first page of document",
                    "OK", null, null, null);
            validate = false;
        }
        if(ovd_type != 4) {
            if (form60 == null && validate) {
                UIUtility.showAlertDialog(getActivity(),
                        "Error",
                        "Please upload front page of Form 60",
                        "OK", null, null, null);
                validate = false;
            }
        }
        if (aadharBackFile == null && validate) {
            UIUtility.showAlertDialog(getActivity(),
                    "Error",
                    "Please upload back page of aadhar",
                    "OK", null, null, null);
            validate = false;
        }
        if (aadharFrontFile == null && validate) {
            UIUtility.showAlertDialog(getActivity(),
                    "Error",
                    "Please upload front page of aadhar",
                    "OK", null, null, null);
            validate = false;
        }

        // This check has no validate guard. An empty document id adds its alert even after an
        // earlier failure, making it the only check that can show alongside another.
        if (proffid.getText().toString().isEmpty()) {
            UIUtility.showAlertDialog(getActivity(),
                    "Error",
                    "Please enter document id",
                    "OK", null, null, null);
            validate = false;
        }
        return validate;
    }

    /**
     * Callback from ItemAdapter to the fragment when a document row is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(ManualKycFragment.Item item);
    }

    /**
     * A document choice: name is the shown label and resource is the type id sent to the server.
     */
    public class Item {
        public String name;
        public int resource;

        public Item(String name, int resource) {
            this.name = name;
            this.resource = resource;
        }

        /**
         * Equality uses name only, so two items with the same label match whatever their resource.
         * The argument must be an Item, since it is cast without a check.
         */
        @Override
        public boolean equals(Object obj) {
            if (name != null && ((Item) obj).name != null && ((Item) obj).name.equals(name)) {
                return true;
            }
            return false;
        }
    }
}
