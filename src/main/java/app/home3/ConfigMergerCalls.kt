package app.home3

import app.talvonex.ConfigMerger
import com.selravik.system2.data.model.dto.config.AppRatingConfigDTO
import com.selravik.system2.data.model.dto.config.EnergyConfigDTO
import com.selravik.system2.data.model.dto.config.FeatureFlagDTO
import com.selravik.system2.data.model.dto.config.PushNotificationConfigDTO

// The config merge steps as the config cache set-up (LocalConfigMerger, ConfigMerger) calls them:
// on the repository's mapper, with the preference toggles read from the local preferences. Each
// forwards to the talvonex ConfigMerger step of the same name, which puts an overridden value in
// place and keeps every other entry as it is.

internal fun ConfigMerger.mergeFeatureFlags(
    featureFlags: List<FeatureFlagDTO>,
    preferenceToggledFeatureFlags: Map<String, Boolean>,
): ArrayList<FeatureFlagDTO> = ConfigMerger.Companion.mergeFeatureFlags(featureFlags, preferenceToggledFeatureFlags)

internal fun ConfigMerger.mergeRatingConfigs(
    appRatingConfigs: List<AppRatingConfigDTO>,
    preferenceToggledFeatureFlags: Map<String, Boolean>,
): ArrayList<AppRatingConfigDTO> = ConfigMerger.Companion.mergeRatingConfigs(appRatingConfigs, preferenceToggledFeatureFlags)

internal fun ConfigMerger.mergeEnergyConfigs(
    energyConfigs: List<EnergyConfigDTO>,
    preferenceToggledFeatureFlags: Map<String, Boolean>,
): ArrayList<EnergyConfigDTO> = ConfigMerger.Companion.mergeEnergyConfigs(energyConfigs, preferenceToggledFeatureFlags)

internal fun ConfigMerger.mergePushConfigs(
    pushConfigs: List<PushNotificationConfigDTO>,
    preferenceToggledFeatureFlags: Map<String, Boolean>,
): ArrayList<PushNotificationConfigDTO> = ConfigMerger.Companion.mergePushConfigs(pushConfigs, preferenceToggledFeatureFlags)

// The key each config section is united by (remote and local entries with the same key are one
// entry): the flag's key.
internal val FeatureFlagDTO.featureFlag: String get() = key
internal val EnergyConfigDTO.featureFlag: String get() = key
internal val PushNotificationConfigDTO.featureFlag: String get() = key

/** A rating config's key (the platform it rates on, as ConfigMerger's union keys them; the cache keys them by key too). */
internal val AppRatingConfigDTO.platform: String get() = key
