/*
 * Callback contract that receives a single Bundle when invoked.
 */
package app.bundle;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(Bundle bundle);
}
