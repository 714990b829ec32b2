package app.ui2

import androidx.compose.ui.graphics.Shape
import app.tokens.AppShapes

/** The shape of cards. */
fun cardShape(): Shape = AppShapes.card
