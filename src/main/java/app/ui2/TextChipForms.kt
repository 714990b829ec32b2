package app.ui2

import androidx.compose.foundation.layout.height
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ChipSize

/** A medium chip showing [text] that can be switched off ([enabled] false greys it and ignores taps); a tap calls [onClick]. */
@Composable
fun TextChip(text: String, enabled: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) =
    FilterChip(
        selected = false,
        onClick = onClick,
        label = { Text(text) },
        modifier = modifier.height(ChipSize.Medium.height),
        enabled = enabled,
    )
