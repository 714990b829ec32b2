/*
 * Light subtypes stored in AddDeviceContext.lightType; subType returns it only when the remote,
 * purifier and outlet types are null.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

enum class LightType {
    DRIVER,
    LIGHT,
    JETSTROM,
    ORMANA
}
