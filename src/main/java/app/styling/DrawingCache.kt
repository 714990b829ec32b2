package app.styling

import androidx.compose.runtime.Composer
import app.graphics.ColorValue

/**
 * A text colour lambda for ComposeVariants' `color` slot that answers the fixed [color] (a packed Color), whatever
 * theme colours it is handed: app.ui.components2.IconContent gives each text of a coloured item its colour this way
 * ([kind] names the text: 7 the body text, 8 the heading, 9 and 10 the titles over a description).
 */
class DrawingCache(@JvmField val color: Long, @JvmField val kind: Int) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? = ColorValue(color)
}
