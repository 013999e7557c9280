/*
 * Shows the commission rates for service code 29 in a list. onCreateView inflates the layout,
 * binds an adapter to the fragment's discountList and then starts the fetch. The callback hides
 * the progress dialog, takes the object stored under "29", appends each of its child objects to
 * that same list and tells the adapter to redraw. Because adapter and fragment share one list
 * instance, the list is only appended to, never replaced.
 */
package com.dranono.pay1.insurance.motor_insurance;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceMotorInsuracneCommissionFragment extends Fragment {


    private List<JSONObject> discountList = new ArrayList<>();
    private InsuranceMotorInsuranceCommissionAdapter discountAdapter;
    private RecyclerView discountRecyclerView;
    ProgressDialog progressDialog;
    private int serviceType;

    public InsuranceMotorInsuracneCommissionFragment() {

    }

    /**
     * Android recreates fragments through the no-argument constructor, so serviceType set here is
     * lost and reads as 0 after recreation.
     */
    @SuppressLint("ValidFragment")
    public InsuranceMotorInsuracneCommissionFragment(int serviceType) {
        this.serviceType = serviceType;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    /**
     * Only valid after showDialog has created the dialog.
     */
    private void hideDialog() {
        progressDialog.dismiss();
    }

    private void showDialog(String message, boolean cancelable) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.insurance_motor_insuracne_commission_fragment, container, false);
        discountAdapter = new InsuranceMotorInsuranceCommissionAdapter(getActivity(), discountList);
        discountRecyclerView = (RecyclerView) view.findViewById(R.id.discountRecyclerView);
        discountRecyclerView.setAdapter(discountAdapter);
        // Runs after the adapter is attached, so rows appended by the callback have somewhere to
        // appear.
        getInsuranceCommission();
        return view;
    }

    private void getInsuranceCommission(){
        showDialog(getString(R.string.please_wait), false);
        Pay1Library.getCommission("29", object -> {
            hideDialog();
            if (object != null) {
                try {
                    // Throws JSONException if "29" is absent or not an object; the outer catch
                    // then leaves the list unchanged and skips the notify.
                    JSONObject justObject = object.getJSONObject("29");
                    Iterator<?> keys = justObject.keys();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        try {
                            JSONObject discount = (JSONObject) justObject.get(key);
                            discountList.add(discount);
                        } catch (JSONException ex) {
                            // entries that are not objects are skipped
                        }
                    }
                    // One notify after the loop redraws all appended rows at once.
                    discountAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, getActivity());
    }
}
