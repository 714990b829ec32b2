/*
 * Decides, as a retry predicate, whether a failed status request is tried again. Socket errors
 * mean the hub is offline or rebooting: it emits Offline, waits retryDelay and returns true. Every
 * other error is thrown, so it never returns false.
 */
package app.continuation

import app.logging.Log2
import app.ota.OtaException
import home.profile.HubStatus
import home.profile.UpdateStatus
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

object OfflineRetryHandler {
    suspend fun handle(
        flowCollector: FlowCollector<UpdateStatus>,
        throwable: Throwable,
    ): Boolean = when (throwable) {
        is ConnectException, is SocketException, is SocketTimeoutException -> {
            Log2.logger.log("${throwable::class.simpleName} interpreted as hub offline / rebooting")
            // This runs on every retry, so a long reboot emits Offline many times.
            flowCollector.emit(HubStatus.Offline)
            delay(HubOtaRepository.retryDelay)
            true
        }
        is CancellationException -> throw throwable
        else -> {
            throw OtaException(throwable)
        }
    }
}
