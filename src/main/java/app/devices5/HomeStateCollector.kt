package app.devices5

import com.selravik.system2.data.model.dto.music.MusicDTO
import kotlinx.coroutines.CoroutineScope
import state.StateHolder

class HomeStateCollector(
    homeRepository: HubRepository,
    coroutineScope: CoroutineScope,
) : SocketEventCollector {

    val delegate = HomeLoader(homeRepository)

    val state = StateHolder<String?>(null)

    var music: MusicDTO? = null
        private set

    /**
     * Collection starts as soon as the object is constructed.
     */
    init {
        collect(coroutineScope, ::processHomeResponse, ::reset, ::processWebsocketEvent)
    }

    override fun collect(
        coroutineScope: CoroutineScope,
        onHome: (com.selravik.system2.data.model.dto.home.LegacyHomeDTO) -> Unit,
        onReset: () -> Unit,
        onSocket: (com.selravik.system2.data.model.socket.SocketEvent) -> Unit,
    ) {
        // HomeLoader does the actual collecting. This class only holds the resulting state and
        // music.
        delegate.collect(coroutineScope, onHome, onReset, onSocket)
    }
}
