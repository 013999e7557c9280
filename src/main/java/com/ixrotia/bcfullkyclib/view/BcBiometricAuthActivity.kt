/*
 * Runs a fingerprint e-KYC step: an external RD service app is launched to capture a fingerprint,
 * its PID XML reply is parsed, and a signed verification request is sent through ApiClient2. The
 * fields deviceInfo, skey, data and hmac are filled in onActivityResult and then read by
 * submitAuth, so capture must finish before submitAuth runs. On success, the returned identity
 * details go to PersonalDetailsActivity under request code 600, and that activity's result is
 * relayed back to this activity's caller. On API failure, the caller instead gets RESULT_OK with
 * status "FAIL".
 */
package com.ixrotia.bcfullkyclib.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixrotia.bcfullkyclib.R
import unnamed.ApiClient2
import unnamed.ActivityBcBiometricAuthBinding
import com.ixrotia.bcfullkyclib.utils.AppUtils
import com.ixrotia.bcfullkyclib.utils.ConnectivityStatus
import com.ixrotia.bcfullkyclib.utils.Constant
import unnamed.SubmitClickListener
import unnamed.XmlParser
import unnamed.KycViewModel
import app.model.ErrorResponse
import app.model.PidBlockDtls
import app.model.RdDetails
import app.model.VerifyAadharBioRequest
import app.model.VerifyAadharBioResponse
import app.model.WebKycReqParams
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONException
import org.json.JSONObject

class BcBiometricAuthActivity : AppCompatActivity() {

    private var deviceName: String? = null
    private var selectOption: String? = null
    private val apiClient = ApiClient2(CompositeDisposable())
    private var aadhar: String = ""
    private var authMode: String? = null
    /**
     * Request code for the capture intent; onActivityResult uses it to tell the capture reply
     * apart from the 0 and 600 branches.
     */
    private var rdRequestCode: Int = 0x01
    /**
     * Holds the DeviceInfo, Skey and Data objects and the Hmac text from a successful capture.
     * submitAuth dereferences them with !!, so they must be set before it is called.
     */
    private var deviceInfo: JSONObject? = null
    private var skey: JSONObject? = null
    private var data: JSONObject? = null
    private var hmac: String? = null
    private var kycParams: WebKycReqParams = WebKycReqParams()
    /**
     * Sent as both uidRefId and custRecId, and appended twice at the end of the signed string.
     */
    private var refId: String = ""

    private lateinit var binding: ActivityBcBiometricAuthBinding
    private lateinit var viewModel: KycViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bc_biometric_auth)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bc_biometric_auth)
        viewModel = KycViewModel()
        binding.viewModel = viewModel

        binding.submitButton.setOnClickListener(SubmitClickListener(this))

        // Calling toString on a missing string extra gives the text "null", not an exception. If
        // the extras or the parcelable are absent, the cast throws, kycParams keeps its default
        // and refId stays "".
        try {
            aadhar = intent.getStringExtra("aadhar").toString()
            selectOption = intent.getStringExtra("seletOption").toString()
            deviceName = intent.getStringExtra("deviceName").toString()
            val data = intent.extras
            kycParams = data?.getParcelable<WebKycReqParams>("WebKycDetails") as WebKycReqParams
            val refIDData = intent.extras
            refId = refIDData?.getString("RefId").toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only "A" maps to "U"; any other value, including "null", maps to "V".
        authMode = if (selectOption == "A") "U" else "V"

        // Capture starts straight away, so the activity opens onto the external scanner app.
        startCapture()

    }


    fun startCapture() {

        var packageName = ""
        try {
            val intent = Intent("in.gov.uidai.rdservice.fp.CAPTURE")
            // Unknown or null device names fall back to the same package as "MORPHO".
            packageName = when (deviceName) {
                "MANTRA" -> {
                    "com.mantra.rdservice"
                }
                "SECUGEN" -> {
                    "com.secugen.rdservice"
                }
                "STARTEX" -> {
                    "com.acpl.registersdk"
                }
                "MORPHO" -> {
                    "com.scl.rdservice"
                }
                else -> {
                    "com.scl.rdservice"
                }
            }
            intent.setPackage(packageName)
            // The options ask for one fingerprint (fCount="1") with a 10000 ms timeout.
            intent.putExtra(
                "PID_OPTIONS",
                "<PidOptions ver=\"1.0\"> <Opts env=\"P\" fCount=\"1\" fType=\"2\" iType=\"0\" format=\"0\" pidVer=\"2.0\"timeout=\"10000\" otp=\"\" wadh=\"TF/lfPuh1n4ZY1xizYpqikIBm+gv65r51MFNek4uwNw=\" posh=\"UNKNOWN\"/><Demo></Demo>  <CustOpts><Param name=\"\" value=\"\" /> </CustOpts> </PidOptions>"
            )
            // If no installed app handles the intent for that package, the launch throws. The
            // catch then tells the user to install packageName and opens its store page;
            // packageName is set before the throw, so the message names it.
            startActivityForResult(intent, rdRequestCode)
        } catch (e: Exception) {
            Toast.makeText(
                applicationContext,
                "Please install $packageName from google play store",
                Toast.LENGTH_LONG
            ).show()
            AppUtils.openPlayStore(this, packageName)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // The three request-code branches are separate ifs; a code that matches none of them, or a
        // result other than RESULT_OK, leaves the activity open with no further action.
        if (requestCode == rdRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val bundle: Bundle? = data!!.extras
                if (bundle != null) {
                    val pidData : String?= bundle.getString("PID_DATA")
                    try {
                        // The PID XML is converted to JSON. Any missing element makes get throw
                        // JSONException, which is only printed, so the user sees nothing and no
                        // request is sent.
                        val xmlJson:JSONObject = XmlParser.Builder(pidData!!).parse().toJson()!!
                        val pidDataJson : JSONObject = xmlJson.get("PidData") as JSONObject
                        val resp : JSONObject = pidDataJson.get("Resp") as JSONObject
                        // An errCode of "0" (compared ignoring case) marks a good capture; any
                        // other code shows the device's errInfo text instead.
                        if (resp.get("errCode").toString().equals("0",true)){
                            deviceInfo = pidDataJson.get("DeviceInfo") as JSONObject

                            skey = pidDataJson.get("Skey") as JSONObject

                            this.data = pidDataJson.get("Data") as JSONObject

                            // Take the Hmac element's content out of the raw PID XML
                            val hmacString = pidData.indexOf("<Hmac>", 0)
                            val hmacEnd = pidData.indexOf("</Hmac>")

                            // The Hmac value is cut from the raw XML text. The substring runs from
                            // the start of "<Hmac>" to the start of "</Hmac>", and the opening tag
                            // is then removed; for example, "<Hmac>abc</Hmac>" yields "<Hmac>abc",
                            // then "abc".
                            hmac = pidData.substring(hmacString, hmacEnd)
                            hmac = hmac!!.replace("<Hmac>","")
                            submitAuth()
                        }else{
                            Toast.makeText(this, resp.get("errInfo").toString(), Toast.LENGTH_SHORT).show()
                        }
                    } catch (e :JSONException){
                        e.printStackTrace()
                    }
                }
            }
        }
        // Reports device details returned under request code 0. DNC and DNR are appended to the
        // message only when at least one of them is non-empty.
        if (requestCode == 0){
            if (resultCode == Activity.RESULT_OK){
                val bundle:Bundle?= data!!.extras
                if (bundle!=null){
                    val deviceInfoObj = bundle.getString ("DEVICE_INFO","")
                    val rdServiceInfo = bundle.getString("RD_SERVICE_INFO","")
                    val dnc  = bundle.getString("DNC","")
                    val dnr = bundle.getString("DNR","")
                    Toast.makeText(this,"fail",Toast.LENGTH_SHORT).show()
                    if (!dnc.isEmpty() || !dnr.isEmpty()){
                        Toast.makeText(this,"Device Info"+dnc+dnr+" "+deviceInfoObj+rdServiceInfo, Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(this,"Device Info"+deviceInfoObj+rdServiceInfo, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        // Handles the reply from PersonalDetailsActivity, started in handleSuccess. The same eight
        // extras are copied into a new intent so the caller gets the final status.
        if (requestCode == 600) {
            if (resultCode == Activity.RESULT_OK) {
                val status = data?.getStringExtra("status")
                val reasonDtl = data?.getStringExtra("reasondtl")
                val mobileNo = data?.getStringExtra("mobileno")
                val reqDate = data?.getStringExtra("reqdate")
                val uniqueCustRefno = data?.getStringExtra("unqcustrefid")
                val channelUniqueRefNo = data?.getStringExtra("chanunqrefno")
                val partnerId = data?.getStringExtra("partnerid")
                val channelId = data?.getStringExtra("chanid")
                val returnIntent = Intent()
                returnIntent.putExtra("status", status)
                returnIntent.putExtra("reasondtl", reasonDtl)
                returnIntent.putExtra("mobileno", mobileNo)
                returnIntent.putExtra("reqdate", reqDate)
                returnIntent.putExtra("unqcustrefid", uniqueCustRefno)
                returnIntent.putExtra("chanunqrefno", channelUniqueRefNo)
                returnIntent.putExtra("partnerid", partnerId)
                returnIntent.putExtra("chanid", channelId)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
            else if (resultCode == Activity.RESULT_CANCELED) {
                // On cancel, no result is set, so this activity's caller also receives
                // RESULT_CANCELED.
                finish()
            }
        }
    }

    private fun submitAuth() {

        try {
            // If encryption throws, the mobile number becomes "", and that empty value is used
            // both in the signed string and in the request.
            val mobileNoEncrypted = try {
                AppUtils.encryptAes(kycParams.mobileNo.toString(),"YOUR_MOBILE_ENCRYPTION_KEY")
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }

            val skeyCi = skey!!.get("ci").toString()
            // A fresh transaction id is made on each submit, so a retry gets a new id and a new
            // signature.
            val channelTxnId = "IRISNSDL" + AppUtils.nanoId()
            // Fields joined in the order the request signature is computed over
            var batchformat:String
            // The order follows the request fields: channel, app, partner, mobile, Aadhaar,
            // uidType, txn id, bioType, skey, data, hmac, ci, then purpose "EKYC" joined to udc
            // "NSD000000014050", then the six device fields, token "NA", uidRefId and custRecId.
            // Any change to a value or its position changes signCs.
            batchformat = Constant.BC_CHANNEL_ID + Constant.BC_APP_ID + Constant.BC_PARTNER_ID +
                    mobileNoEncrypted + aadhar + authMode.toString() + channelTxnId +
                    "FMR" +  skey!!.get("content").toString() + data!!.get("content").toString() +
                    hmac.toString() + skeyCi + "EKYCNSD000000014050" + deviceInfo!!.get("dc")
                .toString() + deviceInfo!!.get("dpId")
                .toString() + deviceInfo!!.get("mc").toString() + deviceInfo!!.get(
                "mi"
            ).toString() + deviceInfo!!.get("rdsId")
                .toString() + deviceInfo!!.get("rdsVer").toString() + "NA" + refId + refId

            // signCs is the Base64 HMAC-SHA512 of that string, keyed with Constant.BC_KEY.
            val signcs = AppUtils.hmacSha512Base64(Constant.BC_KEY, batchformat)
            val verifyAadharBioRequest = VerifyAadharBioRequest()
            verifyAadharBioRequest.appId = Constant.BC_APP_ID
            verifyAadharBioRequest.uidRefId = refId
            verifyAadharBioRequest.custRecId = refId
            verifyAadharBioRequest.uidType = authMode
            verifyAadharBioRequest.aadhaarNo = aadhar
            verifyAadharBioRequest.partnerId = Constant.BC_PARTNER_ID
            verifyAadharBioRequest.channelId = Constant.BC_CHANNEL_ID
            verifyAadharBioRequest.bioType = "FMR"
            verifyAadharBioRequest.channelTxnId = channelTxnId
            verifyAadharBioRequest.mobileNo = mobileNoEncrypted


            val pidBlockDtl = PidBlockDtls()
            // The Skey ci attribute goes into certExpiryDate, matching its position after hmac in
            // the signed string.
            pidBlockDtl.certExpiryDate = skeyCi
            pidBlockDtl.data = data!!.get("content").toString()
            pidBlockDtl.hmac = hmac
            pidBlockDtl.purpose = "EKYC"
            pidBlockDtl.skey = skey!!.get("content").toString()
            verifyAadharBioRequest.pidBlockDtls = pidBlockDtl

            val rdDtels = RdDetails()
            rdDtels.dc = deviceInfo!!.get("dc").toString()
            rdDtels.dpId = deviceInfo!!.get("dpId").toString()
            rdDtels.mc = deviceInfo!!.get("mc").toString()
            rdDtels.mi = deviceInfo!!.get("mi").toString()
            rdDtels.rdsId = deviceInfo!!.get("rdsId").toString()
            rdDtels.rdsVer = deviceInfo!!.get("rdsVer").toString()
            rdDtels.udc = "NSD000000014050"
            verifyAadharBioRequest.rdDtls = rdDtels
            verifyAadharBioRequest.token = "NA"
            verifyAadharBioRequest.signCs = signcs

            // The progress dialog is shown only when a request is actually sent; handleSuccess or
            // handleError dismisses it. When offline, only a toast is shown and the activity stays
            // open without setting a result.
            if (ConnectivityStatus.isConnected(this).equals(true)){
                AppUtils.showProgressDialog(this)
                apiClient.verifyAadharBio(
                    verifyAadharBioRequest,
                    {
                        handleSuccess(it)
                    },
                    {
                        handleError(it)
                    }
                )
            } else{
                Toast.makeText(this, "Internet connection not available!!", Toast.LENGTH_SHORT).show()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The identity fields use safe calls, so a missing aadharDtls section or sub-object gives null
     * extras rather than an exception.
     */
    private fun handleSuccess(response: VerifyAadharBioResponse) {
        AppUtils.dismissProgressDialog()
        val intent = Intent(this@BcBiometricAuthActivity, PersonalDetailsActivity::class.java)
        intent.putExtra("aadhar_number", response.aadhaarRefId)
        intent.putExtra("aadhar_name", response.aadharDtls?.proofOfIdentity?.name)
        intent.putExtra("aadhar_dob", response.aadharDtls?.proofOfIdentity?.dob)
        intent.putExtra("aadhar_gender", response.aadharDtls?.proofOfIdentity?.gender)
        intent.putExtra("aadhar_house", response.aadharDtls?.proofOfAddress?.house)
        intent.putExtra("aadhar_street", response.aadharDtls?.proofOfAddress?.street)
        intent.putExtra("aadhar_photo", response.aadharDtls?.photo)
        intent.putExtra("aadhar_CO", response.aadharDtls?.proofOfAddress?.careOf)
        intent.putExtra("aadhar_getLm", response.aadharDtls?.proofOfAddress?.landmark)
        intent.putExtra("aadhar_LOC", response.aadharDtls?.proofOfAddress?.locality)
        intent.putExtra("aadhar_VTC", response.aadharDtls?.proofOfAddress?.vtc)
        intent.putExtra("aadhar_STATE", response.aadharDtls?.proofOfAddress?.state)
        intent.putExtra("aadhar_Country", response.aadharDtls?.proofOfAddress?.country)
        intent.putExtra("aadhar_dist", response.aadharDtls?.proofOfAddress?.district)
        intent.putExtra("aadhar_sub_dist", response.aadharDtls?.proofOfAddress?.subDistrict)
        intent.putExtra("aadhar_Pincode", response.aadharDtls?.proofOfAddress?.pincode)
        intent.putExtra("aadhar_Po", response.aadharDtls?.proofOfAddress?.postOffice)

        // The original inputs are forwarded alongside the verified data, so the next screen has
        // the same KYC context.
        intent.putExtra("aadharNumber", aadhar)
        intent.putExtra("kyc_type", "BIO")
        intent.putExtra("WebKycDetails", kycParams)
        intent.putExtra("RefId", refId)
        // Request code 600 sends the next screen's result into the relay branch of
        // onActivityResult.
        startActivityForResult(intent, 600)
    }

    private fun handleError(e: Throwable) {
        try {
            AppUtils.dismissProgressDialog()
            // A non-ErrorResponse throwable with no localized message makes !! throw. The outer
            // catch then toasts that exception text, and the activity stays open without a result.
            val errorMsg =
                if (e is ErrorResponse) e.errorMessage else e.localizedMessage!!
            Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show()
            val intent = Intent()
            intent.putExtra("status", "FAIL")
            intent.putExtra("reasondtl", errorMsg)
            intent.putExtra("mobileno", kycParams.mobileNo.toString())
            intent.putExtra("reqdate", kycParams.reqDate.toString())
            intent.putExtra("unqcustrefid", kycParams.uniqueCustRefId.toString())
            intent.putExtra("chanunqrefno", kycParams.channelUniqueRefNo.toString())
            intent.putExtra("partnerid", kycParams.partnerId.toString())
            intent.putExtra("chanid", kycParams.channelId.toString())
            // Failure is reported as RESULT_OK with status "FAIL", so the caller must read the
            // status extra rather than the result code. Null kycParams fields arrive as the text
            // "null".
            setResult(Activity.RESULT_OK, intent)
            finish()
        } catch (e1: Exception) {
            e1.printStackTrace()
            Toast.makeText(this, e1.toString(), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
