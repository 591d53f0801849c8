/*
 * Maps a sort key to a single index letter.
 */
package com.oblatec.icqcore.widget.country;

import java.util.Locale;

/**
 * 由排序键（拼音）得出索引字母。
 */
public class GetCountryNameSort {

    /** 排序键首字符是英文字母时返回其大写，否则返回 "#" */
    public String getSortLetterBySortKey(String sortKey) {
        String key = sortKey == null ? "" : sortKey.trim();
        // Locale.US keeps uppercasing independent of the device locale. "zhongguo" gives "Z",
        // while null, blank or "1abc" give "#".
        String letter = key.isEmpty() ? "#" : key.substring(0, 1).toUpperCase(Locale.US);
        return letter.matches("[A-Z]") ? letter : "#";
    }
}
