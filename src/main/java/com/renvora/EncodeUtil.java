package com.renvora;

import java.io.UnsupportedEncodingException;

// A reversible pair: encode writes bytes as hex text, decode reads them back.
public abstract class EncodeUtil {

    public static String encode(byte[] data) {
        return AdRequestBase.bytesToHex(data);
    }

    public static byte[] decode(String hex) throws UnsupportedEncodingException {
        return AdRequestBase.hexToBytes(hex);
    }
}
