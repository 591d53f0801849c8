/*
 * Lazily created singleton around one ICU transliterator that converts Han to Latin and then Latin
 * to ASCII. toPinyin also strips spaces and lowercases the result; null input gives an empty
 * string.
 */
package com.oblatec.icqcore.utils.pinyin;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * 汉字转拼音（小写、无声调、无空格），用于按字母排序和首字母检索。
 * 非汉字原样保留。用系统 ICU 的 Han-Latin 转换（API 29+）。
 */
public class CharacterParser {

    private static CharacterParser instance;
    private final Transliterator transliterator;

    private CharacterParser() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static synchronized CharacterParser getInstance() {
        if (instance == null) instance = new CharacterParser();
        return instance;
    }

    public String toPinyin(String text) {
        if (text == null) return "";
        // Lowercasing with Locale.US avoids locale-specific case rules; for example, 中国 becomes
        // zhongguo.
        return transliterator.transliterate(text).replace(" ", "").toLowerCase(Locale.US);
    }
}
