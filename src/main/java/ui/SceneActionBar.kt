package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme
import app.ui2.PrimaryButton

/**
 * The promotion screen's bottom sheets (PromotionFragment). This form: a heading ([text]), its
 * description ([title]) and one button labelled [body] that runs [onActionClick] (the firmware sheet).
 */
@Composable
fun SceneActionBar(
    text: String,
    title: String,
    body: String,
    onActionClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = text, style = AppTheme.typography.titleLarge, color = AppTheme.colors.textPrimary)
        Text(text = title, style = AppTheme.typography.bodyMedium, color = AppTheme.colors.textSecondary)
        PrimaryButton(text = body, onClick = onActionClick)
    }
}

/**
 * This form (the recommended-bulb info sheet): a heading [title] with a close button ([onDismiss]),
 * the [body] text, the button [action] and the link [text] below it, both running [onActionClick].
 */
@Composable
fun SceneActionBar(
    text: String,
    title: String,
    body: String,
    action: String,
    onDismiss: () -> Unit,
    onActionClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                style = AppTheme.typography.titleLarge,
                color = AppTheme.colors.textPrimary,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = AppTheme.colors.textPrimary)
            }
        }
        Text(text = body, style = AppTheme.typography.bodyMedium, color = AppTheme.colors.textSecondary)
        PrimaryButton(text = action, onClick = onActionClick)
        TextButton(onClick = onActionClick, modifier = Modifier.fillMaxWidth()) {
            Text(text)
        }
    }
}
