/*
 * Declares the navigation destination for picking a scene for one button of a dual shortcut
 * button. It holds a route template with click pattern, shortcut id and button index placeholders.
 * navigateToDualShortcut fills that template and navigates to it. render registers the screen
 * under the unfilled template in a navigation graph, and style and kind expose the fixed style and
 * route through ItemSpec.
 */
package app.rooms.edit

import app.links.DualShortcutButton
import app.control.ControlScene as RouteConfig
import app.scene.trigger.IndexedTrigger
import app.screen.state.ItemSpec
import app.screen.state.UnknownState as NamedStyle
import app.screen.state.NavRoute
import app.holder.TypedHolder as ScreenStyle
import app.screens.ScreenContent
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContentOf
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import lambdas.ComposableLambda

object DualShortcutButtonSelectSceneDestination : ItemSpec {
    val controlStyle = NamedStyle("DualShortcutButtonSelectSceneControl", 14)
    /**
     * The template has three path placeholders, and navigateToDualShortcut supplies a value for
     * each of them by name.
     */
    val route = NavRoute(
        RouteConfig,
        "dualshortcutbutton/{click_pattern}/{shortcut_remote_id}/{button_index}/"
    )

    /**
     * 导航到双快捷按钮的场景选择页
     * @param shortcutButton 快捷按钮
     * @param clickPattern 点击方式
     * @param buttonIndex 按钮索引
     */
    fun NavHostController.navigateToDualShortcut(
        shortcutButton: DualShortcutButton,
        clickPattern: ClickPattern,
        buttonIndex: IndexedTrigger,
    ) {
        // The click pattern goes in as its enum constant name and the trigger as its index value,
        // next to the shortcut button's id.
        val destination = route.buildUrl(
            Pair("shortcut_remote_id", shortcutButton.id),
            Pair("click_pattern", clickPattern.name),
            Pair("button_index", buttonIndex.index)
        )
        // navigate comes from the NavHostController receiver required by the context declaration.
        navigate(destination)
    }

    /**
     * Returns the same controlStyle instance on every read.
     */
    override val style: ScreenStyle get() {
        return controlStyle
    }

    /**
     * Returns the same route instance on every read.
     */
    override val kind: NavRoute get() {
        return route
    }

    override fun render(content: NavGraphBuilder, scope: NavHostController) {
        val path = route.path
        val screen = ScreenContent(scope, 6)
        // The entry is registered under the raw template path, so URLs built by
        // navigateToDualShortcut match it; the screen content keeps the controller passed in as
        // scope.
        content.composable(path, content = composableLambdaInstance(-1474594198, true, screen).asScopedContentOf())
    }
}
