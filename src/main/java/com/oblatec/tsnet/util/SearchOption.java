package com.oblatec.tsnet.util;

/** One way to type a segment of a name (e.g. one pinyin spelling of a character). */
public class SearchOption {
    private final String text;

    public SearchOption(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
