/*
 * Hashes a byte array with a MessageDigest whose algorithm name comes from StringCodec, and
 * returns the digest as a 32-character lowercase hex string, or null if any exception is thrown.
 */
package com.renvora;

import java.security.MessageDigest;

public abstract class Md5Util {
  public static String md5Hex(byte[] data) {
    char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    String result = null;
    try {
      MessageDigest digest = MessageDigest.getInstance(StringCodec.decode("", ""));
      digest.update(data);
      final byte[] digestBytes = digest.digest();
      final char[] res = new char[32];
      int index = 0;

      // Each of the first 16 digest bytes becomes two hex chars, high nibble first, so 0xA7 gives
      // 'a' then '7'; the 0x0f mask drops the sign bits that >>> keeps after the byte is widened
      // to an int.
      for (int i = 0; i < 16; i++) {
        final byte b = digestBytes[i];
        res[index++] = DIGITS_LOWER[(b >>> 4) & 0x0f];
        res[index++] = DIGITS_LOWER[b & 0x0f];
      }

      result = new String(res);
    } catch (Exception e) {
    }
    return result;
  }
}
