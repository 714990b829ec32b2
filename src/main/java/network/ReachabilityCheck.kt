package network

import app.core2.SceneHub
import app.network.monitor.PingTask
import java.net.InetAddress
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SceneHub.checkReachable's body: one ping of [address] through the hub's ping runner; the result
 * is true when the address answers, a failure ("Unable to ping ...") when it doesn't.
 */
class ReachabilityCheck(
    private val address: InetAddress,
    private val pingRunner: SceneHub,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Boolean> {

    override suspend fun invoke(scope: CoroutineScope): Result<Boolean> =
        PingTask(address, pingRunner).ping(scope).map { true }
}
