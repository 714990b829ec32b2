package app.devices.ui

import app.devices5.HubRepository
import app.scenes4.loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The hub's state as the remote config screen's busy flag (StateObserver -> LoadingFlagUpdater: isBusy):
 * true while the hub connection is still coming up (the same flag the scene device list shows as loading),
 * false once the socket is connected or the connection failed.
 */
internal val HubRepository.stateFlow: Flow<Boolean>
    get() = loading.map { it == true }
