/*
 * Collects a card applicant's personal details in an Android form, prefills it from document data
 * and from an earlier application, and stores the result for the host screen. onCreateView binds
 * the views, starts two Retrofit requests for configuration and the state list, and fills name, ID
 * number, address and birth date from the constructor JSON. The configuration reply fills the
 * title spinner and the proof lists. The states reply fills the state spinner, applies any earlier
 * application and then runs collectData. collectData reads the widgets and the loaded lists by
 * spinner position, so both replies must have arrived before it can succeed; validate calls it
 * again when the user confirms.
 */
package com.melletra.pay1.noncore.uti

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.model.UTIPersonalDetails
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.uti.module.State
import com.melletra.pay1.noncore.uti.module.Title
import com.melletra.pay1.noncore.uti.network.UTIService
import java.util.Calendar
import java.util.HashMap
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment whose constructor carries the document JSON, the chosen document type, whether to
 * prefill from an earlier application, that application's JSON and the initial state spinner
 * position; these are copied into private fields at construction. The host must implement
 * UploadPhotoFragment.OnFragmentInteractionListener, or onAttach throws.
 */
@SuppressLint("ValidFragment")
class PersonalDetailsFragment(@SuppressLint("ValidFragment") val aadharData : String, val docType : String, val previousApplicationFlag : Boolean, val previousAppDataResponse : String , val statePos : Int): Fragment() {
    /**
     * Set in onAttach; the dialogs, network requests and date picker all build on it.
     */
    private lateinit var mContext: Context
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Host callback set in onAttach and cleared in onDetach; validate signals it after a
     * successful confirm.
     */
    private var listener: UploadPhotoFragment.OnFragmentInteractionListener? = null
    /**
     * Document JSON handed to setData; an empty string skips prefilling.
     */
    private var aadharDetails : String = aadharData
    /**
     * Document type name that the proof-id lookups compare with the value of each configuration
     * entry.
     */
    private var strDocType = docType
    /**
     * Row applied to the state spinner once the states reply has filled it.
     */
    private var statePosition : Int = statePos
    private var previousAppData : String = previousAppDataResponse

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PersonalDetailsFragment.
         */
        @JvmStatic fun newInstance(param1: String, param2: String) =
            PersonalDetailsFragment("", "", false, "", 0).apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }


    lateinit var spinTitle : Spinner
    lateinit var spinState : Spinner
    lateinit var checkSingleParent : CheckBox
    lateinit var edtLastName : EditText
    lateinit var edtMiddleName : EditText
    lateinit var edtNameOnCard : EditText
    lateinit var edtDob : EditText
    lateinit var edtAddress : EditText
    lateinit var edtAadharNo : EditText
    lateinit var edtFatherFirstName : EditText
    lateinit var edtFatherLastName : EditText
    lateinit var edtFatherMiddleName : EditText
    lateinit var  edtMotherFirstName : EditText
    lateinit var edtMotherLastName : EditText
    lateinit var edtMotherMiddleName : EditText
    lateinit var edtCommunicationAddress : EditText
    lateinit var edtEnrolmentNo : EditText
    lateinit var edtContactNo : EditText
    lateinit var edtEmailID : EditText
    lateinit var edtFirstName : EditText
    lateinit var edtAddressTwo : EditText
    lateinit var edtAddressThree : EditText
    lateinit var edtDistrict : EditText
    lateinit var edtPinCode : EditText
    lateinit var rdoResidence : RadioButton
    lateinit var rdoOffice : RadioButton
    lateinit var rdoMale : RadioButton
    lateinit var rdoFemale : RadioButton
    lateinit var rdogpGender : RadioGroup
    lateinit var rdogpAddress : RadioGroup
    lateinit var docInfo : TextView
    lateinit var jsonExtractedData: Any

    lateinit var txtInputMiddleName : TextInputLayout
    lateinit var txtInputFirstName : TextInputLayout
    lateinit var txtInputNameOnCard : TextInputLayout
    lateinit var txtInputLastName : TextInputLayout
    lateinit var txtInputDob : TextInputLayout
    lateinit var txtInputAddress : TextInputLayout
    lateinit var txtInputAadharNo : TextInputLayout
    lateinit var txtInputFatherFirstName : TextInputLayout
    lateinit var txtInputFatherLastName : TextInputLayout
    lateinit var txtInputFatherMiddleName : TextInputLayout
    lateinit var  txtInputMotherFirstName : TextInputLayout
    lateinit var txtInputMotherLastName : TextInputLayout
    lateinit var txtInputMotherMiddleName : TextInputLayout
    lateinit var txtInputCommunicationAddress : TextInputLayout
    lateinit var txtInputEnrolmentNo : TextInputLayout
    lateinit var txtInputContactNo : TextInputLayout
    lateinit var txtInputEmailID : TextInputLayout
    lateinit var txtInputAddressTwo : TextInputLayout
    lateinit var txtInputAddressThree : TextInputLayout
    lateinit var txtInputDistrict : TextInputLayout
    lateinit var txtInputPinCode : TextInputLayout

    /**
     * States parsed from the states reply; their order matches the state spinner rows, so a
     * spinner position is also an index into this list.
     */
    val arrState = ArrayList<State>()
    val arrStatesString = ArrayList<String>()
    val arrTitleString = ArrayList<String>()
    /**
     * Titles from the configuration reply; title spinner rows follow this order, which
     * getTitleCode relies on.
     */
    val arrTitle = ArrayList<Title>()
    val arrCommuniationAddress = ArrayList<Title>()
    /**
     * Proof options from the configuration reply, searched by document type when collectData picks
     * proof ids.
     */
    val arrIdentityProof = ArrayList<Title>()
    val arrAddressProof = ArrayList<Title>()
    val arrDobProof = ArrayList<Title>()
    lateinit var btnConfirm : Button

    /**
     * Chooses whether setPreviousApplicationData fills the form from previousAppDataResponse.
     */
    private var previousAppFlag: Boolean = previousApplicationFlag;
    lateinit var progressDialog: ProgressDialog
    /**
     * Last date picked in the calendar, written as year-month-day with a two-digit month and day.
     */
    var currentDate = ""
    /**
     * Copies the form into a UTIPersonalDetails, upper-casing the text inputs. Title and state
     * codes are looked up by spinner position in arrTitle and arrState, so both lists and their
     * spinners must be filled first, or the list lookup throws.
     */
    private fun collectData(){
        val uitPersonalDetails = UTIPersonalDetails()

        uitPersonalDetails.first_name = edtFirstName.text.toString().uppercase()
        uitPersonalDetails.last_name = edtLastName.text.toString().uppercase()
        uitPersonalDetails.middle_name = edtMiddleName.text.toString().uppercase()
        uitPersonalDetails.name_on_card = edtNameOnCard.text.toString().uppercase()
        uitPersonalDetails.consumer_dob = edtDob.text.toString().uppercase()
        uitPersonalDetails.consumer_address = edtAddress.text.toString().uppercase()
        uitPersonalDetails.father_firstname = edtFatherFirstName.text.toString().uppercase()
        uitPersonalDetails.father_middlename = edtFatherMiddleName.text.toString().uppercase()
        uitPersonalDetails.father_lastname = edtFatherLastName.text.toString().uppercase()
        uitPersonalDetails.mother_firstname = edtMotherFirstName.text.toString().uppercase()
        uitPersonalDetails.mother_middlename = edtMotherMiddleName.text.toString().uppercase()
        uitPersonalDetails.mother_lastname = edtMotherLastName.text.toString().uppercase()
        uitPersonalDetails.communication_address = edtCommunicationAddress.text.toString().uppercase()
        uitPersonalDetails.district = edtDistrict.text.toString().uppercase()
        uitPersonalDetails.aadhar_number = edtAadharNo.text.toString().uppercase()
        uitPersonalDetails.consumer_mobile = edtContactNo.text.toString().uppercase()
        uitPersonalDetails.email = edtEmailID.text.toString().uppercase()
        // The single parent checkbox is sent as Y or N.
        if(checkSingleParent.isChecked){
            uitPersonalDetails.single_parent = "Y"
        }else {
            uitPersonalDetails.single_parent = "N"
        }
        uitPersonalDetails.communication_type = "R"
        // The state's display name goes here, while the address blocks below send its code through
        // getStateCode.
        uitPersonalDetails.communication_address_state = spinState.selectedItem.toString()
        // The shared address inputs fill the residence fields for type A and the office fields for
        // type B. The set that does not match is sent as empty strings, so at most one set carries
        // data.
        if(getAddressType().equals("A")) {
            uitPersonalDetails.house_building_no = edtCommunicationAddress.text.toString().uppercase()
            uitPersonalDetails.Addr2 = edtAddressTwo.text.toString().uppercase()
            uitPersonalDetails.Addr3 = edtAddressThree.text.toString().uppercase()
            uitPersonalDetails.Addr4 = ""
            uitPersonalDetails.pincode = edtPinCode.text.toString().uppercase()
            uitPersonalDetails.statecode = getStateCode()
        }else{
            uitPersonalDetails.house_building_no = ""
            uitPersonalDetails.Addr2 = ""
            uitPersonalDetails.Addr3 = ""
            uitPersonalDetails.Addr4 = ""
            uitPersonalDetails.pincode = ""
            uitPersonalDetails.statecode = ""
        }

        if(getAddressType().equals("B")) {
            uitPersonalDetails.offAddr1 = edtCommunicationAddress.text.toString().uppercase()
            uitPersonalDetails.offAddr2 = edtAddressTwo.text.toString().uppercase()
            uitPersonalDetails.offAddr3 = edtAddressThree.text.toString().uppercase()
            uitPersonalDetails.offAddr4 = ""
            uitPersonalDetails.offpincode = edtPinCode.text.toString().uppercase()
            uitPersonalDetails.offzip = edtPinCode.text.toString()
            uitPersonalDetails.offstate = getStateCode()
        }else{
            uitPersonalDetails.offAddr1 = ""
            uitPersonalDetails.offAddr2 = ""
            uitPersonalDetails.offAddr3 = ""
            uitPersonalDetails.offAddr4 = ""
            uitPersonalDetails.offpincode = ""
            uitPersonalDetails.offzip = ""
            uitPersonalDetails.offstate = ""
        }

        // Gender is M only when the male radio button is the checked one; any other state,
        // including none checked, sends F.
        uitPersonalDetails.gender = getGenderValue()
        uitPersonalDetails.title = getTitleCode()

        // The district doubles as the verifier place and the place, and the name on card doubles
        // as the verifier name.
        uitPersonalDetails.verifierplace = edtDistrict.text.toString().uppercase()
        uitPersonalDetails.place = edtDistrict.text.toString().uppercase()
        uitPersonalDetails.verifiername = edtNameOnCard.text.toString().uppercase()


        // Each proof id comes from matching strDocType against its proof list; the lookup methods
        // fall back to fixed ids when nothing matches.
        uitPersonalDetails.identity_proof_id = getIdProofID()
        uitPersonalDetails.address_proof_id = getAddressProofID()
        uitPersonalDetails.dob_proof_id = getDobProofID()
        uitPersonalDetails.communication_addr_type = getAddressType()
        uitPersonalDetails.price = "107"
        uitPersonalDetails.user_name = Pay1Library.getUtiUserID()
        // Stored in Pay1Library under this key. The flag below is reset to false in onCreateView,
        // so it is true only after collectData has run for the current view.
        Pay1Library.setObject("uitPersonalDetails", uitPersonalDetails)
        UtiMainActivity.PERSONAL_DETAILS_FLAG = true



    }

    /**
     * Finds every widget in the inflated layout and assigns the lateinit fields. It must run
     * before any method that touches them, which is why onCreateView calls it first.
     */
    private fun generateID(mView : View){
        edtLastName = mView.findViewById(R.id.edtLastName)
        edtMiddleName = mView.findViewById(R.id.edtMiddleName)
        edtFirstName = mView.findViewById(R.id.edtFirstName)
        edtNameOnCard = mView.findViewById(R.id.edtNameOnCard)
        edtDob = mView.findViewById(R.id.edtDOB)
        edtAddress = mView.findViewById(R.id.edtAddress)
        edtFatherLastName = mView.findViewById(R.id.edtFatherLastName)
        edtFatherFirstName = mView.findViewById(R.id.edtFatherFirstName)
        edtFatherMiddleName = mView.findViewById(R.id.edtFatherMiddleName)
        edtCommunicationAddress = mView.findViewById(R.id.edtCommunicationAddress)
        edtAadharNo = mView.findViewById(R.id.edtAadharNumber)
        edtEnrolmentNo = mView.findViewById(R.id.edtEnrolmentNo)
        edtContactNo = mView.findViewById(R.id.edtContactNumber)
        edtEmailID = mView.findViewById(R.id.edtEmailID)

        edtMotherFirstName = mView.findViewById(R.id.edtMotherFirstName)
        edtMotherLastName = mView.findViewById(R.id.edtMotherLastName)
        edtMotherMiddleName = mView.findViewById(R.id.edtMotherMiddleName)

        edtAddressTwo = mView.findViewById(R.id.edtCommunicationAddressTwo)
        edtAddressThree = mView.findViewById(R.id.edtCommunicationAddressThree)
        edtDistrict = mView.findViewById(R.id.edtDistrict)
        edtPinCode = mView.findViewById(R.id.edtPinCode)

        docInfo = mView.findViewById(R.id.docInfo)

        btnConfirm = mView.findViewById(R.id.txtConfirmDetails)

        txtInputLastName = mView.findViewById(R.id.txtInputLastName)
        txtInputMiddleName = mView.findViewById(R.id.txtInputMiddleName)
        txtInputFirstName = mView.findViewById(R.id.txtInputFirstName)
        txtInputNameOnCard = mView.findViewById(R.id.txtInputNameOnCard)
        txtInputDob = mView.findViewById(R.id.txtInputDOB)
        txtInputAddress = mView.findViewById(R.id.txtInputAddress)
        txtInputFatherLastName = mView.findViewById(R.id.txtInputFatherLastName)
        txtInputFatherFirstName = mView.findViewById(R.id.txtInputFatherFirstName)
        txtInputFatherMiddleName = mView.findViewById(R.id.txtInputFatherMiddleName)
        txtInputCommunicationAddress = mView.findViewById(R.id.txtInputCommunicationAddress)
        txtInputAadharNo = mView.findViewById(R.id.txtInputAadharNumber)
        txtInputEnrolmentNo = mView.findViewById(R.id.txtInputEnrolmentNo)
        txtInputContactNo = mView.findViewById(R.id.txtInputContactNumber)
        txtInputEmailID = mView.findViewById(R.id.txtInputEmailID)

        txtInputMotherFirstName = mView.findViewById(R.id.txtInputMotherFirstName)
        txtInputMotherLastName = mView.findViewById(R.id.txtInputMotherLastName)
        txtInputMotherMiddleName = mView.findViewById(R.id.txtInputMotherLastName)

        txtInputAddressTwo = mView.findViewById(R.id.txtInputCommunicationAddressTwo)
        txtInputAddressThree = mView.findViewById(R.id.txtInputCommunicationAddressThree)
        txtInputDistrict = mView.findViewById(R.id.txtInputDistrict)
        txtInputPinCode = mView.findViewById(R.id.txtInputPinCode)


        rdogpGender = mView.findViewById(R.id.rdogpGender)
        rdogpAddress = mView.findViewById(R.id.rdogpAddress)
        spinState = mView.findViewById(R.id.spinState)

        checkSingleParent = mView.findViewById(R.id.checkBoxSingleParent)
        spinTitle = mView.findViewById(R.id.spinTitle)
        rdoResidence = mView.findViewById(R.id.rdoResidence)
        rdoOffice = mView.findViewById(R.id.rdoOffice)

        rdoMale = mView.findViewById(R.id.rdoBtMale)
        rdoFemale = mView.findViewById(R.id.rdoBtFemale)

    }

    /**
     * Returns the id of the first address proof entry whose value equals strDocType. It returns a
     * fixed fallback id when the list is empty or has no match, for example when the configuration
     * reply has not arrived.
     */
    private fun getAddressProofID(): String{
        for (i in arrAddressProof){
            if(strDocType.equals(i.getValue())){
                return i.getId()
            }

        }
        return "21"
    }

    // The selected address radio button is read, but the residence type is always used
    private fun getAddressType(): String {
        var strAddressType = "A"
        rdogpAddress.checkedRadioButtonId
        return strAddressType
    }

    /**
     * Same lookup as getAddressProofID, over the date of birth proofs and with the same fallback
     * id.
     */
    private fun getDobProofID(): String{

        for (i in arrDobProof){
            if(strDocType.equals(i.getValue())){
                return i.getId()
            }
        }
        return "21"
    }

    /**
     * Reads the checked id of the gender group rather than the state of the individual buttons.
     */
    private fun getGenderValue(): String {
        var pos = rdogpGender?.checkedRadioButtonId
        if(pos == R.id.rdoBtMale){
            return "M"
        }else {
            return "F"
        }
    }

    /**
     * Identity proof lookup by strDocType; its fallback id differs from the one used by the
     * address and birth date lookups.
     */
    private fun getIdProofID(): String{
        for (i in arrIdentityProof){
            if(strDocType.equals(i.getValue())){
                return i.getId()
            }
        }
        return "16"
    }

    /**
     * Parses the document info held by Pay1Library as JSON and returns its name value.
     */
    private fun getRetailerName() : String{
      val documentData = JSONObject(Pay1Library.getDocumentInfo())
        return   Pay1Library.getTextualValue(documentData, "name")
    }

    /**
     * Requests the configuration with the user id and token. On a success status it turns five
     * objects under description.data into Title lists, one entry per key with its text value, and
     * then fills the title spinner; other replies leave the lists empty. It shows no loading
     * dialog of its own: getStatesList, called right after it in onCreateView, creates the dialog
     * that both failure paths dismiss.
     */
    private fun getPanConfig(){
        val param = HashMap<String, String>()
        param.put("user_id", Pay1Library.getUserId())
        param.put("token", Pay1Library.getUserToken())
        val cusdoc: Call<JsonElement> = UTIService.getUtiService(mContext!!).getPanConfig(param)
        cusdoc.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                hideDialog()
                t.message
                t.message
            }

            override fun onResponse(
                call: Call<JsonElement>,
                res: Response<JsonElement>
            ) {
                if (res.isSuccessful()) {
                        // The Gson body is turned back into text so that org.json can parse it.
                        val strResponse = res.body().toString()
                        val jsonResponse = JSONObject(strResponse)
                        if(jsonResponse.has("status")){
                            val status  = jsonResponse.getString("status")
                            if(status.contentEquals("success")){
                                if(jsonResponse.has("description")){
                                    val jsonData = jsonResponse.getJSONObject("description").getJSONObject("data")
                                    if(jsonData != null) {
                                        val titleData = jsonData.getJSONObject("title")
                                        // arrTitle, and the spinner rows built from it later, take
                                        // the order of this key iteration.
                                        val keyiterator = titleData.keys()
                                        while (keyiterator.hasNext()) {
                                            val key = keyiterator.next() as String
                                            val strValue = titleData.getString(key)
                                            val title = Title(key, strValue)
                                            arrTitle.add(title)
                                        }

                                        val CommuniationData = jsonData.getJSONObject("communication_addr")
                                        val communicationData = CommuniationData.keys()
                                        while (communicationData.hasNext()){
                                            val key = communicationData.next() as String
                                            val strValue = CommuniationData.getString(key)
                                            val title = Title(key, strValue)
                                            arrCommuniationAddress.add(title)
                                        }

                                        val identityData = jsonData.getJSONObject("proof_of_identity")
                                        val identityDoc = identityData.keys()
                                        while (identityDoc.hasNext()){
                                            val key = identityDoc.next() as String
                                            val strValue = identityData.getString(key)
                                            val title = Title(key, strValue)
                                            arrIdentityProof.add(title)
                                        }

                                        val addressData = jsonData.getJSONObject("proof_of_address")
                                        val addressDoc = addressData.keys()
                                        while (addressDoc.hasNext()){
                                            val key = addressDoc.next() as String
                                            val strValue = addressData.getString(key)
                                            val title = Title(key, strValue)
                                            arrAddressProof.add(title)
                                        }

                                        val dobData = jsonData.getJSONObject("proof_of_dob")
                                        val dobDoc = dobData.keys()
                                        while (dobDoc.hasNext()){
                                            val key = dobDoc.next() as String
                                            val strValue = dobData.getString(key)
                                            val title = Title(key, strValue)
                                            arrDobProof.add(title)
                                        }

                                    }
                                    // Runs only when description is present, after all five lists
                                    // are built.
                                    setTitleList()
                                }

                            }
                        }
                }
            }
        })
    }

    /**
     * Maps the selected state row to its code. This works because setStateList adds names in
     * arrState order. A spinner with no selection reports position -1, and the list lookup then
     * throws.
     */
    private fun getStateCode(): String {
        val strStateCode = arrState.get(spinState.selectedItemPosition)
        return strStateCode.code.toString()
    }

    /**
     * Walks arrState counting from 1 and returns the count for the first matching state, or 0 when
     * none matches.
     */
    private fun getStatePositionFromCode(strcode: Int): Int {
        val position = 0
        var getPosition: Int
        getPosition = 1
        for (state in arrState) {
            if (state.code == strcode - 1) {
                return getPosition
            }
            getPosition++
        }
        return position
    }

    /**
     * Shows the loading dialog and requests the state list with the user id and token. On a
     * success reply with data, it parses the states array into arrState, fills the spinner,
     * applies the initial position and runs setPreviousApplicationData, which ends in collectData.
     * Replies without a success status leave the form without states.
     */
    private fun getStatesList(){
        showDialog("Loading");
        val param = HashMap<String, String>()
        param.put("user_id", Pay1Library.getUserId())
        param.put("token", Pay1Library.getUserToken())
        val cusdoc: Call<JsonElement> = UTIService.getUtiService(mContext!!).getStatesList(param)
        cusdoc.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                hideDialog()
                t.message
                t.message
            }

            override fun onResponse(
                call: Call<JsonElement>,
                res: Response<JsonElement>
            ) {
                // The dialog is dismissed on any response, successful or not, before parsing.
                hideDialog()
                if (res.isSuccessful()) {
                        val strResponse = res.body().toString()
                        val jsonResponse = JSONObject(strResponse)
                        if(jsonResponse.has("status")){
                            val status  = jsonResponse.getString("status")
                            if(status.contentEquals("success")){
                                if(jsonResponse.has("data")){
                                    val jsonData = jsonResponse.getJSONObject("data")
                                    if(jsonData != null) {
                                       val packages = jsonData.getJSONArray("states")
                                       jsonData.getJSONArray("documents")
                                        val gson: Gson = Gson()
                                        // The array goes through its string form and a TypeToken
                                        // so that Gson can build a typed list of State.
                                        arrState.addAll(gson.fromJson<kotlin.collections.ArrayList<State>>(packages.toString(), object : TypeToken<ArrayList<State>>() {}.type))
                                        setStateList()
                                        // Applied once the adapter exists;
                                        // setPreviousApplicationData may then replace it with the
                                        // saved state.
                                        spinState.setSelection(statePosition)
                                        setPreviousApplicationData()
                                    }

                                }

                            }
                        }
                }
            }
        })
    }

    /**
     * Maps the selected title row to its id through arrTitle. It needs the configuration reply and
     * a selection, or the list lookup throws.
     */
    private fun getTitleCode(): String {
        val strTitleCode = arrTitle.get(spinTitle.selectedItemPosition)

        return  strTitleCode.id.toString()
    }


    /**
     * Counts from 1 through arrTitle and returns the count of the first title whose id equals the
     * code, or 0 when none matches.
     */
    private fun getTitlePositionFromCode(strcode : Int): Int{
        val position = 0
        var getPosition : Int

        getPosition = 1
        for (title in arrTitle){
            if(title.id.equals(strcode)){
                return getPosition
            }
            getPosition++
        }

        return position
    }

    /**
     * Needs showDialog to have run first, because progressDialog is lateinit and unset until then.
     */
    private fun hideDialog() {
        progressDialog.dismiss()
    }

    /**
     * The date of birth field opens the calendar both on click and when it gains focus, so moving
     * focus into it also opens the picker. Confirm hides the keyboard only after validate
     * succeeds, and validate itself stores the data.
     */
    private fun resisterListner() {
        edtDob.setOnClickListener(View.OnClickListener {
            callCalender()
        })

        edtDob.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

                callCalender()
            }
        })
        btnConfirm.setOnClickListener(View.OnClickListener { v ->
            if(validate()){ UIUtility.hideKeyboardFrom(activity, v)  }
        })

    }

    /**
     * Prefills the form from the document JSON and does nothing for an empty string or a status
     * other than success. The name is split on single spaces: two words give first and last, three
     * give first, middle and last, and four or more join the first two words as the first name.
     * With four words A B C D that gives first A B, middle C and last D; words after the fourth
     * are not used, and a single word fills only the first name. The name fields are then locked.
     */
    private fun setData(aadharDetails: String){
        if(aadharDetails.length > 0) {

            val jsonObject = JSONObject(aadharDetails)
            val status  = jsonObject.getString("status").equals("success", ignoreCase = true)
            if (status){
                val data = jsonObject.getJSONObject("data")
                val name = data.getString("name")
                val arrFullName:List<String> = name.split(" ");

                if(arrFullName.size == 2){
                    edtFirstName.setText(arrFullName[0].toString().uppercase())
                    edtLastName.setText(arrFullName[1].toString().uppercase())
                }else if(arrFullName.size == 3){
                    edtFirstName.setText(arrFullName[0].toString().uppercase())
                    edtMiddleName.setText(arrFullName[1].toString().uppercase())
                    edtLastName.setText(arrFullName[2].toString().uppercase())
                }else if(arrFullName.size >= 3){
                    edtFirstName.setText(""+arrFullName[0].toString().uppercase()+" "+arrFullName[1].toString().uppercase())
                    edtMiddleName.setText(arrFullName[2].toString().uppercase())
                    edtLastName.setText(arrFullName[3].toString().uppercase())
                }else{
                    edtFirstName.setText(name)

                }

                edtFirstName.setEnabled(false)
                edtLastName.setEnabled(false)
                edtMiddleName.setEnabled(false)

                edtNameOnCard.setText(name)

                // The first of aadhar_no, voter_id and license_no that is present decides the ID
                // label and prompt; the later keys are not checked once one is found.
                if(data.has("aadhar_no"))
                {
                    if (data.getString("aadhar_no").length != 0) {
                        txtInputAadharNo.setHint("Aadhar Number")
                        docInfo.setText("Enter Aadhar Number Details")
                        edtAadharNo.setText(data.getString("aadhar_no"))
                    }
                }else if(data.has("voter_id"))
                {
                    txtInputAadharNo.setHint("Voter Id")
                     docInfo.setText("Enter Voter Id Details")
                    if (data.getString("voter_id").length != 0) {
                        edtAadharNo.setText(data.getString("voter_id"))
                    }
                }else if(data.has("license_no"))
                {

                    docInfo.setText("Enter Driving License Details")
                    txtInputAadharNo.setHint("Driving License")
                    if (data.getString("license_no").length != 0) {
                        edtAadharNo.setText(data.getString("license_no"))
                    }

                }

                // getString throws if address is missing, so the document JSON must carry it.
                if(data.getString("address").length != 0) {
                    edtAddress.setText(data.getString("address"))
                }
                // extractedData may be an object or an array, and for an array only the first
                // element is read; get throws if the key is absent.
                if(jsonObject.get("extractedData") is JSONObject){
                    val extractedData = jsonObject.getJSONObject("extractedData").getJSONObject("data")
                    if(extractedData.has("dateOfBirth")){
                        edtDob.setText(extractedData.getJSONObject("dateOfBirth").getString("value"))
                    }

                }else{
                    val extractedData = jsonObject.getJSONArray("extractedData").getJSONObject(0).getJSONObject("data")
                    if(extractedData.has("dateOfBirth")){
                        edtDob.setText(extractedData.getJSONObject("dateOfBirth").getString("value"))
                    }
                }



            }
        }
    }


    /**
     * When the earlier-application flag is set, fills every field from that application's JSON,
     * where getString and getInt throw on any missing key. Type R reads the residence lines and
     * joins them with spaces into the card address. Any other type reads the office lines and
     * merges offAddr1 and offAddr2 into the first line. Whatever the flag, it ends with
     * collectData, so the details are stored as soon as the states reply is handled.
     */
    private fun setPreviousApplicationData(){

        if(previousAppFlag){
            UtiMainActivity.PERSONAL_DETAILS_FLAG = true
            val jsonObject  = JSONObject(previousAppDataResponse)

            edtFirstName.setText(jsonObject.getString("consumer_firstname"))
            edtLastName.setText(jsonObject.getString("consumer_lastname"))
            edtMiddleName.setText(jsonObject.getString("consumer_middlename"))
            edtDob.setText(jsonObject.getString("consumer_dob"))
            edtFatherFirstName.setText(jsonObject.getString("consumer_father_firstname"))
            edtFatherMiddleName.setText(jsonObject.getString("consumer_father_middlename"))
            edtFatherLastName.setText(jsonObject.getString("consumer_father_lastname"))
            edtMotherFirstName.setText(jsonObject.getString("mother_firstname"))
            edtMotherMiddleName.setText(jsonObject.getString("mother_middlename"))
            edtMotherLastName.setText(jsonObject.getString("mother_lastname"))

            edtDistrict.setText(jsonObject.getString("district"))
            edtAadharNo.setText(jsonObject.getString("aadhar_number"))
            edtNameOnCard.setText(jsonObject.getString("consumer_nameoncard"))
            edtContactNo.setText(jsonObject.getString("consumer_mobile"))
            edtEmailID.setText(jsonObject.getString("contact_email"))
            // single_parent arrives as an integer here, and any non-zero value ticks the box.
            checkSingleParent.setChecked(jsonObject.getInt("single_parent") != 0)
            if(jsonObject.getString("communication_addr_type").equals("R")){
                rdoResidence.isSelected = true
                edtCommunicationAddress.setText(jsonObject.getString("house_building_no"))
                edtAddressTwo.setText(jsonObject.getString("resAddr2"))
                edtAddressThree.setText(jsonObject.getString("resAddr3"))
                edtPinCode.setText(jsonObject.getString("respin"))
                edtAddress.setText(jsonObject.getString("house_building_no") + " " +jsonObject.getString("resAddr2") + " " +jsonObject.getString("resAddr3"))
            }else{
                rdoOffice.isSelected = true
                edtCommunicationAddress.setText(jsonObject.getString("offAddr1") + " " +jsonObject.getString("offAddr2"))
                edtAddressTwo.setText(jsonObject.getString("offAddr3"))
                edtAddressThree.setText(jsonObject.getString("offAddr4"))
                edtPinCode.setText(jsonObject.getString("offpin"))
                edtAddress.setText(jsonObject.getString("consumer_address"))
            }

            if(jsonObject.getString("consumer_gender").equals("M")){
                rdoMale.isSelected = true
            }else{
                rdoFemale.isSelected = true
            }

            // Title and state codes become spinner positions through the lookup methods, which
            // return 0 when no entry matches.
            spinTitle.setSelection(getTitlePositionFromCode(jsonObject.getInt("title")))

            spinState.setSelection(getStatePositionFromCode(jsonObject.getInt("statecode")))



        }

        collectData()


    }

    /**
     * Appends each state name in arrState order, so row positions match arrState indices as
     * getStateCode expects. The adapter is built on the host activity, which must be attached, or
     * the non-null assertion throws.
     */
    private fun setStateList() {
        for (state in arrState){
            arrStatesString.add(state.name)
        }
        val titleAdapter: ArrayAdapter<String> = ArrayAdapter<String>(activity!!, android.R.layout.simple_spinner_item, arrStatesString)
        spinState.setAdapter(titleAdapter)

    }

    /**
     * Same as setStateList but for titles, which keeps the rows aligned with arrTitle for
     * getTitleCode.
     */
    private fun setTitleList() {
        for (title in arrTitle){
            arrTitleString.add(title.value)
        }
        val titleAdapter: ArrayAdapter<String> = ArrayAdapter<String>(activity!!, android.R.layout.simple_spinner_item, arrTitleString)
        spinTitle.setAdapter(titleAdapter)

    }


    /**
     * Creates a new non-cancelable dialog on each call and keeps only the latest one in
     * progressDialog.
     */
    private fun showDialog(string: String) {
        progressDialog = ProgressDialog(mContext!!)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(string)
        progressDialog.show()
    }

    /**
     * Checks the required fields in a fixed order and stops at the first empty one, showing its
     * error and returning false; the fields after it keep whatever error state they had. Only the
     * fields below are required. When every check passes, it stores the details with collectData,
     * tells the host with code 1 and showBtn, and hides the confirm button.
     */
    private fun validate(): Boolean {
        if (edtLastName!!.text.toString().length == 0) {
            txtInputLastName!!.error = "Please enter Last Name"
            return false
        } else {
            txtInputLastName!!.error = ""
            txtInputLastName!!.isErrorEnabled = false
        }

        if (edtNameOnCard!!.text.toString().length == 0) {
            txtInputNameOnCard!!.error = "Please Enter name On Card"
            return false
        } else {
            txtInputNameOnCard!!.error = ""
            txtInputNameOnCard!!.isErrorEnabled = false
        }

        if (edtAddress!!.text.toString().length == 0) {
            txtInputAddress!!.error = "Please Enter Address you want on your card"
            return false
        } else {
            txtInputAddress!!.error = ""
            txtInputAddress!!.isErrorEnabled = false
        }

        if (edtFatherLastName!!.text.toString().length == 0) {
            txtInputFatherLastName!!.error = "Please Enter Father Last Name"
            return false
        } else {
            txtInputFatherLastName!!.error = ""
            txtInputFatherLastName!!.isErrorEnabled = false
        }

        if (edtMotherLastName!!.text.toString().length == 0) {
            txtInputMotherLastName!!.error = "Please Enter Mother Last Name"
            txtInputMotherLastName
            return false
        } else {
            txtInputMotherLastName!!.error = ""
            txtInputMotherLastName!!.isErrorEnabled = false
        }

        if (edtCommunicationAddress!!.text.toString().length == 0) {
            txtInputCommunicationAddress!!.error = "Please Enter House/ Building Number"
            txtInputCommunicationAddress
            return false
        } else {
            txtInputCommunicationAddress!!.error = ""
            txtInputCommunicationAddress!!.isErrorEnabled = false
        }

        if (edtAddressTwo!!.text.toString().length == 0) {
            txtInputAddressTwo!!.error = "Please Enter Address"
            txtInputAddressTwo
            return false
        } else {
            txtInputAddressTwo!!.error = ""
            txtInputAddressTwo!!.isErrorEnabled = false
        }

        if (edtAddressThree!!.text.toString().length == 0) {
            txtInputAddressThree!!.error = "Please Enter Address"
            return false
        } else {
            txtInputAddressThree!!.error = ""
            txtInputAddressThree!!.isErrorEnabled = false
        }

        if (edtPinCode!!.text.toString().length == 0) {
            txtInputPinCode!!.error = "Please Enter Pin Code"
            return false
        } else {
            txtInputPinCode!!.error = ""
            txtInputPinCode!!.isErrorEnabled = false
        }

        if (edtDistrict!!.text.toString().length == 0) {
            txtInputDistrict!!.error = "Please Enter District"
            txtInputDistrict
            return false
        } else {
            txtInputDistrict!!.error = ""
            txtInputDistrict!!.isErrorEnabled = false
        }

        if (edtAadharNo!!.text.toString().length == 0) {
            // The error text uses the current hint, so it names whichever ID type setData chose.
            txtInputAadharNo!!.error = "Please Enter " + txtInputAadharNo!!.hint
            txtInputAadharNo
            return false
        } else {
            txtInputAadharNo!!.error = ""
            txtInputAadharNo!!.isErrorEnabled = false
        }


        if (edtContactNo!!.text.toString().length == 0) {
            txtInputContactNo!!.error = "Please Enter Contact Number"
            txtInputContactNo
            return false
        } else {
            txtInputContactNo!!.error = "Please Enter Contact Number"
            txtInputContactNo!!.isErrorEnabled = false
        }

        if (edtEmailID!!.text.toString().length == 0) {
            if (!UIUtility.isValidEmail(edtEmailID!!.text.toString())) {
                txtInputEmailID!!.error = "Please Enter Email ID"
                txtInputEmailID
                return false
            }

        } else {
            txtInputEmailID!!.error = ""
            txtInputEmailID!!.isErrorEnabled = false
        }

        // Checked last, after the text fields; its text comes from the picker or from prefilled
        // data.
        if (edtDob!!.text.toString().length == 0) {
            txtInputDob!!.error = "Please Select DOB"
            return false
        } else {
            txtInputDob!!.error = ""
            txtInputDob!!.isErrorEnabled = false
        }

        collectData()
        listener?.onFragmentInteraction(1, "showBtn")
        btnConfirm.setVisibility(View.GONE)
        return true
    }

    /**
     * Opens a date picker that starts on today and is capped at today, so future birth dates
     * cannot be chosen. The chosen date is written as year-month-day with the month and day padded
     * to two digits: month index 2 and day 5 become -03-05 after the year.
     */
    fun callCalender() {
        //Use Current Date
        val c = Calendar.getInstance()
        val pYear = c.get(Calendar.YEAR)
        val pMonth = c.get(Calendar.MONTH)
        val pDay = c.get(Calendar.DAY_OF_MONTH)

        //Date Picker Dialog
        val datepickerdialog = DatePickerDialog(mContext!!,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val month = monthOfYear + 1
                // The picker's month is zero-based, hence the increment before padding.
                currentDate = if (month >= 10) {
                    "$year-$month-"
                } else {
                    "$year-0$month-"
                }
                currentDate = if (dayOfMonth >= 10) {
                    "$currentDate$dayOfMonth"
                } else {
                    "${currentDate}0$dayOfMonth"
                }
                edtDob!!.setText(currentDate)
            }, pYear, pMonth, pDay)
        datepickerdialog.datePicker.maxDate = System.currentTimeMillis()
        datepickerdialog.show()
    }

    /**
     * Keeps the context for dialogs and requests, and throws RuntimeException if the host does not
     * implement the listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is UploadPhotoFragment.OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Reads the two strings that newInstance puts into the arguments bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }
    /**
     * Order matters here. Views are bound before anything touches them, and the flag is cleared so
     * that it turns true only once collectData runs again. Both requests start before setData, and
     * setData's prefilled values can later be overwritten by setPreviousApplicationData when the
     * states reply arrives.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val mView: View = inflater.inflate(R.layout.fragment_personal_details, container, false)

        UtiMainActivity.PERSONAL_DETAILS_FLAG = false
        generateID(mView)
        getPanConfig()
        getStatesList()
        resisterListner()
        setData(aadharDetails)
        return mView
    }

    /**
     * Drops the host reference so that a detached fragment does not call it.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    fun onButtonPressed(uri: Uri) {

    }
}
