/*
 * Subclasses g.bc, passing its byte array to the superclass constructor and overriding b() with a
 * result from g.a_2.a.
 */
package com.google.android.gms.common;

final class es extends g.bc {

    es(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return g.a_2.a("");
    }
}
