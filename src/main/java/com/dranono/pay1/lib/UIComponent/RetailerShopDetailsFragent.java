/*
 * Shows and edits a retailer's shop profile. It fills the name, category, area type, turnover,
 * size, address, locality and two shop photos from a document-info JSON, taken from a cache or
 * fetched. The user can pick a map location, whose coordinates GetLocationDetailTask turns into
 * address and locality text, and can capture or pick a photo for each of the two slots. On submit,
 * validate gates updateDetails, which posts the textual fields; only on its success does
 * runUploadDocs compress and upload the collected photo files. Steps share state through fields:
 * selections in item, itemShopArea and itemTurnover, photo paths in file1, file2 and files,
 * coordinates in place, plus shopArea and locationVerification. Results from other activities
 * arrive in onActivityResult and are told apart by request code.
 */
package com.dranono.pay1.lib.UIComponent;

import id.zelory.compressor.Compressor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.CAMERA;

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
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.PlaceDetectionClient;
import com.google.android.libraries.places.compat.Places;
import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.ShopChategoryActivity.Item;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.network.APICall;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;
import com.schibstedspain.leku.LocationPickerActivity;

import java.io.File;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public static accessors below take the fragment as an argument and read or write its private
 * fields. The spinner listeners, the nested location task and the network callbacks reach the
 * fragment's state through them.
 */
public class RetailerShopDetailsFragent extends Fragment {

    /**
     * Camera and gallery request codes each stand for one photo slot, so onActivityResult knows
     * which ImageView to fill and which path field to use.
     */
    private static final int PIC_ONE_REQUEST = 10001;
    private static final int PIC_TWO_REQUEST = 10002;
    private static final int PIC_GAL_ONE_REQUEST = 10004;
    private static final int PIC_GAL_TWO_REQUEST = 10005;
    /**
     * Only requestPermission uses this code. onRequestPermissionsResult treats every other request
     * code as a location permission result.
     */
    private static final int PERMISSION_REQUEST_CODE = 5905 ;

    //Select Photo Request
    static final int REQUEST_SELECT_PHOTO_NATIVE = 7001;
    static final  int REQUEST_TAKE_PHOTO_NATIVE = 6001;

    private CustomTextView mShopCategory;
    private Context context;
    private EditText mShopAddress;
    private EditText mArea;
    private TextView locality;
    private Spinner mShopAreaSpinner,mTurnoverSpinner;
    private EditText mShopSize;
    private EditText mShopName;
    /**
     * item is the chosen business category, set from ShopChategoryActivity's result or matched in
     * setData. itemShopArea and itemTurnover are set by the spinner listeners and by setData.
     * updateDetails sends their ids.
     */
    private Item item, itemShopArea, itemTurnover;
    private TextView txtShopOne, txtShopTwo, mSubmit;
    private ImageView gpsLocation, imgShopOne, imgShopTwo;
    private ProgressBar frontProgress, backProgress;
    private RelativeLayout locationContainer;
    private ProgressDialog progressDialog;
    private GeoDataClient geoDataClient;
    private PlaceDetectionClient placeDetectionClient;
    /**
     * Set only when the location picker returns. updateDetails sends its latitude and longitude
     * unless the location is already verified.
     */
    private Location place;
    private final int PLACE_PICKER_REQUEST = 1;
    private static final int REQUEST_LOCATION_CODE = 5000 ;
    private ArrayList<String> shopImagesList = new ArrayList<>();
    /**
     * Photo paths added during this session, one entry per successful capture or gallery pick.
     * uploadDocsRetrofit uploads every entry. Nothing removes entries, so choosing a photo for the
     * same slot twice leaves two entries.
     */
    private List<Uri> files = new ArrayList<>();
    /**
     * file1 and file2 hold the current path for slot one and slot two. shopArea must be non-empty
     * for validate to pass. locationVerification equal to "1" locks the location controls and
     * stops coordinates from being sent.
     */
    private String file1, file2,locationVerification,shopArea;
    /**
     * The document picker used above API 29 shares this single code between both slots, so the
     * slot comes from clickedImageId instead.
     */
    private static final int OPEN_FOLDER_REQUEST_CODE = 2;
    /**
     * Subfolder of the public Pictures directory where getOutputMediaFile puts camera captures.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Pay1";
    private TextView percentage;
    private View mProfileSeekBar;
    private CardView retailerProfileDetailsCard;
    private ArrayList<MultipartBody.Part> multiparts = new ArrayList<>() ;
    /**
     * Slot last tapped (1 or 2), set before selectImage runs. The open-document result carries no
     * slot of its own and reads this value to choose the ImageView.
     */
    int clickedImageId = 0;

    public RetailerShopDetailsFragent() {

    }

    /**
     * Checks only the camera permission. Storage access is checked separately by
     * isPermissionGranted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }
    public static RetailerShopDetailsFragent newInstance() {
        return new RetailerShopDetailsFragent();
    }

    /**
     * Asks for the camera permission with PERMISSION_REQUEST_CODE. The request goes through the
     * host activity.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{CAMERA}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as context for dialogs, adapters and the static list builders.
        // getFragmentContext exposes it to the spinner listeners.
        context = getActivity();
        progressDialog = new ProgressDialog(context);
        geoDataClient = Places.getGeoDataClient(getActivity(), null);
        placeDetectionClient = Places.getPlaceDetectionClient(getActivity(), null);
        geoDataClient = Places.getGeoDataClient(getActivity());
        placeDetectionClient = Places.getPlaceDetectionClient(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_retailer_shop, container, false);
    }

    /**
     * Handles two kinds of results: the camera request, and every other code, which is treated as
     * a location request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE)
        {
            // A grant only shows a toast. The user has to tap the photo tile again to go on.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            Toast.makeText(getActivity(), "Permission Granted", Toast.LENGTH_SHORT).show();
            else {
                Toast.makeText(getActivity(), "Permission Denied", Toast.LENGTH_SHORT).show();

                // When the camera is still denied, OK in the dialog requests it again through
                // askCameraPermission. Cancel just closes the dialog.
                if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showMessageOKCancel("You need to allow access permissions", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            askCameraPermission(RetailerShopDetailsFragent.this);
                        }
                    });
                }
            }
        }else {
            // Location branch: builds one dialog that either sends the user to app settings or
            // asks again, depending on whether Android will still show the system prompt.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(getString(R.string.permission));

            // Initially Empty
            List<String> permission_list = new ArrayList<String>();

            // Set when a denied permission may no longer be requested
            boolean neverAskPermission=false;

            // A denial at index 0 or 1 adds the label "Location". If both fine and coarse are
            // denied, the label goes in twice. That does no harm because the list is only tested
            // for emptiness. A denial at a higher index adds no label but can still set
            // neverAskPermission.
            for(int i=0;i<permissions.length;i++){
                if(grantResults[i]== PackageManager.PERMISSION_DENIED){
                    if(i==0){
                        permission_list.add("Location");
                    }
                    if(i==1){
                        permission_list.add("Location");
                    }

                    // After a denial, a false rationale flag means the user chose not to be asked
                    // again. A new request would show no system prompt, so the settings route is
                    // taken below.
                    if(!shouldShowRequestPermissionRationale(permissions[i]))

                        neverAskPermission=true;
                }
            }

            if(permission_list.isEmpty() ){
                // All permission granted, go ahead
            }
            else if(neverAskPermission){
                builder.setMessage("App needs location permission to work properly");
                // Opens this app's system details page, addressed by a package: URI built from the
                // package name, where the user can grant the permission by hand.
                builder.setPositiveButton(R.string.setting, (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                });
                builder.show();
            }
            else {
                builder.setMessage("App needs location permission to work properly");
                builder.setPositiveButton(R.string.allow, (dialog, which) -> {
                    // Uses the fragment's own requestPermissions, so the result comes back here
                    // with REQUEST_LOCATION_CODE and goes through this same branch again.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_CODE);
                    dialog.dismiss();
                });
                builder.show();
            }
        }
    }

    /**
     * OK runs the given listener. Cancel has no listener and only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Binds every view, wires the pickers, spinners and submit button, and then fills the form
     * from cached or fetched document data.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         retailerProfileDetailsCard = view.findViewById(R.id.retailerProfileDetailsCard);
        locationContainer = view.findViewById(R.id.locationContainer);
        mProfileSeekBar = view.findViewById(R.id.profileSeekBar);
        mShopName = view.findViewById(R.id.shopName);
        mShopCategory = view.findViewById(R.id.shopCategory);
        mShopAddress = view.findViewById(R.id.shopAddress);
        mArea = view.findViewById(R.id.area);
        locality = view.findViewById(R.id.locality);
        txtShopOne = view.findViewById(R.id.txtShopOne);
        txtShopTwo = view.findViewById(R.id.txtShopTwo);
        gpsLocation = view.findViewById(R.id.gpsLocation);
        imgShopOne = view.findViewById(R.id.imgShopOne);
        frontProgress = view.findViewById(R.id.frontProgress);
        imgShopTwo = view.findViewById(R.id.imgShopTwo);
        backProgress = view.findViewById(R.id.backProgress);
        mShopSize = view.findViewById(R.id.shopSize);
        mTurnoverSpinner = view.findViewById(R.id.turnoverSpinner);
        mShopAreaSpinner = view.findViewById(R.id.shopAreaSpinner);
        mSubmit = view.findViewById(R.id.submit);
        // The area field cannot be typed into. It is filled only by setData or by the location
        // lookup.
        mArea.setEnabled(false);
        percentage = view.findViewById(R.id.percentage);

        // Request code 1001 brings the chosen category back to onActivityResult as the "category"
        // parcelable extra.
        mShopCategory.setOnClickListener(view1 -> startActivityForResult(new Intent(getActivity(), ShopChategoryActivity.class), 1001));

        // Needs the camera permission first. Below Android Q, isPermissionGranted may also ask for
        // storage and camera and return false. In that case nothing opens until the user taps
        // again.
        imgShopOne.setOnClickListener(view1 -> {
            if (checkPermission())
            {
                if (isPermissionGranted())
                {
                    clickedImageId = 1;
                    selectImage(1);
                }
            }
            else
            {
                requestPermission();
            }
        });
        imgShopTwo.setOnClickListener(view1 -> {
            if (checkPermission())
            {
                if (isPermissionGranted())
                {
                    clickedImageId = 2;
                    selectImage(2);
                }
            }
            else
            {
                requestPermission();
            }
        });


        // The adapter holds Item objects and overrides both row views so each row shows Item.name.
        // getShopArea builds the list in the same order every time, so spinner positions match
        // list indexes.
        mShopAreaSpinner.setAdapter(new ArrayAdapter<Item>(getContext(), android.R.layout.simple_spinner_dropdown_item, getShopArea(context)) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                final View rowView = super.getDropDownView(position, convertView, parent);
                final TextView tv = (CheckedTextView) rowView.findViewById(android.R.id.text1);
                tv.setText(((Item) getItem(position)).name);
                return rowView;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View rowView = super.getView(position, convertView, parent);
                TextView tv = (CheckedTextView) rowView.findViewById(android.R.id.text1);
                tv.setText(((Item) getItem(position)).name);
                return rowView;
            }
        });

        mShopAreaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Builds a fresh list and takes the entry at the selected position. Spinner also
                // calls this for its first selection, so itemShopArea holds the placeholder at
                // position 0, id "-1", until the user or setData picks another.
                setItemShopArea(RetailerShopDetailsFragent.this, getShopArea(getFragmentContext(RetailerShopDetailsFragent.this)).get(position));
                // The chosen name is also recorded as the "shop_area" analytics user property.
                EventsConstant.setUserProperty("shop_area", getItemShopArea(RetailerShopDetailsFragent.this).name);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same pattern as the shop area spinner, using the turnover list, whose placeholder at
        // position 0 has id "-1".
        mTurnoverSpinner.setAdapter(new ArrayAdapter<Item>(getContext(), android.R.layout.simple_spinner_dropdown_item, getTurnover(context)) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                final View rowView = super.getDropDownView(position, convertView, parent);
                final TextView tv = (CheckedTextView) rowView.findViewById(android.R.id.text1);
                tv.setText(((Item) getItem(position)).name);
                return rowView;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View rowView = super.getView(position, convertView, parent);
                TextView tv = (CheckedTextView) rowView.findViewById(android.R.id.text1);
                tv.setText(((Item) getItem(position)).name);
                return rowView;
            }
        });
        mTurnoverSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the entry at the selected position, taken from a freshly built turnover
                // list, and records its name as the "turnover" user property.
                setItemTurnover(RetailerShopDetailsFragent.this, getTurnover(getFragmentContext(RetailerShopDetailsFragent.this)).get(position));
                EventsConstant.setUserProperty("turnover", getItemTurnover(RetailerShopDetailsFragent.this).name);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The GPS icon opens the map picker. Its result is handled under PLACE_PICKER_REQUEST.
        gpsLocation.setOnClickListener(view1 -> showPlacePicker());

        // Use cached data if present, otherwise fetch it from the API.
        String data = Pay1Library.getDocumentInfo();
        if (data != null && !data.isEmpty()) {
            setData(data);
        } else {
            // The fetched result object is turned back into a string, so the cached path and the
            // fetched path both go through setData.
            Pay1Library.getDocumentInfo(context, "25", false, resultObject -> {
                setData(resultObject.toString());
            });
        }

        // Every check in validate must pass. The photos are uploaded only after the textual update
        // succeeds, through updateDetails.
        mSubmit.setOnClickListener(view1 -> {
            if (validate()) {
                EventsConstant.setSimpleEvent("shop_changes_saved");
                updateDetails();
            }
        });


    }

    /**
     * Offers camera, gallery or cancel. The tapped option is identified by comparing its label
     * with the same string resources used to build the list.
     */
    private void selectImage(int imageId) {
        final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.add_photo);
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals(getString(R.string.take_photo))) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // start the image capture Intent
                File mediaFile = getOutputMediaFile(1);
                if (imageId == 1) {
                    file1 = mediaFile.getAbsolutePath();
                } else if (imageId == 2) {
                    file2 = mediaFile.getAbsolutePath();
                }
                // The FileProvider authority is the package name plus ".provider" and must match a
                // provider declared with that authority.
                Uri photoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", mediaFile);
                // Read and write access to the output URI is granted to every activity that can
                // handle the capture intent, and also set as flags on the intent itself.
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The request code tells the result handler which slot the capture belongs to.
                startActivityForResult(intent, imageId == 1 ? PIC_ONE_REQUEST: imageId == 2 ? PIC_TWO_REQUEST: -1);
            } else if (options[item].equals(getString(R.string.choose_gallery))) {
                // Up to API 29 the gallery uses ACTION_PICK with a code for each slot. Above it,
                // ACTION_OPEN_DOCUMENT is used with the shared OPEN_FOLDER_REQUEST_CODE.
                if(Build.VERSION.SDK_INT<=29) {
                    galleryIntent(imageId);
                } else {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.setType("image/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, OPEN_FOLDER_REQUEST_CODE);
                }
            } else if (options[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    // type 1 creates an image file, type 222 a video file
    private static File getOutputMediaFile(int type) {
        // Returns null when the folder cannot be created or when type is neither 1 nor 222. Names
        // use a timestamp accurate to the second, so two calls within the same second produce the
        // same file name.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;

        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else if (type == 222) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Parses the document JSON. A missing required object under doc_info makes getJSONObject
     * throw, and the catch at the end then skips every later step. The steps run in order: photo
     * status, field values, profile completion, location verification, photo URLs, then the form
     * fields.
     */
    private void setData(String data) {

        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject personal_details = jsonObject.getJSONObject("doc_info").getJSONObject("personal_details");
            JSONObject envelope_boxs = jsonObject.getJSONObject("doc_info").getJSONObject("document").getJSONObject("25");
            JSONObject shop_photo = envelope_boxs.getJSONObject("shop_photo");
            // Sets the status text and icon on both photo labels. APPROVED makes both photo tiles
            // unclickable, and REJECTED, INPROCESS and any other status keep them clickable. With
            // no pay1_status key, clickability stays as the layout defines it.
            if (shop_photo.has("pay1_status"))
            {
                String pay1_status = shop_photo.getString("pay1_status");
                if (pay1_status.equals("REJECTED"))
                {
                    enableShopImagesClick();
                    txtShopOne.setText("REJECTED");
                    txtShopTwo.setText("REJECTED");
                    UIUtility.setRightDrawable(context, txtShopOne, R.drawable.ic_cancel_black_24dp);
                    UIUtility.setRightDrawable(context, txtShopTwo, R.drawable.ic_cancel_black_24dp);
                    UIUtility.setTextViewDrawableColor(txtShopOne, R.color.colorError);
                    UIUtility.setTextViewDrawableColor(txtShopTwo, R.color.colorError);
                }
                else if (pay1_status.equals("INPROCESS"))
                {
                    enableShopImagesClick();
                    txtShopOne.setText("INPROCESS");
                    txtShopTwo.setText("INPROCESS");
                    UIUtility.setRightDrawable(context, txtShopOne, R.drawable.ic_info_black_16dp);
                    UIUtility.setRightDrawable(context, txtShopTwo, R.drawable.ic_info_black_16dp);
                    UIUtility.setTextViewDrawableColor(txtShopOne, R.color.colorPending);
                    UIUtility.setTextViewDrawableColor(txtShopTwo, R.color.colorPending);
                }
                else if (pay1_status.equals("APPROVED"))
                {
                    disableShopImagesClick();
                    txtShopOne.setText("APPROVED");
                    txtShopTwo.setText("APPROVED");
                    UIUtility.setRightDrawable(context, txtShopOne,R.drawable.ic_success);
                    UIUtility.setRightDrawable(context, txtShopTwo,R.drawable.ic_success);
                }
                else
                {
                    enableShopImagesClick();
                }

            }
            Pay1Library.getTextualValue(jsonObject, "shop_est_name");
            Pay1Library.getTextualValue(jsonObject, "business_nature");
            Pay1Library.getTextualValue(jsonObject, "shop_area_type");
            Pay1Library.getTextualValue(jsonObject, "shop_est_address");
            shopArea = Pay1Library.getTextualValue(jsonObject, "shop_area");
            Pay1Library.getTextualValue(jsonObject, "shop_size");
            Pay1Library.getTextualValue(jsonObject, "annual_turnover");
            Pay1Library.getTextualValue(jsonObject, "shop_area");
            Pay1Library.getTextualValue(jsonObject, "shop_state");
            Pay1Library.getTextualValue(jsonObject, "shop_pincode");
            Pay1Library.getTextualValue(jsonObject, "shop_city");

            String vShopName = Pay1Library.getTextualValue(jsonObject, "shop_est_name");
            String vShopCategory = Pay1Library.getTextualValue(jsonObject, "business_nature");
            String vShopArea = Pay1Library.getTextualValue(jsonObject, "shop_area_type");
            String vShopAddress = Pay1Library.getTextualValue(jsonObject, "shop_est_address");
            shopArea = Pay1Library.getTextualValue(jsonObject, "shop_area");
            String vShopSize = Pay1Library.getTextualValue(jsonObject, "shop_size");
            String vTurnover = Pay1Library.getTextualValue(jsonObject, "annual_turnover");
            String vShopArea1 = Pay1Library.getTextualValue(jsonObject, "shop_area");
            String vShopState = Pay1Library.getTextualValue(jsonObject, "shop_state");
            String vShopPincode = Pay1Library.getTextualValue(jsonObject, "shop_pincode");
            String vShopCity = Pay1Library.getTextualValue(jsonObject, "shop_city");

            // When profile_completion is missing, 0.035 is used. The percentage step below treats
            // that value as "none" and shows 0%.
            double profileCompletion;
            if (personal_details.has("profile_completion"))
            {
               profileCompletion = personal_details.getDouble("profile_completion");
            }
            else
            {
              profileCompletion = 0.035;
            }

            // locationVerification is set only when the nested "verified" key exists. Otherwise it
            // keeps its previous value, which starts as null.
            if (personal_details.has("retailers_location_details"))
            {
                if (personal_details.getJSONObject("retailers_location_details").has("verified"))
                {
                    locationVerification = personal_details.getJSONObject("retailers_location_details").getString("verified");
                }
            }

            // The first URL is loaded into slot one and the second into slot two, each with a
            // placeholder drawable while Glide loads. Empty strings are skipped.
            if (jsonObject.getJSONObject("doc_info").getJSONObject("document").getJSONObject("25").has("shop_photo"))
            {
                JSONObject mainObject = jsonObject.getJSONObject("doc_info").getJSONObject("document").getJSONObject("25").getJSONObject("shop_photo");
                if (mainObject.has("urls"))
                {
                    if (mainObject.get("urls") != null)
                    {
                        JSONArray urlsArray = mainObject.getJSONArray("urls");
                        if (urlsArray.get(0) != null)
                        {
                            if (!urlsArray.get(0).toString().isEmpty())
                            {
                                Glide.with(imgShopOne)
                                        .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_profile))
                                        .load(urlsArray.get(0))
                                        .into(imgShopOne);
                            }

                        }

                        if (urlsArray.get(1) != null)
                        {
                            if (!urlsArray.get(1).toString().isEmpty()) {

                                Glide.with(imgShopTwo)
                                        .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_profile))
                                        .load(urlsArray.get(1))
                                        .into(imgShopTwo);
                            }

                        }
                    }

                }

            }

            if (!vShopAddress.isEmpty()) {

            } else {

            }
            if (!vShopArea1.isEmpty()) {

            } else {

            }
            if (!vShopCity.isEmpty()) {

            } else {

            }
            if (!vShopState.isEmpty()) {

            } else {

            }
            if (!vShopPincode.isEmpty()) {
            } else {

            }

            // The read-only area field shows the full shop address.
            mArea.setText(vShopAddress);

            // A verified location ("1") hides the GPS button and its container and locks the
            // address field. updateDetails then also stops sending coordinates.
            if (locationVerification != null) {
                if (locationVerification.equals("1")) {
                    gpsLocation.setVisibility(View.GONE);
                    locationContainer.setVisibility(View.GONE);
                    mShopAddress.setEnabled(false);
                }
            }



            // Example: profile_completion 62.5 shows "62%" and makes the bar 0.625 of its width. A
            // value of 2 shows "2%", but the width fraction 0.02 is raised to the 0.035 minimum.
            // When the key is missing, the text is "0%" and the width fraction 0.00035 is raised
            // to 0.035.
            int i = 0;
            if (profileCompletion != 0.035) {
                i = (int)profileCompletion;
            }
            percentage.setText(String.valueOf(i) + "%");

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mProfileSeekBar.getLayoutParams();
            double percentagValue = profileCompletion / 100;
            if (percentagValue < 0.035)
            {
                percentagValue = 0.035;
            }
            layoutParams.matchConstraintPercentWidth = (float) percentagValue;
            mProfileSeekBar.requestLayout();
            // A profile at exactly 100% hides the completion card.
            if (i == 100) {
                retailerProfileDetailsCard.setVisibility(View.GONE);
            }

            // The stored value is looked up in the English category list, and the item at the same
            // index is taken from the localized list. Both lists must therefore keep the same
            // order.
            if (!vShopCategory.isEmpty()) {
                int pos = ShopChategoryActivity.getShopCategoryEnglish(context).indexOf(new Item(vShopCategory, ""));
                if (pos != -1) {
                    item = (Item) ShopChategoryActivity.getShopCategory(context).get(pos);
                }
            }
            // setSelection also triggers the spinner listener, which sets itemShopArea as well.
            // The spinner is enabled only when the server marks shop_area_type as editable.
            if (!vShopArea.isEmpty()) {
                int pos = getShopArea(context).indexOf(new Item(vShopArea, ""));
                if (pos != -1) {
                    mShopAreaSpinner.setSelection(pos);
                    itemShopArea = getShopArea(context).get(pos);
                    mShopAreaSpinner.setEnabled(Pay1Library.getTextualIsEditable(jsonObject, "shop_area_type"));
                }
            }
            // Selects the stored turnover entry and enables the spinner only when annual_turnover
            // is marked editable.
            if (!vTurnover.isEmpty()) {
                int pos = getTurnover(context).indexOf(new Item(vTurnover, ""));
                if (pos != -1) {
                    mTurnoverSpinner.setSelection(pos);
                    mTurnoverSpinner.setEnabled(Pay1Library.getTextualIsEditable(jsonObject, "annual_turnover"));
                    itemTurnover = getShopArea(context).get(pos);
                }
            }

            // Each text field gets its value and is enabled only when the server marks that key as
            // editable.
            mShopName.setText(vShopName);
            mShopName.setEnabled(Pay1Library.getTextualIsEditable(jsonObject, "shop_est_name"));

            mShopSize.setText(vShopSize);
            mShopSize.setEnabled(Pay1Library.getTextualIsEditable(jsonObject, "shop_size"));

            // An empty category is shown as the "not mentioned" text. item stays null, so validate
            // will ask for a category.
            mShopCategory.setText(isNotMention(vShopCategory));
            mShopCategory.setEnabled(Pay1Library.getTextualIsEditable(jsonObject, "business_nature"));

            mShopAddress.setText(vShopAddress);

            // Non-empty parts are joined with commas. Example: area "A", city "B", pincode "123",
            // state "S" gives "A,B,123,S". With the area empty, the text starts with a comma:
            // ",B,123,S".
            StringBuilder builder = new StringBuilder();
            if (!vShopArea1.isEmpty()) {
                builder.append(vShopArea1);
            }
            if (!vShopCity.isEmpty()) {
                builder.append(",");
                builder.append(vShopCity);
            }
            if (!vShopPincode.isEmpty()) {
                builder.append(",");
                builder.append(vShopPincode);
            }
            if (!vShopState.isEmpty()) {
                builder.append(",");
                builder.append(vShopState);
            }
            locality.setText(builder.toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the string unchanged, or the localized "not mentioned" text when it is null or
     * empty.
     */
    private String isNotMention(String string) {
        return string != null && !string.isEmpty() ? string : getString(R.string.not_mentioned);
    }

    /**
     * Used when the server has approved the photos, so neither slot can be replaced.
     */
    private void disableShopImagesClick() {
        imgShopOne.setEnabled(false);
        imgShopTwo.setEnabled(false);
    }

    private void enableShopImagesClick() {
        imgShopOne.setEnabled(true);
        imgShopTwo.setEnabled(true);
    }

    /**
     * From Android Q on, this returns true without a check. Below Q it needs both storage write
     * and camera. If either is missing, it requests storage read, storage write and camera with
     * code 1001 and returns false.
     */
    private boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED)

            return true;
        else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA}, 1001);
        }
        return false;
    }

    /**
     * Any slot other than 1 or 2 maps to request code -1, which none of the result branches
     * handles.
     */
    public void galleryIntent(int imageId1) {
        int imageId = imageId1 == 1 ? PIC_GAL_ONE_REQUEST : imageId1 == 2 ? PIC_GAL_TWO_REQUEST : -1;

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, imageId);
    }

    /**
     * Queries the media store's DATA column for the picked URI and returns the filesystem path it
     * records. That path is later wrapped in a File for display and upload.
     */
    private String getPathFromData(Intent data) {
        Uri u = data.getData();

        String[] F = {MediaStore.Images.Media.DATA};
        Cursor c = context.getContentResolver().query(u, F, null, null, null);
        c.moveToFirst();

        String picturePath = c.getString(c.getColumnIndex(F[0]));
        c.close();

        return picturePath;
    }

    /**
     * The checks here are independent. The category and place chain comes first, then the
     * open-document result, then the four photo codes, so one call can match at most one branch of
     * each group.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            Item item = data.getParcelableExtra("category");
            mShopCategory.setText(item.name);
            this.item = item;
        } else if (resultCode == Activity.RESULT_OK && requestCode == PLACE_PICKER_REQUEST) {
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("method", "getLocationDetails");

            // The Location has an empty provider name. Latitude and longitude fall back to 0.0
            // when the picker omits an extra.
            place = new Location("");
            place.setLatitude(data.getDoubleExtra("latitude", 0.0));
            place.setLongitude(data.getDoubleExtra("longitude", 0.0));

            // The coordinates go as strings with method getLocationDetails to
            // GetLocationDetailTask, whose successResult fills the address and locality fields.
            stringStringMap.put("longitude", "" + data.getDoubleExtra("longitude", 0.0));
            stringStringMap.put("latitude", "" + data.getDoubleExtra("latitude", 0.0));
            new GetLocationDetailTask(getActivity()).execute(stringStringMap);
        }

        // This branch runs whatever the result code is. A cancelled pick gives null data, and the
        // exception is caught here. takePersistableUriPermission keeps read access to the picked
        // document after the app restarts.
        if (requestCode == OPEN_FOLDER_REQUEST_CODE) { // open folder result
            try {
                Uri singleImageUri = data.getData();
                getActivity().getContentResolver().takePersistableUriPermission(singleImageUri,Intent.FLAG_GRANT_READ_URI_PERMISSION);

                if (clickedImageId == 1)
                {
                    Glide.with(imgShopOne).load(singleImageUri).into(imgShopOne);
                }
                else if (clickedImageId == 2)
                {
                    Glide.with(imgShopTwo).load(singleImageUri).into(imgShopTwo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Camera results reuse the path stored before the capture. Gallery results resolve the
        // path through getPathFromData. Every branch adds the path to files, which
        // uploadDocsRetrofit later reads.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PIC_ONE_REQUEST) {

                Glide.with(imgShopOne).load(Uri.fromFile(new File(file1))).into(imgShopOne);
                shopImagesList.add(file1);
                files.add(Uri.parse(file1));
            } else if (requestCode == PIC_TWO_REQUEST) {
                Glide.with(imgShopTwo).load(Uri.fromFile(new File(file2))).into(imgShopTwo);
                shopImagesList.add(file2);
                files.add(Uri.parse(file2));
            } else if (requestCode == PIC_GAL_ONE_REQUEST) {
                file1 = getPathFromData(data);
                files.add(Uri.parse(file1));
                Glide.with(imgShopOne).load(Uri.fromFile(new File(file1))).into(imgShopOne);
                shopImagesList.add(file1);
            } else if (requestCode == PIC_GAL_TWO_REQUEST) {
                file2 =getPathFromData(data);
                Glide.with(imgShopTwo).load(Uri.fromFile(new File(file2))).into(imgShopTwo);
                shopImagesList.add(file2);
                files.add(Uri.parse(file2));
            }
        }
    }

    /**
     * Static accessors that let listeners and the inner task read or replace the fragment's
     * context, selections, shopArea and address views.
     */
    public static Context getFragmentContext(RetailerShopDetailsFragent fragent){
        return fragent.context;
    }

    public static Item getItemShopArea(RetailerShopDetailsFragent fragent){
        return fragent.itemShopArea;
    }

    public static void setItemShopArea(RetailerShopDetailsFragent fragent, Item itemShopArea){
        fragent.itemShopArea = itemShopArea;
    }

    public static Item getItemTurnover(RetailerShopDetailsFragent fragent){
        return fragent.itemTurnover;
    }

    public static void setItemTurnover(RetailerShopDetailsFragent fragent, Item itemTurnover){
        fragent.itemTurnover = itemTurnover;
    }


    public static void setShopArea(RetailerShopDetailsFragent fragent, String shopArea){
        fragent.shopArea = shopArea;
    }

    public static EditText getArea(RetailerShopDetailsFragent fragent){
        return fragent.mArea;
    }

    public static EditText getShopAddress(RetailerShopDetailsFragent fragent){
        return fragent.mShopAddress;
    }

    public static TextView getLocality(RetailerShopDetailsFragent fragent){
        return fragent.locality;
    }

    /**
     * An inner class, so it can reach this fragment through RetailerShopDetailsFragent.this.
     * successResult expects the lookup response to carry a "data" object with optional address
     * parts.
     */
    public class GetLocationDetailTask extends BaseTask {

        public GetLocationDetailTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject result) {
            try {
                JSONObject output = result.getJSONObject("data");
                // Every part starts as "", so a missing key leaves an empty string. Example: area
                // "A", city "B", pincode "1", state "S" gives "A,B - 1,S". With every key missing,
                // the locality becomes ", - ,".
                String vShopAddress = "";
                String vShopArea = "";
                String vShopCity = "";
                String vShopPincode = "";
                String vShopState = "";
                if (output.has("formatted_address")) {
                    vShopAddress = output.getString("formatted_address");
                }
                if (output.has("area")) {
                    vShopArea = output.getString("area");
                }
                if (output.has("city")) {
                    vShopCity = output.getString("city");
                }
                if (output.has("pincode")) {
                    vShopPincode = output.getString("pincode");
                }
                if (output.has("state")) {
                    vShopState = output.getString("state");
                }
                // Only a non-empty formatted address sets shopArea, which validate requires, and
                // overwrites both the area and address fields.
                if (!vShopAddress.isEmpty()) {
                    setShopArea(RetailerShopDetailsFragent.this,vShopArea);
                    getArea(RetailerShopDetailsFragent.this).setText(vShopAddress);
                    getShopAddress(RetailerShopDetailsFragent.this).setText(vShopAddress);
                }
                StringBuilder builder = new StringBuilder();
                if (vShopArea != null) {
                    builder.append(vShopArea);
                    builder.append(",");
                }
                if (vShopCity != null) {
                    builder.append(vShopCity);
                    builder.append(" - ");
                }
                if (vShopPincode != null) {
                    builder.append(vShopPincode);
                    builder.append(",");
                }
                if (vShopState != null) {
                    builder.append(vShopState);
                }
                getLocality(RetailerShopDetailsFragent.this).setText(builder.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the location picker with Google Places search enabled. The result returns under
     * PLACE_PICKER_REQUEST. A failure to build or start it is only printed.
     */
    private void showPlacePicker() {
        try {
            LocationPickerActivity.Builder builder = new LocationPickerActivity.Builder();
            builder.withGooglePlacesEnabled();
            Intent intent = builder.build(getActivity());
            startActivityForResult(intent, PLACE_PICKER_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Lets the permission dialog's listener call the private requestPermission.
     */
    public static void askCameraPermission(RetailerShopDetailsFragent fragent){
        fragent.requestPermission();
    }

    public static void hideProgress(RetailerShopDetailsFragent fragent){
        fragent.hideProgressDialog();
    }
    /**
     * Builds the textual_info JSON from the current field values and the chosen item ids, and
     * posts it with method updateTextualInfo.
     */
    private void updateDetails() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("shop_est_name", mShopName.getText().toString());
            jsonObject.put("shop_est_address", mShopAddress.getText().toString());
            jsonObject.put("shop_size", mShopSize.getText().toString());

            // The turnover placeholder, id "-1", is left out. Any non-null shop area item is sent
            // with whatever id it holds.
            if (itemTurnover != null && !itemTurnover.id.equals("-1")) {
                jsonObject.put("annual_turnover", itemTurnover.id);
            }
            if (itemShopArea != null) {
                jsonObject.put("shop_area_type", itemShopArea.id);
            }
            if (item != null) {
                jsonObject.put("business_nature", item.id);
            }

            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("method", "updateTextualInfo");
            // Coordinates are sent only when a place was picked in this session and the location
            // is not verified as "1".
            if (place != null) {
                if (locationVerification == null || !locationVerification.equals("1")) {
                    stringStringMap.put("latitude", "" + place.getLatitude());
                    stringStringMap.put("longitude", "" + place.getLongitude());
                }
            }
            stringStringMap.put("textual_info", jsonObject.toString());

            new BaseTask(getContext()) {
                @Override
                public void successResult(JSONObject result) {
                    try {
                        // The server's "msg" is shown before the upload starts. If "msg" is
                        // missing, the JSONException skips runUploadDocs as well.
                        Toast.makeText(getContext(), result.getString("msg"), Toast.LENGTH_LONG).show();
                        runUploadDocs(RetailerShopDetailsFragent.this);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }.execute(stringStringMap);
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Runs every check instead of stopping at the first, so each bad field shows its own error.
     * The location dialog appears only when the earlier checks passed. For example, a missing
     * category together with an empty shopArea shows only the category dialog.
     */
    private boolean validate() {
        boolean valid = true;

        if (item == null) {
            UIUtility.showAlertDialog(getContext(), getString(R.string.error), getString(R.string.shop_category_is_required), getString(R.string.ok), null, null, null);
            valid = false;
        }

        if (UIUtility.isEmpty(mShopName, true, getString(R.string.required)))
        {
            valid = false;
        }

        if ((shopArea == null || shopArea.isEmpty()) && valid) {
            UIUtility.showAlertDialog(getContext(), getString(R.string.error), getString(R.string.select_location_for_map), getString(R.string.ok), null, null, null);
            valid = false;
        }

        if (UIUtility.isEmpty(mShopAddress, true, getString(R.string.required))) {
            valid = false;
        }

        // Only a lone "." is rejected as a shop size. Any other value clears an earlier error.
        if (mShopSize.getText().toString().equals(".")) {
            UIUtility.setError(mShopSize, getString(R.string.invalid_shop_size));
            valid = false;
        } else {
            UIUtility.setError(mShopSize, null);
        }

        return valid;
    }




    /**
     * Returns a new list on every call, with the "select" placeholder at index 0, id "-1",
     * followed by ids "1" to "6". The spinner adapter, its listener and setData all index into
     * this order.
     */
    public static List<Item> getShopArea(Context context) {
        List<Item> objects = new ArrayList<>();
        objects.add(new Item(context.getString(R.string.select_area), "-1"));
        objects.add(new Item(context.getString(R.string.residential), "1"));
        objects.add(new Item(context.getString(R.string.school_college_area), "2"));
        objects.add(new Item(context.getString(R.string.market_area), "3"));
        objects.add(new Item(context.getString(R.string.commercial_office_area), "4"));
        objects.add(new Item(context.getString(R.string.outstation_bus_stand_station_area), "5"));
        objects.add(new Item(context.getString(R.string.others), "6"));
        return objects;
    }

    /**
     * Same layout as getShopArea: a placeholder at index 0 with id "-1", then turnover bands with
     * ids "1" to "3".
     */
    public static List<Item> getTurnover(Context context) {
        List<Item> objects = new ArrayList<>();
        objects.add(new Item(context.getString(R.string.select_turnover), "-1"));
        objects.add(new Item(context.getString(R.string.lakhs_0_20), "1"));
        objects.add(new Item(context.getString(R.string.lakhs_20_75), "2"));
        objects.add(new Item(context.getString(R.string.greater_than_75_lakhs), "3"));
        return objects;
    }

    private void showProgressDialog() {
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
    }

    private void hideProgressDialog() {
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
    }


    /**
     * Scales the image to fit within 480 by 480, encodes it as JPEG at quality 75 and writes it to
     * the public Pictures folder. It returns null when compression throws IOException.
     */
    private File getCompressedFile(File file) {
        try {
            return new Compressor(context)
                    .setMaxWidth(480)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            .getAbsolutePath())
                    .compressToFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Puts the user token, user id, app name, version, method, label and service id into a JSON
     * object, encrypts it with AESCrypt, and sends it as the form part next to the compressed
     * photo parts.
     */
    private void uploadDocsRetrofit() {
        try {

            showProgressDialog();


            // One slot per entry in files, filled at the same index. A file whose compression
            // failed leaves its slot empty.
            MultipartBody.Part[] fileToUpload = new MultipartBody.Part[files.size()];
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("token", Pay1Library.getUserToken());
            stringStringMap.put("user_id", Pay1Library.getUserId());
            stringStringMap.put("method", "uploadDocs");
            stringStringMap.put("app_name", Pay1Library.getAppName());
            stringStringMap.put("label_id", "shop_photo");
            stringStringMap.put("service_id", "25");
            stringStringMap.put("version_code", Pay1Library.getVersionCode());

            final JSONObject dataToSend = new JSONObject(stringStringMap);

            AESCrypt aesCrypt = new AESCrypt();
            final String dataToSend2 = aesCrypt.encrypt(dataToSend.toString());

            HashMap<String,RequestBody> map = new HashMap<>();
            map.put("req", RequestBody.create(MultipartBody.FORM, dataToSend2));

            for (int index = 0; index < files.size(); index++) {
                // Each stored path is wrapped in a File and compressed before it is attached under
                // the form name "document[]".
                File compressed = getCompressedFile(new File(files.get(index).getPath()));
                if (compressed != null) {
                    RequestBody surveyBody = RequestBody.create(MediaType.parse("image/*"), compressed);
                    fileToUpload[index] = MultipartBody.Part.createFormData("document[]", compressed.getName(), surveyBody);
                }
            }
            // enqueue sends the request asynchronously. Only the callbacks below run when it
            // finishes.
            APICall.getMerchantServiceForFile(context, "v1", "uploadDocs").uploadMultipleFiles(RequestBody.create(MultipartBody.FORM, dataToSend2), fileToUpload).enqueue(new Callback<JsonElement>() {



                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {


                    // A failure only logs the error message. The photos stay in files.
                    hideProgress(RetailerShopDetailsFragent.this);

                    Logs.d("photo_upload_response", "onFailure: " + t.getMessage());
                }

                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> reply) {


                    // The response body is written to the log and not shown to the user.
                    hideProgress(RetailerShopDetailsFragent.this);

                    Logs.d("photo_upload_response", "onResponse: " + reply.body().toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point that updateDetails' success callback uses to start the photo upload.
     */
    public static void runUploadDocs(RetailerShopDetailsFragent retailerShopDetailsFragent) {
        retailerShopDetailsFragent.uploadDocsRetrofit();
    }


}
