package app.compare

import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options of the comparison screens, by kind. Kind 1, the only one made (OnboardingEventHandler's
 * CompareEffect, opening the compare intro): single top, as CompareDestination opens the comparison itself, so a
 * repeated effect does not stack a second intro.
 */
class CompareOptionsBuilder(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
