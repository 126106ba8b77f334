// Stand-in for an AppLovin mediation object with a tag (com.applovin.impl.mediation.g; the AppLovin SDK is not served).
package com.applovin.impl.mediation;

public class g {
    private final String tag;

    public g(String tag) {
        this.tag = tag;
    }

    /** The object's tag. */
    public static String d(g mediation) {
        return mediation.tag;
    }
}
