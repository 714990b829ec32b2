package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ButtonSize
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

/**
 * A text button with an optional leading [icon], sized by the list-item [size] scale (each
 * [ButtonSize] draws as the [ItemSize] of the same name); the playlist and screen-footer buttons.
 */
@Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: ButtonType = ItemStyleDefault,
    icon: Int? = null,
    size: ButtonSize = ButtonSize.Medium,
    onClick: () -> Unit,
) = ActionButton(
    text = text,
    modifier = modifier,
    enabled = enabled,
    style = style,
    size = when (size) {
        ButtonSize.Small -> ItemSize.Small
        ButtonSize.Medium -> ItemSize.Medium
        ButtonSize.Large -> ItemSize.Large
    },
    icon = icon,
    onClick = onClick,
)

/** A full-width text button in [style] ([ChipButton]), as the bottom sheets' buttons are drawn. */
@Composable
fun StudioButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: ButtonType = ItemStyleDefault,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) = ChipButton(text = text, modifier = modifier, enabled = enabled, style = style, isLoading = isLoading, onClick = onClick)
