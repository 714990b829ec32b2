package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.tokens.CurrentSkapaColors
import app.ui.components2.ClickableIcon
import app.ui.components2.HeaderAndLightDescription
import app.ui.items.ItemText

/**
 * The list item of app.ui2 in the form the card contents call it: the label is a header over a
 * light description (infoCardContent, CardContent.standard), drawn as the item's title over its
 * subtitle; a tap on the item calls [iconLeft]'s action while that icon is enabled.
 */
@Composable
internal fun LabeledField(
    modifier: Modifier = Modifier,
    label: HeaderAndLightDescription,
    icon: Int?,
    iconLeft: ClickableIcon? = null,
) = app.ui2.LabeledField(
    modifier = modifier,
    label = ItemText(label.header, label.description),
    icon = icon,
    onActionClicked = iconLeft?.takeIf { it.enabled }?.onClick,
)

/** The icon colour of the palette (its main text and icon colour), as the card's image is tinted. */
internal val CurrentSkapaColors.iconDefault: Color @Composable get() = primaryColor
