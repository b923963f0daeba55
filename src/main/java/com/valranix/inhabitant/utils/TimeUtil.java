/*
 * Date helpers built on Calendar and SimpleDateFormat in the device's default time zone: today's
 * date, parsing a minute-precision timestamp, and labels for the coming week. Each call creates
 * its own formatter, so no formatter is shared between threads.
 */
package com.valranix.inhabitant.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeUtil {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since Calendar numbers Sunday as 1 and Saturday
     * as 7.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 今天的日期, e.g. "2018-10-05"
     */
    public static String getTimeYMD() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    /**
     * "yyyy-MM-dd HH:mm" to epoch milliseconds; 0 for text of another shape.
     */
    public static long getloneTime2(String time) {
        try {
            // parse reads from the start and ignores trailing text, so "2018-10-05 08:30:59" still
            // parses, to 08:30.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The next 7 days from today, e.g. "10月05日 今天", "10月06日 明天", "10月07日 周日", ...
     */
    public static List<String> get7week() {
        List<String> days = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            String name;
            if (i == 0) {
                name = "今天";
            } else if (i == 1) {
                name = "明天";
            } else {
                // From the third day on, the weekday name is used: DAY_OF_WEEK 1 (Sunday) maps to
                // WEEK[0].
                name = WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
            }
            days.add(format.format(calendar.getTime()) + " " + name);
            // Adding to DAY_OF_MONTH rolls over the month and year, so 12月31日 is followed by
            // 01月01日.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
