/*
 * Lays out a card body as one padded column: a header row with a color palette beside the title
 * and subtitle, then two label rows that each end in a percent card, then a centered action icon
 * that calls onEditClick. Dividers separate the four sections. The single enabled flag goes to
 * both percent cards and the icon, so they are enabled or disabled together, while textColor
 * styles only the two header texts.
 */
package app.compose.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.ui.compose5.ShowColorPalette
import app.ui.compose5.PercentCardUtils
import app.ui.compose5.ActionIcon
import app.ui.lambdas2.ComposeVariants
import app.dashboard.DashboardLambdas

@Composable
fun ColumnScope.OutlinedCardContent(
    title: String,
    subtitle: String,
    textColor: Long,
    firstValue: Int,
    onFirstClick: () -> Unit,
    firstIconId: Int,
    enabled: Boolean,
    secondValue: Int,
    onSecondClick: () -> Unit,
    secondIconId: Int,
    onEditClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = Dimens.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        // Header row: heightIn(max) caps it at rowHeight, so the palette and the text cannot make
        // it taller, and the 24dp bottom padding sets it apart from the first divider.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(start = Dimens.itemSpacing, bottom = 24.dp)
                .heightIn(max = Dimens.rowHeight),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            ShowColorPalette()
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = Dimens.horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
            ) {
                // Both header texts take their style from DashboardLambdas with the same
                // textColor, differing only in the second argument: 3 for the title and 4 for the
                // subtitle.
                ComposeVariants.secondary.bodyText(title, style = DashboardLambdas(textColor, 3))
                ComposeVariants.primary.bodyText(subtitle, style = DashboardLambdas(textColor, 4))
            }
        }
        Divider()
        // SpaceBetween puts the label at the start and the percent card at the end; heightIn(min)
        // keeps each row at least rowHeight tall even when its content is shorter.
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = Dimens.rowHeight).padding(horizontal = Dimens.horizontalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Raw string resource ids
            ComposeVariants.primary.textFieldLabel(stringResource(2132019525))
            PercentCardUtils.showPercentCard(firstValue, firstIconId, onFirstClick, enabled)
        }
        Divider()
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = Dimens.rowHeight).padding(horizontal = Dimens.horizontalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ComposeVariants.primary.textFieldLabel(stringResource(2132019518))
            PercentCardUtils.showPercentCard(secondValue, secondIconId, onSecondClick, enabled)
        }
        Divider()
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = Dimens.rowHeight),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ActionIcon(stringResource(2132020148), enabled = enabled, onClick = onEditClick)
        }
    }
}
