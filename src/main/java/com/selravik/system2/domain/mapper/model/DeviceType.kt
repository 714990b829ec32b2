/*
 * Names the kinds of device as bare enum constants with no fields, listing controllers, sensors
 * and end devices side by side.
 */
package com.selravik.system2.domain.mapper.model

/**
 * Enum reprezentujący typ urządzenia.
 */
enum class DeviceType {
    Light,
    LightController,
    ShortcutController,
    WaterController,
    BlindController,
    SoundController,
    WaterValve,
    WaterSensor,
    OpenCloseSensor,
    MotionSensor,
    EnvironmentSensor,
    Outlet,
    Repeater,
    Blind,
    Speaker,
    Hub,
    Lock,
    AirPurifier,
    GenericSwitch,
    Other,
}
