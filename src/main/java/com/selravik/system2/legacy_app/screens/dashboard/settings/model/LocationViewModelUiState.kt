package com.selravik.system2.legacy_app.screens.dashboard.settings.model

/**
 * Default state is loading with no coordinates, while sharing starts enabled.
 */
data class LocationViewModelUiState(
    val isLoading: Boolean = true,
    val regionName: String? = null,
    val isLocationInHubValid: Boolean = false,
    val hubLatitude: Double? = null,
    val hubLongitude: Double? = null,
    val isSharingEnabled: Boolean = true,
)
