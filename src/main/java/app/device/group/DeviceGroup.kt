package app.device.group

import app.device.model.ProductItem

/**
 * A device a motion sensor can be linked to, as the sensor's group selection lists it (MotionSensorConnectViewModel:
 * lights and outlets, in sections by kind).
 */
typealias DeviceGroup = ProductItem

