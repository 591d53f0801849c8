/*
 * Static helpers that turn strings and numbers into display or transport text: MD5 hex digests,
 * percent-encoding, date formatting from epoch seconds, duration strings, a styled text range and
 * human-readable byte sizes. Each method stands alone and keeps no state. Several of them swallow
 * exceptions and return null or an empty string instead.
 */
package com.oblatec.tsnet.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {

    /**
     * Hashes the UTF-8 bytes of input and returns 32 lowercase hex digits; on any exception the
     * result stays null.
     */
    public static String md5(String input) {
        String result = null;
        try {
            byte[] data = input.getBytes("utf-8");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            data = digest.digest();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < data.length; i++) {
                // Masking makes the byte unsigned, and values below 0x10 get a leading zero, e.g.
                // byte 0x0a gives "0a" rather than "a", so the length is always two digits per
                // byte.
                int temp = (data[i] & 0x00ff);
                if (temp < 0x10) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(temp));
            }
            result = buffer.toString();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Letters, digits and the four characters . - * _ pass through; every other character becomes
     * %XX for each of its bytes in the platform default charset, e.g. a space becomes "%20", never
     * "+".
     */
    public static String urlEncode(String target) {
        StringBuilder builder = new StringBuilder(target.length() + 16);
        for (int i = 0; i < target.length(); i++) {
            char ch = target.charAt(i);
            if (((ch >= 'a') && (ch <= 'z')) || ((ch >= 'A') && (ch <= 'Z')) || ((ch >= '0') && (ch <= '9'))
                    || ".-*_".indexOf(ch) > -1) {
                builder.append(ch);
            } else {
                // Each char is encoded on its own, so a multi-byte character yields several %XX
                // groups, e.g. two for a two-byte encoding.
                byte[] bytes = new String(new char[]{ch}).getBytes();
                for (int j = 0; j < bytes.length; j++) {
                    builder.append('%');
                    builder.append("0123456789ABCDEF".charAt((bytes[j] & 0xf0) >> 4));
                    builder.append("0123456789ABCDEF".charAt(bytes[j] & 0xf));
                }
            }
        }
        return builder.toString();
    }

    public static String formatDate(String format, String time) {
        long startTime = 0;
        try {
            // Text that cannot be parsed leaves startTime at 0, so the result is the formatted
            // epoch start rather than an error.
            startTime = Long.valueOf(time);
        } catch (Exception e) {
        }
        return formatDate(format, startTime);
    }

    public static String formatDate(String format, long time) {
        String ts = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            // time is in seconds and is scaled to milliseconds; an invalid pattern makes the
            // result an empty string.
            ts = sdf.format(new Date(time * 1000));
        } catch (Exception e) {
        }
        return ts;
    }

    /**
     * Prints hours, minutes and seconds with no wrap at 24 hours, e.g. 3725 gives 1 hour, 62 - 60
     * = 2 minutes and 3725 - 3600 - 120 = 5 seconds, so "01:02:05".
     */
    public static String formatDuration(long seconds) {
        return String
                .format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 - seconds / 3600 * 60,
                        seconds - seconds / 3600 * 60 * 60 - 60 * (seconds / 60 - seconds / 3600 * 60));
    }

    /**
     * Days appear only when the value is at least one day, e.g. 90061 gives day 1, hr 1, min 1 and
     * prints "1天01小时01分"; seconds are never printed.
     */
    public static String formatDurationCn(long seconds) {
        long day = seconds / (60 * 60 * 24);
        long hr = seconds / (60 * 60) % 24;
        long min = seconds / 60 % 60;
        long se = seconds % 60;
        if (day > 0) {
            return String
                    .format(Locale.CHINA, "%d天%02d小时%02d分", day, hr, min, se);
        }
        return String
                .format(Locale.CHINA, "%02d小时%02d分", hr, min, se);
    }

    /**
     * Like formatDuration but without seconds, e.g. 3725 gives "01:02".
     */
    public static String formatDurationShort(long seconds) {
        return String
                .format(Locale.CHINA, "%02d:%02d", seconds / 3600, seconds / 60 - seconds / 3600 * 60);
    }


    /**
     * Styles the range [start, end) with the given color and with a size in dip, since the
     * AbsoluteSizeSpan flag is true; null text returns null.
     */
    public static SpannableStringBuilder highlightText(String target, int start, int end, int color, int size) {
        if (target == null) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(target);
        StyleSpan bold = new StyleSpan(android.graphics.Typeface.NORMAL);
        builder.setSpan(bold, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, true);
        builder.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Values above 1 << 20 (1048576) print in M with two decimals, e.g. 1572864 gives "1.50M";
     * smaller values print truncated whole K. Default-locale formatting can use a comma as the
     * decimal mark.
     */
    public static String formatSizeFloat(float size) {
        if (size > (1 << 20)) {
            return String.format(Locale.getDefault(), "%.2fM", size / 1024 / 1024);
        } else {
            return String.format(Locale.getDefault(), "%dK", (int) (size / 1024));
        }
    }

    public static String formatFileSize(long size) {
        return formatFileSizeDecimal(size, false);
    }

    /**
     * Integer math truncates before the float division, e.g. 1536 gives 1536 * 100 / 1024 = 150,
     * then 1.5, so "1.5KB". With decimal set, the DecimalFormat patterns pad the MB bands to fixed
     * digits, e.g. 1572864 gives "1.50MB" instead of "1.5MB".
     */
    public static String formatFileSizeDecimal(long size, boolean decimal) {
        DecimalFormat df = new DecimalFormat("#.00");
        DecimalFormat df2 = new DecimalFormat("#.0");

        String filesize = "";
        if (size < 1024) {
            filesize = String.valueOf(size + "B");
        } else if (size < 10240) {
            filesize = String.valueOf(((float) (size * 100 / 1024)) / 100) + "KB";
        } else if (size < 102400) {
            filesize = String.valueOf(((float) (size * 10 / 1024)) / 10) + "KB";
        } else if (size < 1048576) {
            filesize = String.valueOf(size / 1024) + "KB";
        } else if (size < 10485760) {
            if (decimal) {
                filesize = String.valueOf(df.format((float) (size * 100 / 1024 / 1024) / 100)) + "MB";
            } else {
                filesize = String.valueOf(((float) (size * 100 / 1024 / 1024)) / 100) + "MB";
            }
        } else if (size < 104857600) {
            if (decimal) {
                filesize = String.valueOf(df2.format((float) (size * 10 / 1024 / 1024) / 10)) + "MB";
            } else {
                filesize = String.valueOf(((float) (size * 10 / 1024 / 1024)) / 10) + "MB";
            }
        } else if (size < 1073741824) {
            filesize = String.valueOf((size / 1024) / 1024) + "MB";
        } else {
            filesize = String.valueOf(((float) (size * 100 / 1024 / 1024 / 1024)) / 100) + "GB";
        }
        return filesize;

    }


}
