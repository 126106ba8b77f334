/*
 * Builds a read-only, one-entry map from a slot key, made by MessageBuilder.build from two
 * Checks.decode results, to ATInterstitial's class name.
 */
package app.ads

import com.anythink.interstitial.api.ATInterstitial
import text.MessageBuilder
import util.Checks

// The AnyThink ad unit of each ad slot. The tree has one slot, hidden (AdPreloader.java:48, FirstGuideLoader.java:70,
// AdLoader.kt:20); its unit id is not in the tree, so the name of the ad type AdLoader loads for it stands in.
object AdSlots {
    @JvmField
    val adUnitIds = mapOf(MessageBuilder.build(Checks.decode(""), Checks.decode("")) to ATInterstitial::class.java.name)
}
