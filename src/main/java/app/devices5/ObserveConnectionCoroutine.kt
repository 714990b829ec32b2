/*
 * Collects the home repository's connection-state flow with collectLatest, handing each socket
 * event to a SocketEventHandler around block. A newer event cancels the handling of the one
 * before.
 */
package app.devices5

import com.selravik.system2.data.model.socket.SocketEvent
import kotlinx.coroutines.flow.collectLatest

internal class ObserveConnectionCoroutine(
    private val owner: HomeLoader,
    private val block: (SocketEvent) -> Unit
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form HomeLoadTask.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(owner: HomeLoader, block: (SocketEvent) -> Unit, completion: kotlin.coroutines.Continuation<*>?) : this(owner, block)

    /**
     * Ignores the scope and runs the same collection as the no-argument form.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        owner.getHomeRepository().getConnectionState().collectLatest(
            SocketEventHandler(block, null) as suspend (Any?) -> Unit
        )
    }
}
