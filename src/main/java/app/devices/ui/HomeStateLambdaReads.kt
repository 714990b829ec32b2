package app.devices.ui

import com.selravik.system2.data.model.dto.device.attributes.SensorConfigDTO
import energy.settings.ZenveVoViewModel
import scenes.util.SceneCardUtils

/** HomeStateLambda's last kind hands its energy state update to the profile view model under this name. */
fun ZenveVoViewModel.updateUiState(updater: Function1<*, *>) = updateState(updater)

// Kind 1: the remote's schedule (RemoteScheduleViewModel) as the lamp list and the remote's id come in.

/** The schedule screen's state (the Java view model's raw `scheduleState`), typed. */
@Suppress("UNCHECKED_CAST")
internal val app.devices.ui.RemoteScheduleViewModel._scheduleState:
    kotlinx.coroutines.flow.MutableStateFlow<com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.RemoteScheduleConfigUiState>
    get() = scheduleState as kotlinx.coroutines.flow.MutableStateFlow<com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.RemoteScheduleConfigUiState>

/** The sensor config the schedule started from (the view model's `sensorConfig`): the first one the remote reported. */
internal var app.devices.ui.RemoteScheduleViewModel.currentConfig: SensorConfigDTO?
    get() = sensorConfig
    set(value) {
        sensorConfig = value
    }

/** What names the remote in the schedule's title: the context helper, which labels a device with its room. */
internal val app.devices.ui.RemoteScheduleViewModel.deviceNameFormatter: app.ui.compose2.AppContextHelper
    get() = localRepository

/** A device's name followed by its room, the room part in the inactive colour (buildDeviceLabel). */
internal fun app.ui.compose2.AppContextHelper.format(device: com.selravik.system2.legacy_core.model.Device): android.text.SpannableString =
    buildDeviceLabel(device)

/**
 * The schedule's shown time: the time already shown, else the remote's stored time, else [fallbackApiTime] (a sun
 * event or an empty value never counts as a time: the Java view model's static resolveSunEvent).
 */
internal fun app.devices.ui.RemoteScheduleViewModel.resolveSunEvent(
    rawTime: String?,
    sensorBackendValue: String?,
    fallbackApiTime: String,
): String = app.devices.ui.RemoteScheduleViewModel.resolveSunEvent(rawTime, sensorBackendValue, fallbackApiTime)

/**
 * The schedule state while the remote is looked for: it stays loading while the remote's config is fetched or while
 * the lamp list doesn't hold the remote yet ([isLoadingRemotes]; the state has one loading flag for both).
 */
internal fun com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.RemoteScheduleConfigUiState.copy(
    isFetching: Boolean,
    isLoadingRemotes: Boolean,
) = copy(isLoading = isFetching || isLoadingRemotes)

/** The schedule state once the remote is found: its label, the start and end times, and whether it still loads. */
internal fun com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.RemoteScheduleConfigUiState.copy(
    deviceName: android.text.SpannableString,
    startTime: String,
    endTime: String,
    isFetching: Boolean,
) = copy(deviceName = deviceName, startTime = startTime, endTime = endTime, isLoading = isFetching)

/**
 * A sensor config in the form the schedule's default is written in (kind 1): [onLevel] is how long the light stays
 * on (the config's onDuration, 180 s by default), [sensorValid] whether the schedule is on (scheduleOn).
 */
internal fun SensorConfigDTO(
    onLevel: Int,
    sensorValid: Boolean,
    schedule: com.selravik.system2.data.model.dto.device.attributes.SensorConfigScheduleDTO?,
): SensorConfigDTO = SensorConfigDTO(onDuration = onLevel, scheduleOn = sensorValid, schedule = schedule)

// Kind 6: the scenes tab's filters and cards (HomeScenesViewModel) as the scene cards and the remotes come in.

/** The known hubs' store read through the context helper: the app's secure preferences (the graph's CorePreferences). */
internal val app.ui.compose2.AppContextHelper.hubStore: com.selravik.system2.legacy_core.configuration.CorePreferences
    get() = app.di.NetworkModule.createCorePreferences(context)

/** The known hubs, most recently connected first (none: no hub yet). */
internal val com.selravik.system2.legacy_core.configuration.CorePreferences.hubsOrderedByConnectionTime
    get() = getHubsOrderedByConnectionTime()

/** Where the tab finds the hub's scenes to offer filters for: its scene repository. */
internal val app.dashboard.home.HomeScenesViewModel.sceneFilterProvider: app.core2.SceneRepository get() = deviceManager

/** The scenes the hub's scene repository holds. */
internal val app.core2.SceneRepository.sceneStore: app.core2.SceneStore get() = localStore

/** The scenes as last published. */
internal val app.core2.SceneStore.scenes: List<com.selravik.system2.data.model.dto.scene.SceneDTO>
    get() = (state.value as List<*>?).orEmpty().filterIsInstance<com.selravik.system2.data.model.dto.scene.SceneDTO>()

/** The tab's state. */
internal val app.dashboard.home.HomeScenesViewModel._uiState get() = uiState

/** Where the tab reads whether the hub is busy: the devices repository behind its device accessor. */
internal val app.dashboard.home.HomeScenesViewModel.busyStateHolder: app.device.flow.RepositoryAccessor get() = notifications

/** Whether the hub is busy with a change (the repository's busy flag). */
internal val app.devices5.DeviceRepository._busy get() = busy

/** The tab's card filter: the scene card helpers. */
internal val app.dashboard.home.HomeScenesViewModel.sceneCardFilter: scenes.util.SceneCardUtils get() = logger

/** The cards the chosen filter shows. */
internal fun scenes.util.SceneCardUtils.filter(
    scenes: List<com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard>,
    filter: com.selravik.system2.legacy_app.screens.dashboard.scenes.SceneFilter,
) = SceneCardUtils.filterScenesByType(scenes, filter)

/**
 * The tab's state with the cards and filters (kind 6): without a hub the getting-started page shows; the offered
 * filters, all cards, the cards the chosen filter shows, whether there are remotes and a wake-up scene. The tab's
 * state has no switch for scene edits, so [isSceneUpdatedEnabled] (a hub that isn't busy) isn't kept.
 */
internal fun com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState.copy(
    hasNoHub: Boolean,
    filterActions: List<com.selravik.system2.legacy_app.screens.dashboard.scenes.SceneFilter>,
    scenes: List<com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard>,
    @Suppress("UNUSED_PARAMETER") isSceneUpdatedEnabled: Boolean,
    sceneCards: List<com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard>,
    hasRemotes: Boolean,
    includesWakeLight: Boolean,
) = copy(
    showGettingStartedPage = hasNoHub,
    isLoading = false,
    filters = filterActions,
    allScenes = scenes,
    filteredScenes = sceneCards,
    hasDevices = hasRemotes,
    hasWakeUpScene = includesWakeLight,
)

// Kind 2: the hub's scene specifications with the home's devices, as scene cards.

/** The scene repository's card builder (kind 2). */
internal val app.devices5.SceneRepository.sceneCardBuilder: SceneSpecificationCards get() = SceneSpecificationCards

/**
 * Scene cards for scene specifications (the hub's saved scenes, before it runs them): a card per scene with its name
 * and icon, the device and device-set ids its actions address and the devices among [devices] those are.
 * The lowered caller names the second list "profiles"; the only list a card holds beside its scene is its devices,
 * so entries that aren't devices are left out.
 */
internal object SceneSpecificationCards {
    fun buildSceneCards(
        scenes: List<com.selravik.system2.data.model.dto.scene.SceneSpecificationDTO>,
        devices: List<*>,
        selected: Boolean,
    ): List<com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard> {
        val homeDevices = devices.filterIsInstance<com.selravik.system2.legacy_core.model.Device>()
        return scenes.map { scene ->
            val ids = scene.actions.orEmpty().mapNotNull { action ->
                when (action) {
                    is com.selravik.system2.data.model.dto.scene.action.DeviceActionDTO -> action.id
                    is com.selravik.system2.data.model.dto.scene.action.DeviceSetActionDTO -> action.id
                    else -> null
                }
            }
            com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard(
                id = scene.id,
                icon = scene.info.icon,
                title = scene.info.name,
                selected = selected,
                deviceAndDeviceSetIds = ids.toTypedArray(),
                scene = null,
                devicesInScene = homeDevices.filter { it.id in ids || it.deviceSet?.id in ids },
            )
        }
    }
}
