package app.schedules.model

import app.device.model.Light

/** The lights whose adaptive schedule the schedules screen lists, and the profile they follow. */
data class SchedulesState(
    val lights: List<Light> = emptyList(),
    val profileId: String = "",
)
