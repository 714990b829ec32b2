/*
 * Runs a home sync, and only when it returns true does it show energy options and start two
 * collectors in the given scope. One collector sets isLoggedIn from the current account and, for
 * each non-null account, runs execute() on the IO dispatcher. The other sets hasCompleteSetup from
 * notification settings.
 */
package app.settings

import app.ui2.launchInLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

context(SettingsViewModel)
public suspend fun checkConditionCoroutine(scope: CoroutineScope) {
    val homeSyncResult: Boolean? = homeSync.execute().getOrNull()
    // A failed sync counts as false.
    if (homeSyncResult ?: false) {
        _uiState.update { current ->
            current.copy(
                showEnergyOptions = true,
            )
        }
        // This function returns right after launching both collectors, which keep running in
        // scope.
        scope.launch {
            authRepository.state.collectLatest { account ->
                _uiState.update { it ->
                    it.copy(
                        isLoggedIn = account != null,
                    )
                }
                if (account != null) {
                    this@SettingsViewModel.launchInLifecycle(Dispatchers.IO) {
                        execute()
                    }
                }
            }
        }
        scope.launch {
            // A null settings value leaves hasCompleteSetup false.
            notificationSettings.observe()
                .collectLatest { zenveVo ->
                    _uiState.update { it ->
                        it.copy(
                            hasCompleteSetup = zenveVo?.isComplete() == true,
                        )
                    }
                }
        }
    }
}
