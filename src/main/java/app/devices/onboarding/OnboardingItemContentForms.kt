@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.onboarding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * The air purifier step's rows in the form app.injection.ActionDispatcher2's kind 9 builds them by
 * (OnboardingItemContent(selector, row)): row [kind] of OnboardingSensorItemContent (0 table purifier, 1 stand-alone
 * purifier, 2 the air sensor) as a list item's composable lambda (scope, composer, changed).
 */
fun OnboardingItemContent(selector: AirPurifierTypeSelector, kind: Int): (LazyItemScope, Composer, Int) -> Unit =
    { scope, composer, _ -> invokeComposable(composer) { OnboardingSensorItemContent(selector, kind)(scope) } }
