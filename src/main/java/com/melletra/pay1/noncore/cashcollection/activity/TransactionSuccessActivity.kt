/*
 * Shows the outcome of a cash-collection transaction from a JSON string passed in the launching
 * intent, then sends the user on to another screen. onCreate inflates the binding and toolbar,
 * then getIntentData parses the extra into jsonSuccessData. A status_code of 1 fills the success
 * card through setDataInUI; any other code shows a failure or pending icon, a status label and the
 * remarks, and hides the card and share controls. Six views share one click handler that opens the
 * receipt screen with the same JSON, starts a new collection or goes home, and each of these
 * finishes this activity.
 */
package com.melletra.pay1.noncore.cashcollection.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.dranono.pay1.ui.base.BaseActivity
import com.dranono.pay1.ui.dashboard.HomeActivity
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityTransactionSuccessBinding
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

class TransactionSuccessActivity : BaseActivity() {

    /**
     * Absolute path of the PNG written by storeImage, or null when the folder could not be
     * created; openWhatsApp reads it right after storeImage.
     */
    private var imagePath: String? = null
    /**
     * Assigned only in getIntentData, so openReceiptIntent and setDataInUI rely on that call
     * having run first.
     */
    private lateinit var jsonSuccessData: JSONObject
    private lateinit var viewBinding: ActivityTransactionSuccessBinding
    val TAG: String = "TransactionSuccess"

    private fun getIntentData() {
        if (intent != null) {
            if (intent.extras != null) {
                val stringExtra = intent.getStringExtra("transaction_success_data")
                // The whole extra is parsed once here and kept, so later screens receive the same
                // JSON text.
                jsonSuccessData = JSONObject(stringExtra)
                val string = jsonSuccessData.getString("status_code")
                // The code is compared as a number here but as exact strings below, so "1" is
                // success, while "4" gives the failed icon and "Refunded".
                if (string.toInt() == 1) {
                    setDataInUI()
                } else {
                    // The failure icon is loaded first; the else branch below replaces it for
                    // pending codes.
                    Glide.with(this).load(resources.getDrawable(R.drawable.ic_failed))
                        .into(viewBinding.imageView9)
                    val str: String = when(string){
                        "0"->{
                            "Failure"
                        }

                        "4"->{
                            "Refunded"
                        }

                        "5"->{
                            "Wallet Timeout"
                        }

                        else->{
                            // Any code not matched above, such as "2" or "3", swaps in the pending
                            // icon and shows "Pending".
                            Glide.with(this).load(resources.getDrawable(R.drawable.ic_pending))
                                .into(viewBinding.imageView9)
                            "Pending"
                        }


                    }
                  viewBinding.textView21.setText(str)
                  // For a non-success result, the remarks text takes the place of the transaction
                  // ID line.
                  viewBinding.transactionId.setText(jsonSuccessData.getString("remarks"))
                 viewBinding.orderID.visibility = View.GONE
                  viewBinding.cardViewSuccess.root.visibility = View.GONE
                  viewBinding.txtWhatsapp.visibility = View.GONE
                  viewBinding.imgNewTransaction.visibility= View.GONE
                  viewBinding.view4.visibility = View.GONE
                  viewBinding.view6.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTransactionSuccessBinding.inflate(layoutInflater)
        val view = viewBinding.root
        setContentView(view)
        // The success group starts visible; the failure branch in getIntentData later hides the
        // whole card root.
        viewBinding.cardViewSuccess.group.visibility = View.VISIBLE
        // The safe cast gives null if include3 is not a Toolbar, and setSupportActionBar accepts
        // null.
        val toolbar = viewBinding.include3 as? Toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.transaction)

        // This runs after setContentView because both result branches write to binding views.
        getIntentData()

        // All six views share setClickListener, which chooses an action from the view id.
        for (clickable in listOf(
            viewBinding.imgWhatsapp,
            viewBinding.imgNewTransaction,
            viewBinding.imgbackToHome,
            viewBinding.txtWhatsapp,
            viewBinding.txtNewTransaction,
            viewBinding.txtHome
        )) {
            clickable.setOnClickListener { v -> setClickListener(v) }
        }
    }

    private fun getOutputMediaFile(): File? {
        val dir = Environment.getExternalStorageDirectory()
        val packageName = applicationContext.packageName
        // The folder path is built under the external storage root in the app's Android/data
        // package folder.
        val directory = "$dir/Android/data/$packageName/Files"
        val mediaStorageDir = File(directory)
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }
        // The name has minute resolution, so two saves within one minute get the same
        // CC_ddMMyyyy_HHmm.png name and the later write replaces the earlier file.
        val timeStamp =
            SimpleDateFormat("ddMMyyyy_HHmm").format(Date())
        return File(mediaStorageDir.path + File.separator.toString() + "CC_" + timeStamp + ".png")
    }

    /**
     * The view is drawn at the given size, so it must already be laid out; Bitmap.createBitmap
     * throws on a zero width or height.
     */
    private fun loadBitmapFromView(v: View, width: Int, height: Int): Bitmap {
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        v.draw(c)
        return b
    }

    private fun navigateToHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    private fun openReceiptIntent() {
        val intent = Intent(this, CashCollectionReoprtActivity::class.java).apply {
            // The full result JSON travels under response_string for the receipt screen to rebuild
            // its view.
            putExtra("response_string", jsonSuccessData.toString())
        }
        startActivity(intent)
        finish()
    }

    private fun openWhatsApp(view: View) {
        try {
            storeImage(loadBitmapFromView(view, view.width, view.height))
            val uri = Uri.parse(imagePath)
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
            sharingIntent.type = "image/jpeg"
            sharingIntent.setPackage("com.whatsapp")
            startActivity(sharingIntent)
        } catch (e: Exception) {
            Toast.makeText(this, "Application not found", Toast.LENGTH_SHORT).show()
        }

    }

    private fun setClickListener(v: View?) {
        // The image and text variants of each action map to the same call; a null view or any
        // other id does nothing.
        when (v?.id) {
            R.id.imgWhatsapp -> openReceiptIntent()
            R.id.txtWhatsapp -> openReceiptIntent()
            R.id.txtNewTransaction -> startNewTransaction()
            R.id.imgNewTransaction -> startNewTransaction()
            R.id.imgbackToHome -> navigateToHome()
            R.id.txtHome -> navigateToHome()
        }
    }

    private fun setDataInUI() {
        if (jsonSuccessData["amount"] != null) {
            // The same amount fills both amount fields on the card.
            viewBinding.cardViewSuccess.txtSuccessAmountValue.text =
                jsonSuccessData.getString("amount")
            viewBinding.cardViewSuccess.amount.text = jsonSuccessData.getString("amount")
        }
        // Each of these two blocks checks one key and displays the other: transactionId shows
        // show_txn_id, and orderID shows show_order_id.
        if ((jsonSuccessData.getString("show_order_id")) != null) {
            viewBinding.transactionId.text = getString(
                R.string.cc_transaction_id,
                jsonSuccessData.getString("show_txn_id").toString()
            )
        }
        if ((jsonSuccessData.getString("show_txn_id")) != null) {
            viewBinding.orderID.text =
                getString(R.string.cc_order_id, jsonSuccessData.getString("show_order_id"))
        }
        // The customer and biller objects must be present, because getJSONObject throws
        // JSONException for a missing key.
        val customer = jsonSuccessData.getJSONObject("customer")
        if (customer["name"] != null) {
            viewBinding.cardViewSuccess.txtName.text = customer.getString("name")
        }
        if (customer["mobile"] != null) {
            viewBinding.cardViewSuccess.txtMobile.text = customer.getString("mobile")
        }
        if (customer["balance"] != null) {
            viewBinding.cardViewSuccess.txtBalance.text = getString(
                R.string.cc_remaining_limit,
                customer.getString("balance")
            )
        }

        val biller = jsonSuccessData.getJSONObject("biller")
        if (biller["name"] != null) {
            viewBinding.cardViewSuccess.txtBusinessName.text = biller.getString("name")
        }
        if (biller["image_url"] != null) {
            val url = biller.getString("image_url")
            // Glide fetches the logo URL asynchronously and binds it to the ImageView tied to this
            // activity.
            Glide.with(this).load(url).into(viewBinding.cardViewSuccess.imgBuinessLogo)
        }
    }

    private fun startNewTransaction() {
        startActivity(Intent(this, CashCollectionHomeActivity::class.java))
        finish()
    }

    private fun storeImage(image: Bitmap) {
        val pictureFile: File? = getOutputMediaFile()
        // The path is recorded before the null check, so a failed folder creation leaves imagePath
        // null.
        imagePath = pictureFile?.absolutePath
        if (pictureFile == null) {
            return
        }
        try {
            val fos = FileOutputStream(pictureFile)
            // For PNG output Android ignores the quality argument, because the format is lossless.
            image.compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.close()
        } catch (e: FileNotFoundException) {
            "File not found: ${e.message}"
        } catch (e: IOException) {
            "Error accessing file: ${e.message}"
        }

    }

    override fun onBackPressed() {
        // Back leads to the collection home screen rather than the previous activity, and this
        // screen is finished.
        startActivity(Intent(this, CashCollectionHomeActivity::class.java))
        finish()
    }
}
