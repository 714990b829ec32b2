package sensors

import androidx.annotation.DrawableRes
import com.selravik.system2.R

/** The status icons a device row shows beside its name, each with its drawable. */
enum class SensorIcon(@DrawableRes val iconRes: Int) {
    /** The device cannot be reached. */
    UNAVAILABLE(R.drawable.offline_icon),
}
