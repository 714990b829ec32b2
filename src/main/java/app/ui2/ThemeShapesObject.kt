package app.ui2

import androidx.compose.ui.graphics.Shape
import app.tokens.AppShapes

/** The theme's container shapes ([AppShapes]) for callers that ask for them by function. */
object ThemeShapes {

    /** The rounded shape of a card ([AppShapes.card]). */
    fun card(): Shape = AppShapes.card
}
