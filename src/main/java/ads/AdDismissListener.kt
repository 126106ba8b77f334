/*
 * Turns an ad listener's reports into a single call of a ShowAction, the step that leaves the
 * current screen.
 */
package ads

import actions.ShowAction
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import dot.ResultHandler

// Listens to a shown ad (#0 interstitial, #1 splash): once it is closed, dismissed or fails, runs the show action, once.
class AdDismissListener(private val showAction: ShowAction, private val index: Int) : ResultHandler {
    private var done = false

    override fun invoke(error: AdError?, info: ATAdInfo?) {
        // A non-null info marks the show event, which is ignored; done keeps later reports from
        // opening the next screen twice.
        if (info != null || done) return
        done = true
        showAction()
    }
}
