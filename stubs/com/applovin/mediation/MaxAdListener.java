// Stand-in for AppLovin MAX's ad listener (com.applovin.mediation.MaxAdListener; the AppLovin SDK is not served). No member is called here.
package com.applovin.mediation;

public interface MaxAdListener {
}
