// Stand-in for Vungle's service locator (com.vungle.ads.ServiceLocator; the Vungle SDK is not served).
package com.vungle.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ServiceLocator {
    private static ServiceLocator instance;
    private final Context context;
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceLocator(Context context) {
        this.context = context;
    }

    public static synchronized ServiceLocator getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceLocator(context.getApplicationContext());
        }
        return instance;
    }

    /** The one instance of a service type, built on first use from its (Context) constructor. */
    public synchronized <T> T getOrBuild(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Unknown service type " + type, e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }
}
