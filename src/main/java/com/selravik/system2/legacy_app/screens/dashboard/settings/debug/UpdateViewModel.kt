/*
 * Holds two enums only: the states of an alpha/dev switch, and the stages of an update from
 * checking through rebooting to installed.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.debug

class UpdateViewModel {

    public enum class AlphaDevSwitchState {
        SWITCH_TO_ALPHA,
        SWITCH_TO_DEV,
        SWITCHING,
        FAILED,
        UNKNOWN
    }

    public enum class UpdateState {
        UP_TO_DATE,
        CHECKING,
        UPDATE_AVAILABLE,
        DOWNLOADING,
        INSTALLING,
        REBOOTING,
        INSTALLED
    }
}
