package com.selravik.system2.legacy_app.screens.dashboard.settings.model

/**
 * Unlike IntegrationStatus, this has no DISABLED value.
 */
enum class PersistentModeStatus {
    ACTIVE,
    INACTIVE,
    LOADING
}
