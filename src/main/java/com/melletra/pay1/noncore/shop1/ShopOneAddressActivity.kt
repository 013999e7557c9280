/*
 * Shows the user's saved shipping addresses in a RecyclerView and links to a screen for adding a
 * new one. onCreate sets up the view binding, builds the view model from an API-backed repository
 * through the factory, and attaches the adapter. Each onResume reads session values from the
 * "UserData" preferences, shows a blocking progress dialog and asks the view model for addresses.
 * The observer on userAddress dismisses the dialog, parses the JSON reply, rebuilds
 * arrayListAddress and passes it to the adapter, or shows the server's or the result's message in
 * a toast.
 */
package com.melletra.pay1.noncore.shop1

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.utility.ShopOnePreference
import com.melletra.pay1.noncore.databinding.ActivityShopOneAddressBinding
import com.melletra.pay1.noncore.shop1.adapter.AddressAdapter
import com.melletra.pay1.noncore.shop1.factory.ShopOneAddressViewModelFactory
import com.melletra.pay1.noncore.shop1.fragment.RecyclerViewClickListener
import com.melletra.pay1.noncore.shop1.model.Address
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.repositories.ShopOneAddressRepository
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneAddressViewModel

import org.json.JSONException
import org.json.JSONObject

class ShopOneAddressActivity : BaseScreenshotActivity(), RecyclerViewClickListener{
    private lateinit var binding:ActivityShopOneAddressBinding
    private lateinit var factory: ShopOneAddressViewModelFactory
    private lateinit var viewModel: ShopOneAddressViewModel
    /**
     * Reassigned on every showDialog call, so hideDialog dismisses only the most recently created
     * dialog; showDialog must run before hideDialog or the lateinit access throws.
     */
    lateinit var progressDialog: ProgressDialog
    private var responseData: JSONObject? = null
    /**
     * Refilled in place on each successful reply and cleared first, so repeated loads replace the
     * entries rather than appending duplicates.
     */
    val arrayListAddress:ArrayList<Address> = ArrayList()
    private val adapter:AddressAdapter=AddressAdapter(this)

    private fun hideDialog(){
        progressDialog.dismiss()
    }
    private fun showDialog(message:String){
        progressDialog= ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    override fun onAddressChange(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityShopOneAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Enables the up arrow, which onOptionsItemSelected turns into finish(); the double-bang
        // throws if the theme gives this activity no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        val api = ShopOneApi()
        val repo = ShopOneAddressRepository(api)

        factory= ShopOneAddressViewModelFactory(repo)
        // Going through the provider with the factory lets the view model receive the repository
        // and be kept across configuration changes.
        viewModel= ViewModelProviders.of(this,factory)[ShopOneAddressViewModel::class.java]
        binding.recyclerAddress.adapter = adapter
        binding.txtAddNewAddress.setOnClickListener {
            // Addresses added on that screen appear on return because onResume reloads the list.
            startActivity(Intent(this,AddNewAddressActivity::class.java))
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onQuantityChange(id: Int, qty: Int) {
        TODO("Not yet implemented")
    }

    override fun onRecyclerViewItemClick(id: Int) {
        TODO("Not yet implemented")
    }
    override fun onResume() {
        super.onResume()
        val requestData: HashMap<String, String> = HashMap<String, String>()
        // Missing preference values fall back to empty strings, except action_taken_by, which
        // falls back to "1".
        requestData["token"] = ShopOnePreference.with("UserData").getString("token", "")!!
        requestData["user_id"] = ShopOnePreference.with("UserData").getString("userId", "")!!
        requestData["action_taken_by"] =
            ShopOnePreference.with("UserData").getString("userId", "1")!!
        requestData["app_name"] = "recharge_app"
        requestData["group_id"] = ShopOnePreference.with("UserData").getString("groupId", "")!!
        showDialog("Please wait...")
        viewModel.getAddress(requestData)
        // The dialog shown above is dismissed here, when a result arrives.
        viewModel.userAddress.observe(this, Observer { result ->
            result.toString()
            hideDialog()
            // Compares the string form, so a null data field, which prints as "null", sends
            // control to the else branch and shows result.message.
            if (result.data.toString() != "null") {

                val data = result.data.toString()
                val responseObject = JSONObject(data)
                val status: String = responseObject.getString("status")
                if (status == "success") {
                    arrayListAddress.clear()
                    val dataObject = responseObject.getJSONObject("data")
                    // The payload is an object keyed by arbitrary keys rather than an array; each
                    // value is one address, so {"a":{"id":3,...}} yields one Address with id 3.
                    val keys = dataObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        try {
                            val address = dataObject[key] as JSONObject
                            arrayListAddress.add(
                                Address(
                                    address.getInt("id"),
                                    address.getString("shipping_name"),
                                    address.getString("shipping_address"),
                                    address.getString("city"),
                                    address.getString("state"),
                                    address.getString("pincode"),
                                    address.getString("mobile_no"), isSelected = false
                                )
                            )
                        } catch (e: JSONException) {
                            // entries with missing fields are skipped
                        }
                    }
                    adapter.setAddress(arrayListAddress,2)
                } else {
                    // A reply whose status is anything other than "success" shows its own message
                    // field instead of touching the list.
                    Toast.makeText(this, responseObject.getString("message"), Toast.LENGTH_SHORT)
                        .show()
                }

            } else {
                Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
            }
        })
        // Clearing the recycled view pool and notifying the adapter forces the rows to be rebuilt
        // instead of being reused.
        binding.recyclerAddress.recycledViewPool.clear()
        adapter.notifyDataSetChanged()
    }
}
