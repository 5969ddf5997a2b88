/*
 * Builds a month calendar from plain TextViews: arrows around a year-month title, a Sunday-first
 * week header and 42 day cells. setDate refills the day cells, disabling and untagging those
 * outside the month. A tapped day reaches the listener only in SINGLE mode, and the arrows step
 * months through a year*12 index.
 */
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import cn.aigestudio.datepicker.cons.DPMode;

/**
 * Stand-in for AigeStudio DatePicker's DatePicker: a month calendar with a "year-month" title
 * between previous/next month arrows, a week-day header (Sunday first) and a 6 x 7 grid of days.
 * In {@link DPMode#SINGLE} mode a tapped day is reported as "year-month-day" without leading
 * zeros, e.g. "2024-3-5".
 */
public class DatePicker extends LinearLayout {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;
    private static final int TITLE_COLOR = 0xFF333333;
    private static final int WEEKEND_COLOR = 0xFFE84E40;

    private final TextView titleView;
    private final TextView[] dayViews = new TextView[ROWS * 7];
    private int year;
    private int month;
    private DPMode mode;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = cell("‹", 20, TITLE_COLOR);
        TextView next = cell("›", 20, TITLE_COLOR);
        titleView = cell("", 18, TITLE_COLOR);
        titleBar.addView(previous, new LayoutParams(0, dp(48), 1));
        titleBar.addView(titleView, new LayoutParams(0, dp(48), 5));
        titleBar.addView(next, new LayoutParams(0, dp(48), 1));
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthAfter(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthAfter(1);
            }
        });
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekRow = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            weekRow.addView(cell(WEEK_DAYS[i], 14, i == 0 || i == 6 ? WEEKEND_COLOR : TITLE_COLOR),
                    new LayoutParams(0, dp(32), 1));
        }
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int row = 0; row < ROWS; row++) {
            LinearLayout dayRow = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                final TextView dayView = cell("", 16, TITLE_COLOR);
                dayView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mode == DPMode.SINGLE && onDatePickedListener != null) {
                            onDatePickedListener.onDatePicked(year + "-" + month + "-" + v.getTag());
                        }
                    }
                });
                dayViews[row * 7 + column] = dayView;
                dayRow.addView(dayView, new LayoutParams(0, dp(40), 1));
            }
            addView(dayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
    }

    /**
     * Shows the given month; month counts from 1 (January) to 12.
     */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        titleView.setText(year + "-" + month);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayViews.length; i++) {
            int day = i - firstColumn + 1;
            TextView dayView = dayViews[i];
            if (day >= 1 && day <= days) {
                int column = i % 7;
                dayView.setText(String.valueOf(day));
                dayView.setTextColor(column == 0 || column == 6 ? WEEKEND_COLOR : TITLE_COLOR);
                dayView.setTag(day);
                dayView.setEnabled(true);
            } else {
                dayView.setText("");
                dayView.setTag(null);
                dayView.setEnabled(false);
            }
        }
    }

    public void setMode(DPMode mode) {
        this.mode = mode;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    private void showMonthAfter(int months) {
        int index = year * 12 + (month - 1) + months;
        setDate(index / 12, index % 12 + 1);
    }

    private TextView cell(String text, int textSizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setTextColor(color);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Receives the day tapped in {@link DPMode#SINGLE} mode.
     */
    public interface OnDatePickedListener {

        void onDatePicked(String date);
    }
}
