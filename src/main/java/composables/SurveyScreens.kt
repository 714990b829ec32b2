@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui2.EnergyOnboardingScreen
import com.selravik.system2.R
import energy.survey.SurveyState
import energy.survey.SurveyViewModel

/**
 * The energy onboarding's household items step (app.energy4.RouteScreens route 11), its confirm
 * button labelled [buttonText]; bit 2 of [defaults] set: the plain "Confirm".
 */
object SurveyScreens {
    @JvmStatic
    fun content(state: SurveyState, viewModel: SurveyViewModel, buttonText: Int, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer) {
        EnergyOnboardingScreen(state.items, viewModel.items, if (defaults and 4 != 0) R.string.btn_confirm else buttonText)
    }
}
