/*
 * Fetches the signed-in user's orders and shows them in a list. onCreate builds ShopOneApi,
 * MyOrderRepository, a factory and MyOrderViewModel, sends a request map built from stored user
 * data, and observes myOrderDetails. Each emitted response is parsed as JSON, with orders and
 * their products read from nested objects by iterating their keys. These are turned into MyOrder
 * and Product values and handed to MyOrderListAdapter.
 */
package com.melletra.pay1.noncore.shop1

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dranono.pay1.BaseSplitActivity
import com.dranono.pay1.utility.ShopOnePreference
import com.melletra.pay1.noncore.shop1.adapter.MyOrderListAdapter
import com.melletra.pay1.noncore.shop1.factory.MyOrderViewModelFactory
import com.melletra.pay1.noncore.shop1.model.MyOrder
import com.melletra.pay1.noncore.shop1.model.Product
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.repositories.MyOrderRepository
import com.melletra.pay1.noncore.shop1.viewmodel.MyOrderViewModel
import org.json.JSONException
import org.json.JSONObject

class MyOrderActivity : BaseSplitActivity() {
    private val adapter=MyOrderListAdapter()
    private lateinit var viewModel: MyOrderViewModel
    private lateinit var factory: MyOrderViewModelFactory
    private lateinit var binding:com.melletra.pay1.noncore.databinding.ActivityMyOrderBinding
    val arrOrderList=ArrayList<MyOrder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=com.melletra.pay1.noncore.databinding.ActivityMyOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        val api= ShopOneApi()

        val repository= MyOrderRepository(api)
        factory= MyOrderViewModelFactory(repository)
        viewModel= ViewModelProviders.of(this,factory).get(MyOrderViewModel::class.java)

        // A missing token, user id or group id is sent as an empty string, while action_taken_by
        // falls back to 1.
        val yourMap = HashMap<String, String>()
        yourMap["token"]  = ShopOnePreference.with("UserData").getString("token","")
        yourMap["user_id"]  = ShopOnePreference.with("UserData").getString("userId","")
        yourMap["group_id"] = ShopOnePreference.with("UserData").getString("groupId","")
        yourMap["action_taken_by"]  = ShopOnePreference.with("UserData").getString("userId","1")

        // The adapter is attached before the request, so results only need setOrder to appear.
        binding.recyclerMyOrders.adapter=adapter
        viewModel.getMyOrderList(yourMap)

        viewModel.myOrderDetails.observe(this, Observer {
            it.toString()
            it.data.toString()
            val response=JSONObject(it.data.toString())
            // A response without data leaves the current list and adapter unchanged.
            if(response.has("data")){
                // Clearing first keeps a repeated emission from appending the same orders twice.
                arrOrderList.clear()
                val orders=response.getJSONObject("data")
                // The data value is an object, not an array, and each key's value is read as one
                // order.
                orders.keys().forEach { key ->
                    try {
                        val jsonObject = orders[key] as JSONObject
                        val products=ArrayList<Product>()
                        //Parse Products
                        val productsJson=jsonObject.getJSONObject("products")
                        // The inner key and jsonObject shadow the outer ones, so inside this loop
                        // jsonObject is the product, not the order.
                        productsJson.keys().forEach { key ->
                            try {
                                val jsonObject = productsJson[key] as JSONObject
                                val product=Product(
                                    jsonObject.getInt("product_id"),
                                    jsonObject.getString("product_name"),
                                    jsonObject.getInt("quantity"),
                                    jsonObject.getInt("price"),
                                    jsonObject.getInt("sell_price"),
                                    jsonObject.getInt("amount"),
                                    jsonObject.getString("thumbnail"),
                                    "",
                                    jsonObject.getString("status"))
                                products.add(product)
                            }catch (e: JSONException){
                                e.printStackTrace()
                            }
                        }
                        val orderData = MyOrder(
                            jsonObject.getInt("id"),
                            jsonObject.getString("order_no"),
                            jsonObject.getString("order_date"),

                            jsonObject.getString("total"),
                            "",
                            products)
                        arrOrderList.add(orderData)
                    }catch (e: JSONException){

                    }
                }
                // The adapter receives the same list instance that is cleared and refilled on each
                // emission.
                adapter.setOrder(arrOrderList)
            }
        })
    }

    /**
     * Up closes the screen, and super's result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
