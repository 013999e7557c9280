/*
 * Shared string keys and static helpers for the mobile insurance flow. loadPreRequiredData fetches
 * the user's pre-required data over Retrofit and caches the response's data object as a string
 * preference. getDataFromKey later parses that cached string and returns one array from it, so it
 * yields an empty string until a load has succeeded. showDialog and hideDialog share one static
 * ProgressDialog, which the load shows while its request is in flight.
 */
package com.dranono.pay1.insurance.motor_insurance;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.dranono.pay1.insurance.apiclient.InsuranceService;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.utility.Logs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceMobileConstants {


    public static final String MOBILE_MAKE = "make";
    public static final String MOBILE_MODEL_NAME = "model";
    public static final String MOBILE_IMEI_NUMBER = "IMEI";
    public static final String MOBILE_INVOICE_NUMBER = "invoice_no";
    public static final String MOBILE_DATE_PURCHASE = "dop";
    public static final String INVOICE_VALUE = "invoice_value";

    public static final String NAME = "name";
    public static final String DOB = "dob";
    public static final String EMAIL = "email";
    public static final String MOBILE = "mobile";
    public static final String ADDRESS = "address";
    public static final String PINCODE = "pincode";
    public static final String CITY = "city";
    public static final String STATE = "state";
    public static final String TITLE = "title";
    public static final String USER_ID = "user_id";
    public static final String LIABILITY_AMOUNT = "liability_amount";
    public static final String PRODUCT_ID = "product_id";
    public static final String INVOICE_IMAGE = "invoice_image";
    public static final String SOURCING_LOCATION = "sourcing_location";

    public static final String HASHMAP_MOBILE_DATA = "mobile_data";
    public static final String YEAR = "year";
    public static final String PREMIUM = "premium";

    public static final String POLICY_DATA = "policy_data";

    /**
     * Preference key shared by the writer in loadPreRequiredData and the reader in getDataFromKey.
     */
    public static String PRE_REQUIRED_DATA_CONSTANT = "mobileInsurancepreRequiredData";

    /**
     * Walks shop_insurance, vendors, digit, pre_required_data in the cached JSON and returns the
     * array under key as JSON text; a missing level, a non-array value or unparsable cached text
     * raises JSONException and yields an empty string.
     */
    public static String getDataFromKey(String key) {
        try {
            JSONObject jsonObject = new JSONObject(Pay1Library.getStringPreference(PRE_REQUIRED_DATA_CONSTANT));
            // Without braces this if guards only the log call; the return below runs for every
            // key.
            if(key.equals("title"))
            Logs.d("data", " === "+jsonObject
                    .getJSONObject("shop_insurance")
                    .getJSONObject("vendors")
                    .getJSONObject("digit")
                    .getJSONObject("pre_required_data")
                    .getJSONArray(key).toString());
            return jsonObject
                    .getJSONObject("shop_insurance")
                    .getJSONObject("vendors")
                    .getJSONObject("digit")
                    .getJSONObject("pre_required_data")
                    .getJSONArray(key).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reorders a dd/MM/yyyy string into yyyy-MM-dd; if parsing fails the exception is only printed
     * and null is returned. SimpleDateFormat is lenient by default, so an out-of-range day such as
     * 32 rolls into the next month instead of failing.
     */
    public static String getDateInRequiredForm(String dateFromInput) {
        Date date = null;
        String dateAfterFormat= null;
        try {
            date = new SimpleDateFormat("dd/MM/yyyy").parse(dateFromInput);
            dateAfterFormat = new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateAfterFormat;
    }

    /**
     * Starts the request and returns at once; the callback runs later, so callers cannot rely on
     * the preference being written when this method returns.
     */
    public static void loadPreRequiredData(Context context) {

        showDialog(context, "Loading", false);
        // A one-element array lets the anonymous callback assign the flag, since captured locals
        // must be effectively final.
        boolean isSuccess[] = new boolean[]{false};
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put(USER_ID, Pay1Library.getUserId());
        String user_token = Pay1Library.getUserToken();
        String.valueOf(3609);

        Call<JsonObject> request = InsuranceService.setInsuranceApi(context).getPreRequiredData(requestData);
        request.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                hideDialog();

                if (response.isSuccessful()) {
                    JsonObject jsonObj = response.body();
                    if (jsonObj != null) {
                        try {
                            // Gson returns null for an absent status or data field, so the
                            // resulting NullPointerException falls into the catch below; status is
                            // matched ignoring case.
                            if (jsonObj.get("status").getAsString().equalsIgnoreCase("success")) {
                                if (!jsonObj.get("data").isJsonNull()) {
                                    JsonObject dataObject = jsonObj.get("data").getAsJsonObject();
                                    Logs.d("pre_required_data", "===" + dataObject.toString());
                                    // Only the data object is stored, and getDataFromKey's path
                                    // starts inside it.
                                    Pay1Library.setStringPreference(PRE_REQUIRED_DATA_CONSTANT, dataObject.toString());
                                    isSuccess[0] = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            isSuccess[0] = false;
                        }
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                String res = t.getMessage();
                isSuccess[0] = false;
                hideDialog();

            }
        });


    }
    /**
     * One dialog shared by every caller; a second showDialog replaces the reference, so the
     * earlier dialog can no longer be dismissed through hideDialog.
     */
    private static ProgressDialog progressDialog;

    public static void showDialog(Context context, String message, boolean cancelable) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    /**
     * Must follow showDialog, since the field is null until then.
     */
    public static void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Splits on single spaces and upper-cases the first character of each word, so "third party
     * cover" becomes "Third Party Cover"; every token must be non-empty because charAt(0) is read
     * on it, and the trailing space added per word is trimmed at the end.
     */
    public static String toTitleCase(String givenString) {
        String[] arr = givenString.split(" ");
        StringBuilder sb = new StringBuilder();

        for (String s : arr) {
            sb.append(Character.toUpperCase(s.charAt(0)))
                    .append(s.substring(1)).append(" ");
        }
        return sb.toString().trim();
    }
}
