/*
 * Shows a list of phones passed in by the caller, adds a seller margin to each price, and exports
 * the same list as a PDF table that can be shared. setData reads the intent extras and fills the
 * screen, then createPdf writes a PDF whose path is kept in myFile, which the share button later
 * hands out through a FileProvider. The bottom-sheet dialog lets the user pick a new flat or
 * percentage margin. On confirm it updates margin and option, rebuilds the adapter and writes a
 * fresh PDF, so the list and the file always use the same margin settings.
 */
package com.dranono.pay1.ui.dhanak

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivitySharePhoneListBinding
import com.dranono.pay1.ui.dhanak.adapter.ShareListAdapter
import com.dranono.pay1.ui.dhanak.model.MobileListData
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray

class SharePhoneListActivity : AppCompatActivity() {

    private lateinit var mContext: Context
    private lateinit var viewBinding: ActivitySharePhoneListBinding
    private var progressDialog: ProgressDialog? = null
    private lateinit var arrPhoneList: ArrayList<MobileListData>
    /**
     * Margin as entered, with no "%" sign, parsed as a whole number whenever a price is worked
     * out.
     */
    private var margin: String = "0"
    /**
     * "1" means margin is a flat amount. The dialog sets "2" for a percentage, and any value other
     * than "1" is treated as a percentage.
     */
    private var option: String = "0"
    private var tableContainer: LinearLayout? = null
    var extStorageDirectory: String? = null
    private var isLoaded: Boolean = false
    /**
     * Set by each createPdf call before the file is written. The share button reads it, so it must
     * not be used before the first createPdf in setData.
     */
    private lateinit var myFile: File


    /**
     * Builds one centred table cell. setPadding sets all sides to 8, then left and right are
     * narrowed to 4 while top and bottom stay at 8. isUseAscender lets vertical centring measure
     * from the font's ascender.
     */
    private fun createCell(content: String): PdfPCell {
        val cell = PdfPCell(Phrase(content))
        cell.horizontalAlignment = Element.ALIGN_CENTER
        cell.verticalAlignment = Element.ALIGN_MIDDLE
        cell.setPadding(8f)
        cell.isUseAscender = true
        cell.paddingLeft = 4f
        cell.paddingRight = 4f
        cell.paddingTop = 8f
        cell.paddingBottom = 8f
        return cell
    }

    /**
     * Writes a new PDF named after the current time to the public Downloads/Pay1 folder, for
     * example 20240131_154502.pdf, and points myFile at it. Every call creates a separate file,
     * and only the newest one is shared.
     */
    private fun createPdf() {
        val pdfPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val myDir = File(pdfPath, "Pay1")
        if (!myDir.exists()) {
            myDir.mkdir()
        }
        val date = Date()
        val dateFormat: String =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(date)
        val mPath = myDir.toString() + File.separator + dateFormat +".pdf"
        myFile = File(mPath)
        val output = FileOutputStream(myFile)
        val document = Document()

        PdfWriter.getInstance(document, output)

        document.open()
        val chapter1 = Paragraph("Pay1 Dhanak")
        document.add(chapter1)
        val space = Paragraph("    ")
        document.add(space)

        // Widths are relative. They add up to 5.5, so Model and each of the last three columns get
        // about 18% of the page width, and each 0.5 column gets about 9%.
        val table = createTable(7, floatArrayOf(1f,0.5f,0.5f,0.5f, 1f, 1f,1f))
        val columns: List<String> = listOf(
            "Model",
            "Category",
            "Ram|Rom",
            " Available Quantity",
            " Price",
            "Phone Condition","Highlights"
        )
        for (columnTitle in columns) {
            table.addCell(createCell(columnTitle))
        }

        for (i in 0 until arrPhoneList.size) {
            val obj = arrPhoneList[i]
            // Parsed before any cell is added, so defects that are not valid JSON stop the PDF
            // before this row is written.
            val descriptionObject = JSONArray(obj.getDefects())
            table.addCell(createCell(obj.getModel()))
            table.addCell(createCell(obj.getCategory()))
            table.addCell(createCell(obj.getRam_rom()))
            // Trace: price 12000 with margin 500 and option "1" gives 12500.
            table.addCell(createCell(obj.getQuantity()))
            // option "1" adds a flat margin, otherwise the margin is a percentage of the price
            if(option == "1"){
                var price = 0
                if(obj.getDefects().length > 0){
                    price =  Integer.parseInt(obj.getDefect_price()) + Integer.parseInt(margin)
                }else{
                    price =  Integer.parseInt(obj.getPrice()) + Integer.parseInt(margin)
                }

                table.addCell(createCell(mContext.getString(R.string.Rs) + price))

            }else{
                // Percentage trace: price 12345 with margin 5 gives 12345 * 5 = 61725, and integer
                // division by 100 gives 617, so the result is 12962. Fractions of a rupee are
                // dropped.
                var price = 0
                // A non-empty defects string selects the defect price instead of the normal price,
                // in both margin modes.
                if(obj.getDefects().length > 0){
                    price =  (Integer.parseInt(obj.getDefect_price())) + (Integer.parseInt(obj.getDefect_price()) * Integer.parseInt(margin) / 100)
                }else{
                    price =  (Integer.parseInt(obj.getPrice())) + (Integer.parseInt(obj.getPrice()) * Integer.parseInt(margin) / 100)
                }
                table.addCell(createCell(mContext.getString(R.string.Rs) + price))
            }
            // Joins each defect object's "name" with commas and removes the final comma. For
            // example, Scratch and Dent become "Scratch,Dent". An empty array leaves the cell
            // blank.
            var defects = ""
            if(descriptionObject.length() > 0) {
                for (j in 0 until descriptionObject.length()) {
                    val descriptionArray = descriptionObject.getJSONObject(j)
                    defects = defects + descriptionArray.getString("name") + ","
                }
                defects = defects.substring(0, defects.length-1)
            }
            table.addCell(createCell(defects))
            // Each entry is itself an array, and its second element (index 1) is the text shown.
            // Every entry is followed by a comma.
            var description = ""
            if (obj.getCarDescription().length>0) {
                val descriptionObj = JSONArray(obj.getCarDescription())
                for (j in 0 until descriptionObj.length()){
                    val descriptionArray = descriptionObj.getJSONArray(j)
                    description += descriptionArray.getString(1)+","
                }
            }
            table.addCell(createCell(description))
        }
        // The document must be closed so that iText writes the finished PDF to the output stream.
        document.add(table)

        document.close()
    }


    /**
     * setHeaderRows(1) marks the first row added, the column titles, as a header that iText
     * repeats at the top of every page the table spans.
     */
    private fun createTable(column : Int, columnWidth: FloatArray ): PdfPTable {
        val table = PdfPTable(column)
        table.widthPercentage = 100f
        table.setWidths(columnWidth)
        table.setHeaderRows(1)
        table.defaultCell.verticalAlignment = Element.ALIGN_CENTER
        table.defaultCell.horizontalAlignment = Element.ALIGN_CENTER
        return table
    }



    private fun registerListener() {

        // The authority packageName + ".provider" must match a FileProvider declared for this app.
        // The grant flag lets the receiving app read the PDF. If anything fails, including myFile
        // not being set yet, the error is only printed and nothing is shared.
        viewBinding.txtShareList.setOnClickListener {
            try {
                val path = FileProvider.getUriForFile(

                    mContext,
                    applicationContext.packageName + ".provider", myFile
                )
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_TEXT, "Receipt")
                share.putExtra(Intent.EXTRA_STREAM, path)
                startActivity(share)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }

        viewBinding.txtEditMargin.setOnClickListener {
            showShareDialog()
        }
    }

    /**
     * Must run before registerListener so that mContext, the list and myFile exist. A missing
     * "margin" or "option" extra becomes the text "null" through toString(). A null or wrong-typed
     * "list" extra makes the cast throw.
     */
    private fun setData() {
        mContext = this
        setSupportActionBar(findViewById(R.id.toolbar))
        title = "Order Phone"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        arrPhoneList = ArrayList()
        arrPhoneList = intent.getSerializableExtra("list") as ArrayList<MobileListData>
        margin = intent.getStringExtra("margin").toString()
        option = intent.getStringExtra("option").toString()
        if(option == "1"){
            viewBinding.txtMargin.text = getString(R.string.Rs) + margin + " Margin Added"
        }else{
            viewBinding.txtMargin.text = margin + "% Margin Added"
        }
        // The adapter gets the same margin and option as the PDF, so the screen and the file show
        // matching prices.
        val adapter = ShareListAdapter(mContext,arrPhoneList,margin,option)
        viewBinding.recyclerSharePhone.adapter = adapter

        // Runs on the main thread during onCreate, so a slow write or an unparseable price holds
        // up or ends screen creation.
        createPdf()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySharePhoneListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setData()
        registerListener()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Builds the margin picker. radioGroupOptions switches between amount and percentage mode,
     * radioGroup offers two preset values, and edtAmount holds the value that btnGo applies.
     */
    private fun showShareDialog() {
        val bottomSheetDialog: Dialog = BottomSheetDialog(mContext)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(R.layout.layout_add_margin_dhanak)
        bottomSheetDialog.setOnShowListener {
                val bottomSheetInternal =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheetInternal?.setBackgroundResource(android.R.color.transparent)
            }
            val imgClose = bottomSheetDialog.findViewById<ImageView>(R.id.imgCloseSelect)
            val radioGroup = bottomSheetDialog.findViewById<RadioGroup>(R.id.radioGroup)
            val rbAmount1 = bottomSheetDialog.findViewById<RadioButton>(R.id.rbAmount1)
            val rbAmount2 = bottomSheetDialog.findViewById<RadioButton>(R.id.rbAmount2)
            val radioGroupOptions = bottomSheetDialog.findViewById<RadioGroup>(R.id.radioGroupOptions)
            val rbAmount = bottomSheetDialog.findViewById<RadioButton>(R.id.rbAmount)
            val rbPercentage = bottomSheetDialog.findViewById<RadioButton>(R.id.rbPercentage)
            val edtAmount = bottomSheetDialog.findViewById<EditText>(R.id.edtAmount)
            val textInputLayout = bottomSheetDialog.findViewById<TextInputLayout>(R.id.textInputLayout)
            val btnGo = bottomSheetDialog.findViewById<TextView>(R.id.btnGo)

        // The preset labels follow whichever mode button the layout has checked when the dialog is
        // first built.
        if(rbPercentage!!.isChecked){
            rbAmount1!!.text = "5%"
            rbAmount2!!.text = "10%"
        }else{
            rbAmount1!!.text = "500"
            rbAmount2!!.text = "1000"
        }

        // Switching mode changes the preset labels and prefills the field with the first preset
        // without its "%", so percentage mode shows 5 and amount mode shows 500.
        radioGroupOptions!!.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<View>(checkedId) as RadioButton
            if(radioButton.text.toString()=="Amount"){
                rbAmount1.setText("500")
                rbAmount2.setText("1000")
            }else{
                rbAmount1.setText("5%")
                rbAmount2.setText("10%")
            }
            edtAmount!!.setText(rbAmount1.getText().toString().replace("%",""))
        }

        // An empty field only shows an error and keeps the dialog open. Otherwise the new margin
        // and mode are stored, and the list and PDF are rebuilt from them.
        btnGo!!.setOnClickListener {
            if(edtAmount!!.text.toString().isEmpty()) {
                textInputLayout!!.error = "Please Enter Margin Amount"
                textInputLayout.isErrorEnabled = true
            }else{
                textInputLayout!!.error = null
                textInputLayout.isErrorEnabled = false
                viewBinding.recyclerSharePhone.adapter = null
                // Presets copied in from radioGroup can carry a "%" sign, so it is removed here
                // before the value is parsed in createPdf.
                margin = edtAmount.text.toString().replace("%","")
                viewBinding.txtMargin.text = getString(R.string.Rs) + margin + " Margin Added"
                val checkedChoice: Int = radioGroupOptions.checkedRadioButtonId
                // The mode is taken from the checked button id, not from the labels, and any
                // choice other than rbAmount counts as a percentage.
                if(checkedChoice == R.id.rbAmount){
                    option = "1"
                    viewBinding.txtMargin.text = getString(R.string.Rs) + margin + " Margin Added"
                }else{
                    option = "2"
                    viewBinding.txtMargin.text = margin + "% Margin Added"
                }
                val adapter = ShareListAdapter(mContext,arrPhoneList,margin,option)
                viewBinding.recyclerSharePhone.adapter = adapter
                createPdf()
                bottomSheetDialog.dismiss()
            }

        }

        // Copies the tapped preset's label as it stands, including any "%" sign, into the input
        // field.
        radioGroup!!.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<View>(checkedId) as RadioButton
            edtAmount!!.setText(radioButton.text.toString())
        }

            imgClose!!.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        }


    /**
     * Opens myFile in an external PDF viewer. FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the
     * back stack once the user leaves it.
     */
    private fun viewPdf(){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            Uri.fromFile(myFile),
            "application/pdf"
        )
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
    }

    /**
     * Returns true at once on Android 10 (Q) and above. On older versions, if write-storage access
     * is missing, it asks for it with req as the request code and returns false. The answer
     * arrives later in onRequestPermissionsResult.
     */
    fun isPermissionGranted(req: Int): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        val pending_permission: MutableList<String> = ArrayList()
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            return true
        }else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                pending_permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        // Copies the pending list into the String array that requestPermissions expects.
        if (pending_permission.size > 0) {
            val m = pending_permission.size
            if (m > 0) {
                val permissions = arrayOfNulls<String>(m)
                for (i in 0 until m) {
                    permissions[i] = pending_permission[i]
                }
                ActivityCompat.requestPermissions(this, permissions, req)
                return false;
            }
        }
        return true
    }

    /**
     * The toolbar's up arrow closes this screen, since setData turns on the home-as-up button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
