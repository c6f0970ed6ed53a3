// Replacement for Android-PickerView (bigkoo): OptionsPickerView.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Picker with up to three linked columns: column 2 shows the options of the item picked in column 1,
 * column 3 those of the items picked in columns 1 and 2. "确定" reports the three indices.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int textColor;
    private final int textSize;
    private WheelColumn column1;
    private WheelColumn column2;
    private WheelColumn column3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.title, builder.dividerColor);
        this.listener = builder.listener;
        this.textColor = builder.textColorCenter;
        this.textSize = builder.contentTextSize;
    }

    /**
     * Sets the options: the first level, the second level per first-level item (or null for one
     * column), and the third level per first- and second-level item (or null for two columns).
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        columnsLayout.removeAllViews();
        column1 = newColumn();
        column2 = options2 != null ? newColumn() : null;
        column3 = options2 != null && options3 != null ? newColumn() : null;
        column1.setItems(texts(options1), 0);
        column1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillColumn2();
            }
        });
        if (column2 != null) {
            column2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillColumn3();
                }
            });
        }
        fillColumn2();
    }

    private WheelColumn newColumn() {
        WheelColumn column = addColumn(null);
        column.setTextStyle(textColor, textSize);
        return column;
    }

    /** Fills column 2 for the item picked in column 1, keeping its index where it still exists. */
    private void fillColumn2() {
        if (column2 == null) {
            return;
        }
        column2.setItems(texts(options2.get(column1.getValue())), column2.getValue());
        fillColumn3();
    }

    private void fillColumn3() {
        if (column3 == null) {
            return;
        }
        column3.setItems(texts(options3.get(column1.getValue()).get(column2.getValue())), column3.getValue());
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    @Override
    protected void returnData() {
        listener.onOptionsSelect(column1.getValue(),
                column2 != null ? column2.getValue() : 0,
                column3 != null ? column3.getValue() : 0,
                null);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int dividerColor = DEFAULT_DIVIDER_COLOR;
        private int textColorCenter = Color.BLACK;
        private int contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /** Colour of the line between the title bar and the wheels. */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /** Text size of the wheels, in sp. */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
