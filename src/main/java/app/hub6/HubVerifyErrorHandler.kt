/*
 * Retry predicate for verifying hubs: it logs a HubPingException, waits 100 ms and asks for a
 * retry, while other errors stop retrying.
 */
package app.hub6

import app.logging.Log2
import kotlinx.coroutines.delay

class HubVerifyErrorHandler {
    suspend operator fun invoke(e:Throwable): Boolean =
        when(e) {
            is HubPingException -> {
                Log2.e(e,"Unable to verify hub")
                delay(100)
                true
            }
            else -> false
        }
}
