/*
 * Computes a charge for an amount from a commission table and returns it as a JSON string with
 * commission, service_charge, serviceId and type fields. Both methods read the plan under margins
 * for the given sub operator and take one plan entry. They read its margin, which is a percentage
 * of the amount when it contains '%' and a flat value otherwise. calculateCommission clamps that
 * margin into the entry's min and max, while calculateCommissionDMT derives a service charge from
 * the amount and splits it into commission and remainder. Values are rounded to two decimals;
 * missing entry fields yield zeros, and a missing plan yields an empty string.
 */
package com.dranono.pay1.utility;

import java.text.DecimalFormat;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CalculateCommission {

    /**
     * Commission and service charge are reported as the same clamped margin value.
     */
    public static String calculateCommission(JSONObject commissionObj, String sub_operator_code, String serviceId, String amount) {
        try {
            // A missing margins, sub operator or plan object throws JSONException to the outer
            // catch, so the caller receives an empty string.
            JSONObject margin = commissionObj.getJSONObject("margins").getJSONObject(sub_operator_code).getJSONObject("plan");
            Iterator<String> keys = margin.keys();
            JSONObject itemPrice = null;
            double min;
            double max;
            while (keys.hasNext()) {
                String key = keys.next();
                // Keys are read as lower-upper ranges split on '-', and a key starting with '-' is
                // skipped. Both branches below take the same entry, so the range values do not
                // change the result.
                String[] str = key.split("-");
                if (str[0].isEmpty())
                    continue;
                if (Double.parseDouble(str[0]) == 0 && Double.parseDouble(str[1]) == 0) {
                    itemPrice = margin.getJSONObject(key);
                } else {
                    itemPrice = margin.getJSONObject(key);
                }
                // Only the first plan entry with a non-empty lower bound is used
                break;
            }
            double serviceCharge;
            try {
                // A missing margin, min or max field throws JSONException and is answered by the
                // zero result below.
                String margin_get = itemPrice.getString("margin");
                min = Double.parseDouble(itemPrice.getString("min"));
                max = Double.parseDouble(itemPrice.getString("max"));
                if (margin_get.contains("%")) {
                    double commPer = Double.parseDouble(margin_get.replace("%", ""));
                    // Example: margin "1.5%" and amount "2000" give 1.5 * 20 = 30, while margin
                    // "12" gives a flat 12 whatever the amount.
                    serviceCharge = commPer * (Double.parseDouble(amount) / 100);
                } else {
                    serviceCharge = Double.parseDouble(margin_get);
                }

                // A min or max of zero or less disables that bound. Example: 30 with min 10 and
                // max 25 becomes 25, and 5 with min 10 becomes 10.
                if (min > 0 && serviceCharge < min) {
                    serviceCharge = min;
                }
                if (max > 0 && serviceCharge > max) {
                    serviceCharge = max;
                }

                // Formatting with at most two fraction digits and parsing back rounds the value,
                // so 12.346 becomes 12.35.
                serviceCharge = Double.parseDouble(new DecimalFormat("##.##").format(serviceCharge));

                JSONObject commissionData = new JSONObject();
                commissionData.put("commission", serviceCharge);
                commissionData.put("service_charge", serviceCharge);
                commissionData.put("serviceId", serviceId);
                // type is always "0" in both methods and in both the success and zero results.
                commissionData.put("type", "0");

                return commissionData.toString();
            } catch (JSONException e) {
                JSONObject commissionData = new JSONObject();
                commissionData.put("commission", 0);
                commissionData.put("service_charge", 0);
                commissionData.put("serviceId", serviceId);
                commissionData.put("type", "0");

                return commissionData.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after the outer JSONException, when the plan path is missing.
        return "";
    }

    /**
     * Unlike calculateCommission, this method never reads the entry's max. The entry's min is the
     * smallest service charge, and the margin becomes the commission taken out of a service charge
     * of 1% of the amount, with a floor of 10.
     */
    public static String calculateCommissionDMT(JSONObject commissionObj,
                                                String sub_operator_code,
                                                String serviceId,
                                                String amount) {
        try {
            JSONObject margin = commissionObj.getJSONObject("margins")
                    .getJSONObject(sub_operator_code)
                    .getJSONObject("plan");

            Iterator<String> keys = margin.keys();
            JSONObject itemPrice = null;

            while (keys.hasNext()) {
                String key = keys.next();
                String[] str = key.split("-");

                if (str[0].isEmpty())
                    continue;

                if (Double.parseDouble(str[0]) == 0 && Double.parseDouble(str[1]) == 0) {
                    itemPrice = margin.getJSONObject(key);
                } else {
                    itemPrice = margin.getJSONObject(key);
                }
                // Only the first plan entry with a non-empty lower bound is used
                break;
            }

            Double serviceCharge = 0.0;
            Double commission = 0.0;

            try {
                String margin_get = itemPrice.getString("margin");
                Double min = Double.parseDouble(itemPrice.getString("min"));
                // Starting from min means the first branch below charges exactly min.
                serviceCharge = min;

                if (margin_get.contains("%")) {
                    double commPer = Double.parseDouble(margin_get.replace("%", ""));
                    commission = commPer * (Double.parseDouble(amount) / 100);

                } else {
                    commission = Double.parseDouble(margin_get);
                }

                // Example: amount 5000 gives max(50, 10) = 50. With min 10 and margin "0.4%" the
                // commission is 20, and 50 - 20 = 30 is not below 10, so 50 is charged with
                // commission 20. Amount 800 gives max(8, 10) = 10, and with min 15 the commission
                // becomes 0 and 15 is charged.
                Double transferMaxLimit = Double.parseDouble(amount);

                Double serviceMarginTax = 1.0; // 1% of transferMaxLimit
                Double oneHundredPercent = 100.0; // 100%
                Double minimumServiceCharge = 10.0; // Minimum service charge of 10

                // Service charge calculation
                Double calculatedServiceCharge = Math.max((transferMaxLimit * serviceMarginTax / oneHundredPercent), minimumServiceCharge);

                // Commission validation and adjustments
                if (calculatedServiceCharge <= min) {
                    // Service charge does not exceed the minimum: no commission, the minimum is charged
                    commission = 0.0;
                } else if (calculatedServiceCharge - commission < min) {
                    // Commission is limited so that at least the minimum remains
                    commission = calculatedServiceCharge - min;
                    // Example: charge 50, flat margin 45 and min 10 give 50 - 45 = 5, which is
                    // below 10, so the commission becomes 40 and 50 is charged.
                    serviceCharge = calculatedServiceCharge;
                } else {
                    serviceCharge = calculatedServiceCharge;
                }
                // Rounding commission and service charge to 2 decimal places
                commission = Double.parseDouble(new DecimalFormat("##.##").format(commission));
                // Both values are rounded the same way as in calculateCommission.
                serviceCharge = Double.parseDouble(new DecimalFormat("##.##").format(serviceCharge));

                JSONObject commissionData = new JSONObject();
                commissionData.put("commission", commission);
                commissionData.put("service_charge", serviceCharge);
                commissionData.put("serviceId", serviceId);
                commissionData.put("type", "0");

                return commissionData.toString();
            } catch (JSONException e) {
                // A missing margin or min field yields a zero commission and charge rather than an
                // empty string.
                JSONObject commissionData = new JSONObject();
                commissionData.put("commission", 0);
                commissionData.put("service_charge", 0);
                commissionData.put("serviceId", serviceId);
                commissionData.put("type", "0");

                return commissionData.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
