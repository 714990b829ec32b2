package app.overview

import app.lights.model.DeviceGroupState

/**
 * The light groups' overview screen (DashboardContentLambda kinds 12 and 14): the groups it lists
 * and the one picked last (null: none yet).
 */
data class OverviewUiState(
    val groups: List<DeviceGroupState> = emptyList(),
    val selectedGroup: DeviceGroupState? = null,
)
