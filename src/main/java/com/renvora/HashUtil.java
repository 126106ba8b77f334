/*
 * Returns the MD5 digest of the bytes as hex text, through Md5Util.
 */
package com.renvora;

public abstract class HashUtil {

    public static String hash(byte[] data) {
        return Md5Util.md5Hex(data);
    }
}
