/*
 * Custom view that draws a list of strings as a wheel, centred on the selected index, with two
 * grey lines framing the middle row. onTouchEvent turns vertical drag distance into offset and
 * moves selected one row each time offset passes half a row. It reports each change through the
 * listener and snaps back to offset 0 on release. setData or setDefault must give an index inside
 * data before drawing makes sense.
 */
package com.pelratra.cosimApp.casicIndustrialMall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 滚轮选择器：竖直显示 5 行文字，中间一行为选中项。上下拖动切换选中项，拖动中每换一项回调
 * selecting，松手后对齐到选中项并回调 endSelect。
 */
public class NewWheelView extends View {
    /**
     * Rows visible at the measured default height; onDraw also paints one extra row above and
     * below.
     */
    private static final int SHOW_COUNT = 5;

    private ArrayList<String> data = new ArrayList<>();
    private int selected;
    /** 拖动中选中项偏离中间行的距离（像素），松手后归零 */
    private float offset;
    /**
     * Y of the previous touch event, used to turn each move into a delta.
     */
    private float lastY;
    /**
     * 40 dp in pixels; at density 3 this is 120 px.
     */
    private int itemHeight;
    private float density;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectListener onSelectListener;

    public NewWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Keeps the caller's list itself and resets selection to the first row.
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
        selected = 0;
        offset = 0;
        invalidate();
    }

    /**
     * 换一组数据（如切换省份后换城市列表），选中项回到第一项。
     */
    public void resetData(ArrayList<String> data) {
        // Same as setData, kept as a separate name for callers that swap lists.
        setData(data);
    }

    /**
     * The index is not range-checked here; onDraw just skips rows whose index falls outside data.
     */
    public void setDefault(int index) {
        selected = index;
        offset = 0;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default height is five rows, so 200 dp, but resolveSize lets an exact or smaller parent
        // size win.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * SHOW_COUNT, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        // SHOW_COUNT / 2 is 2, so i runs from -3 to 3: seven rows, giving a row to slide in from
        // each edge while dragging.
        for (int i = -SHOW_COUNT / 2 - 1; i <= SHOW_COUNT / 2 + 1; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            paint.setTextSize((i == 0 ? 17 : 15) * density);
            // Positive offset pushes all rows down, matching a downward drag.
            float y = centerY + i * itemHeight + offset;
            // Shifts by half of ascent plus descent so the text's vertical middle sits on y.
            canvas.drawText(data.get(index), centerX, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Accumulates drag; the row changes below consume whole item heights from it.
                offset += event.getY() - lastY;
                lastY = event.getY();
                int old = selected;
                // With itemHeight 120, offset 70 exceeds 60, so selected drops by one and offset
                // becomes -50.
                while (offset > itemHeight / 2f && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                // Upward drag: offset below minus half a row moves to the next row, stopping at
                // the last one.
                while (offset < -itemHeight / 2f && selected < data.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                // 到了第一项或最后一项就不再继续拖动
                offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
                // Fires once per move event that changed the row, even if several rows were
                // skipped in one step.
                if (old != selected && onSelectListener != null) {
                    onSelectListener.selecting(selected, data.get(selected));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                // Guards empty data, where selected is 0 but get(0) would throw.
                if (onSelectListener != null && selected < data.size()) {
                    onSelectListener.endSelect(selected, data.get(selected));
                }
                break;
        }
        // Returns true for every action so the view keeps getting MOVE and UP after DOWN.
        return true;
    }

    public interface OnSelectListener {
        /** 松手后停在 id 项 */
        void endSelect(int id, String text);

        /** 拖动中经过 id 项 */
        void selecting(int id, String text);
    }
}
