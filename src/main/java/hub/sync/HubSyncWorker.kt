package hub.sync

import app.home3.HubRepository
import app.hub5.HubStateLoader
import app.update.state.Hub
import feature.BaseFeatureTask
import app.services.AppServices
import kotlin.coroutines.CoroutineContext

/**
 * The hub's naming and sync use case for onboarding: gives the connected hub its name and reads
 * the connected hub back (rooms, id, name, analytics consent), each as a [Result].
 */
class HubSyncWorker(val hubRepository: HubRepository) : BaseFeatureTask() {

    /** Saves [name] on the connected hub as its new name. */
    @JvmName("syncScene")
    suspend fun syncScene(name: String): Result<Unit> = execute { hubRepository.renameHub(name) }

    /** The connected hub as it stands now; fails while no hub is connected. */
    @JvmName("syncAll")
    suspend fun syncAll(): Result<Hub> = execute { HubStateLoader(this).load() }

    /** Picks the context the hub's connection state is observed in ([dispatcherSelector], the hub-confirm step's name). */
    val configMapper: (AppServices) -> CoroutineContext get() = dispatcherSelector
}
