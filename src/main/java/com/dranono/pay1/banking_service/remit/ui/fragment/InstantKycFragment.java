/*
 * Collects identity-document evidence for an upload. The user picks a document type from a
 * two-column grid, then captures or picks photos of the document front, back, a Form 60 page and
 * the customer, chooses a zip file and enters a share code. Image paths live in the fields file1,
 * file2, profilePic and form60: selectImage fills them before a camera launch, and
 * onActivityResult fills them for gallery picks and shows a thumbnail through getThumbNail. Every
 * photo tap first passes isPermissionGranted, and denials come back through
 * onRequestPermissionsResult. On submit, onClick checks the share code and zip, validate checks
 * the rest, and uploadDocument compresses the images and posts them all in one multipart request.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;
import com.dranono.pay1.utility.FilePath;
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

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstantKycFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Sub-folder of the public Pictures directory where getOutputMediaFile places camera captures.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Pay1";

    /**
     * Request code for a camera capture of the document front. It is also the request code
     * isPermissionGranted uses for its runtime permission request, which is why
     * onRequestPermissionsResult checks for it.
     */
    private static final int PIC_ONE_REQUEST = 1001;
    /**
     * Request code for a camera capture of the document back. onRequestPermissionsResult also
     * reuses it when it opens the app settings screen.
     */
    private static final int PIC_TWO_REQUEST = 1002;
    /**
     * Request code for a camera capture of the customer photo (selectImage type 3).
     */
    private static final int PIC_THREE_REQUEST = 1003;

    /**
     * Request code for the zip file chooser opened by showFileChooser.
     */
    private static final int PICK_FILE_REQUEST = 2525;

    /**
     * Gallery counterparts of the camera codes for types 1, 2 and 3. PIC_FORM60_REQUEST and
     * PIC_GAL_FORM60_REQUEST serve selectImage type 6.
     */
    private static final int PIC_GAL_ONE_REQUEST = 1004;
    private static final int PIC_GAL_TWO_REQUEST = 1005;
    private static final int PIC_GAL_THREE_REQUEST = 1006;
    private static final int PIC_FORM60_REQUEST = 1011;
    private static final int PIC_GAL_FORM60_REQUEST = 1012;


    LinearLayout docLayout;
    TextView docName;
    TextView labelname;
    /**
     * pic1 shows the document front, pic2 the back and picForm60 the Form 60 page. Tapping each
     * one opens selectImage with its type.
     */
    private ImageView pic1, pic2, picForm60;
    private ImageView photo;
    private ImageView uploadDoc;
    private EditText proffid;
    private TextView front, back, label, textstepKyc1, textstepKyc2,form60text;
    private RecyclerView recyclerView;

    /**
     * Absolute path of the document front image. It stays null until a capture or pick, and the
     * document-type listener resets it to null.
     */
    private String file1;
    /**
     * Path of the document back image. validate never requires it, and uploadDocument adds the
     * back part only when it is set.
     */
    private String file2;
    /**
     * profilePic is the customer photo path. form60 is the Form 60 page path, required by validate
     * unless ovd_type is 4.
     */
    private String profilePic,form60;
    /**
     * Holds the resource id of the chosen Item. It is 0 until a type is picked, and 4 (the "Pan
     * Card" entry) hides the back and Form 60 inputs and skips their checks.
     */
    int ovd_type = 0;
    private TextView tvFileName;

    /**
     * The zip chosen through the file chooser. Submit refuses to proceed while it is null.
     */
    private File uploadableFile = null;
    public List<Item> proffList;
    private ItemAdapter proffAdapter;
    private TextInputLayout inputLayoutShareCode;

    /**
     * Scales the image to fit within 640x480 at quality 75 using Compressor and returns the
     * resulting file. On IOException it prints the trace and returns null.
     */
    private File compressFile(String filePath) {
        File compressed = null;
        try {
            Compressor compressor = new Compressor(getActivity());
            compressed = compressor.setMaxWidth(640).setMaxHeight(480).setQuality(75).compressToFile(new File(filePath));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressed;
    }

    /**
     * Looks the field up from the fragment's root view on every call, so it works only while the
     * view exists.
     */
    private EditText getInputShareCode(){
        return (EditText) getView().findViewById(R.id.input_share_code);
    }

    /**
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
            // When the directory neither exists nor can be created, the method returns null
            // instead of a file.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile = null;
        // Type 1 gives "IMG_" plus a timestamp to the second and ".jpg", and type 222 gives an
        // ".mp4" name. Any other type returns null. Two captures within the same second get the
        // same name.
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
     * Turns a gallery result Uri into a file path by querying the MediaStore DATA column and
     * reading it from the first row of the cursor.
     */
    private String getPathFromData(Intent data) {

        Uri selectedImageUri = data.getData();

        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(selectedImageUri, projection,
                null, null, null);
        // The cursor is read without a row check, so the query is expected to return one row.
        cursor.moveToFirst();
        String columnIndex = projection[0];
        int c_ind = cursor.getColumnIndex(columnIndex);
        String picturePath = cursor.getString(c_ind);
        cursor.close();
        return picturePath;
    }


    /**
     * Builds a small preview for an image path. It uses the EXIF-embedded thumbnail when one
     * exists, otherwise it decodes the full file and scales it down. Returns null when the EXIF
     * data can't be read or the fallback decoding throws.
     */
    private Bitmap getThumbNail(String path) {
        byte[] thumbnail;
        ExifInterface ei;
        try {
            ei = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        thumbnail = ei.getThumbnail();
        if (thumbnail != null) {
            return BitmapFactory.decodeByteArray(thumbnail, 0, thumbnail.length);
        } else {
            try {

                FileInputStream inputStream = new FileInputStream(path);
                Bitmap thumb = BitmapFactory.decodeStream(inputStream);

                Float width = new Float(thumb.getWidth());
                Float height = new Float(thumb.getHeight());
                Float ratio = width / height;
                // Keeps the aspect ratio at a fixed height of 120 pixels. For example, a 4000x3000
                // image gives a ratio of 1.333 and a 160x120 thumbnail.
                thumb = Bitmap.createScaledBitmap(thumb, (int) (ratio * 120), (int) 120, false);

                ByteArrayOutputStream blob = new ByteArrayOutputStream();
                // The scaled bitmap is re-encoded as JPEG at quality 100 and decoded again, so the
                // caller receives a freshly decoded bitmap.
                thumb.compress(Bitmap.CompressFormat.JPEG, 100, blob);
                return BitmapFactory.decodeStream(new ByteArrayInputStream(blob.toByteArray()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Returns true only when both external-storage write and camera permissions are held.
     * Otherwise it starts a request under PIC_ONE_REQUEST and returns false, so the tapped action
     * does not run and the user must tap again after granting.
     */
    private boolean isPermissionGranted() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, PIC_ONE_REQUEST);
        }
        return false;
    }

    /**
     * Offers camera, gallery or cancel for one image slot. Type 1 is the front, 2 the back, 3 the
     * customer photo and 6 the Form 60 page.
     */
    private void selectImage(int type) {

        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_gallery),
                getString(R.string.cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {

            if (items[item].equals(getString(R.string.take_photo))) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera returns no path, so the output file is created first and its path
                // stored in the slot's field. onActivityResult reads that field back for the
                // thumbnail.
                File pic = getOutputMediaFile(1);
                if (type == 1) {
                    file1 = pic.getAbsolutePath();
                } else if (type == 2) {
                    file2 = pic.getAbsolutePath();
                } else if (type == 3) {
                    profilePic = pic.getAbsolutePath();
                }else if (type == 6) {
                    form60 = pic.getAbsolutePath();
                }
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared for the app, or getUriForFile fails.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        getActivity().getPackageName() + ".provider",
                        pic);
                // Grants read and write on the output Uri to every activity that can handle the
                // capture intent, so whichever camera app the user picks can write the photo.
                List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    getActivity().grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                if (type == 1) {
                    startActivityForResult(cameraIntent, PIC_ONE_REQUEST);
                } else if (type == 2) {
                    startActivityForResult(cameraIntent, PIC_TWO_REQUEST);
                } else if (type == 3) {
                    startActivityForResult(cameraIntent, PIC_THREE_REQUEST);
                } else if (type == 6) {
                    startActivityForResult(cameraIntent, PIC_FORM60_REQUEST);
                }

            } else if (items[item].equals(getString(R.string.choose_gallery))) {
                Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                if (type == 1) {
                    startActivityForResult(galleryIntent, PIC_GAL_ONE_REQUEST);
                } else if (type == 2) {
                    startActivityForResult(galleryIntent, PIC_GAL_TWO_REQUEST);
                } else if (type == 3) {
                    startActivityForResult(galleryIntent, PIC_GAL_THREE_REQUEST);
                } else if (type == 6) {
                    startActivityForResult(galleryIntent, PIC_GAL_FORM60_REQUEST);
                }
            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    private void showFileChooser() {
        Intent intent = new Intent();
        // Limits the chooser to zip files fetched with ACTION_GET_CONTENT.
        intent.setType("application/zip");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), PICK_FILE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Context context = getActivity();
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_FILE_REQUEST) {
                if (null == data) return;
                Uri selectedFileUri = data.getData();
                try {
                    // FilePath.from turns the content Uri into a File. On IOException the previous
                    // uploadableFile and label stay as they were.
                    File file = FilePath.from(context,selectedFileUri);
                    uploadableFile = file;
                    tvFileName.setText(uploadableFile.getName());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == PIC_ONE_REQUEST) {
                Bitmap bitmap = getThumbNail(file1);
                if (bitmap != null) pic1.setImageBitmap(bitmap);
            } else if (requestCode == PIC_TWO_REQUEST) {
                Bitmap bitmap = getThumbNail(file2);
                if (bitmap != null) pic2.setImageBitmap(bitmap);
            } else if (requestCode == PIC_THREE_REQUEST) {
                Bitmap bitmap = getThumbNail(profilePic);
                if (bitmap != null) photo.setImageBitmap(bitmap);
            } else if (requestCode == PIC_GAL_ONE_REQUEST) {
                file1 = getPathFromData(data);
                Bitmap bitmap = getThumbNail(file1);
                if (bitmap != null) pic1.setImageBitmap(bitmap);
            } else if (requestCode == PIC_GAL_TWO_REQUEST) {
                file2 = getPathFromData(data);
                Bitmap bitmap = getThumbNail(file2);
                if (bitmap != null) pic2.setImageBitmap(bitmap);
            } else if (requestCode == PIC_GAL_THREE_REQUEST) {
                profilePic = getPathFromData(data);
                Bitmap bitmap = getThumbNail(profilePic);
                if (bitmap != null) photo.setImageBitmap(bitmap);
            } else if (requestCode == PIC_FORM60_REQUEST) {
                Bitmap bitmap = getThumbNail(form60);
                if (bitmap != null) picForm60.setImageBitmap(bitmap);
            } else if (requestCode == PIC_GAL_FORM60_REQUEST) {
                form60 = getPathFromData(data);
                Bitmap bitmap = getThumbNail(form60);
                if (bitmap != null) picForm60.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The zip chooser is gated by the same camera and storage check as the photos.
        if (id == R.id.uploadDoc) {
            if (isPermissionGranted()) {
                showFileChooser();
            }
        } else if (id == R.id.redirectBtn) {
            Uri webpage = Uri.parse("https://resident.uidai.gov.in/offlineaadhaar");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        } else if (id == R.id.btnSubmit) {
            // Requires a share code of at least 4 characters after trimming and a chosen zip.
            // Either failure shows the share-password toast, while validate reports all other
            // problems through its own dialogs.
            if (getInputShareCode().getText().toString().trim().length() >= 4 && uploadableFile != null) {
                if (validate()) {
                    uploadDocument(uploadableFile);
                }
            }else{
                Toast.makeText(getActivity(),"Please enter correct share password",Toast.LENGTH_LONG).show();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent, so layout parameters from a container are not applied to the
        // root.
        View rootView = inflater.inflate(R.layout.fragment_instant_kyc, null);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        docLayout = view.findViewById(R.id.docLayout);
        textstepKyc1 = view.findViewById(R.id.textstep_kyc1);

        tvFileName = view.findViewById(R.id.tvFileName);

        proffid = view.findViewById(R.id.proff_id);
        pic2 = view.findViewById(R.id.pic2);
        pic1 = view.findViewById(R.id.pic1);
        labelname = view.findViewById(R.id.label_name);

        docName = view.findViewById(R.id.doc_name);
        proffid = view.findViewById(R.id.proff_id);
        form60text = view.findViewById(R.id.form60text);
        picForm60 = view.findViewById(R.id.picFrom60);
        front = view.findViewById(R.id.front);
        back = view.findViewById(R.id.back);
        recyclerView = view.findViewById(R.id.recyclerView);
        photo = view.findViewById(R.id.photo);


        view.findViewById(R.id.redirectBtn).setOnClickListener(this);

        textstepKyc2 = view.findViewById(R.id.textstep_kyc2);
        label = view.findViewById(R.id.label);
        uploadDoc = view.findViewById(R.id.uploadDoc);

        inputLayoutShareCode = view.findViewById(R.id.input_layout_share_code);

        recyclerView = view.findViewById(R.id.recyclerView);

        view.findViewById(R.id.btnSubmit).setOnClickListener(this);

        uploadDoc.setOnClickListener(this);

        // Both step texts are string resources rendered as compact HTML.
        textstepKyc1.setText(Html.fromHtml(getString(R.string.step_kyc1),Html.FROM_HTML_MODE_COMPACT));
        textstepKyc2.setText(Html.fromHtml(getString(R.string.step_kyc2),Html.FROM_HTML_MODE_COMPACT));

        // The second value of each entry is the document type id, later sent as ovd_type_id and
        // compared against 4 for the "Pan Card" layout.
        proffList = new ArrayList<>();
        proffList.add(new Item("Pan Card", 4));
        proffList.add(new Item("Passport", 2));
        proffList.add(new Item("Voter ID", 3));
        proffList.add(new Item("Driving license", 6));
        proffList.add(new Item("MNREGA", 13));
        proffAdapter = new ItemAdapter(getActivity(), proffList);
        recyclerView.setAdapter(proffAdapter);
        // Lays the document choices in 2 columns with 20 spacing between cells.
        int spanCount = 2;
        int spacing = 20;
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
        // Document inputs stay hidden until a type is chosen in the grid.
        docLayout.setVisibility(View.GONE);
        // Choosing a type clears all four image paths, the id text and the previews, so images
        // taken for one type are never submitted with another. It then shows every input and, for
        // type 4, hides the back and Form 60 inputs again.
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
            labelname.setText(item.name + " Photo");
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

        // Each image slot first passes the permission check. Without permission, the request is
        // made and the dialog for that slot does not open.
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

    }


    /**
     * Handles only the request made by isPermissionGranted. The dialog appears when fewer than two
     * results come back or the first one, storage, is denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PIC_ONE_REQUEST) {
            if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (permissions != null && permissions.length > 0) {
                    new AlertDialog.Builder(getActivity()).
                            setTitle(R.string.permission_required)
                            .setMessage(R.string.storage_permission)
                            .setCancelable(false)
                            .setPositiveButton("OK", (dialog, which) -> {
                                // When the system no longer offers a rationale, as after a
                                // permanent denial, the user is sent to the app's settings page.
                                // Otherwise the permissions are requested again, this time adding
                                // read storage.
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                        permissions[0])) {

                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getActivity().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, PIC_TWO_REQUEST);
                                } else {
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PIC_ONE_REQUEST);
                                }
                            }).show();
                }
            }
        }
    }


    /**
     * Builds one multipart request from the zip, the compressed front, customer photo, Form 60 and
     * back images, and the form fields. It then reports the server's message. It relies on
     * validate having ensured that file1 and profilePic, and form60 unless ovd_type is 4, are set.
     */
    private void uploadDocument(File zipFile) {

        Map<String, RequestBody> zipParam = new HashMap<>();
        MultipartBody.Part zipPart = MultipartBody.Part.createFormData("zip_file", zipFile.getName(),
                RequestBody.create(MediaType.parse("application/zip"), zipFile));

        // Part names use the original file names, while the bodies come from compressFile's
        // output.
        MultipartBody.Part ovdImagePart = MultipartBody.Part.createFormData("ovd_image", new File(file1).getName(),
                RequestBody.create(MediaType.parse("image/*"), compressFile(file1)));

        MultipartBody.Part customerPhoto = MultipartBody.Part.createFormData("customer_photo", new File(profilePic).getName(),
                RequestBody.create(MediaType.parse("image/*"), compressFile(profilePic)));

        // Form 60 is sent only for types other than 4; for type 4 a null part is passed in its
        // place.
        MultipartBody.Part form60Part = ovd_type != 4 ? MultipartBody.Part.createFormData("form_60", new File(form60).getName(),
                RequestBody.create(MediaType.parse("image/*"), compressFile(form60))) : null;

        // The back part is added only when a back image was chosen, since validate does not
        // require it.
        MultipartBody.Part ovdBackPart = file2 != null ? MultipartBody.Part.createFormData("ovd_image_back", new File(file2).getName(),
                RequestBody.create(MediaType.parse("image/*"), compressFile(file2))) : null;

        // Takes the type id from the adapter's current selection, which is the same value the
        // listener copied into ovd_type.
        zipParam.put("ovd_type_id", RequestBody.create(MultipartBody.FORM, "" + proffAdapter.getItem().resource));
        zipParam.put("ovd_number", RequestBody.create(MultipartBody.FORM, "" + proffid.getText().toString()));
        // The sender mobile comes from the "sender_number" extra of the hosting activity's intent.
        zipParam.put("sender_mobile", RequestBody.create(MultipartBody.FORM, getActivity().getIntent().getStringExtra("sender_number")));

        zipParam.put("share_code", RequestBody.create(MultipartBody.FORM, "" + getInputShareCode().getText().toString().trim()));

        // The non-cancelable progress dialog is hidden again in both the failure and the response
        // callbacks.
        showDialog(getString(R.string.please_wait), false);
        getApi().instantEkycUpload(zipPart, ovdImagePart, customerPhoto, form60Part, ovdBackPart, zipParam).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Non-successful HTTP responses only close the progress dialog, with no message to
                // the user.
                if(response.isSuccessful())
                {
                    try
                    {
                        // Expects a JSON body with "status", a boolean "type" and
                        // "description.msg". A missing key throws inside the try and is only
                        // printed.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String status = jsonObject.getString("status");
                        boolean type = jsonObject.getBoolean("type");

                        // Success needs status "success" in any letter case and type true.
                        // Pressing OK on the success dialog finishes the hosting activity.
                        if(status.equalsIgnoreCase("success") && type) {
                            String msg = jsonObject.getJSONObject("description").getString("msg");
                            UIUtility.showAlertDialog(getActivity(), "Success", msg, "OK", "",
                                    (dialogInterface, i) -> {getActivity().finish();}, null);
                        }else {
                            String msg = jsonObject.getJSONObject("description").getString("msg");
                            UIUtility.showAlertDialog(getActivity(), "Failed", msg, "OK", "",
                                    null, null);
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
                hideDialog();
            }
        });
    }


    /**
     * Checks the customer photo, selected document, front image and, except for type 4, Form 60 in
     * that order. Each check runs only while the earlier ones pass, so only one of these dialogs
     * shows. The document id check runs regardless, so a missing photo plus an empty id shows two
     * dialogs.
     */
    public boolean validate() {
        boolean valid = true;
        if (profilePic == null) {
            UIUtility.showAlertDialog(getActivity(), "Error", "Please upload your photo", "OK", null, null, null);
            valid = false;
        }
        if (proffAdapter.getItem() == null && valid) {
            UIUtility.showAlertDialog(getActivity(), "Error", "Please select document", "OK", null, null, null);
            valid = false;
        }
        if (file1 == null && valid) {
            UIUtility.showAlertDialog(getActivity(), "Error", "Please upload first page of document", "OK", null, null, null);
            valid = false;
        }
        if (ovd_type != 4 && form60 == null && valid) {
            UIUtility.showAlertDialog(getActivity(), "Error", "Please upload front page of Form 60", "OK", null, null, null);
            valid = false;
        }
        if (proffid.getText().toString().isEmpty()) {
            UIUtility.showAlertDialog(getActivity(), "Error", "Please enter document id", "OK", null, null, null);
            valid = false;
        }
        return valid;
    }

    /**
     * One grid entry. name is both the label and the identity used by equals, and resource is the
     * document type id.
     */
    public class Item {
        public String name;
        public int resource;

        public Item(String name, int resource) {
            this.name = name;
            this.resource = resource;
        }

        /**
         * Two items are equal when their names match. obj is cast to Item without a type check, so
         * only Item arguments are expected.
         */
        @Override
        public boolean equals(Object obj) {
            if (name != null) {
                Item item = (Item) obj;
                return item.name != null && item.name.equals(name);
            } else return false;
        }
    }

    /**
     * Single-selection grid adapter. item holds the last tapped entry, stays null until the first
     * tap and is read by validate and uploadDocument.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
        private List<Item> items;
        private OnItemClickListener listener;
        private Item item;
        private Context context;

        public Item getItem() {
            return item;
        }

        public ItemAdapter(Context context, List<Item> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * Until something is selected, every row keeps the border background. After that, the
         * selected row gets white text on red and the others are reset to the bordered look.
         */
        @Override
        public void onBindViewHolder(@NonNull ItemAdapter.ItemViewHolder holder, int position) {
            holder.textView.setText(items.get(position).name);
            holder.textView.setBackgroundResource(R.drawable.border_bs);
            holder.textView.setTag(items.get(position));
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
            // A tap records the row's Item from its tag and notifies the fragment's listener,
            // which must have been set first. It then rebinds every row so the highlight moves.
            holder.textView.setOnClickListener(view -> {
                item = (Item) view.getTag();
                listener.onItemClick(item);
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        public ItemAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_id_proff_bs, parent, false);
            return new ItemAdapter.ItemViewHolder(view);
        }

        /**
         * Holds the single TextView of the item_id_proff_bs layout that shows the document name.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public ItemViewHolder(View view) {
                super(view);
                textView = view.findViewById(R.id.text);
            }
        }
    }

    /**
     * Callback the adapter invokes with the tapped Item; the fragment uses it to reset and reshape
     * the document inputs.
     */
    public interface OnItemClickListener {
        void onItemClick(Item item);
    }

}
