/*
 * Converts between epoch milliseconds, Date and formatted text. It builds a new SimpleDateFormat
 * on every call, so no formatter instance is shared between threads. A null or empty pattern falls
 * back to DEFAULT_PATTERN.
 */
package com.tornerel.baseproject.data;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期转换工具，格式为空时用 yyyy-MM-dd HH:mm:ss
 */
public class DateUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern);
    }

    public static String longToStr(long time, String pattern) {
        return format(pattern).format(new Date(time));
    }

    public static String dateFormat(String pattern, Date date) {
        return format(pattern).format(date);
    }

    /**
     * 解析失败时返回null
     */
    public static Date dateFormat(String pattern, String date) {
        try {
            // parse reads from the start of the text and throws ParseException if no date can be
            // read there; that case becomes null here.
            return format(pattern).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date longToDate(Long time) {
        // Unboxes the argument, so a null time throws NullPointerException.
        return new Date(time);
    }

    public static long getStringToLong(String date) {
        // Parses with the default pattern; unparsable text gives 0, which is the same value the
        // epoch itself would give.
        Date d = dateFormat(DEFAULT_PATTERN, date);
        return d == null ? 0 : d.getTime();
    }
}
