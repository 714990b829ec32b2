package onboarding

import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import home.profile.HubData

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

/**
 * The confirm step's outcome from the connected hub's state (AppStateMapper kind 8): a hub without a name needs one,
 * then a home without rooms needs them, else the home is ready; nothing while no hub is connected.
 */
fun confirmedEventOf(hub: HubData?): OnboardingEvent? = when {
    hub == null -> null
    hub.customName == null -> ConfirmedNeedsName
    hub.roomCount == 0 -> ConfirmedNeedsRooms
    else -> ConfirmedWithHomeReady
}

/** The navigation options of the hub onboarding's screens; kind 0 (the help screen) opens once on top. */
fun OnboardingNavOptions(kind: Int): NavOptions = when (kind) {
    0 -> navOptions { launchSingleTop = true }
    else -> throw IllegalArgumentException("No navigation options of kind $kind")
}
