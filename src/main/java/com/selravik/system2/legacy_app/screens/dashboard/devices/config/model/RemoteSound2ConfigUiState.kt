package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import android.text.SpannableString
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import deviceicon.BatteryLevel
import deviceicon.BatteryLevelDefaults

/**
 * Defaults describe the state before the remote is loaded: isLoading is true, and every nullable
 * device, speaker and playlist field stays null until set. The icon starts as DorviTec2 and the
 * battery starts at its initial level.
 */
data class RemoteSound2ConfigUiState(
    val isLoading: Boolean = true,

    val device: RemoteDevice? = null,

    val toolbarTitleDeviceName: SpannableString? = null,

    val button1Device: RemoteDevice? = null,

    val button2Device: RemoteDevice? = null,

    val batteryLevel: BatteryLevel = BatteryLevelDefaults.none,

    val icon: ProductIcon = ProductIcon.DorviTec2,

    val connectedSpeaker: RemoteDevice? = null,

    val areSpeakersInSystem: Boolean = false,

    val button1PlayList: AudioSource? = null,

    val button2PlayList: AudioSource? = null,

    val availablePlayLists: List<AudioSource>? = null,

    val needsUpdate: Boolean = false,

    val isUpdating: Boolean = false,

    val isDeviceRemoved: Boolean = false,
)
