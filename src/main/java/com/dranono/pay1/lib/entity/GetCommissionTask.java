/*
 * Network task that passes a commission result, as a JSON object, to a single listener set through
 * setListener. On success it passes the nested description object when that key exists and the
 * whole response otherwise. A parse error or a failure result passes null instead. With no
 * listener set, results are dropped. The setApiVersion override only delegates to the base task.
 */
package com.dranono.pay1.lib.entity;

import android.content.Context;

import com.dranono.pay1.lib.network.BaseTask;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCommissionTask extends BaseTask {
    @Override
    public void setApiVersion(String apiVersion) {
        super.setApiVersion(apiVersion);
    }

    private OnCommissionListener listener;

    public GetCommissionTask(Context context) {
        super(context);
    }

    public void setListener(OnCommissionListener listener) {

        this.listener = listener;
    }

    @Override
    public void successResult(JSONObject jsonObject) {
        if (listener != null){
            try {
                // If description exists but is not a JSON object, getJSONObject throws and the
                // catch below hands the listener null.
                if(jsonObject.has("description")){
                    listener.commission(jsonObject.getJSONObject("description"));
                } else {
                    listener.commission(jsonObject);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                listener.commission(null);
            }
        }
    }

    @Override
    public void failureResult(Object object) {
        // Base failure handling runs first; the listener then sees null, the same signal as a
        // parse error.
        super.failureResult(object);
        if (listener != null) {
            listener.commission(null);
        }
    }

    public interface OnCommissionListener {
        void commission(JSONObject jsonObject);
    }
}
