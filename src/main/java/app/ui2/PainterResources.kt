@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Drawable resources as painters, for screens and for the hand-lowered ones that pass the composer. */
object PainterResources {

    /** The painter of drawable resource [id]. */
    @Composable
    fun get(@DrawableRes id: Int): Painter = painterResource(id)

    /** The painter of drawable resource [id], read through the caller's [composer]. */
    @JvmStatic
    fun load(composer: Composer, @DrawableRes id: Int): Painter = invokeComposableForResult(composer) { painterResource(id) }
}
