/*
 * Collects an instant KYC submission and uploads it in one multipart request. The parts are a zip
 * file picked through a document chooser, a share code, an identity document type chosen from a
 * grid, its ID number, front and back page images, a customer photo and a Form 60 image. Picking a
 * document type clears the earlier images and ID and decides which image slots apply. Each image
 * slot opens a camera-or-gallery dialog, and onActivityResult routes the result back to the slot's
 * path field and thumbnail. Submit checks the share code and zip, then runs validate, then
 * uploadDocument compresses and posts everything and closes the activity on a success reply.
 */
package com.dranono.pay1.banking_service.remit2.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.provider.MediaStore;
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

/**
 * State is held in the path fields file1, file2, profilePic and form60, in uploadableFile and in
 * ovd_type; picker results set them and they are read again only when Submit is pressed.
 */
public class InstantKycFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Each image slot has one camera code and one gallery code, so onActivityResult can tell
     * whether the path was stored before launch (camera) or must be read from the returned URI
     * (gallery); PICK_FILE_REQUEST is used only for the zip chooser.
     */
    private static final int PIC_ONE_REQUEST = 1001;
    private static final int PIC_TWO_REQUEST = 1002;
    private static final int PIC_THREE_REQUEST = 1003;
    private static final int PIC_GAL_ONE_REQUEST = 1004;
    private static final int PIC_GAL_TWO_REQUEST = 1005;
    private static final int PIC_GAL_THREE_REQUEST = 1006;
    private static final int PIC_FORM60_REQUEST = 1011;
    private static final int PIC_GAL_FORM60_REQUEST = 1012;
    private static final int PICK_FILE_REQUEST = 2525;
    /**
     * Subfolder of the public Pictures directory where camera photos are written.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Fintrail";

    private ImageView pic1, pic2, photo, picForm60;
    /**
     * Absolute paths of the front page, back page, customer photo and Form 60 images; null means
     * the slot has no image yet, which validate and uploadDocument test for.
     */
    private String file1, file2, profilePic, form60;
    public List<Item> proffList;
    private TextView label, back, front, form60text, textstepKyc1 ,textstepKyc2;
    private EditText proffid;
    private RecyclerView recyclerView;
    private ItemAdapter proffAdapter;
    private ImageView uploadDoc;
    LinearLayout docLayout  ;
    private TextView tvFileName ;
    TextView labelname  ;
    TextView docName  ;
    /**
     * Zip file resolved from the chooser result by FilePath.from; Submit refuses to go on while it
     * is null.
     */
    private File uploadableFile = null;
    private TextInputLayout inputLayoutShareCode;

    /**
     * Resource value of the last tapped document item, 0 before any tap; the value 4 marks the
     * document type that has no back page and no Form 60.
     */
    int ovd_type = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_instant_kyc, null);
        return v;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks on the redirect, submit and upload views are routed to onClick, while the image
        // slots get their own lambdas further down.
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

        // The step strings hold HTML markup, which is rendered as styled text in compact mode.
        textstepKyc1.setText(Html.fromHtml(getString(R.string.step_kyc1), Html.FROM_HTML_MODE_COMPACT));
        textstepKyc2.setText(Html.fromHtml(getString(R.string.step_kyc2), Html.FROM_HTML_MODE_COMPACT));

        // The number paired with each name is sent as ovd_type_id and copied into ovd_type; only
        // the Pan Card value 4 changes which slots are shown and required.
        proffList = new ArrayList<>();
        proffList.add(new Item("Pan Card", 4));
        proffList.add(new Item("Passport", 2));
        proffList.add(new Item("Voter ID", 3));
        proffList.add(new Item("Driving license", 6));
        proffList.add(new Item("MNREGA", 13));

        proffAdapter = new ItemAdapter(getActivity(), proffList);
        recyclerView.setAdapter(proffAdapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        // The detail section for ID number and images stays hidden until a document type is
        // tapped.
        docLayout.setVisibility(View.GONE);

        proffAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Item item) {
                docLayout.setVisibility(View.VISIBLE);

                // Switching document type drops all earlier images and the typed ID, so images
                // captured for one document type are not submitted under another.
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

                // Every slot is shown first and the unused ones are hidden afterwards, so moving
                // from Pan Card to another type brings the back page and Form 60 slots back.
                pic1.setVisibility(View.VISIBLE);
                pic2.setVisibility(View.VISIBLE);
                proffid.setVisibility(View.VISIBLE);
                labelname.setVisibility(View.VISIBLE);
                docName.setVisibility(View.VISIBLE);
                front.setVisibility(View.VISIBLE);
                back.setVisibility(View.VISIBLE);

                picForm60.setVisibility(View.VISIBLE);
                form60text.setVisibility(View.VISIBLE);

                // For the value 4 the back page and Form 60 slots are hidden; validate and
                // uploadDocument also skip Form 60 for this type.
                if (ovd_type == 4) {
                    picForm60.setImageBitmap(null);
                    picForm60.setVisibility(View.GONE);
                    form60text.setVisibility(View.GONE);
                    pic2.setVisibility(View.GONE);
                    back.setVisibility(View.GONE);
                }
            }
        });


        // Each slot passes its own slot number to selectImage: 1 front page, 2 back page, 6 Form
        // 60, 3 customer photo. If permission is missing, the tap only triggers the request, and
        // the user has to tap again after granting.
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
        photo.setOnClickListener(view1 -> {
            if (isPermissionGranted()) {
                selectImage(3);
            }
        });
    }

    /**
     * Looked up from the fragment's root view on every call, so it works only while the fragment's
     * view exists.
     */
    private EditText getInputShareCode() {
        return (EditText) getView().findViewById(R.id.input_share_code);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.redirectBtn) {
            // Opens a fixed web page in whatever app handles a VIEW intent for it.
            Uri uri = Uri.parse("https://resident.uidai.gov.in/offlineaadhaar");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else if (id == R.id.btnSubmit) {
            // Submit needs a share code of at least 4 characters after trimming plus a picked zip;
            // for example "12 " trims to "12", length 2, and is rejected. Both failures show the
            // same toast.
            if (getInputShareCode().getText().toString().trim().length() < 4 || uploadableFile == null) {
                Toast.makeText(getActivity(), "Please enter correct share password", Toast.LENGTH_LONG).show();
            } else {
                // validate shows its own error dialog, so nothing more is needed when it returns
                // false.
                if (validate()) {
                    uploadDocument(uploadableFile);
                }
            }
        } else if (id == R.id.uploadDoc) {
            if (isPermissionGranted()) {
                showFileChooser();
            }
        }
    }

    // Returns a new time-stamped image or video file in the public pictures folder, or null
    private static File getOutputMediaFile(int type) {
        final File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        // The folder is created on first use; if that fails the method returns null instead of a
        // file.
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // The name is built from the current time down to the second, so a type 1 request gives
        // IMG_ followed by the date_time stamp and .jpg.
        final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;
        // Only types 1 and 222 produce a file; this fragment calls it only with 1.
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
     * Returns true only when both storage write and camera are granted. Otherwise it asks the
     * hosting activity to request both under PIC_ONE_REQUEST and returns false at once, without
     * waiting for the user's answer.
     */
    private boolean isPermissionGranted() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PIC_ONE_REQUEST);
            return false;
        }
        return true;
    }


    /**
     * Turns a gallery URI into a file path by reading the MediaStore DATA column of the first row
     * the resolver returns for that URI.
     */
    private String getPathFromData(Intent data) {
        Uri uri = data.getData();
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(uri, proj, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(proj[0]));
        cursor.close();
        return path;
    }

    /**
     * requestCode here is the slot number (1, 2, 3 or 6) and not an activity request code; it is
     * mapped to one below.
     */
    private void selectImage(int requestCode) {
        final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.add_photo);
        builder.setItems(options, (dialog, item) -> {

            // The chosen option is identified by comparing its displayed text with the same string
            // resources that built the list.
            if (options[item].equals(getString(R.string.take_photo))) {

                Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                // For the camera, the path is stored in the slot's field before launch, because
                // the camera writes to the given URI and returns no path; onActivityResult reads
                // the field back.
                File mediaFile = getOutputMediaFile(1);
                if (requestCode == 1)
                    file1 = mediaFile.getAbsolutePath();
                else if (requestCode == 2) {
                    file2 = mediaFile.getAbsolutePath();
                } else if (requestCode == 3) {
                    profilePic = mediaFile.getAbsolutePath();
                } else if (requestCode == 6) {
                    form60 = mediaFile.getAbsolutePath();
                }

                // FileProvider only builds this URI if a provider with the authority package name
                // plus ".provider" is declared; a content URI is needed to hand the file to
                // another app.
                Uri photoURI = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", mediaFile);
                /*
                 * Grant URI access to every app that can handle the capture intent
                 */
                List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
                // The camera app runs as a separate app and must write into this URI, so each app
                // that can handle the intent is given read and write access to it.
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    getActivity().grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                /*
                 * Granting permission to activity for writing output
                 */

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Slots 1, 2, 3 and 6 map to the four camera codes; any other slot gives -1, and
                // Android delivers no result for a negative request code.
                startActivityForResult(intent, requestCode == 1 ? PIC_ONE_REQUEST : requestCode == 2 ? PIC_TWO_REQUEST : requestCode == 3 ? PIC_THREE_REQUEST : requestCode == 6 ? PIC_FORM60_REQUEST : -1);

            } else if (options[item].equals(getString(R.string.choose_gallery))) {

                // For the gallery, no path is known until the picker returns; onActivityResult
                // then fills the slot's field from the returned URI.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode == 1 ? PIC_GAL_ONE_REQUEST : requestCode == 2 ? PIC_GAL_TWO_REQUEST : requestCode == 3 ? PIC_GAL_THREE_REQUEST : requestCode == 6 ? PIC_GAL_FORM60_REQUEST : -1);

            } else if (options[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Builds a small preview bitmap. It uses the image's embedded EXIF thumbnail when there is
     * one; otherwise it decodes the full file and scales it to 120 px high, keeping the aspect
     * ratio. Returns null if the file cannot be read.
     */
    private Bitmap getThumbNail(String path) {
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        byte thumb[] = exifInterface.getThumbnail();
        Bitmap thumbImage;
        if (thumb != null) {
            thumbImage = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
            return thumbImage;
        } else {
            try {
                FileInputStream input = new FileInputStream(path);
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                Float fWidth = new Float(bitmap.getWidth());
                Float fHeight = new Float(bitmap.getHeight());
                // For example, a 4000 by 3000 image gives a ratio of about 1.333, so the thumbnail
                // is 160 by 120.
                Float ratio = fWidth / fHeight;
                fWidth = 120 * ratio;
                fHeight = new Float(120);
                bitmap = Bitmap.createScaledBitmap(bitmap, fWidth.intValue(), fHeight.intValue(), false);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The scaled bitmap is encoded to JPEG at quality 100 and decoded again, which
                // keeps the 120 px size.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                thumbImage = BitmapFactory.decodeStream(new ByteArrayInputStream(stream.toByteArray()));
                return thumbImage;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only answers to PIC_ONE_REQUEST in which fewer than two results came back or the
        // first permission was denied.
        if (requestCode == PIC_ONE_REQUEST && (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            if (permissions != null && permissions.length > 0)
                new AlertDialog.Builder(getActivity()).setTitle(R.string.permission_required).setMessage(R.string.storage_permission).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When the system will not show a rationale, which happens after the user
                        // chose not to be asked again, the app's settings page is opened;
                        // otherwise permission is asked again, this time also including read
                        // storage.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
                            Intent intent = new Intent();
                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, PIC_TWO_REQUEST);
                        } else {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PIC_ONE_REQUEST);
                        }
                    }
                }).show();
        }
    }

    /**
     * Compressor scales the image down to fit within 640 by 480 at JPEG quality 75 and returns the
     * new file; on IOException it returns null.
     */
    private File compressFile(String path){
        File actualImage = new File(path);
        File compressedImage = null;
        try {
            compressedImage = new Compressor(getActivity())
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .compressToFile(actualImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressedImage;
    }
    /**
     * Each image part takes its filename from the original path and its body from the compressed
     * copy. The zip, the front page and the customer photo are always sent, and validate has
     * checked that the two images exist. Form 60 is sent only when ovd_type is not 4, and the back
     * page only when file2 is set; otherwise null is passed in their place.
     */
    private void uploadDocument(File fileUploadToString) {

        Map<String , RequestBody> params = new HashMap<>();
        MultipartBody.Part requestBody =
                MultipartBody.Part.createFormData("zip_file"
                        , fileUploadToString.getName()
                        , RequestBody
                                .create(MediaType.parse("application/zip")
                                        , fileUploadToString));

        MultipartBody.Part requestBody1 =
                MultipartBody.Part.createFormData("ovd_image"
                        , new File(file1).getName()
                        , RequestBody
                                .create(MediaType.parse("image/*")
                                        , compressFile(file1)));
        MultipartBody.Part requestBody2 =
                MultipartBody.Part.createFormData("customer_photo"
                        , new File(profilePic).getName()
                        , RequestBody
                                .create(MediaType.parse("image/*")
                                        , compressFile(profilePic)));


        MultipartBody.Part requestBody3 = ovd_type != 4 ? MultipartBody.Part.createFormData("form_60"
                , new File(form60).getName()
                , RequestBody
                        .create(MediaType.parse("image/*")
                                , compressFile(form60))) : null;

        MultipartBody.Part requestBody4 = file2 != null ? MultipartBody.Part.createFormData("ovd_image_back"
                , new File(file2).getName()
                , RequestBody
                        .create(MediaType.parse("image/*")
                                , compressFile(file2))) : null;

        // The type id comes from the adapter's selected item, the same value copied into ovd_type
        // on tap.
        params.put("ovd_type_id", RequestBody.create(MultipartBody.FORM, proffAdapter.getItem().resource + ""));
        params.put("ovd_number", RequestBody.create(MultipartBody.FORM, proffid.getText().toString()));
        // The sender's mobile number is read from the hosting activity's intent extra
        // "sender_number".
        params.put("sender_mobile", RequestBody.create(MultipartBody.FORM, getActivity().getIntent().getStringExtra("sender_number")));
        params.put("share_code", RequestBody.create(MultipartBody.FORM, getInputShareCode().getText().toString().trim()));

        // The wait dialog cannot be cancelled by the user; both callbacks hide it.
        showDialog(getString(R.string.please_wait), false);
        getApi().instantEkycUpload(requestBody, requestBody1, requestBody2, requestBody3, requestBody4, params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> apiResponse) {
                // Success needs status equal to "success" ignoring case and type true. The message
                // comes from description.msg in both outcomes, and only the success dialog's OK
                // closes the activity.
                if (apiResponse.isSuccessful()) {
                    try {
                        JSONObject jsonobject = new JSONObject(apiResponse.body().toString());
                        String status = jsonobject.getString("status");
                        boolean type = jsonobject.getBoolean("type");
                        if (status.equalsIgnoreCase("success") && type) {
                            String message = jsonobject.getJSONObject("description").getString("msg");
                            UIUtility.showAlertDialog(getActivity(), "Success", message, "OK", "", (dialog, which) -> {

                                getActivity().finish();
                            }, null);
                        } else {
                            String message = jsonobject.getJSONObject("description").getString("msg");
                            UIUtility.showAlertDialog(getActivity(), "Failed", message, "OK", "", null, null);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // FilePath.from resolves the chosen zip into a File, and its name is shown to confirm
            // the choice.
            if (requestCode == PICK_FILE_REQUEST) {
                if (data == null) {
                    return;
                }
                Uri selectedFileUri = data.getData();
                try {
                    uploadableFile = FilePath.from(getActivity(), selectedFileUri);
                    tvFileName.setText(uploadableFile.getName());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == PIC_ONE_REQUEST) {
                Bitmap thumb = getThumbNail(file1);
                if (thumb != null)
                    pic1.setImageBitmap(thumb);
            } else if (requestCode == PIC_TWO_REQUEST) {
                Bitmap thumb = getThumbNail(file2);
                if (thumb != null)
                    pic2.setImageBitmap(thumb);
            } else if (requestCode == PIC_THREE_REQUEST) {
                Bitmap thumb = getThumbNail(profilePic);
                if (thumb != null)
                    photo.setImageBitmap(thumb);
            } else if (requestCode == PIC_GAL_ONE_REQUEST) {
                file1 = getPathFromData(data);
                Bitmap thumb = getThumbNail(file1);
                if (thumb != null)
                    pic1.setImageBitmap(thumb);
            } else if (requestCode == PIC_GAL_TWO_REQUEST) {
                file2 = getPathFromData(data);
                Bitmap thumb = getThumbNail(file2);
                if (thumb != null)
                    pic2.setImageBitmap(thumb);
            } else if (requestCode == PIC_GAL_THREE_REQUEST) {
                profilePic = getPathFromData(data);
                Bitmap thumb = getThumbNail(profilePic);
                if (thumb != null)
                    photo.setImageBitmap(thumb);
            } else if (requestCode == PIC_FORM60_REQUEST) {
                Bitmap thumb = getThumbNail(form60);
                if (thumb != null)
                    picForm60.setImageBitmap(thumb);
            } else if (requestCode == PIC_GAL_FORM60_REQUEST) {
                form60 = getPathFromData(data);
                Bitmap thumb = getThumbNail(form60);
                if (thumb != null)
                    picForm60.setImageBitmap(thumb);
            }
        }
    }

    /**
     * ACTION_GET_CONTENT limited to the application/zip type, wrapped in a system chooser with its
     * own title.
     */
    private void showFileChooser() {
        Intent intent = new Intent();
        intent.setType("application/zip");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), PICK_FILE_REQUEST);
    }

    /**
     * Checks in order: customer photo, document type, front page, then Form 60 for types other
     * than 4. Each of these runs only while valid is still true, so at most one of their dialogs
     * shows. The ID check runs every time, so a missing photo with an empty ID shows two dialogs.
     * The back page is not required.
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
     * name is the text shown in the grid and used in labels; resource is the document type id sent
     * to the server.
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
            if (name != null) {
                String data = ((Item) obj).name;
                if (data != null)
                    return data.equals(name);
            }
            return false;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(InstantKycFragment.Item item);
    }

    /**
     * Shows the document types as tappable text cells and keeps a single selected item, which the
     * fragment reads at validation and upload time.
     */
    public class ItemAdapter extends RecyclerView.Adapter<InstantKycFragment.ItemAdapter.ItemViewHolder> {

        private Context context;
        private List<InstantKycFragment.Item> items;
        private InstantKycFragment.Item item;
        private InstantKycFragment.OnItemClickListener listener;

        public ItemAdapter(Context context, List<InstantKycFragment.Item> items) {
            this.context = context;
            this.items = items;
        }

        /**
         * Returns null until the user taps a cell.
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

        @Override
        public void onBindViewHolder(@NonNull final InstantKycFragment.ItemAdapter.ItemViewHolder holder, final int position) {
            holder.textView.setText(items.get(position).name);
            // Every row starts with the border background; the highlight colours below apply only
            // once something has been selected.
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

            // A tap stores the row's item as the selection, tells the listener, and redraws all
            // rows so the highlight moves; the listener must already be set, as onViewCreated
            // does.
            holder.textView.setOnClickListener(v -> {
                item = (Item) v.getTag();
                listener.onItemClick(item);
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        public InstantKycFragment.ItemAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_id_proff_bs, viewGroup, false);
            return new InstantKycFragment.ItemAdapter.ItemViewHolder(view);
        }

        /**
         * Holds the single text view with id text from the item layout.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.text);
            }
        }
    }
}
