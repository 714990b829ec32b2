/*
 * Merges the dashboard's device, room, scene, OTA, hub, settings, toast, command and
 * push-notification flows into one stream and applies the newest merged value to the view model's
 * UI state. Sources are first paired or tripled into intermediate combined flows, then a final
 * five-way combine passes them to buildHomeCombineData. onHomeDataCombined sees each result, and a
 * fresh HomeStateUpdater applies it. collect suspends for as long as the merged flow runs, so it
 * must be called from a long-lived coroutine.
 */
package app.dashboard2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

class DashboardCollector(
    private val viewModel: DashboardViewModel,
    private val scope: CoroutineScope
) {
    suspend fun collect() {
        val devices = viewModel.sceneCommands.observe()
        val rooms = viewModel.sceneStoreB.repository.changes

        val scenesSource = viewModel.scenesSource
        // combine emits nothing until both repositories have emitted once, then maps again
        // whenever either of them changes.
        val scenes = combine(
            scenesSource.stateRepository.state,
            scenesSource.deviceRepository.updates
        ) { state, updates ->
            scenesSource.mapScenes(state, updates)
        }

        val otaSource = viewModel.otaSource
        val otaItems = combine(
            otaSource.stateRepository.state,
            otaSource.deviceRepository.updates
        ) { state, updates ->
            otaSource.mapOtaItems(state, updates)
        }

        // Every nested combine has the same wait-for-all rule, so one silent source here holds
        // back the whole dashboard.
        val sceneState = combine(scenes, otaItems) { sceneList, ota -> sceneList to ota }

        val hubStatus = viewModel.hubStatus
        val hubState = combine(
            hubStatus.hubRepository.observeHub(),
            hubStatus.settingsRepository.observeSettings()
        ) { hub, settings -> hub to settings }

        val toasts = viewModel.soundbarCommands.observe()
        val homeCommandsState = viewModel.homeCommands.repository.state

        val repository = viewModel.navigationStore.repository
        val pushNotifications = repository.getPushNotifications()
        val readPushNotifications = repository.getReadPushNotifications()

        val alerts = combine(
            toasts,
            homeCommandsState,
            combine(pushNotifications, readPushNotifications) { notifications, read -> notifications to read }
        ) { toastState, commandsState, notifications ->
            Triple(toastState, commandsState, notifications)
        }

        // collectLatest cancels an unfinished HomeStateUpdater when a newer value arrives. onEach
        // runs before it for every value, so onHomeDataCombined is not skipped even when an update
        // is cut short.
        combine(devices, rooms, sceneState, hubState, alerts) { deviceList, roomList, scenesAndOta, hubAndSettings, alertState ->
            viewModel.buildHomeCombineData(deviceList, roomList, scenesAndOta, hubAndSettings, alertState)
        }
            .onEach { viewModel.onHomeDataCombined(it) }
            .collectLatest { combined ->
                HomeStateUpdater(viewModel, scope).invoke(combined)
            }
    }
}
