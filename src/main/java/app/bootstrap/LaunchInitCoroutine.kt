/*
 * Starts home-flow collection in the app scope and returns without waiting for it to finish.
 */
package app.bootstrap

import app.home3.CollectHomeFlow
import kotlinx.coroutines.launch

internal suspend fun AppStartup.launchInitCoroutine() {
    energyRepo.scopes.appScope.launch {
        CollectHomeFlow(energyRepo)()
    }
}
