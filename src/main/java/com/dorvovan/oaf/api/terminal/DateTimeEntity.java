/*
 * Holds a device date and time as strings, either given directly or decoded from a response.
 */
package com.dorvovan.oaf.api.terminal;

import java.io.UnsupportedEncodingException;

/**
 * DateTimeEntity
 *
 */
public class DateTimeEntity {
    public String date;
    public String time;

    public DateTimeEntity(String date, String time) {
        this.date = date;
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    /**
     * Takes 8 date bytes, then 6 time bytes, each decoded as UTF-8. A non-empty array needs at
     * least 14 bytes. A null or empty array leaves both fields null.
     */
    public DateTimeEntity(byte[] byData) {
        if (byData != null && byData.length > 0) {
            byte[] date = new byte[8];
            byte[] time = new byte[6];
            System.arraycopy(byData, 0, date, 0, 8);
            System.arraycopy(byData, 8, time, 0, 6);
            try {
                this.date = new String(date, "UTF-8");
                this.time = new String(time, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
