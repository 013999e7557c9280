/*
 * Lets the user take or pick a profile photo, shows it in an image view and uploads it as a
 * multipart request. Tapping the photo area opens selectImage's dialog, which starts the camera or
 * the gallery picker. onActivityResult turns the result into uploadFile and calls sendProfilePic,
 * whose callback reports the returned image URL to the host and stores it in static state on
 * UtiMainActivity. The host activity must implement OnFragmentInteractionListener, and onAttach
 * enforces this. When built with previousApplicationFlag true, the view starts by showing the
 * first URL already held in UtiMainActivity.arrImageUrl.
 */
package com.melletra.pay1.noncore.uti

import android.app.Activity.RESULT_OK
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
 * A [Fragment] subclass.
 */
class UploadPhotoFragment(val previousApplicationFlag: Boolean) : Fragment() {
    /**
     * These request codes let onActivityResult tell a camera result from a gallery result.
     */
    private val CAMERA_REQUEST = 1001
    private val PICK_IMAGE_REQUEST = 1002

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    lateinit var rlPhoto: RelativeLayout
    lateinit var imgPhoto: ImageView
    private lateinit var mContext: Context
    /**
     * Holds the image to send; onActivityResult replaces it with the captured or picked file
     * before each call to sendProfilePic.
     */
    private var uploadFile = File("")
    lateinit var selectedImage: Uri
    /**
     * Set to the camera target path before the camera starts; the camera writes into that file,
     * and onActivityResult reads the path back from here.
     */
    private var filePath: String = ""

    private val IMAGE_DIRECTORY_NAME = "Pay1"
    private var previousAppFlag = previousApplicationFlag
    lateinit var mView: View
    /**
     * Assigned only in showDialog, so hideDialog may run only after showDialog has run.
     */
    lateinit var progressDialog: ProgressDialog

    /**
     * Creates the public Pictures/Pay1 folder if needed and returns null when it cannot be
     * created; names follow IMG_yyyyMMdd_HHmmss.jpg, so two captures in the same second get the
     * same name.
     */
    private fun getOutputMediaFile(): File? {
        val mediaStorageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME)
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File(mediaStorageDir.path + File.separator + "IMG_" + timeStamp + ".jpg")
    }
    private fun hideDialog() {
        progressDialog.dismiss()
    }

    private fun selectImage() {
        val options = arrayOf<CharSequence>(getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel))
        var builder = AlertDialog.Builder(this.activity)
        builder.setTitle(R.string.add_photo)
        // The tapped item is found by comparing its label with the string resources, so each
        // option must keep a distinct label.
        builder.setItems(options) { dialog, item ->
            if (options[item] == getString(R.string.take_photo)) {
                val camIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val file = getOutputMediaFile()
                filePath = file!!.absolutePath
                // getUriForFile needs a FileProvider registered under the package name plus
                // ".provider"; the content URI lets another app reach the private file path.
                val mImageUri = FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", file)
                val intentActivities = mContext.packageManager.queryIntentActivities(camIntent, PackageManager.MATCH_DEFAULT_ONLY)
                // Grants read and write access on the URI to every activity that can handle the
                // capture intent, so whichever camera app runs can write the photo.
                for (resolveInfo in intentActivities) {
                    val packName = resolveInfo.activityInfo.packageName
                    this.activity?.grantUriPermission(packName, mImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // With EXTRA_OUTPUT set, the camera saves the full image into the given file
                // instead of returning it in the result intent.
                camIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri)
                camIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                camIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(camIntent, CAMERA_REQUEST)
            } else if (options[item] == getString(R.string.choose_gallery)) {
                val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(pickPhoto, PICK_IMAGE_REQUEST)
            } else if (options[item] == getString(R.string.cancel)) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Sends uploadFile as the multipart part "image", plus application_id, user_id and token as
     * form fields from Pay1Library, with a non-cancelable progress dialog shown while the call
     * runs.
     */
    private fun sendProfilePic() {
        showDialog("Loading")
        val map: HashMap<String, RequestBody> = HashMap()
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), uploadFile)
        val filename = MultipartBody.Part.createFormData("image", uploadFile.name, requestFile)
        map["application_id"] = RequestBody.create(MultipartBody.FORM, Pay1Library.getUtiApplicationId())
        map["user_id"] = RequestBody.create(MultipartBody.FORM, Pay1Library.getUserId())
        map["token"] = RequestBody.create(MultipartBody.FORM, Pay1Library.getUserToken())
        val create = UTIService.getUtiService(mContext)
        val call = create.uploadProfilePic(filename, map)
        // Retrofit runs the call in the background and delivers these callbacks on the Android
        // main thread, so they can touch views directly.
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable?) {
                hideDialog()
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (response.isSuccessful) {
                    hideDialog()
                    try {
                        val jsonObject = JSONObject(response.body().toString())
                        // Success needs "status" equal to "success" and a boolean "type" that is
                        // true; if "type" is absent or not a boolean, getBoolean throws a
                        // JSONException, which the catch below handles.
                        if (jsonObject.has("status") && jsonObject.getString("status").contentEquals("success") && jsonObject.getBoolean("type")) {
                            if (jsonObject.has("description")) {
                                val descriptionObj = jsonObject.getJSONObject("description")
                                if (descriptionObj.has("data")) {
                                    val dataObj = descriptionObj.getJSONObject("data")
                                    if (dataObj != null) {
                                        val url = dataObj.getString("image_url")
                                        listener?.onFragmentInteraction(0, url)
                                        // Inserting at index 0 keeps the newest URL first, which
                                        // is the entry onCreateView reads when
                                        // previousApplicationFlag is true.
                                        UtiMainActivity.arrImageUrl.add(0, url)
                                        UtiMainActivity.PROFILE_PIC_UPLOAD_FALG = true
                                        imgPhoto.visibility = View.VISIBLE
                                        rlPhoto.visibility = View.VISIBLE
                                    }
                                }
                            }
                        } else {
                            // Any other response shows description.msg as a long toast when both
                            // keys are present.
                            if (jsonObject.has("description")) {
                                val descriptionObj = jsonObject.getJSONObject("description")
                                if (descriptionObj.has("msg")) {
                                    val errorMsg = descriptionObj.getString("msg")
                                    Toast.makeText(mContext, errorMsg, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Builds a new dialog on every call; setCancelable(false) stops back presses from closing it,
     * so only hideDialog closes it.
     */
    private fun showDialog(message: String) {
        progressDialog = ProgressDialog(mContext)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks change nothing, and no upload starts.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {
                try {
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 8
                    // The camera result intent carries no image here, so the file is rebuilt from
                    // the path saved before launch.
                    uploadFile = File(filePath)
                    Glide.with(activity!!)
                            .load(uploadFile)
                            .into(imgPhoto)
                    sendProfilePic()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == PICK_IMAGE_REQUEST) {
                // Resolves the gallery content URI to a file path through the MediaStore DATA
                // column, reading the first row of the cursor.
                selectedImage = data!!.data!!
                val filePath = arrayOf(MediaStore.Images.Media.DATA)
                val c: Cursor = activity?.contentResolver?.query(selectedImage, filePath, null, null, null)!!
                c.moveToFirst()
                val columnIndex = c.getColumnIndex(filePath[0])
                val picturePath = c.getString(columnIndex)
                uploadFile = File(picturePath)
                Glide.with(mContext)
                        .load(uploadFile)
                        .into(imgPhoto)
                // The cursor is closed once the path is read, before the upload starts.
                c.close()
                sendProfilePic()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // The host must implement the listener, or attaching throws a RuntimeException that names
        // the context.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // onCreateView runs after this and sets the flag again, to true or false depending on
        // previousAppFlag.
        UtiMainActivity.PROFILE_PIC_UPLOAD_FALG = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_upload_photo, container, false)

        rlPhoto = view.findViewById(R.id.rlUploadPhoto)
        imgPhoto = view.findViewById(R.id.imgPhoto)

        rlPhoto.setOnClickListener { selectImage() }
        imgPhoto.setOnClickListener { selectImage() }
        // When previousAppFlag is true, the stored URL is loaded with the upload icon as
        // placeholder, and the flag is set to true as if an upload had already succeeded.
        if (previousAppFlag) {

            var imageUrl: String = UtiMainActivity.arrImageUrl.get(0) as String
            Glide
                .with(mContext)
                .load(imageUrl)
                .apply(RequestOptions().placeholder(R.drawable.ic_upload_doc))
                .into(imgPhoto)

            UtiMainActivity.PROFILE_PIC_UPLOAD_FALG = true
            imgPhoto.visibility = View.VISIBLE
            rlPhoto.visibility = View.VISIBLE
        } else {
            // With no earlier image, the flag starts false; a successful upload sets it to true.
            UtiMainActivity.PROFILE_PIC_UPLOAD_FALG = false
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener means a response that arrives after detach no longer reaches the
        // host through it.
        listener = null
    }

    fun onButtonPressed(uri: Uri) {
    }

    /**
     * This fragment calls it with id 0 and the uploaded image URL.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(id: Int, url: String)
    }

    companion object {
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Always builds the fragment with previousApplicationFlag false and stores both strings in
         * the arguments bundle, which onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): UploadPhotoFragment {
            return UploadPhotoFragment(false).apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
        }
    }
}
