/*
 * Two activity flags for Matter and control-anywhere; both default to false.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

data class MatterIntegrationStatus(
    val matterActive: Boolean = false,
    val controlAnywhereActive: Boolean = false
)
