@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.studio

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.graphics.ColorValue
import app.tokens.Dimens
import app.ui.components.ButtonSize
import app.ui.components.SizeVariant
import app.ui.components2.DrawableIcon
import app.ui.components2.HeaderTextOnly
import app.ui2.AppTheme

// The studio list and card parts in the form the hand-lowered sections call them (app.devices.onboarding
// .DeviceSectionsLambda): with the composer, the change flags and the defaults mask.

/** The item's vertical padding for a [size]. */
private fun ButtonSize.padding() = when (this) {
    ButtonSize.Small -> 8.dp
    ButtonSize.Medium -> 12.dp
    ButtonSize.Large -> 16.dp
}

/** A click on the whole element (a header row, a list item). */
fun Modifier.onItemClick(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** One help line: the icon, the [title] and under it the [message]. */
fun StyledTextLine(@DrawableRes iconRes: Int, title: String, message: String, composer: Composer, changed: Int) {
    invokeComposable(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.medium), verticalAlignment = Alignment.Top) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            Column {
                Text(title, color = AppTheme.colors.textPrimary)
                Text(message, color = AppTheme.colors.textSecondary)
            }
        }
    }
}

/**
 * A card with a [title], a [description] and a button labelled [buttonText] that calls [onClick]; [highlighted]
 * fills it in the accent container colour, [bordered] outlines it, [iconRes] (when given) leads the title.
 * [caption] and [trailingIconRes] add a line under the description and an icon after the title.
 */
fun buildCard(
    modifier: Modifier?,
    title: String,
    description: String,
    buttonText: String,
    highlighted: Boolean,
    bordered: Boolean,
    @DrawableRes iconRes: Int?,
    caption: String?,
    @DrawableRes trailingIconRes: Int?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    invokeComposable(composer) {
        Card(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = if (highlighted) AppTheme.colors.accentContainer else AppTheme.colors.surface,
            ),
            border = if (bordered) BorderStroke(1.dp, AppTheme.colors.border) else null,
        ) {
            Column(modifier = Modifier.padding(Dimens.medium), verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
                    iconRes?.let { Icon(painterResource(it), contentDescription = null) }
                    Text(title, modifier = Modifier.weight(1f), color = AppTheme.colors.textPrimary)
                    trailingIconRes?.let { Icon(painterResource(it), contentDescription = null) }
                }
                Text(description, color = AppTheme.colors.textSecondary)
                caption?.let { Text(it, color = AppTheme.colors.textSecondary) }
                Button(onClick = onClick) { Text(buttonText) }
            }
        }
    }
}

/** A chip with a [label] (and an icon), marked when [selected], outlined when [outlined]; a tap calls [onClick]. */
fun TagChip(
    label: String,
    modifier: Modifier?,
    selected: Boolean,
    size: SizeVariant,
    outlined: Boolean,
    @DrawableRes iconRes: Int?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    invokeComposable(composer) {
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = { Text(label) },
            modifier = (modifier ?: Modifier).padding(vertical = if (size == SizeVariant.Small) 0.dp else 4.dp),
            leadingIcon = iconRes?.let { res -> { Icon(painterResource(res), contentDescription = null) } },
            border = if (outlined) BorderStroke(1.dp, AppTheme.colors.border) else null,
        )
    }
}

/** A row with the header [text] (in its colour when set), under it the [subtitle], and the [icon] at its end. */
fun InfoRow(
    modifier: Modifier,
    text: HeaderTextOnly,
    subtitle: String?,
    size: ButtonSize,
    icon: DrawableIcon?,
    @DrawableRes leadingIconRes: Int?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    invokeComposable(composer) {
        Row(
            modifier = modifier.fillMaxWidth().padding(vertical = size.padding()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        ) {
            leadingIconRes?.let { Icon(painterResource(it), contentDescription = null) }
            Column(modifier = Modifier.weight(1f)) {
                Text(text.header, color = if (text.color == ColorValue.DEFAULT) AppTheme.colors.textPrimary else Color(text.color.toULong()))
                subtitle?.let { Text(it, color = AppTheme.colors.textSecondary) }
            }
            icon?.let { Icon(painterResource(it.drawableId), contentDescription = null) }
        }
    }
}

/**
 * A list row: the [leading] content, then the [title], [subtitle] and [caption] lines, then the [trailing] content;
 * a tap calls [onClick] when given. [size] and [extraPadding] (dp) set its vertical padding; [selected] marks it.
 */
fun ListItem(
    title: (@Composable () -> Unit)?,
    subtitle: (@Composable () -> Unit)?,
    caption: (@Composable () -> Unit)?,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    modifier: Modifier?,
    size: ButtonSize,
    extraPadding: Float,
    selected: Boolean,
    onClick: (() -> Unit)?,
    testTag: String?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    invokeComposable(composer) {
        var rowModifier = (modifier ?: Modifier).fillMaxWidth()
        if (onClick != null) rowModifier = rowModifier.clickable(onClick = onClick)
        if (selected) rowModifier = rowModifier.background(AppTheme.colors.accentContainer)
        Row(
            modifier = rowModifier.padding(horizontal = Dimens.large, vertical = size.padding() + extraPadding.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
        ) {
            leading?.invoke()
            Column(modifier = Modifier.weight(1f)) {
                title?.invoke()
                subtitle?.invoke()
                caption?.invoke()
            }
            trailing?.invoke()
        }
    }
}
