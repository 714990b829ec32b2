/*
 * Applies one merged dashboard snapshot. It publishes the filtered device list and the rooms on
 * the view model and writes the new UI state. While connected, it also caches room and scene cards
 * and starts a toast sync. UI state changes use compare-and-set retries, so a concurrent writer's
 * change is not lost.
 */
package app.dashboard2

import app.home6.homestateDataStore
import app.ui.compose5.ScheduleHelpers
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.domain.model.autogen.SceneIcon
import com.selravik.system2.legacy_app.screens.dashboard.HomeLoadingState
import com.selravik.system2.legacy_app.screens.dashboard.model.NavigateToSensor
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeStateUpdater(
    private val viewModel: DashboardViewModel,
    private val scope: CoroutineScope
) {

    suspend fun invoke(combined: HomeCombineData) {
        // Speakers with no room are dropped and the rest are sorted by display name. The room
        // playback classes read this same list from viewModel.devices.
        val devices = combined.devices
            .filterNot { it.type == DeviceTypeFamilyDTO.SPEAKER && it.room == null }
            .sortedBy { it.displayName }
            .also { viewModel.devices = it }

        viewModel.rooms = combined.rooms

        val focusedDeviceId: String? = viewModel.savedState["deviceId"]

        // This is null when no deviceId is saved or no listed device has that id, which leaves
        // navigateToSensor null below.
        val focusedDevice: DeviceTypeDTO? =
            focusedDeviceId
                ?.let { id -> devices.firstOrNull { it.id == id } }
                ?.deviceType

        val rooms = combined.rooms

        val roomCards =
            viewModel.roomRepository.buildRoomCards(rooms, devices)


        val homeScenes = combined.scenes

        val c = combined.connected

        // A full LOADED state is written when connected or when no hub is onboarded yet. Otherwise
        // only isRemote changes and the last shown content stays. OTA items appear only for an
        // onboarded hub.
        if (c || !combined.isHubOnboarded) {
            // Retry until the update is applied on the latest state
            while (true) {
                val current = viewModel.uiState.value
                val new = current.copy(
                    HomeLoadingState.LOADED,
                    c,
                    combined.isRemote,
                    roomCards,
                    homeScenes,
                    if (combined.isHubOnboarded) combined.otaItems else emptyList(),
                    devices.isNotEmpty(),
                    combined.isHubOnboarded,
                    combined.noScenes,
                    viewModel.hubSource.repository.devices
                        .firstOrNull { it.type == DeviceTypeFamilyDTO.HUB }?.displayName ?: "",
                    viewModel.settingsStore.repository.isNotificationsEnabled.value,
                    combined.showNotificationInfo,
                    if (focusedDevice != null) {
                        // shouldNavigateToSensor carries over from the current state and starts as
                        // true when no earlier navigation exists.
                        NavigateToSensor(focusedDeviceId, focusedDevice, current.navigateToSensor?.shouldNavigateToSensor ?: true)
                    } else {
                        null
                    }
                )
                // If another writer changed uiState after it was read, compareAndSet fails and the
                // state is rebuilt from the fresher value.
                if (viewModel.uiState.compareAndSet(current, new)) break
            }
        } else {
            while (true) {
                val current = viewModel.uiState.value
                val new = current.copy(
                    isRemote = combined.isRemote
                )
                if (viewModel.uiState.compareAndSet(current, new)) break
            }
        }

        // When disconnected, no cards are cached and no toast sync is started.
        if (!c) return


        val home = viewModel.homeRepository;
        val rws = home.repository.getWebSocketConnectionStatus() == HubConnectionStatus.WEB_SOCKET_CONNECTED



        // Room cards reach the stored home state only while the hub web socket reports connected.
        if (rws) {
            val homeCache = home.context.homestateDataStore
            homeCache.updateData { state -> state.copy(roomCards = roomCards) }
        }


        val sc = viewModel.constraintLinker;

        // Every scene card gets the Briefcase icon key, no room name and no device positions.
        val sceneCards = homeScenes.map { scene ->
            SceneCard(
                scene.id,
                ScheduleHelpers.sceneIconToKey(SceneIcon.Briefcase),
                scene.title,
                scene.subtitle,
                scene.selected,
                roomName = null,
                devicePositions = emptyList()
            )
        }

        val web = sc.repository.getWebSocketConnectionStatus() == HubConnectionStatus.WEB_SOCKET_CONNECTED

        if (web) {
            val sceneCache = sc.context.homestateDataStore

            sceneCache.updateData { state -> state.copy(sceneCards = sceneCards) }

        }

        // The sync is launched in the scope rather than awaited, so invoke returns without waiting
        // for it.
        scope.launch { viewModel.syncToastsWithBackendIfNeeded() }

    }

}
