package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.ui.common.Painters

/** Drawable resources as painters under the name the sensor action cards read them by ([Painters.painter]). */
object PainterResources {

    /** The drawable [id] as a painter, read through the caller's [composer]. */
    @JvmStatic
    fun painterResource(composer: Composer, id: Int): Painter = Painters.painter(composer, id)
}
