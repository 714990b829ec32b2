package app.ui.widgets

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import app.tokens.AppShapes

/** The design system's elevations as modifiers, in the form the hand-lowered cards call them (ScreenLambda kind 16). */
object Elevations {

    /** The card's shadow (app.tokens.Elevations.card) under the large rounded shape the card's surface takes. */
    @JvmStatic
    fun shadowed(modifier: Modifier, shape: RoundedCornerShape = AppShapes.large): Modifier =
        modifier.shadow(app.tokens.Elevations.card, shape)
}
