package launching

import android.content.Context
import app.device.DeviceActionHandler

/** Opens a compose screen by its deep-link route, in the compose screens' host activity. */
object ScreenLauncher {
    @JvmStatic
    fun open(context: Context, route: String) = DeviceActionHandler.launchDeepLink(context, route)
}
