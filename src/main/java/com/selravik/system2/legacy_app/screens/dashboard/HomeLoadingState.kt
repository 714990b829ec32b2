/*
 * Three values for the state of loading home data; their declared order sets their ordinals.
 */
package com.selravik.system2.legacy_app.screens.dashboard

enum class HomeLoadingState {
    CACHED,
    LOADING,
    LOADED
}
