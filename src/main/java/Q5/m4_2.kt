package Q5

import android.app.Activity
import android.content.Context
import app.ui.compose5.findActivity

/**
 * The shrinker's merged statics class that DeviceActionHandler.launchDeepLink calls: [c] is the activity
 * a context wraps, which starts the deep-linked screen (an activity start needs an activity context).
 */
object m4_2 {
    @JvmStatic
    fun c(context: Context): Activity = context.findActivity()
}
