/*
 * Lists which keyboard to show, including keeping the previous one.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

enum class KeyboardState {
    SHOW_ICON_KEYBOARD,
    SHOW_SOFT_KEYBOARD,
    SHOW_NOTHING,
    KEEP_AS_BEFORE,
}
