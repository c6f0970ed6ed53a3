/*
 * Shows a list of strings as single-choice rows, each with a text label and an image button whose
 * selected state marks the chosen row. Selection lives in selectionStates, keyed by adapter
 * position. The constructor seeds it from a type code, each bind reads it, and a row click
 * rewrites it and rebinds every row. The text of the last row picked is kept in the static
 * select_content, which all instances share and which stays null until a row is clicked to select
 * it.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovan.eq366pt.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListContent2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public static String select_content;
    private static final String TAG = "InvoiceContentAdapter";
    // selected state per item position
    HashMap<Integer, Boolean> selectionStates = new HashMap<Integer, Boolean>();

    /**
     * Type "01", "02" or "03" marks row 0, 1 or 2 as selected before anything is shown; any other
     * value, null included, leaves every row unselected. The loop after each put sets every other
     * stored position to false, so at most one entry is true.
     */
    public ListContent2Adapter(@LayoutRes int layoutResId, @Nullable List<String> data,String type) {
        super(layoutResId, data);
        if ("01".equals(type)) {
            selectionStates.put(0, true);
            for (Map.Entry<Integer, Boolean> me : selectionStates.entrySet()) {
                if (me.getKey() != 0) {
                    selectionStates.put(me.getKey(), false);
                }
            }
        } else if ("02".equals(type)) {
            selectionStates.put(1, true);
            for (Map.Entry<Integer, Boolean> me : selectionStates.entrySet()) {
                if ( 1!= me.getKey()) {
                    selectionStates.put(me.getKey(), false);
                }
            }
        }else if ("03".equals(type)){
            selectionStates.put(2, true);
            for (Map.Entry<Integer, Boolean> me : selectionStates.entrySet()) {
                if ( 2!= me.getKey()) {
                    selectionStates.put(me.getKey(), false);
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_select, item.toString());
        ImageButton selectButton = helper.getView(R.id.ib_select);
        // The button is made non-clickable and disabled so that taps reach the row's itemView
        // listener below; the button only mirrors state.
        selectButton.setClickable(false);
        selectButton.setPressed(false);
        selectButton.setEnabled(false);
        int position = helper.getPosition();
        for (Map.Entry<Integer, Boolean> me : selectionStates.entrySet()) {
            if (position == me.getKey() && me.getValue()) {
                selectButton.setSelected(true);
            }
        }
        // The position is captured at bind time. Tapping a selected row clears only its entry and
        // leaves select_content as it was. Tapping any other row stores its text and makes it the
        // only true entry: with row 2 selected, tapping row 0 writes 0 to true and 2 to false.
        // notifyDataSetChanged then rebinds all rows, so each button reloads its state from the
        // map.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectButton.isSelected()) {
                    selectButton.setSelected(false);
                    selectionStates.put(position, false);
                } else {
                    select_content = item.toString();
                    selectButton.setSelected(true);
                    selectionStates.put(position, true);
                    for (Map.Entry<Integer, Boolean> me : selectionStates.entrySet()) {
                        if (position != me.getKey()) {
                            selectionStates.put(me.getKey(), false);
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });

        // A position seen for the first time is stored as false. The loop below then always finds
        // an entry, so a recycled button that showed a selection is cleared.
        if (selectionStates.get(position) == null) {
            selectionStates.put(position, false);
        }

        for (Map.Entry<Integer, Boolean> me : selectionStates.entrySet()) {
            if (position == me.getKey()) {
                selectButton.setSelected(me.getValue());
            }
        }
    }
}
