/*
 * Shows the user's shopping cart and lets them change quantities, apply a coupon and go on to
 * order review. In onActivityCreated it builds a repository and view model, then posts stored user
 * credentials to fetch the cart. The cart JSON is parsed into arrCartList and shown through the
 * adapter and the total text views. A coupon request goes through the same view model, and its
 * response rewrites item prices and recomputes the totals locally. Each request opens a progress
 * dialog first, and the matching observer dismisses it, so showDialog must run before hideDialog.
 */
package com.melletra.pay1.noncore.shop1.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.dranono.pay1.utility.ShopOnePreference
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ShopOneAddToCartFragmentBinding
import com.melletra.pay1.noncore.shop1.adapter.CartListAdapter
import com.melletra.pay1.noncore.shop1.factory.ShopOneAddToCartViewModelFactory
import com.melletra.pay1.noncore.shop1.model.CartItem
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.repositories.AddToCartRepository
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneAddToCartViewModel
import org.json.JSONException
import org.json.JSONObject

class ShopOneAddToCartFragment : Fragment(), RecyclerViewClickListener {

    private var _viewBinding: ShopOneAddToCartFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val viewBinding get() = _viewBinding!!

    lateinit var navController : NavController

    /**
     * Picks the back-press target: the product list when true, or the details page for productId
     * when false.
     */
    var isFromMainScreen = false
    var productId =0
    private lateinit var viewModel: ShopOneAddToCartViewModel
    lateinit var progressDialog: ProgressDialog
    /**
     * Cart items parsed from the last successful cart response; coupon responses change their
     * prices in place.
     */
    private var arrCartList = java.util.ArrayList<CartItem>()
    /**
     * Registers this fragment as the listener, so quantity edits in a row reach onQuantityChange.
     */
    private val adapter = CartListAdapter(this,false)
    private lateinit var factory: ShopOneAddToCartViewModelFactory

    /**
     * Dismisses the dialog most recently made by showDialog; calling it before any showDialog
     * throws, because progressDialog is lateinit.
     */
    private fun hideDialog() {
        progressDialog.dismiss()
    }

    private fun showDialog(s: String) {
        // Each call replaces the reference with a new, non-cancelable dialog, so only the latest
        // one can be dismissed.
        progressDialog = ProgressDialog(activity).apply {
            setCancelable(false)
            setMessage(s)
            show()
        }
    }

    /**
     * Each key's value supplies a product_id and a discounted_sell_price. A matching cart item
     * takes the new price, and the total is then rebuilt as the sum of price times quantity.
     * Example: with A at 100 x2 and B at 50 x1, a discount of A to 80 gives 80*2 + 50 = 210. That
     * sum goes to both the sub-total and the total, without delivery charges.
     */
    private fun showDataAfterCouponApply(jsonObj: JSONObject) {
        val keys = jsonObj.keys()
        while (keys.hasNext()) {
            val currentDynamicKey = keys.next()
            // An entry missing either field throws JSONException and is skipped; price changes
            // already made by earlier keys stay.
            try {
                var total = 0
                val innerObj = jsonObj.get(currentDynamicKey) as JSONObject
                val size: Int = arrCartList.size
                for (i in 0 until size) {
                    if (arrCartList.get(i).productID == innerObj.getInt("product_id"))
                        arrCartList.get(i).productPrice = innerObj.getInt("discounted_sell_price")
                    total += arrCartList.get(i).productPrice * arrCartList.get((i)).productQty
                }
                // Clearing the pool keeps cached item views from showing the old prices after the
                // full refresh.
                viewBinding.recyclerItems.recycledViewPool.clear()
                adapter.notifyDataSetChanged()
                viewBinding.txtSubTotalValue.text = getString(R.string.Rs) + total
                viewBinding.txtTotalValue.text = getString(R.string.Rs) + total

            } catch (e: JSONException) {

            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as AppCompatActivity).supportActionBar!!.title =
            getString(R.string.str_shopping_cart)
        (activity as AppCompatActivity).supportActionBar!!.setHomeButtonEnabled(false)

        val api = ShopOneApi()
        val repository = AddToCartRepository(api)
        factory = ShopOneAddToCartViewModelFactory(repository)
        // The view model is scoped to this fragment and created by the factory around a repository
        // that wraps ShopOneApi.
        viewModel = ViewModelProviders.of(this, factory).get(ShopOneAddToCartViewModel::class.java)

        // Only the presence of the "isFromCart" key counts, not its value.
        if (requireArguments().containsKey("isFromCart")) {
            isFromMainScreen = true
        } else {
            isFromMainScreen = false
            if (arguments?.getBoolean("PRODUCT_ID") != null) {
                productId = arguments?.getInt("PRODUCT_ID") as Int
            }
        }

        // Common request fields. action_taken_by falls back to "1" when no userId is stored, while
        // user_id falls back to an empty string.
        val POSTParams = HashMap<String, String>()
        POSTParams["token"] =
            ShopOnePreference.with("UserData").getString("token", "")!!
        POSTParams["user_id"] =
            ShopOnePreference.with("UserData").getString("userId", "")!!
        POSTParams["action_taken_by"] =
            ShopOnePreference.with("UserData").getString("userId", "1")!!
        POSTParams["app_name"] = "recharge_app"
        POSTParams["group_id"] =
            ShopOnePreference.with("UserData").getString("groupId", "")!!


        viewBinding.recyclerItems.recycledViewPool.clear()
        viewBinding.recyclerItems.adapter = adapter

        // Opened before the request so that the observer's hideDialog has a dialog to dismiss.
        showDialog("Please wait...")
        viewModel.getCartDetails(POSTParams)

        viewModel.cartDetails.observe(viewLifecycleOwner, { response ->
            hideDialog()
            response.toString()
            // A null data payload turns into the text "null". In that case the response's own
            // message is shown instead of parsing JSON.
            if (response.data.toString() != "null") {
                val jsonObj = JSONObject(response.data.toString())
                if (jsonObj.getString("status") == "success") {
                    // Cleared first so that a repeated emission does not duplicate items.
                    arrCartList.clear()
                    val cart_details = jsonObj.getJSONObject("cart_details")
                    viewBinding.txtSubTotalValue.text = getString(R.string.Rs) + cart_details.getString("sub_total")
                    viewBinding.txtDeliveryChargesValue.text = getString(R.string.Rs) + cart_details.getString("delivery_charge")
                    // Tax is always shown as zero, whatever the response contains.
                    viewBinding.txtTaxValue.text = getString(R.string.Rs)+"0"
                    viewBinding.txtTotalValue.text = getString(R.string.Rs) + cart_details.getString("total")

                    // Products are keyed by dynamic keys. Each value maps to a CartItem from name,
                    // thumbnail, sell_price, price, quantity and id, in that order, and an entry
                    // missing a field is skipped.
                    val products = cart_details.getJSONObject("products")
                    val keys = products.keys()
                    while (keys.hasNext()) {
                        val currentDynamicKey = keys.next()
                        try {
                            val innerObj = products.get(currentDynamicKey) as JSONObject
                            var obj = CartItem(
                                innerObj.getString("name"),
                                innerObj.getString("thumbnail"),
                                innerObj.getInt("sell_price"),
                                innerObj.getInt("price"),
                                innerObj.getInt("quantity"),
                                innerObj.getInt("id"))
                            arrCartList.add(obj)
                        } catch (e: JSONException) {
                        }
                    }
                    adapter.setProduct(arrCartList)
                    // An empty cart hides the price details and shows the no-items text.
                    if (arrCartList.size > 0) {
                        viewBinding.txtNoItems.visibility = View.GONE
                        viewBinding.llDetails.visibility = View.VISIBLE
                    } else {
                        viewBinding.txtNoItems.visibility = View.VISIBLE
                        viewBinding.llDetails.visibility = View.GONE
                    }

                } else {
                    Toast.makeText(context, jsonObj.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }

        })

        // Navigation to order review happens only when the cart holds at least one item.
        viewBinding.btnPlaceOrder.setOnClickListener {
            if (arrCartList.size > 0) {
                findNavController().navigate(R.id.action_ShopOneAddToCartFragment_to_ShopOneOrderReviewFragment)
            } else {
                Toast.makeText(activity, "No item in your cart", Toast.LENGTH_SHORT).show()
            }
        }

        // This view applies the coupon. An empty code is rejected locally without a request.
        viewBinding.txtCheckPinCode.setOnClickListener {
            if (viewBinding.edtCouponCode.text.toString().length == 0) {
                Toast.makeText(activity, "Please Enter coupon Code", Toast.LENGTH_SHORT).show()
            } else {
                val POSTParams = HashMap<String, String>()
                POSTParams["token"] =
                    ShopOnePreference.with("UserData").getString("token", "")!!
                POSTParams["user_id"] =
                    ShopOnePreference.with("UserData").getString("userId", "")!!
                POSTParams["action_taken_by"] =
                    ShopOnePreference.with("UserData").getString("userId", "1")!!
                POSTParams["app_name"] = "recharge_app"
                POSTParams["coupon"] = viewBinding.edtCouponCode.text.toString()
                POSTParams["group_id"] =
                    ShopOnePreference.with("UserData").getString("groupId", "")!!

                showDialog("Please wait...")
                viewModel.getCouponDetails(POSTParams)
            }
        }

        // On success, a response carrying a message is only shown as a toast, and one without a
        // message has its data applied to the prices. On failure, the description inside data is
        // shown.
        viewModel.couponDetails.observe(viewLifecycleOwner, { response ->
            response.toString()
            hideDialog()
            if (response.data.toString() != "null") {

                val jsonObj = JSONObject(response.data.toString())
                if (jsonObj.getString("status") == "success") {
                    if (jsonObj.has("message")) {
                        Toast.makeText(context,jsonObj.getString("message"),Toast.LENGTH_SHORT).show()
                    } else {
                        val data = jsonObj.getJSONObject("data")
                        showDataAfterCouponApply(data)
                    }

                } else {
                    Toast.makeText(
                        context,
                        jsonObj.getJSONObject("data").getString("description"),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
        })

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Enabled from creation and registered with this fragment as the lifecycle owner, so it is
        // removed when the fragment is destroyed.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    if (isFromMainScreen) {
                        this@ShopOneAddToCartFragment.findNavController().navigate(R.id.shopOneProduectListFragment)
                    } else {
                        // Opens the details page for productId, then pops back to that destination
                        // without removing it, so it sits on top of the stack.
                        val bundle = bundleOf("PRODUCT_ID" to productId)
                        this@ShopOneAddToCartFragment.findNavController().navigate(R.id.ShopOneProductDetailsFragment,bundle)
                        NavHostFragment.findNavController(this@ShopOneAddToCartFragment)
                            .popBackStack(R.id.ShopOneProductDetailsFragment, false)
                    }

                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without a parent container; the view is returned as the fragment's root.
        _viewBinding = ShopOneAddToCartFragmentBinding.inflate(layoutInflater)

        return viewBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view hierarchy is not held.
        _viewBinding = null
    }

    /**
     * Sends the new quantity for one product using the same credential fields as the cart request,
     * plus product_id and quantity. The dialog opens after the request has been issued.
     */
    override fun onQuantityChange(id: Int, qty: Int) {
        val POSTParams = HashMap<String, String>()
        POSTParams["token"] =
            ShopOnePreference.with("UserData").getString("token", "")!!
        POSTParams["user_id"] =
            ShopOnePreference.with("UserData").getString("userId", "")!!
        POSTParams["action_taken_by"] =
            ShopOnePreference.with("UserData").getString("userId", "1")!!
        POSTParams["app_name"] = "recharge_app"
        POSTParams["product_id"] = id.toString()
        POSTParams["quantity"] = qty.toString()
        POSTParams["group_id"] =
            ShopOnePreference.with("UserData").getString("groupId", "")!!


        viewModel.updateCart(POSTParams)
        showDialog("Please wait...")
    }

    /**
     * Does nothing here; it exists to satisfy RecyclerViewClickListener.
     */
    override fun onAddressChange(position: Int) {

    }

    /**
     * Does nothing here; item clicks in the cart have no action.
     */
    override fun onRecyclerViewItemClick(id: Int) {

    }

}
