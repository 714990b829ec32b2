/*
 * Composable header and optional description slots; its ColorSpec color is always
 * ColorValue.DEFAULT.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import app.graphics.ColorValue

data class CustomHeader(
    @JvmField val header: @Composable () -> Unit,
    @JvmField val description: (@Composable () -> Unit)?
) : ColorSpec(ColorValue.DEFAULT)
