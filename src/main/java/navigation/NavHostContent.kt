@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.feedback.ConfiguredLambda
import app.navigation.RouteContent
import com.selravik.system2.screen.ComposeNavActivity

/**
 * The compose host's navigation content as a lowered body (composer, changed) (SettingsScreenContent kind 28 wraps
 * it in the app theme; kind 15): one navigation host over [controller] with every feature graph and the "_start"
 * destination (ConfiguredLambda kind 19), as AppContent draws it for [activity].
 */
class NavHostContent(
    private val kind: Int,
    private val controller: NavHostController,
    private val activity: ComposeNavActivity,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        check(kind == 15) { "No navigation content of kind $kind" }
        invokeComposable(composer) {
            RouteContent(controller) {
                NavHost(navController = controller, startDestination = "_start") {
                    ConfiguredLambda(19, controller, activity).invoke(this)
                }
            }
        }
    }
}
