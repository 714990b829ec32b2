/*
 * Lets callers that hold a Composer directly draw the appliances step. The file-wide suppression
 * exposes Compose's internal invokeComposable, which runs the body on that composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package energyintro

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.energy.appliances.AppliancesStepScreen
import energy.intro.IntroState
import energy.intro.IntroViewModel

/** The energy onboarding's appliances step (app.energy4.RouteScreens route 8), its confirm button labelled [buttonText]. */
object IntroScreen {
    @JvmStatic
    fun content(state: IntroState, viewModel: IntroViewModel, buttonText: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        // Draws from the wrapper's appliances state and its inner view model.
        AppliancesStepScreen(state.appliances, viewModel.appliances, buttonText)
    }
}
