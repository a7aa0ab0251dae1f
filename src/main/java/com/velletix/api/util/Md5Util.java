/*
 * Builds a lowercase hex MD5 signature from a version and a package name.
 */
package com.velletix.api.util;

import java.security.MessageDigest;

public class Md5Util {
    public static String computeSignature(int version, String packageName){
        StringBuffer buf = new StringBuffer();
        String result = null;
        if(packageName != null){
            // Ten characters from index 2 are hashed: with version 1 and package com.example that
            // is "om.example". A null package gives null.
            String string = buf.append(version).append(packageName).append("mMcShCsTr").toString();
            result = toMd5Hex(string.substring(2,12).getBytes());
        }
        return result;
    }
    public static final String toMd5Hex(byte[] plain){
        char hexDigits[] = new char[]{'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
        String result = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(plain);
            byte[] md = messageDigest.digest();
            int len = md.length;
            char str[] = new char[len * 2];
            int k = 0;
            for(int i = 0; i < len; i++){
                byte byte0 = md[i];
                // The byte is sign-extended, so the mask keeps only the high nibble: 0xAB gives
                // 'a' then 'b'. MD5's 16 bytes give 32 characters, and any exception yields null.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            result = new String(str);
        }catch(Exception exception){
        }
        return result;
    }

}
