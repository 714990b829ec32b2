package routing

import androidx.navigation.NavOptionsBuilder
import app.screen.state.ItemSpec

/**
 * Pops the back stack up to [screen]'s destination, which stays on the stack, before the
 * navigation that [builder] configures. Destinations are registered under their route's path.
 */
fun popUpToScreen(screen: ItemSpec, builder: NavOptionsBuilder) {
    builder.popUpTo(screen.kind.getPath())
}
