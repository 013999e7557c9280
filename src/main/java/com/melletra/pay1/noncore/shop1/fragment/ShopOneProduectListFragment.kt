/*
 * Builds a two-column product grid whose contents come from one product-list request made when the
 * activity is created. The request goes from the view model through a repository to ShopOneApi,
 * and the stored user token, ids and group are sent as form fields. A non-cancellable progress
 * dialog covers the screen until the observed reply arrives. Each successful reply refills
 * productList in place, and that list is the same object the adapter holds. Both the reply handler
 * and the search field then pass text to the adapter's filter, and a tap on a product navigates to
 * its details by id.
 */
package com.melletra.pay1.noncore.shop1.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dranono.pay1.utility.ShopOnePreference
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ShopOneProduectListFragmentBinding
import com.melletra.pay1.noncore.shop1.adapter.ShopOneProductsListAdapter
import com.melletra.pay1.noncore.shop1.factory.ShopOneProductListViewModelFactory
import com.melletra.pay1.noncore.shop1.model.Data
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.repositories.ShopOneProductRepository
import com.melletra.pay1.noncore.shop1.viewmodel.ShopOneProduectListViewModel
import org.json.JSONObject

/**
 * The shop's start screen: the product list, narrowed by the search field; a product opens its
 * details.
 */
class ShopOneProduectListFragment : Fragment(), RecyclerViewClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding exists only between those
     * two calls.
     */
    private var _viewBinding: ShopOneProduectListFragmentBinding? = null
    /**
     * Throws if read outside that window, because the backing field is then null.
     */
    private val viewBinding get() = _viewBinding!!
    private lateinit var viewModel: ShopOneProduectListViewModel
    /**
     * Replaced by each showDialog call, and hideDialog dismisses the last one shown. Because the
     * property is lateinit, hideDialog must not run before the first showDialog.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * The adapter receives this same instance, so the reply handler changes the list in place
     * instead of assigning a new one.
     */
    val productList: ArrayList<Data> = ArrayList()
    private lateinit var adapter: ShopOneProductsListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = ShopOneProduectListFragmentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar!!.setTitle("Shop One")
        // The factory supplies the repository and API chain. ViewModelProviders returns the same
        // view model for this fragment across configuration changes.
        viewModel = ViewModelProviders.of(this, ShopOneProductListViewModelFactory(ShopOneProductRepository(ShopOneApi())))
            .get(ShopOneProduectListViewModel::class.java)
        adapter = ShopOneProductsListAdapter(this, productList)
        // Shows two products per row.
        viewBinding.recyeclerProductList.layoutManager = GridLayoutManager(context, 2)
        viewBinding.recyeclerProductList.adapter = adapter

        // Form fields for the product list call. Any missing preference falls back to the default
        // given. action_taken_by reads the same userId key as user_id but falls back to "1".
        val hashMap = HashMap<String, String>()
        hashMap["token"] = ShopOnePreference.with("UserData").getString("token", "")!!
        hashMap["user_id"] = ShopOnePreference.with("UserData").getString("userId", "")!!
        hashMap["action_taken_by"] = ShopOnePreference.with("UserData").getString("userId", "1")!!
        hashMap["app_name"] = "recharge_app"
        hashMap["group_id"] = ShopOnePreference.with("UserData").getString("groupId", "")!!
        // The dialog cannot be cancelled, so it stays until the observer below calls hideDialog.
        showDialog("Please wait...")
        viewModel.getProductList(hashMap)
        // Observing through viewLifecycleOwner stops delivery once the view is destroyed, which
        // keeps the viewBinding reads below within the binding's lifetime.
        viewModel.getShopOneProducts().observe(viewLifecycleOwner) { response ->
            hideDialog()
            // A reply without data is recognised by its string form being "null", and the Resource
            // message is shown instead.
            if (response.data.toString() != "null") {
                // The data is parsed again from its JSON text. A reply without a status key throws
                // from getString here.
                val json = JSONObject(response.data.toString())
                if (json.getString("status") == "success") {
                    // The list is cleared only on success, so a reply with another status keeps
                    // the previous products on screen.
                    productList.clear()
                    val array = json.getJSONArray("data")
                    for (i in 0 until array.length()) {
                        val obj = array.getJSONObject(i)
                        // percent_off arrives as a string and is parsed to a Double. For example,
                        // "12.5" becomes 12.5, which Data shows as "12.5", while 10.0 shows as
                        // "10".
                        productList.add(Data(obj.getString("brand_name"), obj.getString("product_category"), obj.getInt("id"),
                            obj.getInt("mrp"), obj.getString("name"), obj.getString("percent_off").toDouble(),
                            obj.getInt("sell_price"), obj.getString("thumbnail")))
                    }
                    // Nothing else tells the adapter the list changed. The new products reach the
                    // grid through this filter call, which uses the text already in the search
                    // field.
                    adapter.filter.filter(viewBinding.edtSearchItem.text.toString())
                } else {
                    Toast.makeText(context, json.getString("message"), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
        }

        // Filters on every keystroke using the full field text.
        viewBinding.edtSearchItem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The id is the product id from Data, handed to the details screen under PRODUCT_ID.
     */
    override fun onRecyclerViewItemClick(id: Int) {
        findNavController().navigate(R.id.ShopOneProductDetailsFragment, bundleOf("PRODUCT_ID" to id))
    }

    /**
     * Required by RecyclerViewClickListener. This screen has no quantities or addresses, so the
     * method body is empty.
     */
    override fun onQuantityChange(id: Int, qty: Int) {
    }

    override fun onAddressChange(position: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment instance lives
        // on.
        _viewBinding = null
    }

    private fun showDialog(message: String) {
        // Built on the host activity and not cancellable, so the back key cannot dismiss it while
        // the list loads.
        progressDialog = ProgressDialog(activity)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()
    }

    private fun hideDialog() {
        progressDialog.dismiss()
    }
}
