/*
 * Registers the light scenes screen in a navigation graph. The one ROUTE object is both exposed as
 * kind and used for the path that render registers, so callers and the graph always agree on the
 * route.
 */
package app.devicecontrol

import navcompose.composableRoute
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import scenes.SceneRegistry
import screens.ScreenKey

/**
 * Navigation destination for the light scenes screen.
 */
internal object LightScenesDestination : ItemSpec {

    /**
     * The route template carries two query placeholders, light_id and is_open, which the
     * destination can receive as arguments.
     */
    private val ROUTE = NavRoute(SceneRegistry, "light?lightId={light_id}&is_open={is_open}")
    private val TAB = UnknownState("LightScenes", 0x000e)

    override val kind: NavRoute
        get() = ROUTE

    override val style: ScreenKey
        get() = TAB

    override fun render(composer: NavGraphBuilder, route: NavHostController) {
        composer.composableRoute(ROUTE.getPath()) { screenContent(route) }
    }
}
