package app.ui.compose5

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A card's action (edit ...) as a text button labelled [label]; a tap calls [onClick] while [enabled]. */
@Composable
fun ActionIcon(label: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(label)
    }
}
