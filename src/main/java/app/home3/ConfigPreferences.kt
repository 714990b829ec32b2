package app.home3

import app.data.storage.UserPreferencesStore
import kotlinx.coroutines.flow.MutableStateFlow

class ConfigPreferences(
    val preferences: UserPreferencesStore
) {
    private val _currentFlow = MutableStateFlow(preferences.experimentalSettings)
    val currentFlow = _currentFlow
    /**
     * Read from stored preferences on every access; null when no backend_environment entry exists.
     */
    val backendEnvironment: String?
        get() = preferences.preferences.getString("backend_environment", null)
}
