package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui2.AppTheme
import app.util.ThrottledAction
import ui.text.GroupTitle

/*
 * Pieces of the adaptive light (light schedule) screens (FenneToScreenKt): the slots' colour, the
 * cards they sit on, the done button's content and the option rows.
 */

/** The colour of light at [colorTemperature] kelvin ([colorFromTemperature]). */
fun temperatureToColor(colorTemperature: Int): Color = colorFromTemperature(colorTemperature)

/** A chip's least size, so short chips (a level of "5%") keep a tappable size. */
fun Modifier.chipMinSize(): Modifier = defaultMinSize(minWidth = 48.dp, minHeight = 32.dp)

/** Runs [event] unless another ran within the throttle's window ([ThrottledAction.runThrottled]). */
fun ThrottledAction.requestAction(event: () -> Unit) = runThrottled(event)

/** A rounded card in [color] with [content] inset by [contentPadding]; when [onClick] is given, a tap calls it while [enabled]. */
@Composable
fun CardSurface(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(Dimens.contentPadding),
    color: Color,
    enabled: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = modifier
            .clip(shape)
            .background(color, shape)
            .then(if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier)
            .padding(contentPadding),
        content = content,
    )
}

/** The done button's content: its label in [contentColor] (greyed by the caller while not [enabled]). */
@Composable
fun ActionButtonContent(contentColor: Color, enabled: Boolean) =
    Text(
        text = stringResource(R.string.common_done),
        modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
        color = contentColor,
        style = if (enabled) LocalTypography.current.body.emphasis else LocalTypography.current.body.regular,
    )

/** An option row: its icon, [title] and, when given, the group it belongs to under it; a tap calls [onRowClick]. */
@Composable
fun DualLabelRow(title: String, labelGroup: GroupTitle?, iconRes: Int?, onRowClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onRowClick).padding(vertical = Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        if (iconRes != null) {
            Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp), colorFilter = ColorFilter.tint(AppTheme.colors.textPrimary))
        }
        Column(Modifier.weight(1f)) {
            Text(title, color = AppTheme.colors.textPrimary, style = LocalTypography.current.body.regular)
            if (labelGroup != null) Text(labelGroup.asString(), color = AppTheme.colors.textSecondary, style = LocalTypography.current.body.small)
        }
    }
}
