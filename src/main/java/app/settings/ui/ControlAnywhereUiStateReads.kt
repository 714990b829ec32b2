package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ControlAnywhereUiState

/**
 * The Control anywhere state in the form controlAnywhereEnableCoroutine sets it: whether Control
 * anywhere is on (isEnabled), and whether enabling it fails because the hub can't be reached
 * (then the switch can't be edited).
 */
internal fun ControlAnywhereUiState.copy(
    isLoading: Boolean,
    isControlAnywhereEnabled: Boolean,
    hasErrorEnabling: Boolean,
): ControlAnywhereUiState =
    copy(isLoading = isLoading, isEnabled = isControlAnywhereEnabled, isEditingAllowed = !hasErrorEnabling)
