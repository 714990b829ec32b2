package app.createroom

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.roomflow.RoomFlowUi
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.NavHostController

/**
 * Navigation destination of the create room screen, reached through the `draft` route argument.
 */
object CreateRoomDestination : ItemSpec {

    override val style = UnknownState("CreateRoomScreen", 14)

    /**
     * The {draft} placeholder is read back through SavedStateHandle under the key "draft". Both
     * names must stay the same.
     */
    override val kind = NavRoute(RoomFlowUi, "create/{draft}")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        // Captures the NavHostController context receiver so the composable lambda can pass it to the screen.
        val host = context
        scope.composable(kind.getPath()) {
            CreateRoomScreen(host)
        }
    }
}
