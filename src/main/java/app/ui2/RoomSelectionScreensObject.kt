package app.ui2

import androidx.compose.runtime.Composable
import app.rooms.state.SelectRoomForDeviceUiState
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

/** The deferred-to-future bridge and the room list for callers that reach them as `RoomSelectionScreens.X(...)`. */
object RoomSelectionScreens {

    /** [deferred] as a future that completes, fails or cancels along with it (the top-level [app.ui2.asListenableFuture]). */
    @JvmStatic
    fun <T> asListenableFuture(deferred: Deferred<T>): ListenableFuture<T> = app.ui2.asListenableFuture(deferred)

    /** The room list of the device's room selection (the top-level [app.ui2.RoomListContent]). */
    @JvmStatic
    @Composable
    fun RoomListContent(
        uiState: SelectRoomForDeviceUiState,
        onBack: () -> Unit,
        onRoomClicked: (String) -> Unit,
        onDoneClicked: () -> Unit,
        onCreateRoomClicked: () -> Unit,
    ) = app.ui2.RoomListContent(uiState, onBack, onRoomClicked, onDoneClicked, onCreateRoomClicked)
}
