/*
 * Lists eight destinations, one of them NONE, as a closed set that a when expression can match
 * exhaustively.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

enum class NextDialogDestination {
    NONE,
    COMMISSIONING_STOPPED,
    SCAN_FOR_PRODUCTS,
    FOUND_DEVICES,
    EXIT_ACTIVITY,
    GOTO_SONOS_APP,
    GENERIC_HICCUP_DIALOG,
    NAV_STACK_EXTRA
}
