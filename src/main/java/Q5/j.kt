@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Q5

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Compose foundation's Canvas under the shrunk name the lowered files call it by (AirQualityComposables). */
object j {

    /** A Canvas in [modifier] drawn by [onDraw] (a DrawScope block), in the compiled form (composer, changed flags). */
    @JvmStatic
    fun b(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) = invokeComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        val draw = onDraw as (DrawScope) -> Unit
        Canvas(modifier) { draw(this) }
    }
}
