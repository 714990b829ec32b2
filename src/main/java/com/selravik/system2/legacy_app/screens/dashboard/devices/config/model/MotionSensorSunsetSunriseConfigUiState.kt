/*
 * Immutable screen state for a motion sensor's sun-based schedule: a loading flag, sun times, next
 * switch times as text, chosen sun positions with their offsets, and save progress.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlin.Unit
import java.time.LocalDateTime

/**
 * Defaults describe a screen still loading: both sun times are read from the clock at
 * construction, switching on at sunset and off at sunrise with no offset, and saving is disabled
 * and unexecuted.
 */
data class MotionSensorSunsetSunriseConfigUiState(
    val isLoading: Boolean = true,
    val sunriseTime: LocalDateTime = LocalDateTime.now(),
    val sunsetTime: LocalDateTime = LocalDateTime.now(),
    val nextOnTime: String = "",
    val nextOffTime: String = "",
    val selectedSunPositionOn: SunPosition = SunPosition.SUNSET,
    val selectedSunPositionOff: SunPosition = SunPosition.SUNRISE,
    val selectedSunPositionOffsetOn: SunPositionOffset = SunPositionOffset.IMMEDIATELY,
    val selectedSunPositionOffsetOff: SunPositionOffset = SunPositionOffset.IMMEDIATELY,
    val saveStatus: ResourceStatus<Unit> = ResourceStatus.UnExecuted(),
    val isSaveEnabled : Boolean = false
)
