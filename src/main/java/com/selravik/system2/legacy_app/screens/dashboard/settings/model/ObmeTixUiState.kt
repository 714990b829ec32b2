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
    val loading: Boolean = true,
    /** The hub's place, shown in the hub settings list (ObmeTixComposables); empty until known. */
    val location: String = "",
    /** The ids of the nodes added to the hub's network; the list offers removing while any is there. */
    val addedNodes: List<String> = emptyList(),
    /** Set by the list's add button: a node is being added. */
    val isAddingNode: Boolean = false,
    /** Set by the list's remove button: a node is being removed. */
    val isRemovingNode: Boolean = false,
)
