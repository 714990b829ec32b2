/*
 * Holds the immutable state of the remote schedule editing screen: loading, device name, start and
 * end times, the same-time caution, done-button and removal flags, and the save result. A second
 * constructor takes a bitmask and passes each argument, or that argument's default, on to the
 * primary constructor.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import android.text.SpannableString
import com.selravik.system2.legacy_core.model.ResourceStatus

/**
 * Defaults describe the state before loading: isLoading is true, the name and times are empty, the
 * other flags are false and saveStatus is UnExecuted. As an example of the mask, 24 (8 + 16)
 * resets both times to empty and keeps every other argument as passed.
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
{
    /**
     * The lowered default-arguments form RemoteScheduleViewModel.java builds it with: bit i of [mask] set takes parameter i's
     * default (as the compiled copy does), the trailing marker is unused.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(isLoading: Boolean, deviceName: SpannableString?, showSameTimeCautionMessage: Boolean, startTime: String?, endTime: String?, isDoneButtonEnabled: Boolean, isDeviceRemoved: Boolean, saveStatus: ResourceStatus<Unit>?, mask: Int, marker: Any?) : this(
        if ((mask and 1) != 0) true else isLoading,
        if ((mask and 2) != 0) SpannableString("") else deviceName as SpannableString,
        if ((mask and 4) != 0) false else showSameTimeCautionMessage,
        if ((mask and 8) != 0) "" else startTime as String,
        if ((mask and 16) != 0) "" else endTime as String,
        if ((mask and 32) != 0) false else isDoneButtonEnabled,
        if ((mask and 64) != 0) false else isDeviceRemoved,
        if ((mask and 128) != 0) ResourceStatus.UnExecuted() else saveStatus as ResourceStatus<Unit>
    )
}
