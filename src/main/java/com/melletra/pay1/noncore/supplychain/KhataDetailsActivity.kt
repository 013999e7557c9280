/*
 * Shows one ledger (khata) with a single counterparty and lets the user record amounts given or
 * received, optionally with a photo of a slip. setData reads the launch extras, builds the list
 * adapter and fetches today's entries; registerListeners wires the entry form, the summary panel
 * and two date pickers. An entry is sent by callAddAmount (multipart, with a compressed image) or
 * callAddAmountWithoutDocument, and both reload the list through getKhataList once they succeed.
 * Shared fields link these steps: khataType and fromDateValue feed every new entry, and imgflag
 * with uploadFile choose whether a document is attached. progressDialog is created by showDialog
 * and dismissed by hideDialog in each network callback.
 */
package com.melletra.pay1.noncore.supplychain

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.borax12.materialdaterangepicker.date.DatePickerDialog
import com.bumptech.glide.Glide
import com.google.gson.JsonElement
import com.dranono.pay1.BaseSplitActivity
import com.dranono.pay1.lib.AESCrypt
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.utility.CrashlyticsUtility
import com.dranono.pay1.utility.Logs
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityKhataDetailsBinding
import com.melletra.pay1.noncore.supplychain.adapter.KhataDetailsAdapter
import com.melletra.pay1.noncore.supplychain.module.KhataDetailsNew
import com.melletra.pay1.noncore.supplychain.network.SupplyChainService
import com.permissionx.guolindev.PermissionX

import id.zelory.compressor.Compressor

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also serves as the listener for the material range picker, whose callback is onDateSet further
 * down.
 */
class KhataDetailsActivity : BaseSplitActivity(), DatePickerDialog.OnDateSetListener {

    /**
     * Uses the English locale so that the digits stay ASCII. It formats both the entry date shown
     * in txtDate and the dates sent to getKhataList.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private lateinit var arrKhataList: ArrayList<KhataDetailsNew>
    private lateinit var type: String
    /**
     * Holds "1" for give and "2" for receive; it is sent as khata_type and is set by the txtGive
     * and txtReceive clicks.
     */
    private var khataType: String = "1"
    /**
     * fromDate and endDate start as today in registerListeners and are replaced by onDateSet; they
     * only drive the summary label and the range fetch.
     */
    private var fromDate: String? = null
    private var endDate: String? = null
    private lateinit var khataDetailsAdapter: KhataDetailsAdapter
    lateinit var progressDialog: ProgressDialog
    private lateinit var khataID: String
    /**
     * The entry date for a new transaction. Every reload after an add also uses it as both ends of
     * the range. setData initialises it before any listener can read it.
     */
    private lateinit var fromDateValue: Date
    private lateinit var viewBinding: ActivityKhataDetailsBinding
    /**
     * Stays a placeholder until a camera or gallery result replaces it. callAddAmount reads it
     * only when imgflag is true.
     */
    private var uploadFile: File = File("")
    private lateinit var mContext: Context
    /**
     * The two request codes are reused as permission request codes by isPermissionGranted.
     */
    private val CAMERA_REQUEST: Int = 1001
    private val PICK_IMAGE_REQUEST: Int = 1002
    /**
     * Path of the camera output file. selectImage sets it before launching the camera, and
     * onActivityResult reads it back.
     */
    private var filePath: String = ""
    private val IMAGE_DIRECTORY_NAME = "Pay1"
    lateinit var selectedImage: Uri
    /**
     * Set to true when a photo result arrives and reset by imgClose. btnGo uses it to choose
     * between the upload with a document and the one without.
     */
    var imgflag = false;

    /**
     * setData must run first because it assigns mContext and fromDateValue, which the listeners
     * read when they fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityKhataDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.getRoot())
        setData()
        registerListeners()
    }

    /**
     * Wires every clickable view in the layout. It also sets the summary range to today before the
     * user picks one.
     */
    private fun registerListeners() {
        viewBinding.imgBack.setOnClickListener { finish() }


        // Opens the action panel with the entry form for a receive entry and hides the account
        // summary; txtGive below does the same for a give entry.
        viewBinding.txtReceive.setOnClickListener {
            khataType = "2"
            viewBinding.llActionParent.visibility = View.VISIBLE
            viewBinding.txtActionHeading.setText("You Receive")
            viewBinding.rlAccountSummery.visibility = View.GONE
            viewBinding.rlActions.visibility = View.VISIBLE


        }

        viewBinding.txtGive.setOnClickListener {
            khataType = "1"
            viewBinding.llActionParent.visibility = View.VISIBLE
            viewBinding.txtActionHeading.setText("You Give")
            viewBinding.rlAccountSummery.visibility = View.GONE
            viewBinding.rlActions.visibility = View.VISIBLE
        }

        // Below API 29 the permissions are checked first. If any are missing, this click only
        // issues the request and selectImage is not called.
        viewBinding.imgDocument.setOnClickListener {
            if (isPermissionGranted(CAMERA_REQUEST)) {
                selectImage()
            }
        }

        // Resets the form: clears the amount, sets the date back to today and restores the camera
        // icon. uploadFile keeps its last value, but with imgflag false it is not sent.
        viewBinding.imgClose.setOnClickListener {
            viewBinding.llActionParent.visibility = View.GONE
            viewBinding.edtAmount.setText("")
            fromDateValue = Calendar.getInstance().time
            try {
                viewBinding.txtDate.text =
                        dateFormat.format(fromDateValue)
            } catch (e: Exception) {
                CrashlyticsUtility.logException(e)
                e.printStackTrace()
            }
            imgflag= false;
            Glide.with(mContext).load(getDrawable(R.drawable.ic_camera_alt_black_24dp))
                    .into(viewBinding.imgDocument)

        }
        viewBinding.imgCloseSummery.setOnClickListener {
            viewBinding.llActionParent.visibility = View.GONE
            viewBinding.rlAccountSummery.visibility = View.GONE
            viewBinding.rlActions.visibility = View.GONE
        }

        // The only check is that the amount is non-empty; the text is sent as typed.
        viewBinding.btnGo.setOnClickListener {
            if (viewBinding.edtAmount.text.isEmpty()) {
                Toast.makeText(this, "Please Enter Amount", Toast.LENGTH_LONG).show();
            } else {

                if(imgflag){
                    callAddAmount()
                } else {
                    callAddAmountWithoutDocument()
                }
            }

        }
        // Opens the picker at the current entry date. The callback starts from the current time
        // and replaces only year, month and day, so the time of day is now.
        viewBinding.txtDate.setOnClickListener {
            val cal = Calendar.getInstance()
            cal.time = fromDateValue
            val year = cal[Calendar.YEAR]
            val month = cal[Calendar.MONTH]
            val day = cal[Calendar.DAY_OF_MONTH]
            val datePickerDialog = android.app.DatePickerDialog(
                    this,
                    { view, year, monthOfYear, dayOfMonth ->
                        val calJoinDate = Calendar.getInstance()
                        calJoinDate[Calendar.YEAR] = year
                        calJoinDate[Calendar.MONTH] = monthOfYear
                        calJoinDate[Calendar.DAY_OF_MONTH] = dayOfMonth
                        fromDateValue = calJoinDate.time
                        viewBinding.txtDate.setText(dateFormat.format(fromDateValue))
                    }, year, month, day
            )
            // Caps the picker at the present moment, so a future entry date cannot be chosen.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis())
            datePickerDialog.show()
        }

        // Both ends of the summary range default to today. This sdf uses the default locale,
        // unlike dateFormat.
        var cal = Calendar.getInstance(TimeZone.getDefault())
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        fromDate = sdf.format(cal.time)
        endDate = sdf.format(cal.time)
        viewBinding.txtSummeryDate.setText(sdf.format(cal.time) + " to " + sdf.format(cal.time))
        // Opens the range picker starting at today with today as the maximum; the chosen range
        // arrives in onDateSet.
        viewBinding.txtSummeryDate.setOnClickListener {
            cal = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog.newInstance(
                    this,
                    cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DATE]
            )
            datePickerDialog.setMaxDate(cal)
            datePickerDialog.show(fragmentManager, "Datepickerdialog")

        }

    }

    /**
     * Offers camera, gallery or cancel. The choice is found by comparing the tapped label with the
     * same string resources.
     */
    private fun selectImage() {
        val options = arrayOf(
                getString(R.string.take_photo),
                getString(R.string.choose_gallery),
                getString(
                        R.string.cancel
                )
        )
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(R.string.add_photo)
        builder.setItems(options) { dialog, item ->
            if (options[item] == getString(R.string.take_photo)) {
                // The camera writes into a new file exposed through FileProvider under the
                // authority packageName + ".provider". Read and write access is granted to every
                // activity that can handle the capture intent.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val file = getOutputMediaFile()
                filePath = file!!.absolutePath
                val photoURI = FileProvider.getUriForFile(
                        mContext, mContext.packageName + ".provider",
                        file
                )
                val resInfoList = mContext.packageManager
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    mContext.grantUriPermission(
                            packageName,
                            photoURI,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // The capture activity is started from inside the permission request callback,
                // after the request completes.
                PermissionX.init(this).permissions(
                        Manifest.permission.CAMERA
                ).request { allGranted, grantedList, deniedList ->
                    startActivityForResult(
                            intent,
                            CAMERA_REQUEST
                    )
                }

            } else if (options[item] == getString(R.string.choose_gallery)) {
                // Picks from external images; the result is resolved to a file path in
                // onActivityResult.
                val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(photoPickerIntent, PICK_IMAGE_REQUEST)


            } else if (options[item] == getString(R.string.cancel)) {
                dialog.dismiss()
            }
        }
        builder.show()
    }


    /**
     * Requires the extras khataID, khataName and type; if any is missing, the !! throws. The title
     * comes from khataName, and its first character, uppercased, becomes the profile badge.
     */
    private fun setData() {
        mContext = this
        khataID = intent.getStringExtra("khataID")!!
        setTitle(intent.getStringExtra("khataName")!!)
        type = intent.getStringExtra("type")!!

        viewBinding.imgProfilePhoto.setText(
                getTitle().toString().get(0).uppercaseChar().toString()
        )
        val toolbar: Toolbar = findViewById(R.id.toolbar)

        val txtHeading: TextView = toolbar.findViewById(R.id.txtHeading)
        txtHeading.setText(getTitle().toString())

        // The toolbar heading and the badge both open the summary panel with the entry form
        // hidden.
        txtHeading.setOnClickListener {
            viewBinding.rlAccountSummery.visibility = View.VISIBLE
            viewBinding.llActionParent.visibility = View.VISIBLE
            viewBinding.rlActions.visibility = View.GONE
            viewBinding.txtName.text = getTitle().toString()
        }

        val imgProfilePhoto: TextView = toolbar.findViewById(R.id.imgProfilePhoto)
        imgProfilePhoto.setOnClickListener {
            viewBinding.rlAccountSummery.visibility = View.VISIBLE
            viewBinding.llActionParent.visibility = View.VISIBLE
            viewBinding.rlActions.visibility = View.GONE
            viewBinding.txtName.text = getTitle().toString()
        }

        viewBinding.llActionParent.visibility = View.GONE

        fromDateValue = Calendar.getInstance().time
        try {
            viewBinding.txtDate.setText(dateFormat.format(fromDateValue))
        } catch (e: Exception) {
            CrashlyticsUtility.logException(e)
            e.printStackTrace()
        }

        // A DISTRIBUTOR ledger hides the give and receive actions.
        if (type.equals("DISTRIBUTOR")) {
            viewBinding.llActions.visibility = View.GONE

        } else {
            viewBinding.llActions.visibility = View.VISIBLE
        }

        // The adapter is handed this same list object, so later clears and adds act on the data it
        // displays.
        arrKhataList = ArrayList()
        khataDetailsAdapter =
                KhataDetailsAdapter(
                        arrKhataList,
                        intent.getStringExtra("khataName")!!
                )
        val recyclerKhataDetails = viewBinding.recyclerKhataDetails
        recyclerKhataDetails.adapter = khataDetailsAdapter

        // The first load covers only today, with the same date for both ends.
        getKhataList(
                dateFormat.format(fromDateValue),
                dateFormat.format(fromDateValue)
        )

    }

    /**
     * Returns true at once on API 29 and above. Otherwise it collects storage, and camera unless
     * the code is PICK_IMAGE_REQUEST, then requests whatever is missing using the given code and
     * returns false. Example: on API 28 with CAMERA_REQUEST, storage granted and camera not, it
     * requests CAMERA alone and returns false.
     */
    fun isPermissionGranted(drawerItemId: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }
        val listMissing = ArrayList<String>()
        if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            listMissing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (drawerItemId != PICK_IMAGE_REQUEST) if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            listMissing.add(Manifest.permission.CAMERA)
        }
        var ispermission = false
        if (listMissing.size > 0) {
            val temp = arrayOfNulls<String>(listMissing.size)
            if (temp.size > 0) {
                for (i in listMissing.indices) {
                    temp[i] = listMissing[i]
                }
                ActivityCompat.requestPermissions(
                        this,
                        temp,
                        drawerItemId
                )
            }
        } else {
            ispermission = true
        }
        return ispermission
    }

    /**
     * Builds Pictures/Pay1/IMG_<yyyyMMdd_HHmmss>.jpg in public storage and creates the folder if
     * needed. It returns null only when the folder cannot be created. Two captures in the same
     * second get the same name.
     */
    private fun getOutputMediaFile(): File? {
        val imageStorageDir = File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                ), IMAGE_DIRECTORY_NAME
        )
        // Create the storage directory if it does not exist
        if (!imageStorageDir.exists()) {
            if (!imageStorageDir.mkdirs()) {
                return null
            }
        }
        val timeStamp = SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.getDefault()
        ).format(Date())
        val mediaFile = File(imageStorageDir.path + File.separator + "IMG_" + timeStamp + ".jpg")
        return mediaFile
    }

    /**
     * Only RESULT_OK is handled. A cancelled pick leaves imgflag and uploadFile as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The camera has already written to filePath, so the upload file and the preview both
            // point there.
            if (requestCode == CAMERA_REQUEST) {
                imgflag = true
                try {
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 8
                    val fileUri = File(filePath)
                    uploadFile = File(filePath)
                    Glide.with(mContext).load(fileUri).into(viewBinding.imgDocument)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (requestCode == PICK_IMAGE_REQUEST) {
                // Converts the picked content URI to a file path through the MediaStore DATA
                // column. The returned data and the cursor are asserted non-null.
                imgflag = true
                selectedImage = data!!.data!!
                val filePathColumn: Array<String> = arrayOf(MediaStore.Images.Media.DATA)

                val cursor: Cursor? = mContext.contentResolver.query(selectedImage, filePathColumn, null, null, null)

                cursor?.moveToFirst()

                val columnIndex = cursor!!.getColumnIndex(filePathColumn[0])
                val imagePath = cursor.getString(columnIndex)
                uploadFile = File(imagePath)
                Glide.with(mContext).load(uploadFile).into(viewBinding.imgDocument)
                cursor.close()
            } else {
                // Any other request code that returns OK clears the document flag.
                imgflag = false
            }
        }
    }

    /**
     * Fetches the entries and totals between the two dates. The request fields are collected in a
     * map, turned into JSON, passed through AESCrypt.encrypt and sent as the single argument of
     * userKhataInfo. The progress dialog stays up until one of the callbacks runs.
     */
    private fun getKhataList(fromDate: String, toDate: String) {
        showDialog("Loading")


        val hm = HashMap<String, String?>()
        hm["app_name"] = Pay1Library.getAppName()
        hm["method"] = "userKhataInfo"
        hm["token"] = Pay1Library.getUserToken()
        hm["user_id"] = Pay1Library.getUserId()

        hm["khata_id"] = khataID
        hm["ret_id"] = Pay1Library.getUserId()
        hm["from_date"] = fromDate
        hm["to_date"] = toDate

        var decryptedUrl = JSONObject(hm.toString()).toString()
        decryptedUrl = AESCrypt().encrypt(decryptedUrl)
        Logs.d("__", decryptedUrl)

        val call: Call<JsonElement> =
                SupplyChainService.getSupplyChainService(this@KhataDetailsActivity).userKhataInfo(decryptedUrl)

        call.enqueue(object : Callback<JsonElement?> {

            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                // The dialog is dismissed on both the response and failure paths.
                hideDialog()
                if (response.isSuccessful) {
                    // The list is cleared before parsing. The adapter is rebuilt below only when
                    // user_khata is an object.
                    arrKhataList.clear()

                    val jsonResponse = JSONObject(response.body().toString())

                    if (jsonResponse.has("status")) {
                        val apiStatus = jsonResponse.getString("status")
                        // The summary values are updated only on a "success" status; any other
                        // status leaves them unchanged while the list is already cleared.
                        if (apiStatus.contentEquals("success")) {

                            viewBinding.txtTotalEarningValue.text = "" + jsonResponse.getString("total_entries")
                            viewBinding.txtOpeningBalanceValue.text = getString(R.string.Rs) + jsonResponse.getString("opening")
                            viewBinding.txtClosingBalanceValue.text = getString(R.string.Rs) + jsonResponse.getString("closing")
                            viewBinding.btnReveive.text = getString(R.string.Rs) + jsonResponse.getString("total_given")
                            viewBinding.btnGive.text = getString(R.string.Rs) + jsonResponse.getString("total_receive")
                            // user_khata is expected as an object that maps each date to an array
                            // of entries. Any other shape shows the empty-state texts.
                            if (jsonResponse.has("user_khata")) {
                                if (jsonResponse.get("user_khata") is JSONObject) {
                                    viewBinding.llNoData.visibility = View.GONE
                                    viewBinding.recyclerKhataDetails.visibility = View.VISIBLE
                                    // It's an object
                                    val objKhata = jsonResponse.getJSONObject("user_khata")
                                    // Entries follow the key order of the JSONObject, and each one
                                    // is tagged with its date key.
                                    val dates = objKhata.keys()
                                    while (dates.hasNext()) {
                                        val dateValue = dates.next()
                                        // A date whose value is not an array is skipped. A
                                        // malformed entry inside an array stops the rest of that
                                        // date's entries.
                                        try {
                                            val dateArray = objKhata.getJSONArray(dateValue)
                                            for (i in 0 until dateArray.length()) {
                                                try {
                                                    val dateObj = dateArray.getJSONObject(i)
                                                    val time = dateObj.getString("time")
                                                    val amount = dateObj.getInt("amount")
                                                    val khata_type = dateObj.getInt("khata_type")
                                                    val slip_url = dateObj.getString("slip_url")
                                                    val khata_balance = dateObj.getInt("khata_balance")

                                                    val od = KhataDetailsNew(time, amount,
                                                            khata_type, slip_url, khata_balance, dateValue)
                                                    arrKhataList.add(od)
                                                } catch (e: JSONException) {
                                                    break
                                                }
                                            }
                                        } catch (e: JSONException) {
                                            continue
                                        }
                                    }

                                    // A fresh adapter is attached over the filled list. Scrolling
                                    // to the last index shows the entry that was appended last.
                                    viewBinding.recyclerKhataDetails.adapter = null
                                    khataDetailsAdapter =
                                            KhataDetailsAdapter(
                                                    arrKhataList,
                                                    intent.getStringExtra("khataName")!!
                                            )
                                    viewBinding.recyclerKhataDetails.adapter = khataDetailsAdapter
                                    viewBinding.recyclerKhataDetails.scrollToPosition(arrKhataList.size - 1)
                                    khataDetailsAdapter.notifyDataSetChanged()
                                } else {
                                    val addfirst = "Add first transaction of " + getTitle()
                                    val header = "This is a Khata between you and " + getTitle()
                                    viewBinding.txtHeader.text = header
                                    viewBinding.txtAddFirstText.text = addfirst
                                    viewBinding.llNoData.visibility = View.VISIBLE
                                    viewBinding.recyclerKhataDetails.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                hideDialog()
            }
        })


    }

    /**
     * Sends the same fields as callAddAmountWithoutDocument, with the encrypted JSON as the "req"
     * part and the image as the "document" part.
     */
    private fun callAddAmount() {
        showDialog("Loading")


        val hm = HashMap<String, String?>()
        hm["app_name"] = Pay1Library.getAppName()
        hm["method"] = "customerKhata"
        hm["token"] = Pay1Library.getUserToken()
        hm["user_id"] = Pay1Library.getUserId()
        hm["khata_id"] = khataID

        hm["khata_amount"] = viewBinding.edtAmount.text.toString()
        hm["date"] = viewBinding.txtDate.text.toString()
        hm["khata_type"] = khataType

        var decryptedUrl = JSONObject(hm.toString()).toString()
        decryptedUrl = AESCrypt().encrypt(decryptedUrl)
        Logs.d("__", decryptedUrl)


        val hmm = HashMap<String, RequestBody>()
        hmm["req"] = decryptedUrl.toRequestBody(MultipartBody.FORM)


        // Falls back to the original file if compression fails.
        var mFile = compressFile(uploadFile.path)
        var requestBody = mFile!!.asRequestBody("image/*".toMediaTypeOrNull())


        // The part carries the original file name, even when the content is the compressed copy.
        var fileNameadd = MultipartBody.Part.createFormData("document", uploadFile.name, requestBody)

        // Replaces the list object; the next successful getKhataList attaches a new adapter over
        // it.
        arrKhataList = ArrayList()

        val call: Call<JsonElement> =
                SupplyChainService.getSupplyChainService(this).customerKhata(fileNameadd, hmm)

        call.enqueue(object : Callback<JsonElement?> {

            // After a successful add, the panel closes and entries reload for the entry date only,
            // not for the range chosen in onDateSet.
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                hideDialog()
                if (response.isSuccessful) {
                    arrKhataList.clear()

                    val jsonResponse = JSONObject(response.body().toString())
                    viewBinding.llActionParent.visibility = View.GONE
                    viewBinding.rlActions.visibility = View.GONE
                    getKhataList(
                            dateFormat.format(fromDateValue),
                            dateFormat.format(fromDateValue)
                    )

                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                hideDialog()
            }
        })

    }

    /**
     * Scales the image to fit 640x480 at quality 75. On any exception it returns the uncompressed
     * file, so the as-written path never returns null.
     */
    private fun compressFile(compressPath: String): File? {
        var newFile: File? = null
        try {
            newFile = Compressor(this)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .compressToFile(File(compressPath))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return if (newFile != null) newFile else File(compressPath)
    }

    /**
     * The request is the same as in callAddAmount without any image; it is encrypted and passed to
     * addCustomerWithoutDoc.
     */
    private fun callAddAmountWithoutDocument() {
        showDialog("Loading")


        val hm = HashMap<String, String?>()
        hm["app_name"] = Pay1Library.getAppName()
        hm["method"] = "customerKhata"
        hm["token"] = Pay1Library.getUserToken()
        hm["user_id"] = Pay1Library.getUserId()
        hm["khata_id"] = khataID

        hm["khata_amount"] = viewBinding.edtAmount.text.toString()
        hm["date"] = viewBinding.txtDate.text.toString()
        hm["khata_type"] = khataType

        var decryptedUrl = JSONObject(hm.toString()).toString()
        decryptedUrl = AESCrypt().encrypt(decryptedUrl)
        Logs.d("__", decryptedUrl)


        val call: Call<JsonElement> =
                SupplyChainService.getSupplyChainService(this).addCustomerWithoutDoc(decryptedUrl)

        call.enqueue(object : Callback<JsonElement?> {

            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                hideDialog()
                if (response.isSuccessful) {
                    arrKhataList.clear()

                    val jsonResponse = JSONObject(response.body().toString())
                    // Shows the server's description field; getString throws if the field is
                    // absent.
                    Toast.makeText(this@KhataDetailsActivity, jsonResponse.getString("description"), Toast.LENGTH_LONG).show();
                    viewBinding.llActionParent.visibility = View.GONE
                    getKhataList(
                            dateFormat.format(fromDateValue),
                            dateFormat.format(fromDateValue)
                    )

                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                hideDialog()
            }
        })

    }

    /**
     * A new dialog is created on each call and replaces the field, so hideDialog dismisses only
     * the latest one. After an add succeeds, the callback hides this dialog before getKhataList
     * shows its own.
     */
    private fun showDialog(message: String) {
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    /**
     * Must follow a showDialog call, since the field is lateinit.
     */
    private fun hideDialog() {
        progressDialog.dismiss()
    }

    /**
     * Months arrive zero-based, so 1 is added before padding to two digits. Example: monthOfYear 0
     * with dayOfMonth 7 gives "01" and "07". The label is then updated and the range is fetched.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int, yearEnd: Int, monthOfYearEnd: Int, dayOfMonthEnd: Int) {
        var month = String.format("%02d", monthOfYear + 1)
        var day = String.format("%02d", dayOfMonth)
        fromDate = "$year-$month-$day"

        month = String.format("%02d", monthOfYearEnd + 1)
        day = String.format("%02d", dayOfMonthEnd)

        endDate = "$yearEnd-$month-$day"

        viewBinding.txtSummeryDate.setText(fromDate.toString() + " to " + endDate.toString())
        getKhataList(fromDate.toString(), endDate.toString())

    }

    /**
     * The toolbar home button closes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
