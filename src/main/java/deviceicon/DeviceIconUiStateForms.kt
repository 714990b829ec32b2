package deviceicon

/**
 * A device icon's state in the compiled form the outlined card builds it by
 * (`DeviceIconUiState(iconRes, selected, enabled, null, false, false, mask)`): the icon, drawn
 * enabled while the device is [enabled] or its card is [selected], with [contentDescription],
 * [showOffline] and [hideSubIcon]; the mask's set bits (3 description, 4 offline, 5 sub icon) take
 * the default.
 */
@Suppress("FunctionName")
fun DeviceIconUiState(
    deviceIcon: Int,
    selected: Boolean,
    enabled: Boolean,
    contentDescription: String?,
    showOffline: Boolean,
    hideSubIcon: Boolean,
    defaults: Int,
): DeviceIconUiState = DeviceIconUiState(
    deviceIcon = deviceIcon,
    deviceIconContentDescription = if (defaults and 8 != 0) null else contentDescription,
    shouldHideSubIcon = defaults and 32 == 0 && hideSubIcon,
    isEnabled = enabled || selected,
    isShowOffline = defaults and 16 == 0 && showOffline,
)
