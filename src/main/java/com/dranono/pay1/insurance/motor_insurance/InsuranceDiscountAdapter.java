/*
 * Package-private class whose only member is a constructor taking a fragment activity and a list
 * of JSON objects.
 */
package com.dranono.pay1.insurance.motor_insurance;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.json.JSONObject;

class InsuranceDiscountAdapter {
    public InsuranceDiscountAdapter(FragmentActivity activity, List<JSONObject> discountList) {
    }
}
