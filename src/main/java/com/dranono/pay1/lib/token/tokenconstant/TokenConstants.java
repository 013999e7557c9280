/*
 * Static helpers that parse date text in the "yyyy-MM-dd hh:mm:ss" or "yyyy-MM-dd" form and
 * reformat one piece of it (day and month, weekday, time or year) for display. There is also a
 * Glide call that loads an image URL into an ImageView. Every helper builds its own
 * SimpleDateFormat objects on each call, so no formatter is shared between calls or threads. A
 * ParseException is printed and turned into an empty string, so callers get "" rather than an
 * exception for text that does not match.
 */
package com.dranono.pay1.lib.token.tokenconstant;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TokenConstants {

    /**
     * The parser uses the English locale so that reading the input does not depend on the device's
     * settings. The output, made of the day of month and the short month name, is written in the
     * device's default locale.
     */
    public static String getDateInDDMMM(String datestring) {
        try {
            Date date;
            String input = "yyyy-MM-dd hh:mm:ss";

            SimpleDateFormat dtf = new SimpleDateFormat(input, Locale.ENGLISH);

            // DateFormat.parse(String) reads from the start of the text and ignores anything left
            // after the pattern matches. A null string is not a ParseException, so it is not
            // caught here.
            date = dtf.parse(datestring);

            String output = "dd MMM";
            SimpleDateFormat sdf = new SimpleDateFormat(output, Locale.getDefault());
            return sdf.format(date.getTime());
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    /**
     * Works like getDateInDDMMM but expects only the date part. Because trailing text is ignored,
     * a full timestamp string also parses here.
     */
    public static String getDateInDDMMM2(String datestring) {
        try {
            Date date;
            String input = "yyyy-MM-dd";

            SimpleDateFormat dtf = new SimpleDateFormat(input, Locale.ENGLISH);

            date = dtf.parse(datestring);

            String output = "dd MMM";
            SimpleDateFormat sdf = new SimpleDateFormat(output, Locale.getDefault());
            return sdf.format(date.getTime());
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    public static String getDayFromDate(String dateString) {
        try {
            Date date;
            Calendar cal = Calendar.getInstance();
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            String input = "yyyy-MM-dd hh:mm:ss";

            SimpleDateFormat dtf = new SimpleDateFormat(input, Locale.ENGLISH);

            date = dtf.parse(dateString);
            cal.setTime(date);
            // No locale is passed, so the weekday abbreviation follows the device's default
            // locale.
            SimpleDateFormat sdf = new SimpleDateFormat("EE");
            return sdf.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getTimeFromDate(String datestring) {
        try {
            Date date;
            String input = "yyyy-MM-dd hh:mm:ss";

            SimpleDateFormat dtf = new SimpleDateFormat(input, Locale.ENGLISH);

            date = dtf.parse(datestring);

            // Uses a 12-hour clock with seconds and the AM/PM marker, in the default locale.
            // getTimeFromDate2 gives the same result without the seconds.
            String output = "hh:mm:ss a";
            SimpleDateFormat sdf = new SimpleDateFormat(output, Locale.getDefault());
            return sdf.format(date.getTime());
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    public static String getTimeFromDate2(String datestring) {
        try {
            Date date;
            String input = "yyyy-MM-dd hh:mm:ss";

            SimpleDateFormat dtf = new SimpleDateFormat(input, Locale.ENGLISH);

            date = dtf.parse(datestring);

            String output = "hh:mm a";
            SimpleDateFormat sdf = new SimpleDateFormat(output, Locale.getDefault());
            return sdf.format(date.getTime());
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    public static String getYearFromDate(String datestring) {
        try {
            Date date;
            String input = "yyyy-MM-dd hh:mm:ss";

            SimpleDateFormat dtf = new SimpleDateFormat(input, Locale.ENGLISH);

            date = dtf.parse(datestring);

            String output = "yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(output, Locale.getDefault());
            return sdf.format(date.getTime());
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    /**
     * Like getYearFromDate but takes date-only text. getYearFromDate3 returns the two-digit form
     * instead.
     */
    public static String getYearFromDate2(String datestring) {
        try {
            Date date;
            String input = "yyyy-MM-dd";

            SimpleDateFormat dtf = new SimpleDateFormat(input, Locale.ENGLISH);

            date = dtf.parse(datestring);

            String output = "yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(output, Locale.getDefault());
            return sdf.format(date.getTime());
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    public static String getYearFromDate3(String datestring) {
        try {
            Date date;
            String input = "yyyy-MM-dd";

            SimpleDateFormat dtf = new SimpleDateFormat(input, Locale.ENGLISH);

            date = dtf.parse(datestring);

            // "yy" keeps only the last two digits of the parsed year, so year 2031 becomes "31".
            String output = "yy";
            SimpleDateFormat sdf = new SimpleDateFormat(output, Locale.getDefault());
            return sdf.format(date.getTime());
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    /**
     * Glide fetches and decodes the image off the main thread and then sets it on the view. The
     * request is tied to the lifecycle of the given context.
     */
    public static void loadImage(Context context, String imageURL, ImageView imageView) {
        Glide.with(context)
                .load(imageURL)
                .into(imageView);
    }
}
