@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.painterResource
import com.selravik.system2.R
import device.events.ActivityLogEntry
import device.events.CloseEvent
import device.events.OpenEvent
import device.events.WaterLeakDetectedEvent

/** The icons of a sensor's activity log entries, in the compiled form the entry rows (StudioComposable kind 7) call. */
object ActivityIcons {

    /** [entry]'s icon: opened, closed or water leak detected. */
    @JvmStatic
    fun EntryIcon(entry: ActivityLogEntry, composer: Composer, changed: Int) = invokeComposable(composer) {
        val icon = when (entry) {
            is OpenEvent -> R.drawable.activity_log_loader_open_event
            is CloseEvent -> R.drawable.activity_log_loader_close_event
            is WaterLeakDetectedEvent -> R.drawable.activity_log_loader_water_leak_detected_event
        }
        Image(painterResource(icon), contentDescription = null)
    }
}
