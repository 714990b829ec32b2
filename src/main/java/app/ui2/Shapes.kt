package app.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import app.tokens.AppShapes

/** The shape of cards. */
fun cardShape(): Shape = AppShapes.card

/** The shape of small elements: colour swatches, chips, badges. */
fun smallShape(): Shape = AppShapes.small

/** The regular rounded corners; callers may square some corners with copy(). */
fun roundedShape(): RoundedCornerShape = AppShapes.rounded
