/*
 * Names the dispatcher for database work: Dispatchers.IO, a shared pool sized for blocking calls.
 */
package core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Where the app's database work runs.
object AppDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
