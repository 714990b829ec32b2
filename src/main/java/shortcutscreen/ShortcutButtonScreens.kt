/*
 * Lets callers without a composable context draw the single shortcut button's screen: content runs
 * StateScaffold with the given state and view model inside invokeComposable on the passed
 * Composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package shortcutscreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.shortcut2.ShortcutState
import app.shortcut2.SingleShortcutButtonViewModel
import app.ui2.StateScaffold

/** The single shortcut button's press actions (app.energy4.RouteScreens route 7): app.ui2.StateScaffold. */
object ShortcutButtonScreens {
    @JvmStatic
    fun content(state: ShortcutState, viewModel: SingleShortcutButtonViewModel, composer: Composer, changed: Int) = invokeComposable(composer) {
        StateScaffold(state, viewModel)
    }
}
