/*
 * Draws one row of a grouped list from the lowered call form. RowColors supplies the background
 * and the text colour, the position picks which corners are rounded, and a Column holds a tappable
 * Row with an optional divider beneath it. The title takes the free width, so the count and the
 * trailing content sit at the row's end. All three share one text colour, which becomes the
 * theme's disabled colour when the row is disabled. Rows stacked Top, Middle and Bottom read as
 * one rounded card, because only the outer corners are rounded and dividers fall only between
 * rows.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.model.RowPosition
import app.ui.widgets.RowComposables
import app.ui.widgets.RowTrailingContent
import app.ui2.AppTheme
import com.selravik.system2.R

/** The colours of a list row: its background and its text. */
data class RowColors(val background: Color, val content: Color)

/**
 * A list row in the compiled form ContentLambda3 (kind 0) recomposes it by: [title] in [colors], the [count] (when
 * given) and the [trailing] content at its end; corners rounded where the row ends its list ([position]); a tap
 * (while [enabled]) calls [onClick] with [interactionSource]'s ripple; with [showDivider] a line under it. Bit 1 of
 * [defaults] leaves [modifier] at its default.
 */
@Suppress("UNUSED_PARAMETER")
fun RowComposables.listRow(
    title: String,
    modifier: Modifier,
    enabled: Boolean,
    trailing: RowTrailingContent,
    colors: RowColors,
    showDivider: Boolean,
    count: Int?,
    position: RowPosition,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    /**
     * One radius serves every rounded corner, so all rows in a group match.
     */
    val radius = 12.dp
    /**
     * Single rounds all four corners, Top only the upper pair, Bottom only the lower pair, and
     * Middle none.
     */
    val shape = when (position) {
        RowPosition.Single -> RoundedCornerShape(radius)
        RowPosition.Top -> RoundedCornerShape(topStart = radius, topEnd = radius)
        RowPosition.Middle -> RoundedCornerShape(0.dp)
        RowPosition.Bottom -> RoundedCornerShape(bottomStart = radius, bottomEnd = radius)
    }
    /**
     * The test reads bit 1 of defaults: with defaults 2 the row starts from a bare Modifier and
     * the caller's modifier is dropped, and with 0 the caller's modifier is used.
     */
    Column((if (defaults and 2 != 0) Modifier else modifier).fillMaxWidth().background(colors.background, shape)) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = ripple(), enabled = enabled, onClick = onClick)
                .padding(Dimens.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val textColor = if (enabled) colors.content else AppTheme.colors.contentDisabled
            Text(title, Modifier.weight(1f), color = textColor, style = LocalAppTypography.current.body.regular)
            // A null count draws nothing, while a count of 0 still shows as "0".
            if (count != null) {
                Text(count.toString(), Modifier.padding(horizontal = Dimens.small), color = textColor, style = LocalAppTypography.current.body.regular)
            }
            when (trailing) {
                RowTrailingContent.None -> Unit
                RowTrailingContent.Chevron -> Icon(painterResource(R.drawable.ic_chevron_right), contentDescription = null, tint = textColor)
                is RowTrailingContent.Label -> Text(trailing.text, color = textColor, style = LocalAppTypography.current.body.small)
            }
        }
        // Bottom and Single rows end the list, so they never get a divider, even when showDivider
        // is set.
        if (showDivider && position != RowPosition.Bottom && position != RowPosition.Single) {
            HorizontalDivider(color = AppTheme.colors.divider)
        }
    }
}
