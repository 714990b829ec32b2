package deviceicon

/**
 * isShowOffline has no default, so every caller must state the offline status explicitly.
 */
data class DeviceIconUiState(
    val deviceIcon: Int,
    // Null value means no content description
    val deviceIconContentDescription: String? = null,
    val shouldHideSubIcon: Boolean = false,
    val isEnabled: Boolean = true,
    val isShowOffline: Boolean,
    val batteryLevel: BatteryLevel = BatteryLevelDefaults.none,
    val isShowCaution: Boolean = false,
    val isShowUpdating: Boolean = false
)
