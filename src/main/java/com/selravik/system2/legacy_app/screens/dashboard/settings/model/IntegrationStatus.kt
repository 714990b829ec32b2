/*
 * Four states an integration can be in: disabled, loading, inactive or active.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

enum class IntegrationStatus {
    DISABLED,
    LOADING,
    INACTIVE,
    ACTIVE
}
