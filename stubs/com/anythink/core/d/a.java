// Stand-in for AnyThink's app settings record (com.anythink.core.d.a; the AnyThink SDK is not served).
package com.anythink.core.d;

public class a {
}
