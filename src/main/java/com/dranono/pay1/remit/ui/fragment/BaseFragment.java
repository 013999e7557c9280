/*
 * Base Fragment that gives subclasses the shared Api instance, one reusable progress dialog, an
 * error alert and a registry of Retrofit calls. Calls handed to setCall are kept in a map and all
 * are cancelled in onDestroy. The map and dialog are created in onCreate, so the helpers that use
 * them work only after that point.
 */
package com.dranono.pay1.remit.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.network.Api;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * for all common operation for Fragment
 * {@link androidx.fragment.app.Fragment}
 */
public class BaseFragment extends Fragment {
    private HashMap<Call, Callback> mCallList;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than at declaration, so setCall, showDialog and hideDialog before
        // onCreate would hit null fields.
        mCallList = new HashMap<>();
        progressDialog = new ProgressDialog(getContext());
    }

    public Api getApi() {
        return MerchantApp.getApi();
    }

    /**
     * The same dialog is reused, so a second call only changes the message and cancelable flag.
     */
    public void showDialog(String msg, boolean iscancelable) {
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(iscancelable);
        progressDialog.show();
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }

    public void setCall(Call call) {
        if (call != null) {
            // A call stored with a null callback is still cancelled on destroy but is never picked
            // up by requestCall.
            mCallList.put(call, null);
        }
    }

    public void setCall(Call call, Callback callback) {
        if (call != null) {
            // The call is the map key, so registering the same call again replaces its callback.
            mCallList.put(call, callback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every registered call so no response reaches a destroyed fragment.
        for (Map.Entry<Call, Callback> entry : mCallList.entrySet()) {
            entry.getKey().cancel();
        }
    }

    /**
     * Re-enqueues each stored call whose request URL equals aUrl exactly and has a callback.
     */
    private void requestCall(String aUrl) {
        for (Map.Entry<Call, Callback> entry : mCallList.entrySet()) {
            String url_str = entry.getKey().request().url().toString();
            if (url_str != null && entry.getValue() != null) {
                String urla = aUrl;
                if (urla.equals(url_str)) {
                    entry.getKey().enqueue(entry.getValue());
                }
            }
        }
    }

    public void showError(String message) {
        // A null message is shown as an empty body.
        if (message == null)
            message = "";
        UIUtility.showAlertDialog(getContext(), getString(R.string.error)
                , message
                , getString(R.string.ok)
                , null, null, null);

    }
}
