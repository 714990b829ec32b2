/*
 * Air purifier kinds, stored in AddDeviceContext.airPurifierType and read through its subType.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.model

enum class AirPurifierType {

    TABLE,
    STAND_ALONE
}
