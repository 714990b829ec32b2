/*
 * Lists the ways an edit screen can be left.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

enum class ExitMode {
    EXIT_ACTIVITY,
    POP_BACKSTACK,
    NAVIGATE_TO,
}
