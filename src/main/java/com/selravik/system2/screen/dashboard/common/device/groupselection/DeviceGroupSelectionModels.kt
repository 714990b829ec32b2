/*
 * Groups two enums: the three states of a confirm action and three device groupings.
 */
package com.selravik.system2.screen.dashboard.common.device.groupselection

class DeviceGroupSelectionModels {

    enum class ConfirmActionState {
        InProgress,
        Success,
        Error
    }

    enum class DeviceGrouping {
        Selected,
        Rooms,
        DeviceType,
    }
}
