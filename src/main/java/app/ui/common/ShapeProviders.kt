package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import app.tokens.AppShapes

/** The theme's shapes in the form the hand-lowered screens read them (with the composer). */
object ShapeProviders {

    /** A list item's shape: the theme's small rounded shape. */
    @JvmStatic
    fun itemShape(composer: Composer): Shape = AppShapes.small
}
