/*
 * Lays out a full-width column of two tappable text rows, the title in the theme's titleMedium
 * style and the description in bodyMedium, each row tied to its own callback.
 */
package app.ui.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Two text rows that act (the shortcut flow's prompt, ShortcutSceneContent screen 5): [title] runs [onActionClicked],
 * [description] runs [onContinueClicked].
 */
@Composable
fun BasicText(
    title: String,
    description: String,
    onActionClicked: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // clickable comes before padding, so the whole 16 dp padded area takes the tap, not just
        // the glyphs.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onActionClicked).padding(16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        // The rows are separate click targets, so a tap here runs only onContinueClicked.
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onContinueClicked).padding(16.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
