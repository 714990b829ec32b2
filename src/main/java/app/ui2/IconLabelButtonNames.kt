package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ButtonSize
import app.ui.components.ItemStyleDefault

/**
 * A text button with a leading icon under the name and argument order the install dialog
 * (DialogScreens) builds it by: the [iconRes] icon beside [label], in [style] at [size]; drawn as
 * the app's text button ([AppButton]); a tap calls [onClick].
 */
@Composable
fun IconLabelButton(
    iconRes: Int,
    label: String,
    modifier: Modifier = Modifier,
    style: ButtonType = ItemStyleDefault,
    size: ButtonSize = ButtonSize.Medium,
    onClick: () -> Unit,
) = AppButton(text = label, modifier = modifier, style = style, icon = iconRes, size = size, onClick = onClick)
