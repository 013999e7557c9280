/*
 * Fetches PAN details through BaseTask and hands them to a listener. On success, data.<panNumber>
 * is mapped with Gson into a PanData. On failure, a toast is shown and the listener gets null.
 * setListener must be called before the task completes, because both paths call the listener.
 */
package com.dranono.pay1.lib.network;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.entity.PanData;

import org.json.JSONException;
import org.json.JSONObject;

public class PanInfoTask extends BaseTask {

    private String panNumber;
    private OnPanInfoReceivedListener listener;

    public PanInfoTask(Context context, String panNumber) {
        super(context);
        this.panNumber = panNumber;
    }

    @Override
    public void failureResult(Object result) {
        super.failureResult(result);
        Toast.makeText(getContext(), R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        listener.onPanInfoReceived(null);
    }

    public void setListener(OnPanInfoReceivedListener listener) {
        this.listener = listener;
    }

    @Override
    public void successResult(JSONObject result) {
        try {
            // The reply is keyed by the PAN number itself. If that key is missing, the
            // JSONException is only printed and the listener is never called.
            JSONObject data = result.getJSONObject("data").getJSONObject(panNumber);
            PanData panData = new Gson().fromJson(data.toString(), PanData.class);
            listener.onPanInfoReceived(panData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public interface OnPanInfoReceivedListener {
        void onPanInfoReceived(PanData pandata);
    }
}
