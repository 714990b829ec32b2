package app.effect

import app.energy6.EnergyHome
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The yearly estimate step's view model as its host reads it: the screen it goes to once the estimate is saved
 * ([nextScreen], null while it stays; the host navigates, then calls [onNavigated]).
 */
interface EnergyStateHolder {
    val nextScreen: MutableStateFlow<EstimateDestination?>
}

/** Asks the host to go to [screen]. */
fun EnergyStateHolder.goTo(screen: EstimateDestination) {
    nextScreen.value = screen
}

/** The host has gone to [EnergyStateHolder.nextScreen]. */
fun EnergyStateHolder.onNavigated() {
    nextScreen.value = null
}

/** Where the yearly estimate step goes once its estimate is saved. */
sealed interface EstimateDestination

/** The next step of the energy onboarding (the estimate was entered during the onboarding: updateHome). */
data object SonosScreen : EstimateDestination

/** Back to the screen the estimate was opened from (the energy settings: updateHomeAlt). */
data object ActionIcon : EstimateDestination

/**
 * The repository's energy home flow holds the home itself (null while none is loaded) and reports no failure of
 * its own, so folding one of its values always takes [onSuccess].
 */
@Suppress("UNUSED_PARAMETER")
inline fun <R> EnergyHome?.fold(onSuccess: (EnergyHome?) -> R, onFailure: (Throwable) -> R): R = onSuccess(this)
