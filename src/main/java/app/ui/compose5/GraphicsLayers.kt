package app.ui.compose5

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Clips the content to [clip] in a graphics layer: the top-level form of
 * LocationAccuracyMasks' member extension, for callers that import it from the package.
 */
fun Modifier.applyGraphicsLayer(clip: Shape): Modifier =
    with(LocationAccuracyMasks) { applyGraphicsLayer(clip) }
