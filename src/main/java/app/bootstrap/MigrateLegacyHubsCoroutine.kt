/*
 * Copies hubs pulled from the legacy storage bridge into hubStorage, saving them one at a time
 * after logging them.
 */
package app.bootstrap

import logging.Log2

internal suspend fun AppStartup.migrateLegacyHubsCoroutine() {
    val legacyHubs = hubRepo.legacyHubStorageBridge.extractHubs()

    Log2.debug("Extracted hubs from legacy [\n" +
        "-${legacyHubs.joinToString("\n-")}" +
        "\n]")

    legacyHubs.forEach(
        action = hubRepo.hubStorage::save
    )
}
