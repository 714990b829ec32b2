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
    val shouldNavigate: Boolean = false,
    // Written by CreateProductSetViewModel and its status collectors (ProductSetStatusCollector,
    // CreateProductStateUpdater): the save request's progress and failure, the save button and
    // whether a speaker is picked for the set.
    val loading: Boolean = false,
    val error: String? = null,
    val errorMessage: Boolean = false,
    val saveEnabled: Boolean = false,
    val isSpeakerSelected: Boolean = false
)
