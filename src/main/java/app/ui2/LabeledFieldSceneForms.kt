package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.components.ColorCategory
import app.ui.components2.DrawableIcon
import app.ui.components2.TextOnly

/**
 * [LabeledField] as the scene's edit-actions item calls it (app.navigation.destinations.SceneActionsContent): the
 * [label]'s header as the item's title, in the text colour of [caption]'s category (Emphasised: the accent, else the
 * plain text colour); [iconLeft]'s drawable, else [icon], as the leading icon; a tap on the item calls [onActionClicked].
 */
@Composable
fun LabeledField(
    modifier: Modifier = Modifier,
    label: TextOnly,
    caption: ColorCategory,
    icon: Int?,
    iconLeft: DrawableIcon?,
    onActionClicked: (() -> Unit)?,
) {
    val leadingIcon = iconLeft?.drawableId ?: icon
    val titleColor = if (caption == ColorCategory.Emphasised) AppTheme.colors.accent else AppTheme.colors.textPrimary
    ConnectedDevicesSection(
        headline = { Text(label.header, color = titleColor) },
        modifier = modifier,
        leading = leadingIcon?.let { res -> { Icon(painterResource(res), contentDescription = null) } },
        elevation = 0.dp,
        onClick = onActionClicked,
    )
}
