/*
 * Shows an applicant's UTI personal details for a final check and, when the submit button is
 * pressed, sends them to the server to create the application. onCreateView sets it up in a fixed
 * order. First generateID binds the views. Then setPersonalDetails loads the details object that
 * UtiMainActivity holds under "uitPersonalDetails" and fills the views. Last, registerListners
 * attaches the submit handler. sendFinalRequest copies the details into a flat string map, shows a
 * blocking progress dialog and posts the map through UTIService. On a success reply it builds a
 * new details object from the returned record, stores it in UtiMainActivity, notifies the host
 * activity and hides the submit button. The host activity must implement
 * UploadPhotoFragment.OnFragmentInteractionListener, or onAttach throws.
 */
package com.melletra.pay1.noncore.uti

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.gson.JsonElement
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.uti.module.UTIPersonalDetails
import com.melletra.pay1.noncore.uti.network.UTIService

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.jvm.JvmStatic

/**
 * docType chooses the label shown beside the document number in setPersonalDetails and is copied
 * into strDocType when the object is built. A fragment created through newInstance gets an empty
 * docType. That value matches none of the named cases, so it falls to the last branch and shows
 * the "Aadhar Number : " label.
 */
class ConfirmDetailsFramgment(val docType: String) : Fragment() {
    /**
     * param1 and param2 are filled in onCreate from the arguments that newInstance stores under
     * ARG_PARAM1 and ARG_PARAM2. They stay null when the fragment has no arguments bundle.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onAttach to the host context and cleared in onDetach, so it is null whenever the
     * fragment is detached. The success path in sendFinalRequest checks it for null before calling
     * it.
     */
    private var listener: UploadPhotoFragment.OnFragmentInteractionListener? = null


    /**
     * Host context saved in onAttach. It is used for the progress dialog, the Retrofit service,
     * Glide and the error dialog. onDetach does not clear it.
     */
    private lateinit var mContext: Context
    /**
     * showDialog creates a new dialog on each call, and hideDialog dismisses whichever one was
     * created last. hideDialog must therefore never run before the first showDialog, or reading
     * this lateinit field throws.
     */
    lateinit var progressDialog: ProgressDialog

    /**
     * These view fields are lateinit and only generateID assigns them. Reading any of them before
     * onCreateView has called generateID throws UninitializedPropertyAccessException.
     */
    lateinit var txtFirstName: TextView
    lateinit var txtMiddleName: TextView
    lateinit var txtLastName: TextView

    lateinit var txtDOB: TextView
    lateinit var txtNameOnCard: TextView
    lateinit var txtGender: TextView
    lateinit var txtAddrssOnCard: TextView
    lateinit var txtFatherFirstName: TextView
    lateinit var txtFatherMiddleName: TextView
    lateinit var txtFatherLastName: TextView
    lateinit var txtAddress: TextView
    lateinit var txtState: TextView
    lateinit var txtAadharNumber: TextView
    /**
     * Label placed beside txtAadharNumber. Its text comes from strDocType, not from the details
     * object, so the same number field can be shown under different labels.
     */
    lateinit var txtAadharNumberText: TextView
    lateinit var txtContactNumber: TextView
    lateinit var txtEmailID: TextView
    /**
     * Shows today's date as formatted by getCurrentDate, not a date taken from the details object.
     */
    lateinit var txtDate: TextView
    lateinit var txtPlace: TextView
    lateinit var btnSubmit: Button


    lateinit var imgProfielPic: ImageView

    lateinit var imgSignature: ImageView

    /**
     * Fixed at construction from docType and read only in setPersonalDetails.
     */
    private var strDocType: String = docType

    /**
     * Starts as an empty instance. setPersonalDetails replaces it with the object stored under
     * "uitPersonalDetails", and sendFinalRequest reads its fields to build the request. The
     * response handler declares a local variable with the same name, so the server's record never
     * overwrites this field.
     */
    var utiPersonalDetails: UTIPersonalDetails = UTIPersonalDetails()

    /**
     * Binds each lateinit view from the inflated fragment_confirm_details layout. It must run
     * before setPersonalDetails and registerListners, because both of them read these fields.
     */
    private fun generateID(mView: View) {
        imgProfielPic = mView.findViewById(R.id.imgPhoto)
        txtFirstName = mView.findViewById(R.id.txtFirstName)
        txtMiddleName = mView.findViewById(R.id.txtMiddleName)
        txtLastName = mView.findViewById(R.id.txtLastName)
        txtDOB = mView.findViewById(R.id.txtDateOfBirth)
        txtAddrssOnCard = mView.findViewById(R.id.txtAddressOnCard)
        txtNameOnCard = mView.findViewById(R.id.txtNameOnCard)
        txtGender = mView.findViewById(R.id.txtGender)
        txtFatherFirstName = mView.findViewById(R.id.txtFatherFirstName)
        txtFatherMiddleName = mView.findViewById(R.id.txtFatherMiddleName)
        txtFatherLastName = mView.findViewById(R.id.txtFatherLastName)
        txtAddress = mView.findViewById(R.id.txtResidenceAddress)
        txtState = mView.findViewById(R.id.txtState)
        txtAadharNumber = mView.findViewById(R.id.txtAadharNumber)
        txtAadharNumberText = mView.findViewById(R.id.txtAadharNumberText)
        txtContactNumber = mView.findViewById(R.id.txtContactNumber)
        txtEmailID = mView.findViewById(R.id.txtEmailID)
        imgSignature = mView.findViewById(R.id.imgSignature)
        txtDate = mView.findViewById(R.id.txtDate)
        txtPlace = mView.findViewById(R.id.txtPlace)
        btnSubmit = mView.findViewById(R.id.btnSubmit)
    }

    /**
     * Formats the device's current time with the pattern dd-MMM-yyyy: a two-digit day, the short
     * month name and a four-digit year, joined by hyphens. No locale is passed, so the month name
     * follows the device's default locale.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getCurrentDate() {
        val dateToday = Calendar.getInstance().time
        val df: DateFormat = SimpleDateFormat("dd-MMM-yyyy")
        txtDate.text = df.format(dateToday).toString()
    }


    /**
     * Both Retrofit callbacks call this, and Retrofit delivers them on the Android main thread.
     * The dialog opened in sendFinalRequest is therefore dismissed whether the call succeeds,
     * returns an error status or fails outright.
     */
    private fun hideDialog() {
        progressDialog.dismiss()
    }

    private fun registerListners() {
        // On each tap the request is sent first and the soft keyboard is hidden afterwards. The
        // progress dialog from showDialog cannot be cancelled, so it covers the screen until one
        // of the callbacks dismisses it.
        btnSubmit.setOnClickListener { v ->
            sendFinalRequest()
            UIUtility.hideKeyboardFrom(activity, v)
        }
    }


    /**
     * Runs on each submit tap. It shows the progress dialog, copies the current utiPersonalDetails
     * field by field into a string map, and enqueues finalApplicationRequest. It returns before
     * the server answers, and all later work happens in the callbacks.
     */
    private fun sendFinalRequest() {
        showDialog("Loading")

        // Every value in the map is a String. Several keys follow the server's naming rather than
        // the field names: email is sent as contact_email, Addr2 to Addr4 as resAddr2 to resAddr4,
        // pincode as respin and offpincode as offpin.
        val request: HashMap<String, String> = HashMap()
        // user_id, token, application_id and cookie come from Pay1Library, not from the details
        // object. They are the only entries that the details screen does not supply.
        request["user_id"] = Pay1Library.getUserId()
        request["token"] = Pay1Library.getUserToken()
        request["application_id"] = Pay1Library.getUtiApplicationId()
        request["cookie"] = Pay1Library.getUtiHeaderCookie()
        request["consumer_mobile"] = utiPersonalDetails.consumer_mobile
        request["consumer_firstname"] = utiPersonalDetails.first_name
        request["consumer_middlename"] = utiPersonalDetails.middle_name
        request["consumer_lastname"] = utiPersonalDetails.last_name
        request["consumer_nameoncard"] = utiPersonalDetails.name_on_card
        request["consumer_gender"] = utiPersonalDetails.gender
        request["consumer_father_lastname"] = utiPersonalDetails.father_lastname
        request["consumer_father_middlename"] = utiPersonalDetails.father_middlename
        request["consumer_father_firstname"] = utiPersonalDetails.father_firstname
        request["mother_firstname"] = utiPersonalDetails.mother_firstname
        request["mother_middlename"] = utiPersonalDetails.mother_middlename
        request["mother_lastname"] = utiPersonalDetails.mother_lastname
        request["single_parent"] = utiPersonalDetails.single_parent
        request["communication_type"] = utiPersonalDetails.communication_type
        request["communication_address_state"] = utiPersonalDetails.communication_address_state
        request["aadhar_number"] = utiPersonalDetails.aadhar_number
        request["contact_email"] = utiPersonalDetails.email
        request["consumer_dob"] = utiPersonalDetails.consumer_dob
        request["district"] = utiPersonalDetails.district
        request["house_building_no"] = utiPersonalDetails.house_building_no
        request["resAddr2"] = utiPersonalDetails.Addr2
        request["resAddr3"] = utiPersonalDetails.Addr3
        request["resAddr4"] = utiPersonalDetails.Addr4
        request["respin"] = utiPersonalDetails.pincode
        request["statecode"] = utiPersonalDetails.statecode
        // The office address group goes out as stored, with no checks in this method. offAddr1
        // keeps its field value but is sent under the lowercase key offaddr1.
        request["offaddr1"] = utiPersonalDetails.offAddr1
        request["offaddr2"] = utiPersonalDetails.offAddr2
        request["offaddr3"] = utiPersonalDetails.offAddr3
        request["offaddr4"] = utiPersonalDetails.offAddr4
        request["offpin"] = utiPersonalDetails.offpincode
        request["offzip"] = utiPersonalDetails.offzip
        request["offstate"] = utiPersonalDetails.offstate
        request["title"] = utiPersonalDetails.title
        request["verifierplace"] = utiPersonalDetails.verifierplace
        request["verifiername"] = utiPersonalDetails.verifiername
        // The three proof ids and communication_addr_type are copied as they are. The response
        // handler later reads the same names back from the server's record.
        request["identity_proof_id"] = utiPersonalDetails.identity_proof_id
        request["address_proof_id"] = utiPersonalDetails.address_proof_id
        request["dob_proof_id"] = utiPersonalDetails.dob_proof_id
        request["communication_addr_type"] = utiPersonalDetails.communication_addr_type
        // price and user_name are sent from the details object, and the response handler also
        // reads both back from the returned record.
        request["price"] = utiPersonalDetails.price
        request["user_name"] = utiPersonalDetails.user_name



        // enqueue runs the call asynchronously, and its result arrives in exactly one of the two
        // callbacks below. The service is looked up again on each submit through getUtiService
        // with the saved context.
        UTIService.getUtiService(mContext)
            .finalApplicationRequest(request)
            .enqueue(object : Callback<JsonElement?> {
                // A non-2xx response only dismisses the dialog and shows nothing to the user. A
                // 2xx response is parsed, and only a "status" of "success" leads any further.
                override fun onResponse(
                    call: Call<JsonElement?>,
                    response: Response<JsonElement?>,
                ) {
                    hideDialog()
                    if (response.isSuccessful) {
                        // The Gson body is turned back into JSON text and parsed again with
                        // org.json. A null body becomes the text "null" through Kotlin's nullable
                        // toString, and JSONObject rejects that text with JSONException.
                        val jsonObject: JSONObject = JSONObject(response.body().toString())
                        if (jsonObject.has("status")) {
                            val responseStatus = jsonObject.getString("status")
                            // contentEquals compares the exact characters, so a status of
                            // "Success" or " success" does not count as success. Any status other
                            // than the exact "success" ends the callback without a message.
                            if (responseStatus.contentEquals("success")) {

                                // getBoolean throws when "type" is absent or cannot be read as a
                                // boolean. true takes the data branch, and false shows the error
                                // dialog built from description.msg.
                                if (jsonObject.getBoolean("type")) {
                                    if (jsonObject.has("description")) {
                                        // The record sits two levels down: the description object
                                        // holds data, and that data object holds a further data
                                        // object whose fields are read below. getJSONObject throws
                                        // when any level is missing or is not an object.
                                        val descriptionObject =
                                            jsonObject.getJSONObject("description")
                                        val dataObject: JSONObject =
                                            descriptionObject.getJSONObject("data")

                                        if (dataObject != null) {
                                            if (dataObject.has("description")) {
                                                val description =
                                                    dataObject.getString("description")
                                            }

                                            val jsonObjData: JSONObject =
                                                dataObject.getJSONObject("data")

                                            if (jsonObjData != null) {

                                                // This new local object shadows the field of the
                                                // same name, so the details on screen and the field
                                                // sendFinalRequest reads stay as they were. This
                                                // object collects only the server's returned record.
                                                val utiPersonalDetails =
                                                    UTIPersonalDetails()
                                                // Each getString throws JSONException when its key
                                                // is absent, and nothing in this callback catches
                                                // it. The server's record must therefore contain
                                                // every key read from here down to price, or none of
                                                // the steps after this block run.
                                                val id: String = jsonObjData.getString("id")
                                                utiPersonalDetails.id = id
                                                val userName: String =
                                                    jsonObjData.getString("user_name")
                                                utiPersonalDetails.user_name =
                                                    userName
                                                val shopTxnId: String =
                                                    jsonObjData.getString("shop_txn_id")
                                                utiPersonalDetails.shop_txn_id =
                                                    shopTxnId
                                                val pordID: String =
                                                    jsonObjData.getString("prod_id")
                                                utiPersonalDetails.prod_id = pordID
                                                val couponNo: String =
                                                    jsonObjData.getString("coupon_no")
                                                utiPersonalDetails.coupon_no =
                                                    couponNo

                                                val consumerMobile: String =
                                                    jsonObjData.getString(
                                                        "consumer_mobile"
                                                    )
                                                utiPersonalDetails.consumer_mobile=consumerMobile

                                                // The photo, signature, form and document URLs are
                                                // only stored on the new object. This screen's
                                                // images come from UtiMainActivity.arrImageUrl
                                                // instead, so these URLs do not change what is
                                                // displayed.
                                                val picUrl: String =
                                                    jsonObjData.getString("pic_url")
                                                utiPersonalDetails.pic_url =
                                                    picUrl

                                                val signatuerURl: String =
                                                    jsonObjData.getString("signature_url")
                                                utiPersonalDetails.signature_url =
                                                    signatuerURl

                                                val panformUrl: String =
                                                    jsonObjData.getString("panform_url")
                                                utiPersonalDetails.panform_url =
                                                    panformUrl
                                                val docFrontUrl: String =
                                                    jsonObjData.getString("docfront_url")
                                                utiPersonalDetails.docfront_url =
                                                    docFrontUrl
                                                val docBackUrl: String =
                                                    jsonObjData.getString("docback_url")
                                                utiPersonalDetails.docback_url =
                                                    docBackUrl
                                                // title and the name fields are read from the
                                                // server's record, not from the values that were
                                                // sent in the request.
                                                val title: String =
                                                    jsonObjData.getString(
                                                        "title"
                                                    )
                                                utiPersonalDetails.title = title

                                                val firstName: String =
                                                    jsonObjData.getString("first_name")
                                                utiPersonalDetails.first_name =
                                                    firstName
                                                val middleName: String =
                                                    jsonObjData.getString("middle_name")
                                                utiPersonalDetails.middle_name =
                                                    middleName
                                                val lastName: String =
                                                    jsonObjData.getString("last_name")
                                                utiPersonalDetails.last_name =
                                                    lastName
                                                val aadharNumber: String =
                                                    jsonObjData.getString(
                                                        "aadhar_number"
                                                    )
                                                utiPersonalDetails.aadhar_number =
                                                    aadharNumber

                                                val nameOnCard: String =
                                                    jsonObjData.getString("name_on_card")
                                                utiPersonalDetails.name_on_card =
                                                    nameOnCard
                                                val consumerDob: String =
                                                    jsonObjData.getString("consumer_dob")
                                                utiPersonalDetails.consumer_dob =
                                                    consumerDob
                                                val consumerAddress: String =
                                                    jsonObjData.getString(
                                                        "consumer_address"
                                                    )
                                                utiPersonalDetails.consumer_address =
                                                    consumerAddress

                                                val gender: String =
                                                    jsonObjData.getString("gender")
                                                utiPersonalDetails.gender = gender
                                                val email: String =
                                                    jsonObjData.getString("email")
                                                utiPersonalDetails.email = email
                                                val fatherFirstName: String =
                                                    jsonObjData.getString(
                                                        "father_firstname"
                                                    )
                                                utiPersonalDetails.father_firstname =
                                                    fatherFirstName
                                                val fatherMiddleName: String =
                                                    jsonObjData.getString(
                                                        "father_middlename"
                                                    )
                                                utiPersonalDetails.father_middlename =
                                                    fatherMiddleName
                                                val fatherLastname: String =
                                                    jsonObjData.getString(
                                                        "father_lastname"
                                                    )
                                                utiPersonalDetails.father_lastname =
                                                    fatherLastname

                                                val motherMiddleName: String =
                                                    jsonObjData.getString(
                                                        "mother_middlename"
                                                    )
                                                utiPersonalDetails.mother_middlename =
                                                    motherMiddleName
                                                val motherLastname: String =
                                                    jsonObjData.getString(
                                                        "mother_lastname"
                                                    )
                                                utiPersonalDetails.mother_lastname =
                                                    motherLastname
                                                val motherFirstname: String =
                                                    jsonObjData.getString(
                                                        "mother_firstname"
                                                    )
                                                utiPersonalDetails.mother_firstname =
                                                    motherFirstname


                                                val singleParent: String =
                                                    jsonObjData.getString(
                                                        "single_parent"
                                                    )
                                                utiPersonalDetails.single_parent =
                                                    singleParent
                                                val communicationType: String =
                                                    jsonObjData.getString(
                                                        "communication_type"
                                                    )
                                                utiPersonalDetails.communication_type =
                                                    communicationType
                                                val communicationAddress: String =
                                                    jsonObjData.getString(
                                                        "communication_address"
                                                    )
                                                utiPersonalDetails.communication_address =
                                                    communicationAddress
                                                val communicationAddressState: String =
                                                    jsonObjData.getString(
                                                        "communication_address_state"
                                                    )
                                                utiPersonalDetails.communication_address_state =
                                                    communicationAddressState
                                                val houseBuildingNo: String =
                                                    jsonObjData.getString(
                                                        "house_building_no"
                                                    )
                                                utiPersonalDetails.house_building_no =
                                                    houseBuildingNo

                                                // The server keys keep their mixed case, so Addr2
                                                // and offAddr1 here must match exactly, while the
                                                // request map sent lowercase or prefixed forms such
                                                // as resAddr2 and offaddr1.
                                                val Addr2: String =
                                                    jsonObjData.getString("Addr2")
                                                utiPersonalDetails.Addr2 = Addr2
                                                val Addr3: String =
                                                    jsonObjData.getString("Addr3")
                                                utiPersonalDetails.Addr3 = Addr3
                                                val Addr4: String =
                                                    jsonObjData.getString("Addr4")
                                                utiPersonalDetails.Addr4 = Addr4
                                                val pinCode: String =
                                                    jsonObjData.getString("pincode")
                                                utiPersonalDetails.pincode = pinCode
                                                val district: String =
                                                    jsonObjData.getString("district")
                                                utiPersonalDetails.district = district
                                                val stateCode: String =
                                                    jsonObjData.getString(
                                                        "statecode"
                                                    )
                                                utiPersonalDetails.statecode =
                                                    stateCode
                                                val offAddr1: String =
                                                    jsonObjData.getString("offAddr1")
                                                utiPersonalDetails.offAddr1 =
                                                    offAddr1
                                                val offAddr2: String =
                                                    jsonObjData.getString("offAddr2")
                                                utiPersonalDetails.offAddr2 =
                                                    offAddr2

                                                val offAddr3: String =
                                                    jsonObjData.getString("offAddr3")
                                                utiPersonalDetails.offAddr3 =
                                                    offAddr3
                                                val offAddr4: String =
                                                    jsonObjData.getString("offAddr4")
                                                utiPersonalDetails.offAddr4 =
                                                    offAddr4
                                                val offPinCode: String =
                                                    jsonObjData.getString("offpincode")
                                                utiPersonalDetails.offpincode =
                                                    offPinCode
                                                val offZip: String =
                                                    jsonObjData.getString("offzip")
                                                utiPersonalDetails.offzip = offZip
                                                val offState: String =
                                                    jsonObjData.getString("offstate")
                                                utiPersonalDetails.offstate =
                                                    offState

                                                // The proof ids read here mirror identity_proof_id,
                                                // address_proof_id and dob_proof_id from the
                                                // request, now as the server recorded them.
                                                val dobProofId: String =
                                                    jsonObjData.getString(
                                                        "dob_proof_id"
                                                    )
                                                utiPersonalDetails.dob_proof_id =
                                                    dobProofId
                                                val addressProofID: String =
                                                    jsonObjData.getString(
                                                        "address_proof_id"
                                                    )
                                                utiPersonalDetails.address_proof_id =
                                                    addressProofID
                                                val identityProofID: String =
                                                    jsonObjData.getString(
                                                        "identity_proof_id"
                                                    )
                                                utiPersonalDetails.identity_proof_id =
                                                    identityProofID
                                                val communicationAddrType: String =
                                                    jsonObjData.getString(
                                                        "communication_addr_type"
                                                    )
                                                utiPersonalDetails.communication_addr_type =
                                                    communicationAddrType

                                                val verifierPlace: String =
                                                    jsonObjData.getString(
                                                        "verifierplace"
                                                    )
                                                utiPersonalDetails.verifierplace =
                                                    verifierPlace
                                                val verifierName: String =
                                                    jsonObjData.getString(
                                                        "verifiername"
                                                    )
                                                utiPersonalDetails.verifiername =
                                                    verifierName
                                                // created_date, place, the batch fields and
                                                // no_of_application appear only in the response. The
                                                // request map does not send any of them, and neither
                                                // do id, shop_txn_id, prod_id and coupon_no.
                                                val createdDate: String =
                                                    jsonObjData.getString(
                                                        "created_date"
                                                    )
                                                utiPersonalDetails.created_date =
                                                    createdDate

                                                val place: String =
                                                    jsonObjData.getString("place")
                                                utiPersonalDetails.place = place
                                                val batchNumber: String =
                                                    jsonObjData.getString("batch_no")
                                                utiPersonalDetails.batch_no =
                                                    batchNumber
                                                val noOfApplication: String =
                                                    jsonObjData.getString(
                                                        "no_of_application"
                                                    )
                                                utiPersonalDetails.no_of_application =
                                                    noOfApplication
                                                val batchType: String =
                                                    jsonObjData.getString("batch_type")
                                                utiPersonalDetails.batch_type =
                                                    batchType
                                                val batchDate: String =
                                                    jsonObjData.getString("batch_date")
                                                utiPersonalDetails.batch_date =
                                                    batchDate
                                                val price: String =
                                                    jsonObjData.getString("price")
                                                utiPersonalDetails.price = price

                                                // Sets the shared flag saying the application now
                                                // exists and stores the record under
                                                // "applicationDetails". That key differs from
                                                // "uitPersonalDetails", which setPersonalDetails
                                                // reads, so the displayed details are left in place.
                                                UtiMainActivity.APPLICATION_CREATED_FLAG = true
                                                UtiMainActivity.setObject(
                                                    "applicationDetails",
                                                    utiPersonalDetails
                                                )

                                                // The response can arrive after onDetach has set
                                                // listener to null, and this check skips the call in
                                                // that case. When attached, the host receives code 1
                                                // with the text "showBtn".
                                                if (listener != null) {
                                                    listener!!.onFragmentInteraction(
                                                        1,
                                                        "showBtn"
                                                    )
                                                }

                                                // Once the application is created the submit button
                                                // is removed, so this screen cannot send the request
                                                // a second time.
                                                btnSubmit.visibility=View.GONE

                                            }
                                        }
                                    }
                                } else {
                                    // When "type" is false, the error text comes from
                                    // description.msg, and this local name shadows the outer
                                    // jsonObject. getString(R.string.error) reads the fragment's
                                    // resources, so it needs the fragment to still be attached.
                                    val jsonObject: JSONObject =
                                        jsonObject.getJSONObject("description")
                                    UIUtility.showErrorDialgo(
                                        mContext,
                                        getString(R.string.error),
                                        jsonObject.getString("msg")
                                    )
                                }
                            }
                        }
                    }
                }

                // A network or conversion failure only dismisses the progress dialog. The request
                // is not retried and no message is shown.
                override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                    hideDialog()
                    t.message
                    t.message
                }
            })
    }


    /**
     * Reads the object an earlier step stored under "uitPersonalDetails" and copies its fields
     * into the views. It runs once per onCreateView, so later changes to the stored object do not
     * reach views that already exist.
     */
    private fun setPersonalDetails() {
        utiPersonalDetails =
            UtiMainActivity.getObject("uitPersonalDetails")


        txtFirstName.text = utiPersonalDetails.first_name
        txtMiddleName.text = utiPersonalDetails.middle_name
        txtLastName.text = utiPersonalDetails.last_name
        txtNameOnCard.text = utiPersonalDetails.name_on_card
        txtDOB.text = utiPersonalDetails.consumer_dob
        txtAddrssOnCard.text = utiPersonalDetails.consumer_address
        txtFatherFirstName.text = utiPersonalDetails.father_firstname
        txtFatherMiddleName.text = utiPersonalDetails.father_middlename
        txtFatherLastName.text = utiPersonalDetails.father_lastname
        // Joins the house number, Addr2, Addr3 and pincode with single spaces, and leaves out
        // Addr4. For example, "12", "Main Rd", "Area" and "400001" give "12 Main Rd Area 400001".
        // An empty part leaves two spaces side by side.
        txtAddress.text =
            (utiPersonalDetails.house_building_no + " " + utiPersonalDetails.Addr2
                    + " " + utiPersonalDetails.Addr3 + " " + utiPersonalDetails.pincode)
        txtState.text = utiPersonalDetails.communication_address_state
        txtAadharNumber.text = utiPersonalDetails.aadhar_number
        txtContactNumber.text = utiPersonalDetails.consumer_mobile
        txtEmailID.text = utiPersonalDetails.email
        txtPlace.text = utiPersonalDetails.place
        txtGender.text = utiPersonalDetails.gender
        // The date field shows today's date, not the applicant's date of birth or any date from
        // the details object.
        getCurrentDate()
        // arrImageUrl must have at least two entries: index 0 fills the photo and index 1 the
        // signature. Glide loads both images asynchronously, after this method has returned.
        Glide.with(mContext).load(UtiMainActivity.arrImageUrl[0]).into(imgProfielPic)
        Glide.with(mContext).load(UtiMainActivity.arrImageUrl[1]).into(imgSignature)

        // The match is exact and case-sensitive. "Voter ID" gives "Voter ID Number : " and
        // "Driving License" gives "Driving License Number : ". Any other value, including the
        // empty docType from newInstance, shows "Aadhar Number : ", the same label as the "Aadhar
        // Card" case.
        if (strDocType.equals("Aadhar Card")) {
            txtAadharNumberText.text = "Aadhar Number : "
        } else if (strDocType.equals("Voter ID")) {
            txtAadharNumberText.text = "Voter ID Number : "
        } else if (strDocType.equals("Driving License")) {
            txtAadharNumberText.text = "Driving License Number : "
        } else {
            txtAadharNumberText.text = "Aadhar Number : "
        }

    }


    /**
     * Creates a new dialog each time it is called and stores it in progressDialog for hideDialog
     * to dismiss. setCancelable(false) stops the back button from closing it, so only the
     * callbacks can remove it.
     */
    private fun showDialog(msg: String) {
        progressDialog = ProgressDialog(mContext)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(msg)
        progressDialog.show()
    }


    /**
     * Saves the context before checking it, so mContext is set even when the check fails. A host
     * that does not implement UploadPhotoFragment.OnFragmentInteractionListener makes this throw a
     * RuntimeException while the fragment is being attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is UploadPhotoFragment.OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
    }


    /**
     * Copies both argument strings when arguments exist. Without a bundle, param1 and param2 stay
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Inflates the layout without attaching it to the container, because the fragment manager
     * attaches it. The three setup calls must stay in this order: views are bound first, then
     * filled, then the click handler is added.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val mview = inflater.inflate(R.layout.fragment_confirm_details, container, false)
        generateID(mview)
        setPersonalDetails()
        registerListners()
        return mview
    }


    /**
     * Clearing listener here is what makes the null check in the success callback matter when a
     * response arrives after the fragment has left its activity.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    fun onButtonPressed(uri: Uri) {
    }

    /**
     * The argument keys below are shared by newInstance, which writes them, and onCreate, which
     * reads them.
     */
    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"


        /**
         * Builds the fragment with an empty docType and puts both strings into its arguments for
         * onCreate to read back. Because docType is empty, setPersonalDetails shows the "Aadhar
         * Number : " label for fragments created this way.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ConfirmDetailsFramgment("").apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
