/*
 * Collects identity-document photos and an ID number from the user, uploads them in one multipart
 * request, and may follow up with a sender OTP check. Picking a document type in the grid sets
 * ovd_type, clears the per-document image paths and shows the matching picture slots. A tap on a
 * slot checks permissions; selectImage then opens the camera or gallery, and onActivityResult
 * stores the chosen file path in one of six path fields and shows a thumbnail. The verify button
 * runs validate and then uploadDocument, which compresses each image and sends it with form
 * fields. The server reply decides between finishing the host activity and opening the OTP dialog.
 */
package com.dranono.pay1.banking_service.remit2.ui.fragment;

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
import com.dranono.pay1.utility.GridSpacingItemDecoration;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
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

public class ManualKycFragment extends BaseFragment {
    /**
     * Subfolder created under the public Pictures directory to hold camera captures from
     * getOutputMediaFile.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Pay1";
    /**
     * Activity request codes for camera captures. PIC_ONE_REQUEST also serves as the permission
     * request code in isPermissionGranted and onRequestPermissionsResult.
     */
    private static final int PIC_ONE_REQUEST = 1001;
    private static final int PIC_TWO_REQUEST = 1002;
    private static final int PIC_THREE_REQUEST = 1003;
    /**
     * Gallery request codes. The path for these slots is only known once the picker returns, so
     * onActivityResult sets the field from the returned data.
     */
    private static final int PIC_GAL_ONE_REQUEST = 1004;
    private static final int PIC_GAL_TWO_REQUEST = 1005;
    private static final int PIC_GAL_THREE_REQUEST = 1006;

    /**
     * The same camera/gallery pairing for the Aadhar front, Aadhar back and form60 slots
     * (selectImage types 4, 5 and 6).
     */
    private static final int PIC_AADHAR_FRONT_REQUEST = 1007;
    private static final int PIC_AADHAR_BACK_REQUEST = 1008;
    private static final int PIC_GAL_AADHAR_FRONT_REQUEST = 1009;
    private static final int PIC_GAL_AADHAR_BACK_REQUEST = 1010;
    private static final int PIC_FORM60_REQUEST = 1011;
    private static final int PIC_GAL_FORM60_REQUEST = 1012;

    /**
     * Preview slots. Each one shows the thumbnail for the path field in the same position on the
     * next line.
     */
    private ImageView pic1, pic2, photo, picAadharFront, picAadharBack, picForm60;
    /**
     * Absolute paths of the chosen images, each null until a capture or pick sets it. file1 and
     * file2 hold the first and second page of the selected document, and profilePic holds the
     * user's photo.
     */
    private String file1, file2, profilePic, aadharFrontFile, aadharBackFile, form60;
    private Button verify;
    RelativeLayout docLayout;
    private RecyclerView recyclerView;
    private ItemAdapter proffAdapter;
    private EditText proffid, retailername, retailerAadhar;
    private TextView labelname, docName, front, back, aadharFront, aadharBack, form60text, header2, header;
    private TextInputLayout retailerNameLayout, retailerAadharLayout;
    private ScrollView scrollView;
    /**
     * Read from the host activity's intent extras in onViewCreated and sent with both the upload
     * and the OTP calls.
     */
    private String senderMobile, senderName;
    private ConstraintLayout aadharLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the layout's root view does not pick up layout params
        // from the container.
        return inflater.inflate(R.layout.activity_ekyc_new, null);
    }

    // photo compress
    private File compressFile(String path) {

        File compressedImage = null;
        try {
            compressedImage = new Compressor(getActivity())
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .compressToFile(new File(path));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressedImage;
    }

    /**
     * Returns a timestamped target file in the public Pictures subfolder, or null if that folder
     * can't be created. Type 1 gives a name like IMG_<yyyyMMdd_HHmmss>.jpg, type 222 a VID_ .mp4
     * name, and any other type gives null. The timestamp has one-second resolution, so two calls
     * within the same second return the same path.
     */
    private static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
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
     * Turns a gallery pick result into a file path by querying the MediaStore DATA column for the
     * returned URI and reading the first row.
     */
    private String getPathFromData(Intent data) {
        Uri selectedImageURI = data.getData();
        String[] projection = {MediaStore.Images.Media.DATA};
//MEDIA GALLERY
        Cursor cursor = getActivity().getContentResolver().query(selectedImageURI, projection, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(projection[0]);
        String picturePath = cursor.getString(columnIndex);
        cursor.close();
        return picturePath;
    }

    /**
     * Builds a small preview for the image at path. It returns the JPEG's embedded EXIF thumbnail
     * when one exists; an unreadable EXIF header gives null.
     */
    private Bitmap getThumbNail(String path) {
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        byte[] imageData = new byte[0];
        if (exifInterface != null) {
            imageData = exifInterface.getThumbnail();
        }
        if (imageData != null) {
            return BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        }

        // With no embedded thumbnail, the full image is decoded and scaled to a height of 120
        // pixels, keeping the aspect ratio. A 4000x3000 photo, for example, becomes
        // (4000/3000)*120 = 160 by 120. Any failure here leaves bitmap null, and callers then keep
        // the previous preview.
        Bitmap bitmap = null;
        try {
            Bitmap imageBitmap = BitmapFactory.decodeStream(new FileInputStream(path));
            Float width = Float.valueOf(imageBitmap.getWidth());
            Float height = Float.valueOf(imageBitmap.getHeight());
            imageBitmap = Bitmap.createScaledBitmap(imageBitmap, (int) ((width / height) * 120), 120, false);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Re-encodes the scaled bitmap as JPEG at quality 100 and decodes it again, so the
            // returned bitmap is a fresh decode of those bytes.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(stream.toByteArray()));
        } catch (Exception e) {
            e.printStackTrace();
        }


        return bitmap;

    }

    /**
     * Returns true only when both storage-write and camera permissions are held. Otherwise it
     * starts the runtime request and returns false, so the tap that triggered it does nothing and
     * the user must tap again after granting.
     */
    private boolean isPermissionGranted() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.CAMERA}, PIC_ONE_REQUEST);
            return false;
        }

    }

    /**
     * Holds the resource value of the selected document Item, and stays 0 until one is chosen. The
     * value 4 (the "Pan Card" entry) hides the second page and form60 slots, and validate and
     * uploadDocument then skip form60.
     */
    int ovd_type = 0;

    /**
     * Shows a three-choice dialog for a slot. The type codes are 1 = file1, 2 = file2, 3 =
     * profilePic, 4 = aadharFrontFile, 5 = aadharBackFile and 6 = form60, and each maps to its own
     * camera and gallery request code. For a type outside 1..6 the request stays -1; a negative
     * code starts the activity without delivering a result back.
     */
    private void selectImage(int type) {

        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel)};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialogInterface, i) -> {
            int request = -1;
            if (items[i].equals(getString(R.string.take_photo))) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // For a camera capture the path is stored before launch, because the camera app
                // writes straight to this file through EXTRA_OUTPUT and onActivityResult reads the
                // path back from the field.
                File cameraFile = getOutputMediaFile(1);

                if (type == 1) {
                    file1 = cameraFile.getAbsolutePath();
                } else if (type == 2) {
                    file2 = cameraFile.getAbsolutePath();
                } else if (type == 3) {
                    profilePic = cameraFile.getAbsolutePath();
                } else if (type == 4) {
                    aadharFrontFile = cameraFile.getAbsolutePath();
                } else if (type == 5) {
                    aadharBackFile = cameraFile.getAbsolutePath();
                } else if (type == 6) {
                    form60 = cameraFile.getAbsolutePath();
                }

                // Exposes the file through this app's FileProvider authority (package name +
                // ".provider") so another app can write to it.
                Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", cameraFile);

                // Grants read and write access on the URI to every activity that can handle the
                // capture intent, in addition to the intent flags set below.
                List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    getActivity().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                if (type == 1) {
                    request = PIC_ONE_REQUEST;
                } else if (type == 2) {
                    request = PIC_TWO_REQUEST;
                } else if (type == 3) {
                    request = PIC_THREE_REQUEST;
                } else if (type == 4) {
                    request = PIC_AADHAR_FRONT_REQUEST;
                } else if (type == 5) {
                    request = PIC_AADHAR_BACK_REQUEST;
                } else if (type == 6) {
                    request = PIC_FORM60_REQUEST;
                }
                startActivityForResult(intent, request);
            } else if (items[i].equals(getString(R.string.choose_gallery))) {
                if (type == 1) {
                    request = PIC_GAL_ONE_REQUEST;
                } else if (type == 2) {
                    request = PIC_GAL_TWO_REQUEST;
                } else if (type == 3) {
                    request = PIC_GAL_THREE_REQUEST;
                } else if (type == 4) {
                    request = PIC_GAL_AADHAR_FRONT_REQUEST;
                } else if (type == 5) {
                    request = PIC_GAL_AADHAR_BACK_REQUEST;
                } else if (type == 6) {
                    request = PIC_GAL_FORM60_REQUEST;
                }
                // Gallery picks leave the path field untouched here; onActivityResult fills it
                // from the returned URI.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), request);
            } else if (items[i].equals(getString(R.string.cancel))) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Single-selection grid adapter for the document types. The tapped Item is kept in item and
     * exposed through getItem, which validate and uploadDocument use to know whether and what was
     * chosen.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

        private List<Item> items;
        private Context context;
        private OnItemClickListener listener;
        private Item item;

        public ItemAdapter(Context context, List<Item> items) {
            this.context = context;
            this.items = items;
        }

        /**
         * Returns the most recently tapped Item, or null before any tap.
         */
        public Item getItem() {
            return item;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Must be set before any row is tapped, because the click handler calls the listener
         * without a null check.
         */
        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.textView.setText(items.get(position).name);
            // Every row starts with the bordered background. Only once a selection exists does the
            // block below recolour rows: the selected one gets white text on the red colour and
            // the rest get the border with the normal font colour.
            holder.textView.setBackgroundResource(R.drawable.border_bs);
            holder.textView.setTag(items.get(position));

            if (item != null) {
                // Rows are matched through Item.equals, which compares names only.
                if (items.get(position).equals(item)) {
                    holder.textView.setTextColor(context.getResources().getColor(R.color.white));
                    holder.textView.setBackgroundColor(context.getResources().getColor(R.color.pay1Red));
                } else {
                    holder.textView.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.textView.setBackgroundResource(R.drawable.border_bs);
                    holder.textView.setTextColor(context.getResources().getColor(R.color.fontColor));
                }
            }

            // The Item travels on the view tag so that a recycled holder reports the row it is
            // currently bound to. notifyDataSetChanged rebinds every row so that the old selection
            // loses its highlight.
            holder.textView.setOnClickListener(view -> {
                item = (Item) view.getTag();
                listener.onItemClick((Item) view.getTag());

                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_id_proff_bs, parent, false));
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;

            public ItemViewHolder(View view) {
                super(view);
                textView = view.findViewById(R.id.text);
            }
        }

    }

    private void uploadDocument() {
        Map<String, RequestBody> map = new HashMap<>();
        MultipartBody.Part frontPicture = null, BackPicture = null, ovd_image = null, form60_image = null;

        frontPicture = MultipartBody.Part.createFormData("file1", new File(aadharFrontFile).getName()
                , RequestBody.create(MediaType.parse("image/*"), compressFile(aadharFrontFile)));

        BackPicture = MultipartBody.Part.createFormData("file2", new File(aadharBackFile).getName()
                , RequestBody.create(MediaType.parse("image/*"), compressFile(aadharBackFile)));

        ovd_image = MultipartBody.Part.createFormData("ovd_image", new File(file1).getName()
                , RequestBody.create(MediaType.parse("image/*"), compressFile(file1)));

        MultipartBody.Part customer_photo = MultipartBody.Part.createFormData("customer_photo", new File(profilePic).getName()
                , RequestBody.create(MediaType.parse("image/*"), compressFile(profilePic)));

        // The Pan Card type (4) has no form60 slot, so no form_60 part is sent and the call
        // receives null for that argument.
        if (ovd_type != 4) {
            form60_image = MultipartBody.Part.createFormData("form_60", new File(form60).getName()
                    , RequestBody.create(MediaType.parse("image/*"), compressFile(form60)));
        }

        MultipartBody.Part ovd_image_back = null;

        if (file2 != null) {
            ovd_image_back = MultipartBody.Part.createFormData("ovd_image_back", new File(file2).getName()
                    , RequestBody.create(MediaType.parse("image/*"), compressFile(file2)));
        }

        map.put("sender_mobile", RequestBody.create(MultipartBody.FORM, senderMobile));
        // The server gets the selected Item's numeric resource (4, 2, 3, 6 or 13) as ovd_type_id.
        map.put("ovd_type_id", RequestBody.create(MultipartBody.FORM, "" + proffAdapter.getItem().resource));
        map.put("ovd_number", RequestBody.create(MultipartBody.FORM, proffid.getText().toString()));
        // The map is a HashMap, so the later put for id_proof replaces this value and the request
        // carries the retailerAadhar text under that key.
        map.put("id_proof", RequestBody.create(MultipartBody.FORM, proffid.getText().toString()));
        // customer_name_as_id is included only when the name field is non-empty.
        if (!retailername.getText().toString().isEmpty()) {
            map.put("customer_name_as_id", RequestBody.create(MultipartBody.FORM, retailername.getText().toString()));
        }
        map.put("sender_name", RequestBody.create(MultipartBody.FORM, senderName));
        map.put("id_proof", RequestBody.create(MultipartBody.FORM, retailerAadhar.getText().toString()));

        showDialog(getString(R.string.please_wait), false);
        // Response handling: a success with is_otp_required equal to "1" opens the OTP dialog, and
        // any other value shows an alert whose button finishes the activity with RESULT_OK. A
        // success without that key shows a toast and finishes at once, and a non-success reply
        // shows the server message in an alert. Parse errors are only logged, and the progress
        // dialog is hidden on every response or failure.
        getApi().ekycUpload(ovd_image, ovd_image_back, customer_photo, frontPicture, BackPicture, form60_image, map).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility utility = new ResponseUtility(response.body().toString());
                        if (utility.isSuccess()) {
                            JSONObject data = utility.getJsonObjectData();
                            if (data.has("is_otp_required")) {
                                if (data.getString("is_otp_required").equalsIgnoreCase("1")) {
                                    showSenderOtpDialog(ManualKycFragment.this);
                                } else {
                                    Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_SHORT).show();
                                    UIUtility.showAlertDialog(getActivity(), "Success", utility.getMessage(), "OK", "", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            getActivity().setResult(Activity.RESULT_OK);
                                            getActivity().finish();
                                        }
                                    }, null);
                                }
                            } else {
                                Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_SHORT).show();
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        } else {
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.activation_required), utility.getMessage(), getString(R.string.ok), null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                hideDialog();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }
        });

    }

    /**
     * Static entry point that lets the upload callback open the OTP dialog on a given fragment
     * instance.
     */
    public static void showSenderOtpDialog(ManualKycFragment manualKycFragment) {
        manualKycFragment.verifySenderOTPDialog();
    }

    /**
     * Shows a non-cancelable OTP dialog for senderMobile. The resend link appears after 10 seconds
     * through a delayed handler post. Resend calls resendNameChangeOTP and, once any response
     * arrives, shows the link again and re-posts the same timer. Verify sends mobile and otp to
     * nameChangeVerify.
     */
    private void verifySenderOTPDialog() {
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.otp_dialog_layout_bs, null);
        final ProgressBar progressBar = dialogView.findViewById(R.id.progressBar);
        TextView resendOTP = dialogView.findViewById(R.id.resendTextView);
        TextView msg = dialogView.findViewById(R.id.dialogTitle);
        EditText input = dialogView.findViewById(R.id.userInputDialog);
        TextView text = dialogView.findViewById(R.id.msgText);
        text.setText(R.string.validate_sender);

        final Handler handler = new Handler();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog dialog;
        builder.setView(dialogView);
        final Runnable runnable = () -> resendOTP.setVisibility(View.VISIBLE);
        // Posted once here, and again after each resend response. The positive button removes any
        // pending post before it verifies.
        handler.postDelayed(runnable, 10000);

        msg.setText(R.string.validate_sender);
        input.setHint(R.string.enter_otp);
        resendOTP.setOnClickListener(view -> {
            resendOTP.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            Map<String, String> map = new HashMap<>();
            map.put("mobile", senderMobile);
            getApi().resendNameChangeOTP(map).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Runs on every response, whether or not it succeeded, so the link and
                    // progress state are restored before the body is checked.
                    resendOTP.setVisibility(View.VISIBLE);
                    handler.postDelayed(runnable, 10000);
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility utility = new ResponseUtility(response.body().string());
                            if (utility.isSuccess()) {
                                Toast.makeText(getActivity(), utility.getMessage(), Toast.LENGTH_SHORT).show();

                            } else {
                                resendOTP.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                showError(utility.getMessage());
                            }
                        } catch (Exception e) {
                            resendOTP.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(getString(R.string.server_error));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showError(getString(R.string.connection_error));
                    resendOTP.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        });

        // The positive button gets a null listener here and its real handler in the show listener
        // below. A listener set on the button itself keeps the dialog from closing automatically,
        // so it stays open on an empty or wrong OTP. The negative button closes it with no further
        // action.
        builder.setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(R.string.verify, null);
        dialog = builder.create();

        dialog.setOnShowListener(dialogInterface -> {
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                // An OTP that is empty after trimming is rejected with a field error and makes no
                // network call. The untrimmed text is what gets sent.
                if (input.getText().toString().trim().length() > 0) {
                    UIUtility.setError(input, null);
                    handler.removeCallbacks(runnable);
                    resendOTP.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    Map<String, String> data = new HashMap<>();
                    data.put("mobile", senderMobile);
                    data.put("otp", input.getText().toString());
                    getApi().nameChangeVerify(data).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            progressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                try {
                                    ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                                    // On success the OTP dialog is closed and an alert is shown
                                    // whose button finishes the host activity. Unlike the upload
                                    // path, no result code is set here.
                                    if (responseUtility.isSuccess()) {
                                        dialog.dismiss();
                                        UIUtility.showAlertDialog(getActivity(), "Success", responseUtility.getMessage(), "OK", "", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                getActivity().finish();
                                            }
                                        }, null);
                                    } else {
                                        resendOTP.setVisibility(View.VISIBLE);
                                        Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    resendOTP.setVisibility(View.VISIBLE);
                                    showError(getString(R.string.server_error));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            resendOTP.setVisibility(View.VISIBLE);
                            showError(getString(R.string.connection_error));
                        }
                    });
                } else {
                    UIUtility.setError(input, getString(R.string.required));
                }
            });

        });
        // Back presses and outside taps won't close the OTP dialog; only Cancel or a successful
        // verify close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The document types shown in the grid, built in onViewCreated.
     */
    public List<Item> proffList;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PIC_ONE_REQUEST) {
                Bitmap bitmap = getThumbNail(file1);
                if (bitmap != null) {
                    pic1.setImageBitmap(bitmap);
                }
            } else if (requestCode == PIC_TWO_REQUEST) {
                Bitmap bitmap = getThumbNail(file2);
                if (bitmap != null) {
                    pic2.setImageBitmap(bitmap);
                }
            } else if (requestCode == PIC_THREE_REQUEST) {
                Bitmap bitmap = getThumbNail(profilePic);
                if (bitmap != null) {
                    photo.setImageBitmap(bitmap);
                }
            } else if (requestCode == PIC_GAL_ONE_REQUEST) {
                file1 = getPathFromData(data);
                Bitmap bitmap = getThumbNail(file1);
                if (bitmap != null) {
                    pic1.setImageBitmap(bitmap);
                }
            } else if (requestCode == PIC_GAL_TWO_REQUEST) {
                file2 = getPathFromData(data);
                Bitmap bitmap = getThumbNail(file2);
                if (bitmap != null) {
                    pic2.setImageBitmap(bitmap);
                }
            } else if (requestCode == PIC_GAL_THREE_REQUEST) {
                profilePic = getPathFromData(data);
                Bitmap bitmap = getThumbNail(profilePic);
                if (bitmap != null) {
                    photo.setImageBitmap(bitmap);
                }
            } else if (requestCode == PIC_GAL_AADHAR_FRONT_REQUEST) {
                aadharFrontFile = getPathFromData(data);
                Bitmap bitmap = getThumbNail(aadharFrontFile);
                if (bitmap != null) {
                    picAadharFront.setImageBitmap(bitmap);
                }
            } else if (requestCode == PIC_GAL_AADHAR_BACK_REQUEST) {
                aadharBackFile = getPathFromData(data);
                Bitmap bitmap = getThumbNail(aadharBackFile);
                if (bitmap != null) {
                    picAadharBack.setImageBitmap(bitmap);
                }
            } else if (requestCode == PIC_AADHAR_FRONT_REQUEST) {
                Bitmap bitmap = getThumbNail(aadharFrontFile);
                if (bitmap != null) {
                    picAadharFront.setImageBitmap(bitmap);
                }
            } else if (requestCode == PIC_AADHAR_BACK_REQUEST) {
                Bitmap bitmap = getThumbNail(aadharBackFile);
                if (bitmap != null) {
                    picAadharBack.setImageBitmap(bitmap);
                }
            } else if (requestCode == PIC_FORM60_REQUEST) {
                Bitmap bitmap = getThumbNail(form60);
                if (bitmap != null) {
                    picForm60.setImageBitmap(bitmap);
                }
            } else if (requestCode == PIC_GAL_FORM60_REQUEST) {
                form60 = getPathFromData(data);
                Bitmap bitmap = getThumbNail(form60);
                if (bitmap != null) {
                    picForm60.setImageBitmap(bitmap);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PIC_ONE_REQUEST) {
            if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (permissions != null && permissions.length > 0) {
                    new android.app.AlertDialog.Builder(getActivity()).setTitle(R.string.permission_required)
                            .setMessage(R.string.storage_permission)
                            .setCancelable(false)
                            .setPositiveButton("OK", (dialog, which) -> {
                                // When the system would not show a rationale (the user chose not
                                // to be asked again), the dialog's OK opens this app's settings
                                // screen. Otherwise it asks again, this time also including read
                                // storage.
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, PIC_TWO_REQUEST);
                                } else
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PIC_ONE_REQUEST);
                            }).show();
                }
            }
        }
    }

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
        picForm60 = view.findViewById(R.id.picFrom60);
        aadharBack = view.findViewById(R.id.aadhar_back);
        header2 = view.findViewById(R.id.header2);
        header = view.findViewById(R.id.header);

        // The sender's number and name come from the host activity's intent under the extras
        // "sender_number" and "sender_name"; if an extra is missing the field is null.
        senderMobile = getActivity().getIntent().getStringExtra("sender_number");
        senderName = getActivity().getIntent().getStringExtra("sender_name");

        proffList = new ArrayList<>();
        // Each Item pairs a display name with the numeric id sent as ovd_type_id; the value 4
        // switches the form to the single-page layout without form60.
        proffList.add(new Item("Pan Card", 4));
        proffList.add(new Item("Passport", 2));
        proffList.add(new Item("Voter ID", 3));
        proffList.add(new Item("Driving license", 6));
        proffList.add(new Item("MNREGA", 13));

        proffAdapter = new ItemAdapter(getActivity(), proffList);
        recyclerView.setAdapter(proffAdapter);
        // The document detail section stays hidden until a type is tapped.
        docLayout.setVisibility(View.GONE);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        // Switching document type clears profilePic, file1, file2 and form60 along with the photo,
        // pic1 and pic2 previews and the ID text. The Aadhar front and back paths are kept. All
        // slots are then shown, and for type 4 the form60 and back-page slots are hidden again.
        proffAdapter.setListener(item -> {
            docLayout.setVisibility(View.VISIBLE);
            profilePic = null;
            file1 = null;
            file2 = null;
            form60 = null;
            proffid.setText("");
            photo.setImageBitmap(null);
            pic1.setImageBitmap(null);
            pic2.setImageBitmap(null);
            ovd_type = item.resource;
            labelname.setText(item.name + " " + "Photo");
            proffid.setHint(item.name);
            docName.setText(item.name);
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
        // Each slot tap passes through the permission check first and opens the picker only when
        // both permissions are already held.
        pic1.setOnClickListener(view1 -> {
            if (isPermissionGranted()) {
                selectImage(1);
            }
        });
        pic2.setOnClickListener(view1 -> {
            if (isPermissionGranted()) {
                selectImage(2);
            }
        });
        picAadharFront.setOnClickListener(view1 -> {
            if (isPermissionGranted()) {
                selectImage(4);
            }
        });
        picAadharBack.setOnClickListener(view1 -> {
            if (isPermissionGranted()) {
                selectImage(5);
            }
        });
        picForm60.setOnClickListener(view1 -> {
            if (isPermissionGranted()) {
                selectImage(6);
            }
        });
        photo.setOnClickListener(view1 -> {
            if (isPermissionGranted()) {
                selectImage(3);
            }
        });
        // The upload runs only after validate returns true.
        verify.setOnClickListener(view1 -> {
            if (validate()) {
                uploadDocument();
            }
        });

    }

    /**
     * Checks the required inputs in a fixed order and shows a dialog only for the first one
     * missing. The order is photo, selected document, first page, form60 (skipped for type 4),
     * Aadhar back, Aadhar front. file2 is never required.
     */
    public boolean validate() {
        boolean isValid = true;
        if (profilePic == null) {
            UIUtility.showAlertDialog(getActivity(), "Error", "Please upload your photo", "OK", null, null, null);
            isValid = false;
        }
        if (proffAdapter.getItem() == null && isValid) {
            UIUtility.showAlertDialog(getActivity(), "Error", "Please select document", "OK", null, null, null);
            isValid = false;
        }
        if (file1 == null && isValid) {
            UIUtility.showAlertDialog(getActivity(), "Error", "Please upload first page of document", "OK", null, null, null);
            isValid = false;
        }
        if (ovd_type != 4) {
            if (form60 == null && isValid) {
                UIUtility.showAlertDialog(getActivity(), "Error", "Please upload front page of Form 60", "OK", null, null, null);
                isValid = false;
            }
        }
        if (aadharBackFile == null && isValid) {
            UIUtility.showAlertDialog(getActivity(), "Error", "Please upload back page of aadhar", "OK", null, null, null);
            isValid = false;
        }
        if (aadharFrontFile == null && isValid) {
            UIUtility.showAlertDialog(getActivity(), "Error", "Please upload front page of aadhar", "OK", null, null, null);
            isValid = false;
        }
        // This check does not look at isValid, so an empty ID field shows its own dialog even
        // after an earlier check has already shown one.
        if (proffid.getText().toString().isEmpty()) {
            UIUtility.showAlertDialog(getActivity(), "Error", "Please enter document id", "OK", null, null, null);
            isValid = false;
        }

        return isValid;
    }

    public interface OnItemClickListener {
        void onItemClick(Item item);
    }

    /**
     * Document type entry: name is the display text, and resource is the numeric id stored in
     * ovd_type and sent to the server.
     */
    public class Item {
        public String name;
        public int resource;

        public Item(String name, int resource) {
            this.name = name;
            this.resource = resource;
        }

        @Override
        public boolean equals(Object obj) {
            if (name != null && ((Item) obj).name != null) {
                return ((Item) obj).name.equals(this.name);
            }
            return false;

        }
    }
}
