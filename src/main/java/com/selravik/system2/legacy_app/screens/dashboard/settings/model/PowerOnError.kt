/*
 * Two error kinds: a set that failed and a load that failed.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

enum class PowerOnError {
    SET_FAIL_ERROR, LOADING_FAILED_ERROR
}
