/*
 * Holds a single progress dialog and a map of Retrofit calls to their callbacks for subclasses.
 * Both are created in onCreate, so showDialog, hideDialog and setCall work only from then on.
 * Calls registered through either setCall overload stay tracked until onDestroy, which cancels all
 * of them whether or not a callback was stored. getApi returns the app-wide Api2 instance from
 * MerchantApp.
 */
package com.dranono.pay1.banking_service.remit2.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.network.Api2;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class BaseFragment extends Fragment {

    private ProgressDialog progressDialog;
    /**
     * Keyed by the Call itself; a null value means the call is tracked only so it can be
     * cancelled.
     */
    private HashMap<Call, Callback> mCallList;

    private void requestCall(String url) {
        for (Map.Entry<Call, Callback> entry : mCallList.entrySet()) {
            String str = entry.getKey().request().url().toString();
            if (str != null && entry.getValue() != null && url.equals(str)) {
                entry.getKey().enqueue(entry.getValue());
            }
        }
    }


    public Api2 getApi() {
        return MerchantApp.getApi2();
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than at declaration, so a setCall made before onCreate would find no
        // map.
        mCallList = new HashMap<>();
        progressDialog = new ProgressDialog(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels each tracked call, including those stored without a callback, so requests still
        // in flight stop with the fragment.
        for (Map.Entry<Call, Callback> entry : mCallList.entrySet()) {
            entry.getKey().cancel();
        }
    }

    public void setCall(Call call){
        if(call!=null){
            // Registering a call already in the map this way replaces its stored callback with
            // null.
            mCallList.put(call,null);
        }
    }

    public void setCall(Call call, Callback callback) {
        if (call != null) {
            mCallList.put(call, callback);
        }
    }

    /**
     * Reuses the one dialog from onCreate, so a second call only updates its message and
     * cancelability.
     */
    public void showDialog(String message,boolean isCancelable) {
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    public void showError(String message) {
        // A null message becomes an empty string so the alert still opens with just the title.
        if (message == null) message = "";
        UIUtility.showAlertDialog(getContext(),getString(R.string.error),message,getString(R.string.ok),null,null,null);
    }
}
