package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.EmailVerifyState
import com.selravik.system2.legacy_core.model.TemperatureUnit

/**
 * Defaults describe the state before data arrives: loading is true, email is null, emailState is
 * DISABLED.
 */
data class ObmeTixUiState(
    val hubName: String = "",
    val showActivityLog: Boolean = false,
    val emailState: EmailVerifyState = EmailVerifyState.DISABLED,
    val email: String? = null,
    val controlAnywhereEnabled: Boolean = false,
    val temperatureUnit: TemperatureUnit = TemperatureUnit.CELSIUS,
    val loading: Boolean = true
)
