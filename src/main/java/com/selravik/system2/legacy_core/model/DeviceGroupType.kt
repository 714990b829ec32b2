/*
 * Pairs each group kind with its lowercase type string; DEVICE_SET uses "set".
 */
package com.selravik.system2.legacy_core.model

enum class DeviceGroupType(val type: String) {
    AUDIO_GROUP("audio_group"),
    DEVICE_SET("set"),
    ROOM("room");
}
