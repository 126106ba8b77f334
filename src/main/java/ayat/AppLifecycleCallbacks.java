/*
 * Tracks the app's live activities and feeds lifecycle events to other components. Each created
 * activity is added to the shared TrackerHolder.activities set and registered with SessionManager,
 * and it is removed from the set when destroyed. Pause and resume events are passed to Adjust so
 * that it can track sessions. Every callback first hands its arguments to Checks.checkParameter.
 */
package ayat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import checks.Checks;

import com.adjust.sdk.Adjust;

import session.SessionManager;

import strings.Strings;

import text.TextJoiner;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Checks.checkParameter(activity, Strings.decode("", ""));
        // Because the set is a HashSet, an activity that is already in it is not added twice. The
        // matching remove happens in onActivityDestroyed.
        TrackerHolder.activities.add(activity);
        // Reading the field makes sure the session holder is initialized
        LiveData state = SessionManager.idState;
        // The session manager receives every created activity, not only the first one.
        SessionManager.instance.register(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Checks.checkParameter(activity, Strings.decode("", ""));
        TrackerHolder.activities.remove(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Checks.checkParameter(activity, Strings.decode("", ""));
        // Adjust.onPause and Adjust.onResume are meant to be called as a pair, so these two
        // callbacks should stay together.
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Checks.checkParameter(activity, Strings.decode("", ""));
        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Checks.checkParameter(activity, Strings.decode("", ""));
        Checks.checkParameter(bundle, Strings.decode("", ""));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Checks.checkParameter(activity, TextJoiner.join(Checks.decodePart(""), Checks.decodePart("")));
        // Besides the parameter check, this step only reads the shared tracker. The started and
        // stopped callbacks do nothing else.
        TrackerHolder.tracker.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Checks.checkParameter(activity, TextJoiner.join(Checks.decodePart(""), Checks.decodePart("")));
        TrackerHolder.tracker.getClass();
    }
}
