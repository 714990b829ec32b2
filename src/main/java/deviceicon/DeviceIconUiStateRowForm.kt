package deviceicon

/**
 * A device row's icon state (RoomScreen's device rows): the icon, enabled as [isEnabled], its sub icon hidden as
 * [shouldHideSubIcon]; no offline badge, since the row writes "offline" under the name itself.
 */
@Suppress("FunctionName")
fun DeviceIconUiState(deviceIcon: Int, isEnabled: Boolean, shouldHideSubIcon: Boolean): DeviceIconUiState =
    DeviceIconUiState(deviceIcon = deviceIcon, shouldHideSubIcon = shouldHideSubIcon, isEnabled = isEnabled, isShowOffline = false)
