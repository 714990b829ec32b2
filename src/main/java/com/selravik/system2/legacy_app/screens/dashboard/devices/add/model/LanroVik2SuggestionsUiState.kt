/*
 * Immutable screen state for a device with two buttons: a loading flag, the device itself, and for
 * each button its own device, enabled flag, scene list and single, double and long press types,
 * plus an icon, an animation state and flags for removal, the clicked button's device id and
 * whether onboarding began from a room. Defaults describe a screen still loading, with both
 * buttons disabled and nothing chosen. A secondary constructor builds the same state from every
 * argument plus a bit mask, so callers can mix explicit values with defaults in one call.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_core.model.Device
import pressType.PressType

/**
 * In the masked constructor, bit i stands for the i-th parameter in declaration order, and a set
 * bit replaces the passed value with the default declared here. For example, mask 129 (bits 0 and
 * 7) gives isLoading true and icon ProductIcon.LanroVik2, and every other field is taken from the
 * arguments. When their bits are clear, icon and lanroVik2LottieAnimationState must be non-null,
 * because casting null to those non-null types throws.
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
{
    /**
     * The lowered default-arguments form AddDeviceViewModel.java builds it with: bit i of [mask] set takes parameter i's
     * default (as the compiled copy does), the trailing marker is unused.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(isLoading: Boolean, device: Device?, toolbarTitle: String?, button1Device: Device?, button2Device: Device?, button1Enabled: Boolean, button2Enabled: Boolean, icon: ProductIcon?, button1Scenes: List<SceneDTO>?, button2Scenes: List<SceneDTO>?, isDeviceRemoved: Boolean, clickedButtonDeviceId: String?, singlePressTypeButton1: PressType?, doublePressTypeButton1: PressType?, longPressTypeButton1: PressType?, singlePressTypeButton2: PressType?, doublePressTypeButton2: PressType?, longPressTypeButton2: PressType?, lanroVik2LottieAnimationState: LanroVik2LottieAnimationState?, isOnboardingStartedFromRoom: Boolean, mask: Int, marker: Any?) : this(
        if ((mask and 1) != 0) true else isLoading,
        if ((mask and 2) != 0) null else device,
        if ((mask and 4) != 0) null else toolbarTitle,
        if ((mask and 8) != 0) null else button1Device,
        if ((mask and 16) != 0) null else button2Device,
        if ((mask and 32) != 0) false else button1Enabled,
        if ((mask and 64) != 0) false else button2Enabled,
        if ((mask and 128) != 0) ProductIcon.LanroVik2 else icon as ProductIcon,
        if ((mask and 256) != 0) null else button1Scenes,
        if ((mask and 512) != 0) null else button2Scenes,
        if ((mask and 1024) != 0) false else isDeviceRemoved,
        if ((mask and 2048) != 0) null else clickedButtonDeviceId,
        if ((mask and 4096) != 0) null else singlePressTypeButton1,
        if ((mask and 8192) != 0) null else doublePressTypeButton1,
        if ((mask and 16384) != 0) null else longPressTypeButton1,
        if ((mask and 32768) != 0) null else singlePressTypeButton2,
        if ((mask and 65536) != 0) null else doublePressTypeButton2,
        if ((mask and 131072) != 0) null else longPressTypeButton2,
        if ((mask and 262144) != 0) LanroVik2LottieAnimationState() else lanroVik2LottieAnimationState as LanroVik2LottieAnimationState,
        if ((mask and 524288) != 0) false else isOnboardingStartedFromRoom
    )
}
