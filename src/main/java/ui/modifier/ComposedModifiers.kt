/*
 * Two modifiers that read the theme's placeholder colour during composition, through composed: one
 * paints a blur at the bottom, the other a layered fill.
 */
package ui.modifier

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import app.ui2.applyBottomBlur
import app.ui2.themeColors

internal fun Modifier.bottomBlur(): Modifier = composed { applyBottomBlur(themeColors().placeholder) }

internal fun Modifier.gradient(): Modifier = composed {
    // A 70% opaque fill is drawn first. A vertical gradient lies over it, keeping the full
    // placeholder colour through the top quarter and fading to 25% opacity at the bottom.
    background(themeColors().placeholder.copy(alpha = 0.7f), RectangleShape)
        .background(
            Brush.verticalGradient(
                0f to themeColors().placeholder,
                0.25f to themeColors().placeholder,
                1f to themeColors().placeholder.copy(alpha = 0.25f)
            )
        )
}
