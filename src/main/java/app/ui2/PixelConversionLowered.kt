@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult

/**
 * [PixelConversions] in the compiled form the hand-lowered screens (app.ui.overlay.StudioComposable) call it by,
 * with the composer they hold.
 */
object PixelConversion {
    /** [dp] density-independent pixels in pixels at the composition's density. */
    @JvmStatic
    fun toPx(dp: Int, composer: Composer): Float = invokeComposableForResult(composer) { PixelConversions.toPx(dp) }
}
