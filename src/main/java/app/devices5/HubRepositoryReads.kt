package app.devices5

import com.selravik.system2.data.model.dto.home.LegacyHomeDTO
import com.selravik.system2.data.model.socket.SocketEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

/** The home that CollectHubStateCoroutine hands on (HomeResponseHandler passes it as a LegacyHomeDTO). */
typealias HomeState = LegacyHomeDTO

/** The hub's current home, null while none is loaded (the form CollectHubStateCoroutine reads). */
internal fun HubRepository.getHomeState(): StateFlow<LegacyHomeDTO?> = legacyHomeState

/** The socket events of whichever hub connection is active (the form ObserveConnectionCoroutine reads). */
internal fun HubRepository.getConnectionState(): Flow<SocketEvent> =
    activeConnection.filterNotNull()
        .flatMapLatest { it.webSocketConnection.message }
        .filterNotNull()
