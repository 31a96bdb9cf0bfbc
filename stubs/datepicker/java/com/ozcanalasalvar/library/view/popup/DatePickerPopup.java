// Replacement for the ozcanalasalvar date picker (com.ozcanalasalvar.library), which no registry
// here serves: a dialog with a date picker bounded by the start and end dates; OK hands the
// picked date (month 0-based, as Calendar) to the listener.
package com.ozcanalasalvar.library.view.popup;

import android.app.AlertDialog;
import android.content.Context;

import com.ozcanalasalvar.library.view.datePicker.DatePicker;

import java.util.Calendar;

public class DatePickerPopup {
    private final Builder builder;

    private DatePickerPopup(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        DatePicker datePicker = new DatePicker(builder.context, builder.startDate, builder.endDate,
                builder.currentDate);
        new AlertDialog.Builder(builder.context)
                .setView(datePicker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    android.widget.DatePicker picker = datePicker.getPicker();
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (builder.listener != null) {
                        builder.listener.onDateSelected(datePicker, picked.getTimeInMillis(),
                                picker.getDayOfMonth(), picker.getMonth(), picker.getYear());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public interface OnDateSelectListener {
        void onDateSelected(DatePicker datePicker, long date, int day, int month, int year);
    }

    public static class Builder {
        private Context context;
        private long startDate;
        private long endDate = Long.MAX_VALUE;
        private long currentDate = System.currentTimeMillis();
        private OnDateSelectListener listener;

        public Builder from(Context context) {
            this.context = context;
            return this;
        }

        public Builder offset(int offset) {
            return this;
        }

        public Builder pickerMode(int pickerMode) {
            return this;
        }

        public Builder textSize(int textSize) {
            return this;
        }

        public Builder startDate(long startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder endDate(long endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder currentDate(long currentDate) {
            this.currentDate = currentDate;
            return this;
        }

        public Builder listener(OnDateSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public DatePickerPopup build() {
            return new DatePickerPopup(this);
        }
    }
}
