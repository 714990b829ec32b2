/*
 * Two confirmation modes, UPDATE and NAVIGATE_TO; their ordinals follow that order.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

enum class ConfirmMode {
    UPDATE, NAVIGATE_TO
}
