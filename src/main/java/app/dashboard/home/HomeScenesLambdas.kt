package app.dashboard.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The scenes screen's modifier factories, by kind, in the compiled form X0.a_2.b (composed) calls them:
 * kind 1 is the loading scrim's, which takes every tap without a ripple so the list under it is not used
 * while the scenes load.
 */
class HomeScenesLambdas(val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        1 -> {
            composer.startReplaceableGroup(-1821583054)
            var interactionSource = composer.rememberedValue()
            if (interactionSource === Composer.Empty) {
                interactionSource = MutableInteractionSource()
                composer.updateRememberedValue(interactionSource)
            }
            composer.endReplaceableGroup()
            modifier.clickable(interactionSource = interactionSource as MutableInteractionSource, indication = null) {}
        }
        else -> throw IllegalArgumentException("No scenes modifier of kind $kind")
    }
}
