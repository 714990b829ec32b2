package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

/**
 * UNKNOWN is last, so adding a constant before it shifts its ordinal.
 */
enum class RemoteControlType {
    REMOTE_CONTROL_STYRBAR,
    REMOTE_CONTROL_TRADFRI,
    DIMMER_ON_OFF,
    WIRELESS_DIMMER,
    SOUND_REMOTE_GEN_1,
    SOUND_REMOTE_GEN_2,
    BLINDS_REMOTE,
    SHORTCUT_REMOTE,
    WIRELESS_DIMMER_2,
    SHORTCUT_REMOTE_2,
    UNKNOWN
}
