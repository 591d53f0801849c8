/*
 * Loose emptiness and truth checks for values of mixed type.
 */
package com.oblatec.icqcore.utils.common;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 对象判空：null、空字符串（含 "null"）、空集合、空 Map、空数组都算空。
 */
public class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) {
            // Text is trimmed first, so "  " and " null " both count as empty.
            String s = o.toString().trim();
            return s.length() == 0 || "null".equals(s);
        }
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        // Reflection makes this work for primitive arrays too; any other kind of object is never
        // empty.
        if (o.getClass().isArray()) return Array.getLength(o) == 0;
        return false;
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    /** 服务端返回的布尔结果：Boolean.TRUE，或字符串 "true"/"1" */
    public static boolean isTrue(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        if (o == null) return false;
        String s = o.toString().trim();
        // "true" matches in any case, such as TRUE, but only the exact number 1 counts, so "2" is
        // false.
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }
}
