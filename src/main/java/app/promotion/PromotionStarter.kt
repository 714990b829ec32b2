/*
 * Starts the promotion flow, the token exchange and user loading as separate coroutines in the
 * given scope, then suspends while collecting shared events.
 */
package app.promotion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal suspend fun PromotionViewModel.startPromotion(scope: CoroutineScope) {
    scope.launch { collectPromotionFlow(this) }
    scope.launch { exchangeToken(this) }
    scope.launch { loadAllUsers() }
    eventSource.sharedEvents().collect()
}
