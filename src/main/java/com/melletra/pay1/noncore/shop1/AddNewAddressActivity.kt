/*
 * Collects a new shipping address from a form, sends it through a view model, and on success
 * broadcasts the result locally and closes. onCreate chains ShopOneApi into
 * ShopOneAddressRepository, a factory and the view model. The Save button validates the form,
 * builds a field map from stored user data and the inputs, and calls addAddress. The reply arrives
 * through the observed addAddress LiveData, which either shows the server message or sends an
 * AddressAdded broadcast with the entered text and the new id.
 */
package com.melletra.pay1.noncore.shop1

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.utility.ShopOnePreference
import com.melletra.pay1.noncore.databinding.ActivityAddNewAddressBinding
import com.melletra.pay1.noncore.shop1.adapter.AddressAdapter
import com.melletra.pay1.noncore.shop1.factory.ShopOneAddressViewModelFactory
import com.melletra.pay1.noncore.shop1.fragment.RecyclerViewClickListener
import com.melletra.pay1.noncore.shop1.model.Address
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.repositories.ShopOneAddressRepository
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneAddressViewModel
import org.json.JSONObject

class AddNewAddressActivity :  BaseScreenshotActivity() ,RecyclerViewClickListener {
    private val adapter=AddressAdapter(this)
    private lateinit var viewModel:ShopOneAddressViewModel
    private lateinit var factory:ShopOneAddressViewModelFactory
    private var responseData:JSONObject?=null
    private lateinit var viewBinding:ActivityAddNewAddressBinding
    val arrayListAddress=ArrayList<Address>()
    /**
     * Fields are checked in a fixed order, pin code first and mobile last, and the check stops at
     * the first empty one, so only one error is set per press; with pin code filled but address
     * and city empty, only the address error appears. Errors set earlier on other fields are not
     * cleared here.
     */
    private fun validate():Boolean{

        if(viewBinding.edtPinCode.text.isEmpty()){
            viewBinding.txtInputPinCode.error="Please Enter Pin Code"
            return false
        }
        if(viewBinding.edtAddress.text.isEmpty()){
            viewBinding.txtInputAddress.error="Please Enter Address"
            return false
        }
        if(viewBinding.edtLandmark.text.isEmpty()){
            viewBinding.txtInputLandmark.error="Please Enter Landmark"
            return false
        }
        if(viewBinding.edtCity.text.isEmpty()){
            viewBinding.txtInputCity.error="Please Enter City"
            return false
        }
        if(viewBinding.edtState.text.isEmpty()){
            viewBinding.txtInputState.error="Please Enter State"
            return false
        }
        if(viewBinding.edtName.text.isEmpty()){
            viewBinding.txtInputName.error="Please Enter Name"
            return false
        }
        if(viewBinding.edtMobile.text.isEmpty()){
            viewBinding.txtInputMobile.error="Please Enter Mobile Number"
            return false
        }
        return true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding=ActivityAddNewAddressBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        val api=ShopOneApi()
        val repository=ShopOneAddressRepository(api)
        factory= ShopOneAddressViewModelFactory(repository)
        // The factory supplies the repository, and the same view model instance is kept across
        // configuration changes.
        viewModel= ViewModelProviders.of(this,factory).get(ShopOneAddressViewModel::class.java)

        viewBinding.btnSave.setOnClickListener {
            if (validate()) {
                val yourMap = HashMap<String, String>()
                // Values come from the UserData preferences: a missing token or user id is sent as
                // an empty string, while action_taken_by falls back to 1.
                yourMap["token"]  = ShopOnePreference.with("UserData").getString("token","")
                yourMap["user_id"]  = ShopOnePreference.with("UserData").getString("userId","")
                yourMap["action_taken_by"]  = ShopOnePreference.with("UserData").getString("userId","1")
                yourMap["shipping_name"] = viewBinding.edtName.text.toString()
                yourMap["shipping_address"] = viewBinding.edtAddress.text.toString()
                yourMap["city"] = viewBinding.edtCity.text.toString()
                yourMap["state"] = viewBinding.edtState.text.toString()
                yourMap["pincode"] = viewBinding.edtPinCode.text.toString()
                yourMap["mobile_no"] = viewBinding.edtMobile.text.toString()
                yourMap["app_name"] = "recharge_app"
                yourMap["group_id"] = ShopOnePreference.with("UserData").getString("groupId","")

                viewModel.addAddress(yourMap)
            }
        }
        // JSONObject throws on a body that is not JSON, and getString or getInt throws when
        // status, message or user_details_id is missing.
        viewModel.addAddress.observe(this, Observer {
            it.toString()
            it.data.toString()
            val response=JSONObject(it.data.toString())
            if(response.getString("status")=="success"){
                Toast.makeText(this,response.getString("message"),Toast.LENGTH_SHORT).show()
                // The fields are joined with no separator, so name A, address B, city C, state D
                // and pin 1 produce ABCD1.
                val address="${viewBinding.edtName.text}${viewBinding.edtAddress.text}" +
                        "${viewBinding.edtCity.text}${viewBinding.edtState.text}${viewBinding.edtPinCode.text}"
                val intent= Intent()
                intent.putExtra("address",address)
                intent.putExtra("addressId",response.getInt("user_details_id"))
                intent.action="AddressAdded"
                // Local receivers for AddressAdded get the joined text under address and the
                // server's user_details_id under addressId, and finish then returns to the
                // previous screen.
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                finish()
            }else{
                Toast.makeText(this,response.getString("message"),Toast.LENGTH_SHORT).show()
            }


        })
    }

    /**
     * Required by RecyclerViewClickListener; this screen does nothing on any of its callbacks.
     */
    override fun onRecyclerViewItemClick(id: Int) {

    }

    override fun onAddressChange(position: Int) {

    }
    override fun onQuantityChange(id: Int, qty: Int) {
    }
    /**
     * The Up button closes the screen, and super's result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
