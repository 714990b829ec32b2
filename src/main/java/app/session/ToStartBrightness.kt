/*
 * Navigation action to the start-brightness destination with the same four arguments as
 * ToEndBrightness; only the action id differs.
 */
package app.session

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selravik.system2.legacy_app.R

data class ToStartBrightness(
    val controlArgs: String,
    val level: Float,
    val color: Int,
    val isStart: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.toStartBrightnessDirection

    override val arguments: Bundle
        get() {
            // Each read of arguments creates a new Bundle keyed by property name, so callers never
            // share one instance.
            val result = Bundle()
            result.putString("controlArgs", this.controlArgs)
            result.putFloat("level", this.level)
            result.putInt("color", this.color)
            result.putBoolean("isStart", this.isStart)
            return result
        }
}
