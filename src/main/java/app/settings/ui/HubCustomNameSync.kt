/*
 * Copies a hub's custom name into the view model's UI state with a compare-and-set retry loop.
 */
package app.settings.ui

import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState

class HubCustomNameSync(private val viewModel: ObmeTixViewModel) {

    suspend fun emit(hubInput: LegacyHubDTO?) {
        val state = viewModel.uiStateMutable
        // Retries until no concurrent write changed the state in between.
        do {
            val value = state.value
            // A null hub, attributes or name stores an empty string, so emit(null) sets customName
            // to "".
            val customName = hubInput?.attributes?.customName ?: ""
        } while (!state.compareAndSet(value, (value as ObmeTixUiState).copy(customName)))
    }
}
