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
) {
    companion object {
        /**
         * copy() in its compiled defaults form, as the lowered coroutines of app/settings/ui call it: bit i of
         * [mask] keeps [state]'s own value for parameter i instead of the one passed.
         * A companion member (not @JvmStatic): the data class's own synthetic static copy$default has the same JVM signature.
         */
        fun `copy$default`(
            state: LocationViewModelUiState,
            isLoading: Boolean,
            regionName: String?,
            isLocationInHubValid: Boolean,
            hubLatitude: Double?,
            hubLongitude: Double?,
            isSharingEnabled: Boolean,
            mask: Int,
            marker: Any?,
        ): LocationViewModelUiState = state.copy(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            regionName = if (mask and 2 != 0) state.regionName else regionName,
            isLocationInHubValid = if (mask and 4 != 0) state.isLocationInHubValid else isLocationInHubValid,
            hubLatitude = if (mask and 8 != 0) state.hubLatitude else hubLatitude,
            hubLongitude = if (mask and 16 != 0) state.hubLongitude else hubLongitude,
            isSharingEnabled = if (mask and 32 != 0) state.isSharingEnabled else isSharingEnabled,
        )
    }
}
