package app.consumption

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.text.ColorValue

/** A category's colour for the theme in use, as the information sheet reads it. */
@Composable
fun ColorValue.resolve(): Color = color()
