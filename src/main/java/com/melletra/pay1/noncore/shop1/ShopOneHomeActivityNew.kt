/*
 * Runs the shop home screen. onCreate sets the layout, hides the action bar's home controls, finds
 * the navigation controller for the fragment container and saves the intent's groupId in the
 * "UserData" preferences. The options menu is tinted black and sends its items to the cart
 * fragment, the address screen or the order list. getUserAddress asks the view model for saved
 * addresses and rebuilds arrayListAddress from the JSON reply. When no address comes out of the
 * reply, it registers the home and shop addresses from the intent through registerHomeAddress and
 * registershopAddress, which read the same preference credentials.
 */
package com.melletra.pay1.noncore.shop1

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dranono.pay1.BaseSplitActivity
import com.dranono.pay1.utility.ShopOnePreference
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.shop1.factory.ShopOneAddressViewModelFactory
import com.melletra.pay1.noncore.shop1.model.Address
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneAddressViewModel
import org.json.JSONException
import org.json.JSONObject

class ShopOneHomeActivityNew : BaseSplitActivity() {

    /**
     * Assigned in onCreate, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    private var factory: ShopOneAddressViewModelFactory? = null
    private lateinit var viewModel: ShopOneAddressViewModel
    /**
     * The activity itself, used as the Context when building Intents for other screens.
     */
    val mContext: Context = this
    /**
     * Cleared and refilled on each successful address reply; if it is empty afterwards, the intent
     * addresses are registered.
     */
    val arrayListAddress = ArrayList<Address>()

    companion object {
        // Held in the companion object, so every instance of this activity shares these values.
        var userID: String = ""
        var token: String = ""
    }

    private fun getUserAddress() {

        // token and user_id fall back to an empty string and action_taken_by falls back to "1"
        // when no userId is stored; the !! throws if getString returns null.
        val params = HashMap<String, String>()
        params["token"] =
                ShopOnePreference.with("UserData").getString("token", "")!!
        params["user_id"] =
                ShopOnePreference.with("UserData").getString("userId", "")!!
        params["action_taken_by"] =
                ShopOnePreference.with("UserData")
                        .getString("userId", "1")!!

        viewModel.getAddress(params)

        // The observer is bound to this activity's lifecycle, and LiveData hands it the latest
        // reply once the activity is active.
        viewModel.userAddress.observe(this, Observer { response ->
            response.toString()
            // The reply data is turned into a string and parsed; a body that is not a JSON object
            // throws JSONException here, outside the try block.
            val responseJson = JSONObject(response.data.toString())

            // Replies whose status is not "success" are ignored; a reply with no status key makes
            // getString throw.
            if (responseJson.getString("status").equals("success")) {
                arrayListAddress.clear()

                // data is an object whose keys are arbitrary and whose values are address objects,
                // read in the order the JSONObject iterates its keys.
                val jsonObjectAddresses = responseJson.getJSONObject("data")
                val keys = jsonObjectAddresses.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    try {

                        // An entry with a missing or mistyped field throws JSONException and is
                        // skipped; only JSONException is caught.
                        val objectAddress: JSONObject = jsonObjectAddresses.get(key) as JSONObject
                        val id = objectAddress.getInt("id")
                        val shippingName = objectAddress.getString("shipping_name")
                        val shippingAddress = objectAddress.getString("shipping_address")
                        val city = objectAddress.getString("city")
                        val state = objectAddress.getString("state")
                        val pinCode = objectAddress.getString("pincode")
                        val mobileNo = objectAddress.getString("mobile_no")

                        val address = Address(
                            id,
                            shippingName,
                            shippingAddress,
                            city,
                            state,
                            pinCode,
                            mobileNo,
                            false
                        )

                        arrayListAddress.add(address)
                    } catch (ex: JSONException) {
                        // Something went wrong!
                    }
                }
                // Example: a reply with data {} leaves the list empty, so both intent addresses
                // get registered.
                if (arrayListAddress.size <= 0) {
                    // A missing extra becomes the string "null", which contains no '|' and so has
                    // no index 1 after the split.
                    registerHomeAddress(intent.getStringExtra("residentialAddress").toString())
                    registershopAddress(intent.getStringExtra("ShopAddress").toString())
                }

            }
        })

    }

    private fun registerHomeAddress(homeAddress: String) {
        // Expected format: name|address|city|state|pincode
        val addressList = homeAddress.split("|")
        val params = HashMap<String, String>()
        params["token"] =
            ShopOnePreference.with("UserData").getString("token", "")!!
        params["user_id"] =
            ShopOnePreference.with("UserData").getString("userId", "")!!
        params["action_taken_by"] =
            ShopOnePreference.with("UserData")
                .getString("userId", "1")!!
        params["shipping_name"] = addressList[0]
        params["shipping_address"] = addressList[1]
        params["city"] = addressList[2]
        params["state"] = addressList[3]
        params["pincode"] = addressList[4]
        // The mobile number comes from the intent, not from the address string; if the extra is
        // missing it is sent as "null".
        params["mobile_no"] = intent.getStringExtra("mobileNo").toString()

        viewModel.addAddress(params)


        viewModel.addAddress.observe(this, Observer { response ->
            response.toString()
            val responseJson = JSONObject(response.data.toString())

            // The success branch is empty, so the outcome of the add request changes nothing on
            // this screen.
            if (responseJson.getString("status").equals("success")) {

            }

        })

    }

    private fun registershopAddress(shopAddress: String) {

        // Expected format: name|address|city|state|pincode
        val addressList = shopAddress.split("|")
        val params = HashMap<String, String>()
        params["token"] =
                ShopOnePreference.with("UserData").getString("token", "")!!
        params["user_id"] =
                ShopOnePreference.with("UserData").getString("userId", "")!!
        params["action_taken_by"] =
                ShopOnePreference.with("UserData")
                        .getString("userId", "1")!!
        params["shipping_name"] = addressList[0]
        params["shipping_address"] = addressList[1]
        params["city"] = addressList[2]
        params["state"] = addressList[3]
        params["pincode"] = addressList[4]
        params["mobile_no"] = intent.getStringExtra("mobileNo").toString()

        viewModel.addAddress(params)


        viewModel.addAddress.observe(this, Observer { response ->
            response.toString()
            val responseJson = JSONObject(response.data.toString())

            if (responseJson.getString("status").equals("success")) {

            }

        })

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_one_home)
        // The !! throws if the activity's theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        navController = Navigation.findNavController(this, R.id.fragment)
        // A missing groupId extra is passed on as null; the !! throws if addString returns null.
        ShopOnePreference.with("UserData")
                .addString("groupId", intent.getStringExtra("groupId"))!!.save()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        this.menuInflater.inflate(R.menu.main_menu, menu)

        val size = menu!!.size()

        for (i in 0 until size) {
            val item = menu.getItem(i)
            // The span covers the whole title, from 0 to its length, so each menu title is drawn
            // in black.
            val s = SpannableString(menu.getItem(i).title.toString())
            s.setSpan(ForegroundColorSpan(Color.BLACK), 0, s.length, 0)
            item.title = s
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button is consumed with no action, matching the hidden home controls set in
            // onCreate.
            android.R.id.home -> {
                return true
            }
            R.id.action_cart -> {
                // Tells the cart destination it was opened from the menu's cart item.
                val args = bundleOf("isFromCart" to true)
                Navigation.findNavController(this, R.id.fragment)
                        .navigate(R.id.ShopOneAddToCartFragment, args)
                return true
            }
            R.id.address -> {
                // The address screen's result comes back tagged with request code 101.
                startActivityForResult(
                        Intent(mContext, ShopOneAddressActivity::class.java),
                        101
                )
                return true
            }
            R.id.myOrder -> {
                startActivity(Intent(mContext, MyOrderActivity::class.java))
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
