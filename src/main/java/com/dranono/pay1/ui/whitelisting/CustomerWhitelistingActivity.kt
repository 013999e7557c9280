/*
 * Hosts a web page that collects customer documents and connects it to native photo capture,
 * gallery picking, cropping, compression and multipart upload, then hands the server's reply back
 * to the page's JavaScript. The page calls the "Android" bridge, which stores the upload URL and
 * request tag in activity fields and launches the camera or gallery. onActivityResult sends
 * gallery picks straight to UploadDocs and camera shots through the cropper first, and UploadDocs
 * passes the response to DocUploadHelper.receiveAndroidImage. Back navigation is held by a bottom
 * sheet until the page reports success through documentProcessSuccess, and the page can supply the
 * sheet's texts as JSON beforehand.
 */
package com.dranono.pay1.ui.whitelisting

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Paint
import android.hardware.Camera
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.TextViewCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityCustomerWhitelistingBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.network.MultipartUtility
import com.dranono.pay1.utility.Logs
import com.permissionx.guolindev.PermissionX
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import id.zelory.compressor.Compressor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class CustomerWhitelistingActivity : BaseScreenshotActivity() {

    private lateinit var binding: ActivityCustomerWhitelistingBinding
    /**
     * At most one dialog is kept here, because showProgress dismisses any earlier one before it
     * creates a new one.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Absolute path of the camera output file. takePhoto sets it before the camera starts, and the
     * 6001 result reads it back.
     */
    private var currentPhotoPath: String? = null
    /**
     * strUrl and strReq are set by the bridge before each picker starts. If either is still null
     * when a result arrives, the !! in onActivityResult throws inside its try, so the upload never
     * starts and only a stack trace is printed.
     */
    private var strUrl: String? = null
    private var strReq: String? = null
    /**
     * Stays false until the page calls documentProcessSuccess. While it is false, Back opens the
     * hold dialog instead of leaving.
     */
    private var isDocumentSubmitted = false
    /**
     * JSON sent by the page through showDynamicPopupOnBacks. While it is null, the hold dialog
     * keeps the texts from its layout.
     */
    private var holdVerificationMessage: JSONObject? = null

    /**
     * Runs one upload off the main thread. The inner class holds the activity so it can drive the
     * progress dialog and the WebView.
     */
    @SuppressLint("StaticFieldLeak")
    inner class UploadDocs(var strFilePath: String?, var strUrl: String, var strReq: String) :
        AsyncTask<String, String, String>() {

        override fun onPreExecute() {
            super.onPreExecute()
            // Runs on the main thread before doInBackground, so the non-cancelable spinner appears
            // before any network work begins.
            showProgress()
        }

        override fun doInBackground(vararg strings: String): String {
            var result = ""

            try {
                // An empty path skips the network and returns {"status":"success"}. A null path
                // throws at !!, the catch prints it, and "" is returned.
                if (strFilePath!!.isEmpty()) {
                    val jsonObject = JSONObject()
                    jsonObject.put("status", "success")
                    return jsonObject.toString()
                }
                val multipart = MultipartUtility(strUrl, "UTF-8", null)

                multipart.addFormField("req", strReq)
                // The image is compressed first. compressFile falls back to the original file, so
                // a compression failure never stops the upload.
                multipart.addFilePart("document[]", compressFile(strFilePath!!))
                // finish() returns the response body. Any exception thrown before this point
                // leaves result as "".
                result = multipart.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result
        }

        override fun onPostExecute(response: String) {
            super.onPostExecute(response)

            val jsonObject = JSONObject()
            try {
                jsonObject.put("response", response)
                jsonObject.put("req", strReq)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The spinner is closed before the page gets the result, so a slow script doesn't keep
            // the dialog up.
            dismissProgress()
            // The reply becomes a JavaScript argument. A blank reply gives an empty string, so the
            // call becomes receiveAndroidImage() with no argument.
            binding.webView.evaluateJavascript(
                "DocUploadHelper.receiveAndroidImage(${toJsArgument(response)})",
                null
            )

        }
    }

    /**
     * Makes the reply usable as a JavaScript argument. A JSON object or array is re-serialized and
     * passed as a literal, and any other text is passed as a quoted string. For example, {"a":1}
     * stays {"a":1}, while ok becomes "ok". A bare number such as 42 parses to neither type, so it
     * also becomes the string "42".
     */
    private fun toJsArgument(response: String): String {
        if (response.isBlank()) {
            return ""
        }
        val serialized = try {
            when (val value = JSONTokener(response).nextValue()) {
                is JSONObject, is JSONArray -> value.toString()
                else -> JSONObject.quote(response)
            }
        } catch (e: JSONException) {
            JSONObject.quote(response)
        }
        // Raw U+2028 and U+2029 count as line terminators in older JavaScript source and would
        // break the evaluated call, so they are replaced with their escape sequences.
        return serialized.replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")
    }

    /**
     * Asks Compressor for a version no larger than 640x480 at quality 75. If it throws or returns
     * null, the original file at path is used.
     */
    private fun compressFile(path: String): File {
        var file = try {
            Compressor(this)
                .setMaxWidth(640)
                .setMaxHeight(480)
                .setQuality(75)
                .compressToFile(File(path))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (file == null) {
            file = File(path)
        }

        return file
    }

    /**
     * Parameters arrive as (path, req, url), but the UploadDocs constructor takes (path, url,
     * req). The order is swapped here, so keep both in step.
     */
    private fun getFileUploadResponse(
        strFilePath: String?, strReq: String, strUrl: String
    ) {
        UploadDocs(strFilePath, strUrl, strReq).execute()
    }

    /**
     * Safe to call repeatedly. Clearing the field lets showProgress and later calls tell that no
     * dialog is showing.
     */
    private fun dismissProgress() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    /**
     * Builds the page address from the "url" extra by appending three path segments: the app name,
     * the user token and the fixed segment 3609. For example, base/x becomes
     * base/x/<appName>/<token>/3609. Without the extra, nothing is loaded.
     */
    private fun loadUrl() {
        val extras = intent
        if (!extras.hasExtra("url")) {
            return
        }
        val url = extras.getStringExtra("url")!!
        val uri = Uri.parse(url).buildUpon()
            .appendPath(Pay1Library.getAppName())
            .appendPath(Pay1Library.getUserToken())
            .appendPath("3609")
            .build()


        Logs.d("CustomerWhitelistingAct", uri.toString())
        binding.webView.loadUrl(uri.toString())
    }

    /**
     * Leaves only after the page has reported a successful submission. Until then, the hold sheet
     * decides whether the activity closes.
     */
    override fun onBackPressed() {
        if (!isDocumentSubmitted) {
            showHoldVerificationDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows a bottom sheet that cannot be cancelled by tapping outside it. Each JSON key present
     * overrides one view: title sets the title, msg_1 the first message, msg_2 the underlined
     * next-step text, msg_3 the second message and button the button label. Close only dismisses
     * the sheet and keeps the user on the page. Hold clears the WebView cache and finishes the
     * activity.
     */
    private fun showHoldVerificationDialog() {
        val dialog: Dialog = BottomSheetDialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_hold_customer_whitelisting)
        dialog.setOnShowListener {
            // The sheet container is only reachable once the dialog is shown, so its background is
            // cleared in the show listener.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
        }
        val title = dialog.findViewById<TextView>(R.id.title)
        val message = dialog.findViewById<TextView>(R.id.message)
        val message2 = dialog.findViewById<TextView>(R.id.message2)
        val close = dialog.findViewById<View>(R.id.close)
        val textWhatToDoNext = dialog.findViewById<TextView>(R.id.textWhatToDoNext)
        val holdButton = dialog.findViewById<Button>(R.id.holdButton)
        // ORing the flag keeps the existing paint flags and adds the underline.
        textWhatToDoNext.paintFlags = textWhatToDoNext.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val jsonObject = holdVerificationMessage
        if (jsonObject != null) {
            if (jsonObject.has("title")) {
                title.text = jsonObject.getString("title")
            }

            if (jsonObject.has("msg_1")) {
                message.text = jsonObject.getString("msg_1")
            }

            if (jsonObject.has("msg_2")) {
                textWhatToDoNext.text = jsonObject.getString("msg_2")
            }

            if (jsonObject.has("msg_3")) {
                message2.text = jsonObject.getString("msg_3")
            }

            if (jsonObject.has("button")) {
                holdButton.text = jsonObject.getString("button")
            }

            // An "icon" value of "success" switches the sheet to a success look. Any other value,
            // or no key, keeps the layout's default icon and button style.
            if (jsonObject.has("icon") && jsonObject.getString("icon") == "success") {
                // The tint is removed so the success drawable shows in its own colors.
                TextViewCompat.setCompoundDrawableTintList(title, null)
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    title,
                    R.drawable.ic_success_p,
                    0,
                    0,
                    0
                )
                holdButton.setBackgroundResource(R.drawable.rounded_corner_green)
                holdButton.setTextColor(ContextCompat.getColor(this, R.color.pay1_green))
            }
        }

        close.setOnClickListener { dialog.dismiss() }
        holdButton.setOnClickListener {
            dialog.dismiss()
            binding.webView.clearCache(true)
            finish()
        }
        dialog.show()
    }

    /**
     * WebView settings, both clients and the "Android" bridge are all set before loadUrl. The
     * page's scripts can only see the bridge on loads that start after addJavascriptInterface.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCustomerWhitelistingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = "Payment Validation"
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.databaseEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT

        binding.webView.webViewClient = MyWebViewClient()
        // Cache is cleared on every start, and again when Hold is tapped, so each visit fetches
        // fresh page content.
        binding.webView.clearCache(true)

        // Multiple-window support is what lets MyWebChromeClient.onCreateWindow receive the page's
        // window.open calls.
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.webChromeClient = MyWebChromeClient()
        binding.webView.addJavascriptInterface(MyJavascriptInterface(this), "Android")

        val cookieManager = CookieManager.getInstance()
        // Lets this WebView accept cookies set by other domains that the page loads.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

        loadUrl()
    }

    /**
     * Methods the page calls as Android.<name>(...). The WebView runs them on its own background
     * thread, not the main thread, which is why takePhoto moves the permission request onto the UI
     * thread.
     */
    inner class MyJavascriptInterface(var context: Context) {
        @JavascriptInterface
        fun showToast(toast: String?) {
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
        }

        @JavascriptInterface
        fun backToHome() {
            this@CustomerWhitelistingActivity.finish()
        }

        @JavascriptInterface
        fun downloadDeclarationForm(pdfUrl: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl))
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        @JavascriptInterface
        fun choosePhoto(url: String, req: String) {
            strReq = req
            strUrl = url

            //Create Intent to Choose image from gallery.
            val pickPhoto = Intent(Intent.ACTION_PICK)
            pickPhoto.type = "image/*"
            this@CustomerWhitelistingActivity.startActivityForResult(pickPhoto, 6002)
        }

        @JavascriptInterface
        fun takePhoto(flag: String, url: String, req: String): String {
            strReq = req
            strUrl = url

            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                // Create the File where the photo should go
                val photoFile: File? = getOutputMediaFile(1)

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    currentPhotoPath = photoFile.absolutePath
                    val photoURI: Uri? =
                        photoFile.let {
                            // The authority "<packageName>.provider" must match a FileProvider
                            // declared in the manifest. If it doesn't, getUriForFile throws.
                            FileProvider.getUriForFile(
                                this@CustomerWhitelistingActivity,
                                "${this@CustomerWhitelistingActivity.packageName}.provider",
                                it
                            )
                        }
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    if (flag.equals("1", ignoreCase = true)) {
                        takePictureIntent.putExtra(
                            "android.intent.extras.CAMERA_FACING",
                            Camera.CameraInfo.CAMERA_FACING_FRONT
                        )
                    }

                    // PermissionX dialogs need the main thread. If permission is granted, the
                    // camera starts with request code 6001. If it is denied, the page is told
                    // through cancelPhoto('camera').
                    this@CustomerWhitelistingActivity.runOnUiThread {
                        PermissionX.init(this@CustomerWhitelistingActivity)
                            .permissions(Manifest.permission.CAMERA)
                            .onExplainRequestReason { scope, deniedList ->
                                val message =
                                    getString(R.string.camera_permission_required_to_function_properly)
                                val positiveText = getString(R.string.ok)
                                scope.showRequestReasonDialog(
                                    deniedList,
                                    message,
                                    positiveText
                                )
                            }.onForwardToSettings { scope, deniedList ->
                                val message =
                                    getString(R.string.camera_permission_required_to_function_properly)
                                val positiveText = getString(R.string.ok)

                                scope.showForwardToSettingsDialog(
                                    deniedList,
                                    message,
                                    positiveText
                                )
                            }.request { allGranted, _, _ ->
                                if (allGranted) {
                                    startActivityForResult(takePictureIntent, 6001)
                                } else {
                                    binding.webView.loadUrl("javascript:cancelPhoto('camera')")
                                }
                            }
                    }
                }
            }
            return "file"
        }

        @JavascriptInterface
        fun documentProcessSuccess() {
            isDocumentSubmitted = true
        }

        @JavascriptInterface
        fun showDynamicPopupOnBacks(message: String) {
            try {
                // Invalid JSON is printed and ignored, so the last valid message stays in use.
                holdVerificationMessage = JSONObject(message)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Returns a file in the public Pictures/Pay1 directory, named IMG_yyyyMMdd_HHmmss.jpg for type
     * 1 or VID_yyyyMMdd_HHmmss.mp4 for type 222. Any other type, or a directory that cannot be
     * created, gives null. Two calls within the same second get the same name.
     */
    private fun getOutputMediaFile(type: Int): File? {

        val mediaStorageDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), "Pay1"
        )
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }
        // Create a media file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val mediaFile: File?
        mediaFile = when (type) {
            1 -> File(mediaStorageDir.path + File.separator + "IMG_" + timeStamp + ".jpg")
            222 -> File(mediaStorageDir.path + File.separator + "VID_" + timeStamp + ".mp4")
            else -> return null
        }
        return mediaFile
    }

    inner class MyWebViewClient : WebViewClient() {
        /**
         * Returning true after loading the URL keeps every navigation inside this WebView instead
         * of opening a browser.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                Logs.d("CustomerWhitelistingAct", url)
                view?.loadUrl(url)
            }
            return true
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * Builds a child WebView for window.open, adds it on top of the calling view and hands it
         * back through the transport message. sendToTarget completes the window creation, and
         * returning true tells the WebView that a window was made.
         */
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            val newWebView = WebView(this@CustomerWhitelistingActivity)
            newWebView.settings.javaScriptEnabled = true
            newWebView.settings.setSupportZoom(true)
            newWebView.settings.builtInZoomControls = true
            newWebView.settings.pluginState = WebSettings.PluginState.ON
            newWebView.settings.setSupportMultipleWindows(true)

            view.addView(newWebView)
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()

            // The child's client keeps its navigations inside the child rather than opening a
            // browser.
            newWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }
            }
            return true
        }

        /**
         * Grants every resource the page asks for, such as camera or microphone for media capture,
         * on the UI thread.
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            this@CustomerWhitelistingActivity.runOnUiThread {
                request.grant(request.resources)
            }
        }
    }

    /**
     * The cropper returns its result with CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, which the
     * crop branch in onActivityResult handles.
     */
    private fun startCropImageActivity(imageUri: Uri) {
        CropImage.activity(imageUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setMultiTouchEnabled(true)
            .start(this)
    }

    /**
     * Routes three request codes. A gallery pick (6002) goes straight to upload, a camera shot
     * (6001) goes to the cropper, and a crop result goes to upload. Every cancel or failure sends
     * cancelPhoto with the source to the page. The checks are separate ifs, and each one tests its
     * own request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 6002) {
                val imageData = data.data
                var strFilePath: String? = null

                // Converts the content URI to a filesystem path by reading the media store's data
                // column.
                strFilePath = getRealPathFromURI(this, imageData)

                try {
                    getFileUploadResponse(
                        strFilePath,
                        strReq!!,
                        strUrl!!
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        if (requestCode == 6002 && resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(this, "Image Not Selected ", Toast.LENGTH_LONG).show()
            binding.webView.loadUrl("javascript:cancelPhoto('gallery')")
        }

        // data is not checked here, because with EXTRA_OUTPUT the camera writes to
        // currentPhotoPath and may return no Intent.
        if (requestCode == 6001 && resultCode == Activity.RESULT_OK) {
            // You can now create a file from the path
            val file: File
            if (currentPhotoPath != null) {
                file = File(currentPhotoPath!!)
                val resultUri: Uri? = Uri.fromFile(file)
                startCropImageActivity(resultUri!!)
            }
        }

        if (requestCode == 6001 && resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(this, "Photo not clicked ", Toast.LENGTH_LONG).show()
            binding.webView.loadUrl("javascript:cancelPhoto('camera')")
        }

        // Only camera shots are cropped, so every crop failure reports 'camera' to the page. A
        // null result, as when data is missing, takes the generic failure branch.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (result != null && resultCode == Activity.RESULT_OK) {
                // The cropper's output is read back as a plain file path for the upload.
                val strFilePath = result.uri.path
                try {
                    getFileUploadResponse(
                        strFilePath,
                        strReq!!,
                        strUrl!!
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            } else if (result != null && resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
                Toast.makeText(this, "Cropping failed: $error", Toast.LENGTH_LONG)
                    .show()
                binding.webView.loadUrl("javascript:cancelPhoto('camera')")
            } else {
                Toast.makeText(this, "Cropping failed ", Toast.LENGTH_LONG).show()
                binding.webView.loadUrl("javascript:cancelPhoto('camera')")
            }
        }
    }

    /**
     * Returns the data column of the first row for contentUri and closes the cursor in finally. A
     * null URI, a null cursor or a null column value throws a NullPointerException to the caller.
     */
    private fun getRealPathFromURI(context: Context, contentUri: Uri?): String {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(column_index)!!
        } finally {
            cursor?.close()
        }
    }

    /**
     * Replaces any open dialog with a new non-cancelable "Loading..." one, which dismissProgress
     * closes after the upload.
     */
    private fun showProgress() {
        dismissProgress()

        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Loading...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
    }

    /**
     * The toolbar Up button goes through onBackPressed, so the hold sheet applies to it too. The
     * superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
