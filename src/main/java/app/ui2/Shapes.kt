package app.ui2

import androidx.compose.ui.graphics.Shape
import app.tokens.AppShapes

/** The shape of cards. */
fun cardShape(): Shape = AppShapes.card

/** The shape of small elements: colour swatches, chips, badges. */
fun smallShape(): Shape = AppShapes.small
