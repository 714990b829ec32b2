/*
 * Shows the shortcut scene picker, doneButtonScreen, through a plain JVM call that takes the
 * caller's Composer explicitly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.feedback.SelectionState
import app.feedback.ShortcutViewModel
import app.ui.compose5.doneButtonScreen

/** The shortcut scene picker (app.energy4.RouteScreens routes 6 and 10): app.ui.compose5.doneButtonScreen. */
object SelectionScreens {
    @JvmStatic
    fun content(state: SelectionState, viewModel: ShortcutViewModel, composer: Composer, changed: Int) = invokeComposable(composer) {
        // This runs inside the handed composer, so the picker joins the caller's composition here.
        doneButtonScreen(state, viewModel)
    }
}
