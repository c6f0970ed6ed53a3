// Replacement for Android-PickerView (bigkoo): one wheel of a picker, as a NumberPicker.
package com.bigkoo.pickerview;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.NumberPicker;

/**
 * A NumberPicker showing a list of texts. Its value is the selected index. A value set through
 * {@link #setValue} is reported to the OnValueChangeListener as a scroll would be, so the columns that
 * depend on this one follow either way.
 */
class WheelColumn extends NumberPicker {
    private OnValueChangeListener listener;

    WheelColumn(Context context) {
        super(context);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    public void setOnValueChangedListener(OnValueChangeListener onValueChangedListener) {
        listener = onValueChangedListener;
        super.setOnValueChangedListener(onValueChangedListener);
    }

    @Override
    public void setValue(int value) {
        int old = getValue();
        super.setValue(value);
        if (listener != null && getValue() != old) {
            listener.onValueChange(this, old, getValue());
        }
    }

    /** Shows these texts and selects the given index (kept inside the list), without notifying. */
    void setItems(String[] items, int selected) {
        String[] shown = items.length == 0 ? new String[]{""} : items;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
        super.setValue(Math.max(0, Math.min(selected, shown.length - 1)));
        setWrapSelectorWheel(false);
    }

    /** Text colour and size (sp) of the wheel; NumberPicker takes them from API 29 on. */
    void setTextStyle(int color, int sizeSp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(color);
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                    getResources().getDisplayMetrics()));
        }
    }
}
