/*
 * Runs an authorization status check for each non-null retry count, cancelling any check still
 * running, and passes every status to AuthStatusCollector.
 */
package app.promotion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

internal suspend fun PromotionViewModel.collectPromotionState(scope: CoroutineScope) {
    val authStatusFlow = authRetryCount.filterNotNull().flatMapLatest { authorizationStatus() }
    authStatusFlow.collect(AuthStatusCollector(this, scope))
}
