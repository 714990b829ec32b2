@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package landing

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import app.dialog.ManageRoomNavigator
import app.dialog.OverlayDialogContent

/**
 * The room management flow's overlay as a lowered animated-visibility body (scope, composer, changed), by [kind]: 1 =
 * the dialog of the navigator's dialog state over a scrim (OverlayDialogContent.ScrimContent, as StateScaffold shows it).
 */
class LandingOverlay(private val navigator: ManageRoomNavigator, private val kind: Int) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        check(kind == 1) { "No room flow overlay of kind $kind" }
        invokeComposable(composer) {
            with(OverlayDialogContent(navigator)) { scope.ScrimContent() }
        }
    }
}
