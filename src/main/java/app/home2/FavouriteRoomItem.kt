package app.home2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.roomdevices.RoomWithDevices
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme

/**
 * A favourites entry as the favourites sync gives it (AppStateMapper kind 0: a room holding favourites, with them):
 * the room's name, then a row per favourite device (its name); a tap on a device hands the device to [onDeviceTap]
 * (the home page's favourite tap, which opens the device).
 */
@Composable
internal fun FavouriteRoomItem(room: RoomWithDevices, onDeviceTap: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            room.room.name,
            Modifier.padding(vertical = Dimens.Small),
            color = AppTheme.colors.textSecondary,
            style = LocalAppTypography.current.body.small,
        )
        room.devices.forEach { device ->
            Text(
                device.displayName,
                Modifier.fillMaxWidth().clickable { onDeviceTap(device) }.padding(vertical = Dimens.Small),
                color = AppTheme.colors.textPrimary,
                style = LocalAppTypography.current.body.regular,
            )
        }
    }
}
