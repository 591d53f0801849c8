/*
 * Orders fans by their sortLetters key for an indexed list, treating a null key as "#" and forcing
 * "#" after every other key.
 */
package com.oblatec.icqcore.utils.pinyin;

import com.oblatec.tsnet.entity.user.Fans;

import java.util.Comparator;

/**
 * 按首字母（sortLetters）排序粉丝列表，"#" 排在最后。
 */
public class PinyinComparator implements Comparator<Fans> {

    @Override
    public int compare(Fans a, Fans b) {
        String x = a.getSortLetters() == null ? "#" : a.getSortLetters();
        String y = b.getSortLetters() == null ? "#" : b.getSortLetters();
        if (x.equals(y)) return 0;
        // Without these checks, plain compareTo would put "#" before letters, because its
        // character code is lower.
        if ("#".equals(x)) return 1;
        if ("#".equals(y)) return -1;
        return x.compareTo(y);
    }
}
