/*
 * Formats timestamps given in seconds since the epoch into Chinese month-day strings, since each
 * method multiplies by 1000 before building a Date. It also compares them with the current time.
 * countDown marks the window in which a day count is shown instead of a date, and isStart marks
 * times that have already been reached.
 */
package com.dorriren.www.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description 日期格式化
 */
public class DateFormatUtils {

    /**
     * Upper bound of the countdown window, in seconds like diffTime; 259200 s is three days.
     */
    private static final long countDownLimit = 259200L;

    public static String formatTime(long time) {
        // Inside the window the result is a bare day number; outside it, meaning past times or
        // times three days or more ahead, it is a month-day date.
        if(countDown(time)) {
            long nowTime = System.currentTimeMillis()/1000;
            long diffTime = time-nowTime;
            BigDecimal diff = new BigDecimal(diffTime);
            BigDecimal oneDay = new BigDecimal(24*60*60);
            // Rounding up, any part day counts as a full day: 1 s left gives "1", 90000 s gives "2".
            Integer value = diff.divide(oneDay, RoundingMode.UP).intValue();

            return value+"";
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd号");
            Date date = new Date(time*1000);
            return dateFormat.format(date);
        }
    }

    public static String formatTime2(long time) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd号");
        Date date = new Date(time*1000);

        return dateFormat.format(date);
    }

    public static String formatTime3(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd号");
        Date date = new Date(time*1000);

        return dateFormat.format(date);
    }

    public static boolean countDown(long time) {

        long nowTime = System.currentTimeMillis()/1000;
        long diffTime = time-nowTime;
        // Both bounds are strict, so a time equal to now, or exactly 259200 s ahead, falls outside
        // the window.
        if(diffTime>0 && diffTime<countDownLimit) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isStart(long time) {
        long nowTime = System.currentTimeMillis()/1000;
        // Started once the time is no longer in the future (the opposite of countDown's diffTime>0).
        if((time-nowTime) <= 0) {
            return true;
        }else {
            return false;
        }
    }
}
