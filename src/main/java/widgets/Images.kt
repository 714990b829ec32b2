@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * Compose's Image in the form the hand-lowered screens call it: with the composer, the change
 * flags and the mask of the parameters left at their defaults (bit n set: the n-th parameter takes
 * Image's default).
 */
object Images {
    @JvmStatic
    fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                alignment = if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
                contentScale = if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (defaults and 32 != 0) 1.0f else alpha,
                colorFilter = if (defaults and 64 != 0) null else colorFilter,
            )
        }
    }
}
