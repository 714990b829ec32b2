package app.compose.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * app.ui.compose5's percent card ([percent] of [total], tappable while [enabled]) called the Compose
 * way: the card does its own change tracking, so it is handed the current composer and no known
 * changes (every slot is compared).
 */
@Composable
fun showPercentCard(percent: Int, total: Int, onClick: () -> Unit, enabled: Boolean) =
    app.ui.compose5.showPercentCard(percent, total, 0, currentComposer, onClick, enabled)
