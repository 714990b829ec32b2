package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ButtonSize

/**
 * A card's own small action button (the scene trigger destination cards offer it while selected):
 * [text] at [size], drawn as the app's text button ([AppButton]); a tap calls [onClick].
 */
@Composable
fun CompactButton(
    text: String,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Small,
    onClick: () -> Unit,
) = AppButton(text = text, modifier = modifier, size = size, onClick = onClick)
