package analytics

import androidx.navigation.NavOptionsBuilder
import app.navigation.popUpToDestination
import app.screen.state.ItemSpec

/**
 * The navigation step ConfigMapperFunction kinds 9 and 24 run under this name: pops the back stack up to
 * [destination]'s screen while navigating with [builder] (the hub scan's start, ReadyForScanScreen), as StateReducer
 * kind 18 does with popUpToDestination.
 */
fun trackEntersAnalytic(destination: ItemSpec, builder: NavOptionsBuilder) = popUpToDestination(destination, builder)
