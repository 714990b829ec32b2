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
{
    /**
     * The lowered form DeviceStatusContent.java builds it with: the icon and the values it sets, then a defaults mask whose
     * bit i (field i in declaration order) takes field i's default; the content description and sub-icon flag are the
     * defaults.
     */
    constructor(
        deviceIcon: Int,
        isEnabled: Boolean,
        isShowOffline: Boolean,
        batteryLevel: BatteryLevel,
        isShowCaution: Boolean,
        isShowUpdating: Boolean,
        mask: Int,
    ) : this(
        deviceIcon,
        null,
        false,
        if ((mask and 8) != 0) true else isEnabled,
        isShowOffline,
        if ((mask and 32) != 0) BatteryLevelDefaults.none else batteryLevel,
        if ((mask and 64) != 0) false else isShowCaution,
        if ((mask and 128) != 0) false else isShowUpdating,
    )
}
