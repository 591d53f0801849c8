/*
 * Static hashing helpers. encrypt turns the UTF-8 bytes of a string into an MD5 digest. digest
 * derives a 256-bit PBKDF2-HMAC-SHA1 key from the text and salt over 10000 iterations. Both return
 * lowercase hex through toHex, return null for null text, and wrap any exception in
 * IllegalStateException.
 */
package com.oblatec.icqcore.utils.encrypt;

import java.security.MessageDigest;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * encrypt(text)：支付密码等上传前取 MD5（32 位小写十六进制）。
 * digest(text, salt)：加盐的单向摘要（PBKDF2），不能还原。登录页用它保存本地密码。
 */
public class EncryptUtils {

    /**
     * The private constructor keeps the class static-only.
     */
    private EncryptUtils() {
    }

    public static String encrypt(String text) {
        if (text == null) return null;
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String digest(String text, String salt) {
        if (text == null) return null;
        try {
            // The salt must not be null: getBytes would throw NullPointerException, which the
            // catch rewraps. A 256-bit key is 32 bytes, so the result is 64 hex characters.
            PBEKeySpec spec = new PBEKeySpec(text.toCharArray(), salt.getBytes("UTF-8"), 10000, 256);
            return toHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        // Masking with 0xff lifts negative bytes into 0..255 so each byte gives exactly two
        // digits, e.g. -1 becomes 255 and then ff.
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }
}
