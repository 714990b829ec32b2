package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Dp

/**
 * The size set of a button ([ButtonStyle.sizes], [IconButtonStyle.sizes]): its minimum height,
 * the padding around its label and the label's font size.
 */
data class ButtonSizes(
    val height: Dp,
    val contentPadding: PaddingValues,
    val fontSize: TextUnit,
)
