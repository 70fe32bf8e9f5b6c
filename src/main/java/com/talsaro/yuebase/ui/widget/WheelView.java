/*
 * Builds the wheel as a ScrollView around one vertical LinearLayout of fixed-height TextViews,
 * rebuilt whenever the items or offset change. Scroll position maps to a row by dividing by
 * itemHeight, and selectedIndex, counted in rows including the blank ones, is the only selection
 * state. onScrollChanged keeps it current while scrolling and recolours the rows. After a touch
 * ends, settle() snaps to an item and calls the listener. setOffset must come before setSeletion,
 * because the selection adds the current offset.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items that settles on one item in its middle row. offset blank rows
 * stand above the first item and below the last, so (offset * 2 + 1) rows show; the index that the
 * listener gets counts those leading rows (item i is reported as i + offset).
 */
public class WheelView extends ScrollView {
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    /**
     * Number of blank rows at each end, and so the rows shown above and below the middle.
     */
    private int offset = 1;
    /**
     * 40 dp in pixels; all scroll arithmetic divides or multiplies by it.
     */
    private int itemHeight;
    /**
     * A row index, not an item index; 1 is the first item while offset is 1.
     */
    private int selectedIndex = 1;
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        rebuild();
    }

    public void setItems(List<String> list) {
        items.clear();
        // Copies the list, so later changes to the caller's list do not reach the wheel.
        items.addAll(list);
        rebuild();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the wheel to the item at position (counted without the blank rows).
     */
    public void setSeletion(final int position) {
        // With offset 1, position 3 sets row 4, which is item 3.
        selectedIndex = position + offset;
        // Posted because before layout the child has no height and ScrollView would clamp the
        // scroll to 0. Scrolling to position * itemHeight puts that item in the middle row.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
        // Recolours now rather than waiting for the posted scroll; onScrollChanged then computes
        // the same row.
        refreshColors();
    }

    private void rebuild() {
        container.removeAllViews();
        List<String> rows = new ArrayList<>();
        // Blank rows on both ends let the first and last items reach the middle row.
        for (int i = 0; i < offset; i++) rows.add("");
        rows.addAll(items);
        for (int i = 0; i < offset; i++) rows.add("");
        for (String text : rows) {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setText(text);
            container.addView(tv);
        }
        // Sized to the visible rows, matching the exact height that onMeasure forces.
        setMinimumHeight(itemHeight * (offset * 2 + 1));
        refreshColors();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly (offset * 2 + 1) rows, whatever the parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Middle row = nearest whole row scrolled plus offset: t = 170 px with itemHeight 120
        // gives round(1.42) = 1, plus 1, so row 2, item 1.
        int index = Math.round(t / (float) itemHeight) + offset;
        if (index != selectedIndex) {
            selectedIndex = index;
            refreshColors();
        }
    }

    /**
     * Shortly after the finger lifts, the wheel settles on the nearest item and tells the listener.
     */
    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getActionMasked() == android.view.MotionEvent.ACTION_UP
                || ev.getActionMasked() == android.view.MotionEvent.ACTION_CANCEL) {
            // settle() reads the scroll position 200 ms after the finger lifts, not at the moment
            // of lift; each up or cancel posts its own run.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    settle();
                }
            }, 200);
        }
        return handled;
    }

    private void settle() {
        // Clamped to the item range; with no items min(-1, ...) is -1 and max makes it 0, which
        // the size check below catches.
        int position = Math.max(0, Math.min(items.size() - 1, Math.round(getScrollY() / (float) itemHeight)));
        smoothScrollTo(0, position * itemHeight);
        // Set to the target row before the smooth scroll finishes, so the colours and listener see
        // the final choice at once.
        selectedIndex = position + offset;
        refreshColors();
        if (listener != null && position < items.size()) {
            listener.onSelected(selectedIndex, items.get(position));
        }
    }

    private void refreshColors() {
        // Walks every row, blanks included, and colours black only the row equal to selectedIndex.
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == selectedIndex ? Color.BLACK : Color.GRAY);
        }
    }
}
