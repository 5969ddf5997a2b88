/*
 * Shows a DatePickerDialog that starts on a date parsed once from the constructor argument. The
 * chosen day is written into the given TextView as yyyy-MM-dd. The two public overloads differ
 * only in the lowest selectable date, and both hand it to show().
 */
package com.pelratra.cosimApp.casicIndustrialMall.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框：从 initDateTime（"yyyy年MM月dd日"）所表示的日期开始选择，
 * 选中后以 "yyyy-MM-dd" 写入传入的 TextView。
 */
public class DateTimeDialogUtils {
    private Activity activity;
    /**
     * Starts as the current moment, which is the fallback when the constructor string cannot be
     * parsed.
     */
    private Calendar initDate = Calendar.getInstance();

    public DateTimeDialogUtils(Activity activity, String initDateTime) {
        this.activity = activity;
        try {
            // Only the yyyy年MM月dd日 pattern is accepted; a string in any other form leaves initDate
            // at now.
            initDate.setTime(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).parse(initDateTime));
        } catch (ParseException e) {
            // 无法解析时从今天开始
            e.printStackTrace();
        }
    }

    /**
     * 不能选择今天之前的日期。
     */
    public void dateTimePicKDialog(TextView textView) {
        // The minimum is one second before the current time, so days before today are blocked
        // while today stays selectable.
        show(textView, System.currentTimeMillis() - 1000);
    }

    /**
     * limit 为 true 时不能选择初始日期之前的日期（如交货日期不能早于截止日期），为 false 时不限制。
     */
    public void dateTimePicKDialog(TextView textView, boolean limit) {
        // With limit false this passes 0, which show() reads as no minimum at all.
        show(textView, limit ? initDate.getTimeInMillis() : 0);
    }

    private void show(final TextView textView, long minDate) {
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, so month 0 with day 5 is written as 01-05.
                textView.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, initDate.get(Calendar.YEAR), initDate.get(Calendar.MONTH), initDate.get(Calendar.DAY_OF_MONTH));
        // A value of 0 skips setMinDate, so the picker keeps its own default lower bound.
        if (minDate > 0) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        dialog.show();
    }
}
