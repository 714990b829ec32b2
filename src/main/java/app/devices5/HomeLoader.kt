package app.devices5

import com.selravik.system2.data.model.dto.home.LegacyHomeDTO
import com.selravik.system2.data.model.socket.SocketEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class HomeLoader(private val homeRepository: HubRepository) : SocketEventCollector {
    /** The hub repository this loader reads, in the form the home-load coroutines (HomeLoadTask) call. */
    fun getHomeRepository(): HubRepository = homeRepository

    override fun collect(
        coroutineScope: CoroutineScope,
        onHomeSuccess: (LegacyHomeDTO) -> Unit,
        onHomeFailure: () -> Unit,
        onComplete: ((SocketEvent) -> Unit)?
    ): Unit {
        // Returns at once; results arrive only through the callbacks, never as a return value.
        coroutineScope.launch {
            // Each home the hub repository fetches goes to onHomeSuccess; a cleared home
            // (disconnect, forgotten hub) goes to onHomeFailure.
            homeRepository.legacyHomeState.collect { home ->
                if (home != null) onHomeSuccess(home) else onHomeFailure()
            }
        }
        if (onComplete != null) coroutineScope.launch {
            // The socket events of whichever hub connection is active.
            homeRepository.activeConnection.filterNotNull()
                .flatMapLatest { it.webSocketConnection.message }
                .filterNotNull()
                .collect { onComplete(it) }
        }
    }
}
