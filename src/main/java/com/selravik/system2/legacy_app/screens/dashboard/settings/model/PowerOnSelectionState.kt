/*
 * Progress steps of a power-on selection: not started, loading, then finished.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

enum class PowerOnSelectionState {
    NOT_STARTED,
    LOADING,
    FINISHED
}
