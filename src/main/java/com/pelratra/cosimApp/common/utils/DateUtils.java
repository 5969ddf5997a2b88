package com.pelratra.cosimApp.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times (milliseconds since the epoch) and today's date with a SimpleDateFormat pattern,
 * e.g. "yyyy-MM-dd HH:mm:ss", in the device's time zone.
 */
public class DateUtils {
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    public static String getStringByFormat(long milliseconds, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * The current time in the given pattern.
     */
    public static String getCurrentDate(String format) {
        return getStringByFormat(System.currentTimeMillis(), format);
    }

    /**
     * The same time of day, the given number of calendar days ago.
     */
    public static String getDayBefore(long days, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, (int) -days);
        return getStringByFormat(calendar.getTimeInMillis(), format);
    }

    /**
     * The same time of day, yesterday.
     */
    public static String getYestoday(String format) {
        return getDayBefore(1L, format);
    }
}
