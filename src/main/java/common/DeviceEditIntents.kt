package common

import android.content.Context
import android.content.Intent
import app.ui.compose5.deviceEditIntent

/** Intents of the device edit screen (name, room, settings). */
object DeviceEditIntents {
    /** Opens the edit screen of the device [deviceId]. */
    @JvmStatic
    fun create(context: Context, deviceId: String): Intent = deviceEditIntent(context, deviceId)
}
