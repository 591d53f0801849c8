package com.google.android.gms.common;

/**
 * Byte holder whose {@code b()} returns the value produced by {@code g.a_2.a("")}.
 */
final class by extends g.bc {
    by(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return g.a_2.a("");
    }
}
