package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomMarble

/**
 * [RoomCardItem] for screens that act on a room's devices of one type (the dashboard's room grid
 * plays them): a tap on a marble calls [onMarbleClick] with the card's room id and the marble's
 * device type.
 */
@Composable
fun RoomCardItem(
    card: RoomCard,
    onCardClick: () -> Unit,
    onCardLongPress: () -> Unit,
    onMarbleClick: (roomId: String, type: DeviceTypeFamilyDTO) -> Unit,
) {
    val onMarble = remember(onMarbleClick) { { room: RoomCard, marble: RoomMarble -> onMarbleClick(room.id, marble.type) } }
    RoomCardItem(card, onCardClick, onCardLongPress, onMarble)
}
