package app.ui.widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui.components.ContentSide
import app.ui.components.SizeVariant
import app.ui2.AppText
import app.ui2.AppTheme

/**
 * A menu of [options] (a value and its label each) under the control that opens it, shown while
 * [expanded]: each option is drawn by [itemContent]; choosing one hands its value to [onSelect],
 * and a tap outside calls [onDismissRequest].
 */
@Composable
fun <T> SelectionDropdown(
    expanded: Boolean,
    options: List<Pair<T, String>>,
    itemContent: @Composable (Pair<T, String>) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onSelect: (T) -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier) {
        options.forEach { option ->
            DropdownMenuItem(text = { itemContent(option) }, onClick = { onSelect(option.first) })
        }
    }
}

/**
 * A pill with [text] and an [icon] on [iconSide] (the control a [SelectionDropdown] opens from),
 * outlined in the accent colour while [selected]; [size] sets its padding and text size. A tap
 * calls [onClick].
 */
@Composable
fun ListWithTrailingIcon(
    text: String,
    icon: Int,
    size: SizeVariant,
    selected: Boolean,
    iconSide: ContentSide,
    onClick: () -> Unit,
) {
    val colors = AppTheme.colors()
    val shape = RoundedCornerShape(50)
    val (padding, style) = when (size) {
        SizeVariant.Small -> Dimens.b to LocalTypography.current.body.small
        SizeVariant.Medium -> Dimens.paddingMedium to LocalTypography.current.body.regular
        SizeVariant.Large -> Dimens.contentPadding to LocalTypography.current.body.medium
    }
    Row(
        modifier = Modifier
            .clip(shape)
            .border(1.dp, if (selected) colors.accent else colors.outline, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = padding * 2, vertical = padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.b),
    ) {
        val iconContent = @Composable {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp), tint = colors.textPrimary)
        }
        if (iconSide == ContentSide.Leading) iconContent()
        AppText(text = text, color = colors.textPrimary, style = style)
        if (iconSide == ContentSide.Trailing) iconContent()
    }
}
