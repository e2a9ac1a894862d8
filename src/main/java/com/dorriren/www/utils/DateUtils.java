package com.dorriren.www.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * time is in milliseconds, as PickTimeView reports it; gives e.g. "2018-05-20".
     */
    public static String formatBirthday(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(time));
    }
}
