package app.roomflow

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.createroom.CreateRoomDestination
import app.screen.state.ItemDescriptor
import app.screen.state.ItemSpec
import app.ui.compose5.addProvider

/**
 * The room-creation flow's navigation graph: registered under the route "create_room" (the host pops
 * it, inclusive, once a room is finished) and starting at the create-room screen.
 */
object RoomFlowUi : ItemDescriptor {
    override val title = "create_room"

    override val spec: ItemSpec = CreateRoomDestination

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        addProvider(composableScope, composableContext, CreateRoomDestination)
    }
}
