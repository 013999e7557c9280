package com.dranono.pay1.lib.shopinsurance;

import android.widget.EditText;

import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.insurance.motor_insurance.InsuranceMobileConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONObject;

/**
 * Date and text helpers of the shop insurance and complaint screens. The ones the insurance
 * screens already have are theirs.
 */
public class ShopConstants {

    private ShopConstants() {
    }

    /**
     * Rewrites a date from one pattern to another, e.g. "2024-01-09 10:15:00" from
     * "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy" gives "09 Jan 2024". A date that does not match is
     * returned as it is.
     */
    public static String changeDateFormat(String date, String fromPattern, String toPattern) {
        try {
            return new SimpleDateFormat(toPattern).format(new SimpleDateFormat(fromPattern).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * A stored date ("yyyy-MM-dd") in the form the date fields show ("dd/MM/yyyy").
     */
    public static String convertDate(String date) {
        return changeDateFormat(date, "yyyy-MM-dd", "dd/MM/yyyy");
    }

    /**
     * A date field's "dd/MM/yyyy" in the form the server takes ("yyyy-MM-dd").
     */
    public static String getDateInRequiredForm(String date) {
        return InsuranceMobileConstants.getDateInRequiredForm(date);
    }

    public static String toTitleCase(String text) {
        return InsuranceMobileConstants.toTitleCase(text);
    }

    /**
     * Fills the field from the textual_info entry under key: an entry with "value" and "status"
     * fills and locks it as Constant.setDataInViews does, a plain value only fills it.
     */
    public static void setDataInViews(EditText editText, JSONObject textualInfo, String key) {
        Object entry = textualInfo.opt(key);
        if (entry instanceof JSONObject) {
            Constant.setDataInViews(editText, (JSONObject) entry);
        } else if (entry != null && entry != JSONObject.NULL) {
            editText.setText(entry.toString());
        }
    }
}
