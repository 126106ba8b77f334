// Stand-in for Vungle's API client; the Vungle SDK is not served.
package com.vungle.ads.internal.network;

import android.content.Context;

public class NetworkClient {
    public final Context context;

    public NetworkClient(Context context) {
        this.context = context;
    }
}
