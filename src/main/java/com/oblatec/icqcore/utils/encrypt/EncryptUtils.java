/*
 * Two string transforms, both ending in lowercase hex through toHex. The one-argument form is an
 * MD5 digest of the UTF-8 text. The two-argument form is AES/ECB/PKCS5Padding under a 16-byte key
 * cut or zero-filled from a hex string. Null text returns null, and any other failure is rethrown
 * as IllegalStateException.
 */
package com.oblatec.icqcore.utils.encrypt;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * encrypt(text)：支付密码等上传前取 MD5（32 位小写十六进制）。
 * encrypt(hexKey, text)：用十六进制密钥（取前 16 字节作 AES 密钥）加密，结果为十六进制。登录页用它保存本地密码。
 */
public class EncryptUtils {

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

    public static String encrypt(String hexKey, String text) {
        if (text == null) return null;
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key(hexKey));
            return toHex(c.doFinal(text.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }


    private static SecretKeySpec key(String hexKey) {
        byte[] raw = fromHex(hexKey);
        byte[] k = new byte[16];
        // Longer keys keep only their first 16 bytes, while shorter ones leave trailing zero
        // bytes. For example, 20 hex characters give 10 key bytes followed by 6 zeros.
        System.arraycopy(raw, 0, k, 0, Math.min(16, raw.length));
        return new SecretKeySpec(k, "AES");
    }

    private static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        // x & 0xff avoids sign extension, so each byte prints as exactly two digits; for example,
        // -1 becomes ff.
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    private static byte[] fromHex(String s) {
        // An odd-length string drops its last character, and a non-hex pair makes parseInt throw
        // NumberFormatException.
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
