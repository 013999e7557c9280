/*
 * Shows one supplier account's ledger, with a Payments tab and an Invoices tab, and lets the user
 * pay part of the outstanding amount or phone the account's mobile number. onCreate reads the
 * account details and total from the launching Intent and builds the tabs. It also asks the
 * library for the spendable balance, which arrives asynchronously in eligiableAmount. A payment
 * runs from the make-payment button to the pay button's range check, then to the confirmation
 * dialog's balance check, and finally to makePayment. makePayment posts the request and, on
 * success, replaces totalAmount with the balance the server returns.
 */
package com.melletra.pay1.noncore.supplychain

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonElement
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityInvoiceListBinding
import com.melletra.pay1.noncore.supplychain.adapter.TabAdapter
import com.melletra.pay1.noncore.supplychain.fragments.InvoicesFragment
import com.melletra.pay1.noncore.supplychain.fragments.PaymentsFragment
import com.melletra.pay1.noncore.supplychain.module.KhataDetails
import com.melletra.pay1.noncore.supplychain.network.SupplyChainService
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvoiceListActivity : BaseScreenshotActivity() {
    var khataDetails: KhataDetails? = null
     /**
      * Outstanding amount as text, later parsed with toInt when the user pays. It starts from the
      * Intent extra and is overwritten after each successful payment.
      */
     var totalAmount: String=""
     /**
      * Spendable balance as text, filled by the getInvoiceBalance callback. It stays empty until
      * that callback runs, and the pay check then treats it as a balance of 0.
      */
     var eligiableAmount: String=""
    private var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    private lateinit var viewBinding: ActivityInvoiceListBinding
    /**
     * Created anew by each showDialog call; hideDialog must only run after showDialog has assigned
     * it.
     */
    lateinit var progressDialog: ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding =
            ActivityInvoiceListBinding.inflate(
                layoutInflater,
            )
        setContentView(viewBinding.root)


        // The account details extra is required: setupViewPager below receives it through !!, so
        // launching without it throws.
        khataDetails = intent.getParcelableExtra("khataDetails")
        totalAmount=intent.getStringExtra("totalAmount").toString()
        viewBinding.txtNameHeader.text = khataDetails?.name
        viewBinding.txtLastSeen.text = khataDetails?.last_updated
        viewBinding.txtAmount.text =
            getString(R.string.Rs) + khataDetails?.pending_balance.toString()

        viewPager = findViewById<View>(R.id.viewpager) as ViewPager
        setupViewPager(viewPager!!, khataDetails!!)
        tabLayout = findViewById<View>(R.id.tabs) as TabLayout
        tabLayout!!.setupWithViewPager(viewPager, false)
        // The make-payment button is shown only for accounts whose accept_payment is exactly 1.
        if (khataDetails != null && khataDetails!!.accept_payment == 1) {
            viewBinding.btnMakePayment.visibility = View.VISIBLE
        } else {
            viewBinding.btnMakePayment.visibility = View.GONE
        }
        // The callback may run after the user has already tapped pay, so a payment checked before
        // it arrives is compared against 0.
        Pay1Library.getInvoiceBalance(this) { balance ->
           eligiableAmount=balance
        }
        // Reveals the amount entry area and shows the current outstanding amount as the balance
        // text.
        viewBinding.btnMakePayment.setOnClickListener {

            viewBinding.llBottomLayout.visibility = View.VISIBLE
            viewBinding.btnMakePayment.visibility = View.GONE
            viewBinding.txtBalance.text = getString(R.string.balance)+" "+getString(R.string.Rs) + totalAmount
        }
        viewBinding.btnPay.setOnClickListener {
            if (viewBinding.edtAmount.text.length==0){
                Toast.makeText(this,"Please Enter Amount",Toast.LENGTH_LONG).show()
            }else {
                // The entered amount is parsed as a whole number, and the outstanding amount is
                // parsed the same way.
                val eamt = viewBinding.edtAmount.text.toString().toInt()
                val tammt = totalAmount.toInt()
                var balance: Double = 0.00
                // The balance is read once here, when pay is tapped, and that value is what the
                // dialog's positive handler compares against.
                if (eligiableAmount != "") {
                    balance = eligiableAmount.toDouble()
                }
                // Example: with totalAmount "500", entering 600 or 0 shows the prompt again, while
                // 300 opens the confirmation dialog.
                if (eamt>tammt || eamt==0) {
                    Toast.makeText(this,"Please Enter Amount",Toast.LENGTH_LONG).show()
                } else {
                    // The dialog shows eligiableAmount as the amount line. Its positive handler
                    // rejects the payment when the balance is below the entered amount: a balance
                    // of "250.0" fails for 300.
                    showAlertDialog(
                        this, "Confirm Payment",
                        "Are you sure you want to confirm your payment of ₹${viewBinding.edtAmount.text} to ${khataDetails?.name}",
                        getString(R.string.Rs) + eligiableAmount, "Pay now","Cancel",
                        { dialog, which ->

                            if (eligiableAmount != null && balance >= eamt) {
                                makePayment(khataDetails!!)
                            } else {
                                Toast.makeText(this, "You are not eligible to make this payment", Toast.LENGTH_SHORT).show()
                            }
                        }, null,
                    )

                }
            }
        }
        viewBinding.imgBack.setOnClickListener {
            finish()
        }
        viewBinding.imgCall.setOnClickListener {
            checkPermission();
        }
    }

    /**
     * Sends distributor id, retailer id, the entered amount, src "0", and the user's token and id
     * as a map to the supply-chain makePayment call. The loading dialog stays up until Retrofit
     * reports back.
     */
    private fun makePayment(khataDetails: KhataDetails) {
        showDialog("Loading")
        val pay = HashMap<String, String>()
        pay["dist_id"] = khataDetails.dist_id.toString()
        pay["ret_id"] = khataDetails.ret_id.toString()
        pay["amount"] = viewBinding.edtAmount.text.toString()
        pay["src"] = "0"
        val token = Pay1Library.getUserToken()
        pay["token"] = token
        val userid = Pay1Library.getUserId()
        pay["userid"] = userid
        val supplyChainApi = SupplyChainService.getSupplyChainService(this)

        supplyChainApi.makePayment(pay).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                hideDialog()
                if (response.isSuccessful) {
                    // The Gson body is turned back into JSON text so that org.json can read the
                    // status, type and description fields.
                    val object2 = JSONObject(response.body().toString())
                    if (object2.has("status")) {
                        val status = object2.getString("status")
                        // Success requires both status "success" and a true "type" flag; anything
                        // else falls through to showing the server's message, if it has one.
                        if (status.contentEquals("success") && object2.getBoolean("type")) {

                            if (object2.has("description")) {
                                val desc = object2.getJSONObject("description")
                                if (desc.has("msg")) {
                                    val msg = desc.getString("msg")
                                    Toast.makeText(this@InvoiceListActivity, msg, Toast.LENGTH_LONG)
                                        .show()
                                    // After a successful payment, the entry area and pay button
                                    // are hidden and the make-payment button is shown again for a
                                    // further payment.
                                    viewBinding.btnPay.visibility = View.GONE
                                    viewBinding.btnMakePayment.visibility = View.VISIBLE
                                    viewBinding.llParent.visibility = View.GONE
                                    viewBinding.llBottomLayout.visibility = View.GONE
                                    // The server's integer balance becomes the new outstanding
                                    // amount, so the next range check uses it; for example, paying
                                    // 300 of 500 yields 200.
                                    totalAmount =
                                        desc.getJSONObject("data").getInt("balance").toString()
                                    viewBinding.txtAmount.text =
                                        getString(R.string.Rs) + totalAmount

                                    UIUtility.hideKeyboardFrom(this@InvoiceListActivity,viewBinding.txtAmount)
                                } else {
                                    // When description has no msg, the screen is left as it was.
                                    return
                                }
                            }

                        } else {
                            if (object2.has("description")) {
                                val desc = object2.getJSONObject("description")
                                if (desc.has("msg")) {
                                    val msg = desc.getString("msg")
                                    Toast.makeText(this@InvoiceListActivity, msg, Toast.LENGTH_LONG)
                                        .show()
                                }
                            }
                        }
                    } else {
                        if (object2.has("description")) {
                            val desc = object2.getJSONObject("description")
                            if (desc.has("msg")) {
                                val msg = desc.getString("msg")
                                Toast.makeText(this@InvoiceListActivity, msg, Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                    }
                }

            }

            // On network failure only the loading dialog is closed; the user sees no message.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                hideDialog()

                t.message
                t.message

            }
        })
    }

    /**
     * Tab order is Payments first, then Invoices; both fragments receive the same account details.
     */
    private fun setupViewPager(viewPager: ViewPager, khataDetails: KhataDetails) {
        val supportFragmentManager = supportFragmentManager
        val adapter = TabAdapter(supportFragmentManager)
        adapter.addFragment(PaymentsFragment(khataDetails), "Payments")
        adapter.addFragment(InvoicesFragment(khataDetails), "Invoices")
        viewPager.adapter = adapter
    }

    private fun showDialog(message:String) {

        progressDialog = ProgressDialog (this);

        // Not cancelable, so the user cannot dismiss it while the request is in flight; only
        // hideDialog closes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(message);
        progressDialog.show();
    }
    private fun hideDialog() {
        progressDialog.dismiss();
    }

     fun callPhone() {
        // Dials the account's mobile number directly via ACTION_CALL, which needs the CALL_PHONE
        // permission that checkPermission ensures.
        val uri: Uri = Uri.parse("tel:" + khataDetails!!.mobile)
        startActivity(Intent(Intent.ACTION_CALL, uri))
    }

     /**
      * Calls at once when CALL_PHONE is already granted. Otherwise it requests the permission with
      * code 42, but only when no rationale is due; if a rationale is due, nothing happens.
      */
     fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CALL_PHONE
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    42
                )
            }
        } else {
            callPhone()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Request code 42 matches the one used in checkPermission; the call proceeds only when the
        // first result is a grant.
        if (requestCode == 42) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               callPhone()
            }
        }
    }
    /**
     * Builds a non-cancelable dialog whose body is the dialog_makepayment layout, holding the
     * message and the amount line. The positive label falls back to the app's ok string, and a
     * negative button is added only when its label is given.
     */
    fun showAlertDialog(
        context: Context, title: String?, message: String?,amt:String?,
        button: String?,button1: String?, positive: DialogInterface.OnClickListener?, negative: DialogInterface.OnClickListener?
    ): AlertDialog? {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setCancelable(false)

        if (title != null) alertDialog.setTitle(title)
        if (message != null) {
            // The custom layout, and with it the amount text, is used only when a message is
            // supplied.
            val layout=LayoutInflater.from(context).inflate(R.layout.dialog_makepayment, null)
            val txtmsg=layout.findViewById<TextView>(R.id.txtMsg)
            val txtamt=layout.findViewById<TextView>(R.id.txtAmt)
            txtmsg.text=message
            txtamt.text=amt
            alertDialog.setView(layout)

        }
        alertDialog.setPositiveButton(button ?: context.getString(R.string.ok), positive)

        if (button1 != null) alertDialog.setNegativeButton(button1, negative)
        val dialog = alertDialog.create()
        // The dialog is shown only when UIUtility.isVisible reports the context as visible, but it
        // is returned either way.
        if (UIUtility.isVisible(context)) dialog.show()
        return dialog
    }

}
