package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui2.AppTheme

/**
 * The background of a list item: [color], or the theme's stronger surface while the item is
 * [highlighted] (pressed or selected).
 */
@Composable
fun backgroundColor(highlighted: Boolean, color: Color): Color =
    if (highlighted) AppTheme.colors.surfaceStrong else color
