@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Drawable resources as painters for the hand-lowered composables that pass the composer themselves. */
object Painters {

    /** The drawable [id] as a painter, through the library's painterResource. */
    @JvmStatic
    fun painter(composer: Composer, id: Int): Painter = invokeComposableForResult(composer) { painterResource(id) }
}
