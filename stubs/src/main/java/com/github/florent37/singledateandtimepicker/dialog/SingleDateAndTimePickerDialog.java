// Stand-in for the date-and-time picker dialog of the singledateandtimepicker library
// (com.github.florent37, no registry serves it): a small working replacement with only the
// members the app calls.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/** Picks a date, then a time of day, and hands the moment to the listener. */
public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private Date defaultDate = new Date();
        private boolean mustBeOnFuture;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * This is ignored here, as are titleTextColor and minutesStep; the library applies the
         * colour and the minute step to its picker wheels.
         */
        public Builder mainColor(int color) {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextColor(int color) {
            return this;
        }

        public Builder minutesStep(int step) {
            return this;
        }

        public Builder defaultDate(Date date) {
            defaultDate = date;
            return this;
        }

        /** Times before now are not accepted. */
        public Builder mustBeOnFuture() {
            mustBeOnFuture = true;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public void display() {
            final Calendar cal = Calendar.getInstance();
            cal.setTime(defaultDate);
            DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, day) -> {
                cal.set(year, month, day);
                TimePickerDialog timeDialog = new TimePickerDialog(context, (v, hour, minute) -> {
                    cal.set(Calendar.HOUR_OF_DAY, hour);
                    cal.set(Calendar.MINUTE, minute);
                    Date date = cal.getTime();
                    // Here a chosen past moment is replaced by the current time, while the
                    // library's wheels stop the user from reaching a past moment.
                    if (mustBeOnFuture && date.before(new Date())) {
                        date = new Date();
                    }
                    if (listener != null) {
                        listener.onDateSelected(date);
                    }
                }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false);
                timeDialog.setTitle(title);
                timeDialog.show();
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            if (mustBeOnFuture) {
                dateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            }
            dateDialog.setTitle(title);
            dateDialog.show();
        }
    }
}
