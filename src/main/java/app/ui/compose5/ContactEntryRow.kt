/*
 * Draws one help list entry as a row: its icon, in the theme's primary icon colour, beside a
 * column with the title over the description.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.ui.compose7.HelpItem
import app.ui2.AppTheme
import app.ui2.TextVariant

/** One entry of a help list: its icon beside the title, with the description below the title. */
@Composable
fun ContactEntryRow(entry: HelpItem) {
    // Top alignment lines the icon up with the title when the description wraps over several
    // lines.
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)) {
        // With no content description, accessibility services skip the icon and read the title
        // text instead.
        Icon(painterResource(entry.iconRes), contentDescription = null, tint = AppTheme.colors.iconPrimary)
        Column {
            TextVariant.Title.Text(entry.title.text())
            TextVariant.Secondary.Body.Text(entry.description.text())
        }
    }
}
