package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import app.settings.ui.ToggleEvent
import app.settings.ui.UiEvent

/**
 * Defaults to disabled, editable, not loading, with dialogState ToggleEvent.Disabled.
 */
data class ControlAnywhereUiState(
    val isEnabled: Boolean = false,
    val isEditingAllowed: Boolean = true,
    val isLoading: Boolean = false,
    val dialogState: UiEvent = ToggleEvent.Disabled,
)
