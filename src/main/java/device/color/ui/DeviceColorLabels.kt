package device.color.ui

import android.content.Context
import com.selravik.system2.R
import com.selravik.system2.legacy_core.model.Device

/**
 * A context holder that several helpers of the graph share: kind says which one an instance
 * stands for. AppComponent keeps one as its appContextHolder, and NetworkModule.unwrapContext and
 * the providers read the application context from it.
 */
class DeviceColorLabels(@JvmField val context: Context, @JvmField val kind: Int) {

    /** A device's status line in the dashboard list (DeviceListBuilder): "Offline" while it is unreachable, else none. */
    fun unreachableMessage(device: Device): String? =
        if (device.isReachable) null else context.getString(R.string.offline)
}
