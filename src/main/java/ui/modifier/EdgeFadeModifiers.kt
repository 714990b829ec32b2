package ui.modifier

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.graphics.ColorValue

/**
 * The fade over a one-line scrolling text's end ([edgeFade]) in the packed-colour form the help
 * rows (DeviceHelpContent) build it by: [color] the surface colour faded into, [width] the fade's
 * width in dp.
 */
fun EdgeFadeModifier(color: ColorValue, width: Float, scrollState: ScrollState): Modifier =
    Modifier.edgeFade(Color(color.value.toULong()), width.dp, scrollState)
