package ayat;

import checks.Checks;

import delegates.ValueDelegate;

import java.util.HashSet;

import properties.SettingProperty;

import text.TextJoiner;

public final class TrackerHolder implements ValueDelegate {

    public static final AppTracker tracker = new AppTracker();
    public static final HashSet activities = new HashSet<>();
    public static final TrackerHolder provider = new TrackerHolder();

    @Override
    public final Object getValue(Object obj, SettingProperty preferenceProperty) {
        Checks.checkParameter(preferenceProperty, TextJoiner.join(Checks.decodePart(""), Checks.decodePart("")));
        return new AppLifecycleCallbacks();
    }
}
