/*
 * A callback pair that reports either a loaded Bitmap or a failure message.
 */
package com.renvora;

import android.graphics.Bitmap;

public interface LoadCallback {

    void onFailed(String message);

    void onImageLoaded(Bitmap bitmap);
}
