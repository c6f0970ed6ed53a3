/*
 * Builds a new drop-down menu on each show call: a vertical layout holding a triangle and a
 * ListView over items, inside a focusable PopupWindow that closes on an outside touch. The setters
 * only store fields. MenuAdapter reads them when it binds rows, and show reads the triangle colour
 * and background. show sizes the list to its widest row, keeps the popup inside the screen, and
 * slides the triangle so its tip sits over the anchor's centre as far as that clamping allows. A
 * row tap dismisses the popup and then reports the row's MenuItem.
 */
package com.zenteDor.popmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down menu under an anchor view: a small triangle pointing at the anchor's centre above
 * a list of icon-and-title rows. Tapping a row dismisses the menu and reports the row.
 */
public class DropPopMenu {

    private final Context context;
    private final List<MenuItem> items = new ArrayList<>();
    private int triangleColor = Color.WHITE;
    private int backgroundResId;
    private int textColor = Color.BLACK;
    /**
     * INVALID_POSITION (-1) matches no row position, so no row gets selectedColor until the
     * three-argument setItemTextColor sets one.
     */
    private int selectedPos = AdapterView.INVALID_POSITION;
    private int selectedColor = Color.BLACK;
    private boolean showIcon = true;
    private OnItemClickListener listener;

    public DropPopMenu(Context context) {
        this.context = context;
    }

    public void setTriangleIndicatorViewColor(int color) {
        this.triangleColor = color;
    }

    /** Background drawable of the list part. */
    public void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
    }

    /** One text colour for every row. */
    public void setItemTextColor(int color) {
        this.textColor = color;
        // Clears any highlighted row, so every row then uses the one colour.
        this.selectedPos = AdapterView.INVALID_POSITION;
    }

    /** Row {@code selectedPos} in {@code selectedColor}, the others in {@code normalColor}. */
    public void setItemTextColor(int selectedPos, int selectedColor, int normalColor) {
        this.selectedPos = selectedPos;
        this.selectedColor = selectedColor;
        this.textColor = normalColor;
    }

    public void setIsShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public void setMenuList(List<MenuItem> menuList) {
        items.clear();
        // Copies the entries, so later changes to the caller's list do not reach the menu. With no
        // items, show gives the triangle over an empty list 120 dp wide.
        items.addAll(menuList);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the menu below {@code anchor}, centred on it as far as the screen allows. */
    public void show(View anchor) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        TriangleView triangle = new TriangleView(context, triangleColor);
        // The triangle is 14 dp wide and 7 dp tall; the offset code below uses dp(7) as half this
        // width.
        LinearLayout.LayoutParams triangleParams = new LinearLayout.LayoutParams(dp(14), dp(7));
        root.addView(triangle, triangleParams);

        final ListView list = new ListView(context);
        list.setDivider(new ColorDrawable(Color.parseColor("#E5E5E5")));
        list.setDividerHeight(1);
        list.setVerticalScrollBarEnabled(false);
        if (backgroundResId != 0) {
            list.setBackgroundResource(backgroundResId);
        } else {
            list.setBackgroundColor(Color.WHITE);
        }
        list.setAdapter(new MenuAdapter());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // A ListView measures as wide as its widest row only with a fixed width, so the rows
        // are measured here and the widest one sets the menu's width.
        int width = dp(120);
        MenuAdapter adapter = (MenuAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes getView build a fresh row, measured unconstrained so that
            // its full single-line title width counts.
            View row = adapter.getView(i, null, list);
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = Math.max(width, row.getMeasuredWidth());
        }
        list.getLayoutParams().width = width;

        // The window takes the measured width, and its height wraps the triangle and the list.
        final PopupWindow popup = new PopupWindow(root, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id, items.get(position));
                }
            }
        });

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int anchorCenter = location[0] + anchor.getWidth() / 2;
        int margin = dp(8);
        // Centres the popup on the anchor but keeps it at least dp(8) from both screen edges.
        // Example at density 3: screenWidth 1080, width 360, margin 24, an anchor at x 900 and 120
        // wide, so anchorCenter is 960. The centred left would be 780, but the right bound 1080 −
        // 360 − 24 = 696 is smaller, so left is 696.
        int left = Math.max(margin, Math.min(anchorCenter - width / 2, screenWidth - width - margin));
        // Puts the triangle's centre on anchorCenter, clamped inside the list width. In the
        // example, 960 − 696 − 21 = 243 lies within 0 to 360 − 42 = 318, so the tip lands at 696 +
        // 243 + 21 = 960.
        triangleParams.leftMargin = Math.max(0, Math.min(anchorCenter - left - dp(7), width - dp(14)));
        triangle.setLayoutParams(triangleParams);

        // The x offset is measured from the anchor's left edge, so the screen position becomes 696
        // − 900 = −204 in the example.
        popup.showAsDropDown(anchor, left - location[0], 0, Gravity.NO_GRAVITY);
    }

    private int dp(int value) {
        // The int cast truncates; for example, 14 dp at density 1.5 gives 21 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private class MenuAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The caller's itemId, which the listener receives as its id argument.
            return items.get(position).itemId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is one this adapter built, with the icon as child 0 and the title as
            // child 1, and the lookups below rely on that order.
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(16), dp(12), dp(16), dp(12));
                ImageView icon = new ImageView(context);
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(20), dp(20));
                iconParams.rightMargin = dp(10);
                row.addView(icon, iconParams);
                TextView title = new TextView(context);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                title.setSingleLine(true);
                row.addView(title);
            }
            MenuItem item = items.get(position);
            ImageView icon = (ImageView) row.getChildAt(0);
            TextView title = (TextView) row.getChildAt(1);
            // The icon takes no room when icons are off or the item's icon is 0, so the title then
            // starts at the row padding.
            if (showIcon && item.iconResId != 0) {
                icon.setImageResource(item.iconResId);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
            title.setText(item.itemTitle);
            title.setTextColor(position == selectedPos ? selectedColor : textColor);
            return row;
        }
    }

    /** The upward-pointing triangle above the list. */
    private static class TriangleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        TriangleView(Context context, int color) {
            super(context);
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The path is a reused field, so it is reset before each draw. Its tip is at the top
            // centre and its base runs along the bottom edge.
            path.reset();
            path.moveTo(getWidth() / 2f, 0);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(0, getHeight());
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id, MenuItem item);
    }
}
