/*
 * Keeps the home's current music in step with the hub: a home response or a music-update socket
 * event replaces it, and a reset clears it. The same value is written to the plain music field and
 * to the state flow, so readers of either see it.
 */
package app.devices5

import com.selravik.system2.data.model.dto.music.MusicDTO
import kotlinx.coroutines.CoroutineScope
import com.selravik.system2.data.model.dto.home.LegacyHomeDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.event.MusicUpdatedEventDTO
import kotlinx.coroutines.flow.MutableStateFlow

class HomeStateCollector(
    homeRepository: HubRepository,
    coroutineScope: CoroutineScope,
) : SocketEventCollector {

    val delegate = HomeLoader(homeRepository)

    val state = MutableStateFlow<MusicDTO?>(null)

    @JvmField
    var music: MusicDTO? = null

    init {
        // Runs during construction, so delegate must stay declared above this block. Kotlin
        // initializes in declaration order, and moving delegate below would leave it unset here.
        collect(coroutineScope, ::processHomeResponse, ::reset, ::processWebsocketEvent)
    }

    override fun collect(
        coroutineScope: CoroutineScope,
        onHome: (com.selravik.system2.data.model.dto.home.LegacyHomeDTO) -> Unit,
        onReset: () -> Unit,
        onSocket: (com.selravik.system2.data.model.socket.SocketEvent) -> Unit,
    ) {
        delegate.collect(coroutineScope, onHome, onReset, onSocket)
    }

    /** The home's music as the hub last sent it. */
    private fun processHomeResponse(home: LegacyHomeDTO) {
        music = home.music
        state.value = home.music
    }

    private fun reset() {
        music = null
        state.value = null
    }

    /** Only music updates concern this collector. */
    private fun processWebsocketEvent(event: SocketEvent) {
        if (event is MusicUpdatedEventDTO) {
            music = event.data
            state.value = event.data
        }
    }
}
