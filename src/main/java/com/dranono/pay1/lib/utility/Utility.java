/*
 * Formats a minute count as readable text and keeps per-coupon click counts in a stored
 * preference. Click counts are kept as a JSON object string that maps each coupon's id to its
 * count, read and written back through Pay1Library.
 */
package com.dranono.pay1.lib.utility;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.token.model.listcouponmodel.Coupon;
import com.dranono.pay1.utility.Logs;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class Utility {

    public static String convertToDaysHoursMinutes(long minutes) {

        // Each unit is the total minus the larger units: for 1565 minutes, day is 1, hours is 26
        // minus 24 = 2, and minute is 1565 minus 26*60 = 5.
        int day = (int) TimeUnit.MINUTES.toDays(minutes);
        long hours = TimeUnit.MINUTES.toHours(minutes) - day * 24;
        long minute = (TimeUnit.MINUTES.toMinutes(minutes) - TimeUnit.MINUTES
                .toHours(minutes) * 60);

        String time = "";

        // When there is at least one day, only the days are returned, with a trailing space, so
        // 1565 gives "1 day ".
        if (day != 0) {
            time = time + day;
            if (day == 1) {
                time = time + " day ";
            } else {
                time = time + " days ";
            }
            return time;
        }

        if (hours != 0) {
            time = time + hours;
            if (hours == 1) {
                time = time + " hr ";
            } else {
                time = time + " hrs ";
            }
        }

        // A unit that is zero is left out, so 125 gives "2 hrs 5 mins", 60 gives "1 hr ", and 0
        // gives an empty string.
        if(minute != 0){
            time = time + minute;
            if (minute == 1) {
                time = time + " min";
            } else {
                time = time + " mins";
            }
        }

        return time;
    }

    public static void updateClickCount(Coupon item) {
        if (item != null) {
            String json = Pay1Library.getTOKENClickStringPreference();

            if (!json.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A coupon seen before has its stored count raised by one; a new coupon id
                    // starts at 1.
                    if (jsonObject.has(item.getCId())) {
                        int count = jsonObject.getInt(item.getCId());
                        jsonObject.put(item.getCId(), (count + 1));
                    } else {
                        jsonObject.put(item.getCId(), 1);
                    }
                    Pay1Library.setTOKENClickStringPreference(jsonObject.toString());
                    Logs.d("jsonObject", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // A new empty object never has the key, so this branch always stores a count
                    // of 1.
                    JSONObject jsonObject = new JSONObject();

                    if (jsonObject.has(item.getCId())) {
                        int count = jsonObject.getInt(item.getCId());
                        jsonObject.put(item.getCId(), (count + 1));
                    } else {
                        jsonObject.put(item.getCId(), 1);
                    }

                    Pay1Library.setTOKENClickStringPreference(jsonObject.toString());
                    Logs.d("jsonObject", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
