package home

import app.devices.ui.HomeStateLambda
import app.talvonex.HubRoomMapper
import com.selravik.system2.data.model.socket.SocketEvent
import home.profile.HomeData

/**
 * The fold that [HomeRepository.cacheHome] scans socket events with: the compiled scan lambda is
 * HomeStateLambda's case 5 (room created, last modified, the hub's name, adaptive profiles created
 * or updated; any other event keeps the state). That case reads nothing from its owner, so the
 * mapper only stands as the receiver the repository calls it on.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun HubRoomMapper.applyEvent(state: HomeData, event: SocketEvent): HomeData =
    (HomeStateLambda(this, null, 5) as suspend (HomeData, SocketEvent) -> HomeData)(state, event)
