/*
 * Dispatches one of five behaviours, chosen by kind, on the single value it receives. Kind 0
 * treats the value as a NavGraphBuilder and registers the manage-room destinations. The other
 * kinds treat it as a RoomDTO and move the flow on for that room. Each destination hands its
 * content to RoomScreenContent with the same navigator and a screen number, so the route list here
 * and the numbering there must stay in step.
 */
package app.dialog

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.args.GlobalToEditColor
import app.navigation.args.GlobalToEditName
import com.selravik.system2.data.model.dto.room.RoomDTO
import java.util.Arrays

class RoomNavGraphBuilder(
    private val navigator: ManageRoomNavigator,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val builder = value as NavGraphBuilder
                // Route-to-screen pairing, for example roomEdit is screen 0 and landing is screen
                // 7.
                builder.composable("roomEdit/{roomId}") { RoomScreenContent(navigator, 0)(this, it) }
                builder.composable("roomDelete/{roomId}") { RoomScreenContent(navigator, 1)(this, it) }
                builder.composable("moveDevicesToRoom/{roomId}/{devicesId}") { RoomScreenContent(navigator, 2)(this, it) }
                builder.composable("moveInDeviceToRoom/{roomId}") { RoomScreenContent(navigator, 3)(this, it) }
                builder.composable("renleVel") { RoomScreenContent(navigator, 4)(this, it) }
                builder.composable("selectDevicesToMove/{roomId}") { RoomScreenContent(navigator, 5)(this, it) }
                builder.composable("roomSummary/{roomId}") { RoomScreenContent(navigator, 6)(this, it) }
                // The success route alone takes a shared content object rather than a numbered
                // RoomScreenContent.
                builder.composable("manageRoomSuccess", content = ManageRoomSuccessContent.content)
                builder.composable("landing") { RoomScreenContent(navigator, 7)(this, it) }
            }
            1 -> {
                val dto = value as RoomDTO
                // Kinds 1 and 2 navigate the fragment's graph (loadingState), not the inner
                // NavHostController.
                navigator.loadingState.navigate(GlobalToEditColor(dto))
            }
            2 -> {
                val dto = value as RoomDTO
                navigator.loadingState.navigate(GlobalToEditName(dto))
            }
            3 -> {
                val dto = value as RoomDTO
                val id = dto.id
                // Opens a dialog tagged with the room's id through the navigator's dialog state.
                navigator.dialogState.value = TaggedMarker(id)
            }
            else -> {
                val dto = value as RoomDTO
                val id = dto.id
                // For id "r1" this gives "roomSummary/r1", and a null id gives "roomSummary/".
                val s = "roomSummary/{roomId}".replace("{roomId}", id ?: "")
                val s1 = Arrays.toString(null as Array<Any?>?)
                val s2 = s.replace("{devicesId}", s1)
                navigator.navigateTo(s2, null)
            }
        }
    }
}
