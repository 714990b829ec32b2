package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/** Density conversions read in composition (the light colour section's default bulb offset). */
object PixelConversions {
    /** [dp] density-independent pixels in pixels at the current density. */
    @Composable
    fun toPx(dp: Int): Float = with(LocalDensity.current) { dp.dp.toPx() }
}
