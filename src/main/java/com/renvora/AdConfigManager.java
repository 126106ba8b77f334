/*
 * Keeps shared SDK settings as public mutable fields on a lazily created singleton, and loads
 * bitmaps from URLs on a new thread for each call. Decoded bitmaps are cached in a synchronized
 * map keyed by HashUtil.hash of the URL bytes, so a repeat request for a URL skips the network.
 * Results reach the caller only through LoadCallback, as onImageLoaded or onFailed. The AdCallback
 * methods and reset have empty bodies.
 */
package com.renvora;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public  class AdConfigManager implements AdCallback {

    /**
     * The outer null test skips locking once an instance exists. The inner test, under the class
     * lock, stops a thread that waited on the lock from replacing the instance another thread just
     * created.
     */
    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onSuccess(String message, Object value) {

    }

    @Override
    public void onFailure(String message, Object value) {

    }
    public void reset() {

    }


    public static final String TAG = StringCodec.decode("", "");
    public String appId;
    public String deviceId;
    public String baseUrl = StringCodec.decode("", "");
    public String altBaseUrl = StringCodec.decode("", "");
    public String adRequestUrl = StringCodec.decode("", "");
    public String packageName = StringCodec.decode("", "");
    public String cacheDir = StringCodec.decode("", "");
    public String aesKey = StringCodec.decode("", "");
    public String reportUrl = StringCodec.decode("", "");

    public static AdConfigManager instance = null;
    // Decoded bitmaps keyed by the hash of their URL
    public Map imageCache = Collections.synchronizedMap(new HashMap());

    /**
     * A malformed URL is caught while still on the caller's thread, so onFailed runs synchronously
     * in that case. Every other outcome is reported from the worker thread.
     */
    public void loadImage(String imageUrl, final LoadCallback listener) {
        try {
            final URL url = new URL(imageUrl);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Two calls for the same URL that both start before either stores its
                        // bitmap will both miss here and each download. The later put replaces the
                        // earlier entry.
                        Bitmap cachedBitmap = (Bitmap) imageCache.get(HashUtil.hash(imageUrl.getBytes()));
                        if (cachedBitmap != null) {
                            listener.onImageLoaded(cachedBitmap);
                        } else {
                            Bitmap bitmap;
                            try (InputStream stream = url.openStream()) {
                                // decodeStream returns null for data it cannot decode as an image.
                                // That null is never cached, so a later call for the URL tries the
                                // download again.
                                bitmap = BitmapFactory.decodeStream(stream);
                            }
                            if (bitmap != null) {
                                imageCache.put(HashUtil.hash(imageUrl.getBytes()), bitmap);
                                listener.onImageLoaded(bitmap);
                            } else {
                                listener.onFailed(StringCodec.decode("", ""));
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        listener.onFailed(StringCodec.decode("", ""));
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailed(StringCodec.decode("", ""));
        }
    }


}
