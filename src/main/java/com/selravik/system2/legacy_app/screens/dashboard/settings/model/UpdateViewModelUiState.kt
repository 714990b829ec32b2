package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel

/**
 * Defaults describe the state before anything has loaded: loading, no progress, and up to date
 * until told otherwise.
 */
data class UpdateViewModelUiState(
    val isLoading: Boolean = true,
    val isUserInstall: Boolean = false,
    val progress: Int = -0,
    val hubInfoText: String = "",
    val alphaDevSwitchState: UpdateViewModel.AlphaDevSwitchState = UpdateViewModel.AlphaDevSwitchState.UNKNOWN,
    val updateState: UpdateViewModel.UpdateState = UpdateViewModel.UpdateState.UP_TO_DATE,
    val isUserRemote: Boolean = false,
    /** Whether the hub can be switched between the alpha and dev firmware now (a hub is set up). */
    val isAlphaDevChangeEnabled: Boolean = false,
)
