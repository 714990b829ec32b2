package home

import com.selravik.system2.data.model.dto.home.HomeDTO
import com.selravik.system2.data.model.socket.SocketEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.talvonex.HubRoomMapper
import app.profile.mapping.ProfileMapper
import home.profile.HomeData
import home.profile.HubData
import home.profile.RoomData
import app.services.AppServices

class HomeRepository(
    private val homeMapper: HubRoomMapper,
    private val scopes: AppServices
) {
    /**
     * Null means no home is cached; clearCache resets it to null.
     */
    private val cache = MutableStateFlow<HomeData?>(null)

    /** The cached home, read-only; null while no home is cached. */
    val homeState: StateFlow<HomeData?> = cache

    /** Socket events fold into the cached home through this flow; null until the home is loaded. */
    var eventFlow: MutableSharedFlow<SocketEvent>? = null
        private set
    private var collectionJob: Job? = null

    // Collects the cache for as long as the caller stays active; never returns.
    suspend fun observeCache(): Nothing {
        cache.collect { }
    }

    suspend fun clearCache() {
        // Stops the event fold so socket events no longer write into the cache.
        collectionJob?.cancel(CancellationException("Clearing cache, state and event collection"))
        collectionJob?.join()
        cache.emit(null)
        eventFlow = null
    }

    /**
     * Sets the initial snapshot and then subscribes to fold incoming [SocketEvent]s
     * into the cached [HomeData] state. */
    suspend fun cacheHome(dto: HomeDTO) {
        val rooms = dto.rooms.map { RoomData(it.id, it.name, it.icon, it.color) }
        // A missing profile list is treated as empty rather than failing.
        val adaptiveProfiles = dto.adaptiveProfiles.orEmpty().map(ProfileMapper::toAdaptiveProfile)
        // An empty custom name becomes null; consent is null without an analytics entry.
        val hub = dto.hub.let {
            HubData(
                id = it.id,
                customName = it.attributes.customName.ifEmpty { null },
                allowsCookies = it.attributes.userConsents.firstOrNull { it.isAnalytics() }?.isEnabled(),
                roomCount = rooms.size,
                scenesCount = -1,
                deviceCount = -1,
            )
        }

        val initialState = HomeData(
            lastUpdated = Clock.System.now(),
            hub = hub,
            rooms = rooms,
            adaptiveProfiles
        )

        cache.emit(initialState)

        eventFlow = MutableSharedFlow<SocketEvent>().also {
            collectionJob = scopes.scope.launch(start = CoroutineStart.UNDISPATCHED) {
                // Each event folds into the previous state, starting from the snapshot; unchanged
                // states are not re-emitted.
                it.scan(initialState) { state, event -> homeMapper.applyEvent(state, event) }
                    .distinctUntilChanged()
                    .collect(cache)
            }
        }
    }
}
