package com.oblatec.tsnet.util;

import java.util.List;

/**
 * A piece of a name for {@link TokenMatcher}: where it starts in the name, whether it is a single
 * character (matched also by its initial), and the ways to type it.
 */
public class SearchSegment {
    private final int startIndex;
    private final boolean singleChar;
    private final List<SearchOption> options;

    public SearchSegment(int startIndex, boolean singleChar, List<SearchOption> options) {
        this.startIndex = startIndex;
        this.singleChar = singleChar;
        this.options = options;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public boolean isSingleChar() {
        return singleChar;
    }

    public List<SearchOption> getOptions() {
        return options;
    }
}
