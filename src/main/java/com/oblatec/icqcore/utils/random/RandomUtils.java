/*
 * Builds numeric verification codes from one shared SecureRandom, drawing one random decimal digit
 * for each position.
 */
package com.oblatec.icqcore.utils.random;

import java.security.SecureRandom;

/**
 * 随机数字验证码。
 */
public class RandomUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomUtils() {
    }

    /** length 位数字 */
    public static String randomCode(int length) {
        StringBuilder sb = new StringBuilder(length);
        // Length 0 gives an empty string, and leading zeros are kept, e.g. "0427".
        for (int i = 0; i < length; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }
}
