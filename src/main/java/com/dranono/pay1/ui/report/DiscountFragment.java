/*
 * Shows, in a RecyclerView, the commission entries the server returns for one service code.
 * onCreateView builds a DiscountAdapter over this fragment's own list and then calls getDiscount.
 * getDiscount clears that list and posts a "getCommissions" request carrying the service code and
 * the user's mobile number and id. On success it appends each element of the response's
 * "description" array and tells the adapter to redraw. Because the adapter holds the same list
 * object, filling the list in place is what updates the screen.
 */
package com.dranono.pay1.ui.report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dagger.android.AndroidInjection;

public class DiscountFragment extends BaseFragment implements Injectable {
    @Inject
    MerchantService merchantService;

    private RecyclerView discountRecyclerView;
    private DiscountAdapter discountAdapter;
    /**
     * Handed to the adapter by reference in onCreateView, so it must be changed in place and never
     * reassigned, or the adapter would keep drawing the old list.
     */
    private List<JSONObject> discountList = new ArrayList<>();
    /**
     * Sent as the "service" request parameter; stays 0 when the fragment is created through the
     * no-argument constructor.
     */
    private int serviceType;

    @SuppressLint("ValidFragment")
    public DiscountFragment(int serviceType) {
        this.serviceType = serviceType;
    }

    private void getDiscount() {
        // Emptied before each request so that a repeated onCreateView, which calls getDiscount
        // again, does not append a second copy of the entries the adapter still shows.
        discountList.clear();
        showDialog(getString(R.string.please_wait), false);
        HashMap<String, String> params = new HashMap<>();
        params.put("method", "getCommissions");
        params.put("service", String.valueOf(serviceType));
        params.put("version", "1");
        params.put("mobile", Pay1Library.getUserMobileNumber());
        params.put("device_type", "android");
        params.put("user_id", Pay1Library.getUserId());
        // Retrofit on Android runs these callbacks on the main thread, which is why the list and
        // adapter are changed directly inside them.
        merchantService.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // The dialog is closed first, so it closes on every path through onResponse,
                    // including the ones that throw; a null body makes toString throw and ends in
                    // the generic alert.
                    hideDialog();
                    String result = response.body().toString();
                    JSONObject jsonObject = new JSONObject(result);
                    // The check ignores case, so {"status":"SUCCESS","description":[{...},{...}]}
                    // passes and appends two rows; any other status reads "description" as a
                    // message string for the alert.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("description");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            getDiscountList(DiscountFragment.this).add(obj);
                        }
                        getDiscountAdapter(DiscountFragment.this).notifyDataSetChanged();
                    } else {
                        UIUtility.showAlertDialog(getActivity(), getString(R.string.failure), jsonObject.getString("description"), getString(R.string.ok), null, null, null);
                    }
                } catch (JSONException e) {
                    // Also reached when "status" or "description" is missing or has the wrong JSON
                    // type.
                    UIUtility.showAlertDialog(getActivity(), getString(R.string.failure), getString(R.string.some_error_occurred), getString(R.string.ok), null, null, null);
                } catch (Exception e) {
                    UIUtility.showAlertDialog(getActivity(), getString(R.string.failure), getString(R.string.some_error_occurred), getString(R.string.ok), null, null, null);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure only closes the dialog; no alert is shown and the list stays
                // empty.
                hideDialog();
            }
        });

    }

    /**
     * Android recreates fragments through this public no-argument constructor, and in that case
     * serviceType keeps its default of 0.
     */
    public DiscountFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discount, container, false);
        // Created before any data arrives; it starts over the list that getDiscount fills later.
        discountAdapter = new DiscountAdapter(getActivity(), discountList);
        discountRecyclerView = (RecyclerView) view.findViewById(R.id.discountRecyclerView);
        discountRecyclerView.setAdapter(discountAdapter);
        getDiscount();
        return view;
    }


    /**
     * Static accessor that the anonymous callback uses to reach the adapter of the enclosing
     * fragment.
     */
    public static DiscountAdapter getDiscountAdapter(DiscountFragment chequeRegistrationFragment) {
        return chequeRegistrationFragment.discountAdapter;
    }


    /**
     * Returns the same list object the adapter holds, as a raw List, so adding to it feeds the
     * adapter directly.
     */
    public static List getDiscountList(DiscountFragment chequeRegistrationFragment) {
        return chequeRegistrationFragment.discountList;
    }

}
