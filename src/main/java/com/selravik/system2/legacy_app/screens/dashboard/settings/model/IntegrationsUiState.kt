/*
 * Screen state is exactly one of Loading, Error or Success. Only Success carries data, and either
 * of its emails may be null.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

sealed interface IntegrationsUiState {
    object Loading : IntegrationsUiState

    data class Success(
        val userEmail: String?,
        val globalUserEmail: String?,
        val persistentModeStatus: PersistentModeStatus
    ) :
        IntegrationsUiState

    object Error : IntegrationsUiState
}
