package app.sync

import app.device.flow.RepositoryAccessor
import app.rooms.ui.DashboardLambda
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps a device list in step with the home's devices: [sync] hands each device list of [deviceSource]
 * to DashboardLambda kind 12, which puts it into [uiState] (loading ends) while the repository is active.
 */
class StudioSync(val deviceSource: RepositoryAccessor) {

    /** The devices shown and whether they are still loading. */
    data class State(val isLoading: Boolean = true, val devices: List<Device> = emptyList())

    val uiState = MutableStateFlow(State())

    /** Follows the home's devices until the caller's scope ends. */
    suspend fun sync() = deviceSource.getDeviceStates().collect(DashboardLambda(12, this))
}
