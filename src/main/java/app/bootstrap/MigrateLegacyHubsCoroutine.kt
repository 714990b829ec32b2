package app.bootstrap

import timber.log.Timber

internal suspend fun AppStartup.migrateLegacyHubsCoroutine() {
    val legacyHubs = hubRepo.legacyHubStorageBridge.convertLegacyHubs()

    Timber.d("Extracted hubs from legacy [\n" +
        "-${legacyHubs.joinToString("\n-")}" +
        "\n]")

    // Each extracted hub is saved one by one; an empty list saves nothing.
    legacyHubs.forEach(
        action = hubRepo.hubStorage::saveHubConfig
    )
}
