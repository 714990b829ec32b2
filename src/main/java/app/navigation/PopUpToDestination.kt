package app.navigation

import androidx.navigation.NavOptionsBuilder
import app.screen.state.ItemSpec

/**
 * Pops the back stack up to [destination]'s screen while navigating with [builder]: the screens above
 * it are dropped, and it stays as the one to return to.
 */
fun popUpToDestination(destination: ItemSpec, builder: NavOptionsBuilder) = builder.popUpTo(destination.kind.path)
