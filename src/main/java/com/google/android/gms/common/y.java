/*
 * Same as x: passes the byte array up to g.bc, and b always returns g.a_2.a("").
 */
package com.google.android.gms.common;

final class y extends g.bc {

    y(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return g.a_2.a("");
    }
}
