package app.ui2

// The library-copy functions of ObmeTixComposables.kt (CameraX's combined camera-device state callback; Compose
// foundation's cached text layout parameters), kept for reference, not compiled: no app file calls them.

import android.hardware.camera2.CameraDevice
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import camera.ComboStateCallback
import camera.NoOpStateCallback
import java.util.ArrayList
import text.TextParamsCache

private class ObmeTixComposablesLibraryCopies {

/** Combines the given camera state callbacks into a single callback. */
fun createComboCallback(callbacks: ArrayList<*>): CameraDevice.StateCallback {
    // No callbacks yields a no-op callback rather than null, so callers never need a null check.
    if (callbacks.isEmpty()) {
        return NoOpStateCallback()
    }
    if (callbacks.size == 1) {
        // A single callback is returned unwrapped; an element that is not a
        // CameraDevice.StateCallback fails here with ClassCastException.
        return callbacks[0] as CameraDevice.StateCallback
    }
    return ComboStateCallback(callbacks)
}

/**
 * Returns [previous] or the last created instance when their inputs match,
 * otherwise creates a new instance and remembers it as the last one.
 */
fun obtainTextParams(
    previous: TextParamsCache?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
): TextParamsCache {
    // Density is matched on its density field alone and the resolver by identity, so an equal but
    // separate resolver instance counts as a miss.
    if (previous != null && layoutDirection == previous.layoutDirection && style == previous.style &&
        density.density == previous.density.density && fontFamilyResolver === previous.fontFamilyResolver) {
        return previous
    }
    // Only one shared last instance is kept; a caller whose own previous value misses can still
    // reuse whatever was created most recently with the same inputs.
    val last = TextParamsCache.last
    if (last != null && layoutDirection == last.layoutDirection && style == last.style &&
        density.density == last.density.density && fontFamilyResolver === last.fontFamilyResolver) {
        return last
    }
    // The stored style has its defaults resolved for the given layout direction, not the style as
    // passed in.
    val created = TextParamsCache(layoutDirection, resolveDefaults(style, layoutDirection), density, fontFamilyResolver)
    // Every miss replaces the shared instance, so two callers with different inputs that alternate
    // will keep creating new objects.
    TextParamsCache.last = created
    return created
}
}
