package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import app.roomdevices.RoomWithDevices
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import com.selravik.system2.legacy_core.model.Device

/**
 * Rooms with their devices, the list of [roomSelectionList]: per room a header with the room's name,
 * its [roomGroupContent] (the select-all box) and an expand arrow, then, while the room is expanded
 * ([expandAll], or its id in [expandedRoomIds]), one row per device with the device's name and its
 * [deviceContent] (the device's box). Tapping a header reports the room's id and whether it should
 * expand ([onRoomExpansionClicked]); while not [isRoomExpansionEnabled] the headers take no taps.
 */
@Composable
fun RoomGroupList(
    modifier: Modifier,
    rooms: List<RoomWithDevices>,
    expandedRoomIds: Set<String>,
    expandAll: Boolean,
    isRoomExpansionEnabled: Boolean,
    onRoomExpansionClicked: (String, Boolean) -> Unit,
    roomGroupContent: @Composable (RoomWithDevices) -> Unit,
    deviceContent: @Composable (Device) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.Small)) {
        rooms.forEach { roomWithDevices ->
            val roomId = roomWithDevices.room.id
            val expanded = expandAll || roomId in expandedRoomIds
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = isRoomExpansionEnabled) { onRoomExpansionClicked(roomId, !expanded) }
                    .padding(vertical = Dimens.Small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = roomWithDevices.room.name,
                    modifier = Modifier.weight(1f),
                    style = LocalAppTypography.current.title.regular,
                )
                roomGroupContent(roomWithDevices)
                Icon(
                    painter = painterResource(R.drawable.ic_expand_more),
                    contentDescription = null,
                    modifier = Modifier.rotate(if (expanded) 180f else 0f),
                )
            }
            if (expanded) {
                roomWithDevices.devices.forEach { device ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = Dimens.Medium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = device.displayName,
                            modifier = Modifier.weight(1f),
                            style = LocalAppTypography.current.body.regular,
                        )
                        deviceContent(device)
                    }
                }
            }
        }
    }
}
