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
    REMOTE_CONTROL_TRADFRI_2024,
    REMOTE_CONTROL_TRADFRI_BACKWARDS,
    REMOTE_CONTROL_2024_TRADFRI_BACKWARDS,
    REMOTE_CONTROL_TRADFRI_OFFROAD_2024,
    REMOTE_CONTROL_BADRING,
    REMOTE_CONTROL_BADRING_2024,
    REMOTE_CONTROL_SHORTCUT_BUTTON,
    // The remote kinds the get-started steps (GetStartedFragment) and the remote-type choice
    // (SelectLanroVikTypeFragment) name by their shape or radio.
    ROUND_1,
    ROUND_1_LEGACY,
    SQUARE,
    SHORTCUT_BUTTON,
    DIMMER,
    DIMMER_LEGACY,
    BLINDS_REMOTE_LEGACY,
    TRADFRI,
    ZIGBEE,
    UNKNOWN
}
