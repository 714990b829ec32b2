/*
 * Navigation action to the end-brightness destination that carries the control arguments, level,
 * color and start flag as a Bundle.
 */
package app.session

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selravik.system2.legacy_app.R

data class ToEndBrightness(
    val controlArgs: String,
    val level: Float,
    val color: Int,
    val isStart: Boolean
) : NavDirections {
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, and the destination must read these exact
            // keys.
            val result = Bundle()
            result.putString("controlArgs", this.controlArgs)
            result.putFloat("level", this.level)
            result.putInt("color", this.color)
            result.putBoolean("isStart", this.isStart)
            return result
        }

    override val actionId: Int
        get() = R.id.toEndBrightnessDirection
}
