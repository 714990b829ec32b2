/*
 * Connects to the hub that comes first when the core preferences order hubs by connection time,
 * and reports the result through the optional callback.
 */
package app.devices5

import app.hub.network.HubSession
import com.selravik.system2.legacy_core.model.ConnectStatus
import kotlinx.coroutines.CoroutineScope

class ConnectFirstHub(
    private val manager: HubRepository,
    private val callback: ((ConnectStatus<HubSession?>) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val corePreferences = manager.corePreferences
        val hubs = corePreferences.getHubsOrderedByConnectionTime()
        val hub = hubs.firstOrNull()
        // If no hub is stored, the callback gets an Error and no connection is tried.
        if (hub == null) {
            callback?.invoke(ConnectStatus.Error("No available hub"))
            return
        }
        val status = manager.startConnection(hub)
        callback?.invoke(status)
    }
}
