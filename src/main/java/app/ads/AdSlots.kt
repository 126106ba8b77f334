package app.ads

import com.anythink.interstitial.api.ATInterstitial
import text.MessageBuilder
import util.Checks

// The AnyThink ad unit of each ad slot. The one slot is hidden (AdPreloader, FirstGuideLoader, AdLoader); its unit id
// is not known, so the name of the ad type AdLoader loads for it stands in.
object AdSlots {
    @JvmField
    val adUnitIds = mapOf(MessageBuilder.build(Checks.decode(""), Checks.decode("")) to ATInterstitial::class.java.name)
}
