/*
 * Converts both arguments with Checks.toBytes and returns what the shared MessageBuilder builds
 * from them.
 */
package com.renvora;

import codec.MessageBuilder;
import encoding.Checks;

public abstract class StringCodec {
    public static final MessageBuilder decoder = new MessageBuilder();

    public static String decode(String str1, String str2) {
        return decoder.build(Checks.toBytes(str1), Checks.toBytes(str2));
    }
}
