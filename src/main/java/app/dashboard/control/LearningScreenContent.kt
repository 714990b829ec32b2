/*
 * Gathers the control screen's composable pieces into one class, where kind picks what Content
 * draws: the learning screen, one of two info cards, a fixed-height illustration box, or a sound
 * or light icon button. Every piece sends its clicks to a method on the shared
 * SensorActionCardCallbacks.
 */
package app.dashboard.control

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.tokens.SpacingTokens
import app.ui.cards.ActionIconButton
import app.ui.cards.ControlIllustration
import app.ui.cards.InfoCard
import app.ui.compose5.clickableToggle
import app.ui.constraint.LearningScreenLayout

/**
 * Composable blocks of the control screen, selected by [kind].
 */
class LearningScreenContent(
    private val callbacks: SensorActionCardCallbacks,
    private val kind: Int
) {
    @Composable
    fun Content(scope: Any) {
        // Only kind 0 reads scope, and it must then be a BoxWithConstraintsScope; the other kinds
        // ignore it. Any kind above 4 falls through to the light button.
        when (kind) {
            0 -> LearningScreen(scope as BoxWithConstraintsScope)
            1 -> InfoCard(2132020036, 2132020035, callbacks::onMissingPermissionInfoClick)
            2 -> InfoCard(2132020024, 2132020023, callbacks::onControlAnywhereInfoClick)
            3 -> Box(
                modifier = Modifier
                    .padding(top = SpacingTokens.Large)
                    .height(270.dp)
            ) {
                ControlIllustration(callbacks)
            }
            // Kind 4 and the else branch use the same icon resource and differ only in the
            // callback they pass.
            4 -> ActionIconButton(2131232012, onClick = callbacks::onSoundClicked)
            else -> ActionIconButton(2131232012, onClick = callbacks::onLightClicked)
        }
    }

    @Composable
    private fun LearningScreen(boxScope: BoxWithConstraintsScope) {
        // The layout fills the available size, and the whole area hands showLearningScreen to
        // clickableToggle.
        val modifier = Modifier.fillMaxSize().clickableToggle(callbacks::showLearningScreen)

        ConstraintLayout(
            modifier = modifier
        ) {
            // Child placement is left to LearningScreenLayout, which receives the outer box scope
            // along with the callbacks.
            LearningScreenLayout(boxScope, callbacks)
        }
    }
}
