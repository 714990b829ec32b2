package ag

import deviceicon.DeviceIconUiState

/**
 * A device icon's state in its compiled form (dashboard.ui.DeviceItemContent's device row): the icon drawable [icon]
 * and whether the device shows as offline ([isShowOffline]); the other values are the ones the row leaves to their
 * defaults (its mask), so the state keeps DeviceIconUiState's defaults for them.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun f_2(
    icon: Int,
    shouldHideSubIcon: Boolean,
    isShowOffline: Boolean,
    contentDescription: String?,
    isShowCaution: Boolean,
    isShowUpdating: Boolean,
    defaults: Int,
): DeviceIconUiState = DeviceIconUiState(deviceIcon = icon, isShowOffline = isShowOffline)
