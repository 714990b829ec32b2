/*
 * Retry predicate for resolving hubs: it logs an InvalidHubAddressException, waits 100 ms and asks
 * for a retry, while any other error stops retrying.
 */
package app.hub6

import app.logging.Log2
import kotlinx.coroutines.delay

class HubResolveErrorHandler {
    suspend operator fun invoke(e:Throwable): Boolean =
        when(e) {
            is InvalidHubAddressException -> {
                Log2.e(e,"Unable to resolve hub")
                delay(100)
                true
            }
            else -> false
        }
}
