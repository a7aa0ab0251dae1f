/*
 * Date helpers built on Calendar with a new SimpleDateFormat per call, so no formatter is shared
 * between threads. The getters produce strings for now, this week's Monday, month starts and day
 * offsets; comparison and day counting go through parseDate, which keeps only the part before the
 * first space and accepts unpadded month and day.
 */
package com.velletix.weike.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /** 日期 */
    public static final String SDF_DATE = "yyyy-MM-dd";
    /** 日期时间(到分) */
    public static final String FORMAT_DATETIME = "yyyy-MM-dd HH:mm";

    private static final String SDF_DATETIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * 用给定格式格式化当前时间
     */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getNow() {
        return formatNow(SDF_DATETIME);
    }

    /**
     * 本周一 yyyy-MM-dd
     */
    public static String getFirstDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // 周一为0,周日为6
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        return format(calendar, SDF_DATE);
    }

    /**
     * 本月1日 yyyy-MM-dd
     */
    public static String getFirstDayOfCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar, SDF_DATE);
    }

    /**
     * months个月前那个月的1日零点 yyyy-MM-dd 00:00:00
     */
    public static String getFirstDayOfMonthMonthsAgo(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -months);
        return format(calendar, SDF_DATE) + " 00:00:00";
    }

    /**
     * days天前 yyyy-MM-dd
     */
    public static String getDateDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return format(calendar, SDF_DATE);
    }

    /**
     * 开始日期不晚于结束日期(年-月-日,月日可不补零)
     */
    public static boolean isNotAfter(String start, String end) {
        try {
            // Equal dates are not after each other, so they return true; unparseable input returns
            // false.
            return !parseDate(start).after(parseDate(end));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 两个日期相隔的天数,inclusive 为 true 时连首尾两天一起算
     */
    public static int daysBetween(String end, String start, boolean inclusive) {
        try {
            long millis = parseDate(end).getTime() - parseDate(start).getTime();
            // Rounding instead of truncating absorbs a daylight-saving hour: a 23-hour span is
            // about 0.96 days and rounds to 1.
            int days = (int) Math.round(millis / (24 * 3600 * 1000.0));
            // From the 1st to the 3rd gives 2, or 3 when inclusive; unparseable input returns 0
            // either way.
            return inclusive ? days + 1 : days;
        } catch (ParseException e) {
            return 0;
        }
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 某月的天数,month从0开始
     */
    public static int getMaxDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields so only year, month and day 1 are set; month 1
        // (February) then gives 28 or 29.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 把 yyyy-MM-dd HH:mm:ss 转成给定格式,无法解析时原样返回
     */
    public static String reformatDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            // The input must match yyyy-MM-dd HH:mm:ss in full, so a date-only string fails to
            // parse and comes back unchanged.
            return new SimpleDateFormat(pattern).format(new SimpleDateFormat(SDF_DATETIME).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    private static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    /**
     * 取空格前的日期部分
     */
    private static Date parseDate(String text) throws ParseException {
        // The single-letter M and d pattern parses both 1 and 01, so padded and unpadded dates
        // compare alike; null text throws NullPointerException rather than ParseException.
        return new SimpleDateFormat("yyyy-M-d").parse(text.trim().split(" ")[0]);
    }
}
