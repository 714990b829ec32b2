/*
 * Lays out one outlined card row: an icon, a weighted text column and the caller's trailing
 * content, all centred vertically. When the card is disabled, the theme's disabled colour replaces
 * each colour passed in. The selected flag changes only the title's font weight.
 */
package compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.tokens.Dimens
import app.ui2.LocalAppColors

/**
 * The body of an outlined card in composable form: the [leadingIcon], the [title] (bold while
 * [selected]) over the optional [subtitle], and the [trailing] content at the end; a disabled card
 * greys its icon and texts.
 */
@Composable
fun OutlinedCardContent(
    leadingIcon: Int,
    enabled: Boolean,
    selected: Boolean,
    iconColor: Color,
    trailing: @Composable () -> Unit,
    titleMaxLines: Int,
    title: String,
    subtitle: String?,
    subtitleColor: Color,
    subtitleMaxLines: Int,
    subtitleStyle: TextStyle,
    titleStyle: TextStyle,
    titleColor: Color,
) {
    // Read once per composition, so the icon, title and subtitle all grey to the same theme
    // colour.
    val disabled = LocalAppColors.current.disabled
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription marks the icon as decorative. The tint ignores iconColor while
        // the card is disabled.
        Icon(painterResource(leadingIcon), contentDescription = null, tint = if (enabled) iconColor else disabled)
        // weight(1f) gives the text column all the width the icon and trailing content leave. Long
        // texts then ellipsize instead of pushing the trailing content out of the row.
        Column(modifier = Modifier.weight(1f).padding(horizontal = Dimens.itemSpacing)) {
            // copy keeps every other field of titleStyle, so selection only thickens the title.
            Text(
                text = title,
                color = if (enabled) titleColor else disabled,
                style = if (selected) titleStyle.copy(fontWeight = FontWeight.Bold) else titleStyle,
                maxLines = titleMaxLines,
                overflow = TextOverflow.Ellipsis,
            )
            // With a null subtitle the column holds the title alone.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = if (enabled) subtitleColor else disabled,
                    style = subtitleStyle,
                    maxLines = subtitleMaxLines,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Emitted after the weighted column, so it always sits at the row's end.
        trailing()
    }
}
