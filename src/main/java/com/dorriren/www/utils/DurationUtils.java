/*
 * Turns a millisecond duration into zero-padded HH:MM:SS. For example, 3725000 ms gives 3725 s,
 * which is hour 1 with 125 s left, then minute 2 and second 5, printed as "01:02:05".
 */
package com.dorriren.www.utils;

public class DurationUtils {
    public static String formatDuration(long duration) {
        long second = duration / 1000;
        long hour = 0;
        long minute = 0;
        if (second >= 60 * 60) {
            hour = second / (60 * 60);
        }
        second = second - hour * 60 * 60;
        if (second >= 60) {
            minute = second / 60;
        }
        second = second - minute * 60;
        // Only negative input gets here, and it prints as 00:00:00.
        if (second < 0) {
            second = 0;
        }
        return String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second);

    }
}
