package com.selravik.system2.legacy_app.screens.dashboard.settings.model

/**
 * Like IntegrationStatus, this has a DISABLED value: no signed-in user (IntegrationsViewModel).
 */
enum class PersistentModeStatus {
    ACTIVE,
    INACTIVE,
    DISABLED,
    LOADING
}
