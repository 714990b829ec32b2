/*
 * Lists the states EditHubNameFragment handles from the hub name view model's uiState.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

enum class `EditHubNameViewModel$State` {
    VALID,
    INVALID,
    INVALID_TOO_LONG,
    INVALID_CHARACTERS,
    INVALID_EMPTY,
    SAVING,
    SAVED,
    FAILED
}
