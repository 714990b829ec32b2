package app.ui2

import androidx.compose.runtime.Composer

/**
 * The string helpers under the facade name the onboarding items call them by (app.devices.onboarding
 * .OnboardingItemContent: `StringKt.stringResource(composer, id)`).
 */
object StringKt {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = app.ui2.stringResource(composer, id)
}
