/*
 * Shows a form prefilled with identity details taken from the launching intent, then runs a chain
 * of signed network calls and returns the outcome to the caller. populateFromIntent fills the
 * aadhar fields, refId and webKycParams and writes them into the views. submitKyc later reads
 * those same fields plus the edited address lines to build a customer-creation request. Whether
 * that request succeeds or fails, a signed status update follows through postVerification. That
 * update's outcome triggers a callback request through startVerification, and the callback's
 * outcome finishes the activity with an intent of status fields. Pressing back instead finishes
 * with RESULT_CANCELED.
 */
package com.ixrotia.bcfullkyclib.view

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.model.Address2
import app.model.CifCreationRequest
import app.model.CifCreationResponse
import app.model.CreateIndvCifDetails
import app.model.EkycCallbackResponse
import app.model.ErrorResponse
import app.model.IndividualCustomer
import app.model.Name
import app.model.PermanentAddress
import app.model.UpdateWebKycStatusRequest
import app.model.UpdateWebKycStatusResponse
import app.model.WebKycReqParams
import com.ixrotia.bcfullkyclib.R
import com.ixrotia.bcfullkyclib.utils.AppUtils
import com.ixrotia.bcfullkyclib.utils.ConnectivityStatus
import com.ixrotia.bcfullkyclib.utils.Constant
import unnamed.ApiClient2
import unnamed.KycViewModel
import unnamed.NextButtonClickListener
import unnamed.PersonalDetailsBinding
import io.reactivex.disposables.CompositeDisposable

class PersonalDetailsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before populateFromIntent runs, because populateFromIntent writes
     * straight into these views.
     */
    lateinit var binding: PersonalDetailsBinding
    /**
     * Each aadhar field keeps its extra only when the extra is non-empty and not "NA" in any
     * letter case; otherwise it becomes "". A missing extra turns into the text "null" through
     * toString(), which is why later steps strip "null" from address text.
     */
    var aadharName: String = ""
    var aadharDob: String = ""
    var aadharHouse: String = ""
    var aadharStreet: String = ""
    var aadharLoc: String = ""
    var aadharPincode: String = ""
    var aadharState: String = ""
    var aadharGender: String = ""
    var aadharDist: String = ""
    var aadharSubDist: String = ""
    var aadharPo: String = ""
    var aadharVtc: String = ""
    var aadharCo: String = ""
    var aadharLm: String = ""
    /**
     * Replaced from the "WebKycDetails" parcelable. It supplies the mobile number and every field
     * forwarded to the final callback.
     */
    var webKycParams: WebKycReqParams = WebKycReqParams()
    /**
     * Sent as the national identification code and the unique customer reference, and is the last
     * piece of every status-update signature.
     */
    var refId: String = ""
    lateinit var viewModel: KycViewModel
    val apiClient = ApiClient2(CompositeDisposable())

    /**
     * Hands the eight fields back to the caller under fixed extra keys with RESULT_OK and closes
     * the activity. The callback response itself is not put into the result.
     */
    private fun finishWithResult(
        status: String, reason: String,
        mobile: String, reqDate: String, unqCust: String,
        channelUnqRef: String, partner: String, channel: String,
        resp: EkycCallbackResponse
    ) {
        AppUtils.dismissProgressDialog()
        val data = Intent().apply {
            putExtra("status", status)
            putExtra("reasondtl", reason)
            putExtra("mobileno", mobile)
            putExtra("reqdate", reqDate)
            putExtra("unqcustrefid", unqCust)
            putExtra("chanunqrefno", channelUnqRef)
            putExtra("partnerid", partner)
            putExtra("chanid", channel)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Returns the same extras and the same RESULT_OK as finishWithResult, so the caller can only
     * tell outcomes apart by the "status" extra. If building the result throws, a toast shows and
     * the activity stays open.
     */
    private fun finishWithError(
        status: String, reason: String, mobile: String, reqDate: String, unqCust: String,
        channelUnqRef: String, partner: String, channel: String, t: Throwable
    ) {
        try {
            AppUtils.dismissProgressDialog()
            "$status $reason $mobile $reqDate $unqCust $channelUnqRef"
            val data = Intent().apply {
                putExtra("status", status)
                putExtra("reasondtl", reason)
                putExtra("mobileno", mobile)
                putExtra("reqdate", reqDate)
                putExtra("unqcustrefid", unqCust)
                putExtra("chanunqrefno", channelUnqRef)
                putExtra("partnerid", partner)
                putExtra("chanid", channel)
            }
            setResult(RESULT_OK, data)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns early when there are no extras, leaving every field at its default. Any exception,
     * such as a missing "WebKycDetails" parcelable hitting the !! assertion, is only printed, and
     * the remaining views stay unfilled.
     */
    fun populateFromIntent() {
        try {
            val extras = intent.extras ?: return
            @Suppress("DEPRECATION")
            webKycParams = extras.getParcelable("WebKycDetails")!!
            refId = extras.getString("RefId").toString()
            // Example: an extra of "na" or "" yields "", while "Ravi" is kept as is.
            aadharName = extras.getString("aadhar_name").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            aadharDob = extras.getString("aadhar_dob").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            aadharHouse = extras.getString("aadhar_house").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            aadharStreet = extras.getString("aadhar_street").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            aadharLoc = extras.getString("aadhar_LOC").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            aadharPincode = extras.getString("aadhar_Pincode").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            aadharState = extras.getString("aadhar_STATE").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            aadharGender = extras.getString("aadhar_gender").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            aadharDist = extras.getString("aadhar_dist").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            aadharSubDist = extras.getString("aadhar_sub_dist").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            extras.getString("aadharNumber").toString()
                .takeIf { it.isNotEmpty() && !it.equals("NA", true) }?.let { extras.getString("aadharNumber") }
            aadharPo = extras.getString("aadhar_Po").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            aadharVtc = extras.getString("aadhar_VTC").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            aadharCo = extras.getString("aadhar_CO").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            aadharLm = extras.getString("aadhar_getLm").toString().let { if (it.isNotEmpty() && !it.equals("NA", true)) it else "" }
            extras.getString("aadhar_Country").toString().takeIf { it.isNotEmpty() && !it.equals("NA", true) }
                ?.let { extras.getString("aadhar_Country") }

            // Joins care-of, house and street, adding ", " only after parts that are non-empty.
            // Example: Co "", house "12", street "Main Rd" gives "12, Main Rd".
            val first: CharSequence = StringBuilder()
                .append(if (aadharCo.isEmpty()) "" else "$aadharCo, ")
                .append(if (aadharHouse.isEmpty()) "" else "$aadharHouse, ")
                .append(aadharStreet)
                .toString()

            // Landmark and locality, joined with the same separator rule.
            var second: CharSequence = StringBuilder().append(if (aadharLm.isEmpty()) "" else "$aadharLm, ").append(aadharLoc).toString()

            // Post office, village/town and sub-district, joined with the same separator rule.
            var third: CharSequence = StringBuilder()
                .append(if (aadharPo.isEmpty()) "" else "$aadharPo, ")
                .append(if (aadharVtc.isEmpty()) "" else "$aadharVtc, ")
                .append(aadharSubDist)
                .toString()

            var line1: CharSequence = ""

            // move the non-blank address parts up so the earlier lines are filled first
            if (first.trim { it <= ' ' }.isEmpty()) {
                // First is blank here, so second or third moves up into line1. Example: second ""
                // and third "X" gives line1 "X" with the other two lines empty.
                if (second.trim { it <= ' ' }.isEmpty()) {
                    val thirdEmpty = third.trim { it <= ' ' }.isEmpty()
                    second = ""
                    if (!thirdEmpty) line1 = third
                    third = ""
                } else {
                    // Example: second "A" and third "B" gives line1 "A", line2 "B", line3 "".
                    if (third.trim { it <= ' ' }.isNotEmpty()) { line1 = second; second = third; third = "" }
                    else { third = ""; line1 = second; second = "" }
                }
            } else {
                // With first filled, nothing shifts. A blank second stays in line2 even when third
                // has text.
                if (second.trim { it <= ' ' }.isEmpty()) second = ""
                if (third.trim { it <= ' ' }.isEmpty()) third = ""
                line1 = first
            }

            binding.editMobileNo.setText(webKycParams.getMobileNo())
            binding.edtFullname.setText(aadharName)
            binding.editDob.setText(aadharDob)
            // Any gender value other than exactly "F" or "M", including "", selects the other
            // button.
            if (aadharGender == "F") binding.genderRadioGroup.check(binding.femaleRadioBtn.id)
            else if (aadharGender == "M") binding.genderRadioGroup.check(binding.maleRadioBtn.id)
            else binding.genderRadioGroup.check(binding.otherRadioBtn.id)

            // Each line is trimmed and then has every "null" substring removed. The same cleanup
            // is repeated wherever submitKyc reads these fields back.
            binding.etAddress1.setText(line1.trim().toString().replace("null", ""))
            binding.etAddress2.setText(second.trim().toString().replace("null", ""))
            binding.etAddress3.setText(third.trim().toString().replace("null", ""))
            binding.edtPincode.setText(aadharPincode)
            // State and city are uppercased, and city is taken from the district extra.
            binding.etState.setText(aadharState.uppercase())
            binding.etCity.setText(aadharDist.uppercase())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: the binding and view model must exist before populateFromIntent writes to the
     * views. The next button's listener is attached last and receives this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_details)
        viewModel = KycViewModel()
        binding.viewModel = viewModel
        populateFromIntent()
        binding.root.findViewById<LinearLayout>(R.id.footer)
            .findViewById<Button>(R.id.btnNext)
            .setOnClickListener(NextButtonClickListener(this))
    }

    /**
     * The success flag is not sent to the server. It only decides the SUCCESS or FAIL status that
     * onVerifyResult passes to the callback. When offline, only a toast appears and the flow stops
     * with the activity still open.
     */
    fun postVerification(req: UpdateWebKycStatusRequest, success: Boolean) {
        if (ConnectivityStatus.isConnected(this)) {
            AppUtils.showProgressDialog(this)
            apiClient.updateWebKycStatus(req,
                { onVerifyResult(success, it) },
                { reportFailure(it) }
            )
        } else Toast.makeText(this, "Internet connection not available!!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike the other network calls, this one does not check connectivity. Both the success and
     * the error branch end the activity with the same field values.
     */
    fun startVerification(
        callback: String, status: String, reason: String, mobile: String,
        reqDate: String, unqCust: String, channelUnqRef: String,
        partner: String, channel: String
    ) {
        AppUtils.showProgressDialog(this)
        apiClient.sendCallback(callback, status, reason, mobile, reqDate, unqCust, channelUnqRef, partner, channel,
            { finishWithResult(status, reason, mobile, reqDate, unqCust, channelUnqRef, partner, channel, it) },
            { finishWithError(status, reason, mobile, reqDate, unqCust, channelUnqRef, partner, channel, it) }
        )
    }

    /**
     * aadharDob must contain at least three "-"-separated parts, which are reversed into a compact
     * date. Example: "05-03-1990" becomes "19900305". Fewer parts throw an index exception, which
     * is not caught here.
     */
    fun submitKyc() {
        val parts = aadharDob.split("-")
        val dobYmd = parts[2] + parts[1] + parts[0]

        // signature input: the request's field values concatenated without spaces
        var signCs = "${Constant.BC_CHANNEL_ID}${Constant.BC_APP_ID}${Constant.BC_PARTNER_ID}" +
                "" + aadharDist.uppercase() + "IN" +
                binding.etAddress1.text.toString().trim().replace("null", "") +
                binding.etAddress2.text.toString().trim().replace("null", "") +
                binding.etAddress3.text.toString().trim().replace("null", "") +
                "" + aadharState.uppercase() + aadharPincode +
                aadharDist.uppercase() + "IN" +
                binding.etAddress1.text.toString().trim().replace("null", "") +
                binding.etAddress2.text.toString().trim().replace("null", "") +
                binding.etAddress3.text.toString().trim().replace("null", "") +
                "" + aadharState.uppercase() + aadharPincode +
                "DMTCIN" + webKycParams.mobileNo.toString() + dobYmd +
                "help@mail.example8888Ieng" +
                aadharName + "" +
                refId + "ININD" +
                webKycParams.mobileNo.toString() + "OWN1NA0N0NA7" +
                aadharGender + "NANADIVISIONtrueDIVISION1" +
                webKycParams.mobileNo.toString() + "NA"

        // Spaces are removed from the whole string only after it is built, so an address line "12,
        // Main Rd" contributes "12,MainRd", while the request fields below keep their spaces.
        // Several literals in the string (such as "DMT", "IN", "OWN", "DIVISION") are also set on
        // the request objects, so changing one place leaves the other unchanged.
        signCs = signCs.replace(" ", "")
        // The value from AppUtils.hmacSha512Base64 keyed with Constant.BC_KEY becomes req.signCs.
        val sign = AppUtils.hmacSha512Base64(Constant.BC_KEY, signCs)

        // The top-level request holds only identifiers and the signature. The customer details are
        // attached through createIndvCifDtl once every nested object is built.
        val req = CifCreationRequest().apply {
            this.adhrNo = ""
            this.appId = Constant.BC_APP_ID
            this.channelId = Constant.BC_CHANNEL_ID
            this.partnerId = Constant.BC_PARTNER_ID
            this.mobileNo = webKycParams.mobileNo
            this.signCs = sign
        }

        val createDtl = CreateIndvCifDetails().apply {
            this.extCustomerId = ""
            this.misClass = "DIVISION"
            this.isFcpb = "true"
            this.misCode = "DIVISION"
            this.incomeCategory = "1"
        }

        // Holds fixed codes plus the mobile number, the reversed date, refId and the raw gender
        // letter from the extras.
        val indv = IndividualCustomer().apply {
            this.businessCode = "NA"
            this.countryOfResidence = "IN"
            this.category = "DMT"
            this.cifType = "C"
            this.customerEducation = "0"
            this.customerId = ""
            this.employeeId = ""
            this.customerMobilePhone = webKycParams.mobileNo
            this.dateOfBirth = dobYmd
            this.emailId = "help@mail.example"
            this.fatherName = "NA"
            this.spouseName = "NA"
            this.homeBranchCode = "8888"
            this.icType = "I"
            this.isStaff = "N"
            this.businessCode = "NA"
            this.language = "eng"
            this.maritalStatus = "0"
            this.motherMaidenName = "NA"
            this.nationalIdentificationCode = refId
            this.nationality = "IN"
            this.origin = "IND"
            this.phone = webKycParams.mobileNo
            this.professionCode = "7"
            this.relation = "OWN"
            this.sex = aadharGender
            this.signatureType = "1"
        }

        // Built with the same values as the permanent address. City comes from the editable city
        // field, while state and pincode come from the stored extras rather than from edit fields.
        val address = Address2().apply {
            this.city = binding.etCity.text.toString().uppercase()
            this.country = "IN"
            this.line1 = binding.etAddress1.text.toString().trim().replace("null", "")
            this.line2 = binding.etAddress2.text.toString().trim().replace("null", "")
            this.line3 = binding.etAddress3.text.toString().trim().replace("null", "")
            this.line4 = ""
            this.state = aadharState.uppercase()
            this.pincode = aadharPincode
        }

        val perm = PermanentAddress().apply {
            this.city = binding.etCity.text.toString().uppercase()
            this.country = "IN"
            this.line1 = binding.etAddress1.text.toString().trim().replace("null", "")
            this.line2 = binding.etAddress2.text.toString().trim().replace("null", "")
            this.line3 = binding.etAddress3.text.toString().trim().replace("null", "")
            this.line4 = ""
            this.state = aadharState.uppercase()
            this.pincode = aadharPincode
        }

        // Only fullName carries data; every other name part is sent empty.
        val name = Name().apply {
            this.firstName = ""
            this.formattedFullName = ""
            this.fullName = aadharName
            this.lastName = ""
            this.midName = ""
            this.prefix = ""
            this.shortName = ""
            this.singleFullName = ""
        }

        // Nesting goes request, then createIndvCifDtl, then individualCustomer, which holds the
        // address, permanent address and name.
        indv.address = address
        indv.permanentAddress = perm
        indv.customerName = name
        createDtl.individualCustomer = indv
        req.createIndvCifDtl = createDtl
        req.token = "NA"

        // When offline, only a toast appears and no request is sent.
        if (ConnectivityStatus.isConnected(this)) {
            AppUtils.showProgressDialog(this)
            apiClient.createIndividualCif(req,
                { handleSuccessResponse(it) },
                { handleErrorResponse(it) }
            )
        } else Toast.makeText(this, "Internet connection not available!!", Toast.LENGTH_SHORT).show()
    }

    /**
     * The signature concatenates "NA", app id, channel id, the returned cif, partner id, "NA", the
     * server response text, "SUCCESS", "NA" and refId. The request then goes out as a successful
     * status update.
     */
    private fun handleSuccessResponse(resp: CifCreationResponse) {
        AppUtils.dismissProgressDialog()
        val success = "SUCCESS"
        val container = "NA"
        val dmt = "NA"
        val signCs = container + Constant.BC_APP_ID + Constant.BC_CHANNEL_ID + resp.cifDtls.cif +
                Constant.BC_PARTNER_ID + dmt + resp.response + success + dmt + refId
        val sign = AppUtils.hmacSha512Base64(Constant.BC_KEY, signCs)

        val req = UpdateWebKycStatusRequest().apply {
            this.appId = Constant.BC_APP_ID
            this.channelId = Constant.BC_CHANNEL_ID
            this.partnerId = Constant.BC_PARTNER_ID
            this.uniqueCustomerRefId = refId
            this.status = success
            this.reasonDetail = resp.response
            this.token = dmt
            this.signCs = sign
            // An empty cif string falls back to "NA" so the field is never blank.
            this.cif = resp.cifDtls?.cif.toString().let { if (it.isNotEmpty()) it else dmt }
            this.accountNo = dmt
            this.productCode = dmt
        }
        postVerification(req, true)
    }

    /**
     * The message comes from ErrorResponse.errorMessage when the error is of that type, and
     * otherwise from the throwable's localized message. It is shown and then reported through
     * sendFailure. An exception on this path only shows a toast.
     */
    private fun handleErrorResponse(t: Throwable) {
        try {
            AppUtils.dismissProgressDialog()
            val msg = if (t is ErrorResponse) t.errorMessage else t.localizedMessage!!
            if (msg != null) {
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                sendFailure(msg)
            } else sendFailure("Unknown error!!")
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs when the status update itself fails. The callback is still sent, with status "FAIL" and
     * the error message as the reason.
     */
    private fun reportFailure(t: Throwable) {
        AppUtils.dismissProgressDialog()
        val msg = if (t is ErrorResponse) t.errorMessage else t.localizedMessage!!
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        startVerification(
            webKycParams.callback.toString(), "FAIL", msg!!,
            webKycParams.mobileNo.toString(),
            webKycParams.reqDate.toString(),
            webKycParams.uniqueCustRefId.toString(),
            webKycParams.channelUniqueRefNo.toString(),
            webKycParams.partnerId.toString(),
            webKycParams.channelId.toString()
        )
    }

    /**
     * The callback status depends only on which path started the update, not on the content of
     * resp. resp.response is forwarded as the reason.
     */
    private fun onVerifyResult(success: Boolean, resp: UpdateWebKycStatusResponse) {
        AppUtils.dismissProgressDialog()
        val status = if (success) "SUCCESS" else "FAIL"
        startVerification(
            webKycParams.callback.toString(), status, resp.response.toString(),
            webKycParams.mobileNo.toString(),
            webKycParams.reqDate.toString(),
            webKycParams.uniqueCustRefId.toString(),
            webKycParams.channelUniqueRefNo.toString(),
            webKycParams.partnerId.toString(),
            webKycParams.channelId.toString()
        )
    }

    /**
     * Uses the same signature layout as handleSuccessResponse, with "NA" in place of the cif and
     * response-side values and "FAIL" as the status. The message is trimmed in both the signature
     * and reasonDetail so the two stay equal.
     */
    fun sendFailure(msg: String) {
        val signCs = "NA" + Constant.BC_APP_ID + Constant.BC_CHANNEL_ID + "NA" + Constant.BC_PARTNER_ID + "NA" +
                msg.trim() + "FAIL" + "NA" + refId
        val sign = AppUtils.hmacSha512Base64(Constant.BC_KEY, signCs)

        val req = UpdateWebKycStatusRequest().apply {
            this.appId = Constant.BC_APP_ID
            this.channelId = Constant.BC_CHANNEL_ID
            this.partnerId = Constant.BC_PARTNER_ID
            this.uniqueCustomerRefId = refId
            this.status = "FAIL"
            this.reasonDetail = msg.trim()
            this.cif = "NA"
            this.accountNo = "NA"
            this.productCode = "NA"
            this.token = "NA"
            this.signCs = sign
        }
        postVerification(req, false)
    }

    /**
     * Back ends the flow without any network call and returns an empty intent with
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    companion object {
        const val REQUEST_OK_CODE = 0
    }
}
