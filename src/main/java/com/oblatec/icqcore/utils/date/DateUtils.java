/*
 * Formats millisecond timestamps in the default time zone, creating a new SimpleDateFormat on each
 * call so callers share no formatter state.
 */
package com.oblatec.icqcore.utils.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 毫秒时间戳格式化。
 */
public class DateUtils {

    private DateUtils() {
    }

    /** yyyy-MM-dd */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
