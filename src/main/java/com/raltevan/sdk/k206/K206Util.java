package com.raltevan.sdk.k206;

import java.text.SimpleDateFormat;

/**
 * Support class to form different format required for different processes.
 */
public class K206Util {

    /**
     * Strips every non-alphanumeric character, then left-pads with zeros to size: ("12-34", 6)
     * gives "001234". Input longer than size gets no padding and is not cut; null input returns
     * null.
     */
    public static String formBinaryFromString(String convertingString, int size) {
        String resultInBinary;
        try {
            resultInBinary = convertingString.replaceAll("[^a-zA-Z0-9]", "");
            resultInBinary = formZeroString((size - resultInBinary.length())) + resultInBinary;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return resultInBinary;
    }

    /**
     * Returns an empty string for zero or negative counts.
     */
    public static String formZeroString(int nSzie) {
        String pRet = "";
        for (int i = 0; i < nSzie; i++) {
            pRet += "0";
        }
        return pRet;
    }

    /**
     *  This method sets the time format.
     * @param timeStamp Time in long format.
     * @return String Time formatted as yyyyMMddHHmmss
     */
    public static  String convertStringFormatToDateandTime(long timeStamp) throws NullPointerException {
        String durationDateTracker = "yyyyMMddHHmmss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(durationDateTracker);
        // Uses the default locale and time zone; 0 gives 19700101000000 only in UTC.
        return dateFormat.format(timeStamp);
    }

}
