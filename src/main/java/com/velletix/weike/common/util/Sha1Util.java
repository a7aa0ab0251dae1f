/*
 * Hashes a string with SHA-1 and returns the digest as 40 lowercase hex characters, or an empty
 * string if SHA-1 is unavailable.
 */
package com.velletix.weike.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 根据字符串获取sha1值
 */
public class Sha1Util {
    public static String sha1(String str) {
        String re_sha1 = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            messageDigest.update(str.getBytes());
            byte[] bytes = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                String shaHex = Integer.toHexString(bytes[i] & 0xFF);
                // toHexString drops leading zeros, so the byte 0x0a gives "a" and is padded to
                // "0a"; the & 0xFF turns byte -1 into 255, which gives "ff".
                if (shaHex.length() < 2) {
                    stringBuffer.append(0);
                }
                stringBuffer.append(shaHex);
            }
            re_sha1 = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return re_sha1;
    }
}
