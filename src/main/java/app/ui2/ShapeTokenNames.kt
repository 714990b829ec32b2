package app.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import app.tokens.AppShapes

/**
 * The card shape under the name ReassignmentDialogs imports (`import app.ui2.card`, read as
 * `ShapeTokens.card`): the tokens' own card shape.
 */
val AppShapes.card: RoundedCornerShape get() = this.card
