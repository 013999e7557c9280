/*
 * Lets the user photograph or pick an image as either a signature (flag 1) or a left thumb (flag
 * 2), previews it and uploads it as a multipart request. A click sets IMAGE_TYPE_FLAG and opens
 * the chooser in selectImage, which starts the camera or gallery activity. onActivityResult turns
 * the result into uploadFile, shows it with Glide and calls sendSignature. On a successful reply,
 * the returned URL goes to the host listener and into UtiMainActivity.arrImageUrl at index 1, and
 * SIGNATURE_UPLOAD_FLAG is set. IMAGE_TYPE_FLAG, filePath and uploadFile carry state from
 * selection through result to upload.
 */
package com.melletra.pay1.noncore.uti

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonElement
import com.dranono.pay1.lib.Pay1Library
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.uti.network.UTIService

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * previousApplicationFlag chooses whether onCreateView shows the stored signature URL; imgType
 * only seeds IMAGE_TYPE_FLAG, which every click overwrites before an image is chosen.
 */
class UploadSignatureFragment(val previousApplicationFlag: Boolean, val imgType: Int) : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onAttach; the host activity must implement UploadPhotoFragment's listener interface,
     * not one of this class.
     */
    private var listener: UploadPhotoFragment.OnFragmentInteractionListener? = null

    /**
     * Absolute path of the camera output file, written in selectImage before the camera starts and
     * read back in onActivityResult.
     */
    private var filePath: String = ""
    lateinit var mView: View
    lateinit var selectedImage: Uri
    lateinit var progressDialog: ProgressDialog
    lateinit var rlLeftThumb: RelativeLayout
    lateinit var rlSignature: RelativeLayout
    lateinit var imgLeftThumb: ImageView
    lateinit var imgSignature: ImageView
    private lateinit var mContext: Context
    /**
     * The two request codes let onActivityResult tell a camera result from a gallery result.
     */
    private val CAMERA_REQUEST = 1001
    private val PICK_IMAGE_REQUEST = 1002
    /**
     * The file that sendSignature uploads; it is replaced on each accepted camera or gallery
     * result.
     */
    private var uploadFile: File = File("")
    /**
     * Also sent as signature_type, so the server learns which kind of image was uploaded.
     */
    private var IMAGE_TYPE_FLAG: Int = imgType // 1: Signature, 2: Left Thumb
    private val IMAGE_DIRECTORY_NAME = "Pay1"
    private var previousAppFlag = previousApplicationFlag
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

        // Set true here, then overwritten in onCreateView depending on previousAppFlag.
        UtiMainActivity.SIGNATURE_UPLOAD_FLAG = true

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_upload_signature, container, false)
        rlLeftThumb = view.findViewById(R.id.rlLeftThumb)
        rlSignature = view.findViewById(R.id.rlSignature)
        imgLeftThumb = view.findViewById(R.id.imgLeftThumb)
        imgSignature = view.findViewById(R.id.imgSignature)

        // Both the layout and the image of each kind set the flag before opening the chooser, so
        // the result handler and the upload know which view and type to use.
        rlLeftThumb.setOnClickListener{
            IMAGE_TYPE_FLAG = 2
            selectImage()
        }

        rlSignature.setOnClickListener{
            IMAGE_TYPE_FLAG = 1
            selectImage()
        }

        imgLeftThumb.setOnClickListener{
            IMAGE_TYPE_FLAG = 2
            selectImage()
        }

        imgSignature.setOnClickListener{
            IMAGE_TYPE_FLAG = 1
            selectImage()
        }

        // For an earlier application, index 1 of arrImageUrl, the same slot an upload writes to,
        // is shown and the signature counts as uploaded; otherwise an empty source leaves just the
        // placeholder and the flag is cleared.
        if(previousAppFlag) {
            UtiMainActivity.SIGNATURE_UPLOAD_FLAG = true
            // mContext is available here because onAttach runs before onCreateView.
            Glide.with(mContext)
                .load(UtiMainActivity.arrImageUrl[1])
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_upload_doc)
                )
                .into(imgSignature)
            imgSignature.visibility = View.VISIBLE
            rlSignature.visibility = View.VISIBLE
        } else {
            UtiMainActivity.SIGNATURE_UPLOAD_FLAG = false
            Glide.with(mContext)
                .load("")
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_upload_doc)
                )
                .into(imgSignature)
        }
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Fails fast with a RuntimeException if the host cannot receive the uploaded URL.
        if (context is UploadPhotoFragment.OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            UploadSignatureFragment(false,0).apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
    fun onButtonPressed(uri: Uri) {
    }

    /**
     * Create mediaFile with timestamp to store image
     *
     * @return mediaFile
     */
    private fun getOutputMediaFile(): File? {
        // External sdcard location
        val mediaStorageDir = File(
            Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            IMAGE_DIRECTORY_NAME
        )

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null when the directory cannot be created; selectImage dereferences the
            // result with !!, so that case throws there.
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }

        // Create a media file name
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Named IMG_ plus the yyyyMMdd_HHmmss timestamp and .jpg, so two captures within the same
        // second get the same name.
        val mediaFile: File
        mediaFile = File(mediaStorageDir.path + File.separator + "IMG_" + timeStamp + ".jpg")

        return mediaFile
    }

    /**
     * Method to hide dialog
     */
    private fun hideDialog() {
        // progressDialog is lateinit, so showDialog must have run before this is called.
        progressDialog.dismiss()
    }

    /**
     * Method to select images from camera or gallery
     */
    private fun selectImage() {
        val takePhoto = getString(R.string.take_photo)
        val chooseGallery = getString(R.string.choose_gallery)
        val cancel = getString(R.string.cancel)

        // The labels are matched by text in the click handler, so the three strings must differ.
        val options = arrayOf<CharSequence>(takePhoto, chooseGallery, cancel)

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.add_photo)
        builder.setItems(options) { dialog, item ->
            if (options[item] == getString(R.string.take_photo)) {
                // Camera path: the photo is written into a new file shared through a FileProvider
                // URI, not returned as data.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val outputFileUri = getOutputMediaFile()
                filePath = outputFileUri!!.absolutePath

                // The authority packageName + ".provider" must match a FileProvider declared for
                // this app, or getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(
                    mContext,
                    mContext.packageName + ".provider",
                    outputFileUri
                )
                // Grants read and write on the URI to every activity able to handle the capture
                // intent, so whichever camera app runs can write the photo.
                val resInfoList = mContext.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )

                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    activity?.grantUriPermission(
                        packageName,
                        photoURI,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(intent, CAMERA_REQUEST)
            } else if (options[item] == getString(R.string.choose_gallery)) {
                // Gallery path: the picked image's content URI comes back in the result Intent's
                // data.
                val intent = Intent(
                    Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(intent, PICK_IMAGE_REQUEST)
            } else if (options[item] == getString(R.string.cancel)) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun sendSignature() {
        // The dialog is not cancelable; it is dismissed in onFailure and in the
        // successful-response branch.
        showDialog("Loading")

        val params = HashMap<String, RequestBody>()
        val mFileBody = RequestBody.create("image/*".toMediaTypeOrNull(), uploadFile)
        val rfile = MultipartBody.Part.createFormData("image", uploadFile.name, mFileBody)

        params["application_id"] = RequestBody.create(
            MultipartBody.FORM, Pay1Library.getUtiApplicationId()
        )

        params["user_id"] = RequestBody.create(MultipartBody.FORM, Pay1Library.getUserId())

        params["token"] = RequestBody.create(MultipartBody.FORM, Pay1Library.getUserToken())

        // Carries the current IMAGE_TYPE_FLAG, 1 for signature or 2 for left thumb.
        params["signature_type"] = RequestBody.create(
            MultipartBody.FORM,
            IMAGE_TYPE_FLAG.toString()
        )

        val utiService = UTIService.getUtiService(mContext)
        val callCreate: Call<JsonElement> = utiService.uploadSignature(
            rfile,
            params
        )
        // The request runs asynchronously; Retrofit delivers these callbacks on the Android main
        // thread, so UI calls inside are allowed.
        callCreate.enqueue(object : Callback<JsonElement?> {
            override fun onFailure(call: Call<JsonElement?>, throwable: Throwable?) {
                hideDialog()
            }

            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {
                if (response.isSuccessful()) {
                    hideDialog()
                    try {
                        // The Gson JsonElement is turned back into JSON text and parsed again with
                        // org.json.
                        val jsonObject = JSONObject(response.body().toString())
                        // Success needs status equal to "success" and a boolean type of true; a
                        // missing type makes getBoolean throw, which the catch below handles.
                        if (jsonObject.has("status") &&
                            jsonObject.getString("status").contentEquals("success") &&
                            jsonObject.getBoolean("type")
                        ) {

                            if (jsonObject.has("description")) {
                                val desc: JSONObject =
                                    jsonObject.getJSONObject("description")
                                if (desc.has("data")) {
                                    val dataArr: JSONObject = desc.getJSONObject("data")
                                    if (dataArr != null) {
                                        val url = dataArr.getString("image_url")

                                        // Code 1 together with the URL tells the host that the
                                        // upload finished.
                                        listener?.onFragmentInteraction(1, url)

                                        // add(index, value) inserts rather than replaces, so
                                        // entries at index 1 and after shift by one.
                                        UtiMainActivity.arrImageUrl.add(1,url)
                                        UtiMainActivity.SIGNATURE_UPLOAD_FLAG = true
                                    }
                                }
                            }
                        } else {
                            // Failure: show the message sent by the server
                            if (jsonObject.has("description")) {
                                // On a reported failure, the server's description.msg, if any, is
                                // shown as a long toast.
                                val descriptionObject =
                                    jsonObject.getJSONObject("description")

                                if (descriptionObject.has("msg")) {
                                    val msg = descriptionObject.getString("msg")
                                    Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // Malformed or unexpected JSON is only logged; the user sees nothing.
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Method to show and set message of Progress Dialog
     */
    private fun showDialog(message: String) {
        // A new dialog is created each time, and hideDialog dismisses the latest one.
        progressDialog = ProgressDialog(mContext)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so uploadFile and the previews stay as they were.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == CAMERA_REQUEST) {
                try {
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 8
                    // Uses the path saved in selectImage, since the camera writes to EXTRA_OUTPUT
                    // and returns no image data.
                    uploadFile = File(filePath)
                    if (IMAGE_TYPE_FLAG == 1) {
                        Glide.with(activity!!)
                            .load(uploadFile)
                            .apply(
                                RequestOptions()
                                    .placeholder(R.drawable.ic_upload_doc)
                            )
                            .into(imgSignature)
                        imgSignature.visibility = View.VISIBLE
                        rlSignature.visibility = View.VISIBLE
                    } else if (IMAGE_TYPE_FLAG == 2) {
                        Glide.with(activity!!)
                            .load(uploadFile)
                            .apply(
                                RequestOptions()
                                    .placeholder(R.drawable.ic_upload_doc)
                            )
                            .into(imgLeftThumb)
                        imgLeftThumb.visibility = View.VISIBLE
                        rlLeftThumb.visibility = View.VISIBLE
                    }

                    // The upload starts at once after the preview, with no confirmation step.
                    sendSignature()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (requestCode == PICK_IMAGE_REQUEST) {
                // Resolves the content URI to a file path through the MediaStore DATA column, so
                // the file can be sent by path.
                selectedImage = data!!.data!!
                val filePathColumn =
                    arrayOf(android.provider.MediaStore.Images.Media.DATA)
                val cursor = activity?.contentResolver?.query(
                    selectedImage,
                    filePathColumn,
                    null,
                    null,
                    null
                ) as Cursor
                cursor.moveToFirst()
                // getColumnIndex returns -1 if the column is absent.
                val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                val picturePath = cursor.getString(columnIndex)
                uploadFile = File(picturePath)

                if (IMAGE_TYPE_FLAG == 1) {
                    Glide.with(mContext)
                        .load(uploadFile)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.ic_upload_doc)
                        )
                        .into(imgSignature)
                    imgSignature.visibility = View.VISIBLE
                    rlSignature.visibility = View.VISIBLE
                } else if (IMAGE_TYPE_FLAG == 2) {
                    Glide.with(mContext)
                        .load(uploadFile)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.ic_upload_doc)
                        )
                        .into(imgLeftThumb)
                    imgLeftThumb.visibility = View.VISIBLE
                    rlLeftThumb.visibility = View.VISIBLE
                }

                // The upload reads uploadFile only, so closing the cursor after the call is
                // enough.
                sendSignature()

                cursor.close()
            }
        }
    }
}
