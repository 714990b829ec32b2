package app.review

import app.camera.compat.ViewHelper
import app.config.DeviceSyncManager
import app.coroutines.FeatureFlagHolder
import app.device4.TaggedHolder
import app.devices5.HubRepository
import app.network.cache.CacheAdapter
import app.preferences.SwatchRepository
import app.preferences.TemperaturePreferenceHolder
import app.settings2.CacheSettings
import com.selravik.system2.data.model.dto.config.AppRatingConfigDTO
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import kotlinx.coroutines.flow.StateFlow

// What the app-rating prompt (requestAppReview) reads from the settings the dashboard fragment builds its ConfigKey
// with (Hilt_DashboardFragment: CacheSettings(hub client, TaggedHolder(preferences, swatches),
// ViewHelper(preferences, temperature holder), FeatureFlagHolder(config sync))), under the names it reads them by.

/** The remote configuration: the configuration sync the flag holder wraps. */
internal val FeatureFlagHolder.remoteConfig: DeviceSyncManager
    get() = repository

/** The app rating thresholds by key (sessionTime, lastPromptTime, hubOnboardTime), as the configuration sync keeps them. */
@Suppress("UNCHECKED_CAST")
internal val DeviceSyncManager.appRatingConfigs: StateFlow<Map<String, AppRatingConfigDTO>>
    get() = lightState as StateFlow<Map<String, AppRatingConfigDTO>>

/** The preferences holder the last rating request's date is read from and stored through. */
internal val CacheSettings.tag: TaggedHolder
    get() = preferences

/** The preferences the holder reads from (its first value). */
internal val TaggedHolder.preferencesStorage: Any?
    get() = primary

/** What writes through the same preferences (the holder's swatch repository, over them). */
internal val TaggedHolder.updater: SwatchRepository
    get() = secondary as SwatchRepository

/** The preferences the hub onboarding's date is read from (the view helper's first value). */
internal val ViewHelper.preferencesStorage: Any?
    get() = first

/** What writes through the same preferences (the view helper's temperature preference holder). */
internal val ViewHelper.updater: TemperaturePreferenceHolder
    get() = second as TemperaturePreferenceHolder

/** The hub client the connection is asked about. */
internal val CacheSettings.connect: CacheAdapter
    get() = store

/** The hub's connection status now (the hub repository the client was built over). */
internal fun CacheAdapter.currentHubConnectionStatus(): HubConnectionStatus =
    (target as HubRepository).connectionStatus.value

/** When the app last asked for a rating (epoch millis; null: never), under the property name the prompt reads. */
internal val com.selravik.system2.legacy_core.configuration.CorePreferences.lastAppRatingRequestDate: Long?
    get() = getLastAppRatingRequestDate()

/** When the hub onboarding finished (epoch millis; null: not yet), under the property name the prompt reads. */
internal val com.selravik.system2.legacy_core.configuration.CorePreferences.jalraViaDate: Long?
    get() = getJalraViaDate()
