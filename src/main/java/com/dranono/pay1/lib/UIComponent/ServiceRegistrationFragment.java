/*
 * Shows one document section of a service registration as a step: a numbered title with a status
 * icon, a spinner of alternative section types when the section offers several, one text field per
 * textual document and image slots per image document. The section arrives as a parcelable
 * argument in getInstance, is read in onCreate and drives view building in onViewCreated, where
 * the chosen type is stored in sectionType. Tapping an image slot records it in selectedImageView,
 * checks permissions, offers camera or gallery, and onActivityResult files the chosen path into
 * that slot's Document. onNext later validates and uploads the documents of sectionType.
 */
package com.dranono.pay1.lib.UIComponent;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.ImageUtility;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.entity.Document;
import com.dranono.pay1.lib.entity.DocumentSection;
import com.dranono.pay1.lib.entity.SectionType;
import com.dranono.pay1.lib.network.DocumentsUploadTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements the activity's step contract: getSectionType reports the type currently chosen and
 * onNext is called to move past this step.
 */
public class ServiceRegistrationFragment extends Fragment implements ServiceRegistrationActivity.ServiceRegistrationImpl {

    /**
     * All view references stay null until onViewCreated binds them; the static getters below hand
     * them out as they are at the time of the call.
     */
    private TextView indicatior,labelName,downloadForm,formNote,comment,docComment;
    private LinearLayout inputContainer,imageContainer;
    private DocumentSection documentSection;
    private SectionType sectionType;
    private Spinner spinner;
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result; the
     * permission request uses 1001 and the settings screen 1002.
     */
    private static final int PIC_REQUEST = 3001;
    private static final int PIC_GAL_REQUEST = 3003;
    private static final String IMAGE_DIRECTORY_NAME = "Pay1";
    /**
     * Absolute path the camera is told to write into. It is set just before the camera starts and
     * read when its result returns, so only the latest capture is tracked.
     */
    private String pic1Path;
    /**
     * The slot tapped last; its tags carry the Document and slot number that a picked image is
     * stored under.
     */
    private ImageView selectedImageView;

    /**
     * The section travels in the arguments bundle under the key "data", which onCreate reads back;
     * arguments are restored when the fragment is recreated, while plain fields are not.
     */
    public static ServiceRegistrationFragment getInstance(DocumentSection documentSection)
    {
        ServiceRegistrationFragment fragment = new ServiceRegistrationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",documentSection);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a timestamped path in a Pay1 folder under the public Pictures directory, creating the
     * folder when missing, and returns null if it cannot be created. Only the path is made here;
     * the file is written later by the camera app.
     */
    private static File getOutputMediaFile() {

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");

        return mediaFile;
    }

    /**
     * Turns a gallery result into a file path by querying the returned content Uri for the
     * MediaStore DATA column and reading it from the first row.
     */
    private String getPathFromData(Intent data) {
        String imgPath = null;
        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        Cursor cursor = getContext().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        cursor.moveToFirst();

        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        imgPath = cursor.getString(columnIndex);
        cursor.close();
        return imgPath;
    }

    /**
     * Returns a small preview bitmap: the thumbnail embedded in the EXIF data when there is one,
     * otherwise the full image decoded and scaled to 120 pixels high with its width kept in
     * proportion. Returns null when the file cannot be opened or decoded.
     */
    private Bitmap getThumbNail(String path) {
        Bitmap bitmap = null;
        ExifInterface exif;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        byte[] thumbnailed = exif.getThumbnail();
        if(thumbnailed != null){
            bitmap = BitmapFactory.decodeByteArray(thumbnailed, 0, thumbnailed.length);
            return  bitmap;
        }
        ByteArrayInputStream bs = null;
        Bitmap bitmap2;
        FileInputStream in;
        try {
            in = new FileInputStream(path);
            bitmap2 = BitmapFactory.decodeStream(in);
            // Example: a 4000 by 3000 image gives 4000 / 3000 * 120 = 160, so the preview is 160
            // by 120; a portrait 3000 by 4000 gives 90 by 120.
            Float b = new Float(bitmap2.getWidth());
            Float a = new Float(bitmap2.getHeight());
            bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int) (b / a * 120.0F), 120,
                    false);

            // The scaled bitmap is compressed to JPEG at quality 100 and decoded again, so the
            // bitmap returned is a fresh decode of those bytes.
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, bo);
            bs = new ByteArrayInputStream(bo.toByteArray());

            bitmap = BitmapFactory.decodeStream(bs);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * Storage write and camera must both be granted. When either is missing it asks for both under
     * code 1001 and returns false, so the caller skips its action and the user has to tap again
     * after granting.
     */
    private boolean isPermissionGranted()
    {
        if(ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED &&
         ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED)
            return true;
        else
        {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA},1001);
            return false;
        }
    }

    /**
     * The static helpers below read or change private state and call the private builders of a
     * given fragment; the views they return exist only after that fragment's onViewCreated.
     */
    public static SectionType getSectionType2(ServiceRegistrationFragment fragment){
        return fragment.sectionType;
    }
    public static void setSectionType(ServiceRegistrationFragment fragment,SectionType sectionType){
        fragment.sectionType = sectionType;
    }

    public static TextInputLayout createEditText(ServiceRegistrationFragment fragment,
            Document document){
        return fragment.getEditText(document);
    }
    public static void loadImages(  ServiceRegistrationFragment fragment,
            Document document){
        fragment.loadImageView(document);
    }
    public static TextView getFormNote(ServiceRegistrationFragment fragment){
        return fragment.formNote;
    }
    public static TextView getDownloadForm(ServiceRegistrationFragment fragment){
        return fragment.downloadForm;
    }
    public static LinearLayout getInputContainer(ServiceRegistrationFragment fragment){
        return fragment.inputContainer;
    }
    public static LinearLayout getImageContainer(ServiceRegistrationFragment fragment)
    {
        return fragment.imageContainer;
    }
    /**
     * Every field gets the same id R.id.index; the Document in its tag is what tells fields
     * apart. A verified document cannot be edited. If more than one status flag is set, the last
     * matching icon wins: pending over rejected over success.
     */
    private TextInputLayout getEditText(Document document)
    {
        TextInputLayout textInputLayout;
        textInputLayout = new TextInputLayout(getActivity());
        EditText editText = new EditText(getActivity());
        editText.setId(R.id.index);
        editText.setSingleLine(true);
        editText.setEnabled(!document.isVerified());
        if(document.isVerified())
            UIUtility.setRightDrawablePng(getContext(),editText, R.drawable.ic_success);
        if(document.isRejected())
            UIUtility.setRightDrawablePng(getContext(),editText,R.drawable.ic_failed);
        if(document.isPending())
            UIUtility.setRightDrawablePng(getContext(),editText,R.drawable.ic_pending);
        // The hint shows the document name, so an empty field still says what is asked for.
        editText.setText(document.getTextualValue());
        editText.setHint(document.getDocumentName());
        editText.setTag(document);
        textInputLayout.addView(editText);
        return  textInputLayout;
    }
    /**
     * Adds one image slot per allowed count of the document. Each ImageView carries the Document
     * as its plain tag and the slot number under R.id.index. onActivityResult reads both to
     * file the picked image under the right slot.
     */
    private void loadImageView(Document document)
    {
        // A max count of zero adds no slots. Each slot starts its own asynchronous download of the
        // stored image at index i into its ImageView.
        for (int i = 0;i<document.getMaxCount();i++)
        {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_sr_image,imageContainer,false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(document.getDocumentName());
            ImageView imageView = view.findViewById(R.id.image);
            ImageView imageStatus = view.findViewById(R.id.status);
            ImageUtility.DownloadImageTask downloadImageTask = new ImageUtility.DownloadImageTask(imageView);
            downloadImageTask.execute(document.getImageValue(i));
            // A status icon is set only for slots that already hold a stored image value; a slot
            // with an empty value keeps the status view as inflated.
            if(document.isVerified()&& !document.getImageValue(i).isEmpty())
                imageStatus.setImageResource(R.drawable.ic_success);
            if(document.isRejected() && !document.getImageValue(i).isEmpty())
                imageStatus.setImageResource(R.drawable.ic_failed);
            if(document.isPending() && !document.getImageValue(i).isEmpty())
                imageStatus.setImageResource(R.drawable.ic_pending);
            imageContainer.addView(view);
            // Disabling the ImageView of a verified document stops its click listener from firing,
            // so verified images cannot be replaced.
            view.setEnabled(!document.isVerified());
            imageView.setEnabled(!document.isVerified());
            imageView.setTag(document);
            imageView.setTag(R.id.index,i);
            // The slot is remembered before the permission check, so a tap made after granting
            // sets it again to whichever slot was tapped.
            imageView.setOnClickListener(view1 -> {
                selectedImageView = (ImageView)view1;
                if(isPermissionGranted())
                selectImage();
            });
        }
    }

    /**
     * An empty url does nothing. Chrome is tried first by package; if it is not installed, the
     * package limit is cleared and the system picks any app that handles the Uri.
     */
    private void openBrowser(String url){
        if (!url.isEmpty()){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.android.chrome");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // Chrome browser presumably not installed so allow user to choose instead
                intent.setPackage(null);
                startActivity(intent);
            }
        }
    }
    /**
     * A choice is recognised by comparing the tapped label with the string resources, so the three
     * labels must stay distinct.
     */
    private void selectImage() {
        final CharSequence[] items = {getString(R.string.take_photo),getString(R.string.choose_gallery),
                getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_photo))) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The output file is exposed through the FileProvider authority
                // "<package>.provider", and each app able to handle the capture intent is granted
                // read and write access to that Uri so it can write the photo there.
                File file = getOutputMediaFile();

                pic1Path = file.getAbsolutePath();
                Uri providerFile = FileProvider.getUriForFile(getContext(),getContext().getPackageName()+".provider" , file);
                List<ResolveInfo> resInfoList = getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    getContext().grantUriPermission(packageName, providerFile, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, providerFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, PIC_REQUEST);
            } else if (items[item].equals(getString(R.string.choose_gallery))) {
                // The gallery returns a content Uri in the result data, which onActivityResult
                // turns into a path with getPathFromData.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PIC_GAL_REQUEST);
            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
    /**
     * Null until onViewCreated picks a type: the only type of a single-document section, or the
     * spinner selection.
     */
    @Override
    public SectionType getSectionType() {
        return this.sectionType;
    }

    /**
     * Only successful results are handled, so a cancelled capture or a return from the settings
     * screen under 1002 changes nothing. Each picked path is stored in the Document's local data
     * keyed by the slot number from the ImageView tag, so picking again for the same slot replaces
     * the earlier entry. The preview is set only when a thumbnail could be made; the path is
     * stored either way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PIC_REQUEST) {

                Bitmap bmp = getThumbNail(pic1Path);
                Document document = ((Document) selectedImageView.getTag());
                // For the camera the photo was written to pic1Path, so nothing is read from the
                // result intent.
                document.getLocalData()
                        .put(
                                (int)selectedImageView.getTag(R.id.index), new Document.UploadData(pic1Path, 13));
                if(bmp!=null)
                   this.selectedImageView.setImageBitmap(bmp);

            } else if (requestCode == PIC_GAL_REQUEST) {
                String imgPath = getPathFromData(data);
                Document document = ((Document) selectedImageView.getTag());
                document.getLocalData()
                        .put((int)selectedImageView.getTag(R.id.index), new Document.UploadData(imgPath, 13));
                Bitmap bmp = getThumbNail(imgPath);
                if(bmp!=null)
                    this.selectedImageView.setImageBitmap(bmp);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the section put into the arguments by getInstance.
        this.documentSection = getArguments().getParcelable("data");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_registration,container,false);
    }

    @Override
    public void onNext(ServiceRegistrationActivity.Callback callback) {
        // A verified type moves on at once with no upload. Otherwise the inputs in inputContainer
        // are validated, the typed text is copied into the documents, and all documents of the
        // type are uploaded on a background task; when validation fails the callback is not
        // called.
        if(this.sectionType.isVerified())
        {
            callback.onSuccess();
        }else if(this.sectionType!=null && this.sectionType.isValid(getActivity(),inputContainer)) {
            this.sectionType.setTextValue(inputContainer);
            new DocumentsUploadTask(getActivity())
            {
                @Override
                public void onPostExecute(List<Document> serviceList) {
                    super.onPostExecute(serviceList);
                    boolean isAllDone = true;
                    for(Document document : serviceList)
                    {
                        if(document.isImage())
                        {
                            for (Map.Entry<Integer,Document.UploadData> map :  document.getLocalData().entrySet())
                            {
                                if(!map.getValue().isUploaded()) {
                                    isAllDone = false;
                                    continue;
                                }
                                int index = sectionType.getImageField().indexOf(document);
                                sectionType.getImageField().set(index,document);
                            }
                        }
                        if(document.isTextual())
                        {
                            for (Map.Entry<Integer,Document.UploadData> map :  document.getLocalData().entrySet())
                            {
                                if(!map.getValue().isUploaded()) {
                                    isAllDone = false;
                                    continue;
                                }
                                int index = sectionType.getTextualField().indexOf(document);
                                sectionType.getTextualField().set(index,document);
                            }
                        }
                    }
                    // callback.onSuccess runs in both branches; only the toast differs, so the
                    // step advances even when some uploads were not marked done.
                    if(isAllDone) {
                        callback.onSuccess();
                        Toast.makeText(ServiceRegistrationFragment.this.getContext(), "Document Uploaded successfully", Toast.LENGTH_SHORT).show();
                    }else {
                        callback.onSuccess();
                        Toast.makeText(ServiceRegistrationFragment.this.getContext(), "Error Uploading some document", Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute(this.sectionType.getDocuments());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        // Handles the 1001 request made by isPermissionGranted; any result other than granted
        // marks the request as cancelled.
        if(requestCode == 1001)
        {
            if(permissions !=null && permissions.length>0)
            {
                boolean isPermissionCancelled = false;
                for (int code:grantResults)
                {
                    if(code!=PackageManager.PERMISSION_GRANTED)
                        isPermissionCancelled  = true;
                }
                if(isPermissionCancelled)
                {
                    boolean showSettingDialog = false;
                    // shouldShowRequestPermissionRationale is false for a permission denied with
                    // no further prompts and also for one already granted, so a mix of granted and
                    // denied results shows the dialog too.
                    for (String perm : permissions) {
                        if (!shouldShowRequestPermissionRationale(perm)) {
                            showSettingDialog = true;
                        }
                    }
                    if (showSettingDialog) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.permission_required)
                                .setMessage(R.string.storage_permission)
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                    // OK opens the app's system settings page when the first
                                    // requested permission, storage write, can no longer be
                                    // prompted for; otherwise it asks again through the activity,
                                    // this time also for storage read.
                                    if(!shouldShowRequestPermissionRationale(permissions[0]))
                                    {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivityForResult(intent, 1002);
                                    }else
                                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.CAMERA},1001);
                                })
                                .show();
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.indicatior = view.findViewById(R.id.indicator);
        this.labelName = view.findViewById(R.id.label);
        this.downloadForm = view.findViewById(R.id.downloadForm);
        this.formNote = view.findViewById(R.id.formNote);
        this.inputContainer = view.findViewById(R.id.inputContainer);
        this.imageContainer = view.findViewById(R.id.imageContainer);
        this.comment = view.findViewById(R.id.comment);
        this.docComment = view.findViewById(R.id.docComment);
        this.spinner = view.findViewById(R.id.documentList);

        // Position is zero-based, so position 0 shows 1.
        indicatior.setText(""+(documentSection.getPosition()+1));
        labelName.setText(documentSection.getTitle());
        // A rejected section also shows the section's doc comment; the verified check comes first,
        // so a section that is both shows only the success icon.
        if(documentSection.isVerified())
            labelName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_success,0);
        else if(documentSection.isRejected()) {
            labelName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_failed,0);
            docComment.setText(documentSection.getDocComment());
        }
        // A single-document section has nothing to choose: the spinner is hidden and the type at
        // index 0 is built directly into the cleared containers.
        if(documentSection.isSingleDocument()) {
            spinner.setVisibility(View.GONE);
            inputContainer.removeAllViews();
            imageContainer.removeAllViews();
            this.sectionType = documentSection.getSectionTypes().get(0);
            for (Document document:documentSection.getSectionTypes().get(0).getImageField())
            {
                loadImageView(document);
            }
            for (Document document : documentSection.getSectionTypes().get(0).getTextualField())
            {
                TextInputLayout editText = getEditText(document);
                inputContainer.addView(editText);
            }
            // formNote keeps its text from the layout and has the section title appended.
            if(!sectionType.getForm().isEmpty()){
                downloadForm.setVisibility(View.VISIBLE);
                formNote.setVisibility(View.VISIBLE);
                formNote.append(documentSection.getTitle());
            }
        }
        else {
            // With several types the fields are not built here but by the spinner listener;
            // setSelection restores the verified or completed type, and a verified section also
            // locks the spinner.
            spinner.setVisibility(View.VISIBLE);
            spinner.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, documentSection.getSectionTypes()));
            if (documentSection.isVerified()) {
                spinner.setEnabled(false);
                spinner.setSelection(documentSection.getSectionTypes().indexOf(documentSection.getVerifiedSection()));
            } else if (documentSection.isCompleted()) {
                spinner.setSelection(documentSection.getSectionTypes().indexOf(documentSection.getComplitedSection()));
            }
        }
        if(documentSection.getNote()!=null)
        {
            // The note is shown only when the section has one, prefixed with "Note : ".
            comment.setText("Note : "+documentSection.getNote());
            comment.setVisibility(View.VISIBLE);
        }

        // Each selection clears both containers and rebuilds them for the new type, so fields
        // shown for an earlier type leave the view. formNote becomes visible when any image
        // document has a form; downloadForm does so then or when the type's form list is
        // non-empty.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                inputContainer.removeAllViews();
                imageContainer.removeAllViews();
                sectionType = (SectionType) adapterView.getAdapter().getItem(i);
                downloadForm.setVisibility(View.GONE);
                formNote.setVisibility(View.GONE);
                for (Document document:sectionType.getImageField())
                {
                    loadImageView(document);
                    if (document.hasForm()){
                        downloadForm.setVisibility(View.VISIBLE);
                        formNote.setVisibility(View.VISIBLE);
                    }

                }
                for (Document document : sectionType.getTextualField())
                {
                    TextInputLayout editText = getEditText(document);
                    inputContainer.addView(editText);
                }
                if (!sectionType.getForm().isEmpty()) {
                    downloadForm.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Opening the form links waits on the same camera and storage permissions as image
        // picking; each link in the current type's form list is opened in turn, and openBrowser
        // skips empty ones.
        downloadForm.setOnClickListener(view1 -> {
            if(isPermissionGranted())
                for (String link: sectionType.getForm())
                {
                    openBrowser(link);
                }
        });

    }
}
