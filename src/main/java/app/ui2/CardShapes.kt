package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import app.tokens.AppShapes

/** The card shape as the lowered card containers read it through their composer. */
object CardShapes {
    @JvmStatic
    fun rounded(composer: Composer): Shape = AppShapes.card
}
