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
{
    /**
     * The lowered default-arguments form ControlAnywhereViewModel.java builds it with: bit i of [mask] set takes parameter i's
     * default (as the compiled copy does), the trailing marker is unused.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(isEnabled: Boolean, isEditingAllowed: Boolean, isLoading: Boolean, dialogState: UiEvent?, mask: Int, marker: Any?) : this(
        if ((mask and 1) != 0) false else isEnabled,
        if ((mask and 2) != 0) true else isEditingAllowed,
        if ((mask and 4) != 0) false else isLoading,
        if ((mask and 8) != 0) ToggleEvent.Disabled else dialogState as UiEvent
    )
}
