package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import android.text.SpannableString
import com.selravik.system2.legacy_core.model.ResourceStatus

/**
 * Defaults describe the screen before data arrives: loading, blank times, Done disabled, and no
 * save attempted yet.
 */
data class RemoteScheduleConfigUiState(
    val isLoading: Boolean = true,
    val deviceName: SpannableString = SpannableString(""),
    val showSameTimeCautionMessage: Boolean = false,
    val startTime: String = "",
    val endTime: String = "",
    val isDoneButtonEnabled: Boolean = false,
    val isDeviceRemoved: Boolean = false,
    val saveStatus: ResourceStatus<Unit> = ResourceStatus.UnExecuted(),
)
