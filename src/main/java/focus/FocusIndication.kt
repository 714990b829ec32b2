/*
 * Gives the composer one indication instance per interaction source. The instance is remembered
 * and rebuilt only when the source or this indication has changed, or when nothing is stored yet.
 * It is then passed to q_2.f together with the source and a new IndicationCollector, which feeds
 * the source's interactions to the instance.
 */
package focus

import K0.Y_2
import K0.k_2
import K0.p_2
import androidx.compose.runtime.Composer
import K0.q_2
import app.dispatch5.c0_2
import app.dispatch5.d0_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.ui2.H
import app.ui2.R
import app.ui2.d0
import app.ui2.f
import app.ui2.r
import app.ui2.a

/**
 * Indication whose instances scale the content towards [startScale] and draw a rounded
 * highlight in [colorState]'s color behind it.
 */
class FocusIndication(
    private val startScale: Float,
    private val animationSpec: n0.l_2<Float>,
    private val colorState: Y_2<*>,
    private val scaleState: Y_2<*>,
    private val radiusState: Y_2<*>,
    private val center: Long,
) : c0_2 {

    override fun a(interactionSource: r0.m, composer: p_2): d0_2 {
        composer.R(527889988)
        composer.R(-252983411)
        // The two f calls report whether the source or this indication differs from the previous
        // composition. k_2.a marks an empty slot, which also forces a new instance.
        return (composer.f(interactionSource) or composer.f(this)).let { shouldUpdate ->
            var instance = composer.H()
            if (shouldUpdate || instance === k_2.a) {
                // The arguments are positional, so scaleState fills the instance's radius slot
                // (whose value becomes the scale Animatable), radiusState fills center, and center
                // fills animationSpec2.
                instance = FocusIndicationInstance(startScale, animationSpec, colorState, scaleState, radiusState, center)
                composer.d0(instance)
            }
            instance as FocusIndicationInstance
        }.also {
            composer.r(false)
            q_2.f(it, interactionSource, IndicationCollector(interactionSource, it, null), composer)
            composer.r(false)
        }
    }
}
