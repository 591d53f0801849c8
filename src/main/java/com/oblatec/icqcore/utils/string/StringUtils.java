/*
 * Static text helpers for blank checks, regex format checks on phone numbers, ID numbers, user
 * names and codes, cleanup of phone and time strings, and database file name and directory
 * resolution. The checks named Invalid return true on null, and the others return false on null.
 * Phone validation runs through cleanPhone first, so formatted input still matches.
 */
package com.oblatec.icqcore.utils.string;

import android.os.Environment;

import java.io.File;
import java.util.regex.Pattern;

/**
 * 字符串工具：判空、手机号/身份证/用户名校验、格式整理、数据库文件名/路径。
 */
public class StringUtils {

    /**
     * Exactly 11 digits: a 1, then 3 to 9, then nine more digits.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern USER_NAME = Pattern.compile("^[A-Za-z0-9_\\u4e00-\\u9fa5]{2,20}$");
    /**
     * Checks the format only: 15 digits, or 17 digits plus a digit or X/x. No check digit is
     * computed.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final Pattern CODE = Pattern.compile("^[A-Za-z0-9]+$");

    private StringUtils() {
    }

    /** null、空串或只有空白 */
    public static boolean isEmpty(CharSequence s) {
        // Trimming makes "   " count as empty, unlike a plain length check.
        return s == null || s.toString().trim().length() == 0;
    }

    /** 大陆手机号（11 位，1 开头；空格与 +86 前缀会先去掉） */
    public static boolean isPhoneNumber(String s) {
        return s != null && PHONE.matcher(cleanPhone(s)).matches();
    }

    /** 身份证号格式不对时为 true */
    public static boolean isInvalidIdCard(String s) {
        return s == null || !ID_CARD.matcher(s.trim()).matches();
    }

    /** 用户名（2-20 位字母、数字、下划线或汉字）不合格时为 true */
    public static boolean isInvalidUserName(String s) {
        return s == null || !USER_NAME.matcher(s.trim()).matches();
    }

    /** 物流单号等编码：非空且只含字母数字 */
    public static boolean isValidCode(String s) {
        return s != null && CODE.matcher(s.trim()).matches();
    }

    /** 去掉所有空白 */
    public static String removeSpaces(String s) {
        return s == null ? null : s.replaceAll("\\s+", "");
    }

    /** 手机号去空白、横线及 +86/86 前缀 */
    public static String cleanPhone(String s) {
        if (s == null) return null;
        // Example: "+86 138-1234-5678" loses its spaces and dashes to become "+8613812345678",
        // then loses the "+86" prefix, giving "13812345678".
        String p = s.replaceAll("[\\s-]+", "");
        // A bare "86" is stripped only when the string is 13 characters long, which is 86 plus an
        // 11-digit number, so other strings starting with 86 are left alone.
        if (p.startsWith("+86")) p = p.substring(3);
        else if (p.startsWith("86") && p.length() == 13) p = p.substring(2);
        return p;
    }

    /** null 变 ""，并去掉首尾空白（"null" 也视为空） */
    public static String normalize(String s) {
        if (s == null) return "";
        String t = s.trim();
        // "null" in any case, e.g. "NULL" or " Null ", also becomes empty.
        return "null".equalsIgnoreCase(t) ? "" : t;
    }

    /** "HH:mm:ss" 或 "HH:mm" 之类的时间取 "HH:mm" */
    public static String formatTime(String s) {
        if (s == null) return null;
        String t = s.trim();
        int sp = t.lastIndexOf(' ');
        // Everything up to the last space, such as a date part, is dropped before splitting.
        if (sp >= 0) t = t.substring(sp + 1);
        String[] parts = t.split(":");
        if (parts.length >= 2) {
            // Only hour and minute are kept, and single digits are zero-padded: "9:5:30" gives
            // "09:05". Input without a colon comes back trimmed.
            return pad(parts[0]) + ":" + pad(parts[1]);
        }
        return t;
    }

    private static String pad(String n) {
        return n.length() == 1 ? "0" + n : n;
    }

    /** 数据库文件名：没有 .db 后缀时补上 */
    public static String getDbName(String name) {
        // Blank names fall back to the default file, "shop" becomes "shop.db", and "shop.db" is
        // kept as is.
        if (isEmpty(name)) return "icqcore.db";
        return name.endsWith(".db") ? name : name + ".db";
    }

    /** 数据库目录：相对路径放到外部存储下，目录不存在时建好 */
    public static String resolvePath(String dir) {
        if (isEmpty(dir)) return null;
        File f = new File(dir);
        // Relative paths are placed under the external storage root, and absolute paths are used
        // as given.
        if (!f.isAbsolute()) f = new File(Environment.getExternalStorageDirectory(), dir);
        if (!f.exists()) f.mkdirs();
        return f.getAbsolutePath();
    }
}
