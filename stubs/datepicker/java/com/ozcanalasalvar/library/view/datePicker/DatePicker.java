// Replacement for the ozcanalasalvar date picker (com.ozcanalasalvar.library), which no registry
// here serves: a view around the platform's date picker, bounded by the start and end dates.
package com.ozcanalasalvar.library.view.datePicker;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Calendar;

public class DatePicker extends FrameLayout {
    private final android.widget.DatePicker picker;

    public DatePicker(Context context, long startDate, long endDate, long currentDate) {
        super(context);
        picker = new android.widget.DatePicker(context);
        picker.setMinDate(startDate);
        picker.setMaxDate(endDate);
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(Math.max(startDate, Math.min(endDate, currentDate)));
        picker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH),
                current.get(Calendar.DAY_OF_MONTH));
        addView(picker);
    }

    public android.widget.DatePicker getPicker() {
        return picker;
    }
}
