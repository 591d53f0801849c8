/*
 * Hands a byte array to g.bc's constructor and overrides b with a result that depends on no input.
 */
package com.google.android.gms.common;

final class x extends g.bc {

    x(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return g.a_2.a("");
    }
}
