package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.ui.common.Painters

/**
 * Drawable resources as painters under the names the screens call them by through ColorUtils (the
 * energy slots and the authorisation logo, the device icon and placeholder rows). The lowered forms
 * pass their composer; all are [Painters.painter], the library's painterResource.
 */
object ColorUtils {
    @JvmStatic
    fun painterResource(composer: Composer, id: Int): Painter = Painters.painter(composer, id)

    @JvmStatic
    fun painter(composer: Composer, id: Int): Painter = Painters.painter(composer, id)

    @JvmStatic
    fun loadPainter(composer: Composer, id: Int): Painter = Painters.painter(composer, id)

    /** The drawable [id] as a painter, for composable callers. */
    @Composable
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    /** The drawable [id] as a painter, for composable callers (the studio card's tag icon). */
    @Composable
    fun painter(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
}
