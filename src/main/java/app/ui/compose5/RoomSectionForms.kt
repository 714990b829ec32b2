package app.ui.compose5

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import app.navigation.args.DeviceIconMapper
import app.rooms.state.RoomDetailActions
import app.rooms.ui.RoomDetailContent
import app.ui2.AppTheme
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device

/**
 * [RoomSection] for the room the edit-room view model holds (RoomRoute): its devices are the hub's
 * [Device]s rather than DTOs; the details show their count the same way.
 */
@Composable
@JvmName("RoomSectionOfDevices")
fun RoomSection(
    room: RoomDTO,
    devices: List<Device>,
    actions: RoomDetailActions
) {
    val density = LocalDensity.current
    val contentPadding = WindowInsets.statusBars.asPaddingValues(density)
    val roomColor = colorResource(DeviceIconMapper.colorResFromName(room.color))
    AppTheme.Theme {
        RoomDetailContent(
            backgroundColor = roomColor,
            devices = devices,
            actions = actions,
            room = room,
            contentPadding = contentPadding
        )
    }
}
