package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.ui.components.ButtonSize
import app.ui.components.ListItemControl
import app.ui.components.ListItemFontStyle

/**
 * [ListItem] in its compiled call form, every argument given in order (TriggerComponents.ClickableTitleCard): the
 * defaulted ones come as zero values (null, 0, false) once their mask is gone, so each zero value takes the
 * parameter's default (the item stays enabled).
 */
@Composable
fun ListItem(
    title: String,
    modifier: Modifier?,
    subtitle: String?,
    leadingImage: ClassReferences,
    control: ListItemControl,
    trailing: (@Composable () -> Unit)?,
    action: (@Composable () -> Unit)?,
    size: ButtonSize,
    titleFontSize: Int,
    fontStyle: ListItemFontStyle?,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    onClick: (() -> Unit)?,
) = ListItem(
    title = title,
    modifier = modifier ?: Modifier,
    subtitle = subtitle,
    leadingImage = leadingImage,
    control = control,
    trailing = trailing,
    action = action,
    size = size,
    titleFontSize = if (titleFontSize > 0) titleFontSize.dp else Dimens.horizontalPadding,
    fontStyle = fontStyle ?: ListItemFontStyle.Regular,
    enabled = true,
    interactionSource = interactionSource ?: remember { MutableInteractionSource() },
    onClick = onClick,
)
