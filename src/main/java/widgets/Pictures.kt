/*
 * Hands Compose's Image call, with its composer, change flags and defaults mask, straight on to
 * composeImage and does nothing else itself.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.ui.compose5.composeImage

/** The library's Image in its compiled form (see [composeImage]). */
object Pictures {
    @JvmStatic
    fun show(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = composeImage(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}
