/*
 * Mirrors the ignored-remotes list of CorePreferences as a StateFlow. Construction registers this
 * object as the doorstep listener and seeds the flow with the stored list, and every later
 * callback replaces the whole value. In CorePreferencesImpl, registering replaces any earlier
 * doorstep listener.
 */
package com.selravik.system2.legacy_core.configuration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CorePreferencesRepository(
    preferences: CorePreferences
) : CorePreferences.OnDoorstepDevicesIgnoredPreferencesListener {

    private val _onDoorstepPreferencesFlow = MutableStateFlow(
        emptyList<String>()
    )

    val onDoorstepPreferencesFlow: Flow<List<String>> = _onDoorstepPreferencesFlow

    init {
        preferences.setOnDoorstepPreferencesListener(this)
        _onDoorstepPreferencesFlow.update {
            preferences.getIgnoredRemotesForLinkingNotification()
        }
    }

    override fun onDoorstepPreferencesUpdated(deviceIds: List<String>) {
        _onDoorstepPreferencesFlow.update { deviceIds }
    }
}
