package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard

/**
 * [RoomCardItem] for the dashboard's room grid, whose card tap and long press are the merged
 * click actions typed as a bare Function0 (their results are ignored); a tap on a marble calls
 * [onMarbleClick] with the room id and the marble's device type.
 */
@Composable
fun RoomCardItem(
    card: RoomCard,
    onCardClick: Function0<*>,
    onCardLongPress: Function0<*>,
    onMarbleClick: (roomId: String, type: DeviceTypeFamilyDTO) -> Unit,
) {
    val onClick: () -> Unit = remember(onCardClick) { { onCardClick() } }
    val onLongPress: () -> Unit = remember(onCardLongPress) { { onCardLongPress() } }
    RoomCardItem(card, onClick, onLongPress, onMarbleClick)
}
