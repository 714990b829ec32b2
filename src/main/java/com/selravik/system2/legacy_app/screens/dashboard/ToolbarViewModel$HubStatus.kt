/*
 * Four connection states a hub can report, in declared order.
 */
package com.selravik.system2.legacy_app.screens.dashboard

enum class `ToolbarViewModel$HubStatus` {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    UNKNOWN
}
