package app.dashboard2

import app.config.DeviceSyncManager
import app.device.AdapterHolder

// The dashboard view model's collectors (EnergyFeatureFlagCollector ...) under the names they read.

/** What the holder holds (the dashboard's: the feature flags' sync, kind 12). */
internal val AdapterHolder.store: Any?
    get() = value

/** The feature flags by key, again on every sync. */
internal fun DeviceSyncManager.flags() = observeState()

/** The devices' updater (DevicesFlowCollector): the view model's H1_2, which the graph builds in its devices form. */
internal val DashboardViewModel2.devicesUpdater: com.google.android.gms.internal.measurement.H1_2
    get() = measurement

/** The home's devices as the dashboard follows them (the repository's devices flow). */
internal val app.devices5.DeviceRepository.devices
    get() = devicesFlow

/**
 * The dashboard's refresh on recreation (RepositoryRefreshCollector): the hub it was last connected to is marked
 * connected again, which renews its connection time and hands the connected hubs to their watchers once more.
 */
internal fun app.preferences.ColorPreferenceHolder.refresh() {
    preferences.setConnectionTime(preferences.getHubsOrderedByConnectionTime().firstOrNull())
}

/**
 * The feature flags' sync (the holder's kind-12 form, as the graph builds it): ValueUpdateCollector takes its
 * current flags from it once both collectors run.
 */
internal val DashboardViewModel2.syncManager: DeviceSyncManager
    get() = preferences.store as DeviceSyncManager

/** The feature flags by key as the sync holds them now (empty before the first sync). */
internal fun DeviceSyncManager.getFeatureFlag(): Map<String, com.selravik.system2.data.model.dto.config.FeatureFlagDTO> =
    deviceState.value

/**
 * The holder ValueUpdateCollector stores those flags in: the view model's one state holder that nothing else writes
 * (selectedItem, null until then).
 */
@Suppress("UNCHECKED_CAST")
internal val DashboardViewModel2.groups: kotlinx.coroutines.flow.MutableStateFlow<Any?>
    get() = selectedItem as kotlinx.coroutines.flow.MutableStateFlow<Any?>
