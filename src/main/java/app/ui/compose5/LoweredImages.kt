@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * The library's Image, for the hand-lowered composables that pass the composer, the changed
 * flags and the default mask themselves: an argument whose bit is set in [defaults] (modifier 4,
 * alignment 8, contentScale 0x10, alpha 0x20, colorFilter 0x40) takes Image's default. The image
 * is composed again as a whole, so [changed] is not needed.
 */
fun composeImage(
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
    fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
    invokeComposable(composer) {
        Image(
            painter,
            contentDescription,
            if (isDefault(2) || modifier == null) Modifier else modifier,
            if (isDefault(3) || alignment == null) Alignment.Center else alignment,
            if (isDefault(4) || contentScale == null) ContentScale.Fit else contentScale,
            if (isDefault(5)) DefaultAlpha else alpha,
            if (isDefault(6)) null else colorFilter,
        )
    }
}
