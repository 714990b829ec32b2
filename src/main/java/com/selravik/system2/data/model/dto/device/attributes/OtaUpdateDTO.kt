/*
 * Holds a device's over-the-air firmware update attributes, which Jackson maps to and from the
 * JSON keys named in each @JsonProperty.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Name, version, status, state and progress are non-null; policy and schedule start and end may be
 * null and have no defaults.
 */
data class OtaUpdateDTO(
    @JsonProperty(value = "customName")
    val customName: String,

    @JsonProperty(value = "firmwareVersion")
    val firmwareVersion: String,

    @JsonProperty(value = "otaStatus")
    val otaStatus: OtaUpdateStatusDTO,

    @JsonProperty(value = "otaState")
    val otaState: OtaUpdateStateDTO,

    @JsonProperty(value = "otaProgress")
    val otaProgress: Int,

    @JsonProperty(value = "otaPolicy")
    val otaPolicy: String?,

    @JsonProperty(value = "otaScheduleStart")
    val otaScheduleStart: String?,

    @JsonProperty(value = "otaScheduleEnd")
    val otaScheduleEnd: String?
)
