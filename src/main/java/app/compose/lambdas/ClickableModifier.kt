/*
 * Builds a clickable Modifier inside a composition. Each invoke reuses one remembered
 * MutableInteractionSource across recompositions, then attaches a click handler built from the
 * stored action and AudioSource.
 */
package app.compose.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource

internal class ClickableModifier(
    private val action: (Any?) -> Any?,
    private val source: AudioSource,
    private val kind: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, flags: Int): Modifier {
        composer.startReplaceableGroup(1617534600)
        // The interaction source is created once and kept in the composition.
        composer.startReplaceableGroup(-1821583054)
        var interactionSource = composer.rememberedValue()
        // Composer.Empty marks a slot that holds nothing yet. The source is therefore created and
        // stored only on the first composition, and later calls reuse it so press state carries
        // over.
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        val clickableModifier = modifier.clickable(
            interactionSource as MutableInteractionSource,
            null,
            onClick = when (this.kind) {
                // Kind 0 builds the handler with variant 0, and every other kind uses variant 2,
                // so kinds 1 and 7 give the same handler.
                0 -> SettingsDialogHost(this.action, this.source, 0)
                else -> SettingsDialogHost(this.action, this.source, 2)
            },
        )
        // Closes the outer group opened on entry; start and end calls must stay balanced.
        composer.endReplaceableGroup()
        return clickableModifier
    }
}
