/*
 * Holds ready-made Compose lambdas in one object. One is the content block for an
 * AnimatedVisibility: a loading indicator with its message, shown over a full-width strip filled
 * with the overlay surface colour at 70% opacity. The other five are colour selectors that take a
 * Color, ignore it, and return a fixed theme colour.
 */
package app.energy.usage

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.tokens.DarkColors
import app.tokens.Dimens
import app.ui2.ComposeUtils2
import app.ui2.RoomListBox

/**
 * Composable lambdas: the content of an AnimatedVisibility that shows a loading indicator on a
 * translucent strip, and colour selectors that ignore the colour they are given.
 */
internal object AnimatedContentLambda {

    @JvmField
    val ANIMATED_VISIBILITY_CONTENT: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp)
                .padding(horizontal = Dimens.Spacing2Xs)
                .background(RoomListBox.surfaceColors().overlay.copy(alpha = 0.7f), RectangleShape)
        ) {
            // The indicator fills the strip's width. Its message comes from the resource id passed
            // as messageRes.
            ComposeUtils2.LoadingIndicator(
                modifier = Modifier.fillMaxWidth(),
                messageRes = 2131951703,
                showMessage = true,
            )
        }
    }

    /**
     * Each selector discards its Color argument. COLOR_STYLE_1 and COLOR_STYLE_2 return the same
     * primary content colour, while COLOR_STYLE_4 reads DarkColors rather than the current
     * RoomListBox colours.
     */
    val COLOR_STYLE_1: @Composable (Color) -> Color = { RoomListBox.colors().contentPrimary }
    val COLOR_STYLE_2: @Composable (Color) -> Color = { RoomListBox.colors().contentPrimary }
    val COLOR_STYLE_3: @Composable (Color) -> Color = { RoomListBox.colors().contentSecondary }
    val COLOR_STYLE_4: @Composable (Color) -> Color = { DarkColors.contentFixed }
    val COLOR_STYLE_5: @Composable (Color) -> Color = { RoomListBox.colors().contentTertiary }
}
