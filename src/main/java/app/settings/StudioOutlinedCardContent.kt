/*
 * Draws one row of a card: an icon chosen by tagIndex, then hint text stretched across the rest of
 * the row. A single color, picked by highlighted, tints the icon and also feeds the text's click
 * handler.
 */
package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dashboard.DashboardLambdas
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTheme
import app.ui2.ColorUtils

@Composable
fun ColumnScope.StudioOutlinedCardContent(
    highlighted: Boolean,
    tagIndex: Int,
    text: String
) {
    // Highlighted rows use the theme's highlight color and others the primary color. The same
    // value is reused for the icon tint and the click handler.
    val color = if (highlighted) AppTheme.colors.highlight
    else AppTheme.colors.primary
    Row(verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Icon(
            painter = ColorUtils.painter(tagIndex),
            contentDescription = null,
            tint = color
        )
        // The horizontal padding separates the text from the icon on its left and from the row's
        // end.
        val modifier = Modifier
            .padding(horizontal = Dimens.iconTextSpacing)
            .fillMaxWidth()
        ComposeVariants.hintText(
            text = text,
            modifier = modifier,
            onClick = DashboardLambdas(
                color,
                6
            )
        )
    }
}
