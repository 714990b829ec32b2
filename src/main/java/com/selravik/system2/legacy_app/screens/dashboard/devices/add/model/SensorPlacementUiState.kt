/*
 * Holds a load status, a placement list and the chosen item; by default the status is UnExecuted
 * and the other two are null.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

import com.selravik.system2.legacy_core.model.ResourceStatus

data class SensorPlacementUiState(
    val resourceStatus: ResourceStatus<Unit>? = ResourceStatus.UnExecuted(),
    val placements: List<PlacementItem>? = null,
    val selectedPlacement: PlacementItem? = null,
)
