package app.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the icon a list row draws between its spacers (RowLambda). */
object RowIconDefaults {
    val iconSize: Dp = 24.dp
}
