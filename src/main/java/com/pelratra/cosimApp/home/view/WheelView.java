package com.pelratra.cosimApp.home.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker wheel: shows three rows of text and the middle row is the selection. After a scroll it
 * snaps to the nearest row and reports that row to the OnWheelViewListener. setSeletion may be
 * called before setItems; the selection is applied when the items arrive.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * Rows shown above and below the selected row; the list is padded with as many empty rows at
     * both ends so the first and last item can reach the middle.
     */
    private static final int OFFSET = 1;
    private static final int DISPLAY_COUNT = OFFSET * 2 + 1;
    private static final int OTHER_COLOR = Color.parseColor("#BBBBBB");
    private static final int CHECK_DELAY = 50;

    private LinearLayout views;
    private List<String> items = new ArrayList<>();
    private int selectedIndex;
    private int itemHeight;
    private int textColor = Color.BLACK;
    private int initialY;
    private Runnable scrollerTask;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        scrollerTask = new Runnable() {
            @Override
            public void run() {
                int newY = getScrollY();
                if (initialY != newY) {
                    // Still moving: check again a moment later.
                    initialY = newY;
                    postDelayed(scrollerTask, CHECK_DELAY);
                    return;
                }
                if (itemHeight == 0 || items.size() == OFFSET * 2) {
                    return;
                }
                int index = initialY / itemHeight;
                if (initialY % itemHeight > itemHeight / 2) {
                    index++;
                }
                index = Math.max(0, Math.min(index, items.size() - DISPLAY_COUNT));
                smoothScrollTo(0, index * itemHeight);
                selectedIndex = index;
                refreshColors(index);
                if (onWheelViewListener != null) {
                    onWheelViewListener.onSelected(index, items.get(index + OFFSET));
                }
            }
        };
    }

    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        TextView sample = createView("");
        sample.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        itemHeight = sample.getMeasuredHeight();
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * DISPLAY_COUNT);
        } else {
            params.height = itemHeight * DISPLAY_COUNT;
        }
        setLayoutParams(params);
        if (!list.isEmpty() && selectedIndex >= list.size()) {
            selectedIndex = list.size() - 1;
        }
        scrollToSelection();
    }

    public void setSeletion(int position) {
        selectedIndex = position;
        if (!items.isEmpty()) {
            scrollToSelection();
        }
    }

    public void setTextColors(int color) {
        textColor = color;
        refreshColors(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight > 0) {
            refreshColors((t + itemHeight / 2) / itemHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            postDelayed(scrollerTask, CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The rows are laid out only after this call returns, so the scroll waits for the layout.
     */
    private void scrollToSelection() {
        refreshColors(selectedIndex);
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selectedIndex * itemHeight);
            }
        });
    }

    /**
     * Draws the row at the given item index in the text colour and every other row in grey.
     */
    private void refreshColors(int index) {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == index + OFFSET ? textColor : OTHER_COLOR);
        }
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        tv.setText(item);
        return tv;
    }
}
