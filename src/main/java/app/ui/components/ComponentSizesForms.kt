package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * [ComponentSizes] with its width given as a Dp (SceneStyles' small pill: the fixed row height);
 * the sizes hold widths as plain dp values.
 */
fun ComponentSizes(width: Dp, height: Float, padding: PaddingValues, fontSize: TextUnit, lineHeight: TextUnit) =
    ComponentSizes(width.value, height, padding, fontSize, lineHeight)
