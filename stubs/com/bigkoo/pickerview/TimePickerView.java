// Replacement for Android-PickerView (bigkoo): TimePickerView.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date/time picker with one wheel per field chosen by {@link Builder#setType(boolean[])} (year, month,
 * day, hour, minute, second). Fields without a wheel keep the values of the date given to
 * {@link #setDate(Calendar)}. "确定" reports the picked time as a Date.
 */
public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] MIN = {START_YEAR, 1, 1, 0, 0, 0};

    private final OnTimeSelectListener listener;
    private final boolean centerLabel;
    private final WheelColumn[] columns = new WheelColumn[6];
    /** year, month (1-12), day, hour, minute, second */
    private final int[] values = new int[6];

    private TimePickerView(Builder builder) {
        super(builder.context, "", DEFAULT_DIVIDER_COLOR);
        this.listener = builder.listener;
        this.centerLabel = builder.centerLabel;
        for (int i = 0; i < 6; i++) {
            if (!builder.type[i]) {
                continue;
            }
            final int field = i;
            columns[i] = addColumn(centerLabel ? LABELS[i] : null);
            columns[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onColumnChanged(field, newVal);
                }
            });
        }
        setDate(Calendar.getInstance());
    }

    /** Selects this date and time in the wheels. */
    public void setDate(Calendar date) {
        values[0] = Math.max(START_YEAR, Math.min(END_YEAR, date.get(Calendar.YEAR)));
        values[1] = date.get(Calendar.MONTH) + 1;
        values[2] = date.get(Calendar.DAY_OF_MONTH);
        values[3] = date.get(Calendar.HOUR_OF_DAY);
        values[4] = date.get(Calendar.MINUTE);
        values[5] = date.get(Calendar.SECOND);
        for (int i = 0; i < 6; i++) {
            fillColumn(i);
        }
    }

    private void onColumnChanged(int field, int index) {
        values[field] = MIN[field] + index;
        if (field == 0 || field == 1) {
            values[2] = Math.min(values[2], daysInMonth());
            fillColumn(2);
        }
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int maxValue(int field) {
        switch (field) {
            case 0:
                return END_YEAR;
            case 1:
                return 12;
            case 2:
                return daysInMonth();
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private void fillColumn(int field) {
        WheelColumn column = columns[field];
        if (column == null) {
            return;
        }
        String[] texts = new String[maxValue(field) - MIN[field] + 1];
        for (int i = 0; i < texts.length; i++) {
            int value = MIN[field] + i;
            String text = field >= 3 ? String.format(Locale.US, "%02d", value) : String.valueOf(value);
            texts[i] = centerLabel ? text : text + LABELS[field];
        }
        column.setItems(texts, values[field] - MIN[field]);
    }

    @Override
    protected void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        listener.onTimeSelect(calendar.getTime(), null);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean centerLabel = true;
        private boolean[] type = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** true: each wheel's unit is shown once beside it; false: after every value. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /** Which wheels to show: year, month, day, hour, minute, second. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
