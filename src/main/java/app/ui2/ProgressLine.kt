@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A thin indeterminate progress line in [color], shown while a screen is loading. The track
 * behind it is [color] at [trackAlpha] (0 hides it), and [horizontalInset] dp is left free at
 * both ends. The caller sizes the line through [modifier], for example a 2 dp height.
 */
@Composable
fun ProgressLine(
    modifier: Modifier = Modifier,
    color: Color,
    trackAlpha: Float = 0f,
    horizontalInset: Float = 0f,
) {
    LinearProgressIndicator(
        modifier = modifier.padding(horizontal = horizontalInset.dp),
        color = color,
        trackColor = color.copy(alpha = trackAlpha),
    )
}

/**
 * [ProgressLine] in the compiled form (composer, changed flags) the hand-lowered screens call,
 * for example the settings list while it loads.
 */
@JvmName("progressLineCompiled")
fun ProgressLine(
    modifier: Modifier,
    color: Color,
    trackAlpha: Float,
    horizontalInset: Float,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) { ProgressLine(modifier, color, trackAlpha, horizontalInset) }
