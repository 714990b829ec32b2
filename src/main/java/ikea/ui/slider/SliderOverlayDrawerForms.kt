package ikea.ui.slider

import androidx.compose.ui.graphics.Color
import material.SliderRange

/**
 * The track mode's drawer with the theme's colours as Compose colours, as SliderPositionContent hands them (their
 * packed value is the Long the constructor takes).
 */
fun SliderOverlayDrawer(backgroundColor: Color, textSize: Float, value: SliderRange, textColor: Color): SliderOverlayDrawer =
    SliderOverlayDrawer(backgroundColor.value.toLong(), textSize, value, textColor.value.toLong())
