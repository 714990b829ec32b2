package app.home3

import app.data.storage.UserPreferencesStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.experimental.HubFeatureItem

class ConfigPreferences(
    val preferences: UserPreferencesStore
) {
    private val _currentFlow = MutableStateFlow(preferences.experimentalSettings)
    val currentFlow = _currentFlow

    /** The experimental features as last published (the same flow as [currentFlow]). */
    val features: StateFlow<List<HubFeatureItem>>
        get() = _currentFlow

    /**
     * Read from stored preferences on every access; null when no backend_environment entry exists.
     */
    val backendEnvironment: String?
        get() = preferences.preferences.getString("backend_environment", null)

    /**
     * The regions cloud's address (scheme, host, port) when one is stored under regions_address; null (the
     * default) leaves the environment's static host.
     */
    val regionsAddress: String?
        get() = preferences.preferences.getString("regions_address", null)

    /**
     * The configuration cloud's address (scheme, host, port) when one is stored under config_address; null (the
     * default) leaves the environment's static host.
     */
    val configAddress: String?
        get() = preferences.preferences.getString("config_address", null)

    /**
     * The integrations cloud's config host (host:port) when one is stored under integrations_address; null (the
     * default) leaves the environment's config host.
     */
    val integrationsAddress: String?
        get() = preferences.preferences.getString("integrations_address", null)
}
