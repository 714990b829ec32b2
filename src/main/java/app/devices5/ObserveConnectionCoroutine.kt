package app.devices5

import com.selravik.system2.data.model.socket.SocketEvent
import kotlinx.coroutines.flow.collectLatest

internal class ObserveConnectionCoroutine(
    private val owner: HomeLoader,
    private val block: (SocketEvent) -> Unit
) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished handler call when a newer connection event arrives.
        owner.getHomeRepository().getConnectionState().collectLatest(
            SocketEventHandler(block, null) as suspend (Any?) -> Unit
        )
    }
}
