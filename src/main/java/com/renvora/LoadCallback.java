package com.renvora;

import android.graphics.Bitmap;

public interface LoadCallback {

    void onFailed(String url);

    void onImageLoaded(Bitmap bitmap);
}
