/*
 * Lets callers that hold an explicit Composer draw composable code: invokeComposable runs the body
 * inside that composer, passing the state and view model through unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.minovel.SpeakerState
import app.minovel.SpeakerViewModel
import app.ui2.showTopBarScreen

/** The speaker's control screen (app.energy4.RouteScreens route 9): app.ui2.showTopBarScreen. */
object SpeakerControlScreens {
    @JvmStatic
    fun content(state: SpeakerState, viewModel: SpeakerViewModel, composer: Composer, changed: Int) = invokeComposable(composer) {
        showTopBarScreen(state, viewModel)
    }
}
