package app.compose.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The clickable outlined card that app.ui.compose5's titled action row draws its row in
 * ([modifier], [onClick], [content]): material3's OutlinedCard with its own defaults, the way the
 * other cards of the app draw theirs.
 */
@Composable
fun OutlinedCardContent(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) = OutlinedCard(onClick = onClick, modifier = modifier, content = content)
