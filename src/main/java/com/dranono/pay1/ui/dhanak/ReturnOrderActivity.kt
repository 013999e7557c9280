/*
 * Lets the user choose units from an order to return, describe each one, and send the return
 * request to the server as a multipart upload. setData reads the order from the intent and binds
 * two lists: one of order products and one of chosen units, which is backed by arrRefundDetails.
 * Callbacks from the two adapters add, edit and remove entries in arrRefundDetails. The camera
 * icon on a row stores that row in position, then selectImage and onActivityResult add photo or
 * gallery paths to the row's "|"-separated imgPath. The confirm button runs validate, then
 * showConfirmationDialog, whose own button calls orderHistoryList to build and send the request.
 */
package com.dranono.pay1.ui.dhanak

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonElement
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityReturnOrderBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.ui.dhanak.adapter.ReturnDetailsAdapter
import com.dranono.pay1.ui.dhanak.adapter.ReturnOrderListAdapter
import com.dranono.pay1.ui.dhanak.model.OrderData
import com.dranono.pay1.ui.dhanak.model.OrderItemList
import com.dranono.pay1.ui.dhanak.network.DhanakService

import id.zelory.compressor.Compressor

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both adapters call back into this activity, and each callback edits arrRefundDetails directly.
 * The details adapter holds that same list object, so a change appears after notifyDataSetChanged.
 */
class ReturnOrderActivity : AppCompatActivity(), ReturnOrderListAdapter.OnTransactionSelected,ReturnDetailsAdapter.OnDeleteClicked {
    /**
     * Request codes for startActivityForResult. onActivityResult only acts on the camera code and
     * the gallery code.
     */
    private val PIC_ONE_REQUEST = 1001
    private val PIC_TWO_REQUEST = 1002
    private val PIC_GAL_ONE_REQUEST = 1003
    private val PIC_GAL_TWO_REQUEST = 1004
    /**
     * Name of the subfolder under the public Pictures directory where camera photos are saved.
     */
    private val IMAGE_DIRECTORY_NAME = "Pay1"
    /**
     * Path of the newest photo. For the camera, it is set before the capture intent starts,
     * because the result intent does not return the path; onActivityResult reads it back.
     */
    private var pic1Path: String? = null
    private lateinit var progressDialog: ProgressDialog
    private lateinit var mContext: Context
    /**
     * Index in arrRefundDetails of the row whose camera icon was last tapped. It is -1 until
     * onCameraClicked sets it, and onActivityResult adds the new path to that row.
     */
    private var position = -1
    lateinit var orderData: OrderData
    lateinit var returnDetailsAdapter: ReturnDetailsAdapter
    /**
     * Taken from the "orderID" extra and sent as the order_no form field.
     */
    var orderId: String = ""
    private lateinit var viewBinding: ActivityReturnOrderBinding
    /**
     * Holds one entry per unit being returned. It is the data sent in refund_items, and it is
     * shared with ReturnDetailsAdapter.
     */
    private lateinit var arrRefundDetails: ArrayList<OrderItemList>
    private lateinit var arrOrderList: OrderData
    /**
     * Scales the image to fit within 640x480 at JPEG quality 75 and returns the new file. It
     * returns null if Compressor throws an IOException.
     */
    private fun compressFile(path: String): File? {
        var compressFile: File? = null
        try {
            compressFile = Compressor(mContext)
                .setMaxWidth(640)
                .setMaxHeight(480)
                .setQuality(75)
                .compressToFile(File(path))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return compressFile
    }

    /**
     * returning image / video
     */
    private fun getOutputMediaFile(type: Int): File? {

        // External sdcard location
        val mediaStorageDir = File(
            Environment
                .getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ),
            IMAGE_DIRECTORY_NAME
        )

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Returns null when the Pictures/Pay1 folder is missing and cannot be created.
            if (!mediaStorageDir.mkdirs()) {

                return null
            }
        }
        // Create a media file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        // Only builds the path; the file is created by whatever app writes to it. Type 1 gives
        // IMG_yyyyMMdd_HHmmss.jpg and 222 gives VID_yyyyMMdd_HHmmss.mp4. Two calls within the same
        // second give the same name.
        val mediaFile: File
        when (type) {
            1 -> {
                mediaFile = File(
                    mediaStorageDir.path + File.separator
                            + "IMG_" + timeStamp + ".jpg"
                )
            }
            222 -> {
                mediaFile = File(
                    mediaStorageDir.path + File.separator
                            + "VID_" + timeStamp + ".mp4"
                )
            }
            else -> return null
        }
        return mediaFile
    }

    /**
     * Asks the content resolver for the MediaStore DATA column of the picked uri and reads it from
     * the first row. It returns null when the result has no uri or the query returns no cursor.
     */
    private fun getPathFromData(result: Intent): String? {

        val uri = result.data
        val projection = arrayOf(
            MediaStore.Images.Media.DATA
        )
        val cursor =
            uri?.let { mContext.contentResolver.query(it, projection, null, null, null) }
        cursor?.moveToFirst()
        val columnIndex = cursor?.getColumnIndex(projection[0])
        val picturePath = columnIndex?.let { cursor?.getString(it) }
        cursor?.close()
        return picturePath
    }

    /**
     * Uses the thumbnail stored in the EXIF data if there is one. Otherwise it decodes the full
     * file, copies it at the same size, re-encodes it as JPEG at quality 100 and decodes that
     * again. It returns null if any step throws.
     */
    private fun getThumbNail(path: String): Bitmap? {
        var exif: ExifInterface? = null
        exif = try {
            ExifInterface(path)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        val imageData = exif!!.thumbnail
        if (imageData != null)
            return BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
        try {
            val mBitmap = BitmapFactory.decodeStream(FileInputStream(path))
            val thumbnail = Bitmap.createScaledBitmap(
                mBitmap, mBitmap.width, mBitmap.height, false
            );
            val baos = ByteArrayOutputStream();
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            val compressThumb33 = BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()));
            return compressThumb33;
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Closes the dialog created by the most recent showDialog. progressDialog is lateinit, so
     * showDialog must run first.
     */
    private fun hideDialog() {
        progressDialog.dismiss()
    }

    /**
     * Below API 33 both storage write and camera must be granted; from API 33 on, only camera is
     * checked. If a permission is missing, it starts the request and returns false.
     * onRequestPermissionsResult does not reopen the chooser after a grant, so the user has to tap
     * again.
     */
    private fun isPermissionGranted(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            } else {
                // Also asks for READ_EXTERNAL_STORAGE, which the check above does not test. Code
                // 1001 is the one onRequestPermissionsResult handles.
                ActivityCompat.requestPermissions(
                    mContext as Activity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    1001
                )
                return false
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            } else {
                ActivityCompat.requestPermissions(
                    mContext as Activity,
                    arrayOf(
                        Manifest.permission.CAMERA
                    ),
                    1001
                )
                return false
            }
        }

    }

    /**
     * Builds and sends the return request. User id, mobile, token and order number go as form
     * text. Each unit becomes one JSON object in the refund_items array, and its files become
     * separate parts.
     */
    private fun orderHistoryList() {
        showDialog(getString(R.string.please_wait))
        val braceArray = JSONArray()
        val fileArr = ArrayList<MultipartBody.Part>()
        val areaParams = java.util.HashMap<String, RequestBody>()

        areaParams["userid"] = Pay1Library.getUserId().toRequestBody(MultipartBody.FORM)
        areaParams["mobile"] =
            Pay1Library.getUserMobileNumber().toRequestBody(MultipartBody.FORM)
        areaParams["token"] = Pay1Library.getUserToken().toRequestBody(MultipartBody.FORM)
        areaParams["order_no"] = orderId.toRequestBody(MultipartBody.FORM)

        // Example: if unit 0 has imgPath "a.jpg|b.png|c.mp4", the parts are images_0_0, images_0_1
        // and videos_0, and the unit's count ends at 2.
        for (index in 0 until arrRefundDetails.size) {
            val areaList = JSONObject()
            areaList.put("imei", arrRefundDetails[index].imei)
            areaList.put("return_issue", arrRefundDetails[index].strIssue)
            areaList.put("description", arrRefundDetails[index].comment)
            areaList.put("model", arrRefundDetails[index].model)
            areaList.put("ram", arrRefundDetails[index].ram)
            areaList.put("rom", arrRefundDetails[index].rom)
            areaList.put("sold_price", arrRefundDetails[index].price)
            areaList.put("category", arrRefundDetails[index].category)
            areaList.put("pay1_mobile_sr_no", arrRefundDetails[index].serialNo)
            var count = 0
            // count is first stored as the string "0". After each image it is stored again as a
            // number, so units with no images keep the string form.
            areaList.put("count", count.toString())
            // Turns a doubled separator, which onCameraClicked can leave behind, into a single one
            // before splitting.
            val media = arrRefundDetails[index].imgPath.replace("||", "|").split("|")

            for (fileIndex in media.indices) {
                val file = File(media[fileIndex])
                if (file.name.endsWith(".jpg") || file.name.endsWith(".png")) {
                    val compressedImgFile = compressFile(media[fileIndex])
                    val requestFile: RequestBody =
                        compressedImgFile!!.asRequestBody("image/*".toMediaTypeOrNull())
                    fileArr.add(
                        MultipartBody.Part.createFormData(
                            "images_$index" + "_" + count,
                            compressedImgFile.name,
                            requestFile
                        )
                    )
                    count++
                    areaList.put("count", count)
                } else {
                    val requestFile: RequestBody =
                        file.asRequestBody("*/*".toMediaTypeOrNull())
                    fileArr.add(
                        MultipartBody.Part.createFormData(
                            "videos_$index",
                            file.name,
                            requestFile
                        )
                    )
                }

            }

            braceArray.put(areaList)
        }
        areaParams["refund_items"] = (braceArray.toString()).toRequestBody(MultipartBody.FORM)


        // The call runs asynchronously. The progress dialog stays up until one of the two
        // callbacks hides it.
        val call: Call<JsonElement> = DhanakService.getDhanakService(this)
            .createRefund(areaParams, fileArr)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {
                hideDialog()
                // For a response that is not successful, the dialog is only hidden and no message
                // appears. A successful body is read as JSON with string fields "status" and
                // "message".
                if (response.isSuccessful) {
                    val jsonObject = JSONObject(response.body().toString())
                    val strResult = response.body().toString()
                    val status = jsonObject.getString("status")
                    // "success" is matched ignoring case. Only that case closes the activity, once
                    // the user presses OK; any other status shows the server message and leaves
                    // everything as it is.
                    if (status.equals("success", ignoreCase = true)) {
                        UIUtility.showAlertDialog(
                            mContext, "Info",
                            jsonObject.getString("message"),
                            "OK",
                            "",
                            { dialog, which ->
                                dialog.dismiss()
                                finish()
                            },
                            null
                        )
                    } else {
                        UIUtility.showAlertDialog(
                            mContext, "Info",
                            jsonObject.getString("message"),
                            "OK",
                            "",
                            { dialog, which -> dialog.dismiss() },
                            null
                        )
                    }
                }
            }

            // Network errors and errors while reading the response both end here with a generic
            // message.
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                hideDialog()
                UIUtility.showAlertDialog(
                    mContext, "Info", "Something went wrong", "OK", "",
                    { dialog, which -> dialog.dismiss() }, null
                )
            }
        })
    }

    /**
     * Submission takes three steps: at least one unit must be chosen, validate must pass, and then
     * the bottom sheet's own button sends the request.
     */
    private fun registerListener() {
        viewBinding.btnConfirm.setOnClickListener {
            if (arrRefundDetails.size > 0) {
                if (validate()) {
                    showConfirmationDialog()

                }
            } else {
                UIUtility.showAlertDialog(mContext, "Info", "Please select mobile to return", "Ok", "",
                    { dialog, position -> dialog.dismiss() }, null
                )
            }
        }
    }

    /**
     * The chosen option is found by comparing its text with the same string resources used to
     * build the list.
     */
    private fun selectImage() {


        val options = arrayOf<CharSequence>(
            mContext.getString(R.string.take_photo),
            mContext.getString(R.string.choose_gallery),
            mContext.getString(
                R.string.cancel
            )
        )
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(R.string.add_photo)
        builder.setItems(options) { dialog, item ->
            if (options[item] == mContext.getString(R.string.take_photo)) {
                // The photo is saved to a FileProvider uri whose authority is the package name
                // plus ".provider". Its path is kept in pic1Path for onActivityResult.
                val i = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val path = getOutputMediaFile(1)!!
                pic1Path = path.absolutePath
                val uri = FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", path)
                val resInfoList: List<ResolveInfo> = this.packageManager
                    .queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY)
                // Gives read and write access on the uri to every activity that can handle the
                // capture intent, so whichever camera app the user picks can write the file.
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                i.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(i, PIC_ONE_REQUEST)
            } else if (options[item] == mContext.getString(R.string.choose_gallery)) {
                val pickIntent = Intent(Intent.ACTION_PICK)
                pickIntent.type = "*/*"
                startActivityForResult(pickIntent, PIC_GAL_ONE_REQUEST)

            } else if (options[item] == mContext.getString(R.string.cancel)) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * mContext is set first because the adapters and the later dialogs use it.
     */
    private fun setData() {
        mContext = this

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        title = "Return Order"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        arrRefundDetails = ArrayList()
        // Reads the order from the "oderData" parcelable extra. If that extra is missing, the !!
        // throws and the activity fails during onCreate.
        orderData= intent!!.getParcelableExtra<Parcelable>("oderData")!! as OrderData
        orderId = intent!!.getStringExtra("orderID").toString()

        // The top list shows orderData's products and reports picks through transactionSelected.
        // The bottom list is given arrRefundDetails itself along with this activity as its
        // listener.
        val returnOrderListAdapter =
            ReturnOrderListAdapter(mContext, orderData, this,false)
        viewBinding.recycler.adapter = returnOrderListAdapter
        returnDetailsAdapter =ReturnDetailsAdapter(mContext,arrRefundDetails,this,this)
        viewBinding.recyclerReason.adapter = returnDetailsAdapter
    }

    /**
     * Creates a new non-cancelable dialog on every call and replaces the stored reference.
     * hideDialog only closes the most recent one.
     */
    private fun showDialog(strMessage : String) {
        progressDialog = ProgressDialog(mContext)
        progressDialog.setTitle(strMessage)
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    /**
     * Cancelled or failed results are ignored, so imgPath does not change. A new path is added to
     * row position with a "|" separator: an empty imgPath becomes "/p/a.jpg", and a second photo
     * makes it "/p/a.jpg|/p/b.jpg".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PIC_ONE_REQUEST) {
                if (arrRefundDetails[position].imgPath.length == 0)
                    arrRefundDetails[position].imgPath = pic1Path.toString()
                else
                    arrRefundDetails[position].imgPath =
                        arrRefundDetails[position].imgPath + "|" + pic1Path
            } else if (requestCode == PIC_GAL_ONE_REQUEST) {
                // For the gallery, the file path is looked up from the returned uri instead of
                // being known in advance.
                pic1Path = if (data != null) getPathFromData(data) else null
                if (arrRefundDetails[position].imgPath.length == 0)
                    arrRefundDetails[position].imgPath = pic1Path.toString()
                else
                    arrRefundDetails[position].imgPath =
                        arrRefundDetails[position].imgPath + "|" + pic1Path
            }
            returnDetailsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * If indexPath is 0 or more, the tap replaces an existing picture. That path is removed from
     * imgPath before the chooser opens. For example, "a|b|c" with indexPath 1 becomes "a||c" and
     * then "a|c".
     */
    override fun onCameraClicked(position: Int, imei: String,indexPath : Int) {
        this.position = position

        if (indexPath>=0)
        {
            var mediArr = arrRefundDetails[position].imgPath.split("|")
            // replace removes every copy of that path text, not just the one at indexPath.
            // Removing the first entry leaves a leading "|", which validate treats as having no
            // image when it is the only thing left.
            arrRefundDetails[position].imgPath = arrRefundDetails[position].imgPath.replace(mediArr[indexPath], "").replace("||", "|")
            arrRefundDetails[position].imgPath = arrRefundDetails[position].imgPath.replace("||", "|")
            returnDetailsAdapter.notifyDataSetChanged()
        }
        // The removal above has already happened even if permission is still missing and the
        // chooser does not open.
        if(isPermissionGranted()){
            selectImage()
        }

    }

    /**
     * Only the issue text is stored. validate rejects an empty value and the "Select Major Issue"
     * placeholder.
     */
    override fun onCheckChanged(position: Int, isChecked: Boolean, msg: String, imei: String, checkPos: Int) {
        arrRefundDetails[position].strIssue = msg
    }

    /**
     * Sent to the server as the unit's description field.
     */
    override fun onCommentAdded(position: Int, comment: String) {
        arrRefundDetails[position].comment=comment
    }

    /**
     * The binding has to exist before setData, because setData attaches adapters to its
     * RecyclerViews. The listener is registered after that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityReturnOrderBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setData()
        registerListener()
    }

    /**
     * Removes the unit and recalculates the totals from the units left. For example, with units
     * priced 100 and 250, deleting the first shows "Total Quantity- 1 | Total Amount- ₹ 250".
     */
    override fun onDeleteClicked(position: Int) {
            val model =  arrRefundDetails[position].model
            arrRefundDetails.removeAt(position)
            returnDetailsAdapter.notifyDataSetChanged()
            var totalAmount = 0
            for (i in arrRefundDetails.indices) {
                totalAmount = totalAmount + arrRefundDetails[i].price.toString().toInt()

            }

            viewBinding.txtTotal.text = "Total Quantity- " + arrRefundDetails.size + " | " + "Total Amount- \u20B9 " + totalAmount
        // Finds the first order product with the same model, lowers its returnQty by one and
        // clears its IMEI, image and issue. The break means a later product with the same model is
        // not changed.
        for( i in orderData.order_products.indices){
            if (orderData.order_products[i].model == model)
            {
                orderData.order_products[i].returnQty = (orderData.order_products[i].returnQty.toInt() -1).toString()
                orderData.order_products[i].imei = ""
                orderData.order_products[i].imgPath = ""
                orderData.order_products[i].strIssue = ""

                var yourAdapter: RecyclerView.Adapter<*> = viewBinding.recycler.adapter!!
                yourAdapter.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * The serial is sent to the server as pay1_mobile_sr_no.
     */
    override fun onIMEISelected(position: Int, imei: String , serialNo : String) {
        arrRefundDetails[position].imei = imei
        arrRefundDetails[position].serialNo = serialNo
    }

    /**
     * The toolbar's up arrow closes the screen. super is still called for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles only request 1001. If every permission was granted, it returns without doing
     * anything else, and the user taps the camera icon again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) if (permissions.isNotEmpty()) {
            var denied = false
            for (grantResult in grantResults) if (grantResult != PackageManager.PERMISSION_GRANTED)
                denied = true
            if (!denied) return
            // A denied permission for which shouldShowRequestPermissionRationale returns false
            // triggers the explanation dialog. If every denied permission can still show a
            // rationale, nothing more happens.
            var isNeverAskAgain = false
            for (permission in permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        mContext as Activity,
                        permission
                    )
                ) isNeverAskAgain = true
            }
            if (isNeverAskAgain) {
                val alertDialog = AlertDialog.Builder(
                    mContext
                )
                    .setTitle(R.string.permission_required)
                    .setMessage(R.string.storage_permission)
                    .setCancelable(false)
                // If the first permission in the request can no longer be asked for, OK opens this
                // app's system settings page. Otherwise OK asks for all three permissions again.
                alertDialog.setPositiveButton(
                    mContext.getString(R.string.ok)
                ) { dialog, which ->
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            mContext as Activity,
                            permissions[0]
                        )
                    ) {
                        val intent = Intent()
                        intent.action =
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri =
                            Uri.fromParts("package", mContext.getPackageName(), null)
                        intent.data = uri
                        startActivityForResult(
                            intent,
                            1002
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            mContext as Activity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            ),
                            1001
                        )
                    }
                }
                alertDialog.show()
                return
            }
        }
    }

    /**
     * Lists each chosen unit as quantity 1 with its model, RAM/ROM and category, and shows the
     * total refund.
     */
    @SuppressLint("SetTextI18n")
    fun showConfirmationDialog() {

        val dialog = BottomSheetDialog(mContext)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_confirmation_return_order_dhank)
        // Makes the sheet's outer container transparent, so only the inflated layout's own
        // background shows.
        dialog.setOnShowListener { _ ->
            val sheetInternal =
                dialog.findViewById<View>(com.dranono.pay1.R.id.design_bottom_sheet)
            sheetInternal?.setBackgroundResource(android.R.color.transparent)
        }
        val llItemDetails = dialog.findViewById<LinearLayout>(R.id.llItemDetails)
        val txtSubTotal = dialog.findViewById<TextView>(R.id.txtSubTotal)
        val txtTotalRefund = dialog.findViewById<TextView>(R.id.txtTotalRefund)
        val btnConfirm = dialog.findViewById<TextView>(R.id.btnConfirm)
        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
        llItemDetails!!.removeAllViews()
        var totalPay = 0.0
        for (i in arrRefundDetails.indices) {
            val itemProduct = LayoutInflater.from(mContext)
                .inflate(R.layout.item_order_product_dhanak, null)
            val txtModel = itemProduct.findViewById<TextView>(R.id.txtModel)
            val txtQuantity = itemProduct.findViewById<TextView>(R.id.txtQuantity)
            val txtTotal = itemProduct.findViewById<TextView>(R.id.txtTotal)
            val txtRamRom = itemProduct.findViewById<TextView>(R.id.txtRamRom)
            val txtCategory = itemProduct.findViewById<TextView>(R.id.txtCategory)
            val orderProductList = arrRefundDetails[i]
            txtModel.text = orderProductList.model
            txtQuantity.text = "Quantity - 1"
            // Commas are removed before the price is parsed as a Double. "1,200" shows as ₹1,200 *
            // 1 = ₹1200.0.
            txtTotal.text = mContext.getString(R.string.Rs) + orderProductList.price + " * 1 = " + mContext.getString(
                R.string.Rs
            ) + 1 * orderProductList.price.replace(",", "").toDouble()
            txtRamRom.text = "RAM/ROM - " + orderProductList.ram + " / " + orderProductList.rom
            txtCategory.text = "Category - " + orderProductList.category
            txtModel.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            txtQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            txtTotal.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            txtRamRom.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            txtCategory.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            // Adds up the same comma-free prices, so "1,200" plus "800" gives 2000.0. Subtotal and
            // refund show the same value.
            totalPay = totalPay + orderProductList.price.replace(",", "").toDouble()

            txtQuantity.setTypeface(null, Typeface.NORMAL)
            txtTotal.setTypeface(null, Typeface.NORMAL)
            txtRamRom.setTypeface(null, Typeface.NORMAL)
            txtCategory.setTypeface(null, Typeface.NORMAL)
            llItemDetails.addView(itemProduct)
        }
        txtSubTotal!!.text = mContext.getString(R.string.Rs) + totalPay
        txtTotalRefund!!.text = mContext.getString(R.string.Rs) + totalPay
        // Sends the request. This click does not close the sheet.
        btnConfirm!!.setOnClickListener { orderHistoryList() }
        imgClose!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Flag 1 adds a new OrderItemList built from the selected item's fields, with the four boolean
     * fields set to false. Edits made later in the details list then change only the copy.
     */
    override fun transactionSelected(mobileListData: OrderItemList, addSubstractFalg: Int) {

        if (addSubstractFalg == 1) {
            val mobileListData1 = OrderItemList(
                mobileListData.model,
                mobileListData.quantity,
                mobileListData.price,
                mobileListData.deliveryDate,
                mobileListData.ram,
                mobileListData.rom,
                mobileListData.category,
                mobileListData.all_imei,
                mobileListData.imgPath,
                mobileListData.strIssue,
                mobileListData.imei,
                mobileListData.comment,
                mobileListData.returnQty,
                mobileListData.pay1_mobile_sr_no,
                mobileListData.all_serials,
                mobileListData.serialNo,
                false,
                false,
                false,
                false ,
                mobileListData.defects,
                mobileListData.categoryDescription

            )

            arrRefundDetails.add(mobileListData1)
        } else {
            if (position > 0) {
                arrRefundDetails.removeAt(position)

            }
        }
        // Uses the same total calculation as onDeleteClicked, so the summary always reflects the
        // current contents of arrRefundDetails.
        returnDetailsAdapter.notifyDataSetChanged()
        var totalAmount = 0
        for (i in arrRefundDetails.indices) {
            totalAmount = totalAmount + arrRefundDetails[i].price.toString().toInt()
        }
        viewBinding.txtTotal.text = "Total Quantity- " + arrRefundDetails.size + " | " + "Total Amount- \u20B9 " + totalAmount

    }

    /**
     * Checks the units in list order and stops at the first problem, showing one alert that names
     * the unit's model. A unit must have an IMEI that is not the "Select IMEI" placeholder, an
     * issue, at least one path, and no file over 20 MB.
     */
    fun validate(): Boolean {
        for (ial in 0 until arrRefundDetails.size) {
            val areaData = arrRefundDetails[ial]
            if (areaData.imei.isEmpty() || areaData.imei == "Select IMEI") {
                UIUtility.showAlertDialog(
                    mContext,
                    "Info", "Please enter valid information for " + areaData.model,
                    "OK",
                    "",
                    { dialog, which -> dialog.dismiss() },
                    null
                )
                return false
            } else if (areaData.strIssue.isEmpty() || areaData.strIssue == "Select Major Issue") {
                UIUtility.showAlertDialog(
                    mContext,
                    "Info", "Please Select Issue for " + areaData.model,
                    "OK",
                    "",
                    { dialog, which -> dialog.dismiss() },
                    null
                )
                return false
            }
            else if (areaData.imgPath.isEmpty() || areaData.imgPath == "|" ) {
                UIUtility.showAlertDialog(
                    mContext,
                    "Info", "Please Select Image for " + areaData.model,
                    "OK",
                    "",
                    { dialog, which -> dialog.dismiss() },
                    null
                )
                return false
            }
            // Size uses whole megabytes with integer division. 22,020,095 bytes counts as 20 and
            // passes, while 22,020,096 bytes counts as 21 and fails. File.length is 0 for a path
            // that does not exist, so such a path passes this check.
            val medArr = areaData.imgPath.split("|").toTypedArray()
            for (i in 0 until medArr.size) {
                val file = File(medArr[i])
                // size in whole megabytes
                val length = file.length() / 1024 / 1024
                if (length > 20) {
                    UIUtility.showAlertDialog(
                        mContext,
                        "Info", "File is too large for " + areaData.model,
                        "OK",
                        "",
                        { dialog, which -> dialog.dismiss() },
                        null
                    )
                    return false
                }
            }

        }
        return true
    }

}
