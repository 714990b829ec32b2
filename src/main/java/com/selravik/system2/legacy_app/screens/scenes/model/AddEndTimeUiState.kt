/*
 * Holds the add-end-time screen's state: by default there is no end time, no blinds, and the save
 * has not been executed.
 */
package com.selravik.system2.legacy_app.screens.scenes.model

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlin.time.Duration

data class AddEndTimeUiState(
    val endTime: Duration? = null,
    val containsBlinds: Boolean = false,
    val saveState: ResourceStatus<Unit> = ResourceStatus.UnExecuted(),
)
