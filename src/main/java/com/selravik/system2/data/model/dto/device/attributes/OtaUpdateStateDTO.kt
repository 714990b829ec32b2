/*
 * Gives each over-the-air update state a Jackson wire string through @JsonProperty, so serializing
 * writes that string and reading must match it exactly. By default Jackson rejects any other
 * string instead of mapping it to a constant.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The wire values are the camelCase names below, not the constant names. The hub reports the
 * READY_TO_CHECK .. UPDATE_COMPLETE steps; devices report AVAILABLE .. INSTALLED and
 * BATTERY_CHECK_FAILED.
 */
enum class OtaUpdateStateDTO {
    @JsonProperty(value = "readyToCheck")
    READY_TO_CHECK,
    @JsonProperty(value = "checkInProgress")
    CHECK_IN_PROGRESS,
    @JsonProperty(value = "checkFailed")
    CHECK_FAILED,
    @JsonProperty(value = "readyToDownload")
    READY_TO_DOWNLOAD,
    @JsonProperty(value = "downloadInProgress")
    DOWNLOAD_IN_PROGRESS,
    @JsonProperty(value = "downloadFailed")
    DOWNLOAD_FAILED,
    @JsonProperty(value = "readyToUpdate")
    READY_TO_UPDATE,
    @JsonProperty(value = "updateInProgress")
    UPDATE_IN_PROGRESS,
    @JsonProperty(value = "updateFailed")
    UPDATE_FAILED,
    @JsonProperty(value = "updateComplete")
    UPDATE_COMPLETE,
    /**
     * Devices report this state, though it sits between the hub and device groups. Moving it
     * changes the ordinal of every constant after it.
     */
    @JsonProperty(value = "batteryCheckFailed")
    BATTERY_CHECK_FAILED,
    @JsonProperty(value = "available")
    AVAILABLE,
    @JsonProperty(value = "checking")
    CHECKING,
    @JsonProperty(value = "downloading")
    DOWNLOADING,
    @JsonProperty(value = "pending")
    PENDING,
    @JsonProperty(value = "installing")
    INSTALLING,
    @JsonProperty(value = "installed")
    INSTALLED
}
