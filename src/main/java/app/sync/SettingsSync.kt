package app.sync

import app.devices5.HubRepository
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The settings' hub removal (the forget-hub sheet's confirm): forgets the connected hub (its
 * stored token and cache) and disconnects from it.
 */
class SettingsSync(private val hubRepository: HubRepository) {

    /**
     * Calls [onStart] once the removal begins and returns when the hub is disconnected; without a
     * connected hub nothing happens.
     */
    suspend fun observe(onStart: () -> Unit) {
        val hub = hubRepository.activeConnection.value?.config ?: hubRepository.hubConfigState.value ?: return
        onStart()
        suspendCancellableCoroutine { continuation ->
            hubRepository.forgetHub(hub) { continuation.resume(Unit) }
        }
    }
}
