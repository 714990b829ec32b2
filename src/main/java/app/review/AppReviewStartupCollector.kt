package app.review

import kotlinx.coroutines.CoroutineScope
import session.ConfigKey

/**
 * The collector that [startAppReview] hands IkeaApplication.startupState: each time the app comes
 * to the foreground (the pair's flag) it asks for a review in the collecting coroutine of [scope],
 * so collectLatest cancels the pending request as soon as the app leaves the foreground again
 * ([scope] is the caller's; the request needs nothing launched in it).
 */
internal fun startupCollector(scope: CoroutineScope, holder: ConfigKey): suspend (Pair<Boolean, Long>) -> Unit = { state ->
    val (inForeground, _) = state
    if (inForeground) {
        requestAppReview(holder)
    }
}
