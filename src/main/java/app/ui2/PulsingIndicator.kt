@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import loading.LoadingIndicatorSize

/** A dot that fades in and out while something loads (a setting being switched ...). */
object PulsingIndicator {

    /** The dot as large as [size], in [color] (null: the accent colour). */
    @Composable
    fun Dot(modifier: Modifier = Modifier, color: Color? = null, size: LoadingIndicatorSize = LoadingIndicatorSize.Medium) {
        val transition = rememberInfiniteTransition(label = "pulse")
        val alpha by transition.animateFloat(
            initialValue = 0.3f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(durationMillis = 600, easing = LinearEasing), RepeatMode.Reverse),
            label = "pulseAlpha",
        )
        Box(modifier.size(size.diameter).alpha(alpha).background(color ?: AppTheme.colors.accent, CircleShape))
    }

    /** [Dot] for the hand-lowered rows that pass the composer themselves; composed again as a whole. */
    @JvmStatic
    fun Indicator(modifier: Modifier, color: Color?, size: LoadingIndicatorSize, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) { Dot(modifier, color, size) }
    }
}
