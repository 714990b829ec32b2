package app.hub6

import timber.log.Timber
import kotlinx.coroutines.delay

class HubVerifyErrorHandler {
    /**
     * Only ping failures are retried, each after 100 ms; anything else stops retrying.
     */
    suspend operator fun invoke(e:Throwable): Boolean =
        when(e) {
            is HubPingException -> {
                Timber.e(e,"Unable to verify hub")
                delay(100)
                true
            }
            else -> false
        }
}
