// Stand-in for AnyThink's com.anythink.core.api.ATAdInfo (AnyThink SDK is not served here).
package com.anythink.core.api;

/**
 * Empty in this stub, unlike the real ATAdInfo, which carries the shown ad's details.
 */
public class ATAdInfo {
}
