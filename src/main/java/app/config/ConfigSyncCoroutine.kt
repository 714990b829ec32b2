/*
 * Merges a locally stored system config with a freshly fetched one and publishes the result into
 * four state holders on the manager. Each section keeps the cached entries whose key is missing
 * from the fresh list, then adds the fresh entries, and applies an override only when its value
 * has the expected type. At the end, a non-empty observed state is written as JSON under
 * "last_saved_state". ConfigSyncCoroutine runs this sync once per invocation.
 */
package app.config

import deserializers.JsonMappers
import kotlinx.coroutines.CoroutineScope

private suspend fun DeviceSyncManager.syncConfig() {
    // 1. Seed device state from the last saved state while no config state is present
    eventSource
        .takeIf { observeState().value.isEmpty() }
        ?.getLastSavedState()
        ?.takeIf { it.isNotEmpty() }
        ?.let { stored -> deviceState.value = stored }

    // 2. Load the cached config, then fetch the fresh config
    val cachedCfg = sessionStore.loadSystemConfig()
    val freshCfg  = repository.fetchSystemConfig()

    // Overrides are looked up by each entry's key. An override is used only when its runtime type
    // matches the field: Boolean for flags, Long for ratings, and String for energy and push
    // entries.
    val overrides = eventSource.getAll2()
    val selectedRegion = corePreferences.selectedRegion

    // 3. FeatureFlag (by key); without fresh flags the last saved ones are used
    val freshFlags = freshCfg.featureFlags.orEmpty().ifEmpty {
        // This fallback runs only when the fresh flag list is null or empty. In that case the
        // saved flags act as the fresh set.
        eventSource.getLastSavedState()?.values?.toList().orEmpty()
    }
    // For example, cached [a, b] and fresh [b, c] give [a, b(fresh), c]. The last region exception
    // matching selectedRegion then sets enabled, and a Boolean override wins over both.
    val featureFlags = (
            (cachedCfg.featureFlags.orEmpty().filter { cached ->
                freshFlags.none { it.key == cached.key }
            }) +
                    freshFlags
            )
        .map { flag ->
            flag.exceptions.orEmpty()
                .lastOrNull { it.region == selectedRegion }
                ?.let { flag.copy(enabled = it.enabled) }
                ?: flag
        }
        .map { flag ->
            overrides[flag.key]
                ?.let { (it as? Boolean)?.let { flag.copy(enabled = it) } }
                ?: flag
        }
        .associateBy { it.key }

    // This replaces the state seeded in step 1 on every run.
    deviceState.value = featureFlags

    // 4. AppRatingConfig (by key)
    val ratingMap = freshCfg.appRatingConfig.orEmpty().associateBy { it.key }
    // associateBy keeps the last entry for each key, so duplicate fresh keys collapse before
    // merging.
    val mergedRatings = (
            (cachedCfg.appRatingConfig.orEmpty().associateBy { it.key }
                .filterKeys { it !in ratingMap }
                .values) + ratingMap.values
            )
        .map { rating ->
            overrides[rating.key]
                ?.let { (it as? Long)?.let { rating.copy(value = it) } }
                ?: rating
        }
        .associateBy { it.key }

    lightState.value = mergedRatings

    // 5. EnergyConfig, stored only when it changed
    val fresh  = freshCfg .energyConfig.orEmpty()
    val cached = cachedCfg.energyConfig.orEmpty()
    val mergedEnergy = (
            (cached.filter {
                c -> fresh.none { it.key == c.key }
            }) + fresh
            ).map { e ->
        overrides[e.key]?.let { it as? String }?.let { e.copy(value = it) } ?: e
    }
    .associateBy { it.key }

    // Compared by map equality, so the state is assigned only when some entry differs.
    if (mergedEnergy != speakerState.value) speakerState.value = mergedEnergy

    // 6. PushNotificationConfig
    val mergedSceneConfigs = (
            (cachedCfg.pushNotificationConfig.orEmpty().associateBy { it.key }
                .filterKeys { it !in freshCfg.pushNotificationConfig.orEmpty().associateBy { it.key } }
                .values) + freshCfg.pushNotificationConfig.orEmpty().associateBy { it.key }.values
            )
        .map { cfg ->
            overrides[cfg.key]?.let { it as? String }?.let { cfg.copy(value = it) }
                ?: cfg
        }
        .associateBy { it.key }

    sceneState.value =mergedSceneConfigs

    // 7. Persist current state back to storage
    eventSource
        .takeIf { observeState().value.isNotEmpty() }
        ?.let { repo ->
            runCatching { JsonMappers.extraMapper.writeValueAsString(observeState().value) }
                .getOrNull()
                ?.let { json ->
                    repo.secondary.edit()
                        .putString("last_saved_state", json)
                        .apply()
                }
        }
}

/**
 * The sync job that DeviceSyncManager.start() launches: one run of the config sync above.
 */
class ConfigSyncCoroutine(private val manager: DeviceSyncManager) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = manager.syncConfig()
}
