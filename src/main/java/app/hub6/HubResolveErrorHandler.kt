package app.hub6

import timber.log.Timber
import kotlinx.coroutines.delay

class HubResolveErrorHandler {
    /**
     * True retries after a 100 ms pause; any other error ends the retry loop.
     */
    suspend operator fun invoke(e:Throwable): Boolean =
        when(e) {
            is InvalidHubAddressException -> {
                Timber.e(e,"Unable to resolve hub")
                delay(100)
                true
            }
            else -> false
        }
}
