/*
 * Registers the configure-actions screen in a navigation graph. render adds a composable
 * destination at the route path, with content built from the nav controller. kind and style return
 * the route and info objects that init creates once for this singleton.
 */
package app.scenes5

import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContentOf
import app.zenvevo.NavRouteContent
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import scenes.SceneRegistry

object ConfigureActionsDestination : ItemSpec {
    override fun render(builder: NavGraphBuilder, context: NavHostController) {
        val content = NavRouteContent(context, 16)
        // The route path carries an {event_type} argument, so any navigation to this destination
        // must fill it in.
        builder.composable(configureActionsRoute.path, content = composableLambdaInstance(766557950, true, content).asScopedContentOf())
    }

    override val kind: NavRoute get() {
        return configureActionsRoute
    }

    override val style: TypedHolder get() {
        return configureActionsInfo
    }

    val configureActionsInfo: UnknownState
    val configureActionsRoute: NavRoute

    init {
        configureActionsInfo = UnknownState("ConfigureActions",14)
        configureActionsRoute = NavRoute(SceneRegistry,"configureActions/event/{event_type}")
    }

}
