/*
 * Renders string rows as a single-choice list in which each row's image button shows whether that
 * row is chosen. The state is a position-to-boolean map: the constructor seeds it, every bind
 * reads it, and row clicks rewrite it and then rebind the whole list. The last picked text goes
 * into the static select_content, which every instance shares and which starts as "企业".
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

public class ListContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public static String select_content = "企业";
    private static final String TAG = "InvoiceContentAdapter";
    // selected state per item position
    HashMap<Integer, Boolean> selectionStates = new HashMap<Integer, Boolean>();
    private String sel;
    private boolean flag = false;
    /**
     * Code "01" preselects row 1 and "02" preselects row 0, each with the other row stored as
     * false. Any other code leaves nothing selected until a click.
     */
    public ListContentAdapter(@LayoutRes int layoutResId, @Nullable List<String> data,String sel) {
        super(layoutResId, data);
        this.sel = sel;
        if (("01").equals(sel)) {
            selectionStates.put(1, true);
            selectionStates.put(0, false);
        }else if ("02".equals(sel)){
            selectionStates.put(0, true);
            selectionStates.put(1, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_select, item.toString());
        ImageButton selectButton = helper.getView(R.id.ib_select);
        // Disabling clicks on the button leaves taps to the row listener, so the button only
        // displays the map's state.
        selectButton.setClickable(false);
        selectButton.setPressed(false);
        selectButton.setEnabled(false);
        int position = helper.getPosition();
        // Tapping a selected row clears its entry but keeps select_content. Tapping another row
        // stores that row's text and sets every other entry to false: with row 1 true, picking row
        // 0 leaves 0 true and 1 false. The full rebind then redraws both rows.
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
                    for (Map.Entry<Integer, Boolean> me:selectionStates.entrySet()) {
                        if (position != me.getKey()){
                            selectionStates.put(me.getKey(),false);
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });

        // An unseen position gets a false entry, so the loop below always sets the button, which
        // also resets one recycled from a selected row.
        if(selectionStates.get(position) == null){
            selectionStates.put(position, false);
        }

        for(Map.Entry<Integer, Boolean> me : selectionStates.entrySet()){
            if(position == me.getKey()){
                selectButton.setSelected(me.getValue());
            }
        }
    }
}
