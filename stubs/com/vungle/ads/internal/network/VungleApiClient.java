// Stand-in for Vungle's API client (com.vungle.ads.internal.network.VungleApiClient); the Vungle SDK is not served.
package com.vungle.ads.internal.network;

import android.content.Context;

public class VungleApiClient {
    public final Context context;

    public VungleApiClient(Context context) {
        this.context = context;
    }
}
