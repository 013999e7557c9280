/*
 * Gives subclasses a shared progress dialog and a registry of Retrofit calls. Every registered
 * call is cancelled when the fragment is destroyed, and requestCall can enqueue a registered call
 * again, with its stored callback, when its request URL matches a key. Both the dialog and the map
 * are created in onCreate, so showDialog, hideDialog and setCall depend on onCreate having run
 * first.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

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

public class BaseFragment extends Fragment {

    /**
     * Maps each registered call to its callback; the value is null when the call was added through
     * the one-argument setCall.
     */
    private HashMap<Call, Callback> mCallList;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCallList = new HashMap<>();
        progressDialog = new ProgressDialog(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //cancel all network calls
        for (Map.Entry<Call, Callback> entry : mCallList.entrySet()) {
            entry.getKey().cancel();
        }
    }

    /**
     * Compares the key with the full URL string of each call's request. Entries stored with a null
     * callback are skipped, so calls added through setCall(Call) are not enqueued here.
     */
    private void requestCall(String key) {
        for (Map.Entry<Call, Callback> entry : mCallList.entrySet()) {
            String mKey = entry.getKey().request().url().toString();
            if (mKey != null && entry.getValue() != null) {
                if (key.equals(mKey)) {
                    entry.getKey().enqueue(entry.getValue());
                }
            }
        }
    }

    /**
     * Return API object to hit network calls
     *
     * @return api , object of Api
     * @see Api
     */
    public Api getApi() {
        return MerchantApp.getApi();
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * A null call is ignored; adding the same call again replaces its callback, because the call
     * is the map key.
     */
    public void setCall(Call key, Callback callback) {
        if (key != null)
            mCallList.put(key, callback);
    }

    public void setCall(Call key) {
        if (key != null)
            mCallList.put(key, null);
    }

    public void showDialog(String message, boolean cancel) {
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancel);
        progressDialog.show();
    }

    public void showError(String message) {
        // A null message is replaced with an empty string, so the alert always has a message body.
        if (message == null) {
            message = "";
        }
        UIUtility.showAlertDialog(getContext(),
                getString(R.string.error),
                message,
                getString(R.string.ok),
                null, null, null);
    }
}
