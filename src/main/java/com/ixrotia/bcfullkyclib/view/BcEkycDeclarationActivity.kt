/*
 * Shows a declaration the user must tick before the flow moves on to Aadhaar entry, handing along
 * the reference id and web KYC parameters it was started with. onCreate reads those extras, binds
 * the layout and wires the back, cancel and proceed buttons. The Aadhaar screen's result returns
 * through onActivityResult, which copies its eight string extras into this activity's own result
 * and finishes, so the outcome reaches whichever screen started this one. Leaving early always
 * reports RESULT_CANCELED.
 */
package com.ixrotia.bcfullkyclib.view

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixrotia.bcfullkyclib.R
import app.model.WebKycReqParams
import unnamed.ActivityBcEkycDeclarationBinding
import io.reactivex.disposables.CompositeDisposable
import unnamed.ApiClient2
import unnamed.ApiService
import unnamed.KycViewModel

class BcEkycDeclarationActivity : AppCompatActivity() {

    lateinit var binding: ActivityBcEkycDeclarationBinding
    lateinit var viewModel: KycViewModel
    private val subscriptionBag = CompositeDisposable()
    private val apiService: ApiService =
        ApiClient2.provider().create(ApiService::class.java)
    var refId = ""
    var webKycParams: WebKycReqParams? = WebKycReqParams()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bc_ekyc_declaration)
        viewModel = KycViewModel()
        binding.viewModel = viewModel

        try {
            // When the extra or the whole extras bundle is missing, the nullable toString() gives
            // the text "null", not the empty default.
            refId = intent.extras?.getString("RefId").toString()
            // A missing parcelable makes the non-null cast throw, so the catch keeps the default
            // empty WebKycReqParams; refId was already assigned on the line before.
            webKycParams = intent.extras?.getParcelable<WebKycReqParams>("WebKycDetails") as WebKycReqParams
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.backButton.setOnClickListener(View.OnClickListener {
           onBackPressed()
        })
        binding.cancelButton.setOnClickListener(View.OnClickListener {
            // Matches the result of a confirmed back press: RESULT_CANCELED with an empty Intent.
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        })
        // Once the declaration is accepted, the Aadhaar entry screen runs as request 400.
        binding.btnBcProceed.setOnClickListener(View.OnClickListener {
            // With the box unchecked, only a toast is shown and the activity stays open.
            if (binding.cbBcEkycDeclaration.isChecked) {
                val intent = Intent(this, BcEnterAadharActivity::class.java)
                intent.putExtra("WebKycDetails", webKycParams)
                intent.putExtra("RefId", refId)
                startActivityForResult(intent, 400)
            } else {
                Toast.makeText(this, "Please accept the declaration", Toast.LENGTH_SHORT).show()
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is ignored, as is any result code other than OK or CANCELED,
        // which leaves this screen open.
        if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK) {
                val status = data?.getStringExtra("status")
                val reasondtl = data?.getStringExtra("reasondtl")
                val mobileno = data?.getStringExtra("mobileno")
                val reqdate = data?.getStringExtra("reqdate")
                val unqcustrefid = data?.getStringExtra("unqcustrefid")
                val chanunqrefno = data?.getStringExtra("chanunqrefno")
                val partnerid = data?.getStringExtra("partnerid")
                val chanid = data?.getStringExtra("chanid")

                // The extras are copied one by one under the same keys, and an extra missing from
                // data is passed on as null.
                val returnIntent = Intent()
                returnIntent.putExtra("status", status)
                returnIntent.putExtra("reasondtl", reasondtl)
                returnIntent.putExtra("mobileno", mobileno)
                returnIntent.putExtra("reqdate", reqdate)
                returnIntent.putExtra("unqcustrefid", unqcustrefid)
                returnIntent.putExtra("chanunqrefno", chanunqrefno)
                returnIntent.putExtra("partnerid", partnerid)
                returnIntent.putExtra("chanid", chanid)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                setResult(Activity.RESULT_CANCELED, Intent())
                finish()
            }
        }
    }

    /**
     * Back does not call super, so the activity closes only through the dialog's Yes.
     */
    override fun onBackPressed() {
        val builder1 = AlertDialog.Builder(this)
        builder1.setTitle("Exit Alert !!")
        builder1.setMessage("Do you want to exit ? ")
        builder1.setPositiveButton(
            "Yes"
        ) { dialog, id ->
          onExitConfirmed(dialog)
        }

        builder1.setNegativeButton(
            "No"
        ) { dialog, id -> dismissDialog(dialog) }
        builder1.show()
    }

    /**
     * The dialog argument is not used; finishing the activity is enough.
     */
    private fun onExitConfirmed(dialog: DialogInterface) {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }


}
