/*
 * Persists user settings in SharedPreferences and mirrors changes into an in-memory settings flow.
 * The energy analytics answer is stored as an Int so that "not answered" stays distinct from yes
 * and no, and setting it also patches the flow's current value. Experimental feature states are
 * read from a stored JSON list and merged onto the public feature list each time the property is
 * read.
 */
package app.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fasterxml.jackson.module.kotlin.readValue
import com.selravik.system2.data.model.dto.storage.ExperimentalFeatureStateDTO
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature
import app.experimental.HubFeatureItem
import deserializers.JsonMappers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import home.profile.UserPreferencesData

private const val KEY_ENERGY_ANALYTICS_ACCEPTED = "are_energy_analytics_accepted"
private const val KEY_EXPERIMENTAL_FEATURES = "experimental_features"

class UserPreferencesStore(val preferences: SharedPreferences) {

    /**
     * Starts null; setEnergyAnalyticsAccepted only changes it once a value is present, because the
     * copy goes through a null-safe call.
     */
    val settingsState = MutableStateFlow<UserPreferencesData?>(null)

    // Stored as -1 (not answered), 0 (declined) or 1 (accepted).
    fun getEnergyAnalyticsAccepted(): Boolean? =
        preferences.getInt(KEY_ENERGY_ANALYTICS_ACCEPTED, -1).let { acceptanceInt ->
            if (acceptanceInt != -1) acceptanceInt != 0 else null
        }

    fun setEnergyAnalyticsAccepted(value: Boolean?) {
        val acceptanceInt = if (value == null) -1 else if (!value) 0 else 1
        // The core-ktx edit block writes with apply by default, so the disk write is asynchronous
        // while the flow update below runs immediately.
        preferences.edit { putInt(KEY_ENERGY_ANALYTICS_ACCEPTED, acceptanceInt) }
        settingsState.update {
            currentScene -> currentScene?.copy(energyAnalyticsAccepted = value)
        }
    }

    // Stored states are laid over the public features; features never stored start inactive.
    val experimentalSettings: List<HubFeatureItem>
        get() {
            val features = preferences.getString(KEY_EXPERIMENTAL_FEATURES, null)
            return when {
                features != null -> {
                    // Feature names other than the three listed map to null and are dropped, so
                    // unknown names in the stored JSON are ignored.
                    JsonMappers.genericMapper.readValue<List<ExperimentalFeatureStateDTO>>(features)
                        .mapNotNull { feature ->
                            when (feature.feature) {
                                "Favourites" -> ExperimentalFeature.Favourites
                                "CircadianPresets" -> ExperimentalFeature.CircadianPresets
                                "SensorTriggers" -> ExperimentalFeature.SensorTriggers
                                else -> null
                            }?.let { HubFeatureItem(it, feature.active, feature.requiresHubUpdate, feature.rated) }
                        }
                        .let { modified ->
                            val modifiedFeatureIds = modified.map { it.feature.name }
                            // Output order follows publicFeatures, and stored entries for features
                            // outside publicFeatures are left out.
                            ExperimentalFeature.publicFeatures.mapNotNull { feature ->
                                if (feature.name in modifiedFeatureIds) {
                                    modified.find { it.feature.name == feature.name }
                                } else {
                                    HubFeatureItem(feature, false, false, null)
                                }
                            }
                        }
                }

                else ->
                    ExperimentalFeature.publicFeatures.map { feature ->
                        HubFeatureItem(feature, false, false, null)
                    }
            }
        }
}
