// Stand-in for AppLovin's named setting (com.applovin.impl.sdk.c.b; the AppLovin SDK is not served).
package com.applovin.impl.sdk.c;

public final class b {
    public final String name;
    public final long value;

    private b(String name, long value) {
        this.name = name;
        this.value = value;
    }

    /** A setting with a name and a default value (here milliseconds). */
    public static b d(String name, long value) {
        return new b(name, value);
    }
}
