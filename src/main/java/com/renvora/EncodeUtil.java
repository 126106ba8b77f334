/*
 * Forwards to AdRequestBase's bytesToHex and hexToBytes; decodeToBytes passes on their checked
 * UnsupportedEncodingException.
 */
package com.renvora;

import java.io.UnsupportedEncodingException;

// A reversible pair: hashToHex writes bytes as hex text, decodeToBytes reads them back.
public abstract class EncodeUtil {

    public static String hashToHex(byte[] data) {
        return AdRequestBase.bytesToHex(data);
    }

    public static byte[] decodeToBytes(String hex) throws UnsupportedEncodingException {
        return AdRequestBase.hexToBytes(hex);
    }
}
