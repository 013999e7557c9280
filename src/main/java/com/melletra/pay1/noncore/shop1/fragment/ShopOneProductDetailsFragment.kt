/*
 * Shows one product's details and its recommended products, and lets the user check delivery by
 * pin code and add the product to the cart. onActivityCreated builds the details view model from
 * ShopOneApi through a repository and factory, then reads the product id from the arguments and
 * requests the details. It also registers observers for three LiveData results: details, pin code
 * check and add to cart. Each request opens the shared progressDialog through showDialog, and the
 * matching observer closes it through hideDialog. A successful add to cart navigates to the cart
 * screen with the product id.
 */
package com.melletra.pay1.noncore.shop1.fragment

import android.app.ProgressDialog
import android.graphics.Paint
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
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dranono.pay1.utility.ShopOnePreference
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ShopOneProductDetailsFragmentBinding
import com.melletra.pay1.noncore.shop1.adapter.ShopOneProductsListAdapter
import com.melletra.pay1.noncore.shop1.factory.ShopOneProductDetailsViewModelFactory
import com.melletra.pay1.noncore.shop1.factory.ShopOneProductListViewModelFactory
import com.melletra.pay1.noncore.shop1.model.Data
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.repositories.ShopOneProductDetailsRepository
import com.melletra.pay1.noncore.shop1.repositories.ShopOneProductRepository
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneProductDetailsViewModel
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneProduectListViewModel
import org.json.JSONObject

/**
 * Implements RecyclerViewClickListener so the fragment itself can be passed to
 * ShopOneProductsListAdapter as the click target for recommended product rows.
 */
class ShopOneProductDetailsFragment : Fragment(), RecyclerViewClickListener {
    private var _viewBinding: ShopOneProductDetailsFragmentBinding? = null
    /**
     * Non-null view of the binding; reading it while _viewBinding is null, such as before
     * onCreateView runs, throws a NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!
    private lateinit var factory: ShopOneProductDetailsViewModelFactory
    private lateinit var shopOneProductfactory: ShopOneProductListViewModelFactory
    private lateinit var viewModel: ShopOneProductDetailsViewModel
    private lateinit var shopOneProductviewModel: ShopOneProduectListViewModel
    /**
     * Stays 0 until read from the arguments; it is the key into the "data" object of the details
     * response and is sent as product_id in all three requests.
     */
    var productId=0
    private lateinit var responseData: JSONObject
     /**
      * Replaced by a new dialog on every showDialog call, so hideDialog closes only the most
      * recent one; calling hideDialog before any showDialog throws
      * UninitializedPropertyAccessException.
      */
     lateinit var progressDialog: ProgressDialog
    /**
     * The adapter holds this same list, so items appended in the details observer appear after
     * notifyDataSetChanged.
     */
    val productList: ArrayList<Data> = ArrayList()
    private lateinit var adapter: ShopOneProductsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press returns to the product list
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val bundle = bundleOf("PRODUCT_ID" to productId)
                findNavController().navigate(R.id.shopOneProduectListFragment)
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback handles back presses
        // only while the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = ShopOneProductDetailsFragmentBinding.inflate(inflater)
        return viewBinding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val apiInterface = ShopOneApi()
        val repository = ShopOneProductDetailsRepository(apiInterface!!)
        factory = ShopOneProductDetailsViewModelFactory(repository)
        // The view model is scoped to this fragment, so it survives configuration changes; the
        // factory is what supplies the repository to it.
        viewModel = ViewModelProviders.of(this, factory).get(ShopOneProductDetailsViewModel::class.java)
        activity?.actionBar?.title="Product Details"
        (activity as AppCompatActivity).supportActionBar!!.setTitle("Product Details")
        (activity as AppCompatActivity).supportActionBar!!.setHomeButtonEnabled(false)
        if (arguments?.getBoolean("PRODUCT_ID") != null) {
            // getInt returns 0 when the key is absent, and productId then stays 0.
            productId = arguments?.getInt("PRODUCT_ID") as Int
        }
        // Values come from the "UserData" preferences; a missing token, user id or group id is
        // sent as an empty string, while action_taken_by falls back to "1".
        val hashMap=HashMap<String,String>()
        hashMap["token"]=ShopOnePreference.with("UserData").getString("token","")!!
        hashMap["user_id"]=ShopOnePreference.with("UserData").getString("userId","")!!
        hashMap["action_taken_by"]=ShopOnePreference.with("UserData").getString("userId","1")!!
        hashMap["app_name"]="recharge_app"
        hashMap["product_id"]=productId.toString()
        hashMap["group_id"]=ShopOnePreference.with("UserData").getString("groupId","")!!
        // The dialog stays up until the details observer calls hideDialog as its first step.
        showDialog("Please wait...")
        viewModel.getProductDetails(hashMap)
        viewBinding.recyclerRecommendedProduct.getRecycledViewPool().clear();
        adapter= ShopOneProductsListAdapter(this,productList)
        viewBinding.recyclerRecommendedProduct.setAdapter(adapter)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.getProductDetails().observe(
            viewLifecycleOwner
        ) { response ->

            hideDialog()
            // A null data payload turns into the string "null", so this test sends that case to
            // the toast showing response.message.
            if (response.data.toString() != "null") {
                val data = response.data.toString()
                val json = JSONObject(data)
                // The expected shape is
                // {"data":{"<productId>":{...}},"recommended_products":[...]}; for productId 42
                // the fields are read from data["42"], and a missing key makes the JSONObject
                // getters throw JSONException.
                responseData = json.getJSONObject("data")
                // Only the first image of media.images is loaded, and only when the array is not
                // empty.
                if (responseData.getJSONObject(productId.toString()).getJSONObject("media").getJSONArray("images").length() > 0){
                    Glide.with(this)
                        .load(responseData.getJSONObject(productId.toString()).getJSONObject("media").getJSONArray("images").get(0))
                        .into(viewBinding.imgProduct)
                }
                viewBinding.txtProductName.text = responseData.getJSONObject(productId.toString()).getString("name").toString()
                // mrp and price are read with getInt and appended after the R.string.Rs prefix, so
                // an mrp of 499 shows as that prefix followed by "499".
                viewBinding.txtProductMrp.text =getString(R.string.Rs)+
                        responseData.getJSONObject(productId.toString()).getInt("mrp").toString()
                viewBinding.txtProductPrice.text =getString(R.string.Rs)+
                        responseData.getJSONObject(productId.toString()).getInt("price").toString()
                // percent_off is wrapped as "(20%)" for a value of 20.
                viewBinding.txtPercentOff.text ="("+
                        responseData.getJSONObject(productId.toString()).getInt("percent_off").toString()+"%)"
                viewBinding.txtProductDescription.text = responseData.getJSONObject(productId.toString()).getString("produc_details").toString()
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags and crosses
                // out the MRP next to the selling price.
                viewBinding.txtProductMrp.paintFlags = viewBinding.txtProductMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                if (json.has("recommended_products")){
                    var array=json.getJSONArray("recommended_products")
                    // With an empty array the range is 0..-1, so the loop body never runs.
                    for ( i in 0..array.length()-1){
                        val obj=array.getJSONObject(i)
                        val brand_name=obj.getString("brand_name")
                        val product_category=obj.getString("product_category")
                        val id=obj.getInt("id")
                        val mrp=obj.getInt("mrp")
                        val name=obj.getString("name")
                        // percent_off is read as a string and parsed to a Double; a non-numeric
                        // value throws NumberFormatException.
                        val percent_off=obj.getString("percent_off").toDouble()
                        val sell_price=obj.getInt("sell_price")
                        val thumbnail=obj.getString("thumbnail").toString()
                        var data=Data(brand_name,product_category,
                            id,mrp,name,percent_off,sell_price,thumbnail)
                        productList.add(data)
                    }
                }
                // Clearing the pool drops cached view holders, so every row is rebound from
                // productList after the change notice.
                viewBinding.recyclerRecommendedProduct.getRecycledViewPool().clear();
                adapter.notifyDataSetChanged()
            } else {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
        }

        // Sends the same identity fields as the details request, with quantity fixed at "1"; the
        // result arrives in the getAddToCart observer.
        viewBinding.btnAddToCart.setOnClickListener {
            val hashMap=HashMap<String,String>()
            hashMap["token"]=ShopOnePreference.with("UserData").getString("token","")!!
            hashMap["user_id"]=ShopOnePreference.with("UserData").getString("userId","")!!
            hashMap["action_taken_by"]=ShopOnePreference.with("UserData").getString("userId","1")!!
            hashMap["app_name"]="recharge_app"
            hashMap["product_id"]=productId.toString()
            hashMap["quantity"]="1"
            hashMap["group_id"]=ShopOnePreference.with("UserData").getString("groupId","")!!
            showDialog("Please wait...")
            viewModel.addToCart(hashMap)


        }

        viewBinding.txtCheckPinCode.setOnClickListener {
            // An empty pin code only shows a toast and sends no request; any non-empty text is
            // sent unchanged.
            if (viewBinding.edtPinCode.text.toString().length == 0){
                Toast.makeText(context, "Please Enter Pin code", Toast.LENGTH_SHORT).show()
            } else{
                val hashMap=HashMap<String,String>()
                hashMap["pincode"]=viewBinding.edtPinCode.text.toString()
                hashMap["product_id"]=productId.toString()
                hashMap["app_name"]="recharge_app"
                hashMap["action_taken_by"]=ShopOnePreference.with("UserData").getString("userId","1")!!
                hashMap["group_id"]=ShopOnePreference.with("UserData").getString("groupId","")!!
                showDialog("Please wait...")
                viewModel.checkPinCodeAvailable(hashMap)
            }
        }

        viewModel.getCheckPinCodeAvailable().observe(
            viewLifecycleOwner
        ) { response ->

            hideDialog()

            if (response.data.toString() != "null") {
                val data = response.data.toString()
                val responseJson = JSONObject(data)

                 // On "success" the server message is shown inline under the pin code field; any
                 // other status shows it as a toast instead.
                 if (responseJson.getString("status").equals("success")) {
                    viewBinding.txtPinAvailableMsg.setText(responseJson.getString("message"))
                } else{
                     Toast.makeText(context, responseJson.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.getAddToCart().observe(
            viewLifecycleOwner
        ) { response ->

           hideDialog()

            if (response.data.toString() != "null") {
                val data = response.data.toString()
                val responseJson = JSONObject(data)

                if (responseJson.getString("status").equals("success")) {
                    // The product id is passed on so the cart screen receives the same
                    // "PRODUCT_ID" key that this fragment reads.
                    val bundle = bundleOf("PRODUCT_ID" to productId)
                    findNavController().navigate(R.id.ShopOneAddToCartFragment,bundle)
                } else{
                    Toast.makeText(context, responseJson.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
        }

        // A second repository and factory pair builds ShopOneProduectListViewModel, scoped to this
        // fragment and reusing the same ShopOneApi instance.
        val repository1 = ShopOneProductRepository(apiInterface!!)
        shopOneProductfactory = ShopOneProductListViewModelFactory(repository1)
        shopOneProductviewModel = ViewModelProviders.of(this, shopOneProductfactory).get(ShopOneProduectListViewModel::class.java)
    }
    /**
     * Row clicks from the recommended list trigger no action on this screen.
     */
    override fun onRecyclerViewItemClick(id: Int) {

    }

    override fun onQuantityChange(id: Int, qrt: Int) {

    }

    override fun onAddressChange(position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * The dialog is not cancelable, so the user cannot dismiss it; it closes only when an observer
     * calls hideDialog.
     */
    private fun showDialog(message: String) {
        progressDialog = ProgressDialog(activity)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    private fun hideDialog() {
        progressDialog.dismiss()
    }

}
