package app.ui4

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.device.DeviceIconResolver

// The shimmer's gradients in the compiled call forms its lines use (ShimmerModifierFactory): the colour stops, the
// start and end y, and the defaults mask (bit 1 leaves the start at the top, bit 2 the end at the bottom).

/** A top-to-bottom gradient through [stops]. */
fun DeviceIconResolver.Companion.verticalGradientFromStops(
    stops: Array<out Pair<Float, Color>>,
    startY: Float,
    endY: Float,
    defaults: Int,
): Brush = Brush.verticalGradient(
    *stops,
    startY = if (defaults and 2 != 0) 0f else startY,
    endY = if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
)

/** The same gradient, under the name the shimmer's lighter layers build it by. */
fun DeviceIconResolver.Companion.linearGradientFromStops(
    stops: Array<out Pair<Float, Color>>,
    startY: Float,
    endY: Float,
    defaults: Int,
): Brush = verticalGradientFromStops(stops, startY, endY, defaults)
