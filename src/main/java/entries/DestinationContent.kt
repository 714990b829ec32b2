@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package entries

import airpurifier.ui.AirPurifierControlScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * A destination's screen in the compiled form its navigation graph entry registers (the body of a
 * composableLambdaInstance, called with the entry's scope, back stack entry and composer). Kind 7 is
 * the air purifier control screen (AirPurifierControlDestination), the only kind built.
 */
class DestinationContent(
    private val navController: NavHostController,
    private val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            7 -> invokeComposable(composer) { AirPurifierControlScreen(navController) }
            else -> error("No destination content of kind $kind")
        }
    }
}
