/*
 * Background task that asks the server for the commission and service charge on an amount and
 * returns them as a JSON string with status "success". Each request puts user, app and product
 * fields in a map, AES-encrypts that map's JSON into a single "req" field and POSTs it. For
 * service 30 or product 972 the whole amount is priced in one request. Otherwise the amount is
 * split into full slabs plus a remainder, the remainder is priced once and one slab is priced once
 * and multiplied by the slab count. On any failure the totals gathered so far are returned, still
 * marked success.
 */
package com.dranono.pay1.banking_service.remit.network;

import android.content.Context;

import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.network.APICall;
import com.dranono.pay1.lib.network.BaseTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CalculateCommissionTask extends BaseTask {


    private String serviceId, maxAmount, product_id;

    public CalculateCommissionTask(Context context, String serviceId, String product_id) {
        super(context);
        this.serviceId = serviceId;
        this.product_id = product_id;
    }

    /**
     * Builds the result object that doInBackground returns; the status is "success" in every case,
     * including the error path.
     */
    private JSONObject getCommissionJson(double service_charge, double commission) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commission", commission);
            jsonObject.put("service_charge", service_charge);
            jsonObject.put("status", "success");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Throws JSONException if the reply has no "description" object; a missing or null key counts
     * as 0, and a present value is parsed from its string form.
     */
    private double getDouble(JSONObject jsonObject, String key) throws JSONException {
        JSONObject description = jsonObject.getJSONObject("description");
        if (description.has(key) && !description.isNull(key)) {
            return Double.parseDouble(description.getString(key));
        } else return 0;
    }

    @Override
    public String doInBackground(Object... objects) {
        String requestUrl = getUrl();
        // objects[0] must be a boxed Double, since the cast runs outside the try block; an
        // optional objects[1] gives the slab size in any form whose toString parses as a number.
        double amount = (Double) objects[0];

        double amountPerSlab = 5000;
        if (objects.length > 1) {
            amountPerSlab = Double.parseDouble(objects[1].toString());
        }

        // the amount is priced as a number of full slabs plus the remainder
        int slab = (int) (amount / amountPerSlab);
        double amountNormal = amount % amountPerSlab;

        Map<String, String> nameValuePair = new HashMap<>();
        if (getUserId() != null)
            nameValuePair.put("user_id", getUserId());
        if (getToken() != null)
            nameValuePair.put("token", getToken());

        nameValuePair.put("method", "commissionCalculation");
        nameValuePair.put("app_name", Pay1Library.getAppName());
        nameValuePair.put("service_id", serviceId);
        nameValuePair.put("version_code", Pay1Library.getVersionCode());
        nameValuePair.put("product_id", product_id);

        // Product 84 above 5000 is sent with is_group_txn set, and this flag is included in every
        // request built from this map.
        if(Objects.equals(product_id, "84") && amount > 5000){
            nameValuePair.put("is_group_txn", "1");
        }

        double commission = 0, serviceCharge = 0;
        try {
            AESCrypt aesCrypt = new AESCrypt();
            HashMap<String, String> map1 = new HashMap<>();

            if (serviceId.equalsIgnoreCase("30")) {
                nameValuePair.put("amount", amount + "");
                map1.put("req", aesCrypt.encrypt(new JSONObject(nameValuePair).toString()));
                // The third argument compares the method with "authenticate"; since method is
                // always commissionCalculation here, it evaluates to false, like the literal false
                // in the slab request.
                String commissionInformation = APICall.POST(requestUrl, APICall.convertNameValuePairToRequestBody(map1), nameValuePair.get("method").equalsIgnoreCase("authenticate"));
                JSONObject jsonObject = new JSONObject(commissionInformation);
                commission += getDouble(jsonObject, "commission");
                serviceCharge += getDouble(jsonObject, "service_charge");
                return getCommissionJson(serviceCharge, commission).toString();
            } else if (Objects.equals(product_id, "972")) {
                nameValuePair.put("amount", amount + "");
                map1.put("req", aesCrypt.encrypt(new JSONObject(nameValuePair).toString()));
                String commissionInformation = APICall.POST(requestUrl, APICall.convertNameValuePairToRequestBody(map1), nameValuePair.get("method").equalsIgnoreCase("authenticate"));
                JSONObject jsonObject = new JSONObject(commissionInformation);
                commission += getDouble(jsonObject, "commission");
                serviceCharge += getDouble(jsonObject, "service_charge");
                return getCommissionJson(serviceCharge, commission).toString();
            } else {
                // An amount that is an exact multiple of the slab size has a zero remainder and
                // skips this request.
                if (amountNormal > 0) {
                    nameValuePair.put("amount", amountNormal + "");
                    map1.put("req", aesCrypt.encrypt(new JSONObject(nameValuePair).toString()));
                    String commissionInformation = APICall.POST(requestUrl, APICall.convertNameValuePairToRequestBody(map1), nameValuePair.get("method").equalsIgnoreCase("authenticate"));
                    JSONObject jsonObject = new JSONObject(commissionInformation);
                    commission += getDouble(jsonObject, "commission");
                    serviceCharge += getDouble(jsonObject, "service_charge");

                }
                if (slab > 0) {
                    // The same map is reused, so only the amount changes from the remainder
                    // request; the server's per-slab figures are then multiplied by the slab
                    // count.
                    nameValuePair.put("amount", amountPerSlab + "");
                    map1.put("req", aesCrypt.encrypt(new JSONObject(nameValuePair).toString()));
                    String commissionInformation = APICall.POST(requestUrl, APICall.convertNameValuePairToRequestBody(map1), false);
                    JSONObject jsonObject = new JSONObject(commissionInformation);
                    commission += (getDouble(jsonObject, "commission") * slab);
                    serviceCharge += (getDouble(jsonObject, "service_charge") * slab);
                }
                return getCommissionJson(serviceCharge, commission).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception lands here, including a failure in the second request, so the result
            // can hold only the remainder's figures while still reporting success.
            return getCommissionJson(serviceCharge, commission).toString();
        }
    }
}
