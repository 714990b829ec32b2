@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui2.ProductTypeSelector
import com.selravik.system2.R
import energy.profile.ProfileState
import energy.profile.ProfileViewModel

/**
 * The energy onboarding's heat source step (app.energy4.RouteScreens route 14), its confirm button
 * labelled [buttonText]; bit 2 of [defaults] set: the plain "Confirm".
 */
object ProfileScreens {
    @JvmStatic
    fun content(state: ProfileState, viewModel: ProfileViewModel, buttonText: Int, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer) {
        ProductTypeSelector.HeatSourceScreen(state.heatSource, viewModel.heatSource, if (defaults and 4 != 0) R.string.btn_confirm else buttonText)
    }
}
