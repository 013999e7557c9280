/*
 * Orders dates by calendar day alone, comparing year, then month, then day of month from Date's
 * deprecated local-time getters, so two times on one day compare equal.
 */
package com.dranono.pay1.ui.aeps;

import java.util.Comparator;
import java.util.Date;

public class TimeIgnoringComparator implements Comparator<Date> {
    @Override
    public int compare(Date date1, Date date2) {
        int yearA = date1.getYear();
        int yearB = date2.getYear();

        if (yearA != yearB) {
            // These fields are small, so the subtraction cannot overflow.
            return yearA - yearB;
        }
        int monthA = date1.getMonth();
        int monthB = date2.getMonth();

        if (monthA != monthB) {
            return monthA - monthB;
        }
        int dateA = date1.getDate();
        int dateB = date2.getDate();

        return dateA - dateB;
    }
}
