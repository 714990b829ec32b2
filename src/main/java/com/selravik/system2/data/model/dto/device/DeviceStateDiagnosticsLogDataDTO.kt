/*
 * Pairs a device family with its state attributes and a Long timestamp for one diagnostics log
 * entry.
 */
package com.selravik.system2.data.model.dto.device

import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO

data class DeviceStateDiagnosticsLogDataDTO(
    val deviceType: DeviceTypeFamilyDTO,
    val stateAttributes: StateAttributesDTO,
    val timestamp: Long
)
