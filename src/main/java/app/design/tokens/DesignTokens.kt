package app.design.tokens

import androidx.compose.ui.graphics.Shape
import app.tokens.AppShapes

/** The app's spacing and sizes under the name the adaptive light screen imports (app.tokens.Dimens). */
typealias Dimensions = app.tokens.Dimens

/** The cards' tokens: [style] is a card's shape (the app's card corners). */
object CardTokens {
    val style: Shape get() = AppShapes.card
}
