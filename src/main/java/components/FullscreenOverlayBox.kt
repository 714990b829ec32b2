package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.tokens.AppShapes
import app.tokens.Dimens

/** Kit's full-screen overlay dialog ([app.ui2.FullscreenOverlayBox]) under the name the energy banner slot imports. */
@Composable
fun FullscreenOverlayBox(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Dimens.contentPadding),
    shape: Shape = AppShapes.dialog,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = app.ui2.FullscreenOverlayBox(modifier, contentPadding, shape, horizontalAlignment, onDismiss, content)
