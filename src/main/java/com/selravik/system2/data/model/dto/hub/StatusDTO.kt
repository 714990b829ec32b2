/*
 * Maps a hub status JSON object onto a data class by Jackson property names, and offers an update
 * view over its attributes. The nested UpdateInfo reads progress, state and status from attributes
 * on each access instead of copying them.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.DeviceCapabilitiesDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStatusDTO
import kotlin.jvm.Transient

data class StatusDTO(
    @JsonProperty("id")
    val id: String?,

    @JsonProperty("lastSeen")
    val lastSeen: String?,

    @JsonProperty("createdAt")
    val createdAt: String?,

    @JsonProperty("isReachable")
    val isReachable: Boolean?,

    @JsonProperty("attributes")
    val attributes: DeviceAttributesDTO,

    @JsonProperty("capabilities")
    val capabilities: DeviceCapabilitiesDTO?,
) {
    /**
     * Declared outside the constructor, so the data-class equals, hashCode, copy and toString
     * ignore it; each status object creates one instance.
     */
    @Transient
    private val updateInfo = UpdateInfo()

    inner class UpdateInfo {
        val progress: Int?
            get() = attributes.otaProgress
        val state: OtaUpdateStateDTO?
            get() = attributes.otaState
        val status: OtaUpdateStatusDTO?
            get() = attributes.otaStatus
    }

    fun getUpdateInfo(): UpdateInfo {
        return updateInfo
    }
}
