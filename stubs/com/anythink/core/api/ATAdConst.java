// Stand-in for AnyThink's com.anythink.core.api.ATAdConst (AnyThink SDK is not served here).
package com.anythink.core.api;

public final class ATAdConst {
    public enum CURRENCY { USD, RMB }
}
