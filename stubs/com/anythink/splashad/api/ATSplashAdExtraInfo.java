// Stand-in for AnyThink's com.anythink.splashad.api.ATSplashAdExtraInfo (AnyThink SDK is not served here).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
