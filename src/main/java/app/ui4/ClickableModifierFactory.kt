/*
 * Builds a clickable modifier whose click handler goes through a remembered ThrottledAction, so
 * each click is routed through its runThrottled. Kind 0 uses the ambient LocalIndication for press
 * feedback. Any other kind passes a null indication, so clickable draws no press highlight.
 */
package app.ui4

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.util.ThrottledAction

class ClickableModifierFactory(
    private val enabled: Boolean,
    private val label: String?,
    private val interaction: Role?,
    private val onClick: () -> Unit,
    private val kind: Int
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier =
        when (kind) {
            0 -> {
                // remember keeps one ThrottledAction across recompositions, so every click reaches
                // the same instance.
                val throttledAction = remember { ThrottledAction() }
                val interactionSource = remember { MutableInteractionSource() }
                val indication = LocalIndication.current
                // Keyed on onClick, so a new callback from the caller rebuilds the wrapper instead
                // of the modifier keeping a stale lambda.
                val throttledClick = remember(throttledAction, onClick) {
                    ({ throttledAction.runThrottled(onClick) } as () -> Unit)
                }
                modifier.clickable(
                    interactionSource, indication, enabled, label, interaction, throttledClick)
            }
            else -> {
                val throttledAction = remember { ThrottledAction() }
                val interactionSource = remember { MutableInteractionSource() }
                val throttledClick = remember(throttledAction, onClick) {
                    ({ throttledAction.runThrottled(onClick) } as () -> Unit)
                }
                // Same wiring as kind 0, except the indication argument is null.
                modifier.clickable(
                    interactionSource, null,
                    enabled, label, interaction, throttledClick)
            }
        }
}
