/*
 * Holds app-wide singletons: the tracker, the set of live activities, and a shared instance of
 * this property delegate. Reading a property delegated to it returns a new AppLifecycleCallbacks,
 * and that object fills and empties the shared activity set.
 */
package ayat;

import checks.Checks;

import kotlin.properties.ReadOnlyProperty;

import java.util.HashSet;

import kotlin.reflect.KProperty;

import text.TextJoiner;

public final class TrackerHolder implements ReadOnlyProperty {

    public static final AppTracker tracker = new AppTracker();
    /**
     * AppLifecycleCallbacks adds to and removes from this set. It is not synchronized.
     */
    public static final HashSet activities = new HashSet<>();
    public static final TrackerHolder provider = new TrackerHolder();

    @Override
    public final Object getValue(Object obj, KProperty property) {
        Checks.checkParameter(property, TextJoiner.join(Checks.decodePart(""), Checks.decodePart("")));
        return new AppLifecycleCallbacks();
    }
}
