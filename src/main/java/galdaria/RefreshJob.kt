package galdaria

import kotlinx.coroutines.CoroutineScope

// Home's refresh: reloads today's records and the totals.
class RefreshJob(val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadRecords()
}
