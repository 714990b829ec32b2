/*
 * Copies the Matter progress dialog preference into the UI state for as long as settingsState
 * emits. distinctUntilChanged skips updates when other preference fields change but this flag does
 * not.
 */
package app.settings

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

context(SettingsViewModel)
public suspend fun observeFlow() {
    this@SettingsViewModel.deviceSync.preferences.settingsState.map { prefs ->
        prefs.isMatterProgressDialogEnabled()
    }.distinctUntilChanged().collectLatest { isEnabled ->
        _uiState.update { current ->
            current.copy(
                isMatterProgressDialogEnabled = isEnabled,
            )
        }
    }
}
