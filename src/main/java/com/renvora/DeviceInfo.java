/*
 * Static helpers that each read one device or app value from the Context, the platform or JVM
 * system properties. None of them caches a value; each call asks again.
 */
package com.renvora;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

// The device and app facts the SDK sends with its requests and reports.
public abstract class DeviceInfo {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getOsVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure of the package lookup yields an empty string rather than an exception.
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        // String.valueOf turns a null ANDROID_ID into the text "null" rather than returning null.
        return String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the result is an empty string; otherwise it is the type name,
        // such as WIFI or MOBILE.
        return info == null ? "" : info.getTypeName();
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The operator name can be empty when the device is not registered on a mobile network.
        return tm.getNetworkOperatorName();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static boolean isProxyEnabled(Context context) {
        // Only the JVM's http.proxyHost property is checked; an absent or empty value gives false.
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }
}
