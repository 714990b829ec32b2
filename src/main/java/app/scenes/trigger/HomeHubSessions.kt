package app.scenes.trigger

import app.continuation.HubSessionManager
import com.selravik.system2.data.model.dto.hub.HubStatusDTO
import home.HomeRepository
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The hub sessions the app holds, found by the home cache each one fills (HubSessionManager.homeCache): a
 * HubSessionManager registers itself when the graph builds it, so code that holds only the home cache finds it.
 */
object HomeHubSessions {
    private val sessions = Collections.synchronizedMap(WeakHashMap<HomeRepository, WeakReference<HubSessionManager>>())

    fun register(session: HubSessionManager) {
        sessions[session.homeCache] = WeakReference(session)
    }

    fun of(home: HomeRepository): HubSessionManager? = sessions[home]?.get()
}

/** The hub session filling this home cache while it has a connected api (SaveSunTriggerJob reads it after a save). */
fun HomeRepository.currentHubSession(): HubSessionManager? = HomeHubSessions.of(this)?.takeIf { it.api != null }

/** The connected hub's status, read once; null when the session has no api or the call fails. */
fun HubSessionManager.statusFlow(): Flow<HubStatusDTO?> = flow {
    emit(api?.let { runCatching { it.status() }.getOrNull() })
}
