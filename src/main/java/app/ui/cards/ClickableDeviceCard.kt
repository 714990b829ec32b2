/*
 * Draws an outlined card whose whole area is one tap target, with the content stacked in a padded
 * column; it overloads the non-clickable DeviceCard of the same package, and passing onClick picks
 * this one.
 */
package app.ui.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tokens.BorderWidths
import app.tokens.Dimens
import app.ui2.AppTheme

/** The outlined device card ([DeviceCard]) as a whole tap target: a tap anywhere on it calls [onClick]. */
@Composable
fun DeviceCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(Dimens.itemPadding),
    borderWidth: Float = BorderWidths.thin.value,
    content: @Composable ColumnScope.() -> Unit,
) {
    // borderWidth is a plain number of dp, turned back into dp here, so the default gives the thin
    // border width.
    OutlinedCard(onClick = onClick, modifier = modifier, border = BorderStroke(borderWidth.dp, AppTheme.colors.border)) {
        // The padding sits inside the card, so the inset edge still takes taps.
        Column(modifier = Modifier.padding(contentPadding), content = content)
    }
}
