/*
 * Builds "MM-dd" labels for the seven days before today, oldest first, with today excluded.
 */
package com.pelratra.cosimApp.add.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SevenDaysUtils {

    private static long oneDay = 24*60*60*1000;
    /**
     * Refilled and returned by every call, so all callers share one array and an earlier result
     * changes on the next call.
     */
    private static String[] dayList = new String[7];

    /**
     * 获取当前时间的前七天日期（按时间先后排列）
     */
    public static String[] getSevenDay() {
        for (int i = 1;i<8;i++) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            Date date = new Date(System.currentTimeMillis()-oneDay*i);
            String times=sdf.format(date);
            dayList[i-1] = times;
        }

        // The first loop puts yesterday at index 0 and seven days ago at index 6; swapping three
        // pairs (7/2) while index 3 stays in place turns that into oldest first.
        for (int i=0;i<dayList.length/2;i++){
            String temp;
            temp=dayList[i];
            dayList[i]=dayList[dayList.length-1-i];
            dayList[dayList.length-1-i]=temp;
        }

        return dayList;
    }
}
