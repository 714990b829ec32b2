package app.bootstrap

import kotlinx.coroutines.launch

internal suspend fun AppStartup.launchInitCoroutine() {
    // Launched in appScope, so collecting continues after this function returns.
    energyRepo.scopes.appScope.launch {
        energyRepo.collectHomeFlow()
    }
}
