@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.energy.hotwater.HotWaterSourceViewModel
import app.energy.hotwater.HotWaterState
import app.ui.compose5.HotWaterSourceScreen

/**
 * The energy onboarding's hot water step (app.energy4.RouteScreens' last route), titled [titleRes];
 * bit 2 of [defaults] set: the screen's own title.
 */
object SummaryScreens {
    @JvmStatic
    fun content(state: HotWaterState, viewModel: HotWaterSourceViewModel, titleRes: Int, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer) {
        if (defaults and 4 != 0) HotWaterSourceScreen(state, viewModel) else HotWaterSourceScreen(state, viewModel, titleRes)
    }
}
