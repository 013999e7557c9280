/*
 * Shows the order confirmation screen after checkout. The "orderDetails" JSON argument fills the
 * totals and the read-only cart list. In parallel, the user's saved addresses are requested
 * through ShopOneReviewOrderViewModel, and the one at "address_position" is displayed. The result
 * code picks a pending or success icon. Both the Back to Home button and the system back press
 * navigate to the product list rather than to the previous screen.
 */
package com.melletra.pay1.noncore.shop1.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dranono.pay1.utility.ShopOnePreference
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.OrderSuccessFragmentBinding
import com.melletra.pay1.noncore.shop1.adapter.CartListAdapter
import com.melletra.pay1.noncore.shop1.factory.ShopOneAddToCartViewModelFactory
import com.melletra.pay1.noncore.shop1.factory.ShopOneReviewOrderViewModelFactory
import com.melletra.pay1.noncore.shop1.model.CartItem
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.repositories.AddToCartRepository
import com.melletra.pay1.noncore.shop1.repositories.ShopOneOrderReviewRepository
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneAddToCartViewModel
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneReviewOrderViewModel
import org.json.JSONException
import org.json.JSONObject

class OrderSuccessFragment : Fragment(), RecyclerViewClickListener {
    private var _viewBinding : OrderSuccessFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _viewBinding is set and then
     * cleared; access outside that window throws.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * This fragment is passed as the adapter's RecyclerViewClickListener.
     */
    private val adapter = CartListAdapter(this, true)
    private lateinit var viewModel: ShopOneReviewOrderViewModel
    private lateinit var viewModelCart: ShopOneAddToCartViewModel
    private lateinit var viewModelSuccess: OrderSuccessViewModel
    /**
     * Set to the "id" of the address chosen by address_position once the address response arrives.
     */
    private var user_details_id : Int = 0
    private lateinit var factory: ShopOneReviewOrderViewModelFactory
    private lateinit var factoryCart: ShopOneAddToCartViewModelFactory

    val productList = ArrayList<CartItem>()
    /**
     * Holds each address as JSON text, in the response's key order; address_position indexes into
     * this order. Neither list is cleared here, so repeated emissions or calls append to them.
     */
    val arrayListAddress = ArrayList<String>()
    private var responseData : JSONObject? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = OrderSuccessFragmentBinding.inflate(inflater)
        return viewBinding.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as AppCompatActivity).supportActionBar!!.setTitle(getString(R.string.Success))

        (activity as AppCompatActivity).supportActionBar!!.setHomeButtonEnabled(false)

        // One ShopOneApi instance is shared by both repositories.
        val api = ShopOneApi()
        factory = ShopOneReviewOrderViewModelFactory(ShopOneOrderReviewRepository(api))
        viewModel = ViewModelProviders.of(this, factory).get(ShopOneReviewOrderViewModel::class.java)

        factoryCart = ShopOneAddToCartViewModelFactory(AddToCartRepository(api))
        viewModelCart = ViewModelProviders.of(this, factoryCart).get(ShopOneAddToCartViewModel::class.java)
        viewModelSuccess = ViewModelProviders.of(this).get(OrderSuccessViewModel::class.java)

        val map = HashMap<String,String>()
        map["token"] = ShopOnePreference.with("UserData").getString("token","")!!
        // user_id and action_taken_by both fall back to "1"; the token and group_id fall back to
        // the empty default.
        map["user_id"] = ShopOnePreference.with("UserData").getString("userId","1")!!
        map["action_taken_by"] = ShopOnePreference.with("UserData").getString("userId","1")!!
        map["app_name"] = "recharge_app"
        map["group_id"] = ShopOnePreference.with("UserData").getString("groupId","")!!
        viewModel.getAddress(map)
        viewBinding.recyclerItems.adapter = adapter

        viewBinding.txtBackToHome.setOnClickListener {
            findNavController().navigate(R.id.shopOneProduectListFragment)
        }

        // arguments must be set: "orderDetails" (order JSON), "address_position" and "code".
        // Bundle.getInt yields 0 for a missing key.
        arguments!!.let {
            val data = it.getString("orderDetails", "").toString()
            val address_position = it.getInt("address_position")

            // Code 201 shows the pending icon; any other code, including a missing one (0), shows
            // the success icon.
            if (it.getInt("code") == 201){
                Glide.with(this).load(R.drawable.ic_pending_black_24dp).into(viewBinding.imgSuccess)
            }else{
                Glide.with(this).load(R.drawable.ic_success).into(viewBinding.imgSuccess)
            }

            // Must contain "sub_total", "delivery_charge", "total" and "products", or the
            // getString and getJSONObject calls below throw JSONException.
            val responses = JSONObject(data)
            viewModel.userAddress.observe(viewLifecycleOwner, Observer {
                it.toString()
                val response = JSONObject("${it.data}")
                // Any status other than "success" shows the server's "message" instead of an
                // address.
                if (response.getString("status").equals("success")){

                    val jsonObject = response.getJSONObject("data")

                    val iterator = jsonObject.keys()
                    while(iterator.hasNext()) {
                        val key = iterator.next() as String
                        try {
                            // Main object
                            val addressObject = jsonObject.get(key) as JSONObject
                            arrayListAddress.add(addressObject.toString())
                        } catch (e: JSONException) {
                            // Something went wrong!
                        }
                    }

                    if (arrayListAddress.size > 0) {
                        // address_position must be below the number of addresses. For example,
                        // with three addresses, position 2 picks the third, while position 3
                        // throws IndexOutOfBoundsException.
                        val addressObject =
                            JSONObject("${arrayListAddress.get(address_position)}")

                        user_details_id = addressObject.getInt("id")
                        // Lines are name, street address, city, state, pincode and mobile number,
                        // each separated by a newline.
                        viewBinding.txtAddress.setText(addressObject.getString("shipping_name") + "\n" + addressObject.getString("shipping_address") + "\n" + addressObject.getString("city") + "\n" + addressObject.getString("state") + "\n" + addressObject.getString("pincode") + "\n" + addressObject.getString("mobile_no"))
                    }

                }else{
                    Toast.makeText(context, response.getString("message"), Toast.LENGTH_SHORT).show()
                }
            })

            viewBinding.txtSubTotalValue.setText(getString(R.string.Rs) + responses.getString("sub_total"))
            viewBinding.txtDeliveryChargesValue.setText(getString(R.string.Rs) + responses.getString("delivery_charge"))
            // Tax is always shown as zero rather than read from the order.
            viewBinding.txtTaxValue.setText(getString(R.string.Rs) + "0")
            viewBinding.txtTotalValue.setText(getString(R.string.Rs) + responses.getString("total"))

            // Each value under "products" is one ordered product, keyed by an arbitrary string.
            val jsonObject = responses.getJSONObject("products")

            val iterator = jsonObject.keys()
            while(iterator.hasNext()) {
                val key = iterator.next() as String
                // A product missing any of the six fields raises JSONException. Only that product
                // is skipped, and the rest are still listed.
                try {
                    // Main object
                    val productObject = jsonObject.get(key) as JSONObject

                    val product_name = productObject.getString("name")
                    val product_image = productObject.getString("thumbnail")
                    val price = productObject.getInt("price")
                    val sell_price = productObject.getInt("sell_price")
                    val cart_quantity = productObject.getInt("quantity")
                    val product_id = productObject.getInt("id")

                    // Sell price comes before list price in the CartItem constructor. For example,
                    // price 120, sell_price 99 and quantity 2 become CartItem(name, thumbnail, 99,
                    // 120, 2, id).
                    val cartItem = CartItem(
                        product_name,
                        product_image,
                        sell_price,
                        price,
                        cart_quantity,
                        product_id
                    )
                    productList.add(cartItem)
                } catch (e: JSONException) {
                    // Something went wrong!
                }

            }

            // The full list is handed over once, after parsing, and the section is made visible
            // only then.
            adapter.setProduct(productList)

            viewBinding.llCartItems.setVisibility(View.VISIBLE)
        }

    }

    /**
     * Ignored on this screen: item clicks, quantity changes and address changes reported by the
     * adapter do nothing.
     */
    override fun onRecyclerViewItemClick(id: Int) {
    }

    override fun onQuantityChange(id: Int, qty: Int) {
    }

    override fun onAddressChange(position: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not outlive the destroyed view.
        _viewBinding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start, so it overrides the default back behaviour.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.shopOneProduectListFragment)
            }
        }
        // Tied to this fragment's lifecycle, so the callback is removed automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

}
