// Stand-in for AnyThink's resource lookup (com.anythink.core.common.p.i; the AnyThink SDK is not served).
package com.anythink.core.common.p;

import android.content.Context;

public final class i {
    /** The id of the resource with this name and type in the app's package. */
    public static int a(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
