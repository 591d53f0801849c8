package com.oblatec.tsnet.widget;

/** A point in whole pixels. */
public class IntPoint {
    public final int x;
    public final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
