package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import app.dashboard2.DashboardToolbarViewModel

/**
 * Shows the toolbar's secondary button with [label] (null: no text of its own), as the blinds max-length
 * instructions do before they set its click listener (cancel the top-limit setup).
 */
fun DashboardToolbarViewModel.showSecondaryClick(label: String?) {
    secondaryText.setValue(label)
    secondaryVisible.setValue(true)
}
