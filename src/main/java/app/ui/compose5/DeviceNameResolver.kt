package app.ui.compose5

import android.content.Context
import android.content.Intent
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity

/** Intents of the device screens that the control screens open. */
object DeviceNameResolver {

    /** Opens the edit screen (name, room, settings) of the device [deviceId]. */
    @JvmStatic
    fun createEditIntent(context: Context, deviceId: String): Intent = deviceEditIntent(context, deviceId)

    /** The same edit screen, under the name the screen event handlers open it by (a speaker's edit). */
    @JvmStatic
    fun createIntent(context: Context, deviceId: String): Intent = deviceEditIntent(context, deviceId)
}

/** Opens the edit screen (name, room, settings) of the device [deviceId]. */
fun deviceEditIntent(context: Context, deviceId: String): Intent =
    Intent(context, DeviceEditActivity::class.java).putExtra("EXTRAS_DEVICE_ID", deviceId)
