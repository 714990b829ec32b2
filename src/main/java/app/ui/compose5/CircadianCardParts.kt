package app.ui.compose5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dashboard.asScopedContent

/**
 * A tappable card (the circadian setup's "Off" card): raised by [elevation] dp, outlined in [color]
 * (selected or not), its compiled [content] drawn in the card's column; a tap calls [onClick].
 */
@Composable
fun StatusCard(modifier: Modifier, onClick: () -> Unit, elevation: Float, color: Color, content: ComposableLambda) = Card(
    onClick = onClick,
    modifier = modifier,
    elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
    border = BorderStroke(1.dp, color),
) {
    content.asScopedContent<androidx.compose.foundation.layout.ColumnScope>()(this)
}
