/*
 * Lets the user raise a complaint, optionally about a transaction, with an attached screenshot.
 * onCreate reads a screenshot Uri, a transaction id and a service id from the intent, then
 * TagDetailsTask fetches the complaint tags and fills the reason spinner. Both requests send their
 * parameters as one encrypted "req" form field. Once the remark is non-blank and the user
 * confirms, DocumentUploadTask posts the complaint, attaching each queued Uri under a label from
 * the selected tag. Both tasks share one progress dialog and read the same tags, serviceId and
 * spinner, so the tag fetch must finish before an upload can read selectedTag.
 */
package com.dranono.pay1.ui.complaint

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityNewComplaintBinding
import com.dranono.pay1.lib.AESCrypt
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIComponent.complaint.DocumentConfig
import com.dranono.pay1.lib.UIComponent.complaint.TagDetails
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.analytics.EventsConstant
import com.dranono.pay1.lib.network.MultipartUtility
import com.dranono.pay1.lib.utility.Utility
import com.dranono.pay1.utility.Logs
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import id.zelory.compressor.Compressor

class NewComplaintActivity : BaseScreenshotActivity() {
    private lateinit var viewBinding: ActivityNewComplaintBinding
    /**
     * Filled from EXTRA_SCREENSHOT_PATH; when present it is also the first entry of filesToUpload.
     */
    private var screenshotUri: Uri? = null
    private var txnId: String? = null
    /**
     * A value of "0" is turned into null in onCreate. A non-null value locks the spinner and is
     * the fallback key for the tag data.
     */
    private var serviceId: String? = null
    /**
     * Filled only in TagDetailsTask.onPostExecute, and only with tags that carry a
     * document_config; it backs the spinner adapter.
     */
    private var tags: ArrayList<TagDetails> = ArrayList()
    /**
     * Content URIs to attach; entry i is sent under document label i of the selected tag.
     */
    private var filesToUpload: ArrayList<Uri> = ArrayList()
    /**
     * Replaced on every showDialog call, so hideDialog dismisses only the most recently shown
     * dialog.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Scales the image down to fit within 640x480 at quality 75 and returns the new file, or null
     * when compression throws IOException.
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
     * Casts the spinner's current item, so it throws if nothing is selected, for example before
     * the tag adapter has been set.
     */
    private val selectedTag: TagDetails get() {
        return viewBinding.spinComplaintReasons.selectedItem as TagDetails
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityNewComplaintBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setTitle("New Complaint")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        screenshotUri = intent.getParcelableExtra(EXTRA_SCREENSHOT_PATH)
        txnId = intent.getStringExtra(EXTRA_TRANSACTION_ID)
        serviceId = intent.getStringExtra(EXTRA_SERVICE_ID)

        // "0" stands for no specific service; making it null keeps the spinner editable and skips
        // the per-service fallback when tags are parsed.
        if (serviceId == "0") {
            serviceId = null
        }

        // The screenshot is both previewed and queued for upload, so the upload sends it without
        // any further step.
        screenshotUri?.let {
            Glide.with(this)
                .load(screenshotUri)
                .into(viewBinding.uploadAttachment)

            filesToUpload.add(it)
        }
        
        // The confirmation dialog appears only after validate passes, and the upload starts only
        // from its positive button.
        viewBinding.raiseComplaint.setOnClickListener {
            if(validate()) {
                UIUtility.showAlertDialog(
                    this@NewComplaintActivity,
                    "",
                    "Are you sure you want to raise this complaint?",
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    { _: DialogInterface?, _: Int -> DocumentUploadTask().execute() }, null)
            }
        }

        // Runs on every onCreate; a non-cancelable progress dialog blocks the screen until the
        // response arrives.
        TagDetailsTask().execute()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    fun showDialog(msg: String?, isCancelable: Boolean) {
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage(msg)
        progressDialog?.setCancelable(isCancelable)
        progressDialog?.show()
    }

    fun hideDialog() {
        progressDialog?.dismiss()
    }

    @SuppressLint("StaticFieldLeak")
    inner class TagDetailsTask : AsyncTask<Any?, Int?, String?>() {
        private var multipart: MultipartUtility? = null
        /**
         * Relies on doInBackground having already created multipart, because of the !!
         * dereference.
         */
        fun cancel() {
            cancel(true)
            multipart!!.cancel()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showDialog("Please wait...", false)
        }

        override fun doInBackground(vararg params: Any?): String? {
            try {
                multipart = MultipartUtility(
                    "https://platform.example/platform/apis/complaintTags", "UTF-8"
                ) { publishProgress(it) }
                val map = HashMap<String, String>()

                map["token"] = Pay1Library.getUserToken()
                map["user_id"] = Pay1Library.getUserId()
                map["method"] = "complaintTags"
                map["app_name"] = Pay1Library.getAppName()
                map["app_version"] = Pay1Library.getVersionCode()
                map["profile_id"] = Pay1Library.getProfileId()
                // Always requests service_id "0"; the activity's serviceId is applied only while
                // parsing the response and choosing the selection.
                map["service_id"] = "0"
                map["source"] = "mobile"

                // The map is serialised to JSON, encrypted with AESCrypt and sent as the single
                // "req" field. If encryption throws, the request is still sent without that field.
                val jsonObject = JSONObject(map)
                try {
                    val req = AESCrypt().encrypt(jsonObject.toString())
                    multipart!!.addFormField("req", req)
                    Logs.d("req", req)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // finish() returns the response body. An IOException returns null instead, which
                // onPostExecute reports as a network error.
                return multipart!!.finish()
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            hideDialog()
            try {
                // A null result is thrown as a JSONException so that it reaches the same error
                // dialog, which closes the activity.
                if (result == null) {
                    throw JSONException("result is null")
                }
                Logs.d("Response", result)
                val response = JSONObject(result)
                if (response.getString("status").equals("success", ignoreCase = true)) {
                    tags.clear()
                    // The expected shape has data as an array whose first element is the tag
                    // array. When data is an object instead, the tags are read from the key equal
                    // to serviceId, so serviceId "5" reads data["5"].
                    var labels = response.optJSONArray("data")
                        ?.optJSONArray(0)
                    if (labels == null && serviceId != null) {
                        // fall back to the tags listed under this service id
                        val data = response.getJSONObject("data")

                        labels = data.getJSONArray(serviceId!!)
                    }

                    // Tags without document_config are skipped, so they never appear in the
                    // spinner.
                    for (i in 0..<labels!!.length()) {
                        val complaintItem = labels.getJSONObject(i)
                        val docConfig = complaintItem.optJSONObject("document_config")
                        val tag = TagDetails()
                        if (docConfig != null) {
                            tag.id = complaintItem.getInt("id")
                            tag.tag = complaintItem.getString("tag")
                            // A blank service_id becomes null, so that tag can never be
                            // auto-selected in setupTagsAdapter.
                            tag.serviceId = complaintItem.optString("service_id").takeIf { it.isNotBlank() }

                            val documentConfig = DocumentConfig()
                            documentConfig.count = docConfig.getString("count")
                            documentConfig.type = docConfig.getString("type")
                            documentConfig.labels = docConfig.getJSONArray("labels")

                            tag.docConfig = documentConfig
                            tag.tatTime = complaintItem.getString("tat_time")
                            tag.note = complaintItem.getString("note")
                            tag.response = complaintItem.getString("response")

                            tags.add(tag)
                        }
                    }

                    setupTagsAdapter()
                } else {
                    // A non-success status shows the server's description, and OK closes the
                    // activity because there is nothing to choose from.
                    UIUtility.showAlertDialog(
                        this@NewComplaintActivity,
                        "Complaint",
                        response.getString("description"),
                        "OK",
                        "",
                        { _: DialogInterface?, _: Int -> finish() },
                        null
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                UIUtility.showAlertDialog(
                    this@NewComplaintActivity,
                    "Error",
                    getString(R.string.network_error),
                    "OK",
                    "",
                    { _: DialogInterface?, _: Int -> finish() }, null
                )
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class DocumentUploadTask : AsyncTask<Any?, Int?, String?>() {
        private var multipart: MultipartUtility? = null
        fun cancel() {
            cancel(true)
            // Like TagDetailsTask.cancel, this needs multipart to exist already.
            multipart!!.cancel()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showDialog("Please wait....Uploading..", false)
        }

        override fun doInBackground(vararg params: Any?): String? {
            try {
                multipart = MultipartUtility(
                    "https://platform.example/platform/apis/takeComplaint", "UTF-8"
                ) { publishProgress(it) }
                // Read once so that the request fields and the document labels come from the same
                // selection.
                val selectedTag = selectedTag

                val map = HashMap<String, String>()
                map["token"] = Pay1Library.getUserToken()
                map["user_id"] = Pay1Library.getUserId()
                map["profile_id"] = Pay1Library.getProfileId()
                map["ret_mobile"] = Pay1Library.getUserMobileNumber()
                map["method"] = "takeComplaint"
                map["app_name"] = Pay1Library.getAppName()
                map["app_version"] = Pay1Library.getVersionCode()
                map["service_id"] = "0"
                // A missing transaction id is sent as "0".
                map["txn_id"] = txnId ?: "0"
                map["tag_id"] = selectedTag.id.toString()
                map["source"] = "mobile"
                map["note"] = viewBinding.problemRemark.text.toString()

                val jsonObject = JSONObject(map)
                try {
                    jsonObject.toString(1)
                    val req = AESCrypt().encrypt(jsonObject.toString())
                    multipart!!.addFormField("req", req)
                    Logs.d("req", req)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Files are attached only when the selected tag has at least one document label,
                // and only then is doc=true added.
                val labels =
                    selectedTag.docConfig?.labels
                if (labels != null && labels.length() > 0) {
                    val size = filesToUpload.size

                    // Each queued Uri gets part name label i, lowercased with spaces turned into
                    // underscores, so "Bank Statement" becomes "bank_statement". If there are
                    // fewer labels than files, getString throws and that file is skipped.
                    for (i in 0..<size) {
                        // The name comes from the current time in milliseconds, so files created
                        // within the same millisecond share one name.
                        val fileToUpload = File(cacheDir, "${System.currentTimeMillis()}.jpg")

                        fileToUpload.parentFile?.mkdirs()
                        fileToUpload.createNewFile()

                        // Copies the content Uri into the cache file, because Compressor and
                        // addFilePart take a File rather than a Uri.
                        contentResolver.openInputStream(filesToUpload[i])?.use { inputStream ->
                            val out = FileOutputStream(fileToUpload)

                            inputStream.copyTo(out)
                        }

                        try {
                            multipart!!.addFilePart(
                                labels.getString(i).lowercase(Locale.getDefault()).replace(" ", "_"),
                                compressFile(fileToUpload)
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    multipart!!.addFormField("doc", "true")
                }

                // Any IOException from copying, compressing or sending aborts the whole upload and
                // returns null.
                return multipart!!.finish()
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            hideDialog()
            try {
                // Turns a missing response into the network error dialog, which, unlike the tag
                // fetch, leaves the activity open.
                if (result == null) {
                    throw JSONException("result is null")
                }
                Logs.d("Response", result)
                val selectedTag = selectedTag

                val response = JSONObject(result)
                if (response.getString("status")
                        .equals("success", ignoreCase = true)
                ) {
                    if (result.isNotEmpty()) {
                        EventsConstant.setSimpleEvent("complaint_raised")
                        // tat_time is kept as text. The literal "null" skips the success dialog;
                        // any other value is parsed as a Long and formatted by
                        // Utility.convertToDaysHoursMinutes.
                        if ((selectedTag.tatTime != "null")) {

                            val message = response.getString("msg")
                            val tatTime = selectedTag.tatTime
                            val tatValue =
                                Utility.convertToDaysHoursMinutes(tatTime.toLong())

                            showSuccessAlert(message, tatValue)
                        }
                    }
                } else {
                    // Failure leaves the activity open with the remark intact, so the user can try
                    // again.
                    UIUtility.showAlertDialog(
                        this@NewComplaintActivity,
                        "Complaint",
                        response.getString("description"),
                        "OK",
                        "",
                        null,
                        null
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                UIUtility.showAlertDialog(
                    this@NewComplaintActivity,
                    "Complaint",
                    getString(R.string.network_error),
                    "OK",
                    "",
                    null,
                    null
                )
            }
        }
    }


    /**
     * When serviceId is set, picks the last tag whose serviceId matches, or index 0 if none does,
     * then disables the spinner. Example: tag serviceIds [null, "5", "5"] with serviceId "5" give
     * index 2.
     */
    private fun setupTagsAdapter() {
        val adapter = ArrayAdapter(this@NewComplaintActivity, R.layout.item_text, tags)
        viewBinding.spinComplaintReasons.setAdapter(adapter)

        if (serviceId != null) {
            var index = 0
            tags.forEachIndexed { idx, tag ->
                if (tag.serviceId != null && serviceId == tag.serviceId) {
                    index = idx
                }
            }

            viewBinding.spinComplaintReasons.setSelection(index)
            viewBinding.spinComplaintReasons.isEnabled = false
        }
    }

    /**
     * Shows the server message and the formatted turnaround time; its Ok button returns RESULT_OK
     * with an empty Intent and closes the activity.
     */
    private fun showSuccessAlert(message: String, tatValue: String) {
        val builder = AlertDialog.Builder(this@NewComplaintActivity)
        val inflater = layoutInflater
        val view =
            inflater.inflate(R.layout.dialog_success_other_complaint, null)
        builder.setView(view)

        val messageTV = view.findViewById<TextView>(R.id.message)
        val tatValueTV = view.findViewById<TextView>(R.id.tatValue)
        tatValueTV.text = tatValue
        messageTV.text = message

        val alertDialog = builder.create()
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            "Ok",
            DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                val i = Intent()

                setResult(RESULT_OK, i)
                finish()
            })

        alertDialog.show()
    }

    /**
     * Only the remark is checked; whitespace-only text counts as blank and is rejected with a
     * toast.
     */
    private fun validate(): Boolean {

        if (viewBinding.problemRemark.text.isBlank()) {
            Toast.makeText(this, "Please enter problem remark!", Toast.LENGTH_SHORT)
                .show()
            return false
        }

        return true
    }

    /**
     * EXTRA_SCREENSHOT_PATH must carry a parcelable Uri, and EXTRA_SERVICE_ID a string in which
     * "0" means no service.
     */
    companion object {
        const val EXTRA_TRANSACTION_ID: String = "transaction_id"
        const val EXTRA_SCREENSHOT_PATH: String = "screenshot_path"
        const val EXTRA_SERVICE_ID: String = "service_id"
    }
}
