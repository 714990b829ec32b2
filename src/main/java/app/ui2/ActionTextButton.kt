package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ContentSide
import app.ui.components.ItemSize
import app.ui.components.ItemStyleDefault

/**
 * A screen's text action button (the advice, cookie and onboarding screens): [text] in [style] at
 * [size], with an optional [icon] on the [iconPosition] side; a tap calls [onClick]. It is drawn
 * by [IconTextButton].
 */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: ButtonType = ItemStyleDefault,
    size: ItemSize = ItemSize.Medium,
    icon: Int? = null,
    iconPosition: ContentSide = ContentSide.Leading,
    onClick: () -> Unit,
) = IconTextButton(
    label = text,
    modifier = modifier,
    enabled = enabled,
    variant = style,
    size = size,
    iconRes = icon,
    iconSide = iconPosition,
    onClick = onClick,
)
