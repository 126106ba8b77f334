/*
 * Entry contract: init configures the SDK and returns a manager, from which ad-native loaders are
 * created.
 */
package com.renvora.main;

import android.content.Context;

public interface RenvoRaManager {


    RenvoRaManager init(Context context, String appkey, String userId, boolean ssl);

    RenvoRaNative createRenvoRaAdNative();
}
