/*
 * Loads the signed-in user's order list. It builds MyOrderViewModel through a factory that wraps
 * MyOrderRepository over ShopOneApi. It then sends a request map filled from the "UserData"
 * preferences and observes myOrderDetails. Each emitted value's data is parsed as a JSON object,
 * and its "data" array is read when present.
 */
package com.melletra.pay1.noncore.shop1.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dranono.pay1.utility.ShopOnePreference
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.shop1.factory.MyOrderViewModelFactory
import com.melletra.pay1.noncore.shop1.network.ShopOneApi
import com.melletra.pay1.noncore.shop1.repositories.MyOrderRepository
import com.melletra.pay1.noncore.shop1.viewmodel.MyOrderViewModel
import org.json.JSONObject

class MyOrderFragment : Fragment() {
    private lateinit var viewModel: MyOrderViewModel
    private lateinit var factory: MyOrderViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.my_order_fragment, container, false)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        factory = MyOrderViewModelFactory(MyOrderRepository(ShopOneApi()))
        // Scoped to this fragment, so the same instance is returned while the fragment lives.
        viewModel = ViewModelProviders.of(this, factory).get(MyOrderViewModel::class.java)

        val map = HashMap<String,String>()
        map["token"] = ShopOnePreference.with("UserData").getString("token","")!!
        map["user_id"] =ShopOnePreference.with("UserData").getString("userId","")!!
        // Unlike user_id, this falls back to "1" when no userId is stored.
        map["action_taken_by"] = ShopOnePreference.with("UserData").getString("userId","1")!!
        map["app_name"] = "recharge_app"
        viewModel.getMyOrderList(map)

        val listFinal = ArrayList<String>()

        // Observing after the request is sent still works, because LiveData hands a newly attached
        // observer its latest value. viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.myOrderDetails.observe(viewLifecycleOwner, Observer {
            it.toString()

            val responses = JSONObject("${it.data}")
            // The has check keeps getJSONArray from throwing when the key is absent.
            if (responses.has("data")){
                val data = responses.getJSONArray("data")
            }


        })
    }

}
