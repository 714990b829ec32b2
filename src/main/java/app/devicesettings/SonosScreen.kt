package app.devicesettings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/**
 * The speaker's room chooser as its top bar and list read it (ScreenContentLambda's topBarContent
 * and createRoomItem): the close button cancels the choice, the list's item creates a new room.
 */
interface SonosScreen {
    fun onCancel()

    fun createRoom()
}

/** The chooser's title, the room-choosing title the device's room screen shows too ([DeviceRoomTopBar]). */
@Composable
internal fun RoomTitle(viewModel: SonosScreen) = Text(stringResource(R.string.matter_choose_room_title))
