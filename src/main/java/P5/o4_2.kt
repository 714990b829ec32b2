package P5

import android.view.Window
import androidx.core.view.WindowCompat

/** androidx.core's WindowCompat under the shrunk name the room management activity calls it by. */
object o4_2 {
    /** Whether [window]'s decor fits the system windows (false: the content draws behind the system bars). */
    @JvmStatic
    fun h(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
