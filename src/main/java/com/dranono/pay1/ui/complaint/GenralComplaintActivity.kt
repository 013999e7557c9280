/*
 * Collects a complaint remark and an optional photo, video or PDF, then sends them to a complaint
 * service as an encrypted multipart upload. Tapping the preview image opens a camera or document
 * chooser once camera and storage permissions are granted. The chosen or cropped file is stored as
 * a URI string in uploadFile. The raise button checks the remark, asks for confirmation and starts
 * DocumentUploadTask. That task builds the request off the main thread and reports success in a
 * bottom sheet or failure in an alert. The activity shares filePath, uploadFile and progressDialog
 * across these steps.
 */
package com.dranono.pay1.ui.complaint

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityGenralComplaintBinding
import com.dranono.pay1.lib.AESCrypt
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.analytics.EventsConstant
import com.dranono.pay1.lib.network.MultipartUtility
import com.dranono.pay1.lib.utility.Utility
import com.dranono.pay1.utility.Logs
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject
import id.zelory.compressor.Compressor

/**
 * Screen state lives in these fields across callbacks: filePath is written before the camera
 * starts and read in onActivityResult, and uploadFile is written there and read by
 * DocumentUploadTask.
 */
class GenralComplaintActivity : AppCompatActivity() {
    private var progressDialog: ProgressDialog? = null
    private var uploadFile: String? = null
    private lateinit var viewBinding: ActivityGenralComplaintBinding
    /**
     * Absolute path the camera app is told to write into; it only holds a value after the camera
     * branch of selectImage runs.
     */
    private var filePath: String = ""
    private val CAMERA_REQUEST = 1001
    private val PICK_IMAGE_REQUEST = 1002
    private val IMAGE_DIRECTORY_NAME = "SampleApp"
    /**
     * Last URI returned by the document picker, kept so each branch of onActivityResult can reuse
     * it.
     */
    var directoryUri: Uri? = null
    /**
     * Attachment category decided from the MIME type; it picks the crop or direct path and the
     * temp file extension.
     */
    enum class MediaType {
        MediaTypeImage,
        MediaTypeVideo,
        MediaTypePdf,
        Unknown,
    }


    /**
     * Classifies by MIME prefix from the content resolver, for example "image/png" gives
     * MediaTypeImage and "application/pdf" gives MediaTypePdf; a null type or any other prefix
     * gives Unknown.
     */
    private fun getMediaType(source: Uri): MediaType {
        val type = contentResolver.getType(source)
        if (type?.startsWith("image") == true) {
            return MediaType.MediaTypeImage
        }
        else if (type?.startsWith("video") == true) {
            return MediaType.MediaTypeVideo
        }
        else if (type?.startsWith("application/pdf") == true) {
            return MediaType.MediaTypePdf
        }

        return MediaType.Unknown
    }

    private val PERMISSION_REQUEST_CODE = 5905

    /**
     * Returns true only when every needed permission is already held; otherwise it starts a
     * request for the missing ones and returns false, so the caller does nothing until the user
     * taps again.
     */
    private fun checkPermissionGranted(): Boolean {
        val SDK_INT = Build.VERSION.SDK_INT
        val permissions = mutableListOf<String>()
        // Below API 33 the gallery path also needs READ_EXTERNAL_STORAGE; from 33 on only CAMERA
        // is checked.
        if (SDK_INT < 33) {
            if (ContextCompat.checkSelfPermission(this@GenralComplaintActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        if (ContextCompat.checkSelfPermission(this@GenralComplaintActivity,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA)
        }

        return if (permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(this@GenralComplaintActivity, permissions.toTypedArray(), PERMISSION_REQUEST_CODE)
            false
        } else {
            true
        }
    }

    /**
     * Uses the Compressor library to shrink an image to at most 640 by 480 at JPEG quality 75 and
     * returns the new file, or null if an IOException occurs.
     */
    private fun compressFile(fileToUpload: File): File? {
        return try {
            Compressor(this)
                .setMaxWidth(640)
                .setMaxHeight(480)
                .setQuality(75)
                .compressToFile(fileToUpload)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds a path in a SampleApp folder under the public Pictures directory, creating the folder
     * first; returns null when the folder cannot be made.
     */
    private fun getOutputMediaFile(): File? {
        val mediaStorageDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            IMAGE_DIRECTORY_NAME
        )

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }

        // The name is built from a timestamp with one-second resolution, so two captures in the
        // same second map to the same file name.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File(mediaStorageDir.path + File.separator + "IMG_" + timeStamp + ".jpg")
    }

    /**
     * Shows the Add Photo chooser only when checkPermissionGranted reports that all permissions
     * are held.
     */
    private fun selectImage() {
        if(checkPermissionGranted()) {
            val items = arrayOf(getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel))
            val builder = AlertDialog.Builder(this@GenralComplaintActivity)
            builder.setTitle(R.string.add_photo)
            // The tapped row is matched by comparing its label with the string resources, so the
            // three labels must stay distinct.
            builder.setItems(items, DialogInterface.OnClickListener { dialog, item ->
                if (items[item] == getString(R.string.take_photo)) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val _file: File? = getOutputMediaFile()
                    // Saved before the camera starts because the capture result intent does not
                    // carry the path; onActivityResult rebuilds the URI from this field.
                    filePath = _file!!.absolutePath
                    // The FileProvider authority is the package name plus ".provider" and must
                    // match the provider the app declares, or getUriForFile throws.
                    val uri = FileProvider.getUriForFile(
                        this@GenralComplaintActivity,
                        this@GenralComplaintActivity.getPackageName()
                            .toString() + ".provider", _file
                    )
                    // Grants read and write access on the output URI to every activity that can
                    // handle the capture intent, so whichever camera app runs can write the photo.
                    val intentActivities =
                        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    for (resolveInfo in intentActivities) {
                        val packageName: String = resolveInfo.activityInfo.packageName
                        grantUriPermission(
                            packageName, uri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    startActivityForResult(intent, CAMERA_REQUEST)
                } else if (items[item] == getString(R.string.choose_gallery)) {
                    // Opens the system document picker for any MIME type; the result is sorted by
                    // getMediaType in onActivityResult.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.setType("*/*")
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivityForResult(intent, PICK_IMAGE_REQUEST)
                } else if (items[item] == getString(R.string.cancel)) {
                    dialog.dismiss()
                }
            })
            builder.show()
        }
    }

    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this@GenralComplaintActivity)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * Reacts only to this screen's permission request code; if any permission was denied it
     * explains why and offers a way forward.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            val isDenied = grantResults.contains(PackageManager.PERMISSION_DENIED)

            if (isDenied) {
                // On OK, if the system still allows a rationale for CAMERA the request is made
                // again; otherwise the app settings page is opened, since the system will no
                // longer show the prompt.
                showMessageOKCancel("You need to allow access to all permissions.",
                    DialogInterface.OnClickListener { dialog, which ->
                        if (shouldShowRequestPermissionRationale(
                                Manifest.permission.CAMERA
                            )
                        ) {
                            checkPermissionGranted()
                        } else {
                            val intent = Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data = Uri.fromParts("package", packageName, null)
                            }
                            startActivity(intent)
                        }
                    })
            }
        }
    }

    /**
     * Shows a custom success dialog whose OK button returns RESULT_OK to the caller and closes
     * this activity.
     */
    private fun showSuccessAlert(message: String,tatTime: String) {
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this@GenralComplaintActivity)
        val inflater = this@GenralComplaintActivity.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_success_other_complaint, null)
        builder.setView(dialogView)
        val txtError: TextView = dialogView.findViewById(R.id.message)
        val tat = dialogView.findViewById<TextView>(R.id.tatValue)
        tat.text = tatTime
        txtError.text = message
        val dialog: androidx.appcompat.app.AlertDialog = builder.create()
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE, "Ok",
            DialogInterface.OnClickListener { _, _ ->
                setResult(Activity.RESULT_OK, Intent())
                finish()
            })
        dialog.show()
    }

    /**
     * Shows the complaint id and time text in a bottom sheet; its Okay button dismisses the sheet
     * and finishes the activity.
     */
    private fun showSuccessBottomSheet(complaintId: String,tatTime: String) {
        val mBottomSheetDialog: Dialog = BottomSheetDialog(this)
        // Not cancelable, so back or an outside tap cannot close it and the Okay button stays the
        // only exit.
        mBottomSheetDialog.setCancelable(false)
        mBottomSheetDialog.setContentView(R.layout.dialog_genral_complaint_success)
        // Clears the sheet container background when shown, so only the layout's own background is
        // visible.
        mBottomSheetDialog.setOnShowListener {
            val bottomSheet = mBottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOkay)!!.setOnClickListener {
            mBottomSheetDialog.dismiss()
            this@GenralComplaintActivity.finish()
        }
        val tatValue = mBottomSheetDialog.findViewById<TextView?>(R.id.tatValue)
        val txtComplaint = mBottomSheetDialog.findViewById<TextView?>(R.id.txtComplaint)
        tatValue!!.text = tatTime
        txtComplaint!!.text = complaintId

        mBottomSheetDialog.show()
    }

    /**
     * Runs the upload on a background thread and reports back on the main thread; as an inner
     * class it holds a reference to the activity.
     */
    @SuppressLint("StaticFieldLeak")
    inner class DocumentUploadTask : AsyncTask<Any?, Int?, String?>() {
        private var multipart: MultipartUtility? = null

        /**
         * Cancels both the task, interrupting it, and the multipart transfer, which is only
         * assigned once doInBackground has started.
         */
        fun cancel() {
            this@DocumentUploadTask.cancel(true)
            multipart!!.cancel()
        }

        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()

            // A non-cancelable progress dialog blocks the screen until onPostExecute hides it.
            showDialog("Please wait....Uploading..",false)
        }

        /**
         * A null result, invalid JSON or a missing key all end in the catch block, which shows the
         * generic network error alert.
         */
        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            hideDialog()
            try {
                if(result == null)
                    throw IOException("result is null")

                Logs.d("Response", result)
                val json = JSONObject(result)
                val status = json.getString("status")

                // On success the "msg" value is shown as the complaint id; any other status shows
                // "description", which also covers the local size-limit error built in
                // doInBackground.
                if (status.equals("success", ignoreCase = true)) {
                    if (result.isNotEmpty()) {
                        EventsConstant.setSimpleEvent("complaint_raised")
                        showSuccessBottomSheet(json.getString("msg"),Utility.convertToDaysHoursMinutes(120))
                    }
                } else {
                    UIUtility.showAlertDialog(
                        this@GenralComplaintActivity, "Complaint",
                        json.getString("description"), "OK", "", null, null
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                UIUtility.showAlertDialog(
                    this@GenralComplaintActivity, "Complaint",
                    getString(R.string.network_error), "OK", "", null, null
                )
            }
        }

        /**
         * Returns the raw server response, a locally built failure JSON for oversized files, or
         * null if any exception escapes.
         */
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: Any?): String? {
            var f: File? = null
            var result: String? = null
            try {
                // Upload progress percentages are passed on through publishProgress.
                multipart = MultipartUtility(
                    "https://api.example/platform/apis/takeComplaint",
                    "UTF-8"
                ) { percent -> this@DocumentUploadTask.publishProgress(percent) }
                // Request fields are gathered into a map, then sent as one encrypted form field
                // rather than as separate fields.
                val req = HashMap<String?, String?>()
                req["token"] = Pay1Library.getUserToken()
                req["user_id"] = Pay1Library.getUserId()
                req["profile_id"] = Pay1Library.getProfileId()
                req["ret_mobile"] = Pay1Library.getUserMobileNumber()
                req["method"] = "takeComplaint"
                req["app_name"] = Pay1Library.getAppName()
                req["app_version"] = Pay1Library.getVersionCode()
                req["service_id"] = "0"
                req["txn_id"] = "0"
                // Picks tag_id by whether an attachment exists: no attachment sends "135", an
                // attachment sends "88".
                if (uploadFile.isNullOrBlank())
                    req["tag_id"] = "135"
                else
                    req["tag_id"] = "88"
                req["source"] = "mobile"
                req["note"] = viewBinding.edtRemark.text.toString()

                val jsn1 = JSONObject(req as Map<*, *>?)
                try {
                    // indented form is built but its result is not used
                    jsn1.toString(1)
                    // The compact JSON string is encrypted with AESCrypt and sent as "req"; if
                    // encryption throws, the error is only logged and the upload continues without
                    // that field.
                    val encRequest: String = AESCrypt().encrypt(jsn1.toString())
                    multipart!!.addFormField("req", encRequest)
                    Logs.d("req", encRequest)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The "doc" field tells the server whether a file part follows.
                if (uploadFile.isNullOrBlank()) {
                    multipart!!.addFormField("doc", "false") // String for boolean = true or false
                } else {
                    val type = getMediaType(uploadFile!!.toUri())
                    // The picked content is copied into a cache file named by the current
                    // millisecond, because the file part is added from a File; images get .jpg,
                    // PDFs .pdf, and every other type, Unknown included, gets .mp4.
                    f = File(this@GenralComplaintActivity.cacheDir,
                        "${System.currentTimeMillis()}${
                            when (type) {
                                MediaType.MediaTypeImage -> {
                                    ".jpg"
                                }

                                MediaType.MediaTypePdf -> {
                                    ".pdf"
                                }

                                else -> {
                                    ".mp4"
                                }
                            }
                        }"
                    )
                    f.parentFile?.mkdirs()
                    f.createNewFile()

                    this@GenralComplaintActivity.contentResolver.openInputStream(uploadFile!!.toUri())?.use { input ->
                        input.copyTo(f.outputStream())
                    }

                    // Videos and PDFs over the limit are rejected before upload with the same
                    // status and description keys the server uses, so onPostExecute needs no extra
                    // case.
                    if (type == MediaType.MediaTypeVideo || type == MediaType.MediaTypePdf) {
                        // Integer division truncates to whole megabytes: 11,000,000 bytes gives 10
                        // and is accepted, while 11,534,336 bytes gives 11 and is rejected.
                        if (f.length() / 1024 / 1024 > 10) {
                            val error = JSONObject()
                            error.put("status", "failure")
                            error.put("description", "File size cannot be greater than 10MB.")
                            f.delete()
                            return error.toString()
                        }
                    }

                    try {
                        // Images are sent through compressFile; videos and PDFs are sent as
                        // copied.
                        multipart!!.addFilePart("Attach Image/Video", if(type == MediaType.MediaTypeImage) compressFile(f) else f)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    multipart!!.addFormField("doc", "true") // String for boolean = true or false
                }

                // finish completes the multipart request and returns the response body, which
                // onPostExecute then parses.
                result = multipart!!.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Deletes the cache copy whether the upload succeeded or failed.
                f?.delete()
            }
            return result
        }
    }

    /**
     * Opens the crop screen with guidelines and multi-touch; its result arrives in
     * onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun startCropImageActivity(imageUri: Uri) {
        CropImage.activity(imageUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setMultiTouchEnabled(true)
            .start(this)
    }

    /**
     * Only the remark is required; an attachment is optional.
     */
    private fun validate(): Boolean {
        if (viewBinding.edtRemark.text.isBlank()) {
            Toast.makeText(this@GenralComplaintActivity, "Please enter problem remark!", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Dismisses the dialog most recently made by showDialog, if any.
     */
    fun hideDialog() {
        if (progressDialog != null)
            progressDialog!!.dismiss()
    }

    /**
     * Ignores canceled results; otherwise routes camera, picker and crop results so that
     * uploadFile and the preview image end up pointing at the chosen file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) //capture image
            {
                try {
                    viewBinding.btnRaiseComplaint.setBackgroundResource(R.drawable.btn_red_refund_cd)
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 8
                    uploadFile = Uri.fromFile(File(filePath)).toString()
                    Glide.with(this@GenralComplaintActivity).load(uploadFile).into(viewBinding.imgCamera)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == PICK_IMAGE_REQUEST) // Gallery Image
            {
                // Picked images go through cropping before they become the attachment; videos and
                // PDFs are used as picked, and Unknown types are rejected with a toast.
                directoryUri = data?.data
                try {
                    viewBinding.btnRaiseComplaint.setBackgroundResource(R.drawable.btn_red_refund_cd)
                    when(getMediaType(directoryUri!!)) {
                        MediaType.MediaTypeImage -> {
                            // Takes persistable read access so the content URI can still be read
                            // after this result callback returns.
                            contentResolver.takePersistableUriPermission(directoryUri!!, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            startCropImageActivity(directoryUri!!)
                        }
                        MediaType.MediaTypeVideo -> {
                            // The content URI itself is kept; DocumentUploadTask copies it into a
                            // cache file at upload time.
                            uploadFile = directoryUri?.toString()
                            Glide.with(this@GenralComplaintActivity).load(uploadFile).into(viewBinding.imgCamera)
                        }
                        MediaType.MediaTypePdf -> {
                            uploadFile = directoryUri?.toString()
                            Glide.with(this@GenralComplaintActivity).load(uploadFile).into(viewBinding.imgCamera)
                        }
                        else -> {
                            Toast.makeText(this@GenralComplaintActivity,"Unsupported file.",Toast.LENGTH_SHORT).show()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // The cropper returns a local file URI, which replaces any earlier attachment.
                val result = CropImage.getActivityResult(data)
                try {
                    uploadFile = Uri.fromFile(File(result.uri.path!!)).toString()
                    Glide.with(this@GenralComplaintActivity).load(uploadFile).into(viewBinding.imgCamera)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Creates a new progress dialog on each call and keeps only the latest in progressDialog for
     * hideDialog.
     */
    fun showDialog(msg: String?, isCancelable: Boolean) {
        progressDialog = ProgressDialog(this).apply {
            setMessage(msg)
        }
        progressDialog?.setCancelable(isCancelable)
        progressDialog?.show()
    }

    /**
     * Wires the preview tap to the chooser, the raise button to validation and confirmation, and
     * the remark field to the button's look.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityGenralComplaintBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        viewBinding.imgCamera.setOnClickListener {
            selectImage()
        }

        // The upload starts only after validation passes and the user confirms; cancel does
        // nothing.
        viewBinding.btnRaiseComplaint.setOnClickListener {
            if (validate()) {
                UIUtility.showAlertDialog(
                    this@GenralComplaintActivity,
                    "",
                    "Are you sure you want to raise this complaint?",
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    { _, _ ->
                        DocumentUploadTask().execute()
                    },
                    null
                )
            }
        }

        // Changes only the button background, red when there is text and gray when empty; clicks
        // are still gated by validate.
        viewBinding.edtRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val length = s.toString().length
                if (length > 0) {
                    viewBinding.btnRaiseComplaint.setBackgroundResource(R.drawable.btn_red_refund_cd)
                }else {
                    viewBinding.btnRaiseComplaint.setBackgroundResource(R.drawable.bg_btn_corner_gray)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * The toolbar up arrow behaves like the back button, and every item is still passed on to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
