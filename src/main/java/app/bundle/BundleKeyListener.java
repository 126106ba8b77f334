/*
 * Callback contract receiving a Bundle together with a separate String key.
 */
package app.bundle;

import android.os.Bundle;

public interface BundleKeyListener {
    void onBundleKey(Bundle bundle, String key);
}
