/*
 * The cart is requested once when the activity is created and the addresses on every resume;
 * LiveData observers then fill the totals, the cart list and the address text from the JSON text
 * in each reply. addressPosition is the shared state: the address adapter's callback moves it, the
 * address observer keeps it in range, and both the order request and the success bundle read it. A
 * blocking progress dialog covers the cart fetch and the order request.
 */
package com.melletra.pay1.noncore.shop1.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranono.pay1.utility.ShopOnePreference
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ShopOneReviewOrderFragmentBinding
import com.melletra.pay1.noncore.shop1.AddNewAddressActivity
import com.melletra.pay1.noncore.shop1.adapter.AddressAdapter
import com.melletra.pay1.noncore.shop1.adapter.CartListAdapter
import com.melletra.pay1.noncore.shop1.factory.ShopOneAddToCartViewModelFactory
import com.melletra.pay1.noncore.shop1.factory.ShopOneReviewOrderViewModelFactory
import com.melletra.pay1.noncore.shop1.model.Address
import com.melletra.pay1.noncore.shop1.model.CartItem
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.repositories.AddToCartRepository
import com.melletra.pay1.noncore.shop1.repositories.ShopOneOrderReviewRepository
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneAddToCartViewModel
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneReviewOrderViewModel
import org.json.JSONException
import org.json.JSONObject

/**
 * Reviews the cart before the order: its lines and totals and the delivery address (changed from
 * the saved ones or a new one added); placing the order opens OrderSuccessFragment with the cart,
 * the address position and the answer's code.
 */
class ShopOneOrderReviewFragment : Fragment(), RecyclerViewClickListener {
    private var _viewBinding: ShopOneReviewOrderFragmentBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that span the backing field is
     * null and the non-null assertion throws.
     */
    private val viewBinding get() = _viewBinding!!
    /**
     * Both adapters report clicks and address picks back to this fragment through
     * RecyclerViewClickListener.
     */
    private val adapter = CartListAdapter(this, true)
    private val addressAdapter = AddressAdapter(this)
    private lateinit var viewModel: ShopOneReviewOrderViewModel
    private lateinit var viewModelCart: ShopOneAddToCartViewModel
    /**
     * Replaced by a new dialog on each showDialog; hideDialog dismisses the latest one and needs
     * showDialog to have run first, since the field is lateinit.
     */
    lateinit var progressDialog: ProgressDialog
    private val arrayListAddress = ArrayList<Address>()
    /**
     * Index into arrayListAddress of the chosen address; starts at 0 and falls back to 0 when a
     * refetched list is shorter.
     */
    private var addressPosition = 0
    /**
     * Last cart_details object from a successful cart reply, kept so the success screen gets the
     * same cart that was reviewed.
     */
    private var cartDetails: JSONObject? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = ShopOneReviewOrderFragmentBinding.inflate(inflater)
        return viewBinding.root
    }

    /**
     * Builds a fresh map on each call from the saved UserData preferences, so keys one request
     * adds never carry into the next. With no saved userId, user_id is empty while action_taken_by
     * is "1".
     */
    private fun params(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["token"] = ShopOnePreference.with("UserData").getString("token", "")!!
        map["user_id"] = ShopOnePreference.with("UserData").getString("userId", "")!!
        map["action_taken_by"] = ShopOnePreference.with("UserData").getString("userId", "1")!!
        map["app_name"] = "recharge_app"
        map["group_id"] = ShopOnePreference.with("UserData").getString("groupId", "")!!
        return map
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar!!.setTitle("Review Order")
        val api = ShopOneApi()
        // Both view models are scoped to this fragment and share one ShopOneApi; the factories are
        // what let them take their repositories.
        viewModel = ViewModelProviders.of(this, ShopOneReviewOrderViewModelFactory(ShopOneOrderReviewRepository(api)))
            .get(ShopOneReviewOrderViewModel::class.java)
        viewModelCart = ViewModelProviders.of(this, ShopOneAddToCartViewModelFactory(AddToCartRepository(api)))
            .get(ShopOneAddToCartViewModel::class.java)
        viewBinding.recyclerItems.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerItems.adapter = adapter
        viewBinding.recyeclerChangeAddress.layoutManager = LinearLayoutManager(context)
        viewBinding.recyeclerChangeAddress.adapter = addressAdapter
        // The address picker starts hidden; btnChangeAddress toggles it.
        viewBinding.recyeclerChangeAddress.visibility = View.GONE

        showDialog("Please wait...")
        // Sent before the observer is attached; LiveData still hands the observer the latest value
        // once it starts observing.
        viewModelCart.getCartDetails(params())
        viewModelCart.cartDetails.observe(viewLifecycleOwner) { response ->
            hideDialog()
            // A missing data payload turns into the text "null", and that case shows the
            // response's message instead.
            if (response.data.toString() != "null") {
                val json = JSONObject(response.data.toString())
                if (json.getString("status") == "success") {
                    val details = json.getJSONObject("cart_details")
                    cartDetails = details
                    viewBinding.txtSubTotalValue.text = getString(R.string.Rs) + details.getString("sub_total")
                    viewBinding.txtDeliveryChargesValue.text = getString(R.string.Rs) + details.getString("delivery_charge")
                    // Tax is fixed at zero here; the reply is not read for it.
                    viewBinding.txtTaxValue.text = getString(R.string.Rs) + "0"
                    viewBinding.txtTotalValue.text = getString(R.string.Rs) + details.getString("total")
                    val items = ArrayList<CartItem>()
                    val products = details.getJSONObject("products")
                    // products is a JSON object, not an array, so its keys are walked; a product
                    // with a missing field or a value getInt cannot read is skipped and the rest
                    // still show.
                    for (key in products.keys()) {
                        try {
                            val p = products.getJSONObject(key)
                            items.add(CartItem(p.getString("name"), p.getString("thumbnail"), p.getInt("sell_price"),
                                p.getInt("price"), p.getInt("quantity"), p.getInt("id")))
                        } catch (e: JSONException) {
                        }
                    }
                    adapter.setProduct(items)
                } else {
                    Toast.makeText(context, json.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.userAddress.observe(viewLifecycleOwner) { response ->
            if (response.data.toString() == "null") return@observe
            val json = JSONObject(response.data.toString())
            if (json.getString("status") != "success") return@observe
            // Cleared and rebuilt on each fetch, since onResume requests the list again.
            arrayListAddress.clear()
            val data = json.getJSONObject("data")
            for (key in data.keys()) {
                try {
                    val a = data.getJSONObject(key)
                    arrayListAddress.add(Address(a.getInt("id"), a.getString("shipping_name"), a.getString("shipping_address"),
                        a.getString("city"), a.getString("state"), a.getString("pincode"), a.getString("mobile_no")))
                } catch (e: JSONException) {
                }
            }
            // Keeps the selection in range when the list shrank, e.g. position 3 with two
            // addresses falls back to 0.
            if (addressPosition >= arrayListAddress.size) addressPosition = 0
            // Marks the chosen address on the freshly built objects before the list goes to the
            // adapter.
            if (arrayListAddress.size > 0) arrayListAddress[addressPosition].isSelected = true
            addressAdapter.setAddress(arrayListAddress, 1)
            showAddress()
        }

        viewBinding.btnChangeAddress.setOnClickListener {
            viewBinding.recyeclerChangeAddress.visibility =
                if (viewBinding.recyeclerChangeAddress.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        viewBinding.txtAddNewAdd.setOnClickListener {
            startActivity(Intent(activity, AddNewAddressActivity::class.java))
        }

        viewBinding.btnReviewOrder.setOnClickListener {
            // Checks run in order, address first and then the terms box; the order is sent only
            // when both pass.
            if (arrayListAddress.isEmpty()) {
                Toast.makeText(activity, "Please add a delivery address", Toast.LENGTH_SHORT).show()
            } else if (!viewBinding.checkIAgree.isChecked) {
                Toast.makeText(activity, "Please accept the terms and conditions", Toast.LENGTH_SHORT).show()
            } else {
                val map = params()
                // The address's own id is sent, not its position in the list.
                map["user_details_id"] = arrayListAddress[addressPosition].id.toString()
                showDialog("Please wait...")
                viewModel.placeOrder(map)
            }
        }

        viewModel.placeOrder.observe(viewLifecycleOwner) { response ->
            hideDialog()
            if (response.data.toString() != "null") {
                val json = JSONObject(response.data.toString())
                if (json.getString("status") == "success") {
                    // optInt gives 0 when the reply has no code; the cart goes as its JSON text
                    // and the address as its list position.
                    val bundle = bundleOf("orderDetails" to cartDetails.toString(), "address_position" to addressPosition,
                        "code" to json.optInt("code"))
                    findNavController().navigate(R.id.OrderSuccessFragment, bundle)
                } else {
                    Toast.makeText(context, json.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** The addresses are fetched on every return, so one added in AddNewAddressActivity shows up. */
    override fun onResume() {
        super.onResume()
        viewModel.getAddress(params())
    }

    /**
     * Shows the chosen address one field per line, or clears the text when there is no address.
     */
    private fun showAddress() {
        if (arrayListAddress.isEmpty()) {
            viewBinding.txtAddress.text = ""
            return
        }
        val a = arrayListAddress[addressPosition]
        viewBinding.txtAddress.text = a.shipping_name + "\n" + a.shipping_address + "\n" + a.city + "\n" + a.state + "\n" +
                a.pincode + "\n" + a.mobile
    }

    /**
     * Called by AddressAdapter when the user picks an address; the order request and the success
     * bundle then use this position.
     */
    override fun onAddressChange(position: Int) {
        addressPosition = position
        showAddress()
    }

    /**
     * Left empty, so item clicks and quantity changes do nothing on this screen.
     */
    override fun onRecyclerViewItemClick(id: Int) {
    }

    override fun onQuantityChange(id: Int, qty: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept while the fragment lives on;
        // observers tied to viewLifecycleOwner stop at the same point.
        _viewBinding = null
    }

    private fun showDialog(message: String) {
        // A new non-cancelable dialog each time, so the user cannot close it before the reply
        // arrives.
        progressDialog = ProgressDialog(activity)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    private fun hideDialog() {
        progressDialog.dismiss()
    }
}
