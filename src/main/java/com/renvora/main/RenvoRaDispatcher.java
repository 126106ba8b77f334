package com.renvora.main;

import android.util.Log;

import com.renvora.AdCallback;
import com.renvora.StringCodec;

import java.util.HashMap;

public final class RenvoRaDispatcher {
    private final static String TAG = StringCodec.decode("", "");
    private final static String logTag = "RenvoRaDispatcher";
    private static HashMap<String, AdCallback> listeners = new HashMap<String, AdCallback>();

    public static void addListener(String key, AdCallback adCallback) {
        listeners.put(key, adCallback);
    }

    public static Object dispatcher(String key, Object response) {
        Log.d(TAG, StringCodec.decode("", "") + listeners.size());
        AdCallback adCallbalist = null;
        try {
            adCallbalist = listeners.get(key);
            if (adCallbalist != null) {
                adCallbalist.onFailure(key, response);
            } else {
                Log.d(TAG, StringCodec.decode("", ""));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return adCallbalist;
    }

    public static Object dispatcherResult(String key, Object response) {
        AdCallback adCallbalist = null;
        try {
            adCallbalist = listeners.get(key);
            if (adCallbalist != null) {
                adCallbalist.onSuccess(key, response);
            } else {
                Log.d(TAG, StringCodec.decode("", ""));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return adCallbalist;
    }

    public static void removeAllListener() {
        listeners.clear();
    }

    public static Object dispatcher(Class clazz, Object response) {
        String key = clazz.getName();
        AdCallback adCallbalist = null;
        try {
            adCallbalist = (AdCallback) clazz.newInstance();
            if (adCallbalist != null) {
                adCallbalist.onFailure(key, response);
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return adCallbalist;
    }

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
