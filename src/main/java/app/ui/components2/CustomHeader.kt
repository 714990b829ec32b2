package app.ui.components2

import androidx.compose.runtime.Composable
import app.graphics.ColorValue

/**
 * Color is always ColorValue.DEFAULT here. A null description means there is none.
 */
data class Custom(
    val title: @Composable () -> Unit,
    val description: (@Composable () -> Unit)?
) : ColorSpec(ColorValue.DEFAULT)
