/*
 * Runs the address-document step of a PAN application. When the view is created it wires the four
 * image views to a camera or gallery chooser and reloads earlier images for a previous
 * application. It also requests the states list, whose reply fills both spinners. A picked or
 * photographed image is shown for the chosen side and sent as a multipart upload with the
 * application id, user credentials and the document name. Results go to the host through its
 * OnFragmentInteractionListener, and UtiMainActivity's shared flags record which sides are
 * uploaded. Attaching to a host without that listener throws.
 */
package com.melletra.pay1.noncore.uti

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dranono.pay1.lib.Pay1Library
import com.google.gson.JsonElement
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.FragmentUploadAadharCardBinding
import com.melletra.pay1.noncore.uti.network.UTIService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Third step of a PAN application: the applicant's state and address document are chosen, and
 * both sides of the document are photographed and uploaded. The details read from the document,
 * (ocr_data: name, aadhar_no, ...), its type and the state code go to the host through OnFragmentInteractionListener (ids 0, 2, 3),
 * and id 1 shows Next once a side is uploaded. With a previous application, docCode and stateCode
 * preselect its document and state.
 */
class UploadAadharCardFragment(
    private val previousApplicationFlag: Boolean,
    private val docCode: Int,
    private val stateCode: Int
) : Fragment() {

    private lateinit var binding: FragmentUploadAadharCardBinding
    private lateinit var mContext: Context
    /**
     * This is UploadPhotoFragment's interface. It is set in onAttach, which throws when the host
     * does not implement it.
     */
    private var listener: UploadPhotoFragment.OnFragmentInteractionListener? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the name and numeric code of each state in spinner order, so a spinner position
     * indexes straight into this list.
     */
    private val states = ArrayList<Pair<String, Int>>()
    /**
     * Holds the document names in spinner order. The selected name is copied into edtDocumentList
     * and sent as doc_type.
     */
    private val documents = ArrayList<String>()
    /**
     * The side being captured. selectImage sets it before the chooser opens and onActivityResult
     * reads it back, since the result itself does not say which side it is for.
     */
    private var side = FRONT
    /**
     * Path of the image to upload: either the camera's target file set before the camera is
     * launched, or the file resolved from a gallery pick.
     */
    private var filePath = ""

    companion object {
        private const val FRONT = 1
        private const val BACK = 2
        /**
         * Request codes that let onActivityResult tell a camera result from a gallery result.
         */
        private const val CAMERA_REQUEST = 1001
        private const val PICK_IMAGE_REQUEST = 1002
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host is checked here so that every later listener call can rely on it. A host
        // without the interface fails at attach time rather than on first use.
        if (context is UploadPhotoFragment.OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUploadAadharCardBinding.inflate(inflater, container, false)
        binding.rlAddharFront.setOnClickListener { selectImage(FRONT) }
        binding.imgAadharFront.setOnClickListener { selectImage(FRONT) }
        binding.rlAadharBack.setOnClickListener { selectImage(BACK) }
        binding.imgAadharBack.setOnClickListener { selectImage(BACK) }
        binding.responseLayout.visibility = View.GONE
        // The listeners are set before the adapters exist. Spinners can also report their first
        // item once an adapter is set, so the host gets a state code, e.g. code 27 as "27" with id
        // 3, without any user action.
        binding.spinerStateList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener?.onFragmentInteraction(3, states[position].second.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spinerDocumentList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // edtDocumentList is what upload sends as doc_type, and the same name goes to the
                // host with id 2.
                binding.edtDocumentList.setText(documents[position])
                listener?.onFragmentInteraction(2, documents[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Index 2 of the earlier images goes to the front view and index 3 to the back, and the
        // size check keeps both indexes in range. Both flags are set so this step counts as done
        // without a new upload.
        if (previousApplicationFlag && UtiMainActivity.arrImageUrl.size >= 4) {
            Glide.with(mContext).load(UtiMainActivity.arrImageUrl[2]).into(binding.imgAadharFront)
            Glide.with(mContext).load(UtiMainActivity.arrImageUrl[3]).into(binding.imgAadharBack)
            UtiMainActivity.AADHAR_FRONT_FLAG = true
            UtiMainActivity.AADHAR_BACK_FLAG = true
        }
        loadStatesAndDocuments()
        return binding.root
    }

    /**
     * The states list reply also carries the documents accepted as address proof.
     */
    private fun loadStatesAndDocuments() {
        val params = HashMap<String, String>()
        params["user_id"] = Pay1Library.getUserId()
        params["token"] = Pay1Library.getUserToken()
        showDialog()
        // The call is asynchronous, and the dialog stays until either callback runs. A network
        // failure only closes the dialog, without any message.
        UTIService.getUtiService(mContext).getStatesList(params).enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                hideDialog()
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                hideDialog()
                // Stops when the fragment is no longer added, because the adapters below need the
                // binding and the context. An HTTP error is dropped without a message.
                if (!isAdded || !response.isSuccessful) return
                try {
                    val json = JSONObject(response.body().toString())
                    // Without a data object nothing is filled and both spinners stay empty.
                    val data = json.optJSONObject("data") ?: return
                    val stateArray = data.optJSONArray("states")
                    // A missing states array counts as length 0, so the !! inside the loop is
                    // reached only when the array exists.
                    for (i in 0 until (stateArray?.length() ?: 0)) {
                        val state = stateArray!!.getJSONObject(i)
                        states.add(Pair(state.getString("name"), state.getInt("code")))
                    }
                    val documentArray = data.optJSONArray("documents")
                    for (i in 0 until (documentArray?.length() ?: 0)) {
                        val document = documentArray!!.get(i)
                        // A document entry may be an object, whose name field is used, or a plain
                        // value, whose text is used.
                        documents.add(if (document is JSONObject) document.optString("name") else document.toString())
                    }
                    binding.spinerStateList.adapter =
                        ArrayAdapter(mContext, android.R.layout.simple_spinner_item, states.map { it.first })
                    binding.spinerDocumentList.adapter =
                        ArrayAdapter(mContext, android.R.layout.simple_spinner_item, documents)
                    // Selects the state whose code equals stateCode. When no state has that code,
                    // the spinner keeps its first entry.
                    val statePosition = states.indexOfFirst { it.second == stateCode }
                    if (statePosition >= 0) binding.spinerStateList.setSelection(statePosition)
                    // docCode is treated as a position in documents and applied only for a
                    // previous application and only when in range. For example, 1 with three
                    // documents selects the second.
                    if (previousApplicationFlag && docCode in documents.indices) {
                        binding.spinerDocumentList.setSelection(docCode)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun selectImage(documentSide: Int) {
        // Stored for onActivityResult, which needs it to pick the preview and the upload endpoint
        // for the returned image.
        side = documentSide
        val options = arrayOf<CharSequence>(getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel))
        // Item 0 is the camera, 1 the gallery and 2 cancel, following the order of the options
        // array.
        AlertDialog.Builder(activity).setTitle(R.string.add_photo).setItems(options) { dialog, item ->
            when (item) {
                0 -> {
                    // The photo is saved in a Pay1 folder under the public Pictures directory,
                    // named IMG_ plus a yyyyMMdd_HHmmss timestamp.
                    val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Pay1")
                    dir.mkdirs()
                    val file = File(dir, "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + ".jpg")
                    filePath = file.absolutePath
                    // The camera app writes through a FileProvider content URI. Its authority is
                    // the package name plus ".provider", and the grant flags let the camera write
                    // to it.
                    val uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", file)
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    startActivityForResult(intent, CAMERA_REQUEST)
                }
                1 -> startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE_REQUEST)
                else -> dialog.dismiss()
            }
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result changes nothing.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == PICK_IMAGE_REQUEST) {
            // For a camera result the path was already set in selectImage, so only a gallery pick
            // resolves its path here, from the MediaStore DATA column.
            val uri: Uri = data?.data ?: return
            val column = arrayOf(MediaStore.Images.Media.DATA)
            mContext.contentResolver.query(uri, column, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) filePath = cursor.getString(cursor.getColumnIndexOrThrow(column[0]))
            }
        }
        // Returns when no path has been set.
        if (filePath.isEmpty()) return
        val file = File(filePath)
        // The preview and the upload both use the side remembered from selectImage.
        Glide.with(mContext).load(file).into(if (side == FRONT) binding.imgAadharFront else binding.imgAadharBack)
        upload(file, side)
    }

    private fun upload(file: File, documentSide: Int) {
        // The image is sent as the "image" part under the file's name, and the other fields go as
        // plain form parts.
        val part = MultipartBody.Part.createFormData("image", file.name, RequestBody.create("image/*".toMediaTypeOrNull(), file))
        val params = HashMap<String, RequestBody>()
        params["application_id"] = RequestBody.create(MultipartBody.FORM, Pay1Library.getUtiApplicationId())
        params["user_id"] = RequestBody.create(MultipartBody.FORM, Pay1Library.getUserId())
        params["token"] = RequestBody.create(MultipartBody.FORM, Pay1Library.getUserToken())
        // The document name, as filled in from the document spinner.
        params["doc_type"] = RequestBody.create(MultipartBody.FORM, binding.edtDocumentList.text.toString())
        val service = UTIService.getUtiService(mContext)
        // Front and back are sent to different endpoints, with everything else in the request the
        // same.
        val call = if (documentSide == FRONT) service.uploadAAdharFront(part, params) else service.uploadAAdharBack(part, params)
        showDialog()
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                hideDialog()
                Toast.makeText(mContext, getString(R.string.some_error_occurred), Toast.LENGTH_LONG).show()
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                hideDialog()
                // An HTTP error closes the dialog without any message.
                if (!response.isSuccessful) return
                try {
                    val json = JSONObject(response.body().toString())
                    val description = json.optJSONObject("description")
                    // The upload counts only when status is "success" and type is true; otherwise
                    // the msg from description is shown.
                    if (json.optString("status") == "success" && json.optBoolean("type")) {
                        val data = description?.optJSONObject("data")
                        // Records the uploaded side in UtiMainActivity's flags, which are shared
                        // across the PAN steps.
                        if (documentSide == FRONT) UtiMainActivity.AADHAR_FRONT_FLAG = true else UtiMainActivity.AADHAR_BACK_FLAG = true
                        // OCR details do not come with every upload. When present, they are
                        // wrapped as {"status":"success","data":...}, sent with id 0, and the
                        // response layout is shown.
                        val details = data?.optJSONObject("ocr_data")
                        if (details != null) {
                            UtiMainActivity.AADHAR_OCR_FLAG = true
                            listener?.onFragmentInteraction(0, JSONObject().put("status", "success").put("data", details).toString())
                            binding.responseLayout.visibility = View.VISIBLE
                        }
                        // Sent after every accepted upload, with an empty string when no image_url
                        // came back.
                        listener?.onFragmentInteraction(1, data?.optString("image_url") ?: "")
                    } else {
                        Toast.makeText(mContext, description?.optString("msg") ?: "", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Each call creates a new dialog and replaces the reference, so hideDialog closes only the
     * latest one.
     */
    private fun showDialog() {
        progressDialog = ProgressDialog(mContext).apply {
            setCancelable(false)
            setMessage("Loading")
            show()
        }
    }

    private fun hideDialog() {
        // Uses a null check because progressDialog stays null until the first showDialog.
        progressDialog?.dismiss()
    }
}
