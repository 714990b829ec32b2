package app.cache

import app.experimental.HubFeatureItem
import app.home3.ConfigPreferences
import feature.BaseFeatureTask
import app.hub.probe.LoadConsentState
import app.hub.probe.SaveOnboardingComplete
import com.fasterxml.jackson.databind.ObjectMapper
import com.selravik.system2.data.model.dto.storage.ExperimentalFeatureStateDTO
import deserializers.JsonMappers

/**
 * Preference-backed feature tasks; [kind] selects the block that [collectFeatures] runs.
 */
class ExperimentalFeaturesUseCase(
    val preferences: ConfigPreferences,
    val kind: Int
) : BaseFeatureTask(1, false) {

    /**
     * Without a kind, kind is 0, so collectFeatures runs LoadStateBlock.
     */
    constructor(preferences: ConfigPreferences) : this(preferences, 0)

    /**
     * Only kind 3 reads the state; every other value, including the default 0, loads it.
     * Reading gives the experimental features as last published; loading reads them from the stored
     * preferences again and publishes them to the features flow.
     */
    @JvmName("collectFeatures")
    suspend fun collectFeatures(): Result<Any?> = when (kind) {
        3 -> execute(errorHandler) { preferences.currentFlow.value }
        else -> execute(errorHandler) { preferences.preferences.experimentalSettings.also { preferences.currentFlow.value = it } }
    }

    /** Reads the stored app state (terms, cookies, onboarding) with the given [handler] instead of the default one. */
    @JvmName("runWithFlow")
    suspend fun runWithFlow(
        handler: (Throwable) -> Throwable
    ): Result<app.onboarding.OnboardingFlags> = execute(handler) { LoadConsentState(this)() }

    @JvmName("setFeatureEnabled")
    suspend fun setFeatureEnabled(
        enabled: Boolean
    ): Result<Any?> =
        execute(errorHandler) { SaveOnboardingComplete(this, enabled)() }

    /**
     * Stores [features] as JSON in the shared preferences and publishes them to the features flow.
     */
    @JvmName("saveFeatures")
    suspend fun saveFeatures(
        features: ArrayList<HubFeatureItem>
    ): Result<Unit> = execute(errorHandler) {
        val storage = preferences.preferences
        val mapper: ObjectMapper = JsonMappers.objectMapper
        // Each feature is stored as key name, default, enabled and override value; an empty list
        // is written as "[]".
        val json = mapper.writeValueAsString(
            features.map { feature ->
                ExperimentalFeatureStateDTO(
                    feature.feature.name,
                    feature.active,
                    feature.requiresHubUpdate,
                    feature.rated
                )
            }
        )

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        storage.preferences.edit().putString("experimental_features", json).apply()

        // The flow receives the original items, not the stored DTOs.
        preferences.currentFlow.value = features
    }
}
