package focus

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import K0.q_2
import app.dispatch5.c0_2
import app.dispatch5.d0_2
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Indication whose instances scale the content towards [startScale] and draw a rounded
 * highlight in [colorState]'s color behind it.
 */
class FocusIndication(
    private val startScale: Float,
    private val animationSpec: n0.l_2<Float>,
    private val colorState: MutableState<*>,
    private val scaleState: MutableState<*>,
    private val radiusState: MutableState<*>,
    private val center: Long,
) : c0_2 {

    override fun a(interactionSource: MutableInteractionSource, composer: Composer): d0_2 {
        composer.startReplaceableGroup(527889988)
        composer.startReplaceableGroup(-252983411)
        // The instance is remembered and rebuilt only when interactionSource or this indication
        // changes.
        return (composer.changed(interactionSource) or composer.changed(this)).let { shouldUpdate ->
            var instance = composer.rememberedValue()
            if (shouldUpdate || instance === Composer.Empty) {
                // Arguments are positional: scaleState becomes the instance's radius, radiusState
                // its center, and center its animationSpec2.
                instance = FocusIndicationInstance(startScale, animationSpec, colorState, scaleState, radiusState, center)
                composer.updateRememberedValue(instance)
            }
            instance as FocusIndicationInstance
        }.also {
            // This r(false) and the last one close the two groups opened above.
            composer.endReplaceableGroup()
            q_2.f(it, interactionSource, IndicationCollector(interactionSource, it, null), composer)
            composer.endReplaceableGroup()
        }
    }
}
