package app.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.tokens.SkapaColors
import kotlin.math.PI
import kotlin.math.sin

// The pieces of the pulsing loading indicator (app.ui2.ColorSpaceUtils.PulsingIndicator): its colours per
// ColorCategory, the keyframes of its two animations and the block that draws the dot.

/** The indicator's packed colour for each ColorCategory ordinal (0 primary, 1 secondary, 2 tertiary). */
class IndicatorColors(val primary: Long, val secondary: Long, val tertiary: Long) {
    companion object {
        /** Compose's stability flags for this class (0: stable), which the lowered indicator reads. */
        const val stable: Int = 0

        /**
         * The indicator colours of [colors]: PrimaryContent in the plain text colour, Emphasised in the accent
         * (the emphasised fill), Accessibility in the highest-contrast text colour of the theme.
         */
        fun of(colors: SkapaColors): IndicatorColors =
            IndicatorColors(colors.textAndIcon1, colors.interactiveEmphasisedBgDefault, colors.textAndIcon1)
    }
}

/** The keyframes of the indicator's animations, one loop a second. */
object PulsingKeyframes {
    /** The bounce's phase, 0 to 1: the dot rests for 200 ms, then rises and falls back (eased). */
    val progress: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
        durationMillis = 1000
        0f at 200 using FastOutSlowInEasing
    }

    /** The dot's alpha, 1 to 0.75: opaque while it rests, fading as it travels. */
    val fade: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
        durationMillis = 1000
        1f at 200
    }
}

/**
 * Draws the indicator's dot (radius [dotRadiusPx], [dotSizePx] across) in [color] (packed) at the bottom of its
 * box, lifted by up to [pulseSpace] dp as [pulseProgress] runs from 0 to 1 and drawn at [pulseFade]'s alpha.
 */
class PulsingIndicatorDraw(
    private val dotRadiusPx: Float,
    private val dotSizePx: Float,
    private val color: Long,
    private val pulseSpace: Float,
    private val pulseProgress: State<Float>,
    private val pulseFade: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val lift = with(scope) { pulseSpace.dp.toPx() } * sin(PI * pulseProgress.value).toFloat()
        scope.drawCircle(
            color = Color(color.toULong()),
            radius = dotRadiusPx,
            center = Offset(dotSizePx / 2f, scope.size.height - dotRadiusPx - lift),
            alpha = pulseFade.value,
        )
    }
}
