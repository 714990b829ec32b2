/*
 * UI state with a single flag, true by default, that allows Badring onboarding.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

data class AddDevicesFlagUiState(
    val canOnboardBadring: Boolean = true
)
