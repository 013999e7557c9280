/*
 * Shows a cart of MobileListData items passed in by the launching intent, totals the cart, and
 * places an order to a delivery address. setData fills arrOrderList, adds up subTotal and builds
 * cartItemsObject, the JSON cart sent to the server. It then calls getDeliveryCharge, whose
 * callback sets the courier cost, the discount, total and every price label. When the adapter
 * reports a quantity change, transactionSelected rebuilds cartItemsObject and subTotal together
 * and asks for charges again, so these fields must stay in step. Paying runs through
 * showConfirmDialog, a wallet balance check and createOrder, which hands the final figures to
 * SuccessActivity; leaving the screen saves the list as JSON under "cartItems".
 */
package com.dranono.pay1.ui.dhanak

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityCartBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.onewallet.OneWalletHomeActivity
import com.dranono.pay1.ui.dhanak.adapter.MobileListAdapter
import com.dranono.pay1.ui.dhanak.model.MobileListData
import com.dranono.pay1.ui.dhanak.network.DhanakService

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CartActivity : AppCompatActivity(), MobileListAdapter.OnTransactionSelected {

    /**
     * Set to this activity in setData before anything else runs; every dialog, toast and intent
     * below uses it as its context.
     */
    private lateinit var mContext: Context
    /**
     * JSON cart sent as the "cart" request parameter. It holds one object per item with
     * unique_key, quantity and comma-joined defect ids, and it is replaced whenever quantities
     * change.
     */
    lateinit var cartItemsObject:JSONArray
    private lateinit var viewBinding:ActivityCartBinding
    /**
     * A new dialog is assigned on every showDialog call, so hideDialog only dismisses the most
     * recently created one.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Built over the same arrOrderList instance, so in-place edits to the list appear after
     * notifyDataSetChanged.
     */
    lateinit var mobileListAdapter: MobileListAdapter
    /**
     * Replaced by the intent's "orderlist" in setData. After that it is changed in place by
     * quantity edits, removals and out-of-stock messages.
     */
    var arrOrderList:ArrayList<MobileListData> = arrayListOf()
    /**
     * A single bottom sheet reused by showAddAddressDialog, so that the addAddress callback can
     * dismiss it after a successful save.
     */
    lateinit var dialogBottomSheetDialog:Dialog
    /**
     * Pincode sent with charge and order requests. It comes from the intent address, or from
     * addAddress once the server accepts a new address.
     */
    lateinit var pincode:String
    /**
     * Set to subTotal plus deliveryCharge minus discountCalculated in the getDeliveryCharge
     * callback; this is the amount checked against the wallet balance.
     */
    var total:Double = 0.0
    /**
     * Sum of ordered quantity times the integer unit price, using defect_price for items that have
     * defects.
     */
    var subTotal:Double = 0.0
    var deliveryCharge:Double = 0.0
    /**
     * Discount percentage returned by the delivery-charge request.
     */
    var discount:Double = 0.0
    /**
     * Discount in currency, derived from subTotal and the discount percentage; zero when the
     * percentage is not positive.
     */
    var discountCalculated:Double = 0.0

    /**
     * Saves the list, with any edited quantities, as JSON under "cartItems" so it can be read back
     * later. The toolbar up button below does the same before closing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val gson = Gson()
        val json = gson.toJson(arrOrderList);
        Pay1Library.setStringPreference("cartItems", json);
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setData()
        registerListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow takes the same save-and-finish path as the back key.
        if (item.itemId == android.R.id.home) {
            val gson = Gson()
            val json = gson.toJson(arrOrderList);
            Pay1Library.setStringPreference("cartItems", json);
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun registerListener() {
        viewBinding.txtPay.setOnClickListener {
            // Paying needs the address radio button to be checked; otherwise only a toast appears
            // and no dialog opens.
            if(viewBinding.rdoBtnAddress.isChecked()) {
                showConfirmDialog()
            }
            else
            {
                Toast.makeText(mContext,"Please select delivery address first",Toast.LENGTH_LONG).show()
            }
        }

        viewBinding.txtAddAddress.setOnClickListener {
                // Type 0 opens the address sheet with empty fields; type 1 would prefill them from
                // the current address.
                showAddAddressDialog(0)


        }
    }

    /**
     * Order matters here: mContext and the reused bottom sheet must exist before any dialog, and
     * cartItemsObject must be built before getDeliveryCharge, because that request sends it.
     */
    private fun setData() {
        mContext = this@CartActivity
        dialogBottomSheetDialog = BottomSheetDialog(mContext)
        setSupportActionBar(findViewById(R.id.toolbar))
        title= "Your Cart"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        cartItemsObject=JSONArray()
        // The list comes from the launching intent, and the adapter created next shares this same
        // list object.
        arrOrderList=intent.getParcelableArrayListExtra<MobileListData>("orderlist") as ArrayList<MobileListData>

        mobileListAdapter= MobileListAdapter(mContext,arrOrderList,this,true)
        viewBinding.recycler.adapter=mobileListAdapter

        for(i in 0 until arrOrderList.size) {

            // defects is a JSON array string; "[]" means the item has no defects
            if(arrOrderList[i].defects.length>2)
            {
                // The price strings are parsed with toInt. For example, quantity 3 with
                // defect_price "250" adds 750 to subTotal.
                subTotal+=arrOrderList[i].orderedQuantity*arrOrderList[i].defect_price!!.toInt()
            }
            else
            {
                subTotal+=arrOrderList[i].orderedQuantity*arrOrderList[i].price!!.toInt()
            }

        }

        // This second pass builds the request cart. For example, defects [{"id":"4"},{"id":"9"}]
        // gives defect_id "4,9", and an empty array gives an empty defect_id.
        for(i in 0 until arrOrderList.size) {

            val defects = arrOrderList[i].defects
            val arrStatus = JSONArray(defects)

            var defectId=""

            if(arrStatus.length()>0)
            {
                // The inner loop reuses the name i, which shadows the item index only inside this
                // loop; arrOrderList[i] below still uses the outer index.
                for (i in 0 until arrStatus.length()) {
                    val objectInArray = arrStatus.getJSONObject(i)
                    val statusName = objectInArray.getString("id")

                    defectId+="$statusName,"
                }
                // Removes the trailing comma left by the loop. This runs only when at least one id
                // was appended, so the substring never goes negative.
                defectId=defectId.substring(0,defectId.length-1)
            }


            val obj = JSONObject()
            obj.put("unique_key",arrOrderList[i].id)
            obj.put("quantity",arrOrderList[i].orderedQuantity)
            obj.put("defect_id",defectId)
            cartItemsObject.put(obj)
        }

        val addressData=intent.getStringExtra("address")


        // The address extra is parsed as a JSON object, and whether it has "pincode" decides if a
        // saved address exists.
        val obj = JSONObject(addressData)

        if(obj.has("pincode"))
        {
            pincode=obj.getString("pincode")
            getDeliveryCharge(obj.getString("pincode"))
            viewBinding.txtAddAddress.visibility=View.GONE
            viewBinding.rlDeliveryAddress.visibility=View.VISIBLE
            // The radio label shows buyer name, address, location and pincode on separate lines;
            // the same text is later sent to SuccessActivity as the address.
            viewBinding.rdoBtnAddress.setText("${obj.getString("buyer_name")}\n${obj.getString("address")}\n${obj.getString("location")}\n${obj.getString("pincode")}")
        }
        else
        {
            viewBinding.txtAddAddress.visibility=View.VISIBLE
            // No saved address yet: request charges with a placeholder pincode
            getDeliveryCharge("123456")
        }



        // Delivery time is optional; without it the label keeps its layout text.
        if(obj.has("deliveryTime")) {
            viewBinding.txtDeliveryTime.text=obj.getString("deliveryTime")
        }

    }

    /**
     * Shown when the wallet balance is below total. It cannot be cancelled by tapping outside, so
     * it closes only through the close icon; top-up opens OneWalletHomeActivity and leaves the
     * sheet open.
     */
    private fun showInsufficientBalanceDialog() {
        val dialog = BottomSheetDialog(mContext)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_buttom_sheet_insufficient_balance)
        dialog.setOnShowListener {
            val parentLayout = dialog.findViewById<View>(R.id.design_bottom_sheet)
            // design_bottom_sheet is the Material bottom sheet container. Clearing its background
            // lets the inflated layout's own shape show.
            parentLayout?.setBackgroundResource(android.R.color.transparent)
        }

        val txtTopupBalance = dialog.findViewById<TextView>(R.id.txtTopupBalance)
        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)

        txtTopupBalance!!.setOnClickListener {
            startActivity(Intent(mContext, OneWalletHomeActivity::class.java))
        }

        imgClose!!.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Because the same dialogBottomSheetDialog is reused, each call sets its content again and
     * attaches fresh listeners to the newly inflated views.
     */
    private fun showAddAddressDialog(type: Int) {
        dialogBottomSheetDialog.setCancelable(false)
        dialogBottomSheetDialog.setContentView(R.layout.layout_bottom_sheet_add_address)
        dialogBottomSheetDialog.setOnShowListener {
            val parentLayout = dialogBottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            parentLayout?.setBackgroundResource(android.R.color.transparent)
        }

        val txtAddAddress = dialogBottomSheetDialog.findViewById<TextView>(R.id.txtAddAddress)
        val txtCancel = dialogBottomSheetDialog.findViewById<TextView>(R.id.txtCancel)
        val edtPinCode = dialogBottomSheetDialog.findViewById<EditText>(R.id.edtPinCode)
        val edtAddress = dialogBottomSheetDialog.findViewById<EditText>(R.id.edtAddress)
        val txtInputAddress = dialogBottomSheetDialog.findViewById<TextInputLayout>(R.id.txtInputAddress)
        val txtInputPincode = dialogBottomSheetDialog.findViewById<TextInputLayout>(R.id.txtInputPincode)


        // Type 1 prefills the pincode field from the stored pincode and the address field from the
        // current radio label text.
        if(type==1)
        {
            edtPinCode!!.setText("${pincode.toString()}")
            edtAddress!!.setText(viewBinding.rdoBtnAddress.getText().toString())
        }
        // Validation runs on every tap. The address must be non-empty and the pincode at least six
        // characters, and addAddress is called only when both checks pass. For example, "40001"
        // shows the six-digit error and sends nothing.
        txtAddAddress!!.setOnClickListener {
            // Records the result of the address check, so the pincode branch can decide whether to
            // submit.
            var flagAddress:Boolean
            if(edtAddress!!.text.toString().length==0)
            {
               txtInputAddress!!.setError("Please Enter Address");
                flagAddress=false
            }
            else
            {
                flagAddress=true
                txtInputAddress!!.setError("");txtInputAddress.setErrorEnabled(false)
            }


            if(edtPinCode!!.text.toString().length==0)
            {
                txtInputPincode!!.setError("Please Enter Pincode");

            }
            else
            {
                // Only a minimum length is checked here; any longer value passes this branch.
                if(edtPinCode.text.toString().length<6)
                {
                    txtInputPincode!!.setError("Please Enter Six Digit Pincode");
                }
                else
                {
                    // Setting an empty error and then disabling error mode clears the message and
                    // the space reserved for it.
                    txtInputPincode!!.setError("");txtInputPincode.setErrorEnabled(false)
                    if(flagAddress)
                        addAddress(edtAddress.text.toString(),edtPinCode.text.toString())
                }
            }

        }

        txtCancel!!.setOnClickListener {

            dialogBottomSheetDialog.dismiss()
        }

        dialogBottomSheetDialog.show()
    }

    /**
     * Posts the new address with the user's id, mobile and token. buyer_name is added only when a
     * shop name is stored.
     */
    private fun addAddress(address: String, pincode: String) {
        val pleaseWait=getString(R.string.please_wait)
        showDialog(pleaseWait)
        val requestParams: HashMap<String, String> = HashMap()

        requestParams["userid"] = Pay1Library.getUserId()
        requestParams["mobile"] = Pay1Library.getUserMobileNumber()
        requestParams["token"] = Pay1Library.getUserToken()
        requestParams["pincode"] = pincode
        requestParams["address"] = address
        if(Pay1Library.getShopName()!=null)
        {
            requestParams["buyer_name"] = Pay1Library.getShopName()!!
        }

        DhanakService.getDhanakService(this@CartActivity)
            .createAddress(requestParams)
            .enqueue(object : Callback<JsonElement> {
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    // On network failure, and on a non-2xx response below, only the progress
                    // dialog is hidden, with no message to the user.
                    hideDialog()
                }

                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    hideDialog()
                    if (response.isSuccessful) {
                        try {


                            // The Gson JsonElement is turned into a string and re-parsed with
                            // org.json. A missing "status" throws JSONException, which is caught
                            // and printed.
                            val jsonObject = JSONObject("${response.body()}")
                            val status = jsonObject.getString("status")

                            if (status.equals("success", ignoreCase = true)) {
                                // Qualified with this@CartActivity because the parameter named
                                // pincode shadows the field. The stored value is then used for
                                // later charge and order requests.
                                this@CartActivity.pincode = pincode
                                viewBinding.rlDeliveryAddress.visibility=View.VISIBLE
                                viewBinding!!.rdoBtnAddress.text=""
                                // After a save the label shows only address and pincode, without
                                // the buyer name and location that setData shows.
                                viewBinding!!.rdoBtnAddress.text= "${address}\n${pincode}"
                                viewBinding.rdoBtnAddress.isSelected=true
                                dialogBottomSheetDialog.dismiss()
                                // Charges are requested again, because courier cost and discount
                                // come back per pincode.
                                getDeliveryCharge(this@CartActivity.pincode)
                            } else {
                                // A server-side rejection keeps the address sheet open and shows
                                // the server's message.
                                UIUtility.showAlertDialog(mContext,getString(R.string.error),jsonObject.getString("message"),
                                    getString(R.string.ok), null, null, null)

                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })


    }

    /**
     * Shows total in the confirmation text; the balance check happens only when the user confirms.
     */
    private fun showConfirmDialog() {
        val dialog = BottomSheetDialog(mContext)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_bottom_sheet_confirm_order)
        dialog.setOnShowListener {
            val parentLayout = dialog.findViewById<View>(R.id.design_bottom_sheet)
            parentLayout?.setBackgroundResource(android.R.color.transparent)
        }

        val txtTotalAmountToPay = dialog.findViewById<TextView>(R.id.txtTotalAmountToPay)
        txtTotalAmountToPay!!.setText("${getString(R.string.amount_will_be_decuted_from_your_pay1_wallet, "${total}")}")
        val txtCancel = dialog.findViewById<TextView>(R.id.txtCancel)
        val txtConfirm = dialog.findViewById<TextView>(R.id.txtConfirm)

        txtConfirm!!.setOnClickListener {
            val availableBalance=Pay1Library.getBalance()
            // The balance from Pay1Library is parsed to Double. For example, a balance of "120.50"
            // against a total of 150.0 opens the insufficient-balance sheet, and this confirm
            // sheet stays open.
            if(availableBalance.toDouble()<(total))
            {
                showInsufficientBalanceDialog()
            }
            else {
                // The sheet is dismissed only on this path; createOrder shows its own progress
                // dialog.
                createOrder()
                dialog.dismiss()
            }
        }

        txtCancel!!.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Sends the current cart JSON, pincode and user credentials, along with fixed group_id and
     * versioncode strings.
     */
    private fun createOrder() {
        val pleaseWait=getString(R.string.please_wait)
        showDialog(pleaseWait)
        val requestParams: HashMap<String, String> = HashMap()

        requestParams["userid"] = Pay1Library.getUserId()
        requestParams["mobile"] = Pay1Library.getUserMobileNumber()
        requestParams["token"] = Pay1Library.getUserToken()
        requestParams["group_id"] = "5"
        requestParams["action_taken_by"] = Pay1Library.getUserId()
        requestParams["cart"] = cartItemsObject.toString()
        requestParams["pincode"] = pincode
        requestParams["versioncode"] = "3609"

        DhanakService.getDhanakService(this@CartActivity)
            .createOrder(requestParams)
            .enqueue(object : Callback<JsonElement> {
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    hideDialog()
                }

                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    hideDialog()
                    if (response.isSuccessful) {
                        try {


                            val jsonObject = JSONObject("${response.body()}")
                            val status = jsonObject.getString("status")
                            val jsonObjectData=jsonObject.toString()

                            if (status.equals("success", ignoreCase = true)) {

                                // Clears the saved cart once the order is accepted, so a finished
                                // order is not restored later.
                                Pay1Library.setStringPreference("cartItems","")

                                val intent = Intent(mContext, SuccessActivity::class.java)
                                intent.putExtra("cartItem",cartItemsObject.toString())
                                intent.putParcelableArrayListExtra("orderlist",arrOrderList)
                                // Subtotal and total are sent as label text that already carries
                                // the currency prefix, while delivery charge and discount are sent
                                // as plain numbers.
                                intent.putExtra("subtotal",viewBinding.txtItems.text.toString())
                                intent.putExtra("total",viewBinding.txtTotalAmount.text.toString())
                                intent.putExtra("deliveryCharges",deliveryCharge.toString())
                                intent.putExtra("discount",discountCalculated.toString())
                                intent.putExtra("name",Pay1Library.getShopName())
                                intent.putExtra("address",viewBinding.rdoBtnAddress.text.toString())
                                // A missing order_id throws JSONException before startActivity, so
                                // the screen stays open.
                                intent.putExtra("order_id",jsonObject.getString("order_id"))


                                startActivity(intent)
                                finish()
                            } else {
                                UIUtility.showAlertDialog(this@CartActivity,getString(R.string.error),jsonObject.getString("message"),
                                    getString(R.string.ok), null, null, null)

                                // On a rejected order, total is shown as subTotal plus
                                // deliveryCharge, without subtracting discountCalculated.
                                total=subTotal+deliveryCharge
                                viewBinding.txtTotalAmount.text=getString(R.string.Rs)+total.toString()
                                viewBinding.txtDeliveryCharge.text=getString(R.string.Rs)+deliveryCharge.toString()
                                viewBinding.txtItems.text=getString(R.string.Rs)+subTotal.toString()
                                viewBinding.txtPay.text="Pay "+getString(R.string.Rs)+total.toString()

                                // "data" maps item ids to objects that carry a message. Each
                                // matching item gets that message as outOfStockMsg. If "data" is
                                // missing, the JSONException skips the adapter refresh.
                                val data=jsonObject.getJSONObject("data")
                                val keys: Iterator<*> = data.keys()

                                while (keys.hasNext()) {
                                    val currentDynamicKey =
                                        keys.next() as String
                                    // Entries that are not objects or have no "message" are
                                    // skipped silently, and the loop continues with the next key.
                                    try {
                                        val obj = data.getJSONObject(currentDynamicKey)
                                        for(i in 0 until arrOrderList.size)
                                        {
                                            if(arrOrderList[i].id.equals("$currentDynamicKey"))
                                            {
                                                arrOrderList[i].outOfStockMsg=obj.getString("message")
                                            }
                                        }
                                    } catch (j: java.lang.Exception) {
                                    }
                                }
                                mobileListAdapter.notifyDataSetChanged()

                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })


    }

    /**
     * Creates a fresh non-cancelable progress dialog and stores it in progressDialog, replacing
     * any earlier reference.
     */
    private fun showDialog(title:String) {
        progressDialog = ProgressDialog(mContext)
        progressDialog.setTitle(title)
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    /**
     * Dismisses only the dialog held in progressDialog; calling this before any showDialog would
     * hit an uninitialised lateinit.
     */
    private fun hideDialog() {
        progressDialog.dismiss()
    }

    /**
     * Adapter callback for a quantity change. It finds the item with the same id, removes it when
     * the new quantity is zero, or copies the new quantity, and then recomputes everything that
     * depends on the list.
     */
    override fun transactionSelected(mobileListData: MobileListData, deletFalgForZeroQty: Boolean) {
        // subTotal is reset here and rebuilt in the loop further down, after the list has been
        // edited.
        subTotal=0.0
        for(i in 0 until arrOrderList.size)
        {
            if(arrOrderList[i].id.equals(mobileListData.id))
            {
                if(mobileListData.orderedQuantity==0) {
                    arrOrderList.removeAt(i)
                    // The break is needed: after removeAt, the later indices shift and the size
                    // shrinks, so continuing the loop would read past the end.
                    break
                }
                else
                {
                    arrOrderList[i].orderedQuantity=mobileListData.orderedQuantity
                }
            }
        }

        // The cart JSON and subTotal are rebuilt from scratch in one pass, so both match the list
        // after any removal. For example, two items at 2×100 and 1×300 give a subTotal of 500.
        cartItemsObject= JSONArray()
        for (i in 0 until (arrOrderList.size)) {
            val defects = arrOrderList[i].defects
            val arrStatus = JSONArray(defects)

            var defectId=""

            if(arrStatus.length()>0)
            {
                for (i in 0 until arrStatus.length()) {
                    val objectInArray = arrStatus.getJSONObject(i)
                    val statusName = objectInArray.getString("id")

                    defectId+="$statusName,"
                }
                // Removes the trailing comma, just as setData does.
                defectId=defectId.substring(0,defectId.length-1)
            }


            val obj = JSONObject()
            obj.put("unique_key",arrOrderList[i].id)
            obj.put("quantity",arrOrderList[i].orderedQuantity)

            obj.put("defect_id",defectId)
            cartItemsObject.put(obj)

            if(arrOrderList[i].defects.length>2)
            {
                subTotal+=arrOrderList[i].orderedQuantity*arrOrderList[i].defect_price!!.toInt()
            }
            else
            {
                subTotal+=arrOrderList[i].orderedQuantity*arrOrderList[i].price!!.toInt()
            }
        }

        mobileListAdapter.notifyDataSetChanged()
        // Uses the stored pincode. total and the price labels keep their old values until this
        // request's callback runs.
        getDeliveryCharge(pincode)

    }

    /**
     * Sends the pincode and the current cartItemsObject. The response provides the courier cost
     * and a discount percentage, which this callback combines with subTotal.
     */
    private fun getDeliveryCharge(pincode:String) {
        val pleaseWait=getString(R.string.please_wait)
        showDialog(pleaseWait)
        val requestParams: HashMap<String, String> = HashMap()

        requestParams["userid"] = Pay1Library.getUserId()
        requestParams["mobile"] = Pay1Library.getUserMobileNumber()
        requestParams["token"] = Pay1Library.getUserToken()
        requestParams["pincode"] = pincode
        requestParams["cart"] = cartItemsObject.toString()
        cartItemsObject.toString()


        DhanakService.getDhanakService(this@CartActivity)
            .deliveryCharge(requestParams)
            .enqueue(object : Callback<JsonElement> {
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    hideDialog()
                }

                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    hideDialog()
                    if (response.isSuccessful) {
                        try {


                            val jsonObject = JSONObject("${response.body()}")
                            val status = jsonObject.getString("status")

                            if (status.equals("success", ignoreCase = true)) {

                                // Both values arrive as strings and are parsed to Double. A value
                                // that cannot be parsed is caught by the general Exception handler
                                // below, and the labels stay unchanged.
                                deliveryCharge=jsonObject.getString("courier_cost").toDouble()
                                discount=jsonObject.getString("discount").toDouble()
                                if(discount>0) {
                                    // For example, a subTotal of 1000 with a discount of 5 gives
                                    // 50; with a courier cost of 40, total becomes 990.
                                    discountCalculated = ((subTotal * discount) / 100)
                                }
                                else
                                {
                                    discountCalculated=0.0
                                }

                                total=subTotal+deliveryCharge-discountCalculated

                                viewBinding.txtTotalAmount.text=getString(R.string.Rs)+total.toString()
                                viewBinding.txtDeliveryCharge.text=getString(R.string.Rs)+deliveryCharge.toString()
                                viewBinding.txtItems.text=getString(R.string.Rs)+subTotal.toString()
                                viewBinding.txtPay.text="Pay "+getString(R.string.Rs)+total.toString()
                                viewBinding.txtDiscountCharge.text=""+discountCalculated.toString()

                                // Pay is disabled when total is zero or less, for example after
                                // every item has been removed and no charge is returned.
                                if(total>0) {
                                    viewBinding.txtPay.isEnabled = true
                                }
                                else
                                {
                                    viewBinding.txtPay.isEnabled = false
                                }

                                // The discount row is shown only when a non-zero discount was
                                // computed.
                                if(discountCalculated.toDouble()==0.0) {
                                    viewBinding.txtDiscountApplied.visibility = View.GONE
                                    viewBinding.txtDiscountCharge.visibility = View.GONE
                                }
                                else
                                {
                                    viewBinding.txtDiscountApplied.visibility = View.VISIBLE
                                    viewBinding.txtDiscountCharge.visibility = View.VISIBLE
                                }
                            } else {

                                // On a non-success status, the courier charge is zeroed and total
                                // becomes subTotal. The previous discountCalculated is still shown
                                // in its label but is not subtracted.
                                deliveryCharge=0.0
                                total=subTotal+deliveryCharge
                                viewBinding.txtTotalAmount.text=getString(R.string.Rs)+total.toString()
                                viewBinding.txtDeliveryCharge.text=getString(R.string.Rs)+deliveryCharge.toString()
                                viewBinding.txtItems.text=getString(R.string.Rs)+subTotal.toString()
                                viewBinding.txtPay.text="Pay "+getString(R.string.Rs)+total.toString()
                                viewBinding.txtDiscountCharge.text=""+discountCalculated.toString()
                                viewBinding.txtPay.isEnabled=viewBinding.txtAddAddress.visibility==View.VISIBLE

                                // "data" maps item ids to per-item messages, which are shown
                                // through outOfStockMsg. Pay stays disabled on both branches of
                                // this check.
                                if(jsonObject.has("data"))
                                {
                                    viewBinding.txtPay.isEnabled=false

                                    val data=jsonObject.getJSONObject("data")
                                    val keys: Iterator<*> = data.keys()

                                    while (keys.hasNext()) {
                                        val currentDynamicKey =
                                            keys.next() as String
                                        // Entries that are not objects or have no "message" are
                                        // skipped, so a single bad entry does not stop the others.
                                        try {
                                            val obj = data.getJSONObject(currentDynamicKey)
                                            for(i in 0 until arrOrderList.size)
                                            {
                                                if(arrOrderList[i].id.equals("$currentDynamicKey"))
                                                {
                                                    arrOrderList[i].outOfStockMsg=obj.getString("message")
                                                }
                                            }
                                        } catch (j: java.lang.Exception) {
                                        }
                                    }
                                    // Refreshes through the RecyclerView's adapter, which is the
                                    // same mobileListAdapter set in setData.
                                    viewBinding.recycler.adapter!!.notifyDataSetChanged()
                                }
                                else
                                {
                                    viewBinding.txtPay.isEnabled=false
                                }

                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }
}
