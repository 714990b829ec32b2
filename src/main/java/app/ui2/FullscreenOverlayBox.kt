package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.tokens.AppShapes
import app.tokens.Dimens

/**
 * A dialog over the whole screen: the theme's scrim, which calls [onDismiss] when tapped, and on it
 * the [content] column on the surface colour in [shape], laid out with [contentPadding] and
 * [horizontalAlignment]. Taps on the content do not reach the scrim.
 */
@Composable
fun FullscreenOverlayBox(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Dimens.contentPadding),
    shape: Shape = AppShapes.dialog,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.scrim)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onDismiss),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.contentPadding)
                .background(AppTheme.colors.surface, shape)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {})
                .padding(contentPadding),
            horizontalAlignment = horizontalAlignment,
            content = content,
        )
    }
}

/** DialogComposables.kt's overlay for callers that name it through the class. */
object DialogComposables {

    /** [FullscreenOverlayBox] with its default padding and shape. */
    @Composable
    fun FullscreenOverlayBox(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
        app.ui2.FullscreenOverlayBox(onDismiss = onDismiss, content = content)
}
