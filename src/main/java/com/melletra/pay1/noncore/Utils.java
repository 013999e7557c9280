/*
 * Static helpers for screens: three converters that parse a date string with one SimpleDateFormat
 * pattern and print it with another, span builders that bold a range or colour the text on either
 * side of an index, and a one-button dialog that reports its click through the nested
 * OnClickListener callback. Each converter returns an empty string when parsing fails, and the
 * dialog helper catches and prints any exception raised while building the dialog.
 */
package com.melletra.pay1.noncore;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {

    /**
     * Parses and prints with the same 12-hour pattern, so the result is the input re-rendered
     * through a Date; unparseable text gives an empty string, while a null date throws from parse
     * and is not caught.
     */
    public static String convertDateToDDMMMYYYYFormat(String date) {
        DateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Calendar calendar = Calendar.getInstance();
        String formattedDate = "";
        try {
            DateFormat outputDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date oneWayTripDate = inputDate.parse(date);
            calendar.setTime(oneWayTripDate);
            formattedDate = outputDate.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Reads yyyy-MM-dd and writes the day, the month's short name in the default locale and the
     * year, joined by hyphens; a ParseException yields an empty string.
     */
    public static String convertDateToDDMMMYYYYFormate(String date) {
        DateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String formattedDate = "";
        try {
            DateFormat outputDate = new SimpleDateFormat("dd-MMM-yyyy");
            Date oneWayTripDate = inputDate.parse(date);
            calendar.setTime(oneWayTripDate);
            formattedDate = outputDate.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Same input pattern as the converter above, but the output starts with the short weekday
     * name, as in E, dd-MMM-yyyy.
     */
    public static String convertDateToFormate(String date) {
        DateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String formattedDate = "";
        try {
            DateFormat outputDate = new SimpleDateFormat("E, dd-MMM-yyyy");
            Date oneWayTripDate = inputDate.parse(date);
            calendar.setTime(oneWayTripDate);
            formattedDate = outputDate.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Bolds the characters from start up to but not including end, and both must lie within text:
     * start 0 and end 5 on "Total 50" bolds only "Total".
     */
    public static Spannable getBoldSpannableString(String text, Context context, int start, int end) {
        SpannableStringBuilder str = new SpannableStringBuilder(text);
        str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return str;
    }

    /**
     * Colours [0, lastindex) black and [lastindex + 1, length) gray, so the character at lastindex
     * keeps the default colour: for "Name|Value" with lastindex 4, "Name" is black, "|" is
     * unstyled and "Value" is gray.
     */
    public static Spannable getColoredString(String text, Context context, int lastindex) {
        Spannable textToSpan = new SpannableString(text);

        textToSpan.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(context, com.dranono.pay1.R.color.black)),
                0,
                lastindex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textToSpan.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(context, com.dranono.pay1.R.color.gray)),
                lastindex + 1,
                text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return textToSpan;
    }

    /**
     * Mirror of getColoredString, with red before lastindex and black after it; the character at
     * lastindex is again left unstyled.
     */
    public static Spannable getColoredStringRed(String text, Context context, int lastindex) {
        Spannable textToSpan = new SpannableString(text);

        textToSpan.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(context, com.dranono.pay1.R.color.pay1Red)),
                0,
                lastindex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textToSpan.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(context, com.dranono.pay1.R.color.black)),
                lastindex + 1,
                text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return textToSpan;
    }

    /**
     * The layout comes from this module's R while the view ids come from com.dranono.pay1.R, so
     * the inflated layout must contain those ids; any failure while building is printed and no
     * dialog appears.
     */
    public static void showOneButtonDialog(
            final Context context,
            String title,
            String message,
            String okButtonLabel,
            final OnClickListener listener) {

        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_one_button_ns);

            TextView textViewTitle = (TextView) dialog.findViewById(com.dranono.pay1.R.id.textView_Title);
            textViewTitle.setText(title);

            TextView textViewMessage = (TextView) dialog.findViewById(com.dranono.pay1.R.id.textView_Message);
            textViewMessage.setText(message);

            Button buttonLogin = (Button) dialog.findViewById(com.dranono.pay1.R.id.button_Ok);
            buttonLogin.setText(okButtonLabel);
            buttonLogin.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes before the callback runs; listener must be
                            // non-null, since a null one throws here at click time, outside the
                            // surrounding try.
                            dialog.dismiss();
                            listener.onClick();
                        }
                    });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public interface OnClickListener {
        void onClick();
    }
}
