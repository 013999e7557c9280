/*
 * Runs a step-by-step application flow in one activity. On start it checks storage and camera
 * access, then asks the server for a pending application and either resumes it or creates a new
 * one; either way the application id is saved in login preferences. The steps (photo, signature,
 * document, personal details, confirmation) are stacked as fragments in one frame; each load hides
 * the previous step and adds the next. The Next button picks the step from the visible fragment's
 * type and advances only when the matching companion flag is set. Fragments send values back
 * through onFragmentInteraction, and a ten-minute countdown closes the session.
 */
package com.melletra.pay1.noncore.uti

import android.Manifest
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.lib.ApplicationPreference
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityUtiMainBinding
import com.melletra.pay1.noncore.uti.module.UTIPersonalDetails
import com.melletra.pay1.noncore.uti.network.UTIService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Implements the fragment callback so step fragments can push values (document data, document
 * type, state code) into this activity for later steps.
 */
class UtiMainActivity : BaseScreenshotActivity(),
    UploadPhotoFragment.OnFragmentInteractionListener {
    /**
     * Request codes that let onActivityResult tell a camera capture from a gallery pick.
     */
    private val CAMERA_REQUEST = 1001
    private val PICK_IMAGE_REQUEST = 1002
    private var uploadFile = File("")
    /**
     * Set to the absolute path of the target file when the user picks the camera option in
     * selectImage.
     */
    private var filePath = ""
    private val IMAGE_DIRECTORY_NAME = "Pay1"
    /**
     * Filled by onFragmentInteraction id 0 and handed to PersonalDetailsFragment.
     */
    private var strAadharData = ""
    /**
     * Filled by onFragmentInteraction id 2; passed to both PersonalDetailsFragment and
     * ConfirmDetailsFramgment.
     */
    private var strDocType = ""
    /**
     * Created anew by every showDialog; calling hideDialog before any showDialog throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog
    private var userID = ""
    lateinit var mContext: Context
    /**
     * Holds the JSON text of a pending application's data object once the user chooses to resume
     * it; stays empty for a new application.
     */
    private var prviousAppResponse = ""
    /**
     * Becomes true only when the user accepts the resume prompt; every step fragment receives it
     * in its constructor.
     */
    private var previousApplicationFlag = false
    lateinit var utiPersonalDetails: UTIPersonalDetails
    /**
     * Set from the pending application's statecode or from onFragmentInteraction id 3; passed to
     * the document and personal details steps.
     */
    private var stateCode = 0
    /**
     * Set from identity_proof_id when resuming; set to 1 if reading the pending application
     * throws.
     */
    private var docCode = 0

    val manager = supportFragmentManager
    val transaction: FragmentTransaction = manager.beginTransaction()
    /**
     * Step number set by each loader: 0 photo, 2 signature, 3 document, 4 personal details, 5
     * confirmation. onBackPressed steps it back.
     */
    private var fragmentPosition = 0
    private lateinit var viewBinding: ActivityUtiMainBinding
    private val RECORD_REQUEST_CODE = 101
    private val PERMISSION_REQUEST_CODE = 5905

    companion object {
        /**
         * Shared across instances. Resuming appends four URLs in order: photo, signature, document
         * front, document back.
         */
        var arrImageUrl = ArrayList<String>()
        /**
         * Gate flags read by the Next button. This class only reads them; each must be true before
         * its step can advance.
         */
        var AADHAR_FRONT_FLAG = false
        var AADHAR_BACK_FLAG = false
        var AADHAR_OCR_FLAG = false
        var PERSONAL_DETAILS_FLAG = false
        var APPLICATION_CREATED_FLAG = false
        var PROFILE_PIC_UPLOAD_FALG = false
        var SIGNATURE_UPLOAD_FLAG = false


        /**
         * Stores the details as a Gson JSON string under strKey; a null object is written as the
         * JSON text null.
         */
        fun setObject(strKey: String?, `object`: UTIPersonalDetails?) {
            Pay1Library.setStringPreference(strKey, Gson().toJson(`object`))
        }

        /**
         * Reverses setObject. The anonymous TypeToken subclass carries the UTIPersonalDetails type
         * to Gson.
         */
        fun getObject(strKey: String?): UTIPersonalDetails {
            return Gson().fromJson(
                Pay1Library.getStringPreference(strKey),
                object : TypeToken<UTIPersonalDetails>() {

                }.type
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityUtiMainBinding.inflate(layoutInflater)

        setContentView(viewBinding.root)
        // The !! throws if the theme supplies no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        val strKey: String = Pay1Library.getUtiHeaderCookie()

        utiPersonalDetails = UTIPersonalDetails()

        mContext = this@UtiMainActivity
        // With access granted, reads the user id and queries for a pending application. Without
        // it, only the permission request is made here, and no application lookup starts from
        // onCreate.
        if (checkPermission()) {
            // Read as an Int extra; a missing extra becomes "0".
            userID = intent.getIntExtra("UTIUserID", 0).toString()
            getPreviousApplication()
        } else {
            requestPermission()
        }
        // The Next button is wired whether or not permission was granted.
        registerListner()


        // 600000 ms is ten minutes, ticking every second.
        object : CountDownTimer(600000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {

                // Example: 125000 ms left gives minutes 2 and seconds 5, shown as "2:5" with no
                // zero padding.
                val minutes = millisUntilFinished / 60000
                val seconds = (millisUntilFinished % 60000) / 1000
                viewBinding.txtTimer.text = "$minutes" + ":" + seconds


            }

            override fun onFinish() {

                // The positive button finishes the activity, ending the flow.
                UIUtility.showAlertDialog(mContext,
                    getString(R.string.info),
                    "Your Session is expired, Please try to complete the process with 10 min",
                    "OK",
                    null,
                    { dialog, which -> finish() },
                    null
                )
            }
        }.start()


    }

    /**
     * Maps callback ids to actions: 0 stores document data, 1 shows Next, 2 stores the document
     * type, 3 stores the state code. Any other id is ignored.
     */
    override fun onFragmentInteraction(id: Int, url: String) {

        when (id) {
            0 -> {
                strAadharData = url
            }
            1 -> {
                viewBinding.btnNext.visibility = View.VISIBLE
            }
            2 -> {
                strDocType = url
            }
            3 -> {
                // toInt throws NumberFormatException if the fragment sends non-numeric text.
                stateCode = url.toInt()
            }
        }

    }

    /**
     * On API 30 and above, only all-files access is checked. Below that, read storage, write
     * storage and camera must all be granted.
     */
    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val result: Int = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
            val result1: Int = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
            val result2: Int = ContextCompat.checkSelfPermission(this, CAMERA)
            result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * On API 30 and above, opens the all-files access settings screen for this package. If
     * launching it throws, falls back to the general settings screen. Both use request code 2296,
     * which onActivityResult checks.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data =
                    Uri.parse(String.format("package:%s", applicationContext.packageName))
                startActivityForResult(intent, 2296)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 2296)
            }
        } else {
            //below android 11
            ActivityCompat.requestPermissions(
                this,
                arrayOf(WRITE_EXTERNAL_STORAGE, CAMERA),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the gallery pick reruns the pending-application lookup; the
        // picked image in data is not read here.
        if (resultCode == RESULT_OK && requestCode != CAMERA_REQUEST) {
            if (requestCode == PICK_IMAGE_REQUEST) {
                    getPreviousApplication()
            }
        }
        // Returns from the settings screen opened by requestPermission; warns if all-files access
        // is still off.
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Shows a three-item dialog and matches the tapped label against the same string resources to
     * choose camera, gallery or cancel.
     */
    private fun selectImage() {
        val takePhoto = getString(R.string.take_photo)
        val chooseGallery = getString(R.string.choose_gallery)
        val cancel = getString(R.string.cancel)
        val items = arrayOf<CharSequence>(takePhoto, chooseGallery, cancel)

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.add_photo)
        builder.setItems(items) { dialog, item ->
            if (items[item] == getString(R.string.take_photo)) {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val file = getOutputMediaFile()

                // getOutputMediaFile returns null when the folder cannot be created, and the !!
                // then throws NullPointerException.
                filePath = file!!.absolutePath
                // The authority is the package name plus ".provider", so it must match a
                // FileProvider declared with that authority.
                val path: Uri = FileProvider.getUriForFile(
                    this,
                    packageName + ".provider",
                    file
                )
                val resInfoList = packageManager.queryIntentActivities(
                    cameraIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                // Grants read and write on the file URI to every app that can handle the capture
                // intent, so whichever camera app runs can write the photo.
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    grantUriPermission(
                        packageName,
                        path,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }

                // EXTRA_OUTPUT makes the camera write the full image to the file instead of
                // returning a thumbnail.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, path)
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                startActivityForResult(cameraIntent, CAMERA_REQUEST)
            } else if (items[item] == getString(R.string.choose_gallery)) {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(intent, PICK_IMAGE_REQUEST)
            } else if (items[item] == getString(R.string.cancel)) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is examined. An empty array, as when the request is cancelled,
        // makes grantResults[0] throw.
        val grantResult: Int = grantResults[0]
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            val permission = permissions[0]
            "Permission: ${permission}was $grantResult"
        } else{
            // On denial, asks again for write storage only, with request code 1.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(WRITE_EXTERNAL_STORAGE),
                1
            )
        }

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity and still passes the item to super.
        when (item.getItemId()) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /*
     * returning image file
     */
    @SuppressLint("SimpleDateFormat")
    private fun getOutputMediaFile(): File? {

        // External sdcard location
        val mediaStorageDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ),
            IMAGE_DIRECTORY_NAME
        )

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // A folder that cannot be created yields null, which the caller must handle.
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }

        // Names the file IMG_ plus a yyyyMMdd_HHmmss timestamp, so two captures in the same second
        // get the same path.
        val timeStamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())

        return File(
            mediaStorageDir.path + File.separator
                    + "IMG_" + timeStamp + ".jpg"
        )
    }


    //------------------------CreateApplicationAPI-----------------------------//

    private fun createApplication() {
        // Posts a new-application request with a fixed service charge of "50" and product_id from
        // the intent (default 0).
        showDialog("Loading")
        val params = HashMap<String, String>()
        params["service_charge"] = "50"
        params["product_id"] = intent.getIntExtra("productId", 0).toString()
        params["cookie"] = Pay1Library.getUtiHeaderCookie()
        params["user_id"] = Pay1Library.getUserId()
        params["token"] = Pay1Library.getUserToken()
        val call = UTIService.getUtiService(this)
            .createApplication(
                params
            )


        call.enqueue(object : Callback<JsonElement> {
            @SuppressLint("SdCardPath")
            override fun onResponse(
                call: Call<JsonElement>, response: Response<JsonElement>
            ) {
                hideDialog()
                if (response.isSuccessful()) {
                    // The Gson element's text is parsed again with org.json; getString, getBoolean
                    // and getJSONObject throw JSONException when a key is missing.
                    val root = JSONObject(response.body().toString())
                    if (root.has("status")) {
                        val strStatus = root.getString("status")
                        if (strStatus.contentEquals("success")) {
                            // type true means created: description.data.application_id is saved,
                            // and the flow starts at the photo step.
                            if (root.getBoolean("type")) {
                                if (root.has("description")) {
                                    val data = root.getJSONObject("description")
                                    if (data.has("data")) {
                                        val jsonObject = data.getJSONObject("data")
                                        if (jsonObject != null) {
                                            val applicationId =
                                                jsonObject.getString("application_id")
                                            ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE)
                                                .addString(
                                                    Pay1Library.UTI_APPLICATION_ID,
                                                    applicationId
                                                ).save()
                                            loadPhotoUploadFragment()
                                        }
                                    }
                                }
                            } else {
                                // type false shows the server's description.msg; pressing OK
                                // finishes the activity.
                                UIUtility.showAlertDialog(
                                    this@UtiMainActivity,
                                    getString(R.string.info),
                                    root.getJSONObject("description").getString("msg"),
                                    "OK",
                                    "", { dialog, which -> finish() }, null
                                )
                            }

                        } else {
                            // A status other than "success", or no status at all, shows the
                            // generic error dialog. An unsuccessful HTTP response only dismisses
                            // the progress dialog.
                            UIUtility.showErrorDialgo(this@UtiMainActivity)
                        }

                    } else {
                        UIUtility.showErrorDialgo(this@UtiMainActivity)
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {

                hideDialog()
                if (t != null) {
                    t.message
                } else {
                    t.message
                }
            }
        })
    }


    //------------------------previousApplicationAPI-----------------------------//

    private fun getPreviousApplication() {
        // Fetches any pending application for this user. Every path that finds none, and a network
        // failure, falls through to createApplication. An unsuccessful HTTP response, or type true
        // with no data key, does nothing after dismissing the dialog.
        showDialog("Loading")

        val params = HashMap<String, String>()
        params["user_id"] = Pay1Library.getUserId()
        params["user_id"] = Pay1Library.getUserId()
        params["token"] = Pay1Library.getUserToken()

        val call = UTIService.getUtiService(this@UtiMainActivity)
            .getPreviousApplication(
                params
            )

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                hideDialog()
                if (response.isSuccessful()) {
                    val `object` = JSONObject(response.body().toString())
                    if (`object`.has("status")) {
                        val strStatus = `object`.getString("status")
                        if (strStatus.contentEquals("success")) {
                            if (`object`.getBoolean("type")) {


                                val data = `object`.getJSONObject("description")
                                if (data.has("data")) {
                                    val jsonObject = data.getJSONObject("data")
                                    if (jsonObject != null) {
                                        // Yes resumes the pending application; No creates a new
                                        // one.
                                        UIUtility.showAlertDialog(mContext, getString(R.string.info),
                                            getString(R.string.str_application_pending),
                                            getString(R.string.yes),
                                            getString(R.string.no),
                                            { _, _ ->
                                                if (`object`.has("description")) {
                                                    try {
                                                        // Set before parsing, so it stays true even if a
                                                        // later read throws.
                                                        previousApplicationFlag = true
                                                        // The pending application's id comes from key "id",
                                                        // while createApplication reads "application_id".
                                                        val applicationId = jsonObject.getString("id")

                                                        ApplicationPreference.with(Pay1Library.LOGIN_PREFERENCE)
                                                            .addString(
                                                                Pay1Library.UTI_APPLICATION_ID,
                                                                applicationId
                                                            ).save()
                                                        arrImageUrl.add(jsonObject.getString("consumer_photo"))
                                                        arrImageUrl.add(jsonObject.getString("consumer_signature"))
                                                        arrImageUrl.add(jsonObject.getString("consumer_document_front"))
                                                        arrImageUrl.add(jsonObject.getString("consumer_document_back"))
                                                        prviousAppResponse = jsonObject.toString()
                                                        stateCode = jsonObject.getInt("statecode")
                                                        docCode =
                                                            jsonObject.getInt("identity_proof_id")
                                                        // Only reached when every field above parsed; on
                                                        // failure the photo step is not loaded.
                                                        loadPhotoUploadFragment()
                                                    } catch (e: Exception) {
                                                        // Fallback codes used when any field of the pending
                                                        // application is missing or mistyped.
                                                        stateCode = 0
                                                        docCode = 1

                                                    }
                                                }
                                            },
                                            { _, _ -> createApplication() }
                                        )


                                    } else {
                                        createApplication()
                                    }
                                }

                            } else {
                                createApplication()
                            }
                        } else {
                            createApplication()
                        }
                    } else {
                        createApplication()
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {

                hideDialog()
                if (t != null) {
                    t.message

                } else {
                    t.message
                }
                // Network failure starts a new application.
                createApplication()
            }


        })
    }


    /**
     * Adds the first step without a back stack entry, so back from this step leaves the activity.
     */
    fun loadPhotoUploadFragment() {
        fragmentPosition = 0
        val f = UploadPhotoFragment(previousApplicationFlag)
        val fm = supportFragmentManager
        val ftt = fm.beginTransaction()
        ftt.add(
            R.id.frameLodeFragment,
            f,
            "uploadPhotoFragment"
        )
        ftt.commit()

        // Logs the activity's fragment list through FragmentUtil.
        FragmentUtil.printActivityFragmentList(fm);
    }

    /**
     * Hides the photo step and adds the signature step on the back stack, so back pops it and
     * shows the photo step again.
     */
    fun loadSignatureUploadFragment() {
        FragmentUtil.printActivityFragmentList(manager);
        fragmentPosition = 2
        val f = UploadSignatureFragment(previousApplicationFlag, 0)
        val fm = supportFragmentManager
        val ftt = fm.beginTransaction()
        val hide1 =
            FragmentUtil.getFragmentByTagName(fm, "uploadPhotoFragment")
        if (hide1 != null) {
            ftt.hide(hide1)
        }
        ftt.add(
            R.id.frameLodeFragment,
            f,
            "uploadSignatureFragment"
        )
        ftt.addToBackStack(null)
        ftt.commit()

    }

    /**
     * Hides the signature step and adds the document step with the resume flag, docCode and
     * stateCode.
     */
    fun loadUploadAadharCardFragment() {
        FragmentUtil.printActivityFragmentList(manager);
        fragmentPosition = 3
        val f =
            UploadAadharCardFragment(
                previousApplicationFlag,
                docCode,
                stateCode
            )
        val fm = supportFragmentManager
        val ftt = fm.beginTransaction()
        val hide1 =
            FragmentUtil.getFragmentByTagName(fm, "uploadSignatureFragment")
        if (hide1 != null) {
            ftt.hide(hide1)
        }

        ftt.add(
            R.id.frameLodeFragment,
            f,
            "uploadAadharCardFragment"
        )
        ftt.addToBackStack(null)
        ftt.commit()

    }

    /**
     * Builds the details step from the document data, document type and pending-application JSON
     * gathered earlier.
     */
    fun loadPersonalDetailsFragment() {
        FragmentUtil.printActivityFragmentList(manager)
        fragmentPosition = 4
        val f = PersonalDetailsFragment(
            strAadharData,
            strDocType,
            previousApplicationFlag,
            prviousAppResponse,
            stateCode
        )
        val fm = supportFragmentManager
        val ftt = fm.beginTransaction()
        val hide1 =
            FragmentUtil.getFragmentByTagName(fm, "uploadAadharCardFragment")
        if (hide1 != null) {
            ftt.hide(hide1)
        }

        ftt.add(
            R.id.frameLodeFragment,
            f,
            "personalDetailsFragment"
        )
        ftt.addToBackStack(null)
        ftt.commit()
        // Next stays hidden until the details fragment reports id 1 through onFragmentInteraction.
        viewBinding.btnNext.visibility = View.GONE


    }

    /**
     * Hides the details step and adds confirmation under a named back stack entry.
     */
    private fun loadConfirmationFragment() {
        viewBinding.btnNext.visibility = View.GONE
        FragmentUtil.printActivityFragmentList(manager);
        fragmentPosition = 5
        val f = ConfirmDetailsFramgment(strDocType)
        val fm = supportFragmentManager
        val ftt = fm.beginTransaction()
        val hide1 =
            FragmentUtil.getFragmentByTagName(fm, "personalDetailsFragment")
        if (hide1 != null) {
            ftt.hide(hide1)
        }

        ftt.add(
            R.id.frameLodeFragment,
            f,
            "confirmDetailsFramgment"
        )
        ftt.addToBackStack("confirmDetailsFramgment")
        ftt.commit()

    }

    /**
     * Posts cookie, user id and token, then walks status, description and data to read a cookie
     * value.
     */
    private fun checkSession() {
        showDialog("Loading")

        val params = HashMap<String, String>()
        params["cookie"] = Pay1Library.getUtiHeaderCookie()
        params["user_id"] = Pay1Library.getUserId()
        params["token"] = Pay1Library.getUserToken()

        val call = UTIService.getUtiService(this@UtiMainActivity)
            .checkSession(
                params
            )


        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                hideDialog()
                if (response.isSuccessful()) {
                    val `object` = JSONObject(response.body().toString())
                    if (`object`.has("status")) {
                        val strStatus = `object`.getString("status")

                        if (strStatus.contentEquals("success")) {
                            if (`object`.has("description")) {
                                val descriptionJsonObject = `object`.getJSONObject("description")
                                if (descriptionJsonObject.has("data")) {

                                    val jsonDataObject = descriptionJsonObject.getJSONObject("data")
                                    if (jsonDataObject != null) {
                                        jsonDataObject.getString("cookie")
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {

                hideDialog()
                if (t != null) {
                    t.message

                } else {
                    t.message
                }
            }


        })
    }

    /**
     * Dismisses the dialog created by the latest showDialog.
     */
    private fun hideDialog() {
        progressDialog.dismiss()
    }

    /**
     * Returns true when write storage and camera are both granted. Otherwise it requests both with
     * code 1001 and returns false.
     */
    private fun isPermissionGranted(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                1001
            )
            false
        }
    }

    /**
     * Not cancelable, so the user waits until hideDialog runs in a network callback.
     */
    private fun showDialog(strMsg: String) {
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(strMsg)
        progressDialog.show()
    }


    /**
     * Example: from 4 a back press gives 3; from 2 it gives 0, because no step uses 1. Next is
     * shown again after any back press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (fragmentPosition != 2) {
            fragmentPosition--;
        } else {
            fragmentPosition = 0
        }
        viewBinding.btnNext.visibility = View.VISIBLE

    }

    /**
     * Each branch requires its gate flag before loading the next step. The document step advances
     * even when the OCR flag is false, with a toast.
     */
    private fun registerListner() {
        viewBinding.btnNext.setOnClickListener {
            try {

                // The step shown is the last one added to the step frame and not hidden; the
                // fragment's type picks the step. (fragmentPosition counted on an image loader's
                // fragment in the activity's list, which the loader no longer adds.)
                val fragment: Fragment =
                    supportFragmentManager.fragments.last { it.id == R.id.frameLodeFragment && !it.isHidden }
                // When nothing visible sits in the step frame, last throws NoSuchElementException,
                // the catch logs it, and the press does nothing.
                if (fragment is UploadPhotoFragment) {
                    if (PROFILE_PIC_UPLOAD_FALG) {
                        loadSignatureUploadFragment()
                    } else {
                        Toast.makeText(this, "Please upload profile Photo", Toast.LENGTH_LONG)
                            .show()
                    }
                } else if (fragment is UploadSignatureFragment) {
                    if (SIGNATURE_UPLOAD_FLAG) {
                        loadUploadAadharCardFragment()
                    } else {
                        Toast.makeText(this, "Please upload Signature Photo", Toast.LENGTH_LONG)
                            .show()
                    }
                } else if (fragment is UploadAadharCardFragment) {
                    if (AADHAR_FRONT_FLAG && AADHAR_BACK_FLAG) {
                        if (AADHAR_OCR_FLAG) {
                            loadPersonalDetailsFragment()
                        } else {
                            loadPersonalDetailsFragment()
                            Toast.makeText(this, "Details Not Found", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(this, "Please upload Aadhar Photo", Toast.LENGTH_LONG).show()
                    }
                } else if (fragment is PersonalDetailsFragment) {
                    if (PERSONAL_DETAILS_FLAG) {
                        loadConfirmationFragment()
                    } else {
                        Toast.makeText(this, "Please Enter Personal Details", Toast.LENGTH_LONG)
                            .show()
                    }

                } else if (fragment is ConfirmDetailsFramgment) {
                    if (APPLICATION_CREATED_FLAG) {
                        // Confirmation opens the success screen without finishing this activity.
                        startActivity(
                            Intent(
                                this@UtiMainActivity,
                                UTISuccessActivity::class.java
                            )
                        )
                    } else {
                        Toast.makeText(
                            this@UtiMainActivity,
                            "Please Submit Your Details",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


}
