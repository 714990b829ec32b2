package app.logging

import android.util.Log

/**
 * The design-value helpers' log (DashboardLambdas): a warning under [tag] with the value it is
 * about appended to the message, as the other design-value sites write it (Log.w("STUDIO", ...)).
 */
object StudioLog {
    @JvmStatic
    fun warn(message: String, value: Any?, tag: String) {
        Log.w(tag, message + value)
    }
}
