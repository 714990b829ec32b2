package app.ui.compose5

import androidx.compose.ui.graphics.Shape
import app.tokens.AppShapes

/** The card shape in the function form the scene item card asks for it by (SceneComposablesKt.SceneItemCard). */
fun AppShapes.card(): Shape = card
