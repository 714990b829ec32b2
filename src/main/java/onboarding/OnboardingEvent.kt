package onboarding

import androidx.navigation.NavOptions
import androidx.navigation.navOptions

/** What the hub confirm step sends; energy.settings.ZenveVoEventHandler kind 9 acts on it. */
sealed interface OnboardingEvent

/** Dismissed: back one step. */
data object ShowDismiss : OnboardingEvent

/** The hub was confirmed and the home is ready. */
data object ConfirmedWithHomeReady : OnboardingEvent

/** The hub was confirmed; the home still needs a name. */
data object ConfirmedNeedsName : OnboardingEvent

/** The hub was confirmed; the home still needs rooms. */
data object ConfirmedNeedsRooms : OnboardingEvent

/** Open the help screen. */
data object ShowHelp : OnboardingEvent

/** The navigation options of the hub onboarding's screens; kind 0 (the help screen) opens once on top. */
fun OnboardingNavOptions(kind: Int): NavOptions = when (kind) {
    0 -> navOptions { launchSingleTop = true }
    else -> throw IllegalArgumentException("No navigation options of kind $kind")
}
