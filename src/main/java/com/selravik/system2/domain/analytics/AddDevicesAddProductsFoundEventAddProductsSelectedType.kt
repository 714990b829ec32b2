package com.selravik.system2.domain.analytics

/**
 * Values are lowerCamelCase strings; renaming a constant does not change its value.
 */
enum class AddDevicesAddProductsFoundEventAddProductsSelectedType(val value: String) {
    Lights("lights"),

    Speaker("speaker"),

    Remote("remote"),

    Blinds("blinds"),

    MotionSensor("motionSensor"),

    AirPurifier("airPurifier"),

    Outlet("outlet"),

    Driver("driver"),

    SignalRepeater("signalRepeater"),

    Other("other"),
}
