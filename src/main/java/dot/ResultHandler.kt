/*
 * As a fun interface it accepts lambdas, and the invoke operator lets handlers be called like
 * functions.
 */
package dot

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

// What an ad listener reports: an error, the shown ad's info, or neither (loaded, closed or dismissed).
fun interface ResultHandler {
    operator fun invoke(error: AdError?, info: ATAdInfo?)
}
