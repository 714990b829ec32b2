package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

import com.selravik.system2.legacy_core.model.Device

/**
 * Defaults describe an idle screen: no dialog, animation or navigation, and keepSeparate true as
 * in AddDeviceContext.
 */
data class CreateProductSetUiState(
    val keepSeparate: Boolean = true,
    val isDeletingDeviceSet: Boolean = false,
    val nameAndIconTitle: String = "",
    val nameAndIconSubText: String = "",
    val showExitDialog: Boolean = false,
    val isAnimating: Boolean = false,
    val deviceSetDevices: List<Device> = emptyList(),
    val createdDeviceSetId: String? = null,
    val shouldNavigate: Boolean = false
)
