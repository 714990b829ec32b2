package com.selravik.system2.data.model.dto.device

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * value is the wire name of the device type; family is the group the type belongs to. The order is
 * the one the switches that key the types by position assume (DeviceListUpdater's titles,
 * DeviceSetupActions' follow-ups): light 0, outlet 11, blinds 13, speaker 14, air purifier 17.
 */
enum class DeviceTypeDTO(val value: String, val family: DeviceTypeFamilyDTO) {
    @JsonProperty("light") LIGHT("light", DeviceTypeFamilyDTO.LIGHT),
    @JsonProperty("lightController") LIGHT_CONTROLLER("lightController", DeviceTypeFamilyDTO.CONTROLLER),
    @JsonProperty("shortcutController") SHORTCUT_CONTROLLER("shortcutController", DeviceTypeFamilyDTO.CONTROLLER),
    @JsonProperty("gateway") HUB("gateway", DeviceTypeFamilyDTO.HUB),
    @JsonProperty("blindsController") BLINDS_CONTROLLER("blindsController", DeviceTypeFamilyDTO.CONTROLLER),
    @JsonProperty("soundController") SOUND_CONTROLLER("soundController", DeviceTypeFamilyDTO.CONTROLLER),
    @JsonProperty("genericSwitch") GENERIC_SWITCH("genericSwitch", DeviceTypeFamilyDTO.CONTROLLER),
    @JsonProperty("waterController") WATER_CONTROLLER("waterController", DeviceTypeFamilyDTO.CONTROLLER),
    @JsonProperty("openCloseSensor") OPEN_CLOSE_SENSOR("openCloseSensor", DeviceTypeFamilyDTO.SENSOR),
    @JsonProperty("motionSensor") MOTION_SENSOR("motionSensor", DeviceTypeFamilyDTO.SENSOR),
    @JsonProperty("waterSensor") WATER_SENSOR("waterSensor", DeviceTypeFamilyDTO.SENSOR),
    @JsonProperty("outlet") OUTLET("outlet", DeviceTypeFamilyDTO.OUTLET),
    @JsonProperty("environmentSensor") ENVIRONMENT_SENSOR("environmentSensor", DeviceTypeFamilyDTO.SENSOR),
    @JsonProperty("blinds") BLINDS("blinds", DeviceTypeFamilyDTO.BLINDS),
    @JsonProperty("speaker") SPEAKER("speaker", DeviceTypeFamilyDTO.SPEAKER),
    @JsonProperty("repeater") REPEATER("repeater", DeviceTypeFamilyDTO.REPEATER),
    @JsonProperty("lock") LOCK("lock", DeviceTypeFamilyDTO.LOCK),
    @JsonProperty("airPurifier") AIR_PURIFIER("airPurifier", DeviceTypeFamilyDTO.AIR_PURIFIER),
    @JsonProperty("waterValve") WATER_VALVE("waterValve", DeviceTypeFamilyDTO.OTHER),
    @JsonProperty("notConfigured") NOT_CONFIGURED("notConfigured", DeviceTypeFamilyDTO.OTHER),
    /**
     * Unknown types read as OTHER when the mapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonProperty("other") @JsonEnumDefaultValue OTHER("other", DeviceTypeFamilyDTO.OTHER)
}
