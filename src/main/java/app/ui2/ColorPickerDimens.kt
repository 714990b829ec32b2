package app.ui2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.tokens.Dimens

/**
 * The room a colour swatch leaves around its colour for the two selection rings (ColorPickerScreens.ColorSwatchItem:
 * the swatch is the swatch dimension plus this): 2 dp ring and 2 dp gap on each side.
 */
val Dimens.swatchSpacing: Dp get() = 8.dp
