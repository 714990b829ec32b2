@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.energy.postalcode.PostalCodeState
import app.energy.postalcode.PostalCodeViewModel
import app.ui2.PostalCodeScreen

/**
 * The energy onboarding's postal code step (app.energy4.RouteScreens route 17), its confirm button
 * labelled [buttonText]; bit 2 of [defaults] set: the screen's own label.
 */
object PreferencesScreens {
    @JvmStatic
    fun content(state: PostalCodeState, viewModel: PostalCodeViewModel, buttonText: Int, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer) {
        if (defaults and 4 != 0) PostalCodeScreen(state, viewModel) else PostalCodeScreen(state, viewModel, buttonText)
    }
}
