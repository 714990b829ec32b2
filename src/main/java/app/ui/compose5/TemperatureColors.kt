package app.ui.compose5

import androidx.compose.ui.graphics.Color
import kotlin.math.ln
import kotlin.math.pow

/**
 * Approximates the colour of light for the given colour temperature in kelvin.
 */
fun colorFromTemperature(temp: Int): Color {
    // The formula works in hundreds of kelvin, so 6500 K gives t = 65. Each branch switches at t =
    // 66, which is 6600 K.
    val t = temp / 100.0
    // Red stays fully on up to 6600 K. Above that it falls off as a power curve and is clamped
    // into 0..255.
    val r =
            if (t <= 66) 255
            else (329.698727446 * (t - 60).pow(-0.1332047592)).toInt().coerceIn(0, 255)
    // At t = 65, green is 99.4708 × ln(65) − 161.12 ≈ 254.1, which becomes 254. A temperature of 0
    // gives ln(0) = −∞, which converts to Int.MIN_VALUE and is then clamped to 0.
    val g =
            (if (t <= 66)
                            (99.4708025861 * ln(t) - 161.1195681661)
                    else
                            288.1221695283 * (t - 60).pow(-0.0755148492))
                    .toInt()
                    .coerceIn(0, 255)
    // Blue is 0 at or below 1900 K, so ln(t − 10) is never taken of a value at or below zero. At t
    // = 65, blue is 138.5177 × ln(55) − 305.04 ≈ 250.
    val b =
            if (t >= 66) 255
            else if (t <= 19) 0 else (138.5177312231 * ln(t - 10) - 305.0447927307).toInt().coerceIn(0, 255)
    // Every channel is within 0..255 here, so 6500 K gives Color(255, 254, 250).
    return Color(r, g, b)
}
