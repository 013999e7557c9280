/*
 * Shows a filterable list of phones fetched from a remote service and lets the user build a cart,
 * open order history and share the list with a margin. Each fetch sends the current brand,
 * RAM/ROM, price and category filter strings, then replaces both the phone list and the filter
 * option lists from the response. The bottom-sheet dialogs build their choices from those option
 * lists and write comma-joined filter strings back before calling applyFilters. onCreate must run
 * setData first because it creates the lateinit lists and mContext; onResume then restores the
 * cart from the "cartItems" preference and does the first fetch, while the adapter's
 * transactionSelected callback keeps arrOrderList up to date.
 */
package com.dranono.pay1.ui.dhanak

import android.Manifest
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityDhanakHomeBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.ui.dhanak.adapter.CategoryDetailsActivity
import com.dranono.pay1.ui.dhanak.adapter.MobileListAdapter
import com.dranono.pay1.ui.dhanak.model.BrandListDhanak
import com.dranono.pay1.ui.dhanak.model.MobileListData
import com.dranono.pay1.ui.dhanak.network.DhanakService
import com.dranono.pay1.utility.RangeBar
import org.json.JSONException
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the adapter's selection callback, so quantity changes made on a row reach arrOrderList
 * here.
 */
class DhanakHomeActivity : AppCompatActivity(), MobileListAdapter.OnTransactionSelected {
    /**
     * Names ticked in the brand, RAM/ROM and category dialogs; the request itself uses the
     * comma-joined strings brand, ram_rom and category instead.
     */
    private lateinit var arrSelectedBrand: ArrayList<String>
    private lateinit var arrRSelectedRamRom: ArrayList<String>
    private lateinit var arrSelectedCategory: ArrayList<String>
    private lateinit var arrPhoneList: ArrayList<MobileListData>
    /**
     * Filter option arrays from the latest successful response's filter_list; they are lateinit
     * and assigned only after the first successful fetch, so reading them earlier throws.
     */
    lateinit var brands: JSONArray
    lateinit var ram_roms: JSONArray
    lateinit var rams: JSONArray
    lateinit var roms: JSONArray
    lateinit var categorys: JSONArray
    lateinit var price: JSONObject
    /**
     * Option lists the dialogs turn into choices; every successful fetch clears and refills them,
     * so they mirror the latest response.
     */
    private lateinit var arrRamList: ArrayList<String>
    private lateinit var arrPriceList: ArrayList<String>
    private lateinit var arrRomList: ArrayList<String>
    private lateinit var arrRamRomList: ArrayList<String>
    private lateinit var arrCategoryList: ArrayList<String>
    private lateinit var arrBrandList: ArrayList<BrandListDhanak>
    private lateinit var mContext: Context
    /**
     * showDialog replaces this with a new instance on every call, and hideDialog only dismisses
     * the most recent one.
     */
    private lateinit var progressDialog: ProgressDialog
    private var strBrand: String? = null
    private lateinit var arrSelectedPrice: ArrayList<String>
    /**
     * Cart contents; onResume rebuilds this from the "cartItems" preference and
     * transactionSelected edits it.
     */
    var arrOrderList: ArrayList<MobileListData> = ArrayList()
    /**
     * Price bounds sent as from_price and to_price; empty means no price filter, and once applied
     * they hold integer strings taken from the range bar thumbs.
     */
    var minPrice: String = ""
    private var isBrandFilterApplied:Boolean=false
    var maxPrice: String =""
    /**
     * Full price range from the last response's prices object; the price dialog converts these
     * with toInt, so they must hold integer text.
     */
    var minPriceStr: String =""
    var maxPriceStr: String =""
    private var isRamRomFilterApplied:Boolean=false
    /**
     * Set once a price range is applied; tells the price dialog to restore its thumbs from
     * minPrice and maxPrice.
     */
    private var isPriceFilterApplied:Boolean=false

    /**
     * Comma-joined selections such as "A,B", sent as the brand, ram_rom and category parameters;
     * an empty string means that filter is cleared.
     */
    var brand: String = ""
    var ram_rom = ""
    var category = ""
    private lateinit var viewBinding: ActivityDhanakHomeBinding
    /**
     * Starts as an empty object and is replaced only when a response carries a buyers_details
     * object; the cart screen receives it as "address".
     */
    var buyers_details:JSONObject =JSONObject()

    /**
     * Fetches with whatever filter strings are stored at the time, so callers update the fields
     * before calling this.
     */
    private fun applyFilters(){
        getMobileList(brand, ram_rom, minPrice, maxPrice, category)
    }
  /**
   * Posts the user's credentials and the filters, then on success rebuilds every list from the
   * response. The price bounds sent are read from the minPrice and maxPrice fields.
   */
  private fun getMobileList(

        brand: String,
        ram_rom: String,
        strminPrice: String,
        strmaxPrice: String,
        category: String
    ) {
        // Both callbacks close this dialog, so every outcome ends with it dismissed.
        showDialog(getString(R.string.please_wait))
        val map = HashMap<String, String>()
        map["userid"] = Pay1Library.getUserId()
        map["mobile"] = Pay1Library.getUserMobileNumber()
        map["token"] = Pay1Library.getUserToken()
        map["brand"] = brand
        map["ram_rom"] = ram_rom
        map["from_price"] = minPrice
        map["to_price"] = maxPrice
        map["category"] = category
        map["version_code"] = "3609"
        DhanakService.getDhanakService(this).getPhoneList(map).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                hideDialog()
                // Non-2xx responses fall through with nothing shown, and the current list stays in
                // place.
                if (response.isSuccessful()) {
                    try {
                        val strJson = response.body().toString()
                        val objJson = JSONObject(strJson)
                        val strStatus = objJson.getString("status")
                        // The status is compared case-insensitively; any other value shows the
                        // server's message in an alert instead.
                        if (strStatus.equals("success", ignoreCase = true)) {
                            val objData = objJson.getJSONObject("data")
                            // org.json's getJSONObject throws when phones is missing or is not an
                            // object, so that case ends in the outer catch rather than skipping
                            // this block.
                            if (objData.getJSONObject("phones") != null) {
                                // All lists are cleared before refilling, so repeated fetches do
                                // not stack stale entries.
                                arrPhoneList!!.clear()
                                arrRamRomList!!.clear()
                                arrRamList!!.clear()
                                arrRomList!!.clear()
                                arrBrandList!!.clear()
                                arrPriceList!!.clear()
                                arrCategoryList!!.clear()
                                val objPhones = objData.getJSONObject("phones")
                                val objFilterList = objData.getJSONObject("filter_list")
                                // get throws if the key is absent; a present value that is not an
                                // object leaves the previous buyers_details unchanged.
                                val objBuyersDetail = objData.get("buyers_details")
                                  if (objBuyersDetail !==null && objBuyersDetail is JSONObject) {
                                      buyers_details = objData.getJSONObject("buyers_details")
                                }
                                brands = objFilterList.getJSONArray("brands")
                                ram_roms = objFilterList.getJSONArray("ram_rom")
                                rams = objFilterList.getJSONArray("rams")
                                roms = objFilterList.getJSONArray("roms")
                                categorys = objFilterList.getJSONArray("category")
                                price = objFilterList.getJSONObject("prices")
                                // Entries are copied as strings in server order, which is also the
                                // checkbox order in the dialogs.
                                for (i in 0 until ram_roms!!.length()) {
                                    arrRamRomList!!.add(ram_roms!!.getString(i))
                                }
                                for (i in 0 until categorys!!.length()) {
                                    arrCategoryList!!.add(categorys!!.getString(i))
                                }
                                for (i in 0 until rams!!.length()) {
                                    arrRamList!!.add(rams!!.getString(i))
                                }
                                for (i in 0 until roms!!.length()) {
                                    arrRomList!!.add(roms!!.getString(i))
                                }
                                // Each brand is wrapped unselected; the brand dialog takes its
                                // ticks from the brand string instead.
                                for (i in 0 until brands!!.length()) {
                                    val strBrand = brands!!.getString(i)
                                    val brandlistobj = BrandListDhanak(strBrand, false)
                                    arrBrandList!!.add(brandlistobj)
                                }
                                // Index 0 holds the min and index 1 the max price.
                                arrPriceList!!.add(price.getString("min"))
                                arrPriceList!!.add(price.getString("max"))
                                minPriceStr=price.getString("min")
                                maxPriceStr=price.getString("max")
                                // Each key of phones is one phone entry; only its value is parsed,
                                // and the key itself is not stored.
                                val keys = objPhones.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    try {
                                        val objPhoneInfo = objPhones.getJSONObject(key)

                                        var strbranding = ""
                                        var strdescription = ""
                                        // org.json returns the text "null" for a JSON null, so a
                                        // null cat_description skips this block and leaves
                                        // branding and description empty.
                                        if (objPhoneInfo.getString("cat_description")!="null") {
                                            strbranding =
                                                objPhoneInfo.getJSONObject("cat_description")
                                                    .getString("branding")
                                            strdescription =
                                                objPhoneInfo.getJSONObject("cat_description")
                                                    .getString("description")
                                        }
                                        val strid = objPhoneInfo.getString("id")
                                        val strbrand = objPhoneInfo.getString("brand")
                                        val strModel = objPhoneInfo.getString("model")
                                        val strprice = objPhoneInfo.getString("price")
                                        val strram = objPhoneInfo.getString("ram")
                                        val strcatoegory = objPhoneInfo.getString("category")
                                        val strquantity = objPhoneInfo.getString("quantity")
                                        val strrom = objPhoneInfo.getString("rom")
                                        val strram_rom = objPhoneInfo.getString("ram_rom")
                                        val strdefectis = objPhoneInfo.getString("defects")
                                        val strdefectPrice = objPhoneInfo.getString("defect_price")

                                        // New rows carry 0 and an empty string beside the parsed
                                        // fields.
                                        val obj = MobileListData(strid, strbrand, strModel, strprice, strram, strcatoegory, strquantity,
                                            strrom, strram_rom, 0, "", strdefectis, strdefectPrice, strbranding, strdescription)
                                        arrPhoneList!!.add(obj)
                                    } catch (e: JSONException) {
                                        // phone entries with missing fields are skipped
                                    }
                                    // A fresh adapter over the same list is attached after each
                                    // entry, so the last one attached shows the whole parsed list.
                                    val adapter =
                                        MobileListAdapter(mContext, arrPhoneList!!, this@DhanakHomeActivity,false)
                                    viewBinding!!.recycler.setAdapter(adapter)
                                }
                            }
                        } else {
                            UIUtility.showAlertDialog(
                                mContext,
                                getString(R.string.error),
                                objJson.getString("message"),
                                getString(R.string.ok),
                                null,
                                null,
                                null
                            )
                        }
                    } catch (e: JSONException) {
                        // Parse errors are only printed; the dialog is already closed and the
                        // screen keeps whatever lists were last filled.
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Failures only close the dialog; no message is shown and the list is left as it was.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                hideDialog()
            }
        })
    }


    private fun getRAMInfo() {
        val actManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        actManager.getMemoryInfo(memInfo)
        val availableMegs = memInfo.totalMem
        val percentAvail = memInfo.availMem
        StringBuilder().append("Total RAM: ").append(availableMegs)
        StringBuilder().append("Available RAM: ").append(percentAvail)
    }

    /**
     * Needs showDialog to have run first, since progressDialog is lateinit.
     */
    private fun hideDialog() {
        if (progressDialog!!.isShowing) progressDialog!!.dismiss()
    }

    /**
     * Each filter has an open label and a close icon; the close icon hides itself, clears only its
     * own filter string and refetches with the other filters intact.
     */
    private fun registerListener() {
        viewBinding!!.txtBrand.setOnClickListener { showBrandDialog() }
        viewBinding!!.imgCloseBrandFilter.setOnClickListener {
            viewBinding!!.imgCloseBrandFilter.visibility=View.GONE
            brand=""
            applyFilters()
        }
        viewBinding!!.txtRamRom.setOnClickListener { showRamRomDialog() }
        viewBinding!!.imgCloseRamRomFilter.setOnClickListener {
            viewBinding!!.imgCloseRamRomFilter.visibility=View.GONE
            ram_rom=""
            applyFilters()
        }
        viewBinding!!.txtPriceRange.setOnClickListener { showPriceDialog() }
        viewBinding!!.imgClosePriceFilter.setOnClickListener {
            viewBinding!!.imgClosePriceFilter.visibility=View.GONE
            // Clearing the flag makes the next price dialog start at the full server range rather
            // than at the old thumbs.
            isPriceFilterApplied=false
            minPrice= ""
            maxPrice= ""
            applyFilters()
        }
        viewBinding!!.txtCategory.setOnClickListener { showCategoryDialog() }
        viewBinding!!.imgCloseCategoryFilter.setOnClickListener {
            viewBinding!!.imgCloseCategoryFilter.visibility=View.GONE
            category=""
            applyFilters()
        }
        // Opens order history with no extras.
        viewBinding!!.txtOrders.setOnClickListener {
            val i = Intent(mContext, OrderHistoryActivity::class.java)
            startActivity(i)
        }
        // The cart screen gets the current order list and the buyer details as a JSON string; an
        // empty cart only shows a toast.
        viewBinding!!.txtCart.setOnClickListener {
            if (arrOrderList!!.size > 0) {
                val i = Intent(mContext, CartActivity::class.java)
                i.putParcelableArrayListExtra("orderlist", arrOrderList)
                i.putExtra("address",buyers_details.toString())
                startActivity(i)
            } else {
                Toast.makeText(mContext, "Cart is empty", Toast.LENGTH_LONG).show()
            }
        }
        // isPermissionGranted may start a permission request and return false, in which case
        // nothing opens and the user has to tap again after granting.
        viewBinding!!.btnShare.setOnClickListener {
            val granted = isPermissionGranted
            if (granted) {
                showShareDialog()
            }
        }
    }

    private fun generateId() {}
    /**
     * Creates every lateinit list used by the fetch and the dialogs; must run before onResume or
     * any handler from registerListener touches them.
     */
    private fun setData() {
        mContext = this
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        title = "Order Phone"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        arrSelectedBrand = ArrayList<String>()
        arrRSelectedRamRom = ArrayList<String>()
        arrSelectedCategory = ArrayList<String>()
        arrSelectedPrice = ArrayList<String>()
        arrPhoneList = ArrayList<MobileListData>()
        arrPriceList = ArrayList<String>()
        arrRamList = ArrayList<String>()
        arrRamRomList = ArrayList<String>()
        arrRomList = ArrayList<String>()
        arrCategoryList = ArrayList<String>()
        arrBrandList = ArrayList<BrandListDhanak>()
    }

    /**
     * Non-cancelable, so it stays up until a callback calls hideDialog.
     */
    private fun showDialog(message: String) {
        progressDialog = ProgressDialog(mContext)
        progressDialog!!.setTitle(message)
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
    }

    /**
     * Needs at least one successful fetch first, because minPriceStr and maxPriceStr start empty
     * and toInt throws on them.
     */
    private fun showPriceDialog() {
        val dialog: Dialog = BottomSheetDialog(mContext!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_bottom_sheet_price)
        // A transparent sheet background lets the layout's own shape show through.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        val txtCancel = dialog.findViewById<TextView>(R.id.txtCancel)
        val txtApply = dialog.findViewById<TextView>(R.id.txtApply)
        val rangeSliders = dialog.findViewById<RangeBar>(R.id.rangebar)
        rangeSliders.setMinVal(minPriceStr.toInt())
        rangeSliders.setMaxVal(maxPriceStr.toInt())

        // Restores the last applied range, so a 5000 to 12000 filter reopens with the thumbs at
        // 5000 and 12000.
        if(isPriceFilterApplied){
            rangeSliders.setLeft(minPrice.toInt())
            rangeSliders.setRight(maxPrice.toInt())
        }
        rangeSliders.create()
        // Thumb positions become the new bounds as integer strings; the fetch is asynchronous, so
        // setting the flag after applyFilters does not change the request.
        txtApply.setOnClickListener {
            minPrice = rangeSliders.getLeftThumbPos().toString()
            maxPrice = rangeSliders.getRightThumbPos().toString()
            applyFilters()
            dialog.dismiss()
            isPriceFilterApplied=true
        }
        txtCancel.setOnClickListener { dialog.dismiss() }
        viewBinding!!.imgClosePriceFilter.visibility=View.VISIBLE
        dialog.show()
    }

    /**
     * Builds one checkbox per RAM/ROM option from the last response and ticks those found in the
     * current ram_rom string.
     */
    private fun showRamRomDialog() {
        val dialog: Dialog = BottomSheetDialog(mContext!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_bottom_sheet_ram)
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        val txtCancel = dialog.findViewById<TextView>(R.id.txtCancel)
        val txtApply = dialog.findViewById<TextView>(R.id.txtApply)
        val llRam = dialog.findViewById<LinearLayout>(R.id.llRam)
        val checkboxName1: String = ram_rom
        // Splitting "A,B" gives A and B, and each one is compared exactly against the option
        // names.
        val arrCheckName1 =
            checkboxName1.split(",").toTypedArray()
        for (i in arrRamRomList!!.indices) {
            val checkBox = CheckBox(this)
            checkBox.setText(arrRamRomList!![i])
            // Ids start at 1, so each generated checkbox gets a distinct positive id.
            checkBox.id = i + 1
            llRam.addView(checkBox)
            for (j in arrCheckName1.indices) {
                if (arrRamRomList!![i] == arrCheckName1[j]) {
                    checkBox.isChecked = true
                }
            }
        }
        // Rebuilds the filter from scratch: with A and C ticked the loop builds "A,C," and the
        // trim below leaves "A,C"; with nothing ticked it stays empty.
        txtApply.setOnClickListener {
            ram_rom = ""
            arrRSelectedRamRom.clear()
            val cnt = llRam.childCount
            for (i in 0 until cnt) {
                val v = llRam.getChildAt(i) as CheckBox
                if (v.isChecked()) {
                    arrRSelectedRamRom.add(v.getText().toString())
                    ram_rom = ram_rom + v.getText() + ","
                }
            }
            if (ram_rom!!.length > 0) {
                ram_rom = ram_rom!!.substring(0, ram_rom!!.length - 1)
            }
            dialog.dismiss()
            applyFilters()
            // The close icon is shown even when the applied selection is empty.
            viewBinding!!.imgCloseRamRomFilter.visibility=View.VISIBLE
        }
        txtCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Lets the user pick a margin as a fixed amount or a percentage, then opens the share screen
     * with the phone list.
     */
    private fun showShareDialog() {
        val dialog: Dialog = BottomSheetDialog(mContext!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_add_margin_dhanak)
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        val imgCLose = dialog.findViewById<ImageView>(R.id.imgCloseSelect)
        val rgSelect = dialog.findViewById<RadioGroup>(R.id.radioGroup)
        val rbSelect1 = dialog.findViewById<RadioButton>(R.id.rbAmount1)
        val rbSelect2 = dialog.findViewById<RadioButton>(R.id.rbAmount2)
        val rgOption = dialog.findViewById<RadioGroup>(R.id.radioGroupOptions)
        val rbAmount = dialog.findViewById<RadioButton>(R.id.rbAmount)
        val rbPercentage = dialog.findViewById<RadioButton>(R.id.rbPercentage)
        val edtAmount = dialog.findViewById<View>(R.id.edtAmount)
        val textInputLayout = dialog.findViewById<TextInputLayout>(R.id.textInputLayout)
        val btnGo = dialog.findViewById<TextView>(R.id.btnGo)
        // Preset labels follow the selected option: 500 and 1000 for amount, 5% and 10% for
        // percentage.
        if (rbPercentage.isChecked) {
            rbSelect1.text = "5%"
            rbSelect2.text = "10%"
        } else {
            rbSelect1.text = "500"
            rbSelect2.text = "1000"
        }
        // Switching the option also fills the margin field with the first preset minus "%", for
        // example "5".
        rgOption.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<View>(checkedId) as RadioButton
            if (radioButton.text.toString() == "Amount") {
                rbSelect1.text = "500"
                rbSelect2.text = "1000"
            } else {
                rbSelect1.text = "5%"
                rbSelect2.text = "10%"
            }
            (edtAmount as EditText).setText(
                rbSelect1.getText().toString()
                    .replace("%", "")
            )
        }
        // An empty margin shows an error on the input layout and keeps the dialog open.
        btnGo.setOnClickListener {
            if ((edtAmount as EditText).text.toString().length == 0) {
                textInputLayout.error = "Please Enter Margin"
                textInputLayout.isErrorEnabled = true
            } else {
                textInputLayout.error = null
                textInputLayout.isErrorEnabled = false
                val i = Intent(mContext, SharePhoneListActivity::class.java)
                i.putExtra("list", arrPhoneList!!)
                i.putExtra("margin", (edtAmount as EditText).text.toString())
                // The option extra is "1" for an amount margin and "2" for anything else,
                // including percentage.
                if (rgOption.getCheckedRadioButtonId() == R.id.rbAmount) {
                    i.putExtra("option", "1")
                } else {
                    i.putExtra("option", "2")
                }
                startActivity(i)
                dialog.dismiss()
            }
        }
        // Picking a preset copies its label as it is, so a percentage preset puts text such as
        // "10%" in the field, percent sign included.
        rgSelect.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<View>(
                checkedId
            ) as RadioButton
            (edtAmount as EditText).setText(radioButton.text.toString())
        }
        imgCLose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    // permission code
    val isPermissionGranted: Boolean
        get() {
            // From Android 10 (Q) onward no storage permission is checked. Below that, a missing
            // WRITE_EXTERNAL_STORAGE permission is requested and false is returned; the answer
            // arrives later in onRequestPermissionsResult.
            var flag = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return true
            } else {
                val listPermissionsNeeded: MutableList<String> = ArrayList()
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (listPermissionsNeeded.size > 0) {
                    flag = false
                    val permissions1 = arrayOfNulls<String>(listPermissionsNeeded.size)
                    if (permissions1.size > 0) {
                        for (i in listPermissionsNeeded.indices) permissions1[i] =
                            listPermissionsNeeded[i]
                        ActivityCompat.requestPermissions(
                            this,
                            permissions1,
                            PHONE_STATE_PERMISSION_REQUEST_CODE
                        )
                    }
                } else {
                    flag = true
                }
            }
            return flag
        }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Order matters: the binding must exist before setData and registerListener use views, and
     * setData must create the lists before any handler can fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDhanakHomeBinding.inflate(
            layoutInflater
        )
        setContentView(viewBinding.root)
        generateId()
        setData()
        registerListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request code is handled.
        when (requestCode) {
            PHONE_STATE_PERMISSION_REQUEST_CODE -> {
                if (permissions.size > 0) {
                    var soPermission = false
                    // Any denied entry in grantResults triggers the explanation dialog.
                    for (grant in grantResults) {
                        if (grant != PackageManager.PERMISSION_GRANTED) soPermission = true
                    }
                    if (soPermission) {
                        for (p in permissions) {
                            ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                p
                            )
                        }
                        val activity = this
                        val builder = AlertDialog.Builder(this)
                            .setTitle(R.string.permission_required)
                            .setMessage(R.string.storage_permission)
                            .setCancelable(false)
                            .setPositiveButton(
                                getString(R.string.ok)
                            ) { dialog, which ->
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                        activity,
                                        permissions[0]
                                    )
                                ) {
                                    val i = Intent()
                                    i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    i.data = Uri.fromParts(
                                        "package",
                                        activity.packageName, null
                                    )
                                    // SETTINGS_REQUEST_CODE tags this settings launch.
                                    activity.startActivityForResult(i, SETTINGS_REQUEST_CODE)
                                } else {
                                    val arr = arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                    ActivityCompat.requestPermissions(
                                        activity,
                                        arr,
                                        PHONE_STATE_PERMISSION_REQUEST_CODE
                                    )
                                }
                            }
                        builder.show()
                    }
                }
            }
        }
    }

    /**
     * Runs after onCreate and on every return to the screen, so each time it restores the cart and
     * fetches with the current filters.
     */
    public override fun onResume() {
        super.onResume()
        val cartitems = Pay1Library.getStringPreference("cartItems")
        // An empty preference means no saved cart; the value is assumed non-null here.
        if(cartitems!!.isEmpty()){
            arrOrderList!!.clear()
            viewBinding!!.txtCart.text="Cart"
            viewBinding!!.txtCart.background =ContextCompat.getDrawable(mContext,R.drawable.bg_whitecorner)
            viewBinding!!.txtCart.setTextColor(ContextCompat.getColor(mContext,R.color.black))
        }else{
            arrOrderList!!.clear()
            val gson = Gson()
            val  cartitems = Pay1Library.getStringPreference("cartItems")
            // The preference holds a JSON array of MobileListData, and the TypeToken lets Gson
            // keep the element type when deserializing.
            var response = gson.fromJson<ArrayList<MobileListData>>(cartitems, object : TypeToken<ArrayList<MobileListData?>?>() {}.type)
            arrOrderList!!.addAll(response)
            // The label shows the count; it is red with white text when the cart has items and
            // white with black text otherwise.
            if(arrOrderList!!.size<=0){
                viewBinding!!.txtCart.text="Cart (" + arrOrderList!!.size+")"
                viewBinding!!.txtCart.background =ContextCompat.getDrawable(mContext,R.drawable.bg_whitecorner)
                viewBinding!!.txtCart.setTextColor(ContextCompat.getColor(mContext,R.color.black))
            }else {
                viewBinding!!.txtCart.text="Cart (" + arrOrderList!!.size+")"
                viewBinding!!.txtCart.background = ContextCompat.getDrawable(mContext,R.drawable.bg_btnredcorner)
                viewBinding!!.txtCart.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            }
        }
        getMobileList(brand, ram_rom, minPrice, maxPrice, category)


    }

    /**
     * Same shape as the RAM/ROM dialog, built from arrBrandList names with ticks restored from the
     * brand string.
     */
    fun showBrandDialog() {
        val dialog: Dialog = BottomSheetDialog(mContext!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_bottom_sheet_brand)
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        val txtCancel = dialog.findViewById<TextView>(R.id.txtCancel)
        val txtApply = dialog.findViewById<TextView>(R.id.txtApply)
        val llBrand = dialog.findViewById<LinearLayout>(R.id.llBrand)
        var checkboxName1: String =brand
        val arrCheckName1 = checkboxName1.split(",")
        for (i in arrBrandList!!.indices) {
            val checkBox = CheckBox(this)
            checkBox.text=arrBrandList!![i].name
            checkBox.id = i + 1
            llBrand.addView(checkBox)
            for (j in arrCheckName1.indices) {
                if (arrBrandList!![i].name == arrCheckName1!![j]) {
                    checkBox.isChecked = true
                }
            }
        }
        // Ticked names are joined with commas and the trailing comma is trimmed, so ticking X and
        // Y gives "X,Y".
        txtApply.setOnClickListener {
            brand = ""
            val cnt = llBrand.childCount
            for (i in 0 until cnt) {
                val v = llBrand.getChildAt(i) as CheckBox
                if (v.isChecked()) {
                    arrSelectedBrand!!.add(v.getText().toString())
                    brand = brand + v.getText() + ","
                }
            }
            if (brand!!.length > 0) {
                brand = brand!!.substring(0, brand!!.length - 1)
            }

            dialog.dismiss()
            viewBinding!!.imgCloseBrandFilter.visibility=View.VISIBLE
            applyFilters()
        }
        txtCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
    /**
     * Reuses the brand bottom-sheet layout, retitled "Category" and with its more-info link shown.
     */
    fun showCategoryDialog() {
        val dialog: Dialog = BottomSheetDialog(mContext!!)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_bottom_sheet_brand)
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        val txtCancel = dialog.findViewById<TextView>(R.id.txtCancel)
        val txtApply = dialog.findViewById<TextView>(R.id.txtApply)
        val llBrand = dialog.findViewById<LinearLayout>(R.id.llBrand)
        val txtMoreInfo = dialog.findViewById<TextView>(R.id.txtMoreInfo)
        val txtTitle= dialog.findViewById<TextView>(R.id.txtTitle)
        txtTitle.setText("Category")
        txtMoreInfo.visibility=View.VISIBLE
        var checkboxName1: String =category
        val arrCheckName1 = checkboxName1.split(",")
        // Removes any views the layout already holds in llBrand, so only the category checkboxes
        // remain and the CheckBox cast in Apply holds.
        llBrand.removeAllViews()
        for (i in arrCategoryList!!.indices) {
            val checkBox = CheckBox(this)
            checkBox.text=arrCategoryList!![i]
            checkBox.id = i + 1

            for (j in arrCheckName1.indices) {
                if (arrCategoryList!![i] == arrCheckName1!![j]) {
                    checkBox.isChecked = true
                }
            }
            llBrand.addView(checkBox)
        }

        // Opens the category details screen with no extras.
        txtMoreInfo.setOnClickListener {
            val i = Intent(mContext, CategoryDetailsActivity::class.java)
            startActivity(i)
        }
        // Rebuilt the same way as the brand filter: ticked names are joined with commas and the
        // trailing comma is trimmed.
        txtApply.setOnClickListener {
            category = ""
            val cnt = llBrand.childCount
            for (i in 0 until cnt) {
                val v = llBrand.getChildAt(i) as CheckBox
                if (v.isChecked()) {
                    arrSelectedCategory!!.add(v.getText().toString())
                    category = category + v.getText() + ","
                }
            }
            if (category!!.length > 0) {
                category = category!!.substring(0, category!!.length - 1)
            }

            dialog.dismiss()
            applyFilters()
            viewBinding!!.imgCloseCategoryFilter.visibility=View.VISIBLE
        }
        txtCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Merges one row's change into the cart by id: a match with quantity 0 is removed, a match
     * with any other quantity has its quantity updated, and no match appends the row. For example,
     * with cart [A,B] and C arriving, i=0 and i=1 both miss and i=1 is the last index, so C is
     * added; B arriving with quantity 0 removes index 1.
     */
    override fun transactionSelected(mobileListData:MobileListData,deletFalgForZeroQty:Boolean) {
         // An empty cart appends directly, because the loop below would never reach its append
         // step.
         if(arrOrderList!!.size!=0){
             for (i in 0 until arrOrderList!!.size){
               if(arrOrderList!!.get(i).id.equals(mobileListData.id)){
                   if(mobileListData.orderedQuantity==0) {
                       arrOrderList!!.removeAt(i)
                       break
                   }else{
                       arrOrderList!!.get(i).orderedQuantity=(mobileListData.orderedQuantity)
                       break
                   }
               }
                 // Reached only after the match check misses, so a match at the last index breaks
                 // first and nothing is appended.
                 if (i==arrOrderList!!.size-1)arrOrderList!!.add(mobileListData)
            }
        }else{
                 arrOrderList!!.add(mobileListData)
         }

        // Label styling mirrors onResume: red when the cart has items, white when it is empty.
        if(arrOrderList!!.size>0) {
            viewBinding!!.txtCart.text="Cart ("+arrOrderList!!.size+")"
            viewBinding!!.txtCart.background =ContextCompat.getDrawable(mContext,R.drawable.bg_btnredcorner)
            viewBinding!!.txtCart.setTextColor(ContextCompat.getColor(mContext,R.color.white))
        }
        else {
            viewBinding!!.txtCart.text="Cart ("+arrOrderList!!.size+")"
            viewBinding!!.txtCart.background =ContextCompat.getDrawable(mContext,R.drawable.bg_whitecorner)
            viewBinding!!.txtCart.setTextColor(ContextCompat.getColor(mContext,R.color.black))
        }



    }

    /**
     * Request codes for the storage permission prompt and the settings screen launch.
     */
    companion object {
        private const val PHONE_STATE_PERMISSION_REQUEST_CODE = 1001
        private const val SETTINGS_REQUEST_CODE = 1002
    }
}
