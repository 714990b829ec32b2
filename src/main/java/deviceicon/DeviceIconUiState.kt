package deviceicon

/**
 * isShowOffline has no default, so every caller must state the offline status explicitly.
 */
data class DeviceIconAndIndicatorsUiState(
    val deviceIcon: Int,
    // Null value means no content description
    val deviceIconContentDescription: String? = null,
    val shouldHideSubIcon: Boolean = false,
    val isEnabled: Boolean = true,
    val isShowOffline: Boolean,
    val batteryLevel: BatteryLevel = BatteryStatus.Unknown,
    val isShowCaution: Boolean = false,
    val isShowUpdating: Boolean = false
)
