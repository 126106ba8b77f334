/*
 * Starts the SDK by constructing a RenvoRaAdLoader with the context, app id, a base-URL flag and
 * an init callback, and switches SDK log output through AdLog. The class is reached as a lazily
 * created singleton.
 */
package com.renvora.main;

import android.content.Context;

import com.renvora.AdLog;
import com.renvora.RenvoRaAdLoader;
import com.renvora.StringCodec;

public class RenvoRaInit {
    public static RenvoRaInit instance;

    public static RenvoRaInit getInstance() {
        if (instance == null) {
            instance = new RenvoRaInit();
        }
        return instance;

    }

    /**
     * Same as the four-argument overload with useAltBaseUrl set to false.
     */
    public void initSDK(Context context, String appId, RenvoRaNative.RenvoRaInitCallBack initCallBack) {
        new RenvoRaAdLoader(context, appId, false, initCallBack);
    }

    public void initSDK(Context context, String appId, boolean useAltBaseUrl, RenvoRaNative.RenvoRaInitCallBack initCallBack) {
        new RenvoRaAdLoader(context, appId, useAltBaseUrl, initCallBack);

    }

    public String getSDKVersion() {
        return StringCodec.decode("", "");
    }

    // false turns off the SDK's logcat output
    public void setENABLE_LOGCAT(boolean openLogcat) {
        AdLog.setEnabled(openLogcat);
    }

}
