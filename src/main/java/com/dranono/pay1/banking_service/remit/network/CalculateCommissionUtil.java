/*
 * Works out the Pay1 service charge for a remittance amount and reports it to a Listener as a
 * string with two decimals. calculatePay1Charge resets the shared static state, stores product_id
 * 84 in preferences, and runs CalculateCommissionTask for service 12 with a slab size of 49750;
 * when the task succeeds, the charge is stored and the listener is called. calculatePay1Charge1
 * computes the charge locally instead, from cached commission plans. serviceCharge is shared by
 * every caller, so each new call resets it before the result of an earlier one is delivered.
 */
package com.dranono.pay1.banking_service.remit.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.utility.CalculateCommission;
import com.dranono.pay1.utility.Utility;

import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class CalculateCommissionUtil {
    /**
     * Holds the bounds of the last plan key that calculatePay1Charge1 read, split on "-".
     */
    private static String[] keyRange;
    /**
     * Last computed charge, formatted with two decimals; "0" until a calculation succeeds.
     */
    private static String serviceCharge = "0";

    public static void setServiceCharge(String serviceCharge) {
        CalculateCommissionUtil.serviceCharge = serviceCharge;
    }

    public static String formatTwoDecimals(double value) {
        return getInDecimal(value);
    }

    public static void calculatePay1Charge(Context context, String amount, String senderMobileSelfNumber, String senderMobile, Listener listener) {
        try {
            serviceCharge = "0";
            keyRange = null;
            Pay1Library.setStringPreference("product_id", "84");
            // The listener reads serviceCharge only when the task's success callback runs, not
            // when this call returns.
            calculatePay1ChargeAPI(context, Double.parseDouble(amount), senderMobile, () -> listener.onComplete(serviceCharge));
        } catch (Exception e) {
            e.printStackTrace();
            // A failure before the task starts, such as an amount that does not parse, reports "0"
            // at once.
            listener.onComplete(serviceCharge);
        }
    }

    /**
     * Computes the charge offline from the cached commission JSON, and the runnable runs
     * afterwards even if an exception was caught. An empty plan leaves keyRange null, so the
     * exception is swallowed and serviceCharge stays unchanged.
     */
    private static void calculatePay1Charge1(double amount, Runnable runnable) {
        try {
            JSONObject commJson = new JSONObject(Pay1Library.getStringServicePreference("getCommissions_12_" + Pay1Library.getUserMobileNumber() + "_3609"));
            String pId = Pay1Library.getStringPreference("product_id");
            JSONObject historyPlan = commJson.getJSONObject("margins").getJSONObject(pId).getJSONObject("plan");
            Iterator<String> keys = historyPlan.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Only the last key the iterator returns survives the loop, and JSONObject key
                // order is not guaranteed.
                keyRange = key.split("-");
            }
            double endAmount = 5000;
            // The upper bound of an "a-b" key becomes the slab size unless it is "0", in which
            // case 5000 is used.
            if (keyRange.length == 2 && !keyRange[1].equalsIgnoreCase("0")) {
                endAmount = Double.parseDouble(keyRange[1]);
            }

            if (amount < endAmount) {
                String commission = CalculateCommission.calculateCommissionDMT(commJson, pId, "12", null);
                JSONObject jsonObject = new JSONObject(commission);

                Utility.appendLog(Pay1Library.getStringServicePreference("getCommissions_12_" + Pay1Library.getUserMobileNumber() + "_3609"));
                double comm = Double.parseDouble(jsonObject.getString("commission"));
                serviceCharge = getInDecimal(Double.parseDouble(jsonObject.getString("service_charge")));
            } else {
                double finalAmount = amount;
                double finalServiceCharge = 0;
                // The loop runs ceil(amount / endAmount) times. Example with endAmount 5000: 12000
                // runs three times, charging 5000, 5000 and then the remaining 2000; 10000 runs
                // twice, and the second pass takes the else branch with finalAmount exactly 5000.
                for (int i = 0; i < amount / endAmount; i++) {
                    if (finalAmount > endAmount) {
                        String commission = CalculateCommission.calculateCommissionDMT(commJson, pId, "12", String.valueOf(endAmount));
                        Utility.appendLog(">" + endAmount);
                        Utility.appendLog("getCommissions_12_" + Pay1Library.getUserMobileNumber() + "_3609 ----" + commJson.toString());
                        JSONObject jsonObject = new JSONObject(commission);
                        double servicecharge = Double.parseDouble(jsonObject.getString("service_charge"));
                        double comm = Double.parseDouble(jsonObject.getString("commission"));
                        finalServiceCharge += servicecharge;
                        finalAmount -= endAmount;
                    } else {
                        Utility.appendLog("<" + endAmount);
                        Utility.appendLog("getCommissions_12_" + Pay1Library.getUserMobileNumber() + "_3609 ----" + commJson.toString());
                        String commission = CalculateCommission.calculateCommissionDMT(commJson, pId, "12", String.valueOf(finalAmount));
                        JSONObject jsonObject = new JSONObject(commission);
                        double servicecharge = Double.parseDouble(jsonObject.getString("service_charge"));
                        double comm = Double.parseDouble(jsonObject.getString("commission"));
                        finalServiceCharge += servicecharge;
                    }
                }
                serviceCharge = getInDecimal(finalServiceCharge);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        runnable.run();
    }

    @SuppressLint("StaticFieldLeak")
    private static void calculatePay1ChargeAPI(Context context, double amount, String senderMobile, Runnable runnable) {
        String pId = "";
        // A senderMobile of "1" prices against product 658; otherwise the product_id preference,
        // which calculatePay1Charge has just set to 84.
        if (Objects.equals(senderMobile, "1"))
            pId = "658";
        else pId = Pay1Library.getStringPreference("product_id");
        new CalculateCommissionTask(context, "12", pId) {
            @Override
            public void successResult(JSONObject jsonObject) {
                try {
                    setServiceCharge(formatTwoDecimals(jsonObject.getDouble("service_charge")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runnable.run();
            }
        }.execute(amount, "49750");
    }

    /**
     * Locale.US keeps a dot as the decimal separator, so 12.5 always becomes "12.50" whatever the
     * device locale.
     */
    private static String getInDecimal(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public interface Listener {
        void onComplete(String commission);
    }
}
