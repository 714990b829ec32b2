package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A section row (the fade time picker): the [iconRes] icon, [title] in [titleStyle] over the
 * [onDescription] text, and the [trailingContent] at the end; a section that is not [enabled] is drawn faded.
 */
@Composable
fun TitledSection(
    title: String,
    onDescription: String,
    titleStyle: TextStyle,
    iconRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    trailingContent: @Composable () -> Unit,
) = Row(
    modifier = modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.4f),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Icon(painterResource(iconRes), contentDescription = null, tint = AppTheme.colors().textPrimary)
    Column(modifier = Modifier.weight(1f)) {
        Text(title, style = titleStyle, color = AppTheme.colors().textPrimary)
        Text(onDescription, color = AppTheme.colors().textSecondary)
    }
    trailingContent()
}
