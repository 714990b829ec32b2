package deviceicon

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selravik.system2.R

/**
 * The battery indicator drawn beside a device icon: its icon and its label (also the icon's
 * content description). [None] draws nothing; it has neither.
 */
enum class BatteryLevel(@DrawableRes val iconRes: Int, @StringRes val labelRes: Int) {
    None(0, 0),
    Unavailable(R.drawable.ic_battery_unknown_white, R.string.battery_utils_unknown),
    Low(R.drawable.ic_battery_critical_white, R.string.battery_utils_critical),
    Medium(R.drawable.ic_battery_moderate_white, R.string.battery_utils_moderate),
    High(R.drawable.ic_battery_full_white, R.string.battery_utils_high),
}
