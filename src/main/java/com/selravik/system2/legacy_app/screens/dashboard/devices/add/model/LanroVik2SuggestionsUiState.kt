package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_core.model.Device
import pressType.PressType

/**
 * A default instance starts loading, with no device and both buttons disabled. Fields ending in
 * Button1 or Button2 hold that button's own data, and the unset ones stay null until assigned.
 */
data class LanroVik2SuggestionsUiState(
    val isLoading: Boolean = true,
    val device: Device? = null,

    val toolbarTitle: String? = null,
    val button1Device: Device? = null,
    val button2Device: Device? = null,
    val button1Enabled: Boolean = false,
    val button2Enabled: Boolean = false,
    val icon: ProductIcon = ProductIcon.LanroVik2,
    val button1Scenes: List<SceneDTO>? = null,
    val button2Scenes: List<SceneDTO>? = null,
    val isDeviceRemoved: Boolean = false,
    val clickedButtonDeviceId: String? = null,

    val singlePressTypeButton1: PressType? = null,
    val doublePressTypeButton1: PressType? = null,
    val longPressTypeButton1: PressType? = null,

    val singlePressTypeButton2: PressType? = null,
    val doublePressTypeButton2: PressType? = null,
    val longPressTypeButton2: PressType? = null,
    val lanroVik2LottieAnimationState: LanroVik2LottieAnimationState = LanroVik2LottieAnimationState(),
    val isOnboardingStartedFromRoom: Boolean = false,
)
