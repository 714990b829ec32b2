package app.talvonex

import app.data.storage.UserPreferencesStore
import com.selravik.system2.data.model.dto.config.AppRatingConfigDTO
import com.selravik.system2.data.model.dto.config.EnergyConfigDTO
import com.selravik.system2.data.model.dto.config.FeatureFlagDTO
import com.selravik.system2.data.model.dto.config.PushNotificationConfigDTO
import home.profile.FeatureKeys

/**
 * Holds the config key types and user preferences, and applies local overrides
 * on top of config DTO lists.
 */
class ConfigMerger(
    val keyTypes: FeatureKeys,
    val userPreferences: UserPreferencesStore,
) {

    companion object {
        /** Replaces the value of each rating config whose key maps to a [Long]. */
        @JvmStatic
        fun mergeRatingConfigs(
            configs: List<AppRatingConfigDTO>,
            overrides: Map<String, Any?>,
        ): ArrayList<AppRatingConfigDTO> {
            // The output keeps the size and order of configs, and empty input gives an empty list.
            // The input list is not modified, and entries without an override are the same
            // instances.
            val out = ArrayList<AppRatingConfigDTO>(configs.size)
            for (dto in configs) {
                val newDto = dto
                // A key that is absent, mapped to null or mapped to another type leaves the DTO
                // unchanged. For example, an Int 5 is not a Long, so it is ignored.
                val override = overrides[newDto.key]
                if (override is Long) {
                    out.add(newDto.copy(value = override))
                } else {
                    out.add(newDto)
                }
            }
            return out
        }

        /** Replaces the value of each energy config whose key maps to a [String]. */
        @JvmStatic
        fun mergeEnergyConfigs(
            configs: List<EnergyConfigDTO>,
            overrides: Map<String, Any?>,
        ): ArrayList<EnergyConfigDTO> {
            val out = ArrayList<EnergyConfigDTO>(configs.size)
            for (dto in configs) {
                val newDto = dto
                val override = overrides[newDto.key]
                // Only a String override applies; a number or Boolean stored under the key is
                // ignored.
                if (override is String) {
                    out.add(newDto.copy(value = override))
                } else {
                    out.add(newDto)
                }
            }
            return out
        }

        /** Replaces the value of each feature flag whose key maps to a [Boolean] and clears its tags. */
        @JvmStatic
        fun mergeFeatureFlags(
            configs: List<FeatureFlagDTO>,
            overrides: Map<String, Any?>,
        ): ArrayList<FeatureFlagDTO> {
            val out = ArrayList<FeatureFlagDTO>(configs.size)
            for (dto in configs) {
                val newDto = dto
                val override = overrides[newDto.key]
                if (override is Boolean) {
                    // An overridden flag also loses its tags. Flags without a Boolean override
                    // keep theirs.
                    out.add(newDto.copy(enabled = override, exceptions = emptyList()))
                } else {
                    out.add(newDto)
                }
            }
            return out
        }

        /** Replaces the value of each push-notification config whose key maps to a [String]. */
        @JvmStatic
        fun mergePushConfigs(
            configs: List<PushNotificationConfigDTO>,
            overrides: Map<String, Any?>,
        ): ArrayList<PushNotificationConfigDTO> {
            val out = ArrayList<PushNotificationConfigDTO>(configs.size)
            for (dto in configs) {
                val newDto = dto
                val override = overrides[newDto.key]
                // Same rule as energy configs: only a String value replaces the DTO's value.
                if (override is String) {
                    out.add(newDto.copy(value = override))
                } else {
                    out.add(newDto)
                }
            }
            return out
        }
    }
}
