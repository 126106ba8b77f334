/*
 * Manager entry point: init ignores its arguments, only writes a debug log and returns this for
 * chaining, and each createRenvoRaAdNative call builds a new RenvoRaNativeImpl.
 */
package com.renvora;

import android.content.Context;
import android.util.Log;

import com.renvora.main.RenvoRaManager;
import com.renvora.main.RenvoRaNative;

public class RenvoRaManagerImpl implements RenvoRaManager {
  public static final String TAG = StringCodec.decode("", "");

  public RenvoRaManagerImpl() {
  }

  @Override
  public RenvoRaManager init(Context context, String appId, String appKey, boolean isDebugMode) {
    Log.d(TAG, StringCodec.decode("", ""));
    return this;
  }

  @Override
  public RenvoRaNative createRenvoRaAdNative() {
    return new RenvoRaNativeImpl();
  }
}
