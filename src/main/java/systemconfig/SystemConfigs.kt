/*
 * Groups config entries by kind with a load state and resolves energy configs, falling back to a
 * logged placeholder.
 */
package systemconfig

import com.selravik.system2.domain.model.config.EnergyConfig
import com.selravik.system2.domain.model.config.SystemConfigs.State
import timber.log.Timber

data class SystemConfigs(
    val featureFlags: List<FeatureFlagInfo>,
    val appRatings: List<AppRatingConfigInfo>,
    val energy: List<EnergyConfigInfo>,
    val push: List<PushNotificationConfigInfo>,
    val developerFlags: List<DeveloperFlagInfo>,
    val state: State
) {
    /**
     * Every entry of every kind, feature flags first and developer flags last.
     */
    val configs: List<SystemConfigInfo>
        get() = featureFlags + appRatings + energy + push + developerFlags

    fun findEnergyConfig(type: EnergyConfig): EnergyConfigInfo = runCatching {
        // First match wins, so duplicates of a type later in the list are never returned.
        energy.first { it.type == type }
    }.getOrElse {
        // Built when no entry matches; it keeps the requested type and is logged, never added to
        // energy.
        EnergyConfigInfo(
            type = type,
            title = "Config Not Available",
            description = "This config was not available when queried",
            value = null,
        ).also { missing ->
            Timber.d("Config not available at the time of query!\n$missing")
        }
    }
}
