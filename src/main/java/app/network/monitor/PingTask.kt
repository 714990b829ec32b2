/*
 * Checks whether an address is reachable by running PingCoroutine with a ping or ping6 binary
 * name, returning the outcome as a Result and logging it with the elapsed time.
 */
package app.network.monitor

import timber.log.Timber
import app.core2.SceneHub
import java.net.Inet4Address
import java.net.InetAddress
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.CancellationException

class PingTask(private val address: InetAddress, private val pingRunner: SceneHub) {

    /**
     * Pings the given address; the result is a failure if it cannot be reached.
     */
    suspend fun ping(scope: CoroutineScope): Result<Unit> {
        val ia = address
        val hostAddress = ia.hostAddress
        // IPv4 addresses use ping; anything else, including IPv6, uses ping6.
        val binary = if (ia is Inet4Address) "ping" else "ping6"

        val startTime = TimeSource.Monotonic.markNow()
        val result = runCatching {
            @Suppress("UNCHECKED_CAST")
            val ping = PingCoroutine(pingRunner, binary, hostAddress, null) as suspend CoroutineScope.() -> Boolean
            val success = scope.async(block = ping).await()
            // A false result becomes an IllegalStateException, which is captured as the failure.
            check(success) { "Unable to ping $address" }
        }.onFailure { if (it is CancellationException) throw it }
        val doneIn = startTime.elapsedNow()
        Timber.i("Ping $hostAddress (${if (result.isFailure) "Failure" else "Successful"}) took $doneIn")
        return result
    }
}
