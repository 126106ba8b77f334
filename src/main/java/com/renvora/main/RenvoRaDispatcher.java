/*
 * Routes ad results to AdCallback objects, which are either looked up by string key in a static
 * map filled by addListener, created reflectively from a class, or passed in directly. The map is
 * shared by the whole process and is not synchronized. It keeps its entries until
 * removeAllListener clears it. Every dispatch method returns the callback it used, or null when
 * there was none. The key-based and direct overloads catch any Exception thrown by the callback
 * and only print its stack trace.
 */
package com.renvora.main;

import android.util.Log;

import com.renvora.AdCallback;
import com.renvora.StringCodec;

import java.util.HashMap;

public final class RenvoRaDispatcher {
    private final static String TAG = StringCodec.decode("", "");
    private final static String logTag = "RenvoRaDispatcher";
    /**
     * HashMap put replaces any callback already stored under the same key, and a null key is
     * accepted as an ordinary entry.
     */
    private static HashMap<String, AdCallback> listeners = new HashMap<String, AdCallback>();

    public static void addListener(String key, AdCallback adCallback) {
        listeners.put(key, adCallback);
    }

    /**
     * Failure path: looks up the callback registered under key and calls onFailure on it. It
     * returns that callback, or null if the key is unknown.
     */
    public static Object dispatcher(String key, Object response) {
        Log.d(TAG, StringCodec.decode("", "") + listeners.size());
        AdCallback callback = null;
        try {
            callback = listeners.get(key);
            if (callback != null) {
                callback.onFailure(key, response);
            } else {
                Log.d(TAG, StringCodec.decode("", ""));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return callback;
    }

    /**
     * Success counterpart of dispatcher(String, Object). It uses the same map lookup but calls
     * onSuccess instead.
     */
    public static Object dispatcherResult(String key, Object response) {
        AdCallback callback = null;
        try {
            callback = listeners.get(key);
            if (callback != null) {
                callback.onSuccess(key, response);
            } else {
                Log.d(TAG, StringCodec.decode("", ""));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return callback;
    }

    public static void removeAllListener() {
        listeners.clear();
    }

    /**
     * Builds a fresh instance through the no-argument constructor on every call, so registered
     * listeners are never used. The key passed on is the class's fully qualified name. The class
     * must implement AdCallback; otherwise the cast throws ClassCastException, which this method
     * does not catch.
     */
    public static Object dispatcher(Class clazz, Object response) {
        String key = clazz.getName();
        AdCallback callback = null;
        try {
            callback = (AdCallback) clazz.newInstance();
            if (callback != null) {
                callback.onFailure(key, response);
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return callback;
    }

    /**
     * Passes an empty key because no lookup is involved. A null callback is returned as-is without
     * any call.
     */
    public static Object dispatcher(AdCallback adCallback, Object response) {
        if (adCallback != null) {
            try {
                adCallback.onFailure("", response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return adCallback;
    }
}
